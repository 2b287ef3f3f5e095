package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

/**
 * _VAPI_SERVICE_ID must equal the interface identifier passed in StatisticsStub's constructor.
 */
public interface StatisticsTypes {

    /**
     * Fully qualified service identifier for the service.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces.statistics";

}
