/*
 * Adjusts a per-product map of upgrade bundle components so that each product given an explicit
 * target version ends on a bundle that reaches exactly that version. For each targeted type it
 * first searches patch bundles of releases newer than targetVcfVersion whose BOM lists that exact
 * version. If none is found, it falls back to an async patch bundle from the product version
 * catalog. Both steps fill one shared map from product type to the chosen BundleComponent.
 * updateTargetProductBundleComponents then swaps that component into the type's pair of sorted
 * sets, where the left set holds all components and the right set the required ones. Types with no
 * chosen component keep their sets unchanged.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.services.impl.LcmManifestServiceImpl.BundleComponent;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class CustomizeBundlesForTargetProductUtil {
    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private VcfReleaseUtil vcfReleaseUtil;

    @Autowired
    private LcmProductVersionCatalogService lcmProductVersionCatalogService;

    /**
     * Product types that are never resolved from release BOM patches. They can still get an entry
     * from the async catalog lookup, which does not check this set.
     */
    private static Set<BundleSoftwareType> ignoredSoftwareTypes = Sets.newHashSet(BundleSoftwareType.SDDC_MANAGER,BundleSoftwareType.SDDC_MANAGER_VCF);

    public Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> getVmwBundlesForTargetProductState(VMwareProductVersion targetVcfVersion,
                                                                                                                                    List<TargetProductVersion> targetProductVersions,
                                                                                                                                    Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponents,
                                                                                                                                    Collection<Release> vcfReleases) {

        if(targetProductVersions == null || targetProductVersions.isEmpty()) {
            log.info("No target product versions set.");
            return bundleComponents;
        }

        Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionsMap = getTargetProductVersionMap(targetProductVersions);
        log.info("Found customized target versions for {}", targetProductVersionsMap.keySet());

        Map<BundleSoftwareType, BundleComponent> bundleComponentsMap = new HashMap<>();
        // The order of these calls matters: updateAsyncPatch skips any type that updateBomPatch
        // already filled, so a patch from a release BOM wins over an async catalog bundle for the
        // same type.
        updateBomPatch(targetVcfVersion, targetProductVersionsMap, bundleComponentsMap, vcfReleases);
        updateAsyncPatch(targetVcfVersion, targetProductVersionsMap, bundleComponentsMap);
        // Use the returned map rather than the argument, because initializeBundleComponentsMap may
        // replace an empty input map with a new one.
        bundleComponents = updateTargetProductBundleComponents(targetProductVersionsMap, bundleComponentsMap, bundleComponents);
        return bundleComponents;

    }

    private void updateBomPatch(VMwareProductVersion targetVcfVersion, Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionsMap, Map<BundleSoftwareType, BundleComponent> bundleComponentsMap, Collection<Release> vcfReleases) {
        for (Release vcfRelease : vcfReleases) {
            VMwareProductVersion releaseVersion = new VMwareProductVersion(vcfRelease.getVersion());
            if (releaseVersion.compareTo(targetVcfVersion) <= 0) {
                continue;
            }

            Collection<PatchBundle> patchBundles = vcfRelease.getPatchBundles();
            Optional<Map<BundleSoftwareType, VMwareProductVersion>> releaseBom = vcfReleaseUtil.getBomVmwareProductVersionMap(vcfRelease);
            // A release contributes only when it has at least one patch bundle and vcfReleaseUtil
            // can build its BOM map.
            if (CollectionUtils.isNotEmpty(patchBundles) && releaseBom.isPresent()) {
                for (Map.Entry<BundleSoftwareType, VMwareProductVersion> targetProduct : targetProductVersionsMap.entrySet()) {
                    VMwareProductVersion targetProductVersion = targetProduct.getValue();

                    if(ignoredSoftwareTypes.contains(targetProduct.getKey())) {
                        log.info("Skip updating bom patches for the {} component type", targetProduct.getKey());
                        continue;
                    }

                    // A match needs the release BOM to list the product at exactly the requested
                    // version (compareTo returns zero); a BOM that lists a different version does
                    // not qualify.
                    VMwareProductVersion releaseProductVersion = releaseBom.get().get(targetProduct.getKey());
                    if (releaseProductVersion != null && releaseProductVersion.compareTo(targetProductVersion) == 0) {
                        // Takes the first patch bundle listing the product; one patch bundle may
                        // carry several products, but only this product's entry is put in the map.
                        Optional<PatchBundle> patch = patchBundles.stream().filter(b -> b.getBundleElements().contains(targetProduct.getKey().name())).findFirst();
                        patch.ifPresent(patchBundle -> {
                            Map<BundleSoftwareType, BundleComponent> patchComponents = new HashMap<>();
                            updateTargetProductBundleInMap(patchBundle, patchComponents, vcfRelease);
                            BundleComponent targetComponent = patchComponents.get(targetProduct.getKey());
                            if (targetComponent != null) {
                                // If a later release also matches, it overwrites this entry,
                                // unless the loop has already stopped because every targeted type
                                // is filled.
                                bundleComponentsMap.put(targetProduct.getKey(), targetComponent);
                            }
                        });
                    }
                }
            }
            // The early stop only compares counts. Ignored types never get an entry in this
            // method, so when one of them is targeted the counts cannot match and every release is
            // examined.
            if (targetProductVersionsMap.size() == bundleComponentsMap.size())
                break;
        }
    }

    private void updateAsyncPatch(VMwareProductVersion targetVcfVersion, Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionsMap, Map<BundleSoftwareType, BundleComponent> bundleComponentsMap) {
        for (Map.Entry<BundleSoftwareType, VMwareProductVersion> customProductVersion : targetProductVersionsMap.entrySet()) {
            // Types already resolved from a release BOM are not looked up again.
            if (bundleComponentsMap.containsKey(customProductVersion.getKey())) {
                continue;
            }
            Optional<BundleInfo> customPatchBundleInfo =
                lcmProductVersionCatalogService.getPatchBundleInfoFromProductVersionCatalogForProductTypeAndVersion(customProductVersion.getKey(), customProductVersion.getValue());
        if (customPatchBundleInfo.isPresent()) {
            log.info("Async patch bundle found matching custom target for {}", customProductVersion.getKey());
                // For an async bundle, sequenceNumber is fixed at 0, and fromVersion and
                // cumulativeFromVcfVersion are left null. The component is tagged with
                // targetVcfVersion, toVersion is the requested target version, and
                // bundleManifestExists reflects whether bundleClient already holds the bundle's
                // manifest.
                BundleComponent bundleComponent = BundleComponent.builder()
                        .bundleSoftwareType(customProductVersion.getKey())
                        .bundleId(customPatchBundleInfo.get().getId())
                        .sequenceNumber(0)
                        .vcfVersion(targetVcfVersion)
                        .fromVersion(null)
                        .toVersion(customProductVersion.getValue().get())
                        .cumulativeFromVcfVersion(null)
                        .bundleManifestExists(bundleClient.isBundleManifestPresent(customPatchBundleInfo.get().getId()))
                        .build();
                bundleComponentsMap.put(customProductVersion.getKey(), bundleComponent);
            }
        }
    }

    private Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> updateTargetProductBundleComponents(Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionsMap, Map<BundleSoftwareType, BundleComponent> bundleComponentsMap, Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponents) {

        // Types with no chosen component are skipped, so whatever the input map held for them
        // stays as it was.
        for (BundleSoftwareType bundleSoftwareType : targetProductVersionsMap.keySet()) {
            if (!bundleComponentsMap.containsKey(bundleSoftwareType)) {
                continue;
            }
            bundleComponents = initializeBundleComponentsMap(bundleSoftwareType, bundleComponents);
            SortedSet<BundleComponent> allR2RBundleComponents = bundleComponents.get(bundleSoftwareType).getLeft();
            SortedSet<BundleComponent> requiredR2RBundleComponents = bundleComponents.get(bundleSoftwareType).getRight();
            // Each set loses its first element under its own ordering before the chosen component
            // is added. For example, a set holding components A < B ends up holding B plus the
            // custom component. An empty set simply gains the custom component.
            popFirstElementOfBundleComponentSet(allR2RBundleComponents);
            popFirstElementOfBundleComponentSet(requiredR2RBundleComponents);
            BundleComponent latestBundleComponent = bundleComponentsMap.get(bundleSoftwareType);
            log.info("Adding custom bundle with ID : {} to the required list of bundle components.",
                    latestBundleComponent.getBundleId());
            allR2RBundleComponents.add(latestBundleComponent);
            requiredR2RBundleComponents.add(latestBundleComponent);
        }
        return bundleComponents;
    }

    private void updateTargetProductBundleInMap(PatchBundle patchBundle, Map<BundleSoftwareType, BundleComponent> bundleComponentsMap, Release vcfRelease) {

        // Calling get on the Optional assumes the release has a BOM map; updateBomPatch only calls
        // this method after checking releaseBom.isPresent().
        Map<BundleSoftwareType, VMwareProductVersion> releaseBom = vcfReleaseUtil.getBomVmwareProductVersionMap(vcfRelease).get();

        Bundle bundle = bundleClient.getBundle(patchBundle.getBundleId());
        // If bundleClient knows the bundle, components come from its stored elements, with real
        // from and to versions and bundleManifestExists set to true. Otherwise they are built from
        // the patch bundle's element names, with fromVersion null, toVersion taken from the
        // release BOM, and bundleManifestExists set to false.
        if (bundle != null) {
            for (BundleElement bundleElement : bundle.getBundleElements()) {
                log.info("Patch bundle data matching custom target for {} found from VCF release {}", bundleElement.getBundleSoftwareType(), vcfRelease.getVersion());
                bundleComponentsMap.put(
                        bundleElement.getBundleSoftwareType(),
                        BundleComponent
                                .builder()
                                .bundleSoftwareType(bundleElement.getBundleSoftwareType())
                                .bundleId(bundle.getBundleId())
                                .vcfVersion(new VMwareProductVersion(vcfRelease.getVersion()))
                                .fromVersion(bundleElement.getBundleElementPreviousVersion())
                                .toVersion(bundleElement.getBundleElementVersion())
                                .cumulativeFromVcfVersion(patchBundle.getCumulativeFromVcfVersion())
                                .bundleManifestExists(true)
                                .build());
            }
        } else {
            for (String bundleElement : patchBundle.getBundleElements()) {
                // Each element name must resolve through BundleSoftwareType.value and must also
                // appear in the release BOM, because its BOM version is unwrapped with get.
                BundleSoftwareType bundleSoftwareType = BundleSoftwareType.value(bundleElement);
                log.info("Patch bundle data matching custom target for {} found from VCF release {}", bundleSoftwareType, vcfRelease.getVersion());
                bundleComponentsMap.put(
                        bundleSoftwareType,
                        BundleComponent
                                .builder()
                                .bundleSoftwareType(bundleSoftwareType)
                                .bundleId(patchBundle.getBundleId())
                                .vcfVersion(new VMwareProductVersion(vcfRelease.getVersion()))
                                .fromVersion(null)
                                .toVersion(releaseBom.get(bundleSoftwareType).get())
                                .cumulativeFromVcfVersion(patchBundle.getCumulativeFromVcfVersion())
                                .bundleManifestExists(false)
                                .build());
            }
        }
    }

    private Map<BundleSoftwareType, VMwareProductVersion> getTargetProductVersionMap(List<TargetProductVersion> targetProductVersions) {
        // Collectors.toMap throws IllegalStateException when two entries resolve to the same
        // BundleSoftwareType, so each product type can be targeted only once.
        return targetProductVersions.stream().collect(Collectors.toMap(e -> BundleSoftwareType.value(e.getProductType()), e -> new VMwareProductVersion(e.getVersion())));
    }

    private Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> initializeBundleComponentsMap(BundleSoftwareType bundleSoftwareType, Map<BundleSoftwareType, Pair<SortedSet<BundleComponent>, SortedSet<BundleComponent>>> bundleComponents) {
        // An empty input is replaced by a new HashMap rather than written into, so the result must
        // be taken from the return value. A non-empty map is modified in place.
        if (bundleComponents.isEmpty()) {
            log.info("R2R bundle components map empty. Initializing it.");
            bundleComponents = new HashMap<>();
        }
        bundleComponents.computeIfAbsent(bundleSoftwareType, k -> Pair.of(new TreeSet<>(), new TreeSet<>()));
        return bundleComponents;
    }

    private void popFirstElementOfBundleComponentSet(SortedSet<BundleComponent> bundleComponentSet) {
        if (!bundleComponentSet.isEmpty()) {
            BundleComponent firstElement = bundleComponentSet.first();
            bundleComponentSet.remove(firstElement);
        }
    }

}
