package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface PortQosProfileBindingMapsTypes {

    /**
     * A literal id made of the package name plus the snake-case service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.ports.port_qos_profile_binding_maps";
}
