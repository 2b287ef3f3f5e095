/*
 * Decides how async patch (ApTool) bundles are treated in an Upgrades result, based on
 * per-resource compatibility data from UpgradeCompatibilityService. The usual order is
 * getApToolBundlesAndResources, then getApToolBundlesCompatibilities, then
 * moveIncompatibleBundlesToPending. Each bundle's status list and resource-id list must line up by
 * index: status i belongs to resource i. validateCompatibilityResourceInputData enforces equal
 * sizes before either list is walked. moveIncompatibleBundlesToPending changes the given Upgrades
 * in place. Other methods find the SDDC_MANAGER_VCF versions that would make rejected patches
 * compatible, and the lowest uploaded EVORACK bundle that delivers one of them.
 */
package com.vmware.evo.sddc.lcm.services;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareTypeVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityError;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityErrorType;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityValidationStatus;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibleProductVersionsStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.services.impl.BundleApToolExtractorService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
@Slf4j
public class AsyncPatchesUpgradeCompatibilityHelper {
    private final UpgradeCompatibilityService upgradeCompatibilityService;
    private final BundleService bundleService;
    private final BundleApToolExtractorService bundleApToolExtractorService;
    private final InventoryClient inventoryClient;

    /**
     * Only passes through the service's global switch; a false value is merely logged.
     */
    public boolean areAsyncPatchCompatibilityChecksEnabled() {
        boolean compatLibIsEnabled = upgradeCompatibilityService.getCompatibilityCheckStatus();
        if (!compatLibIsEnabled) {
            log.debug("Compatibility check disabled. Skipping async patch compatibility checks.");
        }
        return compatLibIsEnabled;
    }

    /**
     * Keeps EVORACK bundles with any element whose version is in the given set, sorts them
     * ascending by product version, and returns the first. Example: matching bundles at 5.2.1 and
     * 5.2.0 give 5.2.0. Returns null when nothing matches, including for an empty set.
     */
    public VMwareProductVersion getUploadedCompatibleSDDCProductVersions(
            final Set<VMwareProductVersion> compatibleSddcVersions) {
        final Collection<Bundle> allSddcBundles =
                bundleService.getBundlesByType(BundleType.EVORACK);
        final List<Bundle> uploadedCompatibleSddcBundles =
                allSddcBundles.stream().filter(bundle -> bundle.getBundleElements().stream()
                                .map(elem -> new VMwareProductVersion(elem.getBundleElementVersion()))
                                .anyMatch(compatibleSddcVersions::contains))
                        .sorted(Comparator.comparing(
                                (Bundle bundle) -> new VMwareProductVersion(bundle.getProductVersion())))
                        .collect(Collectors.toList());

        if (uploadedCompatibleSddcBundles.isEmpty()) {
            log.debug("No SDDC Manager bundle present that makes the async patch compatible.");
            return null;
        } else {
            log.debug("Minimum product version of SDDC Manager to make patches compatible {}",
                    uploadedCompatibleSddcBundles.get(0).getProductVersion());

            return new VMwareProductVersion(uploadedCompatibleSddcBundles.get(0).getProductVersion());
        }
    }

    public Set<VMwareProductVersion> getRequiredPatchCompatibleSddcVersions(
            final Set<Bundle> incompatiblePatchBundles) {

        // The set does not promise to keep the sort order, so domains go to the service as an
        // unordered set.
        final Set<String> domainIds = inventoryClient.getAllDomains().stream().map(Domain::getDomainId)
                .sorted().collect(Collectors.toSet());
        // Asks which SDDC_MANAGER_VCF versions are compatible with the versions of the given
        // bundles across every domain.
        final CompatibleProductVersionsStatus status =
                upgradeCompatibilityService.fetchCompatibleProductVersions(domainIds,
                        CompatibilityStatusHelper.getTypeToVersionSetMapFromBundles(incompatiblePatchBundles),
                        Collections.singleton(BundleSoftwareType.SDDC_MANAGER_VCF));

        // Never returns null: a non-empty map lacking the SDDC_MANAGER_VCF key also yields an
        // empty set, but without the warning below.
        if (MapUtils.isNotEmpty(status.getProductVersionsMap())) {
            log.debug("Required compatible SDDC Versions for async patches are {}",
                    status.getProductVersionsMap().getOrDefault(BundleSoftwareType.SDDC_MANAGER_VCF,
                            new HashSet<>()));

            return status.getProductVersionsMap().getOrDefault(BundleSoftwareType.SDDC_MANAGER_VCF,
                    new HashSet<>());
        } else {
            log.debug("No compatible SDDC Manager Versions found for bundles {} across all domains. ",
                    incompatiblePatchBundles.stream().map(Bundle::getBundleId).collect(Collectors.toList()));

            log.warn("Missing compatibility data {}. ", status.getErrors().toString());
            return new HashSet<>();
        }
    }

