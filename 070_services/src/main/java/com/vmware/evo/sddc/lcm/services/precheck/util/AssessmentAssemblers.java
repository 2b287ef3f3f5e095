/*
 * Converts assessment-service models (discovery outputs, tasks, errors, entities and check-set
 * candidates) into the public REST models this service returns, and trims or rebuilds some of them
 * for summary responses. Public entry points pass each nested field to a small private converter.
 * The null-tolerant helpers from AssessmentModelMapperUtil make a missing source field come out as
 * null instead of failing. Recursive converters copy nested errors and child entities to any
 * depth. The injected collaborators supply domain lookup, the scale flag, and resource name and
 * type translation, and only the private timestamp updater changes an object it is given.
 */
package com.vmware.evo.sddc.lcm.services.precheck.util;

import static com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentModelMapperUtil.safelyMap;
import static com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentModelMapperUtil.safelyMapList;
import static com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentModelMapperUtil.safelyMapListToArray;
import static com.vmware.evo.sddc.lcm.services.precheck.util.AssessmentModelMapperUtil.toMapStringObj;

import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryProgress;
import com.vmware.cloud.foundation.rest.assessment.model.DomainInfo;
import com.vmware.cloud.foundation.rest.assessment.model.DomainInput;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectiveElementCandidatesRest;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectiveElementData;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectivesGenerationCandidatesRest;
import com.vmware.cloud.foundation.rest.assessment.model.ResourceInfo;
import com.vmware.cloud.foundation.rest.assessment.model.TargetStateCandidateRest;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.vcf.rest.api.model.v1.assessment.AssessmentMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.AssessmentResource;
import com.vmware.vcf.rest.api.model.v1.assessment.AssessmentTaskInfoRest;
import com.vmware.vcf.rest.api.model.v1.assessment.Classification;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRestMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryProgressRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DomainInfoRest;
import com.vmware.vcf.rest.api.model.v1.assessment.EntityRest;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetCandidate;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResourceResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.ResourceDomainInfoRest;
import com.vmware.vcf.rest.api.model.v1.common.ErrorCause;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;

import java.time.Instant;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Spring component whose only state is the three collaborators set by the constructor; no method
 * reassigns or changes them.
 */
@Slf4j
@Component
public class AssessmentAssemblers {
    /**
     * Turns perspective element types into public resource types, and element id, type and name
     * into the resource name shown in check-set query results.
     */
    private final AssessmentTypeTranslator typeTranslator;
    /**
     * Looks up a Domain by id and reports whether scale mode is on; both results change what the
     * task info and timestamp code produce.
     */
    private final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil;

    private final CheckSetDataService checkSetDataService;

    /**
     * Spring injects all three collaborators through this constructor, and none is null-checked
     * here.
     */
    public AssessmentAssemblers(final AssessmentTypeTranslator typeTranslator, final CheckSetDataService checkSetDataService,
                                final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil) {
        this.typeTranslator = typeTranslator;
        this.checkSetDataService = checkSetDataService;
        this.unifiedPrecheckPlatformUtil = unifiedPrecheckPlatformUtil;
    }


    /**
     * Status is dereferenced directly, so the input and its status must be non-null, while every
     * other field goes through the null-tolerant helpers and stays null when missing.
     * Epoch-millisecond timestamps become Instants, so 1500 becomes 1.5 seconds after the epoch.
     * Validation errors become an array, which is null when the source list is null and empty when
     * it is empty.
     */
    public DiscoveryOutputRest toPublicDiscoveryOutputModel(final DiscoveryOutput discoveryOutput) {
        return DiscoveryOutputRest.builder()
                                  .status(discoveryOutput.getStatus()
                                                         .getValue())
                                  .relatedAssessmentId(discoveryOutput.getRelatedAssessmentId())
                                  .physicalPresentedData(safelyMap(discoveryOutput.getPhysicalPresentedData(), AssessmentAssemblers::toPublicEntityRestModel))
                                  .presentedArtifactsMap(toMapStringObj(discoveryOutput.getPresentedArtifactsMap()))
                                  .inputValidationErrors(safelyMapListToArray(discoveryOutput.getInputValidationErrors(), this::toPublicErrorResponse, () -> new ErrorResponse[0]))
                                  .timestamp(safelyMap(discoveryOutput.getTimestamp(), Instant::ofEpochMilli))
                                  .completionTimestamp(safelyMap(discoveryOutput.getCompletionTimestamp(), Instant::ofEpochMilli))
                                  .validationResult(safelyMap(discoveryOutput.getValidationResult(), this::toPublicErrorResponse))
                                  .discoveryProgress(getDiscoveryProgress(discoveryOutput))
                                  .build();
    }

