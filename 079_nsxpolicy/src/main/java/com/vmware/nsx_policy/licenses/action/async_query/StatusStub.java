package com.vmware.nsx_policy.licenses.action.async_query;

import com.vmware.nsx_policy.model.AsyncOperationStatus;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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
 * Every call goes through the inherited invokeMethodAsync and returns a future rather than waiting
 * for the reply.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Constructs stub for the async_query status service.
     */
    public StatusStub(ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase config) {
        // This interface id matches StatusTypes._VAPI_SERVICE_ID; the "get" and "get$task" method
        // ids below are built from it through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.licenses.action.async_query.status"), config);
    }

    /**
     * Constructs stub from the ApiProvider
     * and StubConfigurationBase passed.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no type converter.
        this(apiProvider, null, config);
    }

    /**
     * @return {@link GetInvocation}
     */
    @Override
    public GetInvocation get() {
        // Builds a new invocation on each call, so callers never share one.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // "get" is the plain method and "get$task" is the task variant that only invokeTask
            // uses. The input definition must be the same one passed to the StructValueBuilder
            // below.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each error type is wrapped in a TypeReference, so its StructDefinitions
                        // field is read only when resolve runs, not while the invocation is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // converter is inherited from Stub. The builder uses the same input definition as
            // stubParameters.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        /**
         * Invokes the get operation with the default invocation configuration.
         *
         * @return future with the com.vmware.nsx_policy.model.AsyncOperationStatus
         *         of the async query
         *
         * @throws InvalidRequest
         *             if the request is invalid
         * @throws TimedOut
         *             if the operation times out
         * @throws Unauthorized
         *             if the user is not authorized to perform the operation
         * @throws ServiceUnavailable
         *             if the service is unavailable
         * @throws InternalServerError
         *             if there an internal server error
         * @throws NotFound
         *             if the request object is not found in the system.
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.AsyncOperationStatus>
                invoke() {
            // A null configuration selects the default invocation configuration.
            return this.invoke(null);
        }


        /**
         * Invokes the get operation with the given invocation configuration.
         *
         * @return future with the com.vmware.nsx_policy.model.AsyncOperationStatus
         *         of the async query
         *
         * @throws InvalidRequest
         *             if the request is invalid
         * @throws TimedOut
         *             if the operation times out
         * @throws Unauthorized
         *             if the user is not authorized to perform the operation
         * @throws ServiceUnavailable
         *             if the service is unavailable
         * @throws InternalServerError
         *             if there an internal server error
         * @throws NotFound
         *             if the request object is not found in the system.
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.AsyncOperationStatus>
                invoke(InvocationConfig invocationConfig) {
            // Each call gets a new Invoker typed to AsyncOperationStatus, the output type of get.
            return new Invoker<com.vmware.nsx_policy.model.AsyncOperationStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Turns the callback-based invokeMethodAsync into a future of T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T>
                invoke(InvocationConfig invocationConfig) {
            // The callback completes this future, so the returned wrapper may still be pending
            // when invoke returns.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * The raw CompletionStageFuture created in the return statement needs these suppressions.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public CompletionStageFuture<Task<T>>
                invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task method replies with a string, hence StringType as the output type below;
            // the callback also receives the real output type for the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
