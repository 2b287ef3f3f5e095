/*
 * Outcomes of NSX prechecks, each paired with a fixed human-readable message used when the result
 * is reported.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum NsxPrecheckStatus {
    FAILURE_WHILE_NSX_PRECHECK_INITIALIZATION_TASK("NSX Initialization during precheck did not complete"),
    FAILURE_WHILE_PERFORMING_AUDIT("Nsx Audit run during precheck did not complete"),
    NOT_ALL_CONTROLLERS_IN_CONNECTED_STATE("Some of the NSX controllers are not RUNNING"),
    HOSTPREP_STATUS_NOT_GREEN("Some of the Hostprep in the cluster are not in good health"),
    SOME_EDGES_RED("Some of the NSX edges are not in good health" ),
    UNABLE_TO_CREATE_BACKUP("NSX backup creation was unsuccessful"),
    CANNOT_EMM("Cannot enter maintenance mode"),
    /**
     * Its message is the constant's own name rather than a sentence.
     */
    UNKNOWN_PRECHECK_TASK("UNKNOWN_PRECHECK_TASK"),
    NSX_MANAGER_INVENTORY_STATUS_ERROR("NSX Manager inventory status is ERROR"),
    /**
     * The only constant that reports a passing precheck; every other value describes a failure.
     */
    PRECHECK_SUCCESS("Precheck Success!"),
    MANAGER_NOT_CONNECTED_TO_VCENTER("NSX Manager is not connected to the VC"),
    NSX_NTP_TIME_SYNC_FAILED("Nsx manager time is not in sync with SDDC Manager VM"),
    NSX_MANAGER_INVENTORY_GET_STATUS_FAILED_WITH_UNKNOWNEXCEPTION("Failed to get nsx details from inventory");

    /**
     * The setter is private and only the constructor calls it, so a constant's message never
     * changes after class initialization.
     */
    private String statusMessage;

    NsxPrecheckStatus(String statusMessage) {
        setStatusMessage(statusMessage);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    private void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
