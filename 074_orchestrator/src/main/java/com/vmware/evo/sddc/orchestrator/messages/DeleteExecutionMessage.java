/*
 * Carries only the id of an execution; its type marks it as a delete request.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class DeleteExecutionMessage extends OrchestratorMessageBase {

    public DeleteExecutionMessage(UUID executionId) {
        super(executionId);
    }
}
