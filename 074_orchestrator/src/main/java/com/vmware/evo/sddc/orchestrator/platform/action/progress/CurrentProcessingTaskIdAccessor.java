package com.vmware.evo.sddc.orchestrator.platform.action.progress;

import java.util.UUID;

/**
 * Gives access to the id of the task that is currently being processed.
 */
public interface CurrentProcessingTaskIdAccessor {

    /**
     * Id of the task being processed right now, used to route task-specific progress.
     */
    UUID getCurrentProcessingTaskId();
}
