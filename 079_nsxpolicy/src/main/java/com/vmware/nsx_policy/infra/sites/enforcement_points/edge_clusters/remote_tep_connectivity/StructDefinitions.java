package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

/**
 * The metadata class.
 */
public  class StructDefinitions {




}
