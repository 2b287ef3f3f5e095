/*
 * Polls the depot for the LCM manifest, the product version catalog and, behind a feature flag,
 * the vCenter upgrade info, then validates each file and hands it to the post-download handler to
 * persist and process. A scheduled caller enters through downloadBundleManifests, which serializes
 * runs on a class-wide semaphore and delegates to downloadBundleManifestsInternal. That method
 * checks maintenance, polling and credentials in that order before anything is downloaded, and
 * records the outcome as a depot status. The manifest is handled before the catalog, and the
 * catalog's product manifests are fetched only after the catalog itself has been handled. A flag
 * set after those steps reports whether reconciler dependencies are ready.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.common.utils.JacksonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.depot.exception.InvalidLCMManifestException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadErrorHandlerService;
import com.vmware.evo.sddc.lcm.services.spi.BundleManifestDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;
import com.vmware.evo.sddc.lcm.services.spi.ImageManagementService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.evo.sddc.lcm.state.LcmService;
import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Semaphore;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This class manages download of the LCM manifest, the product version catalog
 * and the vCenter upgrade info from the depot.
 * Once the files are downloaded and validated, they are passed
 * to the post download handler to be persisted and processed.
 */
@Slf4j
@Component
public class BundleManifestDownloadServiceImpl implements BundleManifestDownloadService {

    // Allows only one manifest download at a time.
    private static final Semaphore permits = new Semaphore(1);

    /**
     * Absent property defaults to true; the boxed value is unboxed in isManifestPollingEnabled, so
     * an explicit empty value that binds to null would fail there.
     */
    @Value("${lcm.core.enableManifestPolling:true}")
    private Boolean enableManifestPolling;

    // Set once the manifest and product version catalog have been processed successfully
    private boolean reconcilerDependenciesReady = false;

    /**
     * Only some of these collaborators are used by the methods below; each is injected once
     * through the constructor and never reassigned.
     */
    private BundleService bundleService;
    private BundleDownloadPostHandler postDownloadHandler;
    private BundleDownloadErrorHandlerService bundleDownloadErrorHandler;
    private BundleClient bundleClient;
    private BundleManifestHandler bundleManifestHandler;
    private DepotStatusService depotStatusService;
    private DownloadService downloadService;
    private FeatureRepository featureRepository;
    private InventoryClient inventoryClient;
    private LcmService lcmService;
    private LcmManifestService lcmManifestService;
    private LcmManifestDissembler lcmManifestDissembler;
    private ImageManagementService imageManagementService;
    private ProductVersionCatalogValidator productVersionCatalogValidator;
    private ProductVersionCatalogDissembler productVersionCatalogDissembler;
    private UpgradeClient upgradeClient;
    private UpgradeServiceHelper upgradeServiceHelper;
    private VCenterBundleMetadataValidator vCenterBundleMetadataValidator;
    private ServicesConfigServiceImpl servicesConfigService;

    /**
     * Constructor injection of every collaborator; nothing is called here, so construction has no
     * side effects on the depot or the inventory.
     */
    @Autowired
    public BundleManifestDownloadServiceImpl(BundleService bundleService,
                                             BundleDownloadPostHandler postDownloadHandler,
                                             BundleDownloadErrorHandlerService bundleDownloadErrorHandler,
                                             BundleClient bundleClient,
                                             BundleManifestHandler bundleManifestHandler,
                                             DepotStatusService depotStatusService,
                                             DownloadService downloadService,
                                             FeatureRepository featureRepository,
                                             InventoryClient inventoryClient,
                                             LcmService lcmService,
                                             LcmManifestService lcmManifestService,
                                             LcmManifestDissembler lcmManifestDissembler,
                                             ImageManagementService imageManagementService,
                                             ProductVersionCatalogValidator productVersionCatalogValidator,
                                             ProductVersionCatalogDissembler productVersionCatalogDissembler,
                                             UpgradeClient upgradeClient,
                                             UpgradeServiceHelper upgradeServiceHelper,
                                             VCenterBundleMetadataValidator vCenterBundleMetadataValidator,
                                             ServicesConfigServiceImpl servicesConfigService) {
        this.bundleService = bundleService;
        this.postDownloadHandler = postDownloadHandler;
        this.bundleDownloadErrorHandler = bundleDownloadErrorHandler;
        this.bundleClient = bundleClient;
        this.bundleManifestHandler = bundleManifestHandler;
        this.depotStatusService = depotStatusService;
        this.downloadService = downloadService;
        this.featureRepository = featureRepository;
        this.inventoryClient = inventoryClient;
        this.lcmService = lcmService;
        this.lcmManifestService = lcmManifestService;
        this.lcmManifestDissembler = lcmManifestDissembler;
        this.imageManagementService = imageManagementService;
        this.productVersionCatalogValidator = productVersionCatalogValidator;
        this.productVersionCatalogDissembler = productVersionCatalogDissembler;
        this.upgradeClient = upgradeClient;
        this.upgradeServiceHelper = upgradeServiceHelper;
        this.vCenterBundleMetadataValidator = vCenterBundleMetadataValidator;
        this.servicesConfigService = servicesConfigService;
    }

