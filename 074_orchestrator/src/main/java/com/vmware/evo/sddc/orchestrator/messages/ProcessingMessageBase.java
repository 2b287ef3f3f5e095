/*
 * Immutable pair of execution id and processing context id, shared by the processing-level
 * messages and task responses.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class ProcessingMessageBase {

    private final UUID executionId;
    private final UUID processingContextId;

    public ProcessingMessageBase(UUID executionId, UUID processingStepId) {
        this.executionId = executionId;
        // The value passed as processingStepId is stored as, and later returned as, the processing
        // context id.
        this.processingContextId = processingStepId;
    }

    public UUID getExecutionId() {
        return executionId;
    }

    public UUID getProcessingContextId() {
        return processingContextId;
    }
}
