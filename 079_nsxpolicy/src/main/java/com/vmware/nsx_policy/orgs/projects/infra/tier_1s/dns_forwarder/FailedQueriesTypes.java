package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

/**
 * Read the failed queries received by the DNS forwarder.
 * 
 */
public interface FailedQueriesTypes {

    /**
     * Must equal the interface id passed in FailedQueriesStub's constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.failed_queries";


} // End of interface FailedQueriesTypes
