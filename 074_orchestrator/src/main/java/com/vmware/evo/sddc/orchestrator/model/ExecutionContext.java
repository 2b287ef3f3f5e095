/*
 * Immutable record of one orchestrator execution: its identity, owning sddc, status, timing,
 * parameters, outputs, processing contexts and errors. The three constructors chain into the
 * 17-argument one. The 14-argument form passes a null parent execution, and the 15-argument form
 * passes a null lock spec and task type. The full constructor only stores references, with no
 * copying or checks. Processing contexts and errors are read through read-only views, while every
 * other field is returned exactly as it was stored.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;
import com.vmware.vcf.resource.lock.service.model.AcquireResourceLocksSpec;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

public class ExecutionContext {

    /**
     * These constraints are checked only when a Bean Validation validator runs on the object; the
     * constructor accepts null here.
     */
    @NotNull
    @Getter
    private final UUID executionId;

    @NotNull
    @Size(min = 1)
    @Getter
    private final String sddcId;

    @NotNull
    @Getter
    private final ExecutionStatusCode executionStatus;

    @NotNull
    @Size(min = 1)
    @Getter
    private final String executionType;

    /**
     * Has no Lombok getter, so callers reach it only through getProcessingContexts.
     */
    private final List<ProcessingContext> processingContexts;

    /**
     * Exposed as getErrors, not getExecutionErrors, even though the constructor property is named
     * executionErrors.
     */
    private final List<ExecutionError> executionErrors;

    @Getter
    private final String name;

    @Getter
    private final LocalizableMessagePack localizableName;

    @Getter
    private final Date startTime;

    @Getter
    private final Date endTime;

    /**
     * Maps are kept as the caller's references, so changes the caller makes after construction
     * show through the getters.
     */
    @Getter
    private final Map<String, String> inputParams;

    @Getter
    private final Map<String, String> outputParams;

    @Getter
    private final String retryData;

    @Getter
    private final Map<String, Object> outputs;

    /**
     * Null when the 14-argument constructor is used.
     */
    @Getter
    private final UUID parentExecution;

    /**
     * Null unless the 17-argument constructor supplied it.
     */
    @Getter private final AcquireResourceLocksSpec acquireResourceLocksSpec;

    @Getter private final String taskType;

    /**
     * Shortest form, used by ExecutionContextBuilder's callers via its 15-argument delegate;
     * parentExecution, acquireResourceLocksSpec and taskType all end up null.
     */
    public ExecutionContext(final UUID executionId, final String sddcId, final ExecutionStatusCode executionStatus,
            final String executionType, final List<ProcessingContext> processingContexts,
            final List<ExecutionError> executionErrors, final String name,
            final LocalizableMessagePack localizableName, final Date startTime, final Date endTime,
            final Map<String, String> inputParams, final Map<String, String> outputParams, final String retryData,
            final Map<String, Object> outputs) {
        this(executionId, sddcId, executionStatus, executionType, processingContexts,
                executionErrors, name, localizableName, startTime, endTime, inputParams,
                outputParams, retryData, outputs, null);
    }

    public ExecutionContext(final UUID executionId, final String sddcId, final ExecutionStatusCode executionStatus,
            final String executionType, final List<ProcessingContext> processingContexts,
            final List<ExecutionError> executionErrors, final String name,
            final LocalizableMessagePack localizableName, final Date startTime, final Date endTime,
            final Map<String, String> inputParams, final Map<String, String> outputParams, final String retryData,
            final Map<String, Object> outputs, final UUID parentExecution) {
        this(executionId, sddcId, executionStatus, executionType, processingContexts,
            executionErrors, name, localizableName, startTime, endTime, inputParams,
            outputParams, retryData, outputs, parentExecution, null, null);
    }

    @ConstructorProperties({"executionId", "sddcId", "executionStatus", "executionType", "processingContexts",
            "executionErrors", "name", "localizableName", "startTime", "endTime",
            "inputParams", "outputParams", "retryData", "outputs", "parentExecution", "acquireResourceLocksSpec",
            "taskType"})
    public ExecutionContext(final UUID executionId, final String sddcId, final ExecutionStatusCode executionStatus,
            final String executionType, final List<ProcessingContext> processingContexts,
            final List<ExecutionError> executionErrors, final String name,
            final LocalizableMessagePack localizableName, final Date startTime, final Date endTime,
            final Map<String, String> inputParams, final Map<String, String> outputParams, final String retryData,
            final Map<String, Object> outputs, final UUID parentExecution,
            final AcquireResourceLocksSpec acquireResourceLocksSpec, final String taskType) {
        // Every argument is assigned as passed, so null or mutable inputs are stored unchanged.
        this.executionId = executionId;
        this.sddcId = sddcId;
        this.executionStatus = executionStatus;
        this.executionType = executionType;
        this.processingContexts = processingContexts;
        this.executionErrors = executionErrors;
        this.name = name;
        this.localizableName = localizableName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.inputParams = inputParams;
        this.outputParams = outputParams;
        this.retryData = retryData;
        this.outputs = outputs;
        this.parentExecution = parentExecution;
        this.acquireResourceLocksSpec = acquireResourceLocksSpec;
        this.taskType = taskType;
    }

    public List<ProcessingContext> getProcessingContexts() {
        // A null list stays null rather than becoming empty. Otherwise the result is a read-only
        // view that still reflects later changes to the underlying list.
        return processingContexts == null ? null : Collections.unmodifiableList(processingContexts);
    }

    /**
     * Same rule as getProcessingContexts: null stays null, and anything else comes back as an
     * unmodifiable view of the stored list.
     */
    public List<ExecutionError> getErrors() {
        return executionErrors == null ? null : Collections.unmodifiableList(executionErrors);
    }
}
