package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

/**
 * Holds the vAPI service identifier of the delta_sync service.
 */
public interface DeltaSyncTypes {
    /**
     * Must equal the identifier string in the DeltaSyncStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action.delta_sync";

}
