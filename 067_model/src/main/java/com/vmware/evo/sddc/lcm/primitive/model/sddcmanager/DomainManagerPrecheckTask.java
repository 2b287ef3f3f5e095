/*
 * Exposes a shared set of seven precheck task names through a static getter, listing the same
 * entries as the solutions manager and operations manager classes.
 */
package com.vmware.evo.sddc.lcm.primitive.model.sddcmanager;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class DomainManagerPrecheckTask {

    /**
     * Built once when the class loads; as an ImmutableSet, any attempt to modify it throws
     * UnsupportedOperationException.
     */
    static final Set<PrecheckTaskName> dmPrecheckTasks = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.INVENTORY_STATUS_CHECK)
            .add(PrecheckTaskName.COMMON_SERVICES_AVAILABILITY_CHECK)
            .build();

    public static Set<PrecheckTaskName> getDmPrecheckTasks() {
        return dmPrecheckTasks;
    }
}
