package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

/**
 * Accepted values for get's enumerated parameters. The source values are lower case and the others
 * upper case; pass them exactly.
 */
public interface StatisticsTypes {

    /**
     * possible value for <tt>Statistics.get</tt> of the field <tt>bgpNeighborType</tt>.
     */
    public final static java.lang.String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     * possible value for <tt>Statistics.get</tt> of the field <tt>bgpNeighborType</tt>.
     */
    public final static java.lang.String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
     * possible value for <tt>Statistics.get</tt> of the field <tt>source</tt>.
     */
    public final static java.lang.String GET_SOURCE_REALTIME = "realtime";
    /**
     * possible value for <tt>Statistics.get</tt> of the field <tt>source</tt>.
     */
    public final static java.lang.String GET_SOURCE_CACHED = "cached";

    /**
     * possible value for <tt>Statistics.get</tt> of the field <tt>statsType</tt>.
     */
    public final static java.lang.String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * The fully qualified interface name of the vAPI service represented
     * by this type.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups.statistics";
}
