package com.vmware.nsx_policy.infra.route_controllers.bgp;

/**
 * The service id here must equal the interface id used in NeighborsStub's constructor.
 */
public interface  NeighborsTypes {

    /**
     * Service id of the corresponding service interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors";
}
