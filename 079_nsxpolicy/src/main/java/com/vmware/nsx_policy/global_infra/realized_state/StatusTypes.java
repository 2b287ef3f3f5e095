package com.vmware.nsx_policy.global_infra.realized_state;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StatusTypes {

    /**
     * The interface id read by StatusStub. Method ids for get are formed from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.realized_state.status";
}
