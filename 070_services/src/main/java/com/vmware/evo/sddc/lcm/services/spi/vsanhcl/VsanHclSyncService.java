package com.vmware.evo.sddc.lcm.services.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * Pushes the stored VSAN HCL to vCenters and tracks each push as a sync task.
 */
public interface VsanHclSyncService {

    /**
     * Sync the VSAN HCL to all registered VCs
     */
    Optional<UUID> syncToAllVcenters();

    /**
     * Sync the VSAN HCL to a particular VC identified by its VCID
     */
    UUID syncToVcenter(String vcfVcid);

    /**
     * Return a VSAN HCL sync task by its associated {@link com.vmware.evo.sddc.lcm.model.task.Task} ID
     */
    Optional<VsanHclSyncTask> getSyncTask(UUID taskId);

    /**
     * Get VSAN HCL sync tasks sorted descending by start time
     */
    List<VsanHclSyncTask> getSyncTasks(VsanHclSyncTaskStatus status);

    /**
     * Delete stale vsan hcl sync tasks.
     */
    void cleanupSyncTasks();

    /**
     * Fetch the latest VSAN_HCL_SYNC task received
     *
     * @param vcId vCenter ID
     */
    Task getVsanHclSyncTask(String vcId);

    /**
     * Delete all Vsan Hcl sync tasks of type VSAN_HCL_SYNC
     */
    void purgeHclSyncTasks();
}
