/*
 * Outcome codes for bringup prechecks: service availability failures, unknown tasks and success.
 */
package com.vmware.evo.sddc.lcm.primitive.model.bringup;

public enum BringupPrecheckErrorCodes {
    UNKNOWN_ERROR,
    SERVICE_NOT_AVAILABLE,
    SERVICE_NOT_RESPONDING,
    SERVICE_AVAILABILITY_STATUS_CHECK_FAILED,
    UNKNOWN_PRECHECK_TASK,
    PRECHECK_SUCCESS
}
