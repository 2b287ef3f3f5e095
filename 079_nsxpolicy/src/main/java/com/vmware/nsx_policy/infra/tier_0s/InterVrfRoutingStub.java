/*
 * Builds and sends client calls for inter-VRF routing entries under a tier-0 gateway, one
 * operation each for delete, get, list, patch and update. Each public method returns an invocation
 * object whose constructor prepares everything up front: method identifiers derived from the
 * inherited ifaceId, the input and output type definitions, the error structs the call may raise,
 * and a StructValueBuilder holding the arguments. No request goes out until invoke is called.
 * invoke passes the prepared parameters and struct to the private Invoker, which calls the
 * inherited invokeMethodAsync and returns a future completed through an async callback. The list
 * invocation alone lets optional query fields be added between creation and invoke.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig;
import com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfigListResult;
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
 * Every operation follows the same pattern: a public factory method, a private invocation class
 * holding StubParameters plus a StructValueBuilder, and a shared generic Invoker that performs the
 * asynchronous send.
 */
public class InterVrfRoutingStub extends Stub implements InterVrfRouting {

    /**
     * The interface identifier string is fixed here and passed to the base Stub, so every
     * MethodIdentifier built below is scoped to this one service name.
     */
    public InterVrfRoutingStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.inter_vrf_routing"), config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter; that null then reaches every
     * StructValueBuilder created by the invocation classes.
     */
    public InterVrfRoutingStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a fresh builder on each call, so two delete invocations never share argument state;
     * nothing is sent at this point.
     */
    public DeleteInvocation delete(String tier0Id, String interVrfRoutingId) {
          return new DeleteInvocationImpl(tier0Id, interVrfRoutingId);
    }

    /**
     * Both fields are assigned once in the constructor and reused by every invoke call on the same
     * instance.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private DeleteInvocationImpl(String tier0Id, String interVrfRoutingId) {
            // StubParameters bundles the plain method id, a "$task" variant of it, the input and
            // output definitions, and a throws clause of six standard error structs; each
            // anonymous TypeReference yields its struct only when resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                InterVrfRoutingDefinitions.__deleteInput,
                InterVrfRoutingDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.internalServerError; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.notFound; }})
                .build());
            // The builder is typed by the delete input definition, so the field names added next
            // must be the wire names used in that definition, such as "tier0_id" rather than the
            // Java parameter name.
            structBuilder = new StructValueBuilder(InterVrfRoutingDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("inter_vrf_routing_id", interVrfRoutingId);
        }
        /**
         * Passing null selects no explicit InvocationConfig; the overload below does the actual
         * work.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * A new Invoker is created per call, but it reuses this instance's structBuilder, so
         * invoking twice sends the same two identifiers twice; the future completes with Void.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a get invocation for one entry, identified by tier-0 id and routing id; the result
     * type is PolicyInterVrfRoutingConfig.
     */
    public GetInvocation get(String tier0Id, String interVrfRoutingId) {
          return new GetInvocationImpl(tier0Id, interVrfRoutingId);
    }

    /**
     * Same layout as the delete invocation, differing only in method names, input and output
     * definitions, and result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String tier0Id, String interVrfRoutingId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                InterVrfRoutingDefinitions.__getInput,
                InterVrfRoutingDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.internalServerError; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.notFound; }})
                .build());
            // The get input definition is used here, so the same two path fields are checked
            // against the get schema instead of the delete schema.
            structBuilder = new StructValueBuilder(InterVrfRoutingDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("inter_vrf_routing_id", interVrfRoutingId);
        }
        public CompletionStageFuture<PolicyInterVrfRoutingConfig> invoke() {
            return invoke(null);
        }
        /**
         * The type argument PolicyInterVrfRoutingConfig tells the Invoker what result type the
         * returned future carries.
         */
        public CompletionStageFuture<PolicyInterVrfRoutingConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyInterVrfRoutingConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only the tier-0 id is required; every other list parameter is optional and is set through
     * the chaining methods of the returned object.
     */
    public ListInvocation list(String tier0Id) {
          return new ListInvocationImpl(tier0Id);
    }

