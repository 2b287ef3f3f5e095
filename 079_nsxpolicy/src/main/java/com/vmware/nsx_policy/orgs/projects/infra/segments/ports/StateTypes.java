package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.segments.ports.state" service and the values of its enumerated parameters.
 */
public interface StateTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.ports.state";
}
