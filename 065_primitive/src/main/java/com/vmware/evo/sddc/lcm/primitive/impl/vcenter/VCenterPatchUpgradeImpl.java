/*
 * Runs patch upgrades, resumes and prechecks for a vCenter appliance as a Spring component active
 * under the "vcenterprimitive" profile. postUpgrade records the stage list and starts from
 * scratch, while resumeUpgrade rebuilds the saved VCenterPatchUpdateState from stored JSON
 * metadata. Both then go through postUpgradeWithState, which turns the updater's status into a
 * PrimitiveUpgrade. The stateSaver callback writes the current stage and full state as metadata
 * while the updater runs, and that metadata is what a resume or a failure report reads back.
 * precheck combines common task results with per-task auditor checks into one health value.
 * bundlePrecheck runs the single bundle-level check through applianceUpdatePrecheck and maps
 * LcmException codes to precheck statuses.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.appliance.UpdateTypes;
import com.vmware.appliance.update.PendingTypes;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpecBuilder;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VCenterPatchUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.model.common.CommonPrecheckTaskNameMap;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterErrorCodeToVCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPatchUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpecBuilder;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusToRemediateSteps;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitive;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenterprimitive")
public class VCenterPatchUpgradeImpl extends VCenterPrimitive {
    private static final Logger logger = LcmLogger.getLogger(VCenterPatchUpgradeImpl.class);

    private final VmwPrimitiveUtils vmwPrimitiveUtils;
    private final BundleClient bundleClient;
    private final VCenterPrimitiveHelper vCenterPrimitiveHelper;
    private final VcenterCommonUtils vcenterCommonUtils;
    /**
     * Used only by postUpgrade, to decide whether the VM hardware upgrade stage stays in the
     * recorded stage list.
     */
    private final FeatureRepository featureRepository;

    @Autowired
    public VCenterPatchUpgradeImpl(VmwPrimitiveUtils vmwPrimitiveUtils,
                                   BundleClient bundleClient, VCenterPrimitiveHelper vCenterPrimitiveHelper,
                                   VcenterCommonUtils vcenterCommonUtils, FeatureRepository featureRepository) {
        this.vmwPrimitiveUtils = vmwPrimitiveUtils;
        this.bundleClient = bundleClient;
        this.vCenterPrimitiveHelper = vCenterPrimitiveHelper;
        this.vcenterCommonUtils = vcenterCommonUtils;
        this.featureRepository = featureRepository;
    }

    @Lookup
    public VCenterUpdater getVCenterUpdater() {
        return null;
    }

    @Lookup
    public VCenterAuditor getVCenterAuditor() {
        return null;
    }

    /**
     * Callback passed to VCenterUpdater.initialize and update so the updater can persist its
     * progress through this primitive. The state must be a VCenterPatchUpdateState, because the
     * cast below throws ClassCastException for any other subtype.
     */
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {
        @Override
        public void saveState(AbstractUpdateState state) {
            VCenterPatchUpdateState vcenterState = (VCenterPatchUpdateState) state;
            // The stage name is recorded first and the whole state is then stored as JSON. That
            // JSON is what resumeUpgrade and the failure path in postUpgradeWithState parse back.
            VCenterPatchUpgradeImpl.this.recordUpgradeStage(vcenterState.getVCenterSpec(),
                    vcenterState.getStage().toString());
            VCenterPatchUpgradeImpl.this.saveMetadata(vcenterState.getVCenterSpec(),
                    VCenterPatchUpgradeImpl.this.gson.toJson(vcenterState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            VCenterPatchUpgradeImpl.this.recordActivity(spec, activity);
        }

        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
            // Backup info is not handled by this primitive, so every call throws.
            throw new UnsupportedOperationException("Not supported.");
        }

        @Override
        public String readMetadata(PrimitiveSpec spec) {
            // Returns the same JSON that saveState wrote, so the updater reads back exactly what
            // it persisted.
            return VCenterPatchUpgradeImpl.this.retrieveMetadata(spec);
        }
    };

    /**
     * Entry point for a fresh upgrade. It builds the stage list from every
     * VCenterPatchUpgradeStage, drops the optional stages, records the list before any work
     * starts, and then runs with no saved state.
     */
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        Collection<String> upgradeStages =
                getUpgradeStages(VCenterPatchUpgradeStage.values());
        // When the feature toggle checked here is off, the hardware upgrade stage is removed by
        // its name string. If the name is absent from the collection, remove returns false and the
        // list is unchanged.
        if (featureRepository.isOff("feature.vcf.vgl-32827.vcenter.hardware.version.upgrade")) {
            upgradeStages.remove("VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE");
        }
        // The service config stage is kept only for a vCenter that VcenterCommonUtils reports as
        // eligible for service propagation.
        if (!vcenterCommonUtils.isVcenterEligibleForServicePropagate(spec)) {
            upgradeStages.remove(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG.name());
        }
        recordUpgradeStages(spec, upgradeStages);
        // A null state makes postUpgradeHelper build a new state at VCENTER_UPGRADE_PRE_VALIDATION
        // instead of resuming.
        return postUpgradeWithState(spec, null);
    }

    /**
     * Returns one of three results: CANCELLED, COMPLETED_WITH_FAILURE with an UpgradeError, or
     * COMPLETED_WITH_SUCCESS. Any exception raised inside the try, including one thrown while
     * building the error, is logged and rethrown as an LcmException with GENERIC_REASON and the
     * exception's message.
     */
    public PrimitiveUpgrade postUpgradeWithState(PrimitiveSpec spec, VCenterPatchUpdateState updateState) {
        logger.info("VCenter upgrade called with spec {}", gson.toJson(spec));
        // Stays COMPLETED_WITH_SUCCESS unless the failure branch below replaces it.
        UpgradeStatus upgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
        try (VCenterUpdater vCenterUpdater = getVCenterUpdater()) {
            VCenterUpgradeStatus status = postUpgradeHelper(spec, updateState, vCenterUpdater);

            if (status == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED) {
                return new PrimitiveUpgradeBuilder()
                        .upgradeId(spec.getUpgradeId())
                        .resourceId(spec.getResourceId())
                        .upgradeStatus(UpgradeStatus.CANCELLED)
                        .build();
            }

            // Apart from the cancel case above, every status other than VC_UPGRADE_SUCCESS is
            // reported as a failure. That includes an initialization failure returned by
            // postUpgradeHelper.
            if (status != VCenterUpgradeStatus.VC_UPGRADE_SUCCESS) {
                logger.error("VCenter upgrade failed with {}", status.toString());

                // Pick the stage to use for the UpgradeError
                VCenterPatchUpgradeStage stage = VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION;
                // The error uses the last stage saved by stateSaver. If nothing was saved yet, for
                // example when the updater failed before its first saveState, the default
                // pre-validation stage stays.
                String metaData = retrieveMetadata(spec);
                if (metaData != null) {
                    VCenterPatchUpdateState vcenterState = gson.fromJson(metaData, VCenterPatchUpdateState.class);
                    stage = vcenterState.getStage();
                }
                VIMConnection vCenterVIMConnection = getVCenterVIMConnection(spec);
                // The documentation link depends on both the status and the vCenter version. It is
                // passed to the remediation text below, which may use it.
                String docLink = vCenterUpdater.getVCVersionWiseDocLinkIfAny(status);
                VCenter vCenter = inventoryClient.getVCenter(spec.getResourceId());
                VCenterRemediateSpec vCenterRemediateSpec = buildVCenterRemediateSpec(vCenterVIMConnection,
                        vCenterUpdater, docLink, vCenter.getVersion());
                // The status name must also be a VCenterStatusToRemediateSteps constant, because
                // valueOf throws IllegalArgumentException otherwise. That exception is caught
                // below and rethrown as GENERIC_REASON.
                String errorRemediateSteps = VCenterStatusToRemediateSteps.valueOf(status.toString())
                        .getRemediateSteps(vCenterRemediateSpec);
                List<String> metadataCodes = new ArrayList<>();
                // A single metadata code is formed by appending ".remedy" to the status error
                // code, so an error code E yields "E.remedy".
                metadataCodes.add(status.getErrorCode() + ".remedy");
                Map<String, String> metadataAttributes = VCenterStatusToRemediateSteps.valueOf(status.toString())
                        .getBuildStepParametersInMap(vCenterRemediateSpec);
                UpgradeErrorType upgradeErrorType = VCenterStatusToRemediateSteps.valueOf(status.toString())
                        .getUpgradeErrorType();
                UpgradeError upgradeError = buildUpgradeError(status, stage, errorRemediateSteps,
                        upgradeErrorType, metadataCodes, metadataAttributes);
                upgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                return new PrimitiveUpgradeBuilder()
                        .upgradeError(upgradeError)
                        .upgradeId(spec.getUpgradeId())
                        .resourceId(spec.getResourceId())
                        .upgradeStatus(upgradeStatus)
                        .build();
            }
        } catch (Exception ex) {
            // An exception from getVCenterUpdater or from closing the updater also ends up here.
            logger.error("Exception occurred in VCenterUpdater.postUpgradeWithState", ex);
            throw new LcmException(VCenterErrorCode.GENERIC_REASON.withArgs(ex.getMessage()));
        }
        return new PrimitiveUpgradeBuilder()
                .upgradeId(spec.getUpgradeId())
                .resourceId(spec.getResourceId())
                .upgradeStatus(upgradeStatus)
                .build();
    }

    /**
     * Resumes only when a saved state exists and its VM name equals the appliance name currently
     * in inventory. Otherwise it starts from a new state at pre-validation, so a state saved for
     * another appliance is ignored.
     */
    VCenterUpgradeStatus postUpgradeHelper(PrimitiveSpec spec, VCenterPatchUpdateState updateState, VCenterUpdater vCenterUpdater) {
        VCenterUpgradeStatus vCenterUpgradeStatus;

        String vcApplianceName = inventoryClient.getVcenterApplianceNameFromVcenter(spec.getResourceId());

        if (updateState != null &&
                updateState.getVirtualMachineName().equals(vcApplianceName)) {
            logger.debug("Update operation for {} will be resumed after {} state",
                    updateState.getVirtualMachineName(),
                    updateState.getStage().toString());

            recordActivity(spec, "Update VC resume after " + updateState.getStage().toString());
            // initialize the updater with the saved state when resuming
            vCenterUpgradeStatus = vCenterUpdater.initialize(spec, stateSaver, updateState);
            // Only the resume path initializes the updater with the saved state. If initialization
            // reports anything but VC_UPGRADE_STEP_SUCCESS, that status is returned and update is
            // never called.
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                logger.error("VCenter Upgrade failed at initialization while resuming the upgrade.");
                return vCenterUpgradeStatus;
            }
        } else {
            // On the fresh path, update receives a new state that names the appliance and starts
            // at VCENTER_UPGRADE_PRE_VALIDATION.
            recordActivity(spec, "Update VC begin");
            updateState = VCenterPatchUpdateState.builder()
                    .virtualMachineName(vcApplianceName)
                    .stage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION)
                    .vCenterSpec(spec)
                    .build();
        }

        // Runs the remaining stages, persisting progress through stateSaver, and returns the final
        // status.
        vCenterUpgradeStatus = vCenterUpdater.update(spec, stateSaver, updateState);
        return vCenterUpgradeStatus;
    }

    /**
     * Copies the status error code and message into the error, and uses the stage's string form as
     * the stage name. The remediation text goes into metadata, alongside the metadata codes and
     * attributes.
     */
    UpgradeError buildUpgradeError(VCenterUpgradeStatus status, VCenterPatchUpgradeStage stage,
            String errorRemediateSteps, UpgradeErrorType upgradeErrorType, List<String> metadataCodes,
            Map<String, String> metadataAttributes) {
        return UpgradeError.builder()
                .stage(stage.toString())
                .errorType(upgradeErrorType)
                .errorCode(status.getErrorCode())
                .errorDescription(status.getStatusMessage())
                .metadata(errorRemediateSteps)
                .metadataCodes(metadataCodes)
                .metadataAttributes(metadataAttributes)
                .build();
    }

    /**
     * Collects everything the remediation text may refer to: the target host and SSO user from the
     * VIM connection, and the updater's bundle precheck errors and warnings as they stand at this
     * call. lcmHostAddress and lcmLogLocation are inherited fields.
     */
    VCenterRemediateSpec buildVCenterRemediateSpec(VIMConnection vCenterVIMConnection,
            VCenterUpdater vCenterUpdater, String docLink, String sourceVcVersion) {
        String targetVCAddress = vCenterVIMConnection.getHostname();
        String targetVCUserName = vCenterVIMConnection.getSsoUser();
        String vcBundlePrecheckErrors = vCenterUpdater.getBundlePrecheckErrors();
        String vcBundlePrecheckWarnings = vCenterUpdater.getBundlePrecheckWarnings();
        return new VCenterRemediateSpecBuilder()
                .targetVCSshAddress(targetVCAddress)
                .targetVCUserName(targetVCUserName)
                .lcmHostAddress(lcmHostAddress)
                .lcmLogLocation(lcmLogLocation)
                .docLink(docLink)
                .vcBundlePrecheckErrors(vcBundlePrecheckErrors)
                .vcBundlePrecheckWarnings(vcBundlePrecheckWarnings)
                .sourceVcVersion(sourceVcVersion)
                .build();
    }

    /**
     * Goes through two inventory lookups: the resource id gives the VCenter record, and its
     * vCenter id gives the VIM connection.
     */
    VIMConnection getVCenterVIMConnection(PrimitiveSpec spec) {
        VCenter vCenter = inventoryClient.getVCenter(spec.getResourceId());
        String vCenterId = vCenter.getVCenterId();
        return inventoryClient.getVCenterVIMConnection(vCenterId);
    }

    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        throw new NotImplementedException("Method not implemented");
    }

    public Collection<PrimitiveUpgrade> getUpgrades() {
        throw new NotImplementedException("Method not implemented");
    }

    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        logger.info("Cancelling upgrade");

        return true;
    }

    /**
     * Rebuilds the saved state from stored JSON and reruns the upgrade with it. Unlike
     * postUpgrade, it does not record the stage list again.
     */
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        logger.info("Resuming upgrade");

        String jsonMetadata = retrieveMetadata(spec);
        // Stays null when no metadata exists, so postUpgradeHelper starts a fresh upgrade instead
        // of resuming.
        VCenterPatchUpdateState vcenterState = null;
        if (jsonMetadata != null) {
            vcenterState = gson.fromJson(retrieveMetadata(spec), VCenterPatchUpdateState.class);
        }

        return postUpgradeWithState(spec, vcenterState);
    }

    /**
     * Fills the given result in place with per-task entries, counts and an overall health. The
     * common task results come first, then an auditor initialization task, then one auditor check
     * per task name.
     */
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        ResourceType resourceType = spec.getResource().getResourceType();

        // Build the precheck tasks for corresponding resource type.
        Map<PrecheckTaskName, String> precheckTasks = new HashMap<>();
        // The bundle-level check is left out for both PSC and VCENTER, because bundlePrecheck runs
        // it separately. Task names are HashMap keys, so the order in which the tasks run is not
        // fixed.
        if (resourceType == ResourceType.PSC) {
            PrecheckTaskName.getPscPrecheckTasks().forEach(taskName -> {
                if (taskName != PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK) {
                    precheckTasks.put(taskName, LcmLocalizationTools.getLocalizedMessage(taskName.name()));
                }
            });
        } else if (resourceType == ResourceType.VCENTER) {
            PrecheckTaskName.getVCentervAPIPrecheckTasks().forEach(
                    taskName -> {
                        if (taskName != PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK) {
                            precheckTasks.put(taskName,
                                    LcmLocalizationTools.getLocalizedMessage(taskName.name()));
                        }
                    });
        } else {
            // Any other resource type returns without changing the result's status, counts or
            // health.
            logger.error("Invalid resource type passed to precheck {}", resourceType);
            return;
        }

        logger.info("Starting upgrade precheck");
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
        result.setStartTime(System.currentTimeMillis());

        // Health can only get worse across tasks. RED always overrides, and YELLOW replaces only
        // GREEN, so GREEN then YELLOW then RED ends as RED.
        ResourceHealth resourceHealth = ResourceHealth.GREEN;
        int completedTaskNum = 0;

        // 1- fetching the common precheck tasks
        Map<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName, PrecheckTask> commonPrecheckTasksSuperSet = getCommonPrecheckTasks();
        // getting the relevant subset of super set of tasks
        Collection<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName> commonPrecheckTaskNames = CommonPrecheckTaskNameMap.getCommonPrecheckTaskNames(resourceType);
        //retrieving tasks names from commonPrecheckTaskNames
        List<String> commonRelevantPrecheckTaskNames = getCommonRelevantPrecheckTaskNames(commonPrecheckTaskNames);
        // Only REPO_SPACE_CHECK, SDDC_MANAGER_VM_DISK_SPACE_CHECK, INVENTORY_STATUS_CHECK and
        // CREDENTIAL_AVAILABILITY_CHECK are kept, and only if they appear in the resource type's
        // common task list.
        logger.info("Vcenter common precheck tasks names are {}", commonRelevantPrecheckTaskNames);

        // 2- collect common precheck task results (subset of super set of tasks)
        for (Map.Entry<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName, PrecheckTask> taskResult : commonPrecheckTasksSuperSet.entrySet()) {
            // considering only tasks which are in the subset
            if (commonRelevantPrecheckTaskNames.contains(taskResult.getKey().name())) {
                // The total grows by one for each relevant common task found in the superset, and
                // the completed count follows, so both match after this loop.
                result.setTotalTasks(result.getTotalTasks() + 1);
                PrecheckTask preCheckTask = taskResult.getValue();
                if (preCheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                    resourceHealth = ResourceHealth.RED;
                } else if (preCheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
                    // if health is green, set it to yellow
                    if (resourceHealth.equals(ResourceHealth.GREEN)) {
                        resourceHealth = ResourceHealth.YELLOW;
                    }
                }
                result.setTask(preCheckTask);
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
            }
        }

        // Create vCenterAuditor to do precheck
        PrecheckTask preCheckTask = new PrecheckTask(PrecheckTaskName.INITIALIZE_VCENTER_CHECK.name(),
                LcmLocalizationTools.getLocalizedMessage(PrecheckTaskName.INITIALIZE_VCENTER_CHECK.name()));
        // Auditor initialization counts as one more task on top of the common ones.
        result.setTotalTasks(result.getTotalTasks() + 1);
        preCheckTask.setStartTime(System.currentTimeMillis());
        logger.info("Doing precheck task {}", preCheckTask.getName());
        PrimitiveAuditSpec auditSpec = new PrimitiveAuditSpecBuilder()
                .auditId(spec.getPrecheckId())
                .resourceType(spec.getResource().getResourceType().name())
                .resourceId(spec.getResource().getResourceId())
                .endTime(System.currentTimeMillis())
                .build();

        // 3- before running VC tasks, initializing the auditor.
        try (VCenterAuditor vCenterAuditor = initializeVCenterAuditor(auditSpec)) {
            // When initializeVCenterAuditor returns null, try-with-resources skips close for the
            // null resource. This branch then records the failure and stops.
            if (vCenterAuditor == null) {
                String errorDescription = LcmLocalizationTools
                        .getLocalizedMessage(VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED_ERROR.name());
                logger.error(errorDescription);
                // The post-increment hands setResult the count before this task. After four common
                // tasks, for example, the result shows 4 completed, and the local counter moves to
                // 5.
                setResult(result, preCheckTask, VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED,
                        completedTaskNum++, errorDescription);
                return;
            } else {
                // setResult also marks the result COMPLETED with an end time at this point. The
                // lines after the loop set the final end time, health and status again.
                setResult(result, preCheckTask, VCenterPrecheckStatus.PRECHECK_SUCCESS, completedTaskNum++, null);
            }

            // 4- do the checks for vcenter
            for (Map.Entry<PrecheckTaskName, String> task : precheckTasks.entrySet()) {
                result.setTotalTasks(result.getTotalTasks() + 1);
                preCheckTask = new PrecheckTask(task.getKey().name(), task.getValue());
                preCheckTask.setStartTime(System.currentTimeMillis());
                logger.info("Running precheck task: {}", task.getKey());

                // The auditor may return a different PrecheckTask object. The returned task is the
                // one timed and stored.
                preCheckTask = vCenterAuditor.doPrecheckTask(preCheckTask, spec.getResource().getResourceType(),
                        spec.getResource().getName(), spec.getResource().getDomainId());
                logger.info("Precheck task {} done. Status is {}", task.getKey(), preCheckTask.getHealthStatus());

                // Impact and remediation are filled for every RED task. A YELLOW task gets them
                // only when it is the first one to lower the health from GREEN.
                if (preCheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                    resourceHealth = ResourceHealth.RED;
                    buildImpactAndRemediation(preCheckTask, vCenterAuditor);
                } else if (preCheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
                    // if health is green, set it to yellow
                    if (resourceHealth.equals(ResourceHealth.GREEN)) {
                        resourceHealth = ResourceHealth.YELLOW;
                        buildImpactAndRemediation(preCheckTask, vCenterAuditor);
                    }
                }

                preCheckTask.setEndTime(System.currentTimeMillis());
                result.setTask(preCheckTask);
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
            }
        } catch (Exception e) {
            // Any exception during auditor initialization, a task run or closing the auditor lands
            // here. It marks whichever task preCheckTask last referred to as
            // INITIALIZE_VCENTER_CHECK_FAILED and ends the precheck with RED health.
            String errorDescription = LcmLocalizationTools
                    .getLocalizedMessage(VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED_ERROR.name(),
                            e);
            logger.error(errorDescription);
            setResult(result, preCheckTask, VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED,
                    completedTaskNum++, errorDescription);
            return;
        }

        // Reached only when every task ran without an exception, so the aggregated health becomes
        // the final result.
        result.setEndTime(System.currentTimeMillis());
        result.setHealthStatus(resourceHealth);
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
    }

    /**
     * Runs the VC_BUNDLE_LEVEL_PRECHECK task for the domain's vCenter and returns the task list it
     * collected. Failures are not thrown: each handler records them on the task and the result.
     */
    @Override
    public List<PrecheckTask> bundlePrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult precheckResourceResult) {
        logger.info("starting bundle precheck for VCENTER");
        String resourceId = null;
        String precheckTaskName = PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK.name();
        // Created before the try so that any failure path, even one before the vCenter is
        // resolved, has a task to attach the error to.
        PrecheckTask precheckTask = new PrecheckTask(precheckTaskName,
                LcmLocalizationTools.getLocalizedMessage(precheckTaskName));
        precheckTask.setStartTime(System.currentTimeMillis());
        logger.info("Bundle precheck task for vcenter {}", precheckTask);
        int completedTaskNum = 0;
        //number of Prechecks to be done VC_BUNDLE_PRECHECK will be added
        int numberOfPrecheckTasks = 1;
        List<PrecheckTask> vcenterPrecheckTasks = new ArrayList<>();
        try {
            logger.info("Performing bundle precheck for spec: {}, domain: {}, precheckId: {}, resourceType: {}, resourceId: {} ",
                    spec.getBundleId(), spec.getResource().getDomainId(), spec.getPrecheckId(),
                    spec.getResource().getResourceType(), spec.getResource().getResourceId());

            logger.debug("Total number of bundle prechecks to be done: {}", numberOfPrecheckTasks);
            precheckResourceResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            precheckResourceResult.setTotalTasks(numberOfPrecheckTasks);

            //get vcenter Id
            VCenter vCenter = inventoryClient.getVCenterForDomain(spec.getResource().getDomainId());
            // The resource id comes from the domain's vCenter, not from the resource in the spec.
            resourceId = vCenter.getVCenterId();
            //bundle id coming from spec
            String bundleId = spec.getBundleId();
            //bundle corresponding to bundleId
            Bundle bundle = bundleClient.getBundle(bundleId);
            // The bundle is checked before the resource id. Either LcmException is caught by the
            // outermost handler, which maps its code to a precheck status.
            if (bundle == null) {
                logger.debug("Bundle not found for bundleId {}", bundleId);
                throw new LcmException(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID.withArgs(bundleId));
            }
            if (resourceId == null) {
                throw new LcmException(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_DOMAIN_ID
                        .withArgs(spec.getResource().getDomainId()));
            }
            logger.info("Performing bundle precheck for resource id: {}", resourceId);

            // The audit spec carries the resolved vCenter id as its resource id.
            PrimitiveAuditSpec auditSpec = new PrimitiveAuditSpecBuilder()
                    .auditId(spec.getPrecheckId())
                    .resourceType(spec.getResource().getResourceType().name())
                    .resourceId(resourceId)
                    .endTime(System.currentTimeMillis())
                    .build();

            try (VCenterAuditor vCenterAuditor = initializeVCenterAuditor(auditSpec)) {
                if (vCenterAuditor == null) {
                    // Thrown inside the auditor block, so the catch below reports it as
                    // INITIALIZE_VCENTER_CHECK_FAILED.
                    throw new IllegalStateException("vCenterAuditor initialization did not succeed");
                }

                String bundleVersion = vcenterCommonUtils.getBundleElementVersion(bundle);
                logger.debug("Bundle version is {}", bundleVersion);

                // A null version throws outside the inner try. The middle catch therefore reports
                // it as INITIALIZE_VCENTER_CHECK_FAILED, not as the mapped bundle-version status.
                if (bundleVersion == null) {
                    throw new LcmException(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_VERSION
                            .withArgs(bundleVersion));
                }
                // do the bundle level precheck for VC
                logger.debug("Resetting vcenter bundle precheck task name as: {}", precheckTaskName);
                // Replaces the task made on entry, so its start time is taken after auditor
                // initialization and the bundle version lookup.
                precheckTask = new PrecheckTask(precheckTaskName,
                        LcmLocalizationTools.getLocalizedMessage(precheckTaskName));
                precheckTask.setStartTime(System.currentTimeMillis());
                try {
                    // applianceUpdatePrecheck handles its own failures and returns the task. This
                    // catch only sees what escapes from it.
                    precheckTask = applianceUpdatePrecheck(spec.getPrecheckId(), precheckTask, bundleVersion,
                            precheckResourceResult, vCenterAuditor, bundle, completedTaskNum);
                    logger.debug("precheckTask.getHealthStatus() {}", precheckTask.getHealthStatus());
                    logger.debug("precheckResourceResult completed taskNumber {}", precheckResourceResult.getCompletedTasks());
                    vcenterPrecheckTasks.add(precheckTask);

                } catch (Exception ex) {
                    logger.error("Exception when doing the bundle level precheck for VC :", ex);
                    VCenterPrecheckStatus vCenterPrecheckStatus = VCenterPrecheckStatus
                            .VC_BUNDLE_LEVEL_PRECHECK_FAILED;
                    String[] args = null;
                    // An error code that is not a VCenterErrorCode name, or has no entry in the
                    // map, raises an exception here. The enclosing catch then reports it as
                    // INITIALIZE_VCENTER_CHECK_FAILED.
                    if (ex instanceof LcmException) {
                        LcmException lcmEx = (LcmException) ex;
                        args = Arrays.stream(lcmEx.getArguments()).toArray(String[]::new);
                        VCenterErrorCode vCenterErrorCode = VCenterErrorCode.valueOf(lcmEx.getErrorCode().getCode());
                        vCenterPrecheckStatus = VCenterErrorCodeToVCenterPrecheckStatus
                                .getVCenterErrorToPrecheckStatusMap()
                                .get(vCenterErrorCode);
                    }
                    String errMsg = LcmLocalizationTools.getLocalizedMessage(vCenterPrecheckStatus.name(), (Object[]) args);
                    logger.error(errMsg);
                    setResult(precheckResourceResult, precheckTask, vCenterPrecheckStatus,
                            completedTaskNum++, errMsg);
                    vcenterPrecheckTasks.add(precheckTask);
                }
            } catch (Exception e) {
                // Every exception that leaves the auditor block lands here, including the null
                // auditor and null bundle version cases, and the message is built from the
                // exception's own text.
                StringBuilder errorDescriptionSb = new StringBuilder();
                errorDescriptionSb.append("Failed to initialize vCenterAuditor. Error: ");
                errorDescriptionSb.append(e.getMessage());
                logger.error("Exception when doing the bundle level precheck for VC :", e);
                setResult(precheckResourceResult, precheckTask, VCenterPrecheckStatus.INITIALIZE_VCENTER_CHECK_FAILED,
                        completedTaskNum++, errorDescriptionSb.toString());
                vcenterPrecheckTasks.add(precheckTask);
                // Returns early, so the completion log at the end is skipped on this path.
                return vcenterPrecheckTasks;
            }
        } catch (Exception ex) {
            // failures raised before the vCenter auditor is initialized
            logger.error("Exception when doing the bundle level precheck for VC :", ex);
            VCenterPrecheckStatus vCenterPrecheckStatus = VCenterPrecheckStatus
                    .VC_BUNDLE_LEVEL_PRECHECK_FAILED;
            // With no arguments, a null array is passed as the varargs of getLocalizedMessage.
            String[] args = null;
            if (ex instanceof LcmException) {
                LcmException lcmEx = (LcmException) ex;
                args = Arrays.stream(lcmEx.getArguments()).toArray(String[]::new);
                // An error code that is not a VCenterErrorCode name, or has no entry in the map,
                // keeps the general bundle-level failure status.
                try {
                    VCenterErrorCode vCenterErrorCode = VCenterErrorCode.valueOf(lcmEx.getErrorCode().getCode());
                    VCenterPrecheckStatus mappedStatus = VCenterErrorCodeToVCenterPrecheckStatus
                            .getVCenterErrorToPrecheckStatusMap()
                            .get(vCenterErrorCode);
                    if (mappedStatus != null) {
                        vCenterPrecheckStatus = mappedStatus;
                    }
                } catch (IllegalArgumentException e) {
                    logger.debug("Error code {} is not a vCenter error code", lcmEx.getErrorCode().getCode());
                }
            }
            String errMsg = LcmLocalizationTools.getLocalizedMessage(vCenterPrecheckStatus.name(), (Object[]) args);
            logger.error(errMsg);
            setResult(precheckResourceResult, precheckTask, vCenterPrecheckStatus,
                    completedTaskNum++, errMsg);
            // A failure before the auditor stage still leaves the one task, marked with the chosen
            // status, in the returned list.
            vcenterPrecheckTasks.add(precheckTask);
        }
        logger.info("Completed task: {}, number of prechecks to be done: {}",
                precheckResourceResult.getCompletedTasks(),
                numberOfPrecheckTasks);

        return vcenterPrecheckTasks;
    }

    /**
     * Do the appliance update precheck to know if the version is compatible or not and if it has any other errors.
     *
     * @param precheckId             Precheck Id
     * @param precheckTask           Precheck Task
     * @param version                Version
     * @param precheckResourceResult PrecheckResourceResult
     * @param vCenterAuditor         VCenterAuditor
     * @param bundle                 Bundle
     * @param completedTaskNum       Completed Task number
     * @return PrecheckTask
     */
    public PrecheckTask applianceUpdatePrecheck(String precheckId, PrecheckTask precheckTask, String version,
                                                PrecheckResourceResult precheckResourceResult,
                                                VCenterAuditor vCenterAuditor, Bundle bundle, int completedTaskNum) {
        // Stays VC_UPGRADE_SUCCESS unless the repository setup below returns another status.
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
        try {
            // Reads the auditor's appliance client directly, so the auditor must already be
            // initialized.
            VcApplianceClient vcApplianceClient = vCenterAuditor.vcApplianceClient;
            UpdateTypes.Info updateInfo = vcApplianceClient.getUpdateStatus();
            logger.debug("updateInfo {}", updateInfo);
            // A null update status skips every check. The task is then returned without a health
            // value set here, although the repository cleanup below still runs.
            if (updateInfo != null) {
                UpdateTypes.State updateInfoState = updateInfo.getState();
                // While a stage, install or rollback is in progress, the check is refused with the
                // current state name as its argument.
                if (UpdateTypes.State.STAGE_IN_PROGRESS == updateInfoState || UpdateTypes.State.INSTALL_IN_PROGRESS
                        == updateInfoState || UpdateTypes.State.ROLLBACK_IN_PROGRESS == updateInfoState) {
                    logger.debug("upgrade is currently in progress, you can run the precheck after the upgrade is completed."
                                    + " The current state is {} ",
                            updateInfo.getState());
                    throw new LcmException(
                            VCenterErrorCode.VC_BUNDLE_PRECHECK_NOT_POSSIBLE_IN_CURRENT_STATE.withArgs(updateInfoState.name()));
                } else if (UpdateTypes.State.UP_TO_DATE == updateInfoState || UpdateTypes.State.UPDATES_PENDING
                        == updateInfoState) {
                    PendingTypes.Info pendingUpdateInfo = null;
                    try {
                        // A failed lookup is logged and swallowed. pendingUpdateInfo stays null,
                        // which sends the flow down the repository setup path as if nothing were
                        // staged.
                        pendingUpdateInfo = vcApplianceClient.getPendingUpdateInfo(version);
                    } catch (Exception ex) {
                        logger.error("Exception in getting the pending update info as update not found for the "
                                + "version {}", version, ex);
                    }
                    //if pending update is staged , check if current bundle version is same as the staged bundle
                    // version
                    if (pendingUpdateInfo != null && pendingUpdateInfo.getStaged()) {
                        // Compares the bundle version with the version the appliance reports. A
                        // staged version A against a bundle version B throws
                        // VC_BUNDLE_PRECHECK_VERSION_DOES_NOT_MATCH with arguments A and B.
                        if (!version.equals(updateInfo.getVersion())) {
                            logger.error("The bundle version {}, which is staged is different from the current bundle "
                                    + "version {}", updateInfo.getVersion(), version);
                            throw new LcmException(
                                    VCenterErrorCode
                                            .VC_BUNDLE_PRECHECK_VERSION_DOES_NOT_MATCH
                                            .withArgs(updateInfo.getVersion(), version));
                        }
                    } else {
                        // When nothing is staged, the repository is set from the bundle, using the
                        // vCenter version currently stored in inventory as the source version.
                        String currentVcVersion = inventoryClient.getVCenter(vCenterAuditor.vcenterSpec.getResourceId())
                                .getVersion();
                        result = vCenterAuditor.setRepoForPrecheck(bundle, precheckId,
                                new VMwareProductVersion(currentVcVersion));
                        // Any status other than VC_UPGRADE_STEP_SUCCESS becomes
                        // VC_BUNDLE_LEVEL_PRECHECK_FAILED_TO_SET_REPO.
                        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                            throw new LcmException(VCenterErrorCode.VC_BUNDLE_LEVEL_PRECHECK_FAILED_TO_SET_REPO);
                        }
                        logger.debug("successfully set the repository");
                    }

                    // prefer the target version resolved by the auditor when it is set
                    if (vCenterAuditor.vCenterVersionToUpdateTo != null) {
                        version = vCenterAuditor.vCenterVersionToUpdateTo;
                    }
                    // The auditor writes its health and error into the task and the result.
                    vCenterAuditor.doApplianceUpdatePrecheck(vcApplianceClient, precheckTask, version,
                            precheckResourceResult, completedTaskNum);
                    logger.debug("Appliance update precheck completed ");
                } else {
                    // Any state other than the in-progress, up-to-date and pending ones refuses
                    // the check with the state name.
                    logger.debug("bundle level precheck is not possible in the current state {}", updateInfo.getState());
                    throw new LcmException(
                            VCenterErrorCode.VC_BUNDLE_PRECHECK_NOT_POSSIBLE_IN_CURRENT_STATE.withArgs(updateInfoState.name()));
                }
            }
        } catch (Exception ex) {
            // Non-LcmException failures keep VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_EXCEPTION. If
            // anything throws inside this handler, the method exits before the cleanup below runs.
            logger.error("Exception when doing the bundle level precheck for VC :", ex);
            VCenterPrecheckStatus vCenterPrecheckStatus = VCenterPrecheckStatus
                    .VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_EXCEPTION;
            String[] args = null;
            if (ex instanceof LcmException) {
                LcmException lcmEx = (LcmException) ex;
                args = Arrays.stream(lcmEx.getArguments()).toArray(String[]::new);
                VCenterErrorCode vCenterErrorCode = VCenterErrorCode.valueOf(lcmEx.getErrorCode().getCode());
                vCenterPrecheckStatus = VCenterErrorCodeToVCenterPrecheckStatus
                        .getVCenterErrorToPrecheckStatusMap()
                        .get(vCenterErrorCode);
            }
            setResultForBundlePrecheck(precheckTask, precheckResourceResult, vCenterAuditor, completedTaskNum,
                    vCenterPrecheckStatus, args, ex);
        }
        // Runs after both the normal path and a handled failure. It removes the update repo for
        // this bundle id and precheck id, so a later precheck starts without a leftover
        // repository.
        logger.debug("Clean up the update_repo folder");
        vcenterCommonUtils.cleanupUpdateRepo(bundle.getBundleId(), precheckId);
        logger.debug("successfully deleted the update_repo folder");
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    /**
     * Forces the task to RED and passes the localized message to the auditor, which records it on
     * the result. The increment changes only this method's copy of completedTaskNum, so the
     * auditor receives the value unchanged.
     */
    private void setResultForBundlePrecheck(PrecheckTask precheckTask,
                                            PrecheckResourceResult precheckResourceResult,
                                            VCenterAuditor vCenterAuditor, int completedTaskNum,
                                            VCenterPrecheckStatus vCenterPrecheckStatus,
                                            String[] arguments, Exception ex) {
        // With no LcmException arguments, the root cause message of the exception becomes the
        // single message argument.
        if (arguments == null) {
            arguments = new String[] {ExceptionUtils.getRootCauseMessage(ex)};
        }
        String errMsg = LcmLocalizationTools.getLocalizedMessage(vCenterPrecheckStatus.name(),
                (Object[]) arguments);
        logger.debug("Error message during bundle precheck {}", errMsg);
        precheckTask.setHealthStatus(ResourceHealth.RED);
        vCenterAuditor.setResultForBundlePrecheck(precheckResourceResult, precheckTask, vCenterPrecheckStatus,
                completedTaskNum++, errMsg, null);
    }

    /**
     * Keeps only the four common task names this primitive reports, compared by their string
     * forms. Names are kept in input order, and repeated names are not merged.
     */
    private List<String> getCommonRelevantPrecheckTaskNames(
            Collection<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName> commonPrecheckTaskNames) {
        return commonPrecheckTaskNames
                .stream()
                .map(x -> x.toString())
                .filter(commonPrecheckTaskName ->
                        commonPrecheckTaskName
                                .equals(com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName
                                        .REPO_SPACE_CHECK.toString())
                                || commonPrecheckTaskName
                                .equals(com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName
                                        .SDDC_MANAGER_VM_DISK_SPACE_CHECK.toString())
                                || commonPrecheckTaskName
                                .equals(com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName
                                        .INVENTORY_STATUS_CHECK.toString())
                                || commonPrecheckTaskName
                                .equals(com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName
                                        .CREDENTIAL_AVAILABILITY_CHECK.toString()))
                .collect(Collectors.toList());
    }

    /**
     * Returns the auditor only when initialize reports VC_UPGRADE_STEP_SUCCESS, and null
     * otherwise. Both precheck paths check for null before using it.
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
     * Build Impact And Remediation for preCheckTask.
     *
     * @param preCheckTask   {@link PrecheckTask}
     * @param vCenterAuditor {@link VCenterAuditor}
     */
    public void buildImpactAndRemediation(PrecheckTask preCheckTask, VCenterAuditor vCenterAuditor) {
        // The task must already carry an error, which precheck only passes for RED or YELLOW
        // tasks. Fields the auditor left null are filled from localized text keyed by the error
        // code.
        String errorCode = preCheckTask.getError().getErrorCode();
        VIMConnection vCenterVIMConnection = vCenterAuditor.vCenterVIMConnection;
        // Without a description, the generic VCENTER_CHECK_FAILED text is used.
        String errorDescription = preCheckTask.getError().getErrorDescription() != null
                ? preCheckTask.getError().getErrorDescription()
                : LcmLocalizationTools
                .getLocalizedMessage(VCenterPrecheckStatus.VCENTER_CHECK_FAILED.name());
        String errorImpact = preCheckTask.getError().getImpact() != null
                ? preCheckTask.getError().getImpact()
                : LcmLocalizationTools
                .getLocalizedImpact(errorCode);
        // The fallback remediation is keyed by the error code and filled in with the vCenter host
        // name from the auditor's VIM connection.
        String errorRemediation = preCheckTask.getError().getRemediation() != null
                ? preCheckTask.getError().getRemediation()
                : LcmLocalizationTools
                .getLocalizedRemedy(errorCode, vCenterVIMConnection.getHostname());
        // A new error replaces the old one, keeping the original code and metadata.
        PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription,
                preCheckTask.getError().getMetadata(), errorImpact, errorRemediation);
        preCheckTask.setError(preCheckError);
    }

    /**
     * Print log and set local status of preCheckTask and result object.
     *
     * @param result                  {@link PrecheckResourceResult}
     * @param preCheckTask            {@link PrecheckTask}
     * @param vCenterPrecheckStatus   {@link VCenterPrecheckStatus}
     * @param completedTaskNum        completed task number
     * @param errorDescription        error description
     */
    public void setResult(PrecheckResourceResult result, PrecheckTask preCheckTask,
                          VCenterPrecheckStatus vCenterPrecheckStatus, int completedTaskNum,
                          String errorDescription) {
        // Sets the completed count to exactly the value passed in, not to an incremented one.
        preCheckTask.setEndTime(System.currentTimeMillis());
        result.setCompletedTasks(completedTaskNum);

        // Success marks only the task GREEN and leaves the result's health unchanged. Any other
        // status creates an error coded by the status, with impact and remedy localized by its
        // name, and turns both the task and the result RED.
        if (vCenterPrecheckStatus == VCenterPrecheckStatus.PRECHECK_SUCCESS) {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            PrecheckError preCheckError = new PrecheckError(vCenterPrecheckStatus.toString(),
                    errorDescription, null,
                    LcmLocalizationTools.getLocalizedImpact(vCenterPrecheckStatus.name()),
                    LcmLocalizationTools.getLocalizedRemedy(vCenterPrecheckStatus.name()));
            preCheckTask.setError(preCheckError);
            preCheckTask.setHealthStatus(ResourceHealth.RED);
            result.setHealthStatus(ResourceHealth.RED);
        }
        logger.info("Precheck task {} done. Status is {}", preCheckTask.getName(),
                preCheckTask.getHealthStatus());
        // Every call marks the whole result COMPLETED with an end time, even when it is called
        // partway through a precheck.
        result.setEndTime(System.currentTimeMillis());
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        result.setTask(preCheckTask);
    }
}
