/*
 * Exposes the "get" operation of the networking_status service to the vAPI runtime by adapting a
 * synchronous NetworkingStatusSyncProvider. The constructors chain down to the last one, which
 * names the service, stores the provider and registers a single GetApiMethod. At call time
 * GetApiMethod unpacks the "cluster" string from the input struct and calls the provider in the
 * calling thread with it and the invocation context. It converts the returned Info into a vAPI
 * result, and a RuntimeException becomes an error result instead.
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

public class NetworkingStatusSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that does the real work; set once in the last constructor and read by GetApiMethod
     * on every invocation.
     */
    private NetworkingStatusSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Takes the identifier and type converter from the outer instance, so this object can
            // only be built after the outer super call has set them, as the last constructor does.
            // The three TypeReference entries declare notAllowedInCurrentState, notFound and error
            // as the method's error structs, each looked up only when resolve is called.
            super(NetworkingStatusSyncApiInterface.this.getIdentifier(), 
                  "get",
                  NetworkingStatusDefinitions.__getInput,
                  NetworkingStatusDefinitions.__getOutput,
                  NetworkingStatusSyncApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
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
            // Fields are read against the __getInput definition, so values come back as binding
            // types and "cluster" can be cast straight to String.
            StructValueExtractor extr = new StructValueExtractor(inStruct, NetworkingStatusDefinitions.__getInput,
                    NetworkingStatusSyncApiInterface.this.getTypeConverter());
            String cluster = (String) extr.valueForField("cluster");
            try {
                
                // The provider's return value is converted with __getOutput, using a
                // ConversionContext built from the caller's execution context. The result is set
                // on asyncHandle before doInvoke returns.
                asyncHandle.setResult(MethodResult.newResult(NetworkingStatusSyncApiInterface.this.getTypeConverter().convertToVapi(NetworkingStatusSyncApiInterface.this.impl.get(cluster , invocationContext), NetworkingStatusDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; toErrorValue turns it into an error value so
                // the caller receives an error result rather than a thrown exception.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     */
    public NetworkingStatusSyncApiInterface() {
        // The cast picks the Class overload, since a bare null would match both single-argument
        // constructors.
        this((Class<? extends NetworkingStatusSyncProvider>) null);
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     * 
     * @param implClass ApiProvider implementation class 
     */
    public NetworkingStatusSyncApiInterface(Class<? extends NetworkingStatusSyncProvider> implClass) {
        // createImplInstance receives the given class, possibly null, together with a fallback
        // class name and the provider interface it must satisfy.
        this(createImplInstance(implClass, "com.vmware.vcenter.nsx.clusters.impl.NetworkingStatusImpl", com.vmware.vcenter.nsx.clusters.NetworkingStatusSyncProvider.class));
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     */
    public NetworkingStatusSyncApiInterface(NetworkingStatusSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     * @param tc TypeConverter 
     */
    public NetworkingStatusSyncApiInterface(NetworkingStatusSyncProvider impl, TypeConverter tc) {
        // The super call sets the service id and converter that GetApiMethod reads in its
        // constructor, so registration has to follow it.
        super("com.vmware.vcenter.nsx.clusters.networking_status", tc);
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new GetApiMethod());
    }
}
