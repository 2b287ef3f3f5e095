/*
 * Exposes an immutable set of six precheck task names through a static getter; unlike the other
 * manager sets, it omits the common services availability check.
 */
package com.vmware.evo.sddc.lcm.primitive.model.uiservice;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class UiServicePrecheckTask {

    /**
     * Built once at class load; the shared instance rejects modification, so a caller needing a
     * different set must build its own.
     */
    static final Set<PrecheckTaskName> uiServicePrecheckTasks = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.INVENTORY_STATUS_CHECK)
            .build();

    public static Set<PrecheckTaskName> getUiServicePrecheckTasks() {
        return uiServicePrecheckTasks;
    }
}
