/*
 * Enumerates error codes, usable through the ErrorCode interface, that exceptions such as the
 * download exception can carry.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum EsxImageErrorCodes implements ErrorCode {
    ESX_INVALID_INPUT,
    INVALID_DIRECTORY,
    INVALID_DEPOT_STORE_PATH,
    INVALID_FILE,
    INVALID_FILE_NAME,
    INVALID_ARGUMENT,
    INVALID_FILE_FORMAT,
    FILE_DOWNLOAD_ERROR,
    FAILED,
    UNKNOWN_ERROR,
    UNAUTHORIZED_OAUTH_TOKEN,
    DOWNLOAD_FAILED,
    DEPOT_CONNECT_FAILED;

    /**
     * Base name of the message bundle associated with these codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.tools.obtuv2.error.esx-messages";
}
