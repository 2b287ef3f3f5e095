package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSync;

import java.util.Collection;

/**
 * This abstract class implements the LCM BundleRepoSync Data Access Layer.
 * <p>
 * The class provides CRUD operations for BundleRepoSync.
 *
 */
public abstract class BundleRepoSyncClient {

    /**
     * Save the specified bundle repo sync to the LCM repository.
     *
     * @param bundleRepoSync the bundle repo sync to be saved
     */
    public abstract BundleRepoSync createBundleRepoSync(BundleRepoSync bundleRepoSync);

    /**
     * Retrieve the bundle repo sync with the specified identifier.
     *
     * @param syncId the identifier of the specified bundle repo sync
     * @return the saved BundleRepoSync, if there is one with the specified id,
     * null otherwise.
     */
    public abstract BundleRepoSync getBundleRepoSyncBySyncId(String syncId);

    /**
     * Retrieve all bundle sync tasks that are not in terminal state from LCM Bundle repository.
     *
     * @return the collection of bundle sync tasks that are not in terminal state.
     */
    public abstract Collection<BundleRepoSync> getAllActiveBundleRepoSyncs();

    /**
     * Retrieve all bundle sync tasks from LCM Bundle repository.
     *
     * @return the collection of bundle sync tasks.
     */
    public abstract Collection<BundleRepoSync> getAllBundleRepoSyncs();

    /**
     * Update the specified bundle repo sync in the LCM Bundle Repo Sync repository.
     *
     * @param bundleRepoSync the bundle repo sync to be updated
     */
    public abstract BundleRepoSync updateBundleRepoSync(BundleRepoSync bundleRepoSync);

    /**
     * Removes all records in LCM BundleRepoSync repository.
     */
    public abstract void truncateBundleRepoSync();

}
