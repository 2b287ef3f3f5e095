/*
 * Names a fixed set of virtual machine folder keys as plain enum constants with no fields or
 * behaviour.
 */
package com.vmware.vcf.common.vsphere.plugins.action;

public enum VirtualMachineFolderKey {
    MANAGEMENT,
    TEMPLATE,
    NETWORKING,
    WORKLOADS,
    MANAGEMENT_NETWORKS,
    VVD_NSX,
    VVD_LOGINSIGHT,
    VVD_VRA_VRO_VRB,
    VVD_VRA_PROXY_AGENT_VRB_DATA_COLLECTOR,
    VVD_VROPS,
    VVD_VROPS_RC,
    VVD_SRM_VDP;
}
