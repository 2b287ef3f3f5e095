package com.vmware.vcf.secure.config;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Error codes for security configuration.
 */
public enum SecurityConfigErrorCodes implements ErrorCode {
    
    /**
     * Error occurred while fetching security configuration.
     */
    FAIL_RETRIEVE_SECURITY_CONFIG,


    /**
     * Received security configuration is invalid.
     */
    INVALID_SECURITY_CONFIG;

    /**
     * This is the resource bundle base name for localized messages of these codes. Keys are
     * expected to match the constant names.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.secure.config.messages";
}
