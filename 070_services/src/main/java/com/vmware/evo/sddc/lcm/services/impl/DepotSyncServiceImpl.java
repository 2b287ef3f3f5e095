/*
 * Runs a depot sync, a bundle manifest download followed by a compatibility data download, on a
 * single background thread, and records its outcome in atomic fields that getSyncInfo reports.
 * sync checks preconditions on the caller's thread, throwing on failure, then submits the work and
 * returns its Future. A call while a run is active gets an already completed SYNC_IN_PROGRESS
 * result instead of a new run. The task delegate marks run start and end and supplies the last end
 * time.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.depot.DepotSyncStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.BundleManifestDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.DepotSyncService;
import com.vmware.evo.sddc.lcm.services.spi.VmwareCompatibilityDataDownloadService;
import com.vmware.vcf.actuator.ControllableScheduledTaskDelegate;
import com.vmware.vcf.rest.api.model.v1.depots.DepotSyncInfo;

import java.time.Instant;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DepotSyncServiceImpl implements DepotSyncService {
    /**
     * The %d is filled by the thread factory with a sequence number for each thread it creates.
     */
    private static final String DEPOT_SYNC_THREAD_POOL_NAME_FORMAT = "DepotSync-%d";

    private final BundleManifestDownloadService         bundleManifestDownloadService;
    private final VmwareCompatibilityDataDownloadService vmwareCompatibilityDataDownloadService;
    private final ExecutorService                       executorService;
    private final ControllableScheduledTaskDelegate     taskDelegate;
    private final ServicesConfigServiceImpl             servicesConfigService;

    /**
     * Starts as UNSYNCED; written by the calling thread and the worker and read by getSyncInfo
     * without locking, hence the atomic references.
     */
    private final AtomicReference<DepotSyncStatus>      depotSyncStatus = new AtomicReference<>(DepotSyncStatus.UNSYNCED);
    private final AtomicReference<String>               depotSyncErrorMessage = new AtomicReference<>();

    @Autowired
    public DepotSyncServiceImpl(
            BundleManifestDownloadService bundleManifestDownloadService,
            VmwareCompatibilityDataDownloadService vmwareCompatibilityDataDownloadService,
            ServicesConfigServiceImpl servicesConfigService
    ) {
        this.bundleManifestDownloadService = bundleManifestDownloadService;
        this.vmwareCompatibilityDataDownloadService = vmwareCompatibilityDataDownloadService;
        // A single worker thread means submitted runs execute one at a time.
        executorService = Executors.newSingleThreadExecutor(
                BasicThreadFactory.builder().namingPattern(DEPOT_SYNC_THREAD_POOL_NAME_FORMAT).build()
        );
        taskDelegate = new ControllableScheduledTaskDelegate();
        this.servicesConfigService          = servicesConfigService;
    }

    @Override
    public boolean isSyncRunning() {
        return taskDelegate.isRunning();
    }

    @Override
    public Future<DepotSyncInfo> sync() throws LcmException {
        log.debug("Triggering bundle manifest download force sync.");

        // Fast path without the lock; the same check repeats inside the synchronized block before
        // anything is changed.
        if(taskDelegate.isRunning()) {
            log.info("Sync is already running.");
            return CompletableFuture.completedFuture(
                    new DepotSyncInfo(DepotSyncStatus.SYNC_IN_PROGRESS.name(), depotSyncErrorMessage.get(), null)
            );
        }

        synchronized (this) {
            if(taskDelegate.isRunning()) {
                log.info("Sync is already running.");
                return CompletableFuture.completedFuture(
                        new DepotSyncInfo(DepotSyncStatus.SYNC_IN_PROGRESS.name(), depotSyncErrorMessage.get(), null
                                ));
            }

            // A failed precondition records SYNC_FAILED with its message and rethrows to the
            // caller, so no task is submitted.
            try {
                validate();
            } catch (Exception ex) {
                depotSyncStatus.set(DepotSyncStatus.SYNC_FAILED);
                depotSyncErrorMessage.set(ex.getMessage());
                throw ex;
            }

            // Set before submission so getSyncInfo reports progress and no stale error while the
            // task waits for the thread.
            depotSyncStatus.set(DepotSyncStatus.SYNC_IN_PROGRESS);
            depotSyncErrorMessage.set(null);

            return executorService.submit(() -> {
                // Throwable is caught so any failure, errors included, becomes a SYNC_FAILED
                // result rather than an exceptional Future; finally records the run end on both
                // paths.
                try {
                    taskDelegate.recordStartRun();
                    log.info("Downloading bundle manifests.");
                    bundleManifestDownloadService.downloadBundleManifests();
                    log.info("Downloading and updating vvs metadata.");
                    vmwareCompatibilityDataDownloadService.downloadAndUpdate();
                    depotSyncStatus.set(DepotSyncStatus.SYNCED);
                    log.info("Depot sync completed successfully.");
                    // The error message was cleared before submission, so a successful result
                    // carries a null message.
                    return new DepotSyncInfo(DepotSyncStatus.SYNCED.name(), depotSyncErrorMessage.get(), null);
                } catch (Throwable e) {
                    log.error("Error occurred while running bundle manifest sync.", e);
                    depotSyncStatus.set(DepotSyncStatus.SYNC_FAILED);
                    depotSyncErrorMessage.set(e.getMessage());
                    return new DepotSyncInfo(DepotSyncStatus.SYNC_FAILED.name(), depotSyncErrorMessage.get(), null);
                } finally {
                    taskDelegate.recordEndRun();
                }
            });
        }
    }

    @Override
    public DepotSyncInfo getSyncInfo() {
        return new DepotSyncInfo(
                depotSyncStatus.get().name(), depotSyncErrorMessage.get(),
                taskDelegate.getLastRunEndTime().orElse(null));
    }

    /**
     * Checks run in order: maintenance mode, manifest polling enabled, depot user credentials
     * configured unless FDS is configured, and compatibility polling enabled. The first failing
     * check throws its own LcmErrorCode.
     */
    private void validate() throws LcmException {
        if (bundleManifestDownloadService.isLcmUnderMaintenance()) {
            log.debug("Lcm is in maintenance state.");
            throw new LcmException(LcmErrorCode.LCM_BUNDLE_MANIFEST_SYNC_MAINTENANCE_STATE);
        }

        if (!bundleManifestDownloadService.isManifestPollingEnabled()) {
            log.debug("Bundle manifest polling is disabled.");
            throw new LcmException(LcmErrorCode.LCM_BUNDLE_MANIFEST_SYNC_POLLING_DISABLED);
        }
        if(servicesConfigService.isFDSConfigured()){
            log.debug("FDS is configured, skip depot user credentials validation.");
        }else if (!bundleManifestDownloadService.isDepotUserCredentialsConfigured()) {
            log.debug("Depot user credentials are not configured.");
            throw new LcmException(LcmErrorCode.LCM_BUNDLE_MANIFEST_SYNC_DEPOT_USER_CREDS_NOT_CONFIGURED);
        }

        if (!vmwareCompatibilityDataDownloadService.isCompatibilityPollingEnabled()) {
            log.debug("VVS compatibility data polling is disabled.");
            throw new LcmException(LcmErrorCode.LCM_VMWARE_COMPATIBILITY_DATA_POLLING_DISABLED);
        }
    }
}
