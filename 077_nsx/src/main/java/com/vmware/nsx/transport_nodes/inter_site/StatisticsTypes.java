package com.vmware.nsx.transport_nodes.inter_site;

/**
 * This value must stay identical to the interface identifier passed in StatisticsStub's
 * constructor.
 */
public interface StatisticsTypes {

    /**
     * Full id of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.inter_site.statistics";
}
