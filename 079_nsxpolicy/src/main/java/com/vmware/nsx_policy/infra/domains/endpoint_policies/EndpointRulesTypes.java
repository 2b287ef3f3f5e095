package com.vmware.nsx_policy.infra.domains.endpoint_policies;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface EndpointRulesTypes {

    /**
     * The path includes endpoint_policies, the subpackage this service sits under.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.endpoint_policies.endpoint_rules";
}
