package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;

import java.util.Collection;

/**
 * This abstract class implements the LCM Bundle Download Data Access Layer.
 * <p>
 * The class provides CRUD operations for the Download table.
 *
 */
public abstract class BundleDownloadClient {

    /**
     * Persists the specified download transfer to the repository
     *
     * @param bundleDownload the bundle download information to be saved
     * @return the persisted download
     */
    public abstract BundleDownload createDownload(BundleDownload bundleDownload);

    /**
     * Imports the specified download transfer to the repository
     *
     * @param bundleDownload the bundle download information to be saved
     */
    public abstract void importDownload(BundleDownload bundleDownload);

    /**
     * Retrieve the bundle download with the specified identifier.
     *
     * @param downloadId the identifier of the specified bundle download
     * @return the saved bundle download, if there is one with the specified id, null otherwise.
     */
    public abstract BundleDownload getDownload(String downloadId);

    /**
     * Retrieve all download details linked with the specified list of Ids
     *
     * @param ids the identifier of the specified download
     * @return the download, null if no download (ies) found otherwise
     * @see BundleDownload
     */
    public abstract Collection<BundleDownload> getDownloads(Collection<String> ids);

    /**
     * Retrieve all download details linked with the specified Bundle
     *
     * @param bundleId the bundle identifier linked to the persisted downloads
     * @return all download details, or an empty list if none found
     * @see BundleDownload
     */
    public abstract Collection<BundleDownload> getDownloadsByBundleId(String bundleId);

    /**
     * Retrieve all download details that are waiting, in download progress, or in a failed state
     *
     * @param status the status of interest i.e. Waiting, In Progress, or Failed
     * @return the download progresses
     */
    public abstract Collection<BundleDownload> getDownloadsByStatus(DownloadStatus status);

    /*
     * Find all BundleDownloads with a created date that is newer
     * than or equal to the specified timestamp.
     */
    public abstract Collection<BundleDownload> findScheduledBundleDownloads(Long downloadCreatedTimestampSec);

    /**
     * Retrieve all download details that are waiting for retry
     *
     * @return the download progresses
     */
    public abstract Collection<BundleDownload> getFailedDownloads();


    /**
     * Updates a bundle download with the specified data
     *
     * @param bundleDownload the bundle download information containing the updates
     * @return the updated download status
     */
    public abstract BundleDownload updateDownload(BundleDownload bundleDownload);

    /**
     * Deletes the bundle download
     *
     * @param downloadId the identifier of the download entry to be cancelled
     */
    public abstract void deleteDownload(String downloadId);

    /**
     * Cancel a download
     *
     * @param bundleDownload the download transfer entry to be cancelled
     */
    public abstract void cancelDownload(BundleDownload bundleDownload);

    /**
     * Get completed bundle download since the specified timestamp.
     *
     * @param timestamp the timestamp
     * @return the collection of bundle downloads
     */
    public abstract Collection<BundleDownload> getCompletedDownloadsSince(Long timestamp);

    /**
     * Removes all bundle download records keyed by id.
     */
    public abstract void truncateBundleDownloadById();

    /**
     * Removes all bundle download records keyed by status, time and id.
     */
    public abstract void truncateBundleDownloadByStatusAndTimeAndId();

    /**
     * Removes all bundle download records keyed by id, time and download id.
     */
    public abstract void truncateBundleDownloadByIdAndTimeAndDownloadId();

    /**
     * Returns the current status of the bundle download scheduler trigger.
     *
     * @return The current boolean state of the bundle download scheduler trigger.
     */
    public abstract boolean getBundleDownloadSchedulerTrigger();

    /**
     * Sets the action value of the bundle download scheduler trigger.
     *
     * @param action The action boolean value to be set.
     */
    public abstract void setBundleDownloadSchedulerTrigger(boolean action);
}
