package com.vmware.vcf.lcm.precheck.platform.services;

import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.GenericFsm;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskMetrics;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskCoordinator;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskFactory;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskDefinition;
import com.vmware.vcf.lcm.internal.taskrunner.reader.FsmTaskDefinitionReader;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PerspectiveDefinition;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.reader.PerspectiveDefinitionReader;
import com.vmware.vcf.lcm.precheck.core.utils.PrecheckPathResolver;
import com.vmware.vcf.lcm.precheck.platform.exceptions.PrecheckPlatformException;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformWarningCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Thin layer over the task runner: it looks up tasks and payloads, builds task variables and
 * submits FSM tasks.
 */
@Slf4j
@Component
public class PrecheckService {

    private static final Logger logger = LcmLogger.getLogger(PrecheckService.class);
    private final GenericTaskCoordinator genericTaskCoordinator;
    private final GenericTaskFactory taskFactory;
    private final FsmTaskDefinitionReader fsmTaskDefinitionReader;
    private final PerspectiveDefinitionReader perspectiveDefinitionReader;
    private final PrecheckPathResolver precheckPathResolver;

    @Autowired
    public PrecheckService(GenericTaskCoordinator genericTaskCoordinator,
                           GenericTaskFactory taskFactory,
                           FsmTaskDefinitionReader fsmTaskDefinitionReader,
                           PerspectiveDefinitionReader perspectiveDefinitionReader,
                           PrecheckPathResolver precheckPathResolver) {
        this.genericTaskCoordinator = genericTaskCoordinator;
        this.taskFactory = taskFactory;
        this.fsmTaskDefinitionReader = fsmTaskDefinitionReader;
        this.perspectiveDefinitionReader = perspectiveDefinitionReader;
        this.precheckPathResolver = precheckPathResolver;
    }