    /**
     * Builds a progress object even when the source has none; both fields are then null, so
     * callers get an empty progress rather than a null one.
     */
    private DiscoveryProgressRest getDiscoveryProgress(final DiscoveryOutput discoveryOutput) {
        return DiscoveryProgressRest.builder()
                .progressMessages(Optional.ofNullable(discoveryOutput.getDiscoveryProgress()).map(DiscoveryProgress::getProgressMessages).orElse(null))
                .percentageComplete(Optional.ofNullable(discoveryOutput.getDiscoveryProgress()).map(DiscoveryProgress::getPercentageComplete).orElse(null))
                .build();
    }

    /**
     * Recurses through nestedErrors using itself, so nesting of any depth is copied. The source's
     * getCause list feeds causes. A null arguments, causes or nested-errors list yields a null
     * array, and an empty list yields an empty array.
     */
    private ErrorResponse toPublicErrorResponse(final com.vmware.cloud.foundation.rest.assessment.model.ErrorResponse from) {
        return ErrorResponse.builder()
                            .arguments(safelyMapListToArray(from.getArguments(), Function.identity(), () -> new String[0]))
                            .causes(safelyMapListToArray(from.getCause(), AssessmentAssemblers::toErrorCause, () -> new ErrorCause[0]))
                            .errorCode(from.getErrorCode())
                            .message(from.getMessage())
                            .remediationMessage(from.getRemediationMessage())
                            .context(from.getContext())
                            .referenceToken(from.getReferenceToken())
                            .nestedErrors(safelyMapListToArray(from.getNestedErrors(), this::toPublicErrorResponse, () -> new ErrorResponse[0]))
                            .build();
    }

    /**
     * Passes type and message to the public ErrorCause constructor in that order. A null element
     * never reaches here, because safelyMapList turns null elements into null without calling the
     * mapper.
     */
    private static ErrorCause toErrorCause(final com.vmware.cloud.foundation.rest.assessment.model.ErrorCause t) {
        return new ErrorCause(t.getType(), t.getMessage());
    }

    /**
     * Child entities go back through this same method, so the whole tree is converted. Properties
     * pass through as the same map object, cast to Map<String, Object> rather than copied.
     */
    private static EntityRest toPublicEntityRestModel(final com.vmware.cloud.foundation.rest.assessment.model.EntityRest entityRest) {
        return EntityRest.builder()
                         .id(entityRest.getId())
                         .name(entityRest.getName())
                         .description(entityRest.getDescription())
                         .type(entityRest.getType())
                         .childEntities(safelyMapList(entityRest.getChildEntities(), AssessmentAssemblers::toPublicEntityRestModel))
                         .classifications(safelyMapList(entityRest.getClassifications(), AssessmentAssemblers::toPublicClassificationModel))
                         .properties(toMapStringObj(entityRest.getProperties()))
                         .sourceAddress(entityRest.getSourceAddress())
                         .build();
    }

    /**
     * safelyMap keeps a null source as null before it reaches the switch in
     * toPublicClassificationSourceModel, which could not take a null enum.
     */
    private static Classification toPublicClassificationModel(final com.vmware.cloud.foundation.rest.assessment.model.Classification classification) {
        return Classification.builder()
                                   .type(classification.getType())
                                   .source(safelyMap(classification.getSource(), AssessmentAssemblers::toPublicClassificationSourceModel))
                                   .description(classification.getDescription())
                                   .value(classification.getValue())
                                   .build();
    }

    /**
     * Maps the three known source constants one to one by name.
     */
    private static Classification.Source toPublicClassificationSourceModel(com.vmware.cloud.foundation.rest.assessment.model.Classification.SourceEnum source) {
        switch (source) {
            case INHERITED:
                return Classification.Source.INHERITED;
            case CLASSIFIER:
                return Classification.Source.CLASSIFIER;
            case USER_INPUT:
                return Classification.Source.USER_INPUT;
            // Any other constant of the source enum gives a null public source instead of an
            // exception.
            default:
                return null;
        }
    }

