package com.vmware.nsx_policy.infra.tier_0s.locale_services;

/**
 * <p>Type for all the TypeDefs under interface_groups.
 */
public interface InterfaceGroupsTypes {

    /**
     * VAPI service ID of the interface_groups service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups";

}
