package com.vmware.evo.sddc.common.core.error;

/**
 * Common error codes for the evo sddc core module.
 */

// Add an entry for your evo-core error in the messages_*.properties file.
public enum CoreErrorCodes implements ErrorCode {

    /**
     * Constant names are the lookup keys in the bundle, so renaming one needs a matching bundle
     * entry.
     */
    VCF_ERROR_INTERNAL_SERVER_ERROR,
    ACTION_VALIDATE_ERROR,
    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR,
    SUBTASK_PRE_VALIDATION_ERROR,
    NOT_FOUND_VCENTER_IN_INVENTORY,
    VCF_RUNTIME_ERROR,
    VCF_NOT_IMPLEMENTED_ERROR,
    AUTHENTICATION_TOKEN_FORMAT_INVALID;

    /**
     * Read reflectively by the default getBundleName, so it must stay public, static and named
     * exactly BUNDLE_NAME.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.core.error.messages";

}
