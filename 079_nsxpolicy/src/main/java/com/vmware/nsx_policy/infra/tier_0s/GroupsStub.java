/*
 * Client-side proxy for the tier-0 group operations: each of delete, get, list, patch and update
 * returns an invocation object, and no remote call is made until one of its invoke methods runs.
 * Each invocation constructor records the remote method identifiers, the input and output type
 * definitions and six standard error types in a StubParameters. It also copies the call arguments
 * into a StructValueBuilder under their wire field names. On invoke, that pair goes to the inner
 * Invoker, which starts the inherited asynchronous call and returns a future for the typed result.
 * The list invocation also lets optional query fields be added to its builder through chained
 * setters before invoke.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;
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
 * Policy Group APIs A group is a collection of NSX resources that can be a
logical combination of static membership or dynamic membership. A group
can consist of IP Addresses, Mac-Addresses, VMs, Virtual Interfaces,
Segment Ports, other groups or any combination of these.
  *
  * @see Groups
 */
public class GroupsStub extends Stub implements Groups {

    /**
     * Passes the service interface identifier to Stub; the invocation classes below pair the
     * inherited ifaceId with an operation name such as "delete" to address each remote method.
     */
    public GroupsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.groups"), config);
    }

    /**
     * Convenience constructor that passes null for the TypeConverter, so whatever Stub does with a
     * null converter applies to every argument later added to the builders here.
     */
    public GroupsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Delete Group
     * @return DeleteInvocation
     */
    public Groups.DeleteInvocation delete(java.lang.String tier0Id,
                                          java.lang.String groupId) {
        // Only prepares the request. The returned object can be invoked later, once or more than
        // once, and each invoke sends a new request with the same two ids.
        return new DeleteInvocationImpl(tier0Id, groupId);
    }

    /**
     * Holds one fully prepared delete request; both fields are set once in the constructor and
     * afterwards only read by invoke, so every invoke of the same object sends the same arguments.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(java.lang.String tier0Id,
                                      java.lang.String groupId) {
            // The throws clause lists the error structures this call may report: invalid request,
            // timed out, unauthorized, service unavailable, internal server error and not found,
            // in that order, and the other four operations use the same list.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                                                GroupsDefinitions.__deleteInput,
                                                GroupsDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder()
                                              /* INVALID_REQUEST */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            // Each anonymous TypeReference defers the lookup of
                                                            // the shared error definition until resolve is
                                                            // called, instead of reading StructDefinitions while
                                                            // this constructor runs.
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                                                        })
                                              /* TIMED_OUT */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                                                        })
                                              /* UNAUTHORIZED */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                                                        })
                                              /* SERVICE_UNAVAILABLE */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                                                        })
                                              /* INTERNAL_SERVER_ERROR */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                                                        })
                                              /* NOT_FOUND */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                                                        })
                                              .build());

            // The builder is typed by the delete input definition and uses the inherited
            // converter. Arguments go in under the definition's field names, not the Java
            // parameter names, so tier0Id becomes tier0_id and groupId becomes group_id.
            structBuilder = new StructValueBuilder(GroupsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Convenience form that forwards a null InvocationConfig to the overload below, so both
         * forms take the same path through Invoker.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, sharing this object's parameters and builder;
            // the Void result type means a successful delete carries no payload.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Read Group
     * @return GetInvocation
     */
    public Groups.GetInvocation get(java.lang.String tier0Id,
                                    java.lang.String groupId) {
        // Same deferred pattern as delete, with the same two identifying arguments, but the
        // eventual result is a Group.
        return new GetInvocationImpl(tier0Id, groupId);
    }

    /**
     * Differs from the delete invocation only in the method name, the input and output definitions
     * taken from GroupsDefinitions, and the Group result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String tier0Id,
                                      java.lang.String groupId) {
            // Uses the get input and output definitions; the output definition is the type passed
            // for the response, which the future delivers as a Group.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                GroupsDefinitions.__getInput,
                                                GroupsDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                              /* INVALID_REQUEST */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                                                        })
                                              /* TIMED_OUT */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                                                        })
                                              /* UNAUTHORIZED */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                                                        })
                                              /* SERVICE_UNAVAILABLE */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                                                        })
                                              /* INTERNAL_SERVER_ERROR */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                                                        })
                                              /* NOT_FOUND */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                                                        })
                                              .build());

            // Same two wire fields as delete, tier0_id and group_id, but typed against the get
            // input definition.
            structBuilder = new StructValueBuilder(GroupsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("group_id", groupId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.Group> invoke() {
            return this.invoke(null);
        }

        /**
         * Returns a future whose value is the Group described by the get output definition.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.Group> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.Group>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List all Policy Groups
     * @return ListInvocation
     */
    public Groups.ListInvocation list(java.lang.String tier0Id) {
        // Only the tier-0 id is required here; every other list option is set afterwards through
        // the returned invocation's setters.
        return new ListInvocationImpl(tier0Id);
    }

    /**
     * Unlike the other invocations, this one changes after construction: its setters write into
     * the same builder that invoke later reads.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Only the method name and the list input and output definitions differ from the other
         * operations; the error list is the same six types.
         */
        private ListInvocationImpl(java.lang.String tier0Id) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                GroupsDefinitions.__listInput,
                                                GroupsDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                              /* INVALID_REQUEST */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                                                        })
                                              /* TIMED_OUT */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                                                        })
                                              /* UNAUTHORIZED */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                                                        })
                                              /* SERVICE_UNAVAILABLE */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                                                        })
                                              /* INTERNAL_SERVER_ERROR */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                                                        })
                                              /* NOT_FOUND */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                                                        })
                                              .build());

            // Starts the request with only tier0_id; each optional field stays out of the request
            // unless a setter below adds it.
            structBuilder = new StructValueBuilder(GroupsDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Each setter adds one wire field to the shared builder and returns this, so calls chain.
         * They must run before invoke, because invoke sends whatever the builder holds at that
         * moment: for example, list("t0").pageSize(50L).sortBy("display_name").invoke() sends
         * tier0_id, page_size and sort_by.
         */
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The boxed Boolean is forwarded unchanged as include_mark_for_delete_objects; no default
         * value is filled in here.
         */
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * A single String forwarded unchanged as included_fields, without parsing or validation
         * here.
         */
        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Likewise one String, sent as member_types exactly as given.
         */
        public ListInvocation memberTypes(java.lang.String memberTypes) {
            structBuilder.addStructField("member_types", memberTypes);
            return this;
        }

        /**
         * page_size is a boxed Long with no range check here, so 0 or a negative number is sent as
         * given.
         */
        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sent as sort_ascending, independent of sortBy; either can be set without the other.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * The sort_by value is not checked here against the fields of Group.
         */
        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Null-config convenience form that leads into the same Invoker path as the overload
         * below.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * The future's value is the GroupListResult described by the list output definition.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.GroupListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Create or update a Group.
     * @return PatchInvocation
     */
    public Groups.PatchInvocation patch(java.lang.String tier0Id,
                                        java.lang.String groupId,
                                        com.vmware.nsx_policy.model.Group group) {
        // Takes the full Group body as well as both ids; the body is held in the builder until
        // invoke sends it.
        return new PatchInvocationImpl(tier0Id, groupId, group);
    }

    /**
     * Patch and update build identical argument sets. They differ in the remote method name and in
     * the result: patch yields no value, while update yields a Group.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(java.lang.String tier0Id,
                                      java.lang.String groupId,
                                      com.vmware.nsx_policy.model.Group group) {
            // Addresses the "patch" operation with the patch input and output definitions and the
            // same six error types.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                                new MethodIdentifier(ifaceId, "patch$task"),
                                                GroupsDefinitions.__patchInput,
                                                GroupsDefinitions.__patchOutput,
                                                new ThrowsClauseBuilder()
                                              /* INVALID_REQUEST */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                                                        })
                                              /* TIMED_OUT */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                                                        })
                                              /* UNAUTHORIZED */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                                                        })
                                              /* SERVICE_UNAVAILABLE */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                                                        })
                                              /* INTERNAL_SERVER_ERROR */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                                                        })
                                              /* NOT_FOUND */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                                                        })
                                              .build());

            // The body goes in as a third field, group, next to the two ids, so one input
            // structure carries both the identifiers and the Group.
            structBuilder = new StructValueBuilder(GroupsDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("group", group);
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            return this.invoke(null);
        }

        /**
         * The Void result means a completed future signals only that the patch finished; use
         * update where a Group result is wanted.
         */
        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Create or update a Group.
     * @return UpdateInvocation
     */
    public Groups.UpdateInvocation update(java.lang.String tier0Id,
                                          java.lang.String groupId,
                                          com.vmware.nsx_policy.model.Group group) {
        // Same three arguments as patch; the difference shows only in the remote method name and
        // the Group result of the invocation.
        return new UpdateInvocationImpl(tier0Id, groupId, group);
    }

    /**
     * Same field layout and construction steps as the patch invocation.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String tier0Id,
                                      java.lang.String groupId,
                                      com.vmware.nsx_policy.model.Group group) {
            // Addresses the "update" operation with its own input and output definitions, which is
            // what gives this call a Group result where patch has none.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                new MethodIdentifier(ifaceId, "update$task"),
                                                GroupsDefinitions.__updateInput,
                                                GroupsDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder()
                                              /* INVALID_REQUEST */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                                                        })
                                              /* TIMED_OUT */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                                                        })
                                              /* UNAUTHORIZED */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                                                        })
                                              /* SERVICE_UNAVAILABLE */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                                                        })
                                              /* INTERNAL_SERVER_ERROR */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                                                        })
                                              /* NOT_FOUND */
                                              .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                                            @Override
                                                            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                                                        })
                                              .build());

            // Same three wire fields as patch: tier0_id, group_id and group.
            structBuilder = new StructValueBuilder(GroupsDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("group", group);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.Group> invoke() {
            return this.invoke(null);
        }

        /**
         * The future's value is the Group described by the update output definition.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.Group> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.Group>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }



    /**
     * Shared by all five invocation classes. It stores the references it is given, so it sends the
     * builder's contents as they stand when invoke runs, including any list options set just
     * before.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps the caller's objects rather than building new ones, so the parameters and
         * arguments come straight from the invocation that created it.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete CompletableFuture, gets a callback bound to it from
         * AsyncCallbackFactory, and starts the inherited invokeMethodAsync. The call uses the
         * plain method id, the builder, the config, and the types and throws clause from
         * StubParameters.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created before the call starts so the callback has a future to complete.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type passed here is the one from StubParameters, so the callback
            // completes res with a value of that operation's result type, such as Group for get.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future the callback completes, so the caller sees that completion.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
