/*
 * Declares bundle catalog lookups, plus storing and cloning bundles in the bundle repository.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;

import java.util.Collection;

public abstract class BundleRepositoryService {

    public abstract BundleCatalog getBundleCatalog(String bundleId);

    public abstract Collection<BundleCatalog> getBundleCatalogs();

    /**
     * Stores the bundle at sourceLocation under bundleId and returns a BundleCatalog, taking a
     * force flag. A missing source file, a failed write and a failed mount each have their own
     * checked exception.
     */
    public abstract BundleCatalog storeBundle(String bundleId, String sourceLocation, boolean force)
            throws BundleRepoFileNotFoundException, BundleRepoWriteFailureException, BundleRepoMountFailureException;

    public abstract void cloneBundle(String sourceBundleId, String targetBundleId);
}
