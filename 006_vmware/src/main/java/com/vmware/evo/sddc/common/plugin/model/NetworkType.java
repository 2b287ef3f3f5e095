/*
 * Kinds of network, each a bare constant with no data or behaviour.
 */
package com.vmware.evo.sddc.common.plugin.model;

public enum NetworkType {
    VSAN, VMOTION, MANAGEMENT, VM_MANAGEMENT, FLEET_MANAGEMENT, PUBLIC, DATACENTER_NETWORK, VREALIZE,
    STRETCH_CLUSTER, NSXT_HOST_OVERLAY, NFS, VSAN_EXTERNAL
}
