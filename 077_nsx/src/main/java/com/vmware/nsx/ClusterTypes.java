package com.vmware.nsx;

/**
 * The class defines the string values for the enumerated types used by
 * the cluster service.
 *
 */
public interface ClusterTypes {


    /**
     * Possible value for the frame type of {@code backupToRemote}:
     * {@code GLOBAL_MANAGER}.
     *
     */
    public static final String BACKUP_TO_REMOTE_FRAME_TYPE_GLOBAL_MANAGER = "GLOBAL_MANAGER";


    /**
     * Possible value for the frame type of {@code backupToRemote}:
     * {@code LOCAL_MANAGER}.
     *
     */
    public static final String BACKUP_TO_REMOTE_FRAME_TYPE_LOCAL_MANAGER = "LOCAL_MANAGER";


    /**
     * Possible value for the frame type of {@code backupToRemote}:
     * {@code LOCAL_LOCAL_MANAGER}.
     *
     */
    public static final String BACKUP_TO_REMOTE_FRAME_TYPE_LOCAL_LOCAL_MANAGER = "LOCAL_LOCAL_MANAGER";


    /**
     * Possible value for the frame type of {@code backupToRemote}:
     * {@code NSX_INTELLIGENCE}.
     *
     */
    public static final String BACKUP_TO_REMOTE_FRAME_TYPE_NSX_INTELLIGENCE = "NSX_INTELLIGENCE";


    /**
     * Possible value for the {@code force} parameter of {@code removeNode}:
     * {@code true}.
     *
     */
    public static final String REMOVE_NODE_FORCE_TRUE = "true";


    /**
     * Possible value for the {@code force} parameter of {@code removeNode}:
     * {@code false}.
     *
     */
    public static final String REMOVE_NODE_FORCE_FALSE = "false";


    /**
     * Possible value for the graceful shutdown parameter of
     * {@code removeNode}: {@code true}.
     *
     */
    public static final String REMOVE_NODE_GRACEFUL_SHUTDOWN_TRUE = "true";


    /**
     * Possible value for the graceful shutdown parameter of
     * {@code removeNode}: {@code false}.
     *
     */
    public static final String REMOVE_NODE_GRACEFUL_SHUTDOWN_FALSE = "false";


    /**
     * Possible value for the ignore repository IP check parameter of
     * {@code removeNode}: {@code true}.
     *
     */
    public static final String REMOVE_NODE_IGNORE_REPOSITORY_IP_CHECK_TRUE = "true";


    /**
     * Possible value for the ignore repository IP check parameter of
     * {@code removeNode}: {@code false}.
     *
     */
    public static final String REMOVE_NODE_IGNORE_REPOSITORY_IP_CHECK_FALSE = "false";

    /**
     * Represents the ID of the cluster service.
     *
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster";

}
