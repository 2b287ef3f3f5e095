package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class defines supported storage protocol types for VVol
 * (VMware vSphere Virtual Volumes) standardizing VVOL storage protocol types.
 */
@ApiConstant
public final class VVolStorageProtocolType {
    
    /** Represents the SCSI block storage protocol over Internet Protocol (IP). */
    public static final String ISCSI = "ISCSI";

    /** Represents the NFS file-sharing protocol for network-based storage. */
    public static final String NFS = "NFS";

    /** Represents the Fibre Channel (FC) storage protocol. */
    public static final String FC = "FC";

    /** 
     * A predefined comma-separated string of all supported VVOL storage protocol types.
     */
    public static final String ALL_CONSTANTS = "ISCSI, NFS, FC";

    /**
     * Private constructor to prevent instantiation of the constants class.
     */
    private VVolStorageProtocolType() {
        // Private alone still allows construction from inside this class or through reflection;
        // throwing makes any such attempt fail. ALL_CONSTANTS is a literal, so keep it in step
        // with the fields by hand.
        throw new AssertionError();
    }
}
