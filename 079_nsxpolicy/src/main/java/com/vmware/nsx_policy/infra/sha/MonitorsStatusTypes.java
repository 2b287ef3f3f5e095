package com.vmware.nsx_policy.infra.sha;

/**
 * The service id of the "com.vmware.nsx_policy.infra.sha.monitors_status" service and the values of its enumerated parameters.
 */
public interface MonitorsStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.monitors_status";
}
