package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

/**
 * The service id of the "com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.advertised_routes" service and the values of its enumerated parameters.
 */
public interface AdvertisedRoutesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.advertised_routes";
}
