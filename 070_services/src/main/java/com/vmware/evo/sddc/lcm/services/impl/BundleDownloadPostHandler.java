/*
 * Handles what happens after a download finishes, for bundle files and for depot metadata. For a
 * bundle file, handleBundleFile marks the latest download record VALIDATING, stores the file in
 * the bundle repository, scans it, and then marks the record SUCCESS. If any of these steps fails,
 * it deletes the file and rethrows. For the LCM manifest and the product version catalog, the
 * handlers first check the artifact version against a configured supported version and then save
 * it, ignoring one known error code each. The two file-persistence methods compare new product
 * version catalog or vCenter upgrade info against the local copy and save only when an update is
 * needed. Static decode helpers read JSON files with Gson.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.common.utils.VMwareProductVersionAdapter;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.file.bundle.client.BundleFileClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.exception.BundleManifestInvalidException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleInvalidSignatureException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleRepositoryService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.ImageScanningService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.evo.sddc.lcm.services.spi.LcmVcenterBundleMetadataService;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.Validator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
@Slf4j
public class BundleDownloadPostHandler {
    /**
     * Shared by the public decode; pretty printing only matters when serializing, while the
     * registered adapter lets VMwareProductVersion fields be read from manifest JSON.
     */
    private static final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(VMwareProductVersion.class, new VMwareProductVersionAdapter())
            .create();

    @Value("${lcm.file.repo.dir}")
    private String repoDir;
    @Autowired
    @Qualifier("lcmValidator")
    private Validator validator;

    @Autowired
    LcmManifestService lcmManifestService;

    @Autowired
    private BundleUploadClient bundleUploadClient;

    @Autowired
    private ProductVersionCatalogDissembler productVersionCatalogDissembler;

    @Autowired
    private ProductVersionCatalogClient productVersionCatalogClient;

    /**
     * Defaults to 1 when the property is absent; handleLCMManifest compares it with the manifest
     * version using equals, so an unequal or null manifest version is rejected.
     */
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private Integer lcmSupportedManifestVersion;

    @Value("${lcm.depot.adapter.enableBundleSignatureValidation:true}")
    private Boolean enableBundleSignatureValidation;

    /**
     * Defaults to 1 and can be overridden at runtime through
     * setLcmSupportedProductVersionCatalogVersion.
     */
    @Value("${lcm.core.supported.lcmProductVersionCatalog.version:1}")
    private Integer lcmSupportedProductVersionCatalogVersion;

    @Autowired
    private ImageScanningService imageScanningService;

    @Autowired
    private DownloadService depotBundleDownloadService;

    @Autowired
    private ImageManagementServiceImpl imageManagementServiceImpl;

    @Autowired
    private BundleServiceHelper bundleServiceHelper;

    @Autowired
    private BundleUtils bundleUtils;

    @Autowired
    BundleClient bundleClient;

    @Autowired
    private BundleFileClient bundleFileClient;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    LcmProductVersionCatalogService lcmProductVersionCatalogService;

    @Autowired
    ProductVersionCatalogHelper productVersionCatalogHelper;

    @Autowired
    LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;

    /**
     * These three are final and are set only by the constructor.
     */
    private final BundleService bundleService;
    private final BundleDownloadService bundleDownloadService;
    private final BundleRepositoryService bundleRepositoryService;

    @Autowired
    BundleManifestHandler bundleManifestHandler;

    @Autowired
    MetadataBundleService metadataBundleService;

    @Autowired
    LcmPvcUrmService lcmPvcUrmService;

    @Autowired
    LcmVcenterBundleMetadataService lcmVcenterBundleMetadataService;

    @Autowired
    public BundleDownloadPostHandler(BundleService bundleService, BundleDownloadService bundleDownloadService,
                                     BundleRepositoryService bundleRepositoryService, BundleManifestHandler bundleManifestHandler,
                                     LcmProductVersionCatalogService lcmProductVersionCatalogService,
                                     LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil,
                                     ProductVersionCatalogHelper productVersionCatalogHelper, BundleUtils bundleUtils,
                                     MetadataBundleService metadataBundleService, ProductVersionCatalogClient productVersionCatalogClient,
                                     LcmVcenterBundleMetadataService lcmVcenterBundleMetadataService) {
        this.bundleService = bundleService;
        this.bundleDownloadService = bundleDownloadService;
        this.bundleRepositoryService = bundleRepositoryService;
        this.bundleManifestHandler = bundleManifestHandler;
        this.lcmProductVersionCatalogService = lcmProductVersionCatalogService;
        this.lcmProductVersionCatalogFileUtil = lcmProductVersionCatalogFileUtil;
        this.productVersionCatalogHelper = productVersionCatalogHelper;
        this.bundleUtils = bundleUtils;
        this.metadataBundleService = metadataBundleService;
        this.productVersionCatalogClient = productVersionCatalogClient;
        this.lcmVcenterBundleMetadataService = lcmVcenterBundleMetadataService;
    }

    /**
     * Convenience overload that keeps the source folder, delegating with deleteSourceFolder set to
     * false.
     */
    public void handleBundleFile(String bundleId, File file) throws BundleRepoFileNotFoundException, BundleRepoWriteFailureException, BundleRepoMountFailureException {
        handleBundleFile(bundleId, file, false);
    }

    public void handleBundleFile(String bundleId, File file, boolean deleteSourceFolder) throws BundleRepoFileNotFoundException, BundleRepoWriteFailureException, BundleRepoMountFailureException {
        log.info("Processing bundle " + file.getAbsolutePath() + " size: " + file.length());
        // Fetched before the try block, so an exception here propagates without the finally block
        // deleting the file.
        Bundle bundle = bundleService.getBundle(bundleId);

        // Set in every catch branch and read in finally, so the file is deleted only when storing
        // or scanning failed.
        boolean failed = false;

        try {
            // The record is moved to VALIDATING and persisted before the repository work starts,
            // so the state is visible while storing runs.
            BundleDownload download = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
            download.setStatus(DownloadStatus.VALIDATING);
            download.setEndTime(System.currentTimeMillis());
            bundleDownloadService.updateBundleDownload(download);

            // deleteSourceFolder is passed through to the repository service, which decides what
            // happens to the source location.
            bundleRepositoryService.storeBundle(bundleId, file.getAbsolutePath(), deleteSourceFolder);
            // The bundle is scanned only after it has been stored.
            imageScanningService.scanLCMBundle(bundle);

            // Re-reads the most recent download record instead of reusing the earlier object, then
            // stamps SUCCESS with a fresh end time.
            BundleDownload downloadAfterStoring = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
            downloadAfterStoring.setStatus(DownloadStatus.SUCCESS);
            downloadAfterStoring.setEndTime(System.currentTimeMillis());
            bundleDownloadService.updateBundleDownload(downloadAfterStoring);

        } catch (BundleRepoFileNotFoundException e) {
            failed = true;
            throw e;
        } catch (BundleRepoWriteFailureException e) {
            failed = true;
            throw e;
        } catch (BundleRepoMountFailureException e) {
            failed = true;
            throw e;
        } catch (Exception e) {
            failed = true;
            // An LcmException keeps its own error code; only other exception types are wrapped
            // below.
            if (e instanceof LcmException) {
                throw (LcmException) e;
            }
            // Wraps any other failure as BUNDLE_REPO_UNKNOWN_ERROR with the file path as the
            // argument, keeping the original exception as the cause.
            LcmErrorCode unknownLcmErrorCode = LcmErrorCode.BUNDLE_REPO_UNKNOWN_ERROR;
            throw new LcmException(unknownLcmErrorCode.withArgs(file.getAbsolutePath()),
                    "Could not store bundle " + file.getAbsolutePath(), e);
        } finally {
            try {
                if (failed) {
                    // Commons IO forceDelete also removes a directory recursively; on success
                    // nothing is deleted here.
                    FileUtils.forceDelete(file);
                }
            } catch (IOException e) {
                // A deletion error is only logged, so the exception already being thrown from the
                // try block still reaches the caller.
                log.error("File deletion failed. File path : " + file.getAbsolutePath() + ", reason: " + e.getMessage());
            }
        }
    }

    @SuppressFBWarnings(value = "RC_REF_COMPARISON", justification = "Fixing it causes unit test failure")
    public void handleLCMManifest(Manifest lcmManifest, String manifestJson) {
        try {
            // This exception is thrown inside the try, so the LcmException branch below catches it
            // and rethrows it with its error code.
            if (!lcmSupportedManifestVersion.equals(lcmManifest.getVersion())) {
                log.error("Unsupported LCM manifest version downloaded.Current:{} and supported:{}", lcmManifest.getVersion(), lcmSupportedManifestVersion);
                throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_UNSUPPORTED_VERSION));
            }
            lcmManifestService.saveManifest(lcmManifest, manifestJson);
        } catch (LcmException exc) {
            // A manifest that already exists is not treated as an error.
            if (exc.getErrorCode().equals(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS)) {
                // Only LCM_MANIFEST_ALREADY_EXISTS is swallowed, so re-saving an identical
                // manifest returns normally.
                log.warn("Same manifest file already exist. Therefore, ignoring the error. Exception: {}", exc.getMessage());
            } else {
                ErrorCode errorCode = exc.getErrorCode();
                // If the caught exception has no error code, LCM_MANIFEST_SAVE_FAILED is used
                // instead, and the original message is appended to the new one.
                if (Objects.isNull(errorCode)) {
                    errorCode = LcmErrorCode.LCM_MANIFEST_SAVE_FAILED;
                }
                throw new LcmException(errorCode, "LCM Manifest auto download save failed.\n" + exc.getMessage(), exc);
            }
        } catch (Exception exc) {
            // Any non-LcmException becomes LCM_MANIFEST_INVALID_DATA; for example, a null
            // lcmManifest throws a NullPointerException at getVersion and ends up here.
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA, "Invalid LCM 2.0 manifest", exc);
        }
    }

    /**
     * Reads a JSON file into clazz using the shared Gson with the version adapter; the file is
     * decoded with the platform default charset.
     */
    public static <T> T decode(
            final String manifestFile,
            final Class<T> clazz
    ) throws IOException, BundleManifestInvalidException {
        try (JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(new FileInputStream(GetNormalized.getNormalizedFile(manifestFile)), Charset.defaultCharset())))) {
            // Lenient parsing accepts JSON that strict mode would reject, such as unquoted names
            // or single-quoted strings.
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);
        } catch (IOException e) {
            // I/O errors, for example a missing file, reach the caller as IOException rather than
            // as a manifest error.
            throw e;  // rethrow the IOException directly
        } catch (Exception e) {
            log.error("Exception occurred while decoding bundle manifest file {}", manifestFile, e);
            // Parse or mapping failures are logged with the path and turned into
            // BundleManifestInvalidException, so callers see one error type for bad content.
            throw new BundleManifestInvalidException(manifestFile, "Invalid bundle manifest");
        }
    }

    // Validates the version of a downloaded LCM Product Version Catalog and saves it.
    public void handleLCMProductVersionCatalog(ProductVersionCatalog productVersionCatalog) {
        try {
            // A mismatch throws inside the try; the LcmException branch below rethrows it
            // unchanged, because its code is not the refresh-not-required one.
            if (!lcmSupportedProductVersionCatalogVersion.equals(productVersionCatalog.getVersion())) {
                log.error("Unsupported LCM productVersionCatalog version downloaded.Current:{} and supported:{}", productVersionCatalog.getVersion(), lcmSupportedProductVersionCatalogVersion);
                throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_UNSUPPORTED_VERSION));
            }
            lcmProductVersionCatalogService.saveProductVersionCatalog(productVersionCatalog);
        } catch (LcmException exception) {
            // Only the refresh-not-required code, which the save raises when the remote sequence
            // number is not higher, is treated as success; every other LcmException propagates as
            // is.
            if (exception.getErrorCode() == LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED) {
                log.info("Sequence number of 'Product Version Catalog' artifact in the remote depot is same or lower compared to the local 'Product Version Catalog' sequence number. Skipping 'Product Version Catalog' refresh.");
            } else {
                throw exception;
            }
        } catch (Exception exc) {
            // Other exceptions, such as a NullPointerException from a null catalog, become
            // LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA with the cause attached.
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA, "Invalid LCM Product Version Catalog", exc);
        }
    }

    /**
     * Unlike the public decode, this one uses a plain Gson without the version adapter and without
     * lenient mode, and every exception reaches the caller.
     */
    private static <T> List<T> decode(String filePath, Type type) throws IOException {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(GetNormalized.getNormalizedFile(filePath)), Charset.defaultCharset()))) {
            return new Gson().fromJson(bufferedReader, type);
        }
    }

    /**
     * Replaces the injected supported version used by handleLCMProductVersionCatalog.
     */
    public void setLcmSupportedProductVersionCatalogVersion(Integer catalogVersion) {
        lcmSupportedProductVersionCatalogVersion = catalogVersion;
    }

    public void downloadProductVersionCatalogProductManifests(String depotUser, String depotPassword, Set<String> bundleIdsToSkip,
                                                              Map<String, String> versionMap) throws BundleInvalidSignatureException, URISyntaxException, IOException {
        // The catalog comes from the database, not from the depot, and is passed with the skip set
        // and version map to registerDedupBundles.
        ProductVersionCatalog productVersionCatalog = productVersionCatalogClient.getProductVersionCatalogFromDb();
        bundleManifestHandler.registerDedupBundles(bundleIdsToSkip, versionMap, productVersionCatalog);
    }

    // Saves the product version catalog file, and its signature file if given,
    // when it needs to replace the locally available product version catalog.
    public void handleLCMProductVersionCatalogFilePersistence(File productVersionCatalogFile,
                                                              com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog productVersionCatalog,
                                                              File productVersionCatalogSigFile) {
        // The local file version is the baseline that the incoming catalog is compared against.
        ProductVersionCatalog existingProductVersionCatalogFromLocalFile =
                lcmProductVersionCatalogService.getExistingProductVersionCatalogFromLocalFile();
        // Converts the REST model to the internal ProductVersionCatalog, so both sides of the
        // comparison have the same type.
        ProductVersionCatalog newProductVersionCatalog =
                productVersionCatalogDissembler.fromRestProductVersionCatalog(productVersionCatalog);
        // The supported software types come from the currently stored LCM manifest and narrow what
        // the update check compares.
        Set<BundleSoftwareType> supportedSoftwareTypes =
                lcmPvcUrmService.getInstallerAndSddcMSupportedSoftwareTypes(lcmManifestService.getManifest());
        if (lcmProductVersionCatalogService.isProductVersionCatalogUpdateNeeded(newProductVersionCatalog,
                existingProductVersionCatalogFromLocalFile, supportedSoftwareTypes)) {
            // The catalog file is written first and the signature after it; when no update is
            // needed, neither file is touched.
            lcmProductVersionCatalogService.saveProductVersionCatalogToFile(productVersionCatalogFile);
            if (productVersionCatalogSigFile != null) {
                lcmProductVersionCatalogService.saveProductVersionCatalogSigFile(productVersionCatalogSigFile);
            }
        }
    }

    // Saves the vCenter upgrade info file locally, its signature file if given, and its metadata in the DB,
    // when it differs from the local file.
    public void handleVCenterBundleFilePersistence(File vcenterUpgradeInfoFile, File vcenterUpgradeInfoSigFile) {
        // The update check compares the stored file path with the new file's absolute path.
        String existingVCenterUpgradeInfoFilePath = lcmVcenterBundleMetadataService.getLocalVcenterUpgradeInfoFilePath();
        if (lcmVcenterBundleMetadataService.isVcenterUpgradeInfoUpdateNeeded(existingVCenterUpgradeInfoFilePath,
                vcenterUpgradeInfoFile.getAbsolutePath())) {
            log.debug("Vcenter upgrade info file will be updated.");
            lcmVcenterBundleMetadataService.saveVcenterUpgradeInfoToFile(vcenterUpgradeInfoFile);
            if (vcenterUpgradeInfoSigFile != null) {
                lcmVcenterBundleMetadataService.saveVcenterUpgradeInfoSigToFile(vcenterUpgradeInfoSigFile);
            }
            // Database metadata is saved after the file and its optional signature, and only on
            // the update path.
            lcmVcenterBundleMetadataService.saveVcenterBundleMetadataToDB(vcenterUpgradeInfoFile);
        } else {
            log.debug("Vcenter upgrade info file will not be updated, as there are no changes.");
        }
    }
}
