/*
 * An empty class with no members or struct definitions.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

public class StructDefinitions {
}
