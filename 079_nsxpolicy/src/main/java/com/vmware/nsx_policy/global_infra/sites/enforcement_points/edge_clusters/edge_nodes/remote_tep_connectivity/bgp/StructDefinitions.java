/*
 * Empty holder class with no members for this package.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

public class StructDefinitions {
}
