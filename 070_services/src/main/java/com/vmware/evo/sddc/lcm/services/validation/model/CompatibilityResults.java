/*
 * Holds the outcome of a product-version compatibility check and formats its per-domain product
 * sets as text. Two maps key domain names to sets of product type and version pairs: one for
 * incompatible products and one for products lacking compatibility data.
 * generateStringFromValidationResults renders either map and drops domains whose set is empty.
 */
package com.vmware.evo.sddc.lcm.services.validation.model;

import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Builder.Default;
import lombok.Data;

// Result of a compatibility check of product versions, grouped by domain name
@Data
@Builder
public class CompatibilityResults {
    private boolean isCompatible;
    @Default private Map<String, Set<ProductTypeVersion>> incompatibleProductsWithDomainNameMap = new HashMap<>();
    @Default private Map<String, Set<ProductTypeVersion>> missingCompatDataProductsWithDomainNameMap = new HashMap<>();

    /**
     * The map is passed in rather than read from a field, so the same formatter serves both maps.
     */
    public StringBuilder generateStringFromValidationResults(Map<String, Set<ProductTypeVersion>> productsWithDomainIdMap) {
        StringBuilder productsWithDomainNameString = new StringBuilder();
        //Return an empty result if the map is null or empty
        if (productsWithDomainIdMap == null || productsWithDomainIdMap.isEmpty()) {
            return productsWithDomainNameString;
        }
        // Remove domains with no products
        productsWithDomainIdMap = getFilteredMap(productsWithDomainIdMap);

        // Iteration runs over the filtered copy, so the caller's map is untouched, and because
        // that copy is a HashMap the domain order is not fixed. For example, d1 holding A 1 and B
        // 2 plus an empty d2 gives "d1: A 1, B 2" with no trailing newline.
        Iterator<Map.Entry<String, Set<ProductTypeVersion>>> domainIterator = productsWithDomainIdMap.entrySet().iterator();
        while (domainIterator.hasNext()) {
            Map.Entry<String, Set<ProductTypeVersion>> entry = domainIterator.next();
            String domainName = entry.getKey();
            Iterator<ProductTypeVersion> productsIterator = entry.getValue().iterator();
            //Domain name followed by its comma-separated products, one domain per line
            productsWithDomainNameString.append(domainName).append(": ");
            while (productsIterator.hasNext()) {
                ProductTypeVersion product = productsIterator.next();
                productsWithDomainNameString.append(product.getProductType()).append(" ").append(product.getVersion());
                // Separators go only between items, so there is no trailing comma; the newline
                // check below works the same way between domains.
                if (productsIterator.hasNext()) {
                    productsWithDomainNameString.append(", ");
                }
            }
            if (domainIterator.hasNext()) {
                productsWithDomainNameString.append("\n");
            }
        }
        return productsWithDomainNameString;
    }

    /**
     * Builds a new map holding only the entries whose set is non-empty; the sets themselves are
     * shared, not copied.
     */
    private Map<String, Set<ProductTypeVersion>> getFilteredMap(Map<String, Set<ProductTypeVersion>> originalMap) {
        Map<String, Set<ProductTypeVersion>> filteredMap = new HashMap<>();
        for (Map.Entry<String, Set<ProductTypeVersion>> entry : originalMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        return filteredMap;
    }
}
