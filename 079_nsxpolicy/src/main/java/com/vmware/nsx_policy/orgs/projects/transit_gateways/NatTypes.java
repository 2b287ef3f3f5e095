package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface NatTypes {

    /**
     * Service id of this service; any change to the string names a different service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.nat";
}
