package com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder;

import com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats;

/**
 * Get status of the segment extended in all the connected sites
 */
public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * @param segmentId (required)
     * @return {@link GetInvocation} builder for the 'get' operation
     * @deprecated This operation is deprecated.
     */
    @Deprecated()
    public Status.GetInvocation get(java.lang.String segmentId);

    /**
     * A builder for the 'get' operation with support for incremental argument setters.
     * The service method will be invoked by calling the 
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<SegmentCrossSiteTrafficStats> {
        /**
         * Set the value of 'bgpNeighborType' argument for {@link Status#get} operation.
         *
         * @param bgpNeighborType type of bgp neighbor (optional)
         * @return The same builder instance with the new value of 'bgpNeighborType'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation bgpNeighborType(java.lang.String bgpNeighborType);
        /**
         * Set the value of 'cursor' argument for {@link Status#get} operation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         * @return The same builder instance with the new value of 'cursor'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation cursor(java.lang.String cursor);
        /**
         * Set the value of 'edgePath' argument for {@link Status#get} operation.
         *
         * @param edgePath edge path from which to get segment stat info (optional)
         * @return The same builder instance with the new value of 'edgePath'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation edgePath(java.lang.String edgePath);
        /**
         * Set the value of 'enforcementPointPath' argument for {@link Status#get} operation.
         *
         * @param enforcementPointPath enforcement point for which the stats have to be fetched (optional)
         * @return The same builder instance with the new value of 'enforcementPointPath'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);
        /**
         * Set the value of 'includeMarkForDeleteObjects' argument for {@link Status#get} operation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return The same builder instance with the new value of 'includeMarkForDeleteObjects'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        /**
         * Set the value of 'includedFields' argument for {@link Status#get} operation.
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return The same builder instance with the new value of 'includedFields'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation includedFields(java.lang.String includedFields);
        /**
         * Set the value of 'pageSize' argument for {@link Status#get} operation.
         *
         * @param pageSize Maximum number of results to return in this page (server might set a maximum for
     *            this value) (optional)
         * @return The same builder instance with the new value of 'pageSize'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation pageSize(java.lang.Long pageSize);
        /**
         * Set the value of 'sortAscending' argument for {@link Status#get} operation.
         *
         * @param sortAscending (optional)
         * @return The same builder instance with the new value of 'sortAscending'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
         * Set the value of 'sortBy' argument for {@link Status#get} operation.
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The same builder instance with the new value of 'sortBy'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation sortBy(java.lang.String sortBy);
        /**
         * Set the value of 'source' argument for {@link Status#get} operation.
         *
         * @param source 'realtime' if the user wants to get realtime state information else if the user wants to 
     *            get cached state information (optional)
         * @return The same builder instance with the new value of 'source'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation source(java.lang.String source);
        /**
         * Set the value of 'statsType' argument for {@link Status#get} operation.
         *
         * @param statsType which type of segment stats (optional)
         * @return The same builder instance with the new value of 'statsType'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation statsType(java.lang.String statsType);
        /**
         * Set the value of 'transportNodeId' argument for {@link Status#get} operation.
         *
         * @param transportNodeId transport node id if user wants to get per node realtime status (optional)
         * @return The same builder instance with the new value of 'transportNodeId'
         * @deprecated This operation is deprecated.
         */
        @Deprecated()
        public Status.GetInvocation transportNodeId(java.lang.String transportNodeId);
    }

}
