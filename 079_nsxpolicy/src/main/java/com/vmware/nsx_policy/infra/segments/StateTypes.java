package com.vmware.nsx_policy.infra.segments;

/**
 * Accepted string values for get and list parameters. The GET_ and LIST_ prefixes show which
 * operation each value belongs to. Values go out exactly as written, so case matters: BGP types
 * are upper case, while source and configuration states are lower case. _VAPI_SERVICE_ID must
 * match the interface id built in StateStub.
 */
public interface StateTypes {

    /**
     * Edge
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    /**
     * User
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
     * Get runtime state details real time.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    /**
     * Get runtime state details cached value.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Datapath stats Use this this to include only the stats which are fetched from transport node directly.
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * In a pending realization state
     */
    public static final String LIST_CONFIGURATION_STATE_PENDING = "pending";

    /**
     * In progress of realization check but not yet realized
     */
    public static final String LIST_CONFIGURATION_STATE_IN_PROGRESS = "in_progress";

    /**
     * Realized status is success in every enforcement points
     */
    public static final String LIST_CONFIGURATION_STATE_SUCCESS = "success";

    /**
     * Realized status is error in every enforcement points
     */
    public static final String LIST_CONFIGURATION_STATE_FAILED = "failed";

    /**
     * Realized status is success in at least one enforcement point
     */
    public static final String LIST_CONFIGURATION_STATE_PARTIAL_SUCCESS = "partial_success";

    /**
     * Object is currently unreachable hence cannot be realized on any enforcement point
     */
    public static final String LIST_CONFIGURATION_STATE_ORPHANED = "orphaned";

    /**
     * Object is not reported by any enforcement point
     */
    public static final String LIST_CONFIGURATION_STATE_UNKNOWN = "unknown";

    /**
     * Get runtime state details real time.
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";

    /**
     * Get runtime state details cached value.
     */
    public static final String LIST_SOURCE_CACHED = "cached";


    // Service ID for vAPI runtime
    static final public String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.state";
}
