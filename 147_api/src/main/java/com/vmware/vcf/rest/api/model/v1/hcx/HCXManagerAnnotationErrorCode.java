/*
 * Enumerates validation error codes for HCX Manager input, with a key prefix and a resource bundle
 * name held as constants for message lookup.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum HCXManagerAnnotationErrorCode implements AnnotationErrorCode {
    DOMAIN_ID_INVALID_ERROR,
    HCX_MANAGER_ID_INVALID,
    INVALID_UUID_ERROR,
    HCX_MANAGER_FQDN_BLANK,
    HCX_MANAGER_ADMIN_PASSWORD_BLANK;

    public static final String PREFIX = "hcxmanagers";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.hcx.messages";
}
