/*
 * Accumulates ProcessingTask fields through chainable setters, and createProcessingTask passes
 * them in constructor order to the ProcessingTask constructor. Both timestamps start at the
 * builder's creation time. setStatus then moves updateDate whenever the status actually changes,
 * and resets createdDate when the task moves from INITIALIZED to PREVALIDATION_IN_PROGRESS with an
 * execute retrial count of zero. fromProcessingTask loads an existing task so the caller can
 * change a few values and build the next snapshot, and its call order keeps the copied timestamps.
 * Collections are held and passed on by reference and never copied here.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProcessingTaskBuilder {
    private UUID taskId;
    private UUID processingStateId;
    private String processingStateName;
    private String processingStateDescription;
    private UUID executionId;
    private String sddcId;
    private String taskName;
    private LocalizableMessagePack taskNamePack;
    private String taskDescription;
    private LocalizableMessagePack taskDescriptionPack;
    private ProcessingTaskStatus status;
    private String previousState;
    private String nextState;
    private String plugin;
    private String inputParam;
    private String outputParam;
    private Map<String, String> inputMap;
    private Map<String, String> outputMap;
    private Map<String, String> resourcesSideEffects;
    private List<String> exports;
    private Map<String, String> metadata;
    private String paramBuilder;
    private String operationLoggingToken;
    private int executeRetrialCount;
    private int preValidationRetrialCount;
    private int postValidationRetrialCount;
    private int rollbackRetrialCount;
    private int maxTries;
    private long createdDate;
    private long updateDate;
    private ProcessedResourceType processedResourceType;
    private List<ExecutionError> executionErrors;
    private List<ProgressMessage> progressMessages;

    /**
     * Both timestamps get a value here, so a task built without any setStatus call still has them;
     * the two clock reads may differ by a millisecond.
     */
    public ProcessingTaskBuilder() {
        createdDate = currentTime();
        updateDate = currentTime();
    }

    public ProcessingTaskBuilder setTaskId(UUID taskId){
        this.taskId = taskId;
        return this;
    }

    public ProcessingTaskBuilder setPlugin(String plugin) {
        this.plugin = plugin;
        return this;
    }

    public ProcessingTaskBuilder setInputParam(String inputParam) {
        this.inputParam = inputParam;
        return this;
    }

    public ProcessingTaskBuilder setOutputParam(String outputParam) {
        this.outputParam = outputParam;
        return this;
    }

    public ProcessingTaskBuilder setInputMap(Map<String, String> inputMap) {
        this.inputMap = inputMap;
        return this;
    }

    public ProcessingTaskBuilder setOutputMap(Map<String, String> outputMap) {
        this.outputMap = outputMap;
        return this;
    }

    public ProcessingTaskBuilder setResourceSideEffects(Map<String, String> sideEffects) {
        this.resourcesSideEffects = sideEffects;
        return this;
    }

    public ProcessingTaskBuilder setExports(List<String> exports) {
        this.exports = exports;
        return this;
    }

    public ProcessingTaskBuilder setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public ProcessingTaskBuilder setParamBuilder(String paramBuilder) {
        this.paramBuilder = paramBuilder;
        return this;
    }

    public ProcessingTaskBuilder setOperationLoggingToken(String operationLoggingToken) {
        this.operationLoggingToken = operationLoggingToken;
        return this;
    }

    public ProcessingTaskBuilder setProcessingStateId(UUID processingStateId){
        this.processingStateId = processingStateId;
        return this;
    }

    public ProcessingTaskBuilder setProcessingStateName(String processingStateName){
        this.processingStateName = processingStateName;
        return this;
    }

    public ProcessingTaskBuilder setExecutionId(UUID executionId){
        this.executionId = executionId;
        return this;
    }

    public ProcessingTaskBuilder setSddcId(String sddcId){
        this.sddcId = sddcId;
        return this;
    }

    public ProcessingTaskBuilder setTaskName(String taskName){
        this.taskName = taskName;
        return this;
    }

    public ProcessingTaskBuilder setTaskNamePack(LocalizableMessagePack taskNamePack){
        this.taskNamePack = taskNamePack;
        return this;
    }

    /**
     * The only setter with side effects: it may move updateDate and createdDate, and it compares
     * against the status held before this call. So the order of setStatus relative to
     * setExecuteRetrialCount, setCreatedDate and setUpdateDate matters.
     */
    public ProcessingTaskBuilder setStatus(ProcessingTaskStatus status){
        // The clock is read once, so when both timestamps change they get the same value.
        long currentTime = currentTime();
        // Any real change bumps updateDate, including the first set from null and a set to null;
        // setting the same status again leaves it alone. Example: INITIALIZED to IN_PROGRESS
        // updates it, while IN_PROGRESS to IN_PROGRESS does not.
        if (this.status == null || !this.status.equals(status)) {
            this.setUpdateDate(currentTime);
        }
        // createdDate restarts only on INITIALIZED to PREVALIDATION_IN_PROGRESS while
        // executeRetrialCount is 0, so it records when that first pass started rather than when
        // the builder was made. With a count of 1 or more the earlier createdDate is kept. The
        // check reads this.status before the assignment below replaces it.
        if (ProcessingTaskStatus.INITIALIZED == this.status &&
                ProcessingTaskStatus.PREVALIDATION_IN_PROGRESS == status &&
                this.executeRetrialCount == 0) {
            this.setCreatedDate(currentTime);
        }
        this.status = status;
        return this;
    }

    public ProcessingTaskBuilder setNextState(String nextState){
        this.nextState = nextState;
        return this;
    }

    public ProcessingTaskBuilder setPreviousState(String previousState){
        this.previousState = previousState;
        return this;
    }

    /**
     * Read by setStatus, so set it before setStatus when the createdDate reset depends on it.
     */
    public ProcessingTaskBuilder setExecuteRetrialCount(int executeRetrialCount) {
        this.executeRetrialCount = executeRetrialCount;
        return this;
    }

    public ProcessingTaskBuilder setPreValidationRetrialCount(int preValidationRetrialCount){
        this.preValidationRetrialCount = preValidationRetrialCount;
        return this;
    }

    public ProcessingTaskBuilder setPostValidationRetrialCount(int postValidationRetrialCount){
        this.postValidationRetrialCount = postValidationRetrialCount;
        return this;
    }

    public ProcessingTaskBuilder setRollbackRetrialCount(int rollbackRetrialCount) {
        this.rollbackRetrialCount = rollbackRetrialCount;
        return this;
    }

    public ProcessingTaskBuilder setMaxTries(int maxTries) {
        this.maxTries = maxTries;
        return this;
    }

    /**
     * Plain overwrite with no status check; a later setStatus can still replace this value.
     */
    public ProcessingTaskBuilder setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * Plain overwrite; a later setStatus that changes the status replaces it with the current
     * time.
     */
    public ProcessingTaskBuilder setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    public ProcessingTaskBuilder setProcessedResourceType(ProcessedResourceType processedResourceType){
        this.processedResourceType = processedResourceType;
        return this;
    }

    public ProcessingTaskBuilder setErrors(List<ExecutionError> executionErrors){
        this.executionErrors = executionErrors;
        return this;
    }

    public ProcessingTaskBuilder setProcessingStateDescription(String processingStateDescription) {
        this.processingStateDescription = processingStateDescription;
        return this;
    }

    public ProcessingTaskBuilder setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
        return this;
    }

    public ProcessingTaskBuilder setTaskDescriptionPack(LocalizableMessagePack taskDescriptionPack) {
        this.taskDescriptionPack = taskDescriptionPack;
        return this;
    }

    public ProcessingTaskBuilder setProgressMessages(List<ProgressMessage> messages) {
        this.progressMessages = messages;
        return this;
    }

    /**
     * Copies every field of the given task. executeRetrialCount is set before setStatus so the
     * createdDate check sees the source's count. updateDate is set after setStatus so the source's
     * value wins over the bump that setStatus makes.
     */
    public ProcessingTaskBuilder fromProcessingTask(ProcessingTask processingTask) {
        setTaskId(processingTask.getTaskId());
        setProcessingStateId(processingTask.getProcessingStateId());
        setProcessingStateName(processingTask.getProcessingStateName());
        setExecutionId(processingTask.getExecutionId());
        setSddcId(processingTask.getSddcId());
        setTaskName(processingTask.getTaskName());
        setTaskNamePack(processingTask.getTaskNamePack());
        setPreviousState(processingTask.getPreviousState());
        setNextState(processingTask.getNextState());
        setExecuteRetrialCount(processingTask.getExecuteRetrialCount());
        setPreValidationRetrialCount(processingTask.getPreValidationRetrialCount());
        setPostValidationRetrialCount(processingTask.getPostValidationRetrialCount());
        setRollbackRetrialCount(processingTask.getRollbackRetrialCount());
        setMaxTries(processingTask.getMaxTries());
        setProcessedResourceType(processingTask.getProcessedResourceType());
        // getErrors, getInputMap, getOutputMap, getExports and getProgressMessages return
        // read-only views, so the builder ends up holding those views of the source's collections.
        // The new task's constructor wraps the maps and exports once more.
        setErrors(processingTask.getErrors());
        setInputParam(processingTask.getInputParam());
        setOutputParam(processingTask.getOutputParam());
        setInputMap(processingTask.getInputMap());
        setOutputMap(processingTask.getOutputMap());
        setResourceSideEffects(processingTask.getResourceSideEffects());
        setExports(processingTask.getExports());
        setMetadata(processingTask.getMetadata());
        setParamBuilder(processingTask.getParamBuilder());
        setOperationLoggingToken(processingTask.getOperationLoggingToken());
        setPlugin(processingTask.getPlugin());
        setProcessingStateDescription(processingTask.getProcessingStateDescription());
        setTaskDescription(processingTask.getTaskDescription());
        setTaskDescriptionPack(processingTask.getTaskDescriptionPack());
        setCreatedDate(processingTask.getCreatedDate());
        // On a fresh builder the held status is null, so this only bumps updateDate, which the
        // next line restores. If the builder already held INITIALIZED and the source is
        // PREVALIDATION_IN_PROGRESS with a count of 0, the createdDate copied just above is
        // replaced with the current time.
        setStatus(processingTask.getStatus());
        setUpdateDate(processingTask.getUpdateDate());
        setProgressMessages(processingTask.getProgressMessages());
        return this;
    }

    /**
     * Reads the current fields without touching the clock, so calling it twice without changes
     * gives two tasks with the same timestamps sharing the same underlying collections.
     */
    public ProcessingTask createProcessingTask(){
        return new ProcessingTask(taskId,
                processingStateId,
                processingStateName,
                processingStateDescription,
                executionId,
                sddcId,
                taskName,
                taskNamePack,
                taskDescription,
                taskDescriptionPack,
                status,
                previousState,
                nextState,
                plugin,
                inputParam,
                outputParam,
                inputMap,
                outputMap,
                resourcesSideEffects,
                exports,
                metadata,
                paramBuilder,
                operationLoggingToken,
                executeRetrialCount,
                preValidationRetrialCount,
                postValidationRetrialCount,
                rollbackRetrialCount,
                maxTries,
                createdDate,
                updateDate,
                processedResourceType,
                executionErrors,
                progressMessages);
    }

    /**
     * Wall-clock epoch milliseconds, the single clock source for the builder's timestamps.
     */
    private long currentTime() {
        return System.currentTimeMillis();
    }
}
