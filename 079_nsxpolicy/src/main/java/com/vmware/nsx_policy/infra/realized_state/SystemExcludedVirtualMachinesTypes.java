package com.vmware.nsx_policy.infra.realized_state;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SystemExcludedVirtualMachinesTypes {

    /**
     * Every method id of this service is formed from this exact text.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.system_excluded_virtual_machines";
}
