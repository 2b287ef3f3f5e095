/*
 * Client stub that turns calls on the Drafts interface into asynchronous remote calls on the
 * drafts interface identifier. Each of the six operations (delete, get, list, patch, publish and
 * update) returns a small invocation object. Its constructor records the method identifiers, the
 * input and output types and the six standard error types, and it loads the call's arguments into
 * a StructValueBuilder. No request is made until invoke is called. invoke then hands both pieces
 * to the shared Invoker, which starts the call through the base Stub's invokeMethodAsync and
 * returns a CompletionStageFuture that a callback settles.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Infra;
import com.vmware.nsx_policy.model.PolicyDraft;
import com.vmware.nsx_policy.model.PolicyDraftListResult;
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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for {@link Drafts}.
 */
public class DraftsStub extends com.vmware.vapi.internal.bindings.Stub implements
                                                                     Drafts {



    /**
     * Convenience constructor that forwards a null TypeConverter to the three-argument
     * constructor, so a caller needs only a provider and a configuration.
     */
    public DraftsStub(ApiProvider apiProvider,
                      StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Hands the drafts interface identifier, provider, converter and configuration to the base
     * Stub. The ifaceId and converter fields used by every invocation class below are inherited
     * from that base class and are not declared here.
     */
    public DraftsStub(ApiProvider apiProvider,
                      TypeConverter typeConverter,
                      StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.drafts"), config);
    }

    /**
     * Returns a new DeleteInvocation for each call. The arguments are captured at once, but
     * nothing is sent until invoke is called on the result.
     */
    public DeleteInvocation delete(
            String orgId,
            String projectId,
            String draftId) {
       return new DeleteInvocationImpl(orgId,
                                       projectId,
                                       draftId);
    }

    /**
     * Holds what one delete request needs. The same object can be invoked more than once, and each
     * invoke reuses these two fields unchanged.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method identifiers, input and output definitions and the error list for this operation,
         * built once in the constructor.
         */
        private StubParameters stubParameters;
        /**
         * Collects the call's arguments by field name against the delete input definition; Invoker
         * reads it each time invoke runs.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
            String orgId,
            String projectId,
            String draftId) {
            // The first identifier names the plain operation and the second its "$task" form. The
            // throws clause lists six error structures in a fixed order: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError, notFound. Every operation
            // below repeats this same list, so a change to the errors must be made in each
            // constructor.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "delete"),
                                      new MethodIdentifier(ifaceId, "delete$task"),
                                      DraftsDefinitions.__deleteInput,
                                      DraftsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Wrapping each error type in a TypeReference means its StructType is only
                        // fetched when resolve is called, not while this builder chain runs.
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
                    .build() );

            // The builder is keyed to the same input definition given to StubParameters, and it
            // receives the inherited converter to turn the Java arguments into field values.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__deleteInput, converter);
            // No null or empty check is made here; each identifier is handed to the builder
            // exactly as given.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("draft_id", draftId);
        }

        /**
         * Shorthand that passes a null InvocationConfig, so this call supplies no configuration of
         * its own.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is created on every call, so repeated invokes each start a separate
         * request with its own future. Void means the future carries no payload.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(
            String orgId,
            String projectId,
            String draftId) {
       // Same pattern as delete; only the operation names, definitions and result type differ.
       return new GetInvocationImpl(orgId,
                                       projectId,
                                       draftId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String orgId,
            String projectId,
            String draftId) {
            // Same six-entry throws clause as delete, tied here to the get identifiers and the
            // __getInput/__getOutput definitions.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "get"),
                                      new MethodIdentifier(ifaceId, "get$task"),
                                      DraftsDefinitions.__getInput,
                                      DraftsDefinitions.__getOutput, new ThrowsClauseBuilder()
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
                    .build() );

            // Takes the same three identifier fields as delete, checked against the get input
            // definition.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("draft_id", draftId);
        }

        public CompletionStageFuture<PolicyDraft> invoke() {
            return invoke(null);
        }

        /**
         * The type argument PolicyDraft has to agree with __getOutput recorded in stubParameters,
         * because Invoker trusts T without checking it.
         */
        public CompletionStageFuture<PolicyDraft> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyDraft>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes only the organisation and project identifiers. Optional values are added later
     * through the chainable setters on the returned ListInvocation.
     */
    public ListInvocation list(
            String orgId,
            String projectId) {
       return new ListInvocationImpl(orgId,
                                       projectId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
            String orgId,
            String projectId) {
            // Same error list as the other operations, bound to the list identifiers and
            // definitions.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "list"),
                                      new MethodIdentifier(ifaceId, "list$task"),
                                      DraftsDefinitions.__listInput,
                                      DraftsDefinitions.__listOutput, new ThrowsClauseBuilder()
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
                    .build() );

            // Only the two required fields are set here. The optional fields stay unset unless a
            // setter below is called before invoke.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter writes straight into the shared structBuilder and returns this for chaining.
         * Every invoke reads that same builder, so a value set after one invoke also applies to
         * any later invoke of this object. For example, list(o, p).pageSize(50L).invoke() sends
         * page_size 50; calling cursor(c).invoke() on the same object afterwards sends both
         * page_size 50 and the cursor.
         */
        public ListInvocation autoDrafts(Boolean autoDrafts) {
            structBuilder.addStructField("auto_drafts", autoDrafts);
            return this;
        }
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long is passed through with no range check in this class.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same null-config shorthand as the other operations.
         */
        public CompletionStageFuture<PolicyDraftListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyDraftListResult> invoke(InvocationConfig invocationConfig) {
            // The type argument PolicyDraftListResult has to agree with __listOutput, the output
            // definition stored in stubParameters.
            return new Invoker<PolicyDraftListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public PatchInvocation patch(
            String orgId,
            String projectId,
            String draftId,
            PolicyDraft policyDraft) {
       // patch sends the whole PolicyDraft model together with the three identifiers. Its future
       // yields Void, unlike update, which yields a PolicyDraft.
       return new PatchInvocationImpl(orgId,
                                       projectId,
                                       draftId,
                                       policyDraft);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
            String orgId,
            String projectId,
            String draftId,
            PolicyDraft policyDraft) {
            // Same error list, bound to the patch identifiers and definitions.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "patch"),
                                      new MethodIdentifier(ifaceId, "patch$task"),
                                      DraftsDefinitions.__patchInput,
                                      DraftsDefinitions.__patchOutput, new ThrowsClauseBuilder()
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
                    .build() );

            structBuilder = new StructValueBuilder(DraftsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("draft_id", draftId);
            // The model object is added as a struct field just like the plain strings. Turning it
            // into a structure value is left to the builder and its converter.
            structBuilder.addStructField("policy_draft", policyDraft);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public PublishInvocation publish(
            String orgId,
            String projectId,
            String draftId,
            Infra infra) {
       // publish sends an Infra model rather than a PolicyDraft, and its future yields Void.
       return new PublishInvocationImpl(orgId,
                                       projectId,
                                       draftId,
                                       infra);
    }

    private class PublishInvocationImpl implements PublishInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PublishInvocationImpl(
            String orgId,
            String projectId,
            String draftId,
            Infra infra) {
            // Same error list, bound to the publish identifiers and definitions.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "publish"),
                                      new MethodIdentifier(ifaceId, "publish$task"),
                                      DraftsDefinitions.__publishInput,
                                      DraftsDefinitions.__publishOutput, new ThrowsClauseBuilder()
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
                    .build() );

            structBuilder = new StructValueBuilder(DraftsDefinitions.__publishInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("draft_id", draftId);
            // Stored under the field name "infra" beside the three draft identifiers.
            structBuilder.addStructField("infra", infra);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public UpdateInvocation update(
            String orgId,
            String projectId,
            String draftId,
            PolicyDraft policyDraft) {
       // update takes the same arguments as patch but declares PolicyDraft as its result type.
       return new UpdateInvocationImpl(orgId,
                                       projectId,
                                       draftId,
                                       policyDraft);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            String orgId,
            String projectId,
            String draftId,
            PolicyDraft policyDraft) {
            // Same error list, bound to the update identifiers and definitions.
            stubParameters = new StubParameters(
                                      new MethodIdentifier(ifaceId, "update"),
                                      new MethodIdentifier(ifaceId, "update$task"),
                                      DraftsDefinitions.__updateInput,
                                      DraftsDefinitions.__updateOutput, new ThrowsClauseBuilder()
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
                    .build() );

            structBuilder = new StructValueBuilder(DraftsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("draft_id", draftId);
            // Same fields as patch, checked against the update input definition instead.
            structBuilder.addStructField("policy_draft", policyDraft);
        }

        public CompletionStageFuture<PolicyDraft> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyDraft> invoke(InvocationConfig invocationConfig) {
            // PolicyDraft here has to agree with __updateOutput, just as get's type agrees with
            // __getOutput.
            return new Invoker<PolicyDraft>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Shared by all six invocation classes. From one operation's parameters and argument builder,
     * it starts the remote call and adapts the callback into a future. The caller chooses T to
     * match the output definition in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the invocation's own objects rather than copies, so the builder read
         * at call time is the one the invocation's setters write to.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback tied to it from
         * AsyncCallbackFactory. It then starts the call under the plain method identifier, not the
         * $task one, with the recorded input type, output type and throws clause.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The wrapper around res is returned as soon as invokeMethodAsync returns; the result
            // itself arrives later through asyncCallback.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }

}