    /**
     * Unlike the other invocation classes, this one mutates its structBuilder after construction,
     * so the setters must be called before invoke for their values to be included.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl(String tier0Id) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                InterVrfRoutingDefinitions.__listInput,
                InterVrfRoutingDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.internalServerError; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.notFound; }})
                .build());
            // At this point the struct holds only tier0_id; optional fields stay absent unless a
            // setter adds them.
            structBuilder = new StructValueBuilder(InterVrfRoutingDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
        }
        /**
         * Each setter writes one wire field into the shared structBuilder and returns this, so
         * list("t0").pageSize(50L).sortBy("display_name").invoke() sends tier0_id, page_size and
         * sort_by. Setters called after an invoke also change the struct used by later invokes.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * The Boolean is boxed, so a caller may pass null; it is forwarded to the builder
         * unchanged.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a boxed Long and stores it under "page_size"; the code here performs no range
         * check.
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
        public CompletionStageFuture<PolicyInterVrfRoutingConfigListResult> invoke() {
            return invoke(null);
        }
        /**
         * The result is a PolicyInterVrfRoutingConfigListResult page; the cursor setter above
         * carries a value from one page's request into the next.
         */
        public CompletionStageFuture<PolicyInterVrfRoutingConfigListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyInterVrfRoutingConfigListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the full configuration object in addition to both ids; the returned future completes
     * with Void, so the caller gets no updated object back.
     */
    public PatchInvocation patch(String tier0Id, String interVrfRoutingId, PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig) {
          return new PatchInvocationImpl(tier0Id, interVrfRoutingId, policyInterVrfRoutingConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * The config object is stored under "policy_inter_vrf_routing_config", together with the
         * same two path fields used by get and delete.
         */
        private PatchInvocationImpl(String tier0Id, String interVrfRoutingId, PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                InterVrfRoutingDefinitions.__patchInput,
                InterVrfRoutingDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.internalServerError; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.notFound; }})
                .build());
            structBuilder = new StructValueBuilder(InterVrfRoutingDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("inter_vrf_routing_id", interVrfRoutingId);
            // The config is added last but is sent in the same struct as the ids; the order of
            // addStructField calls does not create separate requests.
            structBuilder.addStructField("policy_inter_vrf_routing_config", policyInterVrfRoutingConfig);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the future resolves to a PolicyInterVrfRoutingConfig rather
     * than Void.
     */
    public UpdateInvocation update(String tier0Id, String interVrfRoutingId, PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig) {
          return new UpdateInvocationImpl(tier0Id, interVrfRoutingId, policyInterVrfRoutingConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * The update input definition is used here instead of the patch one, even though the three
         * field names are identical.
         */
        private UpdateInvocationImpl(String tier0Id, String interVrfRoutingId, PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                InterVrfRoutingDefinitions.__updateInput,
                InterVrfRoutingDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.internalServerError; }})
                .add(new TypeReference<StructType>(){ public StructType resolve(){ return StructDefinitions.notFound; }})
                .build());
            structBuilder = new StructValueBuilder(InterVrfRoutingDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("inter_vrf_routing_id", interVrfRoutingId);
            structBuilder.addStructField("policy_inter_vrf_routing_config", policyInterVrfRoutingConfig);
        }
        public CompletionStageFuture<PolicyInterVrfRoutingConfig> invoke() {
            return invoke(null);
        }
        /**
         * The type argument PolicyInterVrfRoutingConfig is what distinguishes this call from the
         * otherwise identical patch invoke.
         */
        public CompletionStageFuture<PolicyInterVrfRoutingConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyInterVrfRoutingConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by every invocation class; T is the call's result type, and the helper keeps only the
     * references it was given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Creates an empty CompletableFuture, obtains a callback tied to it from
         * AsyncCallbackFactory, and starts the inherited asynchronous call with the plain method
         * id. It returns the wrapped future at once, before any reply has arrived.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                        stubParameters.getInputType(), stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task form of the call: it sends to the "$task" method id and declares StringType as the
         * immediate output. The real output type is handed to getTaskCallback, so the returned
         * Task<T> can later be given a result of type T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                        stubParameters.getInputType(), new StringType(),
                        stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
