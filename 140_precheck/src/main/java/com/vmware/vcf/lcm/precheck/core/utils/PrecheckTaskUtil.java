/*
 * Turns precheck child tasks into per-resource result trees stored on an ExecutionContext, and
 * keeps the parent task's progress and notifications in step with those children. Submission
 * responses are logged, and their notifications are copied onto the context. Progress comes from
 * averaging the children's progress and scaling it into a range. Completed children are recorded
 * in the context variable "ProcessedPrecheckTasksList" so that repeated polls aggregate each one
 * once. Aggregation fills in missing validation fields, adds a task-level validation for failed,
 * cancelled or timed-out tasks (or builds results from the task's input payload), merges the
 * results by Resource, and then rolls status and timestamps up from the leaves. Agent outcomes
 * given as PrecheckTask or PrecheckResult become ValidationResults attached to every supported
 * resource.
 */
package com.vmware.vcf.lcm.precheck.core.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.Resource;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult.ResourceResultStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult.ValidationResultBuilder;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult.ValidationStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;
import com.vmware.vcf.lcm.internal.taskrunner.utils.Constants;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformInfoCode;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformWarningCode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * PrecheckTaskUtil class provides utility methods to build resource from input
 * specification, check if child tasks completed and handle submission response
 */
@Slf4j
public class PrecheckTaskUtil {

    /**
     * The class holds only static methods, so the private constructor prevents instances.
     */
    private PrecheckTaskUtil() {
    }

    /**
     * Builds a Resource object from the provided ResourceInfo.
     *
     * <p>
     * This method converts a ResourceInfo instance into a Resource instance,
     * validating that resourceId and resourceName are present.
     * </p>
     *
     * @param resourceInfo The ResourceInfo instance to be converted
     * @return Resource The Resource built from the provided ResourceInfo
     * @throws NullPointerException     if resourceInfo is null
     * @throws IllegalArgumentException if resourceId or resourceName is missing
     *                                  or blank
     */
    public static Resource buildResourceFromResourceInfo(ResourceInfo resourceInfo) {
        Objects.requireNonNull(resourceInfo, "ResourceInfo cannot be null");

        // The type string is converted before the blank check below, which covers only the id and
        // the name; StringUtils.isBlank treats null, empty and whitespace-only values alike.
        ResourceType resourceType = ResourceType.fromString(resourceInfo.getResourceType());

        if (StringUtils.isBlank(resourceInfo.getResourceId()) || StringUtils.isBlank(resourceInfo.getResourceName())) {
            throw new IllegalArgumentException(String.format("Invalid resource info: %s", resourceInfo));
        }

        // The Resource is built from the converted enum type, unlike the payload-based Resource
        // construction further down, which passes the type as read.
        return new Resource(
                resourceType,
                resourceInfo.getResourceId(),
                resourceInfo.getResourceName());
    }

    /**
     * Looks up this parent's children through TaskUtils. A parent with no children counts as
     * completed, so callers polling for completion stop right away.
     */
    public static boolean isChildTasksCompleted(UUID taskId) {
        List<GenericTask> childTasks = TaskUtils.getChildTasks(taskId);

        if (childTasks.isEmpty()) {
            log.debug("No child tasks found for task ID: {}", taskId);
            return true;
        }

        return isChildTasksCompleted(childTasks);
    }

    /**
     * Returns true only when every child reports isCompleted. An empty list also returns true.
     */
    public static boolean isChildTasksCompleted(List<GenericTask> childTasks) {
        if (childTasks.isEmpty()) {
            log.debug("No child tasks found");
            return true;
        }

        // The ids of unfinished children are gathered only for the debug line below; the answer
        // depends only on whether this list is empty.
        List<UUID> runningPrecheckTasks = childTasks.stream().filter(task -> !task.isCompleted())
                .map(GenericTask::getTaskId).toList();

        if (runningPrecheckTasks.isEmpty()) {
            return true;
        }

        log.debug("The following child tasks are still running: {}", runningPrecheckTasks);
        return false; // Not all child tasks are in a terminal state
    }

    /**
     * Uses the full zero-to-hundred range, so the parent's progress is the plain average of its
     * children.
     */
    public static void updateTaskProgress(ExecutionContext context, List<GenericTask> childTasks) {
        updateTaskProgress(context, childTasks, Constants.Percent.ZERO.doubleValue(),
                Constants.Percent.HUNDRED.doubleValue());
    }

    /**
     * Updates the overall task progress as the average progress of child tasks,
     * scaled between minProgressValue and maxProgressValue.
     * If there are no child tasks, progress is set to 100%.
     * The progress is only updated if there is no current progress or the new value is greater than it.
     * Progress percentages are capped between 0% and 100% internally from the average of child tasks.
     * If minProgressValue equals maxProgressValue, progress is set to minProgressValue.
     * 
     * @param context the execution context to update
     * @param childTasks the list of child tasks to calculate progress from
     * @param minProgressValue the minimum progress value for this task (can be > 100)
     * @param maxProgressValue the maximum progress value for this task (can be > 100)
     * @throws IllegalArgumentException if minProgressValue > maxProgressValue
     */
    public static void updateTaskProgress(ExecutionContext context, List<GenericTask> childTasks,
            double minProgressValue, double maxProgressValue) {
        // The range must not be inverted; equal bounds are allowed and give a fixed value.
        if (minProgressValue > maxProgressValue) {
            throw new IllegalArgumentException(
                    "minProgressValue (" + minProgressValue + ") cannot be greater than maxProgressValue (" + maxProgressValue + ")");
        }

        double baseAverageProgress;
        // No children counts as fully done, so the scaled value becomes maxProgressValue.
        if (childTasks.isEmpty()) {
            baseAverageProgress = Constants.Percent.HUNDRED.doubleValue();
        } else {
            baseAverageProgress = childTasks.stream()
                    .mapToDouble(task -> {
                        // A completed child counts as 100 whatever it last reported. Any other
                        // child uses its reported progress, or 0 when its TaskInfo, summary or
                        // progress is null. For example, one completed child, one at 40 and one
                        // with no info average to (100+40+0)/3 ≈ 46.67.
                        if (task.isCompleted()) {
                            return Constants.Percent.HUNDRED.doubleValue();
                        } else {
                            return Optional.ofNullable(task.getTaskInfo())
                                    .map(TaskInfo::getProgressSummary)
                                    .map(TaskProgressSummary::getProgress)
                                    .orElse(Constants.Percent.ZERO.doubleValue());
                        }
                    })
                    .average()
                    .orElse(Constants.Percent.ZERO.doubleValue());
        }

        // Ensure the base average progress is within 0-100 range before scaling
        baseAverageProgress = Math.max(Constants.Percent.ZERO.doubleValue(), Math.min(Constants.Percent.HUNDRED.doubleValue(), baseAverageProgress));
        
        double finalScaledProgress;
        // With equal bounds the formula below would also give minProgressValue; this branch just
        // returns that value directly.
        if (minProgressValue == maxProgressValue) {
            finalScaledProgress = minProgressValue;
        } else {
            // Linear mapping of the 0–100 average into [min, max]. For example, min 20, max 60 and
            // an average of 46.67 give 20 + 0.4667 × 40 ≈ 38.67.
            finalScaledProgress = minProgressValue + (baseAverageProgress / Constants.Percent.HUNDRED.doubleValue()) * (maxProgressValue - minProgressValue);
        }

        // The context must already hold a TaskProgressSummary. Its progress is written only when
        // unset or when the new value is larger, so reported progress never moves backward between
        // polls.
        Double currentProgress = context.getTaskProgressSummary().getProgress();
        if (currentProgress == null || finalScaledProgress > currentProgress) {
            context.getTaskProgressSummary().setProgress(finalScaledProgress);
        }
    }

