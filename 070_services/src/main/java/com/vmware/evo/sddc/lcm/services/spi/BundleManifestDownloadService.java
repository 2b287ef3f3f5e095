/*
 * Declares manifest download operations together with the state checks around them: maintenance
 * mode, polling, configured depot credentials, permit count and reconciler readiness.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.depot.exception.InvalidLCMManifestException;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.io.File;
import java.util.Collection;

public interface BundleManifestDownloadService {

    boolean isLcmUnderMaintenance();

    boolean isManifestPollingEnabled();

    /**
     * Determines if any depot credentials are configured.
     *
     * @return true if credentials configured, false otherwise
     */
    boolean isDepotUserCredentialsConfigured();

    void downloadBundleManifests() throws LcmException;

    Collection<String> getDownloadedBundles();

    /**
     * Parses a manifest file into its REST model and signals a bad manifest with
     * InvalidLCMManifestException.
     */
    Manifest getRestManifestFromFile(File manifestFile) throws InvalidLCMManifestException;

    void downloadProductVersionCatalog(String productVersionCatalogVersion, String bundleReleaseVersion);

    int getAvailablePermits();

    boolean areReconcilerDependenciesReady();
}
