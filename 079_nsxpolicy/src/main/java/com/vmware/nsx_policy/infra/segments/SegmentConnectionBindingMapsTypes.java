package com.vmware.nsx_policy.infra.segments;

/**
 * Vapi service static outer class
 */
public interface SegmentConnectionBindingMapsTypes {
    /**
     * Must equal the interface id passed in the SegmentConnectionBindingMapsStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.segment_connection_binding_maps";
}
