package com.vmware.nsx_policy.global_infra.domains;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SecurityPoliciesTypes {

    /**
     * A stub turns this string into its interface id, and each method id adds an operation name to
     * it. Changing it makes every call name a different service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.domains.security_policies";
}
