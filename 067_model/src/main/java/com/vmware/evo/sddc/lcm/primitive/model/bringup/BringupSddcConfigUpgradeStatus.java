/*
 * Outcomes of a bringup SDDC config upgrade: success, failure, in progress, invalid script
 * arguments, rollback, stop or backup failures, and internal error.
 */
package com.vmware.evo.sddc.lcm.primitive.model.bringup;

public enum BringupSddcConfigUpgradeStatus {
    BRINGUP_SDDC_CONFIG_UPGRADE_SUCCESS,
    BRINGUP_SDDC_CONFIG_UPGRADE_FAILED,
    BRINGUP_SDDC_CONFIG_UPGRADE_INPROGRESS,
    BRINGUP_SDDC_CONFIG_UPGRADE_SCRIPT_INVALID_ARGUMENTS,
    BRINGUP_SDDC_CONFIG_ROLLBACK_FAILED,
    BRINGUP_SDDC_CONFIG_STOP_FAILED,
    BRINGUP_SDDC_CONFIG_BACKUP_FAILED,
    BRINGUP_SDDC_CONFIG_UPGRADE_INTERNAL_ERROR
}
