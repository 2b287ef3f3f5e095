/*
 * Client-side implementation of the node-capacity-status get call. get captures the org, project
 * and VPC ids in a per-call invocation object, and optional setters add enforcement point path,
 * service cluster path and source to the same input struct. invoke then hands that struct to the
 * inherited asynchronous dispatch. The invocation object and its Invoker share one
 * StructValueBuilder, so a setter's value is sent only if the setter runs before invoke. The
 * result or error comes back through a CompletableFuture wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus} service.
 */
public class VpcLbNodeCapacityStatusStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus {


    /**
     * Constructor to create a stub for the {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus} service and using a
     * custom {@link com.vmware.vapi.bindings.StubConfigurationBase} object.
     *
     * @param provider Protocol handler for the
     *   {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus} service implementation.
     * @param config The {@link com.vmware.vapi.bindings.StubConfigurationBase} instance to use while making
     *   requests to the implementation.
     */
    public VpcLbNodeCapacityStatusStub(
            com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with no type converter, so both constructors
        // end in the same super call.
        this(provider, null, config);
    }


    /**
     * Constructor to create a stub for the {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus} service and using a
     * custom {@link com.vmware.vapi.bindings.StubConfigurationBase} object.
     *
     * @param provider Protocol handler for the
     *   {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus} service implementation.
     * @param typeConverter Type converter to be used by the stub for
     *   (de)serializing the data.
     * @param config The {@link com.vmware.vapi.bindings.StubConfigurationBase} instance to use while making
     *   requests to the implementation.
     */
    public VpcLbNodeCapacityStatusStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
       // The interface identifier text equals _VAPI_SERVICE_ID in VpcLbNodeCapacityStatusTypes. It
       // becomes the base stub's ifaceId, which GetInvocationImpl pairs with "get" and "get$task"
       // to name the remote methods.
       super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_node_capacity_status"), config);
    }


    /**
     * Builder for a single get call. Each instance owns its own parameters and input struct, so
     * separate calls to get never share fields.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatus.GetInvocation {
                
        /**
         * Holds the operation-input fields, built against __getInput and filled first by the
         * constructor and then by the optional setters.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String vpcId) {
            // Fixes the plain and task-style method ids, the input and output types, and the
            // throws clause once; every invoke on this object reuses them.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"), new MethodIdentifier(ifaceId,"get$task"),
                    com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatusDefinitions.__getInput, com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Each of the six error entries is a TypeReference, so the
                                    // shared error struct definition is read only when resolve
                                    // runs, not when the invocation is built.
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            // Required ids are stored under the wire names org_id, project_id and vpc_id.
            // converter is the base stub's type converter, which turns these Java strings into
            // data values.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
        }

        /**
         * Returns this so calls chain, e.g. get(o, p,
         * v).enforcementPointPath(e).source("cached").invoke().
         */
        public VpcLbNodeCapacityStatus.GetInvocation enforcementPointPath(
                String enforcementPointPath){
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public VpcLbNodeCapacityStatus.GetInvocation serviceClusterPath(
                String serviceClusterPath){
            this.structBuilder.addStructField("service_cluster_path", serviceClusterPath);
            return this;
        }

        public VpcLbNodeCapacityStatus.GetInvocation source(
                String source){
            // No check is made here; VpcLbNodeCapacityStatusTypes lists "realtime" and "cached" as
            // the known values of source.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBNodeCapacitySummary> invoke() {
            // Equivalent to invoke(ctx) with no per-call InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBNodeCapacitySummary> invoke(InvocationConfig ctx) {
            // Each call creates a fresh Invoker but passes the same structBuilder, so invoking
            // twice sends the same fields, including any set between the two calls.
            return new Invoker<com.vmware.nsx_policy.model.AggregateLBNodeCapacitySummary>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * Invoker class for {@link com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbNodeCapacityStatusStub}.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters param, StructValueBuilder structValueBuilder) {
            stubParameters = param;
            this.structBuilder = structValueBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future starts incomplete and the callback from AsyncCallbackFactory completes it
            // when the response arrives, so invoke returns without waiting.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> acb = AsyncCallbackFactory.getCallback(res);
            // The qualified this reaches the enclosing stub's inherited invokeMethodAsync, because
            // Invoker is an inner class.
            VpcLbNodeCapacityStatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                            stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), acb);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is typed as a String, matching the StringType passed below. The
            // operation's real output type goes to the callback so it can build the Task<T>
            // result.
            AsyncCallback<String> acb =AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            VpcLbNodeCapacityStatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), acb);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }


    /**
     * Only creates the builder; nothing is sent until invoke is called on it.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String vpcId) {
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }
}
