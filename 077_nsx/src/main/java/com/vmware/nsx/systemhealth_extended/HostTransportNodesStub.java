/*
 * Client binding for the host transport nodes list call. list() creates a new invocation whose
 * setters store optional values in a StructValueBuilder typed by
 * HostTransportNodesDefinitions.__listInput. invoke() passes that builder, together with method
 * ids, types and the six-entry error list, to invokeMethodAsync inherited from the base Stub. A
 * throwaway Invoker links the asynchronous callback to a CompletableFuture that the caller
 * receives. The setters should be called before invoke, because invoke hands the builder over by
 * reference.
 */
package com.vmware.nsx.systemhealth_extended;

public class HostTransportNodesStub extends com.vmware.vapi.internal.bindings.Stub implements HostTransportNodes {

    /**
     * The interface id text equals HostTransportNodesTypes._VAPI_SERVICE_ID. The ifaceId field
     * used by the inner class comes from the base Stub.
     */
    public HostTransportNodesStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.host_transport_nodes"), config);
    }

    /**
     * Use this form when no TypeConverter is at hand. It forwards null for the converter, so the
     * base Stub's behaviour for null applies.
     */
    public HostTransportNodesStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider,
             null, config);
    }

    /**
     * Returns a new invocation on every call, so separate list requests never share fields.
     */
    public HostTransportNodes.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Fluent request builder for a single list call. Both fields are assigned once here and never
     * reassigned.
     */
    private class ListInvocationImpl implements HostTransportNodes.ListInvocation {
        /**
         * Bundles the two method ids, the input and output types and the error list. This same
         * object is given to each Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Gathers the request values by wire name. It uses the same __listInput type that
         * StubParameters holds, whose eight optional fields match the eight setters.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(){
            // "list" is the plain method id and "list$task" is the task-style id. Each of the six
            // standard error structs sits behind a TypeReference, so it is resolved only when
            // resolve() is called.
            stubParameters  =  new com.vmware.vapi.internal.bindings.StubParameters(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
            HostTransportNodesDefinitions.__listInput,
            HostTransportNodesDefinitions.__listOutput,
            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
            .build());
            // converter is not declared in this file. It is reached through the enclosing stub
            // from the base Stub.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            HostTransportNodesDefinitions.__listInput,
            converter);
        }

        /**
         * Setters store their argument under the snake_case name that __listInput declares, then
         * return this. For example, list().sortBy(s).sortAscending(true).invoke() sets two fields
         * and sends them.
         */
        public HostTransportNodes.ListInvocation compactMode(Boolean compactMode) {
            structBuilder.addStructField(
                "compact_mode",
                compactMode);
            return this;
        }

        public HostTransportNodes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }

        public HostTransportNodes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }

        public HostTransportNodes.ListInvocation nodeId(String nodeId) {
            structBuilder.addStructField(
                "node_id",
                nodeId);
            return this;
        }

        /**
         * Takes a Long, and pageSize(20L) needs the suffix. __listInput declares page_size as
         * IntegerType, so the builder performs any conversion between the two.
         */
        public HostTransportNodes.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }

        /**
         * A null Boolean is accepted here, and the builder decides how a null value is sent.
         */
        public HostTransportNodes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }

        public HostTransportNodes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }

        /**
         * Accepts any String. HostTransportNodesTypes offers LIST_SOURCE_REALTIME and
         * LIST_SOURCE_CACHED as the named choices, but they are not enforced here.
         */
        public HostTransportNodes.ListInvocation source(String source) {
            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, meaning no per-call settings are given.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker around this invocation's parameters and builder. Repeated invokes
         * send the same builder object each time.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx.model.NodesMetricsList> invoker = new Invoker<com.vmware.nsx.model.NodesMetricsList>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Keeps references to the invocation's StubParameters and builder rather than copies.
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
         * Creates one CompletableFuture per request and binds a callback to it through
         * AsyncCallbackFactory. invokeMethodAsync receives the plain method id and the
         * nodesMetricsList output type. The reply arrives at res through that callback and is not
         * returned here. The caller gets res wrapped as a CompletionStageFuture.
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
