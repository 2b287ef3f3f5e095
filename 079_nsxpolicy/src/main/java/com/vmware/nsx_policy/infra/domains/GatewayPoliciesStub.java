/*
 * Turns calls on the GatewayPolicies interface into asynchronous remote calls for six operations:
 * delete, get, list, patch, revise and update. Each public operation method only builds a private
 * invocation object. That object records the operation's method identifiers, its input and output
 * definitions and six standard error types in a StubParameters, and puts the call's arguments into
 * a StructValueBuilder. Optional arguments for list and revise are added through chained setters
 * on that same builder. Nothing is sent until invoke is called, which hands both objects to a
 * fresh Invoker that calls the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed through a callback.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.GatewayPolicy;
import com.vmware.nsx_policy.model.GatewayPolicyListResult;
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
 * Stub used to make remote invocations on the gateway policies service.
 */
public class GatewayPoliciesStub extends Stub implements GatewayPolicies {
    
    /**
     * @param apiProvider ApiProvider instance
     * @param typeConverter TypeConverter instance
     * @param config Configuration for the stub
     */
    public GatewayPoliciesStub(ApiProvider apiProvider,
                    TypeConverter typeConverter,
                    StubConfigurationBase config) {
        // The interface identifier string goes to the superclass. The ifaceId used below to build
        // every MethodIdentifier is inherited, so operation names such as "delete" are paired with
        // whatever identity the superclass keeps.
        super(apiProvider,
                  typeConverter,
                  new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.gateway_policies"), config);
    }
    /**
     * @param apiProvider ApiProvider instance
     * @param config Configuration for the stub
     */
    public GatewayPoliciesStub(ApiProvider apiProvider,
                    StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the converter behaviour for this stub depends on
        // how the superclass handles that null. The converter that every StructValueBuilder below
        // receives is the inherited field, not a parameter of this class.
        this(apiProvider, null, config);
    }

    /**
     * No request is made here. The returned object only captures both identifiers, and nothing
     * goes out until its invoke method runs, so a DeleteInvocation can be built once and invoked
     * later.
     */
    public DeleteInvocation delete(String domainId, String gatewayPolicyId) {
        return new DeleteInvocationImpl(domainId, gatewayPolicyId);
    }
        
    /**
     * Per-call state for delete. It pairs the fixed call description (stubParameters) with the
     * argument values (structBuilder), and these two fields are all that Invoker needs. The other
     * five Impl classes below have the same shape and differ only in operation name, definitions,
     * fields and result type.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * The input struct under construction. It is filled in the constructor and read only when
         * invoke passes it to an Invoker.
         */
        private StructValueBuilder structBuilder;
        /**
         * Describes the remote method: the plain and "$task" method identifiers, the input and
         * output types, and the error types it may report.
         */
        private StubParameters stubParameters;
        
        private DeleteInvocationImpl(String domainId, String gatewayPolicyId) {
             // Both identifiers are built from the inherited ifaceId. The one with the "$task"
             // suffix is what Invoker.invokeTask sends, while Invoker.invoke sends the plain one.
             // Input and output types come from GatewayPoliciesDefinitions under the matching
             // operation name.
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                        new MethodIdentifier(ifaceId, "delete$task"),
                                                        GatewayPoliciesDefinitions.__deleteInput,
                                                        GatewayPoliciesDefinitions.__deleteOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                // Each error type is wrapped in an anonymous
                                                                // TypeReference, so the StructType is read from
                                                                // StructDefinitions only when resolve() is called,
                                                                // not when the clause is built. Every entry is
                                                                // registered with an empty Integer array.
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    // notFound is the last of six entries:
                                                                    // invalidRequest, timedOut, unauthorized,
                                                                    // serviceUnavailable, internalServerError, notFound.
                                                                    // Every operation in this class repeats this list in
                                                                    // this order in its own chain, so changing the
                                                                    // errors for one operation means editing only that
                                                                    // operation's chain.
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            // The builder gets the same __deleteInput type that stubParameters declares, plus the
            // inherited converter. The struct it produces and the input type Invoker passes along
            // therefore come from one definition.
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__deleteInput,
                        converter);
            // The string key, not the Java parameter name, names the field; for example, domainId
            // is stored under domain_id. A null argument goes to addStructField as it is, with no
            // check in this class.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }
        
        /**
         * Shorthand for invoke(null), so the call carries no InvocationConfig. The future is typed
         * Void because delete declares no result value here.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        
        /**
         * Builds a new Invoker on every call. Invoking the same DeleteInvocation twice therefore
         * starts two separate invokeMethodAsync calls that share this builder and these
         * parameters.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Same deferred pattern as delete, but the invocation object is typed to produce a
     * GatewayPolicy.
     */
    public GetInvocation get(String domainId, String gatewayPolicyId) {
        return new GetInvocationImpl(domainId, gatewayPolicyId);
    }
        
    /**
     * Per-call state for get. Its throws clause and identifier fields match delete; only the
     * method name, the __get definitions and the GatewayPolicy result type differ.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private GetInvocationImpl(String domainId, String gatewayPolicyId) {
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                        new MethodIdentifier(ifaceId, "get$task"),
                                                        GatewayPoliciesDefinitions.__getInput,
                                                        GatewayPoliciesDefinitions.__getOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__getInput,
                        converter);
            // GetInvocation has no setters, unlike list and revise, so these two identifiers are
            // the only fields this class ever puts into the get builder.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }
        
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }

        
        /**
         * The type argument GatewayPolicy fixes T for the returned future. Nothing here checks it
         * against __getOutput, so change the output definition and this type argument together.
         */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Only the domain is required. Optional list arguments are added by chaining calls on the
     * returned ListInvocation before invoke.
     */
    public ListInvocation list(String domainId) {
        return new ListInvocationImpl(domainId);
    }
        
    /**
     * Per-call state for list. Besides the shared shape, it has seven setters; each writes one
     * more field into structBuilder and returns this same instance, so calls can be chained.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Built exactly like delete and get, using the __list definitions and the same six error
         * entries.
         */
        private ListInvocationImpl(String domainId) {
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                        new MethodIdentifier(ifaceId, "list$task"),
                                                        GatewayPoliciesDefinitions.__listInput,
                                                        GatewayPoliciesDefinitions.__listOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__listInput,
                        converter);
            // Only domain_id is set at construction, and this class adds a field for an optional
            // argument only when its setter is called. For example,
            // list("d").pageSize(50L).sortBy("id") leaves the builder with domain_id, page_size
            // and sort_by, and with nothing for cursor or the include flags.
            structBuilder.addStructField("domain_id", domainId);
        }
        /**
         * Returns this rather than a new object, so every setter changes the builder that invoke
         * later passes on. This class keeps no separate copy, so call setters before invoke.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The flag is a boxed Boolean, like the other flags, so a caller can pass null. The value
         * is stored as given, and this class applies no default.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size is a boxed Long stored as given. No range check happens here, so a zero or
         * negative size reaches addStructField unchanged.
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
         * sortBy and sortAscending are stored as two independent fields, and this class does not
         * require them to be used together.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        
        /**
         * Same as invoke(null). The result type is GatewayPolicyListResult, a list result rather
         * than a single GatewayPolicy.
         */
        public CompletionStageFuture<GatewayPolicyListResult> invoke() {
            return invoke(null);
        }

        
        public CompletionStageFuture<GatewayPolicyListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * The GatewayPolicy body is a required argument alongside the two identifiers and is stored
     * under gateway_policy. Patch, revise and update all take this same trio.
     */
    public PatchInvocation patch(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new PatchInvocationImpl(domainId, gatewayPolicyId, gatewayPolicy);
    }
        
