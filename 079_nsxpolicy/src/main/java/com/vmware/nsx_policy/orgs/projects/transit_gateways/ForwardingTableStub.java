/*
 * Builds and sends asynchronous list requests for a transit gateway's forwarding table through the
 * vAPI runtime inherited from Stub. list creates a ListInvocationImpl that puts the three required
 * path identifiers into a StructValueBuilder typed by the list input struct. The caller may then
 * chain optional filter setters, each of which writes one more field into that same builder, and
 * finally calls invoke. invoke wraps the collected StubParameters and builder in an Invoker, which
 * passes them to invokeMethodAsync and returns a future that the runtime callback completes.
 * Because every setter changes the shared builder, filters must be set before invoke is called.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.RoutingTableListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents the stub to be used for forwarding_table.
 */
public class ForwardingTableStub extends Stub implements ForwardingTable {


    /**
     * Implements {@link ForwardingTable.ListInvocation} using
     * {@link Invoker}
     */
    private class ListInvocationImpl implements ForwardingTable.ListInvocation {

        /**
         * Bundles what the runtime needs for this operation: the method ids for the plain and task
         * variants, the input and output types, and the error structs the call may raise.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Collects the request field values under their wire names, such as org_id and page_size.
         * Both invoke overloads send whatever it holds at the moment they are called.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(final String orgId, final String projectId, final String transitGatewayId) {
            // The first MethodIdentifier, "list", is used by Invoker.invoke and the second,
            // "list$task", by Invoker.invokeTask. The throws clause registers six standard error
            // structs: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"),
                                         ForwardingTableDefinitions.__listInput,
                                         ForwardingTableDefinitions.__listOutput,
                                         new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                                    .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                // Each error struct is wrapped in a TypeReference,
                                                // so the struct definition is looked up only when
                                                // resolve is called rather than while these
                                                // parameters are being built.
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},
                                            new Integer[0]
                                        )
                                       .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},
                                            new Integer[0]
                                        )
                                       .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                                            new Integer[0]
                                        )
                                       .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                                            new Integer[0]
                                        )
                                       .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},
                                            new Integer[0]
                                        )
                                       .add(
                                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                                                @Override
                                                 public com.vmware.vapi.bindings.type.StructType resolve() {
                                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                            new Integer[0]
                                        )
                                       .build()
                                   );
            // The builder validates and converts values against the list input struct using the
            // converter that Stub holds, so every field name added below must exist in that
            // struct.
            structBuilder = new StructValueBuilder(ForwardingTableDefinitions.__listInput, converter);

            // The three required path fields are added here in the constructor, so every
            // invocation carries them even if no optional setter is ever called.
            structBuilder.addStructField(
                "org_id",
                orgId
            );

            structBuilder.addStructField(
                "project_id",
                projectId
            );

            structBuilder.addStructField(
                "transit_gateway_id",
                transitGatewayId
            );

        }

        /**
         * Accepts a component type string such as ForwardingTableTypes.LIST_COMPONENT_TYPE_ROUTES
         * ("DR_ROUTES"). Like every setter below, it returns this so that calls can be chained
         * before invoke.
         */
        @Override
        public ForwardingTable.ListInvocation componentType(final String componentType) {
            structBuilder.addStructField(
                "component_type",
                componentType
            );

            return this;
        }


