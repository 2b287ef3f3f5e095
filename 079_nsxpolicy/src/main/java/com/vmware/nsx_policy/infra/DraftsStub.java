/*
 * Builds and sends remote calls for the six draft operations (delete, get, list, patch, publish,
 * update) through the inherited Stub machinery. Each public method returns a fresh invocation
 * object. Its constructor records the method identifiers, the input and output types from
 * DraftsDefinitions and six standard error structs in a StubParameters, and loads the call's
 * arguments into a StructValueBuilder under their wire field names. Calling invoke hands that pair
 * to a new Invoker, which starts invokeMethodAsync and returns a CompletionStageFuture over a
 * CompletableFuture. Only the list invocation takes optional fields, through chained setters that
 * must run before invoke.
 */
package com.vmware.nsx_policy.infra;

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
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The class implementing the IDL interface {@link
 * com.vmware.nsx_policy.infra.Drafts}.
 */
public class DraftsStub extends Stub implements Drafts {


    /**
     * Constructs a DraftsStub.
     */
    public DraftsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Passes the interface identifier and type converter up to Stub; the nested classes below
        // read ifaceId and converter from that inherited state, not from these parameters.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.drafts"), config);
    }

    /**
     * Constructs a DraftsStub.
     */
    public DraftsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with the type converter set to null.
        this(apiProvider, null, config);
    }

    /**
     * Sends nothing yet; the request goes out only when invoke is called on the returned object,
     * and each call to delete yields an independent invocation.
     */
    public DeleteInvocation delete(String draftId) {
        return new DeleteInvocationImpl(draftId);
    }
    /**
     * Both fields are set once in the constructor and reused by every invoke on this instance.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private DeleteInvocationImpl(String draftId) {
            // The second identifier is the "$task" variant, read only through getTaskMethodId by
            // Invoker.invokeTask. The throws clause lists six error structs, each wrapped in a
            // TypeReference whose resolve() returns the StructDefinitions entry.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    DraftsDefinitions.__deleteInput,
                    DraftsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            // The builder is typed by the same __deleteInput given to stubParameters, so every
            // field added to it must exist in that definition; converter comes from Stub.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__deleteInput, converter);
            // The Java parameter draftId is stored under the wire name "draft_id"; get, patch,
            // publish and update use the same name.
            structBuilder.addStructField("draft_id", draftId);
        }

        /**
         * Same as invoke(null): the call runs with no InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this object's structBuilder, so repeated
            // invokes send the same field values.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation; the draft is fetched only when invoke runs.
     */
    public GetInvocation get(String draftId) {
        return new GetInvocationImpl(draftId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Same error list as delete; only the method name and the __getInput and __getOutput types
         * differ.
         */
        private GetInvocationImpl(String draftId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DraftsDefinitions.__getInput,
                    DraftsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            structBuilder = new StructValueBuilder(DraftsDefinitions.__getInput, converter);
            // "draft_id" is the only field, the sole input of __getInput as filled here.
            structBuilder.addStructField("draft_id", draftId);
        }

        public CompletionStageFuture<PolicyDraft> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyDraft> invoke(InvocationConfig invocationConfig) {
            // The future is typed PolicyDraft, matching __getOutput, which Invoker passes as the
            // output type.
            return new Invoker<PolicyDraft>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no required arguments; every filter is set afterwards on the returned ListInvocation.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Unlike the other constructors, this one adds no fields, so a plain list().invoke() sends
         * an input struct with no option set.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DraftsDefinitions.__listInput,
                    DraftsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            // Built empty here; the setters below fill it before invoke.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this for
         * chaining, e.g. list().pageSize(50L).sortAscending(true).invoke(); a setter called after
         * invoke affects only later invokes.
         */
        public ListInvocation autoDrafts(Boolean autoDrafts) {
            structBuilder.addStructField("auto_drafts", autoDrafts);
            return this;
        }

        /**
         * Written under the wire name "cursor".
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Maps the Java name to "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The value is passed as one String under "included_fields".
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, passed to the builder as given.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Written under "sort_by"; direction is set separately by sortAscending.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyDraftListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyDraftListResult> invoke(InvocationConfig invocationConfig) {
            // Resolves to a PolicyDraftListResult decoded by the __listOutput type.
            return new Invoker<PolicyDraftListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Both the id and the PolicyDraft body go into one input struct; the result type is Void.
     */
    public PatchInvocation patch(String draftId, PolicyDraft policyDraft) {
        return new PatchInvocationImpl(draftId, policyDraft);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * The error list is the same six structs as every other operation here.
         */
        private PatchInvocationImpl(String draftId, PolicyDraft policyDraft) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    DraftsDefinitions.__patchInput,
                    DraftsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            structBuilder = new StructValueBuilder(DraftsDefinitions.__patchInput, converter);
            // Field order follows the order of calls: "draft_id" first, then the body.
            structBuilder.addStructField("draft_id", draftId);
            // The whole PolicyDraft object is stored under "policy_draft"; converter turns it into
            // the struct field.
            structBuilder.addStructField("policy_draft", policyDraft);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes with Void, so callers learn only success or one of the listed errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Unlike patch and update, the body here is an Infra object, not a PolicyDraft.
     */
    public PublishInvocation publish(String draftId, Infra infra) {
        return new PublishInvocationImpl(draftId, infra);
    }
    private class PublishInvocationImpl implements PublishInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Uses __publishInput and __publishOutput with the same six error structs.
         */
        private PublishInvocationImpl(String draftId, Infra infra) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "publish"),
                    new MethodIdentifier(ifaceId, "publish$task"),
                    DraftsDefinitions.__publishInput,
                    DraftsDefinitions.__publishOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            structBuilder = new StructValueBuilder(DraftsDefinitions.__publishInput, converter);
            structBuilder.addStructField("draft_id", draftId);
            // The Infra argument goes under the wire name "infra", next to "draft_id".
            structBuilder.addStructField("infra", infra);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch but resolves to a PolicyDraft, not Void.
     */
    public UpdateInvocation update(String draftId, PolicyDraft policyDraft) {
        return new UpdateInvocationImpl(draftId, policyDraft);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private UpdateInvocationImpl(String draftId, PolicyDraft policyDraft) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    DraftsDefinitions.__updateInput,
                    DraftsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.invalidRequest;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.timedOut;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.unauthorized;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.serviceUnavailable;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.internalServerError;}})
                          .add(new TypeReference<StructType>(){ @Override public StructType resolve() { return StructDefinitions.notFound;}})
                          .build());

            // Built from __updateInput, which must declare both fields added below.
            structBuilder = new StructValueBuilder(DraftsDefinitions.__updateInput, converter);
            structBuilder.addStructField("draft_id", draftId);
            // Same "policy_draft" field name as patch, holding the full draft object.
            structBuilder.addStructField("policy_draft", policyDraft);
        }

        public CompletionStageFuture<PolicyDraft> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyDraft> invoke(InvocationConfig invocationConfig) {
            // The future's type, PolicyDraft, matches __updateOutput.
            return new Invoker<PolicyDraft>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived adapter: holds one invocation's parameters and builder and turns them into an
     * asynchronous call on the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, builds a callback from it, starts the call and
         * returns at once, before any response comes back.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, so the outcome of the call reaches the caller
            // through that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id and the declared output type, unlike invokeTask, which uses
            // the "$task" id and a String output.
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res so callers receive the binding's CompletionStageFuture type, not the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
