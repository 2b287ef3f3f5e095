package com.vmware.nsx_policy.infra.domains;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface IntrusionServiceGatewayPoliciesTypes {

    /**
     * Inherited by IntrusionServiceGatewayPolicies, so that service interface exposes this id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies";
}
