package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow;

/**
 * Search service for the Overlay-Adoption workflows of a vCenter.
 * 
 * API prefix: /api/v1
 */
public interface SearchTypes {

    /**
     * The stub's InterfaceIdentifier is built from this id, so changing it redirects every call to
     * a different remote interface.
     */
    static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.search";
}
