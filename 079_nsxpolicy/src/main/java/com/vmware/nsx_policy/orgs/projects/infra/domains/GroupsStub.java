/*
 * Turns calls on the Groups service into asynchronous remote invocations addressed by org,
 * project, domain and group identifiers. Each public operation returns a small invocation object.
 * Its constructor fixes the method identifiers, the input and output types and six standard error
 * types, then loads the required path fields into a StructValueBuilder. Optional setters on that
 * object add further fields. Calling invoke hands both to a fresh Invoker, which calls the
 * inherited invokeMethodAsync and adapts its callback to a CompletionStageFuture. Nothing is sent
 * until invoke runs, and per-request state lives only in the invocation objects.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * Stub class for the Groups interface.
 */
public class GroupsStub extends Stub implements Groups {

    /**
     * Constructor
     *
     * @param provider provides access to infrastructure
     * @param typeConverter type converter to convert method input and output
     * @param config stub configuration
     */
    public GroupsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given to the superclass becomes ifaceId, which every invocation
        // class below pairs with an operation name such as "get" or "get$task" to form its method
        // identifiers.
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.domains.groups"), config);
    }

    /**
     * Constructor
     *
     * @param provider provides access to infrastructure
     * @param config stub configuration
     */
    public GroupsStub(ApiProvider provider, StubConfigurationBase config) {
        // Convenience constructor that passes null for the type converter and otherwise matches
        // the three-argument form.
        this(provider, null, config);
    }

    /**
     * Only creates the invocation object and sends nothing, so the caller can set
     * failIfSubtreeExists or force on it before calling invoke.
     */
    public DeleteInvocation delete(String orgId, String projectId, String domainId,
            String groupId) {
        return new DeleteInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * Holds everything one delete request needs. Each call to delete yields a new instance, so
     * settings on one request do not leak into another.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Fixed at construction and reused by every invoke on this instance.
         */
        private StubParameters stubParameters;
        /**
         * Collects the request fields against the __deleteInput type. The constructor adds the
         * required fields and the setters add the optional ones.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String domainId,
                String groupId) {
            // Pairs the plain method id with a "$task" variant, adds the input and output types
            // from GroupsDefinitions, and lists the error types the call may report.
            // Invoker.invoke uses the plain id and invokeTask uses the task id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    GroupsDefinitions.__deleteInput,
                    GroupsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                // Each TypeReference returns its error struct only when resolve is
                                // called, so the StructDefinitions field is read at that point and
                                // not when the throws clause is built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            // The builder is tied to the same input type named in stubParameters and uses the
            // converter inherited from the stub.
            structBuilder = new StructValueBuilder(
                    GroupsDefinitions.__deleteInput,
                    converter);
            // The four path values go in under fixed field names. For example,
            // delete("o1","p1","d1","g1") yields org_id=o1, project_id=p1, domain_id=d1 and
            // group_id=g1.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Optional. Writes fail_if_subtree_exists into the same builder that invoke later passes
         * on, so call it before invoke. Returns this for chaining.
         */
        public DeleteInvocation failIfSubtreeExists(Boolean failIfSubtreeExists) {
            structBuilder.addStructField("fail_if_subtree_exists", failIfSubtreeExists);
            return this;
        }

        /**
         * Optional. For example, delete(...).force(true).invoke() adds force=true beside the four
         * path fields.
         */
        public DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Shorthand that sends the request with a null invocation config.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig
                invocationConfig) {
            // A new Invoker is created on each call but shares this instance's builder. Invoking
            // twice therefore sends the same fields, including any optional ones set earlier. The
            // result type is Void, so the future carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent request for one group; the group is fetched only when invoke is called.
     */
    public GetInvocation get(String orgId, String projectId, String domainId,
            String groupId) {
        return new GetInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * Same layout as DeleteInvocationImpl, but it has no optional setters and yields a Group.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String domainId,
                String groupId) {
            // Uses the "get" and "get$task" ids and the __getInput and __getOutput types, with the
            // same six error types as delete in the same order.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GroupsDefinitions.__getInput,
                    GroupsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            // Built over __getInput with the inherited converter, as for delete.
            structBuilder = new StructValueBuilder(
                    GroupsDefinitions.__getInput,
                    converter);
            // Only the four path fields are set, since GetInvocation offers no optional fields.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        public CompletionStageFuture<Group> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Group> invoke(com.vmware.vapi.bindings.client.InvocationConfig
                invocationConfig) {
            // The future completes with the Group that Invoker's callback produces from the
            // __getOutput result.
            return new Invoker<Group>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no group id, because the request covers the groups of a whole domain. Paging,
     * filtering and sorting are added through the returned object's setters.
     */
    public ListInvocation list(String orgId, String projectId, String domainId) {
        return new ListInvocationImpl(orgId, projectId, domainId);
    }

    /**
     * Builds a list request. Unlike the other invocations, its builder gets only three required
     * fields and up to seven optional ones.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String domainId) {
            // Uses the "list" and "list$task" ids and the __listInput and __listOutput types. The
            // errors are the same six as for the other operations.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    GroupsDefinitions.__listInput,
                    GroupsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder = new StructValueBuilder(
                    GroupsDefinitions.__listInput,
                    converter);
            // An optional field that is never set through a setter below is never added to the
            // builder.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Stores the cursor string unchanged in the cursor field and returns this.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Adds include_mark_for_delete_objects. Like every setter here it returns this, so calls
         * can be chained before invoke.
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The value goes into included_fields as one String; no parsing or splitting happens here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Adds member_types as one String, unchanged.
         */
        public ListInvocation memberTypes(String memberTypes) {
            structBuilder.addStructField("member_types", memberTypes);
            return this;
        }

        /**
         * Takes a Long, so pageSize(50L) puts page_size=50 into the request. No range check is
         * made here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Adds sort_ascending with the Boolean as given.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Adds sort_by with the field name string unchanged.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Sends the list request with a null invocation config.
         */
        public CompletionStageFuture<GroupListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<GroupListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig
                invocationConfig) {
            // Completes with a GroupListResult taken from the __listOutput result. Each call
            // creates a new Invoker over the same builder.
            return new Invoker<GroupListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the Group body as well as its four path identifiers; nothing is sent until invoke.
     */
    public PatchInvocation patch(String orgId, String projectId, String domainId,
            String groupId, Group group) {
        return new PatchInvocationImpl(orgId, projectId, domainId, groupId, group);
    }

    /**
     * Holds one patch request and, like get, has no optional setters.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String domainId,
                String groupId, Group group) {
            // Uses "patch" and "patch$task" with __patchInput and __patchOutput and the same six
            // error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    GroupsDefinitions.__patchInput,
                    GroupsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder = new StructValueBuilder(
                    GroupsDefinitions.__patchInput,
                    converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            // The whole Group object goes in as the group field, beside the four identifier
            // fields.
            structBuilder.addStructField("group", group);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig
                invocationConfig) {
            // Void result, so the future completes without a value, unlike update, which yields a
            // Group.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the request it builds expects a Group back.
     */
    public UpdateInvocation update(String orgId, String projectId, String domainId,
            String groupId, Group group) {
        return new UpdateInvocationImpl(orgId, projectId, domainId, groupId, group);
    }

    /**
     * Holds one update request. It has the same shape as PatchInvocationImpl apart from the method
     * ids and the Group result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String domainId,
                String groupId, Group group) {
            // Uses "update" and "update$task" with __updateInput and __updateOutput and the same
            // six error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    GroupsDefinitions.__updateInput,
                    GroupsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder = new StructValueBuilder(
                    GroupsDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            // Sends the Group body as the group field, as patch does.
            structBuilder.addStructField("group", group);
        }

        public CompletionStageFuture<Group> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Group> invoke(com.vmware.vapi.bindings.client.InvocationConfig
                invocationConfig) {
            // Completes with the Group taken from the __updateOutput result.
            return new Invoker<Group>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker class for Groups
     */
    private class Invoker<T> {
        /**
         * Taken from the invocation object; supplies the method ids, types and throws clause for
         * one send.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance the invocation filled, so it holds every field set before this
         * send.
         */
        private StructValueBuilder structBuilder;

        /**
         * Only stores the two references; all work happens in invoke or invokeTask.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the request on the plain method id and returns straight away with a future that
         * the callback completes later.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Bare future for the callback to complete; callers see it only through the wrapper
            // built below.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory links the callback to res, so the outcome that invokeMethodAsync reports
            // through the callback reaches that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Every argument comes from stubParameters except the builder and the config. The
            // config is null when the no-argument invoke was used.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the CompletionStageFuture type that every invoke method in this class
            // returns.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future carries a Task of T and not T itself.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // invokeMethodAsync is told to expect a String reply, so the callback is typed on
            // String. The real output type is handed to the task callback instead.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Same builder, config, input type and throws clause as invoke, but with the task
            // method id and a StringType output that matches the String callback above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res so callers receive a CompletionStageFuture of Task of T.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
