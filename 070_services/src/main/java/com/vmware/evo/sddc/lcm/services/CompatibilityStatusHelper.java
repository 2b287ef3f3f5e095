/*
 * Static converters between the compatibility validator's model (ProductType, ProductTypeVersion)
 * and LCM's bundle model (BundleSoftwareType, BundleSoftwareTypeVersion), plus builders for the
 * status objects made from validator results. The two status methods convert the validator's
 * product versions through getBundleSoftwareVersionSet or getBundleSoftwareVersionPairSet. Each
 * non-empty group becomes one CompatibilityError. Type mapping in both directions goes through
 * BundleTypeConverterHelper's component type string. Types without a mapping come back as null and
 * are logged only at debug level. The last two methods build software-type-to-version maps from
 * bundle elements.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareTypeVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleTypeConverterHelper;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityError;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityErrorType;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityValidationStatus;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibleProductVersionsStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class CompatibilityStatusHelper {

    /**
     * At most two errors are made, and the missing-data error always comes before the
     * incompatibility error.
     */
    public static CompatibilityValidationStatus toCompatibilityStatus(CompatibilityValidation compatibilityValidation) {
        // Pairs are converted in the validator's iteration order, which the LinkedHashSet keeps.
        Set<ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion>> productsWithInCompatibilityData =
                getBundleSoftwareVersionPairSet(compatibilityValidation.getIncompatibleProductPairs());
        Set<BundleSoftwareTypeVersion> productsWithMissingCompatibilityData =
                getBundleSoftwareVersionSet(compatibilityValidation.getProductVersionsWithoutCompatibilityData());

        List<CompatibilityError> compatibilityErrors = new ArrayList<>();
        // A missing-data error fills only missingCompatibilityData and leaves incompatiblePairs
        // null; the incompatibility error below does the opposite.
        if (productsWithMissingCompatibilityData != null && productsWithMissingCompatibilityData.size() > 0) {
            compatibilityErrors.add(convertToCompatibilityError(
                    LcmErrorCode.MISSING_COMPATIBILITY_DATA,
                    CompatibilityErrorType.COMPATIBILITY_UNKNOWN, null,
                    productsWithMissingCompatibilityData));
        }
        if (productsWithInCompatibilityData != null && productsWithInCompatibilityData.size() > 0) {
            compatibilityErrors.add(convertToCompatibilityError(
                    LcmErrorCode.INCOMPATIBLE_PRODUCTS_FOUND,
                    CompatibilityErrorType.INCOMPATIBLE, productsWithInCompatibilityData,
                    null));
        }

        // The flag is taken straight from the validation result; it is not worked out from whether
        // any errors were added.
        boolean isCompatible = compatibilityValidation.isCompatible();

        return CompatibilityValidationStatus.builder()
                .isCompatible(isCompatible)
                .errors(compatibilityErrors)
                .build();
    }

    /**
     * The result map has one key for each requested software type; its value is whatever the
     * validator map holds for the matching product type.
     */
    public static CompatibleProductVersionsStatus toCompatibleProductVersionsStatus(CompatibleProductsMap compatibleProductsMap,
                                                                                    Set<BundleSoftwareType> bundleSoftwareTypes) {
        Set<BundleSoftwareTypeVersion> productsWithMissingCompatibilityData =
            getBundleSoftwareVersionSet(compatibleProductsMap.getProductVersionsWithoutCompatibilityData());

        Map<BundleSoftwareType, Set<VMwareProductVersion>> productVersionsMap = new HashMap<>();
        for (BundleSoftwareType softwareType: bundleSoftwareTypes) {
            // For a type with no ProductType mapping, the lookup key is null.
            productVersionsMap.put(softwareType, compatibleProductsMap.get(getProductType(softwareType)));
        }

        // Only missing compatibility data is reported here; this status has no incompatible pairs.
        List<CompatibilityError> compatibilityErrors = new ArrayList<>();
        if (productsWithMissingCompatibilityData != null && productsWithMissingCompatibilityData.size() > 0) {
            compatibilityErrors.add(convertToCompatibilityError(
                LcmErrorCode.MISSING_COMPATIBILITY_DATA,
                CompatibilityErrorType.COMPATIBILITY_UNKNOWN, null,
                productsWithMissingCompatibilityData));
        }

        return CompatibleProductVersionsStatus.builder()
            .productVersionsMap(productVersionsMap)
            .errors(compatibilityErrors)
            .build();
    }

    /**
     * Converts in two steps: BundleSoftwareType, then its component type string, then
     * ProductType.fromString. When nothing matches, the result is null and only a debug line is
     * logged, so callers must handle null.
     */
    public static ProductType getProductType(BundleSoftwareType bundleSoftwareType) {
        ProductType productType = ProductType.fromString(BundleTypeConverterHelper.toBundleComponentType(bundleSoftwareType));
        if (productType == null) {
            log.debug("Unsupported product type: {}", bundleSoftwareType);
        }
        return productType;
    }

    /**
     * Reverse of getProductType; productType must not be null because value() is called on it, and
     * an unknown value gives a null result.
     */
    public static BundleSoftwareType getBundleSoftwareType(ProductType productType) {
        BundleSoftwareType bundleSoftwareType =
                BundleTypeConverterHelper.fromBundleComponentType(productType.value());
        if (bundleSoftwareType == null) {
            log.debug("Unsupported product type: {}", productType);
        }
        return bundleSoftwareType;
    }

    /**
     * Collectors.toSet keeps no order, unlike the LinkedHashSet used for the opposite direction.
     */
    public static Set<ProductTypeVersion> getProductTypeVersions(BundleSoftwareType bundleSoftwareType,
                                                                 Set<VMwareProductVersion> productVersions) {
        return productVersions.stream()
                .map(productVersion -> getProductTypeVersion(bundleSoftwareType, productVersion))
                .collect(Collectors.toSet());
    }

    public static ProductTypeVersion getProductTypeVersion(BundleSoftwareType bundleSoftwareType,
                                                           VMwareProductVersion productVersion) {
        return ProductTypeVersion.builder()
                .productType(getProductType(bundleSoftwareType))
                .version(productVersion)
                .build();
    }

    /**
     * The version is copied over unchanged; the software type may be null when the product type
     * has no bundle mapping.
     */
    public static BundleSoftwareTypeVersion getBundleSoftwareTypeVersion(ProductTypeVersion productTypeVersion) {
        return BundleSoftwareTypeVersion.builder()
                .bundleSoftwareType(getBundleSoftwareType(productTypeVersion.getProductType()))
                .version(productTypeVersion.getVersion())
                .build();
    }

    public static ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion> getBundleSoftwareVersionPair(
            ImmutablePair<ProductTypeVersion, ProductTypeVersion> pair) {
        return new ImmutablePair<>(getBundleSoftwareTypeVersion(pair.getLeft()),
                getBundleSoftwareTypeVersion(pair.getRight()));
    }

    /**
     * Each side of every pair is converted separately, and the input's iteration order is kept.
     */
    public static Set<ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion>> getBundleSoftwareVersionPairSet(
            Set<ImmutablePair<ProductTypeVersion, ProductTypeVersion>> pairs) {
        return pairs.stream()
                .map(CompatibilityStatusHelper::getBundleSoftwareVersionPair)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public static Set<BundleSoftwareTypeVersion> getBundleSoftwareVersionSet(
            Set<ProductTypeVersion> productTypeVersions) {
        return productTypeVersions.stream()
                .map(CompatibilityStatusHelper::getBundleSoftwareTypeVersion)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * Either set may be null; callers pass null for whichever part does not apply to the error
     * type.
     */
    public static CompatibilityError convertToCompatibilityError(LcmErrorCode errorCode,
                                                                 CompatibilityErrorType errorType,
                                                                 Set<ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion>> incompatiblePairs,
                                                                 Set<BundleSoftwareTypeVersion> missingData) {
        return CompatibilityError.builder()
                .errorCode(errorCode)
                .errorType(errorType)
                .incompatiblePairs(incompatiblePairs)
                .missingCompatibilityData(missingData)
                .build();
    }

    /**
     * Collects, for each software type, every element version found across all bundles. For
     * example, two bundles that each carry a type X element with versions "1.0" and "2.0" give X
     * -> {1.0, 2.0}. Versions are kept in the order met, which follows the iteration order of the
     * bundles set.
     */
    public static Map<BundleSoftwareType, Set<VMwareProductVersion>> getTypeToVersionSetMapFromBundles(Set<Bundle> bundles){
        Map<BundleSoftwareType, Set<VMwareProductVersion>> bundlePatchTypeVersionMap = new HashMap<>();

        bundles.forEach(bundle -> bundle.getBundleElements().forEach(bundleElement -> {
            // getOrDefault gives a new set for a type not seen yet; the put below is what stores
            // that new set in the map.
            Set<VMwareProductVersion> productVersions = bundlePatchTypeVersionMap.getOrDefault(
                    bundleElement.getBundleSoftwareType(), new LinkedHashSet<>());

            productVersions.add(new VMwareProductVersion(bundleElement.getBundleElementVersion()));
            bundlePatchTypeVersionMap.put(bundleElement.getBundleSoftwareType(), productVersions);
        }));

        return bundlePatchTypeVersionMap;
    }

    /**
     * Keeps one version per software type; if two elements share a type, the later one replaces
     * the earlier.
     */
    public static Map<BundleSoftwareType, VMwareProductVersion> getTypeToVersionMapFromBundle(Bundle bundle){
        Map<BundleSoftwareType, VMwareProductVersion> bundlePatchTypeVersionMap = new HashMap<>();

        bundle.getBundleElements().forEach(bundleElement -> {
            bundlePatchTypeVersionMap.put(bundleElement.getBundleSoftwareType(), new VMwareProductVersion(bundleElement.getBundleElementVersion()));
        });

        return bundlePatchTypeVersionMap;
    }
}
