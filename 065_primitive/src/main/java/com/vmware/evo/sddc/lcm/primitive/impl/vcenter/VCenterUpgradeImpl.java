/*
 * Runs a vCenter appliance upgrade as a saved sequence of VCSA stages, and runs the bundle-level
 * precheck for that upgrade. postUpgrade and resumeUpgrade both lead into postUpgradeHelper. It
 * builds or restores a VCenterUpgradeState, hands it to a VCenterUpgrader along with the shared
 * stateSaver, and loops doUpdateStep until the success stage. The stage is saved after each
 * advance, so a later resume can continue from it. A failed step triggers cleanup for that stage,
 * and a cancel request is honoured only at cancellable stages. bundlePrecheck finds the vCenter
 * file of a bundle, runs it through a VCenterAuditor, and folds the outcome into a PrecheckTask
 * and the shared PrecheckResourceResult through the setResult helpers.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpecBuilder;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterErrorCodeToVCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStageVCSA;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcenterPrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitive;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedImpact;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedMessage;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedRemedy;
import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_SUCCESS;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus.PRECHECK_SUCCESS;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_INITIATED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;

/**
 * Active only when the Spring profile "vcenterprimitive" is enabled. Upgrader and auditor
 * instances come from the container on each call through the lookup methods below; the other
 * collaborators are injected once.
 */
@Component
@Profile("vcenterprimitive")
public class VCenterUpgradeImpl extends VCenterPrimitive {
    private static final Logger logger = LcmLogger.getLogger(VCenterUpgradeImpl.class);

    @Autowired
    VCenterPrimitiveHelper vCenterPrimitiveHelper;

    /**
     * Resolves bundle ids to Bundle objects during bundlePrecheck; a null result fails the
     * precheck with the invalid-bundle-id error.
     */
    @Autowired
    BundleClient bundleClient;

    /**
     * Supplies the catalog entry whose bundle file path is joined with the vCenter element's file
     * name.
     */
    @Autowired
    BundleCatalogClient bundleCatalogClient;

    /**
     * Queried for the "feature.vlcm.transition" toggle, which decides whether the vSAN HCL update
     * stage is stepped over.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Checked once before the stage loop. A COMPLETED_WITH_FAILURE result from it ends the upgrade
     * before any stage runs.
     */
    @Autowired
    private VcenterUpgradeCompatibilityPrimitiveHelper vcenterUpgradeCompatibilityPrimitiveHelper;

    @Lookup
    public VCenterUpgrader getVCenterUpgrader() {
        return null;
    }

    /**
     * Same lookup pattern as above, giving bundlePrecheck a VCenterAuditor obtained from the
     * container on each call.
     */
    @Lookup
    public VCenterAuditor getVCenterAuditor() {
        return null;
    }


    /**
     * Callback handed to every VCenterUpgrader. It writes the current stage and the whole state,
     * as JSON, to the upgrade's metadata, which resumeUpgrade later reads back.
     */
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {

        @Override
        public void saveState(AbstractUpdateState state) {
            // The cast requires every state passed in to be a VCenterUpgradeState; both the stage
            // record and the JSON snapshot are taken from it.
            VCenterUpgradeState vcenterState = (VCenterUpgradeState)state;
            recordUpgradeStage(vcenterState.getVCenterSpec(), vcenterState.getStage().toString());
            // Serializes the whole state with gson; resumeUpgrade deserializes this same JSON back
            // into a VCenterUpgradeState.
            saveMetadata(vcenterState.getVCenterSpec(), gson.toJson(vcenterState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            recordActivity(spec, activity);
        }

        // Removing deletes the entry for the backup's type; otherwise the entry is updated. Any
        // exception is logged and swallowed, so a failed backup-info write does not propagate to
        // the upgrade step that called it.
        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
            try {
                if (removeBackup) {
                    removeBackupInfo(spec, backupInfo.getBackupType());
                }
                else {
                    updateBackupInfo(spec, backupInfo);
                }
            }
            catch (Exception e) {
                logger.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
            }
        }

        // Returns the raw metadata string, which is the JSON written by saveState.
        @Override
        public String readMetadata(PrimitiveSpec spec) {
            return retrieveMetadata(spec);
        }
    };

    /**
     * Registers the full list of VCSA stages with the upgrade, then runs from the beginning with
     * no saved state.
     */
    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        Collection<String> vcenterStages = getUpgradeStages(VCenterUpgradeStageVCSA.values());
        recordUpgradeStages(spec, vcenterStages);
        return postUpgradeWithState(spec, null);
    }

