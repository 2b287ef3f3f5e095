package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RollbackTypes {

    /**
     * Service id under which calls for this service are identified.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action.rollback";
}
