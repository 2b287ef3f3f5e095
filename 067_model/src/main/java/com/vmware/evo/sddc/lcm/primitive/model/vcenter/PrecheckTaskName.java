/*
 * Names each vCenter and PSC precheck task as an enum constant and groups them into fixed sets
 * that callers pick by target. Each static method builds a new Guava ImmutableSet on every call,
 * so the result cannot be changed and iterates in the order the constants are added. Two methods
 * are marked @Deprecated, and each has a current counterpart: getVCenterPrecheckTask beside
 * getVCentervAPIPrecheckTasks, and getPscPrecheckTask beside getPscPrecheckTasks.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Some constants are in none of the sets below, among them INITIALIZE_VC_PSC_PRECHECK,
 * INITIALIZE_VCENTER_CHECK, IPAM_SERVICE_CHECK and VC_BUNDLE_LEVEL_PRECHECK.
 */
public enum PrecheckTaskName {
    INITIALIZE_VC_PSC_PRECHECK,
    PSC_SSO_CONNECTION_CHECK,
    VC_VIM_CONNECTION_CHECK,
    CLOUDVM_SYSTEM_HEALTH_CHECK,
    PSC_VMDIR_STATUS_CHECK,
    IPAM_SERVICE_CHECK,
    VC_INVENTORY_STATUS_CHECK,
    PSC_INVENTORY_STATUS_CHECK,
    LCM_BUNDLE_REPO_DATASTORE_CHECK,
    VC_PSC_PASSWORD_EXPIRY_CHECK,
    VC_PSC_SECURITY_PRECHECK,
    PSC_PASSWORD_EXPIRY_CHECK,
    PSC_CLOUDVM_SYSTEM_HEALTH_CHECK,
    PSC_LCM_BUNDLE_REPO_DATASTORE_CHECK,
    VC_BUNDLE_LEVEL_PRECHECK,
    INITIALIZE_VCENTER_CHECK,
    VC_PASSWORD_EXPIRY_CHECK,
    VC_APPLIANCE_SYSTEM_HEALTH_CHECK,
    VC_LICENSE_VALIDITY_CHECK,
    VC_ROOT_PARTITION_CHECK,
    VC_UPGRADE_CAPACITY_PLANNER_CHECK;

    @Deprecated
    public static Set<PrecheckTaskName> getVCenterPrecheckTask() {
        return new ImmutableSet.Builder<PrecheckTaskName>()
                .add(VC_PSC_PASSWORD_EXPIRY_CHECK)
                .add(VC_VIM_CONNECTION_CHECK)
                .add(CLOUDVM_SYSTEM_HEALTH_CHECK)
                .add(VC_INVENTORY_STATUS_CHECK)
                .add(LCM_BUNDLE_REPO_DATASTORE_CHECK)
                .build();
    }
    
    /**
     * Shares only VC_INVENTORY_STATUS_CHECK with the deprecated vCenter set, and its other six
     * checks appear in no other set here.
     */
    public static Set<PrecheckTaskName> getVCentervAPIPrecheckTasks(){
    	return new ImmutableSet.Builder<PrecheckTaskName>()
            .add(VC_PASSWORD_EXPIRY_CHECK)
            .add(VC_APPLIANCE_SYSTEM_HEALTH_CHECK)
            .add(VC_INVENTORY_STATUS_CHECK)
            .add(VC_PSC_SECURITY_PRECHECK)
            .add(VC_LICENSE_VALIDITY_CHECK)
            .add(VC_ROOT_PARTITION_CHECK)
            .add(VC_UPGRADE_CAPACITY_PLANNER_CHECK)
            .build();
    }

    @Deprecated
    public static Set<PrecheckTaskName> getPscPrecheckTask() {
        return new ImmutableSet.Builder<PrecheckTaskName>()
                .add(PSC_PASSWORD_EXPIRY_CHECK)
                .add(PSC_SSO_CONNECTION_CHECK)
                .add(PSC_CLOUDVM_SYSTEM_HEALTH_CHECK)
                .add(PSC_VMDIR_STATUS_CHECK)
                .add(PSC_INVENTORY_STATUS_CHECK)
                .add(PSC_LCM_BUNDLE_REPO_DATASTORE_CHECK)
                .build();
    }

    /**
     * A three-member subset of the deprecated PSC set that drops the SSO connection, VMDIR status
     * and bundle repo datastore checks.
     */
    public static Set<PrecheckTaskName> getPscPrecheckTasks() {
        return new ImmutableSet.Builder<PrecheckTaskName>()
                .add(PSC_PASSWORD_EXPIRY_CHECK)
                .add(PSC_CLOUDVM_SYSTEM_HEALTH_CHECK)
                .add(PSC_INVENTORY_STATUS_CHECK)
                .build();
    }
}
