package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

/**
 * @exclude
 */
public interface Routes extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.RoutesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Get learned BGP route information received from a specified BGP neighbor.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param neighborId (required)
     * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
     */
    public Routes.ListInvocation list(java.lang.String tier0Id,
                                      java.lang.String localeServiceId,
                                      java.lang.String neighborId);


    /**
     * The {@link com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation } class is responsible for specifying the invocation configuration and executing the method in the {@link  com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes} service.
     */
    public static interface ListInvocation extends  com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.BgpNeighborRoutesListResult> {
        /**
         * @param count (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation count(java.lang.Long count);
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *     (supplied by current result page) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation cursor(java.lang.String cursor);
        /**
         * @param enforcementPointPath Path of the enforcement point (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation enforcementPointPath(java.lang.String enforcementPointPath);
        /**
         * @param includedFields Comma separated list of fields that should be included
         *     in query result (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation includedFields(java.lang.String includedFields);
        /**
         * @param neighborAddress IPv4 or IPv6 address of a BGP neighbor (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation neighborAddress(java.lang.String neighborAddress);
        /**
         * @param pageSize Maximum number of results to return in this page (server may
         *     return fewer) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation pageSize(java.lang.Long pageSize);
        /**
         * @param sortAscending (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation sortBy(java.lang.String sortBy);
    }

}