    /**
     * Returns true either when this node is not the primary LCM node or when the LCM state flag is
     * MAINTENANCE, so secondaries always report "under maintenance" and never poll.
     */
    @Override
    public boolean isLcmUnderMaintenance() {
        // The manifest download is skipped when this is not the primary LCM node
        // or when the service is under maintenance.
        if (!inventoryClient.isPrimary() || lcmService.getLcmServiceState() == LCMStateFlag.MAINTENANCE) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isManifestPollingEnabled() {
        return enableManifestPolling;
    }

    /**
     * Only a CredentialStoreException is turned into false; any other exception from the inventory
     * client propagates to the caller.
     */
    @Override
    public boolean isDepotUserCredentialsConfigured() {
        try {
            final DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
            return Objects.nonNull(depotUserCred);
        } catch (CredentialStoreException cse) {
           return false;
        }
    }

    /**
     * Any exception escaping the internal method, including an InterruptedException from acquire,
     * is logged and wrapped as LCM_BUNDLE_MANIFESTS_DOWNLOAD_FAILED. Most download errors are
     * caught inside, so what reaches here comes mainly from the checks and the bundle id lookup
     * that run outside the internal try blocks.
     */
    @Override
    public void downloadBundleManifests() throws LcmException {
        try {
            permits.acquire(); // Needs to be released in the finally clause
            downloadBundleManifestsInternal();
        } catch (Exception ex) {
            log.error("Bundle Manifest download failed", ex);
            throw new LcmException(LcmErrorCode.LCM_BUNDLE_MANIFESTS_DOWNLOAD_FAILED, ex);
        } finally { // We should not skip this step
            permits.release();
        }
    }

    /**
     * Steps run in a fixed order: maintenance check, polling check, credential resolution, LCM
     * manifest, product version catalog, catalog product manifests, then optional vCenter upgrade
     * info. An early return leaves the depot status unchanged, except where
     * getDepotUserCredentials has already set it.
     */
    @VisibleForTesting
    void downloadBundleManifestsInternal() {
        if (isLcmUnderMaintenance()) {
            log.debug("The manifest download is being skipped because the Lcm is currently under maintenance.");
            return;
        }

        if (!isManifestPollingEnabled()) {
            log.debug("The manifest download is being skipped because the polling is not enabled.");
            return;
        }

        String depotUser = null;
        String depotPassword = null;
        // With the fleet depot service configured, no credentials are looked up and both user and
        // password stay null when passed to the download calls.
        if (servicesConfigService.isFDSConfigured()) {
            log.debug("Fleet depot service is configured");
        } else {
            final DepotUserCred depotUserCred = getDepotUserCredentials();
            // A null result covers both a missing credential and a lookup failure; the helper has
            // already recorded USER_NOT_SET or UNKNOWN_FAILURE, so returning here needs no further
            // status update.
            if (depotUserCred == null) {
                log.debug("Depot is not configured");
                return;
            }
            depotUser = depotUserCred.getUserId();
            depotPassword = depotUserCred.getPassword();
        }

        log.debug("Starting Bundle Manifest download");
        // Snapshot of bundle ids known before this run, copied into a set for lookups; it is
        // passed along so the catalog product manifest download can skip bundles already
        // registered.
        final Set<String> bundleIdsToSkip = new HashSet<>(bundleClient.getBundleIdsAsc());

        try {
            Map<String, String> versionMap = Collections.emptyMap();
            try {
                log.debug("Download VCF LCM 2.0 Manifest");
                File lcmManifestFile = downloadService.downloadLCMManifestFile(depotUser, depotPassword);
                // The file is read into a string before getRestManifestFromFile, because that call
                // may delete the file in its finally block; reversing the order would read a
                // deleted file.
                String manifestRestStr = FileUtils.readFileToString(lcmManifestFile, Charset.defaultCharset());
                postDownloadHandler.handleLCMManifest(lcmManifestDissembler.fromManifest(getRestManifestFromFile(lcmManifestFile)),
                        manifestRestStr);

                log.debug("Downloading product version catalog.");
                downloadProductVersionCatalog(depotUser, depotPassword);
                // Baseline versions are read only after downloadProductVersionCatalog returns, so
                // they reflect a catalog handled in this run when that call succeeded.
                versionMap = imageManagementService.getBaselineProductVersionMap();
                postDownloadHandler.downloadProductVersionCatalogProductManifests(depotUser, depotPassword, bundleIdsToSkip, versionMap);
                // Set even if downloadProductVersionCatalog logged and swallowed an error, since
                // that method does not throw; once true, no shown code sets it back to false.
                reconcilerDependenciesReady = true;
                // SUCCESS is recorded only after the manifest and catalog steps return without
                // throwing; the optional vCenter step below cannot change it because its own
                // errors are swallowed.
                depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.SUCCESS);

                if (featureRepository.isOn("feature.vcf.VGL-24210.lcm.vc.quickpatch")) {
                    downloadVcenterUpgradeInfo(depotUser, depotPassword);
                }
            } catch (Exception e) {
                // Depot failures are passed on to the outer catch to set the depot status. Other
                // failures in the manifest and catalog steps end here. They are logged, and the
                // depot status keeps its previous value.
                if (e instanceof DepotUnknownHostException || e instanceof DepotConnectionFailureException
                        || e instanceof DepotInvalidCredentialException) {
                    // Rethrown so the outer handler can map the depot failure type to a status;
                    // for example, a DepotInvalidCredentialException from the manifest download
                    // skips the catalog steps and ends as INVALID_USER_CREDENTIAL.
                    throw e;
                }
                log.error("Error occurred registering bundles from the product version catalog.", e);
            }

        } catch (Exception e) {
            // Only the three depot exception types reach this handler with a status mapping;
            // anything else here is just logged and the status is left as it was.
            if (e instanceof DepotUnknownHostException) {
                depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.UNKNOWN_HOST);
            } else if (e instanceof DepotConnectionFailureException) {
                depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.NOT_AVAILABLE);
            } else if (e instanceof DepotInvalidCredentialException) {
                depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.INVALID_USER_CREDENTIAL);
            }
            log.error("Exception while polling for bundle manifests", e);
        }
    }

    /**
     * Looks up the VCF depot credential and records why none is usable: USER_NOT_SET when the
     * lookup returns null, UNKNOWN_FAILURE when it throws, in which case null is returned as well.
     */
    private DepotUserCred getDepotUserCredentials() {
        DepotUserCred depotUserCred = null;
        try {
            depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
            if (depotUserCred == null) {
                depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.USER_NOT_SET);
                log.debug("Depot credential not available.");
            }
        } catch (Exception e) {
            depotStatusService.setDepotStatus(DepotType.VCF_DEPOT, DepotStatus.UNKNOWN_FAILURE);
            log.warn("Failed to get depot user credential. Exception ", e);
        }
        return depotUserCred;
    }

    @Override
    public void downloadProductVersionCatalog(String depotUserName, String depotPassword) {
        log.info("Downloading VCF LCM Product Version Catalog from depot");
        try {
            File productVersionCatalogFile = downloadService.downloadLcmProductVersionCatalog(depotUserName, depotPassword);
            File productVersionCatalogSigFile = downloadService.downloadLcmProductVersionCatalogSignature(depotUserName, depotPassword);
            productVersionCatalogValidator.
                    validateProductVersionCatalogFiles(productVersionCatalogFile.getAbsolutePath(), productVersionCatalogSigFile.getAbsolutePath());
            final ProductVersionCatalog productVersionCatalog = JacksonUtil.toObjectFromFile(productVersionCatalogFile, ProductVersionCatalog.class);
            postDownloadHandler.handleLCMProductVersionCatalogFilePersistence(productVersionCatalogFile, productVersionCatalog,
                    productVersionCatalogSigFile);
            postDownloadHandler.handleLCMProductVersionCatalog(productVersionCatalogDissembler.fromRestProductVersionCatalog(productVersionCatalog));
        } catch (Exception e) {
            log.error("Error occurred fetching product version catalog file from depot", e);
        }
    }

    /**
     * Same download, validate and persist sequence as the catalog, but nothing is parsed or
     * dissembled; a validation failure stops before persistence and is only logged.
     */
    public void downloadVcenterUpgradeInfo(String depotUserName, String depotPassword) {
        log.info("Downloading VCenter upgrade_info from depot");
        try {
            File vCenterUpgradeInfoFile = downloadService.downloadVCenterUpgradeInfoFile(depotUserName, depotPassword);
            File vCenterUpgradeInfoSigFile = downloadService.downloadVCenterUpgradeInfoSignature(depotUserName, depotPassword);
            vCenterBundleMetadataValidator.validateVCenterBundleMetadataFiles(vCenterUpgradeInfoFile.getAbsolutePath(),
                    vCenterUpgradeInfoSigFile.getAbsolutePath());
            postDownloadHandler.handleVCenterBundleFilePersistence(vCenterUpgradeInfoFile, vCenterUpgradeInfoSigFile);
        } catch (Exception e) {
            log.error("Error occurred fetching upgrade_info file from depot", e);
        }
    }

    /**
     * Concatenates ids in SUCCESS, then INPROGRESS, then VALIDATING state into a new list, so
     * bundles being downloaded or validated count as downloaded; an empty list means none are in
     * those states.
     */
    @Override
    public Collection<String> getDownloadedBundles() {
        final Collection<String> downloadedBundleIds = new ArrayList<>();
        downloadedBundleIds.addAll(bundleClient.getBundleIdsByDownloadStatus(DownloadStatus.SUCCESS.toString()));
        downloadedBundleIds.addAll(bundleClient.getBundleIdsByDownloadStatus(DownloadStatus.INPROGRESS.toString()));
        downloadedBundleIds.addAll(bundleClient.getBundleIdsByDownloadStatus(DownloadStatus.VALIDATING.toString()));
        return downloadedBundleIds;
    }

    @Override
    public Manifest getRestManifestFromFile(File file) throws InvalidLCMManifestException {
        String lcmManifestFilePath = file.getAbsolutePath();
        log.info("Processing LCM 2.0 manifest {} size: {}", lcmManifestFilePath, file.length());

        Manifest lcmManifest;
        try {
            lcmManifest = JacksonUtil.toObjectFromFile(file, Manifest.class);
        } catch (Exception exc) {
            String errMsg = String.format(
                    "Invalid LCM 2.0 manifest at [%s] - Reason: %s", lcmManifestFilePath, exc.getMessage());

            throw new InvalidLCMManifestException(file.getAbsolutePath(), errMsg, exc);
        } finally {
            // Runs on success and on failure alike; while this feature flag is off the file is
            // deleted, so callers must read anything else they need from it before this call.
            if (featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest")) {
                // delete the downloaded manifest file
                FileUtils.deleteQuietly(file);
            }
        }

        return lcmManifest;
    }

    /**
     * Reads 0 while a download run or a test-held permit is active and 1 when idle, since the
     * semaphore is created with one permit.
     */
    @Override
    public int getAvailablePermits() {
        return permits.availablePermits();
    }

    /**
     * Blocks until the shared permit is free, letting tests hold it to simulate a download in
     * progress.
     */
    @VisibleForTesting
    void acquirePermit() throws InterruptedException {
        permits.acquire();
    }

    /**
     * Should follow a matching acquirePermit; an unmatched release raises the permit count above
     * one and allows concurrent downloads.
     */
    @VisibleForTesting
    void releasePermit() throws InterruptedException {
        permits.release();
    }

    /**
     * Reads the flag set by downloadBundleManifestsInternal; it is false until a run gets past the
     * catalog product manifest step.
     */
    @Override
    public boolean areReconcilerDependenciesReady(){
        return reconcilerDependenciesReady;
    }
}
