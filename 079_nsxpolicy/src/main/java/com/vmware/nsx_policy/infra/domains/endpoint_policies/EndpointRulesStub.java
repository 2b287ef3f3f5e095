/*
 * Turns every endpoint-rule operation into a two-step call. A public method such as get or list
 * returns an invocation object. That object's constructor records the remote method identifiers,
 * the input and output definitions from EndpointRulesDefinitions and the accepted error types, and
 * copies the arguments into a StructValueBuilder. Nothing is sent until invoke is called, which
 * hands that pair of objects to the Invoker helper. Invoker starts an asynchronous call through
 * the stub's invokeMethodAsync and returns a CompletionStageFuture that a callback completes. Only
 * the list invocation accepts further optional fields, through chained setters, before invoke
 * runs.
 */
package com.vmware.nsx_policy.infra.domains.endpoint_policies;

import com.vmware.nsx_policy.model.EndpointRule;
import com.vmware.nsx_policy.model.EndpointRuleListResult;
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
 * Client stub for the EndpointRules interface: patch, delete, update and
 * retrieve an endpoint rule by id, and list the endpoint rules of an endpoint
 * policy with cursor, page size and sort parameters.
 */
public class EndpointRulesStub extends Stub implements EndpointRules {
    /**
     * Stub constructor
     *
     * @param apiProvider API provider.
     * @param config Stub configuration.
     */
    public EndpointRulesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, so no custom converter is supplied and the default
        // described on the other constructor is not overridden.
        this(apiProvider, null, config);
    }

    /**
     * Stub constructor
     *
     * @param apiProvider API provider.
     * @param converter custom type converter to use for overriding the default converter.
     * @param config Stub configuration.
     */
    public EndpointRulesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Hands the base class the identifier of the remote interface these operations belong to,
        // together with the API provider that carries the calls. Changing the identifier string
        // changes which remote service every invocation of this stub addresses.
        super(apiProvider,
              converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.endpoint_policies.endpoint_rules"),
              config);
    }

    /**
     * Delete the endpoint rule by id
     *
     * @param domainId (required)
     * @param endpointPolicyId (required)
     * @param endpointRuleId (required)
     */
    public DeleteInvocation delete(String domainId, String endpointPolicyId, String endpointRuleId) {
        // Only records the arguments and makes no request. The returned DeleteInvocation can be
        // invoked more than once, and each invoke sends the same three ids held in its builder.
        return new DeleteInvocationImpl(domainId,
            endpointPolicyId,
            endpointRuleId);
    }

    /**
     * @see DeleteInvocation#invoke(InvocationConfig)
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        /**
         * Runs once per call to delete, so every invocation object gets its own parameters and its
         * own builder rather than sharing state with other invocations.
         */
        private DeleteInvocationImpl(String domainId, String endpointPolicyId, String endpointRuleId) {
            // Pairs the direct method identifier with its "$task" variant so Invoker can pick
            // either form of call. It also registers the six error structures the call may report.
            // The anonymous TypeReference instances defer reading the StructDefinitions constants
            // until resolve is called on them.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                EndpointRulesDefinitions.__deleteInput,
                EndpointRulesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            // The builder is typed by the delete input definition, so the field names added below
            // have to be the names declared in that definition.
            structBuilder = new StructValueBuilder(
                 EndpointRulesDefinitions.__deleteInput,
                 converter);
            // Keys are the wire field names in snake case, not the Java parameter names. For
            // example, delete("d1", "p1", "r1") yields domain_id d1, endpoint_policy_id p1 and
            // endpoint_rule_id r1.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("endpoint_policy_id", endpointPolicyId);
            structBuilder.addStructField("endpoint_rule_id", endpointRuleId);
        }

        /**
         * Invoke the method in asynchronous mode with no invocation config.
         *
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<Void> invoke() {
            // Passing null means no per-call configuration; Invoker forwards this null unchanged
            // to invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Invoke the method in asynchronous mode with invocation config.
         *
         * @param invocationConfig {@link InvocationConfig} object representing invocation configuration.
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker per call wraps the same stubParameters and structBuilder, so
            // repeated invokes share inputs but get separate futures. The Void type argument means
            // the future completes without a value on success.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Retrieve the endpoint rule by id
     *
     * @param domainId (required)
     * @param endpointPolicyId (required)
     * @param endpointRuleId (required)
     */
    public GetInvocation get(String domainId, String endpointPolicyId, String endpointRuleId) {
        // Same three ids as delete, but the returned invocation's future carries an EndpointRule
        // built from the response described by the get output definition.
        return new GetInvocationImpl(domainId,
            endpointPolicyId,
            endpointRuleId);
    }

    /**
     * @see GetInvocation#invoke(InvocationConfig)
     */
    private class GetInvocationImpl implements GetInvocation {

        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        /**
         * Differs from the delete setup only in the method names "get" and "get$task" and in the
         * get input and output definitions; the error list holds the same six types.
         */
        private GetInvocationImpl(String domainId, String endpointPolicyId, String endpointRuleId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                EndpointRulesDefinitions.__getInput,
                EndpointRulesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            structBuilder = new StructValueBuilder(
               EndpointRulesDefinitions.__getInput,
               converter);
            // Field names and order match the delete and update invocations, since all three
            // locate a single rule by the same three ids.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("endpoint_policy_id", endpointPolicyId);
            structBuilder.addStructField("endpoint_rule_id", endpointRuleId);
        }

        /**
         * Invoke the method in asynchronous mode with no invocation config.
         *
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRule> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the method in asynchronous mode with invocation config.
         *
         * @param invocationConfig {@link InvocationConfig} object representing invocation configuration.
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRule> invoke(InvocationConfig invocationConfig) {
            // The EndpointRule type argument types the future that the callback completes with the
            // response converted according to __getOutput.
            return new Invoker<EndpointRule>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Paginated list of all endpoint rules for endpoint policy
     *
     * @param domainId (required)
     * @param endpointPolicyId (required)
     */
    public ListInvocation list(String domainId, String endpointPolicyId) {
        // Only the two ids that locate the policy are required. Paging, sorting and field
        // selection are set afterwards through the setters on the returned ListInvocation.
        return new ListInvocationImpl(domainId,
            endpointPolicyId);
    }

    /**
     * @see ListInvocation#invoke(InvocationConfig)
     */
    private class ListInvocationImpl implements ListInvocation {

        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        /**
         * Puts only the required ids into the builder; every optional list field stays unset
         * unless one of the setters below adds it.
         */
        private ListInvocationImpl(String domainId, String endpointPolicyId) {
            // list accepts the same six error types as the other operations; its output definition
            // describes an EndpointRuleListResult rather than a single rule.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                EndpointRulesDefinitions.__listInput,
                EndpointRulesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            structBuilder = new StructValueBuilder(
                EndpointRulesDefinitions.__listInput,
                converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("endpoint_policy_id", endpointPolicyId);
        }

        /**
         * Each setter writes one optional field into this invocation's builder and returns this,
         * so calls can be chained before invoke. For example, list("d1",
         * "p1").pageSize(50L).cursor("c").invoke() sends domain_id d1, endpoint_policy_id p1,
         * page_size 50 and cursor c, with the other optional fields unset.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Takes a boxed Boolean, like the sort flag below, so a caller can pass null instead of
         * true or false.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * A single string, not a collection. It is added as given, with no splitting or validation
         * in this class.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * No range check happens here, so a zero or negative page size reaches the builder exactly
         * as passed.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Independent of sortBy: setting the direction does not choose a sort field, and the two
         * setters can be called in either order.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            // Calling a setter twice adds the same field name again; which value is sent is then
            // decided by StructValueBuilder.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * Invoke the method in asynchronous mode with no invocation config.
         *
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRuleListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the method in asynchronous mode with invocation config.
         *
         * @param invocationConfig {@link InvocationConfig} object representing invocation configuration.
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRuleListResult> invoke(InvocationConfig invocationConfig) {
            // Setters called after an invoke still modify the same builder, so they change what
            // later invokes of this object send.
            return new Invoker<EndpointRuleListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Patch the endpoint rule by id
     *
     * @param domainId (required)
     * @param endpointPolicyId (required)
     * @param endpointRuleId (required)
     * @param endpointRule (required)
     */
    public PatchInvocation patch(String domainId, String endpointPolicyId, String endpointRuleId, EndpointRule endpointRule) {
        // Takes the whole EndpointRule alongside the three ids. The future from invoke completes
        // with no value, unlike update, whose future carries an EndpointRule.
        return new PatchInvocationImpl(domainId,
            endpointPolicyId,
            endpointRuleId,
            endpointRule);
    }

    /**
     * @see PatchInvocation#invoke(InvocationConfig)
     */
    private class PatchInvocationImpl implements PatchInvocation {

        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String domainId, String endpointPolicyId, String endpointRuleId, EndpointRule endpointRule) {
            // The rest of the setup mirrors the other operations; only the "patch" method names
            // and the patch input and output definitions differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                EndpointRulesDefinitions.__patchInput,
                EndpointRulesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            structBuilder = new StructValueBuilder(
                 EndpointRulesDefinitions.__patchInput,
                 converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("endpoint_policy_id", endpointPolicyId);
            structBuilder.addStructField("endpoint_rule_id", endpointRuleId);
            // The rule object is added as a field like the ids, and the builder converts it
            // according to the patch input definition.
            structBuilder.addStructField("endpoint_rule", endpointRule);
        }

        /**
         * Invoke the method in asynchronous mode with no invocation config.
         *
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the method in asynchronous mode with invocation config.
         *
         * @param invocationConfig {@link InvocationConfig} object representing invocation configuration.
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With a Void result, success is signalled only by the future completing; no
            // EndpointRule comes back from a patch.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Update the endpoint rule by id
     *
     * @param domainId (required)
     * @param endpointPolicyId (required)
     * @param endpointRuleId (required)
     * @param endpointRule (required)
     */
    public UpdateInvocation update(String domainId, String endpointPolicyId, String endpointRuleId, EndpointRule endpointRule) {
        // Same arguments as patch, but this calls the remote "update" method, and its invocation
        // resolves to an EndpointRule read through the update output definition.
        return new UpdateInvocationImpl(domainId,
            endpointPolicyId,
            endpointRuleId,
            endpointRule);
    }

    /**
     * @see UpdateInvocation#invoke(InvocationConfig)
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String domainId, String endpointPolicyId, String endpointRuleId, EndpointRule endpointRule) {
            // Only the method names and the update input and output definitions set this apart
            // from the patch setup.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                EndpointRulesDefinitions.__updateInput,
                EndpointRulesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            structBuilder = new StructValueBuilder(
               EndpointRulesDefinitions.__updateInput,
               converter);
            // The same four fields as patch, under the same names, so both operations build their
            // input from identical field keys.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("endpoint_policy_id", endpointPolicyId);
            structBuilder.addStructField("endpoint_rule_id", endpointRuleId);
            structBuilder.addStructField("endpoint_rule", endpointRule);
        }

        /**
         * Invoke the method in asynchronous mode with no invocation config.
         *
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRule> invoke() {
            return invoke(null);
        }

        /**
         * Invoke the method in asynchronous mode with invocation config.
         *
         * @param invocationConfig {@link InvocationConfig} object representing invocation configuration.
         * @return {@link CompletionStageFuture} object for the operation invocation.
         */
        public CompletionStageFuture<EndpointRule> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, the EndpointRule type argument gives callers the rule returned in the
            // response.
            return new Invoker<EndpointRule>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Asynchronous invocation helper
     *
     * @param <T> result type for method completion
     */
    private class Invoker<T> {
        /* Method and input metadata information */
        private StubParameters stubParameters;
        /* Stores the input values */
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the invocation's parameters and builder rather than copies, so it
         * sees whatever fields the builder holds when invoke runs.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

		/**
		 * Starts the direct, non-task call. The method id and the input, output and error types
		 * come from stubParameters, the field values come from structBuilder, and the outcome
		 * arrives through the callback.
		 */
		public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
			// This future is completed by the callback, not by this method, so the returned
			// wrapper may still be pending when invoke returns.
			CompletableFuture<T> res = new CompletableFuture<T>();
			// AsyncCallbackFactory adapts the future into a callback that invokeMethodAsync
			// reports its outcome into.
			AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
			invokeMethodAsync(
				stubParameters.getMethodId(),
				structBuilder,
				invocationConfig,
				stubParameters.getInputType(),
				stubParameters.getOutputType(),
				stubParameters.getThrowsClause(),
				asyncCallback);

			 // Wraps the same CompletableFuture that the callback completes, so callers observe
			 // exactly what the callback delivers.
			 return new CompletionStageFuture<T>(res);
		}

        /**
         * Calls the "$task" method id instead of the direct one. The remote call is declared to
         * return a String, and the returned future holds a Task<T> rather than a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // getTaskCallback receives the operation's real output type so the Task it builds from
            // the string reply can describe a result of type T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the operation's output type because the task method's immediate
            // reply is a string. The throws clause stays the same as for the direct call.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

           // Callers receive a future of Task<T>, not of T, wrapping the future that the task
           // callback completes.
           return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
