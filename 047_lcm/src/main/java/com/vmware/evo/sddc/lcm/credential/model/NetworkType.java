/*
 * Lists network roles as enum constants; blank lines only group them, and stored ordinal() values
 * would shift if a constant were inserted mid-list.
 */
package com.vmware.evo.sddc.lcm.credential.model;

/**
 * The type of the network.
 */
public enum NetworkType {

    VSAN,
    VSAN_PARENT,
    VMOTION,
    MANAGEMENT,
    PUBLIC,
    VSAN_MULTICAST,
    NSX_VTEP,
    DATACENTER_NETWORK,

    HOSTMANAGEMENT,


    NON_ROUTABLE,
    CLOUD_VENDOR_API,
    OOB,


    CROSS_VPC,
    REPLICATION,


    UPLINK01,
    UPLINK02,
    REMOTE_REPLICATION,
    STORAGE,

    UDLR,
    DLR, // Logical router.
    VREALIZE,
    X_REGION,
    REGION_SPECIFIC,
    REMOTE_REGION_SPECIFIC,
    COMPUTE
}
