package com.vmware.evo.sddc.lcm.services.precheck.util;

import static com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode.INVALID_RESOURCE_INFO;
import static com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode.UPF_INTERNAL_ERROR;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_CHILD_COUNT_VALIDATION;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_CONSTRAINT_VALIDATION;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_ENTITY_EXTERNAL_VALIDATION;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_ENTITY_RESOURCE_STATE_VALIDATION;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_TARGET_STATE_VALIDATION;
import static com.vmware.vcf.rest.api.model.v1.assessment.PresenterErrorCodes.BASELINER_VALIDATION_ERROR;
import static com.vmware.vcf.rest.api.model.v1.assessment.targetstate.ImportanceLevelRest.OPTIONAL;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.error.Notification.Severity;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.precheck.model.CheckSetGetFilterParams;
import com.vmware.evo.sddc.lcm.services.precheck.model.DiscoveryOutputRestMaps;
import com.vmware.evo.sddc.lcm.services.precheck.model.DiscoveryOutputRestStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.Resource;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GsonUtil;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRestMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRestMetadata.DiscoveryMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryProgressRest;
import com.vmware.vcf.rest.api.model.v1.assessment.EntityRest;
import com.vmware.vcf.rest.api.model.v1.assessment.ValidationNotification;
import com.vmware.vcf.rest.api.model.v1.assessment.targetstate.ImportanceLevelRest;
import com.vmware.vcf.rest.api.model.v1.assessment.targetstate.Remediation;
import com.vmware.vcf.rest.api.model.v1.assessment.targetstate.TargetStateValidationAssessmentStatus;
import com.vmware.vcf.rest.api.model.v1.common.ErrorCause;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

@Slf4j
public class PrecheckResponseAssemblerUtil {

    private static final Pattern ASSESSMENT_UUID_PATTERN = Pattern.compile(
            "([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})-" +
                    "([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})$"
    );
    private static final Pattern UPF_UUID_PATTERN = Pattern.compile(
            "([a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})$"
    );

    /**
     * Represents the different levels or types of nodes encountered during the assembly of
     * the DiscoveryOutputRest object. These levels indicate the context or scope of errors
     * or notifications being processed.
     */
    public enum NodeLevel {
        /**
         * Represents the validation node corresponding to the GenericTask itself.
         * Indicates an internal error related to the task execution.
         */
        GENERIC_TASK_LEVEL,

        /**
         * Represents a validation node corresponding to Generic Task input validation error.
         */
        GENERIC_TASK_INPUT_VALIDATION_LEVEL,

        /**
         * Represents a validation node corresponding to a specific Resource (e.g., an SDDC Manager, NSX, vCenter).
         * Indicates an internal error related to processing results for a given resource.
         */
        RESOURCE_LEVEL,

        /**
         * Represents a validation node corresponding to validation for a specific entity within a resource
         * (e.g., a cluster, host within NSX or vCenter).
         * Indicates an error related to processing results for the entity.
         */
        RESOURCE_ENTITY_LEVEL,

        /**
         * Represents a validation node at the level of an individual ValidationResult.
         * Notifications (Errors, Warnings, Info) are often directly associated with this level.
         */
        VALIDATION_RESULT_LEVEL,
        /**
         * Represents leaf node in the validation node tree. It would be basically info notification node
         */
        LEAF
    }

    /**
     * Transforms a GenericTask into a DiscoveryOutputRest object, which is used to present
     * the precheck task's status and results to the client.
     *
     * This method is the main orchestrator for the transformation process. It initializes
     * the DiscoveryOutputRest object, processes the input resources to build metadata,
     * converts notifications from the GenericTask into validation results, and sets
     * the overall status and completion time.
     *
     * @param genericTask The GenericTask containing the results of a completed or ongoing validation.
     * @param domainId The domain identifier associated with the validation.
     * @param filterParams A set of parameters for filtering the validation results.
     * @return The assembled DiscoveryOutputRest object, or {@code null} if the input GenericTask is null.
     */
    public static DiscoveryOutputRest genericTaskToDiscoveryOutputRest(
            final GenericTask genericTask, final String domainId, final CheckSetGetFilterParams filterParams) {

        if (genericTask == null || genericTask.getTaskInfo() == null) {
            log.error("GenericTask or Generic Task Info is null");
            return null;
        }

        // Initialize discoveryOutputRest
        DiscoveryOutputRest discoveryOutputRest = initializeDiscoveryOutputRest(genericTask);

        final PrecheckResourceInputSpec precheckResourceInputSpec = getPrecheckResourceInputSpec(genericTask);
        DiscoveryOutputRestMetadata discoveryOutputRestMetadata;
        if (precheckResourceInputSpec != null) {
            discoveryOutputRestMetadata = prepareDiscoveryOutputRestMetadata(domainId, precheckResourceInputSpec);
            processResourcesAndUpdateMetadata(
                    precheckResourceInputSpec.getResources(),
                    discoveryOutputRestMetadata,
                    domainId);
        } else {
            log.error("PrecheckResourceInputSpec is null and hence not setting metadata");
            // Without an input spec the metadata has no discovery contents, so the metadata map
            // step returns null and presentedArtifactsMap becomes null.
            discoveryOutputRestMetadata = new DiscoveryOutputRestMetadata(null, null);
        }
        // The artifact map is replaced with null when metadata is missing, which later merge steps
        // treat as nothing to merge.
        Map<String, Object> presentedArtifactsMap = populateMetadataInArtifactMap(
                discoveryOutputRest.getPresentedArtifactsMap(), discoveryOutputRestMetadata);
        discoveryOutputRest.setPresentedArtifactsMap(presentedArtifactsMap);

        // An in-progress task returns early with only metadata, progress and start time, and no
        // completion time or results.
        if (TaskStatus.IN_PROGRESS.equals(genericTask.getStatus())) {
            return discoveryOutputRest;
        }

        // Doing this so that it gets set only when the assembly happens post task completion
        if (genericTask.getTaskInfo().getProgressSummary() != null) {
            discoveryOutputRest.setCompletionTimestamp(genericTask.getTaskInfo().getProgressSummary().getEndTime());
        }

        // Terminal failures carry input-validation errors and no result tree. Any other completed
        // status carries the tree and the summary counts.
        if (TaskStatus.FAILED.equals(genericTask.getStatus()) ||
                TaskStatus.CANCELLED.equals(genericTask.getStatus()) ||
                TaskStatus.TIMED_OUT.equals(genericTask.getStatus())) {
            // Convert the GenericTask to an array of ErrorResponse objects containing input validation errors.
            discoveryOutputRest.setInputValidationErrors(
                    convertGenericTaskToInputValidationErrors(genericTask, domainId, discoveryOutputRestMetadata));
            discoveryOutputRest.setValidationResult(null);
        } else { // Conversion of generic Task for successful/completedWithWarning
            // Convert the GenericTask and its resource results into the validation result tree.
            discoveryOutputRest.setValidationResult(
                    convertGenericTaskToErrorResponse(genericTask, domainId, discoveryOutputRestMetadata, filterParams));
            // This runs after the tree is built, because building it fills the domain summary
            // counts.
            discoveryOutputRest.setPresentedArtifactsMap(
                    populateDomainValidationSummaryInArtifactMap(discoveryOutputRestMetadata,
                            discoveryOutputRest.getPresentedArtifactsMap()));
        }
        return discoveryOutputRest;
    }

    private static PrecheckResourceInputSpec getPrecheckResourceInputSpec(final GenericTask genericTask) {
        PrecheckResourceInputSpec precheckResourceInputSpec = null;
        try {
            // A payload that cannot be read is logged and treated as a missing input spec rather
            // than failing the assembly.
            precheckResourceInputSpec = genericTask.getPayload(PrecheckResourceInputSpec.class);
        } catch (Exception ex) {
            log.error("Error while fetching PrecheckResourceInputSpec from task ID '{}': {}", genericTask.getTaskId(), ex.getMessage(), ex);
        }
        return precheckResourceInputSpec;
    }

    private static DiscoveryOutputRest initializeDiscoveryOutputRest(final GenericTask genericTask) {
        DiscoveryOutputRest discoveryOutputRest = new DiscoveryOutputRest();
        discoveryOutputRest.setPresentedArtifactsMap(new HashMap<>());
        discoveryOutputRest.setPhysicalPresentedData(new EntityRest());
        discoveryOutputRest.setStatus(genericTaskStatusToDiscoveryOutputRestStatus(genericTask.getStatus()));
        Optional.ofNullable(genericTask.getTaskInfo())
                .map(TaskInfo::getProgressSummary)
                .map(TaskProgressSummary::getStartTime)
                .ifPresentOrElse(discoveryOutputRest::setTimestamp,
                        () -> log.warn("TaskInfo or ProgressSummary not available for task ID '{}'. Start time not set.",
                                genericTask.getTaskId()));

        DiscoveryProgressRest discoveryProgressRest = genericTaskToDiscoveryProgressRest(genericTask);
        discoveryOutputRest.setDiscoveryProgress(discoveryProgressRest);
        return discoveryOutputRest;
    }

    private static void processResourcesAndUpdateMetadata(
            final List<ResourceInfo> resources,
            final DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
            final String domainId) {
        for (ResourceInfo resourceInfo : resources) {
            // DOMAIN resources are left out of the resource metadata list.
            if (resourceInfo != null && !ResourceType.DOMAIN.name().equals(resourceInfo.getResourceType())) {
                updateDiscoveryOutputRestMetadataWithResourceInfo(resourceInfo, discoveryOutputRestMetadata, domainId);
            }
        }
    }

    /**
     * Prepares the DiscoveryOutputRestMetadata based on the precheck resource input specification.
     *
     * @param domainId The domain identifier for the task.
     * @param precheckResourceInputSpec The input specification containing resource information and context.
     * @return The prepared DiscoveryOutputRestMetadata.
     */
    private static DiscoveryOutputRestMetadata prepareDiscoveryOutputRestMetadata(
            final String domainId,
            final PrecheckResourceInputSpec precheckResourceInputSpec) {

        String targetVersion = getTargetVersionFromInputSpec(precheckResourceInputSpec);
        // The upgrade id is read from the context map, not from the resources' upgrade data.
        String upgradeId = getContextValue(Optional.of(precheckResourceInputSpec)
                        .map(PrecheckResourceInputSpec::getContext)
                        .orElse(null), "upgradeId");
        DiscoveryOutputRestMetadata.DiscoveryMetadata discoveryOutputRestMetadataContents =
                DiscoveryOutputRestMetadata.DiscoveryMetadata.builder()
                        .upgradeId(upgradeId)
                        .targetVersion(targetVersion)
                        .build();
        return new DiscoveryOutputRestMetadata(null, discoveryOutputRestMetadataContents);
    }

    /**
     * Retrieves a value from the given context map using the key. Only returns non-null values.
     *
     * @param context The context map.
     * @param key The key to look up.
     * @return The value as a string, or null if not found.
     */
    private static String getContextValue(Map<String, Object> context, String key) {
        // Non-string context values are turned into text with toString.
        return Optional.ofNullable(context)
                .map(m -> m.get(key))
                .map(Object::toString)
                .orElse(null);
    }

    public static String getUpgradeIdFromInputSpec(PrecheckResourceInputSpec precheckResourceInputSpec) {
        List<ResourceInfo> resources = Optional.ofNullable(precheckResourceInputSpec)
                .map(PrecheckResourceInputSpec::getResources)
                .orElse(Collections.emptyList());

        // The first non-blank upgrade id among resources wins.
        return resources.stream()
                .filter(Objects::nonNull) // Filter out null ResourceInfo objects
                .map(ResourceInfo::getUpgradeData)
                .filter(Objects::nonNull)
                .map(UpgradeData::getUpgradeId)
                .filter(s -> s != null && !s.isBlank())
                .findFirst()
                .orElse(null);
    }


    public static String getTargetVersionFromInputSpec(PrecheckResourceInputSpec precheckResourceInputSpec) {
        return getContextValue(Optional.of(precheckResourceInputSpec)
                .map(PrecheckResourceInputSpec::getContext)
                .orElse(null), "targetVersion");
    }

    /**
     * Converts a GenericTask into a DiscoveryProgressRest object.
     * This method determines the overall percentage completion of the task.
     *
     * For a completed task the percentage completion is set to 100. For tasks that are still in progress,
     * the percentage is based on the progress reported in the task's progress summary.
     *
     * @param genericTask The GenericTask from which to derive progress information.
     * @return A DiscoveryProgressRest object containing the percentage of completion,
     * or {@code null} if the input task is null.
     */
    public static DiscoveryProgressRest genericTaskToDiscoveryProgressRest(final GenericTask genericTask) {
        if (genericTask == null) {
            log.warn("GenericTask is null. DiscoveryProgressRest not created.");
            return null;
        }

        final int percentageComplete;
        // Completed tasks always report 100. Otherwise the reported progress is truncated to an
        // int, for example 42.9 gives 42, and missing progress gives 0.
        if (genericTask.isCompleted()) {
            percentageComplete = 100;
        } else {
            percentageComplete = Optional.ofNullable(genericTask.getTaskInfo())
                    .map(TaskInfo::getProgressSummary)
                    .map(TaskProgressSummary::getProgress)
                    .map(Double::intValue)
                    .orElse(0);
        }

        return DiscoveryProgressRest.builder()
                .percentageComplete(percentageComplete)
                .build();
    }

    /**
     * Converts a GenericTask object, representing a failed or problematic task execution,
     * into an array of {@link ErrorResponse} objects. This is specifically for tasks
     * ending in a FAILED, TIMED_OUT, or CANCELLED state.
     *
     * This method generates detailed error causes based on the task's notifications and status,
     * and also updates the domain validation summary in the provided metadata to reflect any internal errors.
     *
     * @param genericTask The GenericTask object, which is expected to be in a non-successful state.
     * @param domainId The domain identifier associated with the task.
     * @param discoveryOutputRestMetadata The metadata object containing information about the discovery process.
     * @return An array of {@link ErrorResponse} objects. Returns {@code null} if the input task is null
     * or if the task was successful.
     */
    public static ErrorResponse[] convertGenericTaskToInputValidationErrors(final GenericTask genericTask,
                                                                            final String domainId,
                                                                            final DiscoveryOutputRestMetadata discoveryOutputRestMetadata) {
        // A task that completed successfully yields null. Every other status reaches the switch,
        // and a status without a case returns an empty array.
        if (genericTask == null || (genericTask.isCompleted() && genericTask.isSuccess())) {
            log.warn("PrecheckResponseAssemblerUtil: Task is null or not failure case");
            return null;
        }

        final String errorCode = getErrorCodeFromGenericTask(genericTask);
        String message = populateMessage(genericTask, null, null, null, Severity.ERROR, domainId, NodeLevel.GENERIC_TASK_INPUT_VALIDATION_LEVEL);
        final Map<String, String> context = populateContext(genericTask, null, null, domainId, Severity.ERROR, NodeLevel.GENERIC_TASK_INPUT_VALIDATION_LEVEL);
        List<ErrorResponse> errorResponses = new
                ArrayList<>();

        switch (genericTask.getStatus()) {
            case TIMED_OUT:
                final ErrorCause[] errorCause1 = {new ErrorCause(TaskStatus.TIMED_OUT.name(), message)};
                final ErrorResponse errorResponse1 = ErrorResponse.builder()
                        .errorCode(errorCode)
                        .message(message)
                        .context(context)
                        .causes(errorCause1)
                        .build();
                errorResponses.add(errorResponse1);
                break;

            case CANCELLED:
                final ErrorCause[] errorCause2 = {new ErrorCause(TaskStatus.CANCELLED.name(), message)};
                final ErrorResponse errorResponse2 = ErrorResponse.builder()
                        .errorCode(errorCode)
                        .message(message)
                        .context(context)
                        .causes(errorCause2)
                        .build();
                errorResponses.add(errorResponse2);
                break;

            case FAILED:
                // 1. Extract messages, filter, transform, and collect into a List<String> first
                final List<String> messages = genericTask.getTaskInfo().getTaskNotifications()
                        .getNotifications(Severity.ERROR)
                        .stream()
                        .filter(Objects::nonNull)
                        .filter(PrecheckResponseAssemblerUtil::filterErrorNotificationBasedOnErrorId)
                        .map(PrecheckResponseAssemblerUtil::getMessageFromNotification)
                        .filter(Objects::nonNull)
                        .map(notificationMessage -> notificationMessage.endsWith(".") ? notificationMessage : notificationMessage + ".")
                        .collect(Collectors.toCollection(ArrayList::new)); // Collect directly into ArrayList

                // 2. Create the ErrorCause array
                final ErrorCause[] errorCauses = new ErrorCause[messages.size()];
                for (int idx = 0; idx < messages.size(); idx++) {
                    final ErrorCause errorCause = new ErrorCause(TaskStatus.FAILED.toString(), messages.get(idx));
                    errorCauses[idx] = errorCause;
                }

                // 3. Add messages at the beginning and end if needed using the direct addFirst/addLast methods
                if (CollectionUtils.isNotEmpty(messages)) {
                    messages.addFirst("Precheck task could not be completed.");
                    messages.addLast("Please try again.");
                    message = String.join(" ", messages); // Rejoin the messages into a single string
                }

                final ErrorResponse errorResponse = ErrorResponse.builder()
                        .errorCode(errorCode)
                        .message(message)
                        .context(context)
                        .causes(errorCauses)
                        .build();
                errorResponses.add(errorResponse);
                break;
        }

        // Record the number of internal errors for the domain
        if (discoveryOutputRestMetadata != null &&
                discoveryOutputRestMetadata.getDomainValidationSummaryMap() != null &&
                discoveryOutputRestMetadata.getDomainValidationSummaryMap().get(domainId) != null) {
            discoveryOutputRestMetadata.getDomainValidationSummaryMap().get(domainId)
                    .setInternalErrorValidationsCount(errorResponses.size());
        }

        return errorResponses.toArray(new ErrorResponse[0]);
    }

