package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.rest.api.model.v1.depots.DepotSyncInfo;

import java.util.concurrent.Future;

/**
 * The {@link DepotSyncService} is a service that helps report the current depot
 * sync state and provides a method to start the sync process.
 */
public interface DepotSyncService {
    /**
     * Checks if depot sync is running.
     *
     * @return true if depot sync is in progress, false otherwise
     */
    boolean isSyncRunning();

    /**
     * Initiates a depot sync.
     *
     * @return a {@link Future} indicating the result of the sync
     */
    Future<DepotSyncInfo> sync() throws LcmException;

    /**
     * Gets the last depot sync information.
     *
     * @return a {@link DepotSyncInfo} with the data pertaining to the last sync
     */
    DepotSyncInfo getSyncInfo();
}
