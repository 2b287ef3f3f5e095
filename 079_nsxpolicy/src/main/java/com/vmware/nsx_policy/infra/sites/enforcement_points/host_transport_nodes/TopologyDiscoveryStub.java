/*
 * Client proxy for the topology-discovery get operation. get stores the site, enforcement point
 * and node IDs in a struct shaped by TopologyDiscoveryDefinitions.__getInput. invoke sends that
 * struct asynchronously and returns a future of NodeInterfaceNeighborProperties. The Invoker
 * helper turns the prepared parameters into one invokeMethodAsync call on this stub and completes
 * the future from its callback.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.NodeInterfaceNeighborProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Discovered Neighbor for all the uplinks
 */
public class TopologyDiscoveryStub extends Stub implements TopologyDiscovery {

    /**
     * The service identifier comes from _VAPI_SERVICE_ID, which this class inherits through
     * TopologyDiscovery. It becomes ifaceId, which prefixes both method identifiers built in
     * GetInvocationImpl.
     */
    public TopologyDiscoveryStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Supply a TypeConverter through the three-argument form; this one passes null for it.
     */
    public TopologyDiscoveryStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Discovered Neighbor for all the uplinks
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @return invocation yielding com.vmware.nsx_policy.model.NodeInterfaceNeighborProperties
     */
    public TopologyDiscovery.GetInvocation get(String siteId,
            String enforcementPointId,
            String nodeId) {
        // A new invocation per call keeps requests independent of one another.
        return new GetInvocationImpl(siteId,
                enforcementPointId,
                nodeId);

    }

        /**
         * One prepared request. Unlike the status invocation, it takes no optional fields, so only
         * the three IDs are sent.
         */
        private class GetInvocationImpl implements TopologyDiscovery.GetInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;

            private GetInvocationImpl(String siteId,
                    String enforcementPointId,
                    String nodeId) {

                // The input and output types come from TopologyDiscoveryDefinitions, so the field
                // names added below must match the keys of __getInput: site_id,
                // enforcement_point_id and node_id. The six error types stay unresolved until
                // their resolve methods are called.
                stubParameters = new StubParameters(
                        new MethodIdentifier(
                            ifaceId,
                            "get"),
                        new MethodIdentifier(
                            ifaceId,
                            "get$task"),
                        TopologyDiscoveryDefinitions.__getInput,
                        TopologyDiscoveryDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                            .build());

                // Uses the same input struct as the StubParameters above, so building the struct
                // and sending it agree on one shape.
                structBuilder = new StructValueBuilder(
                        TopologyDiscoveryDefinitions.__getInput,
                        converter);
                // Each field name is also a path variable registered in the OperationDef. A value
                // such as node_id "n1" ends up in the {node-id} segment of the request path.
                structBuilder.addStructField(
                        "site_id",
                        siteId);
                structBuilder.addStructField(
                        "enforcement_point_id",
                        enforcementPointId);
                structBuilder.addStructField(
                        "node_id",
                        nodeId);

            }

            public CompletionStageFuture<NodeInterfaceNeighborProperties> invoke() {
                // Passes null, meaning no per-call configuration.
                return invoke(null);
            }
            public CompletionStageFuture<NodeInterfaceNeighborProperties> invoke(
                    InvocationConfig invocationConfig) {
                // The Invoker is typed with the result type that __getOutput resolves to, so the
                // future yields NodeInterfaceNeighborProperties.
                return new Invoker<NodeInterfaceNeighborProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }

        }

    /**
     * Bridges invokeMethodAsync of TopologyDiscoveryStub, which reports through a callback, to a
     * future. It holds only references to one invocation's parameters and builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res with the decoded result or with
            // the mapped error. The caller gets the wrapper immediately.
            CompletableFuture<T> res = new  CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Qualified with TopologyDiscoveryStub.this because the call runs inside the inner
            // class and needs the enclosing stub's provider and configuration.
            TopologyDiscoveryStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }


        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new  CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            TopologyDiscoveryStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
