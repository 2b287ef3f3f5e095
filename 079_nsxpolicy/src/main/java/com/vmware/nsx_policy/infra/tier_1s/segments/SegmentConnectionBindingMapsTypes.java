/*
 * Holds the service id constant for segment connection binding maps.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

public interface SegmentConnectionBindingMapsTypes {

    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.segments.segment_connection_binding_maps";

}
