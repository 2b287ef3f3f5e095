package com.vmware.nsx;

/**
 * The interface declares only constants.
 */
public interface IpfixProfilesTypes {

    /**
     * A possible value for the applied-to entity type.
     * This result element represents a set of LogicalPorts.
     */
    public static final String LIST_APPLIED_TO_ENTITY_TYPE_LOGICALPORT = "LogicalPort";

    /**
     * A possible value for the applied-to entity type.
     * This result element represents a set of LogicalSwitches.
     */
    public static final String LIST_APPLIED_TO_ENTITY_TYPE_LOGICALSWITCH = "LogicalSwitch";

    /**
     * A possible value for the applied-to entity type.
     * This result element represents a set of NSGroup.
     */
    public static final String LIST_APPLIED_TO_ENTITY_TYPE_NSGROUP = "NSGroup";

    /**
     * Identifier of the service in <tt>Vapi context</tt>.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ipfix_profiles";
}
