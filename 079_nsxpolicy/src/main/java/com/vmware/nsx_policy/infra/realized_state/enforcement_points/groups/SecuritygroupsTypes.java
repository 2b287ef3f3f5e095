package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SecuritygroupsTypes {

    /**
     * Interface id of this service; method ids are built from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.securitygroups";
}