    /**
     * Per-call state for patch. It is built like update, except that its future carries Void where
     * update returns a GatewayPolicy.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private PatchInvocationImpl(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                                        new MethodIdentifier(ifaceId, "patch$task"),
                                                        GatewayPoliciesDefinitions.__patchInput,
                                                        GatewayPoliciesDefinitions.__patchOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__patchInput,
                        converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // The whole policy object goes into the builder under gateway_policy. Turning it into
            // struct form is left to the builder and the inherited converter.
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        
        /**
         * Void here means the patch call's future carries no result value.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Takes the same three required arguments as patch and update. Revise also accepts two
     * optional ones, anchorPath and operation, set on the returned ReviseInvocation.
     */
    public ReviseInvocation revise(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new ReviseInvocationImpl(domainId, gatewayPolicyId, gatewayPolicy);
    }
        
    /**
     * Per-call state for revise. Apart from ListInvocationImpl, it is the only Impl with setters,
     * and its result is a GatewayPolicy.
     */
    private class ReviseInvocationImpl implements ReviseInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private ReviseInvocationImpl(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "revise"),
                                                        new MethodIdentifier(ifaceId, "revise$task"),
                                                        GatewayPoliciesDefinitions.__reviseInput,
                                                        GatewayPoliciesDefinitions.__reviseOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__reviseInput,
                        converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        /**
         * Like the list setters, this returns this and writes into the shared builder. The anchor
         * path string is stored under anchor_path without any validation in this class.
         */
        public ReviseInvocation anchorPath(String anchorPath) {
            structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }

        /**
         * The operation is a free-form String here, and this class does not restrict it to any set
         * of allowed values.
         */
        public ReviseInvocation operation(String operation) {
            structBuilder.addStructField("operation", operation);
            return this;
        }

        
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }

        
        /**
         * GatewayPolicy is the declared result. It has to agree with __reviseOutput, which Invoker
         * reads from stubParameters as the output type.
         */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Takes the same arguments as patch. The difference visible here is the result type:
     * GatewayPolicy instead of Void.
     */
    public UpdateInvocation update(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new UpdateInvocationImpl(domainId, gatewayPolicyId, gatewayPolicy);
    }
        
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private UpdateInvocationImpl(String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
             stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                        new MethodIdentifier(ifaceId, "update$task"),
                                                        GatewayPoliciesDefinitions.__updateInput,
                                                        GatewayPoliciesDefinitions.__updateOutput,
                                                        new ThrowsClauseBuilder()
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.invalidRequest;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.timedOut;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.unauthorized;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.internalServerError;}}, new Integer[0])
                                                            .add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return StructDefinitions.notFound;}}, new Integer[0])
                                                            .build());
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__updateInput,
                        converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // All three fields are required and set at construction. UpdateInvocation has no
            // setters, so nothing can be added afterwards.
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }

        
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Helper class to invoke API
     */
    private class Invoker<T> {
        /**
         * Invoker holds only these two references, and each Impl creates a new one on every
         * invoke. Any state that lasts across calls lives in the Impl's builder and parameters,
         * not here.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * @param stubParameters Stub Parameters instance.
         * @param structBuilder Struct Value Builder instance for the method's input parameters
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Both references are stored as given. The builder is the very object held by the Impl
            // that created this Invoker, so both see the same fields.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Bridges the callback style to the future style. An empty CompletableFuture is created
         * first, AsyncCallbackFactory wraps it in an AsyncCallback, and that callback goes to
         * invokeMethodAsync. The future is completed through the callback, not by this method,
         * which never waits on res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier and the declared output type, matching the
            // AsyncCallback<T>. The throws clause lists which error structs the call should
            // expect.
            invokeMethodAsync(stubParameters.getMethodId(),
                                 structBuilder,
                                 invocationConfig,
                                 stubParameters.getInputType(),
                                 stubParameters.getOutputType(),
                                 stubParameters.getThrowsClause(),
                                 asyncCallback);
            // The CompletionStageFuture wraps the same res that the callback completes, so callers
            // see the remote outcome through it.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant of invoke. It uses the "$task" method identifier and a StringType output,
         * so the callback is an AsyncCallback<String>. getTaskCallback receives res and the real
         * output type, and the String it is given is what it uses to complete res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type here is a new StringType, not stubParameters.getOutputType().
            // Passing the real output type instead would no longer match the String type of the
            // task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                                 structBuilder,
                                 invocationConfig,
                                 stubParameters.getInputType(),
                                 new StringType(),
                                 stubParameters.getThrowsClause(),
                                 asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
