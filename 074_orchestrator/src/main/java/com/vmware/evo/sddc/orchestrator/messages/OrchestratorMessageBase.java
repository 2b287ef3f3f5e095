/*
 * Immutable base for execution-level messages, holding one execution id fixed at construction; a
 * null id is stored unchecked.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import java.util.UUID;

public class OrchestratorMessageBase {

    private final UUID executionId;

    public OrchestratorMessageBase(UUID executionId) {
        this.executionId = executionId;
    }

    public UUID getExecutionId() {
        return executionId;
    }
}
