package com.vmware.vcf.metadata.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Artifact;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.vcf.metadata.utils.MetadataErrorCode;
import com.vmware.vcf.metadata.utils.MetadataException;
import com.vmware.vcf.metadata.utils.MetadataLogger;
import com.vmware.vcf.metadata.utils.ProductVersionHelper;
import com.vmware.vcf.metadata.utils.PvcUtils;
import com.vmware.vcf.metadata.utils.ValidationUtil;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * Holds one ProductVersionCatalog; every query throws PVC_NOT_INITIALIZED until one of the
 * initialize methods succeeds.
 */
@NoArgsConstructor
public class ProductVersionCatalogService {
    private final Logger logger = MetadataLogger.getLogger(ProductVersionCatalogService.class);

    private ProductVersionCatalog productVersionCatalog;

    /**
     * Initialize product version catalog service instance with file path
     *
     * @param pvcJsonFilePath
     * @throws MetadataException
     */
    public void initialize(String pvcJsonFilePath) throws MetadataException {
        if (StringUtils.isBlank(pvcJsonFilePath)) {
            logger.error("Passed PVC JSON file path is not valid string {}", pvcJsonFilePath);
            throw new MetadataException(MetadataErrorCode.INVALID_PVC_FILE_PATH);
        }
        // isFile is false for a missing path or a directory, so these fail with
        // PVC_FILE_NOT_READABLE before parsing is attempted.
        if (!new File(pvcJsonFilePath).isFile()) {
            logger.error("Passed PVC JSON file is not readable {}", pvcJsonFilePath);
            throw new MetadataException(MetadataErrorCode.PVC_FILE_NOT_READABLE);
        }
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Unknown JSON properties are ignored, so catalog files carrying extra fields still
            // load.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            this.productVersionCatalog =
                mapper.readValue(new File(pvcJsonFilePath), ProductVersionCatalog.class);
        } catch (Exception ex) {
            logger.error("Failed to initialize pvc service sdk with"
                    + " exception: {}", ex.getMessage());
            throw new MetadataException(MetadataErrorCode.INVALID_PVC, ex);
        }
    }

    /**
     * Initialize product version catalog service instance with
     * Product version catalog instance
     *
     * @param pvc
     * @throws MetadataException
     */
    public void initialize(ProductVersionCatalog pvc) throws MetadataException {
        if (pvc == null) {
            logger.error("Initializing PVC with null value not allowed");
            throw new MetadataException(MetadataErrorCode.INVALID_PVC);
        }
        this.productVersionCatalog = pvc;
    }

    /**
     * Get product version catalog instance
     *
     * @return product version catalog
     * @throws MetadataException
     */
    public ProductVersionCatalog getProductVersionCatalog() throws MetadataException {
        if (this.productVersionCatalog == null) {
            logger.error("Using PVC SDK without initialization");
            throw new MetadataException(MetadataErrorCode.PVC_NOT_INITIALIZED);
        }
        return this.productVersionCatalog;
    }

    /**
     * Retrieve all the patches from the product version catalog for specific product type.
     *
     * @param productType the type of product.
     * @return list of all the patches from the product version catalog type.
     * @throws MetadataException
     */
    public List<Patch> getPatches(BundleSoftwareType productType) throws MetadataException {
        // Returns null, not an empty list, when the catalog has no entry for this product type,
        // and gives the catalog's own list rather than a copy.
        return getProductVersionCatalog().getPatches().get(productType);
    }

    /**
     * Retrieve all the patches from the product version catalog for specific product type
     * that have a product version greater than the provided minimum version and product
     * version less than provided maximum version.
     *
     * @param productType the type of product.
     * @param minimum     minimum version.
     * @param maximum     maximum version.
     * @return list of all the patches with product version greater than minimum and product
     *          version less than maximum version.
     * @throws MetadataException
     */
    public List<Patch> getPatches(BundleSoftwareType productType,
            VMwareProductVersion minimum, VMwareProductVersion maximum)
            throws MetadataException {
        BigInteger minimumProductVersionAsInteger =
                PvcUtils.getNormalizedProductVersion(minimum.toString());
        BigInteger maximumProductVersionAsInteger =
                PvcUtils.getNormalizedProductVersion(maximum.toString());
        // Both bounds are exclusive: with minimum 1.0 and maximum 2.0, patches at exactly 1.0 or
        // 2.0 are left out.
        return getProductVersionCatalog().getPatches()
                .getOrDefault(productType, Collections.emptyList()).stream()
                .filter(patch -> {
                    BigInteger normalizedVersion = PvcUtils.getNormalizedProductVersion(
                            patch.getProductVersion());
                    return normalizedVersion.compareTo(maximumProductVersionAsInteger) < 0
                            && normalizedVersion.compareTo(minimumProductVersionAsInteger) > 0;
                })
                .collect(Collectors.toList());
    }

    /**
     * This API returns a product version catalog instance with patches filtered by
     * filter params and for components present in releasedComponentsAndItsVersions param
     *
     * @param releasedComponentsAndItsVersions
     * @param filterImageType
     * @param filterPatchesOnly
     * @param filterUpgradesOnly
     * @param filterPatchVersion
     * @return ProductVersionCatalog
     */
    public ProductVersionCatalog getBinariesForReleasedComponents(
            Map<BundleSoftwareType, Set<VMwareProductVersion>> releasedComponentsAndItsVersions,
            ImageType filterImageType,
            boolean filterPatchesOnly,
            boolean filterUpgradesOnly,
            VMwareProductVersion filterPatchVersion) {
        logger.debug(
                "Filtering binaries by releasedComponentsAndItsVersions: {}, "
                + "filterImageType: {}, filterPatchesOnly: {}, "
                + "filterUpgradesOnly: {}, filterPatchVersion: {}",
                releasedComponentsAndItsVersions,
                filterImageType,
                filterPatchesOnly,
                filterUpgradesOnly,
                filterPatchVersion);
        // Each per-component list, each Patch in it and its bundle list are copied so the removals
        // and bundle trimming below leave the stored catalog alone.
        Map<BundleSoftwareType, List<Patch>> patchesFromPvc = getProductVersionCatalog().getPatches();

        Map<BundleSoftwareType, List<Patch>> patches = patchesFromPvc.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        e -> e.getValue().stream()
                                .map(patch -> new Patch(patch.getProductVersion(), patch.getDescription(),
                                        patch.getReleaseDate(),
                                        patch.getArtifacts() == null || patch.getArtifacts().getBundles() == null
                                                ? patch.getArtifacts()
                                                : new Artifact(new ArrayList<>(patch.getArtifacts().getBundles())),
                                        patch.getMetadata()))
                                .collect(Collectors.toCollection(ArrayList::new))));

        // Components missing from the released map are dropped, which also means get(component)
        // below never returns null.
        patches.entrySet().removeIf(entry -> !releasedComponentsAndItsVersions.containsKey(entry.getKey()));

        patches.forEach((component, componentPatches) ->
                componentPatches.removeIf(patch -> {
                    Set<VMwareProductVersion> componentVersionsFromUrm =
                            releasedComponentsAndItsVersions.get(component);
                    VMwareProductVersion patchProductVersion =
                            new VMwareProductVersion(patch.getProductVersion());

                    // Upgrades-only keeps patches whose version is in the released set;
                    // patches-only keeps those that are not. Setting both removes every patch.
                    if (filterUpgradesOnly
                            && !componentVersionsFromUrm.contains(patchProductVersion)) {
                        return true;
                    }

                    if (filterPatchesOnly
                            && componentVersionsFromUrm.contains(patchProductVersion)) {
                        return true;
                    }

                    // This runs before the later checks, so a patch removed afterwards still has
                    // its bundles trimmed.
                    if (filterImageType != null) {
                        patch.getArtifacts().getBundles()
                            .removeIf(bundleInfo ->
                                !bundleInfo.getType().equals(filterImageType.name()));
                    }

                    if (filterPatchVersion != null &&
                        ProductVersionHelper.compareWithVersionFilter(
                                new VMwareProductVersion(patchProductVersion.getVersionWithoutBuild()),
                                filterPatchVersion) != 0) {
                        return true;
                    }

                    // For NSX manager below 9.0 a released version matches on major.minor only.
                    // For example a 3.2.1 patch is kept against a released 3.2 if it is not lower
                    // than that version.
                    if (ValidationUtil.isVersionLowerThan90(patchProductVersion)
                            && component.equals(BundleSoftwareType.NSX_T_MANAGER)) {
                        VMwareProductVersion twoDigitNsxVersion = new VMwareProductVersion(
                                String.format("%s.%s",
                                        patchProductVersion.getMajorVersion(),
                                        patchProductVersion.getMinorVersion()));
                        return componentVersionsFromUrm.stream()
                                .noneMatch(componentVersionFromUrm -> componentVersionFromUrm
                                        .lenientEquals(twoDigitNsxVersion)
                                        && patchProductVersion.compareTo(componentVersionFromUrm) >= 0);
                    } else {
                        // Otherwise a patch is kept only if it leniently equals a released version
                        // and is not lower than it.
                        return componentVersionsFromUrm.stream()
                                .noneMatch(componentVersionFromUrm -> patchProductVersion
                                        .lenientEquals(componentVersionFromUrm)
                                        && patchProductVersion.compareTo(componentVersionFromUrm) >= 0);
                    }
                })
        );

        logFilteredPatches(patches);

        // The result holds only the filtered patches; every other field of the catalog is left
        // unset.
        return ProductVersionCatalog.builder().patches(patches).build();
    }

    private void logFilteredPatches(Map<BundleSoftwareType, List<Patch>> patches) {
        StringJoiner sj = new StringJoiner(" | ");
        for (Map.Entry<BundleSoftwareType, List<Patch>> entry : patches.entrySet()) {
            String component = entry.getKey().name();
            Map<String, List<String>> imageTypeToVersion = new HashMap<>();
            for (Patch patch : entry.getValue()) {
                String productVersion = patch.getProductVersion();
                // Groups versions by bundle type for the log line, for example "NSX_T_MANAGER:
                // {INSTALL=[..]}".
                for (com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo bundleInfo :
                    patch.getArtifacts().getBundles()) {
                    imageTypeToVersion.computeIfAbsent(bundleInfo.getType(), key ->
                            new ArrayList<>()).add(productVersion);
                }
            }
            String patch= String.format("%s: %s", component, imageTypeToVersion);;
            sj.add(patch);
        }
        logger.debug("Filtered bundles: {}", sj);
    }

    /**
     * Retrieve bundle information for product type, product version
     * and bundle type.
     *
     * @param productType    type of the product for which bundle information is needed.
     * @param productVersion version of the product for which bundle information is needed.
     * @param bundleType     type of the bundle for which the binary information is needed.
     * @return bundle information for the specific product type, product version and imageType.
     * @throws MetadataException
     */
    public Optional<BundleInfo> getBundleInfo(BundleSoftwareType productType, VMwareProductVersion productVersion,
            ImageType bundleType) throws MetadataException {
        // The version must equal the patch's string exactly, and the first matching bundle is
        // returned.
        return getProductVersionCatalog().getPatches()
                .getOrDefault(productType, Collections.emptyList()).stream()
                .filter(patch -> productVersion.toString().equals(patch.getProductVersion()))
                .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                .filter(bundle -> bundle.getType().equals(bundleType.name()))
                .findFirst();
    }

    /**
     * Retrieve bundle information for the provided bundle id.
     *
     * @param bundleId id of the bundle for which bundle information is needed.
     * @return bundle information for provided bundle id.
     * @throws MetadataException
     */
    public Optional<BundleInfo> getBundleInfo(String bundleId) throws MetadataException {
        // Looks across all product types and returns the first bundle whose id matches.
        return getProductVersionCatalog().getPatches()
                .values().stream().flatMap(List::stream)
                .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                .filter(bundle -> bundle.getId().equals(bundleId))
                .findFirst();
    }

    /**
     * Get all the product types in the product version catalog.
     *
     * @return All the product types in the product version catalog
     * @throws MetadataException
     */
    public Set<BundleSoftwareType> findAllProductTypesInCatalog() throws MetadataException {
        // Returns the catalog map's live key set, not a copy.
        return this.getProductVersionCatalog().getPatches().keySet();
    }
}
