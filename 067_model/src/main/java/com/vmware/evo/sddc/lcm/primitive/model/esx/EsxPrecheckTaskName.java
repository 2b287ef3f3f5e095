/*
 * Names the ESX precheck tasks, including a DEFAULT constant, and picks out the subset returned
 * for clusters.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public enum EsxPrecheckTaskName {

    ESX_PASSWORD_VALIDITY_CHECK,
    VC_CONNECTION_CHECK,
    VUM_HEALTH_CHECK,
    ESX_VIM_CONNECTION_CHECK,
    CONFIG_CHECK,
    ENTER_MAINTENANCE_DRYRUN_CHECK,
    LOCAL_FILESYSTEM_CHECK,
    ESX_SECURITY_PRECHECK,
    ESX_INVENTORY_STATUS_CHECK,
    ESX_THIRD_PARTY_VIBS_CHECK,
    ESX_NTP_TIME_SYNC_CHECK,
    ESX_IN_MAINTENANCE_MODE_CHECK,
    ESX_LICENSE_VALIDITY_CHECK,
    DEFAULT;

    /**
     * Builds a new immutable set on each call, containing CONFIG_CHECK then
     * ENTER_MAINTENANCE_DRYRUN_CHECK in that iteration order; callers cannot modify it.
     */
    public static Set<EsxPrecheckTaskName> getEsxClusterPrecheckTasks() {
        return ImmutableSet.<EsxPrecheckTaskName>builder()
                .add(EsxPrecheckTaskName.CONFIG_CHECK)
                .add(EsxPrecheckTaskName.ENTER_MAINTENANCE_DRYRUN_CHECK)
                .build();
    }

}
