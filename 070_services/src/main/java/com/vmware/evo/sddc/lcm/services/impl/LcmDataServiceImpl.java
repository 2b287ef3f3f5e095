/*
 * Moves lifecycle-management state between the database and a portable LcmData object, and checks
 * that downloaded bundles still match the files under the repository directory. Export gathers
 * bundles with their catalog, download and upload records, all images, and upgrades with their
 * spec and activities through the injected DAL clients. Import first passes a version check and a
 * bean-validation pre-check, then writes bundles, images and upgrades in that order; on any
 * failure it deletes what the input described and rethrows. Consistency validation walks every
 * bundle record, resets records whose directory is gone, and runs BundleParser validation on the
 * rest, collecting problems into a ValidationResponse instead of throwing.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ImageClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.data.ValidationResponse;
import com.vmware.evo.sddc.lcm.model.data.ValidationStatus;
import com.vmware.evo.sddc.lcm.model.data.export.BundleMetadata;
import com.vmware.evo.sddc.lcm.model.data.export.LcmData;
import com.vmware.evo.sddc.lcm.model.data.export.LcmDataVersion;
import com.vmware.evo.sddc.lcm.model.data.export.UpgradeMetadata;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;
import com.vmware.evo.sddc.lcm.services.spi.LcmDataService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Payload;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring-managed component whose state is the injected clients, the repository path, the logger
 * and a Gson instance; no method keeps data between calls.
 */
@Component
public class LcmDataServiceImpl extends LcmDataService {
    private final Logger logger                          = LcmLogger.getLogger(LcmDataServiceImpl.class);

    /**
     * Pretty-printing Gson used only to log the whole incoming LcmData during pre-validation.
     */
    private final Gson gson                              = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Root of the bundle repository; each bundle's files are expected in a subdirectory named by
     * its bundle ID.
     */
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    @Autowired
    private BundleClient bundleClient;
    @Autowired
    private BundleCatalogClient bundleCatalogClient;
    @Autowired
    private BundleUploadClient bundleUploadClient;
    @Autowired
    private BundleDownloadClient bundleDownloadClient;
    @Autowired
    private ImageClient imageClient;
    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private UpgradeClient upgradeClient;
    @Autowired
    private UpgradeActivityClient upgradeActivityClient;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    private TaskAggregatorClient taskAggregatorClient;
    @Autowired
    private BundleDownloadService bundleDownloadService;
    @Autowired
    private BundleUploadService bundleUploadService;

    /**
     * Builds a snapshot stamped with the current data version, while importData accepts only
     * VERSION_1_0. Bundles and upgrades are listed and then fetched again one by one, so an entry
     * removed between the two reads is skipped rather than failing. Any exception is logged and
     * rethrown unchanged.
     */
    @Override
    public LcmData exportData() {
        try {
            logger.info("Exporting LCM data from database");

            LcmData lcmData = new LcmData();
            lcmData.setVersion(LcmDataVersion.getCurrentVersion());
            lcmData.setBundles(getBundleMetadata());
            lcmData.setImages(imageClient.getAllImages());
            lcmData.setUpgrades(getUpgradeMetadata());

            return lcmData;
        } catch (Exception e) {
            logger.error("Failed to export LCM data, error: ", e);
            throw e;
        }
    }

