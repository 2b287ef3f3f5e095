/*
 * Holds the service identifier string for the neighbors service, the same text NeighborsStub
 * passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

public interface NeighborsTypes {
  String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors";
}