    public void moveIncompatibleBundlesToPending(
            final Map<Bundle, List<CompatibilityValidationStatus>> bundleCompatibilities,
            final Map<Bundle, List<String>> bundleResources,
            final Upgrades upgrades
    ) {
        // A size mismatch throws before any of this bundle's resources are touched, but bundles
        // handled earlier in the loop stay changed.
        for (final Bundle apBundle : bundleCompatibilities.keySet()) {
            final List<CompatibilityValidationStatus> bundleCompatibilityList =
                    bundleCompatibilities.get(apBundle);
            final List<String> resourceIds = bundleResources.get(apBundle);

            validateCompatibilityResourceInputData(bundleCompatibilityList, resourceIds);


            for (int i = 0; i < bundleCompatibilityList.size(); i++) {
                final CompatibilityValidationStatus bundleResourceCompatibility =
                        bundleCompatibilityList.get(i);
                final String resourceId = resourceIds.get(i);
                // Only incompatible resources are pruned; compatible ones keep the bundle
                // available for them.
                if (!bundleResourceCompatibility.isCompatible()) {
                    handlePatchIncompatibility(bundleResourceCompatibility.getErrors(), resourceId, upgrades,
                            apBundle);
                }
            }
        }
    }

    /*
     * Checks if a given async patch bundle is incompatible with any of the given resources
     * because of ONLY SDDC manager version. If an async patch is compatible with all
     * the provided resources then it returns false.
     */

    public boolean isPatchIncompatibleWithSddcOnly(
            final String bundleId,
            final List<CompatibilityValidationStatus> bundleCompatibilities,
            final List<String> resourceIds
    ) {
        validateCompatibilityResourceInputData(bundleCompatibilities, resourceIds);

        // Once one resource sets this, later resources cannot clear it.
        boolean isPatchIncompatibleWithOnlySddcMgr = false;
        for (int i = 0; i < bundleCompatibilities.size(); i++) {
            final CompatibilityValidationStatus bundleCompatibility =
                    bundleCompatibilities.get(i);
            final String resourceId = resourceIds.get(i);
            if (!bundleCompatibility.isCompatible()) {
                log.debug("Patch bundle {} found incompatible with resource {}",
                        bundleId, resourceId);
                // Errors of any other type are ignored in this decision.
                List<CompatibilityError> incompatibleErrors =
                        bundleCompatibility.getErrors().stream()
                                .filter(compatError -> CompatibilityErrorType.INCOMPATIBLE
                                        .equals(compatError.getErrorType()))
                                .collect(Collectors.toList());
                // allMatch is true on an empty stream, so a resource flagged incompatible with no
                // INCOMPATIBLE errors also counts as incompatible only with the manager.
                if (incompatibleErrors.stream()
                        .allMatch(this::isIncompatibleWithSddcOnly)) {
                    log.warn("Found only SDDC Manager incompatibility for resource {}.",
                            resourceId);
                    isPatchIncompatibleWithOnlySddcMgr = true;
                }
            }
        }
        return isPatchIncompatibleWithOnlySddcMgr;
    }

    private void validateCompatibilityResourceInputData(
            final List<CompatibilityValidationStatus> bundleResourceCompatibilities,
            final List<String> resourceIds
    ) {
        // Throws an LcmException with both counts, e.g. "only 2 compatibility statuses for 3
        // applicable resources".
        if (bundleResourceCompatibilities.size() != resourceIds.size()) {
            final String errMsg = String.format(
                    "There should be a compatibility validation "
                            + "for every resource that applies to the bundle. "
                            + "But there are only %d compatibility statuses "
                            + "for %d applicable resources.",
                    bundleResourceCompatibilities.size(), resourceIds.size());
            log.error(errMsg);
            throw new LcmException(LcmErrorCode.FAILED_TO_VALIDATE_PATCH_COMPATIBILITY.withArgs(errMsg));
        }
    }

    /**
     * Example: a single pair (SDDC_MANAGER_VCF, X) gives true; two pairs give false even if both
     * involve SDDC_MANAGER_VCF; null pairs give false.
     */
    private boolean isIncompatibleWithSddcOnly(CompatibilityError compatibilityError) {
        final Set<ImmutablePair<BundleSoftwareTypeVersion,
                BundleSoftwareTypeVersion>> incompatiblePairs =
                compatibilityError.getIncompatiblePairs();
        if (incompatiblePairs != null && incompatiblePairs.size() == 1) {
            final ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion> incompatiblePair =
                    incompatiblePairs.iterator().next();
            return (BundleSoftwareType.SDDC_MANAGER_VCF
                    .equals(incompatiblePair.getLeft().getBundleSoftwareType())
                    || BundleSoftwareType.SDDC_MANAGER_VCF
                    .equals(incompatiblePair.getRight().getBundleSoftwareType()));
        }
        return false;
    }

