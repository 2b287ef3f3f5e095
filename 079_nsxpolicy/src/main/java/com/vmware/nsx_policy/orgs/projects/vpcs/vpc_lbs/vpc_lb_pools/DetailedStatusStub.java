/*
 * Client-side stub that fetches an AggregateLBPoolStatus for one load balancer pool
 * asynchronously. get records the five identifiers (organization, project, VPC, load balancer,
 * pool) in a GetInvocationImpl, and the optional enforcement point path and source are chained
 * onto it. Invoke passes everything to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a future bound to an AsyncCallback. The field names used here are those declared in
 * DetailedStatusDefinitions.__getInput, which types both the builder and the call.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools;

import com.vmware.nsx_policy.model.AggregateLBPoolStatus;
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
 * The stub implementation of the
 * com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.detailed_status
 * interface.
 */

public class DetailedStatusStub extends com.vmware.vapi.internal.bindings.Stub
        implements DetailedStatus {

    /**
     * Construct a DetailedStatus stub from a API provider and a stub
     * configuration
     *
     * @param provider
     *            {@link ApiProvider} instance
     * @param typeConverter
     *            {@link TypeConverter} instance
     * @param stubConfig
     *            {@link StubConfigurationBase} instance
     */
    public DetailedStatusStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // Names the detailed_status service for the base stub; the string equals
        // DetailedStatusTypes._VAPI_SERVICE_ID.
        super(provider, typeConverter,
                new InterfaceIdentifier(
                        "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.detailed_status"),
                stubConfig);
    }

    /**
     * Construct a DetailedStatus stub from a API provider and a stub
     * configuration.
     *
     * @param provider
     *            {@link ApiProvider} instance
     * @param stubConfig
     *            {@link StubConfigurationBase} instance
     */
    public DetailedStatusStub(ApiProvider provider,
            StubConfigurationBase stubConfig) {
        // Supplies null for the TypeConverter and otherwise behaves like the three-argument
        // constructor.
        this(provider, null, stubConfig);
    }

    /**
     * No request is made here. The returned invocation is sent only when invoke is called, and
     * each get call creates its own parameters and builder.
     */
    @Override
    public GetInvocation get(java.lang.String orgId,
            java.lang.String projectId, java.lang.String vpcId,
            java.lang.String vpcLbId, java.lang.String vpcLbPoolId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, vpcLbId,
                vpcLbPoolId);
    }

    /**
     * Represents one configurable request. The constructor fixes the required fields, and the two
     * setters add optional fields to the same builder and return this. Invoke may be called more
     * than once, each time reusing this builder with all fields set so far.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String orgId,
                java.lang.String projectId, java.lang.String vpcId,
                java.lang.String vpcLbId, java.lang.String vpcLbPoolId) {
            // The first MethodIdentifier is the one Invoker.invoke sends; the "get$task" id is
            // kept alongside for the task form. The throws clause lists six standard error
            // structs: invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DetailedStatusDefinitions.__getInput,
                    DetailedStatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(
                                    new TypeReference<StructType>() {
                                        // An anonymous TypeReference means the standard error
                                        // StructType is fetched only when resolve runs, not when
                                        // the throws clause is built.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                    new Integer[0]
                            )
                            .build());
            // Built against DetailedStatusDefinitions.__getInput with the converter inherited from
            // the base stub; the five fields added next are the ones typed there as required
            // StringType.
            structBuilder = new StructValueBuilder(
                    DetailedStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_id", vpcLbId);
            structBuilder.addStructField("vpc_lb_pool_id", vpcLbPoolId);
        }

        @Override
        public GetInvocation enforcementPointPath(
                java.lang.String enforcementPointPath) {
            // Adds the optional enforcement_point_path field, which DetailedStatusDefinitions
            // registers as a request parameter rather than a path segment.
            structBuilder.addStructField("enforcement_point_path",
                    enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation source(java.lang.String source) {
            // Adds the optional source field; DetailedStatusTypes lists GET_SOURCE_REALTIME and
            // GET_SOURCE_CACHED for it, but this method does not check the value against them.
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Convenience overload that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBPoolStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBPoolStatus> invoke(
                InvocationConfig config) {
            // A fresh Invoker per call receives this invocation's metadata and builder, and its
            // future for an AggregateLBPoolStatus is returned directly.
            return new Invoker<com.vmware.nsx_policy.model.AggregateLBPoolStatus>(
                    stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Generic helper that turns the stored metadata and builder into a call on the enclosing
     * DetailedStatusStub, which it reaches through DetailedStatusStub.this because it is an inner
     * class.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Creating the future first lets the callback from AsyncCallbackFactory be bound to it
            // before the call starts. The CompletionStageFuture returned at the end wraps this
            // same future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            // Passes the plain "get" method id and the declared output type, so the result arrives
            // as T rather than as a task identifier.
            DetailedStatusStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    this.structBuilder, config, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            DetailedStatusStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(), this.structBuilder,
                    config, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
