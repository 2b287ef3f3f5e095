/*
 * Submits precheck runs and partial retries to the UPF precheck platform, records each run as a
 * CheckSetUberData entry keyed by a generated run id, and reads results back for callers. A
 * typical run first takes the per-domain lock, then builds a PrecheckResourceInputSpec from the
 * REST input and submits it, then stores the returned task ids. The lock is released later.
 * Results come from a compressed file or the in-memory record when scale mode is on, or are
 * assembled from the UPF task, the assessment run or both when it is off. The static
 * domainPrecheckCache is shared by every instance. On context shutdown, tracked UPF tasks are
 * cancelled and waited on for up to ten seconds.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.export.ExportTask;
import com.vmware.evo.sddc.lcm.services.precheck.model.CheckSetGetFilterParams;
import com.vmware.evo.sddc.lcm.services.precheck.model.DiscoveryOutputRestStatus;
import com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentAssemblers;
import com.vmware.evo.sddc.lcm.services.precheck.util.PrecheckResponseAssemblerUtil;
import com.vmware.evo.sddc.lcm.services.precheck.util.UnifiedPrecheckPlatformUtil;
import com.vmware.evo.sddc.lcm.services.spi.AssessmentPrechecksService;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UnifiedPrecheckFrameworkService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.ChecksetPersistenceUtil;
import com.vmware.evo.sddc.lcm.services.util.ChecksetTaskAggregationHandler;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckRetryService;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckService;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryProgressRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DomainInfoRest;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberState;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.CheckSetRunInputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.ResourceSelectionInput;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Implementation of the UnifiedPrecheckFrameworkService interface.
 * This class provides methods to interact with the Unified Prechecks Framework (UPF)
 * for running prechecks.
 */
@Component
@Slf4j
public class UnifiedPrecheckFrameworkServiceImpl implements UnifiedPrecheckFrameworkService {

    /**
     * Used to submit orchestrator tasks, to look up GenericTask objects by platform task id, and
     * to reach the tasks that are cancelled at shutdown.
     */
    private final PrecheckService precheckService;
    /**
     * Used only by runUpfPartialRetry to start a retry limited to selected states of an earlier
     * run.
     */
    private final PrecheckRetryService precheckRetryService;

    /**
     * Holds export tasks keyed by run id. The domain lock consults it so that a new precheck
     * cannot start while the last run's export is still going.
     */
    private final PrecheckExportService precheckExportService;
    private final LcmManifestService lcmManifestService;
    /**
     * Store of CheckSetUberData records. insert generates the run id that callers use afterwards,
     * and the store also answers domain-to-latest-run lookups and the shutdown scan.
     */
    private final CheckSetDataService checkSetDataService;
    /**
     * Its isScaleEnabled flag decides whether domain locking is enforced and whether results are
     * read from the record and file or rebuilt from the services.
     */
    private final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil;
    /**
     * Converts assessment DiscoveryOutput objects into the REST model and reduces full outputs to
     * summaries.
     */
    private final AssessmentAssemblers assessmentAssemblers;
    private final AssessmentPrechecksService assessmentPrechecksService;
    /**
     * Builds the error-shaped DiscoveryOutputRest returned when a result cannot be read, so that
     * reads report failure in the payload instead of throwing.
     */
    private final ChecksetTaskAggregationHandler checksetTaskAggregationHandler;
    /**
     * This field and the helper below are used only while taking the domain lock, to decide
     * whether an in-progress upgrade blocks a new precheck.
     */
    private final UpgradeService upgradeService;
    private final UpgradeServiceHelper upgradeServiceHelper;

    /**
     * Constructor for UnifiedPrecheckFrameworkServiceImpl.
     *
     * @param precheckService       The service responsible for prechecks.
     * @param precheckRetryService  The service responsible for retrying prechecks.
     * @param lcmManifestService    The service for managing LCM manifests.
     * @param unifiedPrecheckPlatformUtil Utility class for UPF platform operations.
     */
    @Autowired
    public UnifiedPrecheckFrameworkServiceImpl(final PrecheckService precheckService,
            final PrecheckRetryService precheckRetryService,
            final PrecheckExportService precheckExportService,
            LcmManifestService lcmManifestService,
            CheckSetDataService checkSetDataService, UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil,
            AssessmentAssemblers assessmentAssemblers,
            AssessmentPrechecksService assessmentPrechecksService,
            ChecksetTaskAggregationHandler checksetTaskAggregationHandler,
            UpgradeService upgradeService,
            UpgradeServiceHelper upgradeServiceHelper) {
        // Spring supplies each dependency once through this constructor, and the final fields keep
        // them fixed for the bean's lifetime.
        this.precheckService = precheckService;
        this.precheckRetryService = precheckRetryService;
        this.precheckExportService = precheckExportService;
        this.lcmManifestService = lcmManifestService;
        this.checkSetDataService = checkSetDataService;
        this.unifiedPrecheckPlatformUtil = unifiedPrecheckPlatformUtil;
        this.assessmentAssemblers = assessmentAssemblers;
        this.assessmentPrechecksService = assessmentPrechecksService;
        this.checksetTaskAggregationHandler = checksetTaskAggregationHandler;
        this.upgradeService = upgradeService;
        this.upgradeServiceHelper = upgradeServiceHelper;
    }

    private static final String IN_PROGRESS = "IN_PROGRESS";

    /**
     * Upper bound for the wait loop in cancelUpfTask. The comparison uses whole seconds, so the
     * loop stops once ten full seconds have passed.
     */
    private static final Integer SHUTDOWN_WAIT_TIME_IN_SECONDS = 10;

    // Thread-safe map to track domain IDs with ongoing prechecks
    private static final Map<String, Boolean> domainPrecheckCache = new ConcurrentHashMap<>();

