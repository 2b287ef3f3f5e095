/*
 * Turns calls on the intrusion service gateway policies interface into asynchronous remote
 * invocations. Each of delete, get, list, patch, revise and update returns an invocation object.
 * Its constructor fills a StubParameters with the method identifiers, input and output definitions
 * and possible error types, and loads a StructValueBuilder with the required arguments. The list
 * and revise invocations also offer chained setters that add optional fields to that same builder,
 * so those setters must be called before invoke for their values to join the request. invoke hands
 * both objects to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture backed by a CompletableFuture that a callback completes.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.IdsGatewayPolicy;
import com.vmware.nsx_policy.model.IdsGatewayPolicyListResult;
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
 * This class implements the com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies interface.
 */
public class IntrusionServiceGatewayPoliciesStub extends Stub implements IntrusionServiceGatewayPolicies {

    /**
     * Create a new stub using the stub configuration and protocol handlers
     *
     * @param apiProvider   api provider to be used for making method invocations
     * @param typeConverter type converter for converting parameters and results for method invocations
     *                      made using this stub
     * @param config        stub configuration
     */
    public IntrusionServiceGatewayPoliciesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given to the base Stub names the remote service that every
        // operation of this stub belongs to; the MethodIdentifier values built in the invocation
        // classes pair ifaceId with an operation name such as "delete" or "get$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies"), config);
    }

    /**
     * Create a new stub using the stub configuration and protocol handlers
     *
     * @param apiProvider api provider to be used for making method invocations
     * @param config      stub configuration
     */
    public IntrusionServiceGatewayPoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor and passes null for the type converter, so
        // only the api provider and the stub configuration are supplied by the caller.
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here; the returned object only holds the prepared request until one of its
     * invoke methods runs.
     */
    @Override
    public IntrusionServiceGatewayPolicies.DeleteInvocation delete(String domainId, String policyId) {
        return new DeleteInvocationImpl(domainId,policyId);
    }
    /**
     * Holds the prepared delete request: the call metadata in stubParameters and the argument
     * values in structBuilder, both fixed once the constructor finishes.
     */
    private class DeleteInvocationImpl implements IntrusionServiceGatewayPolicies.DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String domainId, String policyId) {
            // The first identifier is used by Invoker.invoke and the "$task" identifier only by
            // Invoker.invokeTask; the throws clause lists the six standard error structures this
            // call may report, each wrapped in a TypeReference so the definition is looked up
            // through resolve rather than read directly at this point.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__deleteInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // The builder is bound to the delete input definition, so the field names added below
            // must match the names in that definition ("domain_id", "policy_id").
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
        }

        /**
         * Uses a null invocation config; the cast selects the one-argument overload instead of
         * calling this method again.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made on each call, so invoking the same object twice sends two
            // requests built from the same builder; the Void type means the future completes
            // without a value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Like delete, this only prepares the request for a single policy identified by domain and
     * policy ID.
     */
    @Override
    public IntrusionServiceGatewayPolicies.GetInvocation get(String domainId, String policyId) {
        return new GetInvocationImpl(domainId,policyId);
    }
    /**
     * Carries the get request; its shape matches the delete invocation except that the result type
     * is IdsGatewayPolicy.
     */
    private class GetInvocationImpl implements IntrusionServiceGatewayPolicies.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String domainId, String policyId) {
            // Same six error types as delete; only the method names and the input and output
            // definitions differ, coming from the get entries of the definitions class.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__getInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // Both path arguments go into a builder bound to the get input definition, whose field
            // names must match the strings used here.
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke() {
            // The cast to InvocationConfig picks the overload below; null means no per-call
            // configuration.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // The future completes with the IdsGatewayPolicy converted from the reply using the
            // output definition held in stubParameters.
            return new Invoker<IdsGatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only the domain is required for listing; paging, sorting and filter values are added later
     * through the setters of the returned invocation.
     */
    @Override
    public IntrusionServiceGatewayPolicies.ListInvocation list(String domainId) {
        return new ListInvocationImpl(domainId);
    }
    /**
     * Builder-style invocation: the constructor stores the required domain and each setter adds
     * one optional field to structBuilder before invoke sends the request.
     */
    private class ListInvocationImpl implements IntrusionServiceGatewayPolicies.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String domainId) {
            // Uses the list input and output definitions with the same six error types as the
            // other operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__listInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // Only "domain_id" is set at construction; the other fields of the list input stay
            // unset unless a setter below writes them.
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Set the value of the input parameter cursor.
         *
         * @param cursor New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation cursor(String cursor) {
            // Writes into the same builder that invoke later passes to Invoker, and returns this
            // so calls can be chained, for example list(d).cursor(c).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Set the value of the input parameter include_mark_for_delete_objects.
         *
         * @param includeMarkForDeleteObjects New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Stored under the wire name "include_mark_for_delete_objects"; the Java parameter
            // name and the field name differ, so renaming either side needs the definition to
            // match.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Set the value of the input parameter include_rule_count.
         *
         * @param includeRuleCount New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation includeRuleCount(Boolean includeRuleCount) {
            // Returns this so it can be chained with the other setters in any order before invoke.
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }

        /**
         * Set the value of the input parameter included_fields.
         *
         * @param includedFields New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation includedFields(String includedFields) {
            // The value goes into the builder under "included_fields" exactly as given; no
            // checking is done here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Set the value of the input parameter page_size.
         *
         * @param pageSize New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation pageSize(Long pageSize) {
            // The Long is stored unchanged under "page_size"; no bounds check happens in the stub,
            // so any limits are applied by the remote service.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Set the value of the input parameter sort_ascending.
         *
         * @param sortAscending New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation sortAscending(Boolean sortAscending) {
            // Adds the "sort_ascending" field to the request and returns this for chaining.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Set the value of the input parameter sort_by.
         *
         * Field by which records are sorted
         *
         * @param sortBy New value of the parameter
         * @return The ListInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ListInvocation sortBy(String sortBy) {
            // Adds the "sort_by" field; like the other setters it only changes the pending request
            // and sends nothing.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicyListResult> invoke() {
            // No per-call configuration is given; the cast routes the call to the overload below.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicyListResult> invoke(InvocationConfig invocationConfig) {
            // The future yields an IdsGatewayPolicyListResult built from the reply through the
            // list output definition.
            return new Invoker<IdsGatewayPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * The policy body is taken as a required argument together with the two path identifiers.
     */
    @Override
    public IntrusionServiceGatewayPolicies.PatchInvocation patch(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
        return new PatchInvocationImpl(domainId,policyId,idsGatewayPolicy);
    }
    /**
     * Carries a patch request whose three arguments are all fixed at construction; it has no
     * optional setters.
     */
    private class PatchInvocationImpl implements IntrusionServiceGatewayPolicies.PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
            // Uses the patch definitions; the error list is the same as for the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                                new MethodIdentifier(ifaceId, "patch$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__patchInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__patchOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // The policy object is added under "ids_gateway_policy"; the builder uses the
            // converter to map it onto the patch input definition.
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
            structBuilder.addStructField("ids_gateway_policy", idsGatewayPolicy);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null config through the cast to reach the overload below.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so the future completes without a value once the patch
            // reply arrives.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Takes the same three arguments as patch and update, but the returned invocation also accepts
     * optional placement settings through its setters.
     */
    @Override
    public IntrusionServiceGatewayPolicies.ReviseInvocation revise(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
        return new ReviseInvocationImpl(domainId,policyId,idsGatewayPolicy);
    }
    /**
     * Carries a revise request: the path identifiers and policy are set at construction, and
     * anchorPath and operation add optional fields before invoke.
     */
    private class ReviseInvocationImpl implements IntrusionServiceGatewayPolicies.ReviseInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ReviseInvocationImpl(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
            // Uses the revise input and output definitions with the same six error types.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "revise"),
                                                new MethodIdentifier(ifaceId, "revise$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__reviseInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__reviseOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // Required fields are written first; the optional "anchor_path" and "operation" fields
            // are only present if their setters run before invoke.
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__reviseInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
            structBuilder.addStructField("ids_gateway_policy", idsGatewayPolicy);
        }

        /**
         * Set the value of the input parameter anchor_path.
         *
         * @param anchorPath New value of the parameter
         * @return The ReviseInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ReviseInvocation anchorPath(String anchorPath) {
            // Stores the anchor path in the pending request and returns this so operation and
            // invoke can follow in one chain.
            structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }

        /**
         * Set the value of the input parameter operation.
         *
         * @param operation New value of the parameter
         * @return The ReviseInvocation instance
         */
        @Override
        public IntrusionServiceGatewayPolicies.ReviseInvocation operation(String operation) {
            // The string goes unchanged into the "operation" field; any check of its value is left
            // to the remote service.
            structBuilder.addStructField("operation", operation);
            return this;
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke() {
            // The cast selects the config-taking overload with a null config.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, revise returns the resulting IdsGatewayPolicy through the future.
            return new Invoker<IdsGatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Same argument list as patch, but the returned invocation yields the resulting policy rather
     * than Void.
     */
    @Override
    public IntrusionServiceGatewayPolicies.UpdateInvocation update(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
        return new UpdateInvocationImpl(domainId,policyId,idsGatewayPolicy);
    }
    /**
     * Carries an update request with all arguments fixed at construction and no optional setters.
     */
    private class UpdateInvocationImpl implements IntrusionServiceGatewayPolicies.UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String domainId, String policyId, IdsGatewayPolicy idsGatewayPolicy) {
            // Uses the update definitions; the error list matches the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                new MethodIdentifier(ifaceId, "update$task"),
                                                IntrusionServiceGatewayPoliciesDefinitions.__updateInput,
                                                IntrusionServiceGatewayPoliciesDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
            // The three required fields are added to a builder bound to the update input
            // definition.
            structBuilder = new StructValueBuilder(IntrusionServiceGatewayPoliciesDefinitions.__updateInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
            structBuilder.addStructField("ids_gateway_policy", idsGatewayPolicy);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke() {
            // Delegates with a null config; the cast picks the one-argument overload.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<IdsGatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // The future completes with the IdsGatewayPolicy built from the update reply.
            return new Invoker<IdsGatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Performs the actual asynchronous call for any operation; T is the converted result type of
     * the operation it serves.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the returned future completes later when the callback receives the
         * reply or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first because the callback needs it in order to complete it.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory binds the callback to res, so the outcome passed to the callback ends up
            // in the future handed to the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the call with the plain method identifier, the caller's builder and config,
            // the input and output types and the error list of the operation.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the raw CompletableFuture so the caller gets the CompletionStageFuture type
            // that the interface methods declare.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant that calls the "$task" method identifier and produces a future of Task<T>
         * instead of the plain result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply of the task method is read as a string, while the operation's
            // real output type is given to getTaskCallback for building the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type passed here is StringType rather than the operation's own output
            // definition, matching the String callback above.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wrapped the same way as in invoke, so both paths give the caller a
            // CompletionStageFuture.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
