/*
 * Reads a Tier-0 gateway's routing table through the API connection, either in full or narrowed to
 * one edge node id; each call returns the raw list result.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.RoutingTableListResult;

public class NsxtPolicyManagerTier0RoutingTableOperations extends AbstractNsxtManagerOperations {

  NsxtPolicyManagerTier0RoutingTableOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public RoutingTableListResult list(String tier0Id) {
    return apiConnection.tier0RoutingTable().getAll(tier0Id);
  }

  public RoutingTableListResult list(String tier0Id, String edgeNodeId) {
    return apiConnection.tier0RoutingTable().getByEdgeNodeId(tier0Id, edgeNodeId);
  }
}
