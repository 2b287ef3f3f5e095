package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClientHelper;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Util class that will be used to update computed target version and
 * isCustomizedBom in the release view.
 */
@Slf4j
@Component
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class DomainReleaseViewComputationUtil {

    private InventoryClient inventoryClient;
    private InventoryClientHelper inventoryClientHelper;
    private DomainTargetStateUtil domainTargetStateUtil;
    private LcmManifestService lcmManifestService;

    /**
     * Helper method to update the release view with target vcf version.
     *
     * @param domainId            domain id
     * @param domainReleaseView   Domain release view
     */
    public void updateReleaseViewWithComputedTargetVersion(String domainId,
                                                           DomainReleaseView domainReleaseView) {
        // Baseline is the target release BOM (or current versions when no target is set), raised
        // by any higher current or custom version per product type.
        Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionMap =
                domainTargetStateUtil.fetchProductVersions(domainReleaseView.getTargetVersion(),
                        domainReleaseView.getTargetProductVersions(), domainId);

        // The VCF version is derived from the merged per-product map, so custom patches can move
        // it past the requested target version.
        String targetVcfVersionForDomain = inventoryClientHelper.getVcfVersionForDomain(
                inventoryClient, domainId, null, targetProductVersionMap);

        // assign only if the calculated target vcf version of the domain is not lower than the user provided target version
        if (StringUtils.isNotBlank(domainReleaseView.getTargetVersion()) && StringUtils.isNotBlank(targetVcfVersionForDomain)
                && new VMwareProductVersion(domainReleaseView.getTargetVersion()).compareTo(new VMwareProductVersion(targetVcfVersionForDomain)) > 0) {
            log.debug("Skip assigning the target product version to avoid downgrading the release versions");
        } else {
            // Reached also when either version is blank, so a blank computed version can overwrite
            // the stored target.
            domainReleaseView.setTargetVersion(targetVcfVersionForDomain);
        }
        // Update release view with custom bom details
        updateReleaseViewWithCustomBomDetail(domainReleaseView, domainId);
        // Target product versions are kept only for a customized BOM; otherwise they are cleared
        // so the view carries just the release version.
        if (!domainReleaseView.getIsCustomizedBom()) {
            domainReleaseView.setTargetProductVersions(new ArrayList<>());
        }
    }

    /**
     * Helper method to update isCustomizedBom variable. This method will validate the BOM version
     * in target vcf version and customized BOM versions. If all the product versions are matching
     * it will mark isCustomizedBom false. If there are no corresponding matching product versions
     * it will be marked as isCustomizedBom true.
     *
     * @param releaseView release view
     * @param domainId    domain id
     */
    public void updateReleaseViewWithCustomBomDetail(DomainReleaseView releaseView, String domainId) {
        // With no target product versions the flag is left as it is; it is neither set nor cleared
        // here.
        if (releaseView.getTargetProductVersions() == null || releaseView.getTargetProductVersions().size() == 0) {
            return;
        }

        // The BOM lookup below needs a release version, and custom versions without one cannot be
        // compared.
        if (StringUtils.isBlank(releaseView.getTargetVersion())) {
            log.error("Release view contains invalid target vcf version for domain {}", domainId);
            throw new LcmException(LcmErrorCode.INVALID_DOMAIN_RELEASE_VIEW);
        }

        Map<BundleSoftwareType, VMwareProductVersion> targetProductVersionMap =
                domainTargetStateUtil.fetchProductVersions(releaseView.getTargetProductVersions());
        Map<BundleSoftwareType, Set<VMwareProductVersion>> vcfReleaseBom =
                domainTargetStateUtil.getVcfReleaseBom(releaseView.getTargetVersion());

        // A product type is compared only when it is in both the BOM and the custom versions;
        // types outside the BOM never count as a mismatch.
        Map.Entry<BundleSoftwareType, Set<VMwareProductVersion>> mismatchedProductVersion = vcfReleaseBom.entrySet()
                .stream()
                .filter(productTypeVersionEntry -> targetProductVersionMap.containsKey(productTypeVersionEntry.getKey()) &&
                        productTypeVersionEntry.getValue() != null)
                .filter(productTypeVersionEntry ->
                        !productTypeVersionEntry.getValue().contains(
                                targetProductVersionMap.get(productTypeVersionEntry.getKey())))
                .findFirst().orElse(null);

        log.info("mismatchedProductVersion {}", mismatchedProductVersion);
        // For example, a custom version of a product that is not among the BOM versions sets the
        // flag to true.
        releaseView.setIsCustomizedBom(mismatchedProductVersion != null);
    }

    /**
     * Replace the target sddc manager version with the compatible sddc manager version
     *
     * @param domainReleaseView   Domain release view
     * @param domain              Domain that is being processed
     */
    public void setTargetSddcManagerVersionIfNull(DomainReleaseView domainReleaseView, Domain domain) {
        // Only the management domain carries SDDC Manager, and an already set value is never
        // replaced.
        if (StringUtils.isEmpty(domainReleaseView.getTargetSddcManagerVersion()) &&
                StringUtils.isNotBlank(domainReleaseView.getTargetVersion()) &&
                domain.getDomainType() == DomainType.MANAGEMENT) {
            VMwareProductVersion currentSddcManagerVersion = new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion());
            VMwareProductVersion sddcManagerForTargetVcfVersion =
                    new VMwareProductVersion(lcmManifestService.getSddcManagerVersionAssociatedWithVcfRelease(domainReleaseView.getTargetVersion()));
            // Set only when it is an upgrade; an equal or lower manifest version leaves the field
            // empty.
            if (sddcManagerForTargetVcfVersion.compareTo(currentSddcManagerVersion) > 0) {
                domainReleaseView.setTargetSddcManagerVersion(sddcManagerForTargetVcfVersion.get());
            }
        }
    }
}
