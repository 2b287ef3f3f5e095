/*
 * Names each outcome an NSX upgrade step can report and pairs it with a dotted error-key string,
 * which is passed to the constructor and read back through getErrorCode. Failure constants are
 * grouped by stage: audit and prechecks, upgrade coordinator, security config, host, edge and
 * manager clusters, certificates, payload, backup, compute manager trust, transport node
 * collections, finalize, and host sync. Success constants carry the empty string instead of a key.
 * Each constant keeps its code in one mutable field, so setErrorCode changes it for every holder
 * of that constant.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

/**
 * Enum for the status of NSXT upgrade
 */
public enum NsxtUpgradeStatus {
    /**
     * Each constant takes exactly one constructor argument, the key that getErrorCode returns; a
     * new outcome needs both a name and a key string.
     */
    NSXT_AUDIT_FAILED("com.vmware.vcf.error.runtime.nsxt.audit.failed"),
    /**
     * Six constants, this one included, are built with the empty string, so getErrorCode by itself
     * cannot tell them apart or lead back to a single constant.
     */
    NSXT_UPGRADE_SUCCESS(""),
    NSXT_UPGRADE_FAILED("com.vmware.vcf.error.runtime.nsxt.update.failed"),
    /**
     * Timeout is kept separate from the plain failure above, so callers can react to the two cases
     * differently through the constant or its key.
     */
    NSXT_UPGRADE_TIMEDOUT("com.vmware.vcf.error.runtime.nsxt.update.timeout"),
    NSXT_UPGRADE_STAGE_SUCCESS(""),
    NSXT_UPGRADE_CANCELLED("com.vmware.vcf.error.runtime.nsxt.cancelled"),
    NSXT_UPGRADE_STAGE_SUCCESS_CURRENT_STAGE(""),
    /**
     * Long keys are wrapped onto the next line but are still a single string argument; wrapping
     * changes nothing at runtime.
     */
    NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE(
            "com.vmware.vcf.error.runtime.nsxt.update.stage.invalid"),
    NSXT_UPGRADE_WITH_STRETCH_CLUSTER_FOR_CURRENT_CONFIG_NOT_ALLOWED(
            "com.vmware.vcf.error.config.nsxt.stretch.cluster.upgrade.not.allowed.for.current.config"),
    NSXT_UPGRADE_UNKNOWN_ERROR("com.vmware.vcf.error.runtime.nsxt.update.unknown.error"),
    NSXT_UPGRADE_PRECHECK_TIMEDOUT("com.vmware.vcf.error.runtime.nsxt.precheck.timedout"),
    NSXT_UPGRADE_PRECHECK_TASK_RETRIEVAL_FAILED(
            "com.vmware.vcf.error.nsxt.precheck.task.retrieval.failed"),
    NSXT_UPGRADE_ABORTED_OR_INTERRUPTED(
            "com.vmware.vcf.error.runtime.nsxt.precheck.polling.interrupted"),
    /**
     * The two literals join at compile time with no separator added, so the trailing dot on the
     * first piece is needed: "com.vmware.vcf.error.runtime.nsxt." +
     * "uc.upgrade.plan.configuration.failed" becomes
     * "com.vmware.vcf.error.runtime.nsxt.uc.upgrade.plan.configuration.failed".
     */
    NSXT_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE(
            "com.vmware.vcf.error.runtime.nsxt."
                    + "uc.upgrade.plan.configuration.failed"),
    /**
     * Resume outcomes, for a plan or payload that does not match on resume, use the resume.nsxt
     * prefix rather than runtime.nsxt, so code matching on key prefixes must handle both.
     */
    NSXT_RESUME_UPGRADE_COORDINATOR_UPGRADE_PLAN_MISMATCH(
            "com.vmware.vcf.error.runtime.resume.nsxt."
                    + "uc.upgrade.plan.mismatch"),
    NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH(
            "com.vmware.vcf.error.runtime.resume.nsxt.upgrade.payload.mismatch"),
    NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.uc.precheck.failed.unknown.exception"),
    NSXT_UPGRADE_SECURITY_CONFIG_UPDATE_KNOWN_HOSTS_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.security.config.update.known.hosts.failed"),
    NSXT_UPGRADE_SECURITY_CONFIG_UPDATE_TRUSTSTORE_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.security.config.update.truststore.failed"),
    NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS(
            "com.vmware.vcf.error.runtime.nsxt.uc.triggering.prechecks.failed"),
    /**
     * Host cluster stage, in the order its steps are named: precheck, vSAN health check disable
     * and enable, maintenance-mode dry run, upgrade, then postchecks split into general, version
     * and audit.
     */
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.precheck.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_DISABLE_VSAN_HEALTH_CHECKS(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.disable.vsanchecks.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_ENABLE_VSAN_HEALTH_CHECKS(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.enable.vsanchecks.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.emm.dryrun.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.upgrade.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.postcheck.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.postcheck.version.failed"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.postcheck.audit.failed"),
    /**
     * Raised when no upgrade unit group matches the host cluster; the edge and manager groups
     * below have matching constants.
     */
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_CORRESPONDING_HOST_UPGRADE_UNIT_GROUP_NOT_FOUND(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.missing.unit.group"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.exception"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_WITH_UNKNOWN_HOST_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.unknown.host.exception"),
    /**
     * vLCM host cluster group: a disable failure reported by result, the same failure raised as an
     * exception, a success constant with the empty string, and a fabric module update exception.
     */
    NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.vlcm.host.cluster.disable.upgrade.unit.groups.failed"),
    NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_FAILED_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.vlcm.host.cluster.disable.upgrade.unit.groups.exception"),
    NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_SUCCESS(""),
    NSXT_VLCM_HOST_CLUSTER_UPDATE_FABRIC_MODULE_FAILED_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.vlcm.host.cluster.fabric.module.upgrade.exception"),
    /**
     * Edge cluster stage mirrors the host cluster set without the vSAN and dry-run steps.
     */
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.precheck.failed"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.upgrade.failed"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.postcheck.failed"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.postcheck.version.failed"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.postcheck.audit.failed"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_CORRESPONDING_EDGE_UPGRADE_UNIT_GROUP_NOT_FOUND(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.missing.unit.group"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.exception"),
    NSXT_EDGE_CLUSTER_UPGRADE_FAILED_WITH_UNKNOWN_HOST_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.edge.cluster.unknown.host.exception"),
    /**
     * Manager cluster stage adds a security-config update failure and its own timeout to the
     * shared precheck, upgrade, postcheck and missing-group pattern.
     */
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.precheck.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPDATE_SECURITY_CONFIG(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.security.config.update.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.upgrade.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_TIMEDOUT(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.upgrade.timedout"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.postcheck.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.postcheck.version.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.postcheck.audit.failed"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_CORRESPONDING_MP_UPGRADE_UNIT_GROUP_NOT_FOUND(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.missing.unit.group"),
    NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.manager.cluster.exception"),
    /**
     * Validation failures for the edge hostname, the manager certificate and its common name, and
     * manager connectivity; the generic certificate error covers cases the specific ones do not.
     */
    NSXT_EDGE_HOSTNAME_VALIDATION_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.edge.hostname.validation.failed"),
    NSXT_MANAGER_CERT_RETRIEVAL_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.manager.cert.retrieval.failed"),
    NSXT_MANAGER_CERT_COMMONNAME_VALIDATION_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.manager.cert.validation.failed"),
    NSXT_MANAGER_NETWORK_CONNECTIVITY_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.manager.network.connectivity.failed"),
    NSX_MANAGER_CERT_VALIDATION_GENERIC_ERROR(
            "com.vmware.vcf.error.runtime.nsxt.manager.cert.validation.generic.error"),
    /**
     * Payload transfer outcomes: upload failure, then verification failure or verification
     * timeout.
     */
    NSXT_PAYLOAD_UPLOAD_FAILED("com.vmware.vcf.error.runtime.nsxt.payload.upload.failed"),
    NSX_PAYLOAD_VERIFICATION_FAILED(
            "com.vmware.vcf.error.runtime.nsxt.payload.verification.failed"),
    NSX_PAYLOAD_VERIFICATION_TIMEDOUT(
            "com.vmware.vcf.error.runtime.nsxt.payload.verification.timedout"),
    NSXT_UPGRADE_BACKUP_FAILED("com.vmware.vcf.error.runtime.nsxt.backup.failed"),
    NSXT_EULA_ACCEPTANCE_ERROR("com.vmware.vcf.runtime.nsxt.eula.acceptance.error"),
    NSXT_UC_UPGRADE_FAILED("com.vmware.vcf.error.runtime.nsxt.uc.upgrade.failed"),
    NSXT_UC_UPGRADE_TIMEOUT("com.vmware.vcf.error.runtime.nsxt.uc.timedout"),
    /**
     * Precheck outcomes that stop an upgrade before it starts: target already reached, bundle
     * absent, cluster service down.
     */
    NSXT_UPGRADE_PRECHECK_ALREADY_UPGRADED("com.vmware.vcf.error.runtime.nsxt.already.upgraded"),
    NSXT_UPGRADE_PRECHECK_BUNDLE_DOES_NOT_EXIST(
            "com.vmware.vcf.error.runtime.nsxt.upgrade.bundle.does.not.exist"),
    NSXT_UPGRADE_PRECHECK_CLUSTER_SERVICE_NOT_RUNNING(
            "com.vmware.vcf.error.runtime.nsxt.cluster.service.not.running"),
    NSXT_HOST_CLUSTER_UPGRADE_FAILED_HOSTS_DOES_NOT_BELONG_TO_SAME_HOST_CLUSTER(
            "com.vmware.vcf.error.runtime.nsxt.host.cluster.hosts.not.part.of.cluster"),
    /**
     * Backup suspend and resume around the upgrade each have a failure code; the pause constant
     * combines a timeout with a failed pause.
     */
    NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP(
            "com.vmware.vcf.error.runtime.nsxt.suspend.backup.failed"),
    NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP(
            "com.vmware.vcf.error.runtime.nsxt.resume.backup.failed"),
    NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE(
            "com.vmware.vcf.error.runtime.nsxt.failed.to.pause.upgrade.and.timedout"),
    NSXT_UC_NOT_ENABLED("com.vmware.vcf.error.runtime.nsxt.uc.disabled"),
    /**
     * Compute manager setup: for both bidirectional trust and service account there is an enable
     * failure by result, an enable failure by exception, and a verify failure by exception.
     */
    NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST(
            "com.vmware.vcf.error.runtime.nsxt.enable.bidrectional.trust.failed"),
    NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.enable.bidrectional.trust.failed.exception"),
    NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_BIDIRECTIONAL_TRUST_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.verify.bidrectional.trust.failed.exception"),
    NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_SERVICE_ACCOUNT(
            "com.vmware.vcf.error.runtime.nsxt.enable.service.account.failed"),
    NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_SERVICE_ACCOUNT_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.enable.service.account.failed.exception"),
    NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_SERVICE_ACCOUNT_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.verify.service.account.failed.exception"),
    NSXT_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED(
            "com.vmware.vcf.error.update.nsxt.precheck.serviceaccount.failed"),
    /**
     * Transport node collection error resolution: failed by result, failed by exception, or timed
     * out.
     */
    NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS(
            "com.vmware.vcf.error.runtime.nsxt.resolve.transport.node.collection.errors.failed"),
    NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_FAILED_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsxt.resolve.transport.node.collection.errors.failed.exception"),
    NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_TIMEOUT(
            "com.vmware.vcf.error.runtime.nsxt.resolve.transport.node.collection.errors.failed.timedout"),
    NSXT_VVS_INCOMPATIBLE_UPGRADE(
            "com.vmware.vcf.error.runtime.nsx.vvs.upgrade.compatibility.failed"),
    NSX_FAILED_TO_FETCH_CURRENT_VERSION(
            "com.vmware.vcf.error.runtime.nsx.get.current.version.failed"),
    /**
     * Finalize step: empty-string success, not-ready, failures by result and by exception, and
     * pre- and postcheck failures.
     */
    NSX_FINALIZE_UPGRADE_SUCCESS(""),
    NSX_FINALIZE_UPGRADE_NOT_READY("com.vmware.vcf.error.runtime.nsx.finalize.upgrade.not.ready"),
    NSX_FINALIZE_UPGRADE_FAILED("com.vmware.vcf.error.runtime.nsx.finalize.upgrade.failed"),
    NSX_FINALIZE_UPGRADE_FAILED_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.nsx.finalize.upgrade.failed.exception"),
    NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK(
            "com.vmware.vcf.error.runtime.nsx.finalize.postcheck.failed"),
    NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK(
            "com.vmware.vcf.error.runtime.nsx.finalize.postcheck.version.failed"),
    NSX_FINALIZE_UPGRADE_FAILED_PRECHECK(
            "com.vmware.vcf.error.runtime.nsx.finalize.precheck.failed"),
    /**
     * Host sync outcomes; the semicolon after the last one ends the constant list so the field and
     * methods can follow.
     */
    NSXT_HOST_SYNC_SUCCESS(""),
    NSXT_HOST_SYNC_NOT_READY("com.vmware.vcf.error.runtime.nsxt.host.sync.not.ready"),
    NSXT_HOST_SYNC_FAILED("com.vmware.vcf.error.runtime.nsxt.host.sync.failed");

    /**
     * Holds the key set by the constructor; it is not final, so it can be changed later through
     * setErrorCode.
     */
    private String errorCode;

    /**
     * Enum constructors run once per constant when the class loads; the value goes through the
     * setter rather than a direct assignment.
     */
    NsxtUpgradeStatus(String errorCode) {
        this.setErrorCode(errorCode);
    }

    /**
     * Returns the current key, which is the constructor argument unless setErrorCode has replaced
     * it.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Each constant is one shared instance, so a call here changes what every later getErrorCode
     * on that constant returns, for all callers.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