    /**
     * Returns only the constraint violations whose annotation carries the Severity.Error payload;
     * violations with other payloads or none are dropped silently, so an empty list means
     * "importable". A null argument throws instead of returning errors.
     */
    @Override
    public Collection<ErrorResponse> preValidate(LcmData lcmData) {
        if (lcmData == null) {
            throw new RuntimeException("lcmData cannot be null");
        }
        // Logs the full input as JSON at info level, so large exports produce large log entries.
        logger.info("Prevalidate LCM data:\n{}", gson.toJson(lcmData));

        List<ErrorResponse> errors = new ArrayList<>();

        // Bean Validation - Constraint validations using jakarta.validation
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        // A new validator factory is built on every call; validation covers whatever constraint
        // annotations LcmData and its nested types declare.
        Set<ConstraintViolation<LcmData>> violations = validator.validate(lcmData);

        if (CollectionUtils.isNotEmpty(violations)) {
            for (ConstraintViolation<LcmData> violation : violations) {

                // Severity is expressed as a payload class on the constraint annotation, which is
                // how Error-level violations are told apart here.
                Set<Class<? extends Payload>> payloads = violation.getConstraintDescriptor().getPayload();

                // only violations with Error severity are reported
                if (CollectionUtils.isNotEmpty(payloads)
                        && payloads.stream().anyMatch(p -> p == Severity.Error.class)) {

                    logger.error("LCM data pre-validation error: {} path: {}",
                            violation.getMessage(), violation.getPropertyPath());

                    // The message and the property path fill the error code's message template in
                    // that order.
                    errors.add(toErrorResponse(LcmErrorCode.LCM_DATA_PREVALIDATION_ERROR, violation.getMessage(),
                            violation.getPropertyPath()));
                }
            }
        }

        return errors;
    }

    /**
     * Checks run in a fixed order: null input or version, exact version match, then
     * pre-validation, and only then are records written. Any write failure triggers rollback and
     * the original exception reaches the caller.
     */
    @Override
    public void importData(LcmData lcmData) {
        if (lcmData == null || lcmData.getVersion() == null) {
            throw new RuntimeException("lcmData and version cannot be null");
        }

        // validate data version
        if (lcmData.getVersion().compareTo(LcmDataVersion.VERSION_1_0) != 0) {
            logger.error("Unsupported LCM data version: {}", lcmData.getVersion());
            throw new LcmException(String.format("Unsupported LCM data version: %s", lcmData.getVersion()),
                    LcmErrorFactory.createError(LcmErrorCode.LCM_DATA_UNSUPPORTED_VERSION));
        }

        // validate data consistency
        // validation issues are reported as ErrorResponse list
        Collection<ErrorResponse> preValidationErrors = preValidate(lcmData);
        if (CollectionUtils.isNotEmpty(preValidationErrors)) {
            logger.error("LCM data pre-validation failed with error(s): {}", getErrorMessage(preValidationErrors));
            // The individual messages go only to the log; the thrown exception carries just the
            // generic pre-validation code.
            throw new LcmException("LCM data pre-validation failed",
                    LcmErrorFactory.createError(LcmErrorCode.LCM_DATA_PREVALIDATION_ERROR));
        }

        try {
            logger.info("Importing LCM data");
            // Bundles go first, then images, then upgrades; a failure partway leaves later groups
            // unwritten.
            importBundles(lcmData.getBundles());
            importImages(lcmData.getImages());
            importUpgrades(lcmData.getUpgrades());
            logger.info("Importing LCM data completed successfully");
        } catch (Exception e) {
            logger.error("Failed to import LCM data", e);
            // Rollback works from the input itself: it deletes every bundle, image and upgrade
            // named in lcmData, whether or not this call got as far as writing it. Its own
            // failures are only logged, so the exception rethrown below is always the import
            // failure.
            deleteLcmData(lcmData);
            throw e;
        }
    }