    /**
     * Copies domain id, type and name into the domain info attached to one resource of a check-set
     * query result.
     */
    private static ResourceDomainInfoRest toDomainInfoPublicModel(final DomainInfo from) {
        return ResourceDomainInfoRest.builder()
                                     .domainId(from.getDomainId())
                                     .domainType(from.getDomainType())
                                     .domainName(from.getDomainName())
                                     .build();
    }

    /**
     * Keeps the assessment task's own id, which must be non-null because toString is called on it.
     * A null or blank description such as "   " becomes the empty string. A null error list stays
     * null.
     */
    public Task toTaskPublicModel(final com.vmware.cloud.foundation.rest.assessment.model.Task task) {
        return Task.builder()
                   .id(task.getId().toString())
                   .type(task.getResourceType())
                   .name(StringUtils.isBlank(task.getDescription()) ? "" : task.getDescription())
                   .status(task.getState())
                   .completionTimestamp(safelyMap(task.getCompletionTimestamp(), Instant::ofEpochMilli))
                   .creationTimestamp(safelyMap(task.getCompletionTimestamp(), Instant::ofEpochMilli))
                   .errors(safelyMapList(task.getErrors(), AssessmentAssemblers::toErrorResponsePublic))
                   .build();
    }

    /**
     * Variant that reports under a caller-chosen umbrella id instead of the assessment task's own
     * id.
     */
    public Task toTaskPublicModel(final com.vmware.cloud.foundation.rest.assessment.model.Task assessmentTask, String uberTaskId) {
        // With no assessment task, returns a placeholder holding only the id and IN_PROGRESS;
        // type, name, timestamps and errors stay null.
        if (assessmentTask == null) {
            return Task.builder()
                    .id(uberTaskId)
                    .status("IN_PROGRESS")
                    .build();
        } else {
            // Same mapping as the single-argument overload, except that the id stays uberTaskId.
            return Task.builder()
                    .id(uberTaskId)
                    .type(assessmentTask.getResourceType())
                    .name(StringUtils.isBlank(assessmentTask.getDescription()) ? ""
                            : assessmentTask.getDescription())
                    .status(assessmentTask.getState())
                    .completionTimestamp(safelyMap(assessmentTask.getCompletionTimestamp(), Instant::ofEpochMilli))
                    .creationTimestamp(safelyMap(assessmentTask.getCompletionTimestamp(), Instant::ofEpochMilli))
                    .errors(safelyMapList(assessmentTask.getErrors(), AssessmentAssemblers::toErrorResponsePublic))
                    .build();
        }
    }

    /**
     * uberTaskId must be non-null. With no retry task, type, name and status fall back to
     * ASSESSMENT_PARTIAL_RETRY, the fixed retry description and IN_PROGRESS, and a blank retry
     * description also gets the default name. creationTimestamp is the time of this call, so two
     * calls for the same retry give different values.
     */
    public Task toExternalRetryTaskModel(UUID uberTaskId, com.vmware.cloud.foundation.rest.assessment.model.Task assessmentRetryTask) {
        return Task.builder()
                .id(uberTaskId.toString())
                .type(assessmentRetryTask != null ? assessmentRetryTask.getResourceType() : "ASSESSMENT_PARTIAL_RETRY")
                .name(assessmentRetryTask != null && !StringUtils.isBlank(assessmentRetryTask.getDescription()) ? assessmentRetryTask.getDescription() :
                        "Retry validations of a set of resources of an already-completed assessment")
                .status(assessmentRetryTask != null ? assessmentRetryTask.getState() : "IN_PROGRESS")
                .creationTimestamp(Instant.now())
                .build();
    }

    /**
     * Converts the task-level Error type. Unlike toPublicErrorResponse, it also copies errorType,
     * and it is static, recursing through nestedErrors by itself. Null lists become null arrays.
     */
    private static ErrorResponse toErrorResponsePublic(final com.vmware.cloud.foundation.rest.assessment.model.Error error) {
        return ErrorResponse.builder()
                   .context(error.getContext())
                   .errorType(error.getErrorType())
                   .errorCode(error.getErrorCode())
                   .message(error.getMessage())
                   .remediationMessage(error.getRemediationMessage())
                   .arguments(safelyMapListToArray(error.getArguments(), Function.identity(), () -> new String[0]))
                   .referenceToken(error.getReferenceToken())
                   .causes(safelyMapListToArray(error.getCauses(), AssessmentAssemblers::toErrorCause, () -> new ErrorCause[0]))
                   .nestedErrors(safelyMapListToArray(error.getNestedErrors(), AssessmentAssemblers::toErrorResponsePublic, () -> new ErrorResponse[0]))
                   .build();
    }

