/*
 * Drives the NSX upgrade coordinator for one NSX cluster on behalf of concrete stage runners,
 * which implement doUpgradeStage and call these helpers. Callers set the manager connection,
 * primitive spec, cluster id, group-id lists and the group-to-spec map through the setters first,
 * because nearly every method reads them. Pre-checks reset and configure the component's plan,
 * then run either the unified precheck agent (feature flag on and target 9.0 or newer) or the
 * coordinator's own checks, poll until a deadline, and fold failed checks into one message.
 * Upgrades enable only the selected unit group, start or resume NSX and poll until a terminal
 * state; post-checks, finalize, backup pause and resume, and SSH known-hosts refresh follow the
 * same call-then-poll pattern. Outcomes are NsxtUpgradeStatus values, with text left in the shared
 * errorDescription and remediation fields and notifications posted through nsxtUpgradeUtil.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUnitGroupConfig;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VcfKnownHostsUpdater;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.util.NsxVersionUtil;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.NsxPrechekResultUtil;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.CurrentBackupOperationStatus;
import com.vmware.nsx.model.UpgradeCheck;
import com.vmware.nsx.model.UpgradeCheckListResult;
import com.vmware.nsx.model.UpgradeCheckListResults;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitStatus;
import com.vmware.nsx.model.UpgradeUnitStatusListResult;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtRawRestApiConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeNode;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckAgentService;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public abstract class NsxtUpgradeStageRunner {

    /**
     * Compared case-insensitively with the runtime state NSX returns after toggling SSH on an edge
     * node; "running" confirms an enable request and the next constant, "stopped", confirms a
     * disable request.
     */
    public static final String SSH_START_STATUS = "running";
    public static final String SSH_STOP_STATUS = "stopped";
    /**
     * Fixed one-second gap between lookups of a unified precheck task in
     * waitForUpfPreCheckTaskCompletion, independent of the configurable coordinator sleeps below.
     */
    public static final long PRE_CHECK_TASK_POLL_INTERVAL_MS = 1000L;
    private static Logger logger = LcmLogger.getLogger(NsxtUpgradeStageRunner.class);
    /**
     * Connection and spec come from setters, not Spring injection, and must be set before any NSX
     * or inventory call; most methods dereference them without a null check.
     */
    protected NsxtManagerConnection nsxtManagerConnection;
    protected PrimitiveSpec primitiveSpec;
    @Autowired
    protected InventoryClient inventoryClient;
    @Autowired
    protected NsxtUpgradeUtil nsxtUpgradeUtil;
    @Autowired
    protected LcmSecurityService lcmSecurityPrecheckService;
    @Autowired
    protected FeatureRepository featureRepository;
    @Autowired
    protected SecurityConfigurationService securityConfigurationService;
    /**
     * Stage passed into every notification built through nsxtUpgradeUtil, so it should name the
     * stage being run before any failure can be reported.
     */
    protected NsxtUpgradeStage currentStage;
    /**
     * Default window of 3,900,000 ms (65 minutes) for pre-checks of components other than EDGE and
     * HOST; computeTimeoutForComponent adds it to the current time.
     */
    @Value("${lcm.nsxt.precheck.timeout:3900000}")
    @VisibleForTesting
    Long nsxtPrecheckTimeout;
    /**
     * Window added to the current time for a unified post-check task; the default of 15,000,000 ms
     * is 250 minutes.
     */
    @Value("${lcm.nsxt.precheck.timeout:15000000}")
    @VisibleForTesting
    Long nsxtPostCheckTimeout;
    /**
     * Per-edge-node share of the EDGE pre-check window; with 3 edge nodes and the defaults the
     * window is 3 * 240,000 + 1,200,000 = 1,920,000 ms.
     */
    @Value("${lcm.nsxt.edge.precheck.timeout:240000}")
    @VisibleForTesting
    Long maxWaitTimeInMillisPerEdgePrecheck;
    /**
     * Fixed part of the EDGE pre-check window, added once whatever the node count, so an EDGE
     * window is never shorter than this value.
     */
    @Value("${lcm.nsxt.edge.component.precheck.timeout:1200000}")
    @VisibleForTesting
    Long edgeComponentPrecheckTime;
    /**
     * Per-host-transport-node share of the HOST pre-check window; there is no fixed part, so a
     * cluster with no host transport nodes gets a deadline equal to the current time.
     */
    @Value("${lcm.nsxt.host.precheck.timeout:180000}")
    @VisibleForTesting
    Long maxWaitTimeInMillisPerHostPrecheck;
    /**
     * Sleep before each coordinator pre-check status read in waitForCompletionOfPrecheck; the
     * first read therefore happens only after one full interval.
     */
    @Value("${lcm.nsxt.upgrade.precheck.sleep:30000}")
    @VisibleForTesting
    int sleepTimeInMillisForPrechecks;
    @Value("${lcm.nsxt.upgrade.status.sleep:30000}")
    @VisibleForTesting
    int sleepTimeInMillisForPollingUpgradeStatusOfComponentGroup;
    @Value("${lcm.nsxt.manager.overall.upgrade.status.sleep:90000}")
    int sleepTimeInMillisForPollingManagerOverallUpgradeStatus;
    /**
     * Wait between writing the HOST or EDGE plan settings and reading them back for verification
     * in configureComponentUpgradePlan.
     */
    @Value("${lcm.nsxt.upgrade.plan.settings.sleep:30000}")
    int sleepTimeInMillisForUpgradePlanSettingsOfAComponent;

    @Autowired
    PrecheckAgentService precheckAgentService;
    /**
     * Group ids selected for this run; handleInProgressUpgradeCheck compares them as a set with
     * the groups NSX reports in progress or paused, so order and duplicates do not matter.
     */
    List<String> componentUpgradeGroupIds;
    Map<String, NsxtUpgradeUnitGroupConfig> componentUpgradeUnitGroupConfigs;
    /**
     * Handed to nsxtUpgradeUtil when an in-progress upgrade is examined, letting it relate NSX
     * group ids to resource ids while it updates upgrade elements.
     */
    Map<String, String> groupIdstoResourceIdMap;
    /**
     * Backs getPrimitiveSpecForGroupId; besides group ids it is looked up with the keys
     * "NSXT_MP_PRIMITIVE_SPEC" and "NSXT_FINALIZE_PRIMITIVE_SPEC", which the failure paths use to
     * attach notifications.
     */
    Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec;
    @Autowired
    UpgradeClient upgradeClient;
    @Autowired
    UpgradeActivityClient upgradeActivityClient;
    @Value("${lcm.nsxt.manager.upgrade.overall.status.transition.max.retry:3}")
    private int maxRetryOverallStatusTransition;
    @Value("${lcm.nsxt.backup.wait.timeout:300000}")
    private Long backupWaitTimeout;
    @Value("${lcm.nsxt.backup.status.sleep:60000}")
    private Long sleepTimeWhileBackupInprogress;
    /**
     * When true, performUpgradePrecheckForComponent returns after the plan has been configured and
     * reports success without running any NSX checks.
     */
    @Value("${lcm.nsxt.suppress.prechecks:false}")
    private boolean supressPrechecks;
    /**
     * When true, a component NSX already reports IN_PROGRESS is validated against the expected
     * plan and the requested groups before pre-checks; when false that validation is skipped.
     */
    @Value("${lcm.nsxt.handle.inprogress.upgrades:true}")
    private boolean handleInProgressNsxtUpgrade;

    /**
     * Inventory id of the NSX cluster; every inventory lookup here uses it, so it must be set
     * before pre-checks, timeout computation, post-checks or finalize run.
     */
    private String nsxtClusterId;
    private String nsxtVcfId;
    /**
     * Shared, last-writer-wins text for the most recent failure; many methods overwrite it, and
     * clearErrorDescription resets it to null between uses.
     */
    private String errorDescription;

    @Autowired
    private VcfKnownHostsUpdater vcfKnownHostsUpdater;

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    /**
     * Absolute epoch deadline in milliseconds for the manager upgrade wait; the value 0 means no
     * deadline, so waitForNsxtManagerUpgradeToComplete then polls without a time limit.
     */
    private long endTimeForUpgradeToComplete = 0;
    /**
     * Remediation text, set together with the error description when a known-hosts refresh or SSH
     * toggle fails.
     */
    private String remediation;

    /**
     * Gates the extra NSX call made through getDetailedError when a component group ends FAILED in
     * the component wait loop.
     */
    @Value("${lcm.nsxt.upgrade.fetch.detailed.error:true}")
    private boolean enableDetailErrorFetch;
    @Autowired
    NsxPrechekResultUtil nsxPrechekResultUtil;

    /**
     * Implemented by each concrete runner to execute one stage, using the helper methods below and
     * the state set through the setters.
     */
    public abstract NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage);

    /**
     * Read-modify-write of the coordinator plan: the current settings object is fetched so other
     * settings are kept, only the parallel and pause flags change, and the object is written back.
     */
    public void upgradePlanSettings(String componentType, boolean isParallel, boolean pauseAfterEachGroup) {
        UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                this.nsxtManagerConnection.getUpgradeCoordinatorOperations();
        UpgradePlanSettings upgradePlanSettings =
                upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
        upgradePlanSettings.setParallel(isParallel);
        upgradePlanSettings.setPauseAfterEachGroup(pauseAfterEachGroup);
        upgradeCoordinatorOperations.setComponentPlanSettings(componentType, upgradePlanSettings);
    }

    /**
     * Returns NSXT_UPGRADE_STAGE_SUCCESS only when the optional in-progress check, the plan
     * configuration and the NSX checks all pass and the collected failure message is empty;
     * otherwise the status of the first failing step is returned.
     */
    public NsxtUpgradeStatus performUpgradePrecheckForComponent(UpgradeUnitType componentType, String... groupId) {

        NsxtUpgradeStatus resultStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        String componentGroupId = null;
        try {
            // groupId is varargs and only its first entry is used; for MP, or when no id is
            // passed, componentGroupId stays null and the aggregate message below covers every
            // group of the component.
            if (componentType != UpgradeUnitType.MP && groupId.length > 0) {
                componentGroupId = groupId[0];
            }
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                    this.nsxtManagerConnection.getUpgradeCoordinatorOperations();

            // Check in-progress upgrades
            if (handleInProgressNsxtUpgrade) {
                 // Runs before configureComponentUpgradePlan resets the plan, so the settings it
                 // reads are the ones in force for the upgrade already running on NSX.
                 resultStatus = handleInProgressUpgradeCheck(componentType, upgradeCoordinatorOperations, groupId);
                if (resultStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                    logger.warn("Pre-check aborted due to in-progress upgrade issues for component {}. Status: {}", componentType.name(), resultStatus);
                    return resultStatus;
                }
            }

            // Configure upgrade plan if necessary
            resultStatus = configureComponentUpgradePlan(componentType, upgradeCoordinatorOperations);
            if (resultStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                logger.warn("Failed to configure upgrade plan for component {}. Status: {}", componentType.name(), resultStatus);
                return resultStatus;
            }

            // Suppression is checked only after the plan has been reset and configured, so those
            // plan changes are applied even when no checks run.
            if (supressPrechecks) {
                logger.debug("Skipping upgrade coordinator prechecks for component {} as suppression is enabled.", componentType.name());
                return resultStatus;
            }
            // trigger nsx prechecks based on version
            // if nsx upf prechecks are enabled we will execute as per upf
            // else traditional flow.
            String nsxTargetVersion = primitiveSpec.getPatchElement().getVersion();
            boolean upfEnabled = featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework");
            boolean isNsx9_0_OrNewer = NsxVersionUtil.isNsxTargetVersion_9_0_OrNewer(nsxTargetVersion);
            PrecheckTask precheckTask = null;
            if (upfEnabled && isNsx9_0_OrNewer) {
                logger.debug("UPF enabled NSX target version greater than equal 9.0."
                        + "component {}", componentType.name());
                // The left value is the outcome of submitting and waiting; the right value is the
                // task, kept so its error notifications can be read below, and null when the
                // submission threw.
                Pair<NsxtUpgradeStatus, PrecheckTask> upfPreCheckResult = performUnifiedPrechecks(componentType);
                resultStatus = upfPreCheckResult.getLeft();
                precheckTask = upfPreCheckResult.getRight();
                long timeout = computeTimeoutForComponent(componentType.name());
                waitForUpfPreCheckTaskCompletion(precheckTask, componentType, timeout);
            } else {
                logger.debug("UPF flag is disabled. Performing prechecks for component", componentType.name());
                // This call only starts the checks; completion is observed by polling the status
                // summary in waitForCompletionOfPrecheck.
                upgradeCoordinatorOperations.performComponentPrechecks(componentType.name());
                resultStatus = waitForCompletionOfPrecheck(componentType.name());
            }

            // A completed run can still contain failed checks, so success at this point leads to
            // reading and classifying the failure details below.
            if (resultStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                return resultStatus;
            }
            // If resultStatus is SUCCESS for prechecks, then we must handle prechecks
            // failures partially or completely for component.
            String failureMessage;
            if (upfEnabled && isNsx9_0_OrNewer) {
                failureMessage = getPreCheckErrorMessage(precheckTask);
                logger.debug("get pre-check error message for upf task: {}", failureMessage);
            } else {
                // Only checks in the FAILURE category are gathered here, so warnings alone never
                // block the component.
                failureMessage = getComponentPrecheckAggregateErrorMessage(componentType,
                        "FAILURE", componentGroupId);
                logger.debug("get pre-check error message: {}", failureMessage);
            }

            // A non-empty message replaces the success result with the component-specific
            // FAILED_PRECHECK status.
            NsxtUpgradeStatus aggregateFailureStatus =
                    handlePrecheckFailureOutcome(componentType, failureMessage);
            if (aggregateFailureStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                resultStatus = aggregateFailureStatus;
                //If resultStatus is SUCCESS for prechecks and aggregate handle precheck failures
                //fails then we will still considered it failure
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag before reporting, so code further up the thread can
            // still see the interruption.
            Thread.currentThread().interrupt();
            logger.error("Interrupted while performing NSX upgrade pre-checks for component type {}", componentType.name(), ex);
            this.setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            // Both catch paths report the same trigger-failure status;
            // setUpgradeNotificationAndReturnError posts a notification only for MP and
            // FINALIZE_UPGRADE.
            return setUpgradeNotificationAndReturnError(componentType, nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS);
        } catch (Exception ex) {
            logger.error("Failed to trigger NSX upgrade coordinator checks for component type {} with exception", componentType.name(), ex);
            this.setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            return setUpgradeNotificationAndReturnError(componentType, nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS);
        }

        if (resultStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
            logger.error("Pre-check for component {} failed with status: {}", componentType.name(), resultStatus);
        } else {
            logger.info("Pre-check for component {} completed successfully.", componentType.name());
        }
        return resultStatus;
    }

    /**
     * When NSX reports the component IN_PROGRESS, resuming is accepted only if the plan is still a
     * valid sequential one and the in-progress or paused groups exactly equal the requested group
     * ids; any other component status returns success at once.
     */
    private NsxtUpgradeStatus handleInProgressUpgradeCheck(UpgradeUnitType componentType, UpgradeCoordinatorOperations upgradeCoordinatorOperations, String... groupId) throws Exception {
        String componentGroupUpgradeStatus = nsxtUpgradeUtil.getComponentGroupUpgradeStatus(this.nsxtManagerConnection, componentType);

        if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
            logger.debug("Component type {} upgrade is in progress. Verifying upgrade plan and payload.", componentType.name());
            UpgradePlanSettings componentUpgradePlanSettings =
                    upgradeCoordinatorOperations.getComponentPlanSettings(componentType.name());

            if (nsxtUpgradeUtil.isInvalidSequentialUpgradePlan(componentUpgradePlanSettings)) {
                logger.error("NSX Upgrade is in progress for component {} with a different upgrade plan than expected.", componentType.name());
                return setUpgradeNotificationAndReturnError(componentType, null, NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_COORDINATOR_UPGRADE_PLAN_MISMATCH);
            }

            Map<String, String> currentStatusMap = new HashMap<>();
            // The helper fills currentStatusMap and updates upgrade elements as a side effect; the
            // returned map from group id to NSX status is what the comparison below uses.
            Map<String, String> groupIdStatusMap = nsxtUpgradeUtil.
                    getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(this.nsxtManagerConnection, componentType, currentStatusMap,
                            this.primitiveSpec.getUpgradeId(), groupIdstoResourceIdMap);
            Set<String> inProgressOrPauseUpgradeComponents =
                    nsxtUpgradeUtil.getInProgressOrPauseUpgradeComponents(groupIdStatusMap);
            logger.info("Current in-progress or paused upgrade elements: {}", inProgressOrPauseUpgradeComponents);
            Set<String> newUpgradesComponents = new HashSet<>(componentUpgradeGroupIds);

            // Example: requested [g1, g2] while NSX reports only g1 in progress gives {g1, g2}
            // against {g1}, a payload mismatch; requested [g1] with g1 paused matches and the run
            // continues.
            if (newUpgradesComponents.equals(inProgressOrPauseUpgradeComponents)) {
                logger.info("NSX upgrade in progress for component {} with a valid upgrade plan and matching upgrade components.", componentType.name());
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else {
                String errorMsg = LcmLocalizationTools.getMessage(NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH.getErrorCode());
                logger.error("In-progress elements do not match the current selection for component {} due to: {}", componentType.name(), errorMsg);
                return setUpgradeNotificationAndReturnError(componentType, null, NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH);
            }

        }

        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Every component's plan is reset to NSX defaults; HOST and EDGE are then set to sequential
     * with a pause after each group and read back, so settings NSX did not take fail as a
     * configuration failure. MP and FINALIZE_UPGRADE keep the default plan.
     */
    private NsxtUpgradeStatus configureComponentUpgradePlan(UpgradeUnitType componentType, UpgradeCoordinatorOperations upgradeCoordinatorOperations) throws InterruptedException {

        logger.debug("Resetting Upgrade plan for componentType {} to default.", componentType.name());
        upgradeCoordinatorOperations.resetUpgradePlan(componentType.name());

        if (UpgradeUnitType.HOST.equals(componentType) || UpgradeUnitType.EDGE.equals(componentType)) {
            logger.info("Updating upgrade plan settings for the component {}.", componentType.name());
            this.upgradePlanSettings(componentType.name(), false, true);
            // Sleeps the configured interval, 30,000 ms by default, before the read-back; an
            // interruption here propagates to the caller's InterruptedException handler.
            Thread.sleep(this.sleepTimeInMillisForUpgradePlanSettingsOfAComponent);
            UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType.name());
            if (nsxtUpgradeUtil.isInvalidSequentialUpgradePlan(componentUpgradePlanSettings)) {
                logger.error("Failed to update upgrade plan settings for componentType {}.", componentType.name());
                return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
            }
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Returns the given status unchanged so callers can return the call directly. A notification
     * is posted only for MP and FINALIZE_UPGRADE under their fixed spec keys, built from the NSX
     * error when one is given; HOST and EDGE are only logged.
     */
    private NsxtUpgradeStatus setUpgradeNotificationAndReturnError(UpgradeUnitType componentType, NsxtError nsxtError, NsxtUpgradeStatus status) {
        String primitiveSpecId = null;
        if (UpgradeUnitType.MP.equals(componentType)) {
            primitiveSpecId = "NSXT_MP_PRIMITIVE_SPEC";
        } else if (UpgradeUnitType.FINALIZE_UPGRADE.equals(componentType)) {
            primitiveSpecId = "NSXT_FINALIZE_PRIMITIVE_SPEC";
        }

        if (primitiveSpecId != null) {
            if (nsxtError != null) {
                nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId(primitiveSpecId),
                        getCurrentStage(), nsxtError, status);
            } else {
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId(primitiveSpecId),
                        getCurrentStage(), status);
            }
        } else {
            logger.warn("Attempted to set upgrade notification for componentType {} which is not MP or FINALIZE. NsxtError: {}, Status: {}",
                    componentType.name(), nsxtError != null ? nsxtError.getErrorCode() : "N/A", status);
        }
        return status;
    }
    /**
     * Submits a pre-flight job to the NSX precheck agent and waits for it. A submission that
     * throws or is not SUCCEEDED yields the manager FAILED_PRECHECK status for any component type,
     * with a null task when the call threw.
     */
    private Pair<NsxtUpgradeStatus, PrecheckTask> performUnifiedPrechecks(UpgradeUnitType componentType) {
        logger.debug("UPF feature flag is enabled. Executing pre-check for component {}.", componentType.name());

        PrecheckResourceInputSpec precheckResourceInputSpec =
                getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_PRE_FLIGHT);
        Map<String, Object> taskVariable = getTaskVariables(componentType);

        PrecheckTask precheckTask;
        try {
            precheckTask = precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec, taskVariable);
            logger.info("NSX Manager UPF pre-check call successful, task ID: {}. Response: {}",
                    precheckTask.getTaskId(), precheckTask);

            if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
                logger.error("NSX upgrade pre-flight pre-check task submission failed for component {}. Response: {}",
                        componentType.name(), precheckTask.getTaskSubmissionStatus());
                return Pair.of(NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK, precheckTask);
            }
        } catch (Exception e) {
            logger.error("NSX Manager UPF pre-check call failed for component {}.", componentType.name(), e);
            return Pair.of(NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK, null);
        }
        // The deadline from computeTimeoutForComponent is an absolute time, which is what
        // waitForUpfPreCheckTaskCompletion compares with the clock.
        long timeoutTime = computeTimeoutForComponent(componentType.name());
        NsxtUpgradeStatus upgradeStatus = waitForUpfPreCheckTaskCompletion(precheckTask, componentType, timeoutTime);
        return Pair.of(upgradeStatus, precheckTask);
    }

    /**
     * A null or empty message means no failed checks and returns success. Otherwise the message
     * becomes the error description and the status is chosen by component type; only
     * FINALIZE_UPGRADE and MP, the fallback for any other type, also post a notification carrying
     * the message.
     */
    private NsxtUpgradeStatus handlePrecheckFailureOutcome(UpgradeUnitType componentType, String failureMessage) {
        if (failureMessage == null || failureMessage.isEmpty()) {
            return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        }
        setErrorDescription(failureMessage);
        logger.error("NSX pre-upgrade checks failed for component {}: {}", componentType.name(), failureMessage);

        String primitiveSpecId;
        NsxtUpgradeStatus specificFailureStatus;

        if (UpgradeUnitType.HOST == componentType) {
            primitiveSpecId = null;
            specificFailureStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK;
        } else if (UpgradeUnitType.EDGE == componentType) {
            primitiveSpecId = null;
            specificFailureStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
        } else if (UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
            primitiveSpecId = "NSXT_FINALIZE_PRIMITIVE_SPEC";
            specificFailureStatus = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_PRECHECK;
        } else { // Handles UpgradeUnitType.MP
            primitiveSpecId = "NSXT_MP_PRIMITIVE_SPEC";
            specificFailureStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK;
        }

        if (primitiveSpecId != null) {
            nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(getPrimitiveSpecForGroupId(primitiveSpecId),
                    getCurrentStage(), specificFailureStatus, failureMessage);
        }
        return specificFailureStatus;
    }

    /**
     * Describes the NSX manager cluster as a single resource for the precheck agent, combining
     * inventory data for the cluster and its domain with the upgrade id and target version from
     * primitiveSpec.
     */
    public PrecheckResourceInputSpec getPrecheckResourceInputSpec(PrecheckPerspective perspective) {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        logger.debug("nsx cluster {} for clusterId:{}", nsxtCluster, getNsxtClusterId());
        logger.debug("got nsx cluster resource name {}", nsxtCluster.getResourceName());
        Collection<String> domainIds = nsxtCluster.getDomainIds();
        logger.debug("got domain id associated with nsx cluster {}", domainIds);
        // Only the first domain id of the cluster's collection is used; an empty collection makes
        // next() throw NoSuchElementException.
        String domainId = domainIds.iterator().next();
        Domain domain = inventoryClient.getDomain(domainId);
        // Fallback labels used when the domain is not found, its name is empty, or its type is
        // null.
        String domainName = "Default Domain Name";
        String domainType = "Default Domain Type";
        if (domain != null) {
            if (StringUtils.isNotEmpty(domain.getDomainName())) {
                domainName = domain.getDomainName();
            }
            if (domain.getDomainType() != null) {
                domainType = domain.getDomainType().name();
            }
        }
        ResourceInfo resourceInfo = ResourceInfo.builder().resourceId(primitiveSpec.getResourceId())
                .resourceType("NSX_T_MANAGER")
                .resourceName(nsxtCluster.getResourceName())
                .domain(DomainInfo.builder().domainName(domainName).domainType(domainType).domainId(domainId).build())
                .upgradeData(UpgradeData.builder().upgradeComponent("NSX_T_MANAGER")
                        .upgradeVersion(
                                primitiveSpec.getPatchElement().getVersion())
                        .upgradeId(primitiveSpec.getUpgradeId()).build())
                .build();
        return PrecheckResourceInputSpec.builder().perspective(perspective)
                .resources(Collections.singletonList(resourceInfo)).build();
    }

    /**
     * Stores the component type object itself, not its name, under PRE_FLIGHT_PRE_CHECK_COMPONENT
     * in a new map on each call.
     */
    public Map<String, Object> getTaskVariables(UpgradeUnitType componentType) {
        Map<String, Object> taskVariable = new HashMap<>();
        taskVariable.put("PRE_FLIGHT_PRE_CHECK_COMPONENT", componentType);
        return taskVariable;
    }

    /**
     * Builds on the single-argument map, so both keys are present; the cluster id list is stored
     * as given, including null.
     */
    public Map<String, Object> getTaskVariables(UpgradeUnitType componentType, List<String> componentGroupId) {
        Map<String, Object> taskVariable = getTaskVariables(componentType);
        taskVariable.put("PRE_FLIGHT_PRE_CHECK_CLUSTER_IDS", componentGroupId);
        return taskVariable;
    }

    /**
     * Collects failed pre-checks, or warned ones when status is "WARNING", for every upgrade unit
     * of the component, groups identical check messages across units, and renders one line per
     * distinct check. Any status other than "WARNING" is treated as FAILURE, and nothing failed
     * gives an empty string.
     */
    public String getComponentPrecheckAggregateErrorMessage(UpgradeUnitType componentType, String
            status, String componentGroupId) {
        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();

        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult = nsxtManagerConnection
                .getUpgradeUnitGroupOperations().getUpgradeUnitAggregateInfo(componentType, componentGroupId);
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        boolean isNsxtRollingUpgradeEnabled = nsxtUpgradeUtil.isNsxtRollingUpgradeEnabled(nsxtCluster);
        logger.info("Is NSX Rolling Upgrade Enabled := {}", isNsxtRollingUpgradeEnabled);
        logger.debug("Upgrade Unit Type := {} and Upgrade Status := {}", componentType, status);


        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
            // For MP and FINALIZE_UPGRADE, when rolling upgrade is enabled or the target is at
            // least 3.2.2.0.0-0, only units whose metadata has UU_TYPE equal to NODE are counted;
            // a unit with no metadata or any other UU_TYPE is skipped.
            if (componentType.equals(UpgradeUnitType.MP) || (componentType.equals(UpgradeUnitType.FINALIZE_UPGRADE))) { // In only Manager upgrade (or finalize
                // upgrade), we need detailed logs for rolling upgrade
                PatchElement patchElement = primitiveSpec.getPatchElement();
                VMwareProductVersion targetVersion = new VMwareProductVersion(patchElement.getVersion());
                logger.info("NSX Target Version {} ", targetVersion);
                if (isNsxtRollingUpgradeEnabled || targetVersion.compareTo(
                        new VMwareProductVersion("3.2.2.0.0-0")) >= 0) {
                    boolean isUUTypeAndNodeFound = upgradeUnitAggregateInfo.getMetadata() != null
                            && upgradeUnitAggregateInfo.getMetadata().stream().anyMatch(
                            metadata -> metadata.getKey().equals("UU_TYPE")
                                    && metadata.getValue().equals("NODE"));
                    if (isUUTypeAndNodeFound) {
                        preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
                    } else {
                        continue;
                    }
                }
            }
            UpgradeCheckListResult prechecksWithFailures;
            switch (status) {
                case "WARNING":
                    // A null check list returned for a unit is accepted by
                    // getAggregatePrecheckErrorMap, which then adds nothing for that unit.
                    prechecksWithFailures = preUpgradeChecks.getChecksWithWarnings();
                    break;
                case "FAILURE":
                default:
                    prechecksWithFailures = preUpgradeChecks.getFailedChecks();
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePrecheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, prechecksWithFailures);
        }

        // Example: units n1 and n2 both failing check C with message m produce the entry "C: m" to
        // "n1, n2", rendered as "C: m: n1, n2, " plus a newline; HashMap iteration leaves line
        // order unspecified.
        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            errorMessageStringBuilder.append(task.getKey())
                    .append(": ")
                    .append(task.getValue())
                    .append(", ")
                    .append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        // Without MULTILINE, Java's $ also matches before a final line terminator, so only the
        // last line loses its trailing ", " and keeps its newline; earlier lines keep ", " before
        // their newline.
        return errorMessageString.replaceAll(", $", "");
    }

    /**
     * Turns the ERROR-severity notifications of a finished unified precheck task into one message
     * through nsxPrechekResultUtil; an empty aggregated map yields an empty string, which the
     * caller treats as no failures.
     */
    public String getPreCheckErrorMessage( PrecheckTask precheckTask) {
        List<Notification> errorNotifications = getErrorNotificationFromPreCheckTask(precheckTask);
        Map<String, String> aggregatedErrorMap = nsxPrechekResultUtil.buildAggregatedErrorMap(errorNotifications);
        if (aggregatedErrorMap.isEmpty()) {
            logger.debug("Aggregated error map is empty despite having error notifications for task ID {}",
                    precheckTask.getTaskId());
            return StringUtils.EMPTY;
        }
        String finalErrorMessage = nsxPrechekResultUtil.formatErrorMessageString(aggregatedErrorMap);
        logger.debug("Aggregated pre-check error message for task ID {}: {}", precheckTask.getTaskId(), finalErrorMessage);
        return finalErrorMessage;
    }

    /**
     * A null task, a result that could not be fetched, and a result with no ERROR notifications
     * all give an empty list, so callers cannot tell these cases apart.
     */
    public List<Notification> getErrorNotificationFromPreCheckTask(PrecheckTask precheckTask) {
        if(Objects.isNull(precheckTask)) {
            logger.warn("Received a null PrecheckTask to get aggregate error message.");
            return java.util.Collections.emptyList();
        }

        String taskId = precheckTask.getTaskId();

        PrecheckResult precheckResult = fetchPrecheckResult(precheckTask);
        if (Objects.isNull(precheckResult)) {
            return java.util.Collections.emptyList();
        }

        List<Notification> errorNotifications = nsxPrechekResultUtil.getErrorNotifications(precheckResult);
        if (CollectionUtils.isEmpty(errorNotifications)) {
            logger.debug("No ERROR severity notifications found for pre-check task ID {}", taskId);
            return java.util.Collections.emptyList();
        }
        return errorNotifications;
    }

    /**
     * Exceptions from the agent are logged and turned into null, so a failed fetch is reported the
     * same way as a missing result.
     */
    private PrecheckResult fetchPrecheckResult(PrecheckTask precheckTask) {
        PrecheckResult result = null;
        try {
            result = precheckAgentService.getTaskResult(AgentType.NSX, precheckTask);
        } catch (Exception e) {
            logger.error("Failed to retrieve PrecheckResult for task ID {}: {}", precheckTask.getTaskId(),
                    e.getMessage());
        }
        if (Objects.isNull(result)) {
            logger.debug("PrecheckResult is null for task ID {}",  precheckTask.getTaskId());
        }
        return result;
    }

    /**
     * Same grouping and rendering as the pre-check variant, but it reads post-upgrade checks,
     * accepts units that have no post-check results, and applies no NODE filtering for MP or
     * FINALIZE_UPGRADE.
     */
    public String getComponentPostcheckAggregateErrorMessage(UpgradeUnitType componentType, String status,
            String componentGroupId) {
        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult = nsxtManagerConnection
                .getUpgradeUnitGroupOperations().getUpgradeUnitAggregateInfo(componentType,
                        componentGroupId);
        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults postUpgradeChecks = upgradeUnitAggregateInfo.getPostUpgradeChecks();
            UpgradeCheckListResult postchecksWithFailures = null;
            switch (status) {
                case "WARNING":
                    if (postUpgradeChecks != null) {
                        postchecksWithFailures = postUpgradeChecks.getChecksWithWarnings();
                    }
                    break;
                case "FAILURE":
                default:
                    if (postUpgradeChecks != null) {
                        postchecksWithFailures = postUpgradeChecks.getFailedChecks();
                    }
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePostcheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, postchecksWithFailures);
        }
        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            errorMessageStringBuilder.append(task.getKey())
                    .append(": ")
                    .append(task.getValue())
                    .append(", ")
                    .append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        return errorMessageString.replaceAll(", $", "");
    }

    /**
     * With the unified precheck flag on, submits a post-flight job and waits for it; otherwise
     * starts the NSX post-check API for the given groups. Both paths take the final status from
     * nsxtUpgradeUtil.setPostCheckResult, and the groupId arguments reach NSX only on the
     * non-unified path.
     */
    public NsxtUpgradeStatus performPostcheckForComponent(UpgradeUnitType componentType, String... groupId) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

        try {
            if (featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
                logger.debug("upf feature flag is enabled.executing post-check for {}", componentType);
                PrecheckResourceInputSpec precheckResourceInputSpec =
                        getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_POST_FLIGHT);
                Map<String, Object> taskVariable = new HashMap<>();
                taskVariable.put("POST_FLIGHT_COMPONENT_TYPE", componentType);
                PrecheckTask precheckTask = null;

                try {
                    precheckTask = precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec,
                            taskVariable);
                    logger.info("NSX Manager pre-check call successful and response: {}", precheckTask);

                    // A submission that is not SUCCEEDED, or one that throws, returns the edge
                    // FAILED_PRECHECK status whatever the component type.
                    if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
                        logger.error("NSX upgrade pre-flight pre-check for edge failed."
                                + "task submission response {}", precheckTask.getTaskSubmissionStatus());
                        return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
                    }
                } catch (Exception e) {
                    logger.error("NSX Manager pre-check call failed", e);
                    return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_PRECHECK;
                }
                // Absolute deadline: with the default 15,000,000 ms window, a post-check started
                // at time T may be polled until T plus 250 minutes.
                long timeout = System.currentTimeMillis() + this.nsxtPostCheckTimeout;
                waitForUpfPreCheckTaskCompletion(precheckTask, componentType, timeout);
            } else {
                logger.debug("upf feature flag is disabled.executing pre-check for edge");
                NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
                NsxtUpgradeStatus status = nsxtUpgradeUtil.invokePostCheckApi(nsxtManagerConnection,
                        componentType, nsxtCluster, groupId);
                if (status != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                    logger.info("NSX upgrade post-check call failed and response: {}", status);
                    return status;
                }
            }

            nsxtUpgradeStatus = nsxtUpgradeUtil.setPostCheckResult(this.nsxtManagerConnection, componentType);

        } catch (Exception ex) {
            // Exceptions map to the component's FAILED_POSTCHECK status; only FINALIZE_UPGRADE and
            // MP, which also covers any other type, post a notification built from the NSX error.
            logger.error("performPostcheckForComponent failed for {} with exception {}", componentType.name(), ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            if (UpgradeUnitType.HOST == componentType) {
                return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
            }
            if (UpgradeUnitType.EDGE == componentType) {
                return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
            }
            if (UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
                nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                        getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                        getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                        NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK);
                return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK;
            }
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                    getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK);
            return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK;
        }
        // A non-success result from setPostCheckResult is reported as a notification only for MP
        // and FINALIZE_UPGRADE; HOST and EDGE return the status alone.
        if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
            if (UpgradeUnitType.MP.equals(componentType)) {
                nsxtUpgradeUtil
                        .setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                                getCurrentStage(), nsxtUpgradeStatus);
            } else if (UpgradeUnitType.FINALIZE_UPGRADE.equals(componentType)) {
                nsxtUpgradeUtil.setUpgradeNotification(
                        getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                        getCurrentStage(), nsxtUpgradeStatus);
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Mutates and returns the same map. The key is the check name plus its failure message and the
     * value is the comma-joined list of unit names that hit it, so a check failing on three units
     * appears once.
     */
    private Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesErrorMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResult) {
        if (prechecksResult != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResult.getChecks();

            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                String messageKey = upgradeCheck.getDisplayName() + ": "
                        + nsxtUpgradeUtil.getFailureMessage(upgradeCheck);
                // The first unit stores its own name; a later unit with the same key turns "n1"
                // into "n1, n2".
                componentMessagesErrorMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesErrorMap;
    }

    /**
     * Post-check twin of the method above, with identical keying and merging of unit names.
     */
    private Map<String, String> getAggregatePostcheckErrorMap(Map<String, String> componentMessagesErrorMap,
            String unitDisplayName, UpgradeCheckListResult postchecksResult) {
        if (postchecksResult != null) {
            List<UpgradeCheck> postchecksWithFailureChecks = postchecksResult.getChecks();

            for (UpgradeCheck upgradeCheck : postchecksWithFailureChecks) {
                String messageKey = upgradeCheck.getDisplayName() +
                        ": " +
                        nsxtUpgradeUtil.getFailureMessage(upgradeCheck);
                componentMessagesErrorMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesErrorMap;
    }

    /**
     * timeoutTime is an absolute epoch time in milliseconds, not a duration. The task is looked up
     * by UUID once a second until it completes or the deadline passes; completion with success
     * maps to stage success and any other completion to the unknown-exception pre-check failure.
     */
    NsxtUpgradeStatus waitForUpfPreCheckTaskCompletion(PrecheckTask precheckTask, UpgradeUnitType componentName, long timeoutTime) {
        if (precheckTask == null || precheckTask.getTaskId() == null || precheckTask.getTaskId().isEmpty()) {
            logger.error("PrecheckTask or Task ID is null/empty for component {}", componentName);
            return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TASK_RETRIEVAL_FAILED;
        }

        logger.info("Polling for pre-check task completion for component {}. timeout {}", componentName.name(), timeoutTime);
        long startTime = System.currentTimeMillis();

        // If the deadline has already passed on entry, the loop body never runs and TIMEDOUT is
        // returned without any lookup.
        while (System.currentTimeMillis() < timeoutTime) {
             GenericTask preCheckTask;

            try {
                // A task id that is not a valid UUID makes fromString throw
                // IllegalArgumentException; that and any lookup error end polling at once with the
                // retrieval-failed status, without a retry.
                preCheckTask = TaskUtils.getTask(UUID.fromString(precheckTask.getTaskId()));
            } catch (Exception e) {
                logger.error("Error retrieving pre-check task status for Task ID '{}', component '{}': {}",
                        precheckTask.getTaskId(), componentName.name(), e.getMessage(), e);
                return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TASK_RETRIEVAL_FAILED;
            }

            TaskStatus taskStatus = preCheckTask.getStatus();
            logger.debug("Pre-check task '{}' for component '{}' current status: {}. Time elapsed: {}ms",
                    precheckTask.getTaskId(), componentName.name(), taskStatus, System.currentTimeMillis() - startTime);

            if (preCheckTask.isCompleted()) {
                if (preCheckTask.isSuccess()) {
                    logger.info("Pre-check task '{}' for component '{}' completed successfully.",
                            precheckTask.getTaskId(), componentName.name());
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                } else {
                    logger.error("Pre-check task '{}' for component '{}' failed with status: {}",
                            precheckTask.getTaskId(), componentName.name(), taskStatus);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
                }
            }

            try {
                Thread.sleep(PRE_CHECK_TASK_POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                logger.warn("Polling for pre-check task '{}' for component '{}' was interrupted.", precheckTask.getTaskId(), componentName.name(), e);
                return NsxtUpgradeStatus.NSXT_UPGRADE_ABORTED_OR_INTERRUPTED;
            }
        }

        logger.warn("Pre-check task '{}' for component '{}' timed out after {} ms.",
                precheckTask.getTaskId(), componentName.name(), System.currentTimeMillis() - startTime);
        return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT;
    }

    /**
     * Polls the coordinator's pre-check status until the size-based deadline. COMPLETED gives
     * success and ABORTED gives cancelled; read errors are recorded but polling continues, so the
     * outcome is set by the last pass before the deadline.
     */
    @VisibleForTesting
    NsxtUpgradeStatus waitForCompletionOfPrecheck(String componentType) {
        long timeout = computeTimeoutForComponent(componentType);

        UpgradeOperations upgradeOperations = this.nsxtManagerConnection.getUpgradeOperations();
        NsxtUpgradeStatus precheckStatus = NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT;
        String errorDescription = StringUtils.EMPTY;
        boolean cancelPrecheckRequested = false;

        while (System.currentTimeMillis() < timeout) {
            try {
                // A cancel request is forwarded once per successful abort: the flag is set only
                // when cancelPrecheck returns true, so a failed abort is tried again on the next
                // pass.
                if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                        BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                        primitiveSpec.getResourceId()) && !cancelPrecheckRequested) {
                    cancelPrecheckRequested = cancelPrecheck();
                }
                Thread.sleep(this.sleepTimeInMillisForPrechecks);
                // Reset on each pass, so an exception recorded earlier is forgotten once a later
                // pass gets past this point; only a failure on the final pass survives to the
                // checks after the loop.
                precheckStatus = NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT;

                UpgradeStatus upgradeStatusSummary =
                        upgradeOperations.getStatusSummary(componentType, "ALL", false);
                List<ComponentUpgradeStatus> componentUpgradeStatusList =
                        upgradeStatusSummary.getComponentStatus();
                // Only the first component entry is read; an empty list throws
                // IndexOutOfBoundsException, which the catch below treats like any other read
                // error.
                UpgradeChecksExecutionStatus upgradeChecksExecutionStatus =
                        componentUpgradeStatusList.get(0).getPreUpgradeStatus();
                logger.debug("precheck Status for the component {} is : {}", componentType,
                        upgradeChecksExecutionStatus.getStatus());
                if ("COMPLETED".equalsIgnoreCase(upgradeChecksExecutionStatus.getStatus())) {
                    logger.debug("precheck for the component {} is completed : {}", componentType,
                            upgradeChecksExecutionStatus.getStatus());
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                }
                if ("ABORTED".equalsIgnoreCase(upgradeChecksExecutionStatus.getStatus())) {
                    logger.debug("precheck for the component {} is aborted : {}", componentType,
                            upgradeChecksExecutionStatus.getStatus());
                    if (UpgradeUnitType.MP.name().equals(componentType)) {
                        nsxtUpgradeUtil
                                .setUpgradeNotification(
                                        getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                                        getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED);
                    } else if (UpgradeUnitType.FINALIZE_UPGRADE.name().equals(componentType)) {
                        nsxtUpgradeUtil.setUpgradeNotification(
                                getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                                getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED);
                    }
                    return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
                }
            } catch (Exception ex) {
                precheckStatus =
                        NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
                errorDescription = nsxtUpgradeUtil.handleNsxtExceptions(ex);
                logger.error("Get status summary failed for component type {} with exception", componentType,
                        ex);
                logger.info("NSX resource may be waiting to become stable");
                if (UpgradeUnitType.MP.name().equals(componentType)) {
                    nsxtUpgradeUtil
                            .setUpgradeNotificationFromNsxtError(
                                    getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                                    getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                                    NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION);
                } else if (UpgradeUnitType.FINALIZE_UPGRADE.name().equals(componentType)) {
                    nsxtUpgradeUtil.setUpgradeNotification(
                            getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                            getCurrentStage(),
                            NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION);
                }
            }
        }

        // Only the text of the last failure is kept, because the local errorDescription is
        // overwritten on each failing pass.
        if (NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION
                .equals(precheckStatus)) {
            logger.error("NSX upgrade coordinator checks failed for component type {} prior to the"
                    + " completion with error: {}", componentType, errorDescription);
            setErrorDescription(errorDescription);
        }
        // Reached when the deadline passed without COMPLETED or ABORTED and the last pass did not
        // throw.
        if (NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT.equals(precheckStatus)) {
            if (UpgradeUnitType.MP.name().equals(componentType)) {
                nsxtUpgradeUtil.setUpgradeNotification(
                        getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                        getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT);
            } else if (UpgradeUnitType.FINALIZE_UPGRADE.name().equals(componentType)) {
                nsxtUpgradeUtil.setUpgradeNotification(
                        getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                        getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT);
            }
        }
        return precheckStatus;
    }

    /**
     * Returns an absolute deadline, the current time plus a window, not a duration. EDGE scales
     * with the total edge transport nodes across all edge clusters plus a fixed allowance, HOST
     * with the total host transport nodes, and every other type uses the flat pre-check timeout.
     */
    public long computeTimeoutForComponent(String componentType) {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        long timeout = 0;
        // Strings.CS compares case-sensitively, so only the exact names EDGE and HOST select the
        // scaled windows.
        if (Strings.CS.equals(UpgradeUnitType.EDGE.name(), componentType)) {
            int edgeNodesSize = 0;
            for (NsxtEdgeCluster edgeCluster : nsxtCluster.getNsxtEdgeClusters()) {
                edgeNodesSize += edgeCluster.getEdgeClusterMembersTransportNodeIds().size();
            }
            long nsxtEdgePrecheckTimeout =
                    edgeNodesSize * maxWaitTimeInMillisPerEdgePrecheck + edgeComponentPrecheckTime;
            logger.info("Total number of Edge nodes: {}. Precheck max wait time to complete is {}",
                    edgeNodesSize, nsxtEdgePrecheckTimeout);
            timeout = System.currentTimeMillis() + nsxtEdgePrecheckTimeout;
        } else if (Strings.CS.equals(UpgradeUnitType.HOST.name(), componentType)) {
            int hostTransportNodesSize = 0;
            for (NsxtHostCluster hostCluster : nsxtCluster.getNsxtHostClusters()) {
                hostTransportNodesSize += hostCluster.getClusterHostTransportNodes().size();
            }
            // Example: 10 host transport nodes at the default 180,000 ms each give 1,800,000 ms,
            // that is 30 minutes.
            long nsxtHostPrecheckTimeout = hostTransportNodesSize * maxWaitTimeInMillisPerHostPrecheck;
            logger.info("Total number of host transport nodes: {}. Precheck max wait time to complete is {}",
                    hostTransportNodesSize, nsxtHostPrecheckTimeout);
            timeout = System.currentTimeMillis() + nsxtHostPrecheckTimeout;
        } else {
            timeout = System.currentTimeMillis() + this.nsxtPrecheckTimeout;
        }
        return timeout;
    }

    /**
     * If NSX already reports the component IN_PROGRESS, finds the target group and only waits;
     * otherwise it disables every group of the component, re-enables the target, and hands over to
     * performUpgrade to start or resume NSX.
     */
    public NsxtUpgradeStatus performUpgradeForComponent(UpgradeUnitType componentType,
            String componentGroupId) {

        UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                this.nsxtManagerConnection.getUpgradeCoordinatorOperations();
        UpgradeOperations upgradeOperations = this.nsxtManagerConnection.getUpgradeOperations();

        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        boolean isUpgradeRunning = false;

        UpgradeStatus upgradeStatusSummary =
                upgradeOperations.getStatusSummary(componentType.name(), "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList =
                upgradeStatusSummary.getComponentStatus();
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        // An empty status list leaves the status empty, which counts as not running.
        if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
            componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
        }

        if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
            logger.debug("The upgrade for component type {} is in progress", componentType);
            isUpgradeRunning = true;
        }
        logger.debug("is Upgrade running : {}", isUpgradeRunning);

        Collection<UpgradeUnitGroup> upgradeUnitGroups =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitGroupsByComponentType(componentType.name());
        UpgradeUnitGroup targetComponentGroup = null;
        if (isUpgradeRunning) {
            for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
                // For MP every group matches, so the first one is taken; for other types the group
                // id is compared ignoring case, and a null id matches nothing.
                if (componentType.equals(UpgradeUnitType.MP) || ((componentGroupId != null) && upgradeUnitGroup
                        .getId()
                        .equalsIgnoreCase(componentGroupId))) {
                    targetComponentGroup = upgradeUnitGroup;
                    logger.debug("Setting the Target Component Group as {}",
                            targetComponentGroup.getDisplayName());
                    break;
                }
            }
        } else {
            // Every group is disabled and only a matching one re-enabled, so NSX upgrades just
            // that group; for MP each group is disabled then enabled again, and the last one
            // iterated becomes the target.
            for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .setUpgradeEnabled(upgradeUnitGroup, false);
                if (componentType.equals(UpgradeUnitType.MP) || ((componentGroupId != null) && upgradeUnitGroup
                        .getId()
                        .equalsIgnoreCase(componentGroupId))) {
                    boolean isUpgradeGroup = true;
                    nsxtManagerConnection.getUpgradeUnitGroupOperations()
                            .setUpgradeEnabled(upgradeUnitGroup, isUpgradeGroup);
                    targetComponentGroup = upgradeUnitGroup;
                    logger.debug("Setting the Target Component Group as {}",
                            targetComponentGroup.getDisplayName());
                }
            }
        }
        // No target group: EDGE without a group id continues with skip set to true and no group;
        // an EDGE id, HOST, or MP without a match fails, and MP also posts a notification.
        // FINALIZE_UPGRADE falls through with a null group.
        if (targetComponentGroup == null) {
            if (UpgradeUnitType.EDGE.equals(componentType)) {
                if (componentGroupId != null) {
                    logger.error("Corresponding NSX Edge Cluster Upgrade group not found");
                    return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_CORRESPONDING_EDGE_UPGRADE_UNIT_GROUP_NOT_FOUND;
                } else {
                    return performUpgrade(componentType, upgradeCoordinatorOperations, upgradeOperations, null, true);
                }
            } else if (UpgradeUnitType.HOST.equals(componentType)) {
                logger.error("Corresponding NSX Host Cluster Upgrade group not found");
                return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_CORRESPONDING_HOST_UPGRADE_UNIT_GROUP_NOT_FOUND;
            } else if (UpgradeUnitType.MP.equals(componentType)) {
                logger.error("Corresponding NSX Manager Cluster Upgrade group not found");
                nsxtUpgradeUtil.setUpgradeNotification(
                        getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_CORRESPONDING_MP_UPGRADE_UNIT_GROUP_NOT_FOUND);
                return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_CORRESPONDING_MP_UPGRADE_UNIT_GROUP_NOT_FOUND;
            }
        }
        // A running manager upgrade is watched by the manager loop, which handles cancel requests
        // and the deadline; other components use the simpler component loop.
        if (isUpgradeRunning) {
            if (UpgradeUnitType.MP.equals(componentType)) {
                nsxtUpgradeStatus = waitForNsxtManagerUpgradeToComplete(upgradeOperations, nsxtUpgradeStatus,
                        targetComponentGroup);
            } else {
                nsxtUpgradeStatus = waitForNsxtComponentUpgradeToComplete(componentType, upgradeOperations,
                        nsxtUpgradeStatus, targetComponentGroup);
            }
        } else {
            nsxtUpgradeStatus = performUpgrade(componentType, upgradeCoordinatorOperations, upgradeOperations,
                    targetComponentGroup);
        }
        logger.debug("Done with performUpgrade for the component group id {} with component type {}."
                + " Final state reached is: {}",
                componentGroupId, componentType.name(), nsxtUpgradeStatus.name());

        return nsxtUpgradeStatus;
    }

    /**
     * Acts on the component status first and the overall status second: component SUCCESS does
     * nothing; component IN_PROGRESS only waits; otherwise overall NOT_STARTED starts NSX and
     * overall PAUSED, PAUSING or FAILED resumes it. Any other combination returns success without
     * acting or waiting.
     */
    private NsxtUpgradeStatus performUpgrade(UpgradeUnitType componentType,
            UpgradeCoordinatorOperations upgradeCoordinatorOperations, UpgradeOperations upgradeOperations,
            UpgradeUnitGroup upgradeUnitGroup, Boolean... skip) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        boolean isUpgradeRunning = false;
        UpgradeStatus upgradeStatusSummary =
                upgradeOperations.getStatusSummary(componentType.name(), "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList =
                upgradeStatusSummary.getComponentStatus();
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
            componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
        }
        logger.debug("Overall upgrade status is {}", upgradeStatusSummary.getOverallUpgradeStatus());

        if (!"SUCCESS".equals(componentGroupUpgradeStatus)) {
            if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                isUpgradeRunning = true;
            } else if ("NOT_STARTED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                logger.debug("Starting the Upgrade on componentType as {} and id {}", componentType,
                        upgradeUnitGroup == null ? null : upgradeUnitGroup.getId());
                upgradeCoordinatorOperations.startUpgrade();

                isUpgradeRunning = true;
            } else if ("PAUSED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                    || "PAUSING".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                    || "FAILED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                // skip is an optional varargs flag passed to continueUpgrade, false when absent;
                // only the EDGE path without a group id passes true.
                boolean skipToNextComponent = false;
                if (skip.length > 0) {
                    skipToNextComponent = skip[0];
                }
                logger.debug("Resuming the upgrade with componentType as {} and id as {}"
                                + " with skip as {}", componentType, upgradeUnitGroup == null ? null : upgradeUnitGroup.getId(),
                        skipToNextComponent);
                upgradeCoordinatorOperations.continueUpgrade(componentType.name(), skipToNextComponent);

                isUpgradeRunning = true;
            }
            if (isUpgradeRunning) {
                if (UpgradeUnitType.MP.equals(componentType)) {
                    nsxtUpgradeStatus = waitForNsxtManagerUpgradeToComplete(upgradeOperations, nsxtUpgradeStatus,
                            upgradeUnitGroup);
                } else {
                    nsxtUpgradeStatus = waitForNsxtComponentUpgradeToComplete(componentType, upgradeOperations,
                            nsxtUpgradeStatus, upgradeUnitGroup);
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Polls with no deadline while the component reads IN_PROGRESS or NOT_STARTED, and any other
     * value ends the loop. FAILED becomes a component-specific failure with error text; every
     * other terminal value returns the status passed in.
     */
    private NsxtUpgradeStatus waitForNsxtComponentUpgradeToComplete(UpgradeUnitType componentType,
            UpgradeOperations upgradeOperations, NsxtUpgradeStatus nsxtUpgradeStatus,
            UpgradeUnitGroup upgradeUnitGroup) {
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        boolean isUpgradeForComponentGroupComplete = false;
        while (!isUpgradeForComponentGroupComplete) {
            try {
                Thread.sleep(this.sleepTimeInMillisForPollingUpgradeStatusOfComponentGroup);
                UpgradeStatus upgradeStatusSummary =
                        upgradeOperations.getStatusSummary(componentType.name(), "ALL", false);
                List<ComponentUpgradeStatus> componentUpgradeStatusList =
                        upgradeStatusSummary.getComponentStatus();
                // An empty status list keeps the previous value; on the first pass that is the
                // empty string, which ends the loop immediately.
                if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                    componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
                }
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)
                        || "NOT_STARTED".equals(componentGroupUpgradeStatus)) {
                    continue;
                } else {
                    isUpgradeForComponentGroupComplete = true;
                }
                logger.debug("Upgrade for all the component {} groups are completed {} and"
                                + " componentGroupUpgradeStatus is {}", componentType,
                        isUpgradeForComponentGroupComplete, componentGroupUpgradeStatus);
            } catch (Exception ex) {
                // Errors, including an interrupted sleep, are only logged; the loop keeps polling
                // and the last status read still applies.
                if (upgradeUnitGroup != null) {
                    logger.error("NSX {} cluster upgrade failed for {} group with exception {}",
                            componentType.name(), upgradeUnitGroup.getDisplayName(), ex.getMessage());
                } else {
                    logger.error("NSX {} cluster upgrade failed with exception {}",
                            componentType.name(), ex.getMessage());
                }
            }
        }
        if ("FAILED".equals(componentGroupUpgradeStatus)) {
            StringBuilder sb = new StringBuilder();
            sb.append("componentUpgradeStatus for component type");
            sb.append(componentType.name());
            sb.append(" group returned FAILED status");
            // The base text names the component type; per-unit errors are appended only when
            // detailed fetch is enabled, a group is known, and NSX returned at least one failed
            // unit with errors.
            if (enableDetailErrorFetch && upgradeUnitGroup != null) {
                String detailedErrorMsg = getDetailedError(upgradeUnitGroup.getId());
                if (!detailedErrorMsg.isEmpty()) {
                    sb.append(detailedErrorMsg);
                }
            }
            setErrorDescription(sb.toString());
            if (UpgradeUnitType.HOST == componentType) {
                logger.debug("NSX host cluster upgrade failed in waitForNsxtComponentUpgradeToComplete");
                return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;
            }
            if (UpgradeUnitType.EDGE == componentType) {
                logger.debug("NSX edge cluster upgrade failed in waitForNsxtComponentUpgradeToComplete");
                return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
            }
            if (UpgradeUnitType.MP == componentType) {
                logger.debug("NSX manager cluster upgrade failed in waitForNsxtComponentUpgradeToComplete");
                return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE;
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Runs NSX finalize through nsxtUpgradeUtil only when the combined host cluster and ESX
     * upgrade feature is on. Every path, exceptions included, returns NSXT_UPGRADE_STAGE_SUCCESS;
     * a non-success finalize result or an exception is reported only through the finalize-stage
     * notification.
     */
    public NsxtUpgradeStatus performNsxFinalizeUpgradeStage() {
        NsxtUpgradeStatus nsxFinalizeUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        NsxtCluster nsxtCluster = null;
        try {
            // With the feature off, success is returned without calling NSX or the inventory.
            if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
                logger.error("DPO feature is OFF, not expected to perform NSX Finalize upgrade");
                return nsxFinalizeUpgradeStatus;
            } else {
                String nsxtClusterId = getNsxtClusterId();
                logger.debug("In NSX finalize upgrade stage for the nsx cluster {}", nsxtClusterId);
                nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterId);

                nsxFinalizeUpgradeStatus = nsxtUpgradeUtil.performNsxFinalizeUpgrade(nsxtCluster);
                logger.debug("NSX finalize upgrade returned {} for nsx cluster {}", nsxFinalizeUpgradeStatus.name(), nsxtClusterId);

                if (!NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_SUCCESS.equals(nsxFinalizeUpgradeStatus)) {
                    nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster,
                            getPrimitiveSpec(), NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE.name(), null);
                }
            }
        } catch (Exception ex) {
            logger.error("Encountered exception during NSX finalize", ex);
            String parsedErrorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            // nsxtCluster is still null here when the inventory lookup itself threw; the parsed
            // exception text goes into the notification as its description.
            nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster, getPrimitiveSpec(),
                    NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE.name(), parsedErrorMessage);
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Collects detailed error information from failed upgrade unit groups.
     * <p>
     * This method retrieves failed upgrade unit status from NSX and constructs
     * a detailed error message by extracting specific error details from failed
     * upgrade units. It is typically called when a component group upgrade fails
     * to provide additional context for troubleshooting.
     * </p>
     *
     * @param upgradeUnitGroupId the ID of the upgrade unit group being monitored
     * @return a detailed error message string, or empty string if no errors found
     */
    String getDetailedError(String upgradeUnitGroupId) {
        // Exceptions are logged and swallowed, so the result is whatever was collected before the
        // failure and never null; each failed unit with errors adds its display name, " : ", the
        // errors' toString form and ". ".
        StringBuilder detailedErrorMsg = new StringBuilder();
        try {
            UpgradeUnitGroupOperations upgradeUnitGroupOperations = this.nsxtManagerConnection.getUpgradeUnitGroupOperations();
            UpgradeUnitStatusListResult failedUpgradeUnitGroupStatus = upgradeUnitGroupOperations.getFailedUpgradeUnitGroupStatus(upgradeUnitGroupId);
            logger.debug("failed upgrade unit group status : {}",
                    GsonUtil.fromObject(failedUpgradeUnitGroupStatus));

            for (UpgradeUnitStatus failedUpgradeUnit : failedUpgradeUnitGroupStatus.getResults()) {
                if ("FAILED".equals(failedUpgradeUnit.getStatus()) &&
                        !org.springframework.util.CollectionUtils.isEmpty(failedUpgradeUnit.getErrors())) {
                    detailedErrorMsg.append(failedUpgradeUnit.getDisplayName())
                            .append(" : ").append(failedUpgradeUnit.getErrors().toString()).append(". ");
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to fetch detailed error message for upgradeUnitGroup : {} ", upgradeUnitGroupId, ex);
        }
        return detailedErrorMsg.toString();
    }

    /**
     * Polls the manager status at the component-group interval until a terminal case: FAILED in
     * the component or overall status, component SUCCESS with overall PAUSED or SUCCESS, component
     * PAUSED after a successful cancel, or the optional deadline. Read errors are logged and
     * polling continues; each terminal failure posts an MP notification.
     */
    @VisibleForTesting
    public NsxtUpgradeStatus waitForNsxtManagerUpgradeToComplete(UpgradeOperations upgradeOperations,
            NsxtUpgradeStatus nsxtUpgradeStatus, UpgradeUnitGroup upgradeUnitGroup) {
        UpgradeUnitType componentType = UpgradeUnitType.MP;
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        boolean isUpgradeForComponentGroupComplete = false;
        boolean cancelUpgradeRequested = false;

        while (!isUpgradeForComponentGroupComplete) {
            try {
                // Cancelling pauses the NSX upgrade; the flag latches only when that call
                // succeeds, and the loop then waits for the component to show PAUSED before
                // reporting cancelled.
                if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                        BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                        primitiveSpec.getResourceId()) && !cancelUpgradeRequested) {
                    cancelUpgradeRequested = cancelUpgrade();
                }

                logger.debug("Sleeping for {} millisec before attempting status fetch",
                        this.sleepTimeInMillisForPollingUpgradeStatusOfComponentGroup);
                Thread.sleep(this.sleepTimeInMillisForPollingUpgradeStatusOfComponentGroup);
                // The deadline is checked only after the sleep, so it can be overrun by about one
                // polling interval, by default 30,000 ms.
                if (endTimeForUpgradeToComplete != 0 && System.currentTimeMillis() >= endTimeForUpgradeToComplete) {
                    setNsxManagerUpgradeTimedOut();
                    nsxtUpgradeUtil.setUpgradeNotification(
                            getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(),
                            NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_TIMEDOUT);
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_TIMEDOUT;
                }
                logger.debug("Fetching upgrade status summary");
                UpgradeStatus upgradeStatusSummary =
                        upgradeOperations.getStatusSummary(UpgradeUnitType.MP.name(), "ALL", false);
                logger.debug("upgradeStatusSummary: {}", upgradeStatusSummary);
                String overallUpgradeStatus = upgradeStatusSummary.getOverallUpgradeStatus();
                logger.debug("Overall Upgrade status: {}", overallUpgradeStatus);
                List<ComponentUpgradeStatus> componentUpgradeStatusList =
                        upgradeStatusSummary.getComponentStatus();
                if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                    componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
                }
                logger.debug("componentGroupUpgradeStatus: {}", componentGroupUpgradeStatus);
                if ("FAILED".equals(componentGroupUpgradeStatus) || "FAILED".equals(overallUpgradeStatus)) {
                    setNsxManagerUpgradeFailed(overallUpgradeStatus, componentGroupUpgradeStatus);
                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                            getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(),
                            NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE, getErrorDescription());
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE;
                } else if ("SUCCESS".equals(componentGroupUpgradeStatus) && (
                        "PAUSED".equals(overallUpgradeStatus) || "SUCCESS".equals(overallUpgradeStatus))) {
                    // manager upgrade is done once the component succeeded and the overall
                    // upgrade is either paused or successful
                    isUpgradeForComponentGroupComplete = true;
                    logger.debug("Upgrade for all the component {} groups are completed. componentGroupUpgradeStatus "
                            + "is: {}. Overall upgrade status is: {}", componentType, componentGroupUpgradeStatus,
                            overallUpgradeStatus);
                    return nsxtUpgradeStatus;
                } else if ("PAUSED".equals(componentGroupUpgradeStatus) && cancelUpgradeRequested) {
                    logger.debug("NSX manager cluster upgrade is cancelled"
                            + " in waitForNsxtComponentUpgradeToComplete");
                    setErrorDescription("NSX manager upgrade is cancelled"
                            + " in waitForNsxtComponentUpgradeToComplete. componentGroupUpgradeStatus is PAUSED");
                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(
                            getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                            getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED, getErrorDescription());
                    return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
                }
            } catch (Exception ex) {
                if (upgradeUnitGroup != null) {
                    logger.error("NSX {} cluster upgrade failed for {} group with exception {}",
                            componentType.name(), upgradeUnitGroup.getDisplayName(), ex.getMessage());
                } else {
                    logger.error("NSX {} cluster upgrade failed with exception {}",
                            componentType.name(), ex.getMessage());
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Uses the timeout status name as the localization key and stores the resolved text as the
     * error description.
     */
    private void setNsxManagerUpgradeTimedOut() {
        logger.error("Timed out while waiting for NSX manager upgrade to complete. "
                + "Current time: {}, endTimeForUpgradeToComplete: {}", System.currentTimeMillis(), endTimeForUpgradeToComplete);
        String errorMessage = LcmLocalizationTools.getMessage(NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_TIMEDOUT.name());
        logger.error(errorMessage);
        setErrorDescription(errorMessage);
    }

    /**
     * Builds the description that the caller passes as custom text in the MP failure notification,
     * naming both the overall and the component status.
     */
    private void setNsxManagerUpgradeFailed(String overallUpgradeStatus, String componentGroupUpgradeStatus) {
        StringBuilder sb = new StringBuilder();
        sb.append("NSX manager upgrade failed in waitForNsxtComponentUpgradeToComplete");
        sb.append(". Overall upgrade status is :").append(overallUpgradeStatus);
        sb.append(". componentUpgradeStatus for NSX Manager is: ").append(componentGroupUpgradeStatus);
        logger.error(sb.toString());
        setErrorDescription(sb.toString());
    }

    /*
     * Disable host upgrade unit groups and continue the host upgrade.
     */
    public NsxtUpgradeStatus performFabricModuleUpdateForHosts() {
        // Disables every HOST group, reads them back to confirm, and only then continues the HOST
        // upgrade with skip false, so NSX is resumed only after every host group is confirmed
        // disabled.
        UpgradeUnitType componentType = UpgradeUnitType.HOST;
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        try {
            UpgradeUnitGroupOperations upgradeUnitGroupOperations =
                    this.nsxtManagerConnection.getUpgradeUnitGroupOperations();
            Collection<UpgradeUnitGroup> upgradeUnitGroups =
                    upgradeUnitGroupOperations.getUpgradeUnitGroupsByComponentType(componentType.name());
            upgradeUnitGroups.stream().forEach(upgradeUnitGroup -> {
                logger.debug("Disabling the upgrade unit group {} ", upgradeUnitGroup.getDisplayName());
                upgradeUnitGroupOperations.setUpgradeEnabled(upgradeUnitGroup, false);
            });
            // The disable-success value is internal; it is replaced by stage success before the
            // continue call.
            nsxtUpgradeStatus = validateUpgradeUnitGroupsAreDisabled(upgradeUnitGroupOperations, componentType);
            if (!NsxtUpgradeStatus.NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_SUCCESS
                    .equals(nsxtUpgradeStatus)) {
                return nsxtUpgradeStatus;
            }
        } catch (Exception ex) {
            logger.error("Failed to disable host upgrade unit groups on NSX with exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            return NsxtUpgradeStatus.NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_FAILED_WITH_EXCEPTION;
        }
        nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                    this.nsxtManagerConnection.getUpgradeCoordinatorOperations();
            // A failed continue has its own exception status, distinct from failures while
            // disabling groups.
            upgradeCoordinatorOperations.continueUpgrade(componentType.name(), false);
        } catch (Exception ex) {
            logger.error("NSX vLCM host cluster failed to update fabric modules with exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            return NsxtUpgradeStatus.NSXT_VLCM_HOST_CLUSTER_UPDATE_FABRIC_MODULE_FAILED_WITH_EXCEPTION;
        }

        return nsxtUpgradeStatus;
    }

    /**
     * Fetches the groups again rather than relying on the objects changed by the caller, and fails
     * on the first group NSX still reports enabled.
     */
    private NsxtUpgradeStatus validateUpgradeUnitGroupsAreDisabled(UpgradeUnitGroupOperations upgradeUnitGroupOperations,
            UpgradeUnitType componentType) {
        // As a precautionary check, we should check the upgrade unit are disabled or not in NSX
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
                upgradeUnitGroupOperations.getUpgradeUnitGroupsByComponentType(componentType.name());
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            logger.debug("Upgrade unit group {} disabled : {}", upgradeUnitGroup.getDisplayName(),
                    !upgradeUnitGroup.getEnabled());
            if (upgradeUnitGroup.getEnabled()) {
                logger.error("Failed to disable upgrade for Upgrade unit group {}",
                        upgradeUnitGroup.getDisplayName());
                setErrorDescription(
                        "Failed to disable upgrade for Upgrade unit group" + upgradeUnitGroup.getDisplayName());
                return NsxtUpgradeStatus.NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_FAILED;
            }
        }
        return NsxtUpgradeStatus.NSXT_VLCM_HOST_CLUSTER_DISABLE_UPGRADE_UNIT_GROUPS_SUCCESS;
    }

    /**
     * Returns false as soon as a host group contains a unit whose compute manager or parent
     * compute collection differs from the group's first unit; empty groups are skipped and no
     * groups at all gives true. Units are compared only within their own group.
     */
    public Boolean doesHostUpgradeGroupElementsBelongToSameCluster() {
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitGroupsByComponentType(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            List<UpgradeUnit> upgradeUnits = upgradeUnitGroup.getUpgradeUnits();
            if (upgradeUnits.isEmpty()) {
                continue;
            }
            // The first unit must carry both metadata keys, because a missing key makes get()
            // throw NoSuchElementException; later units lacking a key are not counted as
            // different.
            String vcenterFQDN = upgradeUnits.get(0).getMetadata().stream()
                    .filter(o -> o.getKey().equals("COMPUTE_MANAGER_SERVER")).findFirst().get()
                    .getValue();
            String clusterID = upgradeUnits.get(0).getMetadata().stream()
                    .filter(o -> o.getKey().equals("PARENT_COMPLUTE_COLLECTION")).findFirst()
                    .get().getValue();
            for (UpgradeUnit upgradeUnit : upgradeUnits) {
                Boolean differentVcPresentinUpgradeGroup = upgradeUnit.getMetadata().stream()
                        .filter(o -> o.getKey().equals("COMPUTE_MANAGER_SERVER")
                                && !o.getValue().equals(vcenterFQDN))
                        .findFirst().isPresent();

                Boolean differentClusterPresentinUpgradeGroup = upgradeUnit.getMetadata().stream()
                        .filter(o -> o.getKey().equals("PARENT_COMPLUTE_COLLECTION")
                                && !o.getValue().equals(clusterID))
                        .findFirst().isPresent();
                if (differentVcPresentinUpgradeGroup || differentClusterPresentinUpgradeGroup) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports pending only when NSX returns at least one EDGE status entry and the first is not
     * SUCCESS; an empty list counts as not pending.
     */
    @VisibleForTesting
    protected Boolean isEdgeClusterUpgradePending() {
        UpgradeOperations upgradeOperations = this.nsxtManagerConnection.getUpgradeOperations();
        UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(
                UpgradeUnitType.EDGE.name(), "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
            componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
            if (!"SUCCESS".equals(componentGroupUpgradeStatus)) {
                logger.info("The upgrade for EDGE component type is not completed, {}", componentGroupUpgradeStatus);
                return true;
            }
        }
        logger.debug("The upgrade for EDGE component type is {}", componentGroupUpgradeStatus);
        return false;
    }

    /**
     * This method will pause backup and wait up to the configured backup wait timeout
     * for the current backup operation to complete.
     * @return true if backup successfully disabled.
     */
    public boolean pauseBackup() {
        // Backup that is already disabled returns true at once, without waiting for any backup
        // still running.
        BackupConfiguration backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        if (backupConfiguration != null && !backupConfiguration.getBackupEnabled()) {
            logger.debug("backup is already disabled");
            return true;
        }
        // get current backup configuration
        backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        // A fresh copy is fetched right before the change so the update carries the current
        // settings.
        backupConfiguration.setBackupEnabled(false);
        logger.debug("Disabling the backup");
        backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .updateBackupConfig(backupConfiguration);
        logger.debug("backup value {} after suspending", backupConfiguration.getBackupEnabled());
        //Wait up to backupWaitTimeout for any ongoing backup to complete
        Long startTime = System.currentTimeMillis();
        boolean status = false;
        logger.debug("Waiting for any ongoing backup operation to complete.");
        // With the defaults, a 300,000 ms timeout and 60,000 ms sleep, the status is checked about
        // five times before giving up.
        while (System.currentTimeMillis() - startTime < backupWaitTimeout) {
            CurrentBackupOperationStatus currentBackupOperationStatus =
                    nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupStatus();
            logger.debug("currentBackupOperationStatus {}", currentBackupOperationStatus);
            // Operation type NONE, compared ignoring case, means no backup is running.
            if (currentBackupOperationStatus.getOperationType().equalsIgnoreCase("NONE")) {
                status = true;
                break;
            }
            VmwPrimitiveUtils.pithySleep(sleepTimeWhileBackupInprogress);
        }
        // On timeout backup is turned back on, so a failed pause leaves NSX backups enabled and
        // the method returns false.
        if (!status) {
            logger.debug("Current backup is taking longer than expected");
            //Resume the backup and report failure
            unpauseBackup();
        }
        // Success needs both an idle backup and the updated configuration reporting backup
        // disabled.
        if (status && backupConfiguration != null && !backupConfiguration.getBackupEnabled()) {
            logger.debug("backup disabled successfully");
            return true;
        }
        logger.debug("pausing backup failed");
        return false;
    }

    /**
     * This method will unpause(Enable) the backup if not already enabled
     * @return true if the backupConfiguration.getBackupEnabled is true
     */
    public boolean unpauseBackup() {
        // Already-enabled backup returns true; otherwise the current backup status is only read
        // and logged, the configuration is re-read, enabled and written, and the result is the
        // flag NSX returned after the update.
        BackupConfiguration backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        if (backupConfiguration != null && backupConfiguration.getBackupEnabled()) {
            logger.debug("backup is already enabled");
            return true;
        }
        CurrentBackupOperationStatus currentBackupOperationStatus =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupStatus();
        logger.debug("CurrentBackupOperationStatus {}", currentBackupOperationStatus);
       // get current backup configuration
        backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        backupConfiguration.setBackupEnabled(true);
        backupConfiguration =
                nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .updateBackupConfig(backupConfiguration);
        logger.debug("backup value {} after resume operation", backupConfiguration.getBackupEnabled());
        return backupConfiguration.getBackupEnabled();
    }

    /**
     * Keys are edge FQDNs and values edge node ids. For each node SSH is enabled by id, the
     * known-hosts entry refreshed by FQDN, and SSH disabled in finally even when the refresh
     * throws; a refresh returning false or throwing is only logged, while a failed SSH toggle
     * stops with the known-hosts failure status.
     */
    private NsxtUpgradeStatus refreshKnownHostsIfNecessaryForNsxtEdge(Map<String, String> edgeNodeDetails) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        if (MapUtils.isEmpty(edgeNodeDetails)) {
            return nsxtUpgradeStatus;
        }

        for (Map.Entry<String, String> edgeNodeDetail : edgeNodeDetails.entrySet()) {
            logger.debug("edge node details: fqdn: {} id: {}", edgeNodeDetail.getKey(), edgeNodeDetail.getValue());
            if (!enableDisableSshOnNsxtEdgeNode(edgeNodeDetail.getValue(), true)) {
                logger.error("Failed to enable ssh service on host {}", edgeNodeDetail.getKey());
                return getKnownHostFailedErrorDesc(edgeNodeDetail.getKey());
            }
            try {
                if (!vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(edgeNodeDetail.getKey())) {
                    logger.error("Failed to refresh ssh keys for node  {}", edgeNodeDetail.getKey());
                }
            } catch (Exception ex) {
                logger.error("refreshKnownHostsIfNecessaryForNsxtEdge failed for host {} with {}",
                        edgeNodeDetail.getKey(), ex.getMessage(), ex);
                setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            } finally {
                if (!enableDisableSshOnNsxtEdgeNode(edgeNodeDetail.getValue(), false)) {
                    logger.error("Failed to disable ssh service on host {}", edgeNodeDetail.getKey());
                    return getKnownHostFailedErrorDesc(edgeNodeDetail.getKey());
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Opens a short-lived raw REST connection to the current manager with its credentials and asks
     * it to toggle SSH on the edge node id; the result is true only when the returned runtime
     * state matches the request, and try-with-resources closes the connection.
     */
    private boolean enableDisableSshOnNsxtEdgeNode(String nodeId, boolean enableSsh) {
        String status = null;
        try (NsxtRawRestApiConnection nsxtRawRestApiConnection = nsxtConnectionFactory.openRawRestApiConnection(
                RemoteEndpoint.builder()
                        .address(nsxtManagerConnection.getHostName())
                        .username(nsxtManagerConnection.getUserName())
                        .password(nsxtManagerConnection.getPassword())
                        .build())) {

            status = nsxtRawRestApiConnection.
                    enableDisableSshOnTargetNode(nodeId, enableSsh).getRuntimeState();
            if ((SSH_START_STATUS.equalsIgnoreCase(status) && enableSsh)
                    || (SSH_STOP_STATUS.equalsIgnoreCase(status) && !enableSsh)) {
                return true;
            }
        } catch (Exception ex) {
            logger.error("enableDisableSshOnNsxtEdgeNode failed for {} with exception {}", nodeId, ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
        }
        logger.error("Failed to toggle ssh service {} for nodeId: {} with status: {}", enableSsh, nodeId, status);
        return false;
    }

    /**
     * Fills both errorDescription and remediation with localized text that includes the host name,
     * then returns the known-hosts failure status for the caller to return.
     */
    private NsxtUpgradeStatus getKnownHostFailedErrorDesc(String hostName) {
        String errorMessage = LcmLocalizationTools.getLocalizedMessage(
                NsxtUpgradeStatus.NSXT_UPGRADE_SECURITY_CONFIG_UPDATE_KNOWN_HOSTS_FAILED.name(), hostName);
        logger.error("Failed to update known_host file due to : {}", errorMessage);
        setErrorDescription(errorMessage);
        String remedyMessage = LcmLocalizationTools.getLocalizedMessage(
                nsxtUpgradeUtil.getRemediateMessageKey(NsxtUpgradeStatus.NSXT_UPGRADE_SECURITY_CONFIG_UPDATE_KNOWN_HOSTS_FAILED.name()),
                hostName);
        setRemediation(remedyMessage);
        return NsxtUpgradeStatus.NSXT_UPGRADE_SECURITY_CONFIG_UPDATE_KNOWN_HOSTS_FAILED;
    }

    /**
     * Same enable, refresh, disable cycle for manager nodes by FQDN, but a refresh returning false
     * stops with the known-hosts failure, while a thrown refresh is recorded and the loop
     * continues. A return from the finally block after a failed disable replaces any return from
     * the try block; both give the same status for that host.
     */
    private NsxtUpgradeStatus refreshKnownHostsIfNecessaryForNsxtNodes(Collection<String> nsxtManagers) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        for (String hostName : nsxtManagers) {
            logger.debug("NSX node fqdn: {}", hostName);
            if (!enableDisableSshOnNsxtNode(hostName, true)) {
                logger.error("Failed to enable ssh service on host {}", hostName);
                return getKnownHostFailedErrorDesc(hostName);
            }
            try {
                if (!vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(hostName)) {
                    logger.error("Failed to refresh ssh keys for host {}", hostName);
                    return getKnownHostFailedErrorDesc(hostName);
                }
            } catch (Exception ex) {
                logger.error("refreshKnownHostsIfNecessaryForNsxtNodes failed for host {} with {}",
                        hostName, ex.getMessage(), ex);
                setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            } finally {
                if (!enableDisableSshOnNsxtNode(hostName, false)) {
                    logger.error("Failed to disable ssh service on host {}", hostName);
                    return getKnownHostFailedErrorDesc(hostName);
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Connects directly to the given manager host with the credentials of the current connection;
     * the boolean from the start or stop call decides the result, and exceptions set the error
     * description and give false.
     */
    private boolean enableDisableSshOnNsxtNode(String nsxtManager, boolean enableSsh) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(RemoteEndpoint.builder()
                .address(nsxtManager)
                .username(nsxtManagerConnection.getUserName())
                .password(nsxtManagerConnection.getPassword())
                .build())) {
            if ((enableSsh && manager.nodeServices().startSshService())
                    || (!enableSsh && manager.nodeServices().stopSshService())) {
                return true;
            }
        } catch (Exception ex) {
            logger.error("enableDisableSshOnNsxtNode failed for {} with exception {}", nsxtManager, ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
        }
        logger.error("Failed to toggle ssh service {} for host: {}", enableSsh, nsxtManager);
        return false;
    }

    /**
     * Single-entry map from the cluster's resource name to its manager FQDNs; repeated FQDNs in
     * the IP-to-FQDN map collapse into one set entry.
     */
    private Map<String, Set<String>> getNsxtClusterNodesFqdn() {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        Set<String> managerHostNames = new HashSet<>(nsxtCluster.getManagerIpsFqdnMap().values());
        return Collections.singletonMap(nsxtCluster.getResourceName(), managerHostNames);
    }

    /**
     * Maps edge host name to edge node id; Collectors.toMap throws IllegalStateException if two
     * edge nodes share a host name.
     */
    private Map<String, String> getEdgeFqdnNodesMap() {
        return getClusterEdgeNodes().stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(NsxtEdgeNode::getHostName, NsxtEdgeNode::getEdgeNodeNsxtId));
    }

    /**
     * A null edge-cluster collection is treated as empty; each edge cluster is looked up again in
     * inventory, missing entities are dropped, and the nodes of all clusters are flattened into
     * one set.
     */
    private Set<NsxtEdgeNode> getClusterEdgeNodes() {
        return Optional.ofNullable(inventoryClient.getNsxtCluster(getNsxtClusterId()).getNsxtEdgeClusters())
                .orElse(Collections.emptySet()).stream()
                .map(edgeCluster -> inventoryClient.getNsxtEdgeClusterEntity(edgeCluster.getId()))
                .filter(Objects::nonNull)
                .map(com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster::getNsxtEdgeNodes)
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    /**
     * Host names of the edge nodes across all of the cluster's edge clusters; repeated names
     * collapse in the set.
     */
    public Set<String> getEdgeNodeHostNames() {
        return getClusterEdgeNodes().stream()
                .filter(Objects::nonNull)
                .map(NsxtEdgeNode::getHostName)
                .collect(Collectors.toSet());
    }

    public String getNsxtClusterId() {
        return nsxtClusterId;
    }

    public void setNsxtClusterId(String nsxtClusterId) {
        this.nsxtClusterId = nsxtClusterId;
    }

    public String getNsxtVcfId() {
        return nsxtVcfId;
    }

    public void setNsxtVcfId(String nsxtVcfId) {
        this.nsxtVcfId = nsxtVcfId;
    }

    public NsxtManagerConnection getNsxtManagerConnection() {
        return nsxtManagerConnection;
    }

    public void setNsxtManagerConnection(NsxtManagerConnection nsxtManagerConnection) {
        this.nsxtManagerConnection = nsxtManagerConnection;
    }

    public PrimitiveSpec getPrimitiveSpec() {
        return primitiveSpec;
    }

    public void setPrimitiveSpec(PrimitiveSpec primitiveSpec) {
        this.primitiveSpec = primitiveSpec;
    }

    public List<String> getComponentUpgradeGroupIds() {
        return componentUpgradeGroupIds;
    }

    public void setComponentUpgradeGroupIds(List<String> componentUpgradeGroupIds) {
        this.componentUpgradeGroupIds =
                componentUpgradeGroupIds;
    }

    public Map<String, NsxtUpgradeUnitGroupConfig> getComponentUpgradeUnitGroupConfigs() {
        return componentUpgradeUnitGroupConfigs;
    }

    /**
     * A null map is stored first and then makes the logging line throw NullPointerException, so
     * callers pass an empty map rather than null.
     */
    public void setComponentUpgradeUnitGroupConfigs(
            Map<String, NsxtUpgradeUnitGroupConfig> componentUpgradeUnitGroupConfigs) {
        this.componentUpgradeUnitGroupConfigs =
                componentUpgradeUnitGroupConfigs;
        logger.debug("Setting upgrade unit config {}", componentUpgradeUnitGroupConfigs.values().stream()
                .map(NsxtUpgradeUnitGroupConfig::toString).collect(Collectors.joining()));
    }

    public Map<String, String> getGroupIdstoResourceIdMap() {
        return groupIdstoResourceIdMap;
    }

    public void setGroupIdstoResourceIdMap(Map<String, String> groupIdstoResourceIdMap) {
        this.groupIdstoResourceIdMap =
                groupIdstoResourceIdMap;
    }

    public void setGroupIdstoPrimitiveSpec(Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        this.groupIdstoPrimitiveSpec = groupIdstoPrimitiveSpec;
    }

    /**
     * Requires setGroupIdstoPrimitiveSpec to have been called; an unknown key gives null, which is
     * then handed to the notification helpers.
     */
    public PrimitiveSpec getPrimitiveSpecForGroupId(String groupId) {
        return groupIdstoPrimitiveSpec.get(groupId);
    }

    public String getRemediation() {
        return remediation;
    }

    public void setRemediation(String remediation) {
        this.remediation = remediation;
    }

    public long getEndTimeForUpgradeToComplete() {
        return endTimeForUpgradeToComplete;
    }

    /**
     * Setting 0 turns off the deadline in waitForNsxtManagerUpgradeToComplete; any other value is
     * read as an absolute epoch time in milliseconds.
     */
    public void setEndTimeForUpgradeToComplete(long endTimeForUpgradeToComplete) {
        this.endTimeForUpgradeToComplete = endTimeForUpgradeToComplete;
    }


    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public NsxtUpgradeStage getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(NsxtUpgradeStage currentStage) {
        this.currentStage = currentStage;
    }

    public void clearErrorDescription() {
        this.errorDescription = null;
    }

    /**
     * Records the cancel attempt as an upgrade activity before calling NSX, so it is recorded even
     * if the abort fails; returns true only when abortPrechecks did not throw, which is what stops
     * waitForCompletionOfPrecheck from trying again.
     */
    public boolean cancelPrecheck() {
        String message = "Calling NSX to cancel precheck for upgrade " + primitiveSpec.getUpgradeId();
        logger.info(message);
        upgradeActivityClient.saveActivity(primitiveSpec.getUpgradeId(), message);
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                    this.nsxtManagerConnection.getUpgradeCoordinatorOperations();
            upgradeCoordinatorOperations.abortPrechecks();
            return true;
        } catch (Exception exc) {
            logger.error("Cancel precheck failed: {}", exc.toString());
            return false;
        }
    }

    /**
     * Cancels by pausing the NSX upgrade, not aborting it; the manager wait loop then reports
     * cancelled once the component shows PAUSED, and a false result on any exception lets the next
     * poll try again.
     */
    public boolean cancelUpgrade() {
        String message = "Calling NSX to cancel upgrade for upgrade " + primitiveSpec.getUpgradeId();
        logger.info(message);
        upgradeActivityClient.saveActivity(primitiveSpec.getUpgradeId(), message);
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                    this.nsxtManagerConnection.getUpgradeCoordinatorOperations();
            upgradeCoordinatorOperations.pauseUpgrade();
            return true;
        } catch (Exception exc) {
            logger.error("Cancel upgrade failed: {}", exc.toString());
            return false;
        }
    }
}
