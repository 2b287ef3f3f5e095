/*
 * Contract for turning a product version catalog's patches into Artifact records, limited to the
 * given bundle ids and tagged with a SKU and a download-state flag.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl;

import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.util.List;

public interface ArtifactDetailsService {

    List<Artifact> getArtifacts(ProductVersionCatalog pvc, SkuType skuType, boolean isPartial, List<String> bundleIds);
}
