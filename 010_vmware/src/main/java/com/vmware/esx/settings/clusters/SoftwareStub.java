package com.vmware.esx.settings.clusters;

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
import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stub of the service {@code com.vmware.esx.settings.clusters.software}: each operation is sent through the API provider.
 */
public class SoftwareStub extends Stub implements Software {
    public SoftwareStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This id is the service name. Every method identifier below is built from it through
        // ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software"), config);
    }

    public SoftwareStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String cluster) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * A get$task id is recorded but never used, since invoke calls the plain get method. The
         * standard error structure is the only declared error type for every operation in this
         * stub.
         */
        private GetInvocationImpl(String cluster) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), SoftwareDefinitions.__getInput,
                    SoftwareDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__getInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<com.vmware.esx.settings.SoftwareInfo> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.settings.SoftwareInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ScanInvocation scan(String cluster) {
        return new ScanInvocationImpl(cluster);
    }

    private class ScanInvocationImpl implements ScanInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * scan goes through invokeTask, so only scan$task is called. The result is a Task for
         * ClusterCompliance.
         */
        private ScanInvocationImpl(String cluster) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "scan"),
                    new MethodIdentifier(ifaceId, "scan$task"), SoftwareDefinitions.__scanInput,
                    SoftwareDefinitions.__scanOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__scanInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<Task<com.vmware.esx.settings.ClusterCompliance>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.settings.ClusterCompliance>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public ApplyInvocation apply(String cluster, SoftwareTypes.ApplySpec spec) {
        return new ApplyInvocationImpl(cluster, spec);
    }

    private class ApplyInvocationImpl implements ApplyInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * cluster and spec are bound at construction under the field names cluster and spec, as
         * declared in __applyInput. invoke only sends them.
         */
        private ApplyInvocationImpl(String cluster, SoftwareTypes.ApplySpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "apply"),
                    new MethodIdentifier(ifaceId, "apply$task"), SoftwareDefinitions.__applyInput,
                    SoftwareDefinitions.__applyOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__applyInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * The future yields a Task for ApplyResult, not the result itself.
         */
        public CompletionStageFuture<Task<SoftwareTypes.ApplyResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SoftwareTypes.ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public CheckInvocation check(String cluster, SoftwareTypes.CheckSpec spec) {
        return new CheckInvocationImpl(cluster, spec);
    }

    private class CheckInvocationImpl implements CheckInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * check binds the same two fields as apply, but against __checkInput, and is also sent as
         * check$task.
         */
        private CheckInvocationImpl(String cluster, SoftwareTypes.CheckSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "check"),
                    new MethodIdentifier(ifaceId, "check$task"), SoftwareDefinitions.__checkInput,
                    SoftwareDefinitions.__checkOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__checkInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<SoftwareTypes.CheckResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SoftwareTypes.CheckResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public ExportInvocation export(String cluster, SoftwareTypes.ExportSpec spec) {
        return new ExportInvocationImpl(cluster, spec);
    }

    private class ExportInvocationImpl implements ExportInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        /**
         * export records an export$task id, but invoke uses the plain method. The map of export
         * type to URI therefore arrives directly, decoded with __exportOutput.
         */
        private ExportInvocationImpl(String cluster, SoftwareTypes.ExportSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "export"),
                    new MethodIdentifier(ifaceId, "export$task"), SoftwareDefinitions.__exportInput,
                    SoftwareDefinitions.__exportOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__exportInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Map<SoftwareTypes.ExportType, java.net.URI>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Map<SoftwareTypes.ExportType, java.net.URI>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by every operation. invoke calls the plain method and decodes the reply with the
     * output type. invokeTask calls the $task method, expects a string reply, and gives the real
     * output type to the task callback.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is completed through the callback, with either the decoded result or the
         * error.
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
            // The wire type is always StringType for task calls. The operation's output type only
            // reaches the callback, which uses it for the Task's eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
