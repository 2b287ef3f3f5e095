/*
 * Client binding for the "com.vmware.esx.settings_daemon.solutions" vAPI interface that turns
 * apply, stage and remove requests into asynchronous remote task calls. Each public method only
 * builds an invocation object; its constructor records the method identifiers, input and output
 * types and accepted error types, and packs the caller's spec into a struct value. Calling invoke
 * on that object passes both pieces to an Invoker, which sends them through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture. Every invocation object here goes through
 * invokeTask, so callers receive a Task handle rather than the operation's result directly.
 */
package com.vmware.esx.settings_daemon;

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

public class SolutionsStub extends Stub implements Solutions {

    /**
     * Binds the stub to the solutions interface name; the type converter is whatever the caller
     * supplies.
     */
    public SolutionsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings_daemon.solutions"), stubConfig);
    }

    public SolutionsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Passes null for the type converter, leaving its handling to the Stub superclass.
        this(provider, null, stubConfig);
    }

    @Override
    public ApplyInvocation apply(SolutionsTypes.ApplySpec applySpec) {
        return new ApplyInvocationImpl(applySpec);
    }

    private class ApplyInvocationImpl implements ApplyInvocation {

        /**
         * Holds the apply input with the spec already added under its wire field name; reused by
         * every invoke call on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ApplyInvocationImpl(SolutionsTypes.ApplySpec applySpec) {
            // Pairs the plain "apply" id with the "apply$task" id, and lists six standard error
            // structs the server may return; each is wrapped in a TypeReference so its StructType
            // is fetched through resolve rather than captured at this point.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "apply"),
                new MethodIdentifier(ifaceId, "apply$task"),
                SolutionsDefinitions.__applyInput,
                SolutionsDefinitions.__applyOutput,
                new ThrowsClauseBuilder()
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} })
                .build()
            );

            // Builds the request against the declared apply input type, using the converter
            // inherited from Stub to turn Java values into struct fields.
            this.structBuilder = new StructValueBuilder(
                SolutionsDefinitions.__applyInput, converter);
            // The key is the field name in the input definition, not the Java parameter name, so
            // it has to match that definition.
            this.structBuilder.addStructField("apply_spec", applySpec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // Same as the configured variant, with null passed as the invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig config) {
            // A fresh Invoker per call means invoking twice sends two separate requests built from
            // the same packed struct; Void marks a task with no result value.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    @Override
    public StageInvocation stage(SolutionsTypes.StageSpec stageSpec) {
        return new StageInvocationImpl(stageSpec);
    }

    private class StageInvocationImpl implements StageInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StageInvocationImpl(SolutionsTypes.StageSpec stageSpec) {
            // Same shape as apply, but the output definition describes StageInfo, so the completed
            // task carries a StageInfo instead of nothing.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "stage"),
                new MethodIdentifier(ifaceId, "stage$task"),
                SolutionsDefinitions.__stageInput,
                SolutionsDefinitions.__stageOutput,
                new ThrowsClauseBuilder()
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} })
                .build()
            );

            this.structBuilder = new StructValueBuilder(
                SolutionsDefinitions.__stageInput, converter);
            // Field key "stage_spec" must line up with the stage input definition for the struct
            // to be built correctly.
            this.structBuilder.addStructField("stage_spec", stageSpec);
        }

        public CompletionStageFuture<Task<SolutionsTypes.StageInfo>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SolutionsTypes.StageInfo>> invoke(InvocationConfig config) {
            // The returned future completes with a Task whose eventual result is typed as
            // SolutionsTypes.StageInfo.
            return new Invoker<SolutionsTypes.StageInfo>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    @Override
    public RemoveInvocation remove(SolutionsTypes.RemoveSpec removeSpec) {
        return new RemoveInvocationImpl(removeSpec);
    }

    private class RemoveInvocationImpl implements RemoveInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RemoveInvocationImpl(SolutionsTypes.RemoveSpec removeSpec) {
            // Unlike apply and stage, the throws clause here has five entries: invalidArgument is
            // not among the errors accepted for remove.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "remove"),
                new MethodIdentifier(ifaceId, "remove$task"),
                SolutionsDefinitions.__removeInput,
                SolutionsDefinitions.__removeOutput,
                new ThrowsClauseBuilder()
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
    
                .add(new TypeReference<StructType>()
                { @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} })
                .build()
            );

            this.structBuilder = new StructValueBuilder(
                SolutionsDefinitions.__removeInput, converter);
            // Field key "remove_spec" ties the spec to the remove input definition.
            this.structBuilder.addStructField("remove_spec", removeSpec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    /**
     * Shared sender for all three operations; T is the result type of the operation, Void for
     * apply and remove.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Direct (non-task) call: the callback from AsyncCallbackFactory completes the
         * CompletableFuture, which is then wrapped as a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(result);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<T>(result);
        }

        /**
         * Task call: the future holds a Task, and the operation's real output type is given to the
         * task callback together with that future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> result = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(result,
                stubParameters.getOutputType());

            // Sends to the "$task" method id and declares the immediate reply as a string, since
            // the task call answers with a task reference rather than the operation's output; the
            // output type from the parameters is carried by the callback instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), callback);

            // The caller gets the future at once; it completes only when the callback is invoked
            // by the async call.
            return new CompletionStageFuture<Task<T>>(result);
        }
    }
}
