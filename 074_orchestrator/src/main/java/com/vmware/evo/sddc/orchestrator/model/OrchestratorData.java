package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Represents persisted orchestrator related data.
 */
@Component("com.vmware.evo.sddc.orchestrator.model.OrchestratorData")
@Scope("singleton")
public abstract class OrchestratorData {

    /**
     * Persists a new execution context.
     *
     * @param executionType execution type.
     * @param executionId execution id.
     * @param localizableName name of this execution for the UI.
     * @param fsm Fsm to execute.
     * @param parentExecution a reference to the parent execution with which this execution is linked.
     * @param sddcId The sddc id associated with this execution.
     * @param executionStatus execution status.
     * @return the persisted execution context.
     */
    public abstract ExecutionContext postExecutionContext(String executionType, LocalizableMessagePack localizableName,
                                                          FsmSpec fsm, String sddcId,
                                                          String executionStatus, UUID executionId,
                                                          UUID parentExecution);

    /**
     * Persists a new execution context.
     *
     * @param executionType execution type.
     * @param executionId execution id.
     * @param localizableName name of this execution for the UI.
     * @param fsm Fsm to execute.
     * @param sddcId The sddc id associated with this execution.
     * @param executionStatus execution status.
     * @return the persisted execution context.
     */
    public abstract ExecutionContext postExecutionContextWithInputs(String executionType, LocalizableMessagePack localizableName,
                                                          FsmSpec fsm, String sddcId,
                                                          String executionStatus, Map<String, Object> inputs, UUID executionId,
                                                          ExecutionStatusCode executionStatusCode);

    /**
     * Inserts the ExecutionContext provided into the datastore.
     *
     * @param executionContext - ExecutionContext to persist.
     */
    public abstract void addExecutionContext(ExecutionContext executionContext);

    /**
     * Persists a new execution context.
     *
     * @param executionType execution type.
     * @param executionId execution id.
     * @param localizableName name of this execution for the UI.
     * @param fsm Fsm to execute.
     * @param sddcId The sddc id associated with this execution.
     * @param executionStatus execution status.
     * @return the persisted execution context.
     */
    public abstract ExecutionContext postExecutionContext(String executionType, LocalizableMessagePack localizableName,
                                                          FsmSpec fsm, String sddcId,
                                                          String executionStatus, UUID executionId);

    /**
     * Persists a new execution context.
     *
     * @param executionType execution type.
     * @param executionId execution id.
     * @param localizableName name of this execution for the UI.
     * @param fsm Fsm to execute.
     * @param sddcId The sddc id associated with this execution.
     * @param executionStatus execution status.
     * @return the persisted execution context.
     */
    public abstract ExecutionContext postExecutionContextWithInputs(String executionType, LocalizableMessagePack localizableName,
                                                          FsmSpec fsm, String sddcId,
                                                          String executionStatus, Map<String, Object> inputs, UUID executionId);

    /**
     * Full form that also takes a typed status code alongside the String status and the parent
     * execution link.
     */
    public abstract ExecutionContext postExecutionContext(String executionType, LocalizableMessagePack localizableName,
                                                   FsmSpec fsm, String sddcId, String executionStatus,
                                                   UUID executionId, UUID parentExecution,
                                                   ExecutionStatusCode executionStatusCode);

    /**
     * Distinct from opsDeleteExecutionContext and restoreExecutionContext; their differences live
     * in the implementations.
     */
    public abstract void deleteExecutionContext(UUID executionId);

    public abstract void opsDeleteExecutionContext(UUID executionId);

    public abstract void restoreExecutionContext(UUID executionId);

    public abstract void updateExecutionContext(ExecutionContext executionContext);

    public abstract void updateProcessingContext(ProcessingContext processingContext);

    public abstract void updateProcessingTask(ProcessingTask processingTask);

    /**
     * Status is passed as a String, while getExecutionStatus returns ExecutionStatusCode; callers
     * presumably pass a constant name, though this signature does not enforce it.
     */
    public abstract void updateExecutionContextStatus(UUID executionId, String executionStatus);

    /**
     * This method updates the queue managed execution state to Queued state.
     *
     * @param executionId - targeted execution id.
     */
    public abstract void updateQueueManagedExecutionForRetry(UUID executionId);

    /**
     * Single lookup by id; executionExists is available for a presence check.
     */
    public abstract ExecutionContext getExecutionContext(UUID executionId);

    /**
     * Returns all execution contexts.
     *
     * @return the list of execution contexts.
     */
    public abstract List<ExecutionContext> getAllExecutionContexts();

    /**
     * Returns the processing tasks for the given execution identified by executionID.
     *
     * @param executionId the execution id.
     * @return the list of processing tasks.
     */
    public abstract List<ProcessingTask> getProcessingTasks(UUID executionId);

