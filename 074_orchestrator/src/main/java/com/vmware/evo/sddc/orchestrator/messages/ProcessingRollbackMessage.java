/*
 * Carries the execution and processing context ids; its type alone marks a rollback of that
 * processing context.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class ProcessingRollbackMessage extends ProcessingMessageBase {

    public ProcessingRollbackMessage(UUID executionId, UUID processingContextId) {
        super(executionId, processingContextId);
    }
}
