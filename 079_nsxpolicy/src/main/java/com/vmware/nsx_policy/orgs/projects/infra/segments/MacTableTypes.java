package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.segments.mac_table" service and the values of its enumerated parameters.
 */
public interface MacTableTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.mac_table";
}
