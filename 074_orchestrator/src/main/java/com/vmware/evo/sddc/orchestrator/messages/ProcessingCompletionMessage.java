/*
 * Execution-level message that adds a processing context id and the ProcessingStatus it reports.
 * All three values are fixed at construction and are not checked for null.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingStatus;

import java.util.UUID;

public class ProcessingCompletionMessage extends OrchestratorMessageBase {

    private final UUID processingContextId;

    private final ProcessingStatus processingStatus;

    public ProcessingCompletionMessage(
        final UUID executionId,
        final UUID processingContextId,
        final ProcessingStatus processingStatus) {

        // The execution id is held by the base class and read back through getExecutionId.
        super(executionId);

        this.processingContextId = processingContextId;
        this.processingStatus = processingStatus;
    }

    public UUID getProcessingContextId() {
        return processingContextId;
    }

    public ProcessingStatus getProcessingStatus() {

        return processingStatus;
    }

}
