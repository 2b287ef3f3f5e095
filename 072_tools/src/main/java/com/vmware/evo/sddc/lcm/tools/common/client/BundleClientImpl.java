/*
 * Serves bundle lookups for the lcm tools by fetching a REST-model bundle through the API adapter
 * and converting it into the lcm Bundle model. In getBundle, the adapter's result goes straight to
 * BundleDissemblers.fromBundle, and any exception raised along that path becomes a null result.
 * Both collaborators are set through the Lombok all-arguments constructor and must be non-null
 * before getBundle is called.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@AllArgsConstructor
public class BundleClientImpl extends BundleClient {

    /**
     * Source of REST-model bundles; whatever its getBundle returns is passed unchanged to
     * bundleDissembler for conversion.
     */
    private BundleApiAdapter bundleApiAdapter;
    private BundleDissemblers bundleDissembler;

    /**
     * Returns null instead of throwing when either the adapter call or the conversion fails, so
     * callers must null-check. For example, a component with a null type makes fromBundle throw
     * InvalidStateException, which is caught here.
     */
    public Bundle getBundle(final String bundleId) {
        try {
            log.debug("Getting bundles with id {}", bundleId);
            final com.vmware.vcf.rest.api.model.v1.bundles.Bundle restBundle = this.bundleApiAdapter.getBundle(bundleId);

            return this.bundleDissembler.fromBundle(restBundle);
        } catch (Exception ignored) {
            log.debug("Ignoring this exception while fetching all the bundles info {}", bundleId, ignored);

            return null;
        }
    }

    public Bundle getBundleByTypeAndVersion(String type, BundleVersion bundleVersion, BundleSoftwareType component, ImageType imageType) {
        return null;
    }

    public Collection<Bundle> getBundles() {
        return null;
    }

    public Collection<String> getBundleIdsAsc() {
        return null;
    }

    public Collection<Bundle> getBundlesByType(String type) {
        return null;
    }

    public Collection<Bundle> getBundlesByDownloadStatus(String downloadStatus) {
        return null;
    }

    public Collection<Bundle> getBundlesByTypeAndDownloadStatus(String type, String downloadStatus) {
        return null;
    }

    public Bundle insertBundle(Bundle bundle) {
        return null;
    }

    public void importBundle(Bundle bundle) {
    }

    public void deleteBundle(String bundleId) {
    }

    public void truncateBundle() {
    }

    public Bundle updateBundleDownloadStatus(String bundleId, String downloadStatus) {
        return null;
    }

    public Collection<Bundle> getBundlesByImageTypeAndDownloadStatus(ImageType imageType, String downloadStatus) {
        return null;
    }

    public boolean isBundleManifestPresent(String bundleId) {
        return false;
    }

    public Collection<String> getBundleIdsByDownloadStatus(String downloadStatus) {
        return null;
    }

}
