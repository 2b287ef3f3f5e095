package com.vmware.nsx_policy.infra.capacity;

/**
 * The service id of the "com.vmware.nsx_policy.infra.capacity.usage" service and the values of its enumerated parameters.
 */
public interface UsageTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.capacity.usage";
}