    /**
     * Returns whether the caller may go on: true for ACCEPTED and SKIPPED, false for FAILED.
     */
    public static boolean handlePrecheckTaskSubmissionResponse(ExecutionContext executionContext,
            TaskResponse tasksSubmissionResponse) {
        return switch (tasksSubmissionResponse.getStatus()) {
            case ACCEPTED -> {
                log.info("Precheck Tasks {} are successfully submitted", tasksSubmissionResponse.getTaskIds());
                yield true;
            }
            // The response's notification is added to the parent's task notifications, so the
            // submission error shows on the parent.
            case FAILED -> {
                log.error("Failed to submit precheckTasks {} due to {}", tasksSubmissionResponse.getTaskIds(),
                        tasksSubmissionResponse.getNotification());
                executionContext.getTaskNotifications().addNotification(tasksSubmissionResponse.getNotification());
                yield false;
            }
            // A skipped submission still counts as success, but its reason is kept as a
            // notification on the parent.
            case SKIPPED -> {
                log.info("Precheck Tasks are skipped due to {}", tasksSubmissionResponse.getNotification());
                executionContext.getTaskNotifications().addNotification(tasksSubmissionResponse.getNotification());
                yield true;
            }
        };
    }

    /**
     * Populates missing timestamps and status for ValidationResult objects within the provided precheck task list.
     * If startTimestamp or endTimestamp are null in a ValidationResult, they are set to the start time
     * and end time of the task's progress summary respectively, if available.
     * If the validation status of a ValidationResult is null, it is determined from the notification summary.
     *
     * @param precheckTasks the list of precheck tasks to process
     */
    public static void populateMissingFields(List<GenericTask> precheckTasks) {
        // A null or empty list does nothing; otherwise each task is handled on its own by the
        // single-task overload.
        if (CollectionUtils.isEmpty(precheckTasks)) {
            log.warn("precheckTasks is null. Skipping.");
            return;
        }
        for (GenericTask precheckTask : precheckTasks) {
            populateMissingFields(precheckTask);
        }
    }

    /**
     * Populates missing timestamps and status for ValidationResult objects within a single precheck task.
     * If startTimestamp or endTimestamp are null in a ValidationResult, they are set to the start time
     * and end time of the task's progress summary respectively, if available.
     * If the validation status of a ValidationResult is null, it is determined from the notification summary.
     *
     * @param precheckTask the precheck task to process
     */
    public static void populateMissingFields(GenericTask precheckTask) {
        if (precheckTask == null) {
            log.warn("precheckTask is null. Skipping.");
            return;
        }
        // Without TaskInfo there are no resource results to walk, so the task is left untouched.
        TaskInfo taskInfo = precheckTask.getTaskInfo();
        if (taskInfo == null) {
            log.warn("TaskInfo is null for precheck task. Cannot populate fields for task: {}",
                    precheckTask.getTaskId());
            return;
        }

        TaskProgressSummary taskProgressSummary = taskInfo.getProgressSummary();
        // A missing summary does not stop processing: timestamps stay unset, but missing statuses
        // are still derived from notifications.
        if (taskProgressSummary == null) {
            log.warn("TaskProgressSummary is null for task info. Timestamps will not be populated for task: {}",
                    precheckTask.getTaskId());
        }

        List<ResourceResult> taskResults = taskInfo.getResourceResults();
        if (taskResults != null) {
            for (ResourceResult resourceResult : taskResults) {
                populateMissingValidationResultFields(resourceResult, taskProgressSummary);
            }
        }
    }

    /**
     * Walks one result tree depth-first, children before this node's own validations. Every node
     * gets timestamps from the same task-level summary, so all validations of a task share the
     * task's start and end times.
     */
    private static void populateMissingValidationResultFields(ResourceResult resourceResult,
            TaskProgressSummary taskProgressSummary) {
        if (resourceResult == null) {
            log.warn("ResourceResult in null here. Skipping populating validation result.");
            return;
        }
        Optional.ofNullable(resourceResult.getChildResults())
                .ifPresent(children -> children
                        .forEach(child -> populateMissingValidationResultFields(child, taskProgressSummary)));
        List<ValidationResult> validationResults = resourceResult.getValidationResults();
        if (validationResults == null || validationResults.isEmpty()) {
            return;
        }
        // Despite the name, these hold Instants, not millisecond counts; either is null when the
        // summary or its time is absent.
        Instant startTimeMilli = Optional.ofNullable(taskProgressSummary)
                .map(TaskProgressSummary::getStartTime)
                .orElse(null);
        Instant endTimeMilli = Optional.ofNullable(taskProgressSummary)
                .map(TaskProgressSummary::getEndTime)
                .orElse(null);

        for (ValidationResult validationResult : validationResults) {
            if (validationResult == null) {
                log.warn("ValidationResult is null here. Skipping.");
                continue;
            }
            // Only null fields are filled; values the validation set itself are kept.
            if (validationResult.getStartTimestamp() == null && startTimeMilli != null) {
                validationResult.setStartTimestamp(startTimeMilli);
            }
            if (validationResult.getEndTimestamp() == null && endTimeMilli != null) {
                validationResult.setEndTimestamp(endTimeMilli);
            }

            // A status is derived only when none was set, from the notifications carried by the
            // validation.
            if (validationResult.getValidationStatus() == null) {
                validationResult.setValidationStatus(determineValidationResultStatus(validationResult));
            }
        }
    }

    /**
     * The highest severity present wins: any ERROR gives FAILED, otherwise any WARNING gives
     * WARNING, otherwise any INFO gives SUCCESSFUL. No notifications, or no summary, gives
     * UNKNOWN. For example, one WARNING plus one INFO gives WARNING.
     */
    private static ValidationResult.ValidationStatus determineValidationResultStatus(ValidationResult validationResult) {
        return Optional.ofNullable(validationResult)
                .map(ValidationResult::getNotificationSummary)
                .map(summary -> {
                    if (CollectionUtils.isNotEmpty(summary.getNotifications(Notification.Severity.ERROR))) {
                        return ValidationStatus.FAILED;
                    }
                    if (CollectionUtils.isNotEmpty(summary.getNotifications(Notification.Severity.WARNING))) {
                        return ValidationStatus.WARNING;
                    }
                    if (CollectionUtils.isNotEmpty(summary.getNotifications(Notification.Severity.INFO))) {
                        return ValidationStatus.SUCCESSFUL;
                    }
                    return ValidationStatus.UNKNOWN;
                })
                .orElse(ValidationStatus.UNKNOWN);
    }

