/*
 * Lists the resource kinds a ResourceWarning can refer to.
 */
package com.vmware.evo.sddc.inventory.model;

public enum ResourceType {
    HOST, CLUSTER, DOMAIN, BUNDLE, CERTIFICATE, LICENSE, PASSWORD, VCENTER, NSXT_MANAGER, NSXT_EDGE_CLUSTER, NSX_ALB, SDDC_MANAGER, DEPOT_SERVICE
}
