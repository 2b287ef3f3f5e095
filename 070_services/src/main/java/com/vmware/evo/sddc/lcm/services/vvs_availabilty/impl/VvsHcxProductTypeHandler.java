/*
 * Supplies the HCX part of the compatibility check for a domain, gated by a feature flag. With the
 * flag on, the current version is that of the domain's HCX Manager and target versions come from
 * the shared helper for HCX bundles; with it off, or with no HCX Manager, both return empty sets.
 * The BOM check always goes to the helper, whatever the flag.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
public class VvsHcxProductTypeHandler implements VvsProductTypeHandler {
    /**
     * Feature flag key looked up in the feature repository on every call, so toggling it takes
     * effect without rebuilding this component.
     */
    public static final String HCX_LCM_ONBOARDING_FEATURE = "feature.vcf.vgl-41304.hcx.lcm.onboarding";

    VvsProductTypeHandlersHelper helper;
    FeatureRepository featureRepository;
    InventoryClient inventoryClient;

    @Override
    public Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView) {
        if (featureRepository.isOn(HCX_LCM_ONBOARDING_FEATURE)) {
            String domainId = domainReleaseView.getDomainId();
            HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainId);

            // A domain with no HCX Manager is normal and only logged at debug level, unlike the
            // ESXi handler, which throws for a missing vCenter.
            if (hcxManager == null) {
                log.debug("No HCX Manager found for domain. Domain ID {}", domainId);
                return Collections.emptySet();
            }
            // Result holds exactly one HCX version, taken from the manager's version string.
            final HashSet<ProductTypeVersion> productTypeVersions = new HashSet<>();
            final ProductTypeVersion hcxVersion = ProductTypeVersion.builder()
                    .productType(ProductType.HCX)
                    .version(new VMwareProductVersion(hcxManager.getVersion()))
                    .build();

            productTypeVersions.add(hcxVersion);

            return productTypeVersions;
        }
        return Collections.emptySet();
    }

    @Override
    public Set<ProductTypeVersion> getTargetVersionPerBundle(Bundle bundle, DomainReleaseView domainReleaseView) {
        // The domain release view is not used; only the bundle decides the HCX target versions.
        if (featureRepository.isOn(HCX_LCM_ONBOARDING_FEATURE)) {
            return helper.getTargetVersionPerBundle(bundle, BundleSoftwareType.HCX, ProductType.HCX);
        }

        return Collections.emptySet();
    }

    @Override
    public boolean isVersionInBomAchieved(Collection<ProductVersion> bom, Set<ProductTypeVersion> versions) {
        // Not gated by the feature flag, unlike the other two methods, so it runs the helper check
        // even when those return empty sets.
        return helper.isVersionInBomAchieved(bom, versions, ProductType.HCX, BundleSoftwareType.HCX);
    }
}
