/*
 * Sends the list request for the statistics of one rule in an intrusion-service gateway policy,
 * chosen by domain, policy and rule ID, and hands the result back asynchronously. list() creates a
 * ListInvocationImpl that fixes the method identifiers, the input and output types from
 * StatisticsDefinitions and six standard error types, and fills a StructValueBuilder with the
 * request fields. Optional setters add to that builder. invoke() gives both to a new Invoker,
 * which calls the inherited invokeMethodAsync with a callback bound to a CompletableFuture and
 * returns it wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

import com.vmware.nsx_policy.model.IdsRuleStatisticsListResult;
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
 * The class provides implementation to invoke API in
 * com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules.statistics
 * interface.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
    * Instantiates a new Statistics stub
    */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // The InterfaceIdentifier built from the rules service ID string names the remote
        // interface this stub calls.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
    * Instantiates a new Statistics stub
    */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards to the main constructor with a null TypeConverter, leaving the handling of that
        // case to Stub.
        this(apiProvider, null, config);
    }

    /* (non-Javadoc)
     * @see Statistics#list(String domainId, String policyId, String ruleId)
     */
    public ListInvocation list(String domainId, String policyId, String ruleId) {
        // Every call builds a fresh invocation with its own parameters and builder, so two list
        // calls never share request fields.
        return new ListInvocationImpl(domainId, policyId, ruleId);
    }

    /**
     * One pending list request: stubParameters keeps the call metadata and structBuilder the
     * fields that the setters and invoke share.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * @param domainId ID of the Domain (required)
         * @param policyId Security Policy ID (required)
         * @param ruleId Rule ID (required)
         */
        private ListInvocationImpl(String domainId, String policyId, String ruleId) {
            // Packs method ID "list", task ID "list$task", __listInput, __listOutput and the error
            // types; Invoker reads them back through getters when the call is made.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                StatisticsDefinitions.__listInput,
                StatisticsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The TypeReference defers fetching each error StructType until resolve()
                        // is called.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());

            // The builder is typed by __listInput, which declares domain_id, policy_id, rule_id
            // and the two optional paths; names added here must match those fields.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            // The three IDs fill the required fields of __listInput and the path placeholders of
            // the GET template, so they are added before any optional setter can run.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("policy_id", policyId);
            structBuilder.addStructField("rule_id", ruleId);
        }

        /* (non-Javadoc)
         * @see ListInvocation#containerClusterPath(String containerClusterPath)
         */
        public ListInvocation containerClusterPath(String containerClusterPath) {
            // Optional filter sent as a request parameter; if never called, the field is left out
            // of the builder.
            structBuilder.addStructField("container_cluster_path", containerClusterPath);
            // Returns this for chaining, for example list("d", "p",
            // "r").enforcementPointPath(x).invoke().
            return this;
        }

        /* (non-Javadoc)
         * @see ListInvocation#enforcementPointPath(String enforcementPointPath)
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /* (non-Javadoc)
         * @see ListInvocation#invoke()
         */
        public CompletionStageFuture<IdsRuleStatisticsListResult> invoke() {
            // Passes a null InvocationConfig straight through to invokeMethodAsync.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see ListInvocation#invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<IdsRuleStatisticsListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke makes a new Invoker over the same builder, so fields set after an
            // earlier invoke are included in the next one.
            return new Invoker<IdsRuleStatisticsListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that performs the remote call for result type T from a given parameter set
     * and field builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // getCallback links the callback to res, so the outcome of the remote call reaches the
            // caller through the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain "list" method; nothing comes back here, the result or one of the
            // declared errors arrives only through the callback.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets "list$task" and hands getTaskCallback both res and the real output
         * type, so the caller receives a Task of T.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback
                = AsyncCallbackFactory.getTaskCallback(res,
                                                       stubParameters.getOutputType());;
            // The task method's direct reply is typed as StringType to fit the
            // AsyncCallback<String>, in place of the declared output type.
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
