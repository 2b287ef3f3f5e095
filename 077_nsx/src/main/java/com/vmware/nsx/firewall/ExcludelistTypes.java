package com.vmware.nsx.firewall;

/**
 * Allowed values for the object_type parameter. check_if_exists and remove_member accept the same
 * three strings.
 */
public interface ExcludelistTypes {

    /**
     * Constant denoting {@link NSGroup}.
     */
    public static final String CHECK_IF_EXISTS_OBJECT_TYPE_NSGROUP = "NSGroup";
    /**
     * Constant denoting {@link LogicalPort}.
     */
    public static final String CHECK_IF_EXISTS_OBJECT_TYPE_LOGICALPORT = "LogicalPort";
    /**
     * Constant denoting {@link LogicalSwitch}.
     */
    public static final String CHECK_IF_EXISTS_OBJECT_TYPE_LOGICALSWITCH = "LogicalSwitch";
    /**
     * Constant denoting {@link NSGroup}.
     */
    public static final String REMOVE_MEMBER_OBJECT_TYPE_NSGROUP = "NSGroup";
    /**
     * Constant denoting {@link LogicalPort}.
     */
    public static final String REMOVE_MEMBER_OBJECT_TYPE_LOGICALPORT = "LogicalPort";
    /**
     * Constant denoting {@link LogicalSwitch}.
     */
    public static final String REMOVE_MEMBER_OBJECT_TYPE_LOGICALSWITCH = "LogicalSwitch";

    /**
     * Must equal the interface id string used in the ExcludelistStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.firewall.excludelist";
}
