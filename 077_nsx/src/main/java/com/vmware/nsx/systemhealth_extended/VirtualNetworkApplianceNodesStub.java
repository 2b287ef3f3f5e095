/*
 * Client stub that turns a chained node-metrics query into one asynchronous remote call. list()
 * creates an invocation holding a builder typed by
 * VirtualNetworkApplianceNodesDefinitions.__listInput, and each setter writes one optional field
 * into it. invoke() gives the builder and stub parameters to a private Invoker that calls the
 * inherited invokeMethodAsync. The result comes through a CompletableFuture that the callback
 * completes, returned wrapped as a CompletionStageFuture<NodesMetricsList>. Invocations share only
 * the enclosing stub's identifier and converter.
 */
package com.vmware.nsx.systemhealth_extended;

import java.util.concurrent.CompletableFuture;

public class VirtualNetworkApplianceNodesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes {

    public VirtualNetworkApplianceNodesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor.
        this(apiProvider, null, config);
    }

    public VirtualNetworkApplianceNodesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string equals _VAPI_SERVICE_ID in VirtualNetworkApplianceNodesTypes;
        // ifaceId later feeds both method identifiers.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.virtual_network_appliance_nodes"), config);
    }

    /**
     * A new invocation per call keeps each query's fields separate.
     */
    @Override
    public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Inner class so it can reach the stub's ifaceId, converter and invokeMethodAsync.
     */
    private class ListInvocationImpl implements com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {
            // Per-invocation constants: the list and list$task method ids, the definitions' input
            // and output types, and a throws clause of six standard error structs. Each error
            // struct sits behind a TypeReference and is read only when resolve() is called.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(VirtualNetworkApplianceNodesStub.this.ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(VirtualNetworkApplianceNodesStub.this.ifaceId, "list$task"), com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodesDefinitions.__listInput, com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodesDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            // Uses the same __listInput as stubParameters, so the eight field names written by the
            // setters below all exist in that struct.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodesDefinitions.__listInput, VirtualNetworkApplianceNodesStub.this.converter);
        }

        /**
         * Each setter writes one field and returns this invocation. For example,
         * list().nodeId(id).compactMode(true).invoke() sends node_id and compact_mode.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation compactMode(java.lang.Boolean compactMode) {
            this.structBuilder.addStructField("compact_mode", compactMode);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation cursor(java.lang.String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation includedFields(java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        /**
         * Narrows the query by node_id; the string is stored as given.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation nodeId(java.lang.String nodeId) {
            this.structBuilder.addStructField("node_id", nodeId);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        /**
         * Boxed Long into a field the definitions type as IntegerType; pageSize(100L) stores 100,
         * and null is also accepted.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation pageSize(java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation sortBy(java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        /**
         * Accepts any string; the types interface defines the strings realtime and cached under
         * LIST_SOURCE constants.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation source(java.lang.String source) {
            this.structBuilder.addStructField("source", source);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation)this;
        }

        /**
         * Supplies a null InvocationConfig, so no per-call configuration is passed.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke() {
            return invoke(null);
        }

        /**
         * Every call creates an Invoker over the same builder, so a second invoke sends the
         * builder as it stands then.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodesMetricsList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodesMetricsList>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * T is the expected result type, NodesMetricsList here.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Stores references, not copies, to the invocation's parameters and builder.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built over res, which is how the asynchronous outcome reaches the
            // future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Plain call: list method id, declared output type and the shared throws clause.
            VirtualNetworkApplianceNodesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Callers observe the result through this wrapper once res is completed.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant using the list$task id and producing a Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // The real output type goes to the task callback rather than to the call.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // The call itself expects a String, which the callback turns into the Task<T> stored
            // in res.
            VirtualNetworkApplianceNodesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
