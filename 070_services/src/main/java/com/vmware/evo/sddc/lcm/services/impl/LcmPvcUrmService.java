/*
 * Works out which bundle software types this appliance can handle by finding the manifest release
 * that matches the deployed appliance version and reading that release's SKU bill of materials.
 * Each public entry point starts from a base set: either the product catalog's types or the types
 * configured as lifecycle-managed by SDDC Manager. When a matching release is found, it adds the
 * VCF SKU entries that are lifecycle-managed by SDDC_MANAGER_VCF, and the installer variant also
 * adds entries flagged for automated install. When the manifest, the appliance version or a
 * matching release is missing, callers get the base set.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.vcf.metadata.utils.MetadataException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@RequiredArgsConstructor
@Component
public class LcmPvcUrmService {

    private final LcmManifestClient lcmManifestClient;

    private final InventoryClient inventoryClient;

    private final ProductVersionCatalogUtil productVersionCatalogUtil;

    public Boolean isManifestAvailable() {
        return lcmManifestClient.existsManifest();
    }

    /**
     * Reads the stored manifest itself. With no manifest it returns the catalog's supported types;
     * otherwise the manifest-based overload below does the work.
     */
    public Set<BundleSoftwareType> getInstallerAndSddcMSupportedSoftwareTypes() {
        Manifest manifest = lcmManifestClient.getManifest();
        // no manifest available
        if (manifest == null) {
            return productVersionCatalogUtil.getSupportedBundleTypes();
        }
        return getInstallerAndSddcMSupportedSoftwareTypes(manifest);
    }

    /**
     * The result is the catalog types plus, from the matching release, the
     * SDDC_MANAGER_VCF-managed VCF SKU products and the automated-install products of every listed
     * SKU. If no release matches, only the catalog types are returned.
     */
    public Set<BundleSoftwareType> getInstallerAndSddcMSupportedSoftwareTypes(Manifest manifest) {
        Set<BundleSoftwareType> supportedSoftwareTypes = new HashSet<>();
        supportedSoftwareTypes.addAll(productVersionCatalogUtil.getSupportedBundleTypes());
        Optional<Release> matchingVcfRelease = getMatchingReleaseForDeployedAppliance(manifest);
        if (matchingVcfRelease.isEmpty()) {
            //Failing to get matching VCF release.
            return productVersionCatalogUtil.getSupportedBundleTypes();
        }
        supportedSoftwareTypes.addAll(getVcfLcmSupportedComponents(matchingVcfRelease.get()));
        // Add the products marked for automated install.
        supportedSoftwareTypes.addAll(getAutomatedInstallSupportedComponents(matchingVcfRelease.get()));
        // Drops a null entry in case any of the merged sources supplied one.
        supportedSoftwareTypes.remove(null);
        return supportedSoftwareTypes;
    }

    /**
     * Works like the installer variant, but the base set comes from the configured
     * lifecycle-managed types and automated-install products are not added. A null manifest or no
     * matching release yields just that base set.
     */
    public Set<BundleSoftwareType> getSddcMSupportedSoftwareTypes(
            Manifest manifest) {
        Set<BundleSoftwareType> supportedSoftwareTypes = new HashSet<>();
        supportedSoftwareTypes.addAll(getLifeCycleManagedBySddcMSoftwareTypes());
        if (manifest == null) {
            return supportedSoftwareTypes;
        }

        Optional<Release> matchingVcfRelease = getMatchingReleaseForDeployedAppliance(manifest);
        if (matchingVcfRelease.isEmpty()) {
            return supportedSoftwareTypes;
        }
        supportedSoftwareTypes.addAll(getVcfLcmSupportedComponents(matchingVcfRelease.get()));
        supportedSoftwareTypes.remove(null);

        return supportedSoftwareTypes;
    }

    /**
     * Matches the appliance version reported by inventory against the SDDC_MANAGER_VCF bom entry
     * of each release. The result is empty when inventory has no version or no release matches.
     */
    private Optional<Release> getMatchingReleaseForDeployedAppliance(Manifest manifest) {
        Optional<String> applianceVersion = inventoryClient.getApplianceVersion();
        if (applianceVersion.isEmpty()) {
            return Optional.empty();
        }

        Optional<Release> matchingVcfRelease =
                getMatchingRelease(manifest, BundleSoftwareType.SDDC_MANAGER_VCF.name(), applianceVersion.get());
        if (matchingVcfRelease.isEmpty()) {
            log.info("Matching VCF release corresponding to appliance version '{}' not found", applianceVersion.get());
            return Optional.empty();
        }

        return matchingVcfRelease;
    }

    /**
     * Returns the release's SKUs, adding a synthetic VCF SKU built from the whole release bom when
     * needed. For example, a release whose only SKU is not named VCF yields two entries, that SKU
     * and the synthetic one, while a release with two non-VCF SKUs gets no synthetic SKU. In the
     * synthetic case it sets lifecycleManagedBy on each entry returned by release.getBom().
     */
    private Collection<SkuBomDetails> getSkuBomDetailsForRelease(
            Release release) {
        if (release == null) {
            return new ArrayList<>();
        }
        Collection<SkuBomDetails> allSkuBomDetails = new ArrayList<>();
        if (release.getSku() != null && ! release.getSku().isEmpty()) {
            allSkuBomDetails.addAll(release.getSku());
        }
        // If the release has no sku section, or only a single non-VCF sku, add a sku named 'VCF' with all products from bom
        if (release.getSku() == null || release.getSku().isEmpty()
                || (release.getSku().size() == 1 && release.getSku().stream().allMatch(
                relSku -> !SkuType.VCF.name().equals(relSku.getName())))) {
            SkuBomDetails vcfSku = new SkuBomDetails();
            vcfSku.setName(SkuType.VCF.name());
            // Mark every component in bom as lifecycle managed by SDDC_MANAGER_VCF
            for (ProductVersion bom : release.getBom()) {
                bom.setLifecycleManagedBy(BundleSoftwareType.SDDC_MANAGER_VCF.name());
            }
            vcfSku.setBom(release.getBom());
            vcfSku.setDescription(release.getDescription());
            allSkuBomDetails.add(vcfSku);
        }
        return allSkuBomDetails;
    }

    /**
     * Collects products from SKUs named VCF whose lifecycleManagedBy is SDDC_MANAGER_VCF. Through
     * the synthetic SKU, a release with no SKUs or a single non-VCF SKU contributes its whole bom.
     */
    private Set<BundleSoftwareType> getVcfLcmSupportedComponents(Release release) {
        Set<BundleSoftwareType> supportedProducts = new HashSet<>();
        if (release == null) {
            return supportedProducts;
        }
        Collection<SkuBomDetails> skus = getSkuBomDetailsForRelease(release);
        for (SkuBomDetails sku : skus) {
            // Only consider Product Versions from VCF SKU
            if (sku.getName().equals(SkuType.VCF.toString())) {
                for (ProductVersion pV : sku.getBom()) {
                    // The isValidEnum check skips product names that are not BundleSoftwareType
                    // constants before converting them.
                    if (pV.getLifecycleManagedBy() != null  && pV.getLifecycleManagedBy().equals(
                            BundleSoftwareType.SDDC_MANAGER_VCF.name())
                            && EnumUtils.isValidEnum(BundleSoftwareType.class, pV.getName())) {
                        supportedProducts.add(BundleSoftwareType.value(pV.getName()));
                    }
                }
            }
        }

        return supportedProducts;
    }

    /**
     * Scans every SKU as listed in the release, including non-VCF ones but not the synthetic one,
     * and keeps products whose automatedInstall flag is true. A null flag counts as false.
     */
    private Set<BundleSoftwareType> getAutomatedInstallSupportedComponents(
            Release release) {
        Set<BundleSoftwareType> supportedProducts = new HashSet<>();
        if (release.getSku() == null) {
            return supportedProducts;
        }
        for (SkuBomDetails bom : release.getSku()) {
            for (ProductVersion pV : bom.getBom()) {
                if (pV.getAutomatedInstall() != null && pV.getAutomatedInstall()
                            && EnumUtils.isValidEnum(BundleSoftwareType.class, pV.getName())) {
                    supportedProducts.add(BundleSoftwareType.value(pV.getName()));
                }
            }
        }
        return supportedProducts;
    }

    /**
     * Walks releases in the reverse of Release's natural ordering and returns the first one whose
     * bom entry for productType has a version equal to the given one, or, failing that for a
     * release, whose own version lenient-matches it. A blank or unparseable given version yields
     * empty. An unparseable bom version is logged, and that release falls through to the
     * release-version check.
     */
    private Optional<Release> getMatchingRelease(Manifest manifest, String productType, String version)
            throws MetadataException {
        if (StringUtils.isBlank(version)) {
            return Optional.empty();
        }
        SortedSet<Release> releasesAscendingOrder = manifest.getReleases();

        // Collections.reverseOrder() needs Release to be Comparable; the new TreeSet holds the
        // reordered copy while the manifest's own set keeps its order.
        Comparator<Release> descendingComparator = Collections.reverseOrder();
        SortedSet<Release> releases = new TreeSet<>(descendingComparator);
        releases.addAll(releasesAscendingOrder);
        VMwareProductVersion currentProductVersion;
        try {
            currentProductVersion = new VMwareProductVersion(version);
        } catch (IllegalArgumentException e) {
            log.warn("Appliance version {} is not valid. Exception {}", version, e.getMessage());
            return Optional.empty();
        }
        for (Release release: releases) {
            if (release.getProductVersionFromReleaseBom(productType) != null) {
                String bomProductVersion = release.getProductVersionFromReleaseBom(productType).getVersion();
                try {
                    VMwareProductVersion releaseProductVersion = new VMwareProductVersion(bomProductVersion);
                    if (currentProductVersion.equals(releaseProductVersion)) {
                        return Optional.of(release);
                    }
                } catch (IllegalArgumentException e) {
                    log.warn("Product {} version {} from release bom is not a valid version. Exception {}", productType,
                            bomProductVersion, e.getMessage());
                }
            }
            if (currentProductVersion.lenientEquals(new VMwareProductVersion(release.getVersion()))) {
                return Optional.of(release);
            }
        }
        return Optional.empty();
    }

    /**
     * Holds comma-separated BundleSoftwareType names. Spaces around each name are allowed because
     * entries are trimmed before parsing.
     */
    @Value("${lcm.lifeCycleManagedBy.sddcManager.supportedSoftwareTypes:"
            + "ESX_HOST, NSX_T_MANAGER, VCENTER, SDDC_MANAGER_VCF}")
    private String lifeCycleManagedBySddcMProductTypes;

    /**
     * Parses the property on every call. With the default, splitting gives "ESX_HOST", "
     * NSX_T_MANAGER", " VCENTER" and " SDDC_MANAGER_VCF"; trimming and valueOf then give four
     * types. A name that is not an enum constant makes valueOf throw, which is logged and
     * rethrown.
     */
    public Set<BundleSoftwareType> getLifeCycleManagedBySddcMSoftwareTypes() {
        try {
            return Arrays.stream(lifeCycleManagedBySddcMProductTypes.split(","))
                    .map(String::trim)
                    .map(BundleSoftwareType::valueOf).collect(Collectors.toSet());
        } catch (Exception e) {
            log.error("Failed to parse life cycle managed by sddc manager supported software types from properties "
                    + "file. Exception {}", e.getMessage());
            throw e;
        }
    }
}
