package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * @exclude
 */
public interface StateTypes  {

    /**
     * Indicates that the get method should use the
     * value <tt>INTER_SR</tt> for the parameter
     * <tt>bgp_neighbor_type</tt>.
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    /**
     * Indicates that the get method should use the
     * value <tt>USER</tt> for the parameter
     * <tt>bgp_neighbor_type</tt>.
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
     * Indicates that the get method should use the
     * value <tt>realtime</tt> for the parameter
     * <tt>source</tt>.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    /**
     * Indicates that the get method should use the
     * value <tt>cached</tt> for the parameter
     * <tt>source</tt>.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Indicates that the get method should use the
     * value <tt>DATAPATH_STATS</tt> for the parameter
     * <tt>stats_type</tt>.
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * Indicates that the list method should use the
     * value <tt>pending</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_PENDING = "pending";

    /**
     * Indicates that the list method should use the
     * value <tt>in_progress</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_IN_PROGRESS = "in_progress";

    /**
     * Indicates that the list method should use the
     * value <tt>success</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_SUCCESS = "success";

    /**
     * Indicates that the list method should use the
     * value <tt>failed</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_FAILED = "failed";

    /**
     * Indicates that the list method should use the
     * value <tt>partial_success</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_PARTIAL_SUCCESS = "partial_success";

    /**
     * Indicates that the list method should use the
     * value <tt>orphaned</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_ORPHANED = "orphaned";

    /**
     * Indicates that the list method should use the
     * value <tt>unknown</tt> for the parameter
     * <tt>configuration_state</tt>.
     */
    public static final String LIST_CONFIGURATION_STATE_UNKNOWN = "unknown";

    /**
     * Indicates that the list method should use the
     * value <tt>realtime</tt> for the parameter
     * <tt>source</tt>.
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";

    /**
     * Indicates that the list method should use the
     * value <tt>cached</tt> for the parameter
     * <tt>source</tt>.
     */
    public static final String LIST_SOURCE_CACHED = "cached";

    /**
     * The fully qualified interface name for state.
     *
     * @exclude
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.state";
}
