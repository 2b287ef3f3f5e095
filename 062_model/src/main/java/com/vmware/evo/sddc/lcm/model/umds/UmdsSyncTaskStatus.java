package com.vmware.evo.sddc.lcm.model.umds;

/**
 * Represents the status of UMDS SyncTask.
 *
 */
public enum UmdsSyncTaskStatus {
    /**
     * Finished tasks are split into success and failure rather than one terminal state.
     */
    SCHEDULED,
    IN_PROGRESS,
    COMPLETED_WITH_SUCCESS,
    COMPLETED_WITH_FAILURE
}
