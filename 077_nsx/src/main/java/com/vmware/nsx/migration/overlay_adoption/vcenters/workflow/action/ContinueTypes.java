package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

/**
 * This interface contains types that are used by the
 * classes which implement service interface {@link Continue}.
 */

public interface ContinueTypes {
    
    /**
     * Must match the interface identifier passed to the Stub constructor in ContinueStub.
     */
    public static final String _VAPI_SERVICE_ID = 
        "com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action.continue";
}
