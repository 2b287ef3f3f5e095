package com.vmware.vcf.rest.api.model.v1.common;

import org.apache.commons.lang3.Strings;

/**
 * Represents the task or task lists status
 */
@ApiConstant
public final class QueryStatus {
    /**
     * Constants holder only; the constructor throws so even reflective instantiation fails.
     */
    private QueryStatus() {
        throw new AssertionError();
    }

    public static final String IN_PROGRESS = "IN_PROGRESS";

    public static final String COMPLETED = "COMPLETED";

    public static final String FAILED = "FAILED";

    /**
     * Listing of the accepted values, joined with ", "; a new status must be added here too or it
     * stays out of the listing.
     */
    public static final String ALL_CONSTANTS = IN_PROGRESS + ", " + COMPLETED + ", " + FAILED;

    /**
     * Checks if the status is completed or not
     *
     * @param status the query status
     * @return true if the status is completed else false
     */
    public static boolean isCompleted(final String status) {
        // Case-insensitive, so "completed" also matches; a null status returns false rather than
        // throwing.
        return Strings.CI.equals(COMPLETED, status);
    }

    /**
     * Checks if the status is failure or not
     *
     * @param status the query status
     * @return true if the status is failure else false
     */
    public static boolean isFailure(final String status) {
        // Same rule as isCompleted: case is ignored and null gives false.
        return Strings.CI.equals(FAILED, status);
    }

    /**
     * Checks if the status is processing or not
     *
     * @param status the query status
     * @return true if the status is processing else false
     */
    public static boolean isProcessing(final String status) {
        // Case is ignored and null gives false, so an unknown or missing status is never taken as
        // processing.
        return Strings.CI.equals(IN_PROGRESS, status);
    }

}
