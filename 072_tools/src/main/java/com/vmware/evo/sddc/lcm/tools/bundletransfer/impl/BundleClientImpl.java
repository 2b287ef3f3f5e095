/*
 * Satisfies the BundleClient contract without keeping any bundle data: every lookup and
 * insertBundle return null, isBundleManifestPresent returns false, and import, delete and truncate
 * change nothing. No state is shared between calls, so a bundle passed to insertBundle or
 * importBundle is never returned by a later query.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.image.ImageType;

import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class BundleClientImpl extends BundleClient {
    @Override
    public Bundle getBundle(String bundleId) {
        return null;
    }

    @Override
    public Bundle getBundleByTypeAndVersion(String type,
                                            BundleVersion bundleVersion,
                                            BundleSoftwareType component,
                                            ImageType imageType) {
        return null;
    }

    @Override
    public Collection<Bundle> getBundles() {
        return null;
    }

    @Override
    public Collection<String> getBundleIdsAsc() {
        return null;
    }

    @Override
    public Collection<Bundle> getBundlesByType(String type) {
        return null;
    }

    @Override
    public Collection<Bundle> getBundlesByDownloadStatus(String downloadStatus) {
        return null;
    }

    @Override
    public Collection<Bundle> getBundlesByTypeAndDownloadStatus(String type, String downloadStatus) {
        return null;
    }

    @Override
    public Bundle insertBundle(Bundle bundle) {
        return null;
    }

    @Override
    public void importBundle(Bundle bundle) {

    }

    @Override
    public void deleteBundle(String bundleId) {

    }

    @Override
    public void truncateBundle() {

    }

    /**
     * Returns null rather than the updated bundle, and the status is not stored.
     */
    @Override
    public Bundle updateBundleDownloadStatus(String bundleId, String downloadStatus) {
        return null;
    }

    @Override
    public Collection<Bundle> getBundlesByImageTypeAndDownloadStatus(ImageType imageType, String downloadStatus) {
        return null;
    }

    /**
     * Always false, so code that checks for a manifest first takes the absent branch for every
     * bundle id.
     */
    @Override
    public boolean isBundleManifestPresent(String bundleId) {
        return false;
    }

    @Override
    public Collection<String> getBundleIdsByDownloadStatus(String downloadStatus) {
        return null;
    }
}
