/*
 * Defines the contract for putting a bundle's artifacts into a backend store and for resolving,
 * creating and cloning per-bundle manifest directories. Every path-returning method takes a bundle
 * id, and storeBundle returns the catalog describing what was stored.
 */
package com.vmware.evo.sddc.lcm.file.bundle.client;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;

import java.io.File;
import java.io.IOException;

/**
 * Subclasses supply the store layout, so callers can work against this type without knowing where
 * bundles live.
 */
public abstract class BundleFileClient {

    /**
     * Stores a bundle to the backend store
     *
     * @param bundleManifest raw bundle manifest
     * @param bundleFilePath bundle file path
     * @param skipDelete     skip delete
     */
    public abstract BundleCatalog storeBundle(Bundle bundleManifest,
                                              String bundleFilePath,
                                              boolean skipDelete)
        throws BundleRepoFileNotFoundException,
            BundleRepoWriteFailureException,
            BundleRepoMountFailureException;

    /**
     * Delete an existing bundle
     *
     * @param bundleCatalog bundle catalog
     */
    public abstract void deleteBundle(BundleCatalog bundleCatalog);

    public abstract File getBundleManifestDirPath(String bundleId);

    public abstract void ensureBundleManifestDir(String bundleId) throws IOException;

    public abstract File getBundleManifestFilePath(String bundleId, String manifestName);

    /**
     * Returns the directory that receives the copied content for the cloned bundle id.
     */
    public abstract File cloneBundleFiles(String sourceBundleId, String clonedBundledId) throws IOException, BundleRepoWriteFailureException;
}
