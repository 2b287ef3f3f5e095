package com.vmware.vcf.compatibility.translators.internal.vvs;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.internal.vvs.VvsVersionAliasHelper;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Release;
import com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator;
import com.vmware.vcf.compatibility.translators.VcfProductVersion;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@SuppressFBWarnings(value = "WMI_WRONG_MAP_ITERATOR", justification = "when using map.entry in for loop, we get formatting errors due to the length causing the colon to wrap on the wrong line.")
public class VvsControllerTranslator implements CompatibilityControllerTranslator<ProductBundles> {
    private final VvsProductIdMap vvsProductIdMap;
    private final VvsVersionAliasHelper vvsVersionAliasHelper;

    public VvsControllerTranslator(final VvsProductIdMap vvsProductIdMap) {
        this.vvsProductIdMap = vvsProductIdMap;
        this.vvsVersionAliasHelper = new VvsVersionAliasHelper();
    }

    @Override
    public Class<ProductBundles> getControllerResponseType() {
        return ProductBundles.class;
    }

    @Override
    public Map<VcfProductVersion, Set<VcfProductVersion>> translateControllerDataToMap(final ProductBundles data) {
        /*
         * find all Product objects, process the release(s)
         * and map each release version to the interop product versions of that release
         */
        Map<VcfProductVersion, Set<VcfProductVersion>> matrix = new HashMap<>();
        // Products whose id has no mapped product type are dropped, along with all of their
        // releases.
        for (Product product : data.getProducts()) {
            String productType = vvsProductIdMap.getProductTypeForProductId(product.getProductId());
            if (productType == null) {
                log.warn("Unknown product type for product id {}, skipping.", product.getProductId());
                continue;
            }

            for (Release release : product.getReleases()) {
                // Throws VvsException when no alias of the release parses as a version; that
                // aborts the whole translation.
                Set<VMwareProductVersion> versions = getVMwareProductVersionFromRelease(release);
                Set<VcfProductVersion> productVersions = versions.stream()
                                                                 .map(vMwareProductVersion -> new VcfProductVersion(productType,
                                                                 vMwareProductVersion))
                                                                 .collect(Collectors.toSet());

                Set<VcfProductVersion> interops = getInteropProductsForRelease(release);

                // All versions of one release share the same interops set instance, so appending
                // earlier sets also widens them for sibling keys.
                for (VcfProductVersion vcfProductVersion : productVersions) {
                    Set<VcfProductVersion> existingInterops = matrix.get(vcfProductVersion);
                    if (existingInterops != null) {
                        /* we don't want to replace the existing values, we want to append to it */
                        interops.addAll(existingInterops);
                    }
                    matrix.put(vcfProductVersion, interops);
                }
            }
        }

        return matrix;
    }

    private Set<VcfProductVersion> getUpgradablePathsFromRelease(final Integer productId, final Release release) {
        final Set<VcfProductVersion> upgrades = new HashSet<>();
        List<Release> upgradableReleases = release.getUpgrades();
        if (upgradableReleases == null || upgradableReleases.isEmpty()) {
            return upgrades;
        }

        upgradableReleases.forEach(upgrade -> {
            // Mutates the upgrade release itself; the product type is taken from the source
            // product id, not from anything carried by the upgrade.
            upgrade.setProductId(productId); /* upgrade targets belong to the source product */

            // This lookup uses the source product id and runs once per upgrade entry, so for an
            // unknown type every upgrade is skipped.
            String upgradeProdType = vvsProductIdMap.getProductTypeForProductId(productId);
            if (upgradeProdType == null) {
                log.warn("Unknown upgradeProdType for product id {}, skipping.", productId);
                return;
            }

            // Upgrade entries with no parseable version are skipped, and any other VvsException
            // propagates.
            Optional<Set<VMwareProductVersion>> optionalVersion = getProductVersionOrIgnoreException(upgrade);
            if (optionalVersion.isPresent()) {
                for (VMwareProductVersion upVersion : optionalVersion.get()) {
                    VcfProductVersion upgradeableProdVersion = new VcfProductVersion(upgradeProdType, upVersion);
                    upgrades.add(upgradeableProdVersion);
                }
            }
        });

        return upgrades;
    }

