package com.vmware.nsx_policy.infra.segments;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DhcpStaticBindingConfigsTypes {

    /**
     * Service interface id; method ids are formed from this exact text.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.dhcp_static_binding_configs";
}
