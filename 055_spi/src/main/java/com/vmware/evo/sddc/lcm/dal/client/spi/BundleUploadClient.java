package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;

import java.util.Collection;

/**
 * This abstract class implements the LCM Bundle Upload Data Access Layer.
 * <p>
 * The class provides CRUD operations for the Upload table.
 *
 */
public abstract class BundleUploadClient {

    /**
     * Create and persist the specified bundle upload to the repository.
     *
     * @param bundleUpload the bundle upload information to be saved.
     * @return the persisted bundle upload.
     */
    public abstract BundleUpload createBundleUpload(BundleUpload bundleUpload, Bundle bundle);

    /**
     * Import a bundle upload into the repository.
     *
     * @param bundleUpload the bundle upload information to be saved.
     */
    public abstract void importBundleUpload(BundleUpload bundleUpload);

    /**
     * Deletes a bundle upload entry
     *
     * @param bundleUpload the bundle upload entry to be deleted
     */
    public abstract void deleteBundleUpload(BundleUpload bundleUpload);

    /**
     * Gets a bundle upload entry
     *
     * @param uploadId the identifier of the upload progress
     * @return the bundle upload details
     * @see BundleUpload
     */
    public abstract BundleUpload getBundleUploadByUploadId(String uploadId);

    /**
     * Gets all bundle upload entries linked with the bundle Id
     *
     * @param bundleId the identifier of the bundle linked to the uploads
     * @return all bundle upload details as list
     */
    public abstract Collection<BundleUpload> getBundleUploadsByBundleId(String bundleId);

    /**
     * Gets all bundle upload entries that are not in a completed state
     *
     * @return all bundle upload details as list
     * @see BundleUpload
     */
    public abstract Collection<BundleUpload> getAllInProgressBundleUploads();

    /**
     * Updates a bundle upload entry with the specified data
     *
     * @param bundleUpload the bundle upload information containing the updates
     * @return the updated bundle upload details
     * @see BundleUpload
     */
    public abstract BundleUpload updateBundleUpload(BundleUpload bundleUpload);

    /**
     * Truncate the Bundle Upload table.
     */
    public abstract void truncateBundleUpload();

    /**
     * Gets all bundle upload entries linked with the bundle Id sorted by end time
     */
    public abstract Collection<BundleUpload> getBundleUploadsByBundleIdSortByEndTime(String bundleId);

}
