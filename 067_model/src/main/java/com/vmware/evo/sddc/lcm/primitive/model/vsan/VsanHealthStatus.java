/*
 * Lists the outcomes a vSAN health precheck can report, each carrying a status message that starts
 * as an empty string for every constant. Other classes in this package translate these constants
 * into audit statuses and ESX host upgrade statuses, and only some constants have an entry in
 * those maps.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vsan;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Suppresses the FindBugs/SpotBugs ME_ENUM_FIELD_SETTER warning that the public setStatusMessage
 * below would otherwise raise.
 */
@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum VsanHealthStatus {
    // Success status
    VSAN_HEALTH_SUCCESS(""),

    /**
     * Failure results of individual health checks, such as the cluster, network, encryption,
     * object, VM and HCL checks.
     */
    VSAN_HEALTH_CLUSTER_STATUS_FAILED(""),
    VSAN_HEALTH_NETWORK_HEALTH_FAILED(""),
    VSAN_HEALTH_ENCRYPTION_HEALTH_UNKNOWN(""),
    VSAN_HEALTH_ENCRYPTION_HEALTH_FAILED(""),
    VSAN_HEALTH_OBJECT_HEALTH_VERSION_COMPLIANCE_FAILED(""),
    VSAN_HEALTH_OBJECT_HEALTH_FAILED(""),
    VSAN_HEALTH_VM_HEALTH_FAILED(""),
    VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_FAILED(""),
    VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_FAILED(""),
    VSAN_HEALTH_HCL_INFO_HCL_NOT_CHECKED_FOR_HOST(""),
    VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL(""),
    VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION(""),
    VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED(""),
    VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_FW_VERSION_NOT_SUPPORTED(""),
    VSAN_HEALTH_HCL_AGE_HEALTH_FAILED(""),
    VSAN_HEALTH_UNKNOWN_TASK(""),
    VSAN_HEALTH_FAILED(""),

    /**
     * Error outcomes for an invalid cluster, a failed lookup, or a health result, group or detail
     * that came back null.
     */
    VSAN_HEALTH_INVALID_CLUSTER_ID(""),
    VSAN_HEALTH_IS_VSAN_ENALBED_CLUSTER_CHECK_FAILED_EXCEPTION(""),
    VSAN_HEALTH_RETRIEVE_HEALTH_SUMMARY_FAILED(""),
    VSAN_HEALTH_CLUSTER_NO_VSAN_DATASTORE(""),
    VSAN_HEALTH_NETWORK_HEALTH_NULL(""),
    VSAN_HEALTH_CLUSTER_STATUS_NULL(""),
    VSAN_HEALTH_OBJECT_HEALTH_NULL(""),
    VSAN_HEALTH_OBJECT_HEALTH_DETAIL_NULL(""),
    VSAN_HEALTH_VM_HEALTH_NULL(""),
    VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_NULL(""),
    VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_NULL(""),
    VSAN_HEALTH_HCL_INFO_HOST_RESULT_NULL(""),
    VSAN_HEALTH_HCL_INFO_NULL(""),
    VSAN_HEALTH_HCL_INFO_CONTROLLER_DRIVER_DETAIL(""),
    VSAN_HEALTH_GROUPS_NULL(""),
    VSAN_HEALTH_GROUP_TESTS_NULL(""),
    VSAN_HEALTH_GROUP_TEST_CONTROLLER_FIRMWARE_FAILED(""),
    VSAN_HEALTH_GROUP_TEST_CONTROLLER_NOT_ON_HCL(""),
    VSAN_HEALTH_GROUP_TEST_CONTROLLER_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION(""),
    VSAN_HEALTH_GROUP_TEST_CONTROLLER_DEVICE_DRIVER_NOT_SUPPORTED(""),
    VSAN_HEALTH_EVACUATION_STATUS_RESULT_NULL(""),
    VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED(""),
    ;


    /**
     * Shared per constant: each constant exists once per class loader, so a message set on it is
     * seen by every caller holding that constant.
     */
    private String statusMessage;

    VsanHealthStatus(String statusMessage) {
        this.setStatusMessage(statusMessage);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(final String statusMessage_) {
        this.statusMessage = statusMessage_;
    }
}
