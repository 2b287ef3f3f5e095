/*
 * Implements the client side of reading statistics for one VPC security policy. list() only packs
 * the four required IDs into a ListInvocationImpl; the optional filter setters add to the same
 * struct builder; invoke() then hands the builder to an Invoker. The Invoker sends the call
 * asynchronously through the Stub base and returns a future that completes when the reply arrives.
 * Types, the URL mapping and the declared errors all come from StatisticsDefinitions and the
 * standard error struct definitions.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.security_policies;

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
 * The interface identifier given to super becomes the inherited ifaceId, which each invocation
 * combines with "list" and "list$task" to name the remote methods.
 */
public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config
            ) {
        super(
             apiProvider,
             typeConverter,
             new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.security_policies.statistics"),
             config);
    }

    /**
     * Same as the three-argument constructor, but it passes no TypeConverter.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the request state only; nothing goes over the wire until invoke is called on the
     * returned object.
     */
    @Override
    public ListInvocation list(
            String orgId,
            String projectId,
            String vpcId,
            String securityPolicyId
    ) {
        return new ListInvocationImpl(
                orgId,
                projectId,
                vpcId,
                securityPolicyId
        );
    }

    /**
     * It is an inner class so it can read the enclosing stub's ifaceId and converter; one instance
     * holds the state for one prepared call.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String orgId,
                String projectId,
                String vpcId,
                String securityPolicyId
        ) {
            // StubParameters bundles the plain and task method IDs, the input and output types,
            // and the error types the call declares.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "list"),
                    new MethodIdentifier(
                            ifaceId,
                            "list$task"),
                    StatisticsDefinitions.__listInput,
                    StatisticsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }})
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }})
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }})
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }})
                        .add(
                            new TypeReference<StructType>() {@Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .build()
            );
            // The builder is typed by __listInput, so every name passed to addStructField must
            // match a key declared there; the required IDs are set at once.
            this.structBuilder  = new StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
        }

        /**
         * This setter returns this so calls can chain, as in list(o, p, v,
         * s).containerClusterPath(c).invoke(); a second call sets the field again on the same
         * builder.
         */
        public ListInvocation containerClusterPath(
                String containerClusterPath) {
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }

        public ListInvocation enforcementPointPath(
                String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * The no-argument form passes a null InvocationConfig.
         */
        @Override
        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call makes a fresh Invoker but shares this object's structBuilder, so a filter set
         * after one invoke is also sent by the next one.
         */
        @Override
        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SecurityPolicyStatisticsListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Wraps one asynchronous dispatch of a prepared call; T is the decoded result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory completes res when the reply arrives, so this
         * method returns at once and the caller waits on the wrapping CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant calls "list$task", whose direct reply is typed as a string; the
         * callback still receives the real output type so it can build the Task<T>.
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
