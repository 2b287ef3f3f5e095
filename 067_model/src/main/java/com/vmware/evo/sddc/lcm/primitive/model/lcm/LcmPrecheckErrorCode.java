/*
 * Error codes for an invalid LCM precheck task or a failed domain status check.
 */
package com.vmware.evo.sddc.lcm.primitive.model.lcm;

public enum LcmPrecheckErrorCode {
    INVALID_PRECHECK_TASK,
    LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED
}
