package com.vmware.nsx_policy.infra.realized_state;

/**
 * The service id of the "com.vmware.nsx_policy.infra.realized_state.system_excluded_virtual_machines" service and the values of its enumerated parameters.
 */
public interface SystemExcludedVirtualMachinesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.system_excluded_virtual_machines";
}
