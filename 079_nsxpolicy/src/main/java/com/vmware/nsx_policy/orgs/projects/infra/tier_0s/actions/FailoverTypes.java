package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions;

/**
 * Constants used by {@link
 * com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.Failover}.
 */
public interface FailoverTypes {

    /**
     * Service id.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.failover";

}
