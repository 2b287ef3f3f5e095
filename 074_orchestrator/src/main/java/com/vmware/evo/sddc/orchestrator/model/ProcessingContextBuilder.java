/*
 * Gathers the fields of a ProcessingContext through setters that each return the builder, so calls
 * can be chained. createProcessingContext hands all the fields to the ProcessingContext
 * constructor. fromProcessingContext loads an existing context so a caller can change a few values
 * and build a new one. Setters keep the references they are given, and the builder passes the same
 * meta map and task list to every context it creates. Only the error list is copied, and only on
 * the fromProcessingContext path.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProcessingContextBuilder {
    private UUID processingStateId;
    private String processingStateName;
    private String processingStateDescription;
    private UUID executionId;
    private String refId;
    private String sddcId;
    private ProcessingStatus status;
    private Map<String, String> meta;
    private List<ProcessingTask> processingTasks;
    private String previousProcessingState;
    private String nextProcessingState;
    private ProcessedResourceType processedResourceType;
    private List<ExecutionError> executionErrors;
    private String recipeVersion;

    public ProcessingContextBuilder() {
    }

    public ProcessingContextBuilder setProcessingStateId(UUID processingStateId){
        this.processingStateId = processingStateId;
        return this;
    }

    public ProcessingContextBuilder setProcessingStateName(String processingStateName){
        this.processingStateName = processingStateName;
        return this;
    }

    public ProcessingContextBuilder setProcessingStateDescription(String processingStateDescription){
        this.processingStateDescription = processingStateDescription;
        return this;
    }

    public ProcessingContextBuilder setExecutionId(UUID executionId){
        this.executionId = executionId;
        return this;
    }

    public ProcessingContextBuilder setRefId(String refId){
        this.refId = refId;
        return this;
    }

    public ProcessingContextBuilder setSddcId(String sddcId){
        this.sddcId = sddcId;
        return this;
    }

    public ProcessingContextBuilder setStatus(ProcessingStatus status){
        this.status = status;
        return this;
    }

    /**
     * The map object itself is kept, not a copy, and createProcessingContext passes that same
     * object on.
     */
    public ProcessingContextBuilder setMeta(Map<String, String> meta){
        this.meta = meta;
        return this;
    }

    public ProcessingContextBuilder setProcessingTasks(List<ProcessingTask> processingTasks){
        this.processingTasks = processingTasks;
        return this;
    }

    public ProcessingContextBuilder setNextProcessingState(String nextProcessingState){
        this.nextProcessingState = nextProcessingState;
        return this;
    }

    public ProcessingContextBuilder setPreviousProcessingState(String previousProcessingState){
        this.previousProcessingState = previousProcessingState;
        return this;
    }

    public ProcessingContextBuilder setProcessedResourceType(ProcessedResourceType processedResourceType){
        this.processedResourceType = processedResourceType;
        return this;
    }

    public ProcessingContextBuilder setErrors(List<ExecutionError> executionErrors){
        this.executionErrors = executionErrors;
        return this;
    }

    public ProcessingContextBuilder setRecipeVersion(String recipeVersion){
        this.recipeVersion = recipeVersion;
        return this;
    }

    /**
     * Copies every value except processingStateDescription and refId, which are never read from
     * the source. Those two keep whatever this builder already holds, which is null on a fresh
     * builder, so set them after this call if the new context needs them.
     */
    public ProcessingContextBuilder fromProcessingContext(ProcessingContext processingContext) {
        setProcessingStateId(processingContext.getProcessingStateId());
        setPreviousProcessingState(processingContext.getPreviousProcessingState());
        setProcessingStateName(processingContext.getProcessingStateName());
        setExecutionId(processingContext.getExecutionId());
        setSddcId(processingContext.getSddcId());
        setStatus(processingContext.getStatus());
        setMeta(processingContext.getMeta());
        setProcessingTasks(processingContext.getProcessingTasks());
        setNextProcessingState(processingContext.getNextProcessingState());
        setProcessedResourceType(processingContext.getProcessedResourceType());
        // The error list goes into a new ArrayList, so the new context gets its own list instead
        // of the object getErrors returned; a null list stays null rather than becoming empty.
        List<ExecutionError> errors = processingContext.getErrors();
        setErrors(errors == null ? null : new ArrayList<>(errors));
        setRecipeVersion(processingContext.getRecipeVersion());
        return this;
    }

    /**
     * Can be called repeatedly; each call builds a new context from the current fields, and any
     * field never set is passed as null.
     */
    public ProcessingContext createProcessingContext(){
        return new ProcessingContext(processingStateId, processingStateName, processingStateDescription,
            executionId, refId, sddcId, status, meta, processingTasks, previousProcessingState,
            nextProcessingState, processedResourceType, this.executionErrors, this.recipeVersion);
    }
}
