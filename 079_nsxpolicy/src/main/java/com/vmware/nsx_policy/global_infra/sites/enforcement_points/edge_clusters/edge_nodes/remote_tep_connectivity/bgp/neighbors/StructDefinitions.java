/*
 * Declares no members; the structs used in this package come from other StructDefinitions classes.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

public class StructDefinitions {


}
