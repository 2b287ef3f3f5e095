/*
 * Runs the stages of a parallel NSX edge upgrade for one batch of edge upgrade unit groups:
 * precheck, upgrade, postcheck and finalize, with doUpgradeStage choosing the stage from the stage
 * enum. The batch is inherited state: componentUpgradeGroupIds plus its maps to resource ids and
 * primitive specs. Each stage narrows the batch to the groups that passed, so later stages act
 * only on the survivors, and an emptied batch means every group failed. Precheck resolves edge
 * host names, pauses backup, configures a parallel EDGE plan on the upgrade coordinator, and then
 * runs checks through either the coordinator API or a precheck agent. Upgrade enables only the
 * batch's groups, starts or resumes the coordinator, and polls group and component status until a
 * final state or a deadline. Postcheck starts or awaits coordinator postchecks and reads the
 * result for each group.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.util.NsxVersionUtil;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeComponentParallelUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Spring prototype scope gives each lookup of this bean a new instance, so the batch lists and
 * maps that the stages mutate belong to one run only and are not shared between runs.
 */
@Service
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class NsxtEdgeClusterParallelUpgradeStageRunner extends NsxtUpgradeStageRunner {
    private static final Logger logger = LcmLogger.getLogger(NsxtEdgeClusterParallelUpgradeStageRunner.class);

    // maximum wait time for nsxt edge precheck execution time(ms) for each edge node
    @Value("${lcm.nsxt.edge.precheck.timeout:240000}")
    @VisibleForTesting
    Long maxWaitTimeInMillisPerEdgePrecheck;

    // maximum wait time for nsxt edge component precheck execution time(ms)
    @Value("${lcm.nsxt.edge.component.precheck.timeout:1200000}")
    @VisibleForTesting
    Long edgeComponentPrecheckTime;

    // time(ms) to sleep before polling for edge precheck completion
    @Value("${lcm.nsxt.edge.upgrade.precheck.sleep:30000}")
    @VisibleForTesting
    int sleepTimeInMillisForPrechecks;

    // configurable option to suppress upgrade coordinator prechecks from UC API
    @Value("${lcm.nsxt.suppress.prechecks:false}")
    private boolean supressUcPrechecks;

    /**
     * Passed as the warning-suppression argument whenever the aggregate precheck or postcheck
     * error message of a group is fetched from the upgrade coordinator.
     */
    @Value("${lcm.nsxt.suppress.prechecks.warnings:true}")
    private boolean supressUcChecksWarning;

    // Time in ms to sleep before polling for upgrade status with UC API for Edge component
    @Value("${lcm.nsxt.edge.upgrade.status.sleep:30000}")
    @VisibleForTesting
    int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;

    /**
     * Added to the current time to form the new deadline handed to handleTimeOutForUpgradeElements
     * when a polling loop passes its end time; the default of 3600000 ms is one hour.
     */
    @Value("${lcm.nsxt.upgrade.edge.timeout:3600000}")
    private int nsxtEdgeUpgradeTimeout;

    // Max retry count in to check for NSX edge host names in FQDN network
    @Value("${lcm.nsxt.upgrade.precheck.dns.resolve.retry.count:6}")
    private int maxRetryCount;

    // Wait interval to check for NSX edge host names in FQDN network
    private int hostNameValidationWaitInterval = 10000;

    // Max retry count to poll  upgrade status with UC API for Edge component
    @Value("${lcm.nsxt.edge.upgrade.status.retry.count:3}")
    private int maxRetryCountForPollingUpgradeStatusOfEdgeGroup;

    // Wait interval to poll for upgrade status with UC API for edge component
    @Value("${lcm.nsxt.edge.upgrade.status.poll.interval:300000}")
    private int waitIntervalForPollingUpgradeStatusOfEdgeGroup;

    // feature flag to enable detailed error fetch for nsxt upgrade failure
    @Value("${lcm.nsxt.upgrade.fetch.detailed.error:true}")
    private boolean enableDetailErrorFetch;

    //feature flag to enable handle inprogress upgrades
    @Value("${lcm.nsxt.handle.inprogress.upgrades:true}")
    private boolean handleInProgressNsxtUpgrade;


    /**
     * Dispatches one edge stage and converts any exception into a stage-specific failure status.
     * When the result is not success and the batch is not empty, it also marks the remaining batch
     * elements failed or cancelled. Stages that clear the batch after recording each group's own
     * failure skip that batch marking.
     */
    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
        logger.info("Performing NSX edge cluster upgrade stage {}", upgradeStage.toString());
        // The cast happens outside the try block, so a stage of another type throws
        // ClassCastException straight to the caller instead of returning a status.
        NsxtEdgeComponentParallelUpgradeStage nsxtEdgeTypeUpgradeStage = (NsxtEdgeComponentParallelUpgradeStage) upgradeStage;
        // Preset to the precheck failure, so that if performUpgradePrecheck throws, the catch
        // block below reports and returns the precheck failure.
        NsxtUpgradeStatus upgradeStepStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
        try {
            switch (nsxtEdgeTypeUpgradeStage) {
                case NSX_EDGE_TYPE_PRECHECK:
                    upgradeStepStatus = performUpgradePrecheck();
                    break;
                case NSX_EDGE_TYPE_UPGRADE:
                    // The failure status is assigned before the call so that, if
                    // performUpgradeForEdgeTypeCluster throws, the catch block reports an upgrade
                    // failure rather than a precheck failure.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
                    upgradeStepStatus = performUpgradeForEdgeTypeCluster();
                    break;
                case NSX_EDGE_TYPE_POSTCHECK:
                    // Same pattern as the upgrade case: a throw from the postcheck leaves the
                    // postcheck failure status in place for the catch block.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                    upgradeStepStatus = performEdgeTypeUpgradePostcheck();
                    break;
                case NSX_EDGE_TYPE_FINALIZE_UPGRADE:
                    // Finalize reports success because performEdgeTypeFinalizeUpgrade catches its
                    // own exceptions and returns nothing.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                    performEdgeTypeFinalizeUpgrade();
                    break;
                default:
                    // Reached for any enum constant without a case here; no work is done and the
                    // invalid-stage status flows into the batch marking below.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
                    logger.error("Invalid upgrade stage: {}", upgradeStage);
                    break;
            }
        } catch (Exception ex) {
            logger.error("Caught exception {} while performing stage {}. Returning status {}", ex,
                    nsxtEdgeTypeUpgradeStage, upgradeStepStatus.name());
            logger.error("Exception : ", ex);
            // Turns the exception into an NSX error detail and attaches it, with the preset
            // stage-specific status, to the notification for every group in the current batch.
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(nsxtEdgeTypeUpgradeStage,
                    upgradeStepStatus,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
        }
        // Any non-success result marks each element still in the batch as failed or cancelled,
        // using the upgrade id and the remediation text from the superclass. If a stage already
        // cleared the batch, nothing is marked here.
        if ((CollectionUtils.isNotEmpty(componentUpgradeGroupIds)) &&
                (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(upgradeStepStatus))) {
            logger.error("Marking upgrade elements batch as {}", upgradeStepStatus);
            PrimitiveSpec primitiveSpec = getPrimitiveSpec();
            nsxtUpgradeUtil.markCurrentUpgradeBatchAsFailedOrCancelled(upgradeStage,
                    upgradeStepStatus, primitiveSpec.getUpgradeId(), componentUpgradeGroupIds,
                    groupIdstoResourceIdMap, getRemediation());
        }
        // A cancelled status gets a cancellation notification in addition to the batch marking
        // above; NSXT_UPGRADE_CANCELLED is not a success status, so both blocks run for it.
        if ((CollectionUtils.isNotEmpty(componentUpgradeGroupIds)) &&
                (NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED.equals(upgradeStepStatus))) {
            logger.info("setting upgrade notification for stage {} cancelled", nsxtEdgeTypeUpgradeStage);
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(nsxtEdgeTypeUpgradeStage,
                    NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED,
                    componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
        }
        return upgradeStepStatus;
    }


    /**
     * Moves every element in the batch to the finalize stage and runs the inherited finalize step.
     * Only when that step returns success are the elements marked COMPLETED_WITH_SUCCESS. Any
     * exception is logged and swallowed, so a failed finalize leaves the element statuses
     * unchanged.
     */
    public void performEdgeTypeFinalizeUpgrade() {
        NsxtUpgradeStatus nsxFinalizeUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

        try {
            //Update the current stage as edge FINALIZE_UPGRADE for all upgrade elements
            nsxtUpgradeUtil.updateNsxtUpgradeElementStageForAllComponentGroupIds(componentUpgradeGroupIds,
                    NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE.name(), groupIdstoResourceIdMap,
                    primitiveSpec.getUpgradeId());
            logger.info("Performing nsx finalize upgrade on the Edge cluster groupIds {} ", componentUpgradeGroupIds);
            nsxFinalizeUpgradeStatus = performNsxFinalizeUpgradeStage();
            if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxFinalizeUpgradeStatus)) {
                // Each group id is mapped to its resource id through groupIdstoResourceIdMap,
                // because element status is stored per resource.
                for (String edgeUpgradeGroupId : componentUpgradeGroupIds) {
                    String resourceId = groupIdstoResourceIdMap.get(edgeUpgradeGroupId);
                    logger.debug("Marking upgrade element status for {} as COMPLETED_WITH_SUCCESS", resourceId);
                    nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(resourceId, primitiveSpec.getUpgradeId(),
                            UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
                }
            }
        } catch (Exception ex) {
            logger.error("Encountered exception during NSX edge upgrade finalize", ex);
        }
    }

    /**
     * Precheck gates, in order: host-name resolution with retries, backup pause, handling of an
     * EDGE upgrade already in progress, and a reset and reconfiguration of the EDGE plan for
     * parallel upgrade. The coordinator or agent prechecks run last, unless they are suppressed by
     * configuration. Each gate that fails sends a batch notification and returns its own status,
     * so later gates never run after an earlier failure.
     */
    public  NsxtUpgradeStatus performUpgradePrecheck() {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        // The elements are moved to the precheck stage first, so a failure in any gate below is
        // recorded against this stage.
        nsxtUpgradeUtil.updateNsxtUpgradeElementStageForAllComponentGroupIds(componentUpgradeGroupIds,
                NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_PRECHECK.name(), groupIdstoResourceIdMap,
                primitiveSpec.getUpgradeId());
        // Get edge node host names
        Set<String> edgeNodeHostNames = getEdgeNodeHostNames();

        int retryCount = 0;
        Collection<PrecheckError> precheckErrors = null;
        // A null or empty error collection counts as success and ends the loop. With the defaults
        // (6 retries, 10000 ms interval), attempts 1 to 5 each sleep 10 s after failing, and the
        // sixth failure returns NSXT_EDGE_HOSTNAME_VALIDATION_FAILED, about 50 s of waiting in
        // total. If maxRetryCount is 0 or less, the loop never runs and validation is skipped.
        while (retryCount++ < maxRetryCount) {
            //validate host names for all edge nodes of the current cluster present in the SDDC
            precheckErrors = lcmSecurityPrecheckService.validateEntitiesHostsNames(edgeNodeHostNames);

            //Wait for host names to get resolved
            if (!CollectionUtils.isNotEmpty(precheckErrors)) {
                logger.debug("Validation of hostnames success");
                break;
            }

            logger.error("Failed to validate Edge Host names {}", edgeNodeHostNames);

            //Notify the failure once the last retry has failed
            if (retryCount == maxRetryCount) {
                // The notification is sent only on the final failed attempt, so earlier transient
                // resolution failures produce only log lines.
                nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_EDGE_HOSTNAME_VALIDATION_FAILED,
                        componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
                return NsxtUpgradeStatus.NSXT_EDGE_HOSTNAME_VALIDATION_FAILED;
            }

            logger.debug("Waiting for {} ms before retry. Retry count: {}", hostNameValidationWaitInterval,
                    retryCount);
            VmwPrimitiveUtils.pithySleep(hostNameValidationWaitInterval);
        }

        /* Suspend backup */
        boolean isBackupPaused = false;
        try {
            // An exception and a false result lead to the same status. Only the exception path
            // attaches an NSX error detail taken from the exception to the notification.
            isBackupPaused = nsxtUpgradeUtil.pauseBackup(nsxtManagerConnection);
        } catch (Exception ex) {
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            logger.error("Backup is not paused due to exception", ex);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }

        // Backup must be paused before any plan change; if pauseBackup reports false without
        // throwing, the stage stops here.
        if (!isBackupPaused) {
            logger.debug("Backup is not paused");
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP,
                    componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }

        /* Update upgrade plan settings, if the target type is edge */
        try {
            // Everything from here to the end of the try block shares one catch, so any
            // coordinator call that throws yields
            // NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS with the NSX error detail.
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                    nsxtManagerConnection.getUpgradeCoordinatorOperations();

            //Check if any  EDGE  upgrade is in progress
            if (handleInProgressNsxtUpgrade) {
                // When the in-progress flag is on and the EDGE component is already IN_PROGRESS,
                // this run resumes the existing upgrade instead of reconfiguring it. Every path
                // inside this branch returns, so the plan reset below never touches a running
                // upgrade.
                String componentGroupUpgradeStatus = nsxtUpgradeUtil.getComponentGroupUpgradeStatus(
                        nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                    logger.debug("Edge type upgrade is in progress");

                    //Get the upgrade plan settings from NSX
                    UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations
                            .getComponentPlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
                    //Verify the parallel upgrade flag is enabled in the configured upgrade plan. If Not return with failure status.
                    if (nsxtUpgradeUtil.isInvalidParallelUpgradePlan(componentUpgradePlanSettings)) {
                        // Reached when the running upgrade's EDGE plan does not pass the
                        // parallel-plan check, meaning the running upgrade cannot be adopted by
                        // this parallel runner.
                        logger.error("NSX Upgrade is in progress with a different upgrade plan");
                        nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                                NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_COORDINATOR_UPGRADE_PLAN_MISMATCH,
                                componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
                        return NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_COORDINATOR_UPGRADE_PLAN_MISMATCH;
                    }

                    //Retrieve the current upgrade status of each upgrade groups from NSX
                    Map<String, String> currentStatusMap = new HashMap<>();
                    // Fetches the current status of every EDGE group from NSX and, judging by the
                    // method's name and arguments, updates the matching upgrade elements. The
                    // in-progress or paused subset is then derived from that map.
                    Map<String, String> groupIdStatusMap = nsxtUpgradeUtil.getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(
                            nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, currentStatusMap,
                            primitiveSpec.getUpgradeId(), groupIdstoResourceIdMap);

                    //Determine the in progress or pause upgrade components
                    Set<String> inProgressOrPauseUpgradeComponents = nsxtUpgradeUtil.getInProgressOrPauseUpgradeComponents(groupIdStatusMap);
                    logger.info("In progress or pause upgrade elements {}", inProgressOrPauseUpgradeComponents);
                    // The comparison is set equality, so order and duplicates in the batch are
                    // ignored. For example, a batch [g1, g2] matches in-progress {g2, g1}, while
                    // in-progress {g1} alone or {g1, g2, g3} is a mismatch.
                    Set<String> newUpgradesComponents = new HashSet<>(componentUpgradeGroupIds);

                    //Compare and validate the new groupids with the inprogress groupids
                    if (newUpgradesComponents.equals(inProgressOrPauseUpgradeComponents)) {
                        // The whole batch is already in progress with a valid plan, so precheck
                        // succeeds without resetting the plan or rerunning checks.
                        logger.info("NSX upgrade in progress with valid upgrade plan and upgrade components");
                        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                    } else {
                        // Need to fail when the upgrade component in progress and the calculated component
                        // for parallel upgrade doesn't match.
                        String errorMsg = LcmLocalizationTools.getMessage(
                                NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH.getErrorCode());
                        // The message text is looked up from the mismatch status's error code only
                        // for the log; the notification carries the status itself.
                        logger.error("In progress elements do not match the current selection due to : {}", errorMsg);
                        nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                                NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH, componentUpgradeGroupIds,
                                groupIdstoPrimitiveSpec);
                        return NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH;
                    }
                }
            }

            //Reset upgrade plan to default of EDGE
            logger.debug("Resetting Upgrade plan for EDGE to default");
            // The EDGE plan is reset to its defaults before the parallel settings are applied, so
            // that settings left from an earlier run do not carry into this one.
            upgradeCoordinatorOperations.resetUpgradePlan(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());

            //Set the upgrade plan for the EDGE component to configured parallel plan
            logger.info("Updating upgrade plan settings for the component {}", UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            // The settings are written and then read back. The read-back copy, not the request, is
            // what the parallel-plan check below examines, so a write that NSX did not apply is
            // detected here.
            nsxtUpgradeUtil.upgradePlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), true, false,
                    true, nsxtManagerConnection);
            UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations
                    .getComponentPlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());

            //Verify the parallel upgrade flag is enabled in the configured upgrade plan. If Not return with failure status.
            if (nsxtUpgradeUtil.isInvalidParallelUpgradePlan(componentUpgradePlanSettings)) {
                // The plan did not take effect as a parallel plan, so no prechecks are started.
                logger.error("Failed to update upgrade plan settings for EDGE");
                nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE,
                        componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
                return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
            }

           //skip the upgrade coordinator prechecks
            if (supressUcPrechecks) {
                // With suppression on, precheck succeeds as soon as the plan is configured, and
                // the batch is not narrowed by any check results.
                logger.debug("skipping the upgrade coordinator prechecks");
                nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else {
                nsxtUpgradeStatus = performEdgePrechecks();
            }
        } catch (Exception ex) {
            // Covers failures from the in-progress probing, the plan reset and setup, and the
            // precheck run and its result processing.
            logger.error("Failed to trigger NSX upgrade coordinator checks for EDGE with exception", ex);
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), componentUpgradeGroupIds,
                    groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS;
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Chooses between the precheck agent and the coordinator API, waits for the checks to finish,
     * and only then reads the results for each group. Execution failures return before any result
     * is read, so the batch is narrowed only after a completed run.
     */
    public NsxtUpgradeStatus performEdgePrechecks() {
        String nsxTargetVersion = primitiveSpec.getPatchElement().getVersion();
        boolean upfEnabled = featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework");

        /* For NSX 9.0 or newer the UPF precheck agent is used instead of the UC API for pre-checks. */
        boolean isNsx9_0_OrNewer = NsxVersionUtil.isNsxTargetVersion_9_0_OrNewer(nsxTargetVersion);

        // Both conditions are required. For example, with the feature on but a target below 9.0,
        // or with the feature off and any target, the coordinator API path is taken.
        boolean useUpfAgent = upfEnabled && isNsx9_0_OrNewer;
        // Stays null on the coordinator path; processUpfPrecheckMessages is reached only when
        // useUpfAgent is true, and by then this holds the submitted task.
        PrecheckTask precheckTask = null; // Initialize for UPF path
        NsxtUpgradeStatus nsxtUpgradeStatus;
        try {
            if (useUpfAgent) {
                logger.info("UPF enabled and NSX target version >= 9.0. Performing EDGE pre-checks via UPF.");
                precheckTask = runUpfPrecheckAgent(componentUpgradeGroupIds);
                // A task that was not accepted is reported through handleUpfSubmissionFailure, and
                // the wait is never attempted.
                if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
                    return handleUpfSubmissionFailure(precheckTask);
                }
                // Any status other than success here returns before results are processed, and the
                // batch stays unchanged.
                nsxtUpgradeStatus = waitForUpfPreCheckCompletion(precheckTask,
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            } else {
                logger.debug("UPF disabled or NSX target version < 9.0. Performing EDGE pre-checks");
                UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                        nsxtManagerConnection.getUpgradeCoordinatorOperations();
                // Starts the coordinator's EDGE prechecks; waitForCompletionOfPrecheck then polls
                // until they complete, are cancelled, or time out.
                upgradeCoordinatorOperations.performComponentPrechecks(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
                nsxtUpgradeStatus = waitForCompletionOfPrecheck();
            }

        } catch (Exception e) {
            // Handles exceptions during pre-check initiation or waiting (execution phase)
            logger.error("Failed to execute NSX Manager pre-check for Edge component during execution phase.", e);
            // The exception message is attached to the notification of the first batch group only,
            // or to a null spec when the batch is empty; the status is returned on the next line.
            notifyAndReturnFailure(NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK,
                "Failed to execute pre-checks for Edge component: " + e.getMessage());
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
        }

        // Check if the pre-check execution/wait was successful before processing messages
        if (nsxtUpgradeStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
            // Covers timeout, cancellation and wait errors. Those paths have already sent their
            // own notifications, so the status is only passed up here.
            logger.error("EDGE pre-check execution/wait failed with status: {}", nsxtUpgradeStatus);
            return nsxtUpgradeStatus; // Return execution failure status
        }

        // If we reach here, pre-checks executed successfully. Now process the results.
        if(useUpfAgent) {
            // Both result processors narrow componentUpgradeGroupIds to the passing groups, or
            // clear it when none pass.
            nsxtUpgradeStatus = processUpfPrecheckMessages(precheckTask);
        } else {
            nsxtUpgradeStatus = processPrecheckMessages();
        }
        return nsxtUpgradeStatus;
    }


    /**
     * Builds a pre-flight input spec and the EDGE task variables for the given groups, then
     * submits them to the NSX precheck agent. Any exception propagates to performEdgePrechecks.
     */
    private PrecheckTask runUpfPrecheckAgent(List<String> componentUpgradeGroupIds) throws Exception {
        PrecheckResourceInputSpec precheckResourceInputSpec =
            getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_PRE_FLIGHT);
        // preparing task variable for edge pre-checks
        Map<String, Object> taskVariable = getTaskVariables(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE,
            componentUpgradeGroupIds);

        // Submit the pre-check agent
        PrecheckTask precheckTask = precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec, taskVariable);
        logger.info("NSX Manager UPF pre-check agent submitted successfully. Response: {}", precheckTask);
        return precheckTask;
    }

    /**
     * Reports a rejected agent submission with a custom description that includes the submission
     * status. Like notifyAndReturnFailure, it notifies only the first group's spec.
     */
    private NsxtUpgradeStatus handleUpfSubmissionFailure(PrecheckTask precheckTask) {
        String errorMsg = "NSX upgrade pre-flight pre-check for edge failed. Task submission status: "
            + precheckTask.getTaskSubmissionStatus();
        logger.error(errorMsg);
        // An empty batch gives a null group id and therefore a null spec; the notification call
        // receives null in that case.
        String firstEdgeGroupId = !CollectionUtils.isEmpty(componentUpgradeGroupIds)
            ? componentUpgradeGroupIds.get(0) : null;
        PrimitiveSpec firstPrimitiveSpec = (firstEdgeGroupId != null)
            ? groupIdstoPrimitiveSpec.get(firstEdgeGroupId) : null;
        nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(firstPrimitiveSpec, getCurrentStage(),
            NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK, errorMsg);
        return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
    }

    /**
     * The EDGE timeout comes from the inherited computeTimeoutForComponent keyed by the component
     * name, and the inherited agent-task wait uses that deadline.
     */
    private NsxtUpgradeStatus waitForUpfPreCheckCompletion(PrecheckTask precheckTask,
                                                           UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
        long timeoutTime = computeTimeoutForComponent(upgradeUnitType.name());
        return waitForUpfPreCheckTaskCompletion(precheckTask, upgradeUnitType, timeoutTime);
    }

    /**
     * Groups the agent's error notifications by cluster, treating the group id as the key. A group
     * with a non-empty aggregated message fails and the others pass. An exception while handling
     * one group fails only that group. The batch is then narrowed to the passing groups, or
     * cleared when none pass, which includes the case of an empty batch.
     */
    private NsxtUpgradeStatus processUpfPrecheckMessages(PrecheckTask precheckTask) {
        String upgradeId = primitiveSpec.getUpgradeId();
        List<String> failedEdgeGroupIds = Lists.newArrayList();
        List<String> succeededEdgeGroupIds = Lists.newArrayList();

        // Default to success, will be updated if any group fails
        NsxtUpgradeStatus overallStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        // The error notifications are taken from the finished task; buildClusterLevelErrorMessage
        // then joins them into one message per cluster id.
        List<Notification> errorNotifications = getErrorNotificationFromPreCheckTask(precheckTask);
        logger.info("all EDGE related error notifications: {}", errorNotifications, precheckTask.getTaskId());
        // Group the error messages by cluster
        Map<String, String> clusterIdToErrorMsg =
            nsxPrechekResultUtil.buildClusterLevelErrorMessage(errorNotifications);
        logger.info("all EDGE related errors group in cluster level {} : {}",
            clusterIdToErrorMsg, precheckTask.getTaskId());

        // Iterate through each group to determine success or failure based on aggregated error message
        for (String edgeUpgradeGroupId : componentUpgradeGroupIds) {
            String resourceId = groupIdstoResourceIdMap.get(edgeUpgradeGroupId);
            try {
                // A group with no entry in the map, or an empty entry, counts as passed. For
                // example, with batch [g1, g2, g3] and only g2 in the map, g2 fails and g1 and g3
                // pass.
                String failureMessage = clusterIdToErrorMsg.get(edgeUpgradeGroupId);
                if (StringUtils.isNotEmpty(failureMessage)) {
                    logger.error("NSX pre-upgrade check failed for Edge  cluster {} with message: {}",
                            edgeUpgradeGroupId, failureMessage);
                    handleUcGroupFailure(edgeUpgradeGroupId, resourceId, failureMessage,
                            groupIdstoPrimitiveSpec.get(edgeUpgradeGroupId), upgradeId);
                    failedEdgeGroupIds.add(edgeUpgradeGroupId);
                    overallStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
                } else {
                    logger.info("There is no error for this edge group {}", edgeUpgradeGroupId);
                    succeededEdgeGroupIds.add(edgeUpgradeGroupId);
                }

            } catch (Exception e) {
                // A failure while recording one group's result is itself recorded as that group's
                // precheck failure, and the loop continues with the next group.
                logger.error("Error processing UPF pre-check messages for Edge group {}: {}",
                    edgeUpgradeGroupId, e.getMessage());
                handleUcGroupFailure(edgeUpgradeGroupId, resourceId,
                    "Error processing pre-check results: " + e.getMessage(),
                    groupIdstoPrimitiveSpec.get(edgeUpgradeGroupId), upgradeId);
                failedEdgeGroupIds.add(edgeUpgradeGroupId);
                overallStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
            }
        }

        // Determine final status and update componentUpgradeGroupIds
        boolean hasAtLeastOneSuccess = !succeededEdgeGroupIds.isEmpty();
        // If any group passed, the batch is narrowed to the passing groups and the method returns
        // success. If none passed, the batch is cleared.
        if (hasAtLeastOneSuccess) {
            // At least one group succeeded - keep succeeded groups and continue upgrade
            logger.info("UPF precheck completed with partial success. {} groups succeeded, {} groups failed.",
                succeededEdgeGroupIds.size(), failedEdgeGroupIds.size());
            // In the example above, the batch becomes [g1, g3] and the stage reports success even
            // though g2 failed, because g2's failure was already recorded on its element and
            // notification.
            setComponentUpgradeGroupIds(succeededEdgeGroupIds);
            overallStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            logger.info("NSX upgrade precheck for EDGE clusters completed with success {}", precheckTask.getTaskId());
        } else {
            // All groups failed - clear componentUpgradeGroupIds and return failure
            logger.error("UPF precheck failed for all {} edge upgrade groups. "
                    + "Clearing componentUpgradeGroupIds and returning failure status.",
                componentUpgradeGroupIds.size());
            // The batch is cleared so that doUpgradeStage skips its batch-wide marking; each group
            // already carries its own precheck error.
            componentUpgradeGroupIds.clear();
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
        }
        return overallStatus;
    }



    /**
     * Coordinator-path counterpart of processUpfPrecheckMessages. Each group's aggregate error
     * message is fetched from NSX with the warning-suppression flag, and the batch is narrowed the
     * same way.
     */
    private NsxtUpgradeStatus processPrecheckMessages() {
        String upgradeId = primitiveSpec.getUpgradeId();
        List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();
        List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();

        // Default to success, will be updated if any group fails
        NsxtUpgradeStatus overallStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        for (String edgeUpgradeGroupId : componentUpgradeGroupIds) {
            String resourceId = groupIdstoResourceIdMap.get(edgeUpgradeGroupId);
            try {
                // Check precheck response for each group
                String failureMessage = nsxtUpgradeUtil.getComponentPrecheckAggregateErrorMessage(
                        nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, edgeUpgradeGroupId,
                        supressUcChecksWarning);
                // A null or empty message means the group passed; any text, even a single warning
                // that is not suppressed, fails the group.
                if (failureMessage != null && !failureMessage.isEmpty()) {
                    logger.error("NSX pre-upgrade check failed for Edge group {} with message: {}",
                            edgeUpgradeGroupId, failureMessage);
                    handleUcGroupFailure(edgeUpgradeGroupId, resourceId, failureMessage,
                            groupIdstoPrimitiveSpec.get(edgeUpgradeGroupId), upgradeId);
                    failedComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
                    overallStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
                } else {
                    succeededComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
                }
            } catch (Exception e) {
                logger.error("Error processing UC pre-check messages for Edge group {}: {}",
                        edgeUpgradeGroupId, e.getMessage());
                handleUcGroupFailure(edgeUpgradeGroupId, resourceId,
                        "Error processing pre-check results: " + e.getMessage(),
                        groupIdstoPrimitiveSpec.get(edgeUpgradeGroupId), upgradeId);
                failedComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
                overallStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
            }
        }
        // The batch survives when at least one group did not fail. For example, 2 failed out of 3
        // leaves one group and success. An empty batch gives 0 == 0, so it takes the failure
        // branch.
        if (failedComponentUpgradeGroupIds.size() != componentUpgradeGroupIds.size()) {
            setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
            overallStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            logger.info("NSX upgrade precheck for EDGE clusters completed with success");
        } else {
            // Clearing the batch also makes doUpgradeStage skip the batch-wide failure marking.
            componentUpgradeGroupIds.clear();
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
        }
        return overallStatus;
    }

    /**
     * Records one group's precheck failure in two places: an UpgradeError on the group's resource
     * element, under the precheck stage, and a notification on the group's own primitive spec
     * carrying the raw failure message.
     */
    private void handleUcGroupFailure(String edgeUpgradeGroupId, String resourceId, String failureMessage,
                                      PrimitiveSpec primitiveSpec, String upgradeId) {
        logger.error("Precheck failures found for Edge cluster group {}: {}", edgeUpgradeGroupId, failureMessage);
        UpgradeError upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                failureMessage, NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK,
                NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_PRECHECK, upgradeId);
        logger.error("Upgrade error for resource {}: {}", resourceId, GsonUtil.fromObject(upgradeError));
        nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(primitiveSpec, getCurrentStage(),
                NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK, failureMessage);
    }

    /**
     * Sends a notification with a custom message against the first batch group's spec, or a null
     * spec when the batch is empty. The caller returns the failure status itself.
     */
    private void notifyAndReturnFailure(NsxtUpgradeStatus status, String message) {
        String firstEdgeGroupId = !CollectionUtils.isEmpty(componentUpgradeGroupIds)
            ? componentUpgradeGroupIds.get(0) : null;
        PrimitiveSpec firstPrimitiveSpec = (firstEdgeGroupId != null)
            ? groupIdstoPrimitiveSpec.get(firstEdgeGroupId) : null;
        nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(firstPrimitiveSpec, getCurrentStage(), status, message);
    }

    /**
     * Moves the batch elements to the upgrade-edge stage before delegating, so errors raised
     * during the upgrade are recorded against that stage.
     */
    public NsxtUpgradeStatus performUpgradeForEdgeTypeCluster() {
        //Update the current stage as edge upgrade for all upgrade elements
        nsxtUpgradeUtil.updateNsxtUpgradeElementStageForAllComponentGroupIds(componentUpgradeGroupIds,
                NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE.name(), groupIdstoResourceIdMap,
                primitiveSpec.getUpgradeId());
        logger.info("Performing Upgrade on the Edge cluster groupIds {} ", componentUpgradeGroupIds);
        // The shared batch list itself is passed, so the wait logic further down can clear it or
        // replace it with the succeeded groups.
        return performUpgradeForEdge(componentUpgradeGroupIds);
    }

    /**
     * Detects whether the EDGE upgrade is already running and picks the NSX upgrade unit groups
     * whose ids are in componentGroupIds. When no upgrade is running, it enables upgrade only on
     * those groups. It then either waits on the running upgrade or starts or resumes it through
     * performUpgrade.
     */
    public NsxtUpgradeStatus performUpgradeForEdge(List<String> componentGroupIds) {
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

        boolean isUpgradeRunning = false;
        String componentGroupUpgradeStatus = "";
        try {
            // Failing to read the status aborts before any group is enabled or disabled, so NSX is
            // left as it was.
            componentGroupUpgradeStatus = nsxtUpgradeUtil.getComponentGroupUpgradeStatus(nsxtManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                logger.debug("The upgrade for EDGE type is in progress");
                isUpgradeRunning = true;
            }
        } catch (Exception ex) {
            logger.error("Couldn't get the status of for any of the upgrade groups {} of EDGE", componentGroupIds);
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), componentGroupIds,
                    groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }

        // Every EDGE group known to NSX is listed, not just those in the batch, because the branch
        // below may need to disable the others.
        Collection<UpgradeUnitGroup> upgradeUnitGroups
                = nsxtManagerConnection.getUpgradeUnitGroupOperations().getUpgradeUnitGroupsByComponentType(
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
        List<UpgradeUnitGroup> targetComponentGroups = Lists.newArrayList();
        //Verify upgrade is running, if not enable upgrade for the payload groups and disable for the others
        if(isUpgradeRunning) {
            //If upgrade is running then get the exact matching target upgrade components
            for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
                // While an upgrade is running, enablement flags are left as NSX has them, and only
                // the batch's groups are selected for waiting.
                if (!componentGroupIds.isEmpty() &&
                        componentGroupIds.contains(upgradeUnitGroup.getId())) {
                    targetComponentGroups.add(upgradeUnitGroup);
                    logger.debug("Setting the Target Component Group as {}",
                            upgradeUnitGroup.getDisplayName());
                }
            }
        } else {
            for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
                // With no upgrade running, every EDGE group outside the batch is disabled, so the
                // coordinator upgrades only this batch. An empty batch therefore disables all
                // groups.
                if (!componentGroupIds.isEmpty() &&
                        componentGroupIds.contains(upgradeUnitGroup.getId())) {
                    //Enable upgrade for the target upgrade components
                    nsxtManagerConnection.getUpgradeUnitGroupOperations().setUpgradeEnabled(upgradeUnitGroup, true);
                    targetComponentGroups.add(upgradeUnitGroup);
                    logger.debug("Setting the Target Component Group as {}",
                            upgradeUnitGroup.getDisplayName());
                } else {
                    //Disable upgrade for other upgrade components
                    nsxtManagerConnection.getUpgradeUnitGroupOperations().setUpgradeEnabled(upgradeUnitGroup, false);
                }
            }
        }

        // No matching groups: with a non-empty batch, none of the ids exist in NSX and the stage
        // fails. With an empty batch, performUpgrade is called with no groups and skip set to
        // true, so a paused or failed coordinator moves past EDGE.
        if (targetComponentGroups.isEmpty()) {
            if (!componentGroupIds.isEmpty()){
                logger.error("Corresponding NSX Edge Cluster Upgrade group not found");
                nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_CORRESPONDING_EDGE_UPGRADE_UNIT_GROUP_NOT_FOUND,
                        componentGroupIds, groupIdstoPrimitiveSpec);
                return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_CORRESPONDING_EDGE_UPGRADE_UNIT_GROUP_NOT_FOUND;
            }
            //no target groups, resume the upgrade with skip to the next component
            return performUpgrade(upgradeCoordinatorOperations,upgradeOperations,Lists.newArrayList(),true);
        }

        // The running upgrade is only waited on; performUpgrade would query the status again and
        // could start or continue the upgrade.
        if (isUpgradeRunning) {
            //upgrade is IN_PROGRESS, hence wait for all target groups to reach final state
            nsxtUpgradeStatus = waitForNsxtEdgeUpgradeToComplete(nsxtUpgradeStatus,targetComponentGroups);
        } else {
            nsxtUpgradeStatus = performUpgrade(upgradeCoordinatorOperations,upgradeOperations,targetComponentGroups);
        }
        logger.info("Done with performUpgrade on EDGE type for the component group ids {}. The final state reached is : {}",
                 componentGroupIds.toString(), nsxtUpgradeStatus.name());
        return nsxtUpgradeStatus;
    }

    /**
     * Polls NSX until every target group reaches SUCCESS or FAILED, the cancel-triggered pause is
     * seen, or the upgrade deadline passes. SUCCESS groups must also pass a version check.
     * Exceptions fail all batch groups not yet resolved. Afterwards the batch is narrowed or
     * cleared, and the method waits for the EDGE component as a whole to settle.
     */
    public NsxtUpgradeStatus waitForNsxtEdgeUpgradeToComplete(NsxtUpgradeStatus nsxtUpgradeStatus,
                                                              List<UpgradeUnitGroup> upgradeUnitGroups) {
        // Pending ids are removed from this list as each group resolves, and the outer loop ends
        // when it is empty.
        List<String> upgradeUnitGroupIds = upgradeUnitGroups.stream()
                .map(upgradeUnitGroup -> upgradeUnitGroup.getId()).collect(Collectors.toList());
        // The status map returned by each poll becomes the currentStatusMap argument of the next
        // poll.
        Map<String, String> currentStatusMap = new HashMap<>();
        List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();
        List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
        // The EDGE target version is read once from the upgrade summary and used for every group's
        // version check.
        String edgeTargetVersion = getEdgeTargetVersion();
        boolean cancelUpgradeRequested = false;
        while (upgradeUnitGroupIds.size() > 0) {
            try {
                // Cancellation is requested at most once, because the flag stays true after
                // cancelUpgrade reports success; from then on, the loop waits for the overall
                // status to become PAUSED.
                if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                        BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                        primitiveSpec.getResourceId()) && !cancelUpgradeRequested) {
                    cancelUpgradeRequested = cancelUpgrade();
                }
                // The sleep comes before each poll, so even an upgrade that is already finished
                // costs at least one polling interval.
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
                // Past the deadline from getEndTimeForUpgradeToComplete, polling stops and the
                // timeout branch below handles the whole batch.
                if (System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
                    UpgradeSummary overallUpgradeSummary = null;
                    Map<String, String> groupIdStatusMap = null;
                    int retryCount = 0;
                    // Up to maxRetryCountForPollingUpgradeStatusOfEdgeGroup attempts, stopping
                    // early once the map is read or the deadline passes. With the defaults (3
                    // attempts, 300000 ms), persistent connection failures wait 5 minutes after
                    // attempts 1 and 2 and rethrow on attempt 3, about 10 minutes in all.
                    while (null == groupIdStatusMap && retryCount++ <
                            maxRetryCountForPollingUpgradeStatusOfEdgeGroup &&
                            System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
                        try {
                            overallUpgradeSummary = nsxtManagerConnection.getUpgradeOperations().getUpgradeSummary();
                            groupIdStatusMap = nsxtUpgradeUtil.getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(
                                    nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, currentStatusMap,
                                    primitiveSpec.getUpgradeId(), groupIdstoResourceIdMap);
                            logger.debug("overallUpgradeSummary received : {}", GsonUtil.fromObject(overallUpgradeSummary));
                            logger.debug("groupIdStatusMap received : {}", GsonUtil.fromObject(groupIdStatusMap));
                        } catch (Exception ex) {
                            // Only connection failures, or failures caused by unknown-host errors,
                            // are retried; any other exception goes straight to the outer catch,
                            // which fails the unresolved groups.
                            if (ex instanceof ConnectionException ||
                                    ex.getCause() instanceof UnknownHostException) {
                                logger.error("Failed to get NSX edge group or overall upgrade status {} times", retryCount);
                                if (retryCount == maxRetryCountForPollingUpgradeStatusOfEdgeGroup) {
                                    throw ex;
                                }
                                logger.debug("Waiting for {} ms before retry. Retry count: {}",
                                        waitIntervalForPollingUpgradeStatusOfEdgeGroup, retryCount);
                                VmwPrimitiveUtils.pithySleep(waitIntervalForPollingUpgradeStatusOfEdgeGroup);
                            } else {
                                throw ex;
                            }
                        }
                    }
                    // A null map here means the deadline ran out during retries. Nothing is
                    // processed, and the next loop pass takes the timeout branch.
                    if (null == groupIdStatusMap) {
                        logger.error("Get NSX edge group upgrade status timed out ? {},  groupIdStatusMap = null",
                                System.currentTimeMillis() > getEndTimeForUpgradeToComplete());
                    } else if (null == overallUpgradeSummary) {
                        logger.error("Get NSX overall upgrade status timed out ? {},  overallUpgradeSummary = null",
                                System.currentTimeMillis() > getEndTimeForUpgradeToComplete());
                    } else {
                        // After a cancel request, an overall PAUSED status ends the wait even with
                        // groups still pending; those groups are neither succeeded nor failed, so
                        // the narrowing below drops them.
                        if(cancelUpgradeRequested) {
                            if("PAUSED".equals(overallUpgradeSummary.getUpgradeStatus()))
                                break;
                        }
                        currentStatusMap = groupIdStatusMap;
                        for (Map.Entry<String, String> groupIdStatusEntry : groupIdStatusMap.entrySet()) {
                            // Only groups still pending are judged; entries for resolved groups,
                            // or for groups outside this wait, are only logged.
                            if (upgradeUnitGroupIds.contains(groupIdStatusEntry.getKey())) {
                                String resourceId = groupIdstoResourceIdMap.get(groupIdStatusEntry.getKey());
                                // A SUCCESS status is trusted only if every unit in the group
                                // reports the target version; otherwise the group is recorded as a
                                // postcheck version failure.
                                if ("SUCCESS".equals(groupIdStatusEntry.getValue())) {
                                    //Post upgrade version check
                                    if (isEdgeClusterUpgradeCompleted(groupIdStatusEntry.getKey(), edgeTargetVersion)) {
                                        logger.debug("Validated the versions for the upgrade units in the group {}",
                                                groupIdStatusEntry.getKey());
                                        succeededComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                                    } else {
                                        logger.debug("Versions validation failed for the upgrade units in the group {}",
                                                groupIdStatusEntry.getKey());
                                        // The description names the target version only. A group
                                        // that reports SUCCESS with mismatched versions still
                                        // counts as failed and is removed from the pending list
                                        // below.
                                        String postCheckVersionFailureErrorDescription = "The edge target version "
                                            + edgeTargetVersion + " is not matching with the current version.";
                                        UpgradeError upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(
                                            resourceId,
                                            postCheckVersionFailureErrorDescription,
                                            NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK,
                                                NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK, primitiveSpec.getUpgradeId());
                                        logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                                        failedComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                                        nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                                                getPrimitiveSpecForGroupId(groupIdStatusEntry.getKey()),
                                                getCurrentStage(),
                                        NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK,
                                                postCheckVersionFailureErrorDescription);
                                    }
                                    // Removed after either outcome of the version check, so the
                                    // group is not checked again.
                                    upgradeUnitGroupIds.remove(groupIdStatusEntry.getKey());
                                } else if ("FAILED".equals(groupIdStatusEntry.getValue())) {
                                    logger.info("received group upgrade status : {} received for group {}",
                                            groupIdStatusEntry.getValue(), groupIdStatusEntry.getKey());
                                    // The description always names the group; when detailed error
                                    // fetching is enabled and getDetailedError returns non-empty
                                    // text, that text is appended after a space.
                                    StringBuilder edgeClusterFailedErrorDescription = new StringBuilder();
                                    edgeClusterFailedErrorDescription.append("Edge group upgrade status is FAILED for group ");
                                    edgeClusterFailedErrorDescription.append(groupIdStatusEntry.getKey());
                                    if (enableDetailErrorFetch) {
                                        String detailedErrorMsg = getDetailedError(groupIdStatusEntry.getKey());
                                        if (!detailedErrorMsg.isEmpty()) {
                                            edgeClusterFailedErrorDescription.append(" ").append(detailedErrorMsg);
                                        }
                                    }
                                    UpgradeError upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                            edgeClusterFailedErrorDescription.toString(),
                                            NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE,
                                            NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE, primitiveSpec.getUpgradeId());
                                    logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                                    failedComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                                    upgradeUnitGroupIds.remove(groupIdStatusEntry.getKey());
                                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                                            getPrimitiveSpecForGroupId(groupIdStatusEntry.getKey()),
                                            getCurrentStage(),
                                            NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE,
                                            edgeClusterFailedErrorDescription.toString());
                                } else if ("PAUSED".equals(overallUpgradeSummary.getUpgradeStatus()) ||
                                        "PAUSING".equals(overallUpgradeSummary.getUpgradeStatus())) {
                                    // A pending group while the overall upgrade is PAUSED or
                                    // PAUSING without a cancel request is treated as an error. The
                                    // thrown LcmException is caught below and fails every
                                    // unresolved batch group.
                                    if(!cancelUpgradeRequested) {
                                        //A group is still pending while the upgrade got paused without a cancel request
                                        logger.error("Upgrade Summary : {}", GsonUtil.fromObject(overallUpgradeSummary));
                                        throw new LcmException(LcmErrorFactory.createError(
                                                LcmErrorCode.UPGRADE_FAILED_NSXT_EDGE_CLUSTER_UPGRADE_PAUSED));
                                    }
                                }
                            } else {
                                // Only logged; such entries leave both the pending list and the
                                // outcome lists unchanged.
                                logger.debug("Upgrade Group {} status has already been processed", groupIdStatusEntry.getKey());
                            }
                        }
                    }
                } else {
                    // One upgrade element is collected for every group still in the batch,
                    // including groups that already succeeded, and all of them are passed to the
                    // timeout handler.
                    Collection<UpgradeElement> inProgressUpgradeElements = Lists.newArrayList();
                    for(String componentUpgradeGroupId : componentUpgradeGroupIds) {
                        UpgradeElement upgradeElement = nsxtUpgradeUtil.getUpgradeElementFromResourceId(
                                groupIdstoResourceIdMap.get(componentUpgradeGroupId),
                                primitiveSpec.getUpgradeId());
                        inProgressUpgradeElements.add(upgradeElement);
                    }
                    // The timeout handler gets a fresh deadline of now plus nsxtEdgeUpgradeTimeout
                    // (one hour by default), and its status is returned directly, skipping the
                    // narrowing and the component wait below.
                    return nsxtUpgradeUtil.handleTimeOutForUpgradeElements(
                            NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE,
                            nsxtManagerConnection,
                            System.currentTimeMillis() + nsxtEdgeUpgradeTimeout,
                            inProgressUpgradeElements,
                            componentUpgradeGroupIds,
                            groupIdstoPrimitiveSpec);
                }
            } catch (Exception ex) {
                // Unresolved groups are the batch minus both outcome lists. They are all failed
                // and removed from the pending list, so after the catch, the loop continues only
                // for pending ids that are outside the batch.
                List<String> groupIds = new ArrayList<>();
                groupIds.addAll(componentUpgradeGroupIds);
                groupIds.removeAll(succeededComponentUpgradeGroupIds);
                groupIds.removeAll(failedComponentUpgradeGroupIds);
                if (!groupIds.isEmpty()) {
                    logger.error("Failed while getting group upgrade status for groupIds : {} with Exception : ", groupIds, ex);
                    failedComponentUpgradeGroupIds.addAll(groupIds);
                    upgradeUnitGroupIds.removeAll(groupIds);
                    UpgradeError upgradeError = null;
                    for (String groupId : groupIds) {
                        String resourceId = groupIdstoResourceIdMap.get(groupId);
                        // A direct UnknownHostException gets its own status, with the resource id
                        // in the message. Any other exception gets the generic upgrade exception
                        // status and a notification built from the NSX error detail.
                        if (ex instanceof UnknownHostException) {
                            upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                    resourceId + " : " + ex.getLocalizedMessage(),
                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_WITH_UNKNOWN_HOST_EXCEPTION,
                                    NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE, primitiveSpec.getUpgradeId());
                            nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                                    getPrimitiveSpecForGroupId(groupId),
                                    getCurrentStage(),
                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_WITH_UNKNOWN_HOST_EXCEPTION,
                                    resourceId + " : " + ex.getLocalizedMessage());
                        } else {
                            upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                    ex.getLocalizedMessage(),
                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION,
                                    NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE, primitiveSpec.getUpgradeId());
                            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                                    getPrimitiveSpecForGroupId(groupId),
                                    getCurrentStage(),
                                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION);
                        }

                        logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                    }
                }
                logger.error("NSX Edge type cluster upgrade failed with exception ", ex);
            }
        }

        logger.debug("componentUpgradeGroupIds: {} \n", componentUpgradeGroupIds);
        logger.debug("succeededComponentUpgradeGroupIds: {} \n", succeededComponentUpgradeGroupIds);
        logger.debug("failedComponentUpgradeGroupIds: {} \n", failedComponentUpgradeGroupIds);

        // For example, a batch of 3 with 3 failed is cleared and reported as an upgrade failure; 2
        // failed and 1 succeeded narrows the batch to that one group and continues.
        if (!componentUpgradeGroupIds.isEmpty()
                && failedComponentUpgradeGroupIds.size() == componentUpgradeGroupIds.size()) {
            logger.debug("NSX EDGE cluster upgrade failed for all upgrade elements in current batch");
            componentUpgradeGroupIds.clear();
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE,
                    componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        } else {
            // Groups left pending by a cancel-triggered break are in neither list, so they drop
            // out of the batch here.
            setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
        }

        logger.debug("all EDGE upgrade unit groups reached final state, waiting for component level "
                + "upgrade status transition");
        // Group outcomes are settled at this point; the returned status now depends only on
        // whether the EDGE component reaches a final state, and on the cancel flag.
        return waitForNsxtEdgeComponentUpgradeToReachFinalState(cancelUpgradeRequested);
    }

    /**
     * True only when the group has at least one upgrade unit and every unit's current version
     * equals the target, ignoring case. For example, two units where one still reports an older
     * version make the result false. An empty unit list also gives false.
     */
    public boolean isEdgeClusterUpgradeCompleted(String componentGroupId, String edgeTargetVersion) {
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        List<UpgradeUnit> upgradeUnits;

        // For targets of 9.0 or higher the units are listed with sync set to true; otherwise the
        // plain listing is used.
        if(nsxtUpgradeUtil.isNsxTargetVersion90orHigher(edgeTargetVersion)){
            logger.debug("Get upgrade unit list for EDGE component with groupId {}, and sync as {}",
                    componentGroupId, Boolean.TRUE);
            upgradeUnits = upgradeUnitGroupOperations.listUpgradeUnitsWithSync(
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, true, componentGroupId);
        } else {
            logger.debug("Get upgrade unit list for EDGE component with groupId {}, and sync as {}",
                    componentGroupId, Boolean.FALSE);
            upgradeUnits =  upgradeUnitGroupOperations.listUpgradeUnits(
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, componentGroupId);
        }
        //if upgradeUnits is empty, return false
        if (upgradeUnits.size() == 0)
            return false;

        //Verifying the version of each component in the group id is matching the target version
        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            logger.debug("upgradeUnit.getCurrentVersion() {} edgeTargetVersion {}", upgradeUnit.getCurrentVersion(),
                    edgeTargetVersion);
            if (!upgradeUnit.getCurrentVersion().equalsIgnoreCase(edgeTargetVersion))
                return false;
        }
        return true;
    }

    /**
     * Returns the target version of the first component entry whose type equals EDGE, ignoring
     * case, or null when the summary has no EDGE entry.
     */
    public String getEdgeTargetVersion() {
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
        String componentTargetVersion = null;
        List<ComponentTargetVersion> componentTargetVersions = upgradeSummary.getComponentTargetVersions();
        for (ComponentTargetVersion componentTargtVersion : componentTargetVersions) {
            if (componentTargtVersion.getComponentType().equalsIgnoreCase(
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name())) {
                componentTargetVersion = componentTargtVersion.getTargetVersion();
                break;
            }
        }
        logger.info("EDGE target version is {}", componentTargetVersion);
        return componentTargetVersion;
    }

    /**
     * Reads the EDGE status summary and acts on it. SUCCESS does nothing. IN_PROGRESS waits. An
     * overall NOT_STARTED starts the upgrade. An overall PAUSED, PAUSING or FAILED continues it
     * with the optional skip flag. When none of these match, nothing is waited on and the initial
     * success status is returned.
     */
    private NsxtUpgradeStatus performUpgrade(UpgradeCoordinatorOperations upgradeCoordinatorOperations
            ,UpgradeOperations upgradeOperations, List<UpgradeUnitGroup> upgradeUnitGroups, Boolean... skip) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        boolean isUpgradeRunning = false;
        com.vmware.nsx.model.UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
        String componentGroupUpgradeStatus = "";
        if(componentUpgradeStatusList != null && !componentUpgradeStatusList.isEmpty()) {
            // Only the first component entry is read; with a null or empty list, the status stays
            // empty, so the overall-status branches decide.
            componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
        }
        logger.debug("Overall upgrade status of edge is {}", upgradeStatusSummary.getOverallUpgradeStatus()) ;
        // A component that already reports SUCCESS returns success at once, without waiting or
        // touching the coordinator.
        if (!"SUCCESS".equals(componentGroupUpgradeStatus)) {
            if("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                isUpgradeRunning = true;
            }
            else if("NOT_STARTED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                // Note that the starting decision reads the overall upgrade status, while the
                // running check above reads the component status.
                logger.debug("Starting the Upgrade on EDGE Cluster and ids {}",
                        upgradeUnitGroups.toString());
                upgradeCoordinatorOperations.startUpgrade();
                isUpgradeRunning = true;
            }
            else if("PAUSED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                    || "PAUSING".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                    || "FAILED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())){
                // The varargs skip defaults to false. The only caller that passes true is the
                // empty-target case in performUpgradeForEdge.
                boolean skipToNextComponent = false;
                if(skip.length > 0) {
                    skipToNextComponent = skip[0];
                }
                logger.debug("Resuming the upgrade with EDGE cluster and ids as {} with skip as {}",
                        upgradeUnitGroups, skipToNextComponent);
                upgradeCoordinatorOperations.continueUpgrade(
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), skipToNextComponent);
                isUpgradeRunning = true;
            }
            // Every branch that started, resumed or found a running upgrade waits through
            // waitForNsxtEdgeUpgradeToComplete for the given groups.
            if (isUpgradeRunning) {
                nsxtUpgradeStatus = waitForNsxtEdgeUpgradeToComplete(nsxtUpgradeStatus, upgradeUnitGroups);
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Starts the edge postchecks either as a post-flight precheck-agent task, when the unified
     * precheck feature flag is on, or through the coordinator API. Both paths then read the
     * results from the coordinator's aggregate info in setPostCheckResult. A rejected or failed
     * agent submission returns the postcheck failure early.
     */
    public NsxtUpgradeStatus performEdgeTypeUpgradePostcheck() {
        if (featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
            logger.debug("upf feature flag is enabled.executing post-check for edge");
            PrecheckResourceInputSpec precheckResourceInputSpec =
                    getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_POST_FLIGHT);
            // preparing task variable for edge post-checks.
            Map<String, Object> taskVariable = new HashMap<>();
            // The agent receives the component type and the current batch ids, so only the groups
            // that survived the earlier stages are checked.
            taskVariable.put("POST_FLIGHT_COMPONENT_TYPE", UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            taskVariable.put("POST_FLIGHT_CLUSTER_IDS", componentUpgradeGroupIds);
            PrecheckTask precheckTask = null;
            try {
                precheckTask = precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec, taskVariable);
                logger.info("NSX host post-check call successful and response: {}", precheckTask);
                // A task that was not accepted returns at once, without notifications or element
                // updates.
                if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
                    logger.error("NSX post-check for edge failed.task submission response {}", precheckTask.getTaskSubmissionStatus());
                    return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                }
            } catch (Exception e) {
                logger.error("NSX Manager post upgrade check call failed", e);
                return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
            }

            // The agent-task deadline is now plus the inherited nsxtPostCheckTimeout, and
            // setPostCheckResult starts a second window of the same length afterwards.
            long timeout = System.currentTimeMillis() + nsxtPostCheckTimeout;
            waitForUpfPreCheckTaskCompletion(precheckTask, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, timeout);
        } else {
            // The coordinator path either starts EDGE postchecks or leaves running ones alone; see
            // invokePostCheckApi.
            logger.debug("upf feature flag is disabled.executing pre-check for edge");
            invokePostCheckApi();
        }
        // The final status for both paths comes from this call, which also narrows or clears the
        // batch.
        return setPostCheckResult();
    }

    /**
     * Reads the aggregate info for every EDGE group, retrying connection failures. Coordinator
     * postchecks are started only when no group reports its post-upgrade status as IN_PROGRESS.
     * Other exceptions, and the last failed retry, propagate to the caller.
     */
    public void invokePostCheckApi() {
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        boolean isPostCheckExecuted = false;
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
        List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult = null;
        int retryCount = 0;
        // Same retry rule as the status poll: with the defaults, 3 attempts with 5-minute waits
        // between them, with only connection or unknown-host failures retried.
        while (null == upgradeUnitGroupAggregateInfoListResult && retryCount++ <
                maxRetryCountForPollingUpgradeStatusOfEdgeGroup) {
            try {
                upgradeUnitGroupAggregateInfoListResult = upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            } catch (Exception ex) {
                if (ex instanceof ConnectionException ||
                        ex.getCause() instanceof UnknownHostException) {
                    logger.error("Failed to get upgradeUnitGroupAggregateInfoListResult {} times", retryCount);
                    if (retryCount == maxRetryCountForPollingUpgradeStatusOfEdgeGroup) {
                        throw ex;
                    }
                    logger.debug("Waiting for {} ms before retry. Retry count: {}",
                            waitIntervalForPollingUpgradeStatusOfEdgeGroup, retryCount);
                    VmwPrimitiveUtils.pithySleep(waitIntervalForPollingUpgradeStatusOfEdgeGroup);
                } else {
                    throw ex;
                }
            }
        }
        if (upgradeUnitGroupAggregateInfoListResult != null) {
            // Any one IN_PROGRESS group suffices. For example, statuses [COMPLETED, IN_PROGRESS]
            // mean postchecks are not triggered again. A null result list leaves this false, so
            // postchecks are started.
            isPostCheckExecuted = upgradeUnitGroupAggregateInfoListResult.stream()
                    .anyMatch(info -> "IN_PROGRESS".equalsIgnoreCase(info.getPostUpgradeStatus().getStatus()));
        }
        if (isPostCheckExecuted) {
            logger.info("post checks are inprogress. not starting post checks for EDGE component type. Will wait for their completion instead");
        } else {
            logger.info("post checks aren't running. Starting post checks for EDGE component type");
            upgradeCoordinatorOperations.performPostchecks(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
        }
    }

    /**
     * Polls the EDGE postcheck status of each group until every group in the batch has been
     * counted or the postcheck timeout passes. The batch is then narrowed to the groups that passed.
     */
    public NsxtUpgradeStatus setPostCheckResult() {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        UpgradeUnitGroupOperations upgradeUnitGroupOperations
                = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
        Set<String> processedForPostcheckFromComponentGroupIds = new HashSet<>();
        List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
        List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();
        // The loop continues until every group in the batch has been counted as processed or the
        // postcheck timeout passes. A group that fails with an exception is added to the failed
        // list and counted as processed.
        long postCheckEndTime = System.currentTimeMillis() + nsxtPostCheckTimeout;
        while (processedForPostcheckFromComponentGroupIds.size() < componentUpgradeGroupIds.size()
                && System.currentTimeMillis() <= postCheckEndTime) {
            // Sleeps before each fetch, so the first result is read one polling interval after the
            // postchecks were started.
            VmwPrimitiveUtils.pithySleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
            logger.debug("Edge processedForPostcheckFromComponentGroupIds size : {},componentUpgradeGroupIds size : {}",
                    processedForPostcheckFromComponentGroupIds.size(), componentUpgradeGroupIds.size());
            logger.debug("Fetching latest edge post check status");
            // Fetch the post check status for all EDGE upgrades
            List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult =
                    upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            // Groups that NSX lists but that are not in the batch are ignored. A batch group
            // missing from NSX's list is never processed and ends up failed by the timeout sweep
            // below.
            for (UpgradeUnitGroupAggregateInfo upgradeUnitGroupAggregateInfo : upgradeUnitGroupAggregateInfoListResult) {
                String edgeUpgradeGroupId = upgradeUnitGroupAggregateInfo.getId();
                if (componentUpgradeGroupIds.contains(edgeUpgradeGroupId)) {
                    if (!processedForPostcheckFromComponentGroupIds.contains(edgeUpgradeGroupId)) {
                        String resourceId = groupIdstoResourceIdMap.get(edgeUpgradeGroupId);
                        try {
                            UpgradeChecksExecutionStatus postUpgradeStatus
                                    = upgradeUnitGroupAggregateInfo.getPostUpgradeStatus();
                            logger.debug("postUpgradeStatus.getStatus() for edge resource id {} in post check {}",
                                    resourceId, postUpgradeStatus);
                            // A group still NOT_STARTED causes postchecks to be triggered again,
                            // followed by an extra sleep. The break exits the for loop, so the
                            // rest of this response is not examined and is read fresh on the next
                            // poll.
                            if (postUpgradeStatus != null &&
                                    "NOT_STARTED".equals(postUpgradeStatus.getStatus())) {
                                logger.debug("Edge postUpgradeStatus is NOT_STARTED. Retry post check.");
                                upgradeCoordinatorOperations.performPostchecks(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
                                VmwPrimitiveUtils.pithySleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
                                break;
                            }
                            // Only COMPLETED groups are judged and counted as processed; any other
                            // status, such as IN_PROGRESS, is looked at again on the next poll.
                            if (postUpgradeStatus != null &&
                                    "COMPLETED".equals(postUpgradeStatus.getStatus())) {
                                String failureMessage = nsxtUpgradeUtil.getComponentPostcheckAggregateErrorMessage(
                                        nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE,
                                        edgeUpgradeGroupId, supressUcChecksWarning);
                                // A non-empty aggregate message fails the group, with the error on
                                // its element and a notification in the postcheck stage.
                                if (failureMessage != null && !failureMessage.isEmpty()) {
                                    logger.error("NSX postupgrade check failed for " +
                                            "edgeUpgradeGroupId {} with message {}", edgeUpgradeGroupId, failureMessage);
                                    UpgradeError upgradeError =
                                            nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId, failureMessage,
                                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                                    NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK, primitiveSpec.getUpgradeId());
                                    logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                                    failedComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
                                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                                            getPrimitiveSpecForGroupId(edgeUpgradeGroupId),
                                        NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK,
                                        NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                        failureMessage);
                                } else {
                                    logger.debug("There are no issues with {}, marking as COMPLETED_WITH_SUCCESS",
                                            edgeUpgradeGroupId);
                                    UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                                    String targetVersion = upgradeOperations.getUpgradeSummary().getTargetVersion();
                                    // The element is marked COMPLETED_WITH_SUCCESS only when
                                    // isNsxDpoFeatureApplicable reports false for the target
                                    // version, or the edge-upgrade-after-host feature flag is on;
                                    // in all cases the group still counts as succeeded.
                                    if(!nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion) ||
                                            featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host"))
                                        nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(groupIdstoResourceIdMap.get(edgeUpgradeGroupId),
                                                primitiveSpec.getUpgradeId(), UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
                                    succeededComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
                                }
                                processedForPostcheckFromComponentGroupIds.add(edgeUpgradeGroupId);
                            }
                        } catch (Exception ex) {
                            // An exception for one group fails that group and counts it as
                            // processed, so it is not retried on later polls.
                            UpgradeError upgradeError = nsxtUpgradeUtil.
                                    setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId, ex.getMessage(),
                                            NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                            NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK, primitiveSpec.getUpgradeId());
                            logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                            failedComponentUpgradeGroupIds.add(upgradeUnitGroupAggregateInfo.getId());
                            processedForPostcheckFromComponentGroupIds.add(edgeUpgradeGroupId);
                            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId(edgeUpgradeGroupId),
                                    NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK,
                                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                                    NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK);
                        }
                    }
                }
            }
        }

        // A group still unprocessed when the window closes receives an element error and is
        // counted as failed, but no notification is sent for it.
        for (String edgeUpgradeGroupId : componentUpgradeGroupIds) {
            if (!processedForPostcheckFromComponentGroupIds.contains(edgeUpgradeGroupId)) {
                logger.error("Post check for edge group {} did not complete in time", edgeUpgradeGroupId);
                nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(
                        groupIdstoResourceIdMap.get(edgeUpgradeGroupId), "Edge post check did not complete in time",
                        NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                        NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK, primitiveSpec.getUpgradeId());
                failedComponentUpgradeGroupIds.add(edgeUpgradeGroupId);
            }
        }

        // An empty batch skips the loop entirely, leaves no successes, and so returns the
        // postcheck failure.
        boolean hasAtLeastOneSuccess = !succeededComponentUpgradeGroupIds.isEmpty();
        if (hasAtLeastOneSuccess) {
            // At least one group succeeded - keep succeeded groups and continue upgrade
            logger.info("Postcheck completed with partial success. {} groups succeeded, {} groups failed. "
                    + "Continuing upgrade with succeeded groups only.",
                succeededComponentUpgradeGroupIds.size(), failedComponentUpgradeGroupIds.size());
            setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
            logger.info("NSX upgrade postcheck for EDGE clusters completed with success");
        } else {
            // All groups failed - clear componentUpgradeGroupIds and return failure
            logger.error("Postcheck failed for all {} edge upgrade groups. "
                    + "Clearing componentUpgradeGroupIds and returning failure status.",
                componentUpgradeGroupIds.size());
            componentUpgradeGroupIds.clear();
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
        }
        return nsxtUpgradeStatus;
    }



    /**
     * Polls until the coordinator's EDGE prechecks complete, the checks show as cancelled, the
     * deadline passes, or an exception occurs. Each outcome maps to its own status. Cancellation
     * is requested at most once, when a cancel is pending for this upgrade.
     */
    @VisibleForTesting
    NsxtUpgradeStatus waitForCompletionOfPrecheck() {
        // calculate maximum wait time for nsxt edge component precheck execution time(ms)
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        int edgeNodesSize = 0;
        // Counts transport nodes across every edge cluster of this NSX cluster, not only those in
        // the batch; the wait budget grows with that total.
        for (NsxtEdgeCluster edgeCluster : nsxtCluster.getNsxtEdgeClusters()) {
            edgeNodesSize += edgeCluster.getEdgeClusterMembersTransportNodeIds().size();
        }
        // For example, 3 edge nodes with the defaults give 3 × 240000 + 1200000 = 1920000 ms,
        // which is 32 minutes. The multiplication is done in long because the per-edge value is a
        // Long.
        long nsxtPrecheckTimeout = edgeNodesSize * maxWaitTimeInMillisPerEdgePrecheck + edgeComponentPrecheckTime;
        logger.info("Total number of Edge nodes: {}. Precheck max wait time to complete is {}",
                edgeNodesSize, nsxtPrecheckTimeout);
        long timeout = System.currentTimeMillis() + nsxtPrecheckTimeout;
        boolean cancelPrecheckRequested = false;
        boolean precheckTimedOut = false;
        try {
            logger.debug("In Precheck Stage for EDGE, Waiting for NSX UC Prechecks to complete");
            // The loop condition is evaluated after each pass, so a cancelled state in NSX ends
            // the wait even when this code did not request the cancel.
            do {
                if (System.currentTimeMillis() < timeout) {
                    // Once cancelPrecheck reports true, the request is not sent again on later
                    // passes.
                    if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                            BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                            primitiveSpec.getResourceId()) && !cancelPrecheckRequested) {
                        cancelPrecheckRequested = cancelPrecheck();
                    }
                    Thread.sleep(sleepTimeInMillisForPrechecks);
                    // Completion is checked only after the sleep, so the shortest wait is one full
                    // sleepTimeInMillisForPrechecks.
                    if (nsxtUpgradeUtil.isUpgradeCoordinatorChecksCompleted(
                            nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE)) {
                        logger.debug("NSX UC Prechecks completed");
                        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                    }
                } else {
                    precheckTimedOut = true;
                    break;
                }
            } while (!nsxtUpgradeUtil.isUpgradeCoordinatorChecksCancelled(
                    nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE));

            // Leaving the loop without a timeout means NSX reported the checks as cancelled;
            // doUpgradeStage turns this status into a batch cancellation.
            if (!precheckTimedOut) {
                logger.debug("NSX UC Prechecks cancelled");
                return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
            }
        } catch (Exception ex) {
            // Any exception, including interruption of the sleep, ends the wait with a
            // notification carrying the NSX error detail.
            logger.error("NSX upgrade coordinator checks failed for EDGE type prior to the completion with exception", ex);
            nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
        }

        // Only the timeout path reaches this point.
        nsxtUpgradeUtil.setUpgradeNotificationForCurrentUpgradeBatch(getCurrentStage(),
                NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT,
                componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
        return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT;
    }

    /**
     * Polls the EDGE status summary until both the first component status and the overall status
     * are final, or until the upgrade deadline passes. Exceptions are logged and polling
     * continues. The returned status distinguishes only a cancel-triggered pause from everything
     * else.
     */
    public NsxtUpgradeStatus waitForNsxtEdgeComponentUpgradeToReachFinalState(boolean cancelUpgradeRequested) {
        String componentGroupUpgradeStatus = null;
        boolean isUpgradeForComponentGroupComplete = false;
        // SUCCESS, FAILED and PAUSED count as final; states such as PAUSING or IN_PROGRESS keep
        // the loop polling.
        List<String> upgradefinalState = Arrays.asList("SUCCESS", "FAILED", "PAUSED");

        while (!isUpgradeForComponentGroupComplete) {
            try {
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
                UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                if (System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
                    //Upgrade status for the EDGE component group will be used to determine that the required component upgrade has completed
                    com.vmware.nsx.model.UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(
                            UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), "ALL", false);
                    List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();

                    if(CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                        // With a null or empty component list, the status from the previous poll
                        // is kept, and null before any poll; null is not a final state.
                        componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
                    }
                    logger.debug("Waiting for EDGE component upgrade status {} to reach a final state",
                            componentGroupUpgradeStatus);
                    // Both levels must be final at once. For example, a component at SUCCESS with
                    // an overall IN_PROGRESS keeps polling.
                    if (upgradefinalState.contains(componentGroupUpgradeStatus)
                            && upgradefinalState.contains(upgradeStatusSummary.getOverallUpgradeStatus())) {
                        isUpgradeForComponentGroupComplete = true;
                        logger.debug("EDGE Component upgrade status reached final state {}", componentGroupUpgradeStatus);
                        logger.debug("Overall upgrade status for NSX during EDGE upgrade reached final state {}",
                                upgradeStatusSummary.getOverallUpgradeStatus());
                    }
                } else {
                    // Past the deadline, every element still in the batch is handed to the timeout
                    // handler with a fresh deadline of now plus nsxtEdgeUpgradeTimeout, and that
                    // handler's status is returned.
                    Collection<UpgradeElement> inProgressUpgradeElements = Lists.newArrayList();
                    logger.error("Upgrade got timed out for the current upgrade batch");
                    for(String componentUpgradeGroupId : componentUpgradeGroupIds) {
                        UpgradeElement upgradeElement = nsxtUpgradeUtil.getUpgradeElementFromResourceId(
                                groupIdstoResourceIdMap.get(componentUpgradeGroupId),
                                primitiveSpec.getUpgradeId());
                        inProgressUpgradeElements.add(upgradeElement);
                    }
                    return nsxtUpgradeUtil.handleTimeOutForUpgradeElements(
                            NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_EDGE,
                            nsxtManagerConnection,
                            System.currentTimeMillis() + nsxtEdgeUpgradeTimeout,
                            inProgressUpgradeElements,
                            componentUpgradeGroupIds,
                            groupIdstoPrimitiveSpec);
                }
            } catch (Exception ex) {
                // A failed poll does not end the loop; the deadline check on the next pass is what
                // eventually stops repeated failures.
                logger.error("Failed to reach the final state for component type EDGE", ex.getMessage());
            }
        }
        // CANCELLED is returned only when this run requested the cancel and the component ended
        // PAUSED; any other final state, including FAILED, yields NSXT_UPGRADE_STAGE_SUCCESS.
        return (cancelUpgradeRequested && "PAUSED".equals(componentGroupUpgradeStatus))?
                NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED : NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }
}
