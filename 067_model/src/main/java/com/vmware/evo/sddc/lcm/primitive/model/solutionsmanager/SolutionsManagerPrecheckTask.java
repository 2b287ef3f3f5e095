/*
 * Supplies an immutable set of seven precheck task names through a static getter, with the same
 * entries as the domain manager and operations manager sets.
 */
package com.vmware.evo.sddc.lcm.primitive.model.solutionsmanager;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class SolutionsManagerPrecheckTask {

    /**
     * Throws even when invoked through reflection, so the class is never instantiated and is used
     * only statically.
     */
    private SolutionsManagerPrecheckTask() {
        throw new IllegalStateException("SolutionsManagerPrecheckTask class");
    }

    /**
     * Created once at class load and never changed afterwards, so every caller shares the same
     * set.
     */
    static final Set<PrecheckTaskName> solutionsMgrPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.INVENTORY_STATUS_CHECK)
            .add(PrecheckTaskName.COMMON_SERVICES_AVAILABILITY_CHECK)
            .build();

    public static Set<PrecheckTaskName> getSolutionsManagerPrecheckTasks() {
        return solutionsMgrPrecheckTask;
    }
}
