package com.vmware.vapi.std.introspection;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@link ServiceStub} class is used to call methods in the service service.
 */
public class ServiceStub extends Stub implements Service {

    /**
     * Base constructor for {@link ServiceStub}
     *
     * @param apiProvider The {@link ApiProvider} instance which the stub will use to
     *   invoke requests
     * @param typeConverter {@link TypeConverter} used in method invocations
     * @param config {@link StubConfigurationBase} that needs to be used to make the method
     *   invocations
     */
    public ServiceStub(ApiProvider apiProvider,
                  TypeConverter typeConverter,
                  StubConfigurationBase config) {
        // The service id is reached through Service, which inherits it from ServiceTypes. Every
        // method identifier below is built on this interface identifier.
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier(Service._VAPI_SERVICE_ID),
            config);
    }

    /**
     * Base constructor for {@link ServiceStub}
     *
     * @param apiProvider The {@link ApiProvider} instance which the stub will use to
     *   invoke requests
     * @param config {@link StubConfigurationBase} that needs to be used to make the method
     *   invocations
     */
    public ServiceStub(ApiProvider apiProvider,
                  StubConfigurationBase config) {
        // Delegates with a null TypeConverter. The three-argument constructor passes it to Stub
        // unchanged.
        this(apiProvider, null, config);
    }

    /**
     * Returns an object to help the user invoke the list() method.
     *
     * @return the list invocation object
     */
    public Service.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * list takes no arguments, so its builder gets no fields.
     */
    private class ListInvocationImpl implements Service.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ServiceDefinitions.__listInput,
                ServiceDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .build());

            structBuilder = new StructValueBuilder(
                ServiceDefinitions.__listInput,
                ServiceStub.this.converter);
        }

        /**
         * Invoke the method without an explicit configuration.
         *
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<java.util.Set<String>> invoke() {
            // A null configuration means no explicit configuration and is passed through as is.
            return invoke(null);
        }

        /**
         * Invoke the method with the provided configuration.
         *
         * @param invocationConfig configuration to be used for the invocation.
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<java.util.Set<String>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<java.util.Set<String>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns an object to help the user invoke the get() method.
     *
     * @param id the id to get additional information about
     * @return the get invocation object
     */
    public Service.GetInvocation get(String id) {
        // Returns a new invocation object on every call.
        return new GetInvocationImpl(id);
    }

    private class GetInvocationImpl implements Service.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The id is captured once per invocation object. Call get again to query a different
         * service.
         */
        private GetInvocationImpl(String id) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ServiceDefinitions.__getInput,
                ServiceDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // Because this sits inside a TypeReference, StructDefinitions.notFound is
                        // read only when resolve() runs, not when the throws clause is built.
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());

            structBuilder = new StructValueBuilder(
                ServiceDefinitions.__getInput,
                ServiceStub.this.converter);

            // The key must match the field name defined in __getInput. The id is fixed when
            // get(id) is called, so every invoke on this object sends that same id.
            structBuilder.addStructField("id", id);
        }

        /**
         * Invoke the method without an explicit configuration.
         *
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<ServiceTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the method with the provided configuration.
         *
         * @param invocationConfig configuration to be used for the invocation.
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<ServiceTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call, but it shares this object's builder. Repeated
            // invokes therefore resend the same request.
            return new Invoker<ServiceTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Turns the callback-based invokeMethodAsync into a future the caller can wait on or chain.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // This is of type "AsyncCallback<T>"
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Returns without waiting. The future is completed by the callback that getCallback
            // wires to res.
            ServiceStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                                structBuilder,
                                                invocationConfig,
                                                stubParameters.getInputType(),
                                                stubParameters.getOutputType(),
                                                stubParameters.getThrowsClause(),
                                                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            ServiceStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                                structBuilder,
                                                invocationConfig,
                                                stubParameters.getInputType(),
                                                new StringType(),
                                                stubParameters.getThrowsClause(),
                                                asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