    /**
     * Runs prechecks based on the provided spec.
     *
     * @param checkSetRunInputRest The spec describing the checks to be performed.
     * @return A TaskResponse for the submitted precheck task.
     */
    @Override
    public TaskResponse runPrechecks(CheckSetRunInputRest checkSetRunInputRest, Map<String, String> resourceTypeToTargetVersionMap) {
        log.info("Invoking UPF Framework for running prechecks for spec {}", checkSetRunInputRest);
        TaskResponse taskResponse;
        // The spec is built outside the try block. A failure there keeps its own
        // UPF_PRECHECK_INPUT_SPEC_CREATION_FAILED code and is not rewrapped as a trigger failure.
        PrecheckResourceInputSpec precheckResourceInputSpec = createUpfPrecheckResourceInputSpec(checkSetRunInputRest, resourceTypeToTargetVersionMap);
        try {
            // Submission can return a response that reports failure instead of throwing, so the
            // response is checked before it is returned.
            taskResponse = precheckService.submitPrecheckOrchestratorTask(precheckResourceInputSpec);
            log.debug("UPF precheck task submission response : {}", taskResponse);
            if (UnifiedPrecheckPlatformUtil.isUpfTaskSubmissionSuccessful(taskResponse)) {
                return taskResponse;
            }
        } catch (Exception e) {
            // Any exception from submission, including an LcmException, is replaced by
            // UPF_TRIGGER_PRECHECK_FAILED, and only its message is carried over.
            log.error(LcmErrorCode.UPF_TRIGGER_PRECHECK_FAILED.withArgs(e.getMessage()).toString());
            throw new LcmException(LcmErrorCode.UPF_TRIGGER_PRECHECK_FAILED.withArgs(e.getMessage()));
        }
        // Reached only when submission returned normally but the response does not count as
        // successful; the reason is read from that response.
        String failureMessage = UnifiedPrecheckPlatformUtil.getTaskSubmissionFailureReason(taskResponse);
        log.error(LcmErrorCode.UPF_TRIGGER_PRECHECK_FAILED.withArgs(failureMessage).toString());
        throw new LcmException(LcmErrorCode.UPF_TRIGGER_PRECHECK_FAILED.withArgs(failureMessage));
    }

    /**
     * Runs a UPF partial retry based on the provided original run ID.
     *
     * @param upfOriginalRunId The original run ID of the UPF task to retry.
     * @return A TaskResponse containing the results of the UPF partial retry, or null if no UPF retry was run.
     */
    @Override
    public TaskResponse runUpfPartialRetry(String upfOriginalRunId, List<String> upfTargetStateIds) {
        // A null original run id or an empty state list means there is nothing to retry, and null
        // is returned. The list is dereferenced whenever the run id is non-null, so callers must
        // pass a list, even an empty one.
        if (upfOriginalRunId != null && !upfTargetStateIds.isEmpty()) {
            TaskResponse taskResponse;
            try {
                // The retry service takes the state ids first and the original run id second,
                // which is the reverse of this method's parameters.
                taskResponse = precheckRetryService.triggerPartialRetryWorkflow(upfTargetStateIds, upfOriginalRunId);
                log.debug("UPF precheck retry task submission response : {}", taskResponse);
                if (UnifiedPrecheckPlatformUtil.isUpfTaskSubmissionSuccessful(taskResponse)) {
                    return taskResponse;
                }
            } catch (Exception exception) {
                log.error(LcmErrorCode.UPF_PARTIAL_RETRY_FAILED.withArgs(upfOriginalRunId, exception.getMessage()).toString());
                throw new LcmException(LcmErrorCode.UPF_PARTIAL_RETRY_FAILED.withArgs(upfOriginalRunId, exception.getMessage()));
            }
            // Same shape as runPrechecks: a non-successful response ends in
            // UPF_PARTIAL_RETRY_FAILED, with both the original run id and the response's reason in
            // the message.
            String failureMessage = UnifiedPrecheckPlatformUtil.getTaskSubmissionFailureReason(taskResponse);
            log.error(LcmErrorCode.UPF_PARTIAL_RETRY_FAILED.withArgs(upfOriginalRunId, failureMessage).toString());
            throw new LcmException(LcmErrorCode.UPF_PARTIAL_RETRY_FAILED.withArgs(upfOriginalRunId, failureMessage));
        }
        return null;
    }

    /**
     * Creates and saves the CheckSetUberData request.
     *
     * @param discoveryOutputRest  The discovery output REST response.
     * @param domainIds            The IDs of the domains associated with the checkset.
     * @param assessmentTaskId     The task ID of the assessment check-set.
     * @param upfTaskId            The task ID of the UPF check-set.
     * @return The unique identifier for the checkset run.
     */
    @Override
    public UUID createAndInsertCheckSetUberData(DiscoveryOutputRest discoveryOutputRest, String domainIds, UUID assessmentTaskId, String upfTaskId) {
        // A run must be backed by an assessment task, a UPF task or both. If both are null, the
        // call fails before anything is stored.
        validateTaskIds(assessmentTaskId, upfTaskId);
        // The assessment UUID is stored as a string, or null when absent. Which of the two ids are
        // present later decides the CheckSetUberState used by getDiscoveryOutputRestFromService.
        CheckSetUberData checkSetUberData = CheckSetUberData.builder()
                .assessmentTaskId(assessmentTaskId != null ? assessmentTaskId.toString() : null)
                .precheckPlatformTaskId(upfTaskId)
                .domainId(domainIds)
                .discoveryOutputRest(discoveryOutputRest)
                .build();
        // The store generates the run id returned here. Later reads, retries, exports and cleanup
        // all address the run by this id.
        return checkSetDataService.insert(checkSetUberData);
    }

