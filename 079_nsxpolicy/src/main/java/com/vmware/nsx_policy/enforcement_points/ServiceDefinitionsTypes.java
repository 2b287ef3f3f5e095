package com.vmware.nsx_policy.enforcement_points;

/**
 * The service id of the "com.vmware.nsx_policy.enforcement_points.service_definitions" service and the values of its enumerated parameters.
 */
public interface ServiceDefinitionsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.enforcement_points.service_definitions";
}