    /**
     * Batch form of getProcessingTasks over several executions.
     */
    public abstract List<ProcessingTask> getProcessingTasks(List<UUID> executionId);

    /**
     * Looks up one task by its own id, not by execution id.
     */
    public abstract ProcessingTask getProcessingTask(UUID processingTaskId);

    /**
     *
     * @param processingContextId ID of the processing context
     * @return The processing context
     */
    public abstract ProcessingContext getProcessingContext(UUID processingContextId);

    /**
     * Returns all execution contexts filtered by the execution status.
     *
     * @param status one of the ExecutionStatusCode
     * @return the list of execution contexts.
     */
    public abstract List<ExecutionContext> getExecutionContextsByStatus(final String status);

    /**
     * Returns light-weight execution contexts (only containing basic information) filtered by the execution status.
     *
     * @param status one of the ExecutionStatusCode
     * @return the list of execution contexts.
     */
    public abstract List<ExecutionContext> getMinimalExecutionContextsByStatus(final String status);

    /**
     * Returns all execution contexts filtered by the contextName.
     *
     * @param contextName
     * @return the list of execution contexts.
     */
    public abstract List<ExecutionContext> getExecutionContextsByContextName(final String contextName);


    /**
     * Returns the execution status for the given execution.
     *
     * @param executionId the execution id.
     * @return the execution status.
     */
    public abstract ExecutionStatusCode getExecutionStatus(UUID executionId);

    /**
     * Deletes anything stored in the persisted DB.
     */
    public abstract void deleteAll();

    /**
     * Returns all persisted output data for the given execution identified by executionId.
     *
     * @param executionId the execution id.
     * @return the context data.
     */
    public abstract Map<String, Object> getExecutionOutputs(UUID executionId);

    /**
     * Returns all persisted output data for the given execution.
     *
     * @param executionContext the execution context.
     * @return the context data.
     */
    public abstract Map<String, Object> getExecutionOutputsFromExecutionContext(ExecutionContext executionContext);

    /**
     * Returns all input data for the given execution identified by executionId.
     *
     * @param executionId the execution id.
     * @return the context data.
     */
    public abstract Map<String, Object> getExecutionInputs(UUID executionId);

    /**
     * Returns all persisted context data for the given execution identified by executionId.
     *
     * @param executionId the execution id.
     * @return the context data.
     */
    public abstract Map<String, Object> getExecutionContextData(UUID executionId);

    /**
     * Returns the persisted context data for the given execution identified by executionId, having key 'key'.
     *
     * @param executionId the execution id.
     * @param key the key.
     * @return the context data.
     */
    public abstract Object getExecutionContextData(UUID executionId, String key);

    /**
     * Stores the given context data.
     *
     * @param executionId the execution id.
     * @param contextData the context data.
     */
    public abstract void storeExecutionContextData(UUID executionId, Map<String, Object> contextData);

    /**
     * Takes the FsmSpec together with the inputs, unlike updateExecutionInputs, which declares
     * IOException and takes no spec.
     */
    public abstract void setExecutionInputs(FsmSpec fsmSpec, Map<String, Object> inputs, UUID executionId);

    public abstract void updateExecutionInputs(Map<String, Object> inputs, UUID executionId) throws IOException;

    /**
     * Checks whether or not an execution with a certain execution Id exists.
     *
     * @param executionId
     * @return true if execution exists, false if not.
     */
    public abstract boolean executionExists(UUID executionId);

    /**
     * Persists the execution's stack from the given context; the layout is defined by
     * implementations.
     */
    public abstract void updateExecutionStack(ExecutionContext ec);

    /**
     * Returns ids of executions related to the given one.
     */
    public abstract List<UUID> getLambdaExecutions(UUID executionId);

    public abstract List<ExecutionContext> getExecutionsByType(List<String> executionTypeList);

    /**
     * Singular result across the given types; how "latest" is ordered is up to the implementation.
     */
    public abstract ExecutionContext getLatestExecutionsByType(List<String> executionTypeList);

    /**
     * Boolean existence check by correlation id limited to the listed execution types.
     */
    public abstract boolean checkExecutionByCorrelationIdAndTypes(String correlationId, List<String> executionTypeList);

    /**
     * Filters the tasks of many executions by a single task status in one call.
     */
    public abstract List<ProcessingTask> getProcessingTasksForExecutionsByProcessingTaskStatus(List<UUID> executionIds,
                                                                                               ProcessingTaskStatus status);

    /**
     *
     * @param executionId - executionId of which you want to fetch all failed tasks
     * @return - the failed processing tasks
     */
    public abstract List<ProcessingTask> getAllFailedTasks(UUID executionId);
}
