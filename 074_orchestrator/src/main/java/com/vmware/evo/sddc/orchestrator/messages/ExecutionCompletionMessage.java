/*
 * Carries only an execution id; its type marks completion of that execution.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class ExecutionCompletionMessage extends OrchestratorMessageBase {

    public ExecutionCompletionMessage(UUID executionId) {
        super(executionId);
    }
}
