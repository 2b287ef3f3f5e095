package com.vmware.nsx_policy.infra.tier_0s;

/**
 * The service id of the "com.vmware.nsx_policy.infra.tier_0s.l2vpn_services" service and the values of its enumerated parameters.
 */
public interface L2vpnServicesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.l2vpn_services";
}
