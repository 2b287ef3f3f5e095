package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups;

/**
 * API is used to get interface group statistics info
 */
public interface Statistics extends com.vmware.vapi.bindings.Service, StatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Builder returned by get. Each setter records one optional query parameter and returns the
     * same invocation, so calls can be chained. Nothing is sent until invoke is called. The path
     * ids passed to get are fixed for the life of the invocation. Setters may be called in any
     * order. String-valued options such as bgpNeighborType, source and statsType take the
     * constants in StatisticsTypes, e.g. GET_SOURCE_CACHED for "cached". pageSize takes a Long,
     * while the wire definition types page_size as an integer.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics> {

        /**
         * Indicates the BGP neighbor type. 
         *
         * @param bgpNeighborType valid values USER or INTER_SR
         */
        GetInvocation bgpNeighborType(
                String bgpNeighborType
        );

        /**
         * cursor
         *
         * @param cursor 
         */
        GetInvocation cursor(
                String cursor
        );

        /**
         * Path of the edge node, Only applicable for a realization id belonging to service router
         *
         * @param edgePath 
         */
        GetInvocation edgePath(
                String edgePath
        );

        /**
         * Path of the enforcement point
         *
         * @param enforcementPointPath 
         */
        GetInvocation enforcementPointPath(
                String enforcementPointPath
        );

        /**
         * Whether the list result contains objects marked for deletion
         *
         * @param includeMarkForDeleteObjects 
         */
        GetInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        );

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields 
         */
        GetInvocation includedFields(
                String includedFields
        );

        /**
         * Paging size to get the number of results per query
         *
         * @param pageSize 
         */
        GetInvocation pageSize(
                Long pageSize
        );

        /**
         * Flag to specify the sort order
         *
         * @param sortAscending 
         */
        GetInvocation sortAscending(
                Boolean sortAscending
        );

        /**
         * Field by which records are sorted
         *
         * @param sortBy 
         */
        GetInvocation sortBy(
                String sortBy
        );

        /**
         * Source of statistics, realtime or cached.
         *
         * @param source 
         */
        GetInvocation source(
                String source
        );

        /**
         * Type of stats, for example DATAPATH_STATS.
         *
         * @param statsType 
         */
        GetInvocation statsType(
                String statsType
        );

        /**
         * Transport Node Id
         *
         * @param transportNodeId 
         */
        GetInvocation transportNodeId(
                String transportNodeId
        );
    }

    /**
     * Inspects the statistics of a specific interface group
     *
     * @param orgId orgId for this resource (required)
     * @param projectId projectId for this resource (required)
     * @param tier1Id tier1Id for this resource (required)
     * @param localeServiceId localeServiceId for this resource (required)
     * @param interfaceGroupId interfaceGroupId for this resource (required)
     * @return invocation that can be further configured and then invoked
     */
    public GetInvocation get(
            String orgId,
            String projectId,
            String tier1Id,
            String localeServiceId,
            String interfaceGroupId
    );
}
