/*
 * Client binding for the remote edge-node service, offering two read operations: fetching one edge
 * node and listing the nodes of an edge cluster. Each public entry point returns a fresh
 * invocation object that packs its arguments into a StructValueBuilder keyed by wire field names.
 * The same object also builds a StubParameters bundle naming the method, its task variant, its
 * input and output types and the error structures it can report. Calling invoke hands both to an
 * Invoker, which dispatches through the inherited invokeMethodAsync and returns a future. All
 * arguments, including the list filters, must be set on an invocation before invoke, because the
 * builder is read at dispatch time.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

import com.vmware.nsx_policy.model.PolicyEdgeNode;
import com.vmware.nsx_policy.model.PolicyEdgeNodeListResult;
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
public class EdgeNodesStub extends com.vmware.vapi.internal.bindings.Stub implements EdgeNodes{
    /**
     * The interface identifier passed to the base Stub becomes ifaceId, which every
     * MethodIdentifier below combines with an operation name, so this string must match the
     * service name the remote side exposes.
     */
    public EdgeNodesStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes"), config);
    }

    /**
     * Delegates with a null type converter; what that null leads to is decided by the base Stub
     * constructor.
     */
    public EdgeNodesStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request; nothing is sent until invoke is called on the returned object, and
     * each call yields an independent invocation with its own builder.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String edgeNodeId){
        return this.new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId, edgeNodeId);
    }

    /**
     * One-shot request holder for the get operation; its two fields are filled once in the
     * constructor and read by every later invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String edgeNodeId) {
            // The bundle pairs the plain method "get" with its task twin "get$task", uses the
            // definitions' input and output types, and lists six standard error structures the
            // call may report.
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(EdgeNodesStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(EdgeNodesStub.this.ifaceId, "get$task"),
                    EdgeNodesDefinitions.__getInput,
                    EdgeNodesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each anonymous TypeReference returns its error structure only
                                // when resolve() is called, so the error definitions are not read
                                // while the throws clause is being built.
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
            // The builder is typed by the same input struct as the bundle, and the field names
            // must match that struct's keys; for example, the Java argument siteId is stored under
            // "site_id".
            this.structBuilder = new StructValueBuilder(EdgeNodesDefinitions.__getInput, EdgeNodesStub.this.converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            this.structBuilder.addStructField("edge_node_id", edgeNodeId);
        }

        /**
         * Equivalent to invoke(null), leaving every per-call setting to whatever the stub
         * configuration supplies.
         */
        public CompletionStageFuture<PolicyEdgeNode> invoke(){
            return this.invoke(null);
        }


        /**
         * A new Invoker is built per call but shares this invocation's builder, so invoking twice
         * sends the same field values again.
         */
        public CompletionStageFuture<PolicyEdgeNode> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<PolicyEdgeNode>(this.stubParameters,
                    this.structBuilder).invoke(config);
        }
    }

    /**
     * Takes only the three parent identifiers; paging, sorting and field selection are added
     * afterwards through the chained setters, e.g. list("s1", "ep1",
     * "c1").pageSize(50L).sortBy("id").invoke().
     */
    public ListInvocation list(String siteId, String enforcementpointId, String edgeClusterId){
        return this.new ListInvocationImpl(siteId, enforcementpointId, edgeClusterId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same six error structures as get, but with the "list" and "list$task" method
         * names and the list input and output types.
         */
        private ListInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId) {
            this.stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(EdgeNodesStub.this.ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(EdgeNodesStub.this.ifaceId, "list$task"),
                    EdgeNodesDefinitions.__listInput,
                    EdgeNodesDefinitions.__listOutput,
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
            // Only the three required identifiers are stored here; optional fields reach the
            // request only if their setters are called before invoke.
            this.structBuilder = new StructValueBuilder(EdgeNodesDefinitions.__listInput, EdgeNodesStub.this.converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * can be chained in any order before invoke.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size travels as a Long and is stored under "page_size" like the other optional
         * fields.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyEdgeNodeListResult> invoke(){
            return this.invoke(null);
        }


        /**
         * Returns a future for the list result type; any cursor supplied through the setters is
         * already in the builder at this point.
         */
        public CompletionStageFuture<PolicyEdgeNodeListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<PolicyEdgeNodeListResult>(this.stubParameters,
                    this.structBuilder).invoke(config);
        }
    }

    /**
     * Bridges one invocation to the base Stub's asynchronous call; it only holds references to the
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
            // The future is created before dispatch so the callback from the factory can complete
            // it, and the same future is wrapped and returned to the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            EdgeNodesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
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

            // Dispatches the task method id with StringType as the declared output, because the
            // task variant answers with a string rather than with T; the input type and errors
            // stay those of the plain operation.
            EdgeNodesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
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
