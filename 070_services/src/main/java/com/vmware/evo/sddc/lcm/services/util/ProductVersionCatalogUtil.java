package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

@Slf4j
public class ProductVersionCatalogUtil {

    public static class DomainVersionUtil {

        /**
         * Gets the target VCF Release BOM, considering BOM Customizations, if available
         * The returned Bom is [VCF release BOM] - [overriden Products from BOM Customization] + [BOM Customizations products]
         *
         * @param bomCustomizations A list of BOM Customizations, if available, otherwise null
         * @param targetRelease The target VCF Release in scope
         * @return The BOM that applies for the target VCF Release
         */
        public static Collection<ProductVersion> getTargetReleaseViewBom(
                List<TargetProductVersion> bomCustomizations, Release targetRelease) {
            log.trace("Getting the target BOM considering 1. BOM customizations and 2. the target release");
            // Copied into a new list so that the removals below do not change the release's own
            // BOM.
            List<ProductVersion> bom = new ArrayList<>(targetRelease.getBom());
            if (CollectionUtils.isEmpty(bomCustomizations)) {
                log.trace("Returning the target VCF release BOM as the BOM customizations are empty");
                return bom;
            }

            log.debug("Replacing target VCF release BOM products with BOM from BOM customizations list");
            // Replace target BOM products with BOM Customizations products
            for (TargetProductVersion targetProductVersion : bomCustomizations) {
                String productType = targetProductVersion.getProductType();
                String version = targetProductVersion.getVersion();
                // A customization replaces every BOM entry with the same product name, matched by
                // exact string, and is added even if no entry was there; later customizations for
                // the same product replace earlier ones.
                bom.removeIf(productVersion -> Objects.equals(productVersion.getName(), productType));
                // The metadata of replaced entries is not kept; customized products carry null for
                // it.
                bom.add(new ProductVersion(productType, version, null));
            }

            return bom;
        }

        /**
         * Gets the Product BOM for a specific BundleSoftwareType
         *
         * @param softwareType the BundleSoftwareType for which to search
         * @param bom the BOM where to search
         * @return the Product Bom, if found
         */
        public static Optional<ProductVersion> getProductBom(
                final BundleSoftwareType softwareType, Collection<ProductVersion> bom) {
            if (softwareType == null) {
                return Optional.empty();
            }

            // Matches the enum constant name exactly against the product name and returns the
            // first hit; a null BOM throws.
            return bom.stream().filter(productVersion -> softwareType.name().equals(productVersion.getName())).findFirst();
        }
    }
}
