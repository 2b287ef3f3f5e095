package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SegmentRealTimeEthProfileBindingMapsTypes {

    /**
     * The id is this package's name plus the service name in snake case.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.segment_real_time_eth_profile_binding_maps";
}
