package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

/**
 * The metadata class.
 */
public  class StructDefinitions {




}
