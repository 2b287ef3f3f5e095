/*
 * Enumerates the HCL data failure codes used with HclDataException, alongside a BUNDLE_NAME
 * constant.
 */
package com.vmware.vcf.vsan.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum HclDataErrorCode implements ErrorCode {
    HCL_CONTENT_INVALID,
    HCL_FILE_INVALID,
    HCL_DATA_NULL,
    HCL_MISSING_ATTRIBUTE,
    HCL_FILE_READ_ERROR,
    HCL_FILE_NOT_FOUND,
    HCL_FILE_NOT_READABLE,
    HCL_FILE_CHECK_ERROR;

    public static final String BUNDLE_NAME = "com.vmware.vcf.vsan.error.hclmessages";
}