    /**
     * Returns a success PrimitiveUpgrade built from the spec ids only when the run ends with
     * VC_UPGRADE_STEP_SUCCESS. For a failure, a cancellation or a failed compatibility check, it
     * returns the PrimitiveUpgrade produced by postUpgradeHelper unchanged.
     */
    public PrimitiveUpgrade postUpgradeWithState(PrimitiveSpec spec, VCenterUpgradeState updateState) {

        logger.info("VCenter upgrade called with spec {}",  gson.toJson(spec));

        // Fetched through the lookup method on each call; the upgrader then holds the run's stage
        // state after initialize.
        VCenterUpgrader vCenterUpgrader = getVCenterUpgrader();

        PatchElement patchElement = spec.getPatchElement();

        // status is replaced by the helper's result before it is read; upgradeStatus is used only
        // for the success return.
        UpgradeStatus upgradeStatus = COMPLETED_WITH_SUCCESS;
        VCenterUpgradeStatus status = VC_UPGRADE_STEP_SUCCESS;
        VcenterPrimitiveUpgrade vcenterPrimitiveUpgrade =
                postUpgradeHelper(spec, patchElement, updateState, vCenterUpgrader);

        status = vcenterPrimitiveUpgrade.getVcenterUpgradeStatus();
        PrimitiveUpgrade primitiveUpgrade = vcenterPrimitiveUpgrade.getPrimitiveUpgrade();

        if (status == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return new PrimitiveUpgradeBuilder()
                    .upgradeId(spec.getUpgradeId())
                    .resourceId(spec.getResourceId())
                    .upgradeStatus(upgradeStatus)
                    .build();
        }
        return primitiveUpgrade;
    }

    /**
     * Runs or resumes the stage machine. It returns the last step's VcenterPrimitiveUpgrade, which
     * carries both the step status and the PrimitiveUpgrade to report.
     */
    VcenterPrimitiveUpgrade postUpgradeHelper(PrimitiveSpec spec, PatchElement element, VCenterUpgradeState updateState, VCenterUpgrader vCenterUpgrader){
        String vCenterApplianceName = inventoryClient.getVcenterApplianceNameFromVcenter(
                spec.getResourceId());

         // The stored Upgrade supplies the user input spec that the upgrader is initialized with
         // in both branches.
         Upgrade dUpgrade = getUpgrade(spec.getUpgradeId());
        // A saved state is reused only when its virtual machine name matches the appliance name
        // that inventory reports now. Otherwise the upgrade starts over from pre-validation with a
        // fresh state.
        if (updateState != null && updateState.getVirtualMachineName().equals(vCenterApplianceName)) {
            logger.debug("Update operation for {} will be resumed after {} state",
                    updateState.getVirtualMachineName(), updateState.getStage().toString());
            // The resume point is logged and recorded as an activity before any stage runs again.
            recordActivity(spec, "Update VC resume after " + updateState.getStage().toString());
            // Stages are compared by enum order. Any saved stage ordered before
            // VCENTER_UPGRADE_INSTALL is set back to VCENTER_UPGRADE_PRE_VALIDATION, so the stage
            // just before INSTALL reruns everything from pre-validation. A state saved at INSTALL
            // or later resumes exactly there.
            if (updateState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL) < 0) {
                updateState.setStage(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_PRE_VALIDATION);
            }
            vCenterUpgrader.initialize(spec, stateSaver, updateState, dUpgrade.getUserInputSpec());
        }
        else {
            recordActivity(spec, "Upgrade VC begin");

            VCenterUpgradeState vcenterState = new VCenterUpgradeStateBuilder()
                    .virtualMachineName(vCenterApplianceName)
                    .stage(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_PRE_VALIDATION)
                    .vCenterSpec(spec)
                    .build();

            // The new state is saved before initialization, so the metadata already holds a stage
            // before any step runs.
            updateState = vcenterState;
            stateSaver.saveState(vcenterState);
            vCenterUpgrader.initialize(spec, stateSaver,updateState, dUpgrade.getUserInputSpec());
        }

        VCenterUpgradeStageVCSA vCenterUpgradeStage;
        // The starting stage is read from the upgrader after initialize, not from updateState.
        vCenterUpgradeStage = vCenterUpgrader.vcenterState.getStage();

