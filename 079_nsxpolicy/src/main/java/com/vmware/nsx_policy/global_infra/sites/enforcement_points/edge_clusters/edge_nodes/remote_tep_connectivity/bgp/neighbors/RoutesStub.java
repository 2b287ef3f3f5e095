/*
 * Client-side implementation of the routes read. get packs the five identifiers into an input
 * struct shaped by RoutesDefinitions.__getInput and pairs it with the method identifiers, the
 * input and output types and six possible error structs. invoke passes all of this to the
 * inherited invokeMethodAsync and returns a future for the
 * PolicyEdgeNodeBgpNeighborRouteDetailList result. Nothing is sent before invoke is called.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class RoutesStub extends Stub implements Routes {

    public RoutesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                            final StubConfigurationBase config) {
        // The identifier string equals RoutesTypes._VAPI_SERVICE_ID, so the two must be changed
        // together.
        super(apiProvider, typeConverter, 
            new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors.routes"),
            config);
    }

    public RoutesStub(com.vmware.vapi.core.ApiProvider apiProvider, final StubConfigurationBase config) {
        // Delegates with no type converter of its own; use the three-argument constructor to
        // supply one.
        this(apiProvider, null, config);
    }

    /**
     * Returns a new invocation on each call; no request is made until invoke is called on it.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId, String neighborId) {
        return new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId, policyEdgeNodeId, neighborId);
    }

    /**
     * Captures one request: the fixed operation metadata plus the input struct built from the
     * caller's identifiers.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId, String neighborId) {
            // The first method identifier is the one invoke sends; the second, the task variant,
            // is the one read by invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                RoutesDefinitions.__getInput,
                RoutesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped in a TypeReference, so its standard
                            // struct is looked up only when resolve runs. The list declares six:
                            // invalid request, timed out, unauthorized, service unavailable,
                            // internal server error and not found.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build());

            // Built on the same input type given to StubParameters, so the struct matches what
            // invokeMethodAsync expects; converter is a field inherited from Stub.
            structBuilder = new StructValueBuilder(RoutesDefinitions.__getInput, converter);
            // Names must match the keys of RoutesDefinitions.__getInput; this class does not check
            // the identifiers for null or empty values.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
            structBuilder.addStructField("neighbor_id", neighborId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborRouteDetailList> invoke() {
            // Makes the same request as invoke(InvocationConfig), with no per-call configuration.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborRouteDetailList> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a fresh Invoker over the same parameters and input struct, so
            // repeated calls resend the same identifiers.
            return new Invoker<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborRouteDetailList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync to a future, typed by the expected result.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The future is created first so the callback can be bound to it; that same future is
            // wrapped and returned, so the caller sees the outcome once the call reports back.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Starts the call without waiting, so the returned future may still be incomplete when
            // this method returns.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