    @Override
    public Map<VcfProductVersion, Set<VcfProductVersion>> translateControllerDataToUpgradeMap(final ProductBundles data) {
        /*
         * Find all the Product objects, in that find the releases.
         * In each release, we can get the corresponding upgrade paths (if there is any)
         */

        Map<VcfProductVersion, Set<VcfProductVersion>> productUpgradeMap = new HashMap<>();

        // Unlike translateControllerDataToMap, a null bundle yields an empty map here, and null
        // products and releases are skipped.
        if (data == null) {
            log.debug("Input data is null.");
            return productUpgradeMap;
        }

        for (Product product : data.getProducts()) {
            if (product == null) {
                log.debug("Product is null.");
                continue;
            }

            String productType = vvsProductIdMap.getProductTypeForProductId(product.getProductId());
            if (productType == null) {
                log.warn("Unknown productType for product id {}, skipping.", product.getProductId());
                continue;
            }

            for (Release release : product.getReleases()) {
                if (release == null) {
                    log.debug("Release is null.");
                    continue;
                }

                Set<VMwareProductVersion> sourceVersions = getVMwareProductVersionFromRelease(release);
                Set<VcfProductVersion> sourceProductVersions = sourceVersions.stream()
                                                                             .map(sVersion -> new VcfProductVersion(productType,
                                                                             sVersion)).collect(Collectors.toSet());
                // Targets are typed with the source product's type, so they always share the key's
                // product type.
                Set<VcfProductVersion> upgradeableTargetVersions = getUpgradablePathsFromRelease(product.getProductId(),
                                                                                                 release);

                for (VcfProductVersion vcfProductVersion : sourceProductVersions) {
                    Set<VcfProductVersion> existingUpgradables = productUpgradeMap.get(vcfProductVersion);
                    if (existingUpgradables != null) {
                        /* we don't want to replace the existing values, we want to append to it */
                        upgradeableTargetVersions.addAll(existingUpgradables);
                    }
                    productUpgradeMap.put(vcfProductVersion, upgradeableTargetVersions);
                }
            }
        }

        return productUpgradeMap;
    }

