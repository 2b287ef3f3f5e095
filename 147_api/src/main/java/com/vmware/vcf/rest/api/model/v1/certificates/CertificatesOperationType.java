package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class maintains the Operation Types for rest apis
 * Note: Do not add any method/constructor to this class. Make sure it is
 * final. Use end point constant annotation for wrapper class of this
 */
@ApiConstant
public final class CertificatesOperationType {

    /**
     * Install mode.
     */
    public static final String INSTALL = "INSTALL";

    /**
     * All possible operation types.
     */
    public static final String ALL_CONSTANTS = INSTALL;

    /**
     * Throwing blocks instantiation even through reflection; INSTALL is the only operation type.
     */
    private CertificatesOperationType() {
        throw new AssertionError();
    }
}
