/*
 * Enumerates the failure codes that HclClient raises through HclClientException, alongside a
 * BUNDLE_NAME constant.
 */
package com.vmware.vcf.vsan.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum HclClientErrorCode implements ErrorCode {
    GET_HCL_API_FAILED,
    GET_HCL_FAILED,
    HCL_FILE_DIR_INVALID,
    GET_HCL_UPDATE_TIME_API_FAILED,
    HCL_CLIENT_INITIALIZATION_FAILED,
    GET_HCL_UPDATE_TIME_FAILED;

    public static final String BUNDLE_NAME = "com.vmware.vcf.vsan.error.hclclientmessages";
}
