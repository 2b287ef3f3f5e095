/*
 * String constants naming the datastore types, kept as plain strings in a holder class that cannot
 * be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class DatastoreType {

    public static final String VSAN = "VSAN";
    public static final String VSAN_ESA = "VSAN_ESA";
    public static final String VSAN_MAX = "VSAN_MAX";
    public static final String VSAN_REMOTE = "VSAN_REMOTE";
    public static final String NFS = "NFS";
    public static final String FC = "FC";
    public static final String VMFS = "VMFS";
    public static final String VVOL = "VVOL";
    public static final String VVOL_FC = "VVOL_FC";
    public static final String VVOL_ISCSI = "VVOL_ISCSI";
    public static final String VVOL_NFS = "VVOL_NFS";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Comma-separated list of eleven of the twelve values. It leaves out UNKNOWN and orders the
     * rest differently from the declarations above.
     */
    public static final String ALL_CONSTANTS = VSAN + ", " + VSAN_ESA + ", " + VSAN_MAX + ", " + NFS + ", " + FC + ", "
            + VVOL_FC + ", " + VVOL_ISCSI + ", " + VVOL_NFS + ", " + VSAN_REMOTE + ", " + VMFS + ", " + VVOL;

    /**
     * Throwing keeps the holder from being instantiated, even by reflection.
     */
    private DatastoreType() {
        throw new AssertionError();
    }
}
