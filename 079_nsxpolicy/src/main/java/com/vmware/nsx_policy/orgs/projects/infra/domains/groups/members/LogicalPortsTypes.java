package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface LogicalPortsTypes {

    /**
     * Service id: the members package path followed by logical_ports.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members.logical_ports";
}
