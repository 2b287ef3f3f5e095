/*
 * Holds the service identifier string that PortsStub wraps into its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

public interface PortsTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.ports";
}
