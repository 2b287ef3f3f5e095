/*
 * Serves the "get" operation of the clusters status service from a synchronous StatusSyncProvider.
 * The last constructor stores the provider and registers one GetApiMethod under the same service
 * id as StatusApiInterface. A call unpacks the "cluster" string, invokes the provider in the
 * calling thread, converts the returned StatusTypes.Info with the output definition and sets it on
 * the handle. A RuntimeException from the provider or from the conversion becomes an error result.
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

public class StatusSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Called directly on each invocation, with its return value used as the operation result.
     */
    private StatusSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares notFound and error as error structs, without the notAllowedInCurrentState
            // entry that the networking status get declares.
            super(StatusSyncApiInterface.this.getIdentifier(), 
                  "get",
                  StatusDefinitions.__getInput,
                  StatusDefinitions.__getOutput,
                  StatusSyncApiInterface.this.getTypeConverter(),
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
                    StatusSyncApiInterface.this.getTypeConverter());
            // The cast holds because __getInput describes "cluster" as a string field.
            String cluster = (String) extr.valueForField("cluster");
            try {
                
                // Uses StatusDefinitions.__getOutput, the same output type as the asynchronous
                // variant, so both variants produce the same result shape for a given Info.
                asyncHandle.setResult(MethodResult.newResult(StatusSyncApiInterface.this.getTypeConverter().convertToVapi(StatusSyncApiInterface.this.impl.get(cluster , invocationContext), StatusDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Because the conversion also runs inside the try, a RuntimeException raised while
                // converting is reported the same way as one from the provider.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     */
    public StatusSyncApiInterface() {
        this((Class<? extends StatusSyncProvider>) null);
    }

    /**
     * Initialize the instance with the ApiProvider implementation class
     * 
     * @param implClass ApiProvider implementation class 
     */
    public StatusSyncApiInterface(Class<? extends StatusSyncProvider> implClass) {
        // The fallback class name is the one StatusApiInterface uses, but here it is passed
        // together with StatusSyncProvider.class.
        this(createImplInstance(implClass, "com.vmware.vcenter.nsx.clusters.impl.StatusImpl", com.vmware.vcenter.nsx.clusters.StatusSyncProvider.class));
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     */
    public StatusSyncApiInterface(StatusSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the instance with the ApiProvider instance
     * 
     * @param impl ApiProvider instance
     * @param tc TypeConverter 
     */
    public StatusSyncApiInterface(StatusSyncProvider impl, TypeConverter tc) {
        // The service id is identical to the asynchronous status interface, so both adapt the same
        // service.
        super("com.vmware.vcenter.nsx.clusters.status", tc);
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new GetApiMethod());
    }
}
