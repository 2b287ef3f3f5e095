package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

/**
 * Must stay equal to the InterfaceIdentifier used by RelocateAndRemoveEdgeTransportNodeStub.
 */
public interface RelocateAndRemoveEdgeTransportNodeTypes {

    /**
     * The fully qualified ID of this interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action.relocate_and_remove_edge_transport_node";

}
