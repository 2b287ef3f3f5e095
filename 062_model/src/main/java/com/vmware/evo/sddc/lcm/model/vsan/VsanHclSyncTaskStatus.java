/*
 * States a vSAN HCL sync task can report, from scheduled to finished, skipped or cancelled.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum VsanHclSyncTaskStatus {
    SCHEDULED,
    IN_PROGRESS,
    SKIPPED,
    COMPLETED_WITH_SUCCESS,
    COMPLETED_WITH_FAILURE,
    CANCELLED;
}
