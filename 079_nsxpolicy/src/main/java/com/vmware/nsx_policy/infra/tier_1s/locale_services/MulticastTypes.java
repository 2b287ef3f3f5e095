package com.vmware.nsx_policy.infra.tier_1s.locale_services;

/**
 * Multicast type definitions. 
 */
public interface MulticastTypes {

    /**
     * Definition for multicast service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.multicast";

}
