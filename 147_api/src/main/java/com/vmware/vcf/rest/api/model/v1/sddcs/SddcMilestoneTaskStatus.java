/*
 * Holds the allowed milestone status strings as constants, plus one comma-joined list of them for
 * API documentation.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "SDDC Milestone Task Status", name = "SddcMilestoneTaskStatus")
@ApiConstant
public class SddcMilestoneTaskStatus {
    public static final String NOT_STARTED = "NOT_STARTED";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String COMPLETED_WITH_SUCCESS = "COMPLETED_WITH_SUCCESS";
    public static final String COMPLETED_WITH_FAILURE = "COMPLETED_WITH_FAILURE";
    /**
     * The list must stay a compile-time constant, because SddcMilestoneTask uses it inside an
     * annotation. A new status has to be added to this concatenation by hand.
     */
    public static final String ALL_CONSTANTS = NOT_STARTED + ", " +
            IN_PROGRESS + ", " + COMPLETED_WITH_SUCCESS + ", " + COMPLETED_WITH_FAILURE;
    /**
     * Throwing here blocks creating an instance, even through reflection.
     */
    private SddcMilestoneTaskStatus() { throw new AssertionError(); }
}
