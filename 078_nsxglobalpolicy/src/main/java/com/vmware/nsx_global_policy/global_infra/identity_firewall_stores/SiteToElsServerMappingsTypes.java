package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores;

/**
 * Pure interface carrying class/inner types/constants of {@link SiteToElsServerMappings}
 */
public interface SiteToElsServerMappingsTypes {

    /**
     * Fully qualified name of the interface in vAPI runtime
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.site_to_els_server_mappings";
}
