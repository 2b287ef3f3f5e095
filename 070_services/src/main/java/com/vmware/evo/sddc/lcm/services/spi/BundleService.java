/*
 * Declares the bundle registry operations: lookups by id, type, version and download status,
 * filters over a bundle collection, registration, deletion and cloning. It also declares queries
 * about whether a bundle supports multiple upgrades or cluster-selection upgrades. Dedup-format
 * handling sits alongside, with one check and two reconcile methods, and binary download locations
 * are resolved as an Optional.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class BundleService {

    public abstract Bundle getBundle(String bundleId);

    public abstract Collection<Bundle> getBundles();

    public abstract Collection<Bundle> getBundlesByType(BundleType type);

    /**
     * The two filter methods take the bundles to filter as a parameter and return a List.
     */
    public abstract List<Bundle> filterBundlesByProductType(String productType, Collection<Bundle> availableBundles);

    public abstract List<Bundle> filterBundlesByProductTypeAndDownloadStatus(String productType, Collection<Bundle> bundles,
                                                                             DownloadStatus downloadStatus);

    public abstract Collection<Bundle> getBundlesByDownloadStatus(DownloadStatus downloadStatus);

    public abstract Collection<String> getBundleIdsByDownloadStatus(DownloadStatus downloadStatus);

    public abstract Collection<Bundle> getBundlesByTypeAndDownloadStatus(BundleType type, DownloadStatus downloadStatus);

    public abstract Bundle registerBundle(Bundle newBundle);

    /**
     * deleteBundle and deleteBundleFromStorage are separate operations that take the same bundle
     * id.
     */
    public abstract void deleteBundle(String bundleId);

    public abstract void updateBundleDownloadStatus(String bundleId, DownloadStatus newStatus);

    /**
     * This pair takes a software type, while the following pair takes a bundle id.
     */
    public abstract boolean doesSupportMultipleUpgrade(BundleSoftwareType bundleSoftwareType);

    public abstract boolean doesSupportClusterSelectionUpgrade(BundleSoftwareType bundleSoftwareType);

    public abstract boolean isMultipleUpgradeSupported(String bundleId);

    public abstract boolean isClusterSelectionSupported(String bundleId);

    public abstract BundleSoftwareType getSoftwareSupportingClusterSelection(String bundleId);

    /**
     * Unlike the boolean queries above, these three return the boxed Boolean type.
     */
    public abstract Boolean containsClusterComponentUpgrade(String bundleId);

    public abstract Boolean doesBundleContainEsxSoftware(String bundleId);

    public abstract Boolean doesBundleContainHcxManagerSoftware(String bundleId);

    public abstract Bundle getBundleByTypeAndVersion(BundleType bundleType, VMwareProductVersion version);

    public abstract boolean isBundleRegisteredWithDedupFormat(Bundle newBundle);

    public abstract Bundle updateAndGetReconciledDedupBundle(Bundle bundle);

    /**
     * The result is an Optional, so callers must handle an empty result when no location applies.
     */
    public abstract Optional<String> getBundleBinaryDownloadLocation(String productVersion, String productType,
                                                                     ImageType imageType, ProductBinary privateCloudBinary);

    public abstract Bundle getReconciledDedupBundle(Bundle bundle);

    public abstract void deleteBundleFromStorage(String bundleId);

    public abstract Bundle cloneBundle(String sourceBundleId, String targetBundleId);
}
