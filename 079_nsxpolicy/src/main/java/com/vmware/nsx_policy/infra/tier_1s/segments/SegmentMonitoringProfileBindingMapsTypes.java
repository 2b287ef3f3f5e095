package com.vmware.nsx_policy.infra.tier_1s.segments;

/**
 * Provides bindings of types.
 */
public interface SegmentMonitoringProfileBindingMapsTypes {

    /**
     * Canonical name to define the type metadata for the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps";

}
