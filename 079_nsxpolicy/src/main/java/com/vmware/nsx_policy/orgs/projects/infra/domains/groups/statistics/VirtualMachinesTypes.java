package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics.virtual_machines" service and the values of its enumerated parameters.
 */
public interface VirtualMachinesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics.virtual_machines";
}
