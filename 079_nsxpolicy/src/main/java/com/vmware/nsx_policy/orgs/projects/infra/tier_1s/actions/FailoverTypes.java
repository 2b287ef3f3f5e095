package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

/**
 * Triggers a failover action on a tier-1 gateway.
 * 
 */
public interface FailoverTypes {

    /**
     * Must equal the interface id passed in FailoverStub's constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions.failover";


} // End of interface FailoverTypes
