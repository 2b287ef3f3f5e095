/*
 * Client stub for a remote list operation over edge cluster metrics. list() returns a fresh
 * invocation whose chained setters add optional fields to a struct builder. invoke() passes that
 * builder, with precomputed method identifiers, input and output types and a six-entry error
 * clause, to the inherited invokeMethodAsync. A private Invoker links a CompletableFuture to the
 * call's callback and returns a CompletionStageFuture over it. Two list() calls never share
 * fields, while repeated setters on one invocation all write to the same builder.
 */
package com.vmware.nsx.systemhealth_extended;

import java.util.concurrent.CompletableFuture;

/**
 * Builds on the base Stub, which supplies the ifaceId, converter and invokeMethodAsync used below.
 */
public class VirtualNetworkApplianceClusterStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster {

    /**
     * Delegates to the three-argument constructor with a null TypeConverter and forwards
     * everything else unchanged.
     */
    public VirtualNetworkApplianceClusterStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public VirtualNetworkApplianceClusterStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string equals _VAPI_SERVICE_ID in VirtualNetworkApplianceClusterTypes,
        // and both method identifiers built later are derived from it.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.virtual_network_appliance_cluster"), config);
    }

    /**
     * Each call builds a new invocation with its own builder, so fields set on one invocation
     * never appear in another.
     */
    @Override
    public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * An inner class, so it can read the enclosing stub's ifaceId and converter.
     */
    private class ListInvocationImpl implements com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {
            // Holds what does not vary per call: the plain list method id, the list$task id read
            // only by invokeTask, the input and output types, and six error structs from the
            // standard error definitions. Each error type is wrapped in a TypeReference whose
            // resolve() reads the static definition only when asked, not while this constructor
            // runs.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(VirtualNetworkApplianceClusterStub.this.ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(VirtualNetworkApplianceClusterStub.this.ifaceId, "list$task"), com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceClusterDefinitions.__listInput, com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceClusterDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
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
            // Typed by the same input struct handed to stubParameters, and converts values with
            // the enclosing stub's converter.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceClusterDefinitions.__listInput, VirtualNetworkApplianceClusterStub.this.converter);
        }

        /**
         * Like every setter here, stores one field and returns this same object so calls chain.
         * For example, list().clusterId(id).cursor(c).invoke() sends both cluster_id and cursor.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation clusterId(java.lang.String clusterId) {
            this.structBuilder.addStructField("cluster_id", clusterId);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        /**
         * Stores the caller's cursor string unchanged; no check is made here.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation cursor(java.lang.String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation includedFields(java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        /**
         * Boxed Long, so null is accepted as well as a number; pageSize(50L) stores 50 with no
         * range check.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation pageSize(java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        /**
         * Boxed Boolean, so true, false or null may be passed.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation sortBy(java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        /**
         * Free-form string; the types interface defines LIST_SOURCE_REALTIME and
         * LIST_SOURCE_CACHED as the strings realtime and cached.
         */
        @Override
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation source(java.lang.String source) {
            this.structBuilder.addStructField("source", source);
            return (com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceCluster.ListInvocation)this;
        }

        /**
         * Shorthand that passes a null InvocationConfig, so no per-call configuration object goes
         * down.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeClusterMetricsList> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call but shares this invocation's builder, so invoking
         * twice hands the same builder object to both calls.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.EdgeClusterMetricsList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.EdgeClusterMetricsList>(this.stubParameters, this.structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type T, which is EdgeClusterMetricsList for list.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is created over res, so res is where the call's outcome is delivered.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            VirtualNetworkApplianceClusterStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Callers see completion when the callback completes res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: sends the list$task method id and yields a Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // The callback gets the real output type, while the call itself is typed to return a
            // String in the next line.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Declares StringType as the output, so the raw reply is a string that the callback
            // above turns into the Task<T> held by res.
            VirtualNetworkApplianceClusterStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
