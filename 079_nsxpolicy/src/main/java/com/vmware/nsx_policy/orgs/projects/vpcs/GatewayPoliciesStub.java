/*
 * Builds asynchronous client calls for six gateway-policy operations (delete, get, list, patch,
 * revise, update) addressed by an organization, project and VPC path. Each public operation only
 * builds and returns a fresh inner invocation object. Its constructor fixes the method
 * identifiers, the input and output struct types and six standard error types, and loads the path
 * identifiers into its own StructValueBuilder. Optional setters on the list and revise invocations
 * add more fields to that same builder and return the invocation for chaining, so they belong
 * before invoke. invoke passes the builder and parameters to a new Invoker, which ties a
 * CompletableFuture to a callback, starts the inherited invokeMethodAsync and returns the future
 * wrapped.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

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

import java.util.concurrent.CompletableFuture;

/**
 * This class implements the {@link GatewayPolicies} interface.
 */
public class GatewayPoliciesStub extends Stub implements GatewayPolicies {

    /**
     * Passes the provider, converter and configuration to the base Stub together with the one
     * interface identifier string this class supplies; the inner classes build their
     * MethodIdentifier values from the inherited ifaceId.
     */
    public GatewayPoliciesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.gateway_policies"), config);
    }

    /**
     * Convenience form that forwards to the three-argument constructor with null as the
     * TypeConverter; nothing else differs.
     */
    public GatewayPoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation, because the constructor below just fills parameters and a
     * builder; nothing goes out until invoke is called on the returned object.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String vpcId, String gatewayPolicyId) {
        return new DeleteInvocationImpl(orgId, projectId, vpcId, gatewayPolicyId);
    }

    /**
     * Holds one delete request whose input is fixed in the constructor; each invoke call reuses
     * the same two fields, so invoking twice starts two calls with identical input.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Collects the input fields under the field names of the delete input struct; created once
         * per invocation and never replaced.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and $task method identifiers, the input and output types and the error
         * list, all of which the Invoker reads back.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String vpcId, String gatewayPolicyId) {
            // The two identifiers differ only by the $task suffix: Invoker.invoke uses the first,
            // and Invoker.invokeTask uses the second with a string result type.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    GatewayPoliciesDefinitions.__deleteInput,
                    GatewayPoliciesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error struct sits behind a TypeReference, so the static
                            // definition is read only when resolve runs; the list holds invalid
                            // request, timed out, unauthorized, service unavailable, internal
                            // server error and not found, in that order.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            // The builder is tied to the delete input type and the inherited converter, so the
            // names added below are field names of that input struct.
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__deleteInput, converter);
            // Path identifiers go in as org, project, VPC, then policy; null arguments are passed
            // straight through, since this class checks none of them.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }
        /**
        * Delete Gateway Policy
        * @return CompletableFuture of Void 
        */
        public CompletionStageFuture<Void> invoke() {
            // Passing null means this no-argument form gives the Invoker no per-call
            // configuration.
            return invoke(null);
        }
        /**
        * Delete Gateway Policy
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of Void 
        */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but shares this invocation's builder and
            // parameters, so each returned future is separate while the input is not.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Same shape as delete: only the object is built here, and the request starts at invoke.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String vpcId, String gatewayPolicyId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, gatewayPolicyId);
    }

    /**
     * Differs from the delete invocation only in the get/get$task method names and the get input
     * and output types, which makes the future yield a GatewayPolicy.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same six error types, in the same order as delete.
         */
        private GetInvocationImpl(String orgId, String projectId, String vpcId, String gatewayPolicyId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GatewayPoliciesDefinitions.__getInput,
                    GatewayPoliciesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            // The same four path identifiers as delete, written into a builder bound to the get
            // input type.
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
        }
        /**
        * API will give Gateway Policy information.
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            return invoke(null);
        }
        /**
        * API will give Gateway Policy information.
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // T is only a compile-time label here; the output type used at run time comes from
            // stubParameters, so the GatewayPolicy type argument and the get output type have to
            // agree.
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Scoped to a whole VPC rather than one policy, so only three path identifiers are taken;
     * paging and sorting come from the chained setters.
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String vpcId) {
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Adds seven optional setters that each write one field and return this. Example:
     * list("o","p","v").pageSize(50L).sortBy("display_name").invoke() sends org_id, project_id,
     * vpc_id, page_size 50 and sort_by display_name, and adds no cursor or other option fields.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same error list as delete; the input and output types are the list ones.
         */
        private ListInvocationImpl(String orgId, String projectId, String vpcId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    GatewayPoliciesDefinitions.__listInput,
                    GatewayPoliciesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            // Only the three scope fields go in here; invoking straight away without any setter
            // sends just the scope.
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }
        /**
        * Cursor used to fetch the next page of results
        */
        public ListInvocation cursor(String cursor) {
            // Stores the value as given, including null, on this invocation's shared builder, so
            // every later invoke on the same object also carries it.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
        * This param can be considered as an override for the API to include MFD objects in response
        */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // A boxed Boolean, so null is accepted and forwarded unchanged rather than turned into
            // false.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
        * Decides if rule count will be included in response
        */
        public ListInvocation includeRuleCount(Boolean includeRuleCount) {
            // Like every setter here, this changes the shared builder and returns the same object,
            // so the order of chained setters does not decide which fields are present.
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }
        /**
        * Included fields
        */
        public ListInvocation includedFields(String includedFields) {
            // Taken as one String; this class neither splits nor validates the names inside it.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
        * Maximum number of results to return in this page
        */
        public ListInvocation pageSize(Long pageSize) {
            // For example pageSize(50L) stores 50 under page_size; no range check happens here, so
            // zero or negative values are forwarded as given.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
        * Flag to indicate whether to sort the results in ascending order
        */
        public ListInvocation sortAscending(Boolean sortAscending) {
            // No sorting happens in this class; the flag is only stored in the builder.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
        * Field by which records are sorted
        */
        public ListInvocation sortBy(String sortBy) {
            // Stored under sort_by without checking that the name refers to a real field.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
        * Paginated list of Gateway Policies.
        * @return CompletableFuture of GatewayPolicyListResult 
        */
        public CompletionStageFuture<GatewayPolicyListResult> invoke() {
            // Delegates with a null configuration, exactly as the other invocations do.
            return invoke(null);
        }
        /**
        * Paginated list of Gateway Policies.
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of GatewayPolicyListResult 
        */
        public CompletionStageFuture<GatewayPolicyListResult> invoke(InvocationConfig invocationConfig) {
            // The future carries a GatewayPolicyListResult; T must match the list output type held
            // in stubParameters.
            return new Invoker<GatewayPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Takes the policy body as a fifth argument besides the four path identifiers; the call starts
     * only at invoke.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new PatchInvocationImpl(orgId, projectId, vpcId, gatewayPolicyId, gatewayPolicy);
    }

    /**
     * No optional setters, so the constructor alone defines the full request.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same six error types and order as delete, with the patch input and output types.
         */
        private PatchInvocationImpl(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    GatewayPoliciesDefinitions.__patchInput,
                    GatewayPoliciesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // The GatewayPolicy object is added as one struct field; turning it into a wire value
            // is left to the builder and its converter.
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        /**
        * Patch Gateway Policy
        * @return CompletableFuture of Void 
        */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
        * Patch Gateway Policy
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of Void 
        */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void type argument: the future holds no result value, so only completion or failure
            // tells the caller anything.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Same arguments as patch, but the returned invocation also offers anchorPath and operation
     * setters and yields a GatewayPolicy.
     */
    @Override
    public ReviseInvocation revise(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new ReviseInvocationImpl(orgId, projectId, vpcId, gatewayPolicyId, gatewayPolicy);
    }

    /**
     * Adds two optional setters on top of the patch-style input; both write into the shared
     * builder and return this.
     */
    private class ReviseInvocationImpl implements ReviseInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same error list as delete, with the revise input and output types.
         */
        private ReviseInvocationImpl(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "revise"),
                    new MethodIdentifier(ifaceId, "revise$task"),
                    GatewayPoliciesDefinitions.__reviseInput,
                    GatewayPoliciesDefinitions.__reviseOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__reviseInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // The body goes in after the four path identifiers; anchor_path and operation stay out
            // unless their setters are called.
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        /**
        * Path of its sibling
        */
        public ReviseInvocation anchorPath(String anchorPath) {
            // Writes anchor_path, stored as given with no check that the path exists; it is meant
            // to be used together with operation.
            structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }
        /**
        * Operation
        */
        public ReviseInvocation operation(String operation) {
            // A free-form String; this class does not check it against any set of allowed values.
            structBuilder.addStructField("operation", operation);
            return this;
        }
        /**
        * Revise Gateway Policy
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            // Null configuration again, matching every other no-argument invoke.
            return invoke(null);
        }
        /**
        * Revise Gateway Policy
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, the future yields the resulting GatewayPolicy, so T and the revise
            // output type must match.
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Same arguments as patch and revise; the returned invocation has no optional setters.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
        return new UpdateInvocationImpl(orgId, projectId, vpcId, gatewayPolicyId, gatewayPolicy);
    }

    /**
     * Structurally the same as the patch invocation except for the update method names and a
     * GatewayPolicy result.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same six error types in the same order as every other operation.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String vpcId, String gatewayPolicyId, GatewayPolicy gatewayPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    GatewayPoliciesDefinitions.__updateInput,
                    GatewayPoliciesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            structBuilder = new StructValueBuilder(GatewayPoliciesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("gateway_policy_id", gatewayPolicyId);
            // Body added last, after the same four path identifiers used by delete, get, patch and
            // revise.
            structBuilder.addStructField("gateway_policy", gatewayPolicy);
        }
        /**
        * Update Gateway Policy.
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke() {
            // Delegates with a null configuration.
            return invoke(null);
        }
        /**
        * Update Gateway Policy.
        * @param invocationConfig InvocationConfig and execution context
        * @return CompletableFuture of GatewayPolicy 
        */
        public CompletionStageFuture<GatewayPolicy> invoke(InvocationConfig invocationConfig) {
            // Returns a GatewayPolicy future; the update output type in stubParameters has to
            // agree with that type argument.
            return new Invoker<GatewayPolicy>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }
    /**
     * Carries one set of call parameters and one builder into a single call; both fields are
     * assigned only in the constructor.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps the references it is given; the builder stays shared with the invocation that made
         * this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Starts the call under the plain method identifier and returns at once; res is completed
         * only through the callback, since nothing else here holds it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A fresh future per call, so two invoke calls on the same invocation never share a
            // result.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built from res, and that link is the path by which the outcome
            // reaches the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Hands over every part of stubParameters except the task method identifier, along
            // with the builder and the caller's configuration, which may be null.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wrapping res gives callers the CompletionStageFuture type declared by the invocation
            // interfaces.
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task form of the call, using the $task identifier; the unchecked warning is suppressed
         * on this method.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future here holds a Task of T rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback receives a String, while the real output type is passed to
            // getTaskCallback so the Task can be typed as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Same arguments as invoke except the $task identifier and a StringType result in
            // place of the operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps res the same way as invoke, so both forms return the same future type.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
