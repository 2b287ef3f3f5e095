/*
 * Immutable record of one processing state within an execution: its identity, owning execution and
 * sddc, status, tasks, neighbouring states, resource type, errors and recipe version. The
 * constructor stores each argument as given, except the recipe version, which is normalized. The
 * error list has a read-only accessor beside its raw getter, while tasks and meta are returned as
 * stored.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public class ProcessingContext {

    /**
     * Used as the recipe version whenever none, or an empty one, is supplied.
     */
    public final static String DEFAULT_RECIPE_VERSION = "1.0";
    @NotNull
    @Getter
    private final UUID processingStateId;

    @NotNull
    @Size(min = 1)
    @Getter
    private final String processingStateName;

    @Getter
    private final String refId;

    @Getter
    private final String processingStateDescription;

    @NotNull
    @Getter
    private final UUID executionId;

    @NotNull
    @Size(min = 1)
    @Getter
    private final String sddcId;

    @NotNull
    @Getter
    private final ProcessingStatus status;

    @Getter
    private final Map<String, String> meta;

    /**
     * The Lombok getter returns the list as stored, with no read-only wrapper.
     */
    @Getter
    private final List<ProcessingTask> processingTasks;

    @Getter
    private final String previousProcessingState;

    @Getter
    private final String nextProcessingState;

    @Getter
    private final ProcessedResourceType processedResourceType;

    /**
     * getExecutionErrors returns this list as stored, while getErrors wraps it read-only.
     */
    @Getter
    private final List<ExecutionError> executionErrors;

    @Getter
    private final String recipeVersion;

    public ProcessingContext(final UUID processingStateId, final String processingStateName,
            final String processingStateDescription, final UUID executionId, final String refId,
            final String sddcId, final ProcessingStatus status, final Map<String, String> meta,
            final List<ProcessingTask> processingTasks, final String previousProcessingState,
            final String nextProcessingState, final ProcessedResourceType processedResourceType,
            final List<ExecutionError> executionErrors,
            final String recipeVersion) {
        this.processingStateId = processingStateId;
        this.processingStateName = processingStateName;
        this.processingStateDescription = processingStateDescription;
        this.executionId = executionId;
        this.refId = refId;
        this.sddcId = sddcId;
        this.status = status;
        this.meta = meta;
        this.processingTasks = processingTasks;
        this.previousProcessingState = previousProcessingState;
        this.nextProcessingState = nextProcessingState;
        this.processedResourceType = processedResourceType;
        this.executionErrors = executionErrors;

        // StringUtils.isEmpty is true for null and "", so both become "1.0". Other values are
        // trimmed, so " 2.0 " becomes "2.0". A blank value such as "   " is not empty, so it trims
        // to "" instead of getting the default.
        this.recipeVersion = StringUtils.isEmpty(recipeVersion)
                ? DEFAULT_RECIPE_VERSION : recipeVersion.trim();
    }

    /**
     * Null stays null; otherwise the result is an unmodifiable view that reflects later changes to
     * the stored list.
     */
    public List<ExecutionError> getErrors() {
        return executionErrors == null ? null : Collections.unmodifiableList(executionErrors);
    }

}
