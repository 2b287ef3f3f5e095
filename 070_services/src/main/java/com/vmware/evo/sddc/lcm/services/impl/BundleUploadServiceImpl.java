/*
 * Starts an upload of product binaries from a local folder and tracks uploads afterwards.
 * createProductBinaryUpload finds the catalog patch for a product type, version and image type,
 * and checks that the folder holds every binary the patch lists. It then builds the bundle from
 * catalog metadata and rejects it if it is not applicable or collides with an upload already
 * running. It checks disk space, stores a BundleUpload record, registers a task with the task
 * aggregator and passes the upload to the async handler, returning the new id. The other public
 * methods look up stored uploads, repair uploads left in VALIDATING after a crash, and pick the
 * running or latest upload for a bundle.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.file.common.SpaceUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUploadError;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Spring registers the bean under its fully qualified class name, and the singleton scope gives
 * all callers one shared instance.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.BundleUploadServiceImpl")
@Scope("singleton")
public class BundleUploadServiceImpl extends BundleUploadService {

    private static final Logger logger = LcmLogger.getLogger(BundleUploadServiceImpl.class);

    @Value("${lcm.depot.adapter.enableBundleSignatureValidation:true}")
    private Boolean enableBundleSignatureValidation;

    @Autowired
    private BundleUploadClient bundleUploadClient;

    @Autowired
    private BundleCatalogClient bundleCatalogClient;

    @Autowired
    private BundleUploadServiceAsyncHandler bundleUploadServiceAsyncHandler;

    @Autowired
    private TaskAggregatorClient taskAggregatorClient;

    @Autowired
    private BundleService bundleService;

    @Autowired
    private BundleDownloadPostHandler bundleDownloadPostHandler;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private BundleUtils bundleUtils;

    @Autowired
    private BundleServiceHelper bundleServiceHelper;

    @Autowired
    private LcmProductVersionCatalogService lcmProductVersionCatalogService;

    @Autowired
    private ProductVersionCatalogHelper productVersionCatalogHelper;

    @Autowired
    private MetadataBundleService metadataBundleService;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private LocalDepotUtil localDepotUtil;

    @Value("${lcm.depot.adapter.trustedBundleSignatureFilePath:conf/lcm_bundle_trusted_sig.cert}")
    private String trustedBundleSignatureFilePath;

    @Value("${lcm.depot.adapter.local.baseDir}")
    private String localBaseDir;

    @Value("${lcm.depot.adapter.remote.bundles.dirname:bundles}")
    private String bundlesDirname;

    @Value("${app.home:}")
    private String appHome;

    /**
     * Each check runs before anything is stored, so a rejected request leaves no upload record and
     * no registered task behind.
     */
    @Override
    public String createProductBinaryUpload(String productType, String productVersion, String imageType, String folderPath, boolean skipDelete) {
        final BundleSoftwareType bundleSoftwareType;
        // BundleSoftwareType.value signals an unknown name with an LcmException, which is rethrown
        // as PRODUCT_TYPE_INVALID carrying the raw product type string.
        try {
            bundleSoftwareType = BundleSoftwareType.value(productType);
        } catch (LcmException ex) {
            throw new LcmException(LcmErrorCode.PRODUCT_TYPE_INVALID.withArgs(productType));
        }

        // ImageType.valueOf is the enum's own lookup, so an imageType that names no constant
        // throws IllegalArgumentException here rather than an LcmException.
        Optional<Patch> patch = lcmProductVersionCatalogService.getPatchForProductTypeProductVersionAndImageType(bundleSoftwareType,
                                                                                                                                     productVersion, ImageType.valueOf(imageType));
        if (patch.isEmpty()) {
            String message = String.format("No product patch found in the product version catalog for product type %s, version %s and image type %s",
                                                    productType, productVersion, imageType);
            logger.error(message);
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_MISSING_BUNDLE.withArgs(productType, productVersion, imageType),
                                           message);
        }
        Patch productPatch = patch.get();
        // Besides checking the folder, this call enforces that the patch lists exactly one bundle,
        // so the stream below filters a one-element list.
        validateBinaryFilesExist(bundleSoftwareType, productVersion, imageType, folderPath, productPatch);
        // findAny picks that single bundle only when its type string equals imageType.
        Optional<BundleInfo> bundlesInfo = productPatch.getArtifacts()
                                                   .getBundles()
                                                   .stream()
                                                   .filter(patchBundle -> imageType.equals(patchBundle.getType()))
                                                   .findAny();
        // The bundle comes from catalog metadata rather than from a manifest on disk, with the
        // version wrapped in VMwareProductVersion and the release date and description taken from
        // the patch.
        Bundle dedupBundle = metadataBundleService.getBundle(bundlesInfo.get(), bundleSoftwareType, new VMwareProductVersion(productVersion),
                                                                     productPatch.getReleaseDate(), productPatch.getDescription());
        validateBundleApplicability(dedupBundle);
        // Space is checked against the depot repository directory, not against the source folder.
        SpaceUtil.validateSpaceAvailabilityInDirectoryForBundle(dedupBundle, localDepotUtil.getRepoDir());
        // The random UUID is the handle the caller later passes to getBundleUpload and
        // getBundleUploadTask.
        String uploadId = UUID.randomUUID().toString();
        BundleUpload bundleUpload = new BundleUpload(uploadId, dedupBundle.getBundleId(), folderPath, skipDelete);
        // The local variable is replaced with the record the client returns, so later steps use
        // the stored upload.
        bundleUpload = bundleUploadClient.createBundleUpload(bundleUpload, dedupBundle);
        // Registration reads the upload back by id through getBundleUploadTask, so it must come
        // after createBundleUpload; if it fails, the exception stops the upload before the handler
        // is called.
        registerWithTA(bundleUpload);
        bundleUploadServiceAsyncHandler.uploadBundle(bundleUpload, dedupBundle);
        return uploadId;
    }

    /**
     * Runs three checks in order, and each one throws its own error code. A null bundle fails the
     * first check with BUNDLE_MANIFEST_INVALID and an empty id argument.
     */
    private void validateBundleApplicability(Bundle bundle) {
        final String bundleId = bundle == null ? "" : bundle.getBundleId();
        if (bundle == null || !BundleParser.validateBundleManifest(bundle)) {
            throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_INVALID.withArgs(bundleId));
        }

        if (!bundleUtils.isBundleApplicable(bundle)) {
            logger.warn("One or more element of bundle id - {} " + "are not applicable on the current setup. Bundle cannot be uploaded. ", bundleId);
            throw new LcmException(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundleId));
        }

        // Rejects the bundle when one of its elements matches an element of another bundle of the
        // same type that is still validating or in progress.
        if (hasBundleElementWithVersionBeingUploaded(bundle)) {
            logger.warn("Bundle with ID: {} has one or more bundle elements which are being uploaded.", bundleId);
            throw new LcmException(LcmErrorCode.BUNDLE_ELEMENTS_DUPLICATION.withArgs(bundleId));
        }
    }

    /**
     * A null task and a failed registration both surface as BUNDLE_UPLOAD_TASK_REGISTRATION_FAILED
     * with the upload id, so callers see one error code for either case.
     */
    private void registerWithTA(BundleUpload bundleUpload) {
        Task task = getBundleUploadTask(bundleUpload.getUploadId());
        // getBundleUploadTask already throws BUNDLE_UPLOAD_NOT_FOUND for an unknown id, so this
        // null branch only covers a null returned by Task.fromBundleUpload.
        if (task != null) {
            try {
                logger.debug("Register task with Task Aggregator, bundle upload ID {}", bundleUpload.getUploadId());
                taskAggregatorClient.registerTask(task);
            } catch (TaskRegistrationFailedException e) {
                logger.error("Failed to register task with Task Aggregator, bundle upload Id {}", bundleUpload.getUploadId());
                throw new LcmException(LcmErrorCode.BUNDLE_UPLOAD_TASK_REGISTRATION_FAILED.withArgs(bundleUpload.getUploadId()));
            }
        } else {
            logger.error("Can't register task with Task Aggregator as task is null, bundle upload Id {}", bundleUpload.getUploadId());
            throw new LcmException(LcmErrorCode.BUNDLE_UPLOAD_TASK_REGISTRATION_FAILED.withArgs(bundleUpload.getUploadId()));
        }
    }

    @Override
    public BundleUpload getBundleUpload(String uploadId) {
        BundleUpload bundleUpload = bundleUploadClient.getBundleUploadByUploadId(uploadId);
        if (bundleUpload == null) {
            throw new LcmException(LcmErrorCode.BUNDLE_UPLOAD_NOT_FOUND.withArgs(uploadId),
                                           "Bundle Upload not found; uploadId=" + uploadId);
        }
        return bundleUpload;
    }

    @Override
    public Task getBundleUploadTask(String uploadId) {
        BundleUpload bundleUpload = getBundleUpload(uploadId);
        // The task resource is typed BUNDLE and keyed by the bundle id, not by the upload id.
        Resource resource = new Resource(Resource.Type.BUNDLE.name(), bundleUpload.getBundleId(), null);
        return Task.fromBundleUpload(bundleUpload, resource);
    }

    @Override
    public Collection<BundleUpload> getUploadsForBundle(String bundleId) {
        Collection<BundleUpload> bundleUploads = bundleUploadClient.getBundleUploadsByBundleId(bundleId);
        if (bundleUploads == null) {
            throw new LcmException(LcmErrorCode.BUNDLE_NOT_FOUND.withArgs(bundleId));
        }
        return bundleUploads;
    }

    @Override
    public void cleanupUploadAfterCrach(String bundleId) {
        Collection<BundleUpload> bundleUploads = getUploadsForBundle(bundleId);
        for (final BundleUpload bundleUpload : bundleUploads) {
            if (bundleUpload.getStatus() == DownloadStatus.VALIDATING) {
                try {
                    // An existing catalog entry for the bundle is taken as proof that validation
                    // finished, so the upload is marked successful. Without an entry it is given
                    // the BUNDLE_UPLOAD_CRASHED error.
                    if (bundleCatalogClient.getBundleCatalog(bundleId) != null) {
                        // If bundle catalog exists, we are much past the point of crashing.
                        bundleUpload.markUploadSuccess();
                        bundleUploadClient.updateBundleUpload(bundleUpload);
                    } else {
                        // The error carries only the code; both other arguments are null.
                        bundleUpload.setError(new BundleUploadError(LcmErrorCode.BUNDLE_UPLOAD_CRASHED, null, null));
                        bundleUploadClient.updateBundleUpload(bundleUpload);
                    }
                } catch (Exception e) {
                    //Catching the exception here to unblock the upload from getting stuck. This should be a best effort to mark
                    //the upload as failed and should not fail this call or bundle import.
                    logger.warn("bundle upload cleanup failed", e);
                }
            }
        }
    }

    private void checkBundleReadPermissions(File file) {
        if (!Files.isReadable(file.toPath())) {
            final String errorMessage =
                    String.format("%s file cannot be read by LCM due to insufficient permissions. vcf_lcm user must have read and write access to %s " +
                                          "directory or upload bundle files from any directory where vcf_lcm user have read and write access.",
                                  file.getAbsolutePath(),
                                  file.getParent()
                                 );
            logger.error(errorMessage);
            throw new LcmException(LcmErrorCode.INSUFFICIENT_BUNDLE_READ_PERMISSIONS.withArgs(file.getAbsolutePath(), file.getParent()),
                                           errorMessage
                                  );
        }
    }

    @Override
    public BundleUpload getMostRecentUploadByBundle(String bundleId) {
        List<BundleUpload> bundleUploads = new ArrayList<>();
        Collection<BundleUpload> bundleUploadCollection = bundleUploadClient.getBundleUploadsByBundleIdSortByEndTime(bundleId);
        if (bundleUploadCollection != null) {
            bundleUploads.addAll(bundleUploadCollection);
        }
        // Uploads in INPROGRESS, SCHEDULED or VALIDATING sort ahead of all others, and finished
        // uploads sort by end time, latest first. Finished uploads therefore need an end time for
        // the comparison.
        Comparator<BundleUpload> bundleUploadComparator = new Comparator<BundleUpload>() {
            @Override
            public int compare(BundleUpload bundleUpload1, BundleUpload bundleUpload2) {
                DownloadStatus bundleUploadStatus1 = bundleUpload1.getStatus();
                DownloadStatus bundleUploadStatus2 = bundleUpload2.getStatus();
                switch (bundleUploadStatus1) {
                    case INPROGRESS:
                    case SCHEDULED:
                    case VALIDATING:
                        return -1;
                    default:
                        switch (bundleUploadStatus2) {
                            case INPROGRESS:
                            case SCHEDULED:
                            case VALIDATING:
                                return 1;
                            default:
                                return bundleUpload2.getEndTime().compareTo(bundleUpload1.getEndTime());
                        }
                }
            }
        };
        // Use comparator to sort the collection, so the running or most recent upload gets fetched
        Collections.sort(bundleUploads, bundleUploadComparator);
        // Example: given A finished at end time 10, B finished at end time 20 and C in progress,
        // the sort yields C, B, A and C is returned. Without C, B would be returned.
        return bundleUploads.isEmpty() ? null : bundleUploads.get(0);
    }

    /**
     * Builds a set of keys from every element of same-type bundles whose status is VALIDATING or
     * INPROGRESS; SCHEDULED bundles are not counted. It then tests each element of the candidate
     * against that set.
     */
    private boolean hasBundleElementWithVersionBeingUploaded(Bundle bundleManifest) {
        BundleType bundleType = bundleManifest.getBundleType();
        Collection<Bundle> bundles = bundleService.getBundlesByType(bundleType);
        Set<String> softwareTypesWithVersions = new HashSet<>();
        for (Bundle bundle : bundles) {
            if (bundle.getDownloadStatus() == DownloadStatus.VALIDATING || bundle.getDownloadStatus() == DownloadStatus.INPROGRESS) {
                for (BundleElement element : bundle.getBundleElements()) {
                    softwareTypesWithVersions.add(getElementTypeVersionAndPreviousVersionString(element));
                }
            }
        }

        boolean result = false;
        // The loop does not stop at the first match, so every colliding element is logged before
        // true is returned.
        for (BundleElement element : bundleManifest.getBundleElements()) {
            String softwareTypeWithVersion = getElementTypeVersionAndPreviousVersionString(element);
            if (softwareTypesWithVersions.contains(softwareTypeWithVersion)) {
                // Since target bundle has bundle element with same bundle type and version as another bundle that has same elements in
                // VALIDATING/INPROGRESS download state
                // Returning true, which makes bundle upload to fail.
                logger.debug("Bundle with bundle element with same bundle type {}, previous version {}, version {} " + "and image type {} already exists "
                                     + "and is upload in progress.", element.getBundleSoftwareType(), element.getBundleElementPreviousVersion(),
                             element.getBundleElementVersion(), element.getImageType());
                result = true;
            }
        }
        return result;
    }

    private String getElementTypeVersionAndPreviousVersionString(BundleElement element) {
        String pattern = "%s@%s@%s";
        return String.format(pattern, element.getBundleSoftwareType().toString(), element.getBundleElementVersion(), element.getImageType());
    }

    /**
     * Throws as soon as a check fails: first the bundle count, then the folder read, then the
     * missing binaries.
     */
    private void validateBinaryFilesExist(BundleSoftwareType productType, String productVersion, String imageType, String bundleFolder, Patch patch) {
        logger.info("Checking for binaries in folder {}.", bundleFolder);
        List<BundleInfo> bundlesInfo = patch.getArtifacts().getBundles();
        // The test is size != 1, so a patch with no bundles is also rejected here, even though the
        // message speaks of multiple bundles. The ids are joined with " - ".
        if (bundlesInfo.size() != 1) {
            String bundleIds = bundlesInfo.stream().map(bundleInfo -> bundleInfo.getId()).collect(Collectors.joining(" - "));
            String message = String.format("Found multiple bundles with ids %s in the product version catalog table for product type %s, version %s and image type %s. ",
                                                  bundleIds, productType, productVersion, imageType);
            logger.error(message);
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(message));
        }

        Set<String> files = null;
        try {
            // The folder path is normalized before it is listed. An IOException becomes
            // FAILED_TO_READ_FILES_IN_DIR, with the cause attached.
            files = FileParserUtil.getFileAbsolutePathsInFolder(GetNormalized.getNormalizedFile(bundleFolder));
        } catch (IOException e) {
            logger.error("Failed to read files in directory {}. Exception {}", bundleFolder, e.getMessage());
            throw new LcmException(LcmErrorCode.FAILED_TO_READ_FILES_IN_DIR.withArgs(bundleFolder), e);
        }

        // The binary names come from the single bundle's catalog entries and are collected into a
        // set, so a name listed twice is checked once.
        Set<String> pvcBinaryNames = bundlesInfo.get(0).getBinaries().stream().map(ProductBinary::getFileName).collect(Collectors.toSet());
        // Store missing bundle file names
        Set<String> missingBinariesInFolder = new HashSet<>();
        for (String pvcBinaryName : pvcBinaryNames) {
            // A name counts as present when any listed absolute path ends with it; for example,
            // /dir/x.bin satisfies x.bin.
            if (files.stream().noneMatch(path -> path.endsWith(pvcBinaryName))) {
                missingBinariesInFolder.add(pvcBinaryName);
            }
        }

        // All missing names are reported together in a single exception, joined by ", " in the
        // message, rather than one failure per file.
        if (!missingBinariesInFolder.isEmpty()) {
            throw new LcmException(LcmErrorCode.BINARIES_FOLDER_MISSING_FILES.withArgs(bundleFolder, missingBinariesInFolder),
                                           String.format("Bundle folder %s is missing product binaries: %s", bundleFolder,
                                                         String.join(", ", missingBinariesInFolder)
                                                        ));
        }
    }

}
