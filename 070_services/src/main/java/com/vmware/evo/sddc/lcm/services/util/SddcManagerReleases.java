/*
 * Gathers SDDC Manager release entries from two manifest sources: the BOM of every VCF release,
 * and the separate SDDC Manager release list named Express here. The optional minimum version
 * keeps only entries strictly greater than it, and a null or empty minimum keeps everything.
 * fetchSddcManagerFromVcfRelease builds one entry per VCF release, and the fetch methods
 * concatenate VCF entries before Express entries. Only the minimum-version overload of
 * fetchSddcManagersFromAllReleases sorts its result.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
public class SddcManagerReleases {
    /**
     * Set only by the autowired constructor; the Lombok no-args constructor leaves all three
     * fields null, and the fetch methods then fail on lcmManifestService.
     */
    LcmManifestService lcmManifestService;
    BundleService bundleService;
    FeatureRepository featureRepository;

    @Autowired
    public SddcManagerReleases(LcmManifestService lcmManifestService, BundleService bundleService,
            FeatureRepository featureRepository) {
        this.lcmManifestService = lcmManifestService;
        this.bundleService = bundleService;
        this.featureRepository = featureRepository;
    }

    /**
     * minSddcVersion must be non-null because toString is called on it. Collecting into a set
     * merges versions that occur in both sources.
     */
    public Set<VMwareProductVersion> fetchSddcManagerVmwProductVersionsFromAllReleases(
            VMwareProductVersion minSddcVersion) {
        List<SddcManagerRelease> allSddcManagers = fetchSddcManagersFromAllReleases(minSddcVersion.toString());
        return allSddcManagers
                .stream()
                .map(sddcManager -> new VMwareProductVersion(sddcManager.getVersion()))
                .collect(Collectors.toSet());
    }

    /**
     * No version filter and no sorting: VCF-derived entries come first, then Express entries, in
     * source order.
     */
    public List<SddcManagerRelease> fetchSddcManagersFromAllReleases() {
        List<SddcManagerRelease> sddcManagersFromVcfRelease = fetchSddcManagersFromVcfReleases();
        List<SddcManagerRelease> sddcManagersFromExpressRelease = fetchSddcManagersFromExpressReleases();
        return Stream.concat(sddcManagersFromVcfRelease.stream(), sddcManagersFromExpressRelease.stream())
                .collect(Collectors.toList());
    }

    public List<SddcManagerRelease> fetchSddcManagersFromAllReleases(String minSddcMVersion) {
        List<SddcManagerRelease> sddcManagersFromVcfRelease = fetchSddcManagersFromVcfReleases(minSddcMVersion);
        List<SddcManagerRelease> sddcManagersFromExpressRelease = fetchSddcManagersFromExpressReleases(
                minSddcMVersion);
        // Orders the combined list by SddcManagerRelease's natural ordering.
        return Stream.concat(sddcManagersFromVcfRelease.stream(), sddcManagersFromExpressRelease.stream()).sorted()
                .collect(Collectors.toList());
    }

    public List<SddcManagerRelease> fetchSddcManagersFromExpressReleases() {
        return lcmManifestService.getSddcManagerReleases()
                .stream()
                .collect(Collectors.toList());
    }

    public List<SddcManagerRelease> fetchSddcManagersFromExpressReleases(String minimumApplicableTargetSddcManagerVersion) {
        return lcmManifestService.getSddcManagerReleases()
                .stream()
                .filter(sddcManagerRelease -> {
                    // An empty or null minimum disables filtering, matching the VCF-release path.
                    if (StringUtils.isEmpty(minimumApplicableTargetSddcManagerVersion)) {
                        return true;
                    }
                    VMwareProductVersion sddMVersionInExpressRelease = new VMwareProductVersion(
                            sddcManagerRelease.getVersion());
                    VMwareProductVersion minimumApplicableTargetSddcM = new VMwareProductVersion(
                            minimumApplicableTargetSddcManagerVersion);
                    return sddMVersionInExpressRelease.compareTo(minimumApplicableTargetSddcM) > 0;
                })
                .collect(Collectors.toList());
    }

    public List<SddcManagerRelease> fetchSddcManagersFromVcfReleases() {
        // Passing null means no version filter.
        return fetchSddcManagersFromVcfReleases(null);
    }

    /**
     * Fetch the list of all VCF releases, for each VCF release, get the applicable SDDC Manager.
     *
     * @param minSddcMVersion only SDDC Managers above this version are returned; null or empty for all
     * @return List of the SDDC Manager releases from all VCF releases
     */
    public List<SddcManagerRelease> fetchSddcManagersFromVcfReleases(String minSddcMVersion) {
        Collection<Release> vcfReleases = lcmManifestService.getVcfReleases();

        List<SddcManagerRelease> sddcManagerReleaseDetails = new ArrayList<>();
        for (Release vcfRelease : vcfReleases) {
            Optional<SddcManagerRelease> releaseDetailOptional
                    = fetchSddcManagerFromVcfRelease(vcfRelease, minSddcMVersion);
            // VCF releases without a qualifying SDDC Manager add nothing, so the list can be
            // shorter than the release collection.
            releaseDetailOptional.ifPresent(sddcManagerReleaseDetails::add);
        }

        return sddcManagerReleaseDetails;
    }

    /**
     * Gets the first SDDC Manager Release from a VCF Release.
     *
     * @param vcfRelease The VCF release from which the SDDC manager release needs to be fetched
     * @param minimumApplicableTargetSddcManagerVersion only SDDC Managers above this version are considered;
     *        null or empty for all
     * @return the SDDC Manager release from a VCF Release Manifest, if found
     */
    public Optional<SddcManagerRelease> fetchSddcManagerFromVcfRelease(
            Release vcfRelease, String minimumApplicableTargetSddcManagerVersion) {

        Collection<ProductVersion> vcfReleaseBom = vcfRelease.getBom();
        // A release with a null BOM yields an empty Optional.
        if (vcfReleaseBom != null) {
            // fetch the relevant SDDC Manager version from VCF Release Manifest
            ProductVersion sddcManager
                    = vcfRelease.getBom()
                    .stream()
                    .filter(productVersion -> productVersion.getName().equals(ResourceType.SDDC_MANAGER_VCF.name()))
                    .filter(productVersion -> {
                        // The same empty-means-all rule as the Express filter, applied per BOM
                        // entry.
                        if (StringUtils.isEmpty(minimumApplicableTargetSddcManagerVersion)) {
                            return true;
                        }
                        VMwareProductVersion sddcVersionInRelease = new VMwareProductVersion(productVersion.getVersion());
                        VMwareProductVersion minimumApplicableTargetSddcM = new VMwareProductVersion(minimumApplicableTargetSddcManagerVersion);
                        // The same strict comparison as the Express filter. If several SDDC
                        // Manager entries exist, findFirst picks the first one above the minimum
                        // in BOM order.
                        return sddcVersionInRelease.compareTo(minimumApplicableTargetSddcM) > 0;
                    })
                    .findFirst()
                    .orElse(null);

            if (sddcManager != null) {
                SddcManagerRelease sddcManagerReleaseDetail = new SddcManagerRelease();
                sddcManagerReleaseDetail.setVersion(sddcManager.getVersion());
                // The BOM entry's additional metadata becomes the description, while the release
                // date comes from the VCF release rather than the BOM entry.
                sddcManagerReleaseDetail.setDescription(sddcManager.getAdditionalMetadata());
                sddcManagerReleaseDetail.setReleaseDate(vcfRelease.getReleaseDate());
                List<PatchBundle> sddcManagerPatchBundles = new ArrayList<>();
                // Use the first patch bundle that contains the SDDC Manager
                if (vcfRelease.getPatchBundles() != null && !vcfRelease.getPatchBundles().isEmpty()) {
                    // Patch bundle element lists hold type names, so membership is tested against
                    // the SDDC_MANAGER_VCF name string.
                    for (PatchBundle patchBundle : vcfRelease.getPatchBundles()) {
                        if (!patchBundle.getBundleElements().contains(ResourceType.SDDC_MANAGER_VCF.name())) {
                            continue;
                        }

                        try {
                            // The break after the first match means at most one patch bundle is
                            // collected.
                            sddcManagerPatchBundles.add(patchBundle);
                            // Finds first sddc manager patch bundle only.
                            break;
                        } catch (LcmException lex) {
                            if (lex.getError().getErrorCode() == LcmErrorCode.BUNDLE_NOT_FOUND) {
                                log.debug("Bundle {} not found", patchBundle.getBundleId());
                            }
                        }
                    }

                    // Set bundle id and cumulative from vcf version from the found bundle
                    for (PatchBundle sddcManagerPatchBundle : sddcManagerPatchBundles) {
                        // Copies the bundle id and cumulative-from version from the single
                        // collected bundle. When no patch bundle matched, both stay unset on the
                        // returned entry.
                        sddcManagerReleaseDetail.setBundleId(sddcManagerPatchBundle.getBundleId());
                        sddcManagerReleaseDetail.setCumulativeFromVcfVersion(
                                sddcManagerPatchBundle.getCumulativeFromVcfVersion());
                    }

                }

                return Optional.of(sddcManagerReleaseDetail);
            }
        }
        return Optional.empty();
    }
}
