/*
 * Groups the vSAN precheck task names into a ten-task common set and a separate set holding only
 * the license validity check.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vsan;

import static com.vmware.evo.sddc.lcm.primitive.model.vsan.PrecheckTaskName.*;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class VsanPrecheckTask {
    /**
     * ImmutableSet iterates in the order added here; VSAN_HEALTH_VALID_CLUSTER,
     * VSAN_HEALTH_RETRIEVE_HEALTH_SUMMARY and the license check are left out.
     */
    static final Set<PrecheckTaskName> VsanPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(VSAN_HEALTH_NETWORK_HEALTH)
            .add(VSAN_HEALTH_ENCRYPTION_STATUS)
            .add(VSAN_HEALTH_CLUSTER_STATUS)
            .add(VSAN_HEALTH_OBJECT_HEALTH)
            .add(VSAN_HEALTH_VM_HEALTH)
            .add(VSAN_HEALTH_ADV_CFG_SYNC_HEALTH)
            .add(VSAN_HEALTH_CLOMD_LIVENESS_HEALTH)
            .add(VSAN_HEALTH_HCL_INFO_HEALTH)
            .add(VSAN_HEALTH_HCL_AGE_HEALTH)
            .add(VSAN_HEALTH_EVACUATION_STATUS)
            .build();

    public static Set<PrecheckTaskName> getVsanPrecheckTask() {
        return VsanPrecheckTask;
    }

    /**
     * Builds a new one-element set on each call instead of caching it.
     */
    public static Set<PrecheckTaskName> getStandaloneVsanPrecheckTasks() {
        return ImmutableSet.<PrecheckTaskName>builder()
                .add(VSAN_LICENSE_VALIDITY_CHECK)
                .build();
    }
}
