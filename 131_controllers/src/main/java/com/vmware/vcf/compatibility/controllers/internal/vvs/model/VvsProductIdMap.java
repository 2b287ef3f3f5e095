package com.vmware.vcf.compatibility.controllers.internal.vvs.model;

import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.ProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * This map of VVS Product Types to Product Ids is needed because the VvsClient is using productIds
 * to get the data from the VVS API, but the productTypes are used when providing data to services,
 * as well as when returning responses to the caller.
 */
@Slf4j
public class VvsProductIdMap extends ProductIdMap {

    private final ControllerConfigProperties controllerConfigProperties;

    public VvsProductIdMap(final ControllerConfigProperties controllerConfigProperties) {
        this.controllerConfigProperties = controllerConfigProperties;
        // Keys from configuration are uppercased here, so lookups in getProductIdForProductType
        // match only an uppercase product type; a mixed-case argument returns null.
        Map<String, Integer> tempMap = controllerConfigProperties.getProductIdMappings();
        for (Map.Entry<String, Integer> entry : tempMap.entrySet()) {
            String uppercaseProdType = entry.getKey().toUpperCase();
            // A repeated id or a type that differs only in case overwrites an earlier entry in one
            // map but not cleanly in the other, which validateOneToOneMappings then detects.
            productTypeToIdMap.put(uppercaseProdType, entry.getValue());
            productIdToTypeMap.put(entry.getValue(), uppercaseProdType);
        }
        // Runs after both maps are filled, so a bad configuration fails at construction instead of
        // at the first lookup.
        validateOneToOneMappings();
    }

    /**
     * Returns the VVS Product Id associated with the specified product type.
     * Product Types are always stored in uppercase by this class.
     */
    @Override
    public Integer getProductIdForProductType(final String productType) {
        Integer productId = productTypeToIdMap.get(productType);
        // A missing type is only logged; callers receive null and must handle it.
        if (productId == null) {
            log.warn("id not found for type {} in supported products: {}",
                productType, productTypeToIdMap.keySet());
        }
        return productId;
    }

    /**
     * Returns the Product Type associated with the specified VVS Product Id.
     */
    @Override
    public String getProductTypeForProductId(final Integer productId) {
        String productType = productIdToTypeMap.get(productId);
        if (productType == null) {
            log.warn("Product type not found for id {} in supported ids: {}",
                productId, productIdToTypeMap.keySet());
        }
        return productType;
    }

    /**
     * Returns the product IDs for all the supported actualProducts in the ProductTypeToId Map.
     */
    public Set<Integer> getAllProductIds() {
        // Returns a new set each call, so callers may modify it without touching the maps.
        return new HashSet<>(productTypeToIdMap.values());
    }

    /**
     * Returns the product names for all the supported actualProducts in the ProductTypeToId Map.
     */
    public Set<String> getAllSupportedProductNames() {
        return new HashSet<>(productIdToTypeMap.values());
    }

    /**
     * Checks if there is an invalid mapping from a string value to multiple integer values in 'productTypeToIdMap'
     * or if there is a duplicate key in the productTypeToIdMap
     *
     * @throws VvsException if there is no one-to-one mapping.
     */
    private void validateOneToOneMappings() {
        // The four containment checks require both maps to hold exactly the same types and ids.
        // For example, "A"->1 and "B"->1 leave the id map as 1->"B", so "A" is absent from its
        // values and the check fails.
        if (
            productTypeToIdMap.keySet().containsAll(productIdToTypeMap.values())
                && productIdToTypeMap.values().containsAll(productTypeToIdMap.keySet())
                && productIdToTypeMap.keySet().containsAll(productTypeToIdMap.values())
                && productTypeToIdMap.values().containsAll(productIdToTypeMap.keySet())
        ) {
            return;
        }

        log.error("There is an issue with the 1-1 mappings.\nProductTypeToIdMap: {}\nProductIdToTypeMap: {}",
            productTypeToIdMap, productIdToTypeMap);
        // The error carries the raw configured mappings rather than the uppercased maps.
        throw new VvsException(
            VvsErrorCode.INVALID_ONE_TO_ONE_MAPPINGS_FOR_PRODUCT_IDS.withArgs(
                controllerConfigProperties.getProductIdMappings()));
    }
}
