package com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder;

/**
 * Client stub for the statistics service. Each get call returns a new builder, and invoke sends
 * the request asynchronously through the base Stub.
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier must equal _VAPI_SERVICE_ID in StatisticsTypes. It becomes ifaceId, which
        // the method identifiers below are built from.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder.statistics"), config);
    }

    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Overload without a type converter; it passes null in its place.
        this(apiProvider, null, config);
    }

    /**
     * @param segmentId (required)
     * @return {@link Statistics.GetInvocation} builder for the 'get' operation
     */
    public Statistics.GetInvocation get(java.lang.String segmentId) {
        // A new builder per call, so arguments set for one request never carry into another.
        return new GetInvocationImpl(segmentId);
    }

    /**
     * Mutable builder. Every setter writes into the single structBuilder and returns this, so
     * calls can be chained.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
          
        /**
         * Creates the builder for the 'get' operation of the given segment.
         *
         * @param segmentId (required)
         */
        private GetInvocationImpl(java.lang.String segmentId) {
       
            // Two method ids: "get" is used by Invoker.invoke, and "get$task" by
            // Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                    StatisticsDefinitions.__getInput, 
                    StatisticsDefinitions.__getOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }}) 
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }}) 
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }}) 
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }}) 
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }}) 
        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }}) 
        .build());
            // Uses the outer stub's converter. segment_id is set here because it is required and
            // has no setter of its own.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__getInput, StatisticsStub.this.converter);
            structBuilder.addStructField("segment_id", segmentId);
        }

         /**
         * Set the value of 'bgpNeighborType' argument for {@link Statistics#get} operation.
         *
         * @param bgpNeighborType type of bgp neighbor (optional)
         * @return The same builder instance with the new value of 'bgpNeighborType'
         */
        @Override
        public Statistics.GetInvocation bgpNeighborType(java.lang.String bgpNeighborType) {
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

         /**
         * Set the value of 'cursor' argument for {@link Statistics#get} operation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         * @return The same builder instance with the new value of 'cursor'
         */
        @Override
        public Statistics.GetInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

         /**
         * Set the value of 'edgePath' argument for {@link Statistics#get} operation.
         *
         * @param edgePath edge path from which to get segment stat info (optional)
         * @return The same builder instance with the new value of 'edgePath'
         */
        @Override
        public Statistics.GetInvocation edgePath(java.lang.String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

         /**
         * Set the value of 'enforcementPointPath' argument for {@link Statistics#get} operation.
         *
         * @param enforcementPointPath enforcement point where the segment is realized (optional)
         * @return The same builder instance with the new value of 'enforcementPointPath'
         */
        @Override
        public Statistics.GetInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

         /**
         * Set the value of 'includeMarkForDeleteObjects' argument for {@link Statistics#get} operation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return The same builder instance with the new value of 'includeMarkForDeleteObjects'
         */
        @Override
        public Statistics.GetInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

         /**
         * Set the value of 'includedFields' argument for {@link Statistics#get} operation.
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return The same builder instance with the new value of 'includedFields'
         */
        @Override
        public Statistics.GetInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

         /**
         * Set the value of 'pageSize' argument for {@link Statistics#get} operation.
         *
         * @param pageSize Maximum number of results to return in this page (server might set a maximum for
     *            this value) (optional)
         * @return The same builder instance with the new value of 'pageSize'
         */
        @Override
        public Statistics.GetInvocation pageSize(java.lang.Long pageSize) {
            // The Long value goes into a field that StatisticsDefinitions types as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

         /**
         * Set the value of 'sortAscending' argument for {@link Statistics#get} operation.
         *
         * @param sortAscending (optional)
         * @return The same builder instance with the new value of 'sortAscending'
         */
        @Override
        public Statistics.GetInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

         /**
         * Set the value of 'sortBy' argument for {@link Statistics#get} operation.
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The same builder instance with the new value of 'sortBy'
         */
        @Override
        public Statistics.GetInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

         /**
         * Set the value of 'source' argument for {@link Statistics#get} operation.
         *
         * @param source 'realtime' if the user wants to get realtime state information else if the user wants to 
     *            get cached state information (optional)
         * @return The same builder instance with the new value of 'source'
         */
        @Override
        public Statistics.GetInvocation source(java.lang.String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

         /**
         * Set the value of 'statsType' argument for {@link Statistics#get} operation.
         *
         * @param statsType which type of segment stats (optional)
         * @return The same builder instance with the new value of 'statsType'
         */
        @Override
        public Statistics.GetInvocation statsType(java.lang.String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }

         /**
         * Set the value of 'transportNodeId' argument for {@link Statistics#get} operation.
         *
         * @param transportNodeId provide transport node id in case of per node realtime statistics (optional)
         * @return The same builder instance with the new value of 'transportNodeId'
         */
        @Override
        public Statistics.GetInvocation transportNodeId(java.lang.String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Invoke the 'get' operation with the set parameters.
         *
         * @return future completed with the operation result, or exceptionally with one of the
         * declared errors (InvalidRequest, TimedOut, Unauthorized, ServiceUnavailable,
         * InternalServerError, NotFound)
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // A new Invoker per call, but it shares this builder's structBuilder. Calling invoke again
        // sends whatever values the builder holds at that moment, including setters called after
        // the first invoke.
        return new Invoker<com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync to a CompletableFuture that is returned to the
     * caller.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The callback is tied to res, so the outcome of the remote call completes this
            // future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Returns without waiting. The result or one of the declared errors arrives later
            // through asyncCallback.
            StatisticsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            
            // Wraps the same future, so completion by the callback is seen by the caller.
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback receives the real output type, because the task method itself
            // answers with a string.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Calls the "get$task" method id, with StringType as the declared output instead of
            // the operation's result type.
            StatisticsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }

}
