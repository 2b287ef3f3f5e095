/*
 * Holds the service identifier string that the stub's constructor repeats literally.
 */
package com.vmware.nsx_policy.infra.segments;

public interface SegmentRealTimeEthProfileBindingMapsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.segment_real_time_eth_profile_binding_maps";
}
