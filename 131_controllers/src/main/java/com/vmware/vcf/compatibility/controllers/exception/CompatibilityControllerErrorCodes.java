package com.vmware.vcf.compatibility.controllers.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Compatibility Controller Error Codes that are used to pass the right message from the controller layers.
 */
public enum CompatibilityControllerErrorCodes implements ErrorCode {
    /**
     * Order matters only if something relies on ordinal; message texts are looked up by constant
     * name in the bundle below.
     */
    COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_BLANK,
    CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET,
    CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID,
    COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_EMPTY,
    COMPATIBILITY_MATRIX_CONTENT_FILE_UPDATE_FAILED,
    CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED,
    CONTROLLER_COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND;

    /**
     * Resource bundle base name holding the localized messages for these codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.compatibility.controllers.message";

}
