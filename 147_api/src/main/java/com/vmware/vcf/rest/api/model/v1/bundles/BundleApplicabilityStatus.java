/*
 * Holds the string values a bundle's applicability status can take, kept as constants rather than
 * an enum, plus one joined list of all of them.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class BundleApplicabilityStatus {
    public static final String SUCCESS = "SUCCESS";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String FAILED = "FAILED";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String PENDING = "PENDING";

    /**
     * Joins the five values with a comma and a space, giving "SUCCESS, IN_PROGRESS, FAILED,
     * AVAILABLE, PENDING"; a new status must also be added here or this list falls short.
     */
    public static final String ALL_CONSTANTS = SUCCESS + ", "
                                                + IN_PROGRESS + ", "
                                                + FAILED + ", "
                                                + AVAILABLE + ", "
                                                + PENDING;

    /**
     * Ensures class is non-instantiable and catches
     * accidental internal usage.
     */
    private BundleApplicabilityStatus() {
        throw new AssertionError();
    }
}
