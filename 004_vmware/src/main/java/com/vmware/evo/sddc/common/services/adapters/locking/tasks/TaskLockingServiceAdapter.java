package com.vmware.evo.sddc.common.services.adapters.locking.tasks;

import java.util.List;

/**
 * Task locking service wrappers.
 */
public interface TaskLockingServiceAdapter {

    /**
     * Acquire task locks on the given task types.
     * If called on non-empty list of task types the method acquires these tasks' locks
     * If called on empty list of task types the method acquires all tasks' locks
     *
     * @param executionId The workflow execution ID.
     */
    void acquireTaskLocks(String executionId, List<String> taskType);

    /**
     * Release task lock from given execution id.
     *
     * @param executionId The workflow execution ID.
     */
    void releaseAllTaskLocks(String executionId);

}
