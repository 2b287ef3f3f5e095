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
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stub of the service {@code com.vmware.appliance.update.pending}: each operation is sent through the API provider.
 */
public class PendingStub extends Stub implements Pending {
    public PendingStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.update.pending"), config);
    }

    public PendingStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * list takes only the required source type. The optional inputs are set on the returned
     * invocation.
     */
    @Override
    public ListInvocation list(PendingTypes.SourceType sourceType) {
        return new ListInvocationImpl(sourceType);
    }

    /**
     * An invocation holds one input builder for its whole life. The option setters add to it and
     * return this, and every invoke sends the fields it holds at that moment.
     */
    private class ListInvocationImpl implements ListInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ListInvocationImpl(PendingTypes.SourceType sourceType) {
            // invoke uses the plain method name for a direct call. invokeTask sends the name with
            // the $task suffix.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), PendingDefinitions.__listInput,
                    PendingDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__listInput, converter);
            // source_type is set at construction because it is the one required input of list.
            this.structBuilder.addStructField("source_type", sourceType);
        }

        @Override
        public ListInvocation url(String url) {
            // Optional: if this is never called, url is not added to the input.
            this.structBuilder.addStructField("url", url);
            return this;
        }

        @Override
        public ListInvocation enableListMajorUpgradeVersions(Boolean enableListMajorUpgradeVersions) {
            this.structBuilder.addStructField("enable_list_major_upgrade_versions", enableListMajorUpgradeVersions);
            return this;
        }

        /**
         * A fresh Invoker is made per call, but it shares this invocation's builder. Fields set
         * after one invoke therefore also reach later ones.
         */
        public CompletionStageFuture<List<com.vmware.appliance.update.Summary>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<com.vmware.appliance.update.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String version) {
        return new GetInvocationImpl(version);
    }

    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private GetInvocationImpl(String version) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), PendingDefinitions.__getInput,
                    PendingDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__getInput, converter);
            this.structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<PendingTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PendingTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PrecheckInvocation precheck(String version) {
        return new PrecheckInvocationImpl(version);
    }

    private class PrecheckInvocationImpl implements PrecheckInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private PrecheckInvocationImpl(String version) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "precheck"),
                    new MethodIdentifier(ifaceId, "precheck$task"), PendingDefinitions.__precheckInput,
                    PendingDefinitions.__precheckOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__precheckInput, converter);
            this.structBuilder.addStructField("version", version);
        }

        @Override
        public PrecheckInvocation component(String component) {
            this.structBuilder.addStructField("component", component);
            return this;
        }

        public CompletionStageFuture<PendingTypes.PrecheckResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PendingTypes.PrecheckResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StageInvocation stage(String version) {
        return new StageInvocationImpl(version);
    }

    private class StageInvocationImpl implements StageInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private StageInvocationImpl(String version) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "stage"),
                    new MethodIdentifier(ifaceId, "stage$task"), PendingDefinitions.__stageInput,
                    PendingDefinitions.__stageOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__stageInput, converter);
            this.structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public InstallInvocation install(String version, Map<String, String> userData) {
        return new InstallInvocationImpl(version, userData);
    }

    private class InstallInvocationImpl implements InstallInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private InstallInvocationImpl(String version, Map<String, String> userData) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "install"),
                    new MethodIdentifier(ifaceId, "install$task"), PendingDefinitions.__installInput,
                    PendingDefinitions.__installOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__installInput, converter);
            this.structBuilder.addStructField("version", version);
            // userData is added as given, since it is a required field of the input type.
            this.structBuilder.addStructField("user_data", userData);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StageAndInstallInvocation stageAndInstall(String version, Map<String, String> userData) {
        return new StageAndInstallInvocationImpl(version, userData);
    }

    private class StageAndInstallInvocationImpl implements StageAndInstallInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private StageAndInstallInvocationImpl(String version, Map<String, String> userData) {
            // The wire names use snake case, so the Java name stageAndInstall maps to
            // stage_and_install. The other operations follow the same rule.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "stage_and_install"),
                    new MethodIdentifier(ifaceId, "stage_and_install$task"), PendingDefinitions.__stageAndInstallInput,
                    PendingDefinitions.__stageAndInstallOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__stageAndInstallInput, converter);
            this.structBuilder.addStructField("version", version);
            this.structBuilder.addStructField("user_data", userData);
        }

        @Override
        public StageAndInstallInvocation component(String component) {
            // Optional for stage_and_install: if this is never called, component is left out of
            // the input.
            this.structBuilder.addStructField("component", component);
            return this;
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListUpgradeableComponentsInvocation listUpgradeableComponents(String version) {
        return new ListUpgradeableComponentsInvocationImpl(version);
    }

    private class ListUpgradeableComponentsInvocationImpl implements ListUpgradeableComponentsInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ListUpgradeableComponentsInvocationImpl(String version) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list_upgradeable_components"),
                    new MethodIdentifier(ifaceId, "list_upgradeable_components$task"), PendingDefinitions.__listUpgradeableComponentsInput,
                    PendingDefinitions.__listUpgradeableComponentsOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(PendingDefinitions.__listUpgradeableComponentsInput, converter);
            this.structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<List<PendingTypes.UpgradeableComponent>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<PendingTypes.UpgradeableComponent>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync of the base stub into a future. Both methods send
     * the same input builder they were given.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with the result or the failure of the call.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returned at once; the caller waits on it or chains from it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Sends the $task variant, whose direct reply is declared as a string. The task callback
         * is given the operation's own output type to build the Task result.
         */
        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
