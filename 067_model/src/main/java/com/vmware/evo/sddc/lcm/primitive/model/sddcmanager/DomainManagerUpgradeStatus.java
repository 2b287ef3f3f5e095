/*
 * Enumerates upgrade outcomes: success, in progress, and separate failure kinds for script
 * arguments, rollback, stop, backup and internal errors.
 */
package com.vmware.evo.sddc.lcm.primitive.model.sddcmanager;

public enum DomainManagerUpgradeStatus {
    DOMAIN_MANAGER_UPGRADE_SUCCESS,
    DOMAIN_MANAGER_UPGRADE_FAILED,
    DOMAIN_MANAGER_UPGRADE_INPROGRESS,
    DOMAIN_MANAGER_UPGRADE_SCRIPT_INVALID_ARGUMENTS,
    DOMAIN_MANAGER_ROLLBACK_FAILED,
    DOMAIN_MANAGER_STOP_FAILED,
    DOMAIN_MANAGER_BACKUP_FAILED,
    DOMAIN_MANAGER_UPGRADE_INTERNAL_ERROR
}
