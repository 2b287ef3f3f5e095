/*
 * Client binding for the edge transport nodes list call. list() returns a new invocation object,
 * and its setters record optional request values in a StructValueBuilder. invoke() passes the
 * recorded values to the invokeMethodAsync method inherited from the base Stub. The invocation's
 * constructor fixes the method ids, the input and output types, and six standard error structs.
 * Each invoke creates a short-lived Invoker that holds the invocation's own StubParameters and
 * builder. The Invoker links the asynchronous callback to a CompletableFuture that the caller
 * receives.
 */
package com.vmware.nsx.systemhealth_extended;

public class EdgeTransportNodesStub extends com.vmware.vapi.internal.bindings.Stub implements EdgeTransportNodes {

    /**
     * The interface id string here is the same text as EdgeTransportNodesTypes._VAPI_SERVICE_ID.
     * The inherited ifaceId used below to build method ids comes from the base Stub.
     */
    public EdgeTransportNodesStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.edge_transport_nodes"), config);
    }

    /**
     * Use this form when the caller has no TypeConverter of its own. It forwards null in that
     * slot, so the base Stub's handling of a null converter applies.
     */
    public EdgeTransportNodesStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider,
             null, config);
    }

    /**
     * Each call returns a new invocation with its own StubParameters and builder, so values set
     * for one list request never carry over into another.
     */
    public EdgeTransportNodes.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Fluent builder for a single list request. Its two fields are assigned once in the
     * constructor; after that, only the contents of the builder change.
     */
    private class ListInvocationImpl implements EdgeTransportNodes.ListInvocation {
        /**
         * Holds the method ids, the input and output types and the error list. This object is
         * passed unchanged to each Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Collects the optional request values under their snake_case names. It is built against
         * the same input type that is given to StubParameters.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(){
            // Two method ids are built: "list" for the plain call and "list$task" for the task
            // form. Each error struct is wrapped in a TypeReference, so its StructDefinitions
            // entry is read only when resolve() runs, not while this constructor executes.
            stubParameters  =  new com.vmware.vapi.internal.bindings.StubParameters(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
            EdgeTransportNodesDefinitions.__listInput,
            EdgeTransportNodesDefinitions.__listOutput,
            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
            .build());
            // converter, like ifaceId, is not declared in this file. It reaches this inner class
            // through the enclosing stub from the base Stub.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            EdgeTransportNodesDefinitions.__listInput,
            converter);
        }

        /**
         * Every setter stores its argument under the matching wire name and returns this, so calls
         * chain, for example list().nodeId(id).pageSize(50L).invoke(). Calling a setter twice
         * passes that name to addStructField twice, and the builder decides which value is kept.
         */
        public EdgeTransportNodes.ListInvocation compactMode(Boolean compactMode) {
            structBuilder.addStructField(
                "compact_mode",
                compactMode);
            return this;
        }

        public EdgeTransportNodes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }

        /**
         * Takes one String, not a collection, so the caller must pack any field selection into
         * that single value.
         */
        public EdgeTransportNodes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }

        public EdgeTransportNodes.ListInvocation nodeId(String nodeId) {
            structBuilder.addStructField(
                "node_id",
                nodeId);
            return this;
        }

        /**
         * The parameter is a boxed Long, so a literal needs the L suffix, as in pageSize(100L). A
         * plain int 100 does not autobox to Long and will not compile here.
         */
        public EdgeTransportNodes.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }

        /**
         * Takes a boxed Boolean, so null can be passed. The builder decides what a null value
         * means for the request.
         */
        public EdgeTransportNodes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }

        public EdgeTransportNodes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }

        /**
         * The argument is a free-form String. EdgeTransportNodesTypes names "realtime" and
         * "cached", but nothing here checks the argument against them.
         */
        public EdgeTransportNodes.ListInvocation source(String source) {
            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Shorthand for invoke(null), meaning no per-call InvocationConfig is supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps the current parameters and builder in a new Invoker. Calling invoke
         * twice on one invocation sends the same builder object both times.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx.model.NodesMetricsList> invoker = new Invoker<com.vmware.nsx.model.NodesMetricsList>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Stores references only, not copies. Changes made to the invocation's builder after
     * construction are therefore visible through this Invoker.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker( com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                 com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * A new CompletableFuture is made for every call, and AsyncCallbackFactory binds a
         * callback to it. invokeMethodAsync receives the plain method id and the declared output
         * type. The reply reaches res through that callback and is not returned here. The caller
         * gets res wrapped as a CompletionStageFuture.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
                );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
                );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
