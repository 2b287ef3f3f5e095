package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
* The <tt>com.vmware.vcenter.multivc_aggregator.upstream.users</tt> interface
* provides methods to manage users for VCenter Server Upstream nodes.
*
* <p>The service stub class.
*/
public class UsersStub extends Stub implements Users {

    /**
    * Creates a stub for accessing the operations under
    * <tt>com.vmware.vcenter.multivc_aggregator.upstream.users</tt> interface.
    *
    * @param apiProvider This is an internal parameter.
    * @param config This is an internal parameter.
    */
    public UsersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the type converter and leaves the choice of converter to the superclass
        // constructor.
        this(apiProvider, null, config);
    }

    /**
    * Creates a stub for accessing the operations under
    * <tt>com.vmware.vcenter.multivc_aggregator.upstream.users</tt> interface.
    *
    * @param apiProvider This is an internal parameter.
    * @param typeConverter This is an internal parameter.
    * @param config This is an internal parameter.
    */
    public UsersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier must match the server's interface name exactly, because every
        // MethodIdentifier below is built from the resulting ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.multivc_aggregator.upstream.users"), config);
    }

    /**
    * List all the configured users for the vCenter Server Upstream Node.
    * 
    * @return An instance of {@link ListInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
    * The implementation of {@link ListInvocation#invoke} methods for the {@link #list()}
    * operation. 
    */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the plain "list" id, which invoke sends, with the "list$task" id, which only
            // Invoker.invokeTask sends.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                UsersDefinitions.__listInput,
                UsersDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The anonymous TypeReference reads the standard error definition only
                        // when resolve is called, not when the invocation is built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            // Unauthenticated is the second declared error. Both entries carry an
                            // empty Integer array.
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[] {})
                    .build()
            );
            // The list input struct gets no fields added, since list takes no parameters.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                UsersDefinitions.__listInput, converter);
        }

        /**
         * The no-argument form passes a null InvocationConfig to the configurable form.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<UsersTypes.ListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<UsersTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker and sends a new request, but every call on this
            // invocation reuses the same stubParameters and structBuilder.
            return new Invoker<UsersTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
    * Create a new user to access the vCenter Server Upstream.
    * 
    * @param spec Specification of the User to be added 
    * @return An instance of {@link CreateInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public CreateInvocation create(CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
    * The implementation of {@link CreateInvocation#invoke} methods for the {@link #create(CreateSpec)}
    * operation. 
    */
    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The spec is stored in the builder now, so the request carries whatever the builder holds
         * for it when invoke is called.
         */
        private CreateInvocationImpl(CreateSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                UsersDefinitions.__createInput,
                UsersDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[] {})
                    .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                UsersDefinitions.__createInput, converter);
            // The field name "spec" must match the parameter name in
            // UsersDefinitions.__createInput, or the input struct will not line up with its
            // definition.
            structBuilder.addStructField(
                "spec",
                spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
    * Edit the configurations for an existing user.
    * 
    * @param spec Specification for the User to be edited. 
    * @return An instance of {@link UpdateInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public UpdateInvocation update(UpdateSpec spec) {
        return new UpdateInvocationImpl(spec);
    }

    /**
    * The implementation of {@link UpdateInvocation#invoke} methods for the {@link #update(UpdateSpec)}
    * operation. 
    */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(UpdateSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                UsersDefinitions.__updateInput,
                UsersDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[] {})
                    .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                UsersDefinitions.__updateInput, converter);
            // As in create, "spec" must match the field name declared in
            // UsersDefinitions.__updateInput.
            structBuilder.addStructField(
                "spec",
                spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
    * Delete the specified user from the vCenter Server Upstream.
    * 
    * @param spec Specification for the User to be deleted 
    * @return An instance of {@link DeleteInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public DeleteInvocation delete(DeleteSpec spec) {
        return new DeleteInvocationImpl(spec);
    }

    /**
    * The implementation of {@link DeleteInvocation#invoke} methods for the {@link #delete(DeleteSpec)}
    * operation. 
    */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(DeleteSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                UsersDefinitions.__deleteInput,
                UsersDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[] {})
                    .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                UsersDefinitions.__deleteInput, converter);
            // As in create, "spec" must match the field name declared in
            // UsersDefinitions.__deleteInput.
            structBuilder.addStructField(
                "spec",
                spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker turns the callback-based invokeMethodAsync into a CompletionStageFuture for one
     * request. It is generic so that list (ListResult) and the Void-returning operations can share
     * it.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns right after the request is handed off. The future completes later, when the
         * callback receives a result or one of the declared errors.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<>();
            // The factory's callback is what completes res. Nothing else in this class completes
            // it.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // UsersStub.this is needed because Invoker is an inner class and invokeMethodAsync
            // belongs to the enclosing stub.
            UsersStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The wrapper is built with a raw type, so the CompletionStageFuture<T> return type is
            // not checked by the compiler here.
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * The task variant sends the "$task" method id and yields a Task<T> instead of the
         * operation's direct result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res =
                new java.util.concurrent.CompletableFuture<>();
            // Over the wire the task call returns a String, so the callback is typed for String.
            // The operation's real output type is passed so the callback can build the Task<T>
            // from it.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type given here is StringType, not stubParameters.getOutputType(),
            // because the "$task" method returns a String rather than the operation's own result.
            UsersStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }
}
