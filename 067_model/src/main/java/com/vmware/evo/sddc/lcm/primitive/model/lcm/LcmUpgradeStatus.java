package com.vmware.evo.sddc.lcm.primitive.model.lcm;

/**
 * Enum specifying status of each update checks.
 */
public enum LcmUpgradeStatus {
    /**
     * Only IN_PROGRESS is non-terminal.
     */
    LCM_UPGRADE_INPROGRESS,
    LCM_UPGRADE_SUCCESS,
    LCM_UPGRADE_FAILED,
    LCM_UPGRADE_INTERNAL_ERROR
}
