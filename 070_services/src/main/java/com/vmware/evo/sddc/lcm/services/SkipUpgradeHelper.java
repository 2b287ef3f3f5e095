/*
 * Turns the VMware-software patch bundles of a span of VCF releases into ordered bundle
 * components, then picks out which of them a skip upgrade needs and what version aliases and
 * dependencies they carry. preprocessVMwareSoftwareBundles fills the caller's release map with
 * every release. For releases inside the inclusive source-to-target range, it hands their
 * VMware-software patch bundles to computeBundleComponents, which groups components by software
 * type and stamps each with a running sequence number. getRequiredBundleComponents walks one
 * software type's set to chain cumulative bundles back to the source, and getBaseVersionAndAliases
 * gathers the versions a required component may be applied over. The two maps are owned by the
 * caller and mutated in place, so one preprocessing pass feeds the later calls.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.services.impl.LcmManifestServiceImpl.BundleComponent;
import com.vmware.evo.sddc.lcm.services.impl.VcfReleaseUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helper class for skip-upgrade VMware software bundle
 * Fetch specific bundle and manifest information from SDDC 
 * Prepare bundle dependencies and aliases
 */
@Component
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SkipUpgradeHelper {

    /**
     * Initialized final field, so Lombok's all-args constructor and builder leave it out and take
     * only the two clients below.
     */
    private final Logger logger = LcmLogger.getLogger(SkipUpgradeHelper.class);

    /**
     * Resolves a patch bundle id to stored bundle data; outside Spring, both clients must be set
     * through the builder or constructor.
     */
    @Autowired
    private BundleClient bundleClient;

    /**
     * Supplies each release's BOM as a map from software type to version.
     */
    @Autowired
    private VcfReleaseUtil vcfReleaseUtil;

    /**
     * Preprocess VMware software bundles between
     * bundle upgrade range <fromVcfVersion(inclusive), toVcfVersion(inclusive)> (aka skip-upgrade)
     *
     * @param sourceVcfVersion
     * @param targetVcfVersion
     * @param vcfReleases
     * @param bundleComponentsMap To be updated: computed map of bundle components
     * @param releaseMap          To be updated: map of releases
     */
    public void preprocessVMwareSoftwareBundles(
        VMwareProductVersion sourceVcfVersion,
        VMwareProductVersion targetVcfVersion,
        Collection<Release> vcfReleases,
        Map<BundleSoftwareType, SortedSet<BundleComponent>> bundleComponentsMap,
        SortedMap<VMwareProductVersion, Release> releaseMap) {
        // The counter is threaded through each computeBundleComponents call, so sequence numbers
        // keep rising across releases in the iteration order of vcfReleases rather than restarting
        // per release.
        int sequenceNumber = 0;
        for (Release vcfRelease : vcfReleases) {
            VMwareProductVersion releaseVersion = new VMwareProductVersion(vcfRelease.getVersion());
            // Every release is recorded, even those outside the range, so getBaseVersionAndAliases
            // can later read the BOM of any release by its sorted position.
            releaseMap.put(releaseVersion, vcfRelease);
            // Both ends are inclusive: with source 4.1 and target 4.3, releases 4.1, 4.2 and 4.3
            // are processed, while 4.0 or 4.4 only land in releaseMap.
            if (releaseVersion.compareTo(sourceVcfVersion) >= 0 && releaseVersion.compareTo(targetVcfVersion) <= 0) {
                Collection<PatchBundle> patchBundles = vcfRelease.getPatchBundles();
                if (CollectionUtils.isNotEmpty(patchBundles)) {
                    // Only bundles whose type string equals the VMWARE_SOFTWARE constant's name
                    // are kept; a release with none still reaches computeBundleComponents with an
                    // empty list, which leaves the counter unchanged.
                    List<PatchBundle> vmwPatchBundles = patchBundles.stream()
                                                                        .filter(bundle -> BundleType.VMWARE_SOFTWARE.name()
                                                                                                                        .equals(
                                                                                                                            bundle
                                                                                                                                .getBundleType()))
                                                                        .collect(Collectors.toList());
                    sequenceNumber =
                        computeBundleComponents(sequenceNumber, vmwPatchBundles, bundleComponentsMap, vcfRelease);
                }
            }
        }
    }

    /**
     * Iterate through the list of vmware software data bundles.
     * For each bundle, get fetch data from SDDC, to prepare bundle component list.
     * Each bundle component contains info on a software-type, bundle versions
     *
     * @param sequenceNumber      where to start
     * @param vmwPatchBundles     list of vmware patch-bundles
     * @param bundleComponentsMap Map to be updated. Map of software-type to apply in order
     * @param vcfRelease          VCF release
     * @return Bundle component sequence number
     */
    public int computeBundleComponents(
        int sequenceNumber, List<PatchBundle> vmwPatchBundles,
        Map<BundleSoftwareType, SortedSet<BundleComponent>> bundleComponentsMap,
        Release vcfRelease) {
        // The BOM is fetched on every call, even with an empty list, and unwrapped with get(); it
        // is only consulted on the manifest-less path below.
        Map<BundleSoftwareType, VMwareProductVersion> releaseBom =
            vcfReleaseUtil.getBomVmwareProductVersionMap(vcfRelease).get();
        if (CollectionUtils.isNotEmpty(vmwPatchBundles)) {
            for (PatchBundle patchBundle : vmwPatchBundles) {
                // A null from the bundle store selects the branch that rebuilds components from
                // the patch bundle's element names and the release BOM.
                Bundle bundle = bundleClient.getBundle(patchBundle.getBundleId());
                // Handle data-bundles with or without manifests
                if (bundle != null) { // If bundle-data exists in vcf->bundle registers
                    // Manifest exists. Process it
                    for (BundleElement bundleElement : bundle.getBundleElements()) {
                        // Components are grouped per software type in a TreeSet, so their order
                        // comes from BundleComponent's ordering, and one that compares equal to an
                        // existing entry is not added, although it still consumes a sequence
                        // number.
                        SortedSet<BundleComponent> bundleComponents = bundleComponentsMap
                                                                          .computeIfAbsent(
                                                                              bundleElement.getBundleSoftwareType(),
                                                                              key -> new TreeSet<>());
                        // Post-increment gives this component the current number and advances it,
                        // so starting at 5 with three bundle elements the components get 5, 6 and
                        // 7, and 8 is carried on.
                        bundleComponents.add(BundleComponent.builder()
                                                            .bundleSoftwareType(bundleElement.getBundleSoftwareType())
                                                            .bundleId(bundle.getBundleId())
                                                            .sequenceNumber(sequenceNumber++)
                                                            .vcfVersion(new VMwareProductVersion(vcfRelease.getVersion()))
                                                            .fromVersion(bundleElement.getBundleElementPreviousVersion())
                                                            .toVersion(bundleElement.getBundleElementVersion())
                                                            .cumulativeFromVcfVersion(
                                                                patchBundle.getCumulativeFromVcfVersion())
                                                            .bundleManifestExists(true)
                                                            .build());
                    }
                } else { // If no data-bundle, process patchBundle elements
                    // Here each element is a software-type name; BundleSoftwareType.value maps it,
                    // and that type needs an entry in this release's BOM because the BOM version
                    // becomes toVersion while fromVersion stays null.
                    for (String bundleElement : patchBundle.getBundleElements()) {
                        // Manifest does NOT exist. Process it
                        BundleSoftwareType bundleSoftwareType = BundleSoftwareType.value(bundleElement);
                        SortedSet<BundleComponent> bundleComponents = bundleComponentsMap
                                                                          .computeIfAbsent(bundleSoftwareType,
                                                                              key -> new TreeSet<>());
                        bundleComponents.add(BundleComponent.builder()
                                                            .bundleSoftwareType(bundleSoftwareType)
                                                            .bundleId(patchBundle.getBundleId())
                                                            .sequenceNumber(sequenceNumber++)
                                                            .vcfVersion(new VMwareProductVersion(vcfRelease.getVersion()))
                                                            .fromVersion(null)
                                                            .toVersion(releaseBom.get(bundleSoftwareType).get())
                                                            .cumulativeFromVcfVersion(
                                                                patchBundle.getCumulativeFromVcfVersion())
                                                            .bundleManifestExists(false)
                                                            .build());
                    }
                }
            }
        }
        // Returned so the caller continues numbering from the next free value.
        return sequenceNumber;
    }

    /**
     * Computes the required interval of bundle-components for the upgrade
     * Traverse bundle components in reverse-chronological order
     *
     * @param bundleComponents
     * @param sourceVcfVersion
     * @return
     */
    public SortedSet<BundleComponent> getRequiredBundleComponents(
        SortedSet<BundleComponent> bundleComponents,
        VMwareProductVersion sourceVcfVersion) {
        SortedSet<BundleComponent> requiredBundleComponents = new TreeSet<>();
        Iterator<BundleComponent> iterator = bundleComponents.iterator();
        // The set must not be empty, since next() on an exhausted iterator throws
        // NoSuchElementException.
        BundleComponent bundleComponent = iterator.next();
        // Only the first component in iteration order decides whether anything is needed; if its
        // release is not newer than the source, the result is empty.
        if (bundleComponent.getVcfVersion()
                           .compareTo(sourceVcfVersion) > 0) {
            requiredBundleComponents.add(bundleComponent);
            String cumulativeFromVcfVersion = bundleComponent.getCumulativeFromVcfVersion();
            VMwareProductVersion vcfVersion = bundleComponent.getVcfVersion();
            // A later component is accepted only if its release differs from the last accepted
            // one, that one names a cumulative-from version, the component's release is no newer
            // than that version, and that version is still newer than the source, meaning the
            // chain does not yet reach the source.
            while (iterator.hasNext()) {
                bundleComponent = iterator.next();
                if (!vcfVersion.equals(bundleComponent.getVcfVersion())
                    && !StringUtils.isBlank(cumulativeFromVcfVersion)) {
                    if (bundleComponent.getVcfVersion()
                                       .compareTo(new VMwareProductVersion(cumulativeFromVcfVersion)) <= 0
                        && new VMwareProductVersion(cumulativeFromVcfVersion).compareTo(sourceVcfVersion) > 0) {
                        // Accepting a component moves the chain: its release and cumulative-from
                        // version become the reference for the remaining components.
                        vcfVersion = bundleComponent.getVcfVersion();
                        cumulativeFromVcfVersion = bundleComponent.getCumulativeFromVcfVersion();
                        requiredBundleComponents.add(bundleComponent);
                    }
                }
            }
        }
        // Worked example, iterating newest first as the method's description states, with source
        // 4.0: A (4.3, from 4.1) is taken; B (4.2, from blank) is skipped since 4.2 is newer than
        // 4.1; C (4.1, from 4.0) is taken; nothing after C qualifies because 4.0 is not newer than
        // the source, giving {A, C}.
        return requiredBundleComponents;
    }

    /**
     * Computes version aliases for a bundle-component with release-data
     *
     * @param requiredBundleComponent
     * @param releaseMap
     * @param bundleComponents
     * @param baseVersion
     * @return Pair of base version and bundle-version aliases
     */
    public Pair<String, Set<String>> getBaseVersionAndAliases(
        BundleComponent requiredBundleComponent,
        SortedMap<VMwareProductVersion, Release> releaseMap,
        SortedSet<BundleComponent> bundleComponents, String baseVersion) {
        Set<String> aliasVersions = new HashSet<>();

        // The cumulative-from version marks the oldest release whose versions can count as aliases
        // for this component.
        VMwareProductVersion fromRelease = new VMwareProductVersion(requiredBundleComponent.getCumulativeFromVcfVersion());
        // SortedMap keys come out in ascending order, so list positions follow release order and
        // the two indexOf results bound the span of releases.
        List<VMwareProductVersion> releaseList = new ArrayList<>(releaseMap.keySet());
        int fromReleaseIdx = releaseList.indexOf(fromRelease);

        VMwareProductVersion toRelease = requiredBundleComponent.getVcfVersion();
        int toReleaseIdx = releaseList.indexOf(toRelease);

        // If either release is absent from releaseMap, the BOM scan is skipped but the component
        // scan below still runs.
        if (fromReleaseIdx >= 0 && toReleaseIdx >= 0) {
            for (int i = fromReleaseIdx; i <= toReleaseIdx; i++) {
                // The component's own release is excluded: with releases 4.0, 4.1, 4.2 and 4.3,
                // cumulative-from 4.1 and release 4.3, only the BOMs of 4.1 and 4.2 are read.
                if (i < toReleaseIdx) {
                    ProductVersion productVersion = releaseMap.get(releaseList.get(i))
                                                              .getProductVersionFromReleaseBom(
                                                                  requiredBundleComponent.getBundleSoftwareType().name());
                    if (productVersion != null) {
                        // baseVersion must be non-null since equals is called on it; the base is
                        // never reported as its own alias, and the Set drops repeated versions.
                        if (!baseVersion.equals(productVersion.getVersion())) {
                            aliasVersions.add(productVersion.getVersion());
                        }
                    } else {
                        logger.warn(
                            "BOM version for bundle software type {} is not found in VCF release {}",
                            requiredBundleComponent.getBundleSoftwareType(),
                            releaseList.get(i));
                    }
                }
            }
        }
        for (BundleComponent bundleComponent : bundleComponents) {
            VMwareProductVersion componentVcfVersion =
                bundleComponent.getVcfVersion();
            // Earlier-numbered components from other bundles whose release lies in the same
            // inclusive range add their target versions, covering versions reached through bundles
            // rather than listed in a BOM.
            if (bundleComponent.getSequenceNumber() < requiredBundleComponent.getSequenceNumber()
                && !bundleComponent.getBundleId().equals(requiredBundleComponent.getBundleId())
                && StringUtils.isNotBlank(bundleComponent.getToVersion())
                && !baseVersion.equals(bundleComponent.getToVersion())
                && componentVcfVersion.compareTo(fromRelease) >= 0 && componentVcfVersion.compareTo(toRelease) <= 0) {
                aliasVersions.add(bundleComponent.getToVersion());
            }
        }

        return Pair.of(baseVersion, aliasVersions);
    }

    /**
     * Builds Bundle Dependency object from BundleComponent object
     *
     * @param bundleComponent
     * @return
     */
    public BundleDependency getBundleDependency(BundleComponent bundleComponent) {
        // productVersion carries the component's VCF release and bundleElementVersion its target
        // version, which for a manifest-less component came from the release BOM; bundleVersion is
        // left null.
        return BundleDependency.builder()
                               .bundleId(bundleComponent.getBundleId())
                               .productVersion(bundleComponent.getVcfVersion().toString())
                               .bundleType(BundleType.VMWARE_SOFTWARE.name())
                               .bundleVersion(null)
                               .bundleVendor("VMware")
                               .bundleElementType(bundleComponent.getBundleSoftwareType().name())
                               .bundleElementVersion(bundleComponent.getToVersion())
                               .build();
    }

}
