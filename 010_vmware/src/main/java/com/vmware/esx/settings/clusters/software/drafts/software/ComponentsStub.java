package com.vmware.esx.settings.clusters.software.drafts.software;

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
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stub of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.components}: each operation is sent through the API provider.
 */
public class ComponentsStub extends Stub implements Components {
    public ComponentsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This id must equal the service id in ComponentsTypes; every method id below is built
        // from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.drafts.software.components"), config);
    }

    public ComponentsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String cluster, String draft) {
        return new ListInvocationImpl(cluster, draft);
    }

    private class ListInvocationImpl implements ListInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private ListInvocationImpl(String cluster, String draft) {
            // invoke sends the plain id and invokeTask the "$task" id. The only declared error
            // type is the standard error structure.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"), ComponentsDefinitions.__listInput,
                    ComponentsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            // Names given to addStructField must match the keys of the input descriptor.
            this.structBuilder = new StructValueBuilder(ComponentsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
        }

        public CompletionStageFuture<Map<String, com.vmware.esx.settings.ComponentInfo>> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker over the same builder, so invoking twice sends the
            // same arguments.
            return new Invoker<Map<String, com.vmware.esx.settings.ComponentInfo>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public DeleteInvocation delete(String cluster, String draft, String component) {
        return new DeleteInvocationImpl(cluster, draft, component);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String cluster, String draft, String component) {
            // Same layout as list; the input descriptor adds the component field.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"), ComponentsDefinitions.__deleteInput,
                    ComponentsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(ComponentsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("component", component);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public SetInvocation set(String cluster, String draft, String component) {
        return new SetInvocationImpl(cluster, draft, component);
    }

    private class SetInvocationImpl implements SetInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private SetInvocationImpl(String cluster, String draft, String component) {
            // Same layout as delete; version is not added here because it is optional and set
            // through version().
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"), ComponentsDefinitions.__setInput,
                    ComponentsDefinitions.__setOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(ComponentsDefinitions.__setInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("component", component);
        }

        @Override
        public SetInvocation version(String version) {
            // Writes into the builder shared by every later invoke of this object, so it must be
            // called before invoke to affect that request.
            this.structBuilder.addStructField("version", version);
            return this;
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String cluster, String draft, ComponentsTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(cluster, draft, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String cluster, String draft, ComponentsTypes.UpdateSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"), ComponentsDefinitions.__updateInput,
                    ComponentsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            this.structBuilder = new StructValueBuilder(ComponentsDefinitions.__updateInput, converter);
            // Order follows the input descriptor: cluster, draft, then spec.
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            // spec is converted against updateSpec, which the input descriptor reaches through its
            // TypeReference.
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Binds one operation's parameters. invoke and invokeTask differ only in the method id and the
     * output type they expect.
     */
    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Returns at once; res is completed by the callback when the response or error
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant answers with a string. The callback turns it into a Task whose
            // result uses the operation's own output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
