/*
 * Adapts an asynchronous StatusProvider to the "get" operation of the clusters status service. The
 * constructors chain to the last one, which stores the provider and registers one GetApiMethod. On
 * invocation the method extracts the "cluster" string and passes it to the provider. With it goes
 * an AsyncContextImpl that holds the output type, converter, invocation context and result handle,
 * and the provider completes the call through that context rather than by returning a value.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

public class StatusApiInterface extends ApiInterfaceSkeleton {

    /**
     * Read by GetApiMethod on each call; never null once construction finishes.
     */
    private StatusProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares only notFound and error as possible error structs, and relies on the outer
            // identifier and converter already being set.
            super(StatusApiInterface.this.getIdentifier(), 
                  "get",
                  StatusDefinitions.__getInput,
                  StatusDefinitions.__getOutput,
                  StatusApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                  ), 
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, StatusDefinitions.__getInput,
                    StatusApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            // doInvoke returns as soon as the provider call returns; the result reaches
            // asyncHandle only when the provider completes the context. Unlike the synchronous
            // variant, there is no catch around the provider call here.
            impl.get(cluster , new AsyncContextImpl<>(StatusApiInterface.this.getTypeConverter(), StatusDefinitions.__getOutput, 
                invocationContext, asyncHandle, this));
        }
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     */
    public StatusApiInterface() {
        // Cast selects the Class overload; a bare null would be ambiguous between the two
        // single-argument constructors.
        this((Class<? extends StatusProvider>) null);
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     * 
     * @param implClass ApiProvider implementation class 
     */
    public StatusApiInterface(Class<? extends StatusProvider> implClass) {
        // Uses the same fallback implementation class name as StatusSyncApiInterface, here paired
        // with StatusProvider.class.
        this(createImplInstance(implClass, "com.vmware.vcenter.nsx.clusters.impl.StatusImpl", com.vmware.vcenter.nsx.clusters.StatusProvider.class));
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     */
    public StatusApiInterface(StatusProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     * @param tc TypeConverter 
     */
    public StatusApiInterface(StatusProvider impl, TypeConverter tc) {
        super("com.vmware.vcenter.nsx.clusters.status", tc);
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new GetApiMethod());
    }
}
