/*
 * Reports the NSX versions of a domain for the VVS availability check, reads the NSX target
 * versions a bundle carries, and tests whether a BOM's NSX entries meet required versions. Each
 * method always covers NSX_T_MANAGER and adds NSX_T_DATAPLANE only when a feature toggle is on
 * (for current versions, also only when the NSX target major version is at least 9). Inventory and
 * upgrade utilities supply the live versions, and the shared helper does the bundle filtering and
 * BOM comparison.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.util.NsxtUpgradeSequencerUtil;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class VvsNsxtProductTypeHandler implements VvsProductTypeHandler {
    private InventoryClient inventoryClient;
    private VvsProductTypeHandlersHelper helper;
    /**
     * Supplies the manager version string used for the NSX_T_MANAGER entry, which can differ from
     * the version stored on the cluster record itself.
     */
    private NsxtUpgradeUtil nsxtUpgradeUtil;
    private NsxtUpgradeSequencerUtil nsxtUpgradeSequencerUtil;
    private ValidationHelperUtil validationHelperUtil;
    private FeatureRepository featureRepository;

    /**
     * Returns the manager version, plus the dataplane version when the toggle and target checks
     * pass. A domain with no associated NSX manager yields an empty set rather than an error, so
     * callers must accept that case.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView) {
        final String domainId = domainReleaseView.getDomainId();
        NsxtCluster nsxtManager = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtManager == null) {
            log.debug("No NSX manager found for domain. Domain ID {}", domainId);
            return Collections.emptySet();
        }

        // Manager version comes from the upgrade utility, while the dataplane entry below reads
        // nsxtManager.getVersion() directly, so the two entries may come from different sources.
        String nsxtManagerVersion = nsxtUpgradeUtil.getNsxVersion(nsxtManager);
        log.debug("Using nsxtManagerVersion {} for NSX {}", nsxtManagerVersion, nsxtManager.getResourceId());
        ProductTypeVersion nsxtManagerProductTypeVersion = ProductTypeVersion.builder()
                .productType(ProductType.NSX_T_MANAGER)
                .version(new VMwareProductVersion(nsxtManagerVersion))
                .build();

        HashSet<ProductTypeVersion> productTypeVersions = new HashSet<>();
        productTypeVersions.add(nsxtManagerProductTypeVersion);

        // Resolves the NSX manager target from the view's per-product targets and overall target
        // version; an absent result becomes null, which later forces the 9.0 check to false.
        String nsxTargetVersion = validationHelperUtil
                .getEffectiveProductTargetVersion(
                        domainReleaseView.getTargetProductVersions(),
                        domainReleaseView.getTargetVersion(),
                        BundleSoftwareType.NSX_T_MANAGER
                )
                .orElse(null);
        // Only major versions are compared. For a target "9.1.0.0.0", 9 compareTo 9 is 0, so the
        // flag is true. For "4.2.1.0.0", 9 compareTo 4 is positive, so it is false. The null guard
        // stops a null target from being parsed.
        VMwareProductVersion base90TargetVersion = new VMwareProductVersion("9.0.0.0.0");
        boolean isTargetVersion90orHigher =
                (nsxTargetVersion != null) && ((base90TargetVersion.getMajorVersion()
                        .compareTo(new VMwareProductVersion(nsxTargetVersion).getMajorVersion())) <= 0);

        // Both conditions are needed: with the toggle off, or a target below major 9 or unknown,
        // only the manager entry is returned.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && isTargetVersion90orHigher) {
            String nsxtDataplaneVersion = nsxtManager.getVersion().toString();

            ProductTypeVersion nsxtDataplaneProductTypeVersion = ProductTypeVersion.builder()
                    .productType(ProductType.NSX_T_DATAPLANE)
                    .version(new VMwareProductVersion(nsxtDataplaneVersion))
                    .build();

            productTypeVersions.add(nsxtDataplaneProductTypeVersion);
        }

        return productTypeVersions;
    }

    /**
     * Always includes NSX_T_MANAGER versions from the bundle's manager elements. With the toggle
     * on, it also adds NSX_T_DATAPLANE versions built from the bundle's dataplane elements. The
     * domain view is not consulted.
     */
    @Override
    public Set<ProductTypeVersion> getTargetVersionPerBundle(
            Bundle bundle,
            DomainReleaseView domainReleaseView
    ) {
        Set<ProductTypeVersion> targetVersions =
                helper.getTargetVersionPerBundle(bundle, BundleSoftwareType.NSX_T_MANAGER, ProductType.NSX_T_MANAGER);

        // addAll writes into the set the helper returned, so that set must be mutable.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            targetVersions.addAll(helper
                    .getTargetVersionPerBundle(bundle, BundleSoftwareType.NSX_T_DATAPLANE, ProductType.NSX_T_DATAPLANE));
        }

        return targetVersions;
    }

    /**
     * The manager check runs first and short-circuits on false. With the toggle off, the dataplane
     * check is skipped entirely. When it runs, the NSX_T_DATAPLANE required version is compared
     * against the BOM entry named NSX_T_MANAGER.
     */
    @Override
    public boolean isVersionInBomAchieved(
            Collection<ProductVersion> bom,
            Set<ProductTypeVersion> versions
    ) {
        return helper.isVersionInBomAchieved(bom, versions, ProductType.NSX_T_MANAGER, BundleSoftwareType.NSX_T_MANAGER)
               && (!featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")
                   || helper.isVersionInBomAchieved(bom, versions, ProductType.NSX_T_DATAPLANE,
                           BundleSoftwareType.NSX_T_MANAGER));
    }
}
