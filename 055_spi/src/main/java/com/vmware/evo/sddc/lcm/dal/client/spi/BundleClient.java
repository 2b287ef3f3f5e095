package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.image.ImageType;

import java.util.Collection;

/**
 * This abstract class implements the LCM Bundle Data Access Layer.
 * <p>
 * The class provides CRUD operations for Bundles.
 *
 */
public abstract class BundleClient {


    /**
     * Retrieve the bundle with the specified identifier.
     *
     * @param id the identifier of the specified bundle
     * @return the saved bundle, if there is one with the specified id,
     * null otherwise.
     */
    public abstract Bundle getBundle(String id);

    /**
     * Retrieve the bundle of the specified type and version.
     *
     * @param bundleType          the bundle type.
     * @param version             the version.
     * @param expectedImageType   Expected image type.
     * @param bundleSoftwareType  Bundle software type.
     * @return the bundle.
     */
    public abstract Bundle getBundleByTypeAndVersion(String bundleType, BundleVersion version,
                                                     BundleSoftwareType bundleSoftwareType,
                                                     ImageType expectedImageType);

    /**
     * Retrieve all bundles in LCM Bundle repository.
     *
     * @return the collection of bundles.
     */
    public abstract Collection<Bundle> getBundles();

    /**
     * Retrieve the ids of all bundles in ascending order.
     *
     * @return the collection of bundle ids.
     */
    public abstract Collection<String> getBundleIdsAsc();

    /**
     * Retrieve all bundles in LCM Bundle repository of the specified bundleType.
     *
     * @param bundleType the bundle type, i.e. vcf, esx, vcenter, etc.
     * @return the collection of bundles.
     */
    public abstract Collection<Bundle> getBundlesByType(String bundleType);

    /**
     * Retrieve all bundles in LCM Bundle repository with the specified
     * download status.
     *
     * @param downloadStatus the bundle download status to get all bundles of
     *                       that status.
     * @return the collection of bundles.
     */
    public abstract Collection<Bundle> getBundlesByDownloadStatus(
            String downloadStatus);

    /**
     * Retrieve all bundles in LCM Bundle repository with the specified
     * download status of the specified bundleType.
     *
     * @param bundleType     the bundle type, i.e. vcf, esx, vcenter, etc.
     * @param downloadStatus the bundle download status.
     * @return the collection of bundles.
     */
    public abstract Collection<Bundle> getBundlesByTypeAndDownloadStatus(
            String bundleType, String downloadStatus);

    /**
     * Save the specified bundle to the LCM repository.
     *
     * @param bundle the bundle to be saved
     */
    public abstract Bundle insertBundle(Bundle bundle);

    /**
     * Import the specified bundle to the LCM repository.
     *
     * @param bundle the bundle to be imported
     */
    public abstract void importBundle(Bundle bundle);

    /**
     * Delete the bundle with the specified identifier.
     *
     * @param id the identifier of the bundle to be deleted
     */
    public abstract void deleteBundle(String id);

    /**
     * Removes all records in LCM Bundle Repository.
     */
    public abstract void truncateBundle();

    /**
     * Update the download status of the bundle.
     *
     * @param id             the identifier of the bundle to be updated
     * @param downloadStatus The bundle download status
     */
    public abstract Bundle updateBundleDownloadStatus(String id,
                                                      String downloadStatus);

    /**
     * Get all in the LCM repository corresponding to the specified image type and download status.
     *
     * @param downloadStatus the bundle download status
     * @param imageType      the bundle image type
     * @return the collection of bundles.
     */
    public abstract Collection<Bundle> getBundlesByImageTypeAndDownloadStatus(ImageType imageType,
                                                                              String downloadStatus);

    /**
     * Checks if bundle exists and is uploaded
     *
     * @param bundleId of bundle
     * @return Boolean indicating if bundle exists and is uploaded
     */
    public abstract boolean isBundleManifestPresent(String bundleId);


    /**
     * Retrieve all bundle ids in LCM Bundle repository with the specified
     * download status.
     *
     * @param downloadStatus the bundle download status to get all bundles of
     *                       that status.
     * @return the collection of bundle ids.
     */
    public abstract Collection<String> getBundleIdsByDownloadStatus(String downloadStatus);
}
