/*
 * Holds shared static constants for NSX-T primitives: status names, a host unit type, separators,
 * map keys for compute manager, parent collection, pre-flight and post-flight data, a group id,
 * and four long codes named NSX_UC_RB_NOT_REQUIRED_AS_*.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class NsxtPrimitiveConstants {

    /**
     * FAILED and FAILURE, and SUCCESS and COMPLETED, are distinct values, so a status check must
     * compare against the exact spelling received.
     */
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_PAUSED = "PAUSED";
    public static final String STATUS_PAUSING = "PAUSING";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_FAILURE = "FAILURE";
    public static final String STATUS_WARNING = "WARNING";
    public static final String STATUS_NOT_STARTED = "NOT_STARTED";
    public static final String STATUS_IN_PROGRESS = "IN_PROGRESS";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_ABORTED = "ABORTED";

    public static final String UPGRADE_UNIT_TYPE_HOST = "HOST";

    /**
     * A bare colon, unlike COLON_SEPARATOR, which adds a trailing space: "a:b" versus "a: b".
     */
    public static final String IDENTIFIER_SEPARATOR = ":";

    public static final String COMPUTE_MANAGER_SERVER_KEY = "COMPUTE_MANAGER_SERVER";
    public static final String COMPUTE_MANAGER_ID_KEY = "COMPUTE_MANAGER_ID";

    public static final String COLON_SEPARATOR = ": ";
    public static final String COMMA_SEPARATOR = ", ";
    public static final String NEW_LINE_SEPARATOR = "\n";

    public static final String PARENT_COMPLUTE_COLLECTION_KEY = "PARENT_COMPLUTE_COLLECTION";
    /**
     * Evaluates to 30000, thirty seconds when the consumer reads it as milliseconds.
     */
    public static final int SEC_30 = 1000 * 30;
    public static final String PUB_AVAILABILITY_CHECK = "PUB availability check";

    /**
     * Although three of these literals are written as ints, all four are declared long and compare
     * directly against long codes.
     */
    public static final long NSX_UC_RB_NOT_REQUIRED_AS_MUB_UPLOADED_ERROR = 31518;
    public static final long NSX_UC_RB_NOT_REQUIRED_AS_COMPONENT_UPGRADE_STARTED = 31515;
    public static final long NSX_UC_RB_NOT_REQUIRED_AS_UC_NOT_UPGRADED = 31514;
    public static final long NSX_UC_RB_NOT_REQUIRED_AS_ENDPOINT_NOT_PRESENT = 269L;
    public static final String NSX_COMPONENT_GROUP_ID = "NotifyCompletionGroup";

    public static final String PRE_FLIGHT_PRE_CHECK_COMPONENT = "PRE_FLIGHT_PRE_CHECK_COMPONENT";
    public static final String PRE_FLIGHT_PRE_CHECK_CLUSTER_IDS = "PRE_FLIGHT_PRE_CHECK_CLUSTER_IDS";

    public static final String POST_FLIGHT_COMPONENT_TYPE = "POST_FLIGHT_COMPONENT_TYPE";
    public static final String POST_FLIGHT_CLUSTER_IDS = "POST_FLIGHT_CLUSTER_IDS";
}
