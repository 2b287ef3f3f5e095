package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.task.Task;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

/**
 * Syncs UMDS data from the configured depot and manages the related depot tasks.
 */
public interface UmdsService {
    /**
     * Sync UMDS Data from current configured depot.
     *
     * @param taskId ID of the task in progress
     */
    void syncUmdsData(String taskId) throws LcmException;

    /**
     * Sync UMDS Data from current configured depot in Async mode
     * @param taskId ID of the task in progress
     */
    CompletableFuture<Void> syncUmdsDataInAsync(String taskId) throws LcmException;

    /**
     * Respond to GET UMDS Sync Status
     *
     * @param taskId ID of the task in progress
     * @return Api Response model to be sent to user with the current status detail
     */
    Task getUmdsSyncTask(String taskId);

    /**
     * Perform import of offline bundle from personality image
     */
    void performImportOfflineBundleFromPersonality();

    /**
     * Checks run before a UMDS sync; the flag tells whether the sync was triggered automatically.
     */
    void preChecksForUmdsSync(Boolean isAutoTriggered);

    /**
     * Sets permissions on the patch store; the IOException and InterruptedException it declares
     * suggest it runs an external command.
     */
    void setPermissionsForPatchStore() throws IOException, InterruptedException;

    /**
     * Triggers a depot sync in every vCenter.
     */
    void triggerDepotSyncInAllVC();
}
