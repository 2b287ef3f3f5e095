package com.vmware.nsx_policy.infra;

/**
 * The service id of the "com.vmware.nsx_policy.infra.ip_pools" service and the values of its enumerated parameters.
 */
public interface IpPoolsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.ip_pools";
}
