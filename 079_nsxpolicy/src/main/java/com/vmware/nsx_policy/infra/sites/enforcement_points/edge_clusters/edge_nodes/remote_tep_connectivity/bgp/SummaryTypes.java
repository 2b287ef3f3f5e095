/*
 * Holds the service identifier string for the summary service, matching the identifier SummaryStub
 * passes to its base class.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

public interface SummaryTypes {
  String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.summary";
}
