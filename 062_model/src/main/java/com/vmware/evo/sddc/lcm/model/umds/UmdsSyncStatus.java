package com.vmware.evo.sddc.lcm.model.umds;

/**
 * Represents the status of UMDS Sync.
 *
 */
public enum UmdsSyncStatus {
    /**
     * Separate from UmdsSyncTaskStatus; these two enums use different constant names for similar
     * states.
     */
    PENDING,
    INPROGRESS,
    FAILED,
    COMPLETED
}
