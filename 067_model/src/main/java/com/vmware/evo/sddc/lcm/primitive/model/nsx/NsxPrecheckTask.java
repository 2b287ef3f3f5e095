/*
 * Maps each NSX precheck task name to a description of what it checks: backup availability, VC
 * plugin connectivity, maintenance-mode dry run, NSX audit, manager inventory status and NTP sync.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class NsxPrecheckTask {

    /**
     * ImmutableMap keeps this insertion order when iterated, and building it with a repeated key
     * throws, which would make class initialization fail.
     */
    final static Map<PrecheckTaskName, String> nsxPrecheckTasks = new ImmutableMap.Builder<PrecheckTaskName,
            String>()
            .put(PrecheckTaskName.BACKUP_AVAILABILITY_CHECK, "Check if backup if configured and at " +
                    "least one backup is available")
            .put(PrecheckTaskName.NSX_PLUGIN_CONNECTIVITY_CHECK,"Check if NSX VC plugin is in "
                    + "CONNECTED state")
            .put(PrecheckTaskName.ENTER_MAINTENANCE_DRYRUN_CHECK, "Check if all ESXi hosts in the "
                    + "NSX cluster can enter maintenance mode")
            .put(PrecheckTaskName.NSX_AUDIT_CHECK,
                    "Check health of NSX infrastructure by running NSX Audit")
            .put(PrecheckTaskName.NSX_MANAGER_INVENTORY_STATUS_CHECK,
                    "Check NSX Manager inventory status")
            .put(PrecheckTaskName.NSX_NTP_TIME_SYNC_CHECK,
                 "Check the status of NTP health")
                    .build();

    /**
     * Returns the shared map; put or remove throws UnsupportedOperationException.
     */
    public static Map<PrecheckTaskName, String> getNsxPrecheckTasks() {
        return nsxPrecheckTasks;
    }
}
