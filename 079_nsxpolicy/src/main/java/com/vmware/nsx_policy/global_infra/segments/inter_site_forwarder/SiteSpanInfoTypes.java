/*
 * Holds the string constants for a site span info service: named values for the bgp neighbor type,
 * source and stats type arguments, plus the service identifier.
 */
package com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder;

public interface SiteSpanInfoTypes {

    public final static String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     * Get realtime state information
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     * Get cached state information
     */
    public final static String GET_SOURCE_CACHED = "cached";

    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * Identifier string naming the site_span_info service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder.site_span_info";
}
