package com.vmware.nsx_policy.infra.identity_firewall_stores;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface EventLogServersTypes {

    /**
     * Stubs build their interface id, and every method id, from this string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.identity_firewall_stores.event_log_servers";
}
