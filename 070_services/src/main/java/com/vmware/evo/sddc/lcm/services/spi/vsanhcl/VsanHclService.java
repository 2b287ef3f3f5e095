package com.vmware.evo.sddc.lcm.services.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

/**
 * Holds the VSAN HCL content, its file, its attributes and the download tasks that refresh them.
 */
public interface VsanHclService {

    /**
     * @return vsan hcl attributes stored in database
     */
    Optional<VsanHclAttributes> getVsanHclAttributes();

    /**
     * @return vsan hcl attributes if available version is newer than the supplied timestamp
     */
    Optional<VsanHclAttributes> getVsanHclAttributesSince(Long timestamp);

    /**
     * Records the timestamp of the remote HCL data so later calls to getVsanHclAttributesSince can
     * compare against it.
     */
    void updateVsanHclRemoteDataTimestamp(Long vsanHclRemoteDataTimestamp);

    /**
     * Returns the HCL content as a string, as stored by putVsanHcl or putVsanHclFile.
     */
    String getVsanHcl();

    /**
     * acquire a read lock for the HCL file
     */
    void acquireHclFileReadLock();

    /**
     * release a read lock for the HCL file
     */
    void releaseHclFileReadLock();

    /**
     * @return the HCL file path
     */
    Path getVsanHclFile();

    /**
     * Stores HCL content given as a string; putVsanHclFile takes the same data from a file.
     */
    void putVsanHcl(String vsanHcl);

    /**
     * Stores HCL content read from the given path.
     */
    void putVsanHclFile(Path vsanHclFile);

    /**
     * Download the VSAN HCL and upload it to LCM.
     */
    Optional<VsanHclSyncTask> downloadVsanHcl();

    /**
     * Upload default VSAN HCL json file shipped with the package
     */
    void uploadDefaultVsanHcl();

    /**
     * Get VSAN HCL download tasks sorted descending by start time
     */
    List<VsanHclSyncTask> getHclDownloadTasks(VsanHclSyncTaskStatus status);

    /**
     * Delete old vsan hcl download tasks.
     */
    void cleanupHclDownloadTasks();
}
