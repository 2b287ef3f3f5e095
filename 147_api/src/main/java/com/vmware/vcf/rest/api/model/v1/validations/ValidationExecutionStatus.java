/*
 * Holds the string values of a validation run's execution state as constants, in a class that
 * cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.validations;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ValidationExecutionStatus {

    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String FAILED = "FAILED";
    public static final String COMPLETED = "COMPLETED";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String SKIPPED = "SKIPPED";
    public static final String CANCELLED = "CANCELLED";
    public static final String CANCELLATION_IN_PROGRESS = "CANCELLATION_IN_PROGRESS";

    /**
     * Evaluates to "IN_PROGRESS, FAILED, COMPLETED, UNKNOWN, SKIPPED, CANCELLED,
     * CANCELLATION_IN_PROGRESS"; a new constant is left out unless it is appended here.
     */
    public static final String ALL_CONSTANTS = IN_PROGRESS + ", " +
            FAILED + ", " +
            COMPLETED + ", " +
            UNKNOWN + ", " +
            SKIPPED + ", " +
            CANCELLED + ", " +
            CANCELLATION_IN_PROGRESS;

    /**
     * Throwing AssertionError also blocks instantiation through reflection.
     */
    private ValidationExecutionStatus() {
        throw new AssertionError();
    }
}
