/*
 * Holds storage type names as string constants rather than an enum. ALL_CONSTANTS gives the names
 * as a single comma-separated string.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Storage types
 */
@ApiConstant
public final class StorageType {

    /**
     * Throwing here stops the class from being instantiated even by reflection, so it serves only
     * as a holder for constants.
     */
    private StorageType() {
        throw new AssertionError();
    }

    public static final String VSAN = "VSAN";
    public static final String VSAN_ESA = "VSAN_ESA"; 
    public static final String VSAN_REMOTE = "VSAN_REMOTE";
    public static final String VSAN_MAX = "VSAN_MAX";
    public static final String NFS = "NFS";
    public static final String NFS41 = "NFS41";
    public static final String VMFS_FC = "VMFS_FC";
    public static final String VMFS = "VMFS";
    public static final String FC = "FC";
    public static final String VVOL = "VVOL";

    public static final String ALL_CONSTANTS = "VSAN, VSAN_ESA, VSAN_REMOTE, VSAN_MAX, NFS, NFS41, VMFS_FC, VVOL, VMFS, FC, VVOL";


}
