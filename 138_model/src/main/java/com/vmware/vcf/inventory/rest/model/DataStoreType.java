/*
 * Fixed set of datastore kinds, with several vSAN and vVol variants.
 */
package com.vmware.vcf.inventory.rest.model;

public enum DataStoreType {
    VSAN,
    VSAN_ESA,
    VSAN_MAX,
    VSAN_REMOTE,
    NFS,
    FC,
    VMFS,
    VVOL,
    VVOL_FC,
    VVOL_ISCSI,
    VVOL_NFS
}
