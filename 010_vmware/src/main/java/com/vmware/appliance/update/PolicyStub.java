package com.vmware.appliance.update;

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
 * Stub of the service {@code com.vmware.appliance.update.policy}: each operation is sent through the API provider.
 */
public class PolicyStub extends Stub implements Policy {
    /**
     * The interface id must name the same service as PolicyTypes._VAPI_SERVICE_ID, and both
     * operation ids are built from it, for example "get" and "get$task".
     */
    public PolicyStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.update.policy"), config);
    }

    public PolicyStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * A new one is built on every get() call. It holds the operation and task ids, the input and
     * output types and the single declared error type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), PolicyDefinitions.__getInput,
                    PolicyDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        // The reference reads the standard error descriptor only when it is
                        // resolved, not when this invocation is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PolicyDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<PolicyTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public SetInvocation set(PolicyTypes.Config config) {
        return new SetInvocationImpl(config);
    }

    /**
     * Built on every set() call. The config is placed into the request here, at set() time, not at
     * invoke time.
     */
    private class SetInvocationImpl implements SetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private SetInvocationImpl(PolicyTypes.Config config) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"), PolicyDefinitions.__setInput,
                    PolicyDefinitions.__setOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PolicyDefinitions.__setInput, converter);
            // The field name must equal the key in PolicyDefinitions.__setInput, or the request
            // will not carry the config.
            this.structBuilder.addStructField("config", config);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based call into a future. It is shared by both operations, so it needs no
     * knowledge of either one.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Each call creates its own future and callback, so one invocation object can be invoked
         * several times, each with a separate result.
         */
        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
