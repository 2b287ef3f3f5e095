/*
 * Client binding for the edge-cluster status service, whose single operation reads a cluster's
 * status from a chosen source. The get entry point returns a fresh invocation that stores the
 * three identifiers and the source in a StructValueBuilder typed by StatusDefinitions.__getInput.
 * It also builds a StubParameters bundle with the method names, types and error structures.
 * Optional cursor, field-selection, paging and sorting values are chained onto the same
 * invocation, and invoke passes everything to an Invoker that dispatches through the inherited
 * invokeMethodAsync and returns a future of PolicyEdgeClusterStatus.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

import com.vmware.nsx_policy.model.PolicyEdgeClusterStatus;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * This class is used to communicate with the remote endpoint
 * exposing the service operations.
 */
@SuppressWarnings("unused")
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status{
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier is the same string as StatusTypes._VAPI_SERVICE_ID, and every
        // MethodIdentifier below is formed from it.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.status"), config);
    }

    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; what that null leads to is decided by the base
        // Stub constructor.
        this(apiProvider, null, config);
    }

    /**
     * The source argument is required; StatusTypes.GET_SOURCE_REALTIME and GET_SOURCE_CACHED give
     * the two listed values.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String source){
        return this.new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId, source);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String source) {
            // The bundle pairs "get" with "get$task", takes the input and output types from
            // StatusDefinitions, and lists six standard error structures the call may report.
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve(){
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            // The builder is typed by the same input struct as the bundle, so each field name
            // below must be one of the keys declared in StatusDefinitions.__getInputInit.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, StatusStub.this.converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            // The source goes into the struct like the identifiers, and the operation definition
            // then sends it as a query parameter rather than as a path segment.
            this.structBuilder.addStructField("source", source);
        }

        /**
         * The optional setters each store one field in the shared builder and return this, e.g.
         * get("s1", "ep1", "c1", "cached").pageSize(10L).sortAscending(true).invoke().
         */
        public GetInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public GetInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Equivalent to invoke(null), leaving every per-call setting to whatever the stub
         * configuration supplies.
         */
        public CompletionStageFuture<PolicyEdgeClusterStatus> invoke(){
            return this.invoke(null);
        }


        /**
         * A new Invoker per call shares this invocation's builder, so values set by the chained
         * setters before this point are part of the request.
         */
        public CompletionStageFuture<PolicyEdgeClusterStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<PolicyEdgeClusterStatus>(this.stubParameters,
                    this.structBuilder).invoke(config);
        }
    }

    /**
     * Bridges the invocation to the base Stub's asynchronous call, holding only references to the
     * caller's parameters and builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        // Invokes the service operation; the returned future completes with its result
        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future exists before dispatch so the factory's callback can complete it with the
            // result or an error, and the same future is wrapped for the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            StatusStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }

        // Invokes the task variant of the service operation; the returned future completes with the task
        public CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives the task method's String reply while being given the
            // operation's normal output type alongside it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res,
                    this.stubParameters.getOutputType());

            // Uses the task method id with StringType as the declared output, because the task
            // variant replies with a string; the input and error types are reused unchanged.
            StatusStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture(res);
        }
    }

}
