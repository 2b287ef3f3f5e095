/*
 * Lists the allowed credentials task status words as string constants, which also build the status
 * example in the task and sub-task schemas; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.tasks;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 *
 * The CredentialsTaskStatus class is a non-instantiable class that just represents the possible
 * values for Credentials Task status.
 */
@ApiConstant
public final class CredentialsTaskStatus {
    public static final String PENDING = "PENDING";

    public static final String IN_PROGRESS = "IN_PROGRESS";

    public static final String SUCCESSFUL = "SUCCESSFUL";

    public static final String FAILED = "FAILED";

    public static final String USER_CANCELLED = "USER_CANCELLED";

    public static final String INCONSISTENT = "INCONSISTENT";

	public static final String UNKNOWN = "UNKNOWN";

    /**
     * Produces a comma-separated string of six statuses and leaves UNKNOWN out; it is a
     * compile-time constant, so annotations can use it.
     */
    public static final String ALL_CONSTANTS = PENDING + ", " +
            IN_PROGRESS + ", " +
            SUCCESSFUL + ", " +
            FAILED + ", " +
            USER_CANCELLED + ", " +
            INCONSISTENT;

    private CredentialsTaskStatus() {
        throw new AssertionError();
    }
}
