/*
 * Supplies vCenter versions for the VVS availability check: the installed vCenter version of a
 * domain, the VCENTER versions a bundle carries, and whether a BOM's VCENTER entry meets a
 * required version. Inventory provides the live version, and the shared helper does the bundle
 * filtering and BOM comparison.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class VvsVcenterProductTypeHandler implements VvsProductTypeHandler {
    private InventoryClient inventoryClient;
    private VvsProductTypeHandlersHelper helper;

    /**
     * Returns a single VCENTER entry parsed from the domain's vCenter version string.
     */
    @Override
    public Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView) {
        final String domainId = domainReleaseView.getDomainId();
        VCenter vCenterForDomain = inventoryClient.getVCenterForDomain(domainId);
        // A domain without a vCenter is reported as DOMAIN_ID_NOT_FOUND with the domain ID as its
        // argument, so callers see a missing domain rather than an empty set.
        if (vCenterForDomain == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }

        HashSet<ProductTypeVersion> productTypeVersions = new HashSet<>();
        ProductTypeVersion vcVersion = ProductTypeVersion.builder()
                .productType(ProductType.VCENTER)
                .version(new VMwareProductVersion(vCenterForDomain.getVersion()))
                .build();

        productTypeVersions.add(vcVersion);

        return productTypeVersions;
    }

    /**
     * Ignores the domain view; only the bundle's VCENTER elements matter, and a bundle without
     * them yields an empty set.
     */
    @Override
    public Set<ProductTypeVersion> getTargetVersionPerBundle(
            Bundle bundle,
            DomainReleaseView domainReleaseView
    ) {
        return helper.getTargetVersionPerBundle(bundle, BundleSoftwareType.VCENTER, ProductType.VCENTER);
    }

    /**
     * Returns true when no VCENTER version is required. Otherwise, the BOM must contain a VCENTER
     * entry, or the helper throws.
     */
    @Override
    public boolean isVersionInBomAchieved(
            Collection<ProductVersion> bom,
            Set<ProductTypeVersion> versions) {
        return helper.isVersionInBomAchieved(bom, versions, ProductType.VCENTER, BundleSoftwareType.VCENTER);
    }

}