    /**
     * Convert the interop results and upgrade results into a single Map, where the KV pairs are the productType: productVersion
     * broken down of this single Map should look like this -
     * <product type, all compatible product versions for this product type>
     *
     * @param interopData           interop data
     * @param upgradeData           upgrade data
     * @param sourceProductVersions source versions by product type
     * @param productTypes          product types to keep, or null for all
     * @return compatible versions by product type
     */
    @Override
    public Map<String, Set<VMwareProductVersion>> translateControllerDataToPossibleCompatibilitiesMap(
            @NotNull final ProductBundles interopData, @NotNull final ProductBundles upgradeData, @NotNull final Map<String, Set<VMwareProductVersion>> sourceProductVersions,
            final Set<String> productTypes) {
        /* 1. Get the super set of all interops combined */
        Map<VcfProductVersion, Set<VcfProductVersion>> interopResults = translateControllerDataToMap(interopData);
        // With no interops the result is empty, even when upgrade data exists.
        if (interopResults.isEmpty()) {
            log.debug("No compatible products found");
            return new HashMap<>(); /* the intersection below needs at least one interop set to start from */
        }

        /*
         * 2. Include self as interop for itself in the interopResults
         *
         * The interopResults returned from the VVS is NOT self-inclusive, meaning it doesn't assume the an interop with itself (which is a given true statement)
         * However this assumption must be made by our internal logic so later down the line when we do intersection, we know that it must contain itself
         */
        includeProductVersionInItsOwnInteropsAndUpgradesSet(interopResults);

        /* 2a. Get the intersection of all the interops */
        Set<VcfProductVersion> interopIntersectionSet = new HashSet<>(interopResults.get(interopResults.keySet()
                                                                                                      .iterator()
                                                                                                      .next())); /* get the first set of Interops */
        // The first key's set is copied, so retainAll does not change the per-key sets; iteration
        // order of the HashMap is irrelevant to an intersection.
        for (Set<VcfProductVersion> interopsSubset : interopResults.values()) {
            interopIntersectionSet.retainAll(interopsSubset);
        }

        Map<String, Set<VcfProductVersion>> productTypeInteropsMap = convertSetToMapByProductType(interopIntersectionSet);

        /* 3. Get the super set of all upgrades combined */
        Map<VcfProductVersion, Set<VcfProductVersion>> upgradeResults = translateControllerDataToUpgradeMap(upgradeData);

        /*
         * 3a. Include each product version in its own upgrade set, as it is needed in the next
         * step to find the upgrade target version intersection.
         */
        includeProductVersionInItsOwnInteropsAndUpgradesSet(upgradeResults);

        /* 4. Get the targetVersion intersection of all the upgrades for the matching source product type (among source versions given) */
        for (String sourceVersionProductType : sourceProductVersions.keySet()) {

            // A null productTypes means every source product type is processed.
            if (productTypes != null && !productTypes.contains(sourceVersionProductType)) {
                continue;
            }

            if (productTypeInteropsMap.containsKey(sourceVersionProductType)) {
                log.debug("Combining intersecting interops for all product types with the intersecting upgrade paths for {}",
                          sourceVersionProductType);
                /* 4. Get the intersection of intersectionInteropsForProductType & intersectionUpgrades */
                /* intersectionInteropsForProductType is what contains all the interops of the source versions given by the user */
                /* intersectionUpgrades contains all the upgrades that must also be compatible with the source versions given by the user */
                Set<VcfProductVersion> interops = productTypeInteropsMap.get(sourceVersionProductType);
                // The map is built from non-null sets, so this else path only covers a null value.
                if (interops != null) {
                    // Narrows interops of this type to targets reachable from every source version
                    // of that type; when no upgrade entry has the type the intersection is empty
                    // and so are its interops.
                    interops.retainAll(getAllCompatibleUpgradesForProductType(upgradeResults, sourceVersionProductType));
                    productTypeInteropsMap.put(sourceVersionProductType, interops);
                } else {
                    productTypeInteropsMap.remove(sourceVersionProductType);
                }
            } else {
                log.debug("No intersecting interops were found for product type {}", sourceVersionProductType);
            }
        }

        /* now we need to filter out all product types that isn't in the product types requested */
        productTypeInteropsMap.keySet().removeIf(key -> productTypes != null && !productTypes.contains(key));
        // Regroups by product type, dropping the VcfProductVersion wrapper; types whose set became
        // empty do not appear.
        return productTypeInteropsMap.values()
                                     .stream()
                                     .flatMap(Set::stream)
                                     .collect(Collectors.groupingBy(VcfProductVersion::getProductType,
                                                                    Collectors.mapping(VcfProductVersion::getVersion,
                                                                                       Collectors.toSet())));
    }

