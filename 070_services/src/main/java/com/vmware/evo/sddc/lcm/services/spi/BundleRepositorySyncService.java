/*
 * Declares creation of bundle repository sync records and their lookup, either one by id or all as
 * a collection.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSync;

import java.util.Collection;

public abstract class BundleRepositorySyncService {

    public abstract BundleRepoSync createBundleRepoSync();

    public abstract BundleRepoSync getBundleRepoSync(String bundleRepoSyncId);

    public abstract Collection<BundleRepoSync> getBundleRepoSync();
}
