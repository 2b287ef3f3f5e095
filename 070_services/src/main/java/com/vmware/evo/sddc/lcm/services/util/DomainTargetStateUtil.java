package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Util class that will be used to get information pertaining a VCF version.
 */
@Component
@Slf4j
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class DomainTargetStateUtil {
    private LcmManifestService lcmManifestService;
    private InventoryClient inventoryClient;
    private FeatureRepository featureRepository;

    /**
     * Create a map of product type with the corresponding bundle version, given a target vcf version and
     * custom product versions of a domain. If the target vcf version and customized patches are not available this function will
     * return an empty map.
     *
     * @param targetVcfVersion target vcf version for the domain
     * @param customizedPatches product version patches for the domain
     * @param domainId domain Id
     * @return product type specific latest product version (if available)
     */
    public Map<BundleSoftwareType, VMwareProductVersion> fetchProductVersions(String targetVcfVersion,
                                                                              List<TargetProductVersion> customizedPatches,
                                                                              String domainId) {
        // Either input alone is enough: without a target the current versions serve as baseline,
        // and without patches the baseline is returned as is.
        if (StringUtils.isBlank(targetVcfVersion) && (customizedPatches == null || customizedPatches.size() == 0)) {
            return new HashMap<>();
        }
        Map<BundleSoftwareType, VMwareProductVersion> vcfReleaseBom = getBaselineProductVersions(targetVcfVersion, domainId);
        Map<BundleSoftwareType, VMwareProductVersion> customProductTypeVersionMap = fetchProductVersions(customizedPatches);

        // Custom versions override the baseline only when they are higher.
        updateProductVersions(vcfReleaseBom, customProductTypeVersionMap);
        return vcfReleaseBom;
    }

    /**
     * Changes baseProductVersionMap in place. Only keys already in the base map are considered;
     * types found only in the custom map are not added.
     */
    private void updateProductVersions(Map<BundleSoftwareType, VMwareProductVersion> baseProductVersionMap,
                                       Map<BundleSoftwareType, VMwareProductVersion> customProductVersionMap) {
        log.debug("Compare/replace the product versions of baseProductVersionMap {} and customProductVersionMap {}",
                baseProductVersionMap, customProductVersionMap);
        baseProductVersionMap.entrySet().stream()
                .filter(productType -> customProductVersionMap.containsKey(productType.getKey()))
                .forEach(entry -> {
                    // A base type with a null version cannot be compared, so the call fails
                    // instead of throwing a null pointer exception.
                    if (baseProductVersionMap.get(entry.getKey()) == null) {
                        log.info("Failed to identify the version for product type {}", entry.getKey());
                        throw new LcmException(LcmErrorCode.PRODUCT_TYPE_INVALID.withArgs(entry.getKey()));
                    }
                    // Example: base 8.0.1 and custom 8.0.2 becomes 8.0.2; custom 8.0.0 leaves
                    // 8.0.1.
                    if (baseProductVersionMap
                            .get(entry.getKey())
                            .compareTo(
                                    customProductVersionMap.get(entry.getKey())) < 0) {
                        // Replacing a value while iterating the entry set does not change the map
                        // structure, so the stream keeps going.
                        baseProductVersionMap.replace(entry.getKey(),
                                customProductVersionMap.get(entry.getKey()));
                    }
                });
        log.debug("Updated product versions of baseProductVersionMap {}", baseProductVersionMap);
    }

    /**
     * Helper method to get the baseline version of the product types.
     * Without a target vcf version the current product versions of the domain are returned. Otherwise the map
     * contains the product types of the vcf BOM with the higher of the BOM version and the current version.
     *
     * @param targetVcfVersion target vcf version
     * @param domainId domain id
     * @return product type specific baseline product version (if available)
     */
    Map<BundleSoftwareType, VMwareProductVersion> getBaselineProductVersions(String targetVcfVersion, String domainId) {
        // Current versions are read first, because they serve both as the fallback and as the
        // floor for the BOM versions.
        Map<BundleSoftwareType, VMwareProductVersion> currentBomVersions =
                inventoryClient.getProductVersionsByDomainId(domainId, null);

        if (StringUtils.isBlank(targetVcfVersion)) {
            return currentBomVersions;
        }

        Map<BundleSoftwareType, VMwareProductVersion> vcfReleaseBomVersions =
                getVcfReleaseBomWithMinVersions(targetVcfVersion);

        // If the current version of a product in the vcf release bom is higher, use it in vcfReleaseBomVersions
        updateProductVersions(vcfReleaseBomVersions, currentBomVersions);
        return vcfReleaseBomVersions;
    }

    /**
     * Map will contain the list of all product types in a vcf release bom along with its minimum available version.
     *
     * @param targetVcfVersion target vcf version
     * @return product type specific minimum product version
     */
    private Map<BundleSoftwareType, VMwareProductVersion> getVcfReleaseBomWithMinVersions(String targetVcfVersion) {
        Map<BundleSoftwareType, Set<VMwareProductVersion>> vcfReleaseBom = getVcfReleaseBom(targetVcfVersion);
        // Each set holds one version as built in getVcfReleaseBom; an empty set would make get()
        // throw.
        return vcfReleaseBom.entrySet()
                .stream()
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        val -> val.getValue().stream().min(VMwareProductVersion::compareTo).get())
                );
    }

    /**
     * Map contains product types as key and product versions as values, based on custom patch versions.
     * If there are no customized patches passed a empty map will be returned.
     *
     * @param patches List of product versions (if available)
     * @return product type specific product version (if available)
     */
    public Map<BundleSoftwareType, VMwareProductVersion> fetchProductVersions(List<TargetProductVersion> patches) {
        // Returned as a new mutable map, since callers may change it.
        if (patches == null || patches.size() == 0) {
            return new HashMap<>();
        }
        // An unknown product type name makes valueOf throw, and a duplicate product type makes
        // toMap throw.
        return patches.stream()
                .collect(Collectors.toMap(
                        e -> BundleSoftwareType.valueOf(e.getProductType()),
                        e -> new VMwareProductVersion(e.getVersion())
                ));
    }

    /**
     * Fetch product type along available versions (if available) of a vcf release bom based on target vcf version.
     *
     * @param targetVcfVersion target vcf version
     * @return A list of product types along with the corresponding versions of the VCF release bom
     */
    public Map<BundleSoftwareType, Set<VMwareProductVersion>> getVcfReleaseBom(String targetVcfVersion) {
        // A blank version gives an empty BOM, so callers skip comparisons.
        if (StringUtils.isBlank(targetVcfVersion)) {
            return new HashMap<>();
        }

        Release vcfRelease = null;
        try {
            vcfRelease = lcmManifestService.getVcfRelease(targetVcfVersion);
        } catch (LcmException ex) {
            // With the unified manifest feature on, a missing manifest gives an empty BOM; any
            // other error, or the feature off, throws again.
            if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")
                    && ex.getErrorCode().equals(LcmErrorCode.LCM_MANIFEST_NOT_FOUND)) {
                log.info("Failed to fetch vcf release details as Manifest is not found.");
                return new HashMap<>();
            }
            throw ex;
        }
        // A manifest without this release means the requested version is invalid input.
        if (vcfRelease == null) {
            String errMsg = String.format("Invalid target vcf version %s is provided", targetVcfVersion);
            log.error(errMsg);
            throw new InvalidInputException(LcmErrorCode.INVALID_VCF_PRODUCT_VERSION, errMsg);
        }
        // With the feature on, BOM entries whose name is not a BundleSoftwareType are skipped;
        // with it off, valueOf throws on them. A repeated name makes toMap throw.
        return vcfRelease.getBom().stream()
                        .filter(softwareType -> featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest")
                                || EnumUtils.isValidEnum(BundleSoftwareType.class, softwareType.getName()))
                        .collect(Collectors.toMap(
                                e -> BundleSoftwareType.valueOf(e.getName()),
                                v -> Set.of(new VMwareProductVersion(v.getVersion()))
                        ));
    }

    /**
     * Helper method to get the corresponding product version for a product defined by softwareType for the given vcf release view.
     * If product version not present in the target product versions it will return
     * the target sddc manager version for SDDC_MANAGER software type.
     * Returns null if softwareType is not present in the vcf release view
     *
     * @return The product version for the corresponding software type
     */
    public String getProductVersion(DomainReleaseView domainReleaseView, BundleSoftwareType softwareType) {
        TargetProductVersion productVersion = null;
        if (domainReleaseView.getTargetProductVersions() != null) {
            // The product type match ignores case; the first match wins if a type is listed twice.
            productVersion = domainReleaseView.getTargetProductVersions().stream()
                    .filter(targetProductVersion -> softwareType.name().equalsIgnoreCase(targetProductVersion.getProductType()))
                    .findFirst()
                    .orElse(null);
            if (productVersion != null) {
                return productVersion.getVersion();
            }
        }

        // SDDC Manager may be kept in its own field rather than in the product version list.
        if (productVersion == null && (BundleSoftwareType.SDDC_MANAGER_VCF).equals(softwareType)) {
            return domainReleaseView.getTargetSddcManagerVersion();
        }

        return null;
    }
}
