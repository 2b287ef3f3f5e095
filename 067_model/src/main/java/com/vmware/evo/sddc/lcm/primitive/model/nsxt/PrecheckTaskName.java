/*
 * Lists the named precheck tasks and splits them into two sets: the three upgrade coordinator
 * cluster checks, and every remaining task except the coordinator connectivity check. Each call
 * builds a new set.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public enum PrecheckTaskName {
    NSX_T_PASSWORD_VALIDITY_CHECK,
    NSX_T_AUDIT_CHECK,
    NSX_T_BACKUP_CHECK,
    NSX_T_RESTORE_CHECK,
    NSX_BUNDLE_PRECHECK_VALIDATE_PUB_BUNDLE,
    NSX_BUNDLE_PRECHECK_PUB_BUNDLE_UPLOAD,
    NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION,
    NSX_BUNDLE_PRECHECK_UC_ROLLBACK,
    MANAGER_CONNECTIVITY_CHECK,
    COMPUTE_MANAGER_CONNECTIVITY_CHECK,
    DRS_STATUS_CHECK,
    EMM_DRYRUN_CHECK,
    REBOOT_REQUIRED_CHECK,
    NSXT_SECURITY_PRECHECK,
    NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK,
    NSX_T_EDGE_CLUSTER_UPGRADE_COORDINATOR_CHECK,
    NSX_T_HOST_CLUSTER_UPGRADE_COORDINATOR_CHECK,
    NSX_T_MP_CLUSTER_UPGRADE_COORDINATOR_CHECK,
    NSX_T_MANAGER_RESOURCE_RESERVATION_CHECK,
    NSX_T_EDGE_CLUSTER_PASSWORD_VALIDITY_CHECK,
    NSX_T_LICENSE_VALIDITY_CHECK;

    /**
     * Starts from all 21 constants, removes the 3 coordinator cluster checks, then removes the
     * connectivity check, which is not in that set. The result has 17 members.
     */
    public static Set<PrecheckTaskName> getNsxtPrecheckTasks() {
        Set<PrecheckTaskName> nsxtPrecheckTasks =
                Arrays.stream(PrecheckTaskName.values()).collect(Collectors.toSet());
        nsxtPrecheckTasks.removeAll(getNsxtUpgradeCoordinatorCheckTasks());
        nsxtPrecheckTasks.remove(NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK);
        return nsxtPrecheckTasks;
    }

    /**
     * Lists the edge, host and manager coordinator cluster checks in an unmodifiable Guava set,
     * which is built anew on each call.
     */
    public static Set<PrecheckTaskName> getNsxtUpgradeCoordinatorCheckTasks() {
        return ImmutableSet.<PrecheckTaskName>builder()
                .add(NSX_T_EDGE_CLUSTER_UPGRADE_COORDINATOR_CHECK)
                .add(NSX_T_HOST_CLUSTER_UPGRADE_COORDINATOR_CHECK)
                .add(NSX_T_MP_CLUSTER_UPGRADE_COORDINATOR_CHECK)
                .build();
    }
}
