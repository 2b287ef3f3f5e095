/*
 * Lists the baseliner validation failure kinds as error-code constants, so each one can be passed
 * wherever the shared ErrorCode type is expected.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum PresenterErrorCodes implements ErrorCode {
    BASELINER_VALIDATION_ERROR,
    BASELINER_CONSTRAINT_VALIDATION,
    BASELINER_ENTITY_RESOURCE_STATE_VALIDATION,
    BASELINER_ENTITY_EXTERNAL_VALIDATION,
    BASELINER_CHILD_COUNT_VALIDATION,
    BASELINER_TARGET_STATE_VALIDATION
}
