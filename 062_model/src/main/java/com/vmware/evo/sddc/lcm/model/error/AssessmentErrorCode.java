/*
 * Enumerates error codes for assessment operations; any constant can be passed where the shared
 * ErrorCode type is expected.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum AssessmentErrorCode implements ErrorCode {

    START_ASSESSMENT_FAILED,
    GET_RECENT_ASSESSMENT_RUNS_FAILED,
    TRIGGER_ASSESSMENT_RETRY_FAILED,
    GET_ASSESSMENT_RESULTS_FAILED,
    GENERATE_CANDIDATES_FAILED,
    GENERATE_TARGET_STATE_FAILED,
    VERSION_VALIDATION_FAILED,
    ASSESSMENT_INTERNAL_ERROR;

    /**
     * Names the message bundle for these codes, though nothing in this enum reads it.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.assessmentmessages";
}
