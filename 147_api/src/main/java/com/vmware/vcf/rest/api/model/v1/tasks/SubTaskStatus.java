/*
 * String constants for sub-task status values, used as plain strings rather than an enum.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class SubTaskStatus {
    // Make the constructor private so that this class cannot be
    // instantiated
    private SubTaskStatus() {
        // Throwing here also stops instantiation through reflection.
        throw new AssertionError();
    }

    public static final String PENDING = "PENDING";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String SUCCESSFUL = "SUCCESSFUL";
    public static final String FAILED = "FAILED";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String SKIPPED = "SKIPPED";
    /**
     * Joined with ", " in this order and embedded in SubTask's schema example; a constant added
     * above appears there only if it is also appended here.
     */
    public static final String ALL_CONSTANTS = PENDING + ", " +
            IN_PROGRESS + ", " +
            SUCCESSFUL + ", " +
            FAILED + ", " +
            SKIPPED + ", " +
            NOT_APPLICABLE;
}