    /**
     * Converts a GenericTask object into a consolidated ErrorResponse.
     * This is the main entry point for converting a task's results and notifications
     * into a structured format suitable for API responses.
     *
     * The method processes the main GenericTask itself, creating a top-level ErrorResponse
     * that represents the overall status of the task. It then delegates the processing
     * of the nested ResourceResults and ValidationResults to other helper methods,
     * attaching them as a hierarchy of ErrorResponses within the top-level object.
     *
     * The structure of the generated ErrorResponse is a tree, where the main task
     * is the root, and its children represent the resources and their validation results.
     *
     * @param genericTask The GenericTask containing the results.
     * @param domainId The domain ID associated with the task.
     * @param discoveryOutputRestMetadata Metadata about the discovery process, used to update validation summaries.
     * @param filterParams Filtering parameters (e.g., severity) to apply to the results.
     * @return A single ErrorResponse object representing the entire task and its nested results,
     * or {@code null} if the input GenericTask is null.
     */
    public static ErrorResponse convertGenericTaskToErrorResponse(final GenericTask genericTask,
                                                                  final String domainId,
                                                                  final DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
                                                                  final CheckSetGetFilterParams filterParams) {
        if (genericTask == null) {
            log.warn("PrecheckResponseAssemblerUtil.convertGenericTaskToValidationResult: Null GenericTask");
            return null;
        }

        ErrorResponse result = null;
        List<ErrorResponse> nestedValidationResults = null;

        // Node information for the ErrorResponse
        final NodeLevel nodeLevel = NodeLevel.GENERIC_TASK_LEVEL;

        // Derive message and other fields based on GenericTask
        Severity severity = getSeverityFromGenericTask(genericTask); /// This is done to ensure the error response Severity matches Precheck Severity
        final String errorCode = populateErrorCode(genericTask, NodeLevel.GENERIC_TASK_LEVEL, severity);
        final Map<String, String> context = populateContext(genericTask, null, null, domainId, severity, nodeLevel);
        final String message = populateMessage(genericTask, null, null, null, severity, domainId, nodeLevel);

        // Handle resource results
        if (CollectionUtils.isEmpty(genericTask.getTaskInfo().getResourceResults())) {
            String genericTaskId = genericTask.getTaskId().toString();
            log.warn("PrecheckResponseAssemblerUtil.convertResourceResultsToErrorResponses: resourceResults is empty for genericTask: {}",
                    genericTaskId);
        } else {
            nestedValidationResults =
                    convertResourceResultsToErrorResponses(genericTask, domainId,
                            genericTask.getTaskInfo().getResourceResults(), discoveryOutputRestMetadata, null, filterParams);
        }

        // Construct the main ErrorResponse
        result = ErrorResponse.builder()
                .errorCode(errorCode)
                .context(context)
                .message(message)
                .build();

        // Add nested errors only if they are not empty
        if (CollectionUtils.isNotEmpty(nestedValidationResults)) {
            // The root takes the highest severity of its children, replacing the severity derived
            // from the task status. For example, a successful task with one ERROR child becomes
            // ERROR and gets a failure message.
            result.setNestedErrors(nestedValidationResults.toArray(new ErrorResponse[nestedValidationResults.size()]));
            // Recompute severity based on nested validation results
            severity = PrecheckResponseAssemblerUtil.getSeverityFromErrorResponses(nestedValidationResults);

            // Update severity and associated fields if the new severity doesn't match the original
            if (severity != null && !severity.toString().equals(result.getContext().get("severity"))) {
                result.getContext().put("severity", severity.toString());
                result.setMessage(populateMessage(genericTask, null, null, null, severity, domainId, nodeLevel));
                result.setErrorCode(populateErrorCode(genericTask, NodeLevel.GENERIC_TASK_LEVEL, severity));
            }
        }
        return result;
    }

    /**
     * Converts a list of `ResourceResult` objects into a list of `ErrorResponse` objects.
     * This method is a key part of the transformation process, as it iterates through
     * a list of resource results and handles each one individually by calling
     * `convertResourceResultToErrorResponses`.
     *
     * The method is designed to be robust, ensuring that if a `ResourceResult` object within
     * the list is null, it is safely skipped without causing a `NullPointerException`.
     *
     * @param genericTask The parent GenericTask object. It provides context about the overall
     * task and is passed down to be used in populating various fields of the ErrorResponse.
     * @param domainId The domain ID associated with the task.
     * @param resourceResults The list of ResourceResult objects to be converted.
     * @param discoveryOutputRestMetadata Metadata about the discovery process.
     * @return A list of ErrorResponse objects, one for each ResourceResult that produced nested results.
     */
    public static List<ErrorResponse> convertResourceResultsToErrorResponses(final GenericTask genericTask,
                                                                             final String domainId,
                                                                             final List<ResourceResult> resourceResults,
                                                                             final DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
                                                                             String id,
                                                                             final CheckSetGetFilterParams filterParams) {

        if (CollectionUtils.isEmpty(resourceResults)) {
            return Collections.emptyList();
        }

        final NodeLevel nodeLevel = NodeLevel.RESOURCE_LEVEL;
        List<ErrorResponse> validationResultsPerResource = new ArrayList<>();
        // A passed id is reused for every resource at this level, so child resources inherit their
        // ancestor's context id instead of getting their own.
        boolean isIdPassed = id != null;

        for (final ResourceResult resourceResult : resourceResults) {
            if (resourceResult == null) {
                continue; // Skip null entries
            }
            final Resource resource = resourceResult.getResource();
            if (!isIdPassed) {
                if (resource == null) {
                    // A resource result without a resource gets an empty id.
                    id = ""; // Use empty string if resource is null
                } else {
                    id = getUpfContextId(domainId, resource.resourceType().toString(), resource.name(), resource.resourceId());
                }
            }

            final List<ErrorResponse> resourceNestedValidationResults =
                    convertResourceResultToErrorResponses(genericTask, domainId, resourceResult, discoveryOutputRestMetadata,
                            id, filterParams);

            // A resource produces a node only when something nested under it survived conversion.
            // An all-filtered resource is left out entirely.
            if (CollectionUtils.isNotEmpty(resourceNestedValidationResults)) {

                Severity severity = PrecheckResponseAssemblerUtil.getSeverityFromErrorResponses(resourceNestedValidationResults);
                final String errorCode = populateErrorCode(genericTask, NodeLevel.RESOURCE_LEVEL, severity);
                final Map<String, String> context = populateContext(genericTask, resourceResult.getResource(), null, domainId, severity, nodeLevel);
                context.put("id", id);
                final String message =
                        populateMessage(genericTask, resourceResult.getResource(), null, null, severity, domainId, nodeLevel);

                ErrorResponse resourceValidationResult = ErrorResponse.builder()
                        .errorCode(errorCode)
                        .context(context)
                        .message(message)
                        .build();

                if (CollectionUtils.isNotEmpty(resourceNestedValidationResults)) {
                    resourceValidationResult.setNestedErrors(resourceNestedValidationResults.toArray(new ErrorResponse[resourceNestedValidationResults.size()]));
                }

                validationResultsPerResource.add(resourceValidationResult);
            }
        }

        return validationResultsPerResource;
    }

    /**
     * Transforms a single ResourceResult object into a list of ErrorResponse objects.
     * This method serves as a critical bridge in the conversion process, converting a resource's
     * direct validation results and the results of its child resources into a structured hierarchy.
     *
     * It handles the conversion by separating the validation results for the current resource
     * from those of its child resources, and then creates an "entity-level" ErrorResponse
     * to group them. Finally, it attaches both the entity-level response and the fully
     * converted child responses to the returned list.
     *
     * @param genericTask The parent GenericTask, used for context and error reporting.
     * @param domainId The domain ID associated with the task.
     * @param resourceResult The ResourceResult object to be converted.
     * @param discoveryOutputRestMetadata Metadata used to track validation counts.
     * @return A list of ErrorResponse objects. The list contains:
     * 1. Zero or one ErrorResponse for the entity's direct validation results.
     * 2. Zero or more ErrorResponses representing the entire hierarchy of child results.
     * The list will be empty if the resource has neither validation nor child results,
     * and null is returned if nothing remains after conversion.
     */
    public static List<ErrorResponse> convertResourceResultToErrorResponses(final GenericTask genericTask, final String domainId,
                                                                            final ResourceResult resourceResult, final
                                                                            DiscoveryOutputRestMetadata discoveryOutputRestMetadata, final String id,
                                                                            final CheckSetGetFilterParams filterParams) {

        if (resourceResult == null) {
            log.warn("PrecheckResponseAssemblerUtil.convertResourceResultToErrorResponses: resourceResult is null");
            return Collections.emptyList();
        }

        if (CollectionUtils.isEmpty(resourceResult.getValidationResults()) &&
                CollectionUtils.isEmpty(resourceResult.getChildResults())) {
            // A resource with neither validations nor children gives an empty list. A resource
            // whose conversion yields nothing gives null, so callers must treat both as empty.
            return Collections.emptyList();
        }
        final List<ErrorResponse> validationResults =
                convertValidationResultsToErrorResponses(genericTask, domainId, resourceResult.getResource(),
                        resourceResult.getValidationResults(), discoveryOutputRestMetadata, filterParams);

        ErrorResponse resourceEntityValidationResult = null;
        if (CollectionUtils.isNotEmpty(validationResults)) {
            // Create an error response for resource entity (does not contain any notifications)
            // It should have all the information related to ResourceEntity like host, vm, transportNode
            final Severity severity = PrecheckResponseAssemblerUtil.getSeverityFromErrorResponses(validationResults);
            final String errorCode = populateErrorCode(genericTask, NodeLevel.RESOURCE_ENTITY_LEVEL, severity);
            final Map<String, String> context = populateContext(genericTask, resourceResult.getResource(), null, domainId, severity, NodeLevel.RESOURCE_ENTITY_LEVEL);
            final String message =
                    populateMessage(genericTask, resourceResult.getResource(), null, null, severity, domainId, NodeLevel.RESOURCE_ENTITY_LEVEL);

            resourceEntityValidationResult = ErrorResponse.builder()
                    .errorCode(errorCode)
                    .context(context)
                    .message(message)
                    .build();
            // Entity Level Error response has all the detailed notifications
            resourceEntityValidationResult.setNestedErrors(validationResults.toArray(new ErrorResponse[validationResults.size()]));
        }

        final List<ErrorResponse> childResults = new ArrayList<>();
        // Populate ValidationResults for the ChildResults - Can contain nested ChildResults, so this recurses.

        final List<ErrorResponse> childErrorResponsesFromChildResults =
                convertResourceResultsToErrorResponses(genericTask, domainId, resourceResult.getChildResults(),
                        discoveryOutputRestMetadata, id, filterParams);
        // Child resource nodes come first, and the entity node for this resource's own validations
        // is appended after them.
        childResults.addAll(childErrorResponsesFromChildResults); /// This will have all the nested children results and all the validation errors there too

        final List<ErrorResponse> nestedValidationResults = new ArrayList<>();
        if (!CollectionUtils.isEmpty(childResults)) {
            nestedValidationResults.addAll(childResults);
        }
        if (resourceEntityValidationResult != null) {
            nestedValidationResults.add(resourceEntityValidationResult);
        }
        if (nestedValidationResults.isEmpty()) {
            return null;
        } else {
            return nestedValidationResults;
        }
    }

    /**
     * Converts a list of `ValidationResult` objects into a list of `ErrorResponse` objects.
     * This method serves as a crucial bridge between the raw validation data from tasks and the
     * structured error format required for the final API response.
     *
     * It iterates through a list of `ValidationResult` objects, each representing a specific check.
     * For each valid result, it calls `convertValidationResultToErrorResponse` to perform the
     * actual transformation. It ensures that only relevant validation results are included,
     * based on the provided filter parameters.
     *
     * The method also handles the aggregation of results by updating the `discoveryOutputRestMetadata`,
     * which is used to track the overall severity (INFO, WARNING, ERROR) of the validations
     * for a given resource.
     *
     * @param genericTask The parent GenericTask object, providing the overall context for the task,
     * including status, name, and ID.
     * @param domainId The domain ID associated with the resource.
     * @param resource The Resource object being validated.
     * @param validationResults The list of `ValidationResult` objects to be converted.
     * @param discoveryOutputRestMetadata Metadata for the discovery process, used to update
     * severity counts.
     * @param filterParams Filtering parameters, including a list of severities to include.
     * @return A list of ErrorResponse objects. The list will be empty if no validation results
     * are found, or if all results are filtered out.
     */
    public static List<ErrorResponse> convertValidationResultsToErrorResponses(final GenericTask genericTask,
                                                                               final String domainId,
                                                                               final Resource resource,
                                                                               final List<ValidationResult> validationResults,
                                                                               DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
                                                                               final CheckSetGetFilterParams filterParams) {

        if (CollectionUtils.isEmpty(validationResults)) {
            log.warn("PrecheckResponseAssemblerUtil.convertValidationResultsToErrorResponses: validationResults is empty");
            return Collections.emptyList();
        }

        final List<ErrorResponse> results = new ArrayList<>();
        boolean severityFilter = false;
        // The severity filter is active only for a non-empty set that does not contain "ALL".
        if (filterParams != null && filterParams.severities() != null && !filterParams.severities().isEmpty() &&
                !filterParams.severities().contains("ALL")) {
            log.trace("Checking Severity of Validation Result: {}", filterParams.severities());
            severityFilter = true;
        }
        for (final ValidationResult validationResult : validationResults) {
            if (validationResult != null) {
                boolean isSeverityPresent = true;

                final Severity validationResultSeverity = PrecheckResponseAssemblerUtil.getSeverityFromValidationResult(validationResult);
                String severityString = null;
                if (validationResultSeverity != null) {
                    severityString = validationResultSeverity.toString();
                }
                log.trace("Severity of Validation Result: {}-{} is {}", validationResult.getValidationId(), validationResult.getValidationName(), severityString);
                if (!severityFilter || filterParams.severities().contains(severityString)) { /// so no filtering
                    isSeverityPresent = true;
                } else {
                    isSeverityPresent = false;
                }
                ErrorResponse result = null;
                if (isSeverityPresent) {
                    result =
                            convertValidationResultToErrorResponse(genericTask, resource, validationResult, domainId, filterParams);
                }
                if (result != null) {
                    results.add(result);
                }
                // The summary counts are updated for every non-null validation result, including
                // those removed by the filter. A filtered-out result is counted using the severity
                // of the validation result itself.
                discoveryOutputRestMetadata =
                        updateDiscoveryOutputRestMetadata(discoveryOutputRestMetadata, domainId, validationResult, result);
            }
        }

        return results;
    }

    /**
     * Converts a single `ValidationResult` object into an `ErrorResponse` object.
     * This method acts as a dispatcher, determining the most appropriate conversion strategy
     * based on the content of the `ValidationResult`. It exists to route the conversion
     * logic to the correct helper method.
     *
     * @param genericTask The parent GenericTask object for context.
     * @param resource The Resource object being validated.
     * @param validationResult The ValidationResult to be converted. This object contains
     * either a summary of notifications or no notifications at all.
     * @param domainId The domain ID associated with the resource.
     * @return An ErrorResponse object. The specific transformation logic depends on whether
     * the ValidationResult has an associated NotificationSummary or not. Returns null if
     * the input ValidationResult is null.
     */
    public static ErrorResponse convertValidationResultToErrorResponse(final GenericTask genericTask,
                                                                       final Resource resource,
                                                                       final ValidationResult validationResult,
                                                                       final String domainId, final CheckSetGetFilterParams filterParams) {
        if (validationResult == null) {
            log.warn("PrecheckResponseAssemblerUtil.convertValidationResultToErrorResponse: validationResult is null");
            return null;
        }
        final NotificationSummary notificationSummary = validationResult.getNotificationSummary();
        // A summary whose notification list is empty is treated the same as a missing summary.
        if (notificationSummary == null || notificationSummary.getAllNotifications().isEmpty()) {
            return convertValidationResultWithoutNotificationsToErrorResponse(genericTask, resource, validationResult, domainId);
        } else {
            return convertNotificationSummaryToErrorResponse(genericTask, resource, validationResult, notificationSummary, domainId,
                    filterParams);
        }
    }

    /**
     * Converts a single `NotificationSummary` object into an `ErrorResponse` object.
     * This is the final step in converting a `ValidationResult` to an `ErrorResponse`,
     * ensuring that all collected notifications are bundled together into one final result.
     *
     * It retrieves all notifications from the `NotificationSummary` and passes them to
     * `convertNotificationsToErrorResponse` for processing. This method ensures that all
     * notifications associated with a single validation result are handled as a single unit,
     * creating one ErrorResponse object that contains all relevant information.
     *
     * @param genericTask The parent GenericTask object for context.
     * @param resource The Resource object being validated.
     * @param validationResult The ValidationResult containing the summary.
     * @param notificationSummary The NotificationSummary containing all notifications to be converted.
     * @param domainId The domain ID associated with the resource.
     * @return An ErrorResponse object, or null if the `notificationSummary` is null or empty.
     */
    public static ErrorResponse convertNotificationSummaryToErrorResponse(
            final GenericTask genericTask, final Resource resource, final ValidationResult validationResult,
            final NotificationSummary notificationSummary, final String domainId, final CheckSetGetFilterParams filterParams) {
        if (notificationSummary == null) {
            log.warn("PrecheckResponseAssemblerUtil.convertNotificationSummaryToErrorResponse: notificationSummary is null");
            return null;
        }

        ErrorResponse errorResponse = null;
        List<Notification> notifications = Collections.emptyList();
        Severity validationResultSeverity = getSeverityFromValidationResult(validationResult);
        // With severity filters set, notifications are gathered per requested severity in filter
        // order. An unknown or "SILENCED" string maps to INFO; "ALL" gathers every notification,
        // as no filter does.
        if (filterParams != null && !CollectionUtils.isEmpty(filterParams.severities())
                && !filterParams.severities().contains("ALL")) {
            notifications = new ArrayList<>();
            for (String severityStr : filterParams.severities()) {
                Severity severity = getSeverityFromSeverityString(severityStr);
                notifications.addAll(notificationSummary.getNotifications(severity));
            }
        } else {
            notifications = notificationSummary.getAllNotifications();
        }
        // When the filter leaves no notifications, the result falls back to a generic message
        // built from the validation status, so the validation still appears in the output.
        if (notifications != null && !notifications.isEmpty()) {
            errorResponse =
                    convertNotificationsToErrorResponse(genericTask, resource, validationResult, domainId, validationResultSeverity,
                            notifications);
        } else {
            errorResponse = convertValidationResultWithoutNotificationsToErrorResponse(genericTask, resource, validationResult,
                    domainId);
        }

        return errorResponse;
    }

