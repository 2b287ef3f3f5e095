/*
 * Holds one task's state in final fields that the constructor sets once and getters read, so any
 * change means building a new task; ProcessingTaskBuilder both builds new instances and copies
 * existing ones. The constructor wraps inputMap, outputMap and exports in unmodifiable views, and
 * stores resourceSideEffects, metadata, the error list and the progress list as given. getErrors
 * and getProgressMessages wrap their lists on every read instead. These views are not copies, so
 * the caller's original collections can still change what a task shows. isSucceededOrFailed uses
 * the status's StatusType to decide whether the task reached a final success or failure.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import jakarta.validation.constraints.NotNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProcessingTask {

    /**
     * The annotation is only checked when a Jakarta Bean Validation validator runs; the
     * constructor itself accepts a null taskId.
     */
    @NotNull
    private final UUID taskId;
    private final UUID processingStateId;
    private final String processingStateName;
    private final String processingStateDescription;
    private final UUID executionId;
    private final String sddcId;
    private final String taskName;
    private final LocalizableMessagePack taskNamePack;
    private final String taskDescription;
    private final LocalizableMessagePack taskDescriptionPack;
    private final ProcessingTaskStatus status;
    private final String previousState;
    private final String nextState;
    private final String plugin;
    private final String inputParam;
    private final String outputParam;
    private final Map<String, String> inputMap;
    private final Map<String, String> outputMap;
    private final Map<String, String> resourceSideEffects;
    private final List<String> exports;
    private final Map<String, String> metadata;
    private final String paramBuilder;
    private final String operationLoggingToken;
    /**
     * The counters and the limit are stored with no range check; they hold whatever values the
     * builder held.
     */
    private final int executeRetrialCount;
    private final int preValidationRetrialCount;
    private final int postValidationRetrialCount;
    private final int rollbackRetrialCount;
    private final int maxTries;
    /**
     * ProcessingTaskBuilder fills both from System.currentTimeMillis, so they are epoch
     * milliseconds unless a caller set other values.
     */
    private final long createdDate;
    private final long updateDate;
    private final ProcessedResourceType processedResourceType;
    private final List<ExecutionError> executionErrors;
    private final List<ProgressMessage> progressMessages;

    public ProcessingTask(
        UUID taskId, 
        UUID processingStateId,
        String processingStateName,
        String processingStateDescription,
        UUID executionId,
        String sddcId,
        String taskName,
        LocalizableMessagePack taskNamePack,
        String taskDescription,
        LocalizableMessagePack taskDescriptionPack,
        ProcessingTaskStatus status,
        String previousState,
        String nextState,
        String plugin,
        String inputParam, 
        String outputParam, 
        Map<String, String> inputMap,  
        Map<String, String> outputMap, 
        Map<String, String> resourceSideEffects,
        List<String> exports,
        Map<String, String> metadata,
        String paramBuilder,
        String operationLoggingToken,
        int executeRetrialCount,
        int preValidationRetrialCount,
        int postValidationRetrialCount,
        int rollbackRetrialCount,
        int maxTries,
        long createdDate,
        long updateDate,
        ProcessedResourceType processedResourceType,
        List<ExecutionError> executionErrors,
        List<ProgressMessage> progressMessages
    ) {
        this.taskId = taskId;
        this.processingStateId = processingStateId;
        this.processingStateName = processingStateName;
        this.processingStateDescription = processingStateDescription;
        this.executionId = executionId;
        this.sddcId = sddcId;
        this.taskName = taskName;
        this.taskNamePack = taskNamePack;
        this.taskDescription = taskDescription;
        this.taskDescriptionPack = taskDescriptionPack;
        this.status = status;
        this.previousState = previousState;
        this.nextState = nextState;
        this.plugin = plugin;
        this.inputParam = inputParam;
        this.outputParam = outputParam;
        // A null map stays null; otherwise the task keeps a read-only view. Calling put on the
        // returned map throws UnsupportedOperationException, while changes the caller makes to the
        // original map still show through it.
        this.inputMap = inputMap == null ? null : Collections.unmodifiableMap(inputMap);
        this.outputMap = outputMap == null ? null : Collections.unmodifiableMap(outputMap);
        this.paramBuilder = paramBuilder;
        this.operationLoggingToken = operationLoggingToken;
        this.executeRetrialCount = executeRetrialCount;
        this.preValidationRetrialCount = preValidationRetrialCount;
        this.postValidationRetrialCount = postValidationRetrialCount;
        this.rollbackRetrialCount = rollbackRetrialCount;
        this.maxTries = maxTries;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.processedResourceType = processedResourceType;
        // Stored as passed; these lists are wrapped read-only in getErrors and
        // getProgressMessages, not here.
        this.executionErrors = executionErrors;
        this.progressMessages = progressMessages;
        // Unlike the input and output maps, resourceSideEffects and metadata are not wrapped, so
        // their getters hand back the caller's map itself.
        this.resourceSideEffects = resourceSideEffects;
        // Same rule as the input and output maps: null stays null, otherwise the task keeps a
        // read-only view of the caller's list.
        this.exports = exports == null ? null : Collections.unmodifiableList(exports);
        this.metadata = metadata;
    }

    public String getPlugin() {
        return plugin;
    }

    public String getInputParam() {
        return inputParam;
    }

    public String getOutputParam() {
        return outputParam;
    }

    /**
     * Returns the read-only view made in the constructor, or null.
     */
    public Map<String, String> getInputMap() {
        return inputMap;
    }

    public Map<String, String> getOutputMap() {
        return outputMap;
    }

    public Map<String, String> getResourceSideEffects() {
        return resourceSideEffects;
    }

    public List<String> getExports() {
        return exports;
    }

    /**
     * Returns the map as it was stored, so it is modifiable if the caller passed a modifiable map.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getParamBuilder() {
        return paramBuilder;
    }

    public String getOperationLoggingToken() {
        return operationLoggingToken;
    }

    public UUID getTaskId() {
        return taskId;
    }

    public UUID getProcessingStateId() {
        return processingStateId;
    }

    public String getProcessingStateName() {
        return processingStateName;
    }

    public UUID getExecutionId() {
        return executionId;
    }

    public String getSddcId() {
        return sddcId;
    }

    public String getTaskName() {
        return taskName;
    }

    public LocalizableMessagePack getTaskNamePack() {
        return taskNamePack;
    }

    public ProcessingTaskStatus getStatus() {
        return status;
    }

    public String getNextState() {
        return nextState;
    }

    public String getPreviousState() {
        return previousState;
    }

    public int getExecuteRetrialCount() {
        return executeRetrialCount;
    }

    public int getRollbackRetrialCount() {
        return rollbackRetrialCount;
    }

    public int getMaxTries() {
        return maxTries;
    }

    public int getPreValidationRetrialCount() {
        return this.preValidationRetrialCount;
    }

    public int getPostValidationRetrialCount() {
        return this.postValidationRetrialCount;
    }

    public ProcessedResourceType getProcessedResourceType() {
        return processedResourceType;
    }

    public String getProcessingStateDescription() {
        return processingStateDescription;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public LocalizableMessagePack getTaskDescriptionPack() {
        return taskDescriptionPack;
    }

    /**
     * Each call returns a new read-only wrapper over the same list, so two calls give equal
     * content but different objects; null stays null.
     */
    public List<ExecutionError> getErrors() {
        return executionErrors == null ? null : Collections.unmodifiableList(executionErrors);
    }

    public List<ProgressMessage> getProgressMessages() {
        return progressMessages == null ? null : Collections.unmodifiableList(progressMessages);
    }

    /**
     * Returns true if a ProcessingTask has completed. A ProcessingTask is considered completed if its
     * status is either SUCCESSFUL or FAILED
     * @return true if a ProcessingTask has completed; otherwise false
     */
    public boolean isSucceededOrFailed() {
        // A null status counts as NOT_APPLICABLE, so the method returns false instead of throwing.
        // Examples: POSTVALIDATION_COMPLETED_WITH_SUCCESS has type SUCCESSFUL and gives true;
        // COMPLETED_WITH_SUCCESS has type IN_PROGRESS and gives false;
        // ROLLBACK_POSTVALIDATION_COMPLETED_WITH_SUCCESS has type FAILED and gives true.
        final ProcessingTaskStatus.StatusType statusType = getStatus() != null ? getStatus().getType()
                : ProcessingTaskStatus.StatusType.NOT_APPLICABLE;
        // HIDDEN is left out here, unlike ProcessingTaskStatus.isCompleted, which also counts
        // HIDDEN as completed.
        return statusType == ProcessingTaskStatus.StatusType.SUCCESSFUL
                || statusType == ProcessingTaskStatus.StatusType.FAILED;
    }
}
