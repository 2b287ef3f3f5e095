/*
 * Sends the redeploy "create" call for one edge transport node through the vAPI client runtime and
 * hands back a future for the PolicyEdgeTransportNode it returns. Calling create() sends nothing.
 * It only packs the site, enforcement point and node ids plus the node body into a
 * CreateInvocationImpl. That object holds a StubParameters (method ids, input and output types,
 * declared error types) and a StructValueBuilder filled with the arguments. Each invoke() wraps
 * both in a new Invoker, which calls the inherited invokeMethodAsync and turns its callback into a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.nsx_policy.model.PolicyEdgeTransportNode;
import com.vmware.vapi.bindings.CompletionStageFuture;

/**
 * The class represents the client-side stub for the service.
 */
public class RedeployStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.Redeploy {


    /**
     * Construct a <tt>RedeployStub</tt> instance with the specified values.
     * 
     * @param apiProvider API provider to invoke the API calls
     * @param typeConverter Type converter
     * @param config Configuration
     */
    public RedeployStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        
        // The interface id is the same string as _VAPI_SERVICE_ID in RedeployTypes, and the inner
        // classes build their method identifiers from the inherited ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.redeploy"), config);
    }

    /**
     * Shorter constructor for callers with no type converter; it delegates with null in that slot.
     */
    public RedeployStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    /**
     * Builds the request but does not send it; the caller must call invoke on the result.
     */
    @Override
    public com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.Redeploy.CreateInvocation create(java.lang.String siteId, java.lang.String enforcementpointId, java.lang.String edgeTransportNodeId, PolicyEdgeTransportNode policyEdgeTransportNode) {
        return new CreateInvocationImpl(siteId, enforcementpointId, edgeTransportNodeId, policyEdgeTransportNode);
    }

    /**
     * One prepared redeploy call: the argument struct and call metadata are fixed in the
     * constructor and reused by every invoke.
     */
    private class CreateInvocationImpl implements com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.Redeploy.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl(java.lang.String siteId, java.lang.String enforcementpointId, java.lang.String edgeTransportNodeId, PolicyEdgeTransportNode policyEdgeTransportNode) {
            // Pairs the plain "create" method id with a "create$task" id, the input and output
            // types from RedeployDefinitions, and a throws clause listing six standard error
            // structs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(RedeployStub.this.ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(RedeployStub.this.ifaceId, "create$task"),
                    RedeployDefinitions.__createInput,
                    RedeployDefinitions.__createOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()).        add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                // Each anonymous TypeReference reads its static error definition only when
                // resolve() runs, not while the throws clause is being built.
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

            // The builder is bound to the create input struct and the stub's converter. The names
            // given to addStructField below must be keys of that struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RedeployDefinitions.__createInput, RedeployStub.this.converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_transport_node_id", edgeTransportNodeId);
            // The node body goes in as a struct field next to the three ids, not as a separate
            // argument.
            structBuilder.addStructField("policy_edge_transport_node", policyEdgeTransportNode);
        }
        

        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyEdgeTransportNode>  invoke() {
            // A null InvocationConfig means the call carries no per-call settings of its own.
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyEdgeTransportNode> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // A new Invoker is made per call, but it shares this invocation's stubParameters and
        // structBuilder rather than copying them.
        return 
        new Invoker<PolicyEdgeTransportNode>(stubParameters, structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Generic over the result type so the same call path can return the typed future for any
     * operation output.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result future is created empty and completed only through the callback made from
            // it on the next line.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id and the declared output type, so the future completes with
            // a PolicyEdgeTransportNode rather than a task.
            RedeployStub.this.invokeMethodAsync(
            stubParameters.getMethodId(),
            structBuilder,
            invocationConfig,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            asyncCallback);
            // Wraps the same res that the callback completes, so callers see success or a declared
            // error once the runtime calls back.
            return new CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            RedeployStub.this.invokeMethodAsync(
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
