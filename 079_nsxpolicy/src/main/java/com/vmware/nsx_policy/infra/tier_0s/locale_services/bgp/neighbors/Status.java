package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

/**
 * @exclude
 */
public interface Status extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
     */
    public Status.ListInvocation list(java.lang.String tier0Id,
                                      java.lang.String localeServiceId);


    /**
     * The {@link com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation } class is responsible for specifying the invocation configuration and executing the method in the {@link  com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status} service.
     */
    public static interface ListInvocation extends  com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyBgpNeighborsStatusListResult> {
        /**
         * @param bgpNeighborType Filter search results matching criteria &#39;type
         *     equals to&#39; (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation bgpNeighborType(java.lang.String bgpNeighborType);
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *     (supplied by current result page) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation cursor(java.lang.String cursor);
        /**
         * @param edgePath Search BGP neighbors for the particular edge node by specifying
         *     edge path (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation edgePath(java.lang.String edgePath);
        /**
         * @param enforcementPointPath Path of the enforcement point (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation enforcementPointPath(java.lang.String enforcementPointPath);
        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for
         *     deletion in results (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields Comma separated list of fields that should be included
         *     in query result (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation includedFields(java.lang.String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page (server may
         *     return fewer) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation pageSize(java.lang.Long pageSize);
        /**
         * @param sortAscending (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation sortBy(java.lang.String sortBy);
        /**
         * @param source source of filter (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation source(java.lang.String source);
        /**
         * @param statsType stats type fetched from nsx (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation statsType(java.lang.String statsType);
        /**
         * @param transportNodeId Search BGP neighbors for the particular transport node by
         *     specifying transport node uuid (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.ListInvocation transportNodeId(java.lang.String transportNodeId);
    }

}
