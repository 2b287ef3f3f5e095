/*
 * Narrows a set of product bundles to the requested product ids and release versions, then adds
 * alias copies of releases and of their upgrade and interop entries. filterResponse first
 * validates the version map and drops products whose id is not a key. It then rewrites each
 * remaining product's release list in place. Finally it clears or expands the upgrades and
 * interops of each release according to the two flags. All alias work goes through the single
 * VvsVersionAliasHelper held by the instance.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ConcurrentHashMultiset;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.internal.vvs.VvsVersionAliasHelper;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Release;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 *
 * Filters information from the VVS {@code <Product, productBundle>} API response.
 *
 */
@Slf4j
final class VvsApiFilter {

    /**
     * Helper used both for exact version matching and for building alias Release copies; each
     * filter instance has its own.
     */
    @VisibleForTesting
    final VvsVersionAliasHelper vvsVersionAliasHelper = new VvsVersionAliasHelper();

    Set<Product> filterResponse(@NotNull final Set<Product> productBundles,
                                @NotNull final Map<Integer,
                                        Set<VMwareProductVersion>> productIdReleaseVersionMap,
                                final boolean showUpgradables,
                                final boolean showInteroperables,
                                @NotNull final Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliasMap) {
        // Runs first, so a product id mapped to a null or empty version set fails with
        // INVALID_INPUT before any product is touched.
        validateInputMapContainsNoEmptyVersionSets(productIdReleaseVersionMap);

        // The multiset holds the same Product references as productBundles, so the release changes
        // below also alter the caller's objects; only membership is copied.
        ConcurrentHashMultiset<Product> result = ConcurrentHashMultiset.create(productBundles);

        // Example: with version map keys {1} and products with ids 1 and 2, only product 1
        // remains. Because of this step and the validation above, productVersions below is
        // non-null for every remaining product.
        result.removeIf(product -> !productIdReleaseVersionMap.containsKey(product.getProductId()));
        for (Product product : result) {
            Set<VMwareProductVersion> productVersions = productIdReleaseVersionMap.get(product.getProductId());
            // May be null when the product id has no alias entry; it is passed to the helper
            // unchanged.
            Set<CompatibilityVersionAlias> aliasesForProduct = productIdToVersionAliasMap.get(product.getProductId());

            Set<Release> aliasedReleases = new HashSet<>();
            // Products with a null release list are left as they are and are skipped again in the
            // second pass.
            if (product.getReleases() != null) {
                Set<Release> filteredReleases = product.getReleases().stream()
                        .filter(release -> {
                            // Stamped onto every release, including those the filter then drops,
                            // before alias copies are built from it.
                            release.setProductId(product.getProductId());

                            // Alias copies are gathered for every release, whether or not the
                            // release itself passes the exact-match test; a null return adds
                            // nothing.
                            Set<Release> releaseObjectsWithAliasedVersions = vvsVersionAliasHelper
                                    .getNewAliasReleaseObjectsForPotentialAliases(release, productVersions, aliasesForProduct);
                            if (releaseObjectsWithAliasedVersions != null) {
                                aliasedReleases.addAll(releaseObjectsWithAliasedVersions);
                            }
                            // A release is kept only when at least one requested version satisfies
                            // isVersionExactMatch for it.
                            return productVersions
                                    .stream()
                                    .anyMatch(targetVersion -> vvsVersionAliasHelper.isVersionExactMatch(release, targetVersion));

                        }).collect(Collectors.toSet());
                // Collecting to a set merges releases that are equal to each other. Alias copies
                // are added afterwards, so they stay even when their source release was dropped.
                // The new list has no defined order.
                filteredReleases.addAll(aliasedReleases);
                product.setReleases(new ArrayList<>(filteredReleases));
            }
        }

        //filter upgrades and interops based on the mapped version values
        result.stream()
                .filter(product -> product.getReleases() != null)
                .flatMap(product -> product.getReleases().stream())
                .forEach(release -> {
                    // Unlike the first pass, upgrades and interops are aliased against the aliases
                    // and target versions of all requested products, not only the release's own
                    // product. Both sets are rebuilt for each release.
                    Set<CompatibilityVersionAlias> allAliases = productIdToVersionAliasMap.values()
                            .stream()
                            .flatMap(Collection::stream).collect(Collectors.toSet());
                    Set<VMwareProductVersion> allTargetVersions = productIdReleaseVersionMap.values()
                            .stream()
                            .flatMap(Collection::stream).collect(Collectors.toSet());

                    // With showUpgradables false, upgrades are set to null; with it true, a null
                    // or empty upgrade collection is left unchanged.
                    if (!showUpgradables && release != null) {
                        release.setUpgrades(null);
                    } else if (showUpgradables && release != null
                            && release.getUpgrades() != null && !release.getUpgrades().isEmpty()) {
                        log.debug("Aliasing any potential upgrade releases for releaseId {}", release.getReleaseId());
                        Set<Release> aliasedUpgradeReleasesToBeAdded = new HashSet<>();
                        release.getUpgrades().forEach(upgrade -> {
                            aliasedUpgradeReleasesToBeAdded.addAll(vvsVersionAliasHelper
                                    .getNewAliasReleaseObjectsForPotentialAliases(upgrade, allTargetVersions, allAliases));
                        });

                        // Alias copies are appended only after the forEach ends, because adding
                        // inside it would modify the collection being traversed.
                        release.getUpgrades().addAll(aliasedUpgradeReleasesToBeAdded);
                    }
                    // Interops follow the same rules as upgrades, driven by showInteroperables.
                    if (!showInteroperables && release != null) {
                        release.setInterops(null);
                    } else if (showInteroperables && release != null
                            && release.getInterops() != null && !release.getInterops().isEmpty()) {
                        log.debug("Aliasing any potential interop releases for releaseId {}", release.getReleaseId());
                        Set<Release> aliasedInteropReleasesToBeAdded = new HashSet<>();
                        release.getInterops().forEach(interop -> {
                            aliasedInteropReleasesToBeAdded.addAll(vvsVersionAliasHelper
                                    .getNewAliasReleaseObjectsForPotentialAliases(interop, allTargetVersions, allAliases));
                        });

                        release.getInterops().addAll(aliasedInteropReleasesToBeAdded);
                    }
                });

        // Copying into a HashSet merges products that are equal, and Product equality ignores the
        // release list.
        return new HashSet<>(result);
    }

    /**
     * Throws on the first null or empty version set found; because of findAny, which productId
     * gets logged is not fixed when several sets are empty.
     */
    private void validateInputMapContainsNoEmptyVersionSets(final Map<Integer, Set<VMwareProductVersion>> productIdReleaseVersionMap) {
        log.debug("Validating that all product types are passed in with at least one release version for filtering.");
        Optional<Map.Entry<Integer, Set<VMwareProductVersion>>> emptyVersionSet
                = productIdReleaseVersionMap.entrySet()
                .stream()
                .filter(entry -> entry.getValue() == null || entry.getValue().isEmpty())
                .findAny();

        if (emptyVersionSet.isPresent()) {
            Integer productId = emptyVersionSet.get().getKey();
            log.error("No target release versions were passed for productId {}", productId);
            throw new VvsException(VvsErrorCode.INVALID_INPUT);
        }
    }

}
