/*
 * Client stub for the sync-edge-configuration create call, which returns nothing but a completion
 * signal. Calling create() stores the three path ids in a CreateInvocationImpl. The optional
 * operationType() adds the operation type to the same builder, and invoke() sends the call. The
 * invocation keeps a StubParameters with method ids, types from SyncEdgeConfigurationDefinitions
 * and six declared error structs. An Invoker passes these to the inherited invokeMethodAsync and
 * exposes the result as a CompletionStageFuture of Void.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.vapi.bindings.CompletionStageFuture;

/**
 * The class represents the client-side stub for the service.
 */
public class SyncEdgeConfigurationStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.SyncEdgeConfiguration {


    /**
     * Construct a <tt>SyncEdgeConfigurationStub</tt> instance with the specified values.
     * 
     * @param apiProvider API provider to invoke the API calls
     * @param typeConverter Type converter
     * @param config Configuration
     */
    public SyncEdgeConfigurationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        
        // The interface id equals _VAPI_SERVICE_ID in SyncEdgeConfigurationTypes, and method
        // identifiers in the invocation are derived from the inherited ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.sync_edge_configuration"), config);
    }

    /**
     * Delegates to the full constructor with a null type converter.
     */
    public SyncEdgeConfigurationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    @Override
    public com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.SyncEdgeConfiguration.CreateInvocation create(java.lang.String siteId, java.lang.String enforcementPointId, java.lang.String edgeTransportNodeId) {
        // Only captures the ids; operationType() may be chained on the result before invoke sends
        // anything.
        return new CreateInvocationImpl(siteId, enforcementPointId, edgeTransportNodeId);
    }

    /**
     * A mutable, builder-style call: setters change the shared structBuilder, so values set before
     * invoke are the ones sent.
     */
    private class CreateInvocationImpl implements com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.SyncEdgeConfiguration.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl(java.lang.String siteId, java.lang.String enforcementPointId, java.lang.String edgeTransportNodeId) {
            // The metadata names "create" and "create$task" on this interface, the void output
            // type, and the error types a failed call may carry.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(SyncEdgeConfigurationStub.this.ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(SyncEdgeConfigurationStub.this.ifaceId, "create$task"),
                    SyncEdgeConfigurationDefinitions.__createInput,
                    SyncEdgeConfigurationDefinitions.__createOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()).        add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                // resolve() returns the standard error struct only when the runtime asks, so the
                // static definition is read late.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).        build()
            );

            // Bound to the same __createInput whose keys site_id, enforcement_point_id and
            // edge_transport_node_id are used just below.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SyncEdgeConfigurationDefinitions.__createInput, SyncEdgeConfigurationStub.this.converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            // operation_type is left out here because it is optional. If operationType() is never
            // called, the request has no such parameter.
            structBuilder.addStructField("edge_transport_node_id", edgeTransportNodeId);
        }
        
        /**
         * Sets the optional operation type, for example CREATE_OPERATION_TYPE_ALL. It returns this
         * so it can be chained, and it must be called before invoke to affect the request.
         */
        public com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.SyncEdgeConfiguration.CreateInvocation operationType(java.lang.String operationType) {
            structBuilder.addStructField("operation_type", operationType);
            return this;
        }


        public com.vmware.vapi.bindings.CompletionStageFuture<Void>  invoke() {
            // Runs the call with a null InvocationConfig, so no per-call settings are supplied.
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Void is the result type because __createOutput is a VoidType; the future signals only
        // completion or a declared error.
        return 
        new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Carries one call's metadata and argument builder into the async runtime call and builds the
     * matching future.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The empty future becomes the sink for the callback that AsyncCallbackFactory creates
            // from it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Passes the plain method id and the Void output type, so the runtime treats this as a
            // direct call rather than a task.
            SyncEdgeConfigurationStub.this.invokeMethodAsync(
            stubParameters.getMethodId(),
            structBuilder,
            invocationConfig,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // Returns a wrapper around the same res the callback completes, so the caller sees the
            // outcome once the runtime responds.
            return new CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            SyncEdgeConfigurationStub.this.invokeMethodAsync(
            stubParameters.getTaskMethodId(),
            structBuilder,
            invocationConfig,
            stubParameters.getInputType(),
            new com.vmware.vapi.bindings.type.StringType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
    
}
