/*
 * String constants for the optional bgpNeighborType, source and statsType arguments of the
 * site-span-info get, plus the service identifier that the stub uses.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

public interface SiteSpanInfoTypes {
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    public static final String GET_SOURCE_REALTIME = "realtime";
    public static final String GET_SOURCE_CACHED = "cached";
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.site_span_info";
}
