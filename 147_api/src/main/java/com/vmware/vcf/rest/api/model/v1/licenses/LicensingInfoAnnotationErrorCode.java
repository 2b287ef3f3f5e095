/*
 * Names the validation message keys for LicensingInfo: a key is PREFIX, a dot and the constant
 * name, and BUNDLE_NAME names the message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Error Codes for {@link LicensingInfo}.
 */
public enum LicensingInfoAnnotationErrorCode implements AnnotationErrorCode {
    LICENSING_INFO_RESOURCE_TYPE_BLANK,
    LICENSING_MODE_BLANK;

    public static final String PREFIX = "licensing_info";

    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.licenses.messages";
}