    /**
     * This method is to ensure that two precheck requests wont be running for the same domain at
     * the same time. It tries to acquire a lock on the domainID to ensure that if there is a
     * request already running for the same domain ID, the new one will be rejected.
     * @param domainId - The domain ID on which the lock is to be acquired.
     */
    @Override
    public void acquirePrecheckLockOnDomain(String domainId, CheckSetRunInputRest checkSetRunInputRest) {
        // With scale disabled, none of the checks below run and nothing is recorded, so release is
        // a no-op in that mode as well.
        if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
            return;
        }
        // Locking on the map makes the containsKey check, the lookups and the final put one atomic
        // step. The ConcurrentHashMap alone would still let two threads pass the check for the
        // same domain.
        synchronized (domainPrecheckCache) {
            // An entry means another request for this domain is between acquire and release in
            // this process.
            if (domainPrecheckCache.containsKey(domainId)) {
                log.error("Another pre-check request is under processing for this domain {}", domainId);
                throw new LcmException(LcmErrorCode.CONCURRENT_PRECHECK_REQUESTS_NOT_SUPPORTED_ON_DOMAIN
                    .withArgs(domainId));
            }

            // Check the most recent pre-check run of the domain. If it is still running, throw an error
            Optional<UUID> recentUberTaskId = checkSetDataService.findUberIdByDomainId(domainId);
            // The latest persisted run for the domain also blocks when its record is not
            // completed. A missing record, where getCheckSetData returns null, is treated as not
            // running.
            if (recentUberTaskId.isPresent()) {
                CheckSetUberData checkSetUberData = checkSetDataService.getCheckSetData(recentUberTaskId.get());
                if (checkSetUberData != null && !checkSetUberData.isCompleted()) {
                    log.error("Another pre-check task {} is running on this domain {}", recentUberTaskId.get(), domainId);
                    throw new LcmException(LcmErrorCode.CONCURRENT_PRECHECK_REQUESTS_NOT_SUPPORTED_ON_DOMAIN
                            .withArgs(domainId));
                }
                // The export check runs only when a previous run exists, since the export is
                // looked up by that run's id; a domain with no recorded run skips the export check.
                ExportTask exportTask = getExportTask(recentUberTaskId.get());
                // No export task for the last run means there is no export to wait for.
                if (exportTask != null) {
                    ExportTask.Status exportStatus = unifiedPrecheckPlatformUtil.getExportStatusFromExportTask(exportTask);
                    // Only a status in ExportTask.Status.terminalStatuses() lets the new precheck
                    // proceed. Any other status, such as one still running, rejects it.
                    if (!ExportTask.Status.terminalStatuses().contains(exportStatus)) {
                        log.error(LcmErrorCode.PRECHECK_NOT_SUPPORTED_DURING_EXPORT.withArgs(exportTask.getTaskId(), domainId)
                                .toString());
                        throw new LcmException(LcmErrorCode.PRECHECK_NOT_SUPPORTED_DURING_EXPORT
                                .withArgs(exportTask.getTaskId(), domainId));
                    }
                }
            }
            // Check for IN PROGRESS Upgrades associated with the domain ID
            if (!shouldAllowEsxCommitPrecheckDuringUpgrade(checkSetRunInputRest)
                    && isUpgradeInProgressForDomainWithOptimizedWindow(domainId)) {
                // Reached when the ESX commit exception does not apply and an upgrade that is not
                // ignored is in progress for the domain. The exception is checked first, so
                // upgrade lookups run only when it does not apply.
                log.error(LcmErrorCode.PRECHECK_NOT_SUPPORTED_DURING_UPGRADE.withArgs(domainId)
                        .toString());
                throw new LcmException(LcmErrorCode.PRECHECK_NOT_SUPPORTED_DURING_UPGRADE
                    .withArgs(domainId));
            }
            // The domain is marked only after every check passes, so a rejected request leaves no
            // entry. The Boolean value is just a marker, and the caller must call
            // releasePrecheckLockOnDomain to free the domain.
            domainPrecheckCache.put(domainId, true);
        }
    }

    /**
     * This method is to release the lock on the domain ID.
     * @param domainId - The domain ID on which the lock is to be released.
     */
    @Override
    public void releasePrecheckLockOnDomain(String domainId) {
        // Gated by the same flag as acquire, so a lock taken while scale was on is released only
        // while it is still on.
        if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
            return;
        }

        // Releasing a domain that holds no entry does nothing, so a repeated release is harmless.
        if (domainPrecheckCache.containsKey(domainId)) {
            domainPrecheckCache.remove(domainId);
            log.debug("Removed domain ID {} from the cache", domainId);
        }
    }

    /**
     * Validates that at least one task ID is present.
     *
     * @param assessmentTaskId the task ID of the assessment check-set.
     * @param upfTaskId        the task ID of the UPF check-set.
     * @throws LcmException if both task IDs are null.
     */
    private void validateTaskIds(UUID assessmentTaskId, String upfTaskId) {
        // Both ids null means the run would have nothing to read results from.
        if (assessmentTaskId == null && upfTaskId == null) {
            log.error(LcmErrorCode.ASSESSMENT_AND_UPF_TASK_EMPTY.toString());
            throw new LcmException(LcmErrorCode.ASSESSMENT_AND_UPF_TASK_EMPTY);
        }
    }

    /**
     * Clears the run's export task and CSV file first, so exportOnly true removes only the export
     * and keeps the stored record, while false also deletes the record. Every failure is logged
     * and swallowed, so callers get no signal that cleanup failed.
     */
    @Override
    public void removePrecheckDetailsFromCheckSetUberData(UUID originalRunId, Boolean exportOnly) {
        try {
            clearExport(originalRunId);
            if (exportOnly) {
                return;
            }
            checkSetDataService.remove(originalRunId.toString());
        } catch (Exception exception) {
            log.error("Exception occurred which cleaning precheck result for {}. Exception", originalRunId, exception);
        }
    }

    /**
     * Starts the export and returns its task at once. The same run id later finds the task through
     * getExportTask, and acquirePrecheckLockOnDomain uses that to block new prechecks until the
     * task reaches a terminal status.
     */
    @Override
    public ExportTask createExport(UUID runId, Path validationResultPath, Path outputPath) {
        log.info("Starting async export");
        return precheckExportService.createExport(runId, validationResultPath, outputPath);
    }

    /**
     * A null result means no export exists for the run, which the domain lock treats as nothing to
     * wait for.
     */
    @Override
    public ExportTask getExportTask(UUID runId) {
        return precheckExportService.getExportTask(runId);
    }

    /**
     * The task entry is removed before the file is deleted, inside one try block. If the removal
     * throws, the file deletion is skipped, and either failure is only logged.
     */
    private void clearExport(UUID runId) {
        try {
            log.info("Cleaning Export for runId {}", runId);
            precheckExportService.removeExportTask(runId);
            FileUtils.delete(ChecksetPersistenceUtil.getCsvExportPath(runId).toFile());
        } catch (Exception exception) {
            log.error("Exception occurred which cleaning export result for {}. Exception", runId, exception);
        }
    }

    /**
     * Returns whatever ids the export service currently tracks.
     */
    @Override
    public Set<String> getAllExportTaskIds() {
        return precheckExportService.getAllExportTaskIds();
    }

    /**
     * Creates the Unified Precheck Framework resource input spec from checkset run input spec.
     *
     * @param checkSetRunInputRest  run checkset input spec.
     * @return The Unified Precheck Framework resource input spec.
     */
    private PrecheckResourceInputSpec createUpfPrecheckResourceInputSpec(CheckSetRunInputRest checkSetRunInputRest,
                                                                         Map<String, String> resourceTypeToTargetVersionMap) {
        // The perspective comes from the upgrade id and target version on the input. It then
        // decides whether each resource gets UpgradeData and whether a separate domain resource is
        // added.
        try {
            String upgradeId = UnifiedPrecheckPlatformUtil.getUpgradeId(checkSetRunInputRest);
            String targetVersion = UnifiedPrecheckPlatformUtil.getTargetVersion(checkSetRunInputRest);
            PrecheckPerspective precheckPerspective = UnifiedPrecheckPlatformUtil.getPrecheckPerspective(upgradeId, targetVersion);

            // Only non-null values go into the context, so a run with no upgrade id carries no
            // "upgradeId" key at all rather than a null value.
            Map<String, Object> context = new HashMap<>();
            if (upgradeId != null) {
                context.put("upgradeId", upgradeId);
            }
            if (targetVersion != null) {
                context.put("targetVersion", targetVersion);
            }

            // Building the resources can throw, for example when a planning run lacks a target
            // version for a selected component type. The catch below turns that into this method's
            // creation error.
            PrecheckResourceInputSpec precheckResourceInputSpec =
                    PrecheckResourceInputSpec.builder()
                            .perspective(precheckPerspective)
                            .resources(buildResources(checkSetRunInputRest.getResources(),
                                    targetVersion, upgradeId, precheckPerspective, resourceTypeToTargetVersionMap))
                            .context(context).build();
            log.debug("UPF Precheck resource input spec is : {}", precheckResourceInputSpec);
            return precheckResourceInputSpec;
        } catch (Exception exception) {
            // Every exception, including an LcmException with its own code, is reported as
            // UPF_PRECHECK_INPUT_SPEC_CREATION_FAILED carrying the original message.
            log.error(LcmErrorCode.UPF_PRECHECK_INPUT_SPEC_CREATION_FAILED.withArgs(exception.getMessage().toString()).toString());
            throw new LcmException(LcmErrorCode.UPF_PRECHECK_INPUT_SPEC_CREATION_FAILED.withArgs(exception.getMessage().toString()));
        }
    }

    /**
     * Build Upgrade data for the UPF.
     *
     * @param resource                      Resource to get upgrade data from.
     * @param targetVersion                 Target version.
     * @param upgradeId                     Upgrade ID.
     * @param precheckPerspective           Precheck perspective.
     * @param resourceTypeToTargetVersionMap Resource type to target version map.
     * @return Upgrade data for the UPF.
     */
    private UpgradeData buildUpgradeData(ResourceSelectionInput resource,
            String targetVersion, String upgradeId, Map<String, String> resourceTypeToTargetVersionMap,
            PrecheckPerspective precheckPerspective) {
        // Readiness runs carry no upgrade details per resource.
        if (PrecheckPerspective.GENERAL_UPGRADE_READINESS.equals(precheckPerspective)) {
            return null;
        }
        // Lookups in the target version map use the bundle component type derived from the
        // resource type, not the raw resource type.
        String bundleComponentType = UnifiedPrecheckPlatformUtil.toBundleComponentType(resource.getResourceType());
        if (PrecheckPerspective.UPGRADE_PLANNING.equals(precheckPerspective)) {
            // Planning needs a version for each selected component type. For example, a map
            // holding a version for the converted type gives that version, while a missing entry
            // throws RESOURCE_TARGET_VERSION_NOT_FOUND naming the resource and the run-wide target
            // version.
            String targetVersionForResource = resourceTypeToTargetVersionMap.get(bundleComponentType);
            if (targetVersionForResource == null) {
                log.error(LcmErrorCode.RESOURCE_TARGET_VERSION_NOT_FOUND.withArgs(resource.getResourceId(), targetVersion).toString());
                throw new LcmException(LcmErrorCode.RESOURCE_TARGET_VERSION_NOT_FOUND.withArgs(resource.getResourceId(), targetVersion));
            }
            return UpgradeData.builder()
                .upgradeId(upgradeId)
                .upgradeVersion(targetVersionForResource)
                .upgradeComponent(bundleComponentType)
                .build();
        } else if (PrecheckPerspective.UPGRADE_COMMIT.equals(precheckPerspective)) {
            // Commit runs use one run-wide target version for every resource and ignore the
            // version map.
            return UpgradeData.builder()
                .upgradeId(upgradeId)
                .upgradeVersion(targetVersion)
                .upgradeComponent(bundleComponentType)
                .build();
        }
        // Any perspective other than readiness, planning or commit also yields no upgrade data.
        return null;
    }

    /**
     * Build resources for the UPF.
     *
     * @param resources                      Resources to build from.
     * @param targetVersion                 Target version.
     * @param upgradeId                     Upgrade ID.
     * @param precheckPerspective          Precheck perspective.
     * @param resourceTypeToTargetVersionMap Resource type to target version map.
     * @return List of resource info objects.
     */
    private List<ResourceInfo> buildResources(List<ResourceSelectionInput> resources, String targetVersion,
            String upgradeId, PrecheckPerspective precheckPerspective, Map<String, String> resourceTypeToTargetVersionMap) {
        // Collects the types of the non-domain resources actually chosen, so the domain resource
        // later gets versions only for those types. It is filled as a side effect of the stream,
        // so it is complete only after collect finishes.
        Set<String> selectedResourceTypes = new HashSet<>();
        // Null entries are skipped. DOMAIN entries are left out of this list and are handled once,
        // separately, after it is built.
        List<ResourceInfo> upfResources = resources.stream()
                .filter(Objects::nonNull)
                .filter(resource -> !resource.getResourceType().equals(ResourceType.DOMAIN.toString()))
                .map(resource -> {
                    // Upgrade data is built before the domain is validated, so a missing planning
                    // target version is reported even when the resource's domain would also fail
                    // validation.
                    UpgradeData upgradeData = buildUpgradeData(resource, targetVersion, upgradeId, resourceTypeToTargetVersionMap, precheckPerspective);
                    selectedResourceTypes.add(resource.getResourceType());
                    UnifiedPrecheckPlatformUtil.validateDomain(resource);
                    // Each resource carries a copy of its own domain's id, name and type taken
                    // from the REST input.
                    return ResourceInfo.builder()
                            .resourceType(resource.getResourceType())
                            .resourceName(resource.getResourceName())
                            .resourceId(resource.getResourceId())
                            .domain(DomainInfo.builder()
                                    .domainId(resource.getDomain().getDomainId())
                                    .domainName(resource.getDomain().getDomainName())
                                    .domainType(resource.getDomain().getDomainType())
                                    .build())
                            .upgradeData(upgradeData)
                            .build();
                }).collect(Collectors.toList());
        // Separately add Domain Resource to list of resources
        if (UnifiedPrecheckPlatformUtil.isDomainResourceApplicable(precheckPerspective)) {
            // Stays empty unless the run is planning, so other perspectives pass an empty map to
            // createDomainResource.
            Map<String, String> selectedResourceTypeToTargetVersionMap = new HashMap<>();
            if (PrecheckPerspective.UPGRADE_PLANNING.equals(precheckPerspective)) {
                // Narrows the full version map to the selected component types. For example, if
                // only one resource type was chosen, only that type's entry reaches the domain
                // resource.
                selectedResourceTypeToTargetVersionMap = UnifiedPrecheckPlatformUtil.getSelectedResourceTypeToTargetVersionMap
                        (selectedResourceTypes, resourceTypeToTargetVersionMap);
            }
            // When the domain resource applies, the input must include a DOMAIN entry. Otherwise
            // get() throws NoSuchElementException, which createUpfPrecheckResourceInputSpec
            // reports as a spec creation failure.
            ResourceSelectionInput domainSelectionInput = resources.stream()
                            .filter(resource -> resource.getResourceType().equals(ResourceType.DOMAIN.toString()))
                            .findAny().get();
            DomainInfoRest domainInfo = domainSelectionInput.getDomain();
            ResourceInfo domainResource = UnifiedPrecheckPlatformUtil.createDomainResource(
                domainInfo.getDomainId(), domainInfo.getDomainName(), domainInfo.getDomainType(), precheckPerspective, selectedResourceTypeToTargetVersionMap);
            // createDomainResource can yield null, in which case only the individual resources are
            // submitted.
            if (domainResource != null) {
                upfResources.add(domainResource);
            }
        }
        return upfResources;
    }

    /**
     * Creates and saves the CheckSetUberData for a retry, based on the data of the original run.
     *
     * @param assessmentRetryTaskId  retry assessment task id.
     * @param upfRetryTaskId          The upf retry task id.
     * @param oldUberTaskId The unique identifier for the original checkset run.
     * @return The unique identifier for the retry checkset run.
     */
    @Override
    public UUID createAndInsertCheckSetUberDataForRetry(UUID assessmentRetryTaskId, String upfRetryTaskId, UUID oldUberTaskId) {
        // Same rule as validateTaskIds: a retry must start at least one new task.
        if (assessmentRetryTaskId == null && upfRetryTaskId == null) {
            log.error(LcmErrorCode.ASSESSMENT_AND_UPF_TASK_EMPTY.toString());
            throw new LcmException(LcmErrorCode.ASSESSMENT_AND_UPF_TASK_EMPTY);
        }
        // The original record supplies the domain and the task ids that the retry does not
        // replace, so a missing one stops the retry.
        CheckSetUberData oldCheckSetUberData = checkSetDataService.getCheckSetData(oldUberTaskId);
        if (oldCheckSetUberData == null) {
            log.error(LcmErrorCode.UBER_TASK_NOT_FOUND.withArgs(oldUberTaskId).toString());
            throw new LcmException(LcmErrorCode.UBER_TASK_NOT_FOUND.withArgs(oldUberTaskId));
        }
        // Only the "pre-check-metadata-json" artifact is carried from the original run. All other
        // presented artifacts are left behind, and the map stays empty when the original had none.
        Map<String, Object> artifactsMap = new HashMap<>();
        if ((oldCheckSetUberData.getDiscoveryOutputRest() != null) && (oldCheckSetUberData.getDiscoveryOutputRest().getPresentedArtifactsMap() != null)) {
            log.debug("Fetching metadata json from parent precheck task {}", oldUberTaskId);
            artifactsMap.put("pre-check-metadata-json",
                PrecheckResponseAssemblerUtil.extractAndConvertDiscoveryMetadata(oldCheckSetUberData.getDiscoveryOutputRest().getPresentedArtifactsMap(),
                    "pre-check-metadata-json"));
        }
        // The retry record starts fresh at IN_PROGRESS, zero percent, and the current time, and
        // does not inherit the original run's status.
        DiscoveryOutputRest discoveryOutputRest = DiscoveryOutputRest.builder()
            .status(String.valueOf(DiscoveryOutput.StatusEnum.IN_PROGRESS))
            .discoveryProgress(DiscoveryProgressRest.builder().percentageComplete(0).build())
            .timestamp(Instant.now())
            .presentedArtifactsMap(artifactsMap)
            .build();
        // Ids start as the original's and are overwritten only by the retry ids given. For
        // example, a UPF-only retry keeps the original assessment task id, so the new run still
        // reads the old assessment results.
        CheckSetUberData newCheckSetUberData = CheckSetUberData.builder()
                .domainId(oldCheckSetUberData.getDomainId())
                .assessmentTaskId(oldCheckSetUberData.getAssessmentTaskId())
                .precheckPlatformTaskId(oldCheckSetUberData.getPrecheckPlatformTaskId())
                .discoveryOutputRest(discoveryOutputRest)
                .build();

        if (assessmentRetryTaskId != null) {
            newCheckSetUberData.setAssessmentTaskId(assessmentRetryTaskId.toString());
        }

        if (upfRetryTaskId != null) {
            newCheckSetUberData.setPrecheckPlatformTaskId(upfRetryTaskId);
        }

        // Returns a new run id. The original record is left as it was.
        return checkSetDataService.insert(newCheckSetUberData);
    }


    /**
     * API to allow provides the task result of the checkset for the provided run for given ID.
     *
     * @param uberId the checkset run identifier.
     */
    @Override
    public DiscoveryOutputRest getChecksetResult(String uberId, boolean filterBySeverity) {
        // Only IOException is converted to UNABLE_TO_RETRIEVE_PRECHECK_EXECUTION_RESULT; other
        // exceptions from loading pass through unchanged.
        try {
            String fileNameForRunId;
            // The file name is the run id plus a suffix. For example, run id "r1" reads
            // "r1-filtered.gz" when filtering by severity and "r1.gz" otherwise.
            if (filterBySeverity) {
                fileNameForRunId = uberId + "-filtered.gz";
            } else {
                fileNameForRunId = uberId + ".gz";
            }
            DiscoveryOutputRest discoveryOutputRest = ChecksetPersistenceUtil.loadDiscoveryOutputFromCompressedJson(fileNameForRunId);
            log.trace("Loaded check-set results for uberId {} from File: {}", uberId, fileNameForRunId);
            return discoveryOutputRest;
        } catch (IOException e) {
            log.error(LcmErrorCode.UNABLE_TO_RETRIEVE_PRECHECK_EXECUTION_RESULT.withArgs(e.getMessage()).toString());
            throw new LcmException(LcmErrorCode.UNABLE_TO_RETRIEVE_PRECHECK_EXECUTION_RESULT.withArgs(e.getMessage()));
        }
    }

    /**
     * Saves the check-set task result using the provided identifier.
     */
    @Override
    public void persistChecksetResult(String uberId, DiscoveryOutputRest result) {
        try {
            // Any failure while writing, not only an IO failure, is reported as
            // PRECHECK_EXECUTION_FAILED.
            ChecksetPersistenceUtil.saveDiscoveryOutputAsCompressedJson(uberId, result);
        } catch (Exception e) {
            log.error(LcmErrorCode.PRECHECK_EXECUTION_FAILED.withArgs(e.getMessage()).toString());
            throw new LcmException(LcmErrorCode.PRECHECK_EXECUTION_FAILED.withArgs(e.getMessage()));
        }
    }

    /**
     * With scale on, the summary is built from the in-memory record alone, without reading the
     * result file, and a record with no output throws instead of falling back. With scale off, the
     * full result is fetched first and then reduced by toSummaryDiscoveryOutputModel.
     */
    @Override
    public DiscoveryOutputRest getDiscoveryOutputRestForSummary(@NonNull final java.util.UUID runId, boolean obfuscate, boolean returnAllArtefacts,
            @NonNull CheckSetUberData checkSetUberData, CheckSetGetFilterParams filterParams) {
        DiscoveryOutputRest discoveryOutputRest = null;
        if (unifiedPrecheckPlatformUtil.isScaleEnabled()) {
            discoveryOutputRest = checkSetUberData.getDiscoveryOutputRest();
            log.trace("DiscoveryOutputRest Summary is fetched from cache");
            if (Objects.isNull(discoveryOutputRest)) {
                log.error("DiscoveryOutputRest Summary could not be fetched from cache for runId {}", runId.toString());
                throw new LcmException(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED_FROM_CACHE.withArgs(runId.toString()));
            }
        } else {
            discoveryOutputRest = getDiscoveryOutputRestForRunId(runId, obfuscate, returnAllArtefacts, checkSetUberData, filterParams);
            log.trace("DiscoveryOutputRest Summary is fetched from service");
        }
        return assessmentAssemblers.toSummaryDiscoveryOutputModel(discoveryOutputRest);
    }

    @Override
    public DiscoveryOutputRest getDiscoveryOutputRestForRunId(@NonNull final java.util.UUID runId, boolean obfuscate, boolean returnAllArtefacts,
            @NonNull CheckSetUberData checkSetUberData, CheckSetGetFilterParams filterParams) {
        DiscoveryOutputRest discoveryOutputRest = null;
        // Used only in the failure log; the file actually read is named by getChecksetResult.
        String fileNameForRunId = runId.toString() + ".gz";
        try {
            // With scale off, discoveryOutputRest stays null and the result is always rebuilt from
            // the services below.
            if (unifiedPrecheckPlatformUtil.isScaleEnabled()) {
                // While the record is not completed, or is completed without
                // COMPLETED_WITH_SUCCESS, the in-memory output is returned as it is. The result
                // file is read only for completed successful runs.
                discoveryOutputRest = checkSetUberData.getDiscoveryOutputRest();
                if (Objects.isNull(discoveryOutputRest)) {
                    log.error("DiscoveryOutputRest could not be fetched from cache for runId: {}", runId.toString());
                    throw new LcmException(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED_FROM_CACHE.withArgs(runId.toString()));
                } else if (checkSetUberData.isCompleted() && DiscoveryOutputRestStatus.COMPLETED_WITH_SUCCESS.toString().equals(discoveryOutputRest.getStatus())) {
                    //if user is filtering by severity
                    boolean useFilteredPrecheckResultFile = isFilteredFileNeeded(filterParams);
                    // Worked cases: {ERROR, WARNING} reads the filtered file and, lacking
                    // SILENCED, is filtered again. {SILENCED, ERROR, WARNING} reads the filtered
                    // file unchanged. {INFO, ERROR, WARNING} reads the full file unchanged.
                    Set<String> nestedSeverityFilter = getNestedFilters(filterParams, useFilteredPrecheckResultFile);
                    discoveryOutputRest = getChecksetResult(runId.toString(), useFilteredPrecheckResultFile);

                    // Failures thrown here and above are caught below and become an error-shaped
                    // result, so this method does not throw for a scale-mode read failure.
                    if (discoveryOutputRest == null) {
                        throw new LcmException(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED
                                .withArgs(runId.toString(), "Task Result could not be fetched from file. Please retry again." +
                                        " If issue persists, contact Broadcom Support"));
                    } else if (CollectionUtils.isNotEmpty(nestedSeverityFilter) && discoveryOutputRest.getValidationResult() != null) {
                        // Further filters the file's validation result down to exactly the
                        // requested severities.
                        ErrorResponse validationResult = PrecheckResponseAssemblerUtil.filterErrorResponseBySeverity(discoveryOutputRest.getValidationResult(),
                                nestedSeverityFilter);
                        discoveryOutputRest.setValidationResult(validationResult);
                        log.trace("DiscoveryOutputRest is fetched from Persistence store and further filtered based on severity {} for runId: {}",
                                nestedSeverityFilter, runId.toString());
                    } else {
                        log.trace("DiscoveryOutputRest fetched from Persistent store for runId: {}", runId.toString());
                    }
                }
            }
        } catch (IllegalArgumentException | LcmException ex) {
            // The error result is non-null, so a failed cache or file read is returned to the
            // caller and does not fall through to the service lookup.
            log.error("IO Exception occurred while fetching data from file {} or cache. Task Completed: {}. RunId: {}",
                fileNameForRunId, checkSetUberData.isCompleted(), runId.toString(), ex);
            // Return an error result instead of propagating the exception
            discoveryOutputRest =
                    checksetTaskAggregationHandler.buildDiscoveryOutputResultError(
                            PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED.getCode(),
                            PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED
                                    .withArgs(runId.toString(),
                                            "Precheck Task Result could not be fetched. Please retry again." +
                                                    " If issue persist, contact Broadcom Support.").toString());
        }
        // In scale mode every branch above leaves a non-null value, so the service lookup runs
        // only when scale is disabled.
        if (Objects.isNull(discoveryOutputRest)) {
            discoveryOutputRest = getDiscoveryOutputRestFromService(runId, obfuscate, returnAllArtefacts, checkSetUberData, filterParams);
            log.trace("DiscoveryOutputRest is fetched from service");
        }
        return discoveryOutputRest;
    }

    /**
     * Dispatches on which task ids the record holds. An unrecognised state logs and returns null,
     * and any LcmException from a fetch is reported as a generic assessment internal error.
     */
    @Override
    public DiscoveryOutputRest getDiscoveryOutputRestFromService(@NonNull UUID runId, boolean obfuscate, boolean returnAllArtefacts,
            @NonNull CheckSetUberData checkSetUberData, CheckSetGetFilterParams filterParams) {
        DiscoveryOutputRest discoveryOutputRest = null;
        // The state is derived by the data service from the record, for example UPF when only a
        // platform task id is present.
        CheckSetUberState checkSetUberState = checkSetDataService.getCheckSetUberState(checkSetUberData);
        try {
            switch (checkSetUberState) {
                case UPF:
                    log.debug("Check-sets Get: Processing UPF only for the runId: {}", runId);
                    discoveryOutputRest = fetchUPFDiscoveryOutputRest(checkSetUberData, runId, filterParams);
                break;
                case ASSESSMENT:
                    log.debug("Check-sets Get: Processing Assessment only for the runId: {}", runId);
                    discoveryOutputRest = fetchAssessmentDiscoveryOutput(checkSetUberData, runId, obfuscate, returnAllArtefacts, filterParams);
                break;
                case UPF_AND_ASSESSMENT:
                    log.debug("Check-sets Get: Processing combined UPF and Assessment tasks for runId: {}", runId);
                    discoveryOutputRest = fetchAssessmentAndUpfDiscoveryOutput(checkSetUberData, runId, obfuscate, returnAllArtefacts, filterParams);
                break;
                default:
                    log.error("Check-sets Get: CheckSetUberData returned an invalid checkSetUberData for  runId: {} ", runId);
                    //This should never happen. i.e. if we are unable to define if the request is for upf or combined upf and assessment.
                    //null is returned in that case
                break;
            }
        } catch (LcmException e) {
            // These two codes are logged with the stack trace. Every LcmException, logged or not,
            // is then replaced by ASSESSMENT_INTERNAL_ERROR, so the original code does not reach
            // the caller.
            if (e.getErrorCode() == PlatformErrorCode.INVALID_PAYLOAD_ERROR || e.getErrorCode() == PlatformErrorCode.GENERIC_TASK_NOT_FOUND_ERROR) {
                log.error("Check-sets Get: Invalid Payload Exception for task id {}", runId.toString(), e);
            }
            throw new LcmException(AssessmentErrorCode.ASSESSMENT_INTERNAL_ERROR, AssessmentErrorCode.GET_ASSESSMENT_RESULTS_FAILED.toString());
        }
        return discoveryOutputRest;
    }

    private DiscoveryOutputRest fetchUPFDiscoveryOutputRest(@NonNull CheckSetUberData checkSetUberData, @NonNull UUID uberId,
            CheckSetGetFilterParams filterParams) throws LcmException {
        // A missing or blank platform task id is reported as task-not-found under the run id,
        // without querying the platform.
        if (checkSetUberData.getPrecheckPlatformTaskId() == null || checkSetUberData.getPrecheckPlatformTaskId().isBlank()) {
            log.error("Check-sets Get: UPF task id is null or blank for taskId: {} ", uberId);
            throw new LcmException(PlatformErrorCode.GENERIC_TASK_NOT_FOUND_ERROR.withArgs(uberId.toString()));
        }
        // The task is read live from the platform, so its status can still change between calls.
        GenericTask genericTask = precheckService.getTask(checkSetUberData.getPrecheckPlatformTaskId());

        if (genericTask == null) {
            String errorMsg = "Could not find the UPF task for taskId: " + uberId;
            log.error(errorMsg);
            throw new LcmException(PlatformErrorCode.GENERIC_TASK_NOT_FOUND_ERROR.withArgs(uberId));

        }
        // Severity filtering for UPF results is applied during this conversion, which is also
        // given the record's domain id.
        return PrecheckResponseAssemblerUtil.genericTaskToDiscoveryOutputRest(genericTask, checkSetUberData.getDomainId(),
            filterParams);
    }

    private DiscoveryOutputRest fetchAssessmentDiscoveryOutput(CheckSetUberData checkSetUberData, @NonNull UUID uberId,
            final boolean obfuscate, final boolean returnAllArtefacts, CheckSetGetFilterParams filters) throws LcmException {

        // Without an assessment run id there is nothing to query, and this is reported as an
        // invalid payload.
        if (StringUtils.isEmpty(checkSetUberData.getAssessmentTaskId())) {
            log.error("Check-sets Get: Assessment run id is null or blank for taskId: {} ", uberId);
            throw new LcmException(PlatformErrorCode.INVALID_PAYLOAD_ERROR, AssessmentErrorCode.GET_ASSESSMENT_RESULTS_FAILED.toString());
        }

        final DiscoveryOutput discoveryOutput = assessmentPrechecksService.getResultsForRunWithId(checkSetUberData.getAssessmentTaskId(), obfuscate,
            returnAllArtefacts);
        if (discoveryOutput == null) {
            String errorMsg = "Check-sets Get: Could not find the Assessment task for taskId: " + uberId.toString();
            log.error(errorMsg);
            throw new LcmException(PlatformErrorCode.GENERIC_TASK_NOT_FOUND_ERROR.withArgs(uberId.toString()));
        }
        // Null severities mean no filter was requested and is what gets passed to
        // filterErrorResponseBySeverity in that case.
        Set<String> severities = null;

        if (filters != null && filters.severities() != null) {
            severities = filters.severities();
            log.debug("Check-sets Get: Filtering Assessment result based on Severities: {}", severities.toString());
        } else {
            log.debug("Check-sets Get: Assessment: No Severities are passed for filtering");
        }

        DiscoveryOutputRest discoveryOutputRest = assessmentAssemblers.toPublicDiscoveryOutputModel(discoveryOutput);

        // Before filtering, the assessment task id is stamped into the validation result and the
        // discovery metadata is updated. After notifications are updated, the filtered result
        // replaces the original.
        if (discoveryOutputRest != null && discoveryOutputRest.getValidationResult() != null) {
            PrecheckResponseAssemblerUtil.addAssessmentTaskIdInDiscoveryOutputRest(discoveryOutputRest.getValidationResult(),
                checkSetUberData.getAssessmentTaskId());
            PrecheckResponseAssemblerUtil.updateDiscoveryMetadata(discoveryOutputRest);
            ErrorResponse validationResult = PrecheckResponseAssemblerUtil.filterErrorResponseBySeverity(discoveryOutputRest.getValidationResult(),
                    severities);
            PrecheckResponseAssemblerUtil.updateErrorResponseWithNotification(discoveryOutputRest.getValidationResult());
            discoveryOutputRest.setValidationResult(validationResult);

        }

        // May be null if the assembler returns null. The validation steps are skipped when there
        // is no validation result.
        return discoveryOutputRest;

    }

    private DiscoveryOutputRest fetchAssessmentAndUpfDiscoveryOutput(CheckSetUberData checkSetUberData, @NonNull UUID uberId,
            final boolean obfuscate, final boolean returnAllArtefacts, CheckSetGetFilterParams filters) throws LcmException {

        // The combined view needs both ids. A null record or either id empty fails before any task
        // starts.
        if (checkSetUberData == null || StringUtils.isEmpty(checkSetUberData.getAssessmentTaskId()) || StringUtils.isEmpty(
            checkSetUberData.getPrecheckPlatformTaskId())) {
            log.error("Check-sets Get: Either Assessment run id or upf precheck id is null or blank for taskId: {}. ChecksetUberData:{}", uberId,
                checkSetUberData);
            throw new LcmException(PlatformErrorCode.INVALID_PAYLOAD_ERROR, AssessmentErrorCode.GET_ASSESSMENT_RESULTS_FAILED.toString());
        }

        // supplyAsync with no executor runs both fetches on the common ForkJoinPool, so the
        // platform lookup and the assessment lookup overlap.
        CompletableFuture<DiscoveryOutputRest> upfDiscoveryOutputRestCompletableFuture = CompletableFuture.supplyAsync(
            () -> fetchUPFDiscoveryOutputRest(checkSetUberData, uberId, filters));

        CompletableFuture<DiscoveryOutputRest> assessmentDiscoveryOutputRestCompletableFuture = CompletableFuture.supplyAsync(
            () -> fetchAssessmentDiscoveryOutput(checkSetUberData, uberId, obfuscate, returnAllArtefacts, filters));

        /*
        If either of the async calls throws an exception, join() rethrows it wrapped in a CompletionException
         */
        DiscoveryOutputRest upfDiscoveryOutputRest = upfDiscoveryOutputRestCompletableFuture.join();
        // Both futures are joined, so the call waits for the slower fetch. The UPF result is
        // joined first, so its failure is the one seen when both fail.
        DiscoveryOutputRest assessmentDiscoveryOutputRest = assessmentDiscoveryOutputRestCompletableFuture.join();
        // Aggregation takes the assessment result first and the UPF result second, with the run id
        // as label.
        return PrecheckResponseAssemblerUtil.aggregateDiscoveryOutputRests(assessmentDiscoveryOutputRest,
            upfDiscoveryOutputRest, uberId.toString());
    }

    /**
     * Runs when the Spring context closes. It looks up the platform task for each stored record
     * with a non-blank task id, cancels each, then loops until all report completed or
     * SHUTDOWN_WAIT_TIME_IN_SECONDS passes.
     */
    @EventListener(ContextClosedEvent.class)
    public void cancelUpfTask(ContextClosedEvent event) {
        log.debug("Application shutting down. Cancelling UPF tasks");
        Instant start = Instant.now();
        // Records without a platform task id, and ids for which getTask returns null, are dropped
        // before cancelling.
        List<GenericTask> upfOrchestratorTasks = checkSetDataService.getCheckSetsDataMap().values().stream()
                .map(checkSetUberData -> checkSetUberData.getPrecheckPlatformTaskId() != null &&    !checkSetUberData.getPrecheckPlatformTaskId().isBlank()
                        ? precheckService.getTask(checkSetUberData.getPrecheckPlatformTaskId())  : null )
                .filter(Objects::nonNull)
                .toList();
        for (GenericTask upfOrchestratorTask : upfOrchestratorTasks) {
            if (upfOrchestratorTask != null) {
                upfOrchestratorTask.cancel();
            }
        }
        // Loop to wait for upf tasks to complete
        while (!upfOrchestratorTasks.stream()
                .allMatch(GenericTask::isCompleted) && Duration.between(start, Instant.now())
                .getSeconds() < Duration.ofSeconds(SHUTDOWN_WAIT_TIME_IN_SECONDS).getSeconds()) {
            // Do nothing. Assume that the tasks will finish with in given wait time.
            // This will complete if all tasks are completed or
            // if the duration of shutdown_wait_time is over
        }

    }

    /**
     * The NSX-T manager target version is read once and passed with each in-progress upgrade of
     * the domain to the helper. Any upgrade the helper does not ignore makes this true, and a
     * domain with no in-progress upgrades gives false.
     */
    private boolean isUpgradeInProgressForDomainWithOptimizedWindow(String domainId) {
        Optional<String> nsxtTargetVersion = upgradeService.getProductTargetVersion(domainId, BundleSoftwareType.NSX_T_MANAGER);

        return upgradeService.getInProgressUpgrades().stream()
            .filter(upgrade -> upgrade.getDomainId().equals(domainId))
            .anyMatch(upgrade -> !upgradeServiceHelper.ignoreInProgressRduUpgradeInOptimizedSequence(upgrade, nsxtTargetVersion));
    }

    /**
     * Returns true only when all of these hold: the input is non-null, the perspective is
     * UPGRADE_COMMIT, resources are non-empty, the upgrade exists in DRAFT status, and at least
     * one resource is a cluster. Otherwise the normal in-progress upgrade check runs.
     */
    private boolean shouldAllowEsxCommitPrecheckDuringUpgrade(CheckSetRunInputRest checkSetRunInputRest) {
        if (checkSetRunInputRest == null) {
            return false;
        }
        PrecheckPerspective precheckPerspective = UnifiedPrecheckPlatformUtil.getPrecheckPerspective(checkSetRunInputRest);
        if (!PrecheckPerspective.UPGRADE_COMMIT.equals(precheckPerspective)) {
            return false;
        }
        if (checkSetRunInputRest.getResources() == null || checkSetRunInputRest.getResources().isEmpty()) {
            return false;
        }
        String upgradeId = checkSetRunInputRest.getMetadata().getUpgradeId();
        try {
            // A failed lookup is logged and treated as not allowed, so the upgrade check still
            // guards the domain.
            Upgrade upgrade = upgradeService.getUpgrade(upgradeId);
            if (upgrade.getUpgradeStatus() != UpgradeStatus.DRAFT) {
                return false;
            }
        } catch (Exception e) {
            log.warn("Failed to retrieve upgrade with ID: {}", upgradeId, e);
            return false;
        }

        return checkSetRunInputRest.getResources().stream()
            .filter(Objects::nonNull)
            .anyMatch(resource -> {
                String resourceType = resource.getResourceType();
                // Compared case-insensitively, so "cluster" and "CLUSTER" both qualify.
                return ResourceType.CLUSTER.name().equalsIgnoreCase(resourceType);
            });
    }


    /**
     * Returns the severities still to filter after the file is chosen, or null when none are
     * requested or the request already covers every severity in that file. The filtered file
     * counts SILENCED, ERROR and WARNING as all; the full file counts INFO, ERROR and WARNING.
     */
    private Set<String> getNestedFilters(CheckSetGetFilterParams filterParams, boolean filteredFile) {
        if (filterParams != null  && CollectionUtils.isNotEmpty(filterParams.severities())) {
            boolean allSeverity = false;
            Set<String> nestedSeverityFilter = null;
            if (filteredFile) {
                allSeverity = filterParams.severities().contains("SILENCED") &&
                        filterParams.severities().contains(Notification.Severity.ERROR.toString()) &&
                        filterParams.severities().contains(Notification.Severity.WARNING.toString());


            } else {
                allSeverity = filterParams.severities().contains(Notification.Severity.INFO.toString()) &&
                        filterParams.severities().contains(Notification.Severity.ERROR.toString()) &&
                        filterParams.severities().contains(Notification.Severity.WARNING.toString());
            }

            if (!allSeverity) {
                // A copy of the request is returned, so later changes to the filter params do not
                // affect it.
                nestedSeverityFilter = new HashSet<>(filterParams.severities());
            }
            return nestedSeverityFilter;

        }
        return null;
    }


    /**
     * The filtered file is read only when the caller asks for severities and neither INFO nor ALL
     * is among them; no filter, an empty filter or any filter with INFO or ALL uses the full file.
     */
    private boolean isFilteredFileNeeded(CheckSetGetFilterParams filterParams) {
        // For example, {WARNING} or {SILENCED, ERROR} give true, while {INFO, ERROR} or {ALL} give
        // false.
        if (filterParams != null && CollectionUtils.isNotEmpty(filterParams.severities())) {
            return !filterParams.severities().contains(Notification.Severity.INFO.toString())
                    && !filterParams.severities().contains("ALL");
        }
        return false;
    }

    /**
     * The map is static, so this clears locks for every instance, and it ignores the scale flag.
     */
    @VisibleForTesting
    public void clearDomainPrecheckCache() {
        domainPrecheckCache.clear();
    }
}
