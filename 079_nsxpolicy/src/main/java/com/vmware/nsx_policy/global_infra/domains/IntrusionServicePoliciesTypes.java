package com.vmware.nsx_policy.global_infra.domains;

/**
 * Holds the service identifier of the IntrusionServicePolicies service.
 *
 */
public interface IntrusionServicePoliciesTypes {

    /**
     * Must stay equal to the interface identifier passed in the IntrusionServicePoliciesStub
     * constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies";

}
