/*
 * Role of a VmNode, read back through getVmType.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum VmType {
    MANAGER,
    DATA,
    VRA,
    WEB,
    DEM,
    AGENT,
    MASTER,
    WORKER,
    REPLICA,
    REMOTE_COLLECTOR
}
