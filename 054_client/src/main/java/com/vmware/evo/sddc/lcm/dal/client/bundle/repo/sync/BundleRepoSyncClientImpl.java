/*
 * Stores bundle repo sync records as one pretty-printed JSON string per sync id, converting
 * between the model and the persisted entity with the shared Gson instance. Creation needs CREATED
 * status and refuses while any stored sync is CREATED or INPROGRESS. Updates replace the stored
 * JSON until the stored status becomes FAILED or SUCCESS. Every public method is synchronized on
 * the bean, so a method's checks and the save that follows them do not interleave with other calls
 * on the same instance. Reads always deserialize the JSON column, so callers get exactly what Gson
 * wrote.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.repo.sync;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleRepoSyncClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.repo.sync.BundleRepoSyncRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSync;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class BundleRepoSyncClientImpl extends BundleRepoSyncClient {

    private final Logger logger = LcmLogger.getLogger(BundleRepoSyncClientImpl.class);
    /**
     * Used for both directions: toJson when writing and fromJson when reading, so only fields Gson
     * serializes survive a round trip.
     */
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private BundleRepoSyncRepository bundleRepoSyncRepository;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public synchronized BundleRepoSync createBundleRepoSync(BundleRepoSync bundleRepoSync) {

        if (bundleRepoSync == null) {
            throw new RuntimeException("bundleRepoSync cannot be null");
        }
        if (StringUtils.isEmpty(bundleRepoSync.getRepoSyncId())) {
            throw new RuntimeException("repo sync id cannot be empty");
        }
        if (bundleRepoSync.getStatus() != BundleRepoSyncStatus.CREATED) {
            throw new RuntimeException("Invalid bundle repo sync status " + bundleRepoSync.getStatus());
        }
        // The lookup re-enters this object's monitor from inside a synchronized method, which Java
        // permits because the lock is reentrant.
        if (getBundleRepoSyncBySyncId(bundleRepoSync.getRepoSyncId()) != null) {
            throw new RuntimeException("bundle repo sync already exists with same id");
        }
        // Active means CREATED or INPROGRESS: a stored INPROGRESS sync blocks creating a new one
        // even under a different id, while a stored SUCCESS or FAILED sync does not.
        Collection<BundleRepoSync> rBundleRepoSync = this.getAllActiveBundleRepoSyncs();
        if (rBundleRepoSync != null && !rBundleRepoSync.isEmpty()) {
            throw new RuntimeException("Bundle repo sync already exists");
        }

        // The entity holds only the id and the whole model as JSON, so the status checked
        // elsewhere lives inside that JSON.
        com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync dBundleRepoSync = new com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync(bundleRepoSync.getRepoSyncId(), gson.toJson(bundleRepoSync));
        this.bundleRepoSyncRepository.save(dBundleRepoSync);
        // Returns a fresh read of the stored row rather than the argument, so the caller sees what
        // was persisted.
        return this.getBundleRepoSyncBySyncId(bundleRepoSync.getRepoSyncId());
    }

    @Override
    public synchronized BundleRepoSync getBundleRepoSyncBySyncId(String repoSyncId) {

        // A missing row gives null rather than an exception, which createBundleRepoSync relies on
        // for its duplicate check.
        com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync dBundleRepoSync = this.bundleRepoSyncRepository
                .findById(repoSyncId)
                .orElse(null);
        if (dBundleRepoSync == null) {
            return null;
        }

        return gson.fromJson(dBundleRepoSync.getBundleRepoSyncJson(), BundleRepoSync.class);
    }

    @Override
    public synchronized Collection<BundleRepoSync> getAllActiveBundleRepoSyncs() {

        // Every row is deserialized and then filtered by status in memory, so the cost grows with
        // the whole table.
        List<BundleRepoSync> rBundleRepoSyncs = Lists.newArrayList();
        Iterable<com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync> dRepoSyncs = this.bundleRepoSyncRepository
                .findAll();
        for (com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync dRepoSync : dRepoSyncs) {
            BundleRepoSync bundleRepoSync = gson.fromJson(dRepoSync.getBundleRepoSyncJson(), BundleRepoSync.class);
            BundleRepoSyncStatus bundleRepoSyncStatus = bundleRepoSync.getStatus();
            if (bundleRepoSyncStatus != BundleRepoSyncStatus.CREATED &&
                    bundleRepoSyncStatus != BundleRepoSyncStatus.INPROGRESS) {
                continue;
            }
            rBundleRepoSyncs.add(bundleRepoSync);
        }

        return rBundleRepoSyncs;
    }

    @Override
    public synchronized Collection<BundleRepoSync> getAllBundleRepoSyncs() {

        // No status filter: rows in any status come back, in whatever order findAll yields.
        List<BundleRepoSync> rBundleRepoSyncs = Lists.newArrayList();
        Iterable<com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync> dRepoSyncs = this.bundleRepoSyncRepository
                .findAll();
        for (com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync dRepoSync : dRepoSyncs) {
            rBundleRepoSyncs.add(gson.fromJson(dRepoSync.getBundleRepoSyncJson(), BundleRepoSync.class));
        }

        return rBundleRepoSyncs;
    }

    @Override
    public synchronized BundleRepoSync updateBundleRepoSync(BundleRepoSync bundleRepoSync) {

        if (bundleRepoSync == null) {
            throw new RuntimeException("BundleRepoSync cannot be null");
        }

        // CREATED is accepted only at creation; an update must carry a later status.
        if (bundleRepoSync.getStatus() == BundleRepoSyncStatus.CREATED) {
            throw new RuntimeException("Invalid bundleRepoSync status");
        }

        com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync.BundleRepoSync savedBundleRepoSync = this.bundleRepoSyncRepository
                .findById(bundleRepoSync.getRepoSyncId())
                .orElse(null);
        if (savedBundleRepoSync == null) {
            throw new RuntimeException("BundleRepoSync not found");
        }

        BundleRepoSync dBundleRepoSync = gson.fromJson(savedBundleRepoSync.getBundleRepoSyncJson(), BundleRepoSync.class);
        // The stored status, not the incoming one, decides finality: stored INPROGRESS updated to
        // SUCCESS passes, and any later update to that sync then throws.
        if (dBundleRepoSync.getStatus() == BundleRepoSyncStatus.FAILED ||
                dBundleRepoSync.getStatus() == BundleRepoSyncStatus.SUCCESS) {
            throw new RuntimeException("BundleRepoSync is already in final status " + dBundleRepoSync.getStatus().name());
        }

        // The whole JSON is replaced by the argument; no field of the stored copy is merged in.
        savedBundleRepoSync.setBundleRepoSyncJson(gson.toJson(bundleRepoSync));
        this.bundleRepoSyncRepository.save(savedBundleRepoSync);

        return this.getBundleRepoSyncBySyncId(bundleRepoSync.getRepoSyncId());
    }

    @Override
    public synchronized void truncateBundleRepoSync() {
        // The truncate runs in its own programmatic transaction, committed on success and rolled
        // back on any exception; the rethrow compiles without a throws clause because only
        // unchecked exceptions can reach this catch.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            this.bundleRepoSyncRepository.truncateBundleRepoSync();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table bundle_repo_sync", e);
            transactionManager.rollback(status);
            throw e;
        }
    }
}
