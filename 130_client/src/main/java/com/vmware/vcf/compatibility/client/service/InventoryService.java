package com.vmware.vcf.compatibility.client.service;

import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Map;
import java.util.Set;

/**
 * Prepares a list of mappings between {@link ProductType} and corresponding version as available in
 * inventory.
 */
public interface InventoryService {

    Set<ProductTypeVersion> getSddcManagerProductVersions();

    Set<String> getDomainIds();

    /**
     * Versions of the given product types for one domain.
     */
    Set<ProductTypeVersion> getDomainInventoryProductVersions(String domainId, Set<ProductType> productTypes);

    /**
     * Gets a Map of current domain versions for each domain ID in the inputted Set of domainIds.
     *
     * @param domainIds - The domain IDs to fetch the domain versions for.
     * @param productTypes - The {@link Set} of supported {@link ProductType}
     *
     * @return the product versions per domain ID
     */
    Map<String, Set<ProductTypeVersion>> getDomainInventoryProductVersions(Set<String> domainIds, Set<ProductType> productTypes);

    /**
     * Gets a Map of current domain versions for each domain ID, using the given version client.
     *
     * @param domainIds - The domain IDs to fetch the domain versions for.
     * @param productTypes - The {@link Set} of supported {@link ProductType}
     * @param inventoryVersionClient - The version client to use to find the versions of each product type
     *
     * @return the product versions per domain ID
     */
    Map<String, Set<ProductTypeVersion>> getDomainInventoryProductVersions(Set<String> domainIds, Set<ProductType> productTypes,
            InventoryVersionClient inventoryVersionClient);

}
