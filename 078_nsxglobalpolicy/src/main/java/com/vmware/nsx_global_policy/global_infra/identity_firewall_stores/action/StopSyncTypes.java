package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

/**
 * Holds the vAPI service identifier of the stop_sync service.
 */
public interface StopSyncTypes {
    /**
     * Must equal the identifier string in the StopSyncStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action.stop_sync";

}
