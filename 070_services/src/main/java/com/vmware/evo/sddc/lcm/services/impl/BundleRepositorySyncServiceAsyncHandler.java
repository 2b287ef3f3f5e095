/*
 * Rebuilds the LCM database's bundle metadata from the bundle directories under the repository
 * folder, and separately checks that folder against the database. sync runs on a Spring async
 * thread. It moves the repo-sync record from CREATED to INPROGRESS, lists the UUID-named
 * directories, enters maintenance mode and truncates the image table. It then imports each
 * directory's manifest, catalog, images and download record, deleting any directory whose import
 * fails and resetting its rows through cleanup. Afterwards it rescans base install images,
 * validates data, marks the record SUCCESS and returns to service mode. The record-updating
 * methods are synchronized on this handler and re-read the record by sync id before each write.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleRepoSyncClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ImageClient;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSync;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncError;
import com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;
import com.vmware.evo.sddc.lcm.services.spi.ImageScanningService;
import com.vmware.evo.sddc.lcm.services.spi.LcmDataService;
import com.vmware.evo.sddc.lcm.services.spi.LcmUpgradeService;
import com.vmware.evo.sddc.rest.api.model.v1.common.RestErrorResponse;
import com.vmware.evo.sddc.rest.api.model.v1.common.ValidationResponse;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class BundleRepositorySyncServiceAsyncHandler {
    private final static Logger logger = LcmLogger.getLogger(BundleRepositorySyncServiceAsyncHandler.class);
    /**
     * Shared by every thread running sync or validate, both to decode manifests and to serialize
     * errors for logging; Gson instances hold no per-call state.
     */
    private final static Gson gson = new Gson();

    /**
     * Root folder that getBundleDirs scans; each bundle lives in a UUID-named subdirectory
     * directly below it.
     */
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    @Autowired
    BundleClient bundleClient;

    @Autowired
    BundleDownloadService bundleDownloadService;

    @Autowired
    private BundleCatalogClient bundleCatalogClient;

    /**
     * Used only by handleDedupBundle, to finish a dedup-format bundle once all of its binaries
     * pass the size and checksum checks.
     */
    @Autowired
    private BundleDownloadPostHandler postDownloadHandler;

    @Autowired
    private LcmUpgradeService lcmUpgradeService;

    @Autowired
    private BundleService bundleService;

    @Autowired
    private BundleDownloadClient bundleDownloadClient;

    @Autowired
    private BundleUploadClient bundleUploadClient;

    /**
     * Holds the repo-sync record that the synchronized status and progress methods read and
     * rewrite by sync id.
     */
    @Autowired
    private BundleRepoSyncClient bundleRepoSyncClient;

    @Autowired
    private ImageClient imageClient;

    @Autowired
    private ImageScanningService imageScanningService;

    @Autowired
    private LcmDataService lcmDataService;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Used by cleanup to cancel the download or upload task before the matching record is deleted.
     */
    @Autowired
    private TaskAggregatorClient taskAggregatorClient;

    @Autowired
    private BundleUploadService bundleUploadService;

    /**
     * Returns true only when the record exists, is still CREATED and the update is stored, so the
     * move to INPROGRESS happens once; a second call sees INPROGRESS and returns false. Being
     * synchronized, two threads in this handler cannot both read CREATED and both move it.
     */
    public synchronized boolean markBundleRepoSyncInProgress(String repoSyncId) {
        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);
        if (bundleRepoSync == null) {
            return false;
        }
        if (bundleRepoSync.getStatus() == BundleRepoSyncStatus.CREATED) {
            bundleRepoSync.markSyncInProgress();
        } else {
            return false;
        }
        try {
            // A failed write is logged and reported as false instead of propagating, so sync can
            // record it as an error and carry on.
            bundleRepoSyncClient.updateBundleRepoSync(bundleRepoSync);
        } catch (Exception e) {
            logger.error("Error during repoSync status update", e);
            return false;
        }
        return true;
    }

    /**
     * Same pattern as markBundleRepoSyncInProgress, but it only accepts a record in INPROGRESS and
     * moves it to SUCCESS; any other status, a missing record or a failed write returns false.
     */
    public synchronized boolean markBundleRepoSyncSuccess(String repoSyncId) {
        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);
        if (bundleRepoSync == null) {
            return false;
        }
        if (bundleRepoSync.getStatus() == BundleRepoSyncStatus.INPROGRESS) {
            bundleRepoSync.markSyncSuccess();
        } else {
            return false;
        }
        try {
            bundleRepoSyncClient.updateBundleRepoSync(bundleRepoSync);
        } catch (Exception e) {
            logger.error("Error during repoSync status update", e);
            return false;
        }
        return true;
    }

    /**
     * Never throws: the error is always logged first, then stored only when the record exists and
     * is CREATED or INPROGRESS. For a record already in another status, such as SUCCESS, the error
     * appears only in the log.
     */
    public synchronized void setBundleRepoSyncError(String repoSyncId, LcmErrorCode errorCode,
                                                   String errorMessage, String stackTraceStr) {
        BundleRepoSyncError repoSyncError = new BundleRepoSyncError(errorCode, errorMessage,
                stackTraceStr);
        // Logged before the lookup, so the error is kept in the log even when the sync id cannot
        // be found.
        logger.error("bundle repoSync {} : {}", repoSyncId, gson.toJson(repoSyncError));

        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);
        if (bundleRepoSync == null) {
            logger.error("Could not update the bundle repoSync failure status: repo sync id {} not found",
                    repoSyncId);
            return;
        }

        if (bundleRepoSync.getStatus() != BundleRepoSyncStatus.INPROGRESS
                && bundleRepoSync.getStatus() != BundleRepoSyncStatus.CREATED) {
            logger.error("Could not update the bundle repoSync failure status: repo sync id {} invalid" +
                    " status {}", repoSyncId, bundleRepoSync.getStatus());
        } else {
            bundleRepoSync.setError(repoSyncError);
            try {
                bundleRepoSyncClient.updateBundleRepoSync(bundleRepoSync);
            } catch (Exception e) {
                logger.error("Error during repoSync status update", e);
            }
        }
    }

    /**
     * Progress counters are written only while the record is INPROGRESS; in any other status, or
     * on a failed write, the call just logs, so the sync loop is never interrupted by progress
     * bookkeeping.
     */
    synchronized protected void setTotalBundlesToProcess(String repoSyncId, Integer totalBundlesToProcess) {
        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);
        if (bundleRepoSync == null) {
            logger.error("Error during repoSync stats update. Repo sync {} not found.",
                    repoSyncId);
            return;
        }
        if (bundleRepoSync.getStatus() == BundleRepoSyncStatus.INPROGRESS) {
            bundleRepoSync.setTotalBundlesToProcess(totalBundlesToProcess);
        } else {
            logger.error("Error during repoSync stats update. Repo sync status {} not correct.",
                    bundleRepoSync.getStatus());
            return;
        }
        try {
            bundleRepoSyncClient.updateBundleRepoSync(bundleRepoSync);
        } catch (Exception e) {
            logger.error("Error during repoSync stats update", e);
            return;
        }
    }

    /**
     * Same contract as setTotalBundlesToProcess, applied to the processed counter that sync raises
     * once per directory.
     */
    synchronized protected void setBundlesProcessed(String repoSyncId, Integer bundlesProcessed) {
        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);
        if (bundleRepoSync == null) {
            logger.error("Error during repoSync stats update. Repo sync {} not found.",
                    repoSyncId);
            return;
        }
        if (bundleRepoSync.getStatus() == BundleRepoSyncStatus.INPROGRESS) {
            bundleRepoSync.setBundlesProcessed(bundlesProcessed);
        } else {
            logger.error("Error during repoSync stats update. Repo sync status {} not correct.",
                    bundleRepoSync.getStatus());
            return;
        }
        try {
            bundleRepoSyncClient.updateBundleRepoSync(bundleRepoSync);
        } catch (Exception e) {
            logger.error("Error during repoSync stats update", e);
            return;
        }
    }

    /**
     * Each failure before the loop is recorded on the repo-sync record, but only a missing record
     * or a missing repo directory ends the run early; every other failure lets the sync continue.
     */
    @Async
    public void sync(String repoSyncId) {
        logger.debug("Starting d/b metadata sync with bundle repository");

        BundleRepoSync bundleRepoSync = bundleRepoSyncClient.getBundleRepoSyncBySyncId(repoSyncId);

        // Checked first so that an unknown id only logs; setBundleRepoSyncError would find no
        // record to write to anyway.
        if (bundleRepoSync == null) {
            logger.error("Could not find bundle repo sync with id {}", repoSyncId);
            return;
        }

        // Failing to reach INPROGRESS records an error but does not stop the run. The later
        // progress writes only take effect when the record is INPROGRESS.
        if (!markBundleRepoSyncInProgress(repoSyncId)) {
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_UPDATE_STATUS_FAILED,
                    "Could not update repo sync status to INPROGRESS", null);
        }

        // Null means the repo directory itself is missing. An empty list means it exists but has
        // no UUID-named subdirectories, in which case the loop below does nothing.
        List<File> bundleDirs = getBundleDirs();
        // Returning here, before maintenance mode is entered, means there is no mode to restore on
        // this path.
        if (bundleDirs == null) {
            // Repo doesn't exist. No need to put it in maintenance
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_REPO_DIRECTORY_DOES_NOT_EXIST,
                    "Repo directory does not exist", null);
            return;
        }

        logger.info("bundleDirs {}", bundleDirs
                .stream()
                .map(file -> file.getAbsolutePath())
                .collect(Collectors.toList()));

        logger.debug("Putting service in maintenance mode");
        // A refusal to enter maintenance mode is recorded, but the metadata reset and re-import
        // still go ahead.
        if (!lcmUpgradeService.putServiceInMaintenanceMode()) {
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_ENTER_MAINTENANCE_MODE_FAILED,
                    "Could not put service in Maintenance Mode. Try restarting LCM.", null);
        }

        logger.debug("Reset meta data in database");
        // resetMetaData already logs and swallows truncate failures, so this branch only handles
        // whatever still escapes it. On that path service mode is restored early, and
        // putServiceInServiceMode throws LcmException if that fails, which would end the sync
        // here.
        try {
            resetMetaData();
        } catch (Exception e) {
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_BUNDLE_TABLES_CLEANUP_FAILED,
                    "Could not reset meta data in database. " + e.getLocalizedMessage(),
                    Arrays.toString(e.getStackTrace()));
            logger.error("Could not reset meta data in database", e);
            // Let's try putting the service in service mode to allow db to be cleaned up
            putServiceInServiceMode();
            // We still try to re-populate the DB.
        }

        logger.debug("Looping through all the bundle directories on the LCM repo and re-populate the DB.");
        // The total counts every UUID directory, including dedup ones and those later deleted. The
        // counter is written as 0 and then raised before each directory is handled, so three
        // directories record 0, 1, 2, 3; it counts directories reached, not imported.
        setTotalBundlesToProcess(repoSyncId, bundleDirs.size());
        Integer bundlesProcessed = 0;
        setBundlesProcessed(repoSyncId,bundlesProcessed);
        for (File bundleDir : bundleDirs) {
            bundlesProcessed++;
            setBundlesProcessed(repoSyncId,bundlesProcessed);
            Bundle rBundle = null;
            BundleCatalog rBundleCatalog = null;
            // Both lookups search the directory recursively and return the first match, or null
            // when none exists. The dedup branch below does not use them.
            File manifest = getBundleManifest(bundleDir);
            File tarManifest = getBundleTarManifest(bundleDir);
            logger.info("checking bundle {}", bundleDir.getAbsolutePath());
            // Dedup-format bundles are finished by validating their binaries rather than by
            // re-importing manifests, so they skip the rest of the loop body.
            if (isDedupBundle(bundleDir)) {
                logger.info("Handling dedup bundle {}", bundleDir.getAbsolutePath());
                handleDedupBundle(bundleDir);
                continue;
            }
            // Without both files nothing can be imported; the directory is deleted, and with a
            // null id no database rows are touched.
            if (manifest == null || tarManifest == null) {
                logger.error("Bundle not correctly downloaded in bundle repository {}",
                        bundleDir.getAbsoluteFile());
                cleanup(bundleDir, null);
                continue;
            }

            // decode returns null on an unreadable file or malformed JSON.
            Bundle bundle = decode(manifest.getAbsolutePath(), Bundle.class);
            if (bundle == null) {
                logger.error("Could not decode the bundle manifest {}", manifest.getAbsoluteFile());
                // Cleanup
                cleanup(bundleDir, null);
                continue;
            }

            // Taking care of handling existing bundles in the system
            try {
                // The status is set before the import so the stored row already shows the bundle
                // as downloaded.
                bundle.setDownloadStatus(DownloadStatus.SUCCESS);
                bundleClient.importBundle(bundle);
                // Reading the row back confirms the import; an exception from either call leaves
                // rBundle null and sends the bundle to cleanup.
                rBundle = bundleClient.getBundle(bundle.getBundleId());
            } catch (Exception e) {
                logger.error("Error importing bundle manifest metadata", e);
            }
            // If we cannot insert bundle into the d/b, we skip it
            if (rBundle == null) {
                // From here on cleanup receives the bundle id. It also removes download and upload
                // records, and if the bundle row exists it deletes the catalog and resets the
                // status to PENDING.
                cleanup(bundleDir, bundle.getBundleId());
                continue;
            }

            BundleCatalog bundleCatalog = decode(tarManifest.getAbsolutePath(), BundleCatalog.class);
            if (bundleCatalog == null) {
                logger.error("Could not decode the bundle tar manifest {}", tarManifest.getAbsoluteFile());
                // Cleanup
                cleanup(bundleDir, bundle.getBundleId());
                continue;
            }

            // A tar manifest without a version is stored as catalog version 1.
            Integer bundleCatalogVersion = (bundleCatalog.getVersion() != null)
                    ? bundleCatalog.getVersion().intValue() : 1;

            // The file path joins the tar manifest's bundle id with the name of the tar manifest's
            // grandparent directory. For example, a tar manifest at <repo>/<dir>/abc/sub/x.MF with
            // bundle id B gives "B/abc". The creation time is the tar manifest's last-modified
            // time in milliseconds.
            BundleCatalog newBundleCatalog = BundleCatalog.builder()
                    .bundleCatalogVersion(bundleCatalogVersion)
                    .bundleId(bundleCatalog.getBundleId())
                    .bundleType(bundleCatalog.getBundleType())
                    .bundleFilePath(bundleCatalog.getBundleId() + File.separator
                            + tarManifest.getParentFile()
                            .getParentFile()
                            .getName())
                    .catalogElements(bundleCatalog.getCatalogElements())
                    .creationTime(tarManifest.lastModified())
                    .build();

            try {
                // A failed insert is only logged, so the null check below handles both an
                // exception and a null result the same way.
                rBundleCatalog = bundleCatalogClient.createBundleCatalog(newBundleCatalog);
            } catch (Exception e) {
                logger.error("Error inserting bundle catalog metadata", e);
            }
            // If we cannot insert bundle catalog into the d/b, we skip it
            if (rBundleCatalog == null) {
                logger.error("Error inserting bundle catalog into the d/b");
                // Cleanup
                cleanup(bundleDir, bundle.getBundleId());
                continue;
            }

            // Get all the images from the bundle file and save in the d/b
            try {
                // Images found in the bundle are written to the image table that was truncated
                // earlier; a bundle whose scan fails is dropped entirely.
                imageScanningService.scanLCMBundle(bundle);
            } catch (Exception e) {
                logger.error("Error while scanning the bundle for image information", e);
                cleanup(bundleDir, bundle.getBundleId());
                continue;
            }

            // Update the download status in the bundle download table
            try {
                // The latest download record is reused when one exists. Otherwise one is created
                // with a null id and the current time, and it is then marked SUCCESS with an end
                // time of now. Any failure here cleans the bundle up.
                BundleDownload bundleDownload = bundleDownloadService.
                        getMostRecentDownloadByBundle(bundle.getBundleId());
                if (bundleDownload == null) {
                    bundleDownload = bundleDownloadClient.createDownload(
                            new BundleDownload(null, bundle.getBundleId(),
                                    System.currentTimeMillis()));
                }
                bundleDownload.setStatus(DownloadStatus.SUCCESS);
                bundleDownload.setEndTime(System.currentTimeMillis());
                bundleDownloadService.updateBundleDownload(bundleDownload);
            } catch (Exception e) {
                logger.error("Error changing the bundle download status!!", e);
                cleanup(bundleDir, bundle.getBundleId());
                continue;
            }
        }
        logger.info("continue scan install images");
        // Re-Scan for base install images
        try {
            // Passing true here, as with validateData below; a failure is recorded under the
            // cleanup-failed error code but does not stop the sync from finishing.
            imageScanningService.baseInstallImagesSync(true);
        } catch (Exception e) {
            logger.error("Error while scanning the bundle for base install image information", e);
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_BUNDLE_TABLES_CLEANUP_FAILED,
                    "Could not perform scan of base install images. " + e.getLocalizedMessage(),
                    Arrays.toString(e.getStackTrace()));
        }

        // Validate catalogs
        lcmDataService.validateData(true);

        // Flagging success
        if (!markBundleRepoSyncSuccess(repoSyncId)) {
            // markBundleRepoSyncSuccess fails unless the record is still INPROGRESS. The error
            // stored here is kept only if the record is still CREATED or INPROGRESS.
            setBundleRepoSyncError(repoSyncId,
                    LcmErrorCode.BUNDLE_REPO_SYNC_UPDATE_STATUS_FAILED,
                    "Could not update repo sync status to SUCCESS. Repo sync is done." +
                            " Manual intervention needed.", null);
        }
        logger.debug("Starting manifest polling");
        // Service mode is restored last, after the record is already marked; if it cannot be
        // restored, LcmException propagates out of this async method.
        putServiceInServiceMode();
    }

    /**
     * The bundle id is the directory name. Work is done only when that bundle's download or upload
     * is still INPROGRESS, and only the product binaries of the first bundle element are checked.
     * Any exception, including a failed lookup, an empty element list, a missing file or a size or
     * checksum mismatch, is caught below, and the directory and its rows are cleaned up.
     */
    protected void handleDedupBundle(File bundleDir) {
        String bundleId = bundleDir.getName();
        try {
            Bundle bundle = bundleService.getBundle(bundleId);
            if (!DownloadStatus.INPROGRESS.equals(bundle.getDownloadStatus())) {
                logger.info("Skip handle dedup bundle as the bundle download/upload is not in progress");
                return;
            }
            List<ProductBinary> productBinaries = bundle.getBundleElements().get(0).getProductBinaries();
            // The map is looked up by bare file name below, so a product binary whose file name
            // includes a path is matched on its last segment only.
            Map<String, String> bundleFiles = FileParserUtil.getFolderPathsInFolder(bundleDir);
            if (bundleFiles == null || bundleFiles.isEmpty()) {
                logger.error("Product Binaries not found for the bundle {}", bundleId);
                cleanup(bundleDir, bundleId);
                return;
            }
            logger.info("bundleFiles {}", bundleFiles);
            productBinaries.stream()
                    .forEach(productBinary -> {
                        String bundleFileName = FilenameUtils.getName(productBinary.getFileName());
                        String binaryFilePath = bundleFiles.get(bundleFileName);
                        // A missing or blank path throws out of the lambda, which stops the
                        // remaining checks and reaches the catch below.
                        if (StringUtils.isBlank(binaryFilePath) || !bundleFiles.containsKey(bundleFileName)) {
                            throw new LcmException(LcmErrorCode.BINARIES_FOLDER_MISSING_FILES.withArgs(bundleDir
                                    .getAbsolutePath(), bundleFileName),
                                    String.format("File %s not found", bundleFileName));
                        }
                        FileChecksumUtil.checkFileSizeAndChecksum(new File(binaryFilePath),
                                productBinary.getChecksum(),
                                productBinary.getSize(),
                                true,
                                true);
                    });
            // Reached only when every listed binary was found and passed the size and checksum
            // checks.
            postDownloadHandler.handleBundleFile(bundleId, bundleDir, true);
        } catch (Exception e) {
            logger.error("Product Binary validation failed for the bundle id {}", bundleId, e);
            cleanup(bundleDir, bundleId);
        }
    }

    /**
     * Returns true only when the directory has a download record and the bundle is registered in
     * dedup format. Any lookup failure returns false, so that directory goes through the ordinary
     * manifest import in sync.
     */
    protected boolean isDedupBundle(File bundleDirectory) {
        String bundleId = bundleDirectory.getName();
        try {
            BundleDownload bundleDownload = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
            if (bundleDownload == null) {
                return false;
            }
            Bundle bundle = bundleService.getBundle(bundleId);
            return bundleService.isBundleRegisteredWithDedupFormat(bundle);
        } catch (Exception e) {
            logger.error("Validation failed wrt dedup bundle verification for bundle id {}", bundleId, e);
            return false;
        }
    }


    /**
     * Reports problems instead of repairing them: nothing is deleted. Errors are collected per
     * directory, and maintenance mode is entered around the checks and left again on every return
     * after it was entered.
     */
    public ValidationResponse validate() {
        logger.debug("Starting bundle repo validation");

        List<RestErrorResponse> errors = new ArrayList<>();
        List<RestErrorResponse> warnings = new ArrayList<>();

        List<File> bundleDirs = getBundleDirs();
        if (bundleDirs == null) {
            // Returned before maintenance mode is entered, so there is nothing to restore.
            errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_REPO_SYNC_REPO_DIRECTORY_DOES_NOT_EXIST.name()));
            return ValidationResponse.builder().errors(errors).warnings(warnings).build();
        }

        logger.debug("Putting service in maintenance mode");
        if (!lcmUpgradeService.putServiceInMaintenanceMode()) {
            errors.add(toRestErrorResponse(LcmErrorCode.LCM_VALIDATION_FAILED_TO_ENTER_MAINTENANCE_MODE.name()));
            // This early return builds the response without the warnings list.
            return ValidationResponse.builder().errors(errors).build();
        }
        Collection<Bundle> allBundles = bundleClient.getBundles();

        logger.debug("BundleDirs  size : {} allBundles size: {}", bundleDirs.size(), allBundles.size());

        // Compares the number of UUID directories with the number of bundle rows. For example, 5
        // directories against 4 rows gives one mismatch error and skips every per-bundle check.
        if (bundleDirs.size() != allBundles.size()) {
            errors.add(toRestErrorResponse(LcmErrorCode.LCM_VALIDATION_BUNDLE_REPO_DB_MISMATCH.name()));
            putServiceInServiceMode();

            return ValidationResponse.builder().errors(errors).warnings(warnings).build();
        }

        logger.debug("Looping through all the bundle directories on the LCM repo and re-populate the DB.");
        for (File bundleDir : bundleDirs) {
            File manifest = getBundleManifest(bundleDir);
            File tarManifest = getBundleTarManifest(bundleDir);
            if (manifest == null) {
                logger.error("Bundle not correctly downloaded in bundle repository {}",
                        bundleDir.getAbsoluteFile());
                errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_MANIFEST_FILE_NOT_FOUND.name()));
                continue;
            }
            if (tarManifest == null) {
                logger.error("Bundle not correctly downloaded in bundle repository {}",
                        bundleDir.getAbsoluteFile());
                errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_TAR_MANIFEST_FILE_NOT_FOUND.name()));
                continue;
            }

            Bundle bundle = decode(manifest.getAbsolutePath(), Bundle.class);
            if (bundle == null) {
                logger.error("Could not decode the bundle manifest {}", manifest.getAbsoluteFile());
                errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_MANIFEST_PARSE_FAILED.name()));
                continue;
            }

            BundleCatalog bundleCatalog = decode(tarManifest.getAbsolutePath(), BundleCatalog.class);
            if (bundleCatalog == null) {
                logger.error("Could not decode the bundle tar manifest {}", tarManifest.getAbsoluteFile());
                errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_TAR_MANIFEST_PARSE_FAILED.name()));
                continue;
            }
            logger.debug("Validating the saved bundle");
            // Rebuilt from this directory's absolute path plus the tar manifest's grandparent
            // directory name, ending in a separator. For example, <repo>/<dir>/abc/sub/x.MF gives
            // "<repo>/<dir>/abc/".
            String extractedBundleFilePath = bundleDir.getAbsolutePath() +
                    File.separator + tarManifest.getParentFile().
                    getParentFile().getName() + File.separator;
            BundleParser parser = new BundleParser(bundle, null, extractedBundleFilePath,
                    bundleCatalog, featureRepository);
            // Checksums are not recomputed, so this pass checks the saved bundle's content against
            // its manifests without hashing every binary.
            parser.setDoChecksumValidation(false);
            try {
                parser.validate();
            } catch (Exception e) {
                logger.error("Error validating the saved bundle", e);
                errors.add(toRestErrorResponse(LcmErrorCode.BUNDLE_VALIDATION_FAILED.name()));
            }
        }

        // Reached whether or not errors were collected; it throws LcmException if service mode
        // cannot be restored.
        putServiceInServiceMode();

        logger.debug("After bundle validation errors : {}, warnings : {}", gson.toJson(errors),
                gson.toJson(warnings));

        return ValidationResponse.builder().errors(errors).warnings(warnings).build();
    }

    /**
     * The error code's name travels in the message text; the remediation text is the same for
     * every code.
     */
    private RestErrorResponse toRestErrorResponse(String lcmErrorCode) {
        return RestErrorResponse.builder()
                .message("LCM validation error: " + lcmErrorCode)
                .remediationMessage("INTERNAL_SERVER_ERROR")
                .build();
    }

    /**
     * Only the image table is truncated, and a failure is logged and swallowed, so callers do not
     * see an exception from the truncate itself.
     */
    public void resetMetaData() {
        try {
            imageClient.truncateImage();
        } catch (Exception e) {
            logger.error("Table truncate failed", e);
        }
    }

    /**
     * Unlike entering maintenance mode, which callers record and continue past, failing to return
     * to service mode throws LcmException to the caller.
     */
    protected void putServiceInServiceMode() {
        if (!lcmUpgradeService.putServiceInServiceMode()) {
            // We did our best here...
            logger.error("Could not put service in InService Mode. Try restarting LCM.");
            throw new LcmException("Could not put service in InService Mode. Try restarting LCM.",
                    LcmErrorFactory.createError(LcmErrorCode.BUNDLE_REPO_SYNC_ENTER_INSERVICE_MODE_FAILED));
        }
    }

    /**
     * The directory is deleted first, even when the database steps later fail. With a bundle id,
     * each download and each upload has its task cancelled before its record is deleted, and a
     * failure on one record is logged before moving on to the next.
     */
    protected void cleanup(File directory, String bundleId) {
        // Cleanup
        if (directory != null) {
            try {
                logger.debug("Clean up bundle directory {}", directory.getAbsolutePath());
                FileUtils.deleteDirectory(directory);
            } catch (Exception e) {
                logger.error("Could not clean up {}", directory.getAbsolutePath(), e);
            }
        }
        // Cleanup
        if (bundleId != null) {
            // This lookup, and the bundle lookup further down, are outside any try, so an
            // exception from them propagates to the caller.
            Collection<BundleDownload> bundleDownloads = bundleDownloadClient
                    .getDownloadsByBundleId(bundleId);
            if (CollectionUtils.isNotEmpty(bundleDownloads)) {
                for (BundleDownload bundleDownload : bundleDownloads) {
                    try {
                        logger.debug("Delete bundle download for bundle {} with download ID {}", bundleId,
                                bundleDownload.getDownloadId());
                        Task task = bundleDownloadService.getBundleDownloadTask(bundleDownload.getDownloadId());
                        // Before deleting, cancel the bundle download task
                        taskAggregatorClient.cancelTask(task.getId());
                        bundleDownloadClient.deleteDownload(bundleDownload.getDownloadId());
                    } catch (Exception e) {
                        logger.error("Failed to delete bundle download for bundle {} with download ID {}",
                                bundleId, bundleDownload.getDownloadId(), e);
                    }
                }
            }

            Collection<BundleUpload> bundleUploads = bundleUploadClient.getBundleUploadsByBundleId(bundleId);
            if (CollectionUtils.isNotEmpty(bundleUploads)) {
                for (BundleUpload bundleUpload : bundleUploads) {
                    try {
                        logger.debug("Delete bundle upload for bundle {} with upload ID {}", bundleId,
                                bundleUpload.getUploadId());
                        Task task = bundleUploadService.getBundleUploadTask(bundleUpload.getUploadId());
                        // Before deleting, cancel the bundle upload task
                        taskAggregatorClient.cancelTask(task.getId());
                        bundleUploadClient.deleteBundleUpload(bundleUpload);
                    } catch (Exception e) {
                        logger.error("Failed to delete bundle upload for bundle {} with upload ID {}", bundleId,
                                bundleUpload.getUploadId(), e);
                    }
                }
            }

            // The catalog delete and the reset to PENDING run only when a bundle row exists, and
            // each can fail without blocking the other.
            if (bundleClient.getBundle(bundleId) != null) {
                try {
                    logger.debug("Delete bundle catalog for {} from the DB", bundleId);
                    bundleCatalogClient.deleteBundleCatalog(bundleId);
                } catch (Exception e) {
                    logger.error("Could not delete bundle catalog for {} from the DB", bundleId, e);
                }
                try {
                    logger.debug("Set download status to PENDING for bunlde {}", bundleId);
                    bundleClient.updateBundleDownloadStatus(bundleId, DownloadStatus.PENDING.name());
                } catch (Exception e) {
                    logger.error("Failed to set download status to PENDING for bunlde {}", bundleId, e);
                }
            }
        }
    }

    /**
     * Determines list of bundles in the repo
     */
    @VisibleForTesting
    public List<File> getBundleDirs() {
        // Matches an 8-4-4-4-12 hex name whose third group starts with 3, 4 or 5 and whose fourth
        // group starts with a lowercase 8, 9, a or b. For example,
        // 123e4567-e89b-42d3-a456-426614174000 matches, but the same name with A456 does not.
        String uuid_regex = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[345][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}";

        File directory = GetNormalized.getNormalizedFile(repoDir);
        if (!directory.exists()) {
            logger.error("Repo directory {} does not exist.", repoDir
                    .replaceAll("[\r\n]", ""));
            return null;
        }
        // listFiles returns null when the folder cannot be listed. That case yields an empty list,
        // not null, so callers treat only a missing folder as a missing repository.
        File[] subdirs = directory.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
        List<File> bundleDirs = Lists.newArrayList();
        if (subdirs != null) {
            for (File dir : subdirs) {
                // Check if the folder name is a UUID
                // NOTE: Not checking the subdirs for updated manifest
                if (dir.getName().matches(uuid_regex)) {
                    bundleDirs.add(dir);
                }
            }
        } else {
            logger.error("No subdirectory under: " + directory.getAbsolutePath());
        }
        return bundleDirs;
    }

    @VisibleForTesting
    public File getBundleTarManifest(File dir) {
        // Searched recursively for files ending in ".MF". When there are several, the first one in
        // the listing order is used.
        String[] extensions = {"MF"};
        Collection<File> files = listFiles(dir, extensions);
        if (files.size() > 0) {
            return files.iterator().next();
        } else {
            return null;
        }
    }

    @VisibleForTesting
    public File getBundleManifest(File dir) {
        // Same lookup as getBundleTarManifest, with the "manifest" extension, returning the first
        // match or null.
        String[] extensions = {"manifest"};
        Collection<File> files = listFiles(dir, extensions);
        if (files.size() > 0) {
            return files.iterator().next();
        } else {
            return null;
        }
    }

    private Collection<File> listFiles(File dir, String[] extensions) {
        // The true flag makes the search descend into every subdirectory of the bundle directory.
        return FileUtils.listFiles(dir, extensions, true);
    }

    /**
     * Returns null on IOException and on malformed JSON that Gson rejects, so a bad manifest is
     * handled like an unreadable one. Lenient parsing accepts non-strict JSON, such as comments or
     * unquoted names. The file is read in the platform default charset.
     */
    protected static <T> T decode(String manifestFile, Class<T> clazz) {
        // Try-with-resources closes the reader and the file stream on every path, including a
        // parse failure.
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(new FileInputStream(GetNormalized.getNormalizedFile(manifestFile)),
                        Charset.defaultCharset()));
             JsonReader reader = new JsonReader(br)
        ) {
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);
        } catch (IOException | JsonParseException e) {
            logger.error("Exception occurred during decoding", e);
        }
        return null;
    }
}
