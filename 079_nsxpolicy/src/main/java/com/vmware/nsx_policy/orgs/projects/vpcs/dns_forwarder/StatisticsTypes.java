package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

/**
 * The {@link StatisticsTypes} interface holds the vAPI service identifier
 * of the statistics service.
 */
public interface StatisticsTypes{        
    /**
     * Service identifier. It equals the InterfaceIdentifier string used by StatisticsStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.statistics";        
}