    /**
     * Converts a `ValidationResult` object that has no associated notifications into an `ErrorResponse`.
     * This method handles cases where a validation check produced a status (such as SUCCESSFUL, WARNING, or FAILED)
     * but did not generate any detailed notifications.
     *
     * This conversion is a critical step to ensure that every validation result, regardless of the presence of
     * detailed messages, is represented in the final API response. It creates a generic error message based on
     * the validation status and populates the necessary context fields.
     *
     * @param genericTask     The parent `GenericTask` object, providing the overall context for the task.
     * @param resource        The `Resource` object being validated.
     * @param validationResult The `ValidationResult` object with no notifications.
     * @param domainId         The domain ID associated with the resource.
     * @return An `ErrorResponse` object, or `null` if the input `validationResult` is null or its status
     * cannot be mapped to a valid severity level.
     */
    public static ErrorResponse convertValidationResultWithoutNotificationsToErrorResponse(final GenericTask genericTask,
                                                                                           final Resource resource,
                                                                                           final ValidationResult validationResult,
                                                                                           final String domainId) {

        if (validationResult == null) {
            log.warn("PrecheckResponseAssemblerUtil.No ValidationResult present");
            return null;
        }
        if (validationResult.getValidationStatus() == null) {
            log.warn("PrecheckResponseAssemblerUtil: Invalid Status present to convert to ErrorResponse");
            return null;
        }

        ErrorResponse result = null;
        List<ValidationNotification> notificationsForErrorResponse = null;
        Severity severity = getSeverityFromValidationResult(validationResult);
        String message = "";

        // Determine the appropriate message and severity based on the ValidationStatus
        if (severity == null) {
            log.warn("PrecheckResponseAssemblerUtil: Invalid Status present to convert to ErrorResponse: {}, {}",
                    validationResult.getValidationStatus().toString(),
                    validationResult.getValidationId());
            return null;
        } else {
            switch (severity) {
                case INFO:
                    message = String.format("%s completed successfully", validationResult.getValidationName());
                    break;
                case WARNING:
                    message = String.format("%s completed with warning", validationResult.getValidationName());
                    break;
                case ERROR:
                    message = String.format("%s completed with failure", validationResult.getValidationName());
                    break;
                default:
                    log.warn("PrecheckResponseAssemblerUtil: Invalid Status present to convert to ErrorResponse: {}, {}",
                            validationResult.getValidationStatus().toString(),
                            validationResult.getValidationId());
                    return null;
            }
        }

        //Populate necessary fields for ErrorResponse
        final NodeLevel nodeLevel = NodeLevel.VALIDATION_RESULT_LEVEL;
        final String errorCode = populateErrorCode(genericTask, nodeLevel, severity);
        final Map<String, String> context = populateContext(genericTask, resource, validationResult, domainId, severity, nodeLevel);

        notificationsForErrorResponse = new ArrayList<>();
        final ValidationNotification severityNotification = ValidationNotification.builder()
                .severity(severity.toString())
                .message(message)
                .build();
        notificationsForErrorResponse.add(severityNotification);

        result = ErrorResponse.builder()
                .errorCode(errorCode)
                .context(context)
                .message(message)
                .errorType(severity.toString())
                .notifications(notificationsForErrorResponse)
                .build();
        return result;
    }

    /**
     * Converts a list of `Notification` objects into a single `ErrorResponse` object.
     * This method is responsible for consolidating notifications that share the same
     * severity into one cohesive error response.
     *
     * The method iterates through a list of notifications, extracting details such as
     * messages, remediation actions, and impact descriptions. It uses `StringBuilder`
     * objects to efficiently build the final `message`, `remediationMessage`, and
     * `impactMessage` for the `ErrorResponse`. It also creates a list of `ValidationNotification` objects to be
	 *  included in the notifications field.
     *
     * Null notifications are skipped; notifications whose severity does not match
     * `validationStatusForNotifications` are left out of the consolidated messages.
     *
     * @param genericTask                   The parent GenericTask for context.
     * @param resource                      The Resource being validated.
     * @param validationResult              The ValidationResult containing the notifications.
     * @param domainId                      The domain ID associated with the resource.
     * @param validationStatusForNotifications The overall severity of the notifications.
     * @param notifications                 The list of notifications to be converted.
     * @return A single ErrorResponse object.
     */
    public static ErrorResponse convertNotificationsToErrorResponse(
            final GenericTask genericTask,
            final Resource resource,
            final ValidationResult validationResult,
            final String domainId,
            final Severity validationStatusForNotifications,
            final List<Notification> notifications) {

        ErrorResponse errorResponse = null;
        if (notifications.isEmpty()) {
            log.warn("PrecheckResponseAssemblerUtil.convertNotificationsToErrorResponse: notifications is empty");
            return null;
        }

        //Populate necessary fields for ErrorResponse
        final NodeLevel nodeLevel = NodeLevel.VALIDATION_RESULT_LEVEL;
        final String errorCode = populateErrorCode(genericTask, nodeLevel, validationStatusForNotifications);
        final Map<String, String> context = populateContext(genericTask, resource, validationResult, domainId, validationStatusForNotifications, nodeLevel);

        final StringBuilder messageBuilder = new StringBuilder();
        final StringBuilder remediationMessageBuilder = new StringBuilder();
        final StringBuilder impactMessageBuilder = new StringBuilder();
        List<ValidationNotification> severityNotifications = new ArrayList<>();
        String message = null;
        String remediationMessage = null;
        String impactMessageForNotifications = null;

        // Iterate over all  notifications for the current validation result id
        for (Notification notification : notifications) {
            if (notification == null) {
                continue; // Skip null notifications
            }
            final String messageFromNotification = getMessageFromNotification(notification);
            final String remediationMessageFromNotification = populateRemediationMessageFromNotification(notification);
            List<Remediation> remediationActions = new ArrayList<>();
            List<String> remediationActionsFromNotification = populateRemediationActionsFromNotification(notification);
            Remediation remediateAction = null;
            String remediationLink = null;
            // One remediation link taken from the notification context is shared by every
            // remediation action of that notification.
            if (notification.getContext() != null && notification.getContext().get("remediationLink") != null) {
                remediationLink = notification.getContext().get("remediationLink");
            }
            if (CollectionUtils.isNotEmpty(remediationActionsFromNotification)) {
                for (String remediationAction : remediationActionsFromNotification) {
                    if (StringUtils.isNotEmpty(remediationAction)) {
                        remediateAction = new Remediation(remediationAction, remediationLink);
                        remediationActions.add(remediateAction);
                    }
                }
            }
            final String impactMessageForNotification = getImpactMessageFromNotification(notification);
            final String severityStringForNotification =
                    notification.getSeverity() != null ? notification.getSeverity().toString() : " ";

            /*
              This check ensures that only notifications of the same severity as the
              validation status are added to the final consolidated messages.
            */
            if (validationStatusForNotifications != null &&
                    Strings.CS.equals(validationStatusForNotifications.toString(),
                            severityStringForNotification)) {
                if (StringUtils.isNotEmpty(messageFromNotification)) {
                    // Every fragment ends in ". " or " ", so joined text reads as sentences. For
                    // example, "A" and "B." give "A. B. ", with a trailing space kept.
                    messageBuilder.append(messageFromNotification);
                    if (messageFromNotification.endsWith(".")) {
                        messageBuilder.append(" ");
                    } else {
                        messageBuilder.append(". ");
                    }
                }
                if (StringUtils.isNotEmpty(remediationMessageFromNotification)) {
                    remediationMessageBuilder.append(remediationMessageFromNotification);
                    if (remediationMessageFromNotification.endsWith(".")) {
                        remediationMessageBuilder.append(" ");
                    } else {
                        remediationMessageBuilder.append(". ");
                    }
                }

                if (StringUtils.isNotEmpty(impactMessageForNotification)) {
                    impactMessageBuilder.append(impactMessageForNotification);
                    if (impactMessageForNotification.endsWith(".")) {
                        impactMessageBuilder.append(" ");
                    } else {
                        impactMessageBuilder.append(". ");
                    }
                }
            }

            // An empty action list is replaced by null, so a notification without actions
            // serializes with no remediations rather than an empty array.
            if (CollectionUtils.isEmpty(remediationActions)) {
                remediationActions = null;
            }

            final ValidationNotification severityNotification = ValidationNotification.builder()
                    .severity(severityStringForNotification)
                    .message(messageFromNotification)
                    .remediations(remediationActions)
                    .impactMessage(impactMessageForNotification)
                    .build();
            severityNotifications.add(severityNotification);
        }

        // After the loop completes, convert the StringBuilders back to strings
        message = messageBuilder.toString();
        remediationMessage = remediationMessageBuilder.toString();
        impactMessageForNotifications = impactMessageBuilder.toString();

        // The combined impact text goes into the context, and only when it is not blank.
        // updateErrorResponseWithNotifications reads it back from there.
        if (!impactMessageForNotifications.isBlank()) {
            updateErrorContext(context, "impactMessage", impactMessageForNotifications);
        }

        String errorType = "";
        if (validationStatusForNotifications != null) {
            errorType = validationStatusForNotifications.toString();
        }
        errorResponse = ErrorResponse.builder()
                .errorCode(errorCode)
                .errorType(errorType)
                .context(context)
                .message(message)
                .remediationMessage(remediationMessage)
                .notifications(severityNotifications)
                .build();

        return errorResponse;
    }
    /**
     * Converts a single `Notification` object into an `ErrorResponse`.
     */
    public static ErrorResponse convertNotificationToErrorResponse(GenericTask genericTask,
                                                                   Resource resource,
                                                                   ValidationResult validationResult,
                                                                   Notification notification,
                                                                   NodeLevel nodeLevel) {

        if (notification == null) {
            log.warn("PrecheckResponseAssemblerUtil.convertNotificationToErrorResponse: notification is null");
            return null;
        }

        final Severity severity = notification.getSeverity();

        String domainId = "";
        String errorCode = "";
        String message = "";

        ErrorResponse result = null;
        String remediationMessage = "";
        final Map<String, String> context;
        ErrorCause errorCause = null;

        // With no resource, validation result or level, this builds an internal-error node. It has
        // no context, and its cause carries the message.
        if (resource == null && validationResult == null && nodeLevel == null) {
            context = null;
            message = getMessageFromNotification(notification);
            remediationMessage = populateRemediationMessageFromNotification(notification);
            errorCode = getErrorCodeFromSeverityAndTask(severity, UPF_INTERNAL_ERROR.toString());
            errorCause = new ErrorCause(errorCode, message);
        } else {
            final String taskName = validationResult == null ? "" : validationResult.getValidationName();
            errorCode = getErrorCodeFromSeverityAndTask(severity, taskName);
            context = populateContext(genericTask, resource, validationResult, domainId, severity, nodeLevel);
            // An empty domain id is passed here, so any resource id built for this node lacks a
            // domain.
            message = populateMessage(genericTask, resource, validationResult, notification, severity, "", nodeLevel);
            remediationMessage = populateRemediationMessage(genericTask, resource, validationResult, notification);
        }

        result = ErrorResponse.builder()
                .errorCode(errorCode)
                .context(context)
                .message(message)
                .remediationMessage(remediationMessage)
                .build();
        if (errorCause != null) {
            result.setCauses(new ErrorCause[]{errorCause});
        }
        return result;
    }

    private static  String populateErrorCode(GenericTask genericTask, NodeLevel nodeLevel, Severity severity) {
        String errorCode = null;
        String severityString = "";
        if (severity != null) {
            severityString = severity.toString().toLowerCase();
        }

        // The error code prefix marks the node kind, and later lookups rely on it. Target-state,
        // entity and constraint nodes are told apart by startsWith on these prefixes.
        switch (nodeLevel) {
            case GENERIC_TASK_LEVEL:
            case RESOURCE_LEVEL:
                // Task-level and resource-level nodes share the target-state prefix. The maps
                // index both, but only resource nodes carry an "id".
                errorCode = BASELINER_TARGET_STATE_VALIDATION.toString() + "." + severityString;
                break;
            case RESOURCE_ENTITY_LEVEL:
                errorCode = BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString() + "." + severityString;
                break;
            case VALIDATION_RESULT_LEVEL:
                errorCode = BASELINER_CONSTRAINT_VALIDATION.toString() + "." + severityString;
                break;
            default:
                // Levels without their own prefix use the task name. For example, task "t" with
                // WARNING gives "t.warning".
                errorCode = genericTask != null ? genericTask.getName() + "." + severityString : severityString;
                break;
        }
        return errorCode;
    }

    private static String populateMessage(GenericTask genericTask,
                                          Resource resource,
                                          ValidationResult validationResult,
                                          Notification notification,
                                          Severity severity,
                                          String domainId,
                                          NodeLevel nodeLevel) {

        String message = "";
        String taskName = "";
        String taskStatus = "";
        String taskMessage = "";

        if (genericTask != null) {
            if (TaskStatus.SKIPPED.equals(genericTask.getStatus())) {
                taskStatus = "SKIPPED";
            } else if (TaskStatus.CANCELLED.equals(genericTask.getStatus())) {
                taskMessage = "Precheck task was cancelled. The operation did not complete because it was interrupted. Please retry.";
            } else if (TaskStatus.TIMED_OUT.equals(genericTask.getStatus())) {
                // The timed-out text ends with a semicolon rather than a period.
                taskMessage = "Precheck task could not be completed within the allotted time. Please try again;";
            } else if (TaskStatus.FAILED.equals(genericTask.getStatus())) {
                taskMessage = "Precheck task could not be completed.";
            }
            taskName = genericTask.getName();
        }

        switch (nodeLevel) {
            case GENERIC_TASK_LEVEL:
                message = "Precheck Task " + taskName;
                break;
            case GENERIC_TASK_INPUT_VALIDATION_LEVEL:
                message = taskMessage;
                // Input-validation nodes use the task status text as it is, with no severity
                // suffix. Statuses outside cancelled, timed out and failed give an empty message.
                return message;
            case RESOURCE_LEVEL:
                String id = "";
                if (resource != null) {
                    id = getUpfContextId(domainId,
                            resource.resourceType().toString(),
                            resource.name(),
                            resource.resourceId());
                }
                message = "Validations with " + id;
                break;
            case RESOURCE_ENTITY_LEVEL:
                if (resource != null) {
                    // The resource type appears as both the definition id and the entity type in
                    // this message.
                    message = "Entity resource state validation with resource state definition id " + resource.resourceType() +
                            " for entity " + resource.name() + " of type " + resource.resourceType().toString();
                } else {
                    message = "Entity resource state validation with resource state definition id " + "null";
                }
                break;
            case VALIDATION_RESULT_LEVEL:
                message = getMessageFromNotification(notification);
                if (validationResult != null) {
                    if (ValidationResult.ValidationStatus.SKIPPED.equals(validationResult.getValidationStatus())) {
                        taskStatus = "SKIPPED";
                    } else if (ValidationResult.ValidationStatus.TIMED_OUT.equals(validationResult.getValidationStatus())) {
                        taskStatus = "TIMED_OUT";
                    } else if (ValidationResult.ValidationStatus.CANCELLED.equals(validationResult.getValidationStatus())) {
                        taskStatus = "CANCELLED";
                    }
                }
                if (StringUtils.isEmpty(message)) {
                    if (validationResult != null) {
                        message = "Validation " + validationResult.getValidationName();
                    } else {
                        message = "Validation ";
                    }
                    // A notification message wins. Only when it is empty is "Validation <name>"
                    // built and given the status suffix.
                    message = updateMessageWithSeverity(severity, message, taskStatus);

                }
                return message;
            default:
                if (genericTask != null) {
                    message = "Validation " + genericTask.getName();
                } else {
                    message = "Validation ";
                }
                break;
        }
        //append the severity like completed successfully, completed with warning, completed with failure
        // cancelled, timedout, skipped etc..
        message = updateMessageWithSeverity(severity, message, taskStatus);
        return message;
    }

    /**
     * Extracts a user-friendly message from a notification's `LocalizableMessage`.
     *
     * @param notification The notification.
     * @return The message string, or null if the notification or message is bad.
     */
    private static String getMessageFromNotification(Notification notification) {
        String message = null;
        if (notification != null && notification.getMessage() != null) {
            // A non-empty localized message wins over the default message.
            message = StringUtils.isEmpty(notification.getMessage().getLocalizedMessage()) ?
                    notification.getMessage().getDefaultMessage() : notification.getMessage().getLocalizedMessage();
            return message;
        }
        return null;
    }

    /**
     * Populates remediation message from corresponding notification.
     *
     * @param genericTask the generic task.
     * @param resource the resource.
     * @param result the result.
     * @param notification the notification.
     * @return the remediation message.
     */
    private static String populateRemediationMessage(GenericTask genericTask,
                                                     Resource resource,
                                                     ValidationResult result,
                                                     Notification notification
    ) {
        return populateRemediationMessageFromNotification(notification);
    }

    /**
     * Extracts and formats remediation actions from a notification.
     *
     * @param notification The notification.
     * @return A single string containing all remediation messages, separated by ". ".
     */
    private static String populateRemediationMessageFromNotification(Notification notification) {

        if (notification == null || notification.getRemediationActions() == null ||
                notification.getRemediationActions().isEmpty()) {
            return null;
        }

        // Remediation texts are joined with ". ", and a null text appears as "null".
        return notification.getRemediationActions().stream()
                .filter(Objects::nonNull)
                .map(PrecheckResponseAssemblerUtil::getRemediationMessageFromNotification)
                .collect(Collectors.joining(". "));
    }

    /**
     * Extracts and formats remediation actions from a notification.
     *
     * @param notification The notification.
     * @return List of remediation actions from notification.
     */
    private static List<String> populateRemediationActionsFromNotification(Notification notification) {
        if (notification != null && !CollectionUtils.isEmpty(notification.getRemediationActions())) {
            // Null remediation entries map to null strings, and the caller skips empty ones.
            return notification.getRemediationActions().stream()
                    .map(PrecheckResponseAssemblerUtil::getRemediationMessageFromNotification)
                    .toList();
        } else {
            return null;
        }
    }

