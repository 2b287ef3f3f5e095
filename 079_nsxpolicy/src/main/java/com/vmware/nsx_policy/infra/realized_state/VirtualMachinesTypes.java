package com.vmware.nsx_policy.infra.realized_state;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface VirtualMachinesTypes {

    /**
     * Differs from the enforcement_points VirtualMachinesTypes id only by its package part.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.virtual_machines";
}
