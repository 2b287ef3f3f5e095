package com.vmware.nsx_policy.global_infra.domains.groups.members;

/**
 * Service used to get members of policy group under a domain.
 */


public interface Tier0sTypes {
    /**
     * Must equal the interface id passed to Stub by Tier0sStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.domains.groups.members.tier0s";

}
