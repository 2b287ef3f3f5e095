/*
 * Carries only an execution id; its type marks a request to post that execution.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class PostExecutionMessage extends OrchestratorMessageBase {

    public PostExecutionMessage(UUID executionId) {
        super(executionId);
    }
}
