package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

/**
 * The service id of the "com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.securitygroups" service and the values of its enumerated parameters.
 */
public interface SecuritygroupsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.securitygroups";
}
