package com.vmware.nsx_policy.global_infra.tier_0s.static_routes;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface BfdPeersTypes {

    /**
     * The id is this package name followed by the service name in snake case.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_0s.static_routes.bfd_peers";
}
