package com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DefaultTypes {

    /**
     * Service id in dotted form, ending in the snake_case service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes.default";
}
