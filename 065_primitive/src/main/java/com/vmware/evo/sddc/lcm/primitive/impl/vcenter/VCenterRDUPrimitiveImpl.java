/*
 * Drives a vCenter Reduced Downtime Upgrade (RDU) as three phases run in order: pre-upgrade
 * stages, the RDU subtasks polled on the vCenter side, then post-upgrade stages. Progress is kept
 * as a VCenterRDUState whose stage name is saved as JSON metadata before or after each step, so
 * resumeUpgrade can reload it and restart at the recorded stage. Each phase returns a
 * VCenterUpgradeStatus, and the next phase runs only on a success status. The final status then
 * decides whether ISO cleanup runs and is turned into a PrimitiveUpgrade with an UpgradeError
 * built from notifications and remediation steps. Cancellation is checked between stages when a
 * feature toggle is on, and cancelUpgrade can also be called from outside while a run is in
 * progress.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.error.RandomReferenceTokenGenerator;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRDUPostUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRDUPreUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusToRemediateSteps;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcenterPrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitive;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.VcRestClientFactory;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The bean exists only when the "vcenterprimitive" Spring profile is active.
 */
@Component
@Profile("vcenterprimitive")
public class VCenterRDUPrimitiveImpl extends VCenterPrimitive {
    private static final Logger logger = LcmLogger.getLogger(VCenterRDUPrimitiveImpl.class);

    /**
     * Feature toggles are read from this repository on each use and are not cached. A toggle
     * flipped during an upgrade can therefore change later branches of the same run.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Used only by getRduStatus, which builds a fresh vLCM REST client from the vCenter's SSO
     * credentials on every attempt.
     */
    @Autowired
    VcRestClientFactory vcRestClientFactory;


    /**
     * These are mutable statics rather than constants. With the values shown, getRduStatus makes
     * up to 20 attempts with 60000 ms between them, so it can block for about 20 minutes before it
     * gives up and returns null.
     */
    static Integer GET_RDU_STATUS_RETRIES = 20;
    static long GET_RDU_STATUS_RETRY_INTERVAL = 60000;


    /**
     * With Spring lookup-method injection, the container overrides this method to return its
     * VCenterRDUUpgrader bean. The null body runs only if the class is created outside Spring. The
     * upgrader must be initialized with a spec and the state saver before its stage methods are
     * used.
     */
    @Lookup
    public VCenterRDUUpgrader getVCenterRDUUpgrader() {
        return null;
    }

    /**
     * Like the method above, Spring overrides this lookup method, and the null body is not used
     * under the container.
     */
    @Lookup
    public VCenterAuditor getVCenterAuditor() {
        return null;
    }


    /**
     * Upgrade State Saver implementation for VCenter RDU Primitive
     */
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {

        // The cast requires a VCenterRDUState; any other AbstractUpdateState subtype fails with
        // ClassCastException. The stage name is recorded first, and then the whole state is stored
        // as JSON metadata, which is the record that getVcenterRDUState and resume read back.
        @Override
        public void saveState(AbstractUpdateState state) {
            VCenterRDUState vcenterState = (VCenterRDUState) state;
            recordUpgradeStage(vcenterState.getVCenterSpec(), vcenterState.getStage());
            saveMetadata(vcenterState.getVCenterSpec(), gson.toJson(vcenterState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            recordActivity(spec, activity);
        }

        // Backup info is not tracked for this primitive, so any caller that invokes this method
        // gets an exception.
        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean remove) {
            throw new UnsupportedOperationException("Not supported.");
        }

        // Returns the raw JSON last written by saveState or saveMetadata for the spec, or whatever
        // retrieveMetadata yields when nothing was stored.
        @Override
        public String readMetadata(PrimitiveSpec spec) {
            return retrieveMetadata(spec);
        }
    };


    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        logger.info("VCenter RDU upgrade called with spec {}", gson.toJson(spec));
        // A null state marks a fresh run: upgradeHelper then builds the initial state itself
        // instead of resuming.
        return postUpgradeWithState(spec, null);
    }

    /**
     * Returns an empty string when the status is null or has no status message, for example when
     * getErrorCodeForStage found no mapping. Otherwise the message is localized from the status
     * error code and its attributes.
     */
    String getErrorMessageForUpgradeStatus(VCenterUpgradeStatus vcenterUpgradeStatus) {
        String errorMessage = "";

        if (vcenterUpgradeStatus != null && vcenterUpgradeStatus.getStatusMessage() != null) {
            errorMessage = LcmLocalizationTools.getLocalizedMessage(vcenterUpgradeStatus.getErrorCode(), vcenterUpgradeStatus.getStatusAttributes());
        }
        logger.debug("Upgrade error message : {}", errorMessage);

        return errorMessage;
    }


    /**
     * Stages owned by this class map to fixed failure statuses. Stage names written by
     * waitForRduSubtasksCompletion take the form "VCENTER_UPGRADE_" plus the upper-cased subtask
     * name, for example "VCENTER_UPGRADE_SWITCHOVER", and all four of those map to
     * VCENTER_RDU_FAILED. Any other stage yields null.
     */
    VCenterUpgradeStatus getErrorCodeForStage(String stage) {
        if (VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION.name().equals(stage)) {
            return VCenterUpgradeStatus.VCENTER_UPGRADE_RDU_PRE_VALIDATION_FAILED;
        } else if (VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_MOUNT_ISO.name().equals(stage)) {
            return VCenterUpgradeStatus.MOUNT_ISO_FAILED;
        } else if (VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_POST_VALIDATION.name().equals(stage)) {
            return VCenterUpgradeStatus.VCENTER_UPGRADE_POST_VALIDATION_FAILED;
        } else if (VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_POST_UPGRADE_CONFIGURATION.name().equals(stage)) {
            return VCenterUpgradeStatus.MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED;
        } else if (VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_UNMOUNT_ISO.name().equals(stage)) {
            return VCenterUpgradeStatus.UNMOUNT_ISO_FAILED;
        }
        // Failure may happen after forwarding a request to vCenter RDU API. In this case stage will
        // contain a stage name from vCenter RDU API.
        else if (("VCENTER_UPGRADE_" + "precheck".toUpperCase()).equals(stage) ||
                ("VCENTER_UPGRADE_" + "preparation".toUpperCase()).equals(stage) ||
                ("VCENTER_UPGRADE_" + "switchover".toUpperCase()).equals(stage) ||
                ("VCENTER_UPGRADE_" + "post_upgrade_tasks".toUpperCase()).equals(stage)) {
            VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCENTER_RDU_FAILED;
            // This mutates the enum constant VCENTER_RDU_FAILED, so the stage attribute stays set
            // on it for every later user on the same thread until overwritten.
            vCenterUpgradeStatus.setStatusAttributes(new Object[]{stage});
            return vCenterUpgradeStatus;
        }
        return null;
    }

    /**
     * For a stage with no mapping this returns an empty string, because the null status flows into
     * getErrorMessageForUpgradeStatus.
     */
    String getErrorMessageForStage(String stage) {
        VCenterUpgradeStatus vcenterUpgradeStatus = getErrorCodeForStage(stage);
        return getErrorMessageForUpgradeStatus(vcenterUpgradeStatus);
    }