        /**
         * Stores the cursor value under the wire name "cursor". It uses the same
         * add-and-return-this pattern as the other setters.
         */
        @Override
        public ForwardingTable.ListInvocation cursor(final String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation edgeId(final String edgeId) {
            structBuilder.addStructField(
                "edge_id",
                edgeId
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation edgePath(final String edgePath) {
            structBuilder.addStructField(
                "edge_path",
                edgePath
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation enforcementPointPath(final String enforcementPointPath) {
            structBuilder.addStructField(
                "enforcement_point_path",
                enforcementPointPath
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation hostId(final String hostId) {
            structBuilder.addStructField(
                "host_id",
                hostId
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation hostPath(final String hostPath) {
            structBuilder.addStructField(
                "host_path",
                hostPath
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation networkPrefix(final String networkPrefix) {
            structBuilder.addStructField(
                "network_prefix",
                networkPrefix
            );

            return this;
        }


        /**
         * Takes a boxed Long, so a caller can pass null. The builder then converts that value
         * against the type declared for page_size in the input struct.
         */
        @Override
        public ForwardingTable.ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize
            );

            return this;
        }


        /**
         * Accepts a route source such as ForwardingTableTypes.LIST_ROUTE_SOURCE_BGP, STATIC,
         * CONNECTED or OSPF.
         */
        @Override
        public ForwardingTable.ListInvocation routeSource(final String routeSource) {
            structBuilder.addStructField(
                "route_source",
                routeSource
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending
            );

            return this;
        }


        @Override
        public ForwardingTable.ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy
            );

            return this;
        }

        /**
         * Delegates to the overload below with a null InvocationConfig, which is passed unchanged
         * to invokeMethodAsync.
         */
        @Override
        public CompletionStageFuture<RoutingTableListResult> invoke() {

            return invoke(null);
        }

        @Override
        public CompletionStageFuture<RoutingTableListResult> invoke(InvocationConfig invocationConfig) {
            // Creates a new Invoker on each call, but that Invoker shares this invocation's
            // parameters and builder. Calling invoke twice therefore sends every field set so far
            // both times.
            Invoker<RoutingTableListResult> invoker = new Invoker<RoutingTableListResult>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }
    }


    /**
     * Runs one request for a prepared parameter set and builder. invoke returns the decoded
     * result, while invokeTask starts the task variant of the method and returns a Task handle.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters  stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder   structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is handed to the callback below and is completed by it once the
            // asynchronous call finishes, either with the result or with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();

            // The factory builds the AsyncCallback that connects the runtime's asynchronous
            // response to the CompletableFuture res.
            AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // The outer instance is named explicitly because invokeMethodAsync belongs to Stub and
            // Invoker is an inner class. The method id, input type, output type and throws clause
            // all come from the same StubParameters, so they match one another.
            ForwardingTableStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );

            // The caller receives res wrapped as a CompletionStageFuture. The call has already
            // been dispatched at this point, whether or not the caller ever reads the future.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Sends the request to the task method id. Its immediate reply is handled as a String,
         * while the real output type is given to the task callback so that it can build the
         * Task<T> placed in res.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // StringType is the wire type of the task method's direct reply. The stub's own output
            // type is used only inside the task callback.
            ForwardingTableStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );

            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }




    /**
     * Constructor to create the stub to be used for forwarding_table.
     *
     * @param apiProvider The API provider to be used to make the request
     * @param typeConverter The type converter to be used for the request
     *    processing
     * @param config The stub configuration
     */
    public ForwardingTableStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is built from ForwardingTableTypes._VAPI_SERVICE_ID, and the
        // MethodIdentifiers created in ListInvocationImpl are built from this same interface id.
        super(apiProvider, typeConverter, new InterfaceIdentifier(ForwardingTableTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Constructor to create the stub to be used for forwarding_table.
     *
     * @param apiProvider The API provider to be used to make the request
     * @param config The stub configuration
     */
    public ForwardingTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter on to the three-argument constructor and does nothing else.
        this(apiProvider, null, config);
    }


    /**
     * Creates the invocation that lists the forwarding table.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @return ListInvocation implementation to invoke the request.
     */
    @Override
    public ForwardingTable.ListInvocation list(final String orgId, final String projectId, final String transitGatewayId) {
        // Returns a new invocation on each call, so separate list requests never share filter
        // state. No request is sent until invoke is called on the returned object.
        return new ListInvocationImpl(orgId, projectId, transitGatewayId);
    }

}
