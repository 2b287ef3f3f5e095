package com.vmware.nsx.transport_nodes.action;

/**
 * This value must stay identical to the interface identifier passed in CleanStaleEntriesStub's
 * constructor.
 */
public interface CleanStaleEntriesTypes {

    /**
     * Full id of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.action.clean_stale_entries";
}