    /**
     * @param data                   - VVS data
     * @param sourceProductVersions  - source versions, where key is the productType and the value is the set of versions
     * @return Map with missing product type(s) and their version(s), empty if no source versions are given,
     * or the source versions if the data is empty
     */
    @Override
    public Map<String, Set<VMwareProductVersion>> getProductVersionsMissingFromCompatibilityData(final ProductBundles data, final Map<String, Set<VMwareProductVersion>> sourceProductVersions) {
        log.debug("Determining if any of the source versions are missing from the vvs data: {}", sourceProductVersions);
        // Empty data is checked first, so null source versions with empty data are returned as
        // null rather than an empty map.
        if (data == null || data.getProducts() == null || data.getProducts().isEmpty()) {
            log.debug("ProductsBundles data is null or empty, therefore all source versions are missing.");
            return sourceProductVersions;
        }

        if (sourceProductVersions == null || sourceProductVersions.isEmpty()) {
            log.debug("No source versions to look for, returning empty map");
            return new HashMap<>();
        }

        // Works on a copy so the caller's map is never read through after this point; the value
        // sets themselves are still shared.
        Map<String, Set<VMwareProductVersion>> vsrnSourceProductVersion = new HashMap<>();
        vsrnSourceProductVersion.putAll(sourceProductVersions);

        /* 2. Get all unique productTypes and productVersions from VVS data */
        Map<String, Set<VMwareProductVersion>> productVersionsFoundInData = new HashMap<>();

        for (Product product : data.getProducts()) {
            if (product == null) {
                log.debug("Product is null.");
                continue;
            }

            String productType = vvsProductIdMap.getProductTypeForProductId(product.getProductId());
            if (productType == null) {
                log.warn("Unknown product type for product id {}, skipping.", product.getProductId());
                continue;
            }

            // An unparseable release here throws VvsException instead of being skipped, unlike
            // interop and upgrade entries.
            for (Release release : product.getReleases()) {
                Set<VMwareProductVersion> versions = getVMwareProductVersionFromRelease(release);

                for (VMwareProductVersion v : versions) {
                    // Builds the set of every version seen per product type, e.g. releases 1.0 and
                    // 2.0 of one type give {1.0, 2.0}.
                    Set<VMwareProductVersion> versionsForProduct = productVersionsFoundInData.getOrDefault(productType, new HashSet<>());
                    versionsForProduct.add(v);
                    productVersionsFoundInData.put(productType, versionsForProduct);
                }
            }
        }

        /* 3. Compare the source product versions to the product versions from the data. If missing the version, lets add to the missing list */
        Map<String, Set<VMwareProductVersion>> missingVersions = new HashMap<>();

        for (String sourceProductType : vsrnSourceProductVersion.keySet()) {

            /* no data found at all for the product type */
            if (!productVersionsFoundInData.containsKey(sourceProductType)) {
                log.error("No versions found in VMware compatibility data for product type {}", sourceProductType);
                // The caller's whole set is returned for this type, not a copy.
                missingVersions.put(sourceProductType, vsrnSourceProductVersion.get(sourceProductType));
                continue;
            }

            // Only versions absent from the data are kept; a type with every version present adds
            // no entry.
            Set<VMwareProductVersion> versionsMissingForProductType = vsrnSourceProductVersion.get(sourceProductType)
                                                                                              .stream()
                                                                                              .filter(sourceVersion -> !productVersionsFoundInData.get(
                                                                                                      sourceProductType)
                                                                                                                                                  .contains(
                                                                                                                                                          sourceVersion))
                                                                                              .collect(
                                                                                                      Collectors.toSet());

            if (!versionsMissingForProductType.isEmpty()) {
                log.error("Found the following versions missing in VMware compatibility data for product type {}: {}", sourceProductType,
                          versionsMissingForProductType);
                missingVersions.put(sourceProductType, versionsMissingForProductType);
            }
        }

        return missingVersions;
    }

    /**
     * For a given productType, this will return the intersection of all the compatible upgrades
     *
     * @param upgradeResults upgrade sets by source product version
     * @param productType    product type to intersect upgrades for
     * @return intersection of the upgrade sets of the product type
     */
    private Set<VcfProductVersion> getAllCompatibleUpgradesForProductType(@NotNull final Map<VcfProductVersion, Set<VcfProductVersion>> upgradeResults,
                                                                          @NotNull final String productType) {

        // The flag, not emptiness, marks the start, because an empty first set is a valid
        // intersection seed.
        boolean firstProductTypeSetRetrieved = false; /* the first matching upgrade set starts the intersection */
        Set<VcfProductVersion> upgradeIntersectionSet = new HashSet<>();

        for (VcfProductVersion productVersionSource : upgradeResults.keySet()) {
            if (!productType.equals(productVersionSource.getProductType())) {
                continue; /* only working with product types that match the searched product type */
            }

            if (!firstProductTypeSetRetrieved) {
                // The seed is the stored set itself, so the later retainAll calls shrink the entry
                // in upgradeResults as well.
                upgradeIntersectionSet = upgradeResults.getOrDefault(productVersionSource, new HashSet<>());
                firstProductTypeSetRetrieved = true;
                continue;
            }

            upgradeIntersectionSet.retainAll(upgradeResults.getOrDefault(productVersionSource, new HashSet<>()));
        }

        // Empty when no source version has this product type.
        return upgradeIntersectionSet;
    }

