package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

/**
 * This class contains construction information for the
 * structures in the package
 * {@code com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation}.
 */
public class StructDefinitions {

}