    /**
     * The id is turned into a string and must be non-null. Timestamps are copied as they are, with
     * no epoch conversion. Null domain inputs or metadata stay null.
     */
    public com.vmware.vcf.rest.api.model.v1.assessment.AssessmentTaskInfoRest toAssessmentTaskInfoPublicModel(final com.vmware.cloud.foundation.rest.assessment.model.AssessmentTaskInfoRest assessmentTaskInfoRest) {
        return AssessmentTaskInfoRest.builder()
                                     .id(assessmentTaskInfoRest.getId()
                                                               .toString())
                                     .state(assessmentTaskInfoRest.getState())
                                     .completionTimestamp(assessmentTaskInfoRest.getCompletionTimestamp())
                                     .timestamp(assessmentTaskInfoRest.getTimestamp())
                                     .domainInputs(safelyMapList(assessmentTaskInfoRest.getDomainInputs(), AssessmentAssemblers::toPublicDomainInputModel))
                                     .metadata(safelyMap(assessmentTaskInfoRest.getMetadata(), AssessmentAssemblers::toAssessmentMetadataPublicModel))
                                     .build();
    }

    /**
     * Builds a task info from a discovery output rather than from an assessment task. precheckId
     * becomes the id and the output status becomes the state, and the start Instant goes back to
     * epoch milliseconds (1.5 s gives 1500). The output must be non-null because its artifacts map
     * and status are read directly. No completion timestamp is set.
     */
    public com.vmware.vcf.rest.api.model.v1.assessment.AssessmentTaskInfoRest toAssessmentTaskInfoPublicModelFromDiscoveryOutputRest(String domainId, String precheckId, final DiscoveryOutputRest discoveryOutputRest) {
        // Starts as an empty list, not null, so domainInputs is empty when domainId is blank or
        // the lookup finds nothing.
        List<DomainInfoRest> domainInputs = java.util.Collections.emptyList();
        if (StringUtils.isNotBlank(domainId)) {
            // A null domain leaves the empty list. The domain type is rendered with toString and
            // stays null when absent.
            Domain domain = unifiedPrecheckPlatformUtil.getDomainFromId(domainId);
            if (domain != null) {
                domainInputs = Collections.singletonList(
                        DomainInfoRest.builder()
                                .domainId(domain.getDomainId())
                                .domainType(Optional.ofNullable(domain.getDomainType()).map(Object::toString).orElse(null))
                                .domainName(domain.getDomainName())
                                .build());
            }
        }
        // Metadata comes from the artifacts map under the pre-check-metadata-json key; when none
        // is found, metadata stays null in the result.
        DiscoveryOutputRestMetadata.DiscoveryMetadata discoveryMetadata = PrecheckResponseAssemblerUtil.extractAndConvertDiscoveryMetadata(discoveryOutputRest.getPresentedArtifactsMap(), "pre-check-metadata-json");
        AssessmentMetadata assessmentMetadata = null;
        if (discoveryMetadata != null) {
            // A null resource list becomes empty and null entries are dropped, so [r1, null, r2]
            // yields two resources; toAssessmentMetadataPublicModel instead keeps a null list
            // null.
            List<AssessmentResource> assessmentResources = Optional.ofNullable(discoveryMetadata.getResources()).orElse(Collections.emptyList()).stream()
                    .filter(Objects::nonNull)
                    .map(resourceInfo -> AssessmentResource.builder()
                            .id(resourceInfo.getId())
                            .type(resourceInfo.getType())
                            .name(resourceInfo.getName())
                            .domainId(resourceInfo.getDomainId())
                            .targetVersion(resourceInfo.getTargetVersion())
                            .build())
                    .collect(Collectors.toList());
            assessmentMetadata = AssessmentMetadata.builder()
                    .resources(assessmentResources)
                    .targetVersion(discoveryMetadata.getTargetVersion())
                    .upgradeId(discoveryMetadata.getUpgradeId())
                    .build();
        }
        return AssessmentTaskInfoRest.builder()
                .id(precheckId)
                .state(discoveryOutputRest.getStatus())
                .timestamp(Optional.ofNullable(discoveryOutputRest.getTimestamp()).map(Instant::toEpochMilli).orElse(null))
                .domainInputs(domainInputs)
                .metadata(assessmentMetadata)
                .build();
    }

