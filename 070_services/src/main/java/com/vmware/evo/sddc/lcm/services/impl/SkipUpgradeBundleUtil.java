/*
 * Works out which bundles an upgrade needs, and builds placeholder bundles when stored records are
 * missing. getEvoBundlesForSkipUpgrade reads the VCF releases from the LCM manifest and walks
 * backward from the target release to the source. At each step it follows a patch bundle's
 * cumulative-from version and loads the bundle through bundleClient. With the config-drift skip
 * feature off, it makes a second walk that collects drift bundles. getSddcManagerBundleForUpgrades
 * compares the installed SDDC Manager version with the target and resolves the target bundle id
 * through getTargetSddcManagerBundleId; when no stored bundle exists it falls back to
 * createMissingEvorackBundle. Both placeholder builders share one description helper that accepts
 * five software types.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.util.SddcManagerReleases;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SkipUpgradeBundleUtil {
    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private LcmManifestService lcmManifestService;

    /**
     * Read at several points in getEvoBundlesForSkipUpgrade. When it is enabled, unknown bundle
     * ids are skipped, a release with no non-drift bundle yields an empty result instead of an
     * exception, and the drift-bundle walk is not run.
     */
    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    @Autowired
    private SddcManagerReleases sddcManagerReleaseUtil;

    @Autowired
    private UpgradeSequencerService upgradeSequencerService;

    @Autowired
    private ProductVersionCatalogClient productVersionCatalogClient;

    /**
     * Gets the EVORACK bundles required to upgrade from source ('From') VCF version to target ('To') VCF version
     * @param sourceVcfVersion of domain
     * @param targetVcfVersion for upgrade
     * @return list of bundles
     */
    public Collection<Bundle> getEvoBundlesForSkipUpgrade(VMwareProductVersion sourceVcfVersion, VMwareProductVersion targetVcfVersion) throws LcmException {
        log.debug("Get required EVORACK type bundles for skip upgrade from {} to {}", sourceVcfVersion, targetVcfVersion);

        // An equal or newer source needs no bundles, so the result is empty rather than an error.
        if (sourceVcfVersion.compareTo(targetVcfVersion) >= 0) {
            log.warn("Source VCF version {} >= target VCF version {}", sourceVcfVersion, targetVcfVersion);
            return Collections.emptyList();
        }
        //Check for particular target release to avoid looping over before checking target release is present
        Release targetVcfRelease = lcmManifestService.getVcfRelease(targetVcfVersion.toString());
        // An unknown target release yields an empty, mutable list; the later early exits also
        // return a new empty list.
        if (targetVcfRelease == null) {
            return new ArrayList<>();
        }
        Map<VMwareProductVersion, List<PatchBundle>> releaseBundles = new HashMap<>();
        Collection<Release> vcfReleases = lcmManifestService.getVcfReleases();
        // Ascending list of every manifest release version, not only those in range; the drift
        // walk uses it to step to the release just below one that has no drift bundle.
        List<VMwareProductVersion> vcfVersions = vcfReleases.stream().map(release -> new VMwareProductVersion(release.getVersion())).collect(Collectors.toList());
        Collections.sort(vcfVersions);
        for (Release vcfRelease : vcfReleases) {
            VMwareProductVersion releaseVersion = new VMwareProductVersion(vcfRelease.getVersion());
            // Keeps only releases after the source, up to and including the target. For example,
            // source 4.0 and target 4.2 keep 4.1 and 4.2 but not 4.0. A release with no patch
            // bundles gets no map entry, which later reads as missing.
            if (releaseVersion.compareTo(sourceVcfVersion) > 0 && releaseVersion.compareTo(targetVcfVersion) <= 0) {
                Collection<PatchBundle> patchBundles = vcfRelease.getPatchBundles();
                if (CollectionUtils.isNotEmpty(patchBundles)) {
                    // Only EVORACK entries are kept, so a release whose patch bundles are all of
                    // other types maps to an empty list.
                    releaseBundles.put(releaseVersion, patchBundles.stream().filter(bundle -> BundleType.EVORACK.name().equals(bundle.getBundleType())).collect(Collectors.toList()));
                }
            }
        }
        List<Bundle> bundlesForSkipUpgrade = new ArrayList<>();
        VMwareProductVersion requiredBundlesForVersion = targetVcfVersion;
        // Walks backward. Each non-drift bundle names the version it upgrades from, and the walk
        // resumes there, so one cumulative bundle can cover several releases. For example, with
        // target 4.2, source 4.0 and a bundle cumulative from 4.0, the walk ends after one step
        // with one bundle. The map lookup needs an exact version, so a cumulative-from version
        // above the source that is not a kept release ends the call with an empty list.
        while (requiredBundlesForVersion.compareTo(sourceVcfVersion) > 0) {
            List<PatchBundle> patchBundles = releaseBundles.get(requiredBundlesForVersion);
            if (CollectionUtils.isEmpty(patchBundles)) {
                log.warn("Required EVORACK type bundles not found for VCF release {}", requiredBundlesForVersion);
                return new ArrayList<>();
            }
            // If a release lists several non-drift bundles, each one is added, and the last one's
            // cumulative-from version sets the next step.
            boolean nonDriftFound = false;
            for (PatchBundle patchBundle : patchBundles) {
                Bundle bundle = bundleClient.getBundle(patchBundle.getBundleId());
                // A bundle id missing from the database is tolerated only when the feature is on;
                // otherwise the whole result is empty.
                if (bundle == null) {
                    if (skipConfigDriftBundleFeature.isEnabled()) {
                        log.warn("EVORACK type bundle {} of VCF version {} is not found. Ignoring the missing bundle and looking further to find a SDDC Manager bundle.", patchBundle.getBundleId(), requiredBundlesForVersion);
                        continue;
                    }
                    log.warn("EVORACK type bundle {} of VCF version {} is not found", patchBundle.getBundleId(), requiredBundlesForVersion);
                    return new ArrayList<>();
                }
                if (!bundle.isDriftBundle()) {
                    bundlesForSkipUpgrade.add(bundle);
                    requiredBundlesForVersion = new VMwareProductVersion(patchBundle.getCumulativeFromVcfVersion());
                    nonDriftFound = true;
                }
            }
            // A release holding only drift or missing bundles gives an empty result with the
            // feature on; with it off, the manifest is treated as malformed and LcmException is
            // thrown.
            if (!nonDriftFound) {
                if (skipConfigDriftBundleFeature.isEnabled()) {
                    return new ArrayList<>();
                }
                // A release with only CONFIG DRIFT patch bundles means an invalid LCM manifest
                throw new LcmException(LcmErrorCode.MALFORMED_LCM_MANIFEST_ONLY_DRIFT_PATCHBUNDLE.withArgs(requiredBundlesForVersion.toString()));
            }
        }

        // Second pass, run only with the feature off: drift bundles from the target down to the
        // source are appended to the same list.
        if (!skipConfigDriftBundleFeature.isEnabled()) {
            requiredBundlesForVersion = targetVcfVersion;
            while (requiredBundlesForVersion.compareTo(sourceVcfVersion) > 0) {
                List<PatchBundle> patchBundles = releaseBundles.get(requiredBundlesForVersion);
                if (CollectionUtils.isEmpty(patchBundles)) {
                    log.warn("Required EVORACK type bundles not found for VCF release {}", requiredBundlesForVersion);
                    return new ArrayList<>();
                }
                boolean driftBundleExists = false;
                for (PatchBundle patchBundle : patchBundles) {
                    Bundle bundle = bundleClient.getBundle(patchBundle.getBundleId());
                    if (bundle == null) {
                        log.warn("EVORACK type bundle {} of VCF version {} is not found", patchBundle.getBundleId(), requiredBundlesForVersion);
                        return new ArrayList<>();
                    }
                    // A drift bundle moves the walk to its cumulative-from version, as in the
                    // first pass.
                    if (bundle.isDriftBundle()) {
                        driftBundleExists = true;
                        bundlesForSkipUpgrade.add(bundle);
                        requiredBundlesForVersion = new VMwareProductVersion(patchBundle.getCumulativeFromVcfVersion());
                    }
                }
                // Without a drift bundle, the walk steps to the next lower manifest release, for
                // example from 4.2 to 4.1. If the version is the lowest one or is absent from the
                // list (index 0 or -1), the walk stops.
                if (!driftBundleExists) {
                    int idx = vcfVersions.indexOf(requiredBundlesForVersion);
                    if (idx > 0) {
                        requiredBundlesForVersion = vcfVersions.get(idx - 1);
                    } else {
                        break;
                    }
                }
            }
        }
        // Both passes append from the target downward, so the comparator reorders the list into
        // the sequence in which the bundles are applied.
        Collections.sort(bundlesForSkipUpgrade, upgradeSequencerService.getUpgradeSequenceComparator());

        log.debug("Found {} required EVORACK type bundles {} for skip upgrade from {} to {}",
                bundlesForSkipUpgrade.size(),
                bundlesForSkipUpgrade.stream().map(Bundle::getBundleId).collect(Collectors.toList()),
                sourceVcfVersion, targetVcfVersion);
        return bundlesForSkipUpgrade;
    }

    /**
     * Builds placeholder bundles for ids that the database lacks, copying id, type, product
     * version, and one element's version and type from the matching dependency.
     */
    public List<Bundle> createMissingVmwBundles(Collection<BundleDependency> bundleDependencies, List<String> missingBundleIds) {
        List<Bundle> missingBundles = new ArrayList<>();
        // Collectors.toMap throws IllegalStateException when two dependencies share a bundle id.
        Map<String, BundleDependency> bundleIdToBundleDependencyMap = bundleDependencies.stream().collect(Collectors.toMap(BundleDependency::getBundleId, bundle -> bundle));
        for (String missingBundle : missingBundleIds) {
            // Precondition: each missing id has a dependency entry, since the looked-up value is
            // used directly below.
            BundleDependency bundleDependency = bundleIdToBundleDependencyMap.get(missingBundle);
            // Type strings go through valueOf, so a name outside BundleType or BundleSoftwareType
            // throws IllegalArgumentException. The element's previous version is a fixed marker
            // string, and the description helper throws LcmException for types it does not list.
            Bundle bundle = Bundle
                    .builder()
                    .bundleId(bundleDependency.getBundleId())
                    .bundleType(BundleType.valueOf(bundleDependency.getBundleType()))
                    .productVersion(bundleDependency.getProductVersion())
                    .bundleElements(Collections.singletonList(BundleElement
                            .builder()
                            .bundleElementVersion(bundleDependency.getBundleElementVersion())
                            .bundleSoftwareType(BundleSoftwareType.valueOf(bundleDependency.getBundleElementType()))
                            .bundleElementPreviousVersion("MISSING_BUNDLE_ELEMENT_PREVIOUS_VERSION")
                            .description(getBundleElementDescriptionForMissingBundle(BundleSoftwareType
                                    .valueOf(bundleDependency.getBundleElementType())))
                            .build()))
                    .build();
            missingBundles.add(bundle);
        }
        return missingBundles;
    }

    /**
     * Returns zero or one bundle: empty for a null target or when the installed SDDC Manager is
     * already at or above the target; otherwise the stored bundle, or a synthesized EVORACK
     * placeholder when none is stored.
     */
    public Collection<Bundle> getSddcManagerBundleForUpgrades(VMwareProductVersion targetSddcManagerVersion) {
        // The installed version is read from inventory before the null check, so inventory is
        // queried even for a null target.
        VMwareProductVersion sourceSddcManagerVersion = new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion());

        if (targetSddcManagerVersion == null) {
            return List.of();
        }
        if (sourceSddcManagerVersion.compareTo(targetSddcManagerVersion) >= 0) {
            log.info("The current SDDC-Manager version {} is already higher than the target SDDC-Manager version {}. " +
                            "Skipping bundle availability calculations",
                    sourceSddcManagerVersion, targetSddcManagerVersion);
            return List.of();
        }
        // With no id from either the manifest or the catalog, the target cannot be offered, so
        // this case throws instead of returning an empty list.
        Optional<String> targetSddcMangerBundleId = getTargetSddcManagerBundleId(targetSddcManagerVersion);
        if (targetSddcMangerBundleId.isEmpty()) {
            String errMessage = String.format("Not able to find the selected SDDC-Manager bundle " +
                    "corresponding to version %s " +
                    "neither in the LCM manifest nor in the database", targetSddcManagerVersion);
            log.error(errMessage);
            throw new LcmException(LcmErrorCode.BUNDLE_MISSING_SDDC_MANAGER_ELEMENT.withArgs(targetSddcManagerVersion), errMessage, new Object[0]);
        }
        // When only the manifest or the catalog knows the id, the placeholder takes the version
        // without build as its product version and the full version as its element version.
        Bundle bundle = bundleClient.getBundle(targetSddcMangerBundleId.get());
        if (bundle == null) {
            // if image is present and the corresponding bundle is not then create missing bundle
            return List.of(createMissingEvorackBundle(targetSddcMangerBundleId.get(), targetSddcManagerVersion.getVersionWithoutBuild(), targetSddcManagerVersion.get()));
        } else {
            return List.of(bundle);
        }
    }

    /**
     * Searches the manifest's SDDC Manager releases first and takes the first whose version
     * compares equal to the target. Only when none matches does it ask the product version catalog
     * for a PATCH-type SDDC_MANAGER_VCF entry, using the target's string form.
     */
    public Optional<String> getTargetSddcManagerBundleId(VMwareProductVersion targetSddcManagerVersion) {
        String bundleId = null;
        List<SddcManagerRelease> sddcManagerReleases = sddcManagerReleaseUtil.fetchSddcManagersFromAllReleases();
        for (SddcManagerRelease sddcManagerRelease : sddcManagerReleases) {
            VMwareProductVersion sddcManagerReleaseVersion = new VMwareProductVersion(sddcManagerRelease.getVersion());
            if (sddcManagerReleaseVersion.compareTo(targetSddcManagerVersion) == 0) {
                bundleId = sddcManagerRelease.getBundleId();
                break;
            }
        }
        if (bundleId == null) {
            Optional<BundleInfo> bundleInfo = productVersionCatalogClient.getBundleInfoForProductTypeAndVersionAndPatchType(BundleSoftwareType.SDDC_MANAGER_VCF, targetSddcManagerVersion.toString(), ImageType.PATCH.name());
            if (!bundleInfo.isPresent()) {
                return Optional.empty();
            }
            bundleId = bundleInfo.get().getId();
        }
        return Optional.of(bundleId);
    }

    /**
     * Placeholder for an SDDC Manager bundle that is known by id but not stored. Its single
     * element has type SDDC_MANAGER_VCF and the same marker previous version as
     * createMissingVmwBundles.
     */
    public Bundle createMissingEvorackBundle(String missingBundleId, String productVersion, String bundleElementVersion) {
        return Bundle
                .builder()
                .bundleId(missingBundleId)
                .bundleType(BundleType.EVORACK)
                .productVersion(productVersion)
                .bundleElements(Collections.singletonList(BundleElement
                        .builder()
                        .bundleSoftwareType(BundleSoftwareType.SDDC_MANAGER_VCF)
                        .bundleElementVersion(bundleElementVersion)
                        .bundleElementPreviousVersion("MISSING_BUNDLE_ELEMENT_PREVIOUS_VERSION")
                        .description(getBundleElementDescriptionForMissingBundle(BundleSoftwareType.SDDC_MANAGER_VCF))
                        .build()))
                .build();
    }

    /**
     * Get a description message for a missing bundle element
     * @param productType software type of the element
     * @return description
     */
    private String getBundleElementDescriptionForMissingBundle(BundleSoftwareType productType) {
        // Covers five software types. Any other type raises LcmException with
        // BUNDLE_SOFTWARE_TYPE_INVALID, which aborts the placeholder build that called it.
        switch (productType) {
            case NSX_T_MANAGER:
                return "NSX_T_MANAGER Bundle";
            case VCENTER:
                return "VMware vCenter Server Bundle";
            case ESX_HOST:
                return "VMware ESXi Server Bundle";
            case SDDC_MANAGER_VCF:
                return "SDDC Manager Bundle";
            case HCX:
                return "HCX Manager Bundle";
            default:
                throw new LcmException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);
        }
    }
}