    /**
     * Each call gets a fresh random ID and start/end timestamps. Bundles without a directory
     * become warnings, and only SUCCESS bundles whose directory exists get content checks.
     * Example: five bundles, two without directories (one SUCCESS, one PENDING) and three with
     * directories (two SUCCESS): two warnings, one bundle reset to PENDING, progress total two.
     */
    @Override
    public ValidationResponse validateData(boolean validateChecksum) {

        logger.info("Validate LCM data consistency");
        ValidationResponse response = new ValidationResponse();
        response.setValidationId(UUID.randomUUID().toString());
        response.setStartTime(System.currentTimeMillis());
        response.setWarnings(new ArrayList<>());
        response.setErrors(new ArrayList<>());

        Collection<Bundle> downloadedBundles = new ArrayList<>();
        Collection<Bundle> deletedBundles = new ArrayList<>();

        Collection<Bundle> allBundles = bundleClient.getBundles();
        for (Bundle bundle: allBundles) {

            // Path is repoDir, a separator and the bundle ID, normalized before the existence
            // check.
            File bundleDir = GetNormalized.getNormalizedFile(repoDir + File.separator + bundle.getBundleId());
            if (!bundleDir.exists()) {
                logger.warn("Bundle directory {} doesn't exist for bundle {}",
                        bundleDir.getAbsolutePath(), bundle.getBundleId());

                response.getWarnings().add(toErrorResponse(LcmErrorCode.BINARIES_DIRECTORY_DOES_NOT_EXIST,
                        bundleDir.getAbsolutePath(), bundle.getBundleId()));

                // treat bundle as deleted if it is in any of these download status states
                if (bundle.getDownloadStatus() == DownloadStatus.SUCCESS
                        || bundle.getDownloadStatus() == DownloadStatus.INPROGRESS
                        || bundle.getDownloadStatus() == DownloadStatus.VALIDATING) {
                    // A PENDING or other not-started bundle with no directory only produces the
                    // warning and is left as it is.
                    deletedBundles.add(bundle);
                }

                // A missing directory always ends this bundle's handling here, so it is never
                // counted in the content validation even if its status was SUCCESS.
                continue;
            }

            // validate data consistency for all downloaded bundles
            if (bundle.getDownloadStatus() == DownloadStatus.SUCCESS) {
                downloadedBundles.add(bundle);
            }
        }

        // deal with deleted bundle download directories
        handleDeletedBundles(deletedBundles);

        // handleDeletedBundles has already run by this point, but the SUCCESS list was built
        // before it, so reset bundles are not part of the progress total.
        response.setProgress(new ProgressIndicator());
        response.getProgress().setTotal(downloadedBundles.size());

        // validate downloaded bundles
        // validation issues reported as ErrorResponse
        validateBundleData(downloadedBundles, response.getProgress(), response.getErrors(), validateChecksum);

        // Status depends on errors alone; missing-directory warnings by themselves still give a
        // successful result.
        if (response.getErrors().isEmpty()) {
            response.setStatus(ValidationStatus.VALIDATION_COMPLETED_WITH_SUCCESS);
        } else {
            response.setStatus(ValidationStatus.VALIDATION_COMPLETED_WITH_FAILURE);
        }
        response.setEndTime(System.currentTimeMillis());

        return response;
    }

    /**
     * Lists all bundles, then rebuilds each one by ID; a bundle that has vanished in between
     * yields null and is left out.
     */
    @Override
    public Collection<BundleMetadata> getBundleMetadata() {
        Collection<BundleMetadata> bundlesMetadata = new ArrayList<>();

        Collection<Bundle> bundles = bundleClient.getBundles();
        for (Bundle bundle : bundles) {
            BundleMetadata bundleMetadata = getBundleMetadata(bundle.getBundleId());
            if (bundleMetadata != null) {
                bundlesMetadata.add(bundleMetadata);
            }
        }

        return bundlesMetadata;
    }

    /**
     * Returns null when the bundle ID is unknown; otherwise combines the bundle with its catalog,
     * download and upload records fetched by that same ID.
     */
    @Override
    public BundleMetadata getBundleMetadata(String bundleId) {
        Bundle bundle = bundleClient.getBundle(bundleId);
        if (bundle == null) {
            return null;
        }

        BundleCatalog bundleCatalog = bundleCatalogClient.getBundleCatalog(bundle.getBundleId());
        Collection<BundleDownload> bundleDownloads = bundleDownloadClient.getDownloadsByBundleId(bundle.getBundleId());
        Collection<BundleUpload> bundleUploads = bundleUploadClient.getBundleUploadsByBundleId(bundle.getBundleId());

        return new BundleMetadata(bundle, bundleCatalog, bundleDownloads, bundleUploads);
    }

    /**
     * Same list-then-refetch pattern as for bundles: upgrades that cannot be found again are
     * omitted from the result.
     */
    @Override
    public Collection<UpgradeMetadata> getUpgradeMetadata() {
        Collection<UpgradeMetadata> upgradesMetadata = new ArrayList<>();

        Collection<Upgrade> upgrades = upgradeClient.getAllUpgrades();
        for (Upgrade upgrade : upgrades) {
            UpgradeMetadata upgradeMetadata = getUpgradeMetadata(upgrade.getUpgradeId());
            if (upgradeMetadata != null) {
                upgradesMetadata.add(upgradeMetadata);
            }
        }

        return upgradesMetadata;
    }

