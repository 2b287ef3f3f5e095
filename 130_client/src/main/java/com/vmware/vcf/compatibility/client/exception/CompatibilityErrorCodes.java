/*
 * Lists the failure kinds of the compatibility client as ErrorCode constants, which
 * CompatibilityException carries; BUNDLE_NAME holds the resource bundle name paired with these
 * codes.
 */
package com.vmware.vcf.compatibility.client.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum CompatibilityErrorCodes implements ErrorCode {

    COMPATIBILITY_CLIENT_PRODUCT_TYPE_NOT_FOUND,
    PRODUCT_TARGET_VERSION_NOT_FOUND,
    PRODUCT_CURRENT_VERSION_NOT_FOUND,
    MANIFEST_FILE_DOES_NOT_EXIST,
    FAILED_TO_PARSE_MANIFEST,
    INVALID_VALUE_FOR_VERSION_ALIAS_MAPPINGS,
    /**
     * Raised by InventoryClientImpl.getDomains with two arguments, the object kind and its
     * inventory path.
     */
    FAILED_TO_GET_INVENTORY_OBJECT,
    COMPATIBILITY_MATRIX_CONTENT_FILE_NOT_FOUND,
    COMPATIBILITY_CLIENT_UNKNOWN_ERROR,
    COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED,
    COMPATIBILITY_MATRIX_CONTENT_PROVIDED_IS_INVALID,
    COMPATIBILITY_MATRIX_UPDATE_FAILED,
    COMPATIBILITY_MATRIX_SOURCE_IS_NULL,
    COMPATIBILITY_MATRIX_CONTENT_FILE_PATH_NOT_SET,
    COMPATIBILITY_MATRIX_IS_NULL,
    COMPATIBILITY_MATRIX_CONTENT_UPDATE_FAILED;

    public static final String BUNDLE_NAME = "com.vmware.vcf.compatibility.client.exception.messages";
}
