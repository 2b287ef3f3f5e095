/*
 * Stores and queries the lifecycle manifest, which holds the VCF releases with their BOMs, SKUs
 * and patch bundles. New manifests are validated and saved under a write lock, and reads go
 * through getManifest. getManifest returns a manifest bound to the thread by loadContext if one is
 * set. Otherwise it loads the manifest under a read lock, sets deployed SDDC Manager builds, trims
 * SKUs and adds patch bundles from the product version catalog. When the unified release manifest
 * feature flag is on, most queries delegate to a ManifestService built from that manifest;
 * otherwise they filter its releases directly. The skip-upgrade methods find, for each software
 * type, the bundle components needed between a source and a target VCF version, and turn them into
 * bundle ids and missing-bundle dependencies.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SystemInfo;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.events.LcmManifestSaveEvent;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.SkipUpgradeHelper;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vcf.metadata.utils.ProductVersionHelper;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * @implementation
 *
 * A implementation of the {@link LcmManifestService} presently a singleton service interacting
 * with the {@link LcmManifestClient}
 */
@Component
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LcmManifestServiceImpl implements LcmManifestService {
    private final Logger logger = LcmLogger.getLogger(LcmManifestServiceImpl.class);
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * One ReentrantReadWriteLock: concurrent getManifest loads share the read lock, while save and
     * cleanup take the exclusive write lock. A write-lock holder may still take the read lock,
     * which cleanupNonUrmManifest relies on.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    private static final String LIFECYCLE_MANAGED_BY_SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";
    private static final String DEFAULT_SKU_VCF = "VCF";

    /**
     * Runs bean-validation constraints on incoming manifests in saveManifest; every violation
     * message is gathered into one error.
     */
    @Autowired
    @Qualifier("lcmValidator")
    private Validator validator;

    /**
     * saveManifest accepts only a manifest whose version equals this value (default 1);
     * updateManifestVersion replaces it at runtime.
     */
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private Integer lcmSupportedManifestVersion;

    @Autowired
    private LcmManifestClient lcmManifestClient;

    @Autowired
    InventoryClient inventoryClient;

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private BundleServiceHelper bundleServiceHelper;

    @Autowired
    private SkipUpgradeHelper skipUpgradeHelper;

    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    @Autowired
    private CustomizeBundlesForTargetProductUtil customizeBundlesForTargetProductUtil;

    @Autowired
    private VcfReleaseUtil vcfReleaseUtil;

    @Autowired
    private LcmProductVersionCatalogService lcmProductVersionCatalogService;

    @Autowired
    private LcmPvcUrmService lcmPvcUrmService;

    @Autowired
    private MetadataFactory metadataFactory;

    @Autowired
    private ProductVersionCatalogClient productVersionCatalogClient;

    /**
     * When true, getManifest skips the SDDC Manager version fix and the SKU filtering, but it
     * still adds catalog patch bundles; it is false unless set through the builder or constructor.
     */
    private boolean skipVersionCheck;

    /**
     * Static, so it is shared by every instance. loadContext stores a manifest for the current
     * thread, and while it is set getManifest returns it with no lock or reload. removeContext
     * must follow, or a reused thread keeps serving the old manifest.
     */
    private static ThreadLocal<Manifest> manifestThreadLocal = new ThreadLocal<>();

    /**
     * When true, getMinimumCompatibleReleaseVersion also weighs the deployment's VCF version
     * against the release's minimum compatible version.
     */
    @Getter
    @Value("${register.bundle.include.inventory.min.version:false}")
    private boolean registerBundleIncludeInventoryMinVersion;

    /**
     * Same as saving with no raw JSON; the client receives null for the JSON argument.
     */
    @Override
    public Manifest saveManifest(Manifest lcmManifest) throws LcmException {
        return saveManifest(lcmManifest, null);
    }

    /**
     * Builds the manifest service from the current manifest (the thread-bound one if loaded) and
     * the software types SDDC Manager supports for it.
     */
    private ManifestService getManifestService() throws LcmException {
        Manifest manifest = getManifest();
        Set<BundleSoftwareType> supportedSoftwareTypes =
                lcmPvcUrmService.getSddcMSupportedSoftwareTypes(manifest);
        return getManifestService(manifest, supportedSoftwareTypes);
    }

    /**
     * Throws LCM_MANIFEST_SERVICE_USED_WITHOUT_URM_FF_ON when the unified release manifest flag is
     * off, so public callers test the flag first. The factory is created or updated on every call,
     * then the service it now holds is returned, so the order of these two calls matters.
     */
    private ManifestService getManifestService(
            Manifest manifest,
            Set<BundleSoftwareType> supportedSoftwareTypes) throws LcmException
    {   if (!featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_SERVICE_USED_WITHOUT_URM_FF_ON,
                    "Cannot use Manifest service with URM FF enabled", new Object[] {});
        }

        metadataFactory.createOrUpdateManifestService(manifest, SkuType.VCF, supportedSoftwareTypes);
        return metadataFactory.getManifestService();
    }

    /**
     * Checks run in a fixed order: null, bean constraints, BOM version format, supported manifest
     * version, then whether the manifest is new. Only after all of them pass are the SDDC Manager
     * versions fixed, the save event published and the manifest stored under the write lock. Any
     * failed check throws before anything is stored or published.
     */
    @Override
    public Manifest saveManifest(Manifest lcmManifest, String manifestJson) throws LcmException {
        if (null == lcmManifest) {
            logger.error("manifest cannot be null");
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(lcmManifest),
                                   "manifest cannot be null");
        }

        logger.debug("Saving manifest with sequenceNum:{} and version:{}", lcmManifest.getSequenceNumber(),
            String.valueOf(lcmManifest.getVersion()));
        logger.trace(gson.toJson(lcmManifest));

        Set<ConstraintViolation<Manifest>> violations = validator.validate(lcmManifest);
        if (violations.size() != 0) {
            List<String> violationMessages = new ArrayList<>();
            for (ConstraintViolation<Manifest> violation : violations) {
                logger.error("LCM manifest validation violation: {}", violation.getMessage());
                violationMessages.add(violation.getMessage());
            }
            // All violation messages are reported together, so a caller sees every broken
            // constraint in one error.
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(violationMessages));
        }

        validateVersionProductManagedBySddcManager(lcmManifest);

        // Validate the LCM manifest version is supported
        if(!lcmManifest.getVersion().equals(lcmSupportedManifestVersion)) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_UNSUPPORTED_VERSION,
                    "Unsupported LCM manifest version");
        }

        // Ensure the lcmManifest is not a previously saved one
        if (!isManifestUpdated(lcmManifest)) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS, "Lcm Manifest is already updated");
        }

        // updateDb is false because this manifest is not stored yet; the patched object is what
        // gets published and saved below.
        lcmManifest = fixSddcManagerVersion(lcmManifest, false);

        // The event goes out before the write lock is taken and before the save, so listeners
        // receive it even if the save then fails.
        eventPublisher.publishEvent(new LcmManifestSaveEvent(lcmManifest));

        writeLock.lock();
        try {
            Manifest savedManifest =
                    lcmManifestClient.saveOrUpdateManifest(lcmManifest, manifestJson, false);
            logger.info("Saved manifest with ver:{} and seq:{}", lcmManifest.getVersion(),
                        lcmManifest.getSequenceNumber());
            return savedManifest;
        }
        catch (Exception e) {
            if(e instanceof LcmException) {
                throw e;
            }else {
                throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_SAVE_FAILED));
            }
        } finally {
            writeLock.unlock();
        }
    }


    /**
     * Versions of BOM products supported by SDDC Manager must be in VMwareProductVersion format,
     * e.g 2.0.1.0-v3-24108004
     */
    private void validateVersionProductManagedBySddcManager(Manifest manifest) throws LcmException {
        // Only BOM entries whose name is a BundleSoftwareType constant and is among the
        // SDDC-Manager-supported types are checked. Names outside the enum are skipped without
        // error. Every bad entry is collected, and one LCM_MANIFEST_INVALID_DATA error lists them
        // all.
        Set<BundleSoftwareType>  sddcMSupportedSoftwareTypes =
                lcmPvcUrmService.getSddcMSupportedSoftwareTypes(manifest);
        List<String> invalidBomVersionErrorMessages = new ArrayList<>();
        for (Release release : manifest.getReleases()) {
            for(ProductVersion bom : release.getBom()) {
                // isValidEnum returns false for unknown or null names, which keeps the valueOf
                // call below from throwing IllegalArgumentException.
                if(!EnumUtils.isValidEnum(BundleSoftwareType.class, bom.getName())) {
                    continue;
                }
                if(sddcMSupportedSoftwareTypes.contains(BundleSoftwareType.valueOf(bom.getName()))) {
                    if (!ProductVersionHelper.isValidVMwareProductVersion(bom.getVersion())) {
                        invalidBomVersionErrorMessages.add(
                                String.format(
                                        "bom: %s in release: %s has version: %s in wrong version format",
                                        bom.getName(),
                                        release.getVersion(),
                                        bom.getVersion()
                                )
                        );
                    }
                }
            }
        }
        if(!CollectionUtils.isEmpty(invalidBomVersionErrorMessages)) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(invalidBomVersionErrorMessages));
        }
    }

    @Override
    public void cleanupNonUrmManifest() {
        writeLock.lock();
        try {
            // isUrmManifestExistent loads through getManifest, which takes the read lock; this
            // works because the thread already holds the write lock of the same reentrant lock.
            if (!isUrmManifestExistent()) {
                logger.debug("Found the lcmManifest in DB, cleaning up old manifest as current version only"
                        + " understands vcfManifest.");
                lcmManifestClient.truncateManifest();
            } else {
                logger.debug("Found vcfManifest in DB, not cleaning up manifest from DB.");
            }
        } catch (LcmException ex) {
            if (ex.getErrorCode() == LcmErrorCode.LCM_MANIFEST_NOT_FOUND) {
                logger.info("Manifest not available in LCM service, nothing to cleanup from DB.");
            } else {
                logger.error("Exception occured during cleanup of Manifest.", ex);
            }
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public Optional<String> getMinimumCompatibleReleaseVersion() {
        ApplianceInfo applianceInfo = inventoryClient.getApplianceInfo();
        if (ObjectUtils.isEmpty(applianceInfo)) {
            logger.warn("Appliance Info not available");
            return Optional.empty();
        }

        Optional<String> minVcfCompatibleReleaseVersionForSddManagerRelease = getVcfReleaseForComponent(BundleSoftwareType.SDDC_MANAGER_VCF.name(), applianceInfo.getVersion())
                .map(r -> r.getMinCompatibleVcfVersion());

        // Applies only when the property is on and the appliance role is not the VCF installer.
        // The lower of the deployment VCF version and the release's minimum is returned. For
        // example, deployed 5.2.0 and minimum 5.1.0 give 5.1.0, while deployed 5.0.0 gives 5.0.0.
        if (isRegisterBundleIncludeInventoryMinVersion() && !SystemInfo.ApplianceRoleTypeEnum.VCFINSTALLER.getValue().equalsIgnoreCase(applianceInfo.getRole())) {
            String deploymentMinVcfVersion = inventoryClient.getDeploymentVcfVersion();
            // A blank deployment version falls back to the release's own minimum, which may itself
            // be empty.
            if (StringUtils.isBlank(deploymentMinVcfVersion)) {
                return minVcfCompatibleReleaseVersionForSddManagerRelease;
            }

            if (minVcfCompatibleReleaseVersionForSddManagerRelease.isPresent()) {
                VMwareProductVersion deployedMinReleaseVersion = new VMwareProductVersion(deploymentMinVcfVersion);
                VMwareProductVersion minCompatibleVersion = new VMwareProductVersion(minVcfCompatibleReleaseVersionForSddManagerRelease.get());

                return Optional.of(deployedMinReleaseVersion.compareTo(minCompatibleVersion) > 0? 
                       minVcfCompatibleReleaseVersionForSddManagerRelease.get(): deploymentMinVcfVersion);
            }

            // When the deployment version is known but the release has no minimum, the result is
            // empty rather than the deployment version.
            return Optional.empty();
        } 

        return minVcfCompatibleReleaseVersionForSddManagerRelease;
    }

    @Override
    public boolean isUrmManifestExistent() {
        return getManifest().getReleases().stream().anyMatch(release -> 
                                 release.getSku() != null && release.getSku().stream().anyMatch(
                                  sku -> sku.getBom() != null && sku.getBom().stream().anyMatch(
                                   product -> product.getLifecycleManagedBy() != null && !product.getLifecycleManagedBy().isEmpty() 
                                       && EnumUtils.isValidEnum(BundleSoftwareType.class, product.getLifecycleManagedBy()))));

    }

    private boolean isManifestUpdated(final Manifest manifest) {
        return lcmManifestClient.isManifestUpdated(manifest);
    }

    @Override
    public Manifest fixSddcManagerVersion(Manifest lcmManifest, Boolean updateDb) {
        logger.trace("Updating sddc manager version in lcmManifest.");
        try {
           boolean isBomUpdated = false;

           VcfSddcManager sddcManager =  inventoryClient.getVcfSddcManager();
           logger.trace("Fetched sddcManager info: {}", sddcManager);

            // Before SDDC Manager or any domain exists there is nothing to take a version from, so
            // the manifest is returned untouched.
            if (Objects.isNull(sddcManager) && CollectionUtils.isEmpty(inventoryClient.getAllDomains())) {
                logger.warn("SDDC manager and domains do not exist.");
                return lcmManifest;
            }

            VMwareProductVersion sddcManagerVersion = new VMwareProductVersion(sddcManager.getVersion());
            String releaseVersion = sddcManagerVersion.getVersionWithoutBuild();
            String sddcManagerBuild = sddcManagerVersion.getBuild();

            // If the inventory version has no release part or no build, no matching can be done
            // and the manifest is returned unchanged.
            if (StringUtils.isBlank(releaseVersion) || StringUtils.isBlank(sddcManagerBuild)) {
                logger.warn("SDDC Manager version received from inventory is incompatible.");
                return lcmManifest;
            }

            for (Release release : lcmManifest.getReleases()) {
                if (release.getVersion().equals(releaseVersion)) {
                    Collection<ProductVersion> boms = release.getBom();
                    Collection<ProductVersion> updatedBoms = new ArrayList<>();

                    for (ProductVersion bom : boms) {
                        if (!bom.getName().equals(BundleSoftwareType.SDDC_MANAGER.toString())
                                 && !bom.getName().equals(BundleSoftwareType.SDDC_MANAGER_VCF.toString())) {
                            updatedBoms.add(bom);
                            continue;
                        }
                        // SDDC Manager entries with build 0 take the deployed SDDC Manager version
                        if (Integer.parseInt(new VMwareProductVersion(bom.getVersion()).getBuild()) == 0) {
                            updatedBoms.add(new ProductVersion(bom.getName(), sddcManagerVersion.get(), bom.getPublicName(), bom.getReleaseURL(),
                                bom.getAdditionalMetadata(), bom.getAutomatedInstall(), null));
                            isBomUpdated = true;
                            continue;
                        }
                        updatedBoms.add(bom);
                    }
                    release.setBom(updatedBoms);
                }
            }
            // Writes back only when an entry really changed and the caller asked. getManifest
            // passes true, so a read can persist the fix; saveManifest passes false.
            if (isBomUpdated && updateDb) {
                // Need to update DB
                lcmManifestClient.saveOrUpdateManifest(lcmManifest, true);
            }
        }  catch (Exception ex) {
            logger.error("Updating SDDC Manager version in LCM 2.0 Manifest failed due to: ", ex);
        }
       return lcmManifest;
    }

    @Override
    public void loadContext() {
        try{
            Manifest manifest = getManifest();
            manifestThreadLocal.set(manifest);
        }catch(Exception ex) {
            logger.error("Failed to load manifest",ex);
        }
    }

    @Override
    public void removeContext() {
        manifestThreadLocal.remove();
    }

    @Override
    public Manifest getManifest() throws LcmException {
        if(manifestThreadLocal.get() != null) {
            return manifestThreadLocal.get();
        }else {
            readLock.lock();
            try {
               Manifest manifest = lcmManifestClient.getManifest();
               if (manifest == null) {
                   throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
               }
               if (!skipVersionCheck) {
                   manifest = fixSddcManagerVersion(manifest, true);
                   manifest = filterNonSkuBoms(manifest);
               }
               // Patch bundles are taken from the product version catalog only when a catalog has
               // been stored.
               if (productVersionCatalogClient.getProductVersionCatalogFromDb() != null) {
                   populateManifestPatchBundlesFromPvc(manifest);
               }
               return manifest;
            } finally {
                readLock.unlock();
            }
        }

    }

    @Override
    public String getBundleDescriptionWithAdditionalMetadata(Bundle bundle)
    {
        return bundle.getDescription();
    }

    /**
     * A release with exactly one SKU entry keeps it only if its name matches the inventory SKU
     * type; releases with zero or several entries keep theirs. Work is done on clones, so the
     * manifest passed in is not altered. Results are gathered into a TreeSet, so releases follow
     * Release's natural order and ones that compare equal collapse into one. On any exception the
     * original manifest is returned unfiltered.
     */
    private Manifest filterNonSkuBoms(Manifest manifest) {
        try {
            SortedSet<Release> updatedReleases = manifest.getReleases().stream()
                    .map(release -> {
                        Release updatedRelease = release.clone();
                        if (release.getSku() != null && release.getSku().size() == 1) {
                            // Keeps only the entry whose name equals the inventory SKU. Example:
                            // inventory SKU X and entries [VCF] give an empty list.
                            Collection<SkuBomDetails> updatedSku = release.getSku().stream()
                                    .filter(skuBomDetails -> skuBomDetails.getName()
                                            .equals(inventoryClient.getSkuType().toString()))
                                    .collect(Collectors.toList());
                            updatedRelease.setSku(updatedSku);
                        }
                        return updatedRelease;
                    })
                    .collect(Collectors.toCollection(TreeSet::new));
            Manifest updatedManifest = manifest.clone();
            updatedManifest.setReleases(updatedReleases);
            return updatedManifest;
        } catch (Exception ex) {
            logger.error("Filtering non sku BOMs from LCM 2.0 Manifest failed, reason : {}", ex.getMessage());
            return manifest;
        }
    }

    @Override
    public Release getVcfRelease(String version) throws LcmException {
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getRelease(version).orElse(null);
        }
        return getVcfRelease(version, getManifest().getReleases());
    }

    /**
     * findAny makes no promise about which release wins if two share a version string.
     */
    private Release getVcfRelease(String version, Collection<Release> releases)
            throws LcmException
    {
        return releases.stream()
                .filter(x -> x.getVersion().equals(version))
                .findAny()
                .orElse(null);
    }

    @Override
    public Release getVcfRelease(String productType, String version) throws LcmException {
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getRelease(productType, version).orElse(null);
        }
        return getVcfRelease(productType, version, getManifest().getReleases()).orElse(null);
    }

    @Override
    public Optional<Release> getVcfReleaseForComponent(String componentType, String componentVersion) throws LcmException {
        if (featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest")) {
            throw new NotImplementedException("Supported only for URM.");
        }
        return getManifestService().getMatchingRelease(componentType, componentVersion);
    }

    @Override
    public Optional<Release> getVcfRelease(String productType, String version, Collection<Release> releases) throws LcmException {
        return releases.stream()
                .filter(release -> release.getBom().stream()
                        .anyMatch(productVersion -> (productVersion.getName()
                                .equals(productType) && productVersion.getVersion().equals(version))))
                .findAny();
    }

    @Override
    public Collection<ProductVersion> getReleaseVersionCompatibilitySets(
            String version) throws LcmException
    {
        return null;
    }

    @Override
    public Collection<Release> getVcfReleases() throws LcmException {
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getReleases();
        }
        return new ArrayList<>(getManifest().getReleases());
    }

    @Override
    public Collection<SddcManagerRelease> getSddcManagerReleases() throws LcmException {
        // A manifest without SDDC Manager releases gives an empty collection, not null.
        return CollectionUtils.emptyIfNull(getManifest().getSddcManagerReleases());
    }

    @Override
    public Collection<Release> getVcfReleasesSlice(String startVersion, String endVersion) {
        VMwareProductVersion start = new VMwareProductVersion(startVersion);
        VMwareProductVersion end = new VMwareProductVersion(endVersion);

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getReleasesSlice(startVersion, endVersion);
        }

        return getManifest().getReleases().stream()
                .filter(
                        release -> {
                            VMwareProductVersion version = new VMwareProductVersion(release.getVersion());
                            return version.compareTo(start) >= 0 && version.compareTo(end) < 0;
                        }
                ).collect(Collectors.toList());
    }

    @Override
    public Collection<Release> getFutureReleases(String vcfVersion, Integer limit) throws LcmException {
        if (StringUtils.isBlank(vcfVersion)) {
            return Collections.emptyList();
        }

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getFutureReleases(vcfVersion, limit);
        } else {
            List<Release> filteredList = getManifest().getReleases().stream()
                    .filter(
                            x -> new VMwareProductVersion(x.getVersion()).compareTo(new VMwareProductVersion(vcfVersion)) > 0
                    )
                    .collect(Collectors.toList());
            Collections.sort(filteredList);
            if (limit != null && limit != 0) {
                if (filteredList.size() > limit) {
                    return filteredList.subList(0, limit);
                }
                return filteredList;
            }
            return filteredList;
        }
    }

    @Override
    public Collection<Release> getCurrentAndFutureReleases(String vcfVersion, Integer limit) throws LcmException {
        if (StringUtils.isBlank(vcfVersion)) {
            return Collections.emptyList();
        }
        Collection<Release> releases;

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            releases = getManifestService().getFilteredReleases();
        } else {
            releases = getManifest().getReleases();
        }

        List<Release> filteredList = releases.stream()
                .filter(
                        x -> new VMwareProductVersion(x.getVersion()).compareTo(new VMwareProductVersion(vcfVersion)) >= 0
                )
                .sorted()
                .collect(Collectors.toList());
        if (limit != null && limit > 0 && filteredList.size() > limit) {
            return filteredList.subList(0, limit);
        }

        return filteredList;
    }

    @Override
    public Collection<Release> getFutureReleases(Integer limit) throws LcmException {
        return getFutureReleases(inventoryClient.getDeploymentVcfVersion(), limit);
    }

    @Override
    public Collection<Release> getFutureReleasesByDomain(String domainId, Integer limit) throws LcmException {
        return getFutureReleases(inventoryClient.getVcfVersionForDomain(domainId), limit);
    }

    @Override
    public Collection<String> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion sourceVcfVersion,
            VMwareProductVersion targetVcfVersion,
            Manifest manifest) {

        Collection<Release> vcfReleases = manifest.getReleases();

        logger.debug("Get required VMWARE_SOFTWARE type bundles for skip upgrade from {} to {}", sourceVcfVersion, targetVcfVersion);

        Pair<SortedMap<VMwareProductVersion, Release>,
                Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> bundleComponentsPair =
                getBundleComponentsPair(sourceVcfVersion, targetVcfVersion,
                        vcfReleases);
        return getVmwBundlesForSkipUpgradeFromBundleComponents(bundleComponentsPair.getRight()).getLeft();
    }

    @Override
    public Pair<Collection<String>, Collection<BundleDependency>> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion sourceVcfVersion,
            VMwareProductVersion targetVcfVersion) {

        logger.debug("Get required VMWARE_SOFTWARE type bundles for skip upgrade from {} to {}", sourceVcfVersion, targetVcfVersion);

        Pair<SortedMap<VMwareProductVersion, Release>,
                Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> bundleComponentsPair =
                getBundleComponentsPair(sourceVcfVersion, targetVcfVersion);

        return getVmwBundlesForSkipUpgradeFromBundleComponents(bundleComponentsPair.getRight());
    }

    @Override
    public Pair<Collection<String>, Collection<BundleDependency>> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion sourceVcfVersion,
            VMwareProductVersion targetVcfVersion,
            List<TargetProductVersion> targetProductVersions) {

        logger.debug("Get required VMWARE_SOFTWARE type bundles for skip upgrade from {} to {} with target product version {}", sourceVcfVersion, targetVcfVersion, targetProductVersions);

        Pair<SortedMap<VMwareProductVersion, Release>,
                Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> bundleComponentsPair =
                getBundleComponentsPair(sourceVcfVersion, targetVcfVersion);
        Collection<Release> vcfReleases;
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            vcfReleases = getManifestService().getFilteredReleases();
        } else {
            vcfReleases = getVcfReleases();
        }

        Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponents = customizeBundlesForTargetProductUtil
            .getVmwBundlesForTargetProductState(targetVcfVersion, targetProductVersions, bundleComponentsPair.getRight(),vcfReleases);

        return getVmwBundlesForSkipUpgradeFromBundleComponents(bundleComponents);
    }

    private Pair<Collection<String>, Collection<BundleDependency>> getVmwBundlesForSkipUpgradeFromBundleComponents(
            Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponentsByType) {

        SortedSet<BundleComponent> requiredBundleComponents = new TreeSet<>();
        for (Map.Entry<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleSoftwareTypeEntry : bundleComponentsByType.entrySet()) {
            BundleSoftwareType bundleSoftwareType = bundleSoftwareTypeEntry.getKey();
            requiredBundleComponents.addAll(bundleComponentsByType.get(bundleSoftwareType).getRight());
        }

        Set<String> requiredVmwbundles = new TreeSet<>();
        List<BundleDependency> bundleDependencies = new ArrayList<>();
        Set<String> bundleIds = new HashSet<>();
        for (BundleComponent requiredBundleComponent : requiredBundleComponents) {
            requiredVmwbundles.add(requiredBundleComponent.getBundleId());
            // The empty branch deliberately does nothing. bundleIds makes a bundle shared by
            // several components yield a single dependency.
            if (requiredBundleComponent.bundleManifestExists || bundleIds.contains(requiredBundleComponent.getBundleId())) {
                // Skip bundle if it is already uploaded in lifecycle
            } else {
                bundleDependencies.add(skipUpgradeHelper.getBundleDependency(requiredBundleComponent));
                bundleIds.add(requiredBundleComponent.getBundleId());
            }
        }
        logger.debug("All required VMWARE_SOFTWARE type bundles: {}", String.join(", ", requiredVmwbundles));

        if (!bundleDependencies.isEmpty()) {
            logger.debug("Missing required VMWARE_SOFTWARE type bundles: {}", String.join(", ", bundleDependencies.stream().map(BundleDependency::getBundleId).collect(Collectors.toList())));
        }
        return Pair.of(requiredVmwbundles, bundleDependencies);
    }

    /**
     * Looks up the release in the collection given, with no flag branch, and maps its BOM by
     * software type; empty when the release is absent.
     */
    public Optional<Map<BundleSoftwareType, String>> getBomComponentsVersionsForRelease(
            String releaseVersion,
            Collection<Release> vcfReleases) {
        Release targetRelease = getVcfRelease(releaseVersion, vcfReleases);
        return getBomVersionMap(targetRelease);
    }

    @Override
    public Optional<Map<BundleSoftwareType, String>> getBomComponentsVersionsForRelease(String releaseVersion) {

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            Map<BundleSoftwareType, String> productVersionMap = getManifestService().getBomComponentsVersionsForRelease(releaseVersion);
            return productVersionMap.isEmpty()
                    ? Optional.empty()
                    : Optional.of(productVersionMap);
        }

        Release targetRelease = getVcfRelease(releaseVersion);
        return getBomVersionMap(targetRelease);
    }

    @Override
    public VMwareProductVersion getBomComponentVmwareProductVersionForRelease(String releaseVersion, BundleSoftwareType type) {

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            Optional<VMwareProductVersion> productVersion = getManifestService().getBomComponentVmwareProductVersionForRelease(releaseVersion, type.name());
            if (productVersion.isEmpty()) {
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_BOM_COMPONENT_VERSION_NOT_FOUND.withArgs(releaseVersion, type.toString()));
            }
            return productVersion.get();
        }

        Release targetRelease = getVcfRelease(releaseVersion);

        Optional<Map<BundleSoftwareType, VMwareProductVersion>> vmwareProductVersionMap =
                vcfReleaseUtil.getBomVmwareProductVersionMap(targetRelease);

        if (vmwareProductVersionMap.isPresent() && vmwareProductVersionMap.get().containsKey(type)) {
            return vmwareProductVersionMap.get().get(type);
        }

        throw new LcmException(LcmErrorCode.LCM_MANIFEST_BOM_COMPONENT_VERSION_NOT_FOUND.withArgs(releaseVersion, type.toString()));
    }

    @Override
    public Set<VMwareProductVersion> fetchAllFutureVcfBomVmwareProductVersions(
            String domainId, BundleSoftwareType type,
            VMwareProductVersion minimumVersion, boolean includeMinVersion) {

        final Set<VMwareProductVersion> manifestVersionList = new HashSet<>();

        Collection<Release> futureReleasesBasedOnDomain = getFutureReleasesByDomain(domainId, null);

        for (Release futureRelease : futureReleasesBasedOnDomain) {
            VMwareProductVersion futureReleaseBomProductVersion =
                    vcfReleaseUtil.getBomVmwareProductVersionMap(futureRelease).get().get(type);
            if (null == futureReleaseBomProductVersion) {
                logger.warn("Skip null futureReleaseBomProductVersion {} {}", futureRelease.getVersion(), type);
                continue;
            }

            if (minimumVersion != null) {
                if (futureReleaseBomProductVersion.compareTo(minimumVersion) > 0
                        || (includeMinVersion && futureReleaseBomProductVersion.compareTo(minimumVersion) == 0)) {
                    manifestVersionList.add(futureReleaseBomProductVersion);
                }
            } else {
                manifestVersionList.add(futureReleaseBomProductVersion);
            }
        }

        return manifestVersionList;
    }

    @Override
    public Set<BundleSoftwareType> getAllFutureReleaseBomComponents(String domainId) {
        Set<BundleSoftwareType> types = new HashSet<>();

        Collection<Release> futureReleasesBasedOnDomain = getFutureReleasesByDomain(domainId, null);

        for (Release futureRelease : futureReleasesBasedOnDomain) {
            Optional<Map<BundleSoftwareType, VMwareProductVersion>> futureBom =
                    vcfReleaseUtil.getBomVmwareProductVersionMap(futureRelease);
            futureBom.ifPresent(bundleSoftwareTypeVMwareProductVersionMap -> types.addAll(bundleSoftwareTypeVMwareProductVersionMap.keySet()));
        }

        return types;
    }

    /**
     * A null release gives empty. With the flag off every BOM entry is mapped by
     * BundleSoftwareType.value; with it on, only names that are enum constants are kept. distinct
     * drops equal entries, but two different entries with the same name make toMap throw
     * IllegalStateException.
     */
    private Optional<Map<BundleSoftwareType, String>> getBomVersionMap(Release targetRelease) {
        return targetRelease == null
                ? Optional.empty()
                : Optional.of(
                targetRelease.getBom().stream().distinct()
                        .filter(productVersion -> featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest")
                                || EnumUtils.isValidEnum(BundleSoftwareType.class, productVersion.getName()))
                        .collect(Collectors.toMap(
                                productVersion -> BundleSoftwareType.value(productVersion.getName()),
                                ProductVersion::getVersion)));
    }

    @Override
    public Collection<SkuBomDetails> getSkuForVcfRelease(String release) {
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().buildSkuBomDetailsForRelease(release);
        }

        return lcmManifestClient.getManifest().getReleases().stream()
                .filter(r -> r.getVersion().equals(release))
                .map(Release::getSku)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<Bundle> getExistingBundlesForBundleTypeAndTargetVersion(BundleType bundleType, VMwareProductVersion targetDomainVersion) {
        logger.debug("Get bundle for bundle type {} and target version {}", bundleType, targetDomainVersion.toString());

        Collection<Bundle> bundles = new ArrayList<>();
        Release targetVcfRelease = getVcfRelease(targetDomainVersion.toString());
        if (targetVcfRelease != null) {
            Collection<PatchBundle> patchBundlesList = targetVcfRelease.getPatchBundles();
            if (CollectionUtils.isNotEmpty(patchBundlesList)) {
                bundles = patchBundlesList.stream()
                        .filter(patchBundle -> (bundleType.name().equals(patchBundle.getBundleType()) && bundleClient.isBundleManifestPresent(patchBundle.getBundleId())))
                        .map(patchBundle -> bundleClient.getBundle(patchBundle.getBundleId()))
                        .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(bundles) && bundleType.equals(BundleType.EVORACK) && skipConfigDriftBundleFeature.isEnabled()) {
                    logger.warn("Filtering Config Drift bundles from getExistingBundlesForBundleTypeAndTargetVersion");
                    bundles.removeIf(Bundle::isDriftBundle);
                }
            }

        }
        return bundles;
    }

    @Override
    public String getPreviousBomVersion(VMwareProductVersion currentVcfVersion, BundleSoftwareType softwareType) {

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            return getManifestService().getPreviousBomVersion(currentVcfVersion, softwareType).orElse(null);
        }

        Collection<Release> vcfReleases = getVcfReleases();

        SortedMap<VMwareProductVersion, Release> releaseMap = new TreeMap<>();
        for (Release vcfRelease : vcfReleases) {
            releaseMap.put(new VMwareProductVersion(vcfRelease.getVersion()), vcfRelease);
        }

        String previousBomVersion = null;
        List<VMwareProductVersion> releaseList = new ArrayList<>(releaseMap.keySet());
        // indexOf relies on VMwareProductVersion equality, so currentVcfVersion must equal a
        // release key exactly or the result is null.
        int currentReleaseIdx = releaseList.indexOf(currentVcfVersion);

        if (currentReleaseIdx >= 0) {
            ProductVersion currentBomProductVersion = releaseMap.get(currentVcfVersion).getProductVersionFromReleaseBom(softwareType.name());
            if (currentBomProductVersion == null) {
                return null;
            }
            String currentBomVersion = currentBomProductVersion.getVersion();
            for (int i = currentReleaseIdx; i >= 0; i--) {
                ProductVersion productVersion = releaseMap.get(releaseList.get(i)).getProductVersionFromReleaseBom(softwareType.name());
                if (productVersion != null && !currentBomVersion.equals(productVersion.getVersion())) {
                    previousBomVersion = productVersion.getVersion();
                    return previousBomVersion;
                }
            }
        }
        return previousBomVersion;
    }

    @Override
    public PatchBundle getPatchBundle(String bundleId) throws LcmException {
        if (StringUtils.isBlank(bundleId)) {
            return null;
        }
        List<PatchBundle> patchBundles = getVcfReleases().stream()
                .flatMap(release -> release.getPatchBundles().stream())
                .collect(Collectors.toList());

        return patchBundles.stream()
                .filter(patchBundle -> bundleId.equals(patchBundle.getBundleId()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Construct patch bundle using PVC metadata information
     */
    private PatchBundle constructPatchBundleFromPVC(BundleSoftwareType bundleSoftwareType, BundleInfo bundleInfo, String minCompatibleVcfVersion) throws LcmException {

        // An SDDC_MANAGER_VCF bundle is typed EVORACK and every other type VMWARE_SOFTWARE. The
        // bundle holds one element, and the release's minimum compatible VCF version becomes its
        // cumulative-from version.
        return PatchBundle.builder().bundleId(bundleInfo.getId())
                .bundleType(bundleSoftwareType.equals(BundleSoftwareType.SDDC_MANAGER_VCF) ? BundleType.EVORACK.name() : BundleType.VMWARE_SOFTWARE.name())
                .bundleElements( List.of(bundleSoftwareType.name()))
                .cumulativeFromVcfVersion(minCompatibleVcfVersion)
                .build();
    }

    /**
     * Search through the release bom and construct patch bundles from the productVersionCatalog for the
     * components that have no patch bundle in the release yet.
     */
    @VisibleForTesting
    public Collection<PatchBundle> constructReleasePatchBundlesFromPvc(Manifest manifest, Release release, Set<BundleSoftwareType> supportedSoftwareTypes) throws LcmException {

        // With the flag on, the release is first replaced by the manifest service's filtered copy.
        // When the release already has patch bundles that same collection is returned and extended
        // in place; otherwise a new list is used.
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            release = getManifestService(manifest, supportedSoftwareTypes).filterRelease(release);
        }
        Collection<ProductVersion> bom = release.getBom();
        Collection<PatchBundle> patchBundles = CollectionUtils.isEmpty(release.getPatchBundles()) ? new ArrayList<PatchBundle>() : release.getPatchBundles();

        //Get all softwares for which patch bundle is already present.
        Set<String> existingPatchBundleSoftwares = new HashSet<>();
        // Software types already covered by an existing patch bundle are collected so the catalog
        // is not asked for them again.
        if (CollectionUtils.isNotEmpty(patchBundles)) {
            existingPatchBundleSoftwares = patchBundles.stream().map(patchBundle -> patchBundle.getBundleElements())
                    .flatMap(Collection::stream).collect(Collectors.toSet());
        }

        //iterate through bom entries to check if LCM PVC has any patch bundle for the component
        for (ProductVersion component : bom) {
            // Only BOM names that are BundleSoftwareType constants and not yet covered are looked
            // up in the catalog by type and version; a miss is only traced.
            if(EnumUtils.isValidEnum(BundleSoftwareType.class, component.getName())
                    && !existingPatchBundleSoftwares.contains(component.getName())) {
                try {
                    BundleSoftwareType bundleSoftwareType = BundleSoftwareType.value(component.getName());
                    Optional<BundleInfo> bundleInfo = lcmProductVersionCatalogService
                            .getPatchBundleInfoFromProductVersionCatalogForProductTypeAndVersion(bundleSoftwareType, new VMwareProductVersion(component.getVersion()));
                    if (bundleInfo.isEmpty()) {
                        logger.trace(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_MISSING_BUNDLE.withArgs(component.getName(),
                                        component.getVersion(), ImageType.PATCH).buildDefaultMessage());
                    } else {
                        logger.trace("Found the bundle {} in 'Product Version Catalog' constructing manifest patch bundle entry.", bundleInfo);
                        patchBundles.add(
                                constructPatchBundleFromPVC(bundleSoftwareType, bundleInfo.get(), release.getMinCompatibleVcfVersion()));
                    }
                }
                catch (IllegalArgumentException e) {
                    logger.trace("Component {} has version {} in invalid format, therefore skip adding patch bundle from PVC.", component.getName(),
                            component.getVersion(), e);
                }
            } else {
                logger.trace("Either the Component {} is unsupported or exists as part of release patch bundles. Skip adding it to release patch bundles",
                        component.getName());
            }
        }
        return patchBundles;
    }

    /**
     * Supported software types are worked out once for the whole manifest. Each release's patch
     * bundles are replaced only when the built collection is not empty.
     */
    private void populateManifestPatchBundlesFromPvc( Manifest manifest) throws LcmException {

        Collection<Release> allReleases = manifest.getReleases();

        Set<BundleSoftwareType> supportedSoftwareTypes = lcmPvcUrmService.getSddcMSupportedSoftwareTypes(manifest);

        for (Release release : allReleases) {
           Collection<PatchBundle> patchBundles = constructReleasePatchBundlesFromPvc(manifest, release, supportedSoftwareTypes);
           if (CollectionUtils.isNotEmpty(patchBundles)) {
               release.setPatchBundles(patchBundles);
           }
        }
    }

    @Override
    public void truncateManifest() {
        lcmManifestClient.truncateManifest();
    }

    @Override
    public void updateManifestVersion(Integer version) {
        lcmSupportedManifestVersion = version;
        lcmManifestClient.updateManifestVersion(version);
    }

    @Override
    public SortedSet<BundleComponent> getRequiredBundleComponents(VMwareProductVersion sourceVcfVersion, VMwareProductVersion targetVcfVersion, BundleSoftwareType type) {
        Collection<Release> vcfReleases;
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            vcfReleases = getManifestService().getFilteredReleases();
        } else {
            vcfReleases = getVcfReleases();
        }

        Pair<SortedMap<VMwareProductVersion, Release>,
                Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> bundleComponentPair =
                getBundleComponentsPair(sourceVcfVersion, targetVcfVersion, vcfReleases);

        if (!org.springframework.util.CollectionUtils.isEmpty(bundleComponentPair.getRight())) {
            SortedSet<BundleComponent> requiredBundlesByType = new TreeSet<>(Collections.reverseOrder());
            if (bundleComponentPair.getRight().get(type) != null) {
                requiredBundlesByType.addAll(bundleComponentPair.getRight().get(type).getRight());
            }
            return requiredBundlesByType;
        }

        return null;
    }

    /**
     * Picks the release list by the feature flag, then delegates to the three-argument form.
     */
    private Pair<SortedMap<VMwareProductVersion, Release>, Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> getBundleComponentsPair(
            VMwareProductVersion sourceVcfVersion, VMwareProductVersion targetVcfVersion) {

        Collection<Release> vcfReleases;
        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            vcfReleases = getManifestService().getFilteredReleases();

        } else {
            vcfReleases = getVcfReleases();
        }

        return getBundleComponentsPair(sourceVcfVersion, targetVcfVersion, vcfReleases);
    }

    private Pair<SortedMap<VMwareProductVersion, Release>, Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>> getBundleComponentsPair(
            VMwareProductVersion sourceVcfVersion, VMwareProductVersion targetVcfVersion, Collection<Release> vcfReleases) {

        if (vmwBomsIdentical(sourceVcfVersion.toString(), targetVcfVersion.toString(), vcfReleases)) {
            return Pair.of(Collections.emptySortedMap(), Collections.emptyMap());
        } else if (targetVcfVersion.compareTo(sourceVcfVersion) < 0) {
            throw new LcmException(LcmErrorCode.TARGET_VCF_MANAGER_LOWER_THAN_CURRENT.withArgs(targetVcfVersion, sourceVcfVersion));
        }

        Map<BundleSoftwareType, SortedSet<BundleComponent>> bundleComponentsMap = new HashMap<BundleSoftwareType, SortedSet<BundleComponent>>();

        SortedMap<VMwareProductVersion, Release> releaseMap = new TreeMap<VMwareProductVersion, Release>();

        // Get the bundleSoftwareType, bundleId, sequenceNumber, vcfRelease, fromVersion, toVersion from all releases (which covered next release from current one)
        skipUpgradeHelper.preprocessVMwareSoftwareBundles(sourceVcfVersion, targetVcfVersion, vcfReleases, bundleComponentsMap, releaseMap);

        Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponentsByType = new HashMap<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>>();
        for (Map.Entry<BundleSoftwareType, SortedSet<BundleComponent>> bundleSoftwareTypeEntry : bundleComponentsMap.entrySet()) {
            BundleSoftwareType bundleSoftwareType = bundleSoftwareTypeEntry.getKey();
            SortedSet<BundleComponent> bundleComponents = bundleComponentsMap.get(bundleSoftwareType);
            // Get the required bundle component for each bundle software type
            SortedSet<BundleComponent> requiredBundleComponents = skipUpgradeHelper.getRequiredBundleComponents(bundleComponents, sourceVcfVersion);
            bundleComponentsByType.put(bundleSoftwareType, Pair.of(bundleComponents, requiredBundleComponents));

            if (!requiredBundleComponents.isEmpty()) {
                logger.debug("Required bundles for bundle software type {} from VCF release {} to {} are {}", bundleSoftwareType, sourceVcfVersion, targetVcfVersion, gson.toJson(requiredBundleComponents));
            }
        }

        return Pair.of(releaseMap, bundleComponentsByType);
    }

    private boolean vmwBomsIdentical(final String sourceVcfVersion, final String targetVcfVersion,
                                     Collection<Release> vcfReleases) {
        Map<BundleSoftwareType, String> sourceBom = getBomComponentsVersionsForRelease(sourceVcfVersion, vcfReleases)
                .orElseThrow(() -> new RuntimeException(String.format("VCF Release %s not found in LCM Manifest", sourceVcfVersion)));
        Map<BundleSoftwareType, String> destinationBom = getBomComponentsVersionsForRelease(targetVcfVersion, vcfReleases)
                .orElseThrow(() -> new RuntimeException(String.format("VCF Release %s not found in LCM Manifest", targetVcfVersion)));

        return Stream.of(BundleSoftwareType.VCENTER, BundleSoftwareType.NSX_T_MANAGER, BundleSoftwareType.ESX_HOST)
                .allMatch(bundleSoftwareType -> sourceBom.get(bundleSoftwareType).equals(destinationBom.get(bundleSoftwareType)));
    }

    /**
     * One bundle that touches a software type in a VCF release. Equality uses only type, bundle
     * id, sequence number and VCF version. Ordering puts newer VCF versions first, then higher
     * sequence numbers, then type name and bundle id in ascending order. For example, a component
     * at 5.2 sorts before one at 5.1, and at the same version sequence 3 sorts before 2.
     */
    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @EqualsAndHashCode(onlyExplicitlyIncluded = true)
    public static class BundleComponent implements Comparable<BundleComponent> {
        @EqualsAndHashCode.Include
        private BundleSoftwareType bundleSoftwareType;
        @EqualsAndHashCode.Include
        private String bundleId;
        @EqualsAndHashCode.Include
        private int sequenceNumber;
        @EqualsAndHashCode.Include
        private VMwareProductVersion vcfVersion;
        private String fromVersion;
        private String toVersion;
        private String cumulativeFromVcfVersion;
        /**
         * When true the bundle is already present, so no dependency is produced for it.
         */
        private boolean bundleManifestExists;

        @Override
        public int compareTo(BundleComponent other) {
            if (!this.vcfVersion.equals(other.vcfVersion)) {
                return other.vcfVersion.compareTo(this.vcfVersion);
            }

            if (this.sequenceNumber != other.sequenceNumber) {
                return other.sequenceNumber - this.sequenceNumber;
            }

            if (this.bundleSoftwareType != other.bundleSoftwareType) {
                return this.bundleSoftwareType.name().compareTo(other.bundleSoftwareType.name());
            }

            return this.bundleId.compareTo(other.bundleId);
        }
    }

    @Override
    public Boolean isManifestAvailable() {
        return lcmManifestClient.existsManifest();
    }

    @Override
    public Map<String, String> getPatchBundleSoftwareVersions(String bundleId) {
        Collection<ProductVersion> bundleReleaseBom = null;
        PatchBundle bundle = null;
        Collection<Release> allReleases;

        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
            allReleases = getManifestService().getFilteredReleases();
        } else {
            allReleases = getVcfReleases();
        }
        for (Release release : allReleases) {
            Collection<PatchBundle> patchBundles =
                    release.getPatchBundles() != null ? release.getPatchBundles() : Collections.emptyList();
            for (PatchBundle pb : patchBundles) {
                if (pb.getBundleId().equals(bundleId)) {
                    bundleReleaseBom = release.getBom();
                    bundle = pb;
                    // break exits only the inner loop, so if several releases hold the same bundle
                    // id the last one scanned supplies the BOM.
                    break;
                }
            }
        }

        if (bundleReleaseBom == null) {
            return Collections.emptyMap();
        }

        // Duplicate BOM names make toMap throw IllegalStateException.
        Map<String, String> bomMap = bundleReleaseBom.stream().collect(Collectors.toMap(ProductVersion::getName, ProductVersion::getVersion));
        return bundle.getBundleElements().stream().filter(bomMap::containsKey)
                .collect(Collectors.toMap(Function.identity(), bomMap::get));
    }

    @Override
    public String getSddcManagerVersionAssociatedWithVcfRelease(String vcfVersion) {
        Release release = getVcfRelease(vcfVersion);
        if (release != null) {
            return release.getBom().stream()
                    .filter(component -> component.getName().equals(ResourceType.SDDC_MANAGER_VCF.name()))
                    .map(ProductVersion::getVersion).findFirst().orElse(null);
        }
        return null;
    }

    @Override
    public String getSddcManagerVersionAssociatedWithVcfRelease(String vcfVersion, Manifest manifest) {
        Release release = getVcfRelease(vcfVersion, manifest.getReleases());
        if (release != null) {
            return release.getBom().stream()
                    .filter(component -> component.getName().equals(ResourceType.SDDC_MANAGER_VCF.name()))
                    .map(ProductVersion::getVersion).findFirst().orElse(null);
        }
        return null;
    }

}
