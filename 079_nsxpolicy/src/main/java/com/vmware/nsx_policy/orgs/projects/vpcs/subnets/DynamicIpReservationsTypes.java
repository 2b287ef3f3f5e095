package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DynamicIpReservationsTypes {

    /**
     * The id ends in dynamic_ip_reservations, which follows the package path.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dynamic_ip_reservations";
}
