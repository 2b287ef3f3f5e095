package com.vmware.evo.sddc.lcm.model.internal;

// These are the valid network types that we store in the model
public enum NetworkType {
    VSAN,
    VMOTION,
    MANAGEMENT,
    PUBLIC,
    NON_ROUTABLE,
    VSAN_PARENT,
    NSX_VTEP,
    HOSTMANAGEMENT,
    CLOUD_VENDOR_API,
    OOB,
    REPLICATION,
    UPLINK01,
    UPLINK02,
    STORAGE,
    UDLR,
    VREALIZE,
    STRETCH_CLUSTER
}
