package com.vmware.evo.sddc.lcm.model.depot;

/**
 * Represents the various sync statuses for a depot.
 */
public enum DepotSyncStatus {
    /**
     * Lifecycle of a depot sync, from unsynced through success or failure.
     */
    UNSYNCED,
    SYNC_IN_PROGRESS,
    SYNCED,
    SYNC_FAILED
}
