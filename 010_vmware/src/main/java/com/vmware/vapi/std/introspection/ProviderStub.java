package com.vmware.vapi.std.introspection;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@link ProviderStub} class is used to call methods in the provider service.
 */
public class ProviderStub extends Stub implements Provider {

    /**
     * Base constructor for {@link ProviderStub}
     *
     * @param apiProvider The {@link ApiProvider} instance which the stub will use to
     *   invoke requests
     * @param typeConverter {@link TypeConverter} used in method invocations
     * @param config {@link StubConfigurationBase} that needs to be used to make the method
     *   invocations
     */
    public ProviderStub(ApiProvider apiProvider,
                  TypeConverter typeConverter,
                  StubConfigurationBase config) {
        // Every method identifier in this stub is built from the interface identifier passed here,
        // so this service id must match the one the provider side registers.
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier(ProviderTypes._VAPI_SERVICE_ID),
            config);
    }

    /**
     * Base constructor for {@link ProviderStub}
     *
     * @param apiProvider The {@link ApiProvider} instance which the stub will use to
     *   invoke requests
     * @param config {@link StubConfigurationBase} that needs to be used to make the method
     *   invocations
     */
    public ProviderStub(ApiProvider apiProvider,
                  StubConfigurationBase config) {
        // Delegates with a null TypeConverter. The three-argument constructor hands it to Stub
        // unchanged.
        this(apiProvider, null, config);
    }

    /**
     * Returns an object to help the user invoke the get() method.
     *
     * @return the get invocation object
     */
    public Provider.GetInvocation get() {
        // Returns a new invocation object on every call, so separate calls share no request state.
        return new GetInvocationImpl();
    }


    /**
     * get takes no arguments, so no fields are ever added to structBuilder. The request carries
     * only what the input type defines.
     */
    private class GetInvocationImpl implements Provider.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The stub binds only the "get" id for the plain call. The empty throws clause
            // declares no error structures for this method.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ProviderDefinitions.__getInput,
                ProviderDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .build());

            structBuilder = new StructValueBuilder(
                ProviderDefinitions.__getInput,
                ProviderStub.this.converter);
        }

        /**
         * Invoke the method without an explicit configuration.
         *
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<ProviderTypes.Info> invoke() {
            // A null configuration is passed straight through to invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Invoke the method with the provided configuration.
         *
         * @param invocationConfig configuration to be used for the invocation.
         * @return a future providing the result of the operation.
         */
        public CompletionStageFuture<ProviderTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker, but it reuses this object's parameters and builder.
            // Calling invoke twice sends the same request twice.
            return new Invoker<ProviderTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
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

            // The call returns at once. The returned future completes only when the callback from
            // getCallback fires.
            ProviderStub.this.invokeMethodAsync(stubParameters.getMethodId(),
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
            ProviderStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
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
