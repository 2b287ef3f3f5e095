/*
 * Outcomes of a bringup upgrade, covering success, failure, in progress, invalid script arguments
 * and rollback, stop, backup or internal errors.
 */
package com.vmware.evo.sddc.lcm.primitive.model.bringup;

public enum BringupUpgradeStatus {
    BRINGUP_UPGRADE_SUCCESS,
    BRINGUP_UPGRADE_FAILED,
    BRINGUP_UPGRADE_INPROGRESS,
    BRINGUP_UPGRADE_SCRIPT_INVALID_ARGUMENTS,
    BRINGUP_ROLLBACK_FAILED,
    BRINGUP_STOP_FAILED,
    BRINGUP_BACKUP_FAILED,
    BRINGUP_UPGRADE_INTERNAL_ERROR
}
