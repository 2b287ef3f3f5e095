/*
 * Declares vSAN failure cases as ErrorCode constants that hold no fields of their own, next to the
 * name of their message bundle.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * vSAN error codes.
 */
public enum VsanErrorCode implements ErrorCode {

    FAIL_TO_UPLOAD_VSAN_HCL_DB,
    VSAN_INVALID_MANAGED_OBJECT_REFERENCE,
    VSAN_CLUSTER_ID_NULL,
    VSAN_CLUSTER_NAME_NULL,
    VSAN_NO_ESX_HOST_ASSOCIATED_WITH_CLUSTER,
    VSAN_HEALTH_CHECK_ON_CLUSTER,
    VSAN_WITNESS_HOST_FETCHED_FAILED,
    VSAN_CLUSTER_IS_NOT_STRETCHED,
    FAILED_TO_GET_VSAN_HEALTH_SILENCE_STATUS,
    FAILED_TO_GET_VSAN_HEALTH_SUMMARY,
    FAILED_TO_SET_VSAN_HEALTH_SILENCE_STATUS,
    CLUSTER_IS_NOT_FOUND,
    /**
     * This semicolon ends the constant list. Java needs it because a field follows, so new
     * constants go above it.
     */
    ;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.vsanmessages";
}
