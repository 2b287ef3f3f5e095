package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.TunnelList;
import com.vmware.nsx_policy.model.TunnelProperties;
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
 * Stub class for Tunnels
 */
public class TunnelsStub extends Stub implements Tunnels {

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider ApiProvider
     * @param typeConverter TypeConverter
     * @param stubConfig StubConfiguration
     */
    public TunnelsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // Method identifiers built by the invocations are qualified by this interface name.
        // Changing it changes which remote methods "get" and "list" resolve to.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.tunnels"), stubConfig);
    }

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider ApiProvider
     * @param stubConfig StubConfiguration
     */
    public TunnelsStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Passes a null TypeConverter to the main constructor.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Invocation class for get operation
     */
    private class GetInvocationImpl implements TunnelsStub.GetInvocation {

        /**
         * Each call to get() creates a new invocation with its own parameters and builder, so
         * optional values set on one invocation never reach another.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Main constructor for GetInvocationImpl
         *
         * @param siteId Site id (required)
         * @param enforcementPointId Enforcement Point id (required)
         * @param nodeId Host Transport Node id (required)
         * @param tunnelName Tunnel name (required)
         */
        private GetInvocationImpl(
            String siteId, 
            String enforcementPointId, 
            String nodeId, 
            String tunnelName ) {

            // The second identifier is the same method with the "$task" suffix, used only by
            // Invoker.invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(TunnelsStub.this.ifaceId, "get"), 
                new MethodIdentifier(TunnelsStub.this.ifaceId, "get$task"),
                TunnelsDefinitions.__getInput,
                TunnelsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            // The builder is keyed by __getInput, so every field name added below must be declared
            // there.
            structBuilder = new StructValueBuilder(  
                TunnelsDefinitions.__getInput, 
                TunnelsStub.this.converter);
            // The required path fields are set in the constructor, so every invocation carries
            // them before any optional setter runs.
            structBuilder.addStructField(
                "site_id", 
                siteId);
            structBuilder.addStructField(
                "enforcement_point_id", 
                enforcementPointId);
            structBuilder.addStructField(
                "node_id", 
                nodeId);
            structBuilder.addStructField(
                "tunnel_name", 
                tunnelName);
        }

        /**
         * Sets the source query parameter.
         *
         * @param source Message Source (optional)
         * @return GetInvocationImpl this
         */
        public GetInvocation source(
            String source)
        {
            // Returns this so optional parameters can be chained before invoke().
            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        public CompletionStageFuture<TunnelProperties> invoke() {
            // A null InvocationConfig is passed through unchanged to the main overload.
            return invoke(null /* InvocationConfig */);
        }

        public CompletionStageFuture<TunnelProperties> invoke(InvocationConfig config) {
            // A fresh Invoker wraps this invocation's parameters and builder for each call.
            return
                new Invoker<com.vmware.nsx_policy.model.TunnelProperties>
                    (stubParameters, structBuilder)
                        .invoke(config);
        }
    }

    /**
     * Get a tunnel of a host transport node.
     *
     * @param siteId Site id (required)
     * @param enforcementPointId Enforcement Point id (required)
     * @param nodeId Host Transport Node id (required)
     * @param tunnelName Tunnel name (required)
     * @return the invocation
     */
    public Tunnels.GetInvocation get(
        String siteId, 
        String enforcementPointId, 
        String nodeId, 
        String tunnelName ) {

        // Only creates the invocation. Nothing is sent until invoke() is called on it.
        return new GetInvocationImpl(siteId, enforcementPointId, nodeId, tunnelName);
    }


    /**
     * Invocation class for list operation
     */
    private class ListInvocationImpl implements TunnelsStub.ListInvocation {

        /**
         * State is per invocation, as for get: a new ListInvocationImpl per list() call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Main constructor for ListInvocationImpl
         *
         * @param siteId Site id (required)
         * @param enforcementPointId Enforcement Point id (required)
         * @param nodeId Host Transport Node id (required)
         */
        private ListInvocationImpl(
            String siteId, 
            String enforcementPointId, 
            String nodeId ) {

            // Same six standard errors as get, in the same order.
            stubParameters = new StubParameters(
                new MethodIdentifier(TunnelsStub.this.ifaceId, "list"), 
                new MethodIdentifier(TunnelsStub.this.ifaceId, "list$task"),
                TunnelsDefinitions.__listInput,
                TunnelsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );

            // The builder is keyed by __listInput, so optional setters below may only add fields
            // declared there.
            structBuilder = new StructValueBuilder(  
                TunnelsDefinitions.__listInput, 
                TunnelsStub.this.converter);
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

        /**
         * Sets the bfd_diagnostic_code query parameter.
         *
         * @param bfdDiagnosticCode BFD diagnostic code (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation bfdDiagnosticCode(
            String bfdDiagnosticCode)
        {
            structBuilder.addStructField(
                "bfd_diagnostic_code",
                bfdDiagnosticCode);
            return this;
        }

        /**
         * Sets the cursor query parameter.
         *
         * @param cursor Paging cursor (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation cursor(
            String cursor)
        {
            // Holds the paging cursor for this invocation.
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }

        /**
         * Sets the encap query parameter.
         *
         * @param encap Encapsulation type (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation encap(
            String encap)
        {
            structBuilder.addStructField(
                "encap",
                encap);
            return this;
        }

        /**
         * Sets the included_fields query parameter.
         *
         * @param includedFields Fields to include in the result (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation includedFields(
            String includedFields)
        {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }

        /**
         * Sets the page_size query parameter.
         *
         * @param pageSize Page size (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation pageSize(
            Long pageSize)
        {
            // A Long is supplied here for a field the input struct declares as IntegerType.
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }

        /**
         * Sets the remote_node_id query parameter.
         *
         * @param remoteNodeId Remote node id (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation remoteNodeId(
            String remoteNodeId)
        {
            structBuilder.addStructField(
                "remote_node_id",
                remoteNodeId);
            return this;
        }

        /**
         * Sets the sort_ascending query parameter.
         *
         * @param sortAscending Sort in ascending order (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation sortAscending(
            Boolean sortAscending)
        {
            // A Boolean, matching the BooleanType declared for sort_ascending.
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }

        /**
         * Sets the sort_by query parameter.
         *
         * @param sortBy Field to sort by (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation sortBy(
            String sortBy)
        {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }

        /**
         * Sets the source query parameter.
         *
         * @param source Message Source (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation source(
            String source)
        {
            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Sets the status query parameter.
         *
         * @param status Tunnel status (optional)
         * @return ListInvocationImpl this
         */
        public ListInvocation status(
            String status)
        {
            structBuilder.addStructField(
                "status",
                status);
            return this;
        }
        public CompletionStageFuture<TunnelList> invoke() {
            // Same as get: delegates with a null InvocationConfig.
            return invoke(null /* InvocationConfig */);
        }

        public CompletionStageFuture<TunnelList> invoke(InvocationConfig config) {
            return
                new Invoker<com.vmware.nsx_policy.model.TunnelList>
                    (stubParameters, structBuilder)
                        .invoke(config);
        }
    }

    /**
     * List Tunnels
     *
     * @param siteId Site id (required)
     * @param enforcementPointId Enforcement Point id (required)
     * @param nodeId Host Transport Node id (required)
     * @return the invocation
     */
    public Tunnels.ListInvocation list(
        String siteId, 
        String enforcementPointId, 
        String nodeId ) {

        // Only builds the invocation. Filters and paging are added through its setters before
        // invoke().
        return new ListInvocationImpl(siteId, enforcementPointId, nodeId);
    }


    /**
     * Inner class to handle a generic operation
     */
    private class Invoker<T> {

        /**
         * Holds references to the caller's parameters and builder, not copies.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        Invoker(
            StubParameters stubParameters, 
            StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback completes this future when the asynchronous call finishes, with either
            // the result or the error.
            CompletableFuture<T> future = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            // Sent under the plain method identifier, with the operation's real output type.
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder, 
                config, 
                stubParameters.getInputType(),
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), 
                callback);
            // Wrapped so callers receive a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Calls the "$task" variant of the operation instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            // The callback receives a String and is given the real output type, so it can complete
            // the future with a Task of T.
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(
                future, stubParameters.getOutputType());
            // The direct result of the "$task" method is declared as a StringType, not the
            // operation's output struct.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder, 
                config, 
                stubParameters.getInputType(),
                new StringType(), 
                stubParameters.getThrowsClause(), 
                callback);
            return new CompletionStageFuture<Task<T>>(future);
        }


    }
}
