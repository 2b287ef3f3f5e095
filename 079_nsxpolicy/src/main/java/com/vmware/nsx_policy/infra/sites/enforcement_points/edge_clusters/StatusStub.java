package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;

import java.util.concurrent.CompletableFuture;

/**
 * Status of an Edge Cluster
 */

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * Construct the stub for the edge cluster status service.
     *
     * @param provider API provider instance  to create metadata of the service.
     * @param config StubConfiguration instance
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // No converter is supplied here, so null is passed on to the base Stub.
        this(provider, null, config);
    }

    /**
     * Construct the stub for the edge cluster status service.
     *
     * @param provider API provider instance  to create metadata of the service.
     * @param converter Type converter API implementation.
     * @param config StubConfiguration instance.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier equals StatusTypes._VAPI_SERVICE_ID. The method identifiers built in
        // GetInvocationImpl derive from it, so the two must stay identical.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.status"), config);
    }

    /**
     * Returns GetInvocation object on which the actual method needs to be invoked
     */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String source) {
        // Nothing is sent here. The request goes out only when invoke is called on the returned
        // object.
        return new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId, source);
    }

    /**
     * Holds the request for one call. Each setter writes into the same builder and returns this,
     * so setters can be chained before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String source) {

            // Binds the plain and $task method identifiers, the input and output types from
            // StatusDefinitions, and the standard error structs this operation declares.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());

            // Names passed to addStructField must match those in StatusDefinitions.__getInputInit,
            // for example "enforcementpoint_id" rather than "enforcement_point_id".
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("source", source);
        }

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        public GetInvocation cursor(String cursor) {
            // If a setter is never called, its field is never added to the builder.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * @return CompletionStageFuture which is used as the handle to get the response of the service operation
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterStatus> invoke() {
            // null means no per-call InvocationConfig.
            return invoke(null);
        }

        /**
         * @param config InvocationConfig class instance to be used for the method invocation
         * @return CompletionStageFuture which is used as the handle to get the response of the service operation
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker is created for each call, but it shares this object's builder, so
            // fields set before one invoke are still present in the next.
            return new Invoker<com.vmware.nsx_policy.model.PolicyEdgeClusterStatus>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Starts an asynchronous call and bridges its callback to a CompletableFuture.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The callback from AsyncCallbackFactory completes res when the response or error
            // arrives. The caller receives the wrapped future at once, before the call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
