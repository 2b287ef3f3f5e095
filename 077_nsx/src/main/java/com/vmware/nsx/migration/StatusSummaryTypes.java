package com.vmware.nsx.migration;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StatusSummaryTypes {

    /**
     * Service id. The stub builds its interface and method ids from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.status_summary";
}
