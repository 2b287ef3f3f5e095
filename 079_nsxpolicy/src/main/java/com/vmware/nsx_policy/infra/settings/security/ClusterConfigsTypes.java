package com.vmware.nsx_policy.infra.settings.security;

/**
 * Constants of the cluster_configs service.
 */
public interface ClusterConfigsTypes {

    /**
     * Feature type filter for list: distributed firewall.
     */
    public static final String LIST_FEATURE_TYPE_DFW = "DFW";

    /**
     * Feature type filter for list: infra security distributed firewall.
     */
    public static final String LIST_FEATURE_TYPE_INFRA_SECURITY_DFW = "INFRA_SECURITY_DFW";

    /**
     * Feature type filter for list: distributed TLS.
     */
    public static final String LIST_FEATURE_TYPE_DISTRIBUTED_TLS = "DISTRIBUTED_TLS";
    /**
     * Must equal the service name the server registers. Every method identifier in the stub is
     * built under this id, so a mismatch affects all four operations.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.security.cluster_configs";
}