    /**
     * Fetches all children of the parent, without filtering for completion, and aggregates them in
     * one pass.
     */
    public static List<ResourceResult> aggregateResourceResults(UUID taskId) {
        if (taskId == null) {
            throw new IllegalArgumentException("Task ID cannot be null.");
        }
        List<GenericTask> childTasks = TaskUtils.getChildTasks(taskId);
        return aggregatePrecheckTaskResults(childTasks);
    }

    /**
     * Aggregates resource results from multiple precheck tasks.
     * This method processes a list of precheck tasks, extracts the resource
     * results from each valid task,
     * and consolidates them into a single list of resource results.
     *
     * If the list of precheck tasks is empty or null, an empty list is returned.
     * Tasks that are null or do not have valid task information (task info or
     * progress summary) are skipped. For tasks without resource results, results
     * are generated from the task's input payload where possible.
     *
     * The method processes the resource results from each task and
     * merges them into the 'aggregatedResults' list using the
     * 'processTaskResults' method.
     *
     * @param precheckTasks the list of precheck tasks whose results need to be
     *                      aggregated
     * @return a list of aggregated resource results from all the valid precheck
     *         tasks
     */
    public static List<ResourceResult> aggregatePrecheckTaskResults(List<GenericTask> precheckTasks) {
        // Always returns a new mutable list, even when there is nothing to aggregate.
        if (CollectionUtils.isEmpty(precheckTasks)) {
            log.debug("No precheck task found. Skipping aggregation of precheck results.");
            return new ArrayList<>();
        }

        List<ResourceResult> aggregatedResults = new ArrayList<>();

        for (GenericTask task : precheckTasks) {
            // Tasks without TaskInfo or a progress summary are dropped entirely, not even
            // synthesized from the payload. The task-level validation builder reads the summary
            // without a null check.
            if (!isValidTaskForProcessing(task)) {
                log.debug("Skipping invalid task: {}", task != null ? task.getTaskId() : "null task");
                continue;
            }
            // Filling missing statuses first lets the FAILED check below see statuses derived from
            // notifications.
            populateMissingFields(task);
            if (CollectionUtils.isNotEmpty(task.getTaskInfo().getResourceResults())) {
                // Cancelled and timed-out tasks always get one task-level validation. The same
                // ValidationResult instance is appended to each top-level resource result, and
                // child results are not touched.
                if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.TIMED_OUT) {
                    ValidationResult taskLevelValidation = buildValidationResultFromGenericTask(task);
                    for (ResourceResult resourceResult : task.getTaskInfo().getResourceResults()) {
                        resourceResult.getValidationResults().add(taskLevelValidation);
                    }
                } else if (task.getStatus() == TaskStatus.FAILED) {
                    // Add task-level failure only if no other FAILED status already exists for this resource
                    for (ResourceResult resourceResult : task.getTaskInfo().getResourceResults()) {
                        // A failed task adds its task-level failure only where no validation is
                        // already FAILED, so the failure is not counted twice. For example,
                        // [SUCCESSFUL, FAILED] gets nothing, while [SUCCESSFUL] gets a new FAILED
                        // entry built separately for that resource.
                        boolean alreadyHasFailedValidation = resourceResult.getValidationResults().stream()
                                .anyMatch(vr -> Objects.nonNull(vr.getValidationStatus()) && vr.getValidationStatus() == ValidationStatus.FAILED);

                        if (!alreadyHasFailedValidation) {
                            ValidationResult taskLevelValidation = buildValidationResultFromGenericTask(task);
                            resourceResult.getValidationResults().add(taskLevelValidation);
                        }
                    }
                }
                // Merges this task's results into the running list, keyed by Resource, so results
                // from several tasks for the same resource end up in one entry.
                processTaskResults(aggregatedResults, task.getTaskInfo().getResourceResults());
            } else {
                log.debug(
                        "ResourceResults is empty for task: {} status: {}. Attempting to generate from input spec.",
                        task.getTaskId(), task.getStatus());
                // A task that produced no resource results may still get entries built from its
                // input payload, so its outcome is not lost.
                handleMissingResourceResults(task, aggregatedResults);
            }
        }

        // The roll-up runs once, after every task is merged, so each status and time span reflects
        // all merged validations and children.
        processResourceResultsForMetadata(aggregatedResults);

