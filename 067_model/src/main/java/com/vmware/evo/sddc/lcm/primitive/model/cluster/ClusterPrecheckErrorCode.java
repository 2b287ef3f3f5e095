/*
 * Failure codes for cluster prechecks. Each check has a plain failure code and a separate code for
 * an unknown exception.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

public enum ClusterPrecheckErrorCode {
    // precheck errors
    DRS_FULLY_AUTOMATIC_CHECK_FAILED,
    VC_INVENTORY_CONSISTENCY_CHECK_FAILED,
    CLUSTER_NAME_MISMATCH,
    DRS_FULLY_AUTOMATIC_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION,
    VC_INVENTORY_CONSISTENCY_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
}
