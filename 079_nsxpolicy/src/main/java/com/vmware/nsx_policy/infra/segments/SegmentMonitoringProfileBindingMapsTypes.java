package com.vmware.nsx_policy.infra.segments;

/**
 * The service id of the "com.vmware.nsx_policy.infra.segments.segment_monitoring_profile_binding_maps" service and the values of its enumerated parameters.
 */
public interface SegmentMonitoringProfileBindingMapsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.segment_monitoring_profile_binding_maps";
}
