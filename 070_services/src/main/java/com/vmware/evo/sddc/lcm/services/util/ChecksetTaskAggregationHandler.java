/*
 * Polls the cached check-set records from CheckSetDataService and, for each record not yet
 * completed, fetches the current result of its UPF precheck task, its assessment task, or both,
 * converting each into a DiscoveryOutputRest. updateCheckSetUberMetadata merges that result into
 * the cached record, marks the record completed once the status is no longer IN_PROGRESS, and
 * writes it back. When a completed record's status is COMPLETED_WITH_SUCCESS, the result is saved
 * twice as compressed JSON, unfiltered and severity-filtered, and the UPF task is removed from the
 * coordinator cache. Retrieval and persistence failures become COMPLETED_WITH_FAILURE outputs
 * stored in the record, and each step logs under MDC keys naming the uber id, domain and task ids.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentAssemblers;
import com.vmware.evo.sddc.lcm.services.precheck.util.PrecheckResponseAssemblerUtil;
import com.vmware.evo.sddc.lcm.services.spi.AssessmentPrechecksService;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskCoordinator;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckService;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRestMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberState;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton whose only public entry for polling is aggregateCompletedChecksetTasks; the
 * build and update methods are also public, so other components can produce failure outputs or
 * update records through them.
 */
@Component
@Slf4j
public class ChecksetTaskAggregationHandler {

    /**
     * Source of the cached check-set records, of their source state (UPF, assessment or both), and
     * the target of every record update.
     */
    @Autowired
    private CheckSetDataService checkSetDataService;

    @Autowired
    AssessmentPrechecksService assessmentPrechecksService;

    /**
     * Supplies UPF task results and the committed precheck payload used to fill in resource
     * metadata.
     */
    @Autowired
    private PrecheckService precheckService;

    @Autowired
    private AssessmentAssemblers assessmentAssemblers;

    /**
     * Holds UPF task details in a cache; entries are removed here only after a successful result
     * has been persisted.
     */
    @Autowired
    private GenericTaskCoordinator genericTaskCoordinator;

    /**
     * Keys are always added in a fixed way: vcf_uberId on every call, and vcf_domainId whenever
     * the data is non-null, even if the domain id itself is null. The two task-id keys are added
     * only when the ids are set, so a UPF-only record gets no vcf_assessmentTaskId.
     */
    private Map<String, String> getTaskMDCMap(String uberId, CheckSetUberData checkSetUberData) {
        Map<String, String> mdcMap = new HashMap<>();
        mdcMap.put("vcf_uberId", uberId);
        if (checkSetUberData != null) {
            mdcMap.put("vcf_domainId", checkSetUberData.getDomainId());
            if (checkSetUberData.getPrecheckPlatformTaskId() != null) {
                mdcMap.put("vcf_upfTaskId", checkSetUberData.getPrecheckPlatformTaskId());
            }
            if (checkSetUberData.getAssessmentTaskId() != null) {
                mdcMap.put("vcf_assessmentTaskId", checkSetUberData.getAssessmentTaskId());
            }
        }
        return mdcMap;
    }

    /**
     * An exception from one record ends the pass for all remaining records, because the try wraps
     * the whole loop; the exception is only logged and the next call starts over from the full
     * map.
     */
    public void aggregateCompletedChecksetTasks() {
        log.trace("Starting aggregation of completed checkset tasks.");
        try {
            Map<UUID, CheckSetUberData> checkSetsDataMap = checkSetDataService.getCheckSetsDataMap();
            // MapUtils.isEmpty treats a null map the same as an empty one, so both return before
            // any iteration.
            if (MapUtils.isEmpty(checkSetsDataMap)) {
                log.trace("checkSetsDataMap is empty");
                return;
            } else {
                for (UUID id : checkSetsDataMap.keySet()) {
                    log.debug("Processing check set: {}", id);
                    if (Objects.isNull(id)) {
                        continue;
                    }
                    CheckSetUberData checkSetUberData = checkSetsDataMap.get(id);
                    if (Objects.isNull(checkSetUberData)) {
                        log.info("checkSetUberData is null for uber id :: {}", id);
                        continue;
                    }
                    // Completed records are never polled again; a record leaves this loop only
                    // once updateCheckSetUberMetadata has set its completed flag.
                    if (!checkSetUberData.isCompleted()) {
                        processSingleCheckSet(id.toString(), checkSetUberData);
                    }
                }
            }
            log.trace("Finished aggregation of completed checkset tasks.");
        } catch (Exception e) {
            log.error("An unexpected error occurred during checkset aggregation: {}", e.getMessage(), e);
        }
    }

