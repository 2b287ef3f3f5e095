/*
 * Lists the outcomes a vCenter upgrade step can report, and binds each to one key string, given at
 * construction, that serves as its error code and first status message. Beside that code, each
 * constant carries three per-thread slots: a message, an attribute array and a list of warning
 * notifications. Callers fill these in and read them back when reporting the constant. Because the
 * constant is one shared object, a value must be set and read on the same thread; a read on
 * another thread sees that thread's own values. The error code, unlike the slots, is a single
 * field shared by all threads.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.vmware.evo.sddc.common.core.error.Notification;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * Enum constants are JVM-wide singletons, so the message, attributes and warnings set below are
 * kept per thread: an upgrade run does not see what a run on another thread set, but a later run
 * on the same thread sees them until it sets them again.
 */
@SuppressFBWarnings(value = "ME_ENUM_FIELD_SETTER")
public enum VCenterUpgradeStatus {
    /**
     * Each constant passes its key to the constructor, which stores it as the error code and as
     * the message for the thread that initializes the enum. Constants such as this one pass an
     * empty string instead of a key.
     */
    ALREADY_UP_TO_DATE(""),
    /**
     * This constant and VCENTER_HEALTH_CHECK_FAILED below carry different keys, so the error code
     * alone tells which of the two health-check outcomes was reported.
     */
    HEALTH_CHECK_FAILED("com.vmware.vcf.error.environment.post.validation.vc.appliance.system.health.check.failed"),
    MOUNT_ISO_FAILED("com.vmware.vcf.error.environment.mounting.iso.failed"),
    MOUNT_ISO_PRE_CLEANUP_FAILED("com.vmware.vcf.error.environment.mounting.iso.pre.cleanup.failed"),
    VCENTER_HEALTH_CHECK_FAILED("com.vmware.vcf.error.environment.precheck.vc.health.check.failed"),
    /**
     * These three connection and SDK constants are built with empty strings. Their error code and
     * default message are therefore empty unless a caller sets a message on the current thread.
     */
    VC_VIM_CONNECTION_FAILED(""),
    MANAGING_VC_VIM_CONNECTION_FAILED(""),
    VC_VIM_SDK_API_FAILED(""),
    VC_UPGRADE_INTERNAL_ERROR("com.vmware.vcf.error.runtime.vc.upgrade.internal.error"),
    VC_UPGRADE_RESUME_IN_INSTALL_STAGE_FAILED(""),
    /**
     * The two success constants belong to the same enum as the failures, so a value of this type
     * does not by itself mean something failed. It has to be compared with the specific constant.
     */
    VC_UPGRADE_SUCCESS(""),
    VC_UPGRADE_STEP_SUCCESS(""),
    VC_UPGRADE_REBOOT_STATUS_CHECK_INTERRUPTED(""),
    VCENTER_UPGRADE_FAILED_INVALID_PATCH_VERSION("com.vmware.vcf.error.payload.invalid.patch.version"),
    VCSA_INSTALL_FAILED("com.vmware.vcf.error.update.vc.runtime.vcsa.install.failed"),
    VCSA_INSTALL_PRECHECK_FAILED("com.vmware.vcf.error.update.vc.runtime.vcsa.install.precheck.failed"),
    VCSA_INSTALL_PRECHECK_DELETE_TARGET_VM_FAILED("com.vmware.vcf.error.update.vc.runtime.vcsa.install.precheck.delete.target.vm.failed"),
    VCSA_INSTALL_FAILED_TIMED_OUT("com.vmware.vcf.error.runtime.vcsa.install.timed.out"),
    VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT("com.vmware.vcf.error.runtime.vcsa.install.precheck.timed.out"),
    SAVE_SOURCE_VC_UUID_FAILED("com.vmware.vcf.error.runtime.vc.save.source.uuid.failed"),
    GET_SOURCE_VC_FAILED("com.vmware.vcf.error.runtime.get.source.vc.failed"),
    GET_TARGET_VC_FAILED("com.vmware.vcf.error.runtime.get.target.vc.failed"),
    RENAME_TARGET_VC_FAILED("com.vmware.vcf.error.runtime.rename.target.vc.failed"),
    RENAME_TARGET_VC_RUNTIME_FAULT_FAILED("com.vmware.vcf.error.runtime.rename.target.vc.runtime.fault.failed"),
    RENAME_TARGET_VC_DUPLICATE_NAME_FAILED("com.vmware.vcf.error.runtime.rename.target.vc.duplicate.name.failed"),
    RENAME_TARGET_VC_INVALID_NAME_FAILED("com.vmware.vcf.error.runtime.rename.target.vc.invalid.name.failed"),
    POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED("com.vmware.vcf.error.environment.update.populate.known.hosts.key.failed"),
    MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED("com.vmware.vcf.error.runtime.move.target.vc.resource.pool.failed"),
    MOVE_TARGET_VC_TO_RESOURCE_POOL_DUPLICATE_NAME_FAILED("com.vmware.vcf.error.runtime.move.target.vc.resource.pool.duplicate.name.failed"),
    MOVE_TARGET_VC_TO_RESOURCE_POOL_INSUFFICIENT_RESOURCES_FAILED("com.vmware.vcf.error.runtime.move.target.vc.resource.pool.insufficient.resources.failed"),
    MOVE_TARGET_VC_TO_RESOURCE_POOL_RUNTIME_FAULT_FAILED("com.vmware.vcf.error.runtime.move.target.vc.resource.pool.runtime.fault.failed"),
    MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED("com.vmware.vcf.error.runtime.move.target.vc.to.primary.az.in.stretched.env.failed"),
    VCENTER_UPGRADE_POST_VALIDATION_FAILED("com.vmware.vcf.error.update.vc.post.validate.failure"),
    GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED("com.vmware.vcf.error.runtime.get.resource.pool.for.source.vc.failed"),
    /**
     * These resource-pool variants carry empty strings, while
     * GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED just above has a key. Reporting one of the variants
     * yields no key of its own.
     */
    GET_RESOURCE_POOL_FOR_SOURCE_VC_RUNTIME_FAULT_FAILED(""),
    GET_RESOURCE_POOL_FOR_SOURCE_VC_DUPLICATE_NAME_FAILED(""),
    GET_RESOURCE_POOL_FOR_SOURCE_VC_INSUFFICIENT_RESOURCES_FAILED(""),
    GET_RESOURCE_POOL_FOR_TARGET_VC_FAILED("com.vmware.vcf.error.runtime.get.resource.pool.target.vc.failed"),
    GET_ORIGINAL_CLUSTER_NAME_FAILED("com.vmware.vcf.error.runtime.get.original.cluster.name.failed"),
    GET_RESOURCE_POOL_FOR_TARGET_VC_RUNTIME_FAULT_FAILED(""),
    GET_RESOURCE_POOL_FOR_TARGET_VC_DUPLICATE_NAME_FAILED(""),
    GET_RESOURCE_POOL_FOR_TARGET_VC_INSUFFICIENT_RESOURCES_FAILED(""),
    VALIDATE_TARGET_VC_FAILED("com.vmware.vcf.error.runtime.validate.target.vc.failed"),
    /**
     * The find-VM variants of target validation carry empty strings, while
     * VALIDATE_TARGET_VC_FAILED above has a key.
     */
    VALIDATE_TARGET_VC_FIND_ALL_VMS_UNDER_RESOURCE_POOL_FAILED(""),
    VALIDATE_TARGET_VC_FIND_VM_NAME_FAILED(""),
    VALIDATE_TARGET_VC_FIND_VM_CONFIG_INFO_FAILED(""),
    VALIDATE_TARGET_VC_FIND_POWERED_OFF_VMS_FAILED(""),
    VALIDATE_TARGET_VC_FIND_POWERED_ON_VMS_FAILED(""),
    VCSA_CREATE_INPUT_SPEC_GET_DATASTORE_NAME_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.datastore.name.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_DATACENTER_NAME_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.datacenter.name.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_THUMBPRINT_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.thumbprint.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_CERTIFICATE_PATH_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.certificate.path.failed"),
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.is.ceip.enabled.failed"),
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_RUNTIME_FAULT_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.is.ceip.enabled.runtime.fault.failed"),
    VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_INVALID_NAME_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.is.ceip.enabled.invalid.name.failed"),
    VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.writing.to.file.failed"),
    VCSA_CREATE_INPUT_SPEC_SET_FILE_PERMISSIONS_FAILED("com.vmware.vcf.error.environment.create.input.spec.set.file.permissions.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_DNS_SERVER_FOR_VC_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.dns.server.vc.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_VSPHERE_CLIENT_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.vsphere.client.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_PORT_GROUP_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.port.group.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_LICENSE_KEY_FAILED("com.vmware.vcf.error.update.vcsa.create.input.spec.get.license.key.failed"),
    VCSA_CREATE_INPUT_SPEC_GET_CLUSTER_NAME_FAILED("com.vmware.vc.error.update.vcsa.create.input.spec.get.cluster.name.failed"),
    INVALID_UPGRADE_STAGE("com.vmware.vcf.error.runtime.vc.upgrade.stage.invalid"),
    UNMOUNT_ISO_FAILED("com.vmware.vcf.error.environment.unmounting.iso.failed"),
    DELETE_VCSA_INPUT_SPEC_FAILED("com.vmware.vcf.error.environment.delete.vcsa.input.spec.failed"),
    POST_INSTALL_MANAGING_VC_VIM_CONNECTION_FAILED("com.vmware.vcf.error.runtime.post.install.managing.vc.vim.connection.failed"),
    POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED("com.vmware.vcf.error.update.vc.post.validation.software.packages.verify.version.failed"),
    POST_VALIDATION_HEALTH_CHECK_FAILED("com.vmware.vcf.error.environment.post.validation.health.check.failed"),
    REVERT_TO_SOURCE_VC_FAILED("com.vmware.vcf.error.update.vc.precheck.cleanup.revert.to.source.vc.failed"),
    REVERT_TO_SOURCE_VC_FIND_TARGET_VC_FAILED("com.vmware.vcf.error.runtime.revert.to.source.vc.find.target.vc.failed"),
    REVERT_TO_SOURCE_VC_POWER_OFF_VC_FAILED("com.vmware.vcf.error.runtime.revert.to.source.vc.power.off.vc.failed"),
    REVERT_TO_SOURCE_VC_DESTROY_VC_FAILED("com.vmware.vcf.error.runtime.revert.to.source.vc.destroy.vc.failed"),
    REVERT_TO_SOURCE_VC_FIND_SOURCE_VC_FAILED("com.vmware.vcf.error.runtime.revert.to.source.vc.find.source.vc.failed"),
    REVERT_TO_SOURCE_VC_POWER_ON_VC_FAILED("com.vmware.vcf.error.runtime.revert.to.source.vc.power.on.vc.failed"),
    VC_PSC_PASSWORD_VALIDATION_EXECUTION_FAILED(""),
    VCENTER_PASSWORD_EXPIRED_ERROR("com.vmware.vcf.error.environment.password.expired"),
    VCENTER_BUNDLE_PRECHECK_FAILED_WITH_ERRORS("com.vmware.vcf.error.update.vc.bundle.precheck.error"),
    VCENTER_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS("com.vmware.vcf.error.update.vc.bundle.precheck.warning"),
    VCENTER_BUNDLE_PRECHECK_FAILED_FOR_INVALID_VERSION("com.vmware.vcf.error.update.vc.bundle.precheck.version.invalid"),
    VCENTER_UPGRADE_INSTALL_TIMED_OUT("com.vmware.vcf.error.update.vc.install.timeout"),
    VCENTER_SOFTWARE_PACKAGES_UNSTAGE_FAILED("com.vmware.vcf.error.update.vc.unstage.failure"),
    VCENTER_UPGRADE_PRECHECK_HOSTNAME_EMPTY("com.vmware.vcf.error.update.vc.precheck.hostname.empty"),
    VCENTER_UPGRADE_PRECHECK_INVALID_HOSTNAME_FORMAT("com.vmware.vcf.error.update.vc.precheck.invalid.hostname.format"),
    VCENTER_UPGRADE_PRECHECK_CANNOT_RESOLVE_HOSTNAME("com.vmware.vcf.error.update.vc.precheck.cannot.resolve.hostname"),
    VCENTER_UPGRADE_PRECHECK_CANNOT_RETRIEVE_CERTIFICATE("com.vmware.vcf.error.update.vc.precheck.cannot.retrieve.cert"),
    VCENTER_UPGRADE_PRECHECK_CERTIFICATE_CN_MISMATCH("com.vmware.vcf.error.update.vc.precheck.cert.cn.mismatch"),
    VCENTER_UPGRADE_PRECHECK_CANNOT_TRUST("com.vmware.vcf.error.update.vc.precheck.server.trust.error"),
    VCENTER_UPGRADE_SOFTWARE_PACKAGES_PRECHECK_VERSION_FAILED("com.vmware.vcf.error.update.vc.precheck.version.failed"),
    VCENTER_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED("com.vmware.vcf.error.update.vc.precheck.serviceaccount.failed"),
    VCENTER_UPGRADE_GET_VERSION_INFO_FAILED("com.vmware.vcf.error.update.vc.precheck.version.get.failed"),
    VCENTER_UPGRADE_SET_REPO_FAILED("com.vmware.vcf.error.update.vc.repo.set.failure"),
    VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED("com.vmware.vcf.error.update.vc.stage.failure"),
    VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED_FOR_NULL_BUNDLE_VERSION("com.vmware.vcf.error.update.vc.stage.failure.null.toversion"),
    VCENTER_UPGRADE_INSTALL_FAILED("com.vmware.vcf.error.update.vc.install.failure"),
    VCENTER_UPGRADE_INSTALL_FAILED_WITH_EXCEPTION("com.vmware.vcf.error.update.vc.install.failed.exception"),
    VCENTER_UPGRADE_INSTALL_FAILED_FOR_NULL_BUNDLE_VERSION("com.vmware.vcf.error.update.vc.install.missing.info.failure"),
    VCENTER_UPGRADE_POST_CONFIGURATION_UPDATE_REPO_URL_FAILED("com.vmware.vcf.error.update.vc.post.configuration.repo.failed"),
    /**
     * This constant and VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY below are built with the same
     * key. Their error codes and default messages are equal, so only the constant itself tells
     * pre-validation from post-validation.
     */
    VCENTER_UPGRADE_POST_VALIDATION_VCSA_UNHEALTY("com.vmware.vcf.error.environment.vc.appliance.unhealthy"),
    VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY("com.vmware.vcf.error.environment.vc.appliance.unhealthy"),
    VCENTER_UPGRADE_PRE_VALIDATION_TARGET_VC_SIZING_INFO_FAILED("com.vmware.vcf.error.update.vc.capacity.check.failed"),
    VCENTER_UPGRADE_POST_VALIDATION_VERSION_MISMATCH("com.vmware.vcf.error.update.vc.install.version.mismatch"),
    VCENTER_UPGRADE_POST_VALIDATION_VERSION_VERIFICATION_FAILED("com.vmware.vcf.error.update.vc.install.version.check.failed"),
    VCENTER_UPGRADE_VSAN_HCL_UPDATE_EXCEPTION("com.vmware.vcf.error.environment.vsan.hcl.update.exception"),
    VSAN_HCL_UPDATE_FAILED("com.vmware.vcf.error.environment.vsan.hcl.update.failure"),
    VCENTER_UPGRADE_PRECHECK_VC_SERVICE_NOT_FOUND("com.vmware.vcf.error.environment.vc.service.not.found"),
    VC_VVS_COMPATIBILITY_FAILURE("com.vmware.vcf.error.runtime.vcenter.vvs.upgrade.compatibility.failed"),
    VC_VVS_INCOMPATIBLE_UPGRADE("com.vmware.vcf.error.runtime.vcenter.vvs.upgrade.incompatible"),
    VCENTER_UPGRADE_RDU_PRE_VALIDATION_FAILED("com.vmware.vcf.error.update.vc.rdu.prevalidate.failure"),
    VCENTER_UPGRADE_RDU_CHECK_UPGRADE_READINESS_FAILED("com.vmware.vcf.error.update.vc.rdu.check.upgrade.readiness.failure"),
    VCENTER_RDU_INVOCATION_FAILED_WITH_EXCEPTION("com.vmware.vcf.error.update.vc.rdu.invocation.failed.exception"),
    VCENTER_RDU_FAILED("com.vmware.vcf.error.update.vc.rdu.failed"),
    VCENTER_RDU_PENDING("com.vmware.vcf.error.update.vc.rdu.pending"),
    VCENTER_RDU_POLL_STATUS_FAILED_WITH_EXCEPTION("com.vmware.vcf.error.update.vc.rdu.poll.status.failed.exception"),
    /**
     * The cancel, pending and terminal-state constants here are given keys in the same form as the
     * failures, so a non-empty error code does not by itself separate a failure from any other
     * outcome.
     */
    VCENTER_RDU_CANCEL_SUCCESS("com.vmware.vcf.error.update.vc.rdu.cancel.success"),
    VCENTER_RDU_CANCEL_FAILED("com.vmware.vcf.error.update.vc.rdu.cancel.failed"),
    VCENTER_RDU_CANCEL_INVOCATION_FAILED("com.vmware.vcf.error.update.vc.rdu.cancel.invocation.failed"),
    VCENTER_RDU_REACHED_TERMINAL_STATE("com.vmware.vcf.error.update.vc.rdu.terminal.state"),
    VCENTER_UPGRADE_TIMED_OUT("com.vmware.vcf.error.update.vc.upgrade.timeout"),
    VCENTER_UPGRADE_FAILED_REMEDIATION_UNKNOWN("com.vmware.vcf.error.update.vc.failed.unknown.remediation"),
    VCENTER_UPGRADE_CANCEL_INITIATED("com.vmware.vcf.error.update.vc.cancel.initiated"),
    VCENTER_RDU_CANCEL_INITIATED_SWITCHOVER_POLLING("com.vmware.vcf.error.update.vc.rdu.cancel.initiated.switchover.polling"),
    VCENTER_UPGRADE_CANCEL_NOT_ALLOWED("com.vmware.vcf.error.update.vc.cancel.not.allowed"),
    VCENTER_UPGRADE_CANCELLED("com.vmware.vcf.error.update.vc.cancelled"),
    VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED("com.vmware.vcf.error.update.vm.hardware.update.failed"),
    VCENTER_UPGRADE_POST_CONFIGURATION_PROPAGATE_SERVICE_CONFIG_FAILED("com.vmware.vcf.error.update.vc.post.configuration.propagate.service.config.failed"),
    /**
     * The semicolon closes the constant list. Each constant above is built exactly once, when the
     * enum class initializes, and that is when the constructor below runs for it.
     */
    VCENTER_UPGRADE_POST_CONFIGURATION_NSX_FIREWALL_EXCLUSION_LIST_FAILED("com.vmware.vcf.error.update.vc.post.configuration.nsx.firewall.exclusion.list.failed");



    /**
     * Starts equal to the error code on every thread but can be overwritten later, so after a
     * setter call it may no longer match the key given to the constructor.
     */
    private final ThreadLocal<String> statusMessage = ThreadLocal.withInitial(this::getErrorCode);
    /**
     * Stays null until a caller sets it, and whatever list is set here stays attached to the
     * constant for every later user on the same thread.
     */
    private final ThreadLocal<List<Notification>> warningNotifications = new ThreadLocal<>();
    /**
     * Unlike the three slots, this is a plain field and not a ThreadLocal, so every thread reads
     * the same value. A setErrorCode call on one thread changes the code everywhere. It also
     * changes the default message for any thread whose message slot has not yet been read or set.
     */
    private String errorCode;
    /**
     * Stays null until set, and once set it remains on the constant for this thread until
     * replaced, so one upgrade run's attributes can be read by the next run on the same thread
     * unless they are reset.
     */
    private final ThreadLocal<Object[]> statusAttributes = new ThreadLocal<>();

    /**
     * Runs once per constant during enum class initialization. Field initializers run before this
     * body, so the ThreadLocal slots already exist. setStatusMessage fills the message slot only
     * for the initializing thread, and does so before the code is stored. Every other thread gets
     * its message lazily from getErrorCode at its first read, so it sees whatever errorCode holds
     * at that moment.
     */
    VCenterUpgradeStatus(String errorCode) {
        this.setStatusMessage(errorCode);
        this.setErrorCode(errorCode);
    }

    /**
     * Returns null, not an empty list, on any thread that has not set a list. There is no default
     * value for this slot.
     */
    public List<Notification> getWarningNotifications() {
        return warningNotifications.get();
    }

    /**
     * Stores the reference without a copy, so later changes to the list the caller passed in show
     * through this constant on the same thread.
     */
    public void setWarningNotifications(List<Notification> warningNotifications) {
        // Replaces rather than appends, so a second call on the same thread drops the first list
        // from this constant.
        this.warningNotifications.set(warningNotifications);
    }

    /**
     * On the first read on a thread with nothing stored, ThreadLocal calls the withInitial
     * supplier, which returns the current error code. For example, a thread that never set a
     * message on VCSA_INSTALL_FAILED reads back that constant's key. Once a value is stored, it is
     * returned and the supplier is not called again.
     */
    public String getStatusMessage() {
        return statusMessage.get();
    }

    /**
     * Overwrites the message for every user of this constant on the current thread.
     */
    public void setStatusMessage(String statusMessage) {
        // Setting null stores an entry that holds null, so the getter returns null on this thread.
        // The error-code default does not come back, because the supplier only runs when no entry
        // exists.
        this.statusMessage.set(statusMessage);
    }

    /**
     * Reads the shared field, so every thread gets the same value. It does not change with any
     * message set through setStatusMessage.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Changes the code for all threads at once. Threads that have already read or set a message
     * keep that message, so afterwards the code and the message can differ.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns null until this thread sets an array; there is no empty-array default. The array
     * returned is the stored one itself.
     */
    public Object[] getStatusAttributes() {
        return statusAttributes.get();
    }

    /**
     * Keeps the caller's array as is, so later writes into that array are visible through the
     * constant on the same thread.
     */
    public void setStatusAttributes(Object[] statusAttributes) {
        // Passing null hides any attributes stored earlier on this thread, because later reads
        // return the stored null.
        this.statusAttributes.set(statusAttributes);
    }
}