    private Set<VcfProductVersion> getInteropProductsForRelease(final Release release) {
        Set<VcfProductVersion> interops = new HashSet<>();
        List<Release> interopResults = release.getInterops();
        if (interopResults != null) {
            interopResults.forEach(interop -> {
                Integer interopProdId = interop.getProductId();
                // Interop types come from each interop's own product id, so one release can list
                // interops of several types.
                String interopProdType = vvsProductIdMap.getProductTypeForProductId(interopProdId);
                if (interopProdType == null) {
                    log.warn("Unknown interopProdType for product id {}, skipping.", interopProdId);
                    return;
                }

                Optional<Set<VMwareProductVersion>> optionalVersion = getProductVersionOrIgnoreException(interop);
                if (optionalVersion.isPresent()) {
                    for (VMwareProductVersion interopVmwVersion : optionalVersion.get()) {
                        VcfProductVersion interopProds = new VcfProductVersion(interopProdType, interopVmwVersion);
                        interops.add(interopProds);
                    }
                }
            });
        }
        return interops;
    }

    /**
     * Returns the product versions of the release, or empty if the release has no valid product api version.
     *
     * @param release the release
     * @return the product versions, if any
     */
    private Optional<Set<VMwareProductVersion>> getProductVersionOrIgnoreException(final Release release) {
        try {
            return Optional.of(getVMwareProductVersionFromRelease(release));
        } catch (VvsException ve) {
            log.debug("VMware Compatibility Service controller threw exception: {}", ve.getMessage());
            // Only the invalid-version code is swallowed; every other VvsException is rethrown.
            if (VvsErrorCode.INVALID_PRODUCT_API_VERSION_IN_RELEASE_DATA.getCode()
                                                                         .equals(ve.getErrorCode().getCode())) {
                /* ignore any errors for invalid product api versions */
                log.debug("Skipping unknown version for releaseId {}", release.getReleaseId());
                return Optional.empty();
            }
            throw ve;
        }
    }

    /**
     * Convert the Release object to the VMwareProductVersion object.
     *
     * @param release the release
     * @return a set of VMwareProductVersion that contains a mapping between a release product versions to
     * the VMware Product versions
     */
    private Set<VMwareProductVersion> getVMwareProductVersionFromRelease(final Release release) {
        final Set<VMwareProductVersion> vMwareProductVersions = new HashSet<>();
        // Each alias string is parsed on its own, so one bad alias does not drop the others of the
        // release.
        for (String version : vvsVersionAliasHelper.getVmwVersionStringsFromRelease(release)) {
            try {
                vMwareProductVersions.add(new VMwareProductVersion(version));
            } catch (Exception ex) {
                log.trace("Release {} does not have a valid product api version string {}: {}", release.getReleaseId(), version, ex.getMessage());
            }
        }

        // An empty result is turned into an error so callers can tell "no valid version" from a
        // normal set.
        if (vMwareProductVersions.size() == 0) {
            throw new VvsException(VvsErrorCode.INVALID_PRODUCT_API_VERSION_IN_RELEASE_DATA.withArgs(release));
        }

        return vMwareProductVersions;
    }

    private Map<String, Set<VcfProductVersion>> convertSetToMapByProductType(final Set<VcfProductVersion> vcfProductVersions) {
        Map<String, Set<VcfProductVersion>> result = new HashMap<>();
        for (VcfProductVersion productVersion : vcfProductVersions) {
            // Groups a flat set by product type, e.g. {(a,1),(a,2),(b,1)} gives a->{1,2} and
            // b->{1}.
            Set<VcfProductVersion> existing = result.getOrDefault(productVersion.getProductType(), new HashSet<>());
            existing.add(productVersion);
            result.put(productVersion.getProductType(), existing);
        }

        return result;
    }

    private void includeProductVersionInItsOwnInteropsAndUpgradesSet(final Map<VcfProductVersion, Set<VcfProductVersion>> interopOrUpgradeMap) {
        for (VcfProductVersion sourceVersion : interopOrUpgradeMap.keySet()) {
            // Every value set must be mutable and non-null; adding into a shared set also adds
            // this key into its siblings' sets.
            interopOrUpgradeMap.get(sourceVersion).add(sourceVersion);
        }
    }
}
