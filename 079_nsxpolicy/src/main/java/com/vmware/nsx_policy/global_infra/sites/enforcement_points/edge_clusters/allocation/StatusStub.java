/*
 * Client-side binding for the edge cluster allocation status get call. get only stores the three
 * path IDs in a new GetInvocationImpl, and no request is sent until invoke is called on that
 * object. invoke passes the prepared method metadata and argument builder to a short-lived
 * Invoker. The Invoker starts the asynchronous call through the inherited invokeMethodAsync and
 * returns a future that the callback completes. The interface identifier given to the Stub
 * superclass supplies the ifaceId used to name both the plain and the task variant of the method.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Edge Cluster allocation status
 *
 */

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation.Status {


    /**
     * Implementation of the get operation for interface Status.
     */

    private class GetInvocationImpl implements com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation.Status.GetInvocation {
        /**
         * Holds the input arguments for this one call. It is typed by
         * StatusDefinitions.__getInput, so only the field names declared there belong in it.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles the method identifiers, the input and output types and the error list that
         * Invoker reads. It is built once per invocation object and reused by every invoke on it.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * All three IDs are path segments of the request URL defined in StatusDefinitions. They
         * are stored under the snake_case keys of __getInput and sent only when invoke runs.
         */
        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId) {
            // "get$task" names the variant that Invoker.invokeTask calls. The throws clause lists
            // six error structs, in the same order as the interface's @throws list.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                                      new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                                      new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                                      StatusDefinitions.__getInput,
                                      StatusDefinitions.__getOutput,
                                      new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                                          .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                              // This TypeReference and the five after it resolve
                                              // their error struct definitions only when resolve
                                              // is called, not while the stub parameters are being
                                              // built.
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
                                          })
                                          .build());
            // The converter comes from the Stub superclass. Binding the builder to __getInput
            // means the keys added below must match that struct's field names exactly.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            // These keys are the same names that StatusDefinitions registers as path variables;
            // for example, site_id fills the {site-id} segment.
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }

        /**
         * Shortcut with no per-call configuration; null is passed on to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a new Invoker, but it shares this object's stubParameters and
         * structBuilder. Invoking twice therefore sends the same arguments again.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new StatusStub.Invoker<com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Utility invoker class for the Status interface.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Stores the owner's references directly, so the Invoker and the GetInvocationImpl use the
         * same builder instance.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The result travels through res: AsyncCallbackFactory wraps res in a callback, that
         * callback goes to invokeMethodAsync, and the returned CompletionStageFuture wraps the
         * same res.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain method id and the real output type, so the future yields a
            // PolicyEdgeClusterAllocationStatus and not a task handle.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the get$task method and reads a String reply. getTaskCallback
         * pairs that reply with the real output type to complete res with a Task<T>.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // StringType stands in for the output type here because the task method's direct reply
            // is read as a string. The real output type goes to getTaskCallback instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

    /**
     * Constructor to create the stub for Status service.
     *
     * @param provider api provider
     * @param config stub configuration
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null TypeConverter and leaves that case to the Stub superclass.
        this(provider, null, config);
    }

    /**
     * Constructor to create the stub for Status service.
     *
     * @param provider api provider
     * @param typeConverter type converter
     * @param stubConfig stub config
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // This identifier string matches StatusTypes._VAPI_SERVICE_ID. It becomes ifaceId, from
        // which the get and get$task method identifiers are built.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation.status"), stubConfig);
    }

    /**
     * Get current allocation status of Edge Cluster
     *
     * @param siteId ID of the site (required)
     * @param enforcementpointId ID of the enforcement point (required)
     * @param edgeClusterId ID of the edge cluster (required)
     * @return com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus Allocation Status
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Gateway Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     */
    @Override
    public GetInvocation get(
                String siteId,
                String enforcementpointId,
                String edgeClusterId
            ) {
        // Makes no network call here. Because each call gets a new object, two concurrent get
        // calls never share an argument builder.
        return new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId);
    }

}
