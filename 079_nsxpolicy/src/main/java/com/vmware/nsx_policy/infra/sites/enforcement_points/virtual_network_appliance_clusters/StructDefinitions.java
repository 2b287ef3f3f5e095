/*
 * Empty class that declares no struct definitions for this package.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

public class StructDefinitions {
}
