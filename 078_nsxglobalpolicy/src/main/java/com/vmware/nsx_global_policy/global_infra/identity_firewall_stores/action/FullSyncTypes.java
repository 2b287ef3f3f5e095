package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

/**
 * Holds the vAPI service identifier of the full_sync service.
 */
public interface FullSyncTypes {
    /**
     * Must equal the identifier string in the FullSyncStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action.full_sync";

}