    /**
     * Overwrites the timestamp of the task info it is given, in place; a null checkSetUberData
     * leaves it untouched.
     */
    private void modifyTaskInfoRestWithCheckSetData(AssessmentTaskInfoRest assessmentInfo, CheckSetUberData checkSetUberData) {
        if (checkSetUberData != null) {
            // The discovery output's start time is used only when scale mode is on and that output
            // exists. In every other case the check-set start timestamp is used, even if it is
            // null.
            if (unifiedPrecheckPlatformUtil.isScaleEnabled() && checkSetUberData.getDiscoveryOutputRest() != null) {
                // With scale enabled, take the start time from the discovery output
                Instant startTimestamp = checkSetUberData.getDiscoveryOutputRest().getTimestamp();
                // A null Instant stays null instead of failing on toEpochMilli.
                assessmentInfo.setTimestamp(startTimestamp != null ? startTimestamp.toEpochMilli() : null);
            } else {
                // Otherwise take the start time from the check set data
                assessmentInfo.setTimestamp(checkSetUberData.getStartTimestamp());
            }
        }
    }

    /**
     * Reached only through safelyMap, so metadata is non-null here. A null resource list stays
     * null, and each entry is dereferenced, so entries must be non-null.
     */
    private static AssessmentMetadata toAssessmentMetadataPublicModel(com.vmware.cloud.foundation.rest.assessment.model.AssessmentMetadata metadata) {
        return AssessmentMetadata.builder()
                .targetVersion(metadata.getTargetVersion())
                .resources(metadata.getResources() != null ?
                        metadata.getResources().stream()
                                .map(AssessmentAssemblers::toMetadataResourceInfoPublicModel)
                                .collect(Collectors.toList()) : null)
                .upgradeId(metadata.getUpgradeId())
                .build();
    }

    /**
     * Copies the same five fields as the resource mapping in
     * toAssessmentTaskInfoPublicModelFromDiscoveryOutputRest.
     */
    private static AssessmentResource toMetadataResourceInfoPublicModel(ResourceInfo resourceInfo) {
        return AssessmentResource.builder()
                .type(resourceInfo.getType())
                .id(resourceInfo.getId())
                .name(resourceInfo.getName())
                .domainId(resourceInfo.getDomainId())
                .targetVersion(resourceInfo.getTargetVersion())
                .build();
    }

    /**
     * The domain type is dereferenced for its value, so it must be non-null. The source name
     * becomes domainName.
     */
    private static DomainInfoRest toPublicDomainInputModel(final DomainInput from) {
        return DomainInfoRest.builder()
                             .domainType(from.getDomainType()
                                             .getValue())
                             .domainId(from.getDomainId())
                             .domainName(from.getName())
                             .build();
    }

    /**
     * The reference id becomes queryId, and the caller's checkSetType reaches every candidate of
     * every resource. A null candidates list gives null resources.
     */
    public CheckSetQueryResult toPublicCheckSetQueryResult(final PerspectivesGenerationCandidatesRest perspectivesGenerationCandidatesRest, final String checkSetType) {
        return CheckSetQueryResult.builder()
                                  .queryId(perspectivesGenerationCandidatesRest.getReferenceId())
                                  .resources(safelyMapList(perspectivesGenerationCandidatesRest.getCandidates(), x -> toPublicCheckSetQueryResourceResult(x, checkSetType)))
                                  .build();
    }

    /**
     * Resource id, name and type are null-guarded on the element data, but domain and extraContext
     * read it directly, so element data must be non-null. The name comes from the translator given
     * id, type and name. resourceVersion is set to null, and extraContext is the same object cast
     * to a map.
     */
    private CheckSetQueryResourceResult toPublicCheckSetQueryResourceResult(final PerspectiveElementCandidatesRest from, final String checkSetType) {
        return CheckSetQueryResourceResult.builder()
                                          .resourceId(safelyMap(from.getPerspectiveElementData(), PerspectiveElementData::getElementId))
                                          .resourceName(safelyMap(from.getPerspectiveElementData(),
                                                  perspectiveElementData -> typeTranslator.translateNameForClusterElement(perspectiveElementData.getElementId(),
                                                          perspectiveElementData.getElementType(),
                                                          perspectiveElementData.getElementName())))
                                          .resourceType(safelyMap(from.getPerspectiveElementData(),
                                                  perspectiveElementData -> typeTranslator.translateToResourceType(perspectiveElementData.getElementType())))
                                          .resourceVersion(null)
                                          .checkSets(safelyMapList(from.getPerspectiveTargetStateSpecCandidates(), x -> toPublicCheckSetModel(x, checkSetType)))
                                          .domain(safelyMap(from.getPerspectiveElementData()
                                                                .getDomainInfo(), AssessmentAssemblers::toDomainInfoPublicModel))
                                          .extraContext(toMapStringObj(from.getPerspectiveElementData()
                                                                           .getExtraContext()))
                                          .build();
    }

