package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class RestoreExecutionMessage extends OrchestratorMessageBase {

    public RestoreExecutionMessage(UUID executionId) {
        super(executionId);
    }
}
