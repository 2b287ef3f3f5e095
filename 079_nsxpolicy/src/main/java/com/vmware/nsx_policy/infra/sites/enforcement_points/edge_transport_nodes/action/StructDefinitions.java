/*
 * Empty holder; this package defines no structures of its own here.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

public class StructDefinitions {

}