    /**
     * The stage comes from the persisted metadata, not from the exception. With no saved state,
     * both the stage and the message stay empty strings when passed on.
     */
    UpgradeError getUpgradeErrorFromException(Exception exception, PrimitiveSpec spec) {
        VCenterRDUState vCenterRDUState = getVcenterRDUState(spec);

        String errorMessage = "";
        String stage = "";
        if (vCenterRDUState != null) {
            stage = vCenterRDUState.getStage();
            errorMessage = getErrorMessageForStage(stage);
        }

        return VmwPrimitiveUtils.getUpgradeErrorFromException(exception, errorMessage, stage);
    }

    /**
     * Performs vCenter RDU upgrade and returns the final upgrade status
     *
     * @param spec        vCenter Primitive Upgrade spec
     * @param updateState vCenter RDU state representing previous upgrade stage
     * @return the final upgrade status
     */
    public PrimitiveUpgrade postUpgradeWithState(PrimitiveSpec spec, VCenterRDUState updateState) {

        // A fresh upgrader is taken from the container for each run, so no upgrader state carries
        // over between calls.
        try {
            VCenterRDUUpgrader vCenterRDUUpgrader = getVCenterRDUUpgrader();
            VCenterUpgradeStatus status = upgradeHelper(spec, updateState, vCenterRDUUpgrader);
            // State is reloaded from the store after the run because the stage methods persist
            // their progress there. The error report then reflects the last saved stage rather
            // than the object passed in.
            VCenterRDUState vcenterState = getVcenterRDUState(spec);
            return createVcPrimitiveUpgradeAndPostFailureHelper(status, spec, vcenterState, vCenterRDUUpgrader).getPrimitiveUpgrade();
        } catch (Exception exception) {
            // An exception from any phase skips the cleanup in
            // createVcPrimitiveUpgradeAndPostFailureHelper. It is reported only as a
            // COMPLETED_WITH_FAILURE result that carries the stage-based error.
            logger.error("Exception occurred while performing upgrade", exception);
            UpgradeError upgradeError = getUpgradeErrorFromException(exception, spec);
            return new PrimitiveUpgradeBuilder()
                    .upgradeError(upgradeError)
                    .upgradeId(spec.getUpgradeId())
                    .resourceId(spec.getResourceId())
                    .upgradeStatus(UpgradeStatus.COMPLETED_WITH_FAILURE)
                    .build();
        }
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        throw new LcmException(LcmErrorCode.METHOD_NOT_IMPLEMENTED);
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        throw new LcmException(LcmErrorCode.METHOD_NOT_IMPLEMENTED);
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        return true;
    }

    /**
     * Runs on a separate call while an upgrade may still be in progress, and coordinates through
     * the stored metadata and the upgrade record.
     */
    @Override
    public Boolean cancelUpgrade(PrimitiveSpec spec) {
        UpgradeElement upgradeElement = upgradeClient.getUpgradeElement(spec.getUpgradeId(), spec.getResourceType(), spec.getResourceId());
        // The metadata is the JSON written by the state saver. Its upgradeTimedOut flag tells
        // whether a timeout was already noted for this element.
        VCenterRDUState metadata = gson.fromJson(upgradeElement.getMetadata(), VCenterRDUState.class);

        // After a timeout, this waits until the upgrade record shows TIMEDOUT or
        // COMPLETED_WITH_FAILURE. If the upgrade already failed there is nothing to cancel, so
        // false is returned without contacting vCenter.
        if (metadata.getUpgradeTimedOut() != null && metadata.getUpgradeTimedOut().booleanValue()) {
            UpgradeStatus upgradeStatus = waitForUpgradeToBeMarkedTimedOutOrFailed(spec.getUpgradeId());

            if (upgradeStatus == UpgradeStatus.COMPLETED_WITH_FAILURE) {
                return false;
            }
        }

        VCenterRDUUpgrader vCenterRDUUpgrader = getVCenterRDUUpgrader();
        // The upgrader must be initialized with the spec and the shared state saver before
        // cancelUpgrade or waitForCancelToComplete can act on this resource.
        vCenterRDUUpgrader.initialize(spec, stateSaver);
        try {
            vCenterRDUUpgrader.cancelUpgrade();


            vCenterRDUUpgrader.waitForCancelToComplete();

            // When the overall upgrade is timed out, the element error is replaced with the
            // upgrader's combined timeout-and-cancel error, so the stored error describes both
            // events.
            if (isUpgradeTimedOut(spec.getUpgradeId())) {
                UpgradeError upgradeError = vCenterRDUUpgrader.getUpgradeErrorForTimeoutAndCancel();
                logger.debug("Setting upgrade error = {}, remediation message = {} for upgrade {}",
                        upgradeError.getErrorDescription(),
                        upgradeError.getMetadata(),
                        spec.getUpgradeId());
                upgradeClient.updateUpgradeElementError(spec.getUpgradeId(), spec.getBundleElementOrder(), spec.getResourceType(), spec.getResourceId(), upgradeError);
            }
        } catch (LcmException e) {
            logger.error("Failed to cancel RDU upgrade {} for resource {}", spec.getUpgradeId(), spec.getResourceId(), e);
            if (isUpgradeTimedOut(spec.getUpgradeId())) {
                UpgradeError upgradeError = buildUpgradeErrorForTimeoutAndCancelInvocationFailure(vCenterRDUUpgrader.buildVCenterRDURemediateSpec(null));
                upgradeClient.updateUpgradeElementError(spec.getUpgradeId(), spec.getBundleElementOrder(), spec.getResourceType(), spec.getResourceId(), upgradeError);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null when no metadata has been stored, which callers treat as "no previous run".
     */
    protected VCenterRDUState getVcenterRDUState(PrimitiveSpec spec) {
        VCenterRDUState vcenterRduState = null;
        String jsonMetadata = retrieveMetadata(spec);

        if (jsonMetadata != null) {
            vcenterRduState = gson.fromJson(jsonMetadata, VCenterRDUState.class);
            logger.debug("Current vCenter RDU state is : {}", vcenterRduState);
        }

        return vcenterRduState;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        logger.info("Resume vCenter Reduced Downtime upgrade with the spec {}", gson.toJson(spec));

        // If no state was saved, the null is passed on and the resume proceeds exactly like a
        // fresh postUpgrade.
        VCenterRDUState vcenterRduState = getVcenterRDUState(spec);
        return postUpgradeWithState(spec, vcenterRduState);
    }

    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        throw new LcmException(LcmErrorCode.METHOD_NOT_IMPLEMENTED);
    }



    /**
     * Walks the upgrader's RDU subtask list starting at the subtask matching the saved state, and
     * polls each one until it reports a result. Each success persists the next subtask's stage
     * name, so a resume restarts at the first unfinished subtask. It returns the status of the
     * last poll, which is VC_UPGRADE_STEP_SUCCESS when all subtasks passed.
     */
    VCenterUpgradeStatus waitForRduSubtasksCompletion(PrimitiveSpec spec, VCenterRDUState vCenterRDUState, VCenterRDUUpgrader vCenterRDUUpgrader) throws LcmException {
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCENTER_RDU_FAILED;
        List<String> subtasks = vCenterRDUUpgrader.getSubtasks();
        Integer indexOfSubtask = vCenterRDUUpgrader.getIndexOfCurrentRDUSubtask(vCenterRDUState, subtasks);


        String subtask = subtasks.get(indexOfSubtask);
        String subtaskName = subtask.toUpperCase();

        // The toggle is read once here. After a cancellation attempt fails it is set to false, and
        // it stays off for every later subtask in this call, so at most one cancel is attempted
        // per run.
        boolean checkCancelRequest = featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration");
        while (indexOfSubtask < subtasks.size()) {
            logger.info("Polling for sub-task : {} ", subtaskName);
            try {
                vCenterUpgradeStatus = vCenterRDUUpgrader.pollRDUSubtaskStatus(subtask, checkCancelRequest);

                // A cancel request seen during polling is recorded, and then the upgrader tries to
                // cancel the RDU. A result of CANCELLED or CANCEL_FAILED ends the run; any other
                // result means the cancel did not take effect, so the same subtask is polled again
                // with cancel checks off.
                if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration") &&
                        VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_INITIATED.equals(vCenterUpgradeStatus)) {

                    vCenterRDUUpgrader.logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_INITIATED, spec, spec.getUpgradeId(), spec.getResourceId(), subtaskName);

                    vCenterUpgradeStatus = vCenterRDUUpgrader.handleRduCancellation();

                    if (vCenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED || vCenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED) {
                        return vCenterUpgradeStatus;
                    }
                    checkCancelRequest = false;
                    logger.debug("Could not cancel vCenter RDU upgrade {}, continue polling for subtask {}", spec.getUpgradeId(), subtaskName);
                    vCenterUpgradeStatus = vCenterRDUUpgrader.pollRDUSubtaskStatus(subtask, checkCancelRequest);
                }
                logger.info("The status of sub-task : {} is {}", subtaskName, vCenterUpgradeStatus);

            } catch (InterruptedException e) {
                logger.error("Waiting for subtasks was interrupted with error:", e);
                throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_EXECUTION_FAILED, e);
            }

            // On success the index advances. For example, after the subtask "preparation" succeeds
            // and "switchover" follows, the stored stage becomes "VCENTER_UPGRADE_SWITCHOVER", and
            // getErrorCodeForStage recognizes that name on a later failure.
            if (VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(vCenterUpgradeStatus)) {
                stateSaver.recordUpgradeActivity(spec, "Successfully ran vCenter upgrade stage " + subtaskName);
                indexOfSubtask++;
                if (indexOfSubtask < subtasks.size()) {
                    subtask = subtasks.get(indexOfSubtask);
                    subtaskName = subtask.toUpperCase();
                    logger.debug("Start monitoring the next RDU stage {} for status reporting", subtaskName);
                    // Record the next sub task's name to DB so that once resume happens we start
                    // from that stage
                    recordNextUpgradeStage("VCENTER_UPGRADE_" + subtaskName, vCenterRDUState);
                }

            } else {
                // A failed poll is reported as VCENTER_UPGRADE_TIMED_OUT if the upgrade record
                // already shows TIMEDOUT. Otherwise the failure is logged as an activity, and the
                // method waits for any cancel in flight on the vCenter side to finish before
                // returning the poll status.
                if (isUpgradeTimedOut(spec.getUpgradeId())) {
                    return VCenterUpgradeStatus.VCENTER_UPGRADE_TIMED_OUT;
                } else {
                    stateSaver.recordUpgradeActivity(spec, "vCenter upgrade failed at stage " + subtaskName);
                    vCenterRDUUpgrader.waitForCancelToComplete();
                    return vCenterUpgradeStatus;
                }
            }
        }

