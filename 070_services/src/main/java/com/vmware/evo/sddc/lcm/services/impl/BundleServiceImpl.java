/*
 * Spring singleton service that reads, registers, filters, clones, reconciles and deletes LCM
 * bundles, mostly by delegating to the data-access clients. Client errors are handled the same way
 * throughout: LcmException passes through unchanged, and any other exception is wrapped in an
 * operation-specific LcmErrorCode. Several capability checks (cluster selection, multiple upgrade,
 * ESX or HCX content) load the bundle through getBundle, which rejects empty ids and missing
 * bundles before any element is inspected. Dedup reconciliation looks up a Patch in the product
 * version catalog and has MetadataBundleService build the new bundle. Deletion removes the bundle
 * folder under lcmRepoDir first and then either purges all bundle records or only resets the
 * bundle for download again.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ImageClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.BundleServiceImpl")
@RequiredArgsConstructor
@Scope(value = "singleton")
public final class BundleServiceImpl extends BundleService {

    private final BundleClient bundleClient;

    private final BundleDownloadClient bundleDownloadClient;

    private final BundleUploadClient bundleUploadClient;

    private final UpgradeClient upgradeClient;

    private final ImageClient imageClient;

    private final FeatureRepository featureRepository;

    private final TaskAggregatorClient taskAggregatorClient;

    private final BundleServiceHelper bundleServiceHelper;

    private final MetadataBundleService metadataBundleService;

    private final ProductVersionCatalogClient productVersionCatalogClient;

    @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
    private String lcmRepoDir;

    private final Logger logger = LcmLogger.getLogger(BundleServiceImpl.class);

    @Override
    public Collection<Bundle> getBundles() {
        // Same pattern as the other simple queries: LcmException raised by the client keeps its
        // own code, and anything else becomes BUNDLE_GET_FAILED with the cause attached.
        try {
            return bundleClient.getBundles();
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_FAILED, ex);
        }
    }

    @Override
    public Bundle getBundle(final String bundleId) {
        Bundle rBundle = null;
        try {
            // The check sits inside the try, so the LcmException it throws reaches the catch and
            // is rethrown as is rather than re-wrapped as BUNDLE_GET_BY_ID_FAILED.
            if (bundleId == null || bundleId.isEmpty()) {
                throw new LcmException(LcmErrorCode.BUNDLE_ID_INVALID.withArgs("empty"));
            }
            rBundle = bundleClient.getBundle(bundleId);
        } catch (final Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_ID_FAILED.withArgs(bundleId), e);
        }
        // A null result from the client becomes BUNDLE_NOT_FOUND, so callers of getBundle never
        // receive null and can dereference the result directly.
        if (rBundle == null) {
            throw new LcmException(LcmErrorCode.BUNDLE_NOT_FOUND.withArgs(bundleId));
        }
        return rBundle;
    }

    @Override
    public Bundle registerBundle(final Bundle bundle) {
        try {
            logger.info("Registering the bundle:{} to LCM", bundle.getBundleId());
            // If a bundle with the same id is already stored, that stored copy is returned and the
            // passed bundle is not written, so any differing metadata in the argument is ignored.
            // A null argument fails here and ends up wrapped as BUNDLE_INSERT_FAILED.
            final Bundle preCreatedBundle = bundleClient.getBundle(bundle.getBundleId());
            return preCreatedBundle != null ? preCreatedBundle : bundleClient.insertBundle(bundle);
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_INSERT_FAILED, ex);
        }
    }

    @Override
    public Collection<Bundle> getBundlesByType(final BundleType type) {
        try {
            return bundleClient.getBundlesByType(type.toString());
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_TYPE_FAILED, ex);
        }
    }

    @Override
    public List<Bundle> filterBundlesByProductTypeAndDownloadStatus(final String productType, final Collection<Bundle> bundles,
            DownloadStatus downloadStatus) {
        // The name must match a ProductType constant exactly (case-sensitive, and false for null).
        // An invalid name yields an empty list rather than an exception, as does an empty bundle
        // collection below.
        if (!EnumUtils.isValidEnum(ProductType.class, productType)) {
            logger.warn("Invalid product productType {}", productType);
            return Collections.emptyList();
        }

        if (CollectionUtils.isEmpty(bundles)) {
            logger.warn("No bundles to filter");
            return Collections.emptyList();
        }

        logger.info("Searching for Bundles that contains {} image", productType);

        final List<Bundle> result = new ArrayList<>();

        // Bundle elements are typed by BundleSoftwareType, whose ESX entry is named ESX_HOST, so
        // "ESX" is translated to "ESX_HOST". Every other product type is compared by its own name
        // unchanged.
        String prodType = productType.equals(ProductType.ESX.toString()) ? BundleSoftwareType.ESX_HOST.toString() : productType;

        for (Bundle bundle : bundles) {
            if (CollectionUtils.isEmpty(bundle.getBundleElements())) {
                continue;
            }

            // A null downloadStatus switches the status filter off; filterBundlesByProductType
            // relies on this.
            if (downloadStatus != null && !downloadStatus.equals(bundle.getDownloadStatus())) {
                logger.info("Skipping bundle with ID {}, since it is not {}", bundle.getBundleId(), downloadStatus);
                continue;
            }

            // A bundle is added once per matching element, so a bundle holding two elements of the
            // searched type appears twice in the result.
            for (BundleElement bundleElement : bundle.getBundleElements()) {
                if (Objects.equals(prodType, bundleElement.getBundleSoftwareType().toString())) {
                    logger.info("Found {} image in bundle {}", prodType, bundle.getBundleId());
                    result.add(bundle);
                }
            }
        }
        return result;
    }

    @Override
    public List<Bundle> filterBundlesByProductType(String productType, Collection<Bundle> bundles) {
        return filterBundlesByProductTypeAndDownloadStatus(productType, bundles, null);
    }

    @Override
    public Collection<Bundle> getBundlesByDownloadStatus(final DownloadStatus downloadStatus) {
        try {
            return bundleClient.getBundlesByDownloadStatus(downloadStatus.toString());
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_STATUS_FAILED, ex);
        }
    }

    @Override
    public Collection<String> getBundleIdsByDownloadStatus(DownloadStatus downloadStatus) {
        try {
            // Returns only the ids, for callers that do not need the full bundle objects.
            return bundleClient.getBundleIdsByDownloadStatus(downloadStatus.toString());
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_STATUS_FAILED, ex);
        }
    }

    @Override
    public Collection<Bundle> getBundlesByTypeAndDownloadStatus(final BundleType type, final DownloadStatus downloadStatus) {
        try {
            return bundleClient.getBundlesByTypeAndDownloadStatus(type.toString(), downloadStatus.toString());
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_TYPE_STATUS_FAILED, ex);
        }
    }

    @Override
    public void updateBundleDownloadStatus(final String bundleId, final DownloadStatus downloadStatus) {
        try {
            // Failures here are reported with BUNDLE_GET_BY_TYPE_STATUS_FAILED, the same code used
            // by getBundlesByTypeAndDownloadStatus.
            bundleClient.updateBundleDownloadStatus(bundleId, downloadStatus.toString());
        } catch (final LcmException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_GET_BY_TYPE_STATUS_FAILED, ex);
        }
    }

    @Override
    public boolean doesSupportMultipleUpgrade(final BundleSoftwareType type) {
        // The per-type rule lives in the BundleSoftwareType enum; this method only exposes it
        // through the service.
        return BundleSoftwareType.doesSupportMultipleUpgrade(type);
    }

    /**
     * Checks if a specific bundleSoftwaretype can be upgraded with cluster selection
     */
    @Override
    public boolean doesSupportClusterSelectionUpgrade(final BundleSoftwareType type) {
        return BundleSoftwareType.doesSupportClusterSelectionUpgrade(type);
    }

    /**
     * Checks if all bundle types that are included in this upgrade support mutliple-clusters.
     *
     * @param bundleId
     *            The bundle id of the the upgrade
     *
     * @return {@code true} if all upgrade components support multiple cluster, {@code false} otherwise
     */
    @Override
    public boolean isMultipleUpgradeSupported(final String bundleId) {
        // getBundle throws if the bundle is missing. The element types are collapsed to a set, so
        // duplicates are judged once before the enum decides for the whole set.
        final Bundle upgradeBundle = getBundle(bundleId);
        final Set<BundleSoftwareType> upgradeElementTypes = upgradeBundle.getBundleElements()
                .stream()
                .map(e -> e.getBundleSoftwareType())
                .collect(Collectors.toSet());
        return BundleSoftwareType.isMultipleUpgradeSupported(upgradeElementTypes);
    }

    /**
     * Checks if all bundle types that are included in this upgrade support upgrading specific clusters.
     *
     * @param bundleId
     *            The bundle id of the the upgrade
     *
     * @return {@code true} if all upgrade components support cluster selection, {@code false} otherwise
     */
    @Override
    public boolean isClusterSelectionSupported(final String bundleId) {

        boolean clusterSupported = false;

        final Bundle upgradeBundle = getBundle(bundleId);
        final Set<BundleSoftwareType> upgradeElementTypes = upgradeBundle.getBundleElements()
                .stream()
                .map(e -> e.getBundleSoftwareType())
                .collect(Collectors.toSet());
        // Negated search for an unsupported type: a single element type that does not support
        // cluster selection makes the result false. A bundle whose element list is empty yields
        // true.
        clusterSupported = !upgradeElementTypes.stream()
                .filter(e -> !doesSupportClusterSelectionUpgrade(e))
                .findAny().isPresent();

        return clusterSupported;
    }

    @Override
    public BundleSoftwareType getSoftwareSupportingClusterSelection(final String bundleId) {
        BundleSoftwareType bundleSoftwareType = null;
        // If the bundle does not exist, bundle is null here, but the && below evaluates
        // isClusterSelectionSupported first, which throws BUNDLE_NOT_FOUND through getBundle
        // before bundle is dereferenced.
        final Bundle bundle = bundleClient.getBundle(bundleId);

        // A type is returned only when the bundle has exactly one element and that element
        // supports cluster selection; every other case returns null.
        if (isClusterSelectionSupported(bundleId) && bundle.getBundleElements().size() == 1) {
            bundleSoftwareType = bundle.getBundleElements().iterator().next().getBundleSoftwareType();
        }
        return bundleSoftwareType;
    }

    @Override
    public Boolean containsClusterComponentUpgrade(final String bundleId) {
        boolean containsClusterComponentUpgrade = false;
        final Bundle upgradeBundle = getBundle(bundleId);
        final Set<BundleSoftwareType> upgradeElementTypes = upgradeBundle.getBundleElements()
                .stream()
                .map(e -> e.getBundleSoftwareType())
                .collect(Collectors.toSet());

        // Unlike isClusterSelectionSupported, this is true as soon as any one element type
        // supports cluster selection. Example: types {A supported, B not} give true here but false
        // there.
        containsClusterComponentUpgrade = upgradeElementTypes.stream()
                .filter(e -> doesSupportClusterSelectionUpgrade(e))
                .findAny().isPresent();

        return containsClusterComponentUpgrade;
    }

    @Override
    public Boolean doesBundleContainEsxSoftware(final String bundleId) {
        final Bundle bundle = getBundle(bundleId);
        // Matching is done on string names from the bundle's element software list, compared with
        // the enum constant's toString.
        final Collection<String> bundleElementSoftwares = bundle.getBundleElementSoftwares();
        return bundleElementSoftwares.contains(BundleSoftwareType.ESX_HOST.toString());
    }

    @Override
    public Boolean doesBundleContainHcxManagerSoftware(final String bundleId) {
        final Bundle bundle = getBundle(bundleId);
        final Collection<String> bundleElementSoftwares = bundle.getBundleElementSoftwares();
        return bundleElementSoftwares.contains(BundleSoftwareType.HCX.toString());
    }

    @Override
    public Bundle getBundleByTypeAndVersion(final BundleType bundleType, final VMwareProductVersion productVersion) {
        // Client errors are already wrapped by getBundlesByType; a null collection is answered
        // with null instead of an exception.
        final Collection<Bundle> bundlesByType = getBundlesByType(bundleType);
        if (bundlesByType == null) {
            logger.debug("No bundles found for type {} and version {}", bundleType, productVersion);
            return null;
        }

        // Returns the first bundle, in the client's order, that has any element whose version
        // string equals productVersion.get(), or null if none match.
        return bundlesByType.stream()
                .filter(bundle -> bundle.getBundleElements().stream()
                        .filter(bundleElement -> bundleElement.getBundleElementVersion().equals(productVersion.get()))
                        .findAny().isPresent())
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean isBundleRegisteredWithDedupFormat(Bundle bundle) {
        // A null bundle gives INVALID_DATA and an element-less bundle gives
        // INVALID_BUNDLE_METADATA, so the index 0 below is always present.
        if (bundle == null) {
            throw new LcmException(LcmErrorCode.INVALID_DATA, "Invalid input provided. Bundle cannot be null");
        }
        if (CollectionUtils.isEmpty(bundle.getBundleElements())) {
            throw new LcmException(LcmErrorCode.INVALID_BUNDLE_METADATA);
        }
        // Only the first element is inspected: the bundle counts as dedup format when that element
        // carries product binaries.
        return CollectionUtils.isNotEmpty(bundle.getBundleElements().get(0).getProductBinaries());
    }

    @Override
    public Bundle updateAndGetReconciledDedupBundle(Bundle bundle) {
        if (bundle == null) {
            String errMsg = "Invalid null bundle provided for reconciliation from traditional to dedup format";
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.INVALID_DATA, errMsg);
        }
        // An already-dedup bundle is returned unchanged with no write to the database.
        if (isBundleRegisteredWithDedupFormat(bundle)) {
            logger.info("Reconciliation to dedup format is not needed for the bundle {}", bundle.getBundleId());
            return bundle;
        }
        logger.info("Reconciliation to dedup format is needed for the bundle {}", bundle.getBundleId());
        // Unlike getReconciledDedupBundle, the converted bundle is persisted with importBundle
        // before being returned, so later reads see the dedup form.
        Bundle dedupBundle = convertToDedupBundle(bundle);
        logger.trace("Converted dedup bundle metatada {}", dedupBundle);
        bundleClient.importBundle(dedupBundle);
        return dedupBundle;
    }

    @Override
    public Optional<String> getBundleBinaryDownloadLocation(String productType, String productVersion, ImageType imageType,
            ProductBinary productBinary) {

        // productType must be a BundleSoftwareType constant name; valueOf throws
        // IllegalArgumentException otherwise, and that exception is not wrapped. The image type's
        // enum name is passed as the patch type.
        Optional<BundleInfo> bundleInfo = productVersionCatalogClient.getBundleInfoForProductTypeAndVersionAndPatchType(
                BundleSoftwareType.valueOf(productType), productVersion, imageType.name());

        if (bundleInfo.isEmpty()) {
            return Optional.empty();
        }

        // Directories in the catalog file name are stripped, so "dir/x.iso" resolves to
        // lcmRepoDir/<id>/<name>/x.iso.
        final String binaryName = FilenameUtils.getName(productBinary.getFileName());
        final String targetBinaryLocation = String.format("%s/%s/%s/%s", lcmRepoDir, bundleInfo.get().getId(), bundleInfo.get()
                .getName(), binaryName);
        final File targetBinary = new File(targetBinaryLocation);

        // File.length() is 0 for a missing file, so an absent or undersized file returns empty
        // before the costlier checksum is computed. A larger file still goes to the checksum
        // check.
        if (targetBinary.length() < productBinary.getSize()) {
            return Optional.empty();
        }

        // The location is returned only when the file's SHA-256 hex digest matches the catalog
        // checksum.
        return FileChecksumUtil.isSha256HexValid(targetBinary, productBinary.getChecksum()) ? Optional.of(targetBinaryLocation) : Optional.empty();
    }

    @Override
    public void deleteBundle(final String bundleId) {
        // The steps run in order, and each throws its own LcmException code, so a failure stops
        // the later steps. For example, if file removal fails, the tasks and database records are
        // left in place.
        logger.info("Cleanup (delete) bundle with ID {}", bundleId);
        deleteBundleRepoFiles(bundleId);
        deleteBundleTaskInfo(bundleId);
        deleteBundleFromDb(bundleId);
        logger.info("Bundle cleanup with ID {} completed successfully.", bundleId);
    }

    private void deleteBundleRepoFiles(String bundleId) {
        try {
            // The whole lcmRepoDir/bundleId folder is removed recursively. Commons IO returns
            // quietly when the folder does not exist.
            final File bundleFilesFolder = Paths.get(lcmRepoDir, bundleId).toFile();
            logger.debug("Removing bundle repo files from folder: {}", bundleFilesFolder.getAbsolutePath());
            FileUtils.deleteDirectory(bundleFilesFolder);
            logger.debug("Bundle repo files deleted successfully.");
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_DELETE_BUNDLE_FILES.withArgs(bundleId), e);
        }
    }

    private void deleteBundleTaskInfo(String bundleId) {
        try {
            logger.info("Cleaning up bundle {} task info...", bundleId);

            logger.debug("Removing upload tasks for bundleId {}...", bundleId);
            final Collection<BundleUpload> bundleUploads = bundleUploadClient.getBundleUploadsByBundleId(bundleId);
            // A null upload list ends the cleanup here, so download and upgrade tasks are not
            // cancelled in that case.
            if (bundleUploads == null) {
                return;
            }
            logger.debug("Found {} upload task records for bundleId {}...", bundleUploads.size(), bundleId);
            for (BundleUpload bundleUpload : bundleUploads) {
                // cancelBundleTask logs and swallows its own errors, so one failed cancellation
                // does not stop the loop or the deletion.
                cancelBundleTask(bundleUpload.getUploadId());
            }

            logger.debug("Removing download tasks for bundleId {}...", bundleId);
            final Collection<BundleDownload> bundleDownloads = bundleDownloadClient.getDownloadsByBundleId(bundleId);
            logger.debug("Found {} download task records for bundleId {}...", bundleDownloads.size(), bundleId);
            for (BundleDownload bundleDownload : bundleDownloads) {
                cancelBundleTask(bundleDownload.getDownloadId());
            }

            logger.debug("Removing upgrade tasks for bundleId {}...", bundleId);
            // The same upgrade lookup is repeated in deleteBundleFromDb, which runs after this
            // method.
            final Collection<Upgrade> upgrades = upgradeClient.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(bundleId, null, null);
            logger.debug("Found {} upgrade records for bundleId {}...", upgrades.size(), bundleId);
            for (Upgrade upgrade : upgrades) {
                cancelBundleTask(upgrade.getUpgradeId());
            }

            logger.info("Bundle {} task info deleted successfully.", bundleId);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_DELETE_BUNDLE_TASK_INFO.withArgs(bundleId), e);
        }
    }

    private void deleteBundleFromDb(String bundleId) {
        try {
            logger.info("Removing bundle records in database for bundleId {}...", bundleId);
            final Collection<Upgrade> upgrades = upgradeClient.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(bundleId, null, null);
            logger.debug("Found upgrades for bundleId {}: {}", bundleId, upgrades.size());
            for (Upgrade upgrade : upgrades) {
                logger.debug("Processing upgradeId {} (parentUpgradeId {})...", upgrade.getUpgradeId(), upgrade.getParentId());
                // Only upgrades with a parent id are processed. For each one, every upgrade
                // sharing that parent loses its parent reference, and the child upgrade and scope
                // for that parent id are deleted, once per sibling.
                if (StringUtils.isEmpty(upgrade.getParentId())) {
                    logger.debug("Upgrade with ID {} has no parentUpgradeId ref. Skip it.", upgrade.getUpgradeId());
                    continue;
                }
                Collection<Upgrade> upgradesByParentUpgradeId = upgradeClient.getUpgradesByParentUpgradeId(upgrade.getParentId());
                logger.debug("Found upgrades with parentUpgradeId {}: {}", upgrade.getParentId(), upgradesByParentUpgradeId.size());
                for (Upgrade upgradeByParentUpgradeId : upgradesByParentUpgradeId) {
                    upgradeClient.deleteParentIdRefFromUpgrade(upgradeByParentUpgradeId.getUpgradeId(), upgradeByParentUpgradeId.getParentId());
                    upgradeClient.deleteChildUpgradeAndScope(upgradeByParentUpgradeId.getParentId());
                }
            }

            // The bundle row is deleted only after the upgrade links are cleared, and its image
            // rows are deleted afterwards. Any failure is reported as
            // FAILED_TO_DELETE_BUNDLE_DB_RECORDS.
            bundleClient.deleteBundle(bundleId);

            imageClient.deleteImageByBundleId(bundleId);
            logger.info("Bundle records successfully removed from database for bundleId {}...", bundleId);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_DELETE_BUNDLE_DB_RECORDS.withArgs(bundleId), e);
        }
    }

    private void cancelBundleTask(String taskId) {

        try {
            // A null registration means there is no task to cancel. A lookup failure is only
            // logged and cancellation is still attempted below.
            if (taskAggregatorClient.getTaskRegistration(taskId) == null) {
                return;
            }
        } catch (Exception e) {
            logger.debug("Failed to retrieve bundle task with ID {}. Exception", taskId, e);
        }

        try {

            // Cancellation errors are logged at debug level and never propagated, so task cleanup
            // cannot make a bundle deletion fail.
            taskAggregatorClient.cancelTask(taskId);
            logger.debug("Removed task with ID: {}", taskId);
        } catch (Exception e) {
            logger.debug("Failed to delete bundle task with ID {}. Exception", taskId, e);
        }
    }

    /**
     * Lets same-package code replace the injected repository root; every path built after the call
     * uses the new value.
     */
    protected void setLcmRepoDir(String lcmRepoDir) {
        this.lcmRepoDir = lcmRepoDir;
    }

    @Override
    public Bundle getReconciledDedupBundle(Bundle bundle) {
        if (bundle == null) {
            String errMsg = "Invalid null bundle provided for reconciliation from traditional to dedup format";
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.INVALID_DATA, errMsg);
        }
        // Same check as updateAndGetReconciledDedupBundle, but the converted bundle is only
        // returned and never written to the database.
        if (!isBundleRegisteredWithDedupFormat(bundle)) {
            logger.debug("Converting to dedup format is needed for the bundle {}", bundle.getBundleId());
            return convertToDedupBundle(bundle);
        }
        return bundle;
    }

    private Bundle convertToDedupBundle(Bundle bundle) {
        // The component comes from the first element's software name and must match a
        // BundleSoftwareType constant. Version and image type are also taken from the first
        // element only.
        BundleSoftwareType component = BundleSoftwareType.valueOf(bundle.getBundleElementSoftwares()
                .get(0));
        String version = bundle.getBundleElements().get(0).getBundleElementVersion();
        ImageType imageType = bundle.getBundleElements().get(0).getImageType();
        // A missing image type defaults to PATCH for the catalog lookup.
        imageType = imageType == null ? ImageType.PATCH : imageType;
        Optional<Patch> patch = productVersionCatalogClient
                .getPatchForProductTypeProductVersionAndPatchType(component, version, imageType.name());
        // With no catalog patch, conversion is impossible, and
        // LCM_PRODUCT_VERSION_CATALOG_MISSING_BUNDLE reports the component, version and image type
        // used.
        if (patch.isEmpty()) {
            logger.error("Patch corresponding to component {}, version {} and imageType {} not found in PVC table.", component, version,
                    imageType);
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_MISSING_BUNDLE.withArgs(component, version, imageType));
        }
        // The dedup bundle is built from the catalog patch but keeps the original bundle id.
        return metadataBundleService.getBundle(bundle.getBundleId(), component, imageType, patch.get());
    }

    @Override
    public void deleteBundleFromStorage(String bundleId) {
        logger.info("Cleanup bundle with ID {}", bundleId);
        Collection<Upgrade> upgrades = upgradeClient.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(bundleId, null, null);
        // Deletion is refused while any upgrade for this bundle has a non-null status that is not
        // final. A null list or null statuses do not block it.
        if (upgrades != null && upgrades.stream()
                .anyMatch(upgrade -> (upgrade.getUpgradeStatus() != null && !upgrade.getUpgradeStatus()
                        .isFinalState(upgrade.getUpgradeStatus())))) {
            throw new LcmException(LcmErrorCode.LCM_BUNDLE_DELETE_CONFLICT.withArgs(bundleId));
        }
        // Unlike deleteBundle, the bundle row and its tasks are kept; only the files and image
        // rows go, and the download status is reset.
        deleteBundleRepoFiles(bundleId);
        updateDbForDeletedBundleBinaries(bundleId);
        logger.info("Bundle {} has been deleted from storage successfully.", bundleId);
    }

    @Override
    public Bundle cloneBundle(String sourceBundleId, String cloneBundleId) {
        try {
            // Whether the target id already exists decides between importBundle and insertBundle
            // for the copy.
            Bundle cloneBundle = bundleClient.getBundle(cloneBundleId);
            Bundle existingBundle = bundleClient.getBundle(sourceBundleId);
            // The copy keeps every field of the source except the id. A missing source makes
            // existingBundle null, and the resulting exception is wrapped as BUNDLE_CLONE_FAILED.
            Bundle convertedBundle = existingBundle.toBuilder().bundleId(cloneBundleId).build();
            if (cloneBundle != null) {
                bundleClient.importBundle(convertedBundle);
            } else {
                bundleClient.insertBundle(convertedBundle);
            }
            logger.debug("Cloned DB metadata for source bundle {} with the cloned bundle {}", sourceBundleId, cloneBundleId);
            // The stored copy is re-read, so the caller gets what the database holds rather than
            // the built object.
            return bundleClient.getBundle(cloneBundleId);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to clone bundle metadata for source {} with the bundle to be cloned {}", sourceBundleId, cloneBundleId);
            throw new LcmException(LcmErrorCode.BUNDLE_CLONE_FAILED.withArgs(sourceBundleId), e);
        }
    }

    private void updateDbForDeletedBundleBinaries(String bundleId) {
        try {
            logger.info("Change bundle {} download status to PENDING.", bundleId);
            // The status is reset to PENDING through the enum name, and then the bundle's image
            // rows are removed. Either failure is reported with the same
            // FAILED_TO_DELETE_BUNDLE_FILES code used for file removal.
            bundleClient.updateBundleDownloadStatus(bundleId, DownloadStatus.PENDING.name());
            imageClient.deleteImageByBundleId(bundleId);
            logger.info("Bundle {} successfully removed from image table", bundleId);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_DELETE_BUNDLE_FILES.withArgs(bundleId), e);
        }
    }
}
