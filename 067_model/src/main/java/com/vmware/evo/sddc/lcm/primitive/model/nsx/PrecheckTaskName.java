/*
 * Names the NSX precheck tasks: initialization, audit, backup availability, plugin connectivity,
 * maintenance dry run, manager inventory and NTP sync.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

public enum PrecheckTaskName {
    NSX_PRECHECK_INITIALIZATION_TASK,
    NSX_AUDIT_CHECK,
    BACKUP_AVAILABILITY_CHECK,
    NSX_PLUGIN_CONNECTIVITY_CHECK,
    ENTER_MAINTENANCE_DRYRUN_CHECK,
    NSX_MANAGER_INVENTORY_STATUS_CHECK,
    NSX_NTP_TIME_SYNC_CHECK
}