    /**
     * The type comes from the caller, not the candidate, so all candidates of one query share it.
     */
    private CheckSetCandidate toPublicCheckSetModel(final TargetStateCandidateRest from, final String checkSetType) {
        return CheckSetCandidate.builder()
                                .checkSetId(from.getId())
                                .checkSetName(from.getDisplayName())
                                .checkSetType(checkSetType)
                                .build();
    }

    /**
     * Builds a trimmed summary of a discovery output, picking fields by status. Validation errors,
     * physical data and validation result are never copied. The input type is the same public
     * model as the output.
     */
    public com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest toSummaryDiscoveryOutputModel(DiscoveryOutputRest discoveryOutputRest) {
        com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest.DiscoveryOutputRestBuilder discoveryOutputRestBuilder =
                com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest.builder();

        // A null output, or a null status below, yields an empty object and an error log instead
        // of an exception.
        if (discoveryOutputRest == null) {
            log.error("Unable to create summary payload, discoveryOutputRest is null in cache");
            return discoveryOutputRestBuilder.build();
        }

        String status = discoveryOutputRest.getStatus();

        if (status == null) {
            log.error("Unable to create summary payload, status is null in cache");
            return discoveryOutputRestBuilder.build();
        }

        discoveryOutputRestBuilder.status(status);
        discoveryOutputRestBuilder.timestamp(discoveryOutputRest.getTimestamp());

        // A failed discovery keeps only status and start and completion timestamps, with no
        // progress or artifacts.
        if ("COMPLETED_WITH_FAILURE".equals(status)) {
            discoveryOutputRestBuilder.completionTimestamp(discoveryOutputRest.getCompletionTimestamp());
            return discoveryOutputRestBuilder.build();
        }

        // checking for discoveryOutputs in non-error cases.
        DiscoveryProgressRest discoveryProgressRest = DiscoveryProgressRest.builder()
                .percentageComplete(discoveryOutputRest.getDiscoveryProgress().getPercentageComplete())
                .build();
        // Only the percentage is kept, and progress messages are dropped. Progress is read without
        // a null check, so any status other than COMPLETED_WITH_FAILURE needs a non-null progress.
        discoveryOutputRestBuilder.discoveryProgress(discoveryProgressRest);

        // Shares the artifacts map object rather than copying it.
        discoveryOutputRestBuilder.presentedArtifactsMap(discoveryOutputRest.getPresentedArtifactsMap());

        // An in-progress summary stops here, without a completion timestamp.
        if ("IN_PROGRESS".equals(status)) {
            return discoveryOutputRestBuilder.build();
        }

        // Every other non-null status also gets the completion timestamp.
        discoveryOutputRestBuilder.completionTimestamp(discoveryOutputRest.getCompletionTimestamp());

        return discoveryOutputRestBuilder.build();
    }

    /**
     * This method is used to fetch the latest Assessment Task timestamp.
     *
     * @param assessmentTasks List of Assessment tasks.
     * @return The latest (maximum) timestamp of Assessment Task, or null if the list is null or empty.
     */
    public static Long getLatestTaskTimestamp(List<com.vmware.vcf.rest.api.model.v1.assessment.AssessmentTaskInfoRest> assessmentTasks) {
        if (assessmentTasks == null || assessmentTasks.isEmpty()) {
            return null;
        }

        // Null tasks and null timestamps are skipped, so [null, ts 5, ts null, ts 9] gives 9. A
        // non-empty list whose timestamps are all null still returns null.
        return assessmentTasks.stream()
                .filter(Objects::nonNull)
                .map(com.vmware.vcf.rest.api.model.v1.assessment.AssessmentTaskInfoRest::getTimestamp)
                .filter(Objects::nonNull)
                .max(Comparator.naturalOrder())
                .orElse(null);
    }

}
