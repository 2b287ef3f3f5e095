package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * Constants shared by the segment discovery profile binding maps service.
 */
public interface SegmentDiscoveryProfileBindingMapsTypes 
{
    /**
     * The vAPI service id of this service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.segment_discovery_profile_binding_maps";
}
