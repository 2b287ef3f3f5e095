package com.vmware.nsx_policy.infra.domains.groups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DiscoveryProfileBindingMapsTypes {

    /**
     * The path includes groups, the subpackage this service sits under.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.discovery_profile_binding_maps";
}
