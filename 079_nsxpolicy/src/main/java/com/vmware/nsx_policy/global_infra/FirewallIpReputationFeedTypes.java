package com.vmware.nsx_policy.global_infra;

/**
 * Public IP reputation database operations.
 */
public interface FirewallIpReputationFeedTypes {

    /**
     * Operation name enable_auto_download to enable auto download of IP reputation database.
     */
    public static final String CREATE_OPERATION_ENABLE_AUTO_DOWNLOAD = "enable_auto_download"; // NOI18N

    /**
     * Operation name disable_auto_download to disable auto download of IP reputation database.
     */
    public static final String CREATE_OPERATION_DISABLE_AUTO_DOWNLOAD = "disable_auto_download"; // NOI18N

    /**
     * Operation name download to trigger download of IP reputation database.
     */
    public static final String CREATE_OPERATION_DOWNLOAD = "download"; // NOI18N


    /**
     * Identifier of the service in fully qualified form.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.firewall_ip_reputation_feed"; // NOI18N
}
