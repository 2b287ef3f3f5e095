/*
 * Error codes for SddcManagerSpec length checks. Each constant name matches the key after
 * "sddcmanagerspec." in that class's @Size messages.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Error codes for SddcManagerSpec.
 */
public enum SddcManagerSpecErrorCode implements AnnotationErrorCode {
    SDDC_MANAGER_SPEC_HOSTNAME_MAX_CHARS,
    SDDC_MANAGER_LOCAL_PASSWORD_MIN_LENGTH_INVALID,
    SDDC_MANAGER_ROOT_PASSWORD_MIN_LENGTH_INVALID,
    SDDC_MANAGER_SSH_PASSWORD_MIN_LENGTH_INVALID;

    public static final String PREFIX = "sddcmanagerspec";
    /**
     * Resource bundle expected to hold the message texts for those keys.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.sddcmanagerspecmessages";
}
