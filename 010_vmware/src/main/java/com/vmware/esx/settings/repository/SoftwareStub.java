package com.vmware.esx.settings.repository;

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
 * Stub of the service {@code com.vmware.esx.settings.repository.software}: each operation is sent through the API provider.
 */
public class SoftwareStub extends Stub implements Software {
    /**
     * Every method identifier below is built from this interface identifier, so this string must
     * name the service exactly.
     */
    public SoftwareStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.repository.software"), config);
    }

    /**
     * Delegates with no type converter.
     */
    public SoftwareStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * The input structure is filled once in the constructor. Each call to invoke sends the same
     * captured arguments.
     */
    private class ListInvocationImpl implements ListInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Each operation carries two identifiers: the plain one and a "$task" variant. invoke
            // uses only the plain identifier.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), SoftwareDefinitions.__listInput,
                    SoftwareDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // The only declared error type is the standard error structure. It is
                            // resolved through a reference when errors are mapped.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            // The builder is bound to the operation's input type, so only the fields declared in
            // SoftwareDefinitions can be added.
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<SoftwareTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SoftwareTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String software) {
        return new GetInvocationImpl(software);
    }

    private class GetInvocationImpl implements GetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private GetInvocationImpl(String software) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), SoftwareDefinitions.__getInput,
                    SoftwareDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__getInput, converter);
            // The argument is stored as given, under the field name declared in __getInput. No
            // check is made here for a null software.
            this.structBuilder.addStructField("software", software);
        }

        public CompletionStageFuture<SoftwareTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SoftwareTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String software, SoftwareTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(software, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String software, SoftwareTypes.UpdateSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"), SoftwareDefinitions.__updateInput,
                    SoftwareDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("software", software);
            // Both fields must be added under the names declared in __updateInput, "software" and
            // "spec".
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ExportInvocation export(String software, SoftwareTypes.ExportSpec spec) {
        return new ExportInvocationImpl(software, spec);
    }

    private class ExportInvocationImpl implements ExportInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ExportInvocationImpl(String software, SoftwareTypes.ExportSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "export"),
                    new MethodIdentifier(ifaceId, "export$task"), SoftwareDefinitions.__exportInput,
                    SoftwareDefinitions.__exportOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__exportInput, converter);
            this.structBuilder.addStructField("software", software);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * The export result arrives as a map from export type to URI, matching __exportOutput.
         */
        public CompletionStageFuture<Map<SoftwareTypes.ExportType, java.net.URI>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Map<SoftwareTypes.ExportType, java.net.URI>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public CheckRepositoryInvocation checkRepository(SoftwareTypes.CheckSpec spec) {
        return new CheckRepositoryInvocationImpl(spec);
    }

    private class CheckRepositoryInvocationImpl implements CheckRepositoryInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private CheckRepositoryInvocationImpl(SoftwareTypes.CheckSpec spec) {
            // The wire name is "check_repository", not the Java method name checkRepository.
            // Renaming the Java method must not touch this string.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "check_repository"),
                    new MethodIdentifier(ifaceId, "check_repository$task"), SoftwareDefinitions.__checkRepositoryInput,
                    SoftwareDefinitions.__checkRepositoryOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(SoftwareDefinitions.__checkRepositoryInput, converter);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<SoftwareTypes.CheckResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SoftwareTypes.CheckResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Sends one prepared call and adapts the callback-style invokeMethodAsync to a future. A new
     * Invoker is made for every invoke, so no state carries over between calls.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts empty. The callback from AsyncCallbackFactory completes it when
            // the call returns, with either the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The call is asynchronous. This method returns before the result arrives, and the
            // caller must wait on the returned future.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // The future is wrapped so callers receive the CompletionStageFuture type that the
            // invocation interfaces declare.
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
