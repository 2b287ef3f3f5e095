/*
 * Client-side binding for a remote exclude-list service. Each public operation returns a fresh
 * invocation object that packs its arguments into a StructValueBuilder. That object also carries a
 * StubParameters bundle naming the remote method, its task variant, the input and output types and
 * six standard errors. Optional arguments are added through chained setters on that object.
 * Calling invoke hands both pieces to the shared Invoker, which dispatches through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture. The stub declares no fields of its own,
 * so every per-call value lives in the invocation objects.
 */
package com.vmware.nsx.firewall;

import java.util.concurrent.CompletableFuture;

public class ExcludelistStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.firewall.Excludelist { 

    /**
     * Full constructor. The interface identifier string passed up equals
     * ExcludelistTypes._VAPI_SERVICE_ID. It becomes the ifaceId that every MethodIdentifier below
     * is built from, so changing it moves all five operations at once.
     */
    public ExcludelistStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
                final com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                final com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.firewall.excludelist"),
                config);
    }

    /**
     * Convenience constructor that passes null for the type converter; how a null converter is
     * handled is up to the superclass.
     */
    public ExcludelistStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            final com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only constructs the invocation; nothing is dispatched until invoke is called on the returned
     * object.
     */
    @Override
    public com.vmware.nsx.firewall.Excludelist.AddMemberInvocation addMember(
                final com.vmware.nsx.model.ResourceReference resourceReference) {
        return new AddMemberInvocationImpl(resourceReference);
    }

    /**
     * Invocation for add_member, whose one required argument is the resource reference. It has no
     * optional setters, so resource_reference is the only field this class ever puts into its
     * builder.
     */
    private class AddMemberInvocationImpl implements com.vmware.nsx.firewall.Excludelist.AddMemberInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private AddMemberInvocationImpl(
                final com.vmware.nsx.model.ResourceReference resourceReference) {
            // StubParameters pairs the plain method id with its "$task" twin; Invoker.invoke uses
            // the first and invokeTask the second, so both must name the same operation. The
            // errors are listed as TypeReference objects whose resolve() reads the
            // StructDefinitions field only when called, not when the list is built.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "add_member"),
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "add_member$task"),
                    ExcludelistDefinitions.__addMemberInput,
                    ExcludelistDefinitions.__addMemberOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
                );
            // The builder is bound to the same __addMemberInput type that is given to
            // StubParameters. Fields are added by their snake_case key, so a key here has to match
            // a field name of that input type.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__addMemberInput, ExcludelistStub.this.converter);
            structBuilder.addStructField(
                "resource_reference", resourceReference);
        }

        /**
         * Shorthand for invoke(null), meaning no per-call InvocationConfig.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker over this object's stubParameters and structBuilder. The
         * builder is passed by reference, not copied, so invoking the same object twice sends
         * whatever fields the builder holds at each call.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ResourceReference>(
                stubParameters,
                structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Starts a check_if_exists call for one object id; deep_check and object_type enter the
     * request only if their setters are called.
     */
    @Override
    public com.vmware.nsx.firewall.Excludelist.CheckIfExistsInvocation checkIfExists(
            final String objectId) {
        return new CheckIfExistsInvocationImpl(objectId);
    }

    /**
     * Holds one request in progress. The constructor sets the required object_id, the setters add
     * optional fields to the same builder, and invoke dispatches them, so setters must run before
     * invoke to affect that call.
     */
    private class CheckIfExistsInvocationImpl implements com.vmware.nsx.firewall.Excludelist.CheckIfExistsInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CheckIfExistsInvocationImpl(
                final String objectId) {
            // Same layout as add_member: plain and "$task" method ids, the check_if_exists input
            // and output types, and the same six standard errors in the same order.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "check_if_exists"),
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "check_if_exists$task"),
                    ExcludelistDefinitions.__checkIfExistsInput,
                    ExcludelistDefinitions.__checkIfExistsOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
                );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__checkIfExistsInput, ExcludelistStub.this.converter);
            // Stored under object_id; the optional setters below add to this same builder rather
            // than starting a new one.
            structBuilder.addStructField(
                "object_id", objectId);
        }

        /**
         * Returns this, so calls chain, e.g.
         * checkIfExists(id).deepCheck(true).objectType(ExcludelistTypes.CHECK_IF_EXISTS_OBJECT_TYPE_LOGICALPORT).invoke().
         * A second call adds deep_check to the same builder again.
         */
        @Override
        public com.vmware.nsx.firewall.Excludelist.CheckIfExistsInvocation deepCheck(
                final Boolean deepCheck) {
            structBuilder.addStructField(
                "deep_check", deepCheck);
            return this;
        }

        /**
         * Accepts any string. ExcludelistTypes offers "NSGroup", "LogicalPort" and "LogicalSwitch"
         * as constants for this argument, but nothing here checks the value against them.
         */
        @Override
        public com.vmware.nsx.firewall.Excludelist.CheckIfExistsInvocation objectType(
                final String objectType ) {
            structBuilder.addStructField(
                "object_type", objectType);
            return this;
        }

        /**
         * Same no-config shorthand as in the other invocations.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a ResourceReference, read against the __checkIfExistsOutput type held in
         * stubParameters.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ResourceReference>(
                stubParameters,
                structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Takes no arguments, so the invocation below adds no fields to its builder.
     */
    @Override
    public com.vmware.nsx.firewall.Excludelist.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Invocation for get. It has no setters and its builder receives no fields, so every call
     * sends the same input.
     */
    private class GetInvocationImpl implements com.vmware.nsx.firewall.Excludelist.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "get$task"),
                    ExcludelistDefinitions.__getInput,
                    ExcludelistDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
                );
            // The builder is still created with no fields, since Invoker always passes one to
            // invokeMethodAsync.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__getInput, ExcludelistStub.this.converter);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ExcludeList> invoke() {
            return invoke(null);
        }

        /**
         * Unlike the member operations, this resolves to an ExcludeList, matching __getOutput.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ExcludeList> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ExcludeList>(
                stubParameters,
                structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Mirrors checkIfExists, with one required object id plus optional deep_check and object_type,
     * but bound to remove_member.
     */
    @Override
    public com.vmware.nsx.firewall.Excludelist.RemoveMemberInvocation removeMember(
            final String objectId) {
        return new RemoveMemberInvocationImpl(objectId);
    }

    /**
     * Shape is the same as CheckIfExistsInvocationImpl apart from the method names and the
     * __removeMember types, so changes to the argument handling have to be mirrored by hand.
     */
    private class RemoveMemberInvocationImpl implements com.vmware.nsx.firewall.Excludelist.RemoveMemberInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private RemoveMemberInvocationImpl(
                final String objectId) {
            // Ids "remove_member" and "remove_member$task" under the same ifaceId, with the same
            // six standard errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "remove_member"),
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "remove_member$task"),
                    ExcludelistDefinitions.__removeMemberInput,
                    ExcludelistDefinitions.__removeMemberOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
                );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__removeMemberInput, ExcludelistStub.this.converter);
            structBuilder.addStructField(
                "object_id", objectId);
        }

        /**
         * Chains like the check_if_exists setter; the value goes into this invocation's builder
         * only.
         */
        @Override
        public com.vmware.nsx.firewall.Excludelist.RemoveMemberInvocation deepCheck(
                final Boolean deepCheck) {
            structBuilder.addStructField(
                "deep_check", deepCheck);
            return this;
        }

        /**
         * Same unchecked string as the check_if_exists setter; the REMOVE_MEMBER_OBJECT_TYPE
         * constants in ExcludelistTypes hold the same three values.
         */
        @Override
        public com.vmware.nsx.firewall.Excludelist.RemoveMemberInvocation objectType(
                final String objectType ) {
            structBuilder.addStructField(
                "object_type", objectType);
            return this;
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to the ResourceReference read via __removeMemberOutput.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ResourceReference>(
                stubParameters,
                structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Takes the whole ExcludeList to send; nothing here merges it with any list held elsewhere.
     */
    @Override
    public com.vmware.nsx.firewall.Excludelist.UpdateInvocation update(
                final com.vmware.nsx.model.ExcludeList excludeList) {
        return new UpdateInvocationImpl(excludeList);
    }

    /**
     * Single required field exclude_list and no setters; the result is read as an ExcludeList, as
     * in get.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx.firewall.Excludelist.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                final com.vmware.nsx.model.ExcludeList excludeList) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ExcludelistStub.this.ifaceId, "update$task"),
                    ExcludelistDefinitions.__updateInput,
                    ExcludelistDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
                );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__updateInput, ExcludelistStub.this.converter);
            structBuilder.addStructField(
                "exclude_list", excludeList);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ExcludeList> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ExcludeList> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ExcludeList>(
                stubParameters,
                structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocation classes. It reads the method ids, types and throws clause out
     * of StubParameters and passes them, with the argument builder, to the inherited
     * invokeMethodAsync. T is chosen by the caller and meets no runtime check, so it must agree
     * with the output type in StubParameters.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                final com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is created first so the callback can be bound to it. The caller gets a
            // wrapper around this same future, and the return value of invokeMethodAsync is not
            // used.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast fixes the callback to T without a runtime check, so a T that differs from
            // the real output type would only fail later, where the value is read.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    (com.vmware.vapi.bindings.client.AsyncCallback<T>) com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id; a null invocationConfig, as sent by every no-argument
            // invoke, is passed straight through.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the immediate output as a
         * StringType. The real output type goes to getTaskCallback instead, whose callback is
         * bound to a future of Task<T> rather than T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
