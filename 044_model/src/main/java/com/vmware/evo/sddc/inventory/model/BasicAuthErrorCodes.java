/*
 * Error codes for basic-auth password-policy, invalid-input, enable and disable failures,
 * implementing ErrorCode.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum BasicAuthErrorCodes implements ErrorCode {
    BASIC_AUTH_PWD_POLICY_FAILED,
    BASIC_AUTH_OPERATION_INVALID_INPUT,
    
    FAILED_TO_ENABLE_BASIC_AUTH,
    FAILED_TO_DISABLE_BASIC_AUTH,

    /**
     * Resource bundle name paired with these codes.
     */
    ; public static final String BUNDLE_NAME = "com.vmware.evo.sddc.inventory.model.error.basicauthmessages";
}
