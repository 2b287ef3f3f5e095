/*
 * Error codes for failed policy validation; validation annotations refer to their messages as
 * {policy.CONSTANT}, which BUNDLE_NAME resolves to localized text.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum PolicyManagerAnnotationErrorCode implements AnnotationErrorCode {
    NAME_BLANK,
    RESOURCE_TYPE_BLANK,
    PASSWORD_POLICY_CREATION_SPEC_NULL,
    PASSWORD_POLICY_REPLACEMENT_SPEC_NULL,
    /**
     * Each *_RANGE constant names a numeric password limit that falls outside its allowed range.
     */
    MINIMUM_LENGTH_RANGE,
    MINIMUM_UPPERCASE_LETTERS_RANGE,
    MINIMUM_LOWERCASE_LETTERS_RANGE,
    MINIMUM_NUMERIC_CHARACTERS_RANGE,
    MINIMUM_SPECIAL_CHARACTERS_RANGE,
    MAXIMUM_AUTHENTICATION_FAILURE_RANGE,
    FAIL_INTERVAL_RANGE,
    UNLOCK_TIME_RANGE,
    MAX_PASSWORD_AGE_RANGE,
    PASSWORD_HISTORY_RANGE;

    /**
     * This is the first segment of message keys such as {policy.NAME_BLANK} in the request specs.
     */
    public static final String PREFIX = "policy";

    // The path to the i18n properties bundle for policy annotation
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.policy.messages";
}
