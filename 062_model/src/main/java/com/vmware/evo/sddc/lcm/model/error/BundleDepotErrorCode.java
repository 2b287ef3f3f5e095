/*
 * Enumerates error codes for bundle and depot operations, such as signature checks, downloads,
 * credential-store access and depot connections. Each constant is an ErrorCode, so it can be
 * handed to the LcmException constructors that take one.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum BundleDepotErrorCode implements ErrorCode {
    BUNDLE_INVALID_SIGNATURE,
    BUNDLE_DOWNLOAD_FAILURE,
    BUNDLE_NOT_FOUND_ERROR,
    CREDENTIAL_STORE_READ_ERROR,
    CREDENTIAL_STORE_WRITE_ERROR,
    DEPOT_ASYNC_PATCH_INPUT_SPEC_NOT_FOUND,
    DEPOT_CONNECTION_FAILURE_MANIFEST_DOWNLOAD_ERROR,
    DEPOT_CONNECTION_FAILURE_INDEX_DOWNLOAD_ERROR,
    DEPOT_CONNECTION_FAILURE_COMPATIBILITY_DOWNLOAD_ERROR,
    DEPOT_CONNECTION_FAILURE_PARTNER_BUNDLE_FILE_ERROR,
    DEPOT_CONNECTION_FAILURE_AP_ERROR,
    DEPOT_CONNECTION_FAILURE_TIMEOUT,
    DEPOT_CONNECTION_FAILURE_CREDENTIALS_ERROR,
    DEPOT_CONNECTION_FAILURE,
    DEPOT_CONNECTION_FAILURE_VXRAIL_SSO_ERROR,
    DEPOT_CONNECTION_FAILURE_BUNDLE_DOWNLOAD_ERROR,
    BUNDLE_NOT_FOUND_IN_DEPOT_SERVICE,
    BUNDLE_DOWNLOAD_FAILURE_FROM_DEPOT_SERVICE,
    /**
     * The lone semicolon closes the constant list, so a new code can be added above it without
     * editing the previous line.
     */
    ;

    /**
     * Names the message bundle for these codes; the enum itself never reads this constant.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.bundledepotmessages";
}