    @Override
    public UpgradeMetadata getUpgradeMetadata(String upgradeId) {
        // A null upgrade short-circuits, so the spec and activity lookups happen only for an
        // existing upgrade.
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        if (upgrade == null) {
            return null;
        }

        // The spec is looked up by the given ID and the activities by the loaded upgrade's ID.
        UpgradeSpec upgradeSpec = upgradeClient.getUpgradeSpec(upgradeId);
        Collection<UpgradeActivity> upgradeActivities = upgradeActivityClient.retrieveActivities(upgrade.getUpgradeId());

        return new UpgradeMetadata(upgrade, upgradeSpec, upgradeActivities);
    }

    /**
     * Validates data consistency for the given bundles. Any detected errors are added to the supplied errors list.
     *
     * @param downloadedBundles The bundles to validate
     * @param progress the bundle validation progress indicator
     * @param errors The collection to collect the validation issues
     * @param validateChecksum whether checksums are validated as well
     */
    @SuppressWarnings("findsecbugs:PATH_TRAVERSAL_IN")
    private void validateBundleData(Collection<Bundle> downloadedBundles, ProgressIndicator progress, Collection<ErrorResponse> errors, boolean validateChecksum) {
        // Counts every bundle examined, whether it passed, hit an early error or threw, so at the
        // end it equals downloadedBundles.size(); progress is written once after the loop, not
        // during it.
        int completed = 0;
        for (Bundle downloadedBundle: downloadedBundles) {
            try {
                logger.info("Validate data consistency for bundle {}", downloadedBundle.getBundleId());

                File bundleDir = GetNormalized.getNormalizedFile(repoDir + File.separator + downloadedBundle.getBundleId());
                // Both manifests are found by recursive search in the bundle directory; if several
                // files match, whichever the listing returns first is used.
                File manifest = getBundleManifest(bundleDir);
                File tarManifest = getBundleTarManifest(bundleDir);

                if (manifest == null) {
                    logger.error("Bundle manifest file for bundle {} not found in bundle directory {}",
                            downloadedBundle.getBundleId(), bundleDir.getAbsolutePath());

                    errors.add(toErrorResponse(LcmErrorCode.BUNDLE_MANIFEST_FILE_NOT_FOUND_IN_DIRECTORY,
                            downloadedBundle.getBundleId(), bundleDir));

                    completed++;
                    continue;
                }

                if (tarManifest == null) {
                    logger.error("Bundle tar manifest file for bundle {} not found in bundle directory {}",
                            downloadedBundle.getBundleId(), bundleDir.getAbsolutePath());

                    errors.add(toErrorResponse(LcmErrorCode.BUNDLE_TAR_MANIFEST_FILE_NOT_FOUND,
                            downloadedBundle.getBundleId(), bundleDir));

                    completed++;
                    continue;
                }

                // A null parse result is reported as a manifest parse failure, and the bundle is
                // counted as done without running the parser.
                Bundle bundle = GsonUtil.toObjectFromFile(manifest.getAbsolutePath(), Bundle.class);
                if (bundle == null) {
                    logger.error("Invalid bundle manifest file {} for bundle {}",
                            manifest.getAbsolutePath(), downloadedBundle.getBundleId());

                    errors.add(toErrorResponse(LcmErrorCode.BUNDLE_MANIFEST_PARSE_FAILED,
                            manifest.getAbsolutePath(), downloadedBundle.getBundleId()));

                    completed++;
                    continue;
                }

                BundleCatalog bundleCatalog = GsonUtil.toObjectFromFile(tarManifest.getAbsolutePath(), BundleCatalog.class);
                if (bundleCatalog == null) {
                    logger.error("Invalid bundle tar manifest file {} for bundle {}",
                            tarManifest.getAbsolutePath(), downloadedBundle.getBundleId());

                    errors.add(toErrorResponse(LcmErrorCode.BUNDLE_TAR_MANIFEST_PARSE_FAILED,
                            tarManifest.getAbsolutePath(), downloadedBundle.getBundleId()));

                    completed++;
                    continue;
                }

                // The extracted content path is bundleDir plus the name of the tar manifest's
                // grandparent directory. Example: manifest at <repo>/B1/pkg/meta/x.MF gives
                // <repo>/B1/pkg/, so the code expects the .MF file two levels below the bundle
                // directory.
                String extractedBundleFilePath = bundleDir.getAbsolutePath() + File.separator +
                        tarManifest.getParentFile().getParentFile().getName() + File.separator;

                // Validation uses the manifest read from disk and the parsed tar manifest, not the
                // database record; failures surface as exceptions caught below.
                BundleParser parser = new BundleParser(bundle,
                        null,
                        extractedBundleFilePath,
                        bundleCatalog,
                        featureRepository);
                // Checksum verification is controlled by the caller's flag.
                parser.setDoChecksumValidation(validateChecksum);
                parser.validate();

                completed++;

            } catch (Exception e) {
                logger.error("Failed to validate data consistency for bundle {}", downloadedBundle.getBundleId(), e);

                // Every exception type maps to the same generic validation error; the cause is
                // only in the log.
                errors.add(toErrorResponse(LcmErrorCode.BUNDLE_VALIDATION_FAILED,
                        downloadedBundle.getBundleId()));

                completed++;
            }
        }

        progress.setCompleted(completed);
    }

