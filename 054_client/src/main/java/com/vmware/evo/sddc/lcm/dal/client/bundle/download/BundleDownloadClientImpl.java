/*
 * Persists bundle download records through BundleDownloadByIdRepository and keeps the owning
 * bundle's download status in step through BundleClient. Writes go from the model through
 * BundleDownloadDissemblers (or direct setters) to the repository, and reads go from the
 * repository through BundleDownloadAssemblers back to the model. createDownload and updateDownload
 * run the row write and the bundle status update in one programmatic transaction, commit, and only
 * then raise bundleDownloadSchedulerTrigger for a SCHEDULED status. importDownload raises the same
 * flag without a transaction. Most methods are synchronized on this instance; the flag getter and
 * setter are not.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.download;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.BundleRepository;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.download.BundleDownloadByIdRepository;
import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.dal.model.bundle.download.BundleDownloadById;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class BundleDownloadClientImpl extends BundleDownloadClient {
    private final Logger logger = LcmLogger.getLogger(BundleDownloadClientImpl.class);

    @Autowired
    private BundleClient bundleClient;
    @Autowired
    private BundleRepository bundleRepository;
    @Autowired
    private BundleDownloadAssemblers bundleDownloadAssemblers;
    @Autowired
    private BundleDownloadDissemblers bundleDownloadDissemblers;
    @Autowired
    private BundleDownloadByIdRepository bundleDownloadByIdRepository;
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Set to true only when a SCHEDULED download is created, imported or updated. Nothing in this
     * class sets it back to false except the public setter, so clearing it is up to the caller.
     */
    private boolean bundleDownloadSchedulerTrigger = false;

    public boolean getBundleDownloadSchedulerTrigger() {
        return bundleDownloadSchedulerTrigger;
    }

    public void setBundleDownloadSchedulerTrigger(boolean bundleDownloadSchedulerTrigger) {
        this.bundleDownloadSchedulerTrigger = bundleDownloadSchedulerTrigger;
    }

    public BundleDownloadClientImpl() {
    }

    /**
     * Create BundleDownload entry in database.
     * Update the bundle's download status.
     * set the trigger for the main scheduler loop to start downloading.
     *
     * @param bundleDownload
     * @return
     */

    @SuppressWarnings("all")
    public synchronized BundleDownload createDownload(BundleDownload bundleDownload) {
        if (bundleDownload == null) {
            return null;
        }

        // The transaction opens before the bundle lookup so the row save, the re-read and the
        // bundle status update commit or roll back together. On any exception it logs, rolls back
        // and rethrows the same exception.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Bundle dBundle = bundleRepository.findById(bundleDownload.getBundleId()).orElse(null);
            if (dBundle == null) {
                throw new RuntimeException(String.format(
                        "Bundle with ID %s is not found", bundleDownload.getBundleId()));
            }
            // A new random UUID becomes the download ID, so any ID on the input is ignored. Only
            // bundle ID, scheduled time and status are carried over; start time, end time and
            // error from the input are not.
            BundleDownload bundleDownloadWithId = new BundleDownload(UUID.randomUUID().toString(),
                    bundleDownload.getBundleId(), bundleDownload.getScheduledTime(), bundleDownload.getStatus());
            BundleDownloadById dBundleDownloadById = bundleDownloadDissemblers.toBundleDownloadById(bundleDownloadWithId, dBundle);
            bundleDownloadByIdRepository.save(dBundleDownloadById);
            // The saved row is re-read inside the transaction, so the returned object shows
            // exactly what was stored under the new ID.
            BundleDownload downloadCreated = bundleDownloadAssemblers.toBundleDownloadFromBundleDownloadById(
                    bundleDownloadByIdRepository.findById(bundleDownloadWithId.getDownloadId()).orElse(null));
            // getStatus must be non-null here because name() is called on it. The bundle's own
            // download status is set to the same name as the new row.
            bundleClient.updateBundleDownloadStatus(bundleDownload.getBundleId(), bundleDownload.getStatus().name());
            transactionManager.commit(status);
            // The flag is raised only after commit, so the scheduler is not woken for a download
            // that rolled back.
            if (bundleDownload.getStatus() == DownloadStatus.SCHEDULED) {
                bundleDownloadSchedulerTrigger = true;
            }
            return downloadCreated;
        } catch (Exception e) {
            logger.error("Error occurred when creating BundleDownload", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Import a download info related to an existing bundle in database.
     *
     * @param bundleDownload
     */
    public synchronized void importDownload(BundleDownload bundleDownload) {
        // Unlike createDownload, a null input throws here. The caller's download ID is kept, so an
        // imported record keeps its identity.
        if (bundleDownload == null) {
            throw new RuntimeException("bundleDownload cannot be null");
        }
        Bundle dBundle = bundleRepository.findById(bundleDownload.getBundleId()).orElse(null);
        if (dBundle == null) {
            throw new RuntimeException(String.format("Bundle with ID %s is not found", bundleDownload.getBundleId()));
        }
        BundleDownloadById bundleDownloadById =
                bundleDownloadByIdRepository.findById(bundleDownload.getDownloadId()).orElse(null);
        // An existing row with this ID is overwritten field by field, including its bundle.
        // Otherwise a new row is built with the same values. Either way null start, end or error
        // in the input are stored as null.
        if (bundleDownloadById != null){
            logger.info("Update existing bundle download with download ID {} in database", bundleDownload.getDownloadId());
            bundleDownloadById.setBundle(dBundle);
            bundleDownloadById.setScheduledTime(new Date(bundleDownload.getScheduledTime()));
            bundleDownloadById.setStartTime(bundleDownload.getStartTime() == null ?
                    null : new Date(bundleDownload.getStartTime()));
            bundleDownloadById.setEndTime(bundleDownload.getEndTime() == null ?
                    null : new Date(bundleDownload.getEndTime()));
            bundleDownloadById.setStatus(bundleDownload.getStatus().name());
            bundleDownloadById.setDownloadErrorJsonBlob(bundleDownload.getDownloadError() == null ?
                    null : GsonUtil.fromObject(bundleDownload.getDownloadError()));
        }else {
            logger.info("Save new bundle download with download ID {} in database", bundleDownload.getDownloadId());
            bundleDownloadById = new BundleDownloadById(bundleDownload.getDownloadId(), dBundle,
            new Date(bundleDownload.getScheduledTime()),
            bundleDownload.getStartTime() == null ? null : new Date(bundleDownload.getStartTime()),
            bundleDownload.getEndTime() == null ? null : new Date(bundleDownload.getEndTime()),
            bundleDownload.getStatus().name(),
            bundleDownload.getDownloadError() == null ?
                    null : GsonUtil.fromObject(bundleDownload.getDownloadError()));
        }
        // No transaction wraps this save, and the bundle's download status is not updated, unlike
        // in createDownload and updateDownload.
        bundleDownloadByIdRepository.save(bundleDownloadById);

        if (bundleDownload.getStatus() == DownloadStatus.SCHEDULED) {
            bundleDownloadSchedulerTrigger = true;
        }
    }

    public synchronized BundleDownload getDownload(String downloadId) {
        if (downloadId == null) {
            return null;
        }
        return bundleDownloadAssemblers.toBundleDownloadFromBundleDownloadById(
                bundleDownloadByIdRepository.findById(downloadId).orElse(null));
    }

    /**
     * IDs with no stored row are skipped silently, so the result can be shorter than the input.
     * The order follows the input's iteration order.
     */
    public synchronized Collection<BundleDownload> getDownloads(Collection<String> downloadIds) {
        if (downloadIds == null) {
            return null;
        }
        Collection<BundleDownloadById> listOfdBundleDownloadById = new ArrayList<>();
        for (String downloadId : downloadIds) {
            BundleDownloadById dBundleDownloadById =
                    bundleDownloadByIdRepository.findById(downloadId).orElse(null);
            if (dBundleDownloadById != null) {
                listOfdBundleDownloadById.add(dBundleDownloadById);
            }
        }
        return bundleDownloadAssemblers.toBundleDownloadsFromBundleDownloadByIds(listOfdBundleDownloadById);
    }

    public synchronized Collection<BundleDownload> getDownloadsByStatus(DownloadStatus status) {
        if (status == null) {
            return null;
        }

        // FAILED is answered by getFailedDownloads. It returns at most one failed download per
        // bundle whose bundle status is FAILED, rather than every FAILED row.
        if (status.equals(DownloadStatus.FAILED)) {
            return getFailedDownloads();
        }
        // Other statuses return every row with that status name, sorted ascending by
        // scheduledTime.
        List<BundleDownloadById> dBundleDownloads = bundleDownloadByIdRepository
                .findByDownloadStatus(status.name(), 
                                      Sort.by("scheduledTime"));
        return bundleDownloadAssemblers.toBundleDownloadsFromBundleDownloadByIds(dBundleDownloads);
    }

    /**
     * Returns SCHEDULED rows that the repository's findByStatusAndTime matches for the given time,
     * sorted ascending by scheduledTime. A null time returns null.
     */
    public synchronized Collection<BundleDownload> findScheduledBundleDownloads(Long time) {
        if (time == null) {
            return null;
        }
        List<BundleDownloadById> dBundleDownloads =
                bundleDownloadByIdRepository.findByStatusAndTime(
                        DownloadStatus.SCHEDULED.name(), new Date(time), 
                        Sort.by("scheduledTime"));
        return bundleDownloadAssemblers.toBundleDownloadsFromBundleDownloadByIds(dBundleDownloads);
    }

    /**
     * Update BundleDownload entry in database.
     * Update the bundle's download status.
     * set the trigger for the main scheduler loop to do something.
     *
     * @param bundleDownload
     * @return
     */
    @SuppressWarnings("all")
    public synchronized BundleDownload updateDownload(BundleDownload bundleDownload) {
        if (bundleDownload == null) {
            return null;
        }

        // Same transaction pattern as createDownload: save, bundle status update, then commit,
        // with rollback and rethrow on any exception.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            BundleDownloadById dBundleDownloadById =
                    bundleDownloadByIdRepository.findById(bundleDownload.getDownloadId()).orElse(null);
            // Updating needs an existing row. The download ID must already exist, for example from
            // createDownload or importDownload.
            if (dBundleDownloadById == null) {
                throw new RuntimeException("BundleDownload Should be present before trying to update");
            }

            // Only start time, end time, status and error are overwritten; the bundle and
            // scheduled time stay as stored. A null start or end in the input clears the stored
            // value.
            dBundleDownloadById.setStartTime(bundleDownload.getStartTime() == null ?
                    null : new Date(bundleDownload.getStartTime()));
            dBundleDownloadById.setEndTime(bundleDownload.getEndTime() == null ?
                    null : new Date(bundleDownload.getEndTime()));
            dBundleDownloadById.setStatus(bundleDownload.getStatus().name());
            dBundleDownloadById.setDownloadErrorJsonBlob(bundleDownload.getDownloadError() == null ?
                    null : GsonUtil.fromObject(bundleDownload.getDownloadError()));
            bundleDownloadByIdRepository.save(dBundleDownloadById);

            // The bundle ID comes from the input, not from the stored row, so the two must agree
            // for the right bundle to be updated.
            bundleClient.updateBundleDownloadStatus(bundleDownload.getBundleId(), bundleDownload.getStatus().name());

            transactionManager.commit(status);
            if (bundleDownload.getStatus() == DownloadStatus.SCHEDULED) {
                bundleDownloadSchedulerTrigger = true;
            }
        } catch (Exception e) {
            logger.error("Error occurred when updating BundleDownload", e);
            transactionManager.rollback(status);
            throw e;
        }
        // The result is read back after the commit, outside the transaction, so it shows the
        // committed row.
        return bundleDownloadAssemblers.toBundleDownloadFromBundleDownloadById(
                bundleDownloadByIdRepository.findById(bundleDownload.getDownloadId()).orElse(null));
    }

    /**
     * Delete a download in database.
     *
     * @param downloadId
     */
    @Override
    public synchronized void deleteDownload(String downloadId) {
        // A null ID throws, while an ID with no row returns silently, so deleting twice is
        // harmless.
        if (downloadId == null) {
            throw new RuntimeException("Download ID cannot be null");
        }
        BundleDownloadById dBundleDownloadById = bundleDownloadByIdRepository.findById(downloadId).orElse(null);
        if (dBundleDownloadById != null) {
            bundleDownloadByIdRepository.deleteById(downloadId);
        }
    }

    /**
     * Find downloads by bundleId in database.
     *
     * @param bundleId
     *
     */
    @Override
    public synchronized Collection<BundleDownload> getDownloadsByBundleId(String bundleId) {
        // bundleId is not null-checked and goes straight to the repository query. Results are
        // sorted ascending by scheduledTime.
        List<BundleDownloadById> dBundleDownloads = bundleDownloadByIdRepository
        .findByBundleId(bundleId, Sort.by("scheduledTime"));
        return bundleDownloadAssemblers.toBundleDownloadsFromBundleDownloadByIds(dBundleDownloads);
    }

    /**
     * This changes the caller's object in place, setting CANCELLED and the current time as end
     * time, and then updates the row. The nested call to updateDownload takes the same monitor
     * again, which Java allows because monitors are reentrant.
     */
    public synchronized void cancelDownload(BundleDownload bundleDownload) {
        bundleDownload.setStatus(DownloadStatus.CANCELLED);
        bundleDownload.setEndTime(System.currentTimeMillis());
        updateDownload(bundleDownload);
    }

    public synchronized Collection<BundleDownload> getFailedDownloads() {
        Collection<BundleDownload> rBundleDownloads = Lists.newArrayList();
        // Starts from bundles whose own download status is FAILED. A bundle that was retried and
        // is now in another state is left out even if it has older failed rows.
        Collection<com.vmware.evo.sddc.lcm.model.bundle.Bundle> failedBundles =
        bundleClient.getBundlesByDownloadStatus(DownloadStatus.FAILED.name());
        for (com.vmware.evo.sddc.lcm.model.bundle.Bundle b : failedBundles) {
            // For each such bundle, its FAILED rows are sorted by scheduledTime descending, so the
            // first element is the most recently scheduled failure.
            List<BundleDownloadById> dBundleDownloads =
                    bundleDownloadByIdRepository.findByBundleIdAndDownloadStatus(b.getBundleId(),
                                                                                 DownloadStatus.FAILED.name(),
                                                                                 Sort.by(Sort.Direction.DESC, "scheduledTime"));
            if (dBundleDownloads != null && !dBundleDownloads.isEmpty()) {
                BundleDownloadById dBundleDownload = dBundleDownloads.iterator().next();
                rBundleDownloads.add(bundleDownloadAssemblers.toBundleDownloadFromBundleDownloadById(dBundleDownload));
            }
        }
        return rBundleDownloads;
    }

    public synchronized Collection<BundleDownload> getCompletedDownloadsSince(Long time) {
        // Collects every row in a terminal status (SUCCESS, FAILED or CANCELLED) before filtering,
        // because the repository is queried by status, not by end time.
        Sort sort = Sort.by("scheduledTime");
        List<BundleDownloadById> dBundleDownloads = Lists.newArrayList();
        dBundleDownloads.addAll(
            bundleDownloadByIdRepository.findByDownloadStatus(DownloadStatus.SUCCESS.name(), sort));
        dBundleDownloads.addAll(
            bundleDownloadByIdRepository.findByDownloadStatus(DownloadStatus.FAILED.name(),  sort));
        dBundleDownloads.addAll(
            bundleDownloadByIdRepository.findByDownloadStatus(DownloadStatus.CANCELLED.name(), sort));

        // Keeps rows whose end time is at or after time, then sorts by end time ascending. Rows
        // with no end time are dropped. For example, with time 1000 and end times 1500, 900 and
        // 1000, the result is the rows ending at 1000 and 1500, in that order.
        dBundleDownloads = dBundleDownloads.stream()
                                .filter(x -> (x.getEndTime() != null && x.getEndTime().getTime() >= time))
                                .sorted((o1, o2) -> (o1.getEndTime().compareTo(o2.getEndTime())))
                                .collect(Collectors.toList());
        return bundleDownloadAssemblers.toBundleDownloadsFromBundleDownloadByIds(dBundleDownloads);
    }

    public synchronized void truncateBundleDownloadById() {
        // The table is truncated in its own transaction, which is rolled back on failure and the
        // exception rethrown.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            bundleDownloadByIdRepository.truncateBundleDownloadById();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table bundledownload_by_id", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    public void truncateBundleDownloadByStatusAndTimeAndId() {

    }

    public void truncateBundleDownloadByIdAndTimeAndDownloadId() {

    }
}
