package com.vmware.nsx_policy.infra.tier_0s;

/**
 * The service id of the "com.vmware.nsx_policy.infra.tier_0s.forwarding_table" service and the values of its enumerated parameters.
 */
public interface ForwardingTableTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.forwarding_table";
}
