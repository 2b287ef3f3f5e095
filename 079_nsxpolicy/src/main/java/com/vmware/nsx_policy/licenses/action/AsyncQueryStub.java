package com.vmware.nsx_policy.licenses.action;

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
 * Every call goes through the inherited invokeMethodAsync and returns a future, so no method here
 * blocks for the server reply.
 */
public class AsyncQueryStub extends Stub implements AsyncQuery {

    /**
     * Constructs stub for the async_query service.
     */
    public AsyncQueryStub(ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase config) {
        // This interface id matches AsyncQueryTypes._VAPI_SERVICE_ID; both method ids below are
        // built from it through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.licenses.action.async_query"), config);
    }

    /**
     * Constructs stub from the ApiProvider
     * and StubConfigurationBase passed.
     */
    public AsyncQueryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no type converter.
        this(apiProvider, null, config);
    }

    /**
     * @return {@link CreateInvocation}
     */
    @Override
    public CreateInvocation create() {
        // Builds a new invocation on each call, so invocations are not shared between callers.
        return new CreateInvocationImpl();
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl() {
            // "create" is the plain method and "create$task" is the task variant that only
            // invokeTask uses. The input definition here must be the same one passed to the
            // StructValueBuilder below.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                AsyncQueryDefinitions.__createInput,
                AsyncQueryDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each error type is wrapped in a TypeReference, so its StructDefinitions
                        // field is read only when resolve is called, not while the invocation is
                        // built.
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
            this.structBuilder = new StructValueBuilder(AsyncQueryDefinitions.__createInput, converter);
        }

        /**
         * Invokes the create operation with the default invocation configuration.
         *
         * @return future completed when the operation finishes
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
        public CompletionStageFuture<Void>
                invoke() {
            // A null configuration selects the default invocation configuration.
            return this.invoke(null);
        }


        /**
         * Invokes the create operation with the given invocation configuration.
         *
         * @return future completed when the operation finishes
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
        public CompletionStageFuture<Void>
                invoke(InvocationConfig invocationConfig) {
            // Each call gets a new Invoker over this invocation's parameters and builder.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Turns the callback-based invokeMethodAsync into a future. T is the operation's result type:
     * Void for create.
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
            // The callback completes this future, not this method, so the returned wrapper may
            // still be pending when invoke returns.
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
