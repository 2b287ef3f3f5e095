package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the resource_types_internal service. Each list() call returns its own invocation
 * object, so calls share no per-call state.
 */
public class ResourceTypesInternalStub extends Stub implements ResourceTypesInternal {

    private class ListInvocationImpl implements ResourceTypesInternal.ListInvocation {

        //region Invocation work variables
        private StructValueBuilder structBuilder;
        /**
         * Pairs the plain "list" method id with its "list$task" variant, the input and output
         * types, and the three declared errors: error, unauthenticated and unauthorized.
         */
        private StubParameters stubParameters;
        //endregion

        private ListInvocationImpl() {
            //region Method info initialization
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ResourceTypesInternalDefinitions.__listInput,
                ResourceTypesInternalDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                        // Errors are wrapped in TypeReference so their struct definitions are
                        // looked up only when resolve() is called.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new Integer[0]
                )
                .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new Integer[0]
                )
                .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[0]
                )
                .build());
            //endregion

            //region Procedure invocation initialization
            this.structBuilder = new StructValueBuilder(
                    ResourceTypesInternalDefinitions.__listInput,
                    converter);
            //endregion
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.ResourceTypesInternalTypes.ListResult> invoke() {
            // Same as invoke(config), with no per-call configuration.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.ResourceTypesInternalTypes.ListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker per call reuses this invocation's parameters and input builder.
            // Repeated invoke() calls send the same input.
            return new Invoker<com.vmware.stats.v1.ResourceTypesInternalTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Performs the asynchronous request described by the given stub parameters.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // The async call returns at once. This future is completed only through the callback,
            // when the reply or an error arrives.
            java.util.concurrent.CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task variant first answers with a task id string, not the result. The callback
            // is given the real output type so the final result can be decoded later.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is typed as StringType because it carries only the task id.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

    /**
     * Creates a new stub instance ready to perform service requests. Communication with a service provider is performed by the given provider and
     * infrastructure prerequisites are provided by the given stub configuration.
     * 
     * @param provider service provider used to perform requests to a service provider.
     * @param converter type converter for the service prerequisites.
     * @param config stub configuration with stub prerequisites.
     */
    public ResourceTypesInternalStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // This interface id must stay equal to _VAPI_SERVICE_ID in ResourceTypesInternalTypes, or
        // the stub and its types name different services.
        super(provider, converter, new InterfaceIdentifier("com.vmware.stats.v1.resource_types_internal"), config);
    }


    /**
     * Creates a new stub instance ready to perform service requests. Communication with a service provider is performed by the given provider and
     * infrastructure prerequisites are provided by the given stub configuration.
     * 
     * @param provider service provider used to perform requests to a service provider.
     * @param config stub configuration with stub prerequisites.
     */
    public ResourceTypesInternalStub(ApiProvider provider, StubConfigurationBase config) {
        // Same as the three-argument form, with a null converter.
        this(provider, null, config);
    }


    /**
     * Invokes the method 'list'.
     * 
     * 
     * @return A builder object for method 'list'.
     */
    @Override
    public ResourceTypesInternal.ListInvocation list() {
        return new ListInvocationImpl();
    }

}
