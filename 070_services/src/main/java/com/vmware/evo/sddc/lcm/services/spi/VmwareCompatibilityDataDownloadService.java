package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.error.LcmException;

/**
 * Controls how compatibility data is downloaded and when it may run.
 */
public interface VmwareCompatibilityDataDownloadService {
    /**
     * True while lifecycle management is in maintenance.
     */
    boolean isLcmUnderMaintenance();
    boolean isCompatibilityPollingEnabled();
    /**
     * Permits still free for download runs.
     */
    int getAvailablePermits();
    /**
     * Wrapper to execute control flow for download and update of compatibility matrices
     */
    void downloadAndUpdate() throws LcmException;
}
