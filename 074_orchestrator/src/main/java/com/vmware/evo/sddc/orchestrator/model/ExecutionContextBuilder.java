/*
 * Fluent, mutable builder for ExecutionContext. Each setter stores one value and returns this so
 * calls chain. createExecutionContext hands the collected values to the 15-argument constructor.
 * fromExecutionContext loads every builder field from an existing context, so callers can copy a
 * context and change a few values. The builder holds no lock spec or task type, so contexts it
 * creates have both null.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ExecutionContextBuilder {
    private UUID executionId;

    private String sddcId;

    private ExecutionStatusCode executionStatus;

    private String executionType;

    private List<ProcessingContext> processingContexts;

    /**
     * Named errors here, but passed as the constructor's executionErrors argument.
     */
    private List<ExecutionError> errors;

    private String name;

    private LocalizableMessagePack localizableName;

    private Date startTime;

    private Date endTime;

    private Map<String, String> inputParams;

    private Map<String, String> outputParams;

    private String retryData;

    private Map<String, Object> outputs;

    private UUID parentExecution;

    /**
     * Setters may be called in any order and more than once; the last value set wins.
     */
    public ExecutionContextBuilder setSddcId(final String sddcId) {
        this.sddcId = sddcId;
        return this;
    }

    public ExecutionContextBuilder setExecutionId(final UUID executionId) {
        this.executionId = executionId;
        return this;
    }

    public ExecutionContextBuilder setExecutionType(final String executionType) {
        this.executionType = executionType;
        return this;
    }

    public ExecutionContextBuilder setExecutionStatus(final ExecutionStatusCode executionStatus) {
        this.executionStatus = executionStatus;
        return this;
    }

    /**
     * The list is stored by reference. After fromExecutionContext it is the source's unmodifiable
     * view, so the new context shares it.
     */
    public ExecutionContextBuilder setProcessingContexts(final List<ProcessingContext> processingContexts) {
        this.processingContexts = processingContexts;
        return this;
    }

    public ExecutionContextBuilder setErrors(final List<ExecutionError> errors) {
        this.errors = errors;
        return this;
    }

    public ExecutionContextBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public ExecutionContextBuilder setStartTime(final Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ExecutionContextBuilder setEndTime(final Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ExecutionContextBuilder setInputParams(final Map<String, String> inputParams) {
        this.inputParams = inputParams;
        return this;
    }

    public ExecutionContextBuilder setOutputParams(final Map<String, String> outputParams) {
        this.outputParams = outputParams;
        return this;
    }

    public ExecutionContextBuilder setRetryData(final String retryData) {
        this.retryData = retryData;
        return this;
    }

    public ExecutionContextBuilder setOutputs(final Map<String, Object> outputs) {
        this.outputs = outputs;
        return this;
    }

    public ExecutionContextBuilder setLocalizableName(final LocalizableMessagePack localizableName) {
        this.localizableName = localizableName;
        return this;
    }

    public ExecutionContextBuilder setParentExecution(final UUID parentExecution) {
        this.parentExecution = parentExecution;
        return this;
    }

    /**
     * Overwrites all fifteen builder fields, replacing earlier setter calls; setters called
     * afterwards override the copied values. A null argument throws NullPointerException on the
     * first getter. The maps and dates are the same references as in the source, and the lists are
     * its read-only views or null, so source and copy share them.
     */
    public ExecutionContextBuilder fromExecutionContext(final ExecutionContext executionContext) {
        setSddcId(executionContext.getSddcId());
        setExecutionStatus(executionContext.getExecutionStatus());
        setExecutionType(executionContext.getExecutionType());
        setProcessingContexts(executionContext.getProcessingContexts());
        setErrors(executionContext.getErrors());
        setName(executionContext.getName());
        setLocalizableName(executionContext.getLocalizableName());
        setExecutionId(executionContext.getExecutionId());
        setStartTime(executionContext.getStartTime());
        setEndTime(executionContext.getEndTime());
        setInputParams(executionContext.getInputParams());
        setOutputParams(executionContext.getOutputParams());
        setRetryData(executionContext.getRetryData());
        setOutputs(executionContext.getOutputs());
        setParentExecution(executionContext.getParentExecution());

        return this;
    }

    /**
     * Runs no checks, so a fresh builder yields a context with every field null. Each call builds
     * a new context from the current values, so the builder can be reused.
     */
    public ExecutionContext createExecutionContext() {
        return new ExecutionContext(executionId, sddcId, executionStatus, executionType, processingContexts, errors,
            name, localizableName, startTime, endTime, inputParams, outputParams, retryData, outputs,
            parentExecution);
    }
}
