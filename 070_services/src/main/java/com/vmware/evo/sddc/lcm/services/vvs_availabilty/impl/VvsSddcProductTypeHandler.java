/*
 * Works out the SDDC Manager version that the VVS availability check should assume for a domain,
 * and checks that version against a BOM. For a management domain, it takes the higher of the
 * installed SDDC Manager version and the target one, using the view's target or the manifest's
 * mapping for the target VCF release. For any other domain, only the installed version is used.
 * Bundles contribute no target versions here.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class VvsSddcProductTypeHandler implements VvsProductTypeHandler {
    private InventoryClient inventoryClient;
    private LcmManifestService manifestService;
    private VvsProductTypeHandlersHelper helper;

    /**
     * An unknown domain ID is an error here, unlike the NSX handler, which returns an empty set
     * when inventory has nothing. The result always holds exactly one SDDC_MANAGER entry.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView) {
        final String domainId = domainReleaseView.getDomainId();
        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            throw new InternalServerErrorException("Domain ID {} not found", domainId);
        }

        Set<ProductTypeVersion> result;
        if (domain.getDomainType() == DomainType.MANAGEMENT) {
            result = currentVersionsMgmtDomain(domainReleaseView);
        } else {
            result = currentSddcManagerVersion();
        }

        // Logs the first element only; the set has one entry from either branch, so nothing is
        // lost.
        log.debug("SDDC manager version considered for VVS VMW bundles availability check for domain {}: {}",
                domainId, result.isEmpty() ? "none" : result.iterator().next());

        return result;
    }

    /**
     * Reports the installed SDDC Manager version as-is, with no target involved.
     */
    private Set<ProductTypeVersion> currentSddcManagerVersion() {
        VcfSddcManager vcfSddcManager = inventoryClient.getVcfSddcManager();
        Set<ProductTypeVersion> result = new HashSet<>();
        result.add(ProductTypeVersion.builder()
                        .productType(ProductType.SDDC_MANAGER)
                        .version(new VMwareProductVersion(vcfSddcManager.getVersion()))
                .build());
        return result;
    }

    /**
     * Package-private, so it can be called from the same package. It throws LcmException when
     * neither the view nor the manifest yields a target SDDC Manager version.
     */
    Set<ProductTypeVersion> currentVersionsMgmtDomain(DomainReleaseView domainReleaseView) {
        Set<ProductTypeVersion> result = new HashSet<>();
        // The manifest lookup is an argument, so it is always evaluated, even when the view
        // already has a non-empty target; its result is used only when the view's value is null or
        // empty.
        String targetSddcManagerStr = StringUtils.defaultIfEmpty(
                domainReleaseView.getTargetSddcManagerVersion(),
                manifestService.getSddcManagerVersionAssociatedWithVcfRelease(domainReleaseView.getTargetVersion())
        );

        if (StringUtils.isEmpty(targetSddcManagerStr)) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_SDDC_MANAGER_VERSION_NOT_FOUND,
                    domainReleaseView.getTargetVersion());
        }

        // Each call to this method reads the installed version from inventory.
        VMwareProductVersion currentSddcManagerVersion =
                new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion());
        VMwareProductVersion targetSddcManagerVersion = new VMwareProductVersion(targetSddcManagerStr);

        // max(current, target)
        if (targetSddcManagerVersion.compareTo(currentSddcManagerVersion) < 0) {
            result.add(ProductTypeVersion.builder()
                    .productType(ProductType.SDDC_MANAGER)
                    .version(currentSddcManagerVersion)
                    .build());
        } else {
            result.add(ProductTypeVersion.builder()
                    .productType(ProductType.SDDC_MANAGER)
                    .version(targetSddcManagerVersion)
                    .build());
        }

        return result;
    }

    /**
     * Always returns an empty set, whatever the bundle contains.
     */
    @Override
    public Set<ProductTypeVersion> getTargetVersionPerBundle(
            Bundle bundle,
            DomainReleaseView domainReleaseView
    ) {
        return Collections.emptySet();
    }

    /**
     * Compares the SDDC_MANAGER required version with the BOM entry named SDDC_MANAGER_VCF; if no
     * SDDC_MANAGER version is required, the helper returns true.
     */
    @Override
    public boolean isVersionInBomAchieved(
            Collection<ProductVersion> bom,
            Set<ProductTypeVersion> versions) {
        return helper.isVersionInBomAchieved(bom, versions, ProductType.SDDC_MANAGER,
                BundleSoftwareType.SDDC_MANAGER_VCF);
    }

}
