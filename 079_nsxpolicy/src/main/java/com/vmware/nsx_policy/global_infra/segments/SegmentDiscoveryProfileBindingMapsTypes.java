/*
 * Holds the service id that the stub wraps in its interface identifier.
 */
package com.vmware.nsx_policy.global_infra.segments;

public interface SegmentDiscoveryProfileBindingMapsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.segment_discovery_profile_binding_maps";
}
