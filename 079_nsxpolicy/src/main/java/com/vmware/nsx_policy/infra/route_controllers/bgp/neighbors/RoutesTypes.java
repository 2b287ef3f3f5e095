/*
 * Holds only the vAPI service identifier string for the routes service.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

public interface RoutesTypes {


    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.routes";


}
