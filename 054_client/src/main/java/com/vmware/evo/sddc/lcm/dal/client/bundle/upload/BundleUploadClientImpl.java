/*
 * Keeps bundle upload records, each an entity linked to its bundle row with start and end times, a
 * status name and the whole model as JSON, and keeps the bundle's download status in step with the
 * upload. createBundleUpload registers an unknown bundle, refuses a bundle that is INPROGRESS or
 * VALIDATING, cancels a scheduled download, saves the upload and marks the bundle VALIDATING, all
 * in one transaction. updateBundleUpload later moves a VALIDATING upload to SUCCESS or FAILED and
 * copies that status onto the bundle. importBundleUpload upserts a record without these status
 * rules. Reads deserialize the JSON column, and every public method is synchronized on the bean.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.upload;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.BundleRepository;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.upload.BundleUploadRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class BundleUploadClientImpl extends BundleUploadClient {

    private final Logger logger = LcmLogger.getLogger(BundleUploadClientImpl.class);
    /**
     * Shared by all methods: the JSON column written here is the only source for the models that
     * reads return.
     */
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private BundleRepository bundleRepository;

    @Autowired
    private BundleDownloadClient bundleDownloadClient;

    @Autowired
    private BundleUploadRepository bundleUploadRepository;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @SuppressWarnings("unused")
    @Autowired
    private FeatureRepository featureRepository;

    @Override
    public synchronized BundleUpload createBundleUpload(BundleUpload bundleUpload, Bundle bundle) {
        // Checks run before any transaction opens: a new upload needs ids, a start time,
        // VALIDATING status and a bundle whose id matches its own.
        if (bundleUpload == null) {
            throw new RuntimeException("bundleUpload cannot be null");
        }

        if (StringUtils.isEmpty(bundleUpload.getUploadId())) {
            throw new RuntimeException("uploadId cannot be empty");
        }

        if (StringUtils.isEmpty(bundleUpload.getBundleId())) {
            throw new RuntimeException("bundleId cannot be empty");
        }

        if (bundleUpload.getStartTime() == null) {
            throw new RuntimeException("start time cannot be null");
        }

        if (bundleUpload.getStatus() != DownloadStatus.VALIDATING) {
            throw new RuntimeException("Invalid bundle download status " + bundleUpload.getStatus());
        }

        if (bundle == null) {
            throw new RuntimeException("bundle cannot be null");
        }

        if (!bundleUpload.getBundleId().equals(bundle.getBundleId())) {
            throw new RuntimeException("bundle id mismatch");
        }

        // One transaction covers the duplicate check, bundle insert or download cancel, upload
        // save and status change, so any exception undoes all of them before being rethrown.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            if (this.getBundleUploadByUploadId(bundleUpload.getUploadId()) != null) {
                throw new RuntimeException("bundle upload already exists");
            }

            // The stored bundle's status chooses the path; an unknown bundle is inserted from the
            // argument instead.
            Bundle rBundle = bundleClient.getBundle(bundleUpload.getBundleId());
            if (rBundle != null) {
                // check if bundle is inprogress or still in validating state
                if (rBundle.getDownloadStatus() == DownloadStatus.INPROGRESS
                        || rBundle.getDownloadStatus() == DownloadStatus.VALIDATING) {
                    // Reported with the conflict error code carrying the bundle id, unlike the
                    // plain RuntimeExceptions used for argument checks.
                    throw new LcmException(
                            LcmErrorCode.BUNDLE_UPLOAD_CONFLICT.withArgs(bundleUpload.getBundleId()));
                }

                // check if bundle download is in scheduled state, then cancel the download
                if (rBundle.getDownloadStatus() == DownloadStatus.SCHEDULED) {
                    // Only the first SCHEDULED download found is deleted; if none is found the
                    // upload still proceeds.
                    BundleDownload rbundleDownload = getScheduledBundleDownload(rBundle.getBundleId());
                    if (rbundleDownload != null) {
                        bundleDownloadClient.deleteDownload(rbundleDownload.getDownloadId());
                    }
                }
            } else {
                bundleClient.insertBundle(bundle);
            }

            // The bundle entity is fetched by id so the upload row references the bundle row,
            // including one inserted just above; a null end time is stored as null.
            com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload =
                    new com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload(
                            bundleUpload.getUploadId(),
                            bundleRepository.findById(bundleUpload.getBundleId()).orElse(null
                            ),
                            new Date(bundleUpload.getStartTime()),
                            bundleUpload.getEndTime() == null ? null : new Date(bundleUpload.getEndTime()),
                            bundleUpload.getStatus().name(),
                            gson.toJson(bundleUpload));

            // The status name is stored twice, as its own column and inside the JSON copy.
            this.bundleUploadRepository.save(dBundleUpload);

            //Update bundle's status
            bundleClient.updateBundleDownloadStatus(bundle.getBundleId(), DownloadStatus.VALIDATING.toString());
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when creating BundleUpload", e);
            transactionManager.rollback(status);
            throw e;
        }

        // Read back after commit, outside the transaction, so the result reflects the committed
        // row.
        return this.getBundleUploadByUploadId(bundleUpload.getUploadId());
    }

    @Override
    public synchronized void importBundleUpload(BundleUpload bundleUpload) {
        if (bundleUpload == null) {
            throw new RuntimeException("bundleUpload cannot be null");
        }

        com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle dBundle = this.bundleRepository
                .findById(bundleUpload.getBundleId()).orElse(null);

        if (dBundle == null) {
            throw new RuntimeException(String.format("Bundle with ID %s is not found",
                    bundleUpload.getBundleId()));
        }

        com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload =
                this.bundleUploadRepository.findById(bundleUpload.getUploadId()).orElse(null);

        // For an existing upload every column, including the bundle link, is overwritten from the
        // argument.
        if (dBundleUpload != null) {
            logger.info("Update existing bundle upload with upload ID {} in database", bundleUpload.getUploadId());
            dBundleUpload.setBundle(dBundle);
            dBundleUpload.setStartTime(new Date(bundleUpload.getStartTime()));
            dBundleUpload.setEndTime(bundleUpload.getEndTime() == null
                    ? null
                    : new Date(bundleUpload.getEndTime()));
            dBundleUpload.setStatus(bundleUpload.getStatus().name());
            dBundleUpload.setBundleUploadJson(gson.toJson(bundleUpload));
        } else {
            logger.info("Save new bundle upload with upload ID {} in database", bundleUpload.getUploadId());
            dBundleUpload =
                    new com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload(bundleUpload.getUploadId(),
                            dBundle,
                            new Date(bundleUpload.getStartTime()),
                            bundleUpload.getEndTime() == null ? null : new Date(bundleUpload.getEndTime()),
                            bundleUpload.getStatus().name(),
                            gson.toJson(bundleUpload));
        }

        this.bundleUploadRepository.save(dBundleUpload);
    }

    @Override
    public synchronized void deleteBundleUpload(BundleUpload bundleUpload) {
        if (bundleUpload == null) {
            throw new RuntimeException("bundleUpload cannot be null");
        }

        // A missing upload id makes this a no-op rather than an error.
        if (bundleUploadRepository.findById(bundleUpload.getUploadId()).orElse(null) != null) {
            bundleUploadRepository.deleteById(bundleUpload.getUploadId());
        }
    }

    /**
     * Returns the first SCHEDULED download among the bundle's downloads, or null when there is
     * none.
     */
    private BundleDownload getScheduledBundleDownload(String bundleId) {
        Collection<BundleDownload> bundleDownloads = bundleDownloadClient.getDownloadsByBundleId(bundleId);
        return bundleDownloads.stream()
                .filter(rbundleDownload -> rbundleDownload.getStatus() == DownloadStatus.SCHEDULED)
                .findFirst()
                .orElse(null);
    }

    @Override
    public synchronized BundleUpload getBundleUploadByUploadId(String uploadId) {
        com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload =
                this.bundleUploadRepository.findById(uploadId).orElse(null);

        if (dBundleUpload == null) {
            return null;
        }

        return gson.fromJson(dBundleUpload.getBundleUploadJson(), BundleUpload.class);
    }

    @Override
    public synchronized Collection<BundleUpload> getBundleUploadsByBundleId(String bundleId) {
        // Null means the bundle is unknown; a known bundle with no uploads yields an empty list
        // instead.
        Bundle bundle = bundleClient.getBundle(bundleId);
        if (bundle == null) {
            return null;
        }

        List<BundleUpload> rBundleUploads = Lists.newArrayList();
        List<com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload> dBundleUploads =
                this.bundleUploadRepository.findByBundleId(bundleId, Sort.by("startTime"));
        for (com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload : dBundleUploads) {
            rBundleUploads.add(gson.fromJson(dBundleUpload.getBundleUploadJson(), BundleUpload.class));
        }

        return rBundleUploads;
    }

    @Override
    public synchronized Collection<BundleUpload> getAllInProgressBundleUploads() {

        List<BundleUpload> rBundleUploads = Lists.newArrayList();

        // Finds in-progress uploads through bundles in VALIDATING status. Only uploads of such a
        // bundle that are themselves still VALIDATING are returned.
        Collection<String> validatingBundleIds = bundleClient
                .getBundleIdsByDownloadStatus(DownloadStatus.VALIDATING.toString());
        for (String bundleId : validatingBundleIds) {
            // A bundle removed after the id lookup would make getBundleUploadsByBundleId return
            // null, and the loop would then throw.
            for (BundleUpload bundleUpload : getBundleUploadsByBundleId(bundleId)) {
                if (bundleUpload.getStatus() == DownloadStatus.VALIDATING) {
                    rBundleUploads.add(bundleUpload);
                }
            }
        }

        return rBundleUploads;
    }

    @Override
    public synchronized BundleUpload updateBundleUpload(BundleUpload bundleUpload) {
        if (bundleUpload == null) {
            throw new RuntimeException("BundleUpload cannot be null");
        }

        // Only terminal statuses are accepted: VALIDATING to SUCCESS is allowed, while a later
        // SUCCESS to FAILED fails the stored-status check below.
        Collection<DownloadStatus> acceptableStatus = Lists.newArrayList();
        acceptableStatus.add(DownloadStatus.SUCCESS);
        acceptableStatus.add(DownloadStatus.FAILED);

        if (!acceptableStatus.contains(bundleUpload.getStatus())) {
            throw new RuntimeException("invalid bundleUpload status");
        }

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            // The JSON copy is read for the status check and the entity is then fetched separately
            // for the write, both inside the same transaction.
            BundleUpload rBundleUpload = this.getBundleUploadByUploadId(bundleUpload.getUploadId());
            if (rBundleUpload == null) {
                throw new RuntimeException("BundleUpload not found");
            }

            if (rBundleUpload.getStatus() != DownloadStatus.VALIDATING) {
                throw new RuntimeException("BundleUpload invalid status");
            }

            com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload =
                    bundleUploadRepository.findById(bundleUpload.getUploadId()).orElse(null);
            // Start time and bundle link stay as stored; end time, status and JSON are replaced
            // from the argument.
            dBundleUpload.setEndTime(bundleUpload.getEndTime() == null ? null
                    : new Date(bundleUpload.getEndTime()));
            dBundleUpload.setStatus(bundleUpload.getStatus().name());
            dBundleUpload.setBundleUploadJson(gson.toJson(bundleUpload));
            this.bundleUploadRepository.save(dBundleUpload);
            // The bundle takes the upload's final status name, so a finished upload leaves its
            // bundle SUCCESS or FAILED rather than VALIDATING.
            bundleClient.updateBundleDownloadStatus(bundleUpload.getBundleId(), bundleUpload.getStatus().name());
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updating BundleUpload", e);
            transactionManager.rollback(status);
            throw e;
        }

        return this.getBundleUploadByUploadId(bundleUpload.getUploadId());
    }

    @Override
    public synchronized void truncateBundleUpload() {
        // Same transaction pattern as the other truncate: commit on success, rollback and rethrow
        // on failure.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            this.bundleUploadRepository.truncateBundleUpload();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table bundle_upload", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    @Override
    public synchronized Collection<BundleUpload> getBundleUploadsByBundleIdSortByEndTime(String bundleId) {
        Bundle bundle = bundleClient.getBundle(bundleId);
        if (bundle == null) {
            return null;
        }

        List<BundleUpload> rBundleUploads = Lists.newArrayList();
        List<com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload> dBundleUploads =
                this.bundleUploadRepository.findByBundleId(bundleId, Sort.by("endTime"));
        for (com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload dBundleUpload : dBundleUploads) {
            rBundleUploads.add(gson.fromJson(dBundleUpload.getBundleUploadJson(), BundleUpload.class));
        }

        return rBundleUploads;
    }
}
