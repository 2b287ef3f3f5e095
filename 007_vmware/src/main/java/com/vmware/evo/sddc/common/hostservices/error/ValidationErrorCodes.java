/*
 * Enumerates error codes for host validation, preparation and cleanup failures; each constant
 * reports its own name as the code, shares one message bundle name, and can bind message arguments
 * into an ErrorCodePack for exception constructors.
 */
package com.vmware.evo.sddc.common.hostservices.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.ErrorCodePackImpl;

/**
 * List of error codes to be used in hostservices
 *
 */
public enum ValidationErrorCodes implements ErrorCode {
    //Validation errors
    VALIDATE_HOST_SSH_CONNECTION_ERROR,
    VALIDATE_HOST_LICENSE_EXPIRED,
    VALIDATE_HOST_GET_LICENSE_ERROR,
    VALIDATE_HOST_INVALID_NUMBER_NICS,
    VALIDATE_HOST_GET_ESXI_NICS_ERROR,
    VALIDATE_HOST_GET_ESXI_VERSION_ERROR,
    VALIDATE_HOST_INVALID_ESXI_VERSION,
    VALIDATE_HOST_VIB_NOT_INSTALLED,
    VALIDATE_HOST_GET_VIB_VERSION_ERROR,
    VALIDATE_HOST_INVALID_VIB_VERSION,
    VALIDATE_HOST_GET_MODULE_ERROR,
    VALIDATE_HOST_MODULE_NOT_LOADED,
    VALIDATE_HOST_MODULE_NOT_ENABLED,
    VALIDATE_HOST_STORCLI_NOT_FOUND,
    VALIDATE_HOST_VC_INSTANCE_ERROR,

    // Preparation errors

    PREPARE_HOST_DISABLE_AUTOCLAIM_ERROR,
    PREPARE_HOST_CONFIGURE_DISKS_ERROR,
    PREPARE_HOST_CREATE_DISK_GROUP_ERROR,
    PREPARE_HOST_ELIGIBLE_CAPACITY_DISK_NOT_FOUND,
    PREPARE_HOST_ELIGIBLE_CACHE_DISK_NOT_FOUND,
    PREPARE_HOST_CHECK_VSAN_FAILED,
    PREPARE_HOST_ADD_VSWITCH_FAILED,
    PREPARE_HOST_GET_VSWITCH_SPECIFICATION_FAILED,
    PREPARE_HOST_RETRIEVE_VMK_FAILED,

    // Deletion Errors

    REMOVE_VSWITCH_FROM_HOST_FAILED,
    REMOVE_VMKS_FROM_HOST_FAILED,
    VMKS_STILL_PRESENT_IN_HOST_AFTER_CLEANUP,
    VSWITCHES_STILL_PRESENT_IN_HOST_AFTER_CLEANUP;

    /**
     * Base name of the resource bundle in which messages for these codes are looked up, shared by
     * every constant.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.hostservices.error.messages";

    @Override
    public String getCode() {
        // The code is the constant's name, e.g. "VMKS_STILL_PRESENT_IN_HOST_AFTER_CLEANUP", so
        // renaming a constant changes the code it reports.
        return name();
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public ErrorCodePack withArgs(final Object... arguments) {
        // Pairs this code with the message arguments in call order, as in
        // PREPARE_HOST_RETRIEVE_VMK_FAILED.withArgs(vmkName, esxiAddress) in retrieveVmk.
        return new ErrorCodePackImpl(this, arguments);
    }
}