        return aggregatedResults;
    }

    /**
     * Reads the ids of children already aggregated in earlier calls, or starts a new empty list.
     * The list is only written back by the caller.
     */
    private static ArrayList<UUID> getProcessedCompletedTasks(ExecutionContext executionContext) {
        return executionContext.hasVariable("ProcessedPrecheckTasksList")
                ? executionContext.getVariable("ProcessedPrecheckTasksList",
                        new TypeReference<ArrayList<UUID>>() {
                        })
                : new ArrayList<>();
    }

    /**
     * Aggregates the precheck task results from a list of child tasks.
     *
     * This method processes a list of {@link GenericTask} objects, filters the completed ones,
     * and aggregates their results. It maintains a list of completed task IDs to avoid reprocessing.
     * The aggregated results are then converted into a list of {@link ResourceResult} objects and
     * added to the existing list in the execution context.
     *
     * @param executionContext the execution context containing metadata and variables for the task
     * @param precheckTasks the list of child tasks to be processed for aggregation
     */
    public static void aggregateCompletedTasksResults(ExecutionContext executionContext,
                                                      List<GenericTask> precheckTasks) {
        // A null or empty list leaves both the context variable and the context results unchanged.
        if (CollectionUtils.isEmpty(precheckTasks)) {
            log.error("No precheck tasks found. Skipping aggregation of completed tasks results.");
            return;
        }

        log.debug("Aggregate completed precheck results for {} sub-tasks", precheckTasks.size());

        ArrayList<UUID> completedTaskList = getProcessedCompletedTasks(executionContext);
        ArrayList<GenericTask> newlyCompletedTaskList = new ArrayList<>();

        for (GenericTask task : precheckTasks) {
            log.debug("processing sub-task results for aggregation -  {} - {}", task.getTaskId(), task.getName());

            // Only completed children not already in the stored list are aggregated. The id is
            // recorded here, so later calls with the same context skip the child even when it
            // produced nothing.
            if (task.isCompleted()) {
                if(!completedTaskList.contains(task.getTaskId())) {
                    completedTaskList.add(task.getTaskId());
                    newlyCompletedTaskList.add(task);
                    log.debug("sub-task completed: {} - {}", task.getTaskId(), task.getName());
                } else {
                    log.debug("sub-task has already been processed: {} - {}", task.getTaskId(), task.getName());
                }
            } else {
                log.debug("sub-task is still pending: {} - {}", task.getTaskId(), task.getName());
            }
        }

        // The stored list holds the earlier ids plus the new ones; it is written only when
        // non-empty.
        if(!completedTaskList.isEmpty()) {
            executionContext.setVariable("ProcessedPrecheckTasksList", completedTaskList);
        }

        // Only the newly completed children are aggregated. When there are none, the empty result
        // makes the merge below return at once.
        List<ResourceResult> completedResults = aggregatePrecheckTaskResults(newlyCompletedTaskList);

        // Merges in place into the context's own result list, which must therefore be mutable.
        processTaskResults(executionContext.getResourceResults(), completedResults);
    }

    /**
     * These are the minimum fields the aggregation path reads without further null checks.
     */
    private static boolean isValidTaskForProcessing(GenericTask task) {
        return task != null
                && task.getTaskInfo() != null
                && task.getTaskInfo().getProgressSummary() != null;
    }

    /**
     * Processes and merges task resource results into the aggregated resource results list.
     * This method handles the logic for:
     * 1. Finding existing resource results for matching resources and merging validation results and child results
     * 2. Adding new resource results when no matching resource is found
     * 3. Recursively processing child results of each resource result
     *
     * @param aggregatedResourceResults the list to store aggregated results, will be modified in-place
     * @param taskResults the list of task results to process and merge into aggregatedResourceResults
     */
    public static void processTaskResults(List<ResourceResult> aggregatedResourceResults,
            List<ResourceResult> taskResults) {

        // Null or empty input leaves the aggregated list unchanged.
        if (CollectionUtils.isEmpty(taskResults)) {
            log.debug("No task results provided to process. Returning.");
            return;
        }

        // Index of the existing entries by Resource, built with Collectors.toMap, so two existing
        // entries with an equal Resource raise IllegalStateException. Matching relies on Resource
        // equality.
        Map<Resource, ResourceResult> aggregatedResultsMap = aggregatedResourceResults.stream()
                .collect(Collectors.toMap(ResourceResult::getResource, Function.identity()));

        for (ResourceResult taskResourceResult : taskResults) {
            if (!isValidResourceResult(taskResourceResult)) {
                continue;
            }

            Resource resource = taskResourceResult.getResource();
            ResourceResult targetAggregatedResult = aggregatedResultsMap.get(resource);

            boolean shouldProcessChildrenAndValidation = true;

            // An unseen resource is copied in with its validations and children already included.
            // Merging as well would add them a second time, hence the flag.
            if (targetAggregatedResult == null) {
                targetAggregatedResult = createCopyOfResourceResult(taskResourceResult);
                aggregatedResourceResults.add(targetAggregatedResult);
                // Registering the copy lets a later entry in the same taskResults with the same
                // resource merge into it. For example, two entries for one host: the first is
                // copied, the second merged.
                aggregatedResultsMap.put(resource, targetAggregatedResult);
                shouldProcessChildrenAndValidation = false;
                log.debug("Added new ResourceResult for resource: {}", resource);
                log.debug("Skipping merging validation and child results for newly created ResourceResult: {}", resource);
            } else {
                log.debug("Found existing ResourceResult for resource: {}. Merging.", resource);
            }

            if (shouldProcessChildrenAndValidation) {
                mergeValidationResults(targetAggregatedResult, taskResourceResult);
                log.debug("Merged validation results for resource: {}", resource);
                mergeChildResults(targetAggregatedResult, taskResourceResult);
                log.debug("Merged child results for resource: {}", resource);
            }
        }
    }

    /**
     * Null results, or results without a Resource, cannot be keyed and are skipped.
     */
    private static boolean isValidResourceResult(ResourceResult taskResourceResult) {
        if (taskResourceResult == null) {
            log.warn("taskResourceResult is null. Skipping.");
            return false;
        }
        if (taskResourceResult.getResource() == null) {
            log.warn("Resource is null in taskResourceResult. Skipping this result.");
            return false;
        }
        return true;
    }

    /**
     * Appends every source validation with no de-duplication. When the target list is null it is
     * only logged, not created.
     */
    private static void mergeValidationResults(ResourceResult targetResult, ResourceResult sourceResult) {
        if (CollectionUtils.isNotEmpty(sourceResult.getValidationResults())) {
            if (targetResult.getValidationResults() != null) {
                targetResult.getValidationResults().addAll(sourceResult.getValidationResults());
            } else {
                log.error("Validation results is null for resource: {}. Unable to add the result",
                        sourceResult.getResource());
            }
        } else {
            log.debug("Source result has no validation results. Skipping.");
        }
    }

    /**
     * Child lists are merged by calling processTaskResults again, so children are matched by
     * Resource at every depth.
     */
    private static void mergeChildResults(ResourceResult targetResult, ResourceResult sourceResult) {
        if (CollectionUtils.isNotEmpty(sourceResult.getChildResults())) {
            if (targetResult.getChildResults() != null) {
                processTaskResults(targetResult.getChildResults(),
                        sourceResult.getChildResults());
            } else {
                log.error("Child results is null for resource: {}. Unable to add the result",
                        sourceResult.getResource());
            }
        } else {
            log.debug("Source result has no child results. Skipping.");
        }
    }

    /**
     * Returns null for null input. Otherwise builds a new ResourceInfo: a null type becomes an
     * empty string, domain and upgrade data are rebuilt through their own copy methods, and the
     * context map is copied into a new HashMap (entries shared, null becomes empty).
     */
    public static ResourceInfo createCopyOfResourceInfo(ResourceInfo sourceResourceInfo) {
        if (sourceResourceInfo == null) {
            return null;
        }

        return ResourceInfo.builder()
                .resourceType(sourceResourceInfo.getResourceType() != null
                        ? sourceResourceInfo.getResourceType().toString() : "")
                .resourceId(sourceResourceInfo.getResourceId())
                .resourceName(sourceResourceInfo.getResourceName())
                .domain(createCopyOfDomainInfo(sourceResourceInfo.getDomain()))
                .upgradeData(createCopyOfUpgradeData(sourceResourceInfo.getUpgradeData()))
                .context(sourceResourceInfo.getContext() != null
                        ? new HashMap<>(sourceResourceInfo.getContext()) : new HashMap<>())
                .build();
    }

    /**
     * Field-by-field rebuild; null input gives null.
     */
    public static DomainInfo createCopyOfDomainInfo(DomainInfo sourceDomainInfo) {
        if (sourceDomainInfo == null) {
            return null;
        }
        return DomainInfo.builder()
                .domainId(sourceDomainInfo.getDomainId())
                .domainName(sourceDomainInfo.getDomainName())
                .domainType(sourceDomainInfo.getDomainType())
                .build();
    }

    /**
     * Field-by-field rebuild; null input gives null.
     */
    public static UpgradeData createCopyOfUpgradeData(UpgradeData sourceUpgradeData) {
        if (sourceUpgradeData == null) {
            return null;
        }
        return UpgradeData.builder()
                .upgradeId(sourceUpgradeData.getUpgradeId())
                .upgradeComponent(sourceUpgradeData.getUpgradeComponent())
                .upgradeVersion(sourceUpgradeData.getUpgradeVersion())
                .build();
    }

    /**
     * Joins type and id with a hyphen, for example "HOST" and "h-1" give "HOST-h-1".
     * StringUtils.EMPTY is returned when either part is blank, and callers read that as "no key".
     */
    public static String generateResourceKey(String resourceType, String resourceId) {
        if (StringUtils.isBlank(resourceId) || StringUtils.isBlank(resourceType)) {
            return StringUtils.EMPTY;
        }
        return resourceType + "-" + resourceId;
    }

    /**
     * Comparing from the constant side makes a null perspective simply return false.
     */
    public static boolean isCommitPrecheck(PrecheckPerspective perspective) {
        return PrecheckPerspective.UPGRADE_COMMIT.equals(perspective);
    }

    /**
     * A retry is recognised only by a non-null "originalTaskId" entry; a null map is not a retry.
     */
    public static boolean isRetryWorkflow(Map<String, Object> context) {
        Object originalTaskId = context != null ? context.get("originalTaskId") : null;
        return originalTaskId != null;
    }

    /**
     * Always returns a new mutable map, never null. Null entries and those without a usable key
     * are dropped; a later entry with the same key replaces the earlier one.
     */
    public static Map<String, ResourceInfo> createEsxResourceMap(List<ResourceInfo> resources) {
        Map<String, ResourceInfo> resourceMap = new HashMap<>();
        if (resources == null) {
            return resourceMap;
        }

        for (ResourceInfo resource : resources) {
            if (resource == null) {
                continue;
            }

            String resourceKey = PrecheckTaskUtil.generateResourceKey(
                    resource.getResourceType(),
                    resource.getResourceId());

            if (StringUtils.isNotBlank(resourceKey)) {
                resourceMap.put(resourceKey, resource);
            }
        }

        return resourceMap;
    }

    /**
     * Creates a copy of a ResourceResult object.
     *
     * @param source the ResourceResult to copy
     * @return a new ResourceResult with the same properties
     */
    private static ResourceResult createCopyOfResourceResult(ResourceResult source) {
        // The copy gets its own validation and child lists, but the ValidationResult objects in
        // them are shared with the source; child results are copied recursively.
        ResourceResult copy = new ResourceResult(source.getResource());
        copy.setStatus(source.getStatus());
        copy.setStartTimestamp(source.getStartTimestamp());
        copy.setEndTimestamp(source.getEndTimestamp());

        if (CollectionUtils.isNotEmpty(source.getValidationResults())) {
            copy.getValidationResults().addAll(source.getValidationResults());
        }

        if (CollectionUtils.isNotEmpty(source.getChildResults())) {
            for (ResourceResult childResult : source.getChildResults()) {
                copy.getChildResults().add(createCopyOfResourceResult(childResult));
            }
        }

        return copy;
    }

    /**
     * Builds entries for a task that returned no resource results, using the resources named in
     * its input payload. Each resource gets the same ValidationResult instance, created or
     * appended within aggregatedResults.
     */
    private static void handleMissingResourceResults(GenericTask task, List<ResourceResult> aggregatedResults) {
        ExecutionContext context = getValidTaskContext(task);
        if (context == null) {
            log.debug("Skipping handleMissingResourceResults for task {}: Task not in valid state or missing expected payload.", task.getTaskId());
            return;
        }

        // Skipped tasks add no entry at all, so a skip leaves no trace in the aggregated results.
        if (task.getStatus() == TaskStatus.SKIPPED) {
            log.debug("Skipping adding validation result for task {}: Status is SKIPPED.", task.getTaskId());
            return;
        }

        Set<Resource> resourcesToProcess = extractResourcesFromTaskPayload(task, context);
        if (CollectionUtils.isEmpty(resourcesToProcess)) {
            log.debug("No resources could be extracted from payload for task: {} (Status: {}). Skipping ResourceResult generation.",
                      task.getTaskId(), task.getStatus());
            return;
        }
        
        ValidationResult validationResult = buildValidationResultFromGenericTask(task);

        // Same Collectors.toMap indexing as in processTaskResults: duplicate Resources already in
        // the list raise IllegalStateException.
        Map<Resource, ResourceResult> aggregatedResultsMap = aggregatedResults.stream()
                .collect(Collectors.toMap(ResourceResult::getResource, Function.identity()));

        for (Resource resource : resourcesToProcess) {
            // computeIfAbsent creates and appends a missing result in one step, keeping the map
            // and the list in step for later resources in this loop.
            ResourceResult resourceResult = aggregatedResultsMap.computeIfAbsent(resource, key -> {
                ResourceResult newResult = new ResourceResult(key);
                aggregatedResults.add(newResult);
                return newResult;
            });

            resourceResult.getValidationResults().add(validationResult);
        }
    }

    /**
     * Returns the task's context only when the FSM exists, the context holds a payload, and that
     * payload is a PrecheckResourceInputSpec or a ResourceInfo; otherwise null.
     */
    private static ExecutionContext getValidTaskContext(GenericTask task) {
        if (task.getFsm() == null) {
            log.debug("Task {} FSM is null. Cannot generate ResourceResults.", task.getTaskId());
            return null;
        }

        ExecutionContext context = task.getFsm().getContext();
        if (context == null || !context.hasPayload()) {
            log.debug("Task {} FSM Context is null or has no payload. Cannot generate ResourceResults.", task.getTaskId());
            return null;
        }

        if (!context.isPayloadInstanceOf(PrecheckResourceInputSpec.class) &&
            !context.isPayloadInstanceOf(ResourceInfo.class)) {
            log.debug("Task {} does not have the expected PrecheckResourceInputSpec or ResourceInfo payload.", task.getTaskId());
            return null;
        }
        return context;
    }

    private static Set<Resource> extractResourcesFromTaskPayload(GenericTask task, ExecutionContext context) {
        // The input-spec form is checked first. Its resources are collected into a Set, so entries
        // that make equal Resources collapse into one.
        if (context.isPayloadInstanceOf(PrecheckResourceInputSpec.class)) {
            PrecheckResourceInputSpec inputSpec = context.getPayload(PrecheckResourceInputSpec.class);
            if (inputSpec == null || CollectionUtils.isEmpty(inputSpec.getResources())) {
                log.debug("InputSpec or its resources are empty for task: {} status: {}. Cannot generate ResourceResults.",
                          task.getTaskId(), task.getStatus());
                return Collections.emptySet();
            }
            return inputSpec.getResources().stream()
                            .map(ri -> new Resource(ri.getResourceType(), ri.getResourceId(), ri.getResourceName()))
                            .collect(Collectors.toSet());
        } else if (context.isPayloadInstanceOf(ResourceInfo.class)) {
            // A single ResourceInfo payload yields exactly one resource.
            ResourceInfo resourceInfo = context.getPayload(ResourceInfo.class);
            if (resourceInfo == null) {
                log.debug("ResourceInfo (input payload) is null for task: {} status: {}. Cannot generate ResourceResults.",
                          task.getTaskId(), task.getStatus());
                return Collections.emptySet();
            }
            return Collections.singleton(new Resource(resourceInfo.getResourceType(),
                                                      resourceInfo.getResourceId(),
                                                      resourceInfo.getResourceName()));
        } else {
            log.debug("Unsupported payload type for task: {}. Expected PrecheckResourceInputSpec or ResourceInfo.", task.getTaskId());
            return Collections.emptySet();
        }
    }

    /**
     * Builds one task-level ValidationResult from the task's status. Missing start or end times
     * become the current instant. The id, name and description come from the FSM metadata when
     * present, otherwise from the task id and name.
     */
    private static ValidationResult buildValidationResultFromGenericTask(GenericTask task) {
        TaskProgressSummary taskProgressSummary = task.getTaskInfo().getProgressSummary();
        // Reads the progress summary without a null check; callers in this class reach here only
        // after isValidTaskForProcessing.
        Instant startTimestamp = taskProgressSummary.getStartTime() != null ? taskProgressSummary.getStartTime() : Instant.now();
        Instant endTimestamp = taskProgressSummary.getEndTime() != null ? taskProgressSummary.getEndTime() : Instant.now();

        String validationId;
        String validationName;
        String validationDescription;

        if (task.getFsm() != null && task.getFsm().getContext() != null) {
            ExecutionContext.FsmMetadata fsmMetadata = task.getFsm().getContext().getFsmMetadata();
            if (fsmMetadata != null) {
                // Blank metadata fields are replaced by fixed UNKNOWN_ markers so the result
                // always has an id, name and description.
                validationId = StringUtils.defaultIfBlank(fsmMetadata.getFsmTaskDefinitionId(), "UNKNOWN_VALIDATION_ID");
                validationName = StringUtils.defaultIfBlank(fsmMetadata.getFsmTaskName(), "UNKNOWN_VALIDATION_NAME");
                validationDescription = StringUtils.defaultIfBlank(fsmMetadata.getFsmTaskDescription(), "UNKNOWN_VALIDATION_DESCRIPTION");
            } else {
                // Without metadata, the task name serves as both name and description.
                validationId = task.getTaskId().toString();
                validationName = StringUtils.defaultIfBlank(task.getName(), "UNKNOWN_TASK_NAME");
                validationDescription = StringUtils.defaultIfBlank(task.getName(), "UNKNOWN_TASK_DESCRIPTION");
            }
        } else {
            validationId = task.getTaskId().toString();
            validationName = StringUtils.defaultIfBlank(task.getName(), "UNKNOWN_TASK_NAME");
            validationDescription = StringUtils.defaultIfBlank(task.getName(), "UNKNOWN_TASK_DESCRIPTION");
        }

        ValidationResultBuilder validationResultBuilder = ValidationResult.builder()
                .validationId(validationId)
                .validationName(validationName)
                .validationDescription(validationDescription)
                .startTimestamp(startTimestamp)
                .endTimestamp(endTimestamp);

        Notification notification;
        ValidationStatus validationStatus;
        // Each task status maps to a validation status and a matching localized notification. For
        // example, COMPLETED_WITH_WARNING gives WARNING with the warning code.
        switch (task.getStatus()) {
            case FAILED -> {
                validationStatus = ValidationStatus.FAILED;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformErrorCode.RESOURCE_VALIDATION_FAILED);
            }
            case CANCELLED -> {
                validationStatus = ValidationStatus.CANCELLED;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformErrorCode.RESOURCE_VALIDATION_CANCELLED);
            }
            case TIMED_OUT -> {
                validationStatus = ValidationStatus.TIMED_OUT;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformErrorCode.RESOURCE_VALIDATION_TIMED_OUT);
            }
            case SUCCESSFUL -> {
                validationStatus = ValidationStatus.SUCCESSFUL;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformInfoCode.RESOURCE_VALIDATION_SUCCESSFUL);
            }
            case COMPLETED_WITH_WARNING -> {
                validationStatus = ValidationStatus.WARNING;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformWarningCode.RESOURCE_VALIDATION_COMPLETED_WITH_WARNING);
            }
            case SKIPPED -> {
                validationStatus = ValidationStatus.SKIPPED;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformInfoCode.RESOURCE_VALIDATION_SKIPPED);
            }
            // Any status not listed, such as a non-terminal one, is recorded as FAILED with the
            // failure notification and a warning log.
            default -> {
                log.warn("Unable to map task status {} to ValidationResult status. Defaulting to FAILED.", task.getStatus());
                validationStatus = ValidationStatus.FAILED;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformErrorCode.RESOURCE_VALIDATION_FAILED);
            }
        }
        validationResultBuilder.validationStatus(validationStatus);

        // The summary carries just the one notification chosen above.
        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        validationResultBuilder.notificationSummary(notificationSummary);

        return validationResultBuilder.build();
    }

    /**
     * Rolls up each top-level result and its subtree independently; the list itself must be
     * non-null.
     */
    public static void processResourceResultsForMetadata(List<ResourceResult> parentResources) {
        for (ResourceResult parentResource : parentResources) {
            processResourceResultForMetadata(parentResource);
        }
    }

    /**
     * Children are processed first so that their statuses are final before this node collects
     * them.
     */
    private static void processResourceResultForMetadata(ResourceResult resourceResult) {
        if (resourceResult == null) {
            log.error("ResourceResult is null here");
            return;
        }

        if (resourceResult.getChildResults() != null) {
            for (ResourceResult childResult : resourceResult.getChildResults()) {
                processResourceResultForMetadata(childResult);
            }
        }
        ResourceResultStatus status = determineResourceResultStatus(resourceResult);
        resourceResult.setStatus(status);

        // Timestamps are derived after the status; processTimestamp walks the subtree itself.
        processTimestamp(resourceResult);
    }

    /**
     * SKIPPED counts as success and TIMED_OUT as failure; PENDING and IN_PROGRESS both count as in
     * progress, and null or any other status becomes UNKNOWN.
     */
    private static ResourceResultStatus mapValidationStatusToResourceResultStatus(
            ValidationStatus validationStatus) {
        if (validationStatus == null) {
            return ResourceResultStatus.UNKNOWN;
        }
        return switch (validationStatus) {
            case SUCCESSFUL, SKIPPED -> ResourceResultStatus.SUCCESSFUL;
            case FAILED, TIMED_OUT -> ResourceResultStatus.FAILED;
            case CANCELLED -> ResourceResultStatus.CANCELLED;
            case WARNING -> ResourceResultStatus.WARNING;
            case IN_PROGRESS, PENDING -> ResourceResultStatus.IN_PROGRESS;
            default -> ResourceResultStatus.UNKNOWN; // Any other validation status
        };
    }

    /**
     * Merges own validation statuses and direct child statuses into a set and picks by precedence:
     * CANCELLED, then FAILED, then WARNING, then IN_PROGRESS. For example, {WARNING, FAILED} gives
     * FAILED, and {SUCCESSFUL, UNKNOWN} falls through to SUCCESSFUL.
     */
    public static ResourceResultStatus determineResourceResultStatus(ResourceResult resourceResult) {
        if (resourceResult == null) {
            log.error("resourceResult is null while determining ResourceResult status");
            return ResourceResult.ResourceResultStatus.UNKNOWN;
        }

        List<ValidationResult> validationResults = resourceResult.getValidationResults();
        List<ResourceResult> childResults = resourceResult.getChildResults();

        // Both lists null gives UNKNOWN; both empty reaches the empty-set check below with the
        // same result.
        if (validationResults == null && childResults == null) {
            return ResourceResult.ResourceResultStatus.UNKNOWN;
        }

        // Collect all statuses into a single Set
        Set<ResourceResultStatus> allDistinctStatuses = new HashSet<>();

        if (validationResults != null) {
            for (ValidationResult vr : validationResults) {
                allDistinctStatuses.add(mapValidationStatusToResourceResultStatus(vr.getValidationStatus()));
            }
        }

        if (childResults != null) {
            for (ResourceResult cr : childResults) {
                // Child statuses are read as already set, which the post-order traversal in
                // processResourceResultForMetadata provides. A null child status is collected as
                // null and matches none of the checks below.
                allDistinctStatuses.add(cr.getStatus());
            }
        }

        if (allDistinctStatuses.isEmpty()) {
            return ResourceResult.ResourceResultStatus.UNKNOWN;
        }

        // If CANCELLED is present, it takes precedence
        if (allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.CANCELLED)) {
            return ResourceResult.ResourceResultStatus.CANCELLED;
        }

        // If FAILED is present it takes precedence over others
        if (allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.FAILED)) {
            return ResourceResult.ResourceResultStatus.FAILED;
        }

        // If WARNING is present it takes precedence over others
        if (allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.WARNING)) {
            return ResourceResult.ResourceResultStatus.WARNING;
        }

        // If IN_PROGRESS is present but no FAILED/WARNING
        if (allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.IN_PROGRESS)) {
            return ResourceResult.ResourceResultStatus.IN_PROGRESS;
        }

        // Success needs SUCCESSFUL to be the only status present.
        if (allDistinctStatuses.size() == 1 && allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.SUCCESSFUL)) {
            return ResourceResult.ResourceResultStatus.SUCCESSFUL;
        }

        // Only a set containing nothing but UNKNOWN stays UNKNOWN.
        if (allDistinctStatuses.size() == 1 && allDistinctStatuses.contains(ResourceResult.ResourceResultStatus.UNKNOWN)) {
            log.debug("Unable to determine a specific status from the collected statuses: {}. Returning UNKNOWN.", allDistinctStatuses);
            return ResourceResult.ResourceResultStatus.UNKNOWN;
        }

        // Any remaining mix without a higher-priority status, such as SUCCESSFUL with UNKNOWN, is
        // reported as SUCCESSFUL.
        log.debug("Defaulting to SUCCESSFUL. Collected statuses: {}", allDistinctStatuses);
        return ResourceResult.ResourceResultStatus.SUCCESSFUL;
    }

    /**
     * Sets the start to the earliest and the end to the latest of this node's own validation times
     * and its direct children's times, after first recomputing the children. For example,
     * validations starting at t=5 and t=7 with a child starting at t=3 give start t=3. With no
     * times found, both fields are overwritten with null.
     */
    private static void processTimestamp(ResourceResult resourceResult) {
        List<Instant> startTimes = new ArrayList<>();
        List<Instant> endTimes = new ArrayList<>();

        Optional.ofNullable(resourceResult.getChildResults())
                .ifPresent(children -> children
                        .forEach(PrecheckTaskUtil::processTimestamp));

        Optional.ofNullable(resourceResult.getValidationResults())
                .ifPresent(validationResults -> validationResults
                        .forEach(validationResult -> {
                            Optional.ofNullable(validationResult.getStartTimestamp())
                                    .ifPresent(startTimes::add);
                            Optional.ofNullable(validationResult.getEndTimestamp())
                                    .ifPresent(endTimes::add);
                        }));

        Optional.ofNullable(resourceResult.getChildResults())
                .ifPresent(childResults -> childResults
                        .forEach(childResult -> {
                            Optional.ofNullable(childResult.getStartTimestamp()).ifPresent(startTimes::add);
                            Optional.ofNullable(childResult.getEndTimestamp()).ifPresent(endTimes::add);
                        }));

        resourceResult.setStartTimestamp(startTimes
                .stream()
                .filter(Objects::nonNull)
                .min(Instant::compareTo)
                .orElse(null));

        resourceResult.setEndTimestamp(endTimes
                .stream()
                .filter(Objects::nonNull)
                .max(Instant::compareTo)
                .orElse(null));
    }

    /**
     * Builds a validation for an agent-level task from its submission status. The name and
     * description embed the agent type. Start and end are taken from two separate calls to
     * Instant.now().
     */
    public static ValidationResult buildValidationResultFromPrecheckTask(AgentType agentType,
            PrecheckTask task) {
        String validationId = task.getTaskId();
        String validationName = String.format("%s Precheck Task", agentType);
        String validationDescription = String.format("Trigger %s Precheck Task", agentType);

        ValidationResultBuilder validationResultBuilder = ValidationResult.builder()
                .validationId(validationId)
                .validationName(validationName)
                .validationDescription(validationDescription)
                .startTimestamp(Instant.now())
                .endTimestamp(Instant.now());

        ValidationStatus validationStatus;
        Notification notification;
        switch (task.getTaskSubmissionStatus()) {
            // FAILED and WARNING prefer the task's own error notification, falling back to a
            // localized agent-level message.
            case FAILED -> {
                validationStatus = ValidationStatus.FAILED;
                notification = task.getError() != null ? task.getError() :
                        NotificationLocalizationTools.getNotification(PlatformErrorCode
                                .AGENT_RESOURCE_VALIDATION_FAILED.withArgs(agentType.toString()));
            }
            case WARNING -> {
                validationStatus = ValidationStatus.WARNING;
                notification = task.getError() != null ? task.getError() :
                        NotificationLocalizationTools.getNotification(PlatformWarningCode
                                .AGENT_RESOURCE_VALIDATION_WARNING.withArgs(agentType.toString()));
            }
            case SUCCEEDED -> {
                validationStatus = ValidationStatus.SUCCESSFUL;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformInfoCode.RESOURCE_VALIDATION_SUCCESSFUL);
            }
            case SKIPPED -> {
                validationStatus = ValidationStatus.SKIPPED;
                notification = NotificationLocalizationTools
                        .getNotification(PlatformInfoCode.RESOURCE_VALIDATION_SKIPPED);
            }
            // Any submission status other than the four listed raises MatchException.
            default -> throw new MatchException(null, null);
        }
        validationResultBuilder.validationStatus(validationStatus);

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        validationResultBuilder.notificationSummary(notificationSummary);
        return validationResultBuilder.build();
    }

    /**
     * Builds the validation once and attaches that single instance to every supported resource.
     */
    public static void addValidationResultFromPrecheckTask(ExecutionContext context, AgentType agentType,
            PrecheckTask precheckTask, List<ResourceInfo> supportedResourcesForAgent) {
        ValidationResult validationResult = PrecheckTaskUtil.buildValidationResultFromPrecheckTask(agentType,
                precheckTask);
        addValidationResult(context, supportedResourcesForAgent, validationResult);
    }


    /**
     * Adds the provided ValidationResult to the resource results of the given
     * ExecutionContext for each of the supported resources.
     * <p>
     * For every resource in the supported resources list, the matching resource
     * result in the context is looked up and a new one is created and added to
     * the context when none exists yet.
     * </p>
     *
     * @param context                      The ExecutionContext where validation
     *                                     results are stored
     * @param supportedResourcesForAgent   The list of ResourceInfo objects
     *                                     containing information about resources
     * @param validationResult             The ValidationResult to be processed and
     *                                     added to the context
     */
    public static void addValidationResult(ExecutionContext context,
                                            List<ResourceInfo> supportedResourcesForAgent,
                                            ValidationResult validationResult) {
        // Works directly on the context's result list, so entries created here become part of the
        // context. The index uses Collectors.toMap, so equal Resources already in the list raise
        // IllegalStateException.
        List<ResourceResult> aggregatedResourceResults = context.getResourceResults();
        Map<Resource, ResourceResult> resourceResultsMap = aggregatedResourceResults.stream()
                .collect(Collectors.toMap(ResourceResult::getResource, Function.identity()));

        for (ResourceInfo supportedResourceInfo : supportedResourcesForAgent) {
            Resource supportedResource = new Resource(ResourceType.fromString(supportedResourceInfo.getResourceType()),
                    supportedResourceInfo.getResourceId(),
                    supportedResourceInfo.getResourceName());
            // A missing resource result is created and appended. If the same resource appears
            // twice in the supported list, it receives the validation twice.
            ResourceResult resourceResult = resourceResultsMap.computeIfAbsent(supportedResource, key -> {
                ResourceResult newResult = new ResourceResult(key);
                aggregatedResourceResults.add(newResult);
                return newResult;
            });

            resourceResult.getValidationResults().add(validationResult);
        }
    }

    public static void addValidationResultFromPrecheckResult(ExecutionContext context, AgentType agentType,
            PrecheckResult precheckResult, List<ResourceInfo> supportedResourcesForAgent) {

        // A missing result or status is treated as an agent failure for every supported resource.
        if (precheckResult == null || precheckResult.getStatus() == null) {
            log.debug(
                    "PrecheckResult is null or has a null status for agent {}. Adding default failed validation results.",
                    agentType);
            addDefaultFailedValidationResultForAgent(context, agentType, supportedResourcesForAgent);
            return;
        }

        // These statuses add nothing to the context. Only FAILED, CANCELLED, TIMED_OUT,
        // COMPLETED_WITH_WARNING and any status not listed go on to build a validation.
        if (precheckResult.getStatus() == TaskStatus.SKIPPED
                || precheckResult.getStatus() == TaskStatus.INIT
                || precheckResult.getStatus() == TaskStatus.IN_PROGRESS
                || precheckResult.getStatus() == TaskStatus.PENDING
                || precheckResult.getStatus() == TaskStatus.SUCCESSFUL) {
            log.debug("Skipping validation result for agent {} due to non-final task status: {}",
                    agentType, precheckResult.getStatus());
            return;
        }

        ValidationResult validationResult = PrecheckTaskUtil.buildValidationResultFromPrecheckResult(agentType,
                precheckResult);
        addValidationResult(context, supportedResourcesForAgent, validationResult);
    }

    public static ValidationResult buildValidationResultFromPrecheckResult(
            AgentType agentType, PrecheckResult precheckResult) {

        // Missing times fall back to the current instant.
        Instant startTimestamp = Objects.requireNonNullElse(precheckResult.getStartTime(), Instant.now());
        Instant endTimestamp = Objects.requireNonNullElse(precheckResult.getEndTime(), Instant.now());

        ValidationResultBuilder validationResultBuilder = ValidationResult.builder()
                .validationId(precheckResult.getTaskId())
                .validationName(precheckResult.getName())
                .validationDescription(precheckResult.getDescription())
                .startTimestamp(startTimestamp)
                .endTimestamp(endTimestamp);

        Notification notification;
        ValidationStatus validationStatus;
        // Each status maps to a validation status and an agent-specific notification with the
        // agent type as its argument. INIT, PENDING and IN_PROGRESS all become PENDING.
        switch (precheckResult.getStatus()) {
            case FAILED -> {
                validationStatus = ValidationStatus.FAILED;
                notification = NotificationLocalizationTools.getNotification(PlatformErrorCode
                        .AGENT_RESOURCE_VALIDATION_FAILED
                        .withArgs(agentType.toString()));
            }
            case CANCELLED -> {
                validationStatus = ValidationStatus.CANCELLED;
                notification = NotificationLocalizationTools.getNotification(PlatformErrorCode
                        .AGENT_RESOURCE_VALIDATION_CANCELLED
                        .withArgs(agentType.toString()));
            }
            case TIMED_OUT -> {
                validationStatus = ValidationStatus.TIMED_OUT;
                notification = NotificationLocalizationTools.getNotification(PlatformErrorCode
                        .AGENT_RESOURCE_VALIDATION_TIMEDOUT
                        .withArgs(agentType.toString()));
            }
            case SUCCESSFUL -> {
                validationStatus = ValidationStatus.SUCCESSFUL;
                notification = NotificationLocalizationTools.getNotification(PlatformInfoCode
                        .AGENT_RESOURCE_VALIDATION_SUCCESSFUL
                        .withArgs(agentType.toString()));
            }
            case COMPLETED_WITH_WARNING -> {
                validationStatus = ValidationStatus.WARNING;
                notification = NotificationLocalizationTools.getNotification(PlatformWarningCode
                        .AGENT_RESOURCE_VALIDATION_WARNING
                        .withArgs(agentType.toString()));
            }
            case SKIPPED -> {
                validationStatus = ValidationStatus.SKIPPED;
                notification = NotificationLocalizationTools.getNotification(PlatformInfoCode
                        .AGENT_RESOURCE_VALIDATION_SKIPPED
                        .withArgs(agentType.toString()));
            }
            case INIT, PENDING, IN_PROGRESS -> {
                validationStatus = ValidationStatus.PENDING;
                notification = NotificationLocalizationTools.getNotification(PlatformInfoCode
                        .AGENT_RESOURCE_VALIDATION_PENDING
                        .withArgs(agentType.toString()));
            }
            // Any status outside the listed cases raises MatchException.
            default -> throw new MatchException(null, null);
        }
        validationResultBuilder.validationStatus(validationStatus);

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        validationResultBuilder.notificationSummary(notificationSummary);
        return validationResultBuilder.build();
    }

    /**
     * Adds a fixed "RESOURCE_PRECHECK_RESULT_NOT_FOUND" validation to every supported resource.
     * The failure is carried only by the error notification; no validation status is set. A null
     * agent type is formatted by String.format as "null" in the name and description.
     */
    public static void addDefaultFailedValidationResultForAgent(ExecutionContext context, AgentType agentType,
            List<ResourceInfo> supportedResourcesForAgent) {
        String agentTypeName = agentType != null ? agentType.toString() : null;

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(NotificationLocalizationTools.getNotification(
                PlatformErrorCode.AGENT_RESOURCE_VALIDATION_FAILED.withArgs(agentTypeName)));

        ValidationResult validationResult = ValidationResult.builder()
                .validationId("RESOURCE_PRECHECK_RESULT_NOT_FOUND")
                .validationName(String.format("%s Resource Validation", agentTypeName))
                .validationDescription(String.format("%s Resource Validation", agentTypeName))
                .startTimestamp(Instant.now())
                .endTimestamp(Instant.now())
                .notificationSummary(notificationSummary)
                .build();

        addValidationResult(context, supportedResourcesForAgent, validationResult);
    }
}
