/*
 * Identifies the vSAN precheck tasks; VsanPrecheckTask builds its ten-task common set and its
 * separate license-check set from these thirteen constants.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vsan;

public enum PrecheckTaskName {
    VSAN_HEALTH_VALID_CLUSTER,
    VSAN_HEALTH_RETRIEVE_HEALTH_SUMMARY,
    VSAN_HEALTH_NETWORK_HEALTH,
    VSAN_HEALTH_ENCRYPTION_STATUS,
    VSAN_HEALTH_CLUSTER_STATUS,
    VSAN_HEALTH_OBJECT_HEALTH,
    VSAN_HEALTH_VM_HEALTH,
    VSAN_HEALTH_ADV_CFG_SYNC_HEALTH,
    VSAN_HEALTH_CLOMD_LIVENESS_HEALTH,
    VSAN_HEALTH_HCL_INFO_HEALTH,
    VSAN_HEALTH_HCL_AGE_HEALTH,
    VSAN_HEALTH_EVACUATION_STATUS,
    VSAN_LICENSE_VALIDITY_CHECK
}