    private static Map<String, String> populateContext(GenericTask genericTask,
                                                       Resource resource,
                                                       ValidationResult validationResult,
                                                       String domainId,
                                                       Severity severity,
                                                       NodeLevel nodeLevel) {
        final Map<String, String> validationContext = new HashMap<>();


        final String severityName = severity != null ? severity.name() : "";
        validationContext.put("severity", severityName);
        String opId = "";
        String taskId = "";
        if (genericTask != null) {
            // A missing task id or op id leaves its key out of the context rather than storing an
            // empty string.
            taskId = genericTask.getTaskId() != null ? genericTask.getTaskId().toString() : null;
            if (taskId != null) {
                validationContext.put("validation.taskId", taskId);
                // The same task id goes under two keys. updateTaskIdInDiscoveryOutputRest later
                // overwrites only "validation.taskId", so "validation.upf.taskId" keeps the id of
                // the originating task.
                validationContext.put("validation.upf.taskId", taskId);
            }
            opId = genericTask.getOpId() != null ? genericTask.getOpId().toString() : null;
            if (opId != null) {
                validationContext.put("validation.opId", opId);
            }
        }

        final String taskName = genericTask != null ? genericTask.getName() : "";
        final String resourceName = resource != null ? resource.name() : "";
        final String validationTaskName = validationResult == null ? "" : validationResult.getValidationName();
        final String validationTaskDescription =
                validationResult == null ? "" : validationResult.getValidationDescription();

        final String resourceTypeForDescription = resource == null ? "" :
                resourceTypeToResourceDescription(resource.resourceType().toString());
        final String resourceType = resource == null ? "" :
                toAssessmentResourceType(resource.resourceType().toString());
        final String resourceID = resource == null ? "" : resource.resourceId();
        switch (nodeLevel) {
            case GENERIC_TASK_LEVEL:
            case GENERIC_TASK_INPUT_VALIDATION_LEVEL:
                validationContext.put("validation.taskName", taskName);
                // Task-level nodes have no resource of their own, so they carry a fixed resource
                // type.
                validationContext.put("resourceType", "vSphere"); // resourceType is not available
                break;
            case RESOURCE_LEVEL:
                validationContext.put("resourceType", resourceType);
                // The description pairs the display type with the resource name. For example,
                // CLUSTER with name "c1" gives "ESXi Host Cluster c1".
                validationContext.put("description", resourceTypeForDescription + " " + resourceName);
                String id = getUpfContextId(domainId,
                        resource != null ? resource.resourceType().toString() : " ", resourceName,
                        resourceID);
                validationContext.put("id", id);
                break;
            case RESOURCE_ENTITY_LEVEL:
                validationContext.put("entityName", resourceName);
                validationContext.put("entityType", resourceType);
                validationContext.put("resourceStateDescription", resourceType);
                break;
            case VALIDATION_RESULT_LEVEL:
            case LEAF:
                validationContext.put("validationName", validationTaskName);
                validationContext.put("description", validationTaskDescription);
                validationContext.put("resourceType", resourceType);
                validationContext.put("resourceId", resourceID);
                final String validationId = validationResult != null ? validationResult.getValidationId() : null;
                if (validationId != null) {
                    // The key "validatorDefinitionId" holds the validation name, and it is set
                    // only when a validation id exists.
                    validationContext.put("validatorDefinitionId", validationTaskName);
                }
                if (validationResult != null && validationResult.getStartTimestamp() != null) {
                    validationContext.put("validationStartTime", validationResult.getStartTimestamp().toString());
                }
                if (validationResult != null && validationResult.getEndTimestamp() != null) {
                    validationContext.put("validationEndTime", validationResult.getEndTimestamp().toString());
                }

                // Validation-result and leaf nodes need a non-null severity. Every call in this
                // class that reaches this branch passes one resolved from the validation result or
                // its notifications.
                switch (Objects.requireNonNull(severity)) {
                    case INFO:
                        validationContext.put("importanceLevel", OPTIONAL.toString());
                        validationContext.put("validationStatus", TargetStateValidationAssessmentStatus.VALIDATION_SUCCESSFUL.toString());
                        break;

                    case WARNING:
                        validationContext.put("importanceLevel", ImportanceLevelRest.WARNING.toString());
                        // WARNING notifications are reported with a successful validation status
                        validationContext.put("validationStatus", TargetStateValidationAssessmentStatus.VALIDATION_SUCCESSFUL.toString());
                        break;

                    case ERROR:
                        validationContext.put("importanceLevel", ImportanceLevelRest.CRITICAL.toString());
                        validationContext.put("validationStatus", TargetStateValidationAssessmentStatus.VALIDATION_FAILED.toString());
                        break;

                    default:
                        validationContext.put("importanceLevel", "");
                        validationContext.put("validationStatus", TargetStateValidationAssessmentStatus.INTERNAL_ERROR.toString());
                        break;
                }

                if (validationResult != null && validationResult.getIsSilenceable() != null) {
                    validationContext.put("isSilenceable", validationResult.getIsSilenceable().toString());
                } else {
                    validationContext.put("isSilenceable", "false");
                }
                break;
        }

        return validationContext;
    }

    private static void updateErrorContext(Map<String, String> context, String key, String value) {
        // A null map or value is ignored, so no key is ever set to null.
        if (context == null || value == null) {
            return;
        }
        context.put(key, value);
    }

    /**
     * Extracts an impact message from a notification's `LocalizableMessage`.
     *
     * @param notification The notification.
     * @return The impact message string, or null if the notification or impact is bad.
     */
    public static String getImpactMessageFromNotification(Notification notification) {
        if (notification.getImpact() != null) {
            return StringUtils.isEmpty(notification.getImpact().getLocalizedMessage()) ?
                    notification.getImpact().getDefaultMessage() : notification.getImpact().getLocalizedMessage();
        }
        return null;
    }

    /**
     * Extracts a remediation message from a localizable message.
     *
     * @param message The `LocalizableMessage`.
     * @return The remediation message string, or null if the message is bad.
     */
    public static String getRemediationMessageFromNotification(LocalizableMessage message) {
        if (message != null) {
            return StringUtils.isEmpty(message.getLocalizedMessage())
                    ? message.getDefaultMessage() : message.getLocalizedMessage();
        }
        return null;

    }

    public static Map<String, Object> populateMetadataInArtifactMap(
            final Map<String, Object> presentedArtifactMap,
            DiscoveryOutputRestMetadata discoveryOutputRestMetadata) {

        if (discoveryOutputRestMetadata == null ||
                discoveryOutputRestMetadata.getDiscoveryMetadata() == null) {
            log.error("PrecheckResponseAssemblerUtil: DomainValidationSummary and DiscoveryMetadata are null");
            // Missing discovery metadata returns null rather than the given map.
            return null;
        }
        Map<String, Object> artifactMap;
        if (presentedArtifactMap == null || presentedArtifactMap.isEmpty()) {
            artifactMap = new HashMap<>();
        } else {
            artifactMap = presentedArtifactMap;
        }
        // The metadata is stored under a fixed key that the merge and update steps read back.
        artifactMap.put("pre-check-metadata-json", discoveryOutputRestMetadata.getDiscoveryMetadata());
        return artifactMap;
    }

    private static Map<String, Object> populateDomainValidationSummaryInArtifactMap(DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
                                                                                    Map<String, Object> presentedArtifactMap) {
        if (discoveryOutputRestMetadata == null ||
                discoveryOutputRestMetadata.getDomainValidationSummaryMap() == null) {
            log.error("PrecheckResponseAssemblerUtil: DiscoveryOutputRestMetadata or domainValidationSummaryMap is null");
            // Without a summary map this returns null, and that null replaces the artifact map.
            return null;
        }
        Map<String, Object> artifactMap;
        if (presentedArtifactMap == null || presentedArtifactMap.isEmpty()) {
            artifactMap = new HashMap<>();
        } else {
            artifactMap = presentedArtifactMap;
        }
        List<DiscoveryOutputRestMetadata.DomainValidationSummary> domainValidationSummaries =
                new ArrayList<>(discoveryOutputRestMetadata.getDomainValidationSummaryMap().values());
        // The summaries are stored as a list of the map's values, in the map's iteration order.
        artifactMap.put("validation-domain-summary", domainValidationSummaries);
        return artifactMap;
    }

    private static String genericTaskStatusToDiscoveryOutputRestStatus(final TaskStatus genericTaskStatus)
            throws IllegalArgumentException {
        String discoveryOutputRestTaskStatus = "";
        // Cancelled and timed-out tasks report as failure. Skipped and warning tasks report as
        // success.
        switch (genericTaskStatus) {
            case TIMED_OUT:
            case CANCELLED:
            case FAILED:
                discoveryOutputRestTaskStatus = DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString();
                break;
            case SUCCESSFUL:
            case COMPLETED_WITH_WARNING:
            case SKIPPED:
                discoveryOutputRestTaskStatus = DiscoveryOutputRestStatus.COMPLETED_WITH_SUCCESS.toString();
                break;
            case INIT:
            case PENDING:
            case IN_PROGRESS:
                discoveryOutputRestTaskStatus = DiscoveryOutputRestStatus.IN_PROGRESS.toString();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + genericTaskStatus);
        }

