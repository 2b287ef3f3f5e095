/*
 * Defines the outcome codes an NSX upgrade can report: success values, an unknown error, and
 * failures from the prechecks, the manager, the controller cluster, host preparation, edges and
 * services. Each constant carries a status message that starts empty and can be read or replaced
 * later. Enum constants exist once per JVM, so that message is state shared by every piece of code
 * that holds the same constant.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum NsxUpgradeStatus {
    /**
     * Every constant is built with the same empty text, so any meaningful message has to come from
     * a later setStatusMessage call.
     */
    NSX_UPGRADE_SUCCESS(""),
    NSX_UPGRADE_STAGE_SUCCESS(""),
    NSX_UPGRADE_PRECHECK_ALREADY_UPGRADED(""),
    NSX_UPGRADE_FAILED_INVALID_UPGRADE_STAGE(""),
    NSX_UPGRADE_UNKNOWN_ERROR(""),
    NSX_UPGRADE_POSTCHECK_RESOURCE_NOT_IN_GOOD_HEALTH(""),
    NSX_UPGRADE_PRECHECK_CANNOT_GET_SUMMARY(""),
    NSX_UPGRADE_PRECHECK_MANAGEMENT_SERVICE_NOT_RUNNING(""),
    NSX_UPGRADE_PRECHECK_BUNDLE_DOES_NOT_EXIST(""),
    NSX_UPGRADE_PRECHECK_VC_NOT_CONFIGURED(""),
    NSX_UPGRADE_MANAGER_BUNDLE_UPLOAD_FAILED(""),
    NSX_UPGRADE_MANAGER_START_UPGRADE_FAILED(""),
    NSX_UPGRADE_MANAGER_UPGRADE_TIMED_OUT(""),
    NSX_UPGRADE_BACKUP_FAILED(""),
    NSX_UPGRADE_POSTCHECK_CANNOT_GET_SUMMARY(""),
    NSX_UPGRADE_POSTCHECK_MANAGER_VERSION_MISMATCH(""),
    NSX_UPGRADE_POSTCHECK_VC_NOT_CONFIGURED(""),
    NSX_UPGRADE_PRECHECK_NO_CONTROLLERS_IN_CLUSTER(""),
    NSX_UPGRADE_PRECHECK_CONTROLLER_NOT_IN_RUNNING_STATE(""),
    NSX_UPGRADE_CONTROLLER_CLUSTER_UPGRADE_UNAVAILABLE(""),
    NSX_UPGRADE_CONTROLLER_CLUSTER_UPGRADE_START_FAILED(""),
    NSX_UPGRADE_SECONDARY_MANAGER_HAS_NOT_BEEN_UPGRADED_YET(""),
    NSX_UPGRADE_CONTROLLER_CLUSTER_UPGRADE_FAILED(""),
    NSX_UPGRADE_POSTCHECK_CONTROLLERS_UPGRADE_STILL_AVAILABLE(""),
    NSX_UPGRADE_POSTCHECK_CONTROLLER_NOT_IN_RUNNING_STATE(""),
    NSX_UPGRADE_POSTCHECK_CONTROLLERS_NOT_SAME_VERSION(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_STATUS_NOT_GREEN(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_CLUSTER_CANNOT_EMM(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_VERSION_HIGHER_THAN_MANAGER(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_VC_COMMUNICATION_FAILURE(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_VMS_RUNNING(""),
    NSX_UPGRADE_PRECHECK_HOSTPREP_DRS_CANNOT_MIGRATE_VMS(""),
    NSX_UPGRADE_UNIVERSAL_CONTROLLERS_ON_PRIMARY_NEED_TO_BE_UPGRADED_FIRST(""),
    NSX_UPGRADE_HOSTPREP_FAILED_TO_DISABLE_DRS_RULES(""),
    NSX_UPGRADE_HOSTPREP_START_FAILURE(""),
    NSX_UPGRADE_HOSTPREP_UPGRADE_FAILURE(""),
    NSX_UPGRADE_HOSTPREP_RESOLVE_START_FAILURE(""),
    NSX_UPGRADE_HOSTPREP_RESOLVE_FAILURE(""),
    NSX_UPGRADE_HOSTPREP_FAILED_TO_ENABLE_DRS_RULES(""),
    NSX_UPGRADE_POSTCHECK_HOSTPREP_UPGRADE_AVAILABLE_AFTER_UPGRADE(""),
    NSX_UPGRADE_POSTCHECK_HOSTPREP_STATUS_NOT_GREEN(""),
    NSX_UPGRADE_PRECHECK_EDGE_STATUS_RED(""),
    NSX_UPGRADE_EDGE_UPGRADE_FAILED(""),
    NSX_UPGRADE_POSTCHECK_EDGE_UPGRADE_AVAILABLE(""),
    NSX_UPGRADE_POSTCHECK_EDGE_STATUS_RED(""),
    NSX_UPGRADE_PRECHECK_SERVICE_NOT_UP(""),
    NSX_UPGRADE_PRECHECK_SERVICE_NOT_ENABLED(""),
    NSX_UPGRADE_SERVICE_UPGRADE_NOT_STARTED(""),
    NSX_UPGRADE_SERVICE_UPGRADE_FAILURE(""),
    NSX_UPGRADE_POSTCHECK_SERVICE_UPGRADE_AVAILABLE(""),
    NSX_UPGRADE_POSTCHECK_SERVICE_NOT_UP(""),
    NSX_UPGRADE_POSTCHECK_SERVICE_NOT_ENABLED("");

    /**
     * Not final because setStatusMessage overwrites it. There is one slot per constant, so the
     * last write wins for every reader of that constant.
     */
    private String statusMessage;

    /**
     * Routes the initial value through the setter, so construction and later updates use the same
     * assignment.
     */
    NsxUpgradeStatus(String statusMessage) {
        setStatusMessage(statusMessage);
    }
    /**
     * Returns whatever was last stored on this constant, possibly by unrelated code, since all
     * holders share the instance.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * The annotation silences the static-analysis warning about a setter on an enum field.
     */
    @SuppressFBWarnings(value = "ME_ENUM_FIELD_SETTER",
        justification = "this method is used to set metadata (error) by Nsx Edge/Host/ControllerCluster/Manager Upgrade Service and is consumed for setting error message. This problem is common for Vlcm/EsxHost/Vcenter/Nsx/Vrealize Upgrade status enum and needs to be addressed commonly")
    public void setStatusMessage(String statusMessage) {
        // Stores the value as given, including null, with no check or synchronization, on the
        // shared constant itself.
        this.statusMessage = statusMessage;
    }
}
