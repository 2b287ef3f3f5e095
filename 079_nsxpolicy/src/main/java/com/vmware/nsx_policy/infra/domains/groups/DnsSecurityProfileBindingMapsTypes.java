package com.vmware.nsx_policy.infra.domains.groups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DnsSecurityProfileBindingMapsTypes {

    /**
     * Built from the package path plus the snake_case service name: groups plus
     * dns_security_profile_binding_maps.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.dns_security_profile_binding_maps";
}
