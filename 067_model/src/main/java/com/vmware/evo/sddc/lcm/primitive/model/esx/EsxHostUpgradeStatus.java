/*
 * Enumerates the outcomes an ESX host upgrade step can report. Each constant carries a string
 * error code fixed at construction, plus a status message and an attribute array that callers fill
 * in afterwards. The constructor routes its argument through setErrorCode, so construction and any
 * later override use the same setter. Each constant is a single shared instance, so any value set
 * through the three setters is seen by every other holder of that constant until it is set again.
 * Message and attributes start as null for every constant, and nothing here clears them between
 * uses.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Suppresses the FindBugs warning raised for public setters on enum fields; this enum has such a
 * setter for each of its three instance fields.
 */
@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum EsxHostUpgradeStatus {

    /**
     * Most constants pass an empty string; getErrorCode hands the constructor argument back
     * exactly as given unless setErrorCode has replaced it.
     */
    ESX_UPGRADE_SUCCESS(""),
    ESX_UPGRADE_FAILED_TO_EXIT_MAINTENANCE_MODE(""),
    ESX_UPGRADE_FAILED_TO_ENTER_MAINTENANCE_MODE(""),
    ESX_UPGRADE_REBOOT_FAILED(""),
    /**
     * A non-empty argument is a dotted error-code key, stored verbatim and not checked against
     * anything in this enum.
     */
    ESX_UPGRADE_FAILED("com.vmware.vcf.error.runtime.esx.update.exception"),
    ESX_UPGRADE_STEP_SUCCESS(""),
    ESX_UPGRADE_PRECHECK_FAILED_DATASTORE_DNE(""),
    ESX_UPGRADE_REBOOT_FAILED_TIMEOUT(""),
    ESX_UPGRADE_FAILED_INVALID_UPGRADE_STAGE("com.vmware.vcf.error.runtime.esx.update.stage.invalid"),
    ESX_UPGRADE_FAILED_TO_GET_POWERED_ON_VM_LIST(""),
    ESX_UPGRADE_PRECHECK_FAILED_CLUSTER_SIZE_INVALID(""),
    ESX_UPGRADE_FAILED_TO_DISABLE_DRS_RULES(""),
    ESX_UPGRADE_FAILED_TO_ENABLE_DRS_RULES(""),
    ESX_UPGRADE_PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(""),
    ESX_UPGRADE_PRECHECK_FAILED_TO_GET_CLUSTER_PROPERTIES(""),
    ESX_UPGRADE_PRECHECK_SSH_CONNECTION_FAILED(""),
    ESX_UPGRADE_PRECHECK_VIM_CONNECTION_FAILED(""),
    ESX_UPGRADE_PRECHECK_HOST_HEALTH_NOT_GREEN(""),
    ESX_UPGRADE_PRECHECK_BUNDLE_REPOSITORY_NOT_AVAILABLE_ON_HOST(""),
    ESX_UPGRADE_PRECHECK_BACKUP_REPOSITORY_CONNECTION_FAILED(""),
    ESX_UPGRADE_PRECHECK_FAILED_PATCH_VALIDATION(""),
    ESX_UPGRADE_PRECHECK_FAILED_SECURITY_CHECK(
            "com.vmware.vcf.error.esx.security.validation.precheck.execution.failed"),
    ESX_UPGRADE_PRECHECK_PASSWORD_VALIDATION_EXECUTION_FAILED(
            "com.vmware.vcf.error.esx.password.validation.precheck.execution.failed"),
    ESX_UPGRADE_PRECHECK_PASSWORD_HAS_EXPIRED(
            "com.vmware.vcf.error.esx.password.validation.precheck.password.expired"),
    ESX_UPGRADE_PRECHECK_PASSWORD_IS_INVALID(
            "com.vmware.vcf.error.esx.password.validation.precheck.password.invalid"),
    ESX_UPGRADE_PRECHECK_PASSWORD_EXPIRY_DATA_IS_UNKNOWN(
            "com.vmware.vcf.error.esx.password.validation.precheck.password.expirydata.unknown"),
    ESX_UPGRADE_BACKUP_FAILED(""),
    ESX_UPGRADE_POSTCHECK_VERSION_MISMATCH(""),
    ESX_UPGRADE_POSTCHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(""),
    ESX_UPGRADE_POSTCHECK_FAILED_NO_VC_CONNECTION(""),
    ESX_UPGRADE_RECOVERY_STATE_NOT_AVAILABLE(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_ENTER_MAINTENANCE_MODE(""),
    ESX_UPGRADE_RECOVERY_REBOOT_FAILED(""),
    ESX_UPGRADE_RECOVERY_REBOOT_FAILED_TIMEOUT(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_EXIT_MAINTENANCE_MODE(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_GET_POWERED_ON_VM_LIST(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_ENABLE_DRS_RULES(""),
    ESX_UPGRADE_RECOVERY_FAILED(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_DISABLE_DRS_RULES(""),
    ESX_UPGRADE_RECOVERY_FAILED_TO_POWER_OFF_VMS(""),
    ESX_UPGRADE_HOST_UP_TO_DATE(""),

    // Errors for ESX upgrade using VUM
    ESX_UPGRADE_VUM_PRECHECK_FAILED_HOST_STATUS_NOT_GREEN(""),
    /**
     * Under this heading, constants with a code and constants with an empty string are
     * interleaved, so membership in the VUM group says nothing about whether a code is present.
     */
    ESX_UPGRADE_VUM_PRECHECK_VUM_HEALTH_NOT_GREEN(
            "com.vmware.vcf.error.environment.esx.vum.unhealthy"),
    ESX_UPGRADE_VUM_PRECHECK_CLUSTER_SIZE_INVALID(""),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN(
            "com.vmware.vcf.error.environment.esx.cluster.unhealthy"),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_NULL_OR_ZERO_UPDATE_FILES(""),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_UPDATE_FILE_FORMAT_ERROR(""),
    ESX_UPGRADE_VUM_POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED(
            "com.vmware.vcf.error.environment.update.known.hosts.key.failed"),
    POPULATE_TRUSTSTORE_FAILED(
            "com.vmware.vcf.error.environment.update.truststore.failed"),
    ESX_UPGRADE_VUM_FAILED_REGISTRATION_COULD_PERSIST_DATA_IN_LCM(""),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_STANDALONE_HOST_WITH_POWERED_ON_VMS(
            "com.vmware.vcf.error.environment.esx.standalone.powered.vms"),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_DRYRUN_ENTER_MAINTENANCE_MODE(
            "com.vmware.vcf.error.environment.esx.mm.enter.check.failed"),
    ESX_UPGRADE_VUM_PRECHECK_FAILED_UNKNOWN_ERROR(
            "com.vmware.vcf.error.runtime.esx.update.precheck.exception"),

    ESX_UPGRADE_VUM_FAILED_ADD_HOST_TO_VC_INVENTORY(
            "com.vmware.vcf.error.runtime.esx.thumbprint.get.failed"),
    ESX_UPGRADE_VUM_FAILED_REMOVE_HOST_FROM_VC_INVENTORY(
            "com.vmware.vcf.error.runtime.esx.vc.remove.error"),
    ESX_UPGRADE_VUM_UPDATE_FILES_ALREADY_UPLOADED(""),

    ESX_UPGRADE_UNABLE_TO_CHECK_IF_MAJOR_UPGRADE(
            "com.vmware.vcf.error.runtime.major.upgrade.check.failed"),
    ESX_UPGRADE_UNABLE_TO_FETCH_NSX_CLUSTER(
            "com.vmware.vcf.error.runtime.fetch.nsx.cluster.failed"),

    ESX_UPGRADE_VUM_FAILED_UPLOAD(
            "com.vmware.vcf.error.runtime.esx.update.vum.upload.error"),
    ESX_UPGRADE_VUM_FAILED_REGISTRATION(
            "com.vmware.vcf.error.runtime.esx.db.iso.insert.exception"),
    ESX_UPGRADE_VUM_FAILED_REGISTRATION_OFFLINE_DEPOT_IMPORT_FAILURE(
            "com.vmware.vcf.error.runtime.esx.update.vum.import.failure"),
    ESX_UPGRADE_VUM_FAILED_REGISTRATION_UPGRADE_ISO_IMPORT_FAILURE(
            ""),
    ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION(
            "com.vmware.vcf.error.runtime.esx.update.vum.baseline.creation.exception"),
    ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION_NO_VC_CONNECTION(
            "com.vmware.vcf.error.runtime.esx.update.vc.connection.exception"),
    ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_CREATION(
            "com.vmware.vcf.error.runtime.esx.update.vum.baselinegroup.creation.exception"),
    ESX_UPGRADE_VUM_FAILED_SCAN(
            "com.vmware.vcf.error.runtime.esx.update.vum.scan.error"),
    ESX_UPGRADE_VUM_FAILED_BASELINE_ATTACH(
            "com.vmware.vcf.error.runtime.esx.update.vum.attach.baselinegroup.exception"),
    ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_ATTACH(""),
    ESX_UPGRADE_VUM_FAILED_BASELINE_DETACH(""),
    ESX_UPGRADE_VUM_FAILED_TO_DISABLE_DRS_RULES(
            "com.vmware.vcf.error.runtime.drs.rule.disable.exception"),

    ESX_UPGRADE_VUM_FAILED_REMEDIATION(
            "com.vmware.vcf.error.runtime.esx.update.vum.remediation.error.unexpected"),
    ESX_UPGRADE_VUM_FAILED_REMEDIATION_ENTER_MAINTENANCE_MODE(
            "com.vmware.vcf.error.runtime.esx.update.vum.remediation.mm.enter.error"),
    ESX_UPGRADE_VUM_FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE(
            "com.vmware.vcf.error.runtime.esx.update.vum.remediation.mm.exit.error"),
    ESX_UPGRADE_VUM_FAILED_REMEDIATION_INSTALL_UPDATE(
            "com.vmware.vcf.error.runtime.esx.update.vum.patchmanager.install.error"),
    ESX_UPGRADE_VUM_FAILED_REMEDIATION_REBOOT_HOST(
            "com.vmware.vcf.error.runtime.esx.update.vum.hostsystem.reboot.error"),

    /**
     * This constant and the next carry the identical error code string, so comparing codes cannot
     * tell the two apart; compare the constants themselves instead.
     */
    ESX_UPGRADE_VUM_FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE(
            "com.vmware.vcf.error.runtime.esx.update.vum.finalize.upgrade.failed"),
    ESX_UPGRADE_VUM_FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.esx.update.vum.finalize.upgrade.failed"),

    ESX_UPGRADE_VUM_HOST_ALREADY_COMPLIANT(""),

    ESX_UPGRADE_VUM_FAILED_TO_ENABLE_DRS_RULES(
            "com.vmware.vcf.error.runtime.drs.rule.enable.exception"),
    ESX_UPGRADE_VUM_FAILED_TO_UPDATE_VERSION_IN_LOGICAL_INVENTORY(
            "com.vmware.vcf.error.runtime.esx.update.postcheck.version.update.exception"),
    ESX_UPGRADE_VUM_POSTCHECK_FAILED_VERSION_MISMATCH(
            "com.vmware.vcf.error.runtime.esx.update.postcheck.version.mismatch"),
    ESX_UPGRADE_VUM_POSTCHECK_FAILED_UNKNOWN_ERROR(""),

    /**
     * This constant and every following ESX_UPGRADE_VSAN_HEALTH_ constant pass an empty string, as
     * do the dry-run precheck constants after them.
     */
    ESX_UPGRADE_VSAN_HEALTH_SUCCESS(""),
    ESX_UPGRADE_VSAN_HEALTH_CLUSTER_STATUS_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_NETWORK_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_UNKNOWN(""),
    ESX_UPGRADE_VSAN_HEALTH_ENCRYPTION_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_VERSION_COMPLIANCE_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_OBJECT_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_VM_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_ADV_CFG_SYNC_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_CLOMD_LIVENESS_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_HCL_NOT_CHECKED_FOR_HOST(""),
    ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_ON_HCL(""),
    ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_NOT_SUPPORTED_FOR_CURRENT_ESX_VERSION(""),
    ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_DRIVER_VERSION_NOT_SUPPORTED(""),
    ESX_UPGRADE_VSAN_HEALTH_HCL_INFO_CONTROLLER_DEVICE_FW_VERSION_NOT_SUPPORTED(""),
    ESX_UPGRADE_VSAN_HEALTH_FAILED(""),
    ESX_UPGRADE_VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED(""),

    // Errors for dryrun pre-check
    ESX_UPGRADE_PRECHECK_FAILED_VERSION_QUERY(""),
    ESX_UPGRADE_PRECHECK_FAILED_TO_GET_DEPOT_PROFILES(""),
    ESX_UPGRADE_PRECHECK_FAILED_TO_FIND_VALID_PROFILE(""),
    ESX_UPGRADE_PRECHECK_FAILED_INVALID_PATCH(""),
    ESX_UPGRADE_PRECHECK_FAILED_PROFILE_VALIDATION(""),
    ESX_UPGRADE_PRECHECK_FAILED_UPDATE_DRYRUN(""),

    /**
     * Unlike ESX_UPGRADE_SUCCESS and ESX_UPGRADE_STEP_SUCCESS, which pass empty strings, this
     * constant carries a non-empty code.
     */
    ESX_UPGRADE_SKIPPED("com.vmware.vcf.error.runtime.esx.update.skipped"),
    ESX_UPGRADE_VUM_SET_SSH_FAILED(
            "com.vmware.vcf.error.environment.update.set.ssh.failed"),

    ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC(
            "com.vmware.vcf.error.config.esx.update.customiso.spec.invalid"),
    ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC_WITH_STOCK_AND_CUSTOM_ISO(""),
    ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_FILE(""),
    ESX_UPGRADE_VUM_INVALID_CUSTOM_PATCH_FILE(""),
    ESX_UPGRADE_VUM_SCAN_CUSTOM_IMAGE_SPEC_FAILED_UNKNOWN_ERROR(""),

    ESX_UPGRADE_VUM_HOST_INCOMPATIBLE(""),
    ESX_UPGRADE_VUM_FAILED_REGISTRATION_MULTIPLE_ISO_FAILURE(""),

    ESX_UPGRADE_VUM_CUSTOM_PATCH_FILE_NOT_ACCESSIBLE(""),
    ESX_UPGRADE_VUM_CUSTOM_IMAGE_FILE_NOT_ACCESSIBLE(""),

    ESX_VVS_INCOMPATIBLE_UPGRADE(
            "com.vmware.vcf.error.runtime.esx.vvs.upgrade.compatibility.failed"),

    /**
     * This is the only constant whose code equals its own name, so getErrorCode() and name()
     * return the same string for it until setErrorCode changes it.
     */
    ESX_UPGRADE_CANCELLED("ESX_UPGRADE_CANCELLED");

    /**
     * Not final: setErrorCode can replace the declared value at run time, and the change is seen
     * through every reference to the constant.
     */
    private String errorCode;

    /**
     * Null until setStatusMessage is called; nothing in this enum derives it from the error code.
     */
    private String statusMessage;
    /**
     * Held by reference: the setter stores the caller's array and the getter returns that same
     * array, so later edits to its elements by either side show through.
     */
    private Object[] statusAttributes;

    /**
     * Assigns through setErrorCode, so right after class initialization each constant's code is
     * exactly the literal in its declaration.
     */
    private EsxHostUpgradeStatus(String errorCode) {
        this.setErrorCode(errorCode);
    }

    /**
     * Returns the message last set on this constant by any caller, or null if none has been set.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Overwrites the message for every user of this constant, so a value written for one host or
     * step is replaced by the next call on the same constant.
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Returns the same array instance that was last stored, or null if none was.
     */
    public Object[] getStatusAttributes() {
        return statusAttributes;
    }

    /**
     * Stores the reference as given, null included, without copying the array.
     */
    public void setStatusAttributes(Object[] statusAttributes) {
        this.statusAttributes = statusAttributes;
    }

    /**
     * Public, so the code fixed at declaration can be replaced later, and the new value holds for
     * all holders until it is set again.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the declared code unless setErrorCode has replaced it since.
     */
    public String getErrorCode() {
        return errorCode;
    }
}
