package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SiteToLdapServerMappingsTypes {

    /**
     * Calls to this service are addressed by this id, so it must equal the service name the server
     * registers.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.site_to_ldap_server_mappings";
}
