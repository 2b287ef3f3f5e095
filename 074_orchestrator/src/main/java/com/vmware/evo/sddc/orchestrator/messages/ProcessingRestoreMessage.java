/*
 * Carries the execution and processing context ids; its type alone marks a restore of that
 * processing step.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class ProcessingRestoreMessage extends ProcessingMessageBase {

    public ProcessingRestoreMessage(UUID executionId, UUID processingStepId) {
        super(executionId, processingStepId);
    }
}
