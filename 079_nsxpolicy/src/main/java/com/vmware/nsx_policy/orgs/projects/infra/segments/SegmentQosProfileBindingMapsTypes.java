/*
 * Holds the service identifier string for the QoS binding-map service.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * @exclude
 */
public interface SegmentQosProfileBindingMapsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.segment_qos_profile_binding_maps";
}
