/*
 * Holds the bundle-reading and BOM-comparison logic shared by the per-product VVS handlers. Each
 * handler passes in the bundle software type and product type it cares about, so this class holds
 * no state of its own.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VvsProductTypeHandlersHelper {
    /**
     * Keeps only the bundle elements of the given software type and tags each element version with
     * the given product type. The result is a set, so duplicate versions collapse, and a bundle
     * with no matching elements yields an empty set.
     */
    public Set<ProductTypeVersion> getTargetVersionPerBundle(Bundle bundle, BundleSoftwareType bundleSoftwareType, ProductType productType) {
        return bundle.getBundleElements()
                .stream()
                .filter(bundleElement -> bundleElement.getBundleSoftwareType() == bundleSoftwareType)
                .map(BundleElement::getBundleElementVersion)
                .map(version -> ProductTypeVersion.builder()
                        .productType(productType)
                        .version(new VMwareProductVersion(version))
                        .build())
                .collect(Collectors.toSet());
    }

    /**
     * Looks up the BOM entry whose name equals the software type's enum name, and the first
     * required version for the product type. The BOM entry's version string is then parsed and
     * compared.
     */
    public boolean isVersionInBomAchieved(Collection<ProductVersion> bom, Set<ProductTypeVersion> versions,
            ProductType productType, BundleSoftwareType bundleSoftwareType) {
        BundleSoftwareType bundleSoftwareTypeMapped = bundleSoftwareType;
        // If several BOM entries share the name, only the first in the collection's iteration
        // order is used.
        Optional<ProductVersion> productInBom = bom.stream()
                .filter(productVersion -> productVersion.getName().equals(bundleSoftwareTypeMapped.name()))
                .findFirst();
        Optional<ProductTypeVersion> productInVersions = versions.stream()
                .filter(productTypeVersion -> productTypeVersion.getProductType() == productType)
                .findFirst();

        // A product absent from the required versions counts as achieved, so this returns true
        // before the BOM is even checked.
        if (!productInVersions.isPresent()) {
            log.trace("Product not found in required versions for check. Skipping versions check. Product: {}", productType);
            return true;
        }

        // Once a required version exists, a missing BOM entry is an internal error rather than a
        // false result.
        if (!productInBom.isPresent()) {
            throw new InternalServerErrorException("Required product {} not found in BOM for version check", productType);
        }

        String strBomVersion = productInBom.get().getVersion();
        VMwareProductVersion bomVersion = new VMwareProductVersion(strBomVersion);
        VMwareProductVersion requiredVersion = productInVersions.get().getVersion();

        // True when the required version is at or above the BOM version. For example, a required
        // 5.2.1 against a BOM 5.2.0 gives compareTo > 0, so true; a required 5.1.0 against a BOM
        // 5.2.0 gives false.
        boolean result = requiredVersion.compareTo(bomVersion) >= 0;

        // A false result is logged at debug and a true result only at trace, so failed checks
        // stand out in the logs.
        if (result) {
            log.trace("Is version in bom achieved for bom version: {} and required version: {} = {}",
                    strBomVersion, requiredVersion, result);
        } else {
            log.debug("Is version in bom achieved for bom version: {} and required version: {} = {}",
                    strBomVersion, requiredVersion, result);
        }

        return result;
    }

}
