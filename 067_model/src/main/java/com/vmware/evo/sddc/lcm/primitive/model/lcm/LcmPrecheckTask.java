/*
 * Defines the fixed set of LCM prechecks: depot user setting and connection, the SDDC Manager VM
 * disk space checks and the LCM bundle repo mount. The entries come from the vcfservice
 * PrecheckTaskName, not the inventory enum of the same simple name.
 */
package com.vmware.evo.sddc.lcm.primitive.model.lcm;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class LcmPrecheckTask {
    final static Set<PrecheckTaskName> lcmPrecheckTasks = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.DEPOT_USER_SETTING_CHECK)
            .add(PrecheckTaskName.DEPOT_CONNECTION_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.LCM_BUNDLE_REPO_MOUNT_CHECK)
            .build();

    /**
     * Guava's ImmutableSet keeps insertion order when iterated and rejects any change.
     */
    public static Set<PrecheckTaskName> getLcmPrecheckTasks() {
        return lcmPrecheckTasks;
    }
}
