/*
 * Constant service id, the same string the stub uses for its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

public interface SegmentConnectionBindingMapsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.segment_connection_binding_maps";
    
}
