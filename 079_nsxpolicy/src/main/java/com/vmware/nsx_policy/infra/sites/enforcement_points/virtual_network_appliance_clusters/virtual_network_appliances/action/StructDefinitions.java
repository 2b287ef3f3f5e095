/*
 * Empty class; this package declares no struct definitions here.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

public class StructDefinitions  {


}
