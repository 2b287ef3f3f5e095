package com.vmware.nsx.edge_clusters;

/**
 * Contains common type definitions for the state service.
 */
public interface StateTypes {

    /**
     * Must match the InterfaceIdentifier used in StateStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.edge_clusters.state";
}