        // The desired state from the RDU status is only logged and does not change the returned
        // status.
        StatusResult.UpgradeState desiredState = vCenterRDUUpgrader.getDesiredState();
        if (StatusResult.UpgradeState.UPGRADED.equals(desiredState)) {
            logger.debug("RDU subtasks completed successfully with desiredState : {}", desiredState);
        } else {
            logger.debug("RDU subtasks completed with desiredState : {}", desiredState);
        }
        return vCenterUpgradeStatus;
    }


    /**
     * True when the saved stage is exactly one of the upgrader's RDU stage names. The match is
     * case-sensitive because List.contains uses equals.
     */
    Boolean isRDUStage(VCenterRDUState vCenterRDUState, VCenterRDUUpgrader vCenterRDUUpgrader) {
        if (vCenterRDUUpgrader.getRduStages().contains(vCenterRDUState.getStage())) {
            return true;
        }
        return false;
    }

    /**
     * Compares supported vCenter RDU post upgrade stages with the current stage and returns true
     * if the current stage is a post upgrade stage
     *
     * @param vCenterRDUState vCenter RDU state containing current stage
     * @return Boolean value to indicate if the current stage is a post upgrade stage
     */
    Boolean isPostUpgradeStage(VCenterRDUState vCenterRDUState) {
        // The stage is upper-cased before it is compared with the enum names, so
        // "vcenter_upgrade_unmount_iso" also matches. A null stage throws NullPointerException.
        String currentStage = vCenterRDUState.getStage().toUpperCase();
        for (VCenterRDUPostUpgradeStage vCenterRDUPostUpgradeStage : VCenterRDUPostUpgradeStage.values()) {
            if (vCenterRDUPostUpgradeStage.name().equals(currentStage)) {
                logger.debug("The last recorded stage in vCenterRDUState is post-upgrade stage : {}", currentStage);
                return true;
            }
        }
        return false;
    }


    /**
     * This mutates the caller's state object as well as persisting it. Because it goes through
     * stateSaver.saveState, the stage is recorded in the upgrade element in addition to the JSON
     * metadata.
     */
    void recordNextUpgradeStage(String stage, VCenterRDUState vCenterRDUState) {
        logger.debug("Record next stage : {} in DB", stage);
        vCenterRDUState.setStage(stage);
        stateSaver.saveState(vCenterRDUState);
    }

    VCenterUpgradeStatus executeRduStages(PrimitiveSpec spec, VCenterRDUState vCenterRDUState,
                                          VCenterRDUUpgrader vCenterRDUUpgrader) {

        // Perform RDU operation only if the last succeeded operation was not post upgrade operation
        if (isPostUpgradeStage(vCenterRDUState)) {
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }

        // Resume here means the saved stage is already an RDU stage. That tells the upgrader to
        // reattach to the running RDU instead of starting a new one.
        Boolean isResume = isRDUStage(vCenterRDUState, vCenterRDUUpgrader);

        // Begin RDU operations and wait for sub-tasks to complete
        try {
            VCenterUpgradeStatus vCenterUpgradeStatus = vCenterRDUUpgrader.upgrade(isResume);

            // On a fresh start, the first RDU stage is persisted before polling begins. A crash
            // during polling then reloads as an RDU stage and resumes instead of repeating the
            // pre-upgrade stages.
            if (vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (!isResume) {
                    recordNextUpgradeStage(vCenterRDUUpgrader.getRduStages().get(0), vCenterRDUState);
                }
                vCenterUpgradeStatus = waitForRduSubtasksCompletion(spec, vCenterRDUState, vCenterRDUUpgrader);
            }

            // The RDU status result is folded into the state, for example its notifications, and
            // then written with saveMetadata. Unlike saveState, that call does not record the
            // stage in the upgrade element.
            vCenterRDUUpgrader.processRDUStatusResult(vCenterRDUState);
            saveMetadata(spec, gson.toJson(vCenterRDUState));
            return vCenterUpgradeStatus;
        } catch (Exception exception) {
            // On a fresh start the state is reloaded from the store. If it still shows a
            // pre-upgrade stage, it is moved to the first RDU stage so that a later resume
            // reattaches to the RDU. The exception is then rethrown unchanged.
            if (!isResume) {
                vCenterRDUState = getVcenterRDUState(spec);
                if (isPreUpgradeStage(vCenterRDUState)) {
                    logger.debug("Pre-upgrade stages are complete, recording next RDU stage");
                    recordNextUpgradeStage(vCenterRDUUpgrader.getRduStages().get(0), vCenterRDUState);
                }

                logger.error("Exception occurred during RDU execution at stage {}", vCenterRDUState.getStage());
            }
            throw exception;
        }
    }

    public VCenterUpgradeStatus executePreUpgradeStage(VCenterRDUState updateState,
                                                       VCenterRDUUpgrader vCenterRDUUpgrader) {
        String stage = updateState.getStage();
        logger.info("Running pre-upgrade stage {}", stage);
        // valueOf throws IllegalArgumentException when the stage is not exactly a pre-upgrade enum
        // name. The default branch covers the remaining enum constants that this switch does not
        // run.
        VCenterRDUPreUpgradeStage vCenterRDUPreUpgradeStage = VCenterRDUPreUpgradeStage.valueOf(stage);
        switch (vCenterRDUPreUpgradeStage) {
            case VCENTER_UPGRADE_PRE_VALIDATION:
                return vCenterRDUUpgrader.prevalidate(updateState);
            case VCENTER_UPGRADE_MOUNT_ISO:
                return vCenterRDUUpgrader.mountRDUISO();
            default:
                logger.error("Invalid upgrade stage: {}", stage);
                return VCenterUpgradeStatus.INVALID_UPGRADE_STAGE;
        }
    }

    /**
     * Runs the pre-upgrade enum constants in ordinal order, starting from the saved stage. If the
     * saved stage is not a pre-upgrade stage, nothing runs and STEP_SUCCESS is returned, as for a
     * resume in the RDU phase.
     */
    VCenterUpgradeStatus executePreUpgradeStages(PrimitiveSpec spec, VCenterRDUState updateState,
                                                 VCenterRDUUpgrader vCenterRDUUpgrader, boolean isResume) {

        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if (!isPreUpgradeStage(updateState)) {
            return vCenterUpgradeStatus;
        }

        // The ordinal of the saved stage is the loop start. For example, a resume saved at
        // VCENTER_UPGRADE_MOUNT_ISO skips pre-validation and begins with the ISO mount.
        int startIndex =
                Enum.valueOf(VCenterRDUPreUpgradeStage.class, updateState.getStage()).ordinal();

        List<VCenterRDUPreUpgradeStage> vCenterRDUPreUpgradeStages =
                List.of(VCenterRDUPreUpgradeStage.values());

        for (int index = startIndex; index < vCenterRDUPreUpgradeStages.size(); index++) {
            // On resume the first stage was already persisted by the earlier run, so only its save
            // is skipped. Every later stage in the loop is saved before it executes.
            if (isResume) {
                logger.debug("Skipping updateState save as this is a resume flow for RDU " +
                        "pre upgrade stage: {}", updateState.getStage());
                isResume = false;
            } else {
                stateSaver.saveState(updateState);
            }

            vCenterUpgradeStatus = executePreUpgradeStage(updateState, vCenterRDUUpgrader);
            if (!VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(vCenterUpgradeStatus)) {
                return vCenterUpgradeStatus;
            }

            // Cancel requests are honored only between pre-upgrade stages, after a stage has
            // succeeded and before the next stage name is set. The saved stage is therefore the
            // one just finished when cleanup later decides whether to unmount.
            Optional<BundleSoftwareType> vcResourceType = vCenterRDUUpgrader.getRunningVcRduUpgradeElement();
            if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration") &&
                    vcResourceType.isPresent() && upgradeClient.isCancelRequested(spec.getUpgradeId(), vcResourceType.get(), spec.getResourceId())) {
                return handleUpgradeCancelRequestForPreUpgradeStages(spec, vCenterRDUUpgrader);
            }
            // next() is taken from the constant at the loop index, not from the stage string. This
            // stays aligned because the stage is advanced in step with the index. For the last
            // constant next() is null, so the stage is left on that final pre-upgrade stage.
            VCenterRDUPreUpgradeStage nextStage = vCenterRDUPreUpgradeStages.get(index).next();
            if (nextStage != null) {
                updateState.setStage(nextStage.toString());
            }
        }
        return vCenterUpgradeStatus;
    }

    /**
     * Compares supported vCenter RDU pre upgrade stages with the current stage and returns true
     * if the current stage is a pre upgrade stage
     *
     * @param vCenterRDUState vCenter RDU state containing current stage
     * @return Boolean value to indicate if the current stage is a pre upgrade stage
     */
    Boolean isPreUpgradeStage(VCenterRDUState vCenterRDUState) {
        // Matches the stage against the pre-upgrade enum names after upper-casing, in the same way
        // as isPostUpgradeStage. A null stage throws NullPointerException.
        String currentStage = vCenterRDUState.getStage().toUpperCase();
        for (VCenterRDUPreUpgradeStage vCenterRDUPreUpgradeStage : VCenterRDUPreUpgradeStage.values()) {
            if (vCenterRDUPreUpgradeStage.name().equals(currentStage)) {
                logger.debug("The last recorded stage in vCenterRDUState is pre-upgrade stage : {}", currentStage);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs pre-RDU stages, RDU stages and post-RDU stages of vCenter upgrade process
     *
     * @param spec               vCenter primitive spec
     * @param updateState        vCenter Reduced Downtime Upgrade state
     * @param vCenterRDUUpgrader vCenter RDU upgrader
     * @return upgrade status
     */
    VCenterUpgradeStatus executeUpgradeStages(PrimitiveSpec spec, VCenterRDUState updateState,
                                              VCenterRDUUpgrader vCenterRDUUpgrader, boolean isResume) {
        // The same state object passes through all three phases, and each phase advances its stage
        // in place.
        VCenterUpgradeStatus vCenterUpgradeStatus =
                executePreUpgradeStages(spec, updateState, vCenterRDUUpgrader, isResume);

        // If previous RDU operation status is a success status then only execute next rdu operation
        if (VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(vCenterUpgradeStatus)) {
            vCenterUpgradeStatus = executeRduStages(spec, updateState, vCenterRDUUpgrader);
        }
        // While the upgrader reports that the preparation phase is running, the run stops after
        // the RDU stages. The post-upgrade stages are left for a later switchover run.
        if (vCenterRDUUpgrader.isVcenterPreparationRunning(vCenterRDUUpgrader.vcenterSpec)) {
            return vCenterUpgradeStatus;
        }
        // ALREADY_UP_TO_DATE still runs the post-upgrade stages, so configuration and ISO unmount
        // happen even when no RDU work was done.
        if (VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(vCenterUpgradeStatus)
                || VCenterUpgradeStatus.ALREADY_UP_TO_DATE.equals(vCenterUpgradeStatus)) {
            vCenterUpgradeStatus =
                    executePostUpgradeStages(spec, updateState, vCenterRDUUpgrader);
        }
        return vCenterUpgradeStatus;
    }

    /**
     * Retrieves status of the current vCenter RDU upgrade
     *
     * @param vCenter vCenter instance for which upgrade is performed
     * @return StatusResult
     */
    StatusResult getRduStatus(VCenter vCenter) {
        // The VIM connection is looked up once, and its SSO credentials are reused for every
        // retry.
        VIMConnection vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
        Integer retryCount = 0;
        while (retryCount < GET_RDU_STATUS_RETRIES) {
            // Any exception from building the client or reading the status counts as a failed
            // attempt. After 20 failures null is returned.
            try {
                VcVlcmRestClient vlcmRestClient = vcRestClientFactory.createVcVlcmRestClient(vCenterVIMConnection.getHostname(),
                        vCenterVIMConnection.getSsoUser(),
                        vCenterVIMConnection.getSsoPassword());
                RduStatus rduStatus = new RduStatus(vlcmRestClient);
                return rduStatus.getStatus();
            } catch (Exception e) {
                retryCount++;
                logger.debug("Retrying after {} milliseconds, retry count is {}", GET_RDU_STATUS_RETRY_INTERVAL, retryCount);
                try {
                    // If the sleep is interrupted, the interrupt is logged and the loop moves on
                    // to the next attempt without waiting out the interval.
                    Thread.sleep(GET_RDU_STATUS_RETRY_INTERVAL);
                } catch (InterruptedException interruptedException) {
                    logger.error("Failed to retry due to the exception {}", interruptedException);
                }
            }
        }
        return null;
    }

    VCenterUpgradeStatus upgradeHelper(PrimitiveSpec spec, VCenterRDUState updateState, VCenterRDUUpgrader vCenterRDUUpgrader) {
        // Fetch the vCenter from the inventory
        VCenter vCenter = inventoryClient.getVCenter(spec.getResourceId());
        String hostName = vCenter.getHostName();

        // Execute pre RDU tasks and RDU tasks or resume after failure occurred during upgrade
        // Initialize primitive jobs
        boolean isResume = false;
        // On resume the RDU status is fetched only to be logged; the stage to resume from comes
        // from the saved state alone.
        if (updateState != null) {
            logger.debug("The vCenter Reduced Downtime Upgrade for {} will be resumed from {} stage", hostName, updateState.getStage());
            recordActivity(spec, "Resuming vCenter Reduced Downtime Upgrade from " + updateState.getStage());
            logger.debug("Checking if current RDU upgrade status can be fetched");
            StatusResult statusResult = getRduStatus(vCenter);
            logger.debug("Current RDU upgrade status is : {}", statusResult);
            vCenterRDUUpgrader.initialize(spec, stateSaver);
            isResume = true;
        } else {
            // Operator precedence groups this as (both toggles off) OR (preparation running).
            // Either case starts at pre-validation. Otherwise the run begins directly in the
            // switchover RDU stage, with isResume set so the pre-upgrade stages are not saved or
            // run.
            if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration") && featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") || vCenterRDUUpgrader.isVcenterPreparationRunning(spec)) {
                recordActivity(spec, "Starting vCenter Reduced Downtime Upgrade");
                updateState = VCenterRDUState.builder().stage(VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION.toString()).vCenterSpec(spec).build();
            } else {
                recordActivity(spec, "Starting vCenter Reduced Downtime Upgrade Switchover phase");
                updateState = VCenterRDUState.builder().stage("VCENTER_UPGRADE_SWITCHOVER").vCenterSpec(spec).build();
                isResume = true;
            }
            vCenterRDUUpgrader.initialize(spec, stateSaver);
            // The source vCenter instance UUID is captured after initialize. It is the upgrader's
            // value from before any switchover replaces the vCenter.
            updateState.setSourceVCenterInstanceUuid(vCenterRDUUpgrader.getOldVcInstanceUUID());
            // With either toggle on, only the stage list of the current phase is recorded,
            // preparation or switchover. With both off, the combined list is recorded. If neither
            // phase reports running, no stage list is recorded at all.
            if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") || featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")) {
                if (vCenterRDUUpgrader.isVcenterPreparationRunning(spec)) {
                    recordUpgradeStages(spec, vCenterRDUUpgrader.getVcfRduPrepPhaseStages());
                } else if (vCenterRDUUpgrader.isVcenterSwitchoverRunning()) {
                    recordUpgradeStages(spec, vCenterRDUUpgrader.getVcfRduSwitchoverPhaseStages());
                }
            } else {
                recordUpgradeStages(spec, vCenterRDUUpgrader.getVcfRduCombinedStages());
            }
            // Persisting the initial state before any stage runs means an immediate failure still
            // leaves a stage for error reporting and resume.
            stateSaver.saveState(updateState);
        }

        // Execute Upgrade stages
        return executeUpgradeStages(spec, updateState, vCenterRDUUpgrader, isResume);
    }

    VCenterUpgradeStatus executePostUpgradeStages(PrimitiveSpec spec, VCenterRDUState updateState,
                                                  VCenterRDUUpgrader vCenterRDUUpgrader) {

        logger.debug("Initialising RDU Client after switchover has completed");
        // The RDU client is rebuilt here because this runs after switchover. Later calls then go
        // through a client created against the post-switchover vCenter.
        vCenterRDUUpgrader.initializeVcRduClient();

        // A fresh run starts post-upgrade work at the configuration stage. A resume starts at the
        // saved post stage, for example VCENTER_UPGRADE_UNMOUNT_ISO, which skips the configuration
        // stage.
        VCenterRDUPostUpgradeStage newUpgradeStage =
                VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_POST_UPGRADE_CONFIGURATION;

        // check if this is a resume flow
        boolean isResume = isPostUpgradeStage(updateState);
        if (isResume) {
            newUpgradeStage = Enum.valueOf(VCenterRDUPostUpgradeStage.class,
                    updateState.getStage());
            logger.debug("This is a resume flow for post upgrade stage : {}", newUpgradeStage);
        }

        VCenterUpgradeStatus upgradeStatus;
        boolean cancelRequestChecked = false;
        Optional<BundleSoftwareType> vcResourceType = vCenterRDUUpgrader.getRunningVcRduUpgradeElement();
        while (true) {
            // Cancellation is no longer allowed once post-upgrade work starts. A pending request
            // is recorded once as not allowed, and the stages continue.
            if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration") && vcResourceType.isPresent() && !cancelRequestChecked && upgradeClient.isCancelRequested(spec.getUpgradeId(), vcResourceType.get(), spec.getResourceId())) {
                vCenterRDUUpgrader.logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_NOT_ALLOWED, spec, spec.getUpgradeId());
                cancelRequestChecked = true;
            }
            updateState.setStage(newUpgradeStage.toString());
            // As in the pre-upgrade loop, only the first save on resume is skipped, because that
            // stage was already stored by the earlier run.
            if (isResume) {
                logger.info("Skipping updateState save as this is a resume flow for RDU " +
                        "post upgrade stage : {}", updateState.getStage());
                isResume = false;
            } else {
                stateSaver.saveState(updateState);
            }
            upgradeStatus =
                    vCenterRDUUpgrader.executePostUpgradeStage(newUpgradeStage, updateState);
            // Each success advances through next(). The first failure stops the loop and leaves
            // the failing stage saved in the state, where the cleanup and error helpers read it.
            if (upgradeStatus.equals(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS)) {
                stateSaver.recordUpgradeActivity(spec,
                        "Successfully ran upgrade stage " + newUpgradeStage);
                newUpgradeStage = newUpgradeStage.next();
            } else {
                stateSaver.recordUpgradeActivity(spec,
                        "Failed to run upgrade stage " + newUpgradeStage);
                break;
            }
            // VCENTER_UPGRADE_SUCCESS is a terminal marker and is never executed. Reaching it ends
            // the loop.
            if (VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_SUCCESS.equals(newUpgradeStage)) {
                break;
            }
        }
        // Only reaching the terminal marker converts the result to VC_UPGRADE_SUCCESS and persists
        // that stage. A failed run returns the failing stage's status.
        if (VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_SUCCESS.equals(newUpgradeStage)) {
            upgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
            updateState.setStage(newUpgradeStage.toString());
            stateSaver.saveState(updateState);
        }
        return upgradeStatus;
    }

    /**
     * Returns upgrade status based on Vcenter upgrade status
     *
     * @param vcenterUpgradeStatus vCenter upgrade status
     * @return upgrade status
     */
    UpgradeStatus getUpgradeStatus(VCenterUpgradeStatus vcenterUpgradeStatus) {
        // Cancellation is reported as CANCELLED. Only the three success statuses map to
        // COMPLETED_WITH_SUCCESS; every other status, including timeout and cancel failure, is
        // COMPLETED_WITH_FAILURE.
        if (vcenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED) {
            return UpgradeStatus.CANCELLED;
        }
        if ((vcenterUpgradeStatus == VCenterUpgradeStatus.ALREADY_UP_TO_DATE)
                || (vcenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_SUCCESS)
                || (vcenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS)) {
            logger.debug("Upgrade is successful");
            return UpgradeStatus.COMPLETED_WITH_SUCCESS;
        } else {
            logger.debug("Upgrade completed with errors");
            return UpgradeStatus.COMPLETED_WITH_FAILURE;
        }
    }


    /**
     * Creates VC upgrade and performs post failure cleanup
     *
     * @param vcenterUpgradeStatus vCenter upgrade status
     * @param vcenterSpec          primitive upgrade spec
     * @return upgrade object
     */
    VcenterPrimitiveUpgrade createVcPrimitiveUpgradeAndPostFailureHelper(VCenterUpgradeStatus vcenterUpgradeStatus, PrimitiveSpec vcenterSpec, VCenterRDUState vcenterState,
                                                                         VCenterRDUUpgrader vCenterRDUUpgrader) {
        logger.info("VCenter RDU upgrade status {}", vcenterUpgradeStatus);

        VcenterPrimitiveUpgrade vcenterPrimitiveUpgrade = new VcenterPrimitiveUpgrade();
        vcenterPrimitiveUpgrade.setVcenterUpgradeStatus(vcenterUpgradeStatus);
        // Stays null on success, which tells createUpgradeErrorHelper that no cleanup was
        // attempted.
        VCenterUpgradeStatus cleanupStatus = null;


        // Upgrade status that need to run cleanup
        if (vcenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_SUCCESS &&
                vcenterUpgradeStatus != VCenterUpgradeStatus.ALREADY_UP_TO_DATE &&
                vcenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            /*
             * In these cases cleanup is performed based on the vCenter upgrade state. A failed
             * cleanup is reported in the upgrade error but does not change the upgrade status.
             */
            cleanupStatus = upgradeStageCleanupHelper(vcenterSpec, vcenterState, vCenterRDUUpgrader, vcenterUpgradeStatus);
        }
        // The error is built after cleanup so that a failed unmount can be added as an extra
        // notification.
        UpgradeError upgradeError = createUpgradeErrorHelper(vcenterUpgradeStatus, vcenterState, vCenterRDUUpgrader, cleanupStatus);
        UpgradeStatus upgradeStatus = getUpgradeStatus(vcenterUpgradeStatus);
        PrimitiveUpgrade primitiveUpgrade =
                new PrimitiveUpgradeBuilder()
                        .upgradeError(upgradeError)
                        .upgradeId(vcenterSpec.getUpgradeId())
                        .resourceId(vcenterSpec.getResourceId())
                        .upgradeStatus(upgradeStatus)
                        .build();

        vcenterPrimitiveUpgrade.setPrimitiveUpgrade(primitiveUpgrade);

        return vcenterPrimitiveUpgrade;
    }

    /**
     * Success and cancellation produce at most a RECOVERABLE error holding notifications. Any
     * other status produces a full error with stage, code, description, remediation text and
     * notifications.
     */
    UpgradeError createUpgradeErrorHelper(VCenterUpgradeStatus upgradeStatus,
                                          VCenterRDUState vCenterRDUState, VCenterRDUUpgrader vCenterRDUUpgrader,
                                          VCenterUpgradeStatus cleanupStatus) {
        logger.debug("vCenter upgrade status = {}, cleanup status = {}", upgradeStatus, cleanupStatus);
        List<Notification> notifications = new ArrayList<>();
        VCenterRemediateSpec vCenterRemediateSpec = vCenterRDUUpgrader.buildVCenterRDURemediateSpec(upgradeStatus);

        if (upgradeStatus == VCenterUpgradeStatus.ALREADY_UP_TO_DATE ||
                upgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_SUCCESS ||
                upgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS ||
                upgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED) {
            List<Notification> rduNotifications = getVcenterRDUNotifications(vCenterRDUState);
            if (rduNotifications != null) {
                notifications.addAll(rduNotifications);
            }
            if (upgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED &&
                    cleanupStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                logger.debug("Upgrade was cancelled but cleanup failed, adding error notification for cleanup");
                Notification cleanupNotification = getPrimitiveErrorNotification(cleanupStatus, vCenterRemediateSpec);
                notifications.add(cleanupNotification);
            }
            logger.debug("Upgrade status : {}, Upgrade notifications : {}", upgradeStatus, notifications);
            // A clean success with no RDU notifications returns null, so the PrimitiveUpgrade
            // carries no error at all.
            if (notifications.isEmpty()) {
                return null;
            } else {
                return UpgradeError.builder().notifications(notifications).errorType(UpgradeErrorType.RECOVERABLE).build();
            }
        }

        if (vCenterRDUState == null) {
            throw new LcmException(LcmErrorCode.OBJECT_IS_NULL.withArgs("vCenterRDUState"));
        }
        if (vCenterRDUUpgrader == null) {
            throw new LcmException(LcmErrorCode.OBJECT_IS_NULL.withArgs("vCenterRDUUpgrader"));
        }

        String upgradeStage = vCenterRDUState.getStage();
        StringBuilder errorDescription = new StringBuilder();
        StringBuilder errorCode = new StringBuilder();
        StringBuilder errorRemediateSteps = new StringBuilder();

        UpgradeErrorType upgradeErrorType = null;

        // CANCEL_FAILED skips the primary notification, so its report relies on the notifications
        // stored in the RDU state and on any cleanup notification.
        if (upgradeStatus != VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED) {
            Notification primitiveErrorNotification = getPrimitiveErrorNotification(upgradeStatus, vCenterRemediateSpec);
            notifications.add(primitiveErrorNotification);
        }
        List<Notification> vcenterNotifications = getVcenterRDUNotifications(vCenterRDUState);
        if (vcenterNotifications != null) {
            notifications.addAll(vcenterNotifications);
        }

        errorDescription.append(upgradeStatus.getStatusMessage());
        errorCode.append(upgradeStatus.getErrorCode());

        // The remediation mapping is looked up by the status's enum name. If no constant has that
        // name, valueOf throws, and the generic REMEDIATION_UNKNOWN steps and error type are used
        // instead.
        try {
            errorRemediateSteps.append(
                    VCenterStatusToRemediateSteps.valueOf(upgradeStatus.toString()).getRemediateSteps(vCenterRDUUpgrader.buildVCenterRDURemediateSpec(upgradeStatus)));
            upgradeErrorType = VCenterStatusToRemediateSteps.valueOf(upgradeStatus.toString()).getUpgradeErrorType();
        } catch (Exception ex) {
            // A remediation step should be mapped for each supported VCenter upgrade status type
            logger.error("Failed to get the Remediation steps", ex);
            errorRemediateSteps.append(
                    VCenterStatusToRemediateSteps.valueOf(
                            VCenterUpgradeStatus.VCENTER_UPGRADE_FAILED_REMEDIATION_UNKNOWN.toString()).getRemediateSteps(vCenterRDUUpgrader.buildVCenterRDURemediateSpec(upgradeStatus)));
            upgradeErrorType = VCenterStatusToRemediateSteps.valueOf(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_FAILED_REMEDIATION_UNKNOWN.toString()).getUpgradeErrorType();
        }

        // A failed cleanup is added as a further notification; the upgrade status itself is left
        // as is.
        if (cleanupStatus != null && cleanupStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            Notification cleanupNotification = getPrimitiveErrorNotification(cleanupStatus, vCenterRemediateSpec);
            notifications.add(cleanupNotification);
        }

        logger.debug("Populating UpgradeError with following values, " +
                        "stage: {}, errorType: {},errorCode: {}, errorDescription: {}, remediateSteps: {}, notifications : {}",
                upgradeStage, upgradeErrorType, errorCode, errorDescription, errorRemediateSteps, notifications);
        return UpgradeError.builder()
                .stage(upgradeStage)
                .errorType(upgradeErrorType)
                .errorCode(errorCode.toString())
                .errorDescription(errorDescription.toString())
                .metadata(errorRemediateSteps.toString())
                .notifications(notifications)
                .build();
    }

    /**
     * Returns null rather than an empty list when the state, its error or its notifications are
     * missing or empty, and callers test for null.
     */
    private List<Notification> getVcenterRDUNotifications(VCenterRDUState vCenterRDUState) {
        if (vCenterRDUState != null && vCenterRDUState.getUpgradeError() != null && CollectionUtils.isNotEmpty(vCenterRDUState.getUpgradeError().getNotifications())) {
            return vCenterRDUState.getUpgradeError().getNotifications();
        }
        return null;
    }

    private Notification getPrimitiveErrorNotification(VCenterUpgradeStatus upgradeStatus, VCenterRemediateSpec vCenterRemediateSpec) {
        LocalizableMessage errorMessage = null;
        List<LocalizableMessage> remediationSteps = null;
        // A status with no status message yields a notification with null message and remediation
        // actions. The remediation list comes from the mapping constant with the same name as the
        // status.
        if (upgradeStatus.getStatusMessage() != null) {
            errorMessage = LocalizableMessage.builder()
                    .id(upgradeStatus.getErrorCode())
                    .localizedMessage(LcmLocalizationTools.getLocalizedMessage(upgradeStatus.getErrorCode(), upgradeStatus.getStatusAttributes()))
                    .defaultMessage(upgradeStatus.getStatusMessage())
                    .messageAttributes(upgradeStatus.getStatusAttributes())
                    .build();
            remediationSteps = VCenterStatusToRemediateSteps.valueOf(upgradeStatus.toString()).getRemediateStepsList(vCenterRemediateSpec);
        }

        return Notification.builder()
                .severity(Notification.Severity.ERROR)
                .originator(LcmOriginator.VCF_LCM.toString())
                .message(errorMessage)
                .remediationActions(remediationSteps)
                .timestamp(System.currentTimeMillis())
                .referenceToken(RandomReferenceTokenGenerator.getInstance().generateReferenceToken())
                .build();
    }

    /**
     * Performs cleanup for upgrade stage.
     *
     * @param spec                 primitive upgrade input spec
     * @param vCenterState         current upgrade state
     * @param vCenterRDUUpgrader   VCenterUpgrader object
     * @param vcenterUpgradeStatus upgrade status
     * @return returns upgrade status
     */
    VCenterUpgradeStatus upgradeStageCleanupHelper(PrimitiveSpec spec, VCenterRDUState vCenterState, VCenterRDUUpgrader vCenterRDUUpgrader,
                                                   VCenterUpgradeStatus vcenterUpgradeStatus) {
        // With no saved state the stage is unknown, so cleanup is skipped and reported as success.
        if (vCenterState == null) {
            logger.warn("Object vCenterState is null, cleanup is not performed");
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
        String stage = vCenterState.getStage();
        // Reduces to: cleanup runs when (cancelled and isCleanupRequiredAfterCancel(stage)) or
        // (not cancelled and isCleanUpRequiredAtStage(stage)). For example, a cancel saved at
        // VCENTER_UPGRADE_MOUNT_ISO unmounts the ISO, while a failure at the same stage does not.
        if (!(isVcenterUpgradeCancelled(vcenterUpgradeStatus) && !isCleanupRequiredAfterCancel(stage)) &&
                !(!isVcenterUpgradeCancelled(vcenterUpgradeStatus) && !isCleanUpRequiredAtStage(stage))) {
            if (stateSaver != null) {
                stateSaver.recordUpgradeActivity(spec, "Performing Cleanup");
            }
            logger.info("Performing Cleanup.");

            //No need to initialize Upgrader object, as stage is at least >=  Mount ISO.
            return vCenterRDUUpgrader.unmountVCenterISO();
        } else {
            logger.info("Cleanup is not required");

            if (stateSaver != null)
                stateSaver.recordUpgradeActivity(spec, "Cleanup not required");
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;

    }

    /**
     * Cleanup is not needed for below stages:
     * VCENTER_UPGRADE_PRE_VALIDATION ||
     * VCENTER_UPGRADE_MOUNT_ISO ||
     * VCENTER_UPGRADE_UNMOUNT_ISO ||
     * VCENTER_UPGRADE_SUCCESS
     */
    boolean isCleanUpRequiredAtStage(String stage) {

        // The comparison is exact and case-sensitive. RDU subtask stages such as
        // "VCENTER_UPGRADE_SWITCHOVER" fall through and require cleanup, and a null stage throws
        // NullPointerException.
        if (stage.equals(VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION.toString()) ||
                stage.equals(VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_MOUNT_ISO.toString()) ||
                stage.equals(VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_UNMOUNT_ISO.toString()) ||
                stage.equals(VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_SUCCESS.toString())) {
            return false;
        }
        return true;
    }

    // Polls until the upgrade is marked as TIMEDOUT or COMPLETED_WITH_FAILURE
    private UpgradeStatus waitForUpgradeToBeMarkedTimedOutOrFailed(String upgradeId) {
        Upgrade upgrade = this.getUpgrade(upgradeId);
        // Polls the upgrade record every 100 ms until it shows TIMEDOUT or COMPLETED_WITH_FAILURE,
        // with no limit on the number of polls.
        while (upgrade.getUpgradeStatus() != UpgradeStatus.TIMEDOUT && upgrade.getUpgradeStatus() != UpgradeStatus.COMPLETED_WITH_FAILURE) {
            try {
                logger.debug("Waiting for upgrade {} to be marked as TIMEDOUT", upgradeId);
                Thread.sleep(100);
                upgrade = this.getUpgrade(upgradeId);
            } catch (InterruptedException e) {
                logger.warn("Thread interrupted during sleep while waiting for upgrade status to be marked as TIMEDOUT", e);
                // An interrupt is rethrown as an unchecked exception, which ends cancelUpgrade
                // without attempting the cancel.
                throw new RuntimeException(e);
            }
        }
        logger.debug("Upgrade {} is marked as {}", upgradeId, upgrade.getUpgradeStatus());
        return upgrade.getUpgradeStatus();
    }

    /**
     * Return true if the upgrade has timed out
     *
     * @param upgradeId Id of the upgrade
     * @return True if the upgrade has timed out. False otherwise
     */
    private boolean isUpgradeTimedOut(String upgradeId) {
        // Each call reads the upgrade record again, so the answer reflects timeouts marked while
        // this primitive was running.
        Upgrade upgrade = getUpgrade(upgradeId);
        UpgradeStatus upgradeStatus = upgrade.getUpgradeStatus();
        if (upgradeStatus == UpgradeStatus.TIMEDOUT) {
            return true;
        }
        return false;
    }

    /**
     * The error carries only a RECOVERABLE type and one notification, with no stage, code or
     * description.
     */
    private UpgradeError buildUpgradeErrorForTimeoutAndCancelInvocationFailure(VCenterRemediateSpec vCenterRemediateSpec) {
        List<Notification> notifications = getNotificationsForTimeoutAndCancelInvocationFailure(vCenterRemediateSpec);
        return UpgradeError.builder()
                .errorType(UpgradeErrorType.RECOVERABLE)
                .notifications(notifications)
                .build();
    }

    private List<Notification> getNotificationsForTimeoutAndCancelInvocationFailure(VCenterRemediateSpec vCenterRemediateSpec) {
        // The timeout and cancel-invocation messages are joined with a single space, both for the
        // localized text and for the default text, so one notification describes both failures.
        LocalizableMessage errorMessage = LocalizableMessage.builder()
                .localizedMessage(
                        LcmLocalizationTools.getLocalizedMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_TIMED_OUT.getErrorCode()) + " " +
                                LcmLocalizationTools.getLocalizedMessage(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_INVOCATION_FAILED.getErrorCode()))
                .defaultMessage(
                        LcmLocalizationTools.getMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_TIMED_OUT.getErrorCode()) + " " +
                                LcmLocalizationTools.getMessage(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_INVOCATION_FAILED.getErrorCode()))
                .build();

        List<LocalizableMessage> remediationSteps = VCenterStatusToRemediateSteps.valueOf(VCenterStatusToRemediateSteps.VCENTER_RDU_CANCEL_INVOCATION_FAILED.toString()).getRemediateStepsList(vCenterRemediateSpec);

        Notification cancelInvocationFailureNotification = Notification.builder()
                .severity(Notification.Severity.ERROR)
                .originator(LcmOriginator.VCF_LCM.toString())
                .message(errorMessage)
                .remediationActions(remediationSteps)
                .timestamp(System.currentTimeMillis())
                .referenceToken(RandomReferenceTokenGenerator.getInstance().generateReferenceToken())
                .build();

        // List.of returns an immutable list, so callers cannot add further notifications to it.
        return List.of(cancelInvocationFailureNotification);
    }


    /**
     * Only records the cancellation and returns CANCELLED. Unmounting is left to
     * upgradeStageCleanupHelper, which uses the stage already saved.
     */
    private VCenterUpgradeStatus handleUpgradeCancelRequestForPreUpgradeStages(PrimitiveSpec spec, VCenterRDUUpgrader vCenterRDUUpgrader) {
        logger.debug("Cancel requested for upgradeId {}", spec.getUpgradeId());
        vCenterRDUUpgrader.logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED, spec, spec.getUpgradeId(), spec.getResourceId());
        return VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED;
    }

    /**
     * Unlike isCleanUpRequiredAtStage, this treats VCENTER_UPGRADE_MOUNT_ISO as needing cleanup. A
     * cancel is seen only after the mount stage succeeds, so the ISO is mounted by then.
     */
    private boolean isCleanupRequiredAfterCancel(String stage) {
        if (stage.equals(VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION.toString()) ||
                stage.equals(VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_UNMOUNT_ISO.toString()) ||
                stage.equals(VCenterRDUPostUpgradeStage.VCENTER_UPGRADE_SUCCESS.toString())) {
            return false;
        }
        return true;
    }

    private boolean isVcenterUpgradeCancelled(VCenterUpgradeStatus vCenterUpgradeStatus) {
        return vCenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED;
    }

}
