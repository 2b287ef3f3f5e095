package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * A collection of valid storage types available for query in VCF
 */
@ApiConstant
public final class HostDatastoreType {

    /**
     * VSAN (with OSA storage)
     */
    public static final String VSAN = "VSAN";

    /**
     * VSAN-ESA (with ESA storage)
     */
    public static final String VSAN_ESA = "VSAN_ESA";

    /**
     * VSAN-MAX
     */
    public static final String VSAN_MAX = "VSAN_MAX";

    /**
     * VSAN Remote
     */
    public static final String VSAN_REMOTE = "VSAN_REMOTE";

    /**
     * NFS Storage
     */
    public static final String NFS = "NFS";

    /**
     * FC Storage
     */
    public static final String FC = "FC";

    /**
     * VMFS Storage
     */
    public static final String VMFS = "VMFS";

    /**
     * VVOL Storage
     */
    public static final String VVOL = "VVOL";

    /**
     * UNKNOWN Storage
     */
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Could be used as a valid example to fetch this value during Swagger
     * documentation
     */
    public static final String ALL_CONSTANTS = "VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL, VSAN_REMOTE, VMFS";

    /**
     * Constants-only holder, and the AssertionError blocks any instantiation. ALL_CONSTANTS is a
     * hand-written literal in its own order, and it lists every type here except UNKNOWN. Changes
     * to the constants must be copied into it by hand.
     */
    private HostDatastoreType() {
        throw new AssertionError();
    }
}
