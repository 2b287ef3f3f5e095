package com.vmware.nsx_policy.infra.tier_1s.locale_services;

/**
 * Interfaces to call against NSX Policy HTTP API and definitions for all the
 * related complex data types.
 */
public interface InterfaceGroupsTypes {
    /**
     * The fully qualified interface name for {@link InterfaceGroups}
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.interface_groups";
}
