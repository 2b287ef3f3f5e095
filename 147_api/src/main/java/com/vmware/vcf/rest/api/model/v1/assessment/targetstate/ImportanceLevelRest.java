package com.vmware.vcf.rest.api.model.v1.assessment.targetstate;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * How important a target-state validation is: the levels of the assessment service's validation
 * results.
 */
@Schema(description = "Importance level of a validation", name = "ImportanceLevel")
public enum ImportanceLevelRest {
    /**
     * compareTo and ordinal follow declaration order, so inserting or reordering constants changes
     * both.
     */
    OPTIONAL,
    WARNING,
    CRITICAL
}
