package com.vmware.nsx_policy.global_infra.realized_state;

/**
 * The service id of the "com.vmware.nsx_policy.global_infra.realized_state.realized_entities" service and the values of its enumerated parameters.
 */
public interface RealizedEntitiesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.realized_state.realized_entities";
}
