package com.vmware.nsx_policy.infra.segments.ports;

/**
 * The service id of the "com.vmware.nsx_policy.infra.segments.ports.port_qos_profile_binding_maps" service and the values of its enumerated parameters.
 */
public interface PortQosProfileBindingMapsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.ports.port_qos_profile_binding_maps";
}
