package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The SddcHostSpecErrorCode is used for holding the error messages of the sddc host spec.
 */
public enum SddcHostSpecErrorCode implements AnnotationErrorCode {
    /**
     * Host name not compliant with RFC1123
     */
    SDDC_HOST_HOSTNAME_PATTERN_INVALID,

    /**
     * Stores message key to the error message when Hostname exceeds max allowed characters
     */
    SDDC_HOSTNAME_MAX_CHARS,

    /**
     * Host credentials are null
     */
    SDDC_HOST_CREDENTIALS_NULL,

    /**
     * Host name is blank
     */
    SDDC_HOST_HOSTNAME_BLANK;

    /**
     * Error message key prefix
     */
    public static final String PREFIX = "sddchostspec";

    /**
     * Bundle name is path to the properties file.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.hostspecmessages";
}
