package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InventoryClientHelper {
    private static final Logger logger = LcmLogger.getLogger(InventoryClientHelper.class);
    /**
     * The below-4.0 check looks for a manifest release whose version equals this string exactly.
     */
    public static final String VCF_40_VERSION = "4.0.0.0";

    /**
     * Supplies the manifest whose releases and BOMs every version lookup here compares against.
     */
    @Autowired
    private LcmManifestClient lcmManifestClient;

    /**
     * Consulted for each BOM entry to decide whether entries whose names are not
     * BundleSoftwareType constants are filtered out.
     */
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Return the deployment VCF version considering all domains in the deployment.
     *
     * @param inventoryClient
     * @param consideredBundleTypes
     * If consideredBundleTypes is null then it considers all bundle types.
     * @return
     */
    public String getDeploymentVcfVersion(InventoryClient inventoryClient, Collection<BundleSoftwareType> consideredBundleTypes) {
        final Collection<Domain> domains = inventoryClient.getAllDomains();
        final SortedSet<VMwareProductVersion> vcfVersions = new TreeSet<>();
        for (Domain domain : domains) {
            final String domainVersion = getVcfVersionForDomain(inventoryClient, domain.getDomainId(), consideredBundleTypes);
            // A domain with no matching release is logged and left out rather than failing the
            // call, so the result reflects only the matched domains.
            if (StringUtils.isNotBlank(domainVersion)) {
                vcfVersions.add(new VMwareProductVersion(domainVersion));
            } else {
                logger.warn("Unable to get domain version for domain {}", domain.getDomainId());
            }
        }

        String deploymentVcfVersion = null;
        // With no domains, or no domain that matched a release, the method returns null.
        if (vcfVersions.size() > 0) {
            deploymentVcfVersion = String.valueOf(vcfVersions.iterator().next());
        } else {
            logger.error("No VCF deployment version found for the domains");
        }

        logger.debug("Deployment VCF version is {}", deploymentVcfVersion);
        return deploymentVcfVersion;
    }

    /**
     * Return the VCF version for the domain considering all components
     * that belong to that domain.
     *
     * @param inventoryClient
     * @param domainId
     * @param consideredBundleTypes
     * If consideredBundleTypes is null then it considers all bundle types.
     * @return
     */
    public String getVcfVersionForDomain(final InventoryClient inventoryClient, String domainId,
            Collection<BundleSoftwareType> consideredBundleTypes) {
        // A null override map makes every component version come from the inventory.
        return getVcfVersionForDomain(inventoryClient, domainId, consideredBundleTypes, null);
    }

    /**
     * Same lookup, but a non-null entry in versionOverrideMap replaces the inventory's minimum
     * version for that bundle type, so the match is computed as if that component were already at
     * the given version.
     */
    public String getVcfVersionForDomain(InventoryClient inventoryClient, String domainId,
            Collection<BundleSoftwareType> consideredBundleTypes,
            Map<BundleSoftwareType, VMwareProductVersion> versionOverrideMap) {
        // A blank id yields null without touching the inventory or the manifest, whereas a
        // non-blank id for which the inventory returns no domain throws.
        if (StringUtils.isEmpty(domainId)) {
            return null;
        }

        Domain currentDomain = inventoryClient.getDomain(domainId);
        if (currentDomain == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }

        final Manifest manifest = this.lcmManifestClient.getManifest();
        if (manifest == null) {
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
        }
        Collection<Release> vcfReleases = manifest.getReleases().stream().collect(Collectors.toList());

        // Walk the releases from last to first and pick the first matching VCF version
        Deque<Release> vcfReleasesDeQueue = new ArrayDeque<>();
        // The releases are copied into a deque so they can be walked in the reverse of the
        // manifest's order, which means the last-listed release that the domain satisfies is the
        // one returned.
        vcfReleasesDeQueue.addAll(vcfReleases);
        Iterator<Release> iter = vcfReleasesDeQueue.descendingIterator();

        String vcfVersionForDomain = null;
        while (iter.hasNext()) {
            Release vcfRelease = iter.next();
            Collection<ProductVersion> bom = vcfRelease.getBom();

            // The SKU entry whose name equals the environment's SKU type has its BOM appended to
            // the common BOM; without such an entry the common BOM is used alone.
            SkuType envSkuType = inventoryClient.getSkuType();
            Optional<SkuBomDetails> skuSpecificBom = Optional.empty();
            if (vcfRelease.getSku() != null) {
                skuSpecificBom = vcfRelease.getSku()
                        .stream()
                        .filter(skuBomDetails -> skuBomDetails.getName().equals(envSkuType.toString())).findFirst();
            }

            if (skuSpecificBom.isPresent()) {
                bom = new ArrayList<>();
                bom.addAll(vcfRelease.getBom());
                bom.addAll(skuSpecificBom.get().getBom());
            }
            Map<BundleSoftwareType, Collection<String>> productDetails = new HashMap<>();
            // When the unified release manifest toggle is off, every entry passes to valueOf; when
            // it is on, entries whose names are not BundleSoftwareType constants are dropped
            // first. Several entries of one type collect into a single version list.
            bom
                    .stream()
                    .filter(productVersion -> {
                        return featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest")
                                || EnumUtils.isValidEnum(BundleSoftwareType.class, productVersion.getName());
                    }).forEach(productVersion -> {
                BundleSoftwareType productType = BundleSoftwareType.valueOf(productVersion.getName());
                if (!productDetails.containsKey(productType)) {
                    productDetails.put(productType, new ArrayList<>());
                }
                Collection<String> supportedVersions = productDetails.get(productType);
                supportedVersions.add(productVersion.getVersion());
                productDetails.put(productType, supportedVersions);
            });

            // A release starts as a candidate and is disqualified either by a VI BOM left empty or
            // by a component older than every version the release lists.
            boolean foundVcfVersion = true;

            // In case of a VI domain we don't need to compare version with SDDC Manager component.
            // We just need to compare with actual BOM
            if (DomainType.VI.equals(currentDomain.domainType)) {
                // For VI domains the SDDC Manager entry is ignored, and a release that lists
                // nothing else cannot match.
                productDetails.remove(BundleSoftwareType.SDDC_MANAGER_VCF);
                if (productDetails.isEmpty()) {
                    foundVcfVersion = false;
                }
            }

            // In case we do not find any inventory version for any component we should not consider that VCF
            // version
            boolean isAtleastOneInventoryFound = false;
            for (Map.Entry<BundleSoftwareType, Collection<String>> bundleSoftwareTypeToVersion : productDetails.entrySet()) {
                BundleSoftwareType bundleSoftwareType = bundleSoftwareTypeToVersion.getKey();
                // A null consideredBundleTypes means every type is checked; a type outside a
                // non-null collection neither disqualifies the release nor counts as found.
                if ((consideredBundleTypes == null || consideredBundleTypes.contains(bundleSoftwareType))) {
                    // VRSLCM is skipped
                    if ("VRSLCM".equalsIgnoreCase(bundleSoftwareType.toString())) {
                        continue;
                    }
                    Collection<String> allSupportedVersion = bundleSoftwareTypeToVersion.getValue();
                    List<VMwareProductVersion> bomProductSupportedVersion = new ArrayList<>();

                    // Unparseable BOM versions are skipped. If all of them are skipped, the list
                    // is empty and the comparison below rejects the release whenever an inventory
                    // version exists, because allMatch on an empty stream is true.
                    for (String supportedVersion : allSupportedVersion) {
                        try {
                            VMwareProductVersion vProdVersion = new VMwareProductVersion(supportedVersion);
                            bomProductSupportedVersion.add(vProdVersion);
                        } catch (IllegalArgumentException e) {
                            logger.trace("Product {} has version {} in invalid format, therefore skip adding that version as supported version.",
                                    bundleSoftwareTypeToVersion.getKey().name(), supportedVersion);
                        }
                    }

                    VMwareProductVersion inventoryProductVersion;
                    // The override is used only when the map holds a non-null value for the type;
                    // otherwise the inventory's minimum version for that component in this domain
                    // is used.
                    if (versionOverrideMap != null &&
                            versionOverrideMap.containsKey(bundleSoftwareType) &&
                            versionOverrideMap.get(bundleSoftwareType) != null) {
                        inventoryProductVersion = versionOverrideMap.get(bundleSoftwareType);
                    } else {
                        inventoryProductVersion =
                                inventoryClient.getMinVersionForSoftwareComponentForDomain(bundleSoftwareTypeToVersion.getKey(),
                                        domainId);
                    }

                    // A release also needs at least one considered component present in the
                    // domain; otherwise it is not chosen even when nothing disqualified it.
                    if (inventoryProductVersion != null) {
                        isAtleastOneInventoryFound = true;
                    }

                    // Example: the BOM lists 7.0.2 and 7.0.3 and the domain has 7.0.1. Both BOM
                    // versions are greater, so the release is rejected and the walk moves on to
                    // the previous release. With 7.0.2 installed, this component fits.
                    boolean isComparable = compareForVcfVersion(bomProductSupportedVersion, inventoryProductVersion);
                    if (isComparable) {
                        foundVcfVersion = false;
                        break;
                    }
                }
            }

            // Returns on the first acceptable release in the walk; if none qualifies, the loop
            // ends and null is returned.
            if (foundVcfVersion && isAtleastOneInventoryFound) {
                vcfVersionForDomain = vcfRelease.getVersion();
                return vcfVersionForDomain;
            }
        }

        return vcfVersionForDomain;
    }

    /**
     * Returns true when the inventory version is below every BOM version for the component,
     * meaning it cannot belong to this release; a null inventory version never disqualifies.
     */
    private boolean compareForVcfVersion(List<VMwareProductVersion> bomProductSupportedVersion,
            VMwareProductVersion finalInventoryProductVersion) {
        return (finalInventoryProductVersion != null
                && bomProductSupportedVersion
                .stream()
                .allMatch(bomProductVersion -> bomProductVersion
                        .compareTo(finalInventoryProductVersion) > 0));
    }

    /**
     * Using getMinVersion we are checking whether any component's current version of a domain is lower
     * than the BOM version of the corresponding component in VCF 4.0. If one is lower then returning
     * true else returning false.
     *
     * @param inventoryClient
     * @param domainId
     * @return
     */
    public boolean isDomainVcfVersionBelow40(InventoryClient inventoryClient, String domainId) {
        // Unlike the matcher, a blank id throws here, and the id is checked against the list of
        // all domains rather than fetched directly.
        if (StringUtils.isEmpty(domainId)) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }

        Collection<Domain> allDomains = inventoryClient.getAllDomains();
        boolean isValidDomain = allDomains.stream().anyMatch(domain -> domain.getDomainId().equals(domainId));
        if (!isValidDomain) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }

        Manifest manifest = this.lcmManifestClient.getManifest();
        if (manifest == null) {
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
        }
        // The release is matched by exact string equality with VCF_40_VERSION, and its absence is
        // reported as a missing manifest.
        Release vcf40Release = manifest.getReleases().stream().filter(x -> x.getVersion().equals(VCF_40_VERSION)).findAny().orElse(null);
        if (vcf40Release == null) {
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
        }

        boolean isBelowVcf40 = false;
        Collection<ProductVersion> bom = vcf40Release.getBom();
        for (ProductVersion product : bom) {
            try {
                // An unknown type name, an unparseable version or an inventory failure throws
                // inside the try and is logged, so that product is skipped and does not count as
                // below.
                BundleSoftwareType softwareType = BundleSoftwareType.valueOf(product.getName());
                VMwareProductVersion bomProductVersion = new VMwareProductVersion(product.getVersion());
                VMwareProductVersion inventoryProductVersion =
                        inventoryClient.getMinVersionForSoftwareComponentForDomain(softwareType, domainId);

                if (inventoryProductVersion == null) {
                    continue;
                }

                if (inventoryProductVersion.compareTo(bomProductVersion) < 0) {
                    logger.debug("Domain {} has {} version {} below VCF {} BOM version {}",
                            domainId, product.getName(), inventoryProductVersion, VCF_40_VERSION, product.getVersion());
                    isBelowVcf40 = true;
                    break;
                }
            } catch (Exception e) {
                logger.error("Failed to compare {} version with VCF {} BOM version in domain {}",
                        product.getName(), VCF_40_VERSION, domainId);
            }
        }
        return isBelowVcf40;
    }

    /**
     * Check if the deployment has non-compliant NSX Managers.
     * Iterate through each domain and invoke getMinVersion for that domain.
     *
     * @param inventoryClient
     * @return true if there is at least one domain which has lower version components
     */
    public boolean isDeploymentVcfVersionBelow40(InventoryClient inventoryClient) {

        // Returning true if there are existing NSX-V instances in the system regardless of their version
        if (CollectionUtils.isNotEmpty(inventoryClient.getAllNsxManagersForAudit())) {
            // Reached whenever the audit list of NSX managers is non-empty; the versions of those
            // managers are not examined.
            logger.debug("Deployment VCF version is below VCF {} because there are NSX-V instances in the system",
                    VCF_40_VERSION);
            return true;
        }

        final Collection<Domain> domains = inventoryClient.getAllDomains();
        for (Domain domain : domains) {
            if (isDomainVcfVersionBelow40(inventoryClient, domain.getDomainId())) {
                logger.debug("Deployment VCF version is below VCF {} because domain {} has lower version components",
                        VCF_40_VERSION, domain.getDomainId());
                return true;
            }
        }
        return false;
    }
}
