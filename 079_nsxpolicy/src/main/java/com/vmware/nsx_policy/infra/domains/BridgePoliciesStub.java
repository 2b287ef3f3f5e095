/*
 * Turns calls on the BridgePolicies interface into asynchronous remote calls through the inherited
 * Stub machinery. Each of create, delete, get, list, patch and update returns a new invocation
 * object, and sends nothing at that point. The invocation's constructor records the method
 * identifiers, the input and output definitions from BridgePoliciesDefinitions and six standard
 * error types in a StubParameters. It also puts the path arguments into a StructValueBuilder. The
 * list invocation adds optional query fields through chained setters, which belong before invoke
 * because invoke hands the builder to the call. Each invoke creates an Invoker, which calls
 * invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.BridgeFirewallPolicy;
import com.vmware.nsx_policy.model.BridgeFirewallPolicyListResult;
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
 * Client stub for the bridge policies service. Each operation returns an invocation object; its
 * invoke methods run the operation asynchronously. The invalid request, timed out, unauthorized,
 * service unavailable, internal server error and not found errors are declared for every operation.
 */
public class BridgePoliciesStub extends com.vmware.vapi.internal.bindings.Stub implements BridgePolicies {

    /**
     * Invocation of the create operation.
     */
    private class CreateInvocationImpl implements BridgePolicies.CreateInvocation {
        /**
         * Set once in the constructor and handed unchanged to each Invoker; it carries the plain
         * method id, the task method id, the input and output types and the declared error types.
         */
        private StubParameters stubParameters;
        /**
         * Holds the create input struct, filled with the three constructor arguments; every invoke
         * sends this same builder.
         */
        private StructValueBuilder structBuilder;

        /**
         * ifaceId and converter are not declared here, so they resolve to the enclosing stub's
         * inherited state; converter is null when the stub came from the two-argument constructor.
         */
        private CreateInvocationImpl(
                String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
            // Arguments in order: the direct method id, its "$task" variant, then the input and
            // output definitions. The error clause built below declares invalid request, timed
            // out, unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    BridgePoliciesDefinitions.__createInput,
                    BridgePoliciesDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each anonymous TypeReference returns its error struct only when
                            // resolve is called, so StructDefinitions is not read while the clause
                            // is being built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // The builder is typed by the create input definition. The string keys are the
            // struct's snake_case field names, not the Java parameter names, so a renamed field
            // has to change here as well.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__createInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("bridge_firewall_policy_id", bridgeFirewallPolicyId);
            // The policy body goes in as a whole object under one field, next to the two
            // identifiers that locate it.
            structBuilder.addStructField("bridge_firewall_policy", bridgeFirewallPolicy);
        }

        /**
         * Creates a bridge firewall policy in the specified domain.
         *
         * @return future that completes with the created policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke() {
            // Passes a null config on to the overload below, so both entry points share the single
            // Invoker path.
            return invoke((InvocationConfig) null);
        }

        /**
         * Creates a bridge firewall policy in the specified domain.
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes with the created policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is built per call but shares this invocation's parameters and builder,
            // so invoking the same object twice starts two remote calls with identical input.
            final Invoker<BridgeFirewallPolicy> invoker = new Invoker<BridgeFirewallPolicy>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the delete operation.
     */
    private class DeleteInvocationImpl implements BridgePolicies.DeleteInvocation {
        /**
         * Same role as in the create invocation, but bound to the delete method ids and
         * definitions.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Delete takes only the two identifiers; no policy body is sent.
         */
        private DeleteInvocationImpl(
                String domainId, String bridgeFirewallPolicyId) {
            // Uses the delete input and output definitions with the same six declared error types
            // as every other operation in this stub.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    BridgePoliciesDefinitions.__deleteInput,
                    BridgePoliciesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // Only domain_id and bridge_firewall_policy_id are added, matching the reduced delete
            // input definition.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("bridge_firewall_policy_id", bridgeFirewallPolicyId);
        }

