/*
 * Turns five operations on a Tier-1 locale-service interface group (delete, get, list, patch and
 * update) into asynchronous calls through the inherited invokeMethodAsync. Each public operation
 * method returns a new invocation object. Its constructor records the method identities, the input
 * and output types and a six-entry error list, then loads the identifier arguments into a
 * StructValueBuilder. Nothing is sent until invoke is called on that object. invoke hands the
 * recorded parameters and the builder to a new Invoker, which creates the future, registers a
 * callback and starts the call. The list invocation also accepts optional fields between
 * construction and invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1InterfaceGroup;
import com.vmware.nsx_policy.model.Tier1InterfaceGroupListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The interface identifier given to the base constructor is read back through ifaceId by every
 * MethodIdentifier below, so all five operations resolve under this one service name.
 */
public class InterfaceGroupsStub extends Stub implements InterfaceGroups {
    /**
     * The type converter goes to the base class; the builders below read the inherited converter
     * field when they turn Java argument values into struct fields.
     */
    public InterfaceGroupsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups"), config);
    }

    /**
     * Passes null as the type converter to the three-argument constructor.
     */
    public InterfaceGroupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a fresh invocation object, so two invocations never share a builder. The
     * String identifiers are captured at once and are immutable, so later changes to the caller's
     * variables do not reach the request.
     */
    public DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId) {
        return new DeleteInvocationImpl(orgId, projectId, tier1Id, localeServiceId, groupId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method identities, input and output struct types and the error list for this operation;
         * they are fixed at construction and read by Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Holds the argument values as named struct fields. This one builder instance is passed to
         * every Invoker this object creates, so repeated invoke calls send the same fields.
         */
        private StructValueBuilder structBuilder;

        /**
         * The call description is built once per invocation object, so invoke can be called
         * repeatedly without rebuilding it.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId) {
            // Two identifiers are registered: "delete" for the direct call used by Invoker.invoke,
            // and "delete$task" for the task form used by Invoker.invokeTask. The error list names
            // six standard error structs: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found. Each one is wrapped in a
            // TypeReference, so its StructDefinitions field is read only when resolve runs.
            this.stubParameters = new StubParameters(new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "delete"), new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "delete$task"), InterfaceGroupsDefinitions.__deleteInput, InterfaceGroupsDefinitions.__deleteOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder is created against the same __deleteInput type that StubParameters
            // carries, so the struct it produces matches the declared input type.
            this.structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__deleteInput, InterfaceGroupsStub.this.converter);
            // Field names are the snake_case forms of the parameters; for example, orgId is stored
            // as "org_id".
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        /**
         * The zero-argument form passes a null InvocationConfig to the one-argument overload.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is made for each call, but it shares this object's parameters and builder;
         * the future carries Void because the output type is __deleteOutput.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new InterfaceGroupsStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same five identifiers as delete, but its invocation yields a Tier1InterfaceGroup.
     */
    public GetInvocation get(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId) {
        return new GetInvocationImpl(orgId, projectId, tier1Id, localeServiceId, groupId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId) {
            // Registers "get" and "get$task" with the __get types and the same six error structs
            // as delete.
            this.stubParameters = new StubParameters(new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "get"), new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "get$task"), InterfaceGroupsDefinitions.__getInput, InterfaceGroupsDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // Sets the same five identifier fields as delete, against the __getInput type.
            this.structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__getInput, InterfaceGroupsStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Passes a null InvocationConfig, as in delete.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke() {
            return this.invoke(null);
        }

        /**
         * The concrete result comes from __getOutput inside StubParameters; the generic type only
         * labels the future.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke(InvocationConfig invocationConfig) {
            return (new InterfaceGroupsStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Takes no group id and addresses the locale service as a whole. The returned ListInvocation
     * can gain optional fields before invoke.
     */
    public ListInvocation list(String orgId, String projectId, String tier1Id, String localeServiceId) {
        return new ListInvocationImpl(orgId, projectId, tier1Id, localeServiceId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only the four required identifiers are set here; the fluent setters below add the
         * optional fields.
         */
        private ListInvocationImpl(String orgId, String projectId, String tier1Id, String localeServiceId) {
            // Registers "list" and "list$task" with the __list types and the same six error
            // structs.
            this.stubParameters = new StubParameters(new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "list"), new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "list$task"), InterfaceGroupsDefinitions.__listInput, InterfaceGroupsDefinitions.__listOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__listInput, InterfaceGroupsStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain, for example list(o, p, t, l).cursor(c).pageSize(50L).invoke(). Since the builder
         * is shared, a setter called after one invoke also affects later invokes on the same
         * object.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored under "include_mark_for_delete_objects" as the given Boolean.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * No range check is done here; the Long goes into the builder as given.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy are separate fields; setting one does not set the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null InvocationConfig; the result type is Tier1InterfaceGroupListResult.
         */
        public CompletionStageFuture<Tier1InterfaceGroupListResult> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Tier1InterfaceGroupListResult> invoke(InvocationConfig invocationConfig) {
            return (new InterfaceGroupsStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Carries a Tier1InterfaceGroup body as well as the five identifiers; its invocation yields no
     * value.
     */
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, Tier1InterfaceGroup tier1InterfaceGroup) {
        return new PatchInvocationImpl(orgId, projectId, tier1Id, localeServiceId, groupId, tier1InterfaceGroup);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, Tier1InterfaceGroup tier1InterfaceGroup) {
            // Registers "patch" and "patch$task" with the __patch types and the same six error
            // structs.
            this.stubParameters = new StubParameters(new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "patch"), new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "patch$task"), InterfaceGroupsDefinitions.__patchInput, InterfaceGroupsDefinitions.__patchOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__patchInput, InterfaceGroupsStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("group_id", groupId);
            // The body is added as an ordinary field after the identifiers; the builder's
            // converter turns it into a struct value.
            this.structBuilder.addStructField("tier1_interface_group", tier1InterfaceGroup);
        }

        /**
         * Passes a null InvocationConfig, as in the other operations.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new InterfaceGroupsStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but its invocation yields the Tier1InterfaceGroup
     * returned by the call.
     */
    public UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, Tier1InterfaceGroup tier1InterfaceGroup) {
        return new UpdateInvocationImpl(orgId, projectId, tier1Id, localeServiceId, groupId, tier1InterfaceGroup);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, Tier1InterfaceGroup tier1InterfaceGroup) {
            // Registers "update" and "update$task" with the __update types and the same six error
            // structs.
            this.stubParameters = new StubParameters(new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "update"), new MethodIdentifier(InterfaceGroupsStub.this.ifaceId, "update$task"), InterfaceGroupsDefinitions.__updateInput, InterfaceGroupsDefinitions.__updateOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType >() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__updateInput, InterfaceGroupsStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("group_id", groupId);
            // Adds the body under the same "tier1_interface_group" name used by patch.
            this.structBuilder.addStructField("tier1_interface_group", tier1InterfaceGroup);
        }

        public CompletionStageFuture<Tier1InterfaceGroup> invoke() {
            return this.invoke(null);
        }

        /**
         * The result is typed by __updateOutput, unlike patch, whose future carries Void.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke(InvocationConfig invocationConfig) {
            return (new InterfaceGroupsStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Does the actual dispatch for every invocation type in this class. As an inner class it
     * reaches the enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and wraps it in a callback from AsyncCallbackFactory.
         * It then starts the call with the direct method id and the declared output type, and
         * returns the same future wrapped as a CompletionStageFuture. Completion reaches the
         * caller only through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            InterfaceGroupsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the immediate result as a
         * StringType. The real output type goes to the task callback, so the future resolves to a
         * Task<T> rather than to T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            // The callback receives the String result of the task method and is given the
            // operation's output type for building the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Uses the same input type, builder and error list as invoke; only the method id and
            // the declared output type differ.
            InterfaceGroupsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
