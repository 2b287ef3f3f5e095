/*
 * Enumerates the outcomes of a vLCM upgrade, from success states to failures. A failure can carry
 * an error code, a RECOVERABLE or NONRECOVERABLE type and remediation steps. A constant declared
 * without arguments passes through the constructors and ends with an empty code, no steps and
 * RECOVERABLE. Each enum constant is a single instance, so the setters and withArgs change state
 * seen by every user of that constant; values such as messageArgs stay until they are overwritten.
 * getRemediationActions turns the code and the steps into a list of keys.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * FindBugs flags setters on enum fields. This annotation silences that check for the mutable
 * fields below.
 */
@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum VlcmUpgradeStatus implements ErrorCode {
    /**
     * These constants use the no-argument constructor, so each has an empty error code, no
     * remediation steps and RECOVERABLE.
     */
    PRECHECKS_PASSED,
    UPGRADE_STEP_SUCCESS,
    UPGRADE_SUCCEEDED,
    VSAN_HEALTH_SUCCESS,
    UPGRADE_CANCELED,

    /**
     * For this constant, getRemediationActions returns the error code plus .remedy, followed by
     * LCM_LOG.
     */
    ESX_VLCM_UPGRADE_FAILED_WITH_EXCEPTION(
            "com.vmware.vcf.error.runtime.esx.vlcm.upgrade.failed.exception", List.of(RemediateActions.LCM_LOG), UpgradeErrorType.NONRECOVERABLE),
    ESX_VVS_INCOMPATIBLE_UPGRADE(
            "com.vmware.vcf.error.runtime.esx.vvs.upgrade.compatibility.failed",
            List.of(RemediateActions.ESX_VVS_INCOMPATIBLE_UPGRADE, RemediateActions.LCM_LOG)),
    FAILED_PRECHECK_CLUSTER_IS_NOT_VLCM_ENABLED("com.vmware.vcf.error.environment.vlcm.precheck.cluster.not.vlcm.enabled"),
    FAILED_REMEDIATION_SKIPPED_HOSTS("com.vmware.vcf.error.runtime.vlcm.remediation.failed.and.skipped.hosts"),
    FAILED_REMEDIATION_TIME_OUT("com.vmware.vcf.error.runtime.vlcm.remediation.failed.timeout"),
    FAILED_REMEDIATION_YIELD_TASKID_EXCEPTION("com.vmware.vcf.error.runtime.vlcm.remediation.yield.taskid.failed.exception"),

    FAILED_TO_VERIFY_TNP_ATTACHED_TO_CLUSTER("com.vmware.vcf.error.runtime.vlcm.verify.tnp.attached.to.cluster.failed"),
    FAILED_TO_CREATE_NSXT_TRANSPORT_NODE_PROFILE("com.vmware.vcf.error.runtime.vlcm.create.tnp.failed"),
    FAILED_TO_IDENTIFY_COMPUTE_MANAGER_FOR_HOST_CLUSTER("com.vmware.vcf.error.runtime.vlcm.compute.manager.identification.failed"),
    FAILED_TO_ATTACH_TNP_TO_CLUSTER_WITH_EXCEPTION("com.vmware.vcf.error.runtime.vlcm.tnp.attach.to.cluster.failed.exception"),
    FAILED_TO_DISABLE_DRS_RULES("com.vmware.vcf.error.runtime.vlcm.disable.drs.rules.failed"),
    FAILED_TO_ENABLE_DRS_RULES("com.vmware.vcf.error.runtime.vlcm.enable.drs.rules.failed"),
    FAILED_TO_UPLOAD_FILES("com.vmware.vcf.error.runtime.vlcm.upload.personality.bundle.failed"),
    FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER("com.vmware.vcf.error.runtime.vlcm.tnp.delete.failed"),
    FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER_WITH_EXCEPTION("com.vmware.vcf.error.runtime.vlcm.tnp.delete.failed.exception"),
    FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE("com.vmware.vcf.error.runtime.vlcm.nsx.finalize.upgrade.failed"),
    FAILED_TO_PERFORM_NSX_FINALIZE_UPGRADE_WITH_EXCEPTION("com.vmware.vcf.error.runtime.vlcm.nsx.finalize.upgrade.failed.exception"),
    INVALID_UPGRADE_STAGE("com.vmware.vcf.error.runtime.vlcm.upgrade.stage.invalid", UpgradeErrorType.NONRECOVERABLE),
    /**
     * The empty code is blank, so getRemediationActions adds no remedy key here and returns an
     * empty list unless steps are set later.
     */
    SKIP_UNAVAILABLE_HOST(""),

    VLCM_UPGRADE_FAILED_TO_UPDATE_NSXT_SOLUTION("com.vmware.vcf.error.runtime.vlcm.nsxt.solution.update.failed"),
    VLCM_UPGRADE_FAILED_TO_SET_DESIRED_STATE("com.vmware.vcf.error.vlcm.set.desired.state.failed"),
    VLCM_UPGRADE_FAILED("com.vmware.vcf.error.runtime.vlcm.upgrade.failed"),
    VLCM_VC_SERVER_ERROR("com.vmware.vcf.error.runtime.vlcm.vc.server.error", UpgradeErrorType.NONRECOVERABLE),

    // vlcm precheck errors
    VLCM_PRECHECK_HOSTNAME_VALIDATION_FAILED(
            "com.vmware.vcf.error.runtime.esx.vlcm.precheck.hostname.failed.exception",
            List.of(RemediateActions.LCM_LOG), UpgradeErrorType.NONRECOVERABLE),

    /**
     * These failures also have no error code, so they produce no remedy key.
     */
    FAILED_REMEDIATION,
    PRECHECK_FAILED_VLCM_HEALTH_NOT_GREEN,
    PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN,
    FAILED_TO_SET_DESIRED_STATE,
    POSTCHECK_FAILED_CLUSTER_STATUS_NOT_GREEN,
    POSTCHECK_FAILED_VERSION_MISMATCH;

    public static final String BUNDLE_NAME = "Remediate_MessageBundle";

    /**
     * Starts as the constructor value, but the Lombok setter can replace it at runtime for every
     * holder of this constant.
     */
    @Setter
    @Getter
    private String errorCode;
    @Setter
    @Getter
    private String statusMessage;
    @Setter
    @Getter
    private String id;
    @Setter
    @Getter
    private String vlcmResolution;
    @Setter
    @Getter
    private List<String> messageArgs;
    @Setter
    @Getter
    private UpgradeErrorType upgradeErrorType;
    /**
     * Has a setter but no getter; the only read of it is in getRemediationActions.
     */
    @Setter
    private List<RemediateActions> remediationSteps;

    /**
     * Appended to the error code to form the remedy key. For example, the code ending in
     * remediation.failed.timeout becomes remediation.failed.timeout.remedy.
     */
    private static final String REMEDY_EXTENSION = ".remedy";

    /**
     * Passes an empty code onward, which reaches the full constructor with an empty step list and
     * RECOVERABLE.
     */
    VlcmUpgradeStatus() {
        this("");
    }

    VlcmUpgradeStatus(String errorCode) {
        this(errorCode, Collections.emptyList(), UpgradeErrorType.RECOVERABLE);
    }

    VlcmUpgradeStatus(String errorCode, UpgradeErrorType upgradeErrorType) {
        this(errorCode, Collections.emptyList(), upgradeErrorType);
    }

    VlcmUpgradeStatus(String errorCode, List<RemediateActions> remediationSteps) {
        this(errorCode, remediationSteps, UpgradeErrorType.RECOVERABLE);
    }

    /**
     * Every constructor ends here. Both Collections.emptyList() and List.of return immutable
     * lists, so the steps can be replaced through the setter but not appended to in place.
     */
    VlcmUpgradeStatus(String errorCode, List<RemediateActions> remediationSteps, UpgradeErrorType upgradeErrorType) {
        this.errorCode = errorCode;
        this.remediationSteps = remediationSteps;
        this.upgradeErrorType = upgradeErrorType;
    }

    /**
     * Builds a new list on each call: first the error code plus .remedy if the code is not blank,
     * then each step's enum name in list order. For ESX_VVS_INCOMPATIBLE_UPGRADE the result is its
     * compatibility code with .remedy, then ESX_VVS_INCOMPATIBLE_UPGRADE, then LCM_LOG.
     */
    public List<String> getRemediationActions() {
        List<String> remediationActions = new ArrayList<>();
        // isNotBlank treats a null, empty or whitespace-only code the same way, so no remedy key
        // is added for any of them.
        if (StringUtils.isNotBlank(errorCode)) {
            remediationActions.add(errorCode + REMEDY_EXTENSION);
        }
        // isNotEmpty accepts null, so if the steps are set to null the result holds only the
        // remedy key.
        if (CollectionUtils.isNotEmpty(remediationSteps)) {
            remediationSteps.forEach(remediationStep -> remediationActions.add(remediationStep.name()));
        }
        return remediationActions;
    }

    /**
     * Stores the list reference on the shared constant and returns that same constant for
     * chaining. A later call for another failure overwrites these arguments for every holder.
     */
    public VlcmUpgradeStatus withArgs(List<String> messageArgs) {
        this.messageArgs = messageArgs;
        return this;
    }
}
