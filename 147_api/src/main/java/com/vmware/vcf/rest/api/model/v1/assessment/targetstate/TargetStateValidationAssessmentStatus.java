package com.vmware.vcf.rest.api.model.v1.assessment.targetstate;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The outcome of a target-state validation: the statuses of the assessment service's validation
 * results.
 */
@Schema(description = "Status of a target-state validation", name = "TargetStateValidationAssessmentStatus")
public enum TargetStateValidationAssessmentStatus {
    /**
     * Written and read by name, so renaming a constant changes the JSON value.
     */
    VALIDATION_FAILED,
    INTERNAL_ERROR,
    VALIDATION_SUCCESSFUL,
    VALIDATION_SILENCED
}
