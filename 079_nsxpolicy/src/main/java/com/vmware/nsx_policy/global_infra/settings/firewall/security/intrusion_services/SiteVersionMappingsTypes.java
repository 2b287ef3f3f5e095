package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

/**
 * Holds the service id, which equals the interface id string in SiteVersionMappingsStub.
 */
public interface SiteVersionMappingsTypes {



    /**
     * Service id to be used in service activation request parameters.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.site_version_mappings";

}