        return discoveryOutputRestTaskStatus;
    }

    /**
     * Determines the overall severity from a list of ErrorResponse objects.
     * The severity hierarchy is ERROR > WARNING > INFO.
     *
     * @param errorResponses The list of ErrorResponse objects to evaluate.
     * @return The highest severity found among the errorResponses.
     * Returns ERROR if any response has an ERROR severity.
     * Returns WARNING if no ERROR is found but at least one has a WARNING severity.
     * Returns INFO otherwise, and null if the list is empty or null.
     */
    private static Severity getSeverityFromErrorResponses(final List<ErrorResponse> errorResponses) {
        // Severity is read from each node's context. The first ERROR ends the scan early, and
        // otherwise any WARNING wins over INFO.
        if (errorResponses == null || errorResponses.isEmpty()) {
            return null;
        }
        // A non-empty list where no node carries a severity yields INFO.
        Severity severity = Severity.INFO;
        int warningCount = 0;
        for (final ErrorResponse errorResponse : errorResponses) {
            if (errorResponse != null && errorResponse.getContext() != null && !errorResponse.getContext().isEmpty()) {
                final String severityString = errorResponse.getContext().get("severity");
                if (Severity.ERROR.name().equals(severityString)) {
                    severity = Severity.ERROR;
                    return severity;
                } else if (Severity.WARNING.name().equals(severityString)) {
                    warningCount++;
                }
            }
        }
        if (warningCount > 0) {
            severity = Severity.WARNING;
        }
        return severity;
    }

    private static Severity getSeverityFromValidationResult(final ValidationResult result) {
        // A missing status falls back to the notification summary's highest severity.
        if (result == null || ((result.getValidationStatus() == null) && (result.getNotificationSummary() == null))) {
            PrecheckResponseAssemblerUtil.log.warn("PrecheckResponseAssemblerUtil"
                    + ".No ValidationResult present and so severity can't be deduced");
            return null;
        }
        if (result.getValidationStatus() == null) {
            return getSeverityFromNotificationSummary(result.getNotificationSummary());
        }
        switch (result.getValidationStatus()) {
            case SUCCESSFUL:
            // Skipped counts as INFO. Cancelled and timed-out count as ERROR.
            case SKIPPED:
                return Severity.INFO;
            case WARNING:
                return Severity.WARNING;
            case FAILED:
            case CANCELLED:
            case TIMED_OUT:
                return Severity.ERROR;
            default:
                PrecheckResponseAssemblerUtil.log.warn("PrecheckResponseAssemblerUtil."
                        + " Status {} is not enough to deduce severity", result.getValidationStatus().toString());
                return null;
        }
    }

    private static Severity getSeverityFromResourceResult(final ResourceResult resourceResult) {
        if (resourceResult == null || resourceResult.getStatus() == null) {
            return null;
        }
        switch (resourceResult.getStatus()) {
            case SUCCESSFUL:
                return Severity.INFO;
            case WARNING:
                return Severity.WARNING;
            case FAILED:
            case CANCELLED:
                return Severity.ERROR;
            default:
                PrecheckResponseAssemblerUtil.log.warn("PrecheckResponseAssemblerUtil. Status {} is "
                        + "not enough to deduce severity for ResourceResult", resourceResult.getStatus().toString());
                return getSeverityFromValidationResults(resourceResult.getValidationResults());
        }
    }

    private static Severity getSeverityFromValidationResults(final List<ValidationResult> validationResults) {
        if (validationResults == null || validationResults.isEmpty()) {
            return null;
        }
        Severity severity = Severity.INFO;
        int warningCount = 0;
        for (final ValidationResult validationResult : validationResults) {
            // Each result's severity replaces the running value. Unresolvable results count as
            // neither ERROR nor WARNING.
            severity = getSeverityFromValidationResult(validationResult);
            if (severity == Severity.ERROR) {
                return severity;
            } else if (severity == Severity.WARNING) {
                warningCount++;
            }
        }
        if (warningCount > 0) {
            return Severity.WARNING;
        }
        return Severity.INFO;
    }

    private static Severity getSeverityFromNotificationSummary(final NotificationSummary notificationSummary) {
        if (notificationSummary == null) {
            return null;
        }
        // The summary is checked in order ERROR, WARNING, INFO. A summary with none of these
        // yields null.
        if (!notificationSummary.getNotifications(Severity.ERROR).isEmpty()) {
            return Severity.ERROR;
        } else if (!notificationSummary.getNotifications(Severity.WARNING).isEmpty()) {
            return Severity.WARNING;
        } else if (!notificationSummary.getNotifications(Severity.INFO).isEmpty()) {
            return Severity.INFO;
        }
        return null;
    }

    /**
     * Determines the appropriate severity level from a GenericTask's status.
     *
     * @param genericTask The GenericTask from which to derive the severity.
     * @return The corresponding Severity level (ERROR, WARNING, or INFO). Returns null for undefined statuses.
     */
    private static Severity getSeverityFromGenericTask(GenericTask genericTask) {
        if (genericTask == null) {
            log.error("GenericTaskTransformer: Unhandled task status: {}", genericTask.getStatus());
            return null;
        }
        switch (genericTask.getStatus()) {
            case TIMED_OUT:
                return Severity.ERROR;
            case FAILED:
                return Severity.ERROR;
            case SUCCESSFUL:
                return Severity.INFO;
            case SKIPPED:
                return Severity.INFO;
            case COMPLETED_WITH_WARNING:
                return Severity.WARNING;
            default:
                log.error("GenericTaskTransformer: Unhandled task status: {}", genericTask.getStatus());
                return null;
        }
    }

    /**
     * Generates a specific error code string based on the provided severity and task name.
     *
     * @param severity The severity of the task result (ERROR, WARNING, INFO).
     * @param taskName The name of the task for which the error code is being generated.
     * @return A formatted error code string such as "myTaskName.error", "anotherTask.warning", or "completer.info".
     */
    private static String getErrorCodeFromSeverityAndTask(final Severity severity, final String taskName) {
        String errorCode = "";
        if (severity == null) {
            // A null severity still yields a code ending in ".invalid severity".
            errorCode = taskName + ".invalid severity";
            return errorCode;
        }
        switch (severity) {
            case INFO:
                errorCode = String.format("%s.info", taskName);
                break;
            case WARNING:
                errorCode = String.format("%s.warning", taskName);
                break;
            case ERROR:
                errorCode = String.format("%s.error", taskName);
                break;
            default:
                errorCode = String.format("%s has invalid task status: %s", taskName, severity);
                break;
        }
        return errorCode;
    }

    /**
     * Generates a specific error code string based on the status of a GenericTask.
     *
     * @param genericTask The GenericTask from which to derive the error code.
     * @return A formatted error code string, such as "myTaskName.timedout", "anotherTask.cancelled", etc.
     */
    public static String getErrorCodeFromGenericTask(final @NonNull GenericTask genericTask) {
        String errorCode = "";

        // A null task name becomes a single space, giving codes like " .error".
        final String taskName = genericTask.getName() != null ? genericTask.getName() : " ";
        switch (genericTask.getStatus()) {
            case TIMED_OUT:
                errorCode = String.format("%s.timedout", taskName);
                break;
            case CANCELLED:
                errorCode = String.format("%s.cancelled", taskName);
                break;
            case FAILED:
                errorCode = String.format("%s.error", taskName);
                break;
            case SUCCESSFUL:
            case SKIPPED:
                errorCode = String.format("%s.info", taskName);
                break;
            case COMPLETED_WITH_WARNING:
                errorCode = String.format("%s.warning", taskName);
                break;
            default:
                errorCode = String.format("%s has invalid task status: %s", taskName,
                        genericTask.getStatus());
                break;
        }

        return errorCode;
    }

    private static String updateMessageWithSeverity(final Severity severity, String taskMessage, final String upfTaskStatus) {
        String message = "";
        if (severity == null) {
            message = String.format("%s has invalid completion status", taskMessage);
            return message;
        }
        // A null message becomes a single space, so the text always has something before the
        // suffix.
        taskMessage = taskMessage != null ? taskMessage : " ";

        switch (severity) {
            case INFO:
                // INFO becomes "skipped" when the status string is SKIPPED. ERROR becomes
                // "cancelled" or "timed out" for those statuses, and any other status gives
                // "completed with failure".
                if (StringUtils.isNotEmpty(upfTaskStatus) && "SKIPPED".equals(upfTaskStatus)) {
                    message = String.format("%s skipped ", taskMessage);
                } else {
                    message = String.format("%s completed successfully", taskMessage);
                }
                break;
            case WARNING:
                message = String.format("%s completed with warning", taskMessage);
                break;
            case ERROR:
                message = String.format("%s completed with failure", taskMessage);
                if (StringUtils.isNotEmpty(upfTaskStatus)) {
                    if ("CANCELLED".equals(upfTaskStatus)) {
                        message = String.format("%s cancelled", taskMessage);
                    } else if ("TIMED_OUT".equals(upfTaskStatus)) {
                        message = String.format("%s timed out", taskMessage);
                    }
                }
                break;
            default:
                message = String.format("%s has invalid completion status", taskMessage);
                break;
        }

        return message;
    }

    /**
     * Method to update the DiscoveryOutputRestMetadata from ErrorResponse
     *
     * @param discoveryOutputRestMetadata the metadata whose domain validation summary is updated
     * @param domainId the domain the counts are recorded for; "default" when empty
     * @param validationResult the validation result that was processed
     * @param result the error response built for the validation result, may be null
     * @return the updated metadata, or null if none was given
     */
    private static DiscoveryOutputRestMetadata updateDiscoveryOutputRestMetadata(
            DiscoveryOutputRestMetadata discoveryOutputRestMetadata, final String domainId, final ValidationResult validationResult, final ErrorResponse result) {

        if (discoveryOutputRestMetadata == null) {
            return null;
        }
        String extractedDomainId = domainId;
        // An empty or null domain id is counted under "default".
        if (extractedDomainId == null || extractedDomainId.isEmpty()) {
            extractedDomainId = "default";
        }
        DiscoveryOutputRestMetadata.DomainValidationSummary domainValidationSummary = null;
        if (discoveryOutputRestMetadata.getDomainValidationSummaryMap() != null) {
            domainValidationSummary =
                    discoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId);
        } else {
            // The summary map is created lazily, with one summary for this domain. A map that
            // exists but lacks this domain leaves the counts unchanged.
            Map<String, DiscoveryOutputRestMetadata.DomainValidationSummary> domainValidationSummaryMap = new HashMap<>();

            domainValidationSummary =
                    DiscoveryOutputRestMetadata.DomainValidationSummary.builder()
                            .domainName(extractedDomainId)
                            .build();
            domainValidationSummaryMap.put(extractedDomainId, domainValidationSummary);
            discoveryOutputRestMetadata.setDomainValidationSummaryMap(domainValidationSummaryMap);

        }
        if (domainValidationSummary == null) {
            return discoveryOutputRestMetadata;
        }

        DiscoveryOutputRestMetadata updatedDiscoveryOutputRestMetadata = discoveryOutputRestMetadata;
        // Every processed validation increments the run count, including validations whose
        // severity cannot be resolved.
        long count = domainValidationSummary.getValidationsRunCount() + 1L;
        updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                .setValidationsRunCount(count);
        String severity = null;
        // The severity comes from the built node when one exists. Otherwise it is derived again
        // from the validation result, so filtered-out validations are still classified.
        if (result != null) {
            severity = result.getContext().get("severity");
        } else if (validationResult != null) {
            final Severity severityFromValidationResult = getSeverityFromValidationResult(validationResult);
            if (severityFromValidationResult != null) {
                severity = severityFromValidationResult.toString();
            }
        }

        if (severity != null && !severity.isBlank()) {
            switch (Objects.requireNonNull(severity)) {
                case "INFO":
                    count = domainValidationSummary.getSuccessfulValidationsCount() + 1L;
                    updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                            .setSuccessfulValidationsCount(count);
                    break;
                case "WARNING":
                    count = domainValidationSummary.getWarningGapsCount() + 1L;
                    updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                            .setWarningGapsCount(count);
                    break;
                case "ERROR":
                    // An ERROR increments both the error count and the critical-gap count, so the
                    // two stay equal for counts built here.
                    count = domainValidationSummary.getErrorValidationsCount() + 1L;
                    updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                            .setErrorValidationsCount(count);
                    count = domainValidationSummary.getCriticalGapsCount() + 1L;
                    updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                            .setCriticalGapsCount(count);
                    break;
                default:
                    if (result != null && result.getContext() != null) {
                        log.warn("Invalid Severity in ErrorResponse: {}", result.getContext().get("severity"));
                    } else {
                        log.warn("Severity is not present in ErrorResponse");
                    }
                    break;
            }
        } else {
            log.error("Invalid Severity in ErrorResponse (null or empty)");
        }

        // Silenceable validations are counted as silenced whatever their severity.
        if (validationResult != null && validationResult.getIsSilenceable() != null &&
                validationResult.getIsSilenceable()) {
            count = domainValidationSummary.getSilencedValidationsCount() + 1L;
            updatedDiscoveryOutputRestMetadata.getDomainValidationSummaryMap().get(extractedDomainId)
                    .setSilencedValidationsCount(count);
        }
        return updatedDiscoveryOutputRestMetadata;
    }

    /**
     * This method does update the metadata of DiscoveryOutputRestMetadata with type of Resource.
     */
    private static void updateDiscoveryOutputRestMetadataWithResourceInfo(final ResourceInfo resourceInfo,
                                                                          DiscoveryOutputRestMetadata discoveryOutputRestMetadata,
                                                                          final String domainId) {
        if (discoveryOutputRestMetadata != null && resourceInfo != null &&
                discoveryOutputRestMetadata.getDiscoveryMetadata() != null) {

            // Have to check for duplication and if duplicates are present - pick the one coming from first task
            if (CollectionUtils.isNotEmpty(discoveryOutputRestMetadata.getDiscoveryMetadata().getResources())) {
                Set<String> resourceInfoSet = discoveryOutputRestMetadata.getDiscoveryMetadata().getResources().stream()
                        .filter(Objects::nonNull)
                        .map(DiscoveryMetadata.ResourceInfo::getId)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toSet());
                // A resource whose id is already listed is skipped, so the first entry for an id
                // wins.
                if (resourceInfoSet.contains(resourceInfo.getResourceId())) {
                    log.trace("Resource is already added in the metadata, so " +
                            "skipping it.");
                    return;
                }
            }

            String targetVersion = Optional.ofNullable(resourceInfo)
                    .map(ResourceInfo::getUpgradeData)
                    .map(UpgradeData::getUpgradeVersion)
                    .filter(s -> !s.isBlank())
                    .orElse(null);
            DiscoveryMetadata.ResourceInfo rInfo = DiscoveryMetadata.ResourceInfo.builder()
                    .type(resourceInfo.getResourceType())
                    .id(resourceInfo.getResourceId())
                    .name(resourceInfo.getResourceName())
                    .targetVersion(targetVersion)
                    .domainId(domainId)
                    .build();
            rInfo.setDescription(getResourceDescriptionFromResourceInfo(rInfo));
            rInfo.setEntityType(toAssessmentResourceType(rInfo.getType()));

            Optional.ofNullable(discoveryOutputRestMetadata.getDiscoveryMetadata())
                    .ifPresent(metadata -> {
                        List<DiscoveryMetadata.ResourceInfo> resources =
                                Optional.ofNullable(metadata.getResources()).orElseGet(ArrayList::new);

                        // A null resource list is replaced by a new one attached to the metadata
                        // before the resource is added, so the addition is not lost.
                        if (metadata.getResources() == null) { // Attach the new list when none existed
                            metadata.setResources(resources);
                        }
                        resources.add(rInfo);
                    });
        } else {
            log.warn("Cannot update DiscoveryOutputRestMetadata with resource info: metadata or resourceInfo is null.");
        }
    }

    public static DiscoveryOutputRestMaps populateDiscoveryOutputRestMaps(
            final DiscoveryOutputRest discoveryOutputRest) {
        if (discoveryOutputRest == null || discoveryOutputRest.getValidationResult() == null) {
            return null;
        }
        // A root with no nested nodes yields null maps. mergeDiscoveryOutputRestMaps then returns
        // the primary unchanged, so a merge with an empty tree on either side adds nothing from
        // the secondary tree.
        if (discoveryOutputRest.getValidationResult().getNestedErrors() == null ||
                discoveryOutputRest.getValidationResult().getNestedErrors().length == 0) {
            final Gson gson = GsonUtil.getGson();
            PrecheckResponseAssemblerUtil.log.warn("PrecheckResponseAssemblerUtil: No Resource Result present in " +
                    "DiscoveryOutputRest {}", gson.toJson(discoveryOutputRest));
            return null;
        }
        final DiscoveryOutputRestMaps discoveryOutputRestMaps = new DiscoveryOutputRestMaps();
        dfsVisitErrorResponseToPopulateMetadata(
                Arrays.asList(discoveryOutputRest.getValidationResult().getNestedErrors()),
                null,
                discoveryOutputRestMaps);
        return discoveryOutputRestMaps;
    }

    private static void dfsVisitErrorResponseToPopulateMetadata(List<ErrorResponse> validationResults,
                                                                ErrorResponse parentValidationResult,
                                                                DiscoveryOutputRestMaps discoveryOutputRestMaps) {

        if (CollectionUtils.isEmpty(validationResults)) {
            return;
        }
        // The parent is recorded before the children are visited, so every indexed node already
        // has a parent-map entry when its children are indexed. Top-level nodes map to null, and
        // that null ends the upward walk.
        validationResults.forEach(validationResult -> {
            updateDiscoveryOutputRestMetadata(validationResult, parentValidationResult, discoveryOutputRestMaps);
            if (validationResult == null || validationResult.getNestedErrors() == null) {
                return;
            }
            dfsVisitErrorResponseToPopulateMetadata(Arrays.asList(validationResult.getNestedErrors()), validationResult,
                    discoveryOutputRestMaps);
        });
    }

    private static void updateDiscoveryOutputRestMetadata(
            final ErrorResponse validationResult,
            final ErrorResponse parentValidationResult,
            final DiscoveryOutputRestMaps discoveryOutputRestMaps) {
        if (validationResult == null || discoveryOutputRestMaps == null) {
            return;
        }
        // Only target-state and entity-resource-state nodes are indexed. Because putIfAbsent is
        // used, the first node seen in depth-first order wins when two nodes yield the same key.
        if (validationResult.getErrorCode().startsWith(BASELINER_TARGET_STATE_VALIDATION.toString())) {
            final String validationNodeIdentifier =
                    getResourceIdentifierFromValidationNode(validationResult, null);
            if (!StringUtils.isEmpty(validationNodeIdentifier)) {
                discoveryOutputRestMaps.getResourceBaselinerTargetStateValidationMap()
                        .putIfAbsent(validationNodeIdentifier, validationResult);
                // The parent link is recorded only for nodes that got a key. The upward walk in
                // addBaselinerEntityResourceStateValidation therefore stops at the first node
                // without a key.
                discoveryOutputRestMaps.getParentMap().put(validationResult, parentValidationResult);
            }
        } else if (validationResult.getErrorCode().startsWith(BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString())) {
            final String validationNodeIdentifier =
                    getResourceIdentifierFromValidationNode(validationResult, parentValidationResult);
            if (!StringUtils.isEmpty(validationNodeIdentifier)) {
                discoveryOutputRestMaps.getEntityBaselinerEntityResourceStateValidationMap().putIfAbsent(
                        validationNodeIdentifier, validationResult);
                discoveryOutputRestMaps.getParentMap().put(validationResult, parentValidationResult);
            }
        }
    }

    /**
     * Merges the validation results from a secondary DiscoveryOutputRest into a primary DiscoveryOutputRest.
     * The nested validation results from the secondary are appended to the nested validation results of the primary.
     * If the primary's ValidationResult (which acts as a root node for validations) is null, it's set to the secondary's.
     *
     * @param primaryDiscoveryOutputRest     The primary DiscoveryOutputRest to which validation results will be merged. This object is modified in place.
     * @param secondaryDiscoveryOutputRest   The secondary DiscoveryOutputRest from which validation results will be taken.
     */
    public static void aggregateDiscoveryOutputRestsValidationResults(
            final @NonNull DiscoveryOutputRest primaryDiscoveryOutputRest,
            final @NonNull DiscoveryOutputRest secondaryDiscoveryOutputRest) {

        // Get validation result roots
        final ErrorResponse primaryValidationResult = primaryDiscoveryOutputRest.getValidationResult();
        final ErrorResponse secondaryValidationResult = secondaryDiscoveryOutputRest.getValidationResult();

        // A null secondary tree leaves the primary unchanged. A null primary tree adopts the
        // secondary root object itself, without copying it.
        if (secondaryValidationResult == null) {
            // No validations to merge from secondary.
            log.warn("Secondary DiscoveryOutputRest's ValidationResult is null. No aggregation from secondary performed.");
            return;
        }

        if (primaryValidationResult == null) {
            // Primary had no validations, so use secondary's as the main one.
            log.warn("Primary DiscoveryOutputRest's ValidationResult is null. Copying secondary's ValidationResult to primary.");
            primaryDiscoveryOutputRest.setValidationResult(secondaryValidationResult);
            return;
        }

        // Both root nodes are valid. Aggregate their nested validation results.
        final List<ErrorResponse> aggregatedValidationResults = new ArrayList<>();

        // Add primary's nested errors
        ErrorResponse[] primaryNestedValidationResults = primaryValidationResult.getNestedErrors();
        if (primaryNestedValidationResults != null && primaryNestedValidationResults.length > 0) {
            aggregatedValidationResults.addAll(Arrays.asList(primaryNestedValidationResults));
        }
        // Add secondary's nested errors
        ErrorResponse[] secondaryNestedValidationResults = secondaryValidationResult.getNestedErrors();
        if (secondaryNestedValidationResults != null && secondaryNestedValidationResults.length > 0) {
            aggregatedValidationResults.addAll(Arrays.asList(secondaryNestedValidationResults));
        }
        // Update the nested errors of the primary validation result
        primaryValidationResult.setNestedErrors(aggregatedValidationResults.toArray(new ErrorResponse[0]));
    }

    public static DiscoveryOutputRest aggregateDiscoveryOutputRests(
            final DiscoveryOutputRest primaryDiscoveryOutputRest,
            final DiscoveryOutputRest discoveryOutputRestToMerge,
            final String taskId) {


        // 1. Handle trivial cases where one or both inputs are null to avoid NPEs.
        if (discoveryOutputRestToMerge == null) {
            log.debug("Secondary DiscoveryOutputRest is null. Returning primary DiscoveryOutputRest as is.");
            return primaryDiscoveryOutputRest;
        }
        if (primaryDiscoveryOutputRest == null) {
            log.debug("Primary DiscoveryOutputRest is null. Returning secondary DiscoveryOutputRest as is.");
            return discoveryOutputRestToMerge;
        }

        // 2. Determine the overall status of the merged object.
        // This helper method follows a priority: IN_PROGRESS > COMPLETED_WITH_FAILURE > COMPLETED_WITH_SUCCESS.
        final String aggregatedStatus = mergeStatus(primaryDiscoveryOutputRest.getStatus(), discoveryOutputRestToMerge.getStatus());

        // 3. If the aggregated status is IN_PROGRESS, we use a specialized merge logic.
        if (DiscoveryOutputRestStatus.IN_PROGRESS.toString().equals(aggregatedStatus)) {
            log.debug("Aggregated status is IN_PROGRESS. Merging specific IN_PROGRESS properties.");

            // For ongoing tasks, we merge progress and set some fields to null as they
            // are not final and are not expected in the intermediate state response.
            primaryDiscoveryOutputRest.setDiscoveryProgress(
                    mergeDiscoveryProgressRest(primaryDiscoveryOutputRest, discoveryOutputRestToMerge));
            primaryDiscoveryOutputRest.setStatus(DiscoveryOutputRestStatus.IN_PROGRESS.toString());
            // In-progress merges drop completion time, results and input errors, and keep only the
            // earliest start time.
            primaryDiscoveryOutputRest.setCompletionTimestamp(null); // Not complete yet.
            primaryDiscoveryOutputRest.setValidationResult(null); // Validation results will be in a future report.
            primaryDiscoveryOutputRest.setInputValidationErrors(null);

            // Use the minimum timestamp as the precheck start timestamp
            final Instant minimumInstant = getMinimalTimeStamp(primaryDiscoveryOutputRest.getTimestamp(),
                    discoveryOutputRestToMerge.getTimestamp());


            primaryDiscoveryOutputRest.setTimestamp(minimumInstant);
            mergePresentedArtifactMap(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
            return primaryDiscoveryOutputRest;
        }

        // 4. For all other (terminal) statuses, we merge the core data.
        // Update timestamps by comparing and selecting the earliest/latest
        mergeTimeStamps(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
        mergePresentedArtifactMap(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);

        // Update the aggregated status on the object that will be returned
        if (DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString().equals(aggregatedStatus)) {
            // Aggregate errors from both objects into one list.
            final List<ErrorResponse> mergedInputValidationErrors =
                    mergeInputValidationErrors(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);

            if (CollectionUtils.isNotEmpty(mergedInputValidationErrors)) {
                primaryDiscoveryOutputRest.setInputValidationErrors(
                        mergedInputValidationErrors.toArray(new ErrorResponse[0]));
            } else {
                // Unlike mergeDiscoveryOutputRests, an empty merged error list clears the field
                // here instead of keeping the primary's errors.
                primaryDiscoveryOutputRest.setInputValidationErrors(null);
            }
            primaryDiscoveryOutputRest.setValidationResult(null); // No validation results for non-successful tasks.
        } else {
            // For COMPLETED_WITH_SUCCESS, merge the validation result trees.
            aggregateDiscoveryOutputRestsValidationResults(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
            if (StringUtils.isNotEmpty(taskId)) {
                updateTaskIdInDiscoveryOutputRest(primaryDiscoveryOutputRest.getValidationResult(), taskId);
            }
        }

        primaryDiscoveryOutputRest.setStatus(aggregatedStatus);
        return primaryDiscoveryOutputRest;
    }

    /**
     * Merges a secondary DiscoveryOutputRest object into a primary one.
     *
     * @param primaryDiscoveryOutputRest The primary output object that will be modified.
     * @param discoveryOutputRestToMerge The secondary output object to merge from.
     * @param taskId The task ID to apply if not null or empty.
     * @return The merged DiscoveryOutputRest.
     */
    public static DiscoveryOutputRest mergeDiscoveryOutputRests(
            final DiscoveryOutputRest primaryDiscoveryOutputRest,
            final DiscoveryOutputRest discoveryOutputRestToMerge, final String taskId) {

        // Null inputs return the other side as it is, and both null gives null.
        if ((primaryDiscoveryOutputRest == null && discoveryOutputRestToMerge == null) ||
                (primaryDiscoveryOutputRest != null && discoveryOutputRestToMerge == null)) {
            return primaryDiscoveryOutputRest;
        } else if (primaryDiscoveryOutputRest == null && discoveryOutputRestToMerge != null) {
            return discoveryOutputRestToMerge;
        }
        final String status =
                mergeStatus(primaryDiscoveryOutputRest.getStatus(), discoveryOutputRestToMerge.getStatus());
        if (DiscoveryOutputRestStatus.IN_PROGRESS.toString().equals(status)) {
            primaryDiscoveryOutputRest.setDiscoveryProgress(
                    mergeDiscoveryProgressRest(primaryDiscoveryOutputRest, discoveryOutputRestToMerge));
            primaryDiscoveryOutputRest.setStatus(DiscoveryOutputRestStatus.IN_PROGRESS.toString());
            primaryDiscoveryOutputRest.setCompletionTimestamp(null);
            primaryDiscoveryOutputRest.setValidationResult(null);
            primaryDiscoveryOutputRest.setInputValidationErrors(null);

            // Use the minimum timestamp as the precheck start timestamp
            final Instant minimumInstant = getMinimalTimeStamp(primaryDiscoveryOutputRest.getTimestamp(),
                    discoveryOutputRestToMerge.getTimestamp());

            primaryDiscoveryOutputRest.setTimestamp(minimumInstant);
            mergePresentedArtifactMap(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
            return primaryDiscoveryOutputRest;
        }

        // Update timestamp of merged discoveryOutputRest
        mergeTimeStamps(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);

        mergePresentedArtifactMap(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
        DiscoveryOutputRest mergedDiscoveryOutputRest = primaryDiscoveryOutputRest;
        if (DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString().equals(status)) {
            // Merge inputValidationErrors
            final List<ErrorResponse> inputValidationErrors =
                    mergeInputValidationErrors(primaryDiscoveryOutputRest, discoveryOutputRestToMerge);
            if (CollectionUtils.isNotEmpty(inputValidationErrors)) {
                mergedDiscoveryOutputRest.setInputValidationErrors(inputValidationErrors.toArray(new ErrorResponse[0]));
            }
            mergedDiscoveryOutputRest.setStatus(status);
            mergedDiscoveryOutputRest.setValidationResult(null);
            return mergedDiscoveryOutputRest;
        }

        // primary and secondary discoveryOutputRestMaps
        final DiscoveryOutputRestMaps primaryDiscoveryOutputRestMaps =
                populateDiscoveryOutputRestMaps(primaryDiscoveryOutputRest);
        final DiscoveryOutputRestMaps discoveryOutputRestMapsToMerge =
                populateDiscoveryOutputRestMaps(discoveryOutputRestToMerge);
        // any one of DiscoveryOutputRest may contain validationResult which will be null
        mergedDiscoveryOutputRest = mergeDiscoveryOutputRestMaps(primaryDiscoveryOutputRest,
                primaryDiscoveryOutputRestMaps, discoveryOutputRestMapsToMerge);
        mergedDiscoveryOutputRest.setStatus(status);
        if (StringUtils.isNotEmpty(taskId)) {
            updateTaskIdInDiscoveryOutputRest(mergedDiscoveryOutputRest.getValidationResult(), taskId);
        }
        return mergedDiscoveryOutputRest;
    }

    /**
     * Utility to return the minimum of the two instance
     *
     * @param timeStamp1 - first instant
     * @param timeStamp2 - second instant
     * @return minimum of the given 2 instants
     */
    private static Instant getMinimalTimeStamp(final Instant timeStamp1, final Instant timeStamp2) {
        Instant minimumInstant = null;

        if (timeStamp1 != null && timeStamp2 != null) {
            // On equal instants the first is kept. A null on one side yields the other.
            if (timeStamp1.compareTo(timeStamp2) <= 0) {
                minimumInstant = timeStamp1;
            } else {
                minimumInstant = timeStamp2;
            }
        } else {
            minimumInstant = timeStamp1 != null ? timeStamp1 : timeStamp2;
        }
        return minimumInstant;
    }

    public static DiscoveryProgressRest mergeDiscoveryProgressRest(
            final @NonNull DiscoveryOutputRest primaryDiscoveryOutputRest,
            final @NonNull DiscoveryOutputRest discoveryOutputRestToMerge) {

        int progress = 0;
        if ((primaryDiscoveryOutputRest.getDiscoveryProgress() != null &&
                primaryDiscoveryOutputRest.getDiscoveryProgress().getPercentageComplete() != null) &&
                (discoveryOutputRestToMerge.getDiscoveryProgress() != null &&
                        discoveryOutputRestToMerge.getDiscoveryProgress().getPercentageComplete() != null)) {
            // Both sides report progress, so the result is their average. For example, 40 and 80
            // give (40 + 80) / 2 = 60, and integer division drops any remainder, so 41 and 80 also
            // give 60.
            progress = (primaryDiscoveryOutputRest.getDiscoveryProgress().getPercentageComplete() +
                    discoveryOutputRestToMerge.getDiscoveryProgress().getPercentageComplete()) / 2;
        } else if (primaryDiscoveryOutputRest.getDiscoveryProgress() != null &&
                primaryDiscoveryOutputRest.getDiscoveryProgress().getPercentageComplete() != null) {
            // Only the primary reports progress, so the missing side counts as zero. For example,
            // 80 becomes 40, so a half-known merge never claims more than half done.
            progress = primaryDiscoveryOutputRest.getDiscoveryProgress().getPercentageComplete() / 2;
        } else if (discoveryOutputRestToMerge.getDiscoveryProgress() != null &&
                discoveryOutputRestToMerge.getDiscoveryProgress().getPercentageComplete() != null) {
            // Only the merged side reports progress, and it is halved the same way as the
            // primary-only case. If neither side reports, progress stays 0.
            progress = discoveryOutputRestToMerge.getDiscoveryProgress().getPercentageComplete() / 2;
        }

        return DiscoveryProgressRest.builder().percentageComplete(progress).build();
    }

    public static List<ErrorResponse> mergeInputValidationErrors(final DiscoveryOutputRest discoveryOutputRest,
                                                                 final DiscoveryOutputRest discoveryOutputRestToMerge) {

        final List<ErrorResponse> inputValidationErrorsList = new ArrayList<>();

        final ErrorResponse[] inputValidationErrorsFromDiscoveryOutputRest =
                discoveryOutputRest.getInputValidationErrors();
        if (inputValidationErrorsFromDiscoveryOutputRest != null &&
                inputValidationErrorsFromDiscoveryOutputRest.length > 0) {
            inputValidationErrorsList.addAll(Arrays.asList(inputValidationErrorsFromDiscoveryOutputRest));
        }
        final ErrorResponse[] inputValidationErrorsFromDiscoveryOutputRestToMerge =
                discoveryOutputRestToMerge.getInputValidationErrors();
        if (inputValidationErrorsFromDiscoveryOutputRestToMerge != null &&
                inputValidationErrorsFromDiscoveryOutputRestToMerge.length > 0) {
            inputValidationErrorsList.addAll(Arrays.asList(inputValidationErrorsFromDiscoveryOutputRestToMerge));
        }
        return inputValidationErrorsList;
    }

    public static DiscoveryOutputRest mergeDiscoveryOutputRestMaps(final DiscoveryOutputRest discoveryOutputRest,
                                                                   final DiscoveryOutputRestMaps primaryDiscoveryOutputRestMaps,
                                                                   final DiscoveryOutputRestMaps secondaryDiscoveryOutputRestMaps) {
        if (discoveryOutputRest == null || primaryDiscoveryOutputRestMaps == null ||
                secondaryDiscoveryOutputRestMaps == null) {
            return discoveryOutputRest;
        }

        // entityBaselinerEntityResourceState nodes from secondary discoveryOutputRest
        for (final Map.Entry<String, ErrorResponse> entry :
                secondaryDiscoveryOutputRestMaps.getEntityBaselinerEntityResourceStateValidationMap().entrySet()) {
            // check if node present in primary
            // if entity resource state validation node is present in primary then append nested errors
            if (primaryDiscoveryOutputRestMaps.getEntityBaselinerEntityResourceStateValidationMap().containsKey(entry.getKey())) {
                mergeBaselinerEntityResourceStateValidations(
                        primaryDiscoveryOutputRestMaps.getEntityBaselinerEntityResourceStateValidationMap().get(entry.getKey()),
                        entry.getValue());
            } else {
                // primary is not having entity resource state validation node ? add it in appropriate place
                addBaselinerEntityResourceStateValidation(discoveryOutputRest, entry.getValue(),
                        primaryDiscoveryOutputRestMaps, secondaryDiscoveryOutputRestMaps);
            }
        }
        // update id in primaryDiscoveryOutputRestMaps to the concatenation of contextIds in both the discoveryOutputRestMaps
        mergeIdInDiscoveryOutputRestMaps(primaryDiscoveryOutputRestMaps, secondaryDiscoveryOutputRestMaps);
        return discoveryOutputRest;
    }

    /**
     * The function contains the logic to append the entity-baseline-resource-state-validation node in appropriate place.
     * Some nodes will not contain resource information, so need to find the first resource identifiable node and append there.
     *
     * @param discoveryOutputRest                 primary discoveryOutputRest, used to get details of resource target state validation nodes.
     * @param entityValidationResult              entity baseline resource state validation node that need to be appended
     * @param primaryDiscoveryOutputRestMaps      primary maps
     * @param secondaryDiscoveryOutputRestMaps    secondary maps
     */
    public static void addBaselinerEntityResourceStateValidation(final DiscoveryOutputRest discoveryOutputRest,
                                                                 final ErrorResponse entityValidationResult,
                                                                 final DiscoveryOutputRestMaps primaryDiscoveryOutputRestMaps,
                                                                 final DiscoveryOutputRestMaps secondaryDiscoveryOutputRestMaps) {

        // Walk upward from the entity node through the secondary tree's parent links. The walk
        // stops at the first ancestor whose resource id also keys a target-state node in the
        // primary tree.
        ErrorResponse parent = secondaryDiscoveryOutputRestMaps.getParentMap().get(entityValidationResult);
        ErrorResponse prevParent = null;
        ErrorResponse resourceValidationNodeInPrimary = null;
        boolean alreadyAdded = false;
        while (parent != null) {
            final String resourceIdentifier = getResourceIdFromValidationResult(parent);

            // The ancestor's id yields no resource id, so it cannot be matched. The whole ancestor
            // subtree is appended under the primary root as it is, and nothing more is done for
            // this entity.
            if (StringUtils.isEmpty(resourceIdentifier)) {
                String id = "";
                if (parent.getContext() != null) {
                    id = parent.getContext().get("id");
                }
                final ErrorResponse[] resourceValidationResult = {parent};
                appendValidationNode(discoveryOutputRest.getValidationResult(), resourceValidationResult);
                alreadyAdded = true;
                log.warn("Invalid Resource Identifier for validation Node, appending as it is. {} ", id);
                break;
            }

            final ErrorResponse resourceValidationNode =
                    primaryDiscoveryOutputRestMaps.getResourceBaselinerTargetStateValidationMap().get(resourceIdentifier);

            if (resourceValidationNode != null) {
                resourceValidationNodeInPrimary = resourceValidationNode;
                break;
            }

            // Keep the last ancestor visited. If the walk ends without a match, this is the
            // topmost ancestor below the secondary root, which is the subtree to graft.
            prevParent = parent;
            parent = secondaryDiscoveryOutputRestMaps.getParentMap().get(parent);
        }
        if (alreadyAdded) {
            return;
        }

        // No primary resource node matched. The topmost secondary ancestor is grafted under the
        // primary root unless a target-state node with the same context id is already there, which
        // prevents duplicate resource nodes.
        if (resourceValidationNodeInPrimary == null) {
            String id = "";
            if (prevParent != null && prevParent.getContext() != null) {
                id = prevParent.getContext().get("id");
            }

            // This loop reads the root's nested errors directly, so the primary root and its
            // nested errors must be non-null at this point.
            for (ErrorResponse errorResponse : discoveryOutputRest.getValidationResult().getNestedErrors()) {
                if (errorResponse != null && isTargetValidationNode(errorResponse) && errorResponse.getContext() != null) {
                    if (errorResponse.getContext().get("id").equals(id)) {
                        alreadyAdded = true;
                        break;
                    }
                }
            }

            if (alreadyAdded) {
                return;
            }
            final ErrorResponse[] entityValidationResultArray = {prevParent};
            appendValidationNode(discoveryOutputRest.getValidationResult(), entityValidationResultArray);
            return;
        }

        final ErrorResponse[] entityValidationResultArray = new ErrorResponse[1];
        // A matching primary resource node exists. The highest unmatched ancestor, or the entity
        // node itself when its direct parent matched, goes under that node, so intermediate
        // structure from the secondary is kept.
        if (prevParent != null) {
            entityValidationResultArray[0] = prevParent;
        } else {
            entityValidationResultArray[0] = entityValidationResult;
        }
        appendValidationNode(resourceValidationNodeInPrimary, entityValidationResultArray);
    }


    /**
     * This method merges Baseliner Entity Resource State Validations
     *
     * @param primaryValidationResult   it should be a BASELINER_ENTITY_RESOURCE_STATE_VALIDATION node
     * @param secondaryValidationResult it should be a BASELINER_ENTITY_RESOURCE_STATE_VALIDATION node
     */
    public static void mergeBaselinerEntityResourceStateValidations(final ErrorResponse primaryValidationResult,
                                                                    final ErrorResponse secondaryValidationResult) {
        if (primaryValidationResult == null || secondaryValidationResult == null) {
            return;
        }
        if (secondaryValidationResult.getNestedErrors() != null) {
            appendValidationResult(primaryValidationResult, secondaryValidationResult.getNestedErrors());
        }
    }

    /**
     * This method merges context ids by creating a new ID by concatenating both ids.
     * sample output: "2ce6f157-b22d-4ba5-8096-c6442ede671b:UPF-NSX-6cb7ea22-f94e-4beb-8574-b1383ca2717f"
     *
     * @param primaryDiscoveryOutputRestMaps primary maps whose resource validation nodes get the merged id
     * @param secondaryDiscoveryOutputRestMaps secondary maps providing the ids to merge
     */
    public static void mergeIdInDiscoveryOutputRestMaps(final DiscoveryOutputRestMaps primaryDiscoveryOutputRestMaps,
                                                        final DiscoveryOutputRestMaps secondaryDiscoveryOutputRestMaps) {
        if (primaryDiscoveryOutputRestMaps == null || secondaryDiscoveryOutputRestMaps == null) {
            return;
        }

        final Map<String, ErrorResponse> primaryResourceValidationMap =
                primaryDiscoveryOutputRestMaps.getResourceBaselinerTargetStateValidationMap();
        final Map<String, ErrorResponse> secondaryResourceValidationMap =
                secondaryDiscoveryOutputRestMaps.getResourceBaselinerTargetStateValidationMap();

        for (final Map.Entry<String, ErrorResponse> entry : secondaryResourceValidationMap.entrySet()) {
            // primaryValidationNode should also present in primaryRestMaps
            if (primaryResourceValidationMap.containsKey(entry.getKey())) {
                if (entry.getValue() == null || entry.getValue().getContext() == null) {
                    continue;
                }
                final String secondaryId = entry.getValue().getContext().get("id");
                final ErrorResponse primaryValidation = primaryResourceValidationMap.get(entry.getKey());

                if (primaryValidation == null || primaryValidation.getContext() == null) {
                    continue;
                }
                final String primaryId = primaryValidation.getContext().get("id");
                // Updating Id in primaryValidation Node
                final String mergedId = mergeContextIds(primaryId, secondaryId);
                primaryValidation.getContext().put("id", mergedId);
            }
        }
    }

    /**
     * This method appends the constraint validations among the given ErrorResponses to the given
     * rootValidationResult in its nestedErrors field
     *
     * @param rootValidationResult the node receiving the nested errors
     * @param validationResults the nodes to append
     */
    private static void appendValidationResult(final ErrorResponse rootValidationResult,
                                               final ErrorResponse[] validationResults) {
        if (validationResults == null || validationResults.length == 0) {
            return;
        }
        // Only constraint-type children are appended, and non-null nodes of other kinds are
        // dropped.
        final List<ErrorResponse> entityValidationResults =
                Arrays.stream(validationResults)
                        .filter(Objects::nonNull)
                        .filter(PrecheckResponseAssemblerUtil::isConstraintValidation)
                        .toList();

        final List<ErrorResponse> rootNestedValidationResults;
        if (rootValidationResult.getNestedErrors() != null) {
            rootNestedValidationResults =
                    new ArrayList<>(Arrays.stream(rootValidationResult.getNestedErrors()).toList());
            rootNestedValidationResults.addAll(entityValidationResults);
            rootValidationResult.setNestedErrors(rootNestedValidationResults.toArray(new
                    ErrorResponse[rootNestedValidationResults.size()]));
        } else {
            rootValidationResult.setNestedErrors(entityValidationResults.toArray(new
                    ErrorResponse[entityValidationResults.size()]));
        }
    }

    /**
     * This method appends the given list of ValidationNodes to the given rootValidationResult in its nestedErrors field
     *
     * @param rootValidationResult the node receiving the nested errors
     * @param validationResults the nodes to append
     */
    private static void appendValidationNode(final ErrorResponse rootValidationResult,
                                             final ErrorResponse[] validationResults) {
        if (validationResults == null || validationResults.length == 0) {
            return;
        }
        final List<ErrorResponse> rootNestedValidationResults;
        if (rootValidationResult.getNestedErrors() != null) {
            rootNestedValidationResults =
                    new ArrayList<>(Arrays.stream(rootValidationResult.getNestedErrors()).toList());
            rootNestedValidationResults.addAll(Arrays.stream(validationResults).toList());
            rootValidationResult.setNestedErrors
                    (rootNestedValidationResults.toArray(new
                            ErrorResponse[rootNestedValidationResults.size()]));
        } else {
            // When the root has no children, the caller's array object becomes its nested errors
            // directly.
            rootValidationResult.setNestedErrors(validationResults);
        }
    }

    /**
     * Both empty gives null, one empty gives the other, and equal ids collapse to one. Otherwise
     * the result is "a:b", and merging a third time gives "a:b:c".
     */
    public static String mergeContextIds(String assessmentId, String upfId) {
        if (StringUtils.isEmpty(assessmentId) && StringUtils.isEmpty(upfId)) {
            return null;
        }

        if (StringUtils.isEmpty(upfId) && !StringUtils.isEmpty(assessmentId)) {
            return assessmentId;
        } else if (StringUtils.isEmpty(assessmentId) && !StringUtils.isEmpty(upfId)) {
            return upfId;
        } else if (Strings.CS.equals(assessmentId, upfId)) {
            // Equal ids are returned once, so re-merging the same output does not keep growing the
            // id.
            return assessmentId;
        }

        String mergedId;
        mergedId = assessmentId + ":" + upfId;
        return mergedId;
    }

    /**
     * Merging the PreChecks metadata entries.
     *
     * @param primaryDiscoveryOutputRest   - The main pre-checks elements
     * @param secondaryDiscoveryOutputRest - The pre-checks elements to merge to the main pre-checks element
     */
    public static void mergePresentedArtifactMap(
            final DiscoveryOutputRest primaryDiscoveryOutputRest,
            final DiscoveryOutputRest secondaryDiscoveryOutputRest) {
        // Check if DiscoveryOutputRests are not null
        if (primaryDiscoveryOutputRest == null || secondaryDiscoveryOutputRest == null ||
                primaryDiscoveryOutputRest.getPresentedArtifactsMap() == null ||
                secondaryDiscoveryOutputRest.getPresentedArtifactsMap() == null) {
            log.trace("Primary DiscoveryOutputRest or Secondary DiscoveryOutputRest is null");
            return;
        }

        if (log.isTraceEnabled()) {
            log.trace("Primary DiscoveryOutputRest ArtifactMap: {} ",
                    GsonUtil.getGson().toJson(primaryDiscoveryOutputRest.getPresentedArtifactsMap()));
            log.trace("Secondary DiscoveryOutputRest ArtifactMap: {}",
                    GsonUtil.getGson().toJson(secondaryDiscoveryOutputRest.getPresentedArtifactsMap()));
        }

        final Gson gson = GsonUtil.getGson();

        // Each summary goes through a JSON round trip, which turns generic maps or objects into
        // typed summaries.
        final String primaryDomainValidationSummariesJson =
                gson.toJson(primaryDiscoveryOutputRest.getPresentedArtifactsMap().get("validation-domain-summary"));
        final List<DiscoveryOutputRestMetadata.DomainValidationSummary> primaryDomainValidationSummaries =
                gson.fromJson(primaryDomainValidationSummariesJson,
                        new TypeToken<List<DiscoveryOutputRestMetadata.DomainValidationSummary>>() {
                        }.getType());

        final String secondaryDomainValidationSummariesJson =
                gson.toJson(secondaryDiscoveryOutputRest.getPresentedArtifactsMap().get("validation-domain-summary"));
        final List<DiscoveryOutputRestMetadata.DomainValidationSummary> secondaryDomainValidationSummaries =
                gson.fromJson(secondaryDomainValidationSummariesJson,
                        new TypeToken<List<DiscoveryOutputRestMetadata.DomainValidationSummary>>() {
                        }.getType());

        if (CollectionUtils.isNotEmpty(primaryDomainValidationSummaries) &&
                CollectionUtils.isNotEmpty(secondaryDomainValidationSummaries)) {
            // Only the first domain summary on each side is summed. Other domains in either list
            // are neither merged nor added.
            mergeDomainValidationSummary(primaryDomainValidationSummaries.get(0),
                    secondaryDomainValidationSummaries.get(0));
        }

        final DiscoveryOutputRestMetadata.DiscoveryMetadata primaryDiscoveryMetadata =
                extractAndConvertDiscoveryMetadata(primaryDiscoveryOutputRest.getPresentedArtifactsMap(), "pre-check-metadata-json");
        final DiscoveryOutputRestMetadata.DiscoveryMetadata secondaryDiscoveryMetadata =
                extractAndConvertDiscoveryMetadata(secondaryDiscoveryOutputRest.getPresentedArtifactsMap(),"pre-check-metadata-json");

        if (primaryDiscoveryMetadata != null && secondaryDiscoveryMetadata != null) {
            mergeDiscoveryMetadata(primaryDiscoveryMetadata, secondaryDiscoveryMetadata);
        }
        // since we are updating the secondary metadata into the primaryDiscoveryMetadata, we put back the primary
        // into the primary hence the final primary contains both the secondary and primary metadata
        primaryDiscoveryOutputRest.getPresentedArtifactsMap().put("pre-check-metadata-json", primaryDiscoveryMetadata);
        primaryDiscoveryOutputRest.getPresentedArtifactsMap().put("validation-domain-summary",
                primaryDomainValidationSummaries);

        if (log.isTraceEnabled()) {
            log.trace("Merged DiscoveryOutputRest Artifact Map: {}",
                    GsonUtil.getGson().toJson(primaryDiscoveryOutputRest.getPresentedArtifactsMap()));
        }
    }

    /**
     * Extract the discovery metadata
     *
     * @param artifactMap - map of presented artifacts
     * @param key         - key for discovery metadata
     * @return Discovery Metadata
     */
    public static DiscoveryOutputRestMetadata.DiscoveryMetadata extractAndConvertDiscoveryMetadata(
            final Map<String, Object> artifactMap, final String key) {
        if (artifactMap == null || artifactMap.isEmpty() || key == null) {
            return null;
        }

        final Gson gson = GsonUtil.getGson();

        final String artifactJson = gson.toJson(artifactMap.get(key));
        return gson.fromJson(artifactJson,
                new TypeToken<DiscoveryOutputRestMetadata.DiscoveryMetadata>() {
                }.getType());
    }

    public static void mergeDomainValidationSummary(
            final DiscoveryOutputRestMetadata.DomainValidationSummary primaryDomainValidationSummary,
            final DiscoveryOutputRestMetadata.DomainValidationSummary secondaryDomainValidationSummary) {
        if (primaryDomainValidationSummary == null || secondaryDomainValidationSummary == null) {
            log.trace("Either domain validation summary is empty");
            return;
        }

        // Counts are summed field by field. For example, 2 warnings plus 3 gives 5.
        final long warningGapsCount = primaryDomainValidationSummary.getWarningGapsCount() +
                secondaryDomainValidationSummary.getWarningGapsCount();

        final long criticalGapsCount = primaryDomainValidationSummary.getCriticalGapsCount() +
                secondaryDomainValidationSummary.getCriticalGapsCount();

        final long optionalGapsCount = primaryDomainValidationSummary.getOptionalGapsCount() +
                secondaryDomainValidationSummary.getOptionalGapsCount();

        final long validationsRunCount = primaryDomainValidationSummary.getValidationsRunCount() +
                secondaryDomainValidationSummary.getValidationsRunCount();

        final long successfulValidationsCount = primaryDomainValidationSummary.getSuccessfulValidationsCount() +
                secondaryDomainValidationSummary.getSuccessfulValidationsCount();

        final long silencedValidationsCount = primaryDomainValidationSummary.getSilencedValidationsCount() +
                secondaryDomainValidationSummary.getSilencedValidationsCount();

        final long errorValidationsCount = primaryDomainValidationSummary.getErrorValidationsCount() +
                secondaryDomainValidationSummary.getErrorValidationsCount();

        final long internalErrorValidationsCount = primaryDomainValidationSummary.getInternalErrorValidationsCount()
                + secondaryDomainValidationSummary.getInternalErrorValidationsCount();

        primaryDomainValidationSummary.setWarningGapsCount(warningGapsCount);
        primaryDomainValidationSummary.setCriticalGapsCount(criticalGapsCount);
        primaryDomainValidationSummary.setOptionalGapsCount(optionalGapsCount);
        primaryDomainValidationSummary.setValidationsRunCount(validationsRunCount);
        primaryDomainValidationSummary.setSuccessfulValidationsCount(successfulValidationsCount);
        primaryDomainValidationSummary.setSilencedValidationsCount(silencedValidationsCount);
        primaryDomainValidationSummary.setErrorValidationsCount(errorValidationsCount);
        primaryDomainValidationSummary.setInternalErrorValidationsCount(internalErrorValidationsCount);

        log.trace("Merged DomainValidationSummary: {} ", primaryDomainValidationSummary);
    }

    public static void mergeDiscoveryMetadata(
            final DiscoveryOutputRestMetadata.DiscoveryMetadata primaryDiscoveryMetadata,
            final DiscoveryOutputRestMetadata.DiscoveryMetadata secondaryDiscoveryMetadata) {

        if (primaryDiscoveryMetadata == null || secondaryDiscoveryMetadata == null) {
            log.trace("Either primaryDiscoveryMetadata or secondaryDiscoveryMetadata is null");
            return;
        }

        final List<DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo> primaryResourceInfo =
                primaryDiscoveryMetadata.getResources();
        final List<DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo> secondaryResourceInfo =
                secondaryDiscoveryMetadata.getResources();

        final Map<String, DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo> primaryResourceInfoMap = new HashMap<>();

        if (primaryResourceInfo == null) {
            log.trace("ResourceInfo(s) are null in primaryDiscoveryMetadata");
            // A primary without resources takes the secondary list object itself.
            primaryDiscoveryMetadata.setResources(secondaryResourceInfo);
            return;
        }

        if (secondaryResourceInfo == null) {
            log.trace("ResourceInfo(s) are null in secondaryDiscoveryMetadata");
            return;
        }

        for (final DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo resourceInfo : primaryResourceInfo) {
            if (resourceInfo != null) {
                if (StringUtils.isEmpty(resourceInfo.getDescription())) {
                    resourceInfo.setDescription(getResourceDescriptionFromResourceInfo(resourceInfo));
                }
                if (StringUtils.isEmpty(resourceInfo.getEntityType())) {
                    resourceInfo.setEntityType(toAssessmentResourceType(resourceInfo.getType()));
                }
                primaryResourceInfoMap.put(resourceInfo.getId(), resourceInfo);
            }
        }

        for (final DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo resourceInfo : secondaryResourceInfo) {
            if (resourceInfo != null) {
                // Secondary resources are added only when their id is not already present, so
                // primary entries win on a duplicate id.
                if (!primaryResourceInfoMap.containsKey(resourceInfo.getId())) {
                    if (StringUtils.isEmpty(resourceInfo.getDescription())) {
                        resourceInfo.setDescription(getResourceDescriptionFromResourceInfo(resourceInfo));
                    }
                    if (StringUtils.isEmpty(resourceInfo.getEntityType())) {
                        resourceInfo.setEntityType(toAssessmentResourceType(resourceInfo.getType()));
                    }
                    primaryResourceInfoMap.put(resourceInfo.getId(), resourceInfo);

                    // New resources are appended to the primary's own list, which changes that
                    // list in place.
                    primaryResourceInfo.add(resourceInfo);
                }
            }
        }

        // Target version and upgrade id are copied from the secondary only when the primary's
        // value is empty.
        if (StringUtils.isEmpty(primaryDiscoveryMetadata.getTargetVersion()) &&
                StringUtils.isNotEmpty(secondaryDiscoveryMetadata.getTargetVersion())) {
            primaryDiscoveryMetadata.setTargetVersion(secondaryDiscoveryMetadata.getTargetVersion());
        }
        if (StringUtils.isEmpty(primaryDiscoveryMetadata.getUpgradeId()) &&
                StringUtils.isNotEmpty(secondaryDiscoveryMetadata.getUpgradeId())) {
            primaryDiscoveryMetadata.setUpgradeId(secondaryDiscoveryMetadata.getUpgradeId());
        }
        log.trace("Merged DiscoveryMetadata: {} ", primaryDiscoveryMetadata);
    }

    public static String mergeStatus(final String status1, final String status2) {
        // The merged status has a strict priority: IN_PROGRESS beats COMPLETED_WITH_FAILURE, which
        // beats COMPLETED_WITH_SUCCESS. A null or unknown status on both sides falls through to
        // COMPLETED_WITH_SUCCESS.
        if (DiscoveryOutputRestStatus.IN_PROGRESS.toString().equals(status1)
                || DiscoveryOutputRestStatus.IN_PROGRESS.toString().equals(status2)) {
            return DiscoveryOutputRestStatus.IN_PROGRESS.toString();
        } else if (DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString().equals(status1)
                || DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString().equals(status2)) {
            return DiscoveryOutputRestStatus.COMPLETED_WITH_FAILURE.toString();
        }
        return DiscoveryOutputRestStatus.COMPLETED_WITH_SUCCESS.toString();
    }

    /**
     * Merge the timestamp based on the task status
     *
     * @param primaryDiscoveryOutputRest   - precheck aggregation discoveryoutputrest
     * @param secondaryDiscoveryOutputRest - precheck child task result to merge time stamp with primarydiscoveryoutput
     */
    private static void mergeTimeStamps(DiscoveryOutputRest primaryDiscoveryOutputRest, DiscoveryOutputRest secondaryDiscoveryOutputRest) {
        if (primaryDiscoveryOutputRest == null || secondaryDiscoveryOutputRest == null ||
                primaryDiscoveryOutputRest.getTimestamp() == null || secondaryDiscoveryOutputRest.getTimestamp() == null) {
            return;
        }
        /* Compare the time stamp and set the minimum as the discovery of task  start timestamp*/
        if (primaryDiscoveryOutputRest.getTimestamp().isAfter(secondaryDiscoveryOutputRest.getTimestamp())) {
            primaryDiscoveryOutputRest.setTimestamp(secondaryDiscoveryOutputRest.getTimestamp());
        }
        if (primaryDiscoveryOutputRest.getCompletionTimestamp() != null &&
                secondaryDiscoveryOutputRest.getCompletionTimestamp() != null) {
            if (primaryDiscoveryOutputRest.getCompletionTimestamp().isBefore(secondaryDiscoveryOutputRest.getCompletionTimestamp())) {
                primaryDiscoveryOutputRest.setCompletionTimestamp(secondaryDiscoveryOutputRest.getCompletionTimestamp());
            }
        }
    }

    /**
     * The function recursively goes over all validation nodes and updates validation.taskId.
     */
    public static void updateTaskIdInDiscoveryOutputRest(final ErrorResponse validationResult, final String taskId) {
        // Nodes without "validation.taskId" stop the recursion, so their children are left
        // untouched as well.
        if (validationResult == null || StringUtils.isEmpty(taskId)
                || validationResult.getContext() == null || validationResult.getContext().get("validation.taskId") == null) {
            return;
        }
        validationResult.getContext().put("validation.taskId", taskId);
        if (validationResult.getNestedErrors() == null) {
            return;
        }
        Arrays.stream(validationResult.getNestedErrors()).filter(Objects::nonNull).forEach(
                childValidationResult -> updateTaskIdInDiscoveryOutputRest(childValidationResult, taskId));
    }

    /**
     * Unlike the task id update, this adds the key to every node that has a context, whether or
     * not it had one before.
     */
    public static void addAssessmentTaskIdInDiscoveryOutputRest(final ErrorResponse validationResult, final String taskId) {
        if (validationResult == null || StringUtils.isEmpty(taskId) || validationResult.getContext() == null) {
            return;
        }
        validationResult.getContext().put("validation.assessment.taskId", taskId);
        if (validationResult.getNestedErrors() == null) {
            return;
        }
        Arrays.stream(validationResult.getNestedErrors()).filter(Objects::nonNull).forEach(
                childValidationResult -> addAssessmentTaskIdInDiscoveryOutputRest(childValidationResult, taskId));
    }

    public static int getNodeCount(final ErrorResponse validationNode, final String nodeType, final String severity) {
        if (validationNode == null || StringUtils.isEmpty(nodeType) || StringUtils.isEmpty(validationNode.getErrorCode())) {
            return 0;
        }

        int count = 0;
        // A node counts when its error code starts with the type and, if a severity is given, its
        // context severity matches exactly. Every nested level is counted.
        if (validationNode.getErrorCode().startsWith(nodeType)) {
            if (StringUtils.isEmpty(severity)) {
                count++;
            } else {
                if (validationNode.getContext() != null) {
                    if (severity.equals(validationNode.getContext().get("severity"))) {
                        count++;
                    }
                }
            }
        }
        if (validationNode.getNestedErrors() == null) {
            return count;
        }
        for (ErrorResponse childValidationNode : validationNode.getNestedErrors()) {
            count += getNodeCount(childValidationNode, nodeType, severity);
        }
        return count;
    }

    /**
     * This method returns the number of nodes silenced
     *
     * @param validationNode the root node
     * @return count of silenced nodes
     */
    public static int getSilencedNodeCount(final ErrorResponse validationNode) {
        if (validationNode == null || StringUtils.isEmpty(validationNode.getErrorCode())
                || validationNode.getContext() == null) {
            return 0;
        }

        int count = 0;
        // Only the exact string "true" under "isSilenced" counts. A node without a context stops
        // the count for its whole subtree.
        if ("true".equals(validationNode.getContext().get("isSilenced"))) {
            count++;
        }

        if (validationNode.getNestedErrors() == null || validationNode.getNestedErrors().length == 0) {
            return count;
        }

        for (ErrorResponse childValidationNode : validationNode.getNestedErrors()) {
            count += getSilencedNodeCount(childValidationNode);
        }
        return count;
    }

    public static List<ErrorResponse> getNodes(final ErrorResponse validationNode, final String nodeType, final String errorType) {
        if (validationNode == null || StringUtils.isEmpty(nodeType) || StringUtils.isEmpty(validationNode.getErrorCode())) {
            return Collections.emptyList();
        }
        List<ErrorResponse> nodes = new ArrayList<>();
        if (validationNode.getErrorCode().startsWith(nodeType)) {
            if (StringUtils.isEmpty(errorType)) {
                nodes.add(validationNode);
            } else if (validationNode.getErrorCode().endsWith(errorType)) {
                nodes.add(validationNode);
            }
        }
        if (validationNode.getNestedErrors() == null) {
            return nodes;
        }
        for (ErrorResponse childValidationNode : validationNode.getNestedErrors()) {
            nodes.addAll(getNodes(childValidationNode, nodeType, errorType));
        }
        return nodes;
    }

    /**
     * The function recursively goes over all validation nodes and fills the notifications of validation nodes.
     */
    public static void updateErrorResponseWithNotification(final ErrorResponse validationNode) {
        if (validationNode == null || StringUtils.isEmpty(validationNode.getErrorCode())) {
            log.trace("ValidationResult is null, so skipping updating notification");
            return;
        }

        if (isValidation(validationNode)) {
            updateErrorResponseWithNotifications(validationNode);
        }
        if (validationNode.getNestedErrors() == null || validationNode.getNestedErrors().length <= 0) {
            return;
        }
        Arrays.stream(validationNode.getNestedErrors()).filter(Objects::nonNull)
                .forEach(PrecheckResponseAssemblerUtil::updateErrorResponseWithNotification);
    }

    /**
     * The function recursively goes over all validation nodes and keeps only those matching the given severities.
     * Returns null when no nested node remains.
     */
    public static ErrorResponse filterErrorResponseBySeverity(final ErrorResponse validationNode,
                                                              final Set<String> severities) {
        if (validationNode == null || validationNode.getContext() == null ||
                StringUtils.isEmpty(validationNode.getErrorCode())) {
            log.trace("ValidationResult is invalid, so skipping filtering based on severity");
            // Nodes without a context or error code are returned as they are, unfiltered.
            return validationNode;
        }

        List<ErrorResponse> validationNodeFilteredAfterSeverity = null;
        List<ErrorResponse> prechecks = null;
        List<ErrorResponse> filteredChildValidationNodes = null;

        if (validationNode.getNestedErrors() != null && validationNode.getNestedErrors().length > 0) {
            // Validation leaves are kept by severity or silence. Non-leaf children are filtered
            // recursively and dropped when nothing remains under them.
            prechecks = new ArrayList<>(Arrays.stream(validationNode.getNestedErrors()).filter(Objects::nonNull)
                    .filter(PrecheckResponseAssemblerUtil::isValidation)
                    .filter(node -> validateNodeSeverity(node, severities)).toList());

            filteredChildValidationNodes = Arrays.stream(validationNode.getNestedErrors()).filter(Objects::nonNull)
                    .filter(PrecheckResponseAssemblerUtil::isNotValidation)
                    .map(childValidationResult -> filterErrorResponseBySeverity(childValidationResult, severities))
                    .filter(Objects::nonNull).toList();
        }

        if (CollectionUtils.isEmpty(prechecks) && CollectionUtils.isEmpty(filteredChildValidationNodes)) {
            return null;
        }
        // When a node has both, the kept leaves replace all its children and the filtered non-leaf
        // children are dropped. The combined branch is never reached.
        if (CollectionUtils.isNotEmpty(prechecks)) {
            validationNodeFilteredAfterSeverity = prechecks;
        } else if (CollectionUtils.isNotEmpty(filteredChildValidationNodes)) {
            validationNodeFilteredAfterSeverity = filteredChildValidationNodes;
        } else {
            validationNodeFilteredAfterSeverity = new ArrayList<>();
            validationNodeFilteredAfterSeverity.addAll(prechecks);
            validationNodeFilteredAfterSeverity.addAll(filteredChildValidationNodes);
        }
        validationNode.setNestedErrors(validationNodeFilteredAfterSeverity.toArray(new ErrorResponse[0]));
        return validationNode;
    }


    private static void updateErrorResponseWithNotifications(final ErrorResponse errorResponse) {
        if (errorResponse == null) {
            return;
        }

        String remediationActionMessage =
                StringUtils.isNotEmpty(errorResponse.getRemediationMessage()) ? errorResponse.getRemediationMessage() : null;
        String impactMessage = null;
        String severity = null;
        if (errorResponse.getContext() != null) {
            impactMessage = errorResponse.getContext().get("impactMessage");
            severity = errorResponse.getContext().get("severity") == null ? "" : errorResponse.getContext().get("severity");
        }
        List<Remediation> remediationActions = null;
        if (StringUtils.isNotEmpty(remediationActionMessage)) {
            remediationActions = new ArrayList<>();
            // A remediation entry is made only when a remediation message exists, and it carries
            // the remediation URL as its link.
            String remediationLink = StringUtils.isNotEmpty(errorResponse.getRemediationUrl()) ? errorResponse.getRemediationUrl() : null;
            remediationActions.add(new Remediation(remediationActionMessage, remediationLink));
        }
        ValidationNotification notificationPopulatedFromErrorResponse = ValidationNotification.builder()
                .severity(severity)
                .impactMessage(impactMessage)
                .message(errorResponse.getMessage())
                .remediations(remediationActions)
                .build();
        // The node's notifications are replaced by one notification built from its own message,
        // remediation and impact.
        errorResponse.setNotifications(List.of(notificationPopulatedFromErrorResponse));
    }

    private static boolean validateNodeSeverity(final ErrorResponse errorResponse, final Set<String> severities) {
        if (errorResponse == null || errorResponse.getContext() == null ||
                CollectionUtils.isEmpty(severities) || severities.contains("ALL")) {
            // A missing context, an empty set or "ALL" keeps the node.
            return true;
        }
        log.trace("Filtering Node Severity {} based on Severity: {}", errorResponse.getContext().get("severity"),
                severities.toString());

        boolean includeBasedOnSeverity = severities.contains(errorResponse.getContext().get("severity"));
        // "SILENCED" in the set also keeps nodes marked silenced, whatever their severity.
        boolean includeBasedOnSilence = severities.contains("SILENCED") && "true".equals(errorResponse.getContext().get(
                "isSilenced"));

        return includeBasedOnSeverity || includeBasedOnSilence;
    }

    private static boolean isNotValidation(final ErrorResponse validationResult) {
        return !isValidation(validationResult);
    }

    private static boolean isValidation(final ErrorResponse validationResult) {
        // Anything prefixed as constraint, validation-error, external or child-count counts as a
        // leaf validation. Everything else is treated as a grouping node.
        return isConstraintValidation(validationResult) ||
                isValidationError(validationResult) ||
                isExternalValidation(validationResult) ||
                isChildCountValidation(validationResult);
    }

    private static boolean isConstraintValidation(final ErrorResponse validationResult) {
        if (validationResult != null && validationResult.getErrorCode() != null) {
            return validationResult.getErrorCode().startsWith(BASELINER_CONSTRAINT_VALIDATION.toString()) ||
                    validationResult.getErrorCode().startsWith(BASELINER_VALIDATION_ERROR.toString());
        }
        return false;
    }

    private static boolean isValidationError(final ErrorResponse validationResult) {
        if (validationResult != null && validationResult.getErrorCode() != null) {
            return validationResult.getErrorCode().startsWith(BASELINER_VALIDATION_ERROR.toString());
        }
        return false;
    }

    private static boolean isTargetValidationNode(final ErrorResponse validationNode) {
        if (validationNode != null && validationNode.getErrorCode() != null) {
            return validationNode.getErrorCode().startsWith(BASELINER_TARGET_STATE_VALIDATION.toString());
        }
        return false;
    }

    private static boolean isExternalValidation(final ErrorResponse validationResult) {
        if (validationResult != null && validationResult.getErrorCode() != null) {
            return validationResult.getErrorCode().startsWith(BASELINER_ENTITY_EXTERNAL_VALIDATION.toString());
        }
        return false;
    }

    private static boolean isChildCountValidation(final ErrorResponse validationResult) {
        if (validationResult != null && validationResult.getErrorCode() != null) {
            return validationResult.getErrorCode().startsWith(BASELINER_CHILD_COUNT_VALIDATION.toString());
        }
        return false;
    }

    /**
     * The key joins resource id and resource type. For example, id "r1" and type "cluster" give
     * "r1-cluster". Entity nodes take both from their parent target-state node, because the entity
     * node itself carries no "id".
     */
    private static String getResourceIdentifierFromValidationNode(final ErrorResponse validationResult,
                                                                  final ErrorResponse parentValidationNode) {
        if (validationResult != null && (
                validationResult.getErrorCode().startsWith(BASELINER_TARGET_STATE_VALIDATION.toString()) ||
                        validationResult.getErrorCode().startsWith(BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString()))) {

            if (validationResult.getErrorCode().startsWith(BASELINER_TARGET_STATE_VALIDATION.toString())) {
                final String resourceId = getResourceIdFromValidationResult(validationResult);
                final String resourceType = validationResult.getContext().get("resourceType");
                return resourceId + "-" + resourceType;
            } else if (validationResult.getErrorCode().startsWith(BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString())) {
                // get from parent validation result
                if (parentValidationNode == null) {
                    log.error("Parent validationNode is null");
                    return null;
                }
                final String resourceId = getResourceIdFromValidationResult(parentValidationNode);
                final String resourceType = parentValidationNode.getContext().get("resourceType");
                // When the parent's type is missing, the bare resource id is used as the key, so
                // entities of different types under that resource share one key.
                if (resourceType == null || resourceType.isBlank()) {
                    log.error("Resource type is null or blank for validationResult: {}", parentValidationNode);
                    return resourceId;
                }

                // One resource can hold many hosts, transport nodes or dvs entities, so the entity
                // name is added to keep their keys apart. For example, "r1-host-esx1" and
                // "r1-host-esx2" are different keys.
                if ((("host").equals(resourceType) || ("transportNode").equals(resourceType) || ("dvs").equals(resourceType))
                        && validationResult.getErrorCode().startsWith(BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString())) {

                    // if entity type is host multiple hosts of same resource can exist so we need to consider entity
                    // name also
                    final String entityName = validationResult.getContext().get("entityName");
                    return resourceId + "-" + resourceType + "-" + entityName;
                } else {
                    return resourceId + "-" + resourceType;
                }
            }
        }
        return null;
    }

    private static String getResourceIdFromValidationResult(final ErrorResponse validationResult) {
        if (validationResult != null && (
                validationResult.getErrorCode().startsWith(BASELINER_TARGET_STATE_VALIDATION.toString()) ||
                        validationResult.getErrorCode().startsWith(BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString())
        )) {
            final String validationId = validationResult.getContext().get("id");
            if (StringUtils.isEmpty(validationId)) {
                return null;
            }
            return getResourceIdFromContextId(validationId);
        }
        return null;
    }

    private static String getResourceIdFromContextId(final String contextId) {
        if (StringUtils.isEmpty(contextId)) {
            return null;
        }
        String resourceId = "";
        // Context ids built by getUpfContextId start with "UPF". Any other context id is parsed as
        // two UUIDs joined by a hyphen.
        if (contextId.startsWith("UPF")) {
            resourceId = upfRegexParser(contextId);
        } else {
            resourceId = assessmentRegexParser(contextId);
        }
        return resourceId;
    }

    private static String getContextIdFromValidationResult(final ErrorResponse validationResult) {
        if (validationResult == null) {
            return null;
        }
        return validationResult.getContext().get("id");
    }


    /**
     * Utility function to get resource id and assessment task id from assessment domain context id.
     * 1. Parse the context id using regex to extract UUID
     * Sample context ids looks like: 2ce6f157-b22d-4ba5-8096-c6442ede671b-70224420-f104-4f62-8977-304d0fb2f1e4
     * 2. or the contextId is of UPF it will looks
     * "UPF-HOST:esxi-01,3-ee91859d-ccd0-44af-af0b-33aa7215abb4
     * <p>
     * "2ce6f157-b22d-4ba5-8096-c6442ede671b-70224420-f104-4f62-8977-304d0fb2f1e4" -> ["2ce6f157-b22d-4ba5-8096-c6442ede671b"]
     * Pattern: Two UUIDs separated by a hyphen; we capture only the resource ID.
     *
     * @param input the valueString to be parsed
     * @return the resourceId. Returns null if input format is invalid.
     */
    public static String assessmentRegexParser(String input) {
        // A match needs two UUIDs joined by a hyphen at the very end of the input. Only the first
        // UUID, the resource id, is returned.
        Matcher matcher = ASSESSMENT_UUID_PATTERN.matcher(input);
        if (matcher.find()) {
            String uuid1 = matcher.group(1);
            String uuid2 = matcher.group(2); // Taskid
            return uuid1;
        } else {
            // look for upf pattern
            if (input.contains(":")) {
                return upfRegexParser(input);
            }
            log.trace("AssessmentRegexParse:Input format did not match expected pattern: {}.", input);
            return null;
        }
    }

    public static String upfRegexParser(final String input) {
        // The UUID must be lower-case hex and at the end of the input. For example,
        // "UPF-HOST-<uuid>" yields that uuid. Upper-case hex does not match.
        Matcher matcher = UPF_UUID_PATTERN.matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            log.warn("UPFRegexParser: Input format did not match expected pattern: {}.", input);
        }
        // An unmatched input returns the empty string, not null. Callers test the result with
        // StringUtils.isEmpty, which treats both the same.
        return "";
    }


    /**
     * The format of this id is {"UPF-" + resourceType + "-" + resourceID}
     */
    public static String getUpfContextId(final String domainId, final String resourceType, final String resourceName,
                                         final String resourceID) {
        // The domain id and resource name are accepted but not used in the id. For example, type
        // HOST with resource id "r1" gives "UPF-HOST-r1".
        return "UPF" + "-" + resourceType + "-" + resourceID;
    }

    /**
     * Transforms UPF resource type to assessment resource type.
     */
    public static String toAssessmentResourceType(String resourceType) {
        // A null type throws. Unknown types pass through unchanged, for example "DVS" stays "DVS".
        if (resourceType == null) {
            final LcmException lcmRunTimeException = new LcmException(INVALID_RESOURCE_INFO);
            PrecheckResponseAssemblerUtil.log.error("Invalid Resource Type passed: {}", resourceType);

            throw lcmRunTimeException;
        }
        switch (resourceType) {
            case "CLUSTER":
                resourceType = "cluster";
                break;
            case "SDDC_MANAGER":
                resourceType = "sddcManager4x";
                break;
            case "NSX_T":
            case "NSX":
            case "NSX_T_MANAGER":
                resourceType = "NsxtCluster";
                break;
            case "DOMAIN":
                resourceType = "domain";
                break;
            case "VCENTER":
                resourceType = "VcManager";
                break;
            case "HOST":
                resourceType = "host";
                break;
            case "HCX":
                resourceType = "HCX";
                break;
            case "STANDALONE_HOST":
                resourceType = "standAloneHost";
                break;
            default:
                break;
        }
        return resourceType;
    }

    public static String resourceTypeToResourceDescription(final @NonNull String resourceType) {
        // An empty type throws, and unknown types are returned as their own description.
        if (StringUtils.isEmpty(resourceType)) {
            final LcmException lcmRunTimeException = new LcmException(INVALID_RESOURCE_INFO);
            log.error("Resource Type passed is null or blank");
            throw lcmRunTimeException;
        }
        switch (resourceType) {
            case "CLUSTER":
                return "ESXi Host Cluster";
            case "SDDC_MANAGER":
                return "SDDC Manager";
            case "NSX_T":
            case "NSX":
            case "NSX_T_MANAGER":
                return "NSX";
            case "DOMAIN":
                return "Domain";
            case "VCENTER":
                return "vCenter";
            case "HOST":
                return "ESXi Host";
            case "HCX":
                return "HCX";
            case "STANDALONE_HOST":
                return "ESXi Host";
            default:
                return resourceType;
        }
    }

    private static boolean filterErrorNotificationBasedOnErrorId(@NonNull Notification notification) {

        if (notification.getMessage() != null && notification.getMessage().getId() != null &&
                notification.getMessage().getId().startsWith("com.vmware.vcf.error.runtime.lcm.itr")) {
            return false;
        }
        return true;
    }

    // Maps a severity string to its Severity; unknown values map to INFO
    public static Severity getSeverityFromSeverityString(@NonNull String severityString) {
        // Anything other than ERROR or WARNING, including "ALL" and "SILENCED", maps to INFO.
        return switch (severityString) {
            case "ERROR" -> Severity.ERROR;
            case "WARNING" -> Severity.WARNING;
            default -> Severity.INFO;
        };
    }

    /**
     * Updates the discovery metadata within a DiscoveryOutputRest object with consolidated information.
     *
     * This method is responsible for two primary updates:
     * 1.  Enriching `ResourceInfo` objects: It populates missing `description` and `entityType`
     * fields for all resources, and it updates the friendly names (`name` field) of
     * cluster resources if they can be found in the validation results.
     * 2.  Synchronizing the updated metadata back into the `DiscoveryOutputRest` object's
     * `presentedArtifactsMap`, ensuring the final API response contains the most
     * up-to-date and user-friendly information.
     *
     * @param discoveryOutputRest The `DiscoveryOutputRest` object to be updated. This object is modified in place.
     */
    public static void updateDiscoveryMetadata(@NonNull DiscoveryOutputRest discoveryOutputRest) {
        final DiscoveryMetadata discoveryMetadata =
                extractAndConvertDiscoveryMetadata(discoveryOutputRest.getPresentedArtifactsMap(), "pre-check-metadata-json");

        if (discoveryMetadata == null) {
            log.trace("DiscoveryMetadata is null, so could not update discoveryOutputRest.");
            return;
        }

        final Map<String, ResourceInfoPair> idNameMapForClusterResources =
                extractClusterResourceNamesFromValidationResult(discoveryOutputRest.getValidationResult());

        final List<DiscoveryMetadata.ResourceInfo> resourceInfos = discoveryMetadata.getResources();
        if (resourceInfos == null || resourceInfos.isEmpty()) {
            log.trace("No resourceInfos found in DiscoveryMetadata for update.");
        } else {
            resourceInfos.stream()
                    .filter(Objects::nonNull)
                    .forEach(resourceInfo -> {
                        // For clusters found in the tree, the friendly entity name and the
                        // target-state description replace the metadata values.
                        if (StringUtils.isNotEmpty(resourceInfo.getId()) &&
                                idNameMapForClusterResources.containsKey(resourceInfo.getId())) {
                            final ResourceInfoPair resourcePair = idNameMapForClusterResources.get(resourceInfo.getId());
                            resourceInfo.setDescription(resourcePair.getDescription());
                            resourceInfo.setName(resourcePair.getEntityName());
                        }
                        if (StringUtils.isEmpty(resourceInfo.getDescription())) {
                            resourceInfo.setDescription(getResourceDescriptionFromResourceInfo(resourceInfo));
                        }
                        if (StringUtils.isEmpty(resourceInfo.getEntityType())) {
                            resourceInfo.setEntityType(toAssessmentResourceType(resourceInfo.getType()));
                        }
                    });
        }

        final Map<String, Object> artifactsMap = discoveryOutputRest.getPresentedArtifactsMap();
        // The typed copy replaces the map entry, so changes made above reach the response.
        artifactsMap.put("pre-check-metadata-json", discoveryMetadata);
    }

    /**
     * Scans a `ValidationResult` for node results to find and extract friendly names of cluster resources.
     *
     * This method iterates through the nested errors of a `ValidationResult` and looks for nodes that
     * match two criteria:
     * 1.  It is a target validation node (`isTargetValidationNode`).
     * 2.  Its context indicates the resource type is "cluster" (`get("resourceType")`).
     * For each matching cluster, it extracts the ID and a pair containing the original description
     * and the friendly `entityName` from the appropriate nested error.
     *
     * @param validationResult The `ValidationResult` object to scan.
     * @return A map where the key is the resource ID and the value is a `ResourceInfoPair`
     * containing the description and the friendly name of the resource. Returns an empty map
     * if no cluster resources are found.
     */
    public static Map<String, ResourceInfoPair> extractClusterResourceNamesFromValidationResult(final ErrorResponse validationResult) {
        final Map<String, ResourceInfoPair> idNameMapForClusterResources = new HashMap<>();
        if (validationResult == null || validationResult.getNestedErrors() == null || validationResult.getNestedErrors().length == 0) {
            return idNameMapForClusterResources;
        }

        // Only top-level nested nodes are scanned, so clusters deeper in the tree are not renamed.
        Arrays.stream(validationResult.getNestedErrors())
                .filter(PrecheckResponseAssemblerUtil::isTargetValidationNode)
                .filter(errorResponse -> errorResponse.getContext() != null &&
                        "cluster".equals(errorResponse.getContext().get("resourceType")))
                .forEach(errorResponse -> {
                    String description;
                    if (errorResponse.getContext() != null) {
                        description = errorResponse.getContext().get("description");
                    } else {
                        description = "";
                    }
                    final String resourceId = getResourceIdFromContextId(errorResponse.getContext().get("id"));
                    if (StringUtils.isNotEmpty(resourceId) && errorResponse.getNestedErrors() != null &&
                            errorResponse.getNestedErrors().length > 0) {
                        findClusterResourceNameInValidationResult(errorResponse.getNestedErrors())
                                .ifPresent(resourceName ->
                                        idNameMapForClusterResources.put(resourceId,
                                                ResourceInfoPair.builder()
                                                        .entityName(resourceName)
                                                        .description(description)
                                                        .build()));
                    }
                });
        return idNameMapForClusterResources;
    }

    /**
     * Searches an array of `ErrorResponse` objects for a specific resource type and returns its friendly name.
     * <p>
     * This method specifically looks for an entity resource node
     * (code starts with `BASELINER_ENTITY_RESOURCE_STATE_VALIDATION`) and retrieves the `entityName`
     * from its context.
     *
     * @param errorResponses An array of `ErrorResponse` objects to search within.
     * @return An `Optional` containing the friendly resource name, or `Optional.empty()` if not found.
     */
    public static Optional<String> findClusterResourceNameInValidationResult(final ErrorResponse[] errorResponses) {
        final String baselineEntityResourceStateNodeCode = BASELINER_ENTITY_RESOURCE_STATE_VALIDATION.toString();
        // The first entity node with a non-empty entity name supplies the cluster name.
        return Arrays.stream(errorResponses)
                .filter(errorResponse -> errorResponse.getErrorCode() != null &&
                        errorResponse.getErrorCode().startsWith(baselineEntityResourceStateNodeCode))
                .filter(errorResponse -> errorResponse.getContext() != null &&
                        StringUtils.isNotEmpty(errorResponse.getContext().get("entityName")))
                .map(errorResponse -> errorResponse.getContext().get("entityName"))
                .findFirst();
    }

    /**
     * Generates a user-friendly description for a `ResourceInfo` object.
     *
     * This method builds a descriptive string, typically used as a short description for
     * a resource in the discovery output. It concatenates the user-friendly name of the resource type
     * (obtained via `resourceTypeToResourceDescription`) with the `name` of the resource itself.
     *
     * Example: For a `ResourceInfo` with `type` "HOST" and `name` "esxi-01.example.com",
     * this method would return "ESXi Host esxi-01.example.com".
     *
     * @param resourceInfo The `ResourceInfo` object for which to generate a description.
     * @return A user-friendly string describing the resource.
     */
    private static String getResourceDescriptionFromResourceInfo(@NonNull DiscoveryMetadata.ResourceInfo resourceInfo) {
        if (StringUtils.isEmpty(resourceInfo.getDescription())) {
            // A missing name gives text like "vCenter null".
            return PrecheckResponseAssemblerUtil.resourceTypeToResourceDescription(resourceInfo.getType()) + " " + resourceInfo.getName();
        }
        return resourceInfo.getDescription();
    }

    @Getter
    @Builder
    public static class ResourceInfoPair {
        String entityName;
        String description;
    }
}
