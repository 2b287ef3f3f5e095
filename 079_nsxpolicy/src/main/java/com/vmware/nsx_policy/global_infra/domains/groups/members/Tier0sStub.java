/*
 * Client-side stub for listing the tier-0 members of a policy group. list(domainId, groupId)
 * returns a chainable invocation that collects arguments in a StructValueBuilder typed by
 * Tier0sDefinitions.__listInput. invoke hands that builder and a StubParameters bundle to a
 * private Invoker. The bundle holds the method ids, the input and output types and the declared
 * errors. The Invoker calls the inherited invokeMethodAsync with a callback bound to a
 * CompletableFuture, and returns that future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.global_infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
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
 * Extends the shared Stub base, which supplies the ifaceId, converter and invokeMethodAsync
 * members that the inner classes use.
 */
public class Tier0sStub extends Stub implements Tier0s {

    /**
     * The interface identifier string passed here matches the service id declared in Tier0sTypes.
     */
    public Tier0sStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.groups.members.tier0s"), config);
    }

    /**
     * Convenience constructor that delegates with a null TypeConverter.
     */
    public Tier0sStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a fresh invocation, so arguments set on one invocation are not seen by
     * another.
     */
    public Tier0s.ListInvocation list(String domainId, String groupId) {
        return new ListInvocationImpl(domainId, groupId);
    }
    private class ListInvocationImpl implements Tier0s.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Builds the call parameters once per invocation. "list" is the direct method id,
         * "list$task" the task variant, and the input and output types come from
         * Tier0sDefinitions.
         */
        private ListInvocationImpl(String domainId, String groupId) {
            // The throws clause registers six error structs, each resolved lazily through a
            // TypeReference: invalid request, timed out, unauthorized, service unavailable,
            // internal server error and not found.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                Tier0sDefinitions.__listInput,
                Tier0sDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                )
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                )
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                )
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                )
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                )
                .add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                )
                .build());
            // The builder uses the same input struct as stubParameters. Every field name passed to
            // addStructField in this class is a key declared in __listInput.
            this.structBuilder = new StructValueBuilder(Tier0sDefinitions.__listInput, converter);
            // The two required fields are set here, so an invocation can be sent without calling
            // any optional setter.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Each optional setter writes one field into the shared builder and returns this for
         * chaining, as in list(d, g).sortBy(s).pageSize(50L).invoke().
         */
        public Tier0s.ListInvocation cursor(String val) {
            this.structBuilder.addStructField("cursor", val);
            return this;
        }

        public Tier0s.ListInvocation enforcementPointPath(String val) {
            this.structBuilder.addStructField("enforcement_point_path", val);
            return this;
        }

        public Tier0s.ListInvocation includeMarkForDeleteObjects(Boolean val) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", val);
            return this;
        }

        public Tier0s.ListInvocation includedFields(String val) {
            this.structBuilder.addStructField("included_fields", val);
            return this;
        }

        /**
         * Takes a Long and stores it into the field that the input struct types as IntegerType.
         */
        public Tier0s.ListInvocation pageSize(Long val) {
            this.structBuilder.addStructField("page_size", val);
            return this;
        }

        public Tier0s.ListInvocation sortAscending(Boolean val) {
            this.structBuilder.addStructField("sort_ascending", val);
            return this;
        }

        public Tier0s.ListInvocation sortBy(String val) {
            this.structBuilder.addStructField("sort_by", val);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PolicyGroupMembersListResult > invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyGroupMembersListResult > invoke(InvocationConfig config) {
            // A new Invoker is made per call but holds this object's builder reference. Any later
            // invoke on the same invocation therefore sends whatever fields have been set by then.
            com.vmware.nsx_policy.global_infra.domains.groups.members.Tier0sStub.Invoker<PolicyGroupMembersListResult > invoker = new Invoker<PolicyGroupMembersListResult>(stubParameters, structBuilder);
            
            return invoker.invoke(config);
        
        }

    }

    /**
     * Pairs the call parameters with an argument builder. invoke issues the plain method and
     * invokeTask the task variant.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is bound to res, so the returned future's
            // outcome follows that callback.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain "list" method id together with the declared list result output type.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
        
            return new CompletionStageFuture<>(res);
        }

        /**
         * Task form of the call: it goes to the "list$task" method id instead of "list".
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives res together with the real output type, while its own
            // type parameter is String.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());

            // StringType replaces the output type here because this call's direct reply is typed
            // as a string, matching the AsyncCallback<String> above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);

        return new CompletionStageFuture<>(res);
        }
    }
    
}
