package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments;

/**
 * _VAPI_SERVICE_ID must stay identical to the InterfaceIdentifier passed in StatisticsStub.
 */
public interface StatisticsTypes {



    /**
     * Fully qualified service name for this interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.statistics";

}
