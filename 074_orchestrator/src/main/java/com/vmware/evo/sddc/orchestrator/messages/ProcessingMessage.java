/*
 * Adds nothing to the base; its type alone sets it apart from the restore and rollback messages.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class ProcessingMessage extends ProcessingMessageBase {

    public ProcessingMessage(UUID executionId, UUID processingStepId) {
        super(executionId, processingStepId);
    }
}
