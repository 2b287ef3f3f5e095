package com.vmware.vcf.compatibility.controllers.internal;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * A class holding maps between product types and their IDs.
 *
 */
@Slf4j
public abstract class ProductIdMap {

    /**
     * Map between product types and product IDs.
     */
    public final Map<String, Integer> productTypeToIdMap = new HashMap<>();

    /**
     * Map between product IDs and product types.
     */
    public final Map<Integer, String> productIdToTypeMap = new HashMap<>();

    /**
     * Retrieves the product ID for the specified product type.
     *
     * @param productType
     * The product type to retrieve the ID for.
     *
     * @return
     * The ID corresponding to the provided product type.
     */
    public abstract Integer getProductIdForProductType(final String productType);

    /**
     * Retrieves the product type for the specified product ID.
     *
     * @param id
     * The ID to retrieve the product type for.
     *
     * @return
     * The product type corresponding to the provided ID.
     */
    public abstract String getProductTypeForProductId(final Integer id);
}
