package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder;

/**
 * Constants used by {@link
 * com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder.FailedQueries}.
 */
public interface FailedQueriesTypes {

    /**
     * Service id.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder.failed_queries";

}