    /**
     * Recursively looks for files ending in .MF; returns null when none exist, which
     * validateBundleData reports as a missing tar manifest.
     */
    private File getBundleTarManifest(File dir) {
        final String[] extensions = { "MF" };
        Collection<File> files = listFiles(dir, extensions);
        if (files.size() > 0) {
            return files.iterator().next();
        }
        return null;
    }

    /**
     * Same search as for the tar manifest, but for files ending in .manifest.
     */
    private File getBundleManifest(File dir) {
        final String[] extensions = { "manifest" };
        Collection<File> files = listFiles(dir, extensions);
        if (files.size() > 0) {
            return files.iterator().next();
        }
        return null;
    }

    /**
     * Recursive listing; it is only reached for directories that existed when validateData checked
     * them, and anything it throws is caught per bundle in validateBundleData.
     */
    private Collection<File> listFiles(File dir, String[] extensions) {
        return FileUtils.listFiles(dir, extensions, true);
    }

    /**
     * Joins the messages in list form, for example "[first message, second message]", for a single
     * log line.
     */
    private String getErrorMessage(Collection<ErrorResponse> errorResponses) {
        return errorResponses.stream()
                .map(ErrorResponse::getMessage)
                .collect(Collectors.toList())
                .toString();
    }

    /**
     * Handle deletion of bundles from the given list.
     * Perform the following cleanup operations:
     * 1. Delete bundle download records from db
     * 2. Delete bundle upload records from db
     * 3. Update bundle download status to PENDING
     *
     * @param deletedBundles The bundles for which to perform cleanup operations
     */
    private void handleDeletedBundles(Collection<Bundle> deletedBundles) {
        for (Bundle bundle: deletedBundles) {

            try {
                Collection<BundleDownload> bundleDownloads = bundleDownloadClient.getDownloadsByBundleId(bundle.getBundleId());
                for (BundleDownload bundleDownload : bundleDownloads) {
                    logger.info("Delete bundle download for bundle {} with download ID {}",
                            bundle.getBundleId(), bundleDownload.getDownloadId());

                    // cancel bundle download task and delete bundle download record
                    Task task = bundleDownloadService.getBundleDownloadTask(bundleDownload.getDownloadId());
                    // If the task lookup or the cancel throws, this download record is not deleted
                    // and the rest of this bundle's cleanup, including the status reset, is
                    // skipped.
                    taskAggregatorClient.cancelTask(task.getId());

                    bundleDownloadClient.deleteDownload(bundleDownload.getDownloadId());
                }

                Collection<BundleUpload> bundleUploads = bundleUploadClient.getBundleUploadsByBundleId(bundle.getBundleId());
                for (BundleUpload bundleUpload: bundleUploads) {
                    logger.info("Delete bundle upload for bundle {} with upload ID {}",
                            bundle.getBundleId(), bundleUpload.getUploadId());

                    // cancel bundle upload task and delete bundle upload record
                    Task task = bundleUploadService.getBundleUploadTask(bundleUpload.getUploadId());
                    taskAggregatorClient.cancelTask(task.getId());

                    // Upload records are deleted by passing the whole object, while download
                    // records are deleted by ID.
                    bundleUploadClient.deleteBundleUpload(bundleUpload);
                }

                logger.info("Set download status to PENDING for bunlde {} that doesn't have bundle directory in repo",
                        bundle.getBundleId());
                // The reset to PENDING is the last step, so it happens only when every download
                // and upload of this bundle was cancelled and removed without error.
                bundleClient.updateBundleDownloadStatus(bundle.getBundleId(), DownloadStatus.PENDING.name());

            } catch (Throwable t) {
                // failures are only logged so the remaining bundles are still handled
                logger.warn("Failed to handle bundle directory deletion error for bundle {}",
                        bundle.getBundleId(), t);
            }
        }
    }

