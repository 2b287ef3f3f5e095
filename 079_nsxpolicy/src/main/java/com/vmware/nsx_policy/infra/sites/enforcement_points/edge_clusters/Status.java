package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

/**
 * Status of an Edge Cluster
 */


public interface Status extends
        com.vmware.vapi.bindings.Service,
        StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
    * @param siteId Site ID (required)
    * @param enforcementpointId Enforcement Point ID (required)
    * @param edgeClusterId Edge Cluster ID (required)
    * @param source Data source type (required)
    * @return com.vmware.nsx_policy.model.PolicyEdgeClusterStatus
    */
    public GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String source);

    /**
     * Invocation support for {@link com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.Status#get}
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyEdgeClusterStatus> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        GetInvocation cursor(String cursor);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        GetInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return GetInvocation object on which the actual method needs to be invoked
         */
        GetInvocation sortBy(String sortBy);
    }
}
