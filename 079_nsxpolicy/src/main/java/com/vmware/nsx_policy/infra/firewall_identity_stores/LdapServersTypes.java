package com.vmware.nsx_policy.infra.firewall_identity_stores;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface LdapServersTypes {

    /**
     * This is the interface id that method identifiers are built from.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.firewall_identity_stores.ldap_servers";
}
