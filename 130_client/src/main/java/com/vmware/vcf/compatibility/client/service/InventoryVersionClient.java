package com.vmware.vcf.compatibility.client.service;

import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Map;
import java.util.Set;

/**
 * This client is used by the {@link CompatibilityValidatorClient} to get the current versions of each individual VCF
 * product type in the SDDC manager database
 */
public interface InventoryVersionClient {

    /**
     * Returns, for one product type, its versions keyed by domain ID; callers invoke it once per
     * type and merge the results.
     */
    Map<String, Set<ProductTypeVersion>> getDomainVersionsForProductType(final Set<String> domainIds, final ProductType productType);

}