    /**
     * Arguments fill the error code's message template in the order given; messages are always
     * built in US English.
     */
    private ErrorResponse toErrorResponse(LcmErrorCode errorCode, Object ... arguments) {
        return errorCode.withArgs(arguments).buildErrorResponse(Locale.US);
    }

    /**
     * A null or empty collection imports nothing; a null element throws in importBundle and so
     * triggers rollback in importData.
     */
    private void importBundles(Collection<BundleMetadata> bundlesMetadata) {
        if (CollectionUtils.isNotEmpty(bundlesMetadata)) {
            logger.info("Importing bundles");
            for (BundleMetadata bundleMetadata : bundlesMetadata) {
                importBundle(bundleMetadata);
            }
        }
    }

    private void importBundle(BundleMetadata bundleMetadata) {
        if (bundleMetadata == null) {
            throw new RuntimeException("bundleMetadata cannot be null");
        }
        logger.info("Importing bundle {}", bundleMetadata.getBundle().getBundleId());

        // The bundle row is written before its catalog, downloads and uploads, each of which
        // refers to the same bundle ID.
        bundleClient.importBundle(bundleMetadata.getBundle());

        if (bundleMetadata.getBundleCatalog() != null) {
            bundleCatalogClient.createBundleCatalog(bundleMetadata.getBundleCatalog());
        }
        if (CollectionUtils.isNotEmpty(bundleMetadata.getBundleDownloads())) {
            for (BundleDownload bundleDownload : bundleMetadata.getBundleDownloads()) {
                bundleDownloadClient.importDownload(bundleDownload);
            }
        }
        if (CollectionUtils.isNotEmpty(bundleMetadata.getBundleUploads())) {
            for (BundleUpload bundleUpload : bundleMetadata.getBundleUploads()) {
                bundleUploadClient.importBundleUpload(bundleUpload);
            }
        }
    }

    /**
     * Null or empty input imports nothing; a null element throws and triggers rollback.
     */
    private void importImages(Collection<Image> images) {
        if (CollectionUtils.isNotEmpty(images)) {
            logger.info("Importing images");
            for (Image image : images) {
                importImage(image);
            }
        }
    }

    private void importImage(Image image) {
        if (image == null) {
            throw new RuntimeException("image cannot be null");
        }
        // Product type and image type must be non-null, since their names are read for the log
        // before the insert.
        logger.info("Importing image with product type: {}, version: {}, image type: {}", image.getProductType().name(),
                image.getVersion(), image.getImageType().name());

        imageClient.insertImage(image);
    }

    private void importUpgrades(Collection<UpgradeMetadata> upgradesMetadata) {
        if (CollectionUtils.isNotEmpty(upgradesMetadata)) {
            logger.info("Importing upgrades");
            for (UpgradeMetadata upgradeMetadata : upgradesMetadata) {
                importUpgrade(upgradeMetadata);
            }
        }
    }

