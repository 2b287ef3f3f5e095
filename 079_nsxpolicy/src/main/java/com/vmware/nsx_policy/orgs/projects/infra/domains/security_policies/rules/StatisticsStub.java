/*
 * Client stub for listing statistics of one rule within a security policy, built on the shared
 * Stub base. Calling list() with the five IDs returns a new invocation holding its own struct
 * builder. The optional path setters add to that builder, and invoke() passes it to an Invoker
 * that starts an asynchronous call and returns a future. Input validation, URL mapping and the
 * result type all come from the rules StatisticsDefinitions, so the field names used here must
 * match keys in its __listInput.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules;

import com.vmware.nsx_policy.model.RuleStatisticsListResult;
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
 * The class extends <tt>Stub</tt> class and implements
 * <tt>Statistics</tt> interface.
 */
public class StatisticsStub extends Stub implements com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules.Statistics {

    /**
     * Constructor
     *
     * @param apiProvider The API Provider instance
     * @param converter   The TypeConverter instance
     * @param config      The stub configuration
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter converter,
                          StubConfigurationBase config
    ) {
        // The identifier string must match this rules service, because ifaceId derived from it
        // names the list and list$task methods.
        super(apiProvider, converter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules.statistics"), config);
    }

    /**
     * Constructor
     *
     * @param apiProvider The API Provider instance
     * @param config      The stub configuration
     */
    public StatisticsStub(ApiProvider apiProvider,
                          StubConfigurationBase config
    ) {
        // Delegates with a null TypeConverter; how that is treated is decided inside Stub.
        this(apiProvider, null, config);
    }


    @Override
    public com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules.Statistics.ListInvocation list(
        String orgId, String projectId, String domainId, String securityPolicyId, String ruleId) {
        // Each call gets a separate invocation, so builders and their optional fields are never
        // shared between requests.
        return new ListInvocationImpl(orgId, projectId, domainId, securityPolicyId, ruleId);
    }

    /**
     * Per-request holder. The constructor fills the five required IDs, the setters add the
     * optional paths, and invoke() sends the accumulated struct.
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules.Statistics.ListInvocation {

        /**
         * Collects input values keyed by field name; this is the object that is ultimately sent to
         * the server.
         */
        private StructValueBuilder structBuilder;
        /**
         * Immutable-in-practice call metadata, set once in the constructor and reused by every
         * invoke() on this object.
         */
        private StubParameters stubParameters;

        /**
         * Constructor to take parameters required for the operation
         *
         * @param orgId Organization ID (required)
         * @param projectId Project ID (required)
         * @param domainId Security domain ID (required)
         * @param securityPolicyId Security Policy ID (required)
         * @param ruleId Rule ID (required)
         */
        private ListInvocationImpl(String orgId, String projectId, String domainId, String securityPolicyId, String ruleId) {
            // The same six error structs as the policy-level stub are declared. Each sits behind a
            // TypeReference so it is resolved only when needed.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    StatisticsDefinitions.__listInput,
                    StatisticsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                       .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                       .build()
            );
            // Typed against the rules __listInput, which is the definition that includes rule_id.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
            // Fills the fifth required field that feeds the {rule-id} path segment.
            this.structBuilder.addStructField("rule_id", ruleId);
        }

        /**
         * Optional: the container cluster path for which statistics should
         * be collected.
         *
         * @param containerClusterPath Container Cluster Path (optional)
         * @return this invocation
         */
        public ListInvocation containerClusterPath(String containerClusterPath) {
            // Adds to the same builder and returns this, allowing
            // list(...).containerClusterPath(c).enforcementPointPath(e).invoke().
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }
        /**
         * Optional: the enforcement point path for which statistics should
         * be collected.
         *
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return this invocation
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            // Both optional setters write to one builder, so they may be called in either order
            // before invoke().
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public CompletionStageFuture<RuleStatisticsListResult> invoke() {
            // A convenience overload that supplies a null InvocationConfig.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<RuleStatisticsListResult> invoke(InvocationConfig invocationConfig) {
            // Builds a new Invoker over this object's builder; repeated invoke() calls resend the
            // same fields.
            return new Invoker<RuleStatisticsListResult>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Inner class so it can call the enclosing Stub's invokeMethodAsync; generic over the result
     * type carried by the future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call is issued, and the callback built around it
            // reports success or a declared error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Targets the list$task method identifier and returns a future of Task<T> rather than the
         * plain result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // The immediate reply is declared as a string, while the real output type is supplied
            // to the task callback above.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
