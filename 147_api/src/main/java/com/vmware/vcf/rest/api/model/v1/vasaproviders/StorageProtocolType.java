/*
 * Holds the storage protocol names as string constants, in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.vasaproviders;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class StorageProtocolType {

    public static final String ISCSI = "ISCSI";
    public static final String FC = "FC";
    public static final String NFS = "NFS";

    /**
     * Evaluates to "ISCSI, FC, NFS".
     */
    public static final String ALL_CONSTANTS = ISCSI +
            ", " + FC + ", " +  NFS;

    private StorageProtocolType() {
        throw new AssertionError();
    }
}
