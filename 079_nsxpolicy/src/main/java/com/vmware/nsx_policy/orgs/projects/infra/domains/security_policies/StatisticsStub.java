/*
 * Client stub for the security policy statistics list call, built on the shared Stub base. Calling
 * list() with the four IDs returns a fresh invocation object that collects arguments in its own
 * struct builder. The optional path setters add to that same builder. Calling invoke() hands the
 * builder to an Invoker, which starts an asynchronous call and returns a future for the result.
 * Request shape, URL binding and result type all come from StatisticsDefinitions, so a field name
 * used here must match a key in __listInput.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies;

import com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult;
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
public class StatisticsStub extends Stub implements com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.Statistics {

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
        // This interface identifier becomes ifaceId, which the invocation class below combines
        // with "list" and "list$task" to name the remote methods.
        super(apiProvider, converter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.statistics"), config);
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
        // Convenience form that delegates with a null TypeConverter; the actual converter handling
        // is left to Stub.
        this(apiProvider, null, config);
    }


    @Override
    public com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.Statistics.ListInvocation list(
        String orgId, String projectId, String domainId, String securityPolicyId) {
        // A new invocation is built on every call, so optional paths set on one request never
        // carry over into another.
        return new ListInvocationImpl(orgId, projectId, domainId, securityPolicyId);
    }

    /**
     * Holds one request's state. The required IDs are set in the constructor, the optional paths
     * can be set through chained setters, and invoke() then sends whatever the builder holds.
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.Statistics.ListInvocation {

        /**
         * Accumulates named input fields, and is what gets encoded as the request body/struct for
         * the call.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor to take parameters required for the operation
         *
         * @param orgId Organization ID (required)
         * @param projectId Project ID (required)
         * @param domainId Security domain ID (required)
         * @param securityPolicyId Security Policy ID (required)
         */
        private ListInvocationImpl(String orgId, String projectId, String domainId, String securityPolicyId) {
            // Bundles the plain and task method identifiers, the input and output types, and six
            // standard error structs that the call may report. Each error struct is wrapped in a
            // TypeReference so it is looked up lazily.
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
            // The builder is typed by __listInput, so every key added below must be one of that
            // struct's field names.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
        }

        /**
         * Optional: the container cluster path for which statistics should
         * be collected.
         *
         * @param containerClusterPath Container Cluster Path (optional)
         * @return this invocation
         */
        public ListInvocation containerClusterPath(String containerClusterPath) {
            // Mutates the shared builder and returns this, so calls chain, for example list(o, p,
            // d, s).containerClusterPath(c).invoke().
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
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke() {
            // Passes no per-call configuration; the overload below does the work.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call, but it reuses this invocation's builder, so a
            // second invoke() sends the same fields.
            return new Invoker<SecurityPolicyStatisticsListResult>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Turns stub parameters plus a filled builder into an asynchronous remote call. It is an inner
     * class so it can reach the Stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call starts, and the callback obtained for it is
            // what delivers the result or one of the declared errors.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Alternative path that targets the list$task method identifier instead of list and yields
         * a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // The direct reply is typed as a string here, while the real output type was handed to
            // the task callback above.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
