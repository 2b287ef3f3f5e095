/*
 * Holds the service identifier string, the same one the stub passes to its base class.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

/**
 * Types used by the MirrorStackStatus service.
 */
public interface MirrorStackStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps.mirror_stack_status";
}
