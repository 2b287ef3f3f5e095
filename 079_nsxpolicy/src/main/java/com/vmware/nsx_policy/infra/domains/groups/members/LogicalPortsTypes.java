package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * The service id of the "com.vmware.nsx_policy.infra.domains.groups.members.logical_ports" service and the values of its enumerated parameters.
 */
public interface LogicalPortsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.members.logical_ports";
}
