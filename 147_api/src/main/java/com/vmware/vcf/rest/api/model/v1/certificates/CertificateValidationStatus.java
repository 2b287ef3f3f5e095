package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class maintains the Certificate Validation types.
 * Note: Do not add any method/constructor to this class. Make sure it is
 * final. Use end point constant annotation for wrapper class of this
 */
@ApiConstant
public final class CertificateValidationStatus {

    /**
     * In Progress status
     */
    public static final String IN_PROGRESS = "INPROGRESS";

    /**
     * Successful status
     */
    public static final String SUCCESSFUL = "SUCCESSFUL";

    /**
     * Failed status
     */
    public static final String FAILED = "FAILED";

    /**
     * Unknown status
     */
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * UNKNOWN is defined above but not in this list, so it is not shown among the documented
     * values.
     */
    public static final String ALL_CONSTANTS = IN_PROGRESS + ", " + SUCCESSFUL + ", " + FAILED;

    /**
     * Throwing blocks instantiation even through reflection.
     */
    private CertificateValidationStatus() {
        throw new AssertionError();
    }
}