    /**
     * Swallows every lookup failure and returns null, so callers must treat null as meaning "not
     * found or not readable".
     */
    public GenericTask getTask(String taskId) {
        try {
            return genericTaskCoordinator.getTask(taskId);
        } catch (Exception e) {
            logger.error("Failed to retrieve task {}: {}", taskId, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Blank IDs short-circuit to null without a lookup.
     */
    public <T> T getPayload(String taskId, Class<T> clazz) {
        if (taskId == null || taskId.isBlank()) {
            return null;
        }
        GenericTask task = getTask(taskId);
        return task != null ? task.getPayload(clazz) : null;
    }

    /**
     * The cast throws ClassCastException for a non-String argument; it is not treated as invalid.
     * Only completed tasks count as valid, so a running task cannot be retried.
     */
    public Boolean isValidTask(Object taskId) {
        if (StringUtils.isBlank((String) taskId)) {
            return false;
        }
        GenericTask task = getTask((String) taskId);
        return task != null && task.isCompleted();
    }

    /**
     * Submit the precheck orchestrator task.
     *
     * @param inputSpec The input specification for the task
     * @return TaskResponse containing task details
     */
    public TaskResponse submitPrecheckOrchestratorTask(PrecheckResourceInputSpec inputSpec) {
        return submitFsmTask("lcm.prechecks.core.precheck_orchestrator_workflow-1.0", inputSpec);
    }

    /**
     * Submit an FSM task with default values.
     *
     * @param fsmDefinitionId The FSM definition ID
     * @param payload         The task payload
     * @return TaskResponse containing task details
     */
    public TaskResponse submitFsmTask(String fsmDefinitionId, Object payload) {
        return submitFsmTask(fsmDefinitionId, payload, null);
    }

    /**
     * Submit an FSM task with task ID.
     *
     * @param fsmDefinitionId The FSM definition ID
     * @param payload         The task payload
     * @param taskId          The task ID to use (may be null)
     * @return TaskResponse containing task details
     */
    public TaskResponse submitFsmTask(String fsmDefinitionId, Object payload, String taskId) {
        // The variables built here carry no parent or op ID.
        Map<String, Object> taskVariables = createTaskVariables(taskId, null, null, payload);
        return submitFsmTask(fsmDefinitionId, taskVariables);
    }

    /**
     * Submit an FSM task using pre-configured task variables map.
     * This is the most flexible method that allows full control over task variables.
     *
     * @param fsmDefinitionId The FSM definition ID
     * @param taskVariables   The task variables map containing all necessary variables
     * @return TaskResponse containing task details
     * @throws PrecheckPlatformException if task submission fails
     */
    public TaskResponse submitFsmTask(String fsmDefinitionId, Map<String, Object> taskVariables) {
        try {
            FsmTaskDefinition taskDefinition = fsmTaskDefinitionReader.getFsmTaskDefinitionById(fsmDefinitionId);
            GenericTask task = taskFactory.createTaskFromDefinition(taskDefinition, taskVariables);
            return genericTaskCoordinator.submitTasks(Collections.singletonList(task));
        } catch (Exception e) {
            logger.error("Failed to submit FSM task {}: {}",
                    fsmDefinitionId, e.getMessage());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.GENERIC_TASK_SUBMISSION_ERROR.withArgs(fsmDefinitionId, e.getMessage()));
        }
    }

    /**
     * Create task variables with all common fields.
     * This utility method ensures consistent task variable structure across all calls.
     *
     * @param taskId       The task ID (may be null)
     * @param parentTaskId The parent task ID (null if no parent)
     * @param opId         The op ID (null if not available)
     * @param payload      The task payload
     * @return Map containing all task variables
     */
    public Map<String, Object> createTaskVariables(String taskId, String parentTaskId, String opId, Object payload) {
        // The keys below are what the created tasks read; null values are kept as explicit
        // entries. "externalscriptprefix" always comes from the configured precheck base path.
        Map<String, Object> taskVariables = new HashMap<>();
        taskVariables.put("payload", payload);
        taskVariables.put("op_id", opId);
        taskVariables.put("task_id", taskId);
        taskVariables.put("parent_task_id", parentTaskId);
        taskVariables.put("externalscriptprefix",
                precheckPathResolver.getPrecheckConfigBasePath());
        return taskVariables;
    }

    /**
     * Returns false for a blank ID, a missing task, FSM or context, an absent variable, or a read
     * failure; only a stored true gives true.
     */
    public Boolean isCommitPrecheckPayloadUpdated(String taskId) {
        if (taskId == null || taskId.isBlank()) {
            log.debug("TaskId is null or blank, returning false for commit precheck payload update status.");
            return false;
        }

        return Optional.ofNullable(getTask(taskId))
                .map(GenericTask::getFsm)
                .map(GenericFsm::getContext)
                .map(context -> {
                    try {
                        return Optional.ofNullable(context.getVariable("isCommitPrecheckPayloadUpdated", Boolean.class))
                                .orElse(false);
                    } catch (Exception exception) {
                        log.error("Failed to fetch the processed payload for commit pre-check workflow for taskId: {} due to reason: {}",
                                taskId, exception.getMessage(), exception);
                        return false;
                    }
                })
                .orElse(false);
    }

    /**
     * Create task variables from an existing execution context.
     * The context's task ID becomes the parent task ID of the new task.
     *
     * @param executionContext The execution context to extract IDs from
     * @param payload          The task payload
     * @return Map containing task variables based on execution context
     */
    public Map<String, Object> createTaskVariables(ExecutionContext executionContext, Object payload) {
        // A null context is rejected rather than producing a task with no parent.
        if (executionContext == null) {
            throw new PrecheckPlatformException(PlatformErrorCode.INVALID_EXECUTION_CONTEXT);
        }

        return createTaskVariables(
                null,
                executionContext.getTaskId() != null ? executionContext.getTaskId().toString() : null,
                executionContext.getOpId() != null ? executionContext.getOpId().toString() : null,
                payload);
    }

    /**
     * Create task variables with additional custom variables.
     * The additional variables are added on top of the common fields.
     *
     * @param executionContext  The execution context
     * @param payload           The task payload
     * @param additionalVariables Additional custom variables to include
     * @return Map containing all task variables including custom ones
     */
    public Map<String, Object> createTaskVariables(ExecutionContext executionContext, Object payload,
                                                   Map<String, Object> additionalVariables) {
        // Extra variables are applied last, so they override the common keys such as "payload" or
        // "parent_task_id".
        Map<String, Object> combinedVariables = createTaskVariables(executionContext, payload);

        if (additionalVariables != null && !additionalVariables.isEmpty()) {
            combinedVariables.putAll(additionalVariables);
        }

        return combinedVariables;
    }

    /**
     * Never throws: any failure becomes a FAILED response. SKIPPED means the perspective defines
     * no prechecks to run after filtering.
     */
    public TaskResponse submitAgentPrechecks(AgentType agentType, PrecheckPerspective perspectiveId,
                                             Map<String, Object> taskVariables) {
        try {
            if (agentType == null || perspectiveId == null) {
                throw new PrecheckPlatformException(PlatformErrorCode.INVALID_AGENT_TYPE_OR_PERSPECTIVE_ID);
            }

            List<PerspectiveDefinition.PrecheckDefinition> precheckDefinitions = perspectiveDefinitionReader.retrievePrechecks(
                    agentType.name(), perspectiveId.name());

            // Filter prechecks based on run conditions
            precheckDefinitions = perspectiveDefinitionReader.filterPrechecksByRunCondition(
                    precheckDefinitions, taskVariables.getOrDefault("payload", null));

            // Null is checked only after filtering, so this depends on the filter passing null
            // through.
            if (precheckDefinitions == null) {
                logger.error("Unable to fetch precheck tasks for the agent type : {}, perspective ID : {}",
                        agentType, perspectiveId);
                return TaskResponse.builder()
                        .status(TaskResponse.Status.FAILED)
                        .notification(NotificationLocalizationTools.getNotification(
                                PlatformErrorCode.PRECHECKS_RETRIEVAL_ERROR.withArgs(agentType, perspectiveId)))
                        .build();
            }

            if (precheckDefinitions.isEmpty()) {
                logger.warn("Precheck tasks for the agent type : {}, perspective ID : {} are empty/disabled. Skipping the submission",
                        agentType, perspectiveId);
                return TaskResponse.builder()
                        .status(TaskResponse.Status.SKIPPED)
                        .notification(NotificationLocalizationTools.getNotification(
                                PlatformWarningCode.PRECHECKS_NOT_PRESENT.withArgs(agentType, perspectiveId)))
                        .build();
            }

            logger.debug("Found {} precheck tasks for agentType: {}, perspectiveId: {}",
                    precheckDefinitions.size(), agentType, perspectiveId);

            // One task per precheck definition, all sharing the same variables map; any single
            // creation failure fails the whole batch through the catch below.
            List<GenericTask> precheckTasks = precheckDefinitions.stream()
                    .map(definition -> createPrecheckTask(definition, taskVariables))
                    .collect(Collectors.toList());

            // Cannot be true here, since the list is non-empty and creation never returns null.
            if (precheckTasks.isEmpty()) {
                return TaskResponse.builder()
                        .status(TaskResponse.Status.FAILED)
                        .notification(NotificationLocalizationTools.getNotification(
                                PlatformErrorCode.PRECHECK_TASK_CREATION_ERROR.withArgs("multiple tasks")))
                        .build();
            }

            return genericTaskCoordinator.submitTasks(precheckTasks);
        } catch (Exception e) {
            logger.error("Failed to submit precheck tasks for agent type : {}, perspectiveId: {}",
                    agentType, perspectiveId, e);
            return TaskResponse.builder()
                    .status(TaskResponse.Status.FAILED)
                    .notification(NotificationLocalizationTools.getNotification(
                            PlatformErrorCode.PRECHECKS_SUBMISSION_ERROR.withArgs(agentType, perspectiveId)))
                    .build();
        }
    }

    /**
     * Throws rather than returning null, so one bad definition aborts the whole submission.
     */
    private GenericTask createPrecheckTask(PerspectiveDefinition.PrecheckDefinition definition,
                                           Map<String, Object> taskVariables) {
        if (definition == null || definition.getId() == null) {
            logger.error("Invalid precheck definition or ID");
            throw new PrecheckPlatformException(
                    PlatformErrorCode.INVALID_PRECHECK_DEFINITION.withArgs("null definition or ID"));
        }

        FsmTaskDefinition taskDefinition = fsmTaskDefinitionReader.getFsmTaskDefinitionById(definition.getId());

        if (taskDefinition == null) {
            logger.error("No FSM task definition found for precheck ID: {}", definition.getId());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.PRECHECK_TASK_DEFINITION_NOT_FOUND.withArgs(definition.getId()));
        }

        GenericTask task = taskFactory.createTaskFromDefinition(taskDefinition, taskVariables);
        if (task == null) {
            logger.error("Task creation returned null for definition ID: {}", definition.getId());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.PRECHECK_TASK_CREATION_ERROR.withArgs(definition.getId()));
        }

        return task;
    }

    /**
     * Return task metrics.
     */
    public TaskMetrics getTaskMetrics() {
        return genericTaskCoordinator.getTaskMetrics();
    }
}
