/*
 * Names the precheck tasks and exposes, through a static getter, the fixed set of them that forms
 * the SDDC precheck.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcfdeployment;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Precheck task names, and the set of them that makes up the SDDC precheck.
 *
 */
public enum VcfDeploymentPrecheckTaskName {

    PENDING_WORKFLOWS_CHECK,
    SDDC_MANAGER_FILE_PERMISSIONS_CHECK,
    BACKUP_USER_PASSWORD_VALIDITY,
    DOMAIN_RESOURCES_STATE_CHECK,
    FAILED_DEPLOYMENT_WORKFLOWS_CHECK;

    /**
     * Holds every constant, and ImmutableSet keeps insertion order, so iteration follows the add
     * calls below rather than the declaration order.
     */
    static final Set<VcfDeploymentPrecheckTaskName> sddcPrecheckTasks = ImmutableSet.<VcfDeploymentPrecheckTaskName>builder()
            .add(PENDING_WORKFLOWS_CHECK)
            .add(DOMAIN_RESOURCES_STATE_CHECK)
            .add(FAILED_DEPLOYMENT_WORKFLOWS_CHECK)
            .add(SDDC_MANAGER_FILE_PERMISSIONS_CHECK)
            .add(BACKUP_USER_PASSWORD_VALIDITY)
            .build();

    /**
     * Returns the shared set itself, and callers cannot modify it.
     */
    public static Set<VcfDeploymentPrecheckTaskName> getSddcPrecheckTasks() {
        return sddcPrecheckTasks;
    }
}
