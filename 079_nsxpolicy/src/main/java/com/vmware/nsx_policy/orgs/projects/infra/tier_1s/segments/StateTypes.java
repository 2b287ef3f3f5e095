package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

/**
 * Constants used by the methods of {@link
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.State}
 */
public interface StateTypes {

    /**
     * Neighbor to be queried
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#get.bgpNeighborType
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    /**
     * Neighbor to be queried
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#get.bgpNeighborType
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
     * Indicates the source of realized data i.e. realtime or cached
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#get.source
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    /**
     * Indicates the source of realized data i.e. realtime or cached
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#get.source
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Datapath please provide DATAPATH_STATS on rest request header for
     * additional query parameter stats_type
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#get.statsType
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_PENDING = "pending";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_IN_PROGRESS = "in_progress";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_SUCCESS = "success";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_FAILED = "failed";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_PARTIAL_SUCCESS = "partial_success";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_ORPHANED = "orphaned";

    /**
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects
     * .infra.tier_1s.segments.State#list.configurationState
     */
    public static final String LIST_CONFIGURATION_STATE_UNKNOWN = "unknown";

    /**
     * Indicates the source of realized data i.e. realtime or cached
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#list.source
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";

    /**
     * Indicates the source of realized data i.e. realtime or cached
     * 
     * Valid values for the optional method parameter
     * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments
     * .State#list.source
     */
    public static final String LIST_SOURCE_CACHED = "cached";

    /**
     * vAPI service interface identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.state";
}