        logger.info("Running upgrade from stage: {}", vCenterUpgradeStage.toString());

        VCenterUpgradeStatus updateStepStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        VCenterUpgradeStageVCSA newUpgradeStage = vCenterUpgradeStage;
        // Holds the result of the most recent step, cancel or compatibility check; this is what
        // the method returns.
        VcenterPrimitiveUpgrade vcenterPrimitiveUpgrade = new VcenterPrimitiveUpgrade();

        // Runs once before the loop with the starting stage name; only a COMPLETED_WITH_FAILURE
        // status stops the method here.
        PrimitiveUpgrade upgradeCompatibilityStatus = vcenterUpgradeCompatibilityPrimitiveHelper
                .verifyUpgradeVvsCompatibility(spec, stateSaver, vCenterUpgradeStage.toString(), vCenterUpgrader);

        if(upgradeCompatibilityStatus.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE)){
            vcenterPrimitiveUpgrade.setPrimitiveUpgrade(upgradeCompatibilityStatus);
            return vcenterPrimitiveUpgrade;
        }
        // Each pass runs one stage. The loop ends on reaching VCENTER_UPGRADE_SUCCESS, on an
        // honoured cancel, or after a failed step and its cleanup.
        while (!newUpgradeStage.equals(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_SUCCESS)) {

            // Cancellation is polled before every stage, so a request takes effect at the next
            // stage boundary, and only when that stage is cancellable.
            if(isUpgradeCancelRequested(spec, newUpgradeStage)) {
                final String cancelLogger = vCenterUpgrader.getVCenterUpgradeStatusMessage(VCENTER_UPGRADE_CANCEL_INITIATED, spec.getUpgradeId(),
                        spec.getResourceId(), updateState.getStage().name());
                logger.info(cancelLogger);
                stateSaver.recordUpgradeActivity(spec, cancelLogger);
                // The cleanup-and-cancel result replaces the last step's result and ends the loop.
                vcenterPrimitiveUpgrade = cancelUpgradeHelper(newUpgradeStage, vCenterUpgrader, spec);
                break;
            }

            // The upgrader runs the given stage and returns its status together with the
            // PrimitiveUpgrade to report if this turns out to be the last step.
            vcenterPrimitiveUpgrade = vCenterUpgrader.doUpdateStep(newUpgradeStage);
            updateStepStatus = vcenterPrimitiveUpgrade.getVcenterUpgradeStatus();
            // VCENTER_UPGRADE_CLEANUP is advanced past even when its step fails, so a
            // cleanup-stage failure does not stop an otherwise finished upgrade.
            if (updateStepStatus == VC_UPGRADE_STEP_SUCCESS ||
                    newUpgradeStage.equals(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_CLEANUP)) {
                stateSaver.recordUpgradeActivity(spec, "Successfully ran upgrade stage " + newUpgradeStage.toString());
                // next() follows enum order. With the vLCM transition toggle on, a success in the
                // stage before VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE moves straight to the
                // stage after it, because of the extra next().
                newUpgradeStage = newUpgradeStage.next();
                if (newUpgradeStage.equals(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE)){
                    if (featureRepository.isOn("feature.vlcm.transition")) {
                        newUpgradeStage = newUpgradeStage.next();
                    }
                }
                // Saving after each advance means a resume starts at the first stage that has not
                // yet succeeded.
                updateState.setStage(newUpgradeStage);
                stateSaver.saveState(updateState);
                continue;
            }
            else if(updateStepStatus == VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
                // An appliance already at the target version skips the remaining install stages
                // and jumps to VCENTER_UPGRADE_POST_INSTALL. That jump is saved like any other
                // advance.
                stateSaver.recordUpgradeActivity(spec, "Successfully ran upgrade stage " + newUpgradeStage.toString());
                logger.info("VCenter is already up to date: Perform post install steps");
                newUpgradeStage = VCenterUpgradeStageVCSA.VCENTER_UPGRADE_POST_INSTALL;
                updateState.setStage(newUpgradeStage);
                stateSaver.saveState(updateState);
                continue;
            }
            // Any other status counts as a step failure: cleanup runs for the failed stage and the
            // loop stops.
            logger.info("failed to run upgrade stage: {}, starting cleanup", newUpgradeStage.toString());
            VcenterPrimitiveUpgrade vCenterPrimitiveUpgradeCleanup = vCenterUpgrader.cleanup(newUpgradeStage);

            // When cleanup itself fails, both errors are merged into one nonrecoverable error.
            // When cleanup succeeds, the failed step's own result is returned unchanged.
            if(vCenterPrimitiveUpgradeCleanup.getVcenterUpgradeStatus() != VC_UPGRADE_STEP_SUCCESS) {
                PrimitiveUpgrade primitiveUpgrade =
                        getModifiedVcenterPrimitiveUpgrade(vcenterPrimitiveUpgrade.getPrimitiveUpgrade(),
                                vCenterPrimitiveUpgradeCleanup.getPrimitiveUpgrade());
                vcenterPrimitiveUpgrade.setPrimitiveUpgrade(primitiveUpgrade);
                stateSaver.recordUpgradeActivity(spec, "failed to run upgrade stage " + newUpgradeStage.toString());
            }
            break;
        }
        return vcenterPrimitiveUpgrade;
    }

    /**
     * Builds a PrimitiveUpgrade whose ids, status, stage and error code come from the failed step.
     * Its error description and metadata are the step's text followed directly by the cleanup's
     * text, with no separator, and its error type is always NONRECOVERABLE. For example, "Install
     * failed." and "Cleanup failed." become "Install failed.Cleanup failed.".
     */
    PrimitiveUpgrade getModifiedVcenterPrimitiveUpgrade(PrimitiveUpgrade primitiveUpgradePreviousStage, PrimitiveUpgrade primitiveUpgradeCleanup) {
        UpgradeError upgradeErrorPreviousStage = primitiveUpgradePreviousStage.getUpgradeError();
        UpgradeError upgradeErrorCleanUp = primitiveUpgradeCleanup.getUpgradeError();
        String errorDescription = upgradeErrorPreviousStage.getErrorDescription() + upgradeErrorCleanUp.getErrorDescription();
        String metaData = upgradeErrorPreviousStage.getMetadata() + upgradeErrorCleanUp.getMetadata();
        String stage = upgradeErrorPreviousStage.getStage();
        String errorCode = upgradeErrorPreviousStage.getErrorCode();
        UpgradeErrorType upgradeErrorType = UpgradeErrorType.NONRECOVERABLE;

        logger.debug("In getModifiedVcenterPrimitiveUpgrade of vcenterPrimitiveUpgradeImpl, errorDescription {}, " +
                "metaData {}, stage {}, errorCode {}",
                errorDescription, metaData, stage, errorCode);
        String upgradeId = primitiveUpgradePreviousStage.getUpgradeId();
        String resourceId = primitiveUpgradePreviousStage.getResourceId();
        UpgradeStatus upgradeStatus = primitiveUpgradePreviousStage.getUpgradeStatus();

        UpgradeError upgradeError = UpgradeError.builder()
                .stage(stage.toString())
                .errorType(upgradeErrorType)
                .errorCode(errorCode)
                .errorDescription(errorDescription)
                .metadata(metaData)
                .build();

        return new PrimitiveUpgradeBuilder()
                .upgradeError(upgradeError)
                .upgradeId(upgradeId)
                .resourceId(resourceId)
                .upgradeStatus(upgradeStatus)
                .build();
    }

    /**
     * Always returns null for this primitive.
     */
    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    /**
     * Waits about one second, swallows any exception from that wait, and always returns true. The
     * running loop learns of a cancel through upgradeClient in isUpgradeCancelRequested, not from
     * this method.
     */
    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        logger.info("Cancel vCenter major upgrade workflow");
        try {
            Thread.sleep(1000);
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Restores the saved VCenterUpgradeState from metadata when there is any. With no metadata the
     * state stays null and postUpgradeHelper starts a fresh run. Unlike postUpgrade, this does not
     * record the stage list again.
     */
    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        logger.info("In resumeUpgrade");
        String jsonMetadata =  retrieveMetadata(spec);
        VCenterUpgradeState vcenterState = null;
        if(jsonMetadata != null){
            vcenterState = gson.fromJson(retrieveMetadata(spec), VCenterUpgradeState.class);
        }
        return postUpgradeWithState(spec, vcenterState);
    }

    /**
     * Always throws METHOD_NOT_IMPLEMENTED; only the bundle-level precheck is provided here.
     */
    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        throw new LcmException(LcmErrorCode.METHOD_NOT_IMPLEMENTED);
    }

    /**
     * Runs one bundle-level precheck task for the domain's vCenter and returns a list holding that
     * task. Failures before the auditor block are caught by the outer handler, which maps the
     * error to a precheck status. Failures inside the auditor block are reported as an
     * initialization failure.
     */
    @Override
    public List<PrecheckTask> bundlePrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult precheckResourceResult) {
        logger.info("starting bundle precheck for VCENTER major upgrade");
        String resourceId = null;
        String precheckTaskName = PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK.name();
        PrecheckTask precheckTask = new PrecheckTask(precheckTaskName,
                getLocalizedMessage(precheckTaskName));
        precheckTask.setStartTime(System.currentTimeMillis());
        int completedTaskNum = 0;
        // Only one bundle precheck task exists, so the result's total is 1.
        int numberOfPrecheckTasks = 1;
        // Fetched before the try, because both catch handlers read the vCenter id from it.
        VCenter vCenter=
                inventoryClient.getVCenterForDomain(spec.getResource().getDomainId());
        List<PrecheckTask> vcenterPrecheckTasks = new ArrayList<>();
         try {
            logger.info("Performing bundle precheck for spec: {}, domain: {}, precheckId: {}, resourceType: {}, resourceId: {} ",
                    spec.getBundleId(), spec.getResource().getDomainId(), spec.getPrecheckId(), spec.getResource().getResourceType(),
                    spec.getResource().getResourceId());

            logger.debug("Total number of bundle prechecks to be done: {}", numberOfPrecheckTasks);

            // Marks the result in progress with its task total before any lookup that can fail.
            precheckResourceResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            precheckResourceResult.setTotalTasks(numberOfPrecheckTasks);
            resourceId = vCenter.getVCenterId();
            logger.info("Bundle prechck task {} for vCenter {} to prepare for major upgrade", precheckTask, resourceId);
            String bundleId = spec.getBundleId();
            Bundle bundle = bundleClient.getBundle(bundleId);
            String bundleFilePath = null;

            if (bundle == null) {
                logger.debug("Bundle not found for bundleId {}", bundleId);
                throw new LcmException(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID
                        .withArgs(bundleId));
            }
            // Only the first VCENTER element is used. If its catalog is missing, the path stays
            // null and the check below fails with the invalid-bundle-id error. The path joins the
            // catalog directory and the element file: with a Unix separator, "/bundles/b1" and
            // "vc.iso" give "/bundles/b1/vc.iso".
            for (BundleElement element : bundle.getBundleElements()) {
                if (element.getBundleSoftwareType().equals(BundleSoftwareType.VCENTER)) {
                    BundleCatalog bundleCatalog = bundleCatalogClient.getBundleCatalog(bundle.getBundleId());
                    if (bundleCatalog != null) {
                        StringBuilder bundleFilePathBuilder = new StringBuilder(bundleCatalog.getBundleFilePath());
                        bundleFilePath = bundleFilePathBuilder + File.separator + element.getFile();
                    }
                    break;
                }
            }
            if (bundleFilePath == null) {
                logger.debug("Bundle FilePath cannot be null");
                throw new LcmException(
                        VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID.
                                withArgs(bundleId));
            }
            logger.debug("Bundle File Path is {}", bundleFilePath);

            // The audit id is the precheck id, and the audit is scoped to the vCenter id found
            // above.
            PrimitiveAuditSpec auditSpec = new PrimitiveAuditSpecBuilder()
                    .auditId(spec.getPrecheckId())
                    .resourceType(spec.getResource().getResourceType().name())
                    .resourceId(resourceId)
                    .endTime(System.currentTimeMillis())
                    .build();

             // initializeVCenterAuditor returns null when the auditor fails to initialize.
             // try-with-resources skips close for a null resource; otherwise the auditor is closed
             // after the block.
             try (VCenterAuditor vCenterAuditor = initializeVCenterAuditor(auditSpec)) {
                logger.debug("Resetting vcenter bundle precheck task name as: {}", precheckTaskName);
                // The task is rebuilt so that its start time marks when the audit begins, not when
                // the method was entered.
                precheckTask = new PrecheckTask(precheckTaskName, getLocalizedMessage(precheckTaskName));
                precheckTask.setStartTime(System.currentTimeMillis());
                precheckTask = vcBundlePrecheck(spec.getPrecheckId(), precheckTask, precheckResourceResult,
                        vCenterAuditor, completedTaskNum, bundle, bundleFilePath);

                logger.debug("precheckTask.getHealthStatus() {}", precheckTask.getHealthStatus());
                logger.debug("precheckResourceResult completed taskNumber {}", precheckResourceResult.getCompletedTasks());
                vcenterPrecheckTasks.add(precheckTask);
            }
            catch (Exception e) {
                StringBuilder errorDescriptionSb = new StringBuilder();
                errorDescriptionSb.append("Failed to initialize vCenterAuditor ");
                errorDescriptionSb.append(e);
                logger.error(errorDescriptionSb.toString());
                // The post-increment passes the current count, 0, so the result records 0
                // completed tasks on this path.
                setResult(precheckResourceResult, precheckTask, VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED,
                        completedTaskNum++, errorDescriptionSb.toString(), vCenter.getVCenterId());
                vcenterPrecheckTasks.add(precheckTask);
                return  vcenterPrecheckTasks;
            }
        }
        catch (Exception ex){
            logger.error("Exception when doing the bundle level precheck for VC :", ex);
            VCenterPrecheckStatus vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED;
            // Stays null unless the exception is an LcmException; the localized message is then
            // formatted with no arguments.
            String[] args = null;
            // For an LcmException, an error code that is not a VCenterErrorCode name, or has no
            // entry in the map, keeps the general bundle-level failure status.
            if (ex instanceof LcmException) {
                LcmException lcmEx = (LcmException) ex;
                // The exception's arguments become the format arguments of the localized message
                // for the chosen status.
                args = Arrays.stream(lcmEx.getArguments()).toArray(String[]::new);
                try {
                    VCenterErrorCode vCenterErrorCode = VCenterErrorCode.valueOf(lcmEx.getErrorCode().getCode());
                    VCenterPrecheckStatus mappedStatus =
                            VCenterErrorCodeToVCenterPrecheckStatus.getVCenterErrorToPrecheckStatusMap().get(vCenterErrorCode);
                    if (mappedStatus != null) {
                        vCenterPrecheckStatus = mappedStatus;
                    }
                } catch (IllegalArgumentException e) {
                    logger.debug("Error code {} is not a vCenter error code", lcmEx.getErrorCode().getCode());
                }
            }
            // The message key is the status name, so the chosen status decides the text and,
            // through setResult, the impact and remedy.
            String errMsg = getLocalizedMessage(vCenterPrecheckStatus.name(), (Object[]) args);
            logger.error(errMsg);
            // As in the other handler, the post-increment passes 0 as the completed count.
            setResult(precheckResourceResult, precheckTask, vCenterPrecheckStatus, completedTaskNum++,
                    errMsg, vCenter.getVCenterId());
            vcenterPrecheckTasks.add(precheckTask);
        }
        logger.info("Completed task: {}, number of prechecks to be done: {}",
                precheckResourceResult.getCompletedTasks(), numberOfPrecheckTasks);
        return vcenterPrecheckTasks;
    }

    /**
     * Ends the task and completes the whole result in one step. Any status other than
     * PRECHECK_SUCCESS attaches an error named after the status, with impact and remedy localized
     * from its name, and turns both task and result RED. The result is always marked COMPLETED and
     * given this task.
     */
    public void setResult(PrecheckResourceResult result,
                           PrecheckTask preCheckTask,
                           VCenterPrecheckStatus vCenterPrecheckStatus,
                           int completedTaskNum,
                           String errorDescription,
                           String vCenterId) {
        preCheckTask.setEndTime(System.currentTimeMillis());
        result.setCompletedTasks(completedTaskNum);
        if (vCenterPrecheckStatus == VCenterPrecheckStatus.PRECHECK_SUCCESS) {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            PrecheckError preCheckError = new PrecheckError(vCenterPrecheckStatus.toString(),
                    errorDescription,
                    null,
                    getLocalizedImpact(vCenterPrecheckStatus.name()),
                    getLocalizedRemedy(vCenterPrecheckStatus.name()));

            preCheckTask.setError(preCheckError);
            preCheckTask.setHealthStatus(ResourceHealth.RED);
            result.setHealthStatus(ResourceHealth.RED);
        }

        logger.info("Precheck task {} for vCenter {} completed. Status is {}",
                preCheckTask.getName(), vCenterId, preCheckTask.getHealthStatus());
        result.setEndTime(System.currentTimeMillis());
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        result.setTask(preCheckTask);
    }

    /**
     * Asks the auditor to precheck the bundle file and turns the outcome into the task's health.
     * In every case, including when the precheck throws, the auditor's ISO is unmounted and its
     * input spec files are deleted.
     */
    public PrecheckTask vcBundlePrecheck(String precheckId, PrecheckTask precheckTask,
                                         PrecheckResourceResult precheckResourceResult,
                                         VCenterAuditor vCenterAuditor,
                                         int completedTaskNum,
                                         Bundle bundle,
                                         String bundleFilePath) {
        VCenterPrecheckStatus vCenterPrecheckStatus = PRECHECK_SUCCESS;
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;

        try {
            // The returned status separates a check that finished with errors from a success; an
            // exception goes to the catch instead.
            vCenterUpgradeStatus = vCenterAuditor.vcsaBundlePrecheck(precheckId,
                    precheckTask, bundle,bundleFilePath);
        }
        catch(Exception ex) {
            // Setting RED here keeps the health logic after the finally block from writing a
            // different status over this failure.
            precheckTask.setHealthStatus(ResourceHealth.RED);
            logger.error("Exception when doing the bundle level precheck for VC :", ex);
            vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED;
            String[] args =null;
            // For an LcmException, the status comes from the error-code map, and the exception's
            // arguments are passed on for the message.
            if (ex instanceof LcmException) {
                LcmException lcmEx = (LcmException) ex;
                args = Arrays.stream(lcmEx.getArguments()).toArray(String[]::new);
                VCenterErrorCode vCenterErrorCode = VCenterErrorCode.valueOf(lcmEx.getErrorCode().getCode());
                vCenterPrecheckStatus =
                        VCenterErrorCodeToVCenterPrecheckStatus.getVCenterErrorToPrecheckStatusMap().get(vCenterErrorCode);
            }
            setResultForBundlePrecheck(precheckTask, precheckResourceResult, vCenterAuditor,
                    completedTaskNum, vCenterPrecheckStatus, args, ex);
        }
        finally {
            if(vCenterAuditor != null) {
                vCenterAuditor.unmountVcISO();
                vCenterAuditor.deleteInputSpecFiles();
            }
        }

        precheckTask.setEndTime(System.currentTimeMillis());

        // set the precheck task status
        if (vCenterPrecheckStatus == PRECHECK_SUCCESS && vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            // GREEN requires both a success status from the auditor and no exception during the
            // check.
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else if(vCenterUpgradeStatus != VC_UPGRADE_STEP_SUCCESS && precheckTask.getHealthStatus() == null) {
            // A non-success auditor status becomes an error built from that status's code and
            // message. This happens only when nothing set the task health first, such as the catch
            // above.
            PrecheckError preCheckError = new PrecheckError(vCenterUpgradeStatus.getErrorCode(),
                    vCenterUpgradeStatus.getStatusMessage(),
                    null,
                    getLocalizedImpact(VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_ERRORS.toString()),
                    getLocalizedRemedy(vCenterUpgradeStatus.getErrorCode()));

            precheckTask.setError(preCheckError);
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }
            // Copies the task health to the result and counts the task as completed.
            setResultForBundlePrecheck(precheckTask, precheckResourceResult,completedTaskNum);
        logger.debug("vcBundlePrecheck precheckResourceResult: {}", precheckResourceResult);
        return precheckTask;
    }

    /**
     * Rolls task health up to the result. RED and YELLOW carry over; anything else, including no
     * health at all, becomes GREEN. The count passed in is incremented locally, so 0 from
     * bundlePrecheck is recorded as 1 completed task.
     */
    private void setResultForBundlePrecheck(PrecheckTask precheckTask,
                                            PrecheckResourceResult precheckResourceResult,
                                            int completedTaskNum){
        if (precheckTask.getHealthStatus() == ResourceHealth.RED) {
            precheckResourceResult.setHealthStatus(ResourceHealth.RED);
        }
        else if (precheckTask.getHealthStatus() == ResourceHealth.YELLOW) {
            precheckResourceResult.setHealthStatus(ResourceHealth.YELLOW);
        }
        else {
            precheckResourceResult.setHealthStatus(ResourceHealth.GREEN);
        }

        precheckResourceResult.setEndTime(System.currentTimeMillis());
        completedTaskNum++;
        precheckResourceResult.setCompletedTasks(completedTaskNum);
        precheckResourceResult.setPrecheckStatus(PrecheckStatus.COMPLETED);
        logger.info("Precheck task {} done. Status is {}", precheckTask.getName(), precheckTask.getHealthStatus());
        precheckResourceResult.setTask(precheckTask);
    }

    /**
     * Reports a failed precheck through the auditor. Without LcmException arguments, the
     * exception's root cause message, of the form "ExceptionName: detail", becomes the sole
     * message argument.
     */
    private void setResultForBundlePrecheck(PrecheckTask precheckTask,
                                            PrecheckResourceResult precheckResourceResult,
                                            VCenterAuditor vCenterAuditor,
                                            int completedTaskNum,
                                            VCenterPrecheckStatus vCenterPrecheckStatus,
                                            String[] arguments,
                                            Exception ex) {
        if (arguments == null) {
            arguments = new String[] { ExceptionUtils.getRootCauseMessage(ex) };
        }

        String errMsg = getLocalizedMessage(vCenterPrecheckStatus.name(),(Object[]) arguments);

        logger.debug("Error message during bundle precheck {}", errMsg);

        precheckTask.setHealthStatus(ResourceHealth.RED);
        // The count is passed before incrementing, and the final id argument is null.
        vCenterAuditor.setResultForBundlePrecheck(precheckResourceResult, precheckTask,
                vCenterPrecheckStatus,
                completedTaskNum++, errMsg, null);
    }

    /**
     * Returns null instead of throwing when the auditor's initialize status is anything but
     * VC_UPGRADE_STEP_SUCCESS, so callers must handle a null auditor.
     */
    VCenterAuditor initializeVCenterAuditor(PrimitiveAuditSpec auditSpec) {
        VCenterAuditor vCenterAuditor = getVCenterAuditor();
        VCenterUpgradeStatus vcenterUpgradeStatus = vCenterAuditor.initialize(auditSpec);
        logger.debug("In initializeVCenterAuditor, VCenterUpgradeStatus: {}", vcenterUpgradeStatus);
        if (vcenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return null;
        }
        return vCenterAuditor;
    }

    /**
     * Cleans up the current stage. Only when cleanup succeeds is the result replaced with a
     * VCENTER_UPGRADE_CANCELLED outcome and the cancel recorded; a failed cleanup result is
     * returned as is.
     */
    private VcenterPrimitiveUpgrade cancelUpgradeHelper(VCenterUpgradeStageVCSA currentStage,
                                                        VCenterUpgrader vCenterUpgrader, PrimitiveSpec spec) {
        VcenterPrimitiveUpgrade vCenterPrimitiveUpgradeCleanup = vCenterUpgrader.cleanup(currentStage);
        if (vCenterPrimitiveUpgradeCleanup.getVcenterUpgradeStatus() == VC_UPGRADE_STEP_SUCCESS) {
            vCenterPrimitiveUpgradeCleanup = vCenterUpgrader.createPrimitiveUpgrade(VCENTER_UPGRADE_CANCELLED);

            final String cancelLogger = vCenterUpgrader.getVCenterUpgradeStatusMessage(VCENTER_UPGRADE_CANCELLED,
                    spec.getUpgradeId(), spec.getResourceId());

            logger.info(cancelLogger);
            stateSaver.recordUpgradeActivity(spec, cancelLogger);
        }
        return vCenterPrimitiveUpgradeCleanup;
    }

    /**
     * True only when a cancel was requested for this upgrade and resource and the current stage
     * allows it. A request at a non-cancellable stage is logged and recorded as an activity, the
     * upgrade continues, and the request is polled again before the next stage.
     */
    private Boolean isUpgradeCancelRequested(PrimitiveSpec spec, VCenterUpgradeStageVCSA stage) {
        if(upgradeClient.isCancelRequested(spec.getUpgradeId(), BundleSoftwareType.VCENTER, spec.getResourceId())) {
            if (stage.isCancellable()) {
                return true;
            }
            else {
                final String cancelLogger = String.format("VCenter Major upgrade cannot be cancelled from the current stage %s for upgrade id = %s. The upgrade will continue.", stage,
                        spec.getUpgradeId());
                logger.info(cancelLogger);
                stateSaver.recordUpgradeActivity(spec, cancelLogger);
            }
        }
        return false;
    }

}