        /**
         * Delete bridge Firewall Policy
         *
         * @return future that completes when the operation is done
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config to the overload below.
            return invoke((InvocationConfig) null);
        }

        /**
         * Delete bridge Firewall Policy
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes when the operation is done
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument is Void because the delete operation's future carries no policy
            // value.
            final Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the get operation.
     */
    private class GetInvocationImpl implements BridgePolicies.GetInvocation {
        /**
         * Holds the get method ids, definitions and error clause for the Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String domainId, String bridgeFirewallPolicyId) {
            // Bound to "get" and "get$task" and to the get definitions; the error list is the same
            // as for the other operations.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    BridgePoliciesDefinitions.__getInput,
                    BridgePoliciesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // Same two key fields as delete; the difference lies only in the method ids and the
            // output definition above.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("bridge_firewall_policy_id", bridgeFirewallPolicyId);
        }

        /**
         * Read bridge firewall policy
         *
         * @return future that completes with the policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke() {
            // Delegates with a null config to the overload below.
            return invoke((InvocationConfig) null);
        }

        /**
         * Read bridge firewall policy
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes with the policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed with BridgeFirewallPolicy so the future resolves to the policy read by the get
            // method.
            final Invoker<BridgeFirewallPolicy> invoker = new Invoker<BridgeFirewallPolicy>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the list operation.
     */
    private class ListInvocationImpl implements BridgePolicies.ListInvocation {
        /**
         * Unlike the other invocations, this builder keeps changing after construction, through
         * the optional setters below.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only the domain is required; every paging, filter and sorting option is added later.
         */
        private ListInvocationImpl(
                String domainId) {
            // Bound to "list" and "list$task" and to the list definitions, with the same six error
            // types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BridgePoliciesDefinitions.__listInput,
                    BridgePoliciesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // The constructor adds only domain_id, so a list invoked straight away sends nothing
            // but the domain.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Cursor provided by the previous response from the server.
         *
         * @param cursor (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation cursor(String cursor) {
            // Writes under the snake_case key "cursor"; each setter in this class mutates the
            // shared builder and returns the same object, so calls can be chained in any order
            // before invoke.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Option to include mark for delete objects in the response
         *
         * @param includeMarkForDeleteObjects (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Boolean wrapper passes straight into the builder; the setter does not check the
            // value itself.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Include result containing rule count.
         *
         * @param includeRuleCount (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation includeRuleCount(Boolean includeRuleCount) {
            // Adds the include_rule_count field to the list input struct.
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }
        /**
         * Comma separated list of fields to be included in the response
         *
         * @param includedFields Field names of BridgeFirewallPolicy separated by comma
         *        (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation includedFields(String includedFields) {
            // The comma-separated string is passed through unparsed; nothing here checks the names
            // against BridgeFirewallPolicy fields.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Maximum number of results to return in this page (server may return fewer).
         *
         * @param pageSize (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation pageSize(Long pageSize) {
            // The Long is stored as given; no range check is made, and the server may still return
            // fewer results.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Boolean value to specify order of sorting (optional)
         *
         * @param sortAscending (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Sets the sort direction field, which is used alongside the sort_by key set below.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy Field to be used for sorting the records (optional)
         * @return This invocation object for method chaining.
         */
        public ListInvocation sortBy(String sortBy) {
            // The field name is forwarded as a plain string under sort_by; nothing here checks
            // that it names a real field.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Paginated list of Bridge Policy
         *
         * @return future that completes with the list result
         */
        public CompletionStageFuture<BridgeFirewallPolicyListResult> invoke() {
            // Delegates with a null config to the overload below.
            return invoke((InvocationConfig) null);
        }

        /**
         * Paginated list of Bridge Policy
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes with the list result
         */
        public CompletionStageFuture<BridgeFirewallPolicyListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type is the list result wrapper rather than a single policy, matching the
            // list output definition.
            final Invoker<BridgeFirewallPolicyListResult> invoker = new Invoker<BridgeFirewallPolicyListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the patch operation.
     */
    private class PatchInvocationImpl implements BridgePolicies.PatchInvocation {
        /**
         * Holds the patch method ids, definitions and error clause for the Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes the same three arguments as create and update; only the method ids and definitions
         * differ.
         */
        private PatchInvocationImpl(
                String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
            // Bound to "patch" and "patch$task" and to the patch definitions, with the same six
            // error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    BridgePoliciesDefinitions.__patchInput,
                    BridgePoliciesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // Fills the same three keys as create, so the operations differ only in the
            // StubParameters built above.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("bridge_firewall_policy_id", bridgeFirewallPolicyId);
            structBuilder.addStructField("bridge_firewall_policy", bridgeFirewallPolicy);
        }

        /**
         * Partially updates a bridge firewall policy in the specified domain.
         *
         * @return future that completes when the operation is done
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config to the overload below.
            return invoke((InvocationConfig) null);
        }

        /**
         * Partially updates a bridge firewall policy in the specified domain.
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes when the operation is done
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void because the patch operation's future carries no policy value, unlike update.
            final Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the update operation.
     */
    private class UpdateInvocationImpl implements BridgePolicies.UpdateInvocation {
        /**
         * Holds the update method ids, definitions and error clause for the Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes the same three arguments as create and patch.
         */
        private UpdateInvocationImpl(
                String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
            // Bound to "update" and "update$task" and to the update definitions, with the same six
            // error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    BridgePoliciesDefinitions.__updateInput,
                    BridgePoliciesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0])
                        .build()
                );
            // Fills domain_id, bridge_firewall_policy_id and bridge_firewall_policy in the update
            // input struct.
            structBuilder = new StructValueBuilder(BridgePoliciesDefinitions.__updateInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("bridge_firewall_policy_id", bridgeFirewallPolicyId);
            structBuilder.addStructField("bridge_firewall_policy", bridgeFirewallPolicy);
        }

        /**
         * Updates a bridge firewall policy in the specified domain.
         *
         * @return future that completes with the resulting policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke() {
            // Delegates with a null config to the overload below.
            return invoke((InvocationConfig) null);
        }

        /**
         * Updates a bridge firewall policy in the specified domain.
         *
         * @param invocationConfig invocation configuration, may be null
         * @return future that completes with the resulting policy
         */
        public CompletionStageFuture<BridgeFirewallPolicy> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed with BridgeFirewallPolicy so the future resolves to the policy returned by
            // update, where patch resolves to Void.
            final Invoker<BridgeFirewallPolicy> invoker = new Invoker<BridgeFirewallPolicy>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Shared by all six invocation classes; T is the Java result type the caller's future is typed
     * with. It holds references to the invocation's parameters and builder, not copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once. The remote call is started through the inherited invokeMethodAsync, and
         * the returned future completes later when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the hand-off point between the callback and the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory builds a callback tied to res, so completing or failing the call
            // completes or fails the caller's future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Invoke the method
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res, so the caller sees the result of the callback that was bound to it.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Invoke the task variant; its immediate result is the task id string
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Initialize the service stub
     *
     * @param apiProvider The API provider which will run the operation.
     * @param converter The type converter. Can be null.
     * @param config Configuration for the stub
     */
    public BridgePoliciesStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Stub keeps this identifier, and the invocation classes build their MethodIdentifiers
        // from the inherited ifaceId. The string repeats BridgePoliciesTypes._VAPI_SERVICE_ID, so
        // the two have to be changed together.
        super(apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.bridge_policies"),
                config);
    }

    /**
     * Initialize the service stub
     *
     * @param apiProvider The API provider which will run the operation.
     * @param config Configuration for the stub
     */
    public BridgePoliciesStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null converter, which the invocation classes then pass into every
        // StructValueBuilder they create.
        this(apiProvider,
                null,
                config
        );
    }

    /**
     * No remote work happens here; each call returns a fresh invocation, and the request is sent
     * only when invoke is called on it.
     */
    public BridgePolicies.CreateInvocation create(String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
        return new CreateInvocationImpl(domainId, bridgeFirewallPolicyId, bridgeFirewallPolicy);
    }
    /**
     * Returns a new delete invocation; nothing is sent until invoke.
     */
    public BridgePolicies.DeleteInvocation delete(String domainId, String bridgeFirewallPolicyId) {
        return new DeleteInvocationImpl(domainId, bridgeFirewallPolicyId);
    }
    /**
     * Returns a new get invocation; nothing is sent until invoke.
     */
    public BridgePolicies.GetInvocation get(String domainId, String bridgeFirewallPolicyId) {
        return new GetInvocationImpl(domainId, bridgeFirewallPolicyId);
    }
    /**
     * The returned object is meant to receive its optional setters before invoke, and a new one is
     * built per call, so options never carry over between lists.
     */
    public BridgePolicies.ListInvocation list(String domainId) {
        return new ListInvocationImpl(domainId);
    }
    /**
     * Returns a new patch invocation; nothing is sent until invoke.
     */
    public BridgePolicies.PatchInvocation patch(String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
        return new PatchInvocationImpl(domainId, bridgeFirewallPolicyId, bridgeFirewallPolicy);
    }
    /**
     * Returns a new update invocation; nothing is sent until invoke.
     */
    public BridgePolicies.UpdateInvocation update(String domainId, String bridgeFirewallPolicyId, BridgeFirewallPolicy bridgeFirewallPolicy) {
        return new UpdateInvocationImpl(domainId, bridgeFirewallPolicyId, bridgeFirewallPolicy);
    }
}
