/*
 * Declares an empty StructDefinitions class for this package; it holds no members.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

public class StructDefinitions {
}
