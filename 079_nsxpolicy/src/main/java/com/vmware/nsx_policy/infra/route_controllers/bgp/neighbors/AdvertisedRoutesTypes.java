/*
 * Holds the service identifier that the stub passes to InterfaceIdentifier to name this service.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

/**
 * Context class for AdvertisedRoutes
 */
public interface AdvertisedRoutesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.advertised_routes";
    

 
}
