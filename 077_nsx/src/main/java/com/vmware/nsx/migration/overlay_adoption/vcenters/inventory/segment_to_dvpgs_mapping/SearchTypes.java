package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

/**
 * Collect personal content of the segment and find out the list of DVPGs to be
 * consumed by this segment.
 * 
 * API prefix: /api/v1
 */
public interface SearchTypes {

    /**
     * The stub builds its InterfaceIdentifier from this id, so changing it changes which remote
     * interface is called.
     */
    static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping.search";
}
