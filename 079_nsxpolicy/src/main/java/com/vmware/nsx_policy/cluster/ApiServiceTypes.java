package com.vmware.nsx_policy.cluster;

/**
 * The service id of the "com.vmware.nsx_policy.cluster.api_service" service and the values of its enumerated parameters.
 */
public interface ApiServiceTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.cluster.api_service";
}
