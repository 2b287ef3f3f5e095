/*
 * Enumerates error codes for NSX-T operations such as audits, inventory and cluster loading,
 * version lookup and bundle prechecks. Each constant is an ErrorCode usable with the LcmException
 * constructors.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum NsxtErrorCode implements ErrorCode {
    LCM_MODEL_NSXT_UNSUPPORTED_RESOURCE_TYPE,
    NSXT_HOST_CLUSTER_NOT_FOUND,
    NSXT_AUDIT_SPEC_NULL,
    NSXT_AUDIT_SPEC_INVALID,
    NSXT_LOAD_INVENTORY_CLUSTER_FAILED,
    NSXT_INVENTORY_HOST_TRANSPORT_NODE_NAME_MISMATCH,
    NSXT_FAILED_TO_LOAD_CLUSTER_FROM_INVENTORY,
    NSX_BUNDLE_PRECHECK_ALREADY_IN_PROGRESS,
    NSXT_AUDIT_FAILED,
    NSXT_FAILED_TO_GET_CURRENT_VERSION,
    NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION,
    NSXT_UPGRADE_ELEMENT_FAILED_UPGRADE_ALREADY_FAILED,
    NSX_ID_EMPTY;

    /**
     * Names the message bundle for these codes; the enum does not read it.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.nsxtmessages";
}
