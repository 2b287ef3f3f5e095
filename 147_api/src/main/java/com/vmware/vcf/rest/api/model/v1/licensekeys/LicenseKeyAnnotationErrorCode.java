/*
 * Error codes for license key validation. The first four constant names match the message keys
 * used by LicenseKey's constraints, which take the form PREFIX, a dot, then the constant name, as
 * in licensekeys.LICENSE_KEY_BLANK.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum LicenseKeyAnnotationErrorCode implements AnnotationErrorCode {
    //  LicenseKey annotation error code
    LICENSE_KEY_BLANK,
    LICENSE_KEY_MIN_MAX_SIZE,
    LICENSE_KEY_PRODUCT_TYPE_BLANK,
    LICENSE_KEY_DESCRIPTION_BLANK,
    LICENSING_INFOS_RESOURCE_LICENSING_INFOS_EMPTY,
    RESOURCE_LICENSING_INFO_RESOURCE_INFO_IS_NULL,
    RESOURCE_INFO_DOMAIN_ID_BLANK,
    LICENSE_CHECK_RESOURCES_EMPTY,
    RESOURCE_INFO_NULL,
    LICENSE_KEY_RESERVER_ID_BLANK,
    LICENSE_KEY_VALIDATION_SPECS_BLANK,
    LICENSE_KEY_RESERVATION_SPECS_BLANK,
    LICENSE_KEY_EXPIRED_OR_NOT_ACTIVE,
    LICENSE_KEY_FEATURE_MISSING,
    LICENSE_KEY_VERSION_MISMATCH,
    LICENSE_KEY_REQUIRED_CAPACITY_NOT_MET;

    public static final String PREFIX = "licensekeys";

    /**
     * Base name of the resource bundle that supplies the message texts for these keys.
     */
    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.licensekeys.messages";
}
