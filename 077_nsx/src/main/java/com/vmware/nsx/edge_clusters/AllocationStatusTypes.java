package com.vmware.nsx.edge_clusters;

/**
 * Contains common type definitions for the allocation status service.
 */
public interface AllocationStatusTypes {

    /**
     * Must match the InterfaceIdentifier used in AllocationStatusStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.edge_clusters.allocation_status";
}
