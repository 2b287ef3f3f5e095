/*
 * Declares the orchestrator's operations on executions keyed by UUID. Callers can post, delete and
 * restore an execution, move a processing step forward or roll it back to a given status, record
 * interrupted processing contexts, and query execution contexts by id and status. The interface
 * holds no state.
 */
package com.vmware.evo.sddc.orchestrator.core.spi;

import com.vmware.evo.sddc.orchestrator.model.ExecutionContext;
import com.vmware.evo.sddc.orchestrator.model.ExecutionStatusCode;
import com.vmware.evo.sddc.orchestrator.model.ProcessingStatus;

import java.util.List;
import java.util.UUID;

public interface Orchestrator {

    void postExecution(UUID executionId);

    void deleteExecution(UUID executionId);

    void restoreExecution(UUID executionId);

    /**
     * The step id and target status are passed together, so one call moves a single processing
     * step.
     */
    void doStateTransition(UUID executionId, UUID processingStepId, ProcessingStatus status);

    void doStateRollback(UUID executionId, UUID processingStepId, ProcessingStatus status);

    /* Retrieves the execution contexts with the given ids, restricted to the given statuses. */
    List<ExecutionContext> getExecutionContexts(
        List<UUID> executionIds,
        List<ExecutionStatusCode> statuses);

    /**
     * The three query overloads share ids and statuses and add flags for full context, filtering
     * and ascending order.
     */
    List<ExecutionContext> getExecutionContexts(
        List<UUID> executionIds,
        List<ExecutionStatusCode> statuses,
        boolean isFullContext);

    void postInterruptedProcessingContexts(UUID executionId,
        List<UUID> interruptedPscIds);

    List<ExecutionContext> getExecutionContexts(
        List<UUID> executionIds,
        List<ExecutionStatusCode> statuses,
        boolean isFullContext,
        boolean isFiltered,
        boolean ascending);

}
