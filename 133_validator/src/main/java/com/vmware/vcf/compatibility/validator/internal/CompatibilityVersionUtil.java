package com.vmware.vcf.compatibility.validator.internal;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.translators.VcfProductVersion;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Conversions between the validator's product type versions and the controllers' view, where a product
 * is named by its resource type string (several product types may share one, as the NSX manager and
 * data plane do).
 */
public final class CompatibilityVersionUtil {

    /**
     * Holds static helpers only.
     */
    private CompatibilityVersionUtil() {
    }

    /**
     * Groups versions by the resource type string of their product type.
     */
    public static Map<String, Set<VMwareProductVersion>> convertToGenericType(
            final Set<ProductTypeVersion> productTypeVersions) {
        // A null input gives an empty, mutable map, never null.
        Map<String, Set<VMwareProductVersion>> result = new HashMap<>();
        if (productTypeVersions == null) {
            return result;
        }
        for (ProductTypeVersion productTypeVersion : productTypeVersions) {
            // Product types that share a resource string fall into one set, so equal versions
            // collapse; two types at 4.1.0 give a one-element set.
            result.computeIfAbsent(productTypeVersion.getProductType().value(), k -> new HashSet<>())
                    .add(productTypeVersion.getVersion());
        }
        return result;
    }

    /**
     * One target version per resource type string; where two product types share it, the higher version
     * is kept.
     */
    public static Map<String, VMwareProductVersion> convertToGenericTypeForTargetVersion(
            final Set<ProductTypeVersion> productTypeVersions) {
        Map<String, VMwareProductVersion> result = new HashMap<>();
        if (productTypeVersions == null) {
            return result;
        }
        for (ProductTypeVersion productTypeVersion : productTypeVersions) {
            // When two types share a key, the higher version by compareTo wins and a tie keeps the
            // first; 4.1.0 and 4.2.0 give 4.2.0.
            result.merge(productTypeVersion.getProductType().value(), productTypeVersion.getVersion(),
                    (a, b) -> a.compareTo(b) >= 0 ? a : b);
        }
        return result;
    }

    /**
     * The current versions of each product together with its target version.
     */
    public static Map<String, Set<VMwareProductVersion>> getMergedProductTypeVersionMap(
            final Map<String, VMwareProductVersion> targetVersions,
            final Map<String, Set<VMwareProductVersion>> currentVersions) {
        Map<String, Set<VMwareProductVersion>> merged = new HashMap<>();
        if (currentVersions != null) {
            // The sets are copied, so adding target versions never changes the caller's sets.
            currentVersions.forEach((type, versions) -> merged.put(type, new HashSet<>(versions)));
        }
        if (targetVersions != null) {
            // Each target joins the current versions: current {4.1.0} with target 4.2.0 gives
            // {4.1.0, 4.2.0}, and a type with only a target gets a one-element set.
            targetVersions.forEach((type, version) -> merged.computeIfAbsent(type, k -> new HashSet<>()).add(version));
        }
        return merged;
    }

    /**
     * Flattens a map of versions into one product version per entry.
     */
    public static Set<VcfProductVersion> getVcfProductVersionSet(final Map<String, Set<VMwareProductVersion>> versions) {
        Set<VcfProductVersion> result = new HashSet<>();
        if (versions == null) {
            return result;
        }
        // One entry for each type and version pair: a key with two versions yields two entries.
        versions.forEach((type, typeVersions) -> typeVersions
                .forEach(version -> result.add(new VcfProductVersion(type, version))));
        return result;
    }

    public static Set<ProductTypeVersion> convertToProductTypeSet(final Map<String, Set<VMwareProductVersion>> versions) {
        // Goes through the flat set of product versions, so each pair is converted once.
        return convertToProductTypeSet(getVcfProductVersionSet(versions));
    }

    /**
     * Product type versions of product versions; an unknown resource type fails.
     */
    public static Set<ProductTypeVersion> convertToProductTypeSet(final Set<VcfProductVersion> productVersions) {
        Set<ProductTypeVersion> result = new HashSet<>();
        if (productVersions == null) {
            return result;
        }
        for (VcfProductVersion productVersion : productVersions) {
            // fromString returns a single product type, so several product types that shared one
            // resource string are not told apart again.
            result.add(new ProductTypeVersion(ProductType.fromString(productVersion.getProductType()),
                    productVersion.getVersion()));
        }
        return result;
    }

    /**
     * Re-keys a map of versions from resource type strings to product types.
     */
    public static Map<ProductType, Set<VMwareProductVersion>> convertResourceStrToProductTypeMap(
            final Map<String, Set<VMwareProductVersion>> versions) {
        Map<ProductType, Set<VMwareProductVersion>> result = new HashMap<>();
        if (versions == null) {
            return result;
        }
        versions.forEach((type, typeVersions) -> result
                .computeIfAbsent(ProductType.fromString(type), k -> new HashSet<>())
                .addAll(typeVersions));
        return result;
    }
}
