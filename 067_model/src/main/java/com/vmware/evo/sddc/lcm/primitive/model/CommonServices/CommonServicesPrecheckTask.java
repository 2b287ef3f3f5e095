/*
 * Holds the fixed set of precheck task names shared by common services. The set is built once, as
 * an immutable set, when the class loads, and the accessor hands out that same instance.
 */
package com.vmware.evo.sddc.lcm.primitive.model.CommonServices;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class CommonServicesPrecheckTask {
    /**
     * ImmutableSet keeps insertion order and rejects any later change, so no caller can alter this
     * shared set. A repeated add would collapse into a single entry.
     */
    static final Set<PrecheckTaskName> commonServicesPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_PASSWORD_EXPIRY_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK)
            .add(PrecheckTaskName.REPO_SPACE_CHECK)
            .add(PrecheckTaskName.INVENTORY_STATUS_CHECK)
            .add(PrecheckTaskName.CREDENTIAL_AVAILABILITY_CHECK)
            .add(PrecheckTaskName.NTP_TIME_SYNC_CHECK)
            .add(PrecheckTaskName.LCM_BUNDLE_REPO_MOUNT_CHECK)
            .add(PrecheckTaskName.NGINX_HEALTH_CHECK)
            .build();

    public static Set<PrecheckTaskName> getCommonServicesPrecheckTaskPrecheckTasks() {
        return commonServicesPrecheckTask;
    }
}
