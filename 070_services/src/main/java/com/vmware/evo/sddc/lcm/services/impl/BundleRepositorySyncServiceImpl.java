/*
 * Starts and reads bundle repository sync records. Creating a sync persists a new record under a
 * random UUID and then passes the stored record's id to the async handler, which runs the sync.
 * Lookups by id or for all active syncs read through the sync client.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleRepoSyncClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSync;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleRepositorySyncService;

import java.util.Collection;
import java.util.UUID;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BundleRepositorySyncServiceImpl extends BundleRepositorySyncService {
    private final static Logger logger = LcmLogger.getLogger(BundleRepositorySyncServiceImpl.class);

    @Autowired
    BundleClient bundleClient;

    @Autowired
    BundleDownloadService bundleDownloadService;

    @Autowired
    BundleRepositorySyncServiceAsyncHandler bundleRepositorySyncServiceAsyncHandler;

    @Autowired
    private BundleRepoSyncClient bundleRepoSyncClient;

    @Override
    public BundleRepoSync createBundleRepoSync() {
        String repoSyncId = UUID.randomUUID()
                .toString();
        BundleRepoSync bundleRepoSync = new BundleRepoSync(repoSyncId);

        try {
            bundleRepoSync = bundleRepoSyncClient.createBundleRepoSync(bundleRepoSync);
        } catch (RuntimeException e) {
            logger.error("Could not start bundle repo sync", e);
            throw new LcmException(LcmErrorCode.BUNDLE_REPO_SYNC_CREATE_FAILED, "Could not start bundle repo sync", e);
        }
        // The sync starts only when the client returns a record, and it uses that record's id. A
        // null from the client is returned to the caller unchanged.
        if (bundleRepoSync != null) {
            bundleRepositorySyncServiceAsyncHandler.sync(bundleRepoSync.getRepoSyncId());
        }
        return bundleRepoSync;
    }

    @Override
    public BundleRepoSync getBundleRepoSync(String repoSyncId) {
        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);

        if (bundleRepoSync == null) {
            logger.error("Could not find repo sync with id = {}", repoSyncId);
            throw new LcmException(LcmErrorCode.BUNDLE_REPO_SYNC_NOT_FOUND, "Could not find repo sync");
        }
        return bundleRepoSync;
    }

    @Override
    public Collection<BundleRepoSync> getBundleRepoSync() {
        return bundleRepoSyncClient.getAllActiveBundleRepoSyncs();
    }
}
