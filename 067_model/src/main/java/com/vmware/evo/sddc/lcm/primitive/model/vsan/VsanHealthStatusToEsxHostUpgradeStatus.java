/*
 * Translates a vSAN health status into the ESX host upgrade status reported for it, using one
 * read-only map built when the class loads. The mapping is many-to-one: statuses from the HCL info
 * checks and from the group-test checks on the same controller problem land on the same ESX
 * upgrade status. Statuses not listed, such as every _NULL constant,
 * VSAN_HEALTH_HCL_AGE_HEALTH_FAILED and VSAN_HEALTH_UNKNOWN_TASK, have no entry.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vsan;

import static com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus.*;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus;

import java.util.Map;

public class VsanHealthStatusToEsxHostUpgradeStatus {
    /**
     * Returns the shared map of vSAN health status to ESX host upgrade status; the field is
     * initialised during class loading, before any call here can run, even though it is declared
     * below.
     */
    public static Map<VsanHealthStatus, EsxHostUpgradeStatus> getVsanHealthStatusToAuditStatusMap() {
        return vsanHealthStatusToAuditStatusMap;
    }

    /**
     * Twenty-one entries. Keys must stay distinct, since ImmutableMap's build() throws
     * IllegalArgumentException on a repeated key and class loading would then fail, but values may
     * repeat: VSAN_HEALTH_GROUP_TEST_CONTROLLER_NOT_ON_HCL and
     * VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL both yield
     * ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL, and the firmware, ESX-version
     * and driver group tests fold the same way. A lookup of an unmapped key returns null, not a
     * default status.
     */
    static final Map<VsanHealthStatus, EsxHostUpgradeStatus> vsanHealthStatusToAuditStatusMap = ImmutableMap.<VsanHealthStatus, EsxHostUpgradeStatus>builder()
            .put(VsanHealthStatus.VSAN_HEALTH_SUCCESS,
                 ESX_UPGRADE_VSAN_HEALTH_SUCCESS)
            .put(VsanHealthStatus.VSAN_HEALTH_CLUSTER_STATUS_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_CLUSTER_STATUS_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_NETWORK_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_NETWORK_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_ENCRYPTION_HEALTH_UNKNOWN,
                 ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_UNKNOWN)
            .put(VsanHealthStatus.VSAN_HEALTH_ENCRYPTION_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_OBJECT_HEALTH_VERSION_COMPLIANCE_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_VERSION_COMPLIANCE_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_OBJECT_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_VM_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_VM_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_HCL_INFO_HCL_NOT_CHECKED_FOR_HOST,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_HCL_NOT_CHECKED_FOR_HOST)
            .put(VsanHealthStatus.VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL)
            .put(VsanHealthStatus.VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION)
            .put(VsanHealthStatus.VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED)
            .put(VsanHealthStatus.VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_FW_VERSION_NOT_SUPPORTED,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_FW_VERSION_NOT_SUPPORTED)
            .put(VsanHealthStatus.VSAN_HEALTH_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_FAILED)
            .put(VsanHealthStatus.VSAN_HEALTH_GROUP_TEST_CONTROLLER_NOT_ON_HCL,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL)
            .put(VsanHealthStatus.VSAN_HEALTH_GROUP_TEST_CONTROLLER_FIRMWARE_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_FW_VERSION_NOT_SUPPORTED)
            .put(VsanHealthStatus.VSAN_HEALTH_GROUP_TEST_CONTROLLER_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION)
            .put(VsanHealthStatus.VSAN_HEALTH_GROUP_TEST_CONTROLLER_DEVICE_DRIVER_NOT_SUPPORTED,
                 ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED)
            .put(VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED,
                 ESX_UPGRADE_VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED)
            .build();
}
