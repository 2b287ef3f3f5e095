package com.vmware.nsx_policy.infra.settings.service_insertion.security;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ExcludeListTypes {

    /**
     * Calls made with this id are routed to the exclude_list service. Changing the string changes
     * which remote service they reach.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.service_insertion.security.exclude_list";
}