    public Map<Bundle, List<String>> getApToolBundlesAndResources(Upgrades upgrades) {
        // Keys of available upgrades are (bundle, software type) pairs. Each value is copied into
        // a new list, so later edits to Upgrades leave this map unchanged. If one bundle appears
        // under two software types, Collectors.toMap throws IllegalStateException on the duplicate
        // key.
        return upgrades.getAvailableUpgrades().entrySet().stream()
                        .filter(bundleMap -> bundleApToolExtractorService
                                .isApToolBundle(bundleMap.getKey().getLeft().getBundleId()))
                        .collect(Collectors.toMap(entry -> entry.getKey().getLeft(),
                                entry -> entry.getValue().stream().collect(Collectors.toList())));
    }

    public Map<Bundle, List<CompatibilityValidationStatus>> getApToolBundlesCompatibilities(
            Map<Bundle, List<String>> apToolBundlesAndResourceIds) {

        // Same keys as the input; each value lines up by index with that bundle's resource list.
        Map<Bundle, List<CompatibilityValidationStatus>> apToolBundlesAndCompatibilities =
                new HashMap<>();

        for (Map.Entry<Bundle, List<String>> apToolBundleAndResources :
                apToolBundlesAndResourceIds.entrySet()) {
            apToolBundlesAndCompatibilities.put(apToolBundleAndResources.getKey(),
                    getBundleCompatibility(apToolBundleAndResources.getKey(),
                            apToolBundleAndResources.getValue()));
        }

        return apToolBundlesAndCompatibilities;
    }

    public List<CompatibilityValidationStatus> getBundleCompatibility(final Bundle bundle,
                                                                      final List<String> resourceIds) {
        final List<CompatibilityValidationStatus> bundleCompatibilities = new ArrayList<>();
        // Resource ids are resolved as vCenter ids and results are appended in input order, which
        // keeps index alignment. A missing vCenter or an empty domain id aborts the whole list
        // with UPGRADE_SPEC_DOMAIN_NOT_FOUND.
        for (final String vcenterId : resourceIds) {
            final VCenter vc = inventoryClient.getVCenter(vcenterId);
            if (vc != null && !StringUtils.isEmpty(vc.getDomainId())) {
                final String domainId = vc.getDomainId();
                final CompatibilityValidationStatus bundleCompatibility =
                        upgradeCompatibilityService.fetchProductCompatibilities(domainId,
                                CompatibilityStatusHelper.getTypeToVersionMapFromBundle(bundle));
                bundleCompatibilities.add(bundleCompatibility);
            } else {
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_DOMAIN_NOT_FOUND.withArgs(vcenterId));
            }
        }
        return bundleCompatibilities;
    }

    private void handlePatchIncompatibility(
            final List<CompatibilityError> compatibilityErrors,
            final String resourceId,
            final Upgrades upgrades,
            final Bundle patchBundle
    ) {
        log.warn("This available async patch bundle {} has compatibility errors {}"
                        + " with resourceId {} BOM.", patchBundle.getBundleId(),
                compatibilityErrors, resourceId);
        // The key is rebuilt from the bundle and its first element's software type and must match
        // the key used in the available-upgrades map. If no entry exists or it is empty, the map
        // is left alone, but the bundle is still added to pending below.
        final Collection<String> applicableBundleResources =
                upgrades.getAvailableUpgrades().get(Pair.of(patchBundle,
                        patchBundle.getBundleElements().get(0).getBundleSoftwareType()));

        if (!CollectionUtils.isEmpty(applicableBundleResources)) {
            // Removes from the stored collection itself, so the map entry changes even before the
            // put below.
            applicableBundleResources.remove(resourceId);
            if (CollectionUtils.isEmpty(applicableBundleResources)) {
                log.debug("Bundle {} has no other applicable resources."
                                + " Removing it from available upgrades and moving it to pending.",
                        patchBundle.getBundleId());

                // Dropping the entry once its last resource is gone means the bundle is no longer
                // offered as an available upgrade.
                upgrades.getAvailableUpgrades().remove(Pair.of(patchBundle,
                        patchBundle.getBundleElements().get(0).getBundleSoftwareType()));
            } else {
                log.debug("Removing resource ID {} from applicable resources for bundle {}"
                                + " and moving it to pending.", resourceId,
                        patchBundle.getBundleId());

                upgrades.getAvailableUpgrades().put(Pair.of(patchBundle,
                                patchBundle.getBundleElements().get(0).getBundleSoftwareType()),
                        applicableBundleResources);
            }
        }
        // Runs for every incompatible resource, not only when the bundle's entry is removed.
        upgrades.addBundleToPendingList(patchBundle);
    }

    public Upgrades getUpgradesByBundleType(final List<Upgrades> upgradesList,
                                            final BundleType bundleType) {
        // Takes the first Upgrades of the requested type. When none exists, the fallback is a new
        // empty Upgrades that is not added to the given list.
        final Optional<Upgrades> upgrades = upgradesList.stream()
                .filter(u -> u.getType().equals(bundleType))
                .findFirst();
        return upgrades.orElseGet(() -> new Upgrades(bundleType, Maps.newHashMap()));
    }
}
