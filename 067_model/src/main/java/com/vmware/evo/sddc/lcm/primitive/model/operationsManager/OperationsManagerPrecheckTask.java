/*
 * Holds a fixed set of seven precheck task names and hands it out through a static getter, so
 * every caller receives the same shared set.
 */
package com.vmware.evo.sddc.lcm.primitive.model.operationsManager;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class OperationsManagerPrecheckTask {

    /**
     * Built once at class load with Guava's ImmutableSet builder, which keeps insertion order; any
     * attempt to add or remove entries throws UnsupportedOperationException.
     */
    static final Set<PrecheckTaskName> operationsManagerPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.INVENTORY_STATUS_CHECK)
            .add(PrecheckTaskName.COMMON_SERVICES_AVAILABILITY_CHECK)
            .build();

    public static Set<PrecheckTaskName> getOperationsManagerPrecheckTasks() {
        return operationsManagerPrecheckTask;
    }
}
