package com.vmware.nsx_policy.infra.tier_0s.locale_services;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface BgpTypes {

    /**
     * The BGP stub's interface id is built from this string, so it must match the service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp";
}
