package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

/**
 * The {@link FailedQueriesTypes} interface holds the vAPI service identifier
 * of the failed_queries service.
 */
public interface FailedQueriesTypes{        
    /**
     * Service identifier. It equals the InterfaceIdentifier string used by FailedQueriesStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.failed_queries";        
}
