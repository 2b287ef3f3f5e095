/*
 * Holds a fixed, read-only lookup from each common VCF service precheck task name to the
 * description shown for it, built once when the class is first loaded. Callers reach it only
 * through the static getter, which hands back the same shared instance on every call.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcfservice;

import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.*;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class VcfServiceCommonPrecheckTasks {

    /**
     * Guava's ImmutableMap keeps the insertion order shown here when iterated, and build() throws
     * IllegalArgumentException if a key is put twice, which would make class loading fail; a task
     * name left out of the builder makes get() return null.
     */
    static final Map<PrecheckTaskName, String> vcfServiceCommonPrecheckTasks = ImmutableMap.<PrecheckTaskName, String>builder()
             .put(REPO_SPACE_CHECK,
                 "Check if lcm-bundle-repo has enough disk space")
             .put(SDDC_MANAGER_VM_DISK_SPACE_CHECK,
                 "Check if SDDC Manager VM has enough disk space")
             .put(NTP_TIME_SYNC_CHECK,
                 "Check the status of NTP health ")
             .put(INVENTORY_STATUS_CHECK,
                 "Check the status of logical inventory")
             .put(CREDENTIAL_AVAILABILITY_CHECK,
                 "Check the availability of CMS")
             .put(DEPOT_USER_SETTING_CHECK,
                 "Check if depot user credential is provisioned")
             .put(DEPOT_CONNECTION_CHECK,
                 "Check if LCM can connect to depot")
             .put(SERVICE_AVAILABILITY_CHECK,
                 "Check if the given service is running")
             .put(LCM_BUNDLE_REPO_MOUNT_CHECK,
                 "Check if the LCM bundle repo mount directory exists and has read write permissions")
             .put(SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK,
                 "Checks whether the SDDC Manager VM database data directory has enough disk space.")
             .put(SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK,
                 "Checks whether the SDDC Manager VM log directory has enough disk space.")
             .put(SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK,
                 "Checks whether the SDDC Manager VM system directory has enough disk space.")
             .build();

    /**
     * Returning the field directly is enough because the map cannot be modified by callers.
     */
    public static Map<PrecheckTaskName, String> getVcfServiceCommonPrecheckTasks() {
        return vcfServiceCommonPrecheckTasks;
    }
}
