package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.RoutingTableListResult;

/**
 * Enables access to an API that returns the Routing Table for the specified Tier0 Gateway.
 */
public class Tier0RoutingTableOperations extends AbstractNsxtManagerOperations {
    /**
     * Stub for the local (infra) routing table endpoint of a Tier0.
     */
    private final com.vmware.nsx_policy.infra.tier_0s.RoutingTable tier0RoutingTable;

    Tier0RoutingTableOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier0RoutingTable = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.infra.tier_0s.RoutingTable.class);
    }

    /**
     * Returns Routing Table entries for all Edge Nodes where the specified Tier0 gateway is deployed.
     *
     * @param tier0Id The ID of the Tier0 to return the Routing Table entries for
     *
     * @return A RoutingTableListResult with a list of Routing Table entries
     */
    public RoutingTableListResult getAll(String tier0Id) {
        // sortAscending(false) asks for descending order; the whole result object is returned as
        // received.
        return ComplexHelpers.invoke(tier0RoutingTable.list(tier0Id).sortAscending(false));
    }

    /**
     * Returns Routing Table entries for the specified Edge Node where the specified Tier0 gateway is deployed.
     *
     * @param tier0Id The ID of the Tier0 to return the Routing Table entries for
     * @param edgeNodeId The ID of the Edge Node to return the Routing Table entries for
     *
     * @return A RoutingTableListResult with a list of Routing Table entries
     */
    public RoutingTableListResult getByEdgeNodeId(String tier0Id, String edgeNodeId) {
        // Same query narrowed to one edge node through edgeId.
        return ComplexHelpers.invoke(tier0RoutingTable.list(tier0Id).edgeId(edgeNodeId).sortAscending(false));
    }
}
