/*
 * Error code enum for basic auth annotation validation, with PREFIX and BUNDLE_NAME naming its
 * message key prefix and resource bundle.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum BasicAuthAnnotationErrorCode implements AnnotationErrorCode {
    BASIC_AUTH_STATUS_EMPTY;

    public static final String PREFIX = "basicauth";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.basicauth.messages";
    
}
