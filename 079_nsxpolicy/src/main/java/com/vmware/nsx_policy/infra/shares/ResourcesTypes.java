package com.vmware.nsx_policy.infra.shares;

/**
 * The service id of the "com.vmware.nsx_policy.infra.shares.resources" service and the values of its enumerated parameters.
 */
public interface ResourcesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.shares.resources";
}
