package com.vmware.vcenter.vm;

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
 * Stub of the service {@code com.vmware.vcenter.vm.hardware}: each operation is sent through the API provider.
 */
public class HardwareStub extends Stub implements Hardware {
    /**
     * All calls go to the interface com.vmware.vcenter.vm.hardware through the given provider.
     */
    public HardwareStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vm.hardware"), config);
    }

    public HardwareStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // This constructor passes a null converter through to Stub.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String vm) {
        return new GetInvocationImpl(vm);
    }

    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private GetInvocationImpl(String vm) {
            // Pairs the operation with its "$task" variant, its input and output types, and its
            // throws clause.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), HardwareDefinitions.__getInput,
                    HardwareDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // The standard error struct is the only thrown type declared for this
                            // call.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            // The arguments are packed when the invocation is built, not when it is invoked. Each
            // invoke sends those same values.
            this.structBuilder = new StructValueBuilder(HardwareDefinitions.__getInput, converter);
            this.structBuilder.addStructField("vm", vm);
        }

        public CompletionStageFuture<HardwareTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<HardwareTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String vm, HardwareTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(vm, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String vm, HardwareTypes.UpdateSpec spec) {
            // Same layout as get, with the spec added to the input struct.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"), HardwareDefinitions.__updateInput,
                    HardwareDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(HardwareDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("vm", vm);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpgradeInvocation upgrade(String vm, HardwareTypes.Version version) {
        return new UpgradeInvocationImpl(vm, version);
    }

    private class UpgradeInvocationImpl implements UpgradeInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private UpgradeInvocationImpl(String vm, HardwareTypes.Version version) {
            // Same layout as get, with the version added to the input struct.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "upgrade"),
                    new MethodIdentifier(ifaceId, "upgrade$task"), HardwareDefinitions.__upgradeInput,
                    HardwareDefinitions.__upgradeOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(HardwareDefinitions.__upgradeInput, converter);
            this.structBuilder.addStructField("vm", vm);
            this.structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all three invocations. It sends the prepared input struct to the method described
     * by the stub parameters.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future with the result or the error. The caller gets it
            // wrapped as a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" variant of the method. Its direct result is declared as a string,
         * which the task callback turns into a Task.
         */
        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The real output type goes to the task callback, not to this call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
