/*
 * Holds the string values of a validation outcome as constants, in a class that cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.validations;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ValidationResultStatus {

    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String FAILED = "FAILED";
    public static final String WARNING = "WARNING";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String CANCELLATION_IN_PROGRESS = "CANCELLATION_IN_PROGRESS";

    /**
     * Evaluates to "SUCCEEDED, FAILED, WARNING, UNKNOWN, CANCELLATION_IN_PROGRESS"; a new constant
     * is left out unless it is appended here.
     */
    public static final String ALL_CONSTANTS = SUCCEEDED + ", " +
            FAILED + ", " +
            WARNING + ", " +
            UNKNOWN + ", " +
            CANCELLATION_IN_PROGRESS;

    private ValidationResultStatus() {
        throw new AssertionError();
    }
}
