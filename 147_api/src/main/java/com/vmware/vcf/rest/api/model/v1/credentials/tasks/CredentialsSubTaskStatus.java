/*
 * Holds the sub-task status words as string constants; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.tasks;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CredentialsSubTaskStatus {
    public static final String PENDING = "PENDING";

    public static final String IN_PROGRESS = "IN_PROGRESS";

    public static final String SUCCESSFUL = "SUCCESSFUL";

    public static final String FAILED = "FAILED";

    public static final String USER_CANCELLED = "USER_CANCELLED";

    public static final String INCONSISTENT = "INCONSISTENT";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Joins the statuses with a comma and a space for schema text; UNKNOWN is not among them.
     */
    public static final String ALL_CONSTANTS = PENDING + ", " +
            IN_PROGRESS + ", " +
            SUCCESSFUL + ", " +
            FAILED + ", " +
            USER_CANCELLED + ", " +
            INCONSISTENT;
	
    /**
     * Throwing here also stops creation by reflection.
     */
    private CredentialsSubTaskStatus() {
        throw new AssertionError();
    }
}
