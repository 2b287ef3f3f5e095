/*
 * Turns each gateway-policy operation (delete, get, list, patch, revise, update) into an
 * asynchronous vAPI call against the stub's interface identifier. Each public method only builds
 * an invocation object. Its constructor packs the method identifiers, input and output types and
 * the six declared error structs into a StubParameters, and loads the path arguments into a
 * StructValueBuilder. Optional setters on the list and revise invocations add more fields to that
 * same builder. Calling invoke hands both objects to an Invoker, which calls the inherited
 * invokeMethodAsync with a callback bound to a CompletableFuture and returns that future wrapped
 * in a CompletionStageFuture, so nothing is sent before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains;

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
 * Stub implementation of {@link GatewayPolicies}.
 */
public class GatewayPoliciesStub extends Stub implements GatewayPolicies {
    

    /**
     * Deletes a gateway policy.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the delete input fields by name. The builder is handed to Invoker as it stands, so
         * the request carries whatever fields were set when invoke runs.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, input/output types and error clause that Invoker reads, so
         * Invoker needs no per-operation code.
         */
        private StubParameters stubParameters;
        
        /**
         * Pairs the plain "delete" method id with "delete$task", which only Invoker.invokeTask
         * uses. The same six error structs are registered in the same order as for every other
         * operation here.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String domainId, String gatewayPolicyId) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    GatewayPoliciesDefinitions.__deleteInput,
                    GatewayPoliciesDefinitions.__deleteOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            // Each error type is supplied through a TypeReference whose resolve
                            // returns the StructDefinitions constant, rather than as the
                            // StructType itself.
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            // The builder is typed by __deleteInput and uses the stub's converter, so each field
            // name added below must match a field of that input struct.
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__deleteInput, converter);
            // The four path arguments are added as given; a null here is passed to addStructField
            // unchanged, with no check in this class.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }

        /**
         * Passing null means no InvocationConfig, and Invoker forwards that null straight to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Each call builds a new Invoker and future, so invoking the same object twice sends two
         * requests built from the same builder contents.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns Gateway Policy.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Same pattern as delete, but the method ids are "get" and "get$task". The __getOutput
         * type lets the result come back as a GatewayPolicy instead of Void.
         */
        private GetInvocationImpl(String orgId, String projectId, String domainId, String gatewayPolicyId) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GatewayPoliciesDefinitions.__getInput,
                    GatewayPoliciesDefinitions.__getOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            // Field names and values match the delete call; only the input struct definition
            // differs.
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }

        /**
         * Shorthand for invoke(null); the future completes with the fetched GatewayPolicy.
         */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }
        /**
         * The type argument GatewayPolicy must agree with __getOutput, since the callback's result
         * is typed by T.
         */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Lists gateway policies of a domain.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Scoped to a domain, so unlike the per-policy operations there is no gateway_policy_id
         * field. The optional paging and filter fields are added later by the setters.
         */
        private ListInvocationImpl(String orgId, String projectId, String domainId) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    GatewayPoliciesDefinitions.__listInput,
                    GatewayPoliciesDefinitions.__listOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            // Only the three required path fields are set here. Any optional field never set by a
            // setter is simply absent from the builder.
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
        }
        /**
         * Each setter writes into the shared builder at once and returns this, so calls can be
         * chained. A setter only takes effect if it is called before invoke.
         */
        public GatewayPolicies.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Boolean wrapper, so null can be passed; it is forwarded to the builder like any other
         * value.
         */
        public GatewayPolicies.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public GatewayPolicies.ListInvocation includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }
        /**
         * The string is stored as one field value; this class does not split or check it.
         */
        public GatewayPolicies.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Long wrapper; e.g. pageSize(50L) stores 50 under "page_size" for the request.
         */
        public GatewayPolicies.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Typically set together with sortBy; each setter stores its field independently, with no
         * cross-check.
         */
        public GatewayPolicies.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Calling a setter again passes the new value to addStructField under the same name; the
         * builder decides which value is sent.
         */
        public GatewayPolicies.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Shorthand for invoke(null); the future yields one GatewayPolicyListResult page.
         */
        public CompletionStageFuture<GatewayPolicyListResult> invoke() {
            return invoke(null);
        }
        /**
         * The cursor set above travels in the same builder, which is how a follow-up page request
         * is formed.
         */
        public CompletionStageFuture<GatewayPolicyListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Patch Gateway Policy resource.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Beyond the four path ids, the caller's GatewayPolicy body is added as the
         * "gateway_policy" field for the patch input struct.
         */
        private PatchInvocationImpl(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    GatewayPoliciesDefinitions.__patchInput,
                    GatewayPoliciesDefinitions.__patchOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // The model object is handed to addStructField as is; turning it into a struct value
            // is left to the builder and its converter.
            this.structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }

        /**
         * Patch output is Void, so the future signals only completion or one of the registered
         * errors.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Revises a gateway policy, optionally relative to an anchor path.
     */
    private class ReviseInvocationImpl implements ReviseInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Takes the same arguments as update but uses the "revise" method ids and input type. It
         * also exposes two optional setters that position or act on the policy.
         */
        private ReviseInvocationImpl(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "revise"),
                    new MethodIdentifier(ifaceId, "revise$task"),
                    GatewayPoliciesDefinitions.__reviseInput,
                    GatewayPoliciesDefinitions.__reviseOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__reviseInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // The body field is set after the ids; anchorPath and operation can still be added
            // afterwards, before invoke.
            this.structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        /**
         * Stores the anchor path string unvalidated and returns this for chaining.
         */
        public GatewayPolicies.ReviseInvocation anchorPath(String anchorPath) {
            structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }
        /**
         * The operation value is passed through as a plain string; any allowed values are decided
         * by the callee.
         */
        public GatewayPolicies.ReviseInvocation operation(String operation) {
            structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Shorthand for invoke(null); the future yields the revised GatewayPolicy.
         */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }
        /**
         * The result type GatewayPolicy must match __reviseOutput, as with get and update.
         */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Updates a GatewayPolicy.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Same fields as patch, but the method ids are "update"/"update$task" and the output is a
         * GatewayPolicy rather than Void.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            this.stubParameters  = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    GatewayPoliciesDefinitions.__updateInput,
                    GatewayPoliciesDefinitions.__updateOutput,
                       new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                             }
                           }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                             }
                           }).build());
            this.structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // Update has no optional setters, so the builder is complete once this constructor
            // returns.
            this.structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }

        /**
         * Shorthand for invoke(null); the future completes with the GatewayPolicy from the
         * response.
         */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }
        /**
         * Like every invoke here, this returns at once; completion or failure arrives later
         * through the future.
         */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all six operations. It couples one StubParameters with one filled builder and
     * issues either the plain call or the task call through the outer stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         /**
          * Stores references only and copies nothing. Later changes to the builder, before the
          * call runs, are seen by the call.
          */
         Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain method id. T is the value the callback hands to the future, e.g.
         * GatewayPolicy for get or Void for delete.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            // The factory builds a callback that completes res with the result or fails it with
            // the error, which is what links the async call to the returned future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the declared error clause so that the registered error structs can be matched
            // when the call fails.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // The raw CompletableFuture is wrapped so callers receive the CompletionStageFuture
            // type the interface methods declare.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id, and the outcome is delivered as a Task of
         * T instead of T directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives the operation's real output type, since the call itself
            // is typed as returning a string. The callback builds the Task from that string and
            // that output type.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // The output type passed here is StringType, not stubParameters.getOutputType(); the
            // real output type reaches only the callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Class Constructor.
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config Stub Configuration
     */
    public GatewayPoliciesStub(ApiProvider apiProvider,  TypeConverter typeConverter,
                        StubConfigurationBase config) {
        // Every MethodIdentifier in this class is built from ifaceId, so this identifier string is
        // the one all six operations are called under.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.gateway_policies"), 
                config);
    }

    /**
     * Class Constructor.
     *
     * @param apiProvider api provider
     * @param config Stub Configuration
     */
    public GatewayPoliciesStub(ApiProvider apiProvider,
                        StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter; how null is
        // handled is left to Stub.
        this(apiProvider, null, config);
    }

    /**
     * Deletes a gateway policy.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String domainId, String gatewayPolicyId) {
        // Returns an unsent invocation; the delete happens only when invoke is called on it.
        return new DeleteInvocationImpl(orgId, projectId, domainId, gatewayPolicyId);
    }

    /**
     * Returns Gateway Policy.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String domainId, String gatewayPolicyId) {
        // Builds the call description only; no request is made until invoke.
        return new GetInvocationImpl(orgId, projectId, domainId, gatewayPolicyId);
    }

    /**
     * Lists gateway policies of a domain.
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String domainId) {
        // Returns a chainable invocation; set the optional setters such as pageSize or cursor
        // before calling invoke.
        return new ListInvocationImpl(orgId, projectId, domainId);
    }

    /**
     * Patch Gateway Policy resource.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        // The policy object is captured into the builder now, but sent only when invoke runs.
        return new PatchInvocationImpl(orgId, projectId, domainId, gatewayPolicyId, gatewayPolicy);
    }

    /**
     * Revises a gateway policy, optionally relative to an anchor path.
     */
    @Override
    public ReviseInvocation revise(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        // anchorPath and operation may be chained on the returned invocation before invoke.
        return new ReviseInvocationImpl(orgId, projectId, domainId, gatewayPolicyId, gatewayPolicy);
    }

    /**
     * Updates a GatewayPolicy.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String domainId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        // Returns an invocation whose invoke yields the updated GatewayPolicy through a future.
        return new UpdateInvocationImpl(orgId, projectId, domainId, gatewayPolicyId, gatewayPolicy);
    }
}
