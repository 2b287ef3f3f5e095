package com.vmware.nsx_policy.global_infra.segments.ports;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface PortDiscoveryProfileBindingMapsTypes {

    /**
     * Dotted service id built from the package path plus the service name in snake case; it must
     * stay unique among services.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.ports.port_discovery_profile_binding_maps";
}
