/*
 * Lists the four eligibility check results as string constants, together with one string naming
 * them all.
 */
package com.vmware.vcf.rest.api.model.v1.eligibility;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class EligibilityCheckStatus {
    public static final String ELIGIBLE = "ELIGIBLE";
    public static final String NOT_ELIGIBLE = "NOT_ELIGIBLE";
    public static final String SKIPPED = "SKIPPED";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    /**
     * Built only from constants, so it is itself a compile-time constant: "ELIGIBLE, NOT_ELIGIBLE,
     * SKIPPED, NOT_AVAILABLE".
     */
    public static final String ALL_CONSTANTS = ELIGIBLE + ", " + NOT_ELIGIBLE + ", " + SKIPPED + ", " + NOT_AVAILABLE;

    private EligibilityCheckStatus() {
        throw new AssertionError();
    }
}
