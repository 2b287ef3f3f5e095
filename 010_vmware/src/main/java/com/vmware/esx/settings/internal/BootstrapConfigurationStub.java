/*
 * Client-side proxy for the bootstrap configuration service. update makes no remote call; it
 * converts the spec into an input struct and returns an invocation object. Each invoke on that
 * object builds an Invoker that starts the task form of the operation through the base Stub's
 * invokeMethodAsync. StubParameters carries the plain and task method ids, the input and output
 * types, and the three standard errors the call may report. The result arrives through a callback
 * that completes a CompletableFuture, which is returned wrapped in a CompletionStageFuture.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class BootstrapConfigurationStub extends Stub implements BootstrapConfiguration {

    public BootstrapConfigurationStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Both method identifiers built in UpdateInvocationImpl derive from this interface id, so
        // it must match the service name on the server.
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.esx.settings.internal.bootstrap_configuration"),
            config);
    }

    public BootstrapConfigurationStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * This is an asynchronous TASK API method invocation which allows to
     * update bootstrap configuration.
     *
     *
     * @param updateSpec spec of the configuration to update.
     * @return an invocation that starts the update task when invoked.
     */
    @Override
    public UpdateInvocation update(
        UpdateSpec updateSpec
        ) {
        // Calling invoke more than once on the returned object starts a separate server task each
        // time, reusing the same converted argument.
        return new UpdateInvocationImpl(
            updateSpec
            );
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            UpdateSpec updateSpec
        ) {
            // "update" names the plain operation and "update$task" the task form, which is the one
            // invokeTask calls; the throws clause lists the error, serviceUnavailable and
            // unauthenticated types for decoding failures.
            this.stubParameters =
                new StubParameters(
                new MethodIdentifier(BootstrapConfigurationStub.this.ifaceId, "update"),
                    new MethodIdentifier(BootstrapConfigurationStub.this.ifaceId, "update$task"),
                    BootstrapConfigurationDefinitions.__updateInput,
                    BootstrapConfigurationDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                                        .build());

            // The spec is converted into the input struct here, when the invocation is created,
            // not when invoke is called; the field name must match the one declared in
            // __updateInput.
            this.structBuilder = new StructValueBuilder(BootstrapConfigurationDefinitions.__updateInput,
                    BootstrapConfigurationStub.this.converter);

            this.structBuilder.addStructField(
                "update_spec", updateSpec);
        }

        @Override
        public CompletionStageFuture<Task<UpdateResult>> invoke() {
            // A null config runs the call with no per-call invocation settings.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<UpdateResult>> invoke(InvocationConfig executionContext) {
            // A new Invoker is made per call, and it always goes through invokeTask, so the caller
            // gets a Task for the UpdateResult rather than the result itself.
            return new Invoker<UpdateResult>(this.stubParameters, this.structBuilder).invokeTask(executionContext);
        }
    }

    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> future = new CompletableFuture<>();
            // The callback completes future with the operation result or with the reported error.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            BootstrapConfigurationStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            // The task method answers with a task identifier string, hence the StringType output
            // and AsyncCallback<String>; the real output type is handed to the task callback so
            // the Task can later yield an UpdateResult.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(future, this.stubParameters.getOutputType());
            BootstrapConfigurationStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                callback);
            // The returned future completes once the task has been created, not once the update
            // has finished.
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

}
