/*
 * Declares how a product version catalog is turned into a list of binaries for a SKU type, with a
 * patch flag and a list of product SKUs as further inputs.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Binary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.util.List;

public interface BinaryDetailsService {

    List<Binary> getBinaries(ProductVersionCatalog productVersionCatalog,
                             SkuType skuType,
                             boolean includePatches,
                             List<String> productSkus);

}
