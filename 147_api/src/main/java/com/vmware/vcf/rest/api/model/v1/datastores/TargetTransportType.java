/*
 * String constants naming storage transport types; ALL_CONSTANTS repeats them as one
 * comma-separated list and must be edited by hand alongside them.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

public class TargetTransportType {
    public static final String FC = "FC";
    public static final String NFS = "NFS";
    public static final String ISCSI = "ISCSI";
    public static final String VVOL = "VVOL";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String ALL_CONSTANTS = "FC, NFS, ISCSI, VVOL, UNKNOWN";

    /**
     * Throws even if reached by reflection.
     */
    private TargetTransportType() {
        throw new AssertionError();
    }
}