    /**
     * Needs a non-null upgrade and spec. The domain is resolved from inventory using the spec's
     * bundle type and vCenter IDs; the first returned domain is used, or an empty string when
     * inventory returns none.
     */
    private void importUpgrade(UpgradeMetadata upgradeMetadata) {
        if (upgradeMetadata == null) {
            throw new RuntimeException("upgradeMetadata cannot be null");
        }
        logger.info("Importing upgrade {}", upgradeMetadata.getUpgrade().getUpgradeId());

        Collection<String> domainIds = inventoryClient.getDomainIdsForBundleType(upgradeMetadata.getUpgradeSpec().getBundleType(),
                upgradeMetadata.getUpgradeSpec().getVcenterIds());

        String domainId = "";
        if (CollectionUtils.isNotEmpty(domainIds)) {
            domainId = domainIds.iterator().next();
        }

        upgradeClient.importUpgrade(upgradeMetadata.getUpgrade(), upgradeMetadata.getUpgradeSpec(), domainId);

        // Existing activities are replaced only when the input has some, so an upgrade exported
        // with no activities keeps whatever this database already has.
        if (CollectionUtils.isNotEmpty(upgradeMetadata.getUpgradeActivities())) {
            // delete existing upgrade activities before importing the exported ones
            upgradeActivityClient.deleteUpgradeActivitiesForUpgrade(upgradeMetadata.getUpgrade().getUpgradeId());

            for (UpgradeActivity upgradeActivity : upgradeMetadata.getUpgradeActivities()) {
                upgradeActivityClient.importActivity(upgradeActivity);
            }
        }
    }

    /**
     * Deletes bundles, then images, then upgrades; the first exception stops the remaining groups
     * and is only logged, so importData can rethrow the original failure.
     */
    private void deleteLcmData(LcmData lcmData) {
        logger.info("Delete imported LCM data");
        try {
            deleteBundles(lcmData.getBundles());
            deleteImages(lcmData.getImages());
            deleteUpgrades(lcmData.getUpgrades());
        } catch (Exception e) {
            logger.error("Failed to delete imported LCM data", e);
        }
    }

    private void deleteBundles(Collection<BundleMetadata> bundlesMetadata) {
        if (CollectionUtils.isNotEmpty(bundlesMetadata)) {
            logger.info("Deleting imported bundles");
            for (BundleMetadata bundleMetadata : bundlesMetadata) {
                deleteBundle(bundleMetadata);
            }
        }
    }

    /**
     * Removes the bundle through bundleClient by its ID only; a null element throws and ends the
     * whole rollback.
     */
    private void deleteBundle(BundleMetadata bundleMetadata) {
        if (bundleMetadata == null) {
            throw new RuntimeException("bundleMetadata cannot be null");
        }
        logger.info("Deleting imported bundle {}", bundleMetadata.getBundle().getBundleId());

        bundleClient.deleteBundle(bundleMetadata.getBundle().getBundleId());
    }

    private void deleteImages(Collection<Image> images) {
        if (CollectionUtils.isNotEmpty(images)) {
            logger.info("Deleting imported images");
            for (Image image : images) {
                deleteImage(image);
            }
        }
    }

    /**
     * An image is identified by the combination of product type, version and image type.
     */
    private void deleteImage(Image image) {
        if (image == null) {
            throw new RuntimeException("image cannot be null");
        }
        logger.info("Deleting imported image with product type: {}, version: {}, image type: {}", image.getProductType().name(),
                image.getVersion(), image.getImageType().name());

        imageClient.deleteImage(image.getProductType(), image.getVersion(), image.getImageType());
    }

    private void deleteUpgrades(Collection<UpgradeMetadata> upgradesMetadata) {
        if (CollectionUtils.isNotEmpty(upgradesMetadata)) {
            logger.info("Deleting imported upgrades");
            for (UpgradeMetadata upgradeMetadata : upgradesMetadata) {
                deleteUpgrade(upgradeMetadata);
            }
        }
    }

    /**
     * The upgrade is deleted by passing the whole upgrade object to the client.
     */
    private void deleteUpgrade(UpgradeMetadata upgradeMetadata) {
        if (upgradeMetadata == null) {
            throw new RuntimeException("upgradeMetadata cannot be null");
        }
        logger.info("Deleting imported upgrade {}", upgradeMetadata.getUpgrade().getUpgradeId());

        upgradeClient.deleteUpgrade(upgradeMetadata.getUpgrade());
    }

}