    /**
     * Fetches the latest result for one record, stores it via updateCheckSetUberMetadata, and
     * persists it only on success. The record is left untouched when the state is null or
     * unrecognized, so it is retried on the next pass.
     */
    private void processSingleCheckSet(String uberId, CheckSetUberData checkSetUberData) {
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            // The state returned here decides which sources are queried. A null state or an
            // unlisted value returns early without any update.
            CheckSetUberState metadata = checkSetDataService.getCheckSetUberState(checkSetUberData);
            DiscoveryOutputRest discoveryOutputRest = null;
            // Captured before processing so the same id is used later for cache removal, whatever
            // the branches do to the record.
            String precheckPlatformTaskId = checkSetUberData.getPrecheckPlatformTaskId();

            try {
                if (metadata == null) {
                    log.error("CheckSetUberData returned null metadata for precheck id: {}. Cannot process.", uberId);
                    return;
                }
                switch (metadata) {
                    case UPF:
                        log.debug("Processing UPF only for upfTaskId: {}", precheckPlatformTaskId);
                        discoveryOutputRest = processUpfPrecheckTask(uberId, checkSetUberData);
                        break;

                    case ASSESSMENT:
                        log.debug("Processing Assessment only for assessmentTaskId: {}", checkSetUberData.getAssessmentTaskId());
                        discoveryOutputRest = processAssessmentTasks(checkSetUberData, uberId);
                        break;

                    case UPF_AND_ASSESSMENT:
                        log.debug("Processing combined UPF and Assessment tasks for upfTaskId: {}, assessmentTaskId: {}", precheckPlatformTaskId, checkSetUberData.getAssessmentTaskId());
                        discoveryOutputRest = processUpfAndAssessmentTask(checkSetUberData, uberId);
                        break;

                    default:
                        log.error("CheckSetUberData returned an invalid checkSetUberData metadata type for precheck id: {}. Metadata: {}", uberId, metadata);
                        return;
                }

            } catch (Exception e) {
                // Any exception from the selected branch is converted into a
                // COMPLETED_WITH_FAILURE output rather than rethrown. Storing it below marks the
                // record completed, which stops further polling.
                log.error("Failed to process precheck result for task: {}", uberId, e);
                discoveryOutputRest = buildDiscoveryOutputResultError(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED.getCode(),
                        PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED
                                .withArgs(uberId, e.getMessage())
                                .toString());
            }

            // A null result leaves the record unchanged for this pass.
            if (discoveryOutputRest != null) {
                try {
                    // The update must run before the isCompleted check, because it is the step
                    // that sets the completed flag from the new status.
                    updateCheckSetUberMetadata(uberId, checkSetUberData, discoveryOutputRest);

                    // Only success is persisted. For example, status IN_PROGRESS leaves the record
                    // incomplete with no file, and COMPLETED_WITH_FAILURE marks it completed but
                    // writes no file and keeps the UPF task cached.
                    if (checkSetUberData.isCompleted() && DiscoveryOutput.StatusEnum.COMPLETED_WITH_SUCCESS.name()
                            .equals(discoveryOutputRest.getStatus())) {
                        persistCheckSetResult(discoveryOutputRest, uberId, checkSetUberData);
                        if (precheckPlatformTaskId != null) {
                            log.debug("Removing task details {} from UPF Cache", precheckPlatformTaskId);
                            // Runs only after both files were written; an exception in persistence
                            // skips this removal.
                            genericTaskCoordinator.removeTaskFromCache(precheckPlatformTaskId);
                        }
                        return;
                    }

                    // Reached for in-progress results and for completed results whose status is
                    // anything other than success.
                    log.trace("Skipping file persistence for uberId: {} as task is not yet completed/failed.", uberId);
                } catch (Exception ex) {
                    log.error("Failed to persist CheckSet Result for uberId '{}' due exception.", uberId, ex);
                    // A persistence error replaces the fetched result with a persistence-failure
                    // output and stores it, which keeps the record completed with failure. An
                    // exception from this second update propagates to the polling loop.
                    discoveryOutputRest = buildDiscoveryOutputResultError(PlatformErrorCode.PRECHECK_RESULT_PERSISTENCE_FAILED.getCode(),
                            PlatformErrorCode.PRECHECK_RESULT_PERSISTENCE_FAILED.withArgs(uberId, ex.getMessage()).toString());
                    updateCheckSetUberMetadata(uberId, checkSetUberData, discoveryOutputRest);
                }
            }
        }
    }

    /**
     * Builds a terminal failure result carrying a single input-validation error and no presented
     * artifacts. Because the artifacts map is absent, updateCheckSetUberMetadata keeps whatever
     * artifacts the record had cached. The two Instant.now() calls are separate, so the timestamps
     * can differ slightly.
     */
    public DiscoveryOutputRest buildDiscoveryOutputResultError(String errorCode, String errorMessage) {
        ErrorResponse errorResponse = ErrorResponse.builder().errorCode(errorCode).message(errorMessage).build();
        return DiscoveryOutputRest.builder()
                .status(String.valueOf(DiscoveryOutput.StatusEnum.COMPLETED_WITH_FAILURE))
                .inputValidationErrors(new ErrorResponse[]{errorResponse})
                .timestamp(Instant.now())
                .completionTimestamp(Instant.now())
                .build();
    }

    /**
     * Same failure shape with the retrieval-failed code and the fixed reason "Task not found.",
     * used whenever a task id is missing or its result cannot be fetched.
     */
    public DiscoveryOutputRest buildDiscoveryOutputResultErrorForTaskNotFound(String uberId) {
        return buildDiscoveryOutputResultError(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED.getCode(),
                PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED
                        .withArgs(uberId, "Task not found.")
                        .toString());
    }

    /**
     * Order matters: the unfiltered file is written first because setValidationResult then mutates
     * the same object before the filtered file is written. The stored record is not affected,
     * since updateCheckSetUberMetadata built a separate object that does not copy
     * validationResult.
     */
    private void persistCheckSetResult(DiscoveryOutputRest discoveryOutputRest, String uberId, CheckSetUberData checkSetUberData) throws IOException {
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            /* First persist the original unfiltered result. */
            persistCheckSetResultAsCompressedFile(uberId, discoveryOutputRest, false);
            /* Filter the error result and then persist it as well. */
            Set<String> severitiesToFilter = Set.of(
                    Notification.Severity.ERROR.name(),
                    Notification.Severity.WARNING.name(),
                    "SILENCED"
            );
            // Filters the validation result using the ERROR, WARNING and SILENCED severity names.
            ErrorResponse validationResult = PrecheckResponseAssemblerUtil.filterErrorResponseBySeverity(discoveryOutputRest.getValidationResult(), severitiesToFilter);
            log.debug("Persisting the filtered response for severities: {}", severitiesToFilter);
            discoveryOutputRest.setValidationResult(validationResult);
            // Written under the name uberId plus "-filtered", next to the unfiltered file.
            persistCheckSetResultAsCompressedFile(uberId, discoveryOutputRest, true);
        }
    }

    /**
     * Merges a freshly fetched result into the cached record and saves it. Only status, progress,
     * both timestamps, input-validation errors and the merged artifacts map are kept;
     * validationResult is not copied into the cached output.
     */
    public void updateCheckSetUberMetadata(String uberId, CheckSetUberData checkSetUberData, DiscoveryOutputRest discoveryOutputRest) {
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            log.debug("Starting update of check-set uber metadata for runId: {}", uberId);
            // Any status other than IN_PROGRESS marks completion, including a null status. For
            // example, COMPLETED_WITH_FAILURE or null sets completed=true, while IN_PROGRESS
            // leaves the flag as it was.
            if (!DiscoveryOutput.StatusEnum.IN_PROGRESS.name().equals(discoveryOutputRest.getStatus())) {
                log.debug("Marking checkSetUberData as completed because discovery output status is: {}", discoveryOutputRest.getStatus());
                checkSetUberData.setCompleted(true);
            }

            // Copies the cached artifacts into a new HashMap so merging does not alter the
            // record's current map before the new output object is built.
            Map<String, Object> checkSetCacheDiscoveryArtifacts = Optional.ofNullable(checkSetUberData.getDiscoveryOutputRest())
                    .map(DiscoveryOutputRest::getPresentedArtifactsMap)
                    .map(HashMap::new)
                    .orElseGet(HashMap::new);
            // A null artifacts map in the new result is treated as empty.
            Map<String, Object> newDiscoveryArtifacts = Optional.ofNullable(discoveryOutputRest.getPresentedArtifactsMap())
                    .orElse(Collections.emptyMap());

            // On the first non-empty result every new artifact is taken. After that, only
            // validation-domain-summary is overwritten and pre-check-metadata-json is reconciled;
            // other new keys are ignored. An empty new map keeps the cache as is.
            if (!newDiscoveryArtifacts.isEmpty()) {
                if (checkSetCacheDiscoveryArtifacts.isEmpty()) {
                    log.debug("Cached presented artifacts map was empty. Populating fully from new discovery output.");
                    checkSetCacheDiscoveryArtifacts.putAll(newDiscoveryArtifacts);
                } else {
                    log.debug("Cached presented artifacts map is not empty. Applying selective merge from new discovery output.");

                    if (newDiscoveryArtifacts.containsKey("validation-domain-summary")) {
                        checkSetCacheDiscoveryArtifacts.put("validation-domain-summary", newDiscoveryArtifacts.get("validation-domain-summary"));
                        log.trace("Updated artifact: {}", "validation-domain-summary");
                    }
                    try {
                        // newDiscoveryArtifacts is non-empty here, so the raw map passed is
                        // non-null. A failure is logged and the update still proceeds with the map
                        // as merged so far.
                        updatePrecheckMetadataResources(checkSetUberData, checkSetCacheDiscoveryArtifacts, discoveryOutputRest.getPresentedArtifactsMap());
                        log.trace("After updating the metadata of resources {}", checkSetCacheDiscoveryArtifacts);
                    } catch (Exception ex) {
                        log.error("Failed to update metadata resources for runId {}, skipping setting the metadata of resources.",
                                uberId, ex);
                    }
                }
            } else {
                log.debug("New DiscoveryOutputRest has no presented artifacts, retaining existing map.");
            }

            // A new object replaces the record's output rather than mutating the cached one.
            DiscoveryOutputRest finalDiscoveryOutputRest = DiscoveryOutputRest.builder()
                    .status(discoveryOutputRest.getStatus())
                    .discoveryProgress(discoveryOutputRest.getDiscoveryProgress())
                    .timestamp(discoveryOutputRest.getTimestamp())
                    .completionTimestamp(discoveryOutputRest.getCompletionTimestamp())
                    .inputValidationErrors(discoveryOutputRest.getInputValidationErrors())
                    .presentedArtifactsMap(checkSetCacheDiscoveryArtifacts)
                    .build();

            checkSetUberData.setDiscoveryOutputRest(finalDiscoveryOutputRest);

            if (log.isTraceEnabled()) {
                log.trace("Updating Checksetuberdata for uberId {}: {}", uberId, checkSetUberData);
            }
            log.debug("Updating Checksetuberdata for uberId {}", uberId);
            // Written back on every call, including in-progress ones, so readers of the service
            // see progress between passes.
            checkSetDataService.update(uberId, checkSetUberData);
            log.debug("Successfully updated CheckSetUberData for runId: {}", uberId);
        }
    }

    /**
     * Decides the pre-check-metadata-json entry in the merged map. Resources are rebuilt from the
     * committed precheck payload only when new metadata exists, the cached metadata is missing or
     * has no resources, and the service reports the commit payload as updated. Otherwise the entry
     * follows the record's completion state.
     */
    private void updatePrecheckMetadataResources(CheckSetUberData checkSetUberData,
                                                 Map<String, Object> checkSetCacheDiscoveryArtifacts,
                                                 Map<String, Object> newDiscoveryArtifacts) {

        DiscoveryOutputRestMetadata.DiscoveryMetadata existingUberMetadata =
                PrecheckResponseAssemblerUtil.extractAndConvertDiscoveryMetadata(
                checkSetCacheDiscoveryArtifacts, "pre-check-metadata-json");

        DiscoveryOutputRestMetadata.DiscoveryMetadata newDiscoveryMetadata =
                PrecheckResponseAssemblerUtil.extractAndConvertDiscoveryMetadata(
                newDiscoveryArtifacts, "pre-check-metadata-json");

        // Short-circuit order means isCommitPrecheckPayloadUpdated is called only when new
        // metadata exists and cached resources are absent or empty.
        if (newDiscoveryMetadata != null && (existingUberMetadata == null || Optional.ofNullable(existingUberMetadata.getResources())
                .orElse(Collections.emptyList()).isEmpty()) && precheckService.isCommitPrecheckPayloadUpdated(checkSetUberData.getPrecheckPlatformTaskId())) {
            log.debug("Resource information needs update (either not present, empty, and ESX commit related).");
            // The payload is read as a PrecheckResourceInputSpec for the record's UPF task id.
            PrecheckResourceInputSpec precheckResourceInputSpec = precheckService.getPayload(checkSetUberData.getPrecheckPlatformTaskId(), PrecheckResourceInputSpec.class);

            // With no spec or no resources, nothing is put, so the copied cached entry, if any,
            // stays as it was.
            if (precheckResourceInputSpec != null && !precheckResourceInputSpec.getResources().isEmpty()) {
                log.debug("Fetching and mapping resources from precheck input spec.");
                List<DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo> resourceInfoList = precheckResourceInputSpec.getResources()
                        .stream()
                        .filter(Objects::nonNull)
                        .map(resource -> {
                            // A missing upgrade data object, a null version or a blank version all
                            // yield a null targetVersion.
                            String targetVersion = Optional.ofNullable(resource.getUpgradeData())
                                    .map(UpgradeData::getUpgradeVersion)
                                    .filter(s -> !s.isBlank())
                                    .orElse(null);

                            // Each non-null resource maps one-to-one to a ResourceInfo. The
                            // domainId is null when the resource has no domain.
                            return DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo.builder()
                                    .id(resource.getResourceId())
                                    .name(resource.getResourceName())
                                    .type(resource.getResourceType())
                                    .domainId(Optional.ofNullable(resource.getDomain())
                                            .map(DomainInfo::getDomainId)
                                            .orElse(null))
                                    .targetVersion(targetVersion)
                                    .build();
                        }).collect(Collectors.toList());

                // Prefers the cached metadata object, else the new one, and updates it in place,
                // so fields other than resources, targetVersion and upgradeId come from whichever
                // was chosen.
                DiscoveryOutputRestMetadata.DiscoveryMetadata metadataToUpdate =
                        Optional.ofNullable(existingUberMetadata)
                        .or(() -> Optional.of(newDiscoveryMetadata))
                        .orElseGet(() -> DiscoveryOutputRestMetadata.DiscoveryMetadata
                                .builder()
                                .resources(new ArrayList<>())
                                .build());

                metadataToUpdate.setResources(resourceInfoList);
                // Target version and upgrade id are taken from the whole input spec, not from the
                // per-resource values above.
                metadataToUpdate.setTargetVersion(PrecheckResponseAssemblerUtil
                        .getTargetVersionFromInputSpec(precheckResourceInputSpec));
                metadataToUpdate.setUpgradeId(PrecheckResponseAssemblerUtil
                        .getUpgradeIdFromInputSpec(precheckResourceInputSpec));
                checkSetCacheDiscoveryArtifacts.put("pre-check-metadata-json", metadataToUpdate);
                log.debug("Updated artifact: {}", "pre-check-metadata-json");
            }
        } else {
            log.debug("Resource information is already present or not an ESX commit, " +
                    "retaining existing in case of in-progress and updating in case of completed {}.", "pre-check-metadata-json");
            // Completed records take the new metadata as final, skipping the put when it is null.
            // In-progress records re-put the cached metadata, so interim results cannot replace
            // resources already recorded.
            if (checkSetUberData.isCompleted()) {
                /* If checkset is completed, override the metadata with the new discovery metadata. */
                Optional.ofNullable(newDiscoveryMetadata).ifPresent(metadata ->
                        checkSetCacheDiscoveryArtifacts.put("pre-check-metadata-json", metadata));

            } else {
                // Task is still in progress, so we retain the existing metadata.
                Optional.ofNullable(existingUberMetadata).ifPresent(metadata ->
                        checkSetCacheDiscoveryArtifacts.put("pre-check-metadata-json", metadata));
            }
        }
    }

    /**
     * File names derive from the uber id only: for uberId "abc", the unfiltered result goes to
     * "abc" and the filtered one to "abc-filtered".
     */
    private void persistCheckSetResultAsCompressedFile(String uberId, DiscoveryOutputRest discoveryOutputRest, boolean filteredResult) throws IOException {
        String fileName = uberId + (filteredResult ? "-filtered" : "");
        log.debug("Persisting the CheckSet Result for runId :{} with fileName {}", uberId, fileName);
        ChecksetPersistenceUtil.saveDiscoveryOutputAsCompressedJson(fileName, discoveryOutputRest);
        log.info("Successfully persisted check-set result for uberId: {}", uberId);
    }

    /**
     * Processes a UPF precheck task and converts the result to DiscoveryOutputRest.
     */
    private DiscoveryOutputRest processUpfPrecheckTask(String uberId, CheckSetUberData checkSetUberData) {
        // The MDC map is built before the null check; getTaskMDCMap tolerates null data and then
        // adds only the uber id.
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            // A missing task id yields the task-not-found failure, which completes the record
            // instead of leaving it to poll indefinitely.
            if (Objects.isNull(checkSetUberData) || checkSetUberData.getPrecheckPlatformTaskId() == null) {
                log.error("CheckSetUberData or precheck platform task is null, cannot process precheck task");
                return buildDiscoveryOutputResultErrorForTaskNotFound(uberId);
            }

            String upfTaskId = checkSetUberData.getPrecheckPlatformTaskId();

            try {
                // Get the task result
                GenericTask genericTask = precheckService.getTask(upfTaskId);
                // A null task from getTask fails at getStatus, and that exception is caught below
                // and also reported as task not found.
                log.debug("Retrieved UPF task {}. Task Status: {}", upfTaskId, genericTask.getStatus());
                return PrecheckResponseAssemblerUtil.genericTaskToDiscoveryOutputRest(genericTask, checkSetUberData.getDomainId(), null);
            } catch (Exception e) {
                log.error("Failed to retrieve UPF task {}: {}", upfTaskId, e.getMessage());
                // Every retrieval or conversion error collapses to the same not-found failure; the
                // cause is only logged.
                return buildDiscoveryOutputResultErrorForTaskNotFound(uberId);
            }
        }
    }

    /**
     * Retrieves the assessment task results and converts them to DiscoveryOutputRest.
     */
    private DiscoveryOutputRest processAssessmentTasks(CheckSetUberData checkSetUberData, String uberId) {
        // Fetches the assessment run result and reshapes it into the public model, annotated with
        // the assessment task id.
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            if (checkSetUberData == null || checkSetUberData.getAssessmentTaskId() == null) {
                log.warn("CheckSetUberData or Assessment Task ID is null or empty. Cannot retrieve assessment results.");
                return buildDiscoveryOutputResultErrorForTaskNotFound(uberId);
            }

            String assessmentTaskId = checkSetUberData.getAssessmentTaskId();
            DiscoveryOutput discoveryOutput = null;
            try {
                discoveryOutput = assessmentPrechecksService.getResultsForRunWithId(assessmentTaskId, false, false);

                // A null result is treated like a missing task and ends the record with the
                // not-found failure.
                if (discoveryOutput == null) {
                    log.error("Check-sets Get: Could not get the Assessment task for taskId: {}", uberId);
                    return buildDiscoveryOutputResultErrorForTaskNotFound(uberId);
                }

                log.debug("Successfully fetched discovery output rest response for assessment task {} and uberId {}. Task Status: {}",
                        assessmentTaskId, uberId, discoveryOutput.getStatus());
                // The later steps run in order on the converted output: they tag the validation
                // result with the assessment task id, update its notifications, then update the
                // discovery metadata.
                DiscoveryOutputRest discoveryOutputRest = assessmentAssemblers.toPublicDiscoveryOutputModel(discoveryOutput);
                PrecheckResponseAssemblerUtil.addAssessmentTaskIdInDiscoveryOutputRest(discoveryOutputRest.getValidationResult(),
                        checkSetUberData.getAssessmentTaskId());
                PrecheckResponseAssemblerUtil.updateErrorResponseWithNotification(discoveryOutputRest.getValidationResult());
                PrecheckResponseAssemblerUtil.updateDiscoveryMetadata(discoveryOutputRest);
                return discoveryOutputRest;

            } catch (Exception ex) {
                log.error("Failed to retrieve assessment results for task {}: {}", assessmentTaskId, ex.getMessage(), ex);
                return buildDiscoveryOutputResultErrorForTaskNotFound(uberId);
            }
        }
    }

    /**
     * Fetches the UPF and assessment results concurrently and merges them into one output.
     */
    private DiscoveryOutputRest processUpfAndAssessmentTask(CheckSetUberData checkSetUberData, String uberId) {
        Map<String, String> mdcMap = getTaskMDCMap(uberId, checkSetUberData);
        try (MDCContext ignored = MDCContext.of(mdcMap)) {
            // MDC is thread-local, so the caller's context is copied here and reapplied inside
            // each async task. Otherwise the logs from the pool threads would lack the task ids.
            Map<String, String> mdcContext = MDC.getCopyOfContextMap();
            // supplyAsync without an executor runs on the common ForkJoinPool.
            CompletableFuture<DiscoveryOutputRest> upfFuture = CompletableFuture.supplyAsync(() -> {
                try (MDCContext context = MDCContext.of(mdcContext)) {
                    return processUpfPrecheckTask(uberId, checkSetUberData);
                }
            });
            CompletableFuture<DiscoveryOutputRest> assessmentFuture = CompletableFuture.supplyAsync(() -> {
                try (MDCContext context = MDCContext.of(mdcContext)) {
                    return processAssessmentTasks(checkSetUberData, uberId);
                }
            });
            try {
                // Both helpers catch their own exceptions and return failure outputs, so join
                // normally returns. Any exception that does escape arrives wrapped in
                // CompletionException and is handled below.
                DiscoveryOutputRest upfResult = upfFuture.join();
                DiscoveryOutputRest assessmentResult = assessmentFuture.join();

                // The assessment result is passed first and the UPF result second.
                return PrecheckResponseAssemblerUtil.aggregateDiscoveryOutputRests(assessmentResult, upfResult, uberId);

            } catch (Exception e) {
                log.error("Exception occurred when processing of UPF task {} and Assessment tasks {} for uberId {}: {}",
                        checkSetUberData.getPrecheckPlatformTaskId(), checkSetUberData.getAssessmentTaskId(), uberId, e.getMessage(), e);
                // Even when neither result could be read, the output is a single retrieval-failure
                // result, which marks the record completed.
                return buildDiscoveryOutputResultError(PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED.getCode(),
                        PlatformErrorCode.PRECHECK_RESULT_RETRIEVAL_FAILED
                                .withArgs(uberId, e.getMessage())
                                .toString());
            }
        }
    }
}
