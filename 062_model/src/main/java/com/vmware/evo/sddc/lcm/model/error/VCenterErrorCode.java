/*
 * Enumerates error codes for vCenter operations, covering version format checks, command
 * execution, ISO mounting and copying into the package pool, DNS lookup and bundle prechecks. Each
 * constant implements ErrorCode, so it can be passed to any LcmException constructor that accepts
 * one.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum VCenterErrorCode implements ErrorCode {
    PREVIOUS_VERSION_FORMAT_ERROR,
    NEXT_VERSION_FORMAT_ERROR,
    ID_CANNOT_BE_NULL,
    VCENTER_COMMAND_EXECUTION_FAILED,
    COMMAND_EXECUTION_FAILED_EXCEPTION,
    BUNDLE_REPO_DIRECTORY_ERROR,
    GENERIC_REASON,
    ERROR_MOUNTING_ISO_AND_COPYING_EXTRACTING_CONTENTS_TO_UPDATE_REPO,
    MANIFEST_FILES_NOT_FOUND_IN_PACKAGE_POOL,
    MOUNT_ISO_FAILED,
    MOUNT_COMMAND_EXECUTION_FAILED,
    UNMOUNT_COMMAND_EXECUTION_FAILED,
    FAILED_TO_COPY_EXTRACTED_ISO_FILES_TO_PACKAGE_POOL_FOLDER,
    RDU_SPEC_CREATION_FAILED,
    GET_DNS_SERVERS_FROM_VCENTER_FAILED,
    /**
     * The codes from here down to the semicolon carry the VC_ prefix and cover bundle precheck
     * outcomes plus one upgrade compatibility case.
     */
    VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_VERSION,
    VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID,
    VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_DOMAIN_ID,
    VC_BUNDLE_PRECHECK_NOT_POSSIBLE_IN_CURRENT_STATE,
    VC_BUNDLE_PRECHECK_VERSION_DOES_NOT_MATCH,
    VC_BUNDLE_PRECHECK_FAILED_TO_CONNECT_TO_CD_ROM,
    VC_BUNDLE_LEVEL_PRECHECK_FAILED_TO_SET_REPO,
    VC_VVS_INCOMPATIBLE_UPGRADE
    ;

    /**
     * Names the message bundle for these codes, which this enum never reads itself.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.vcentermessages";
}
