/*
 * Declares patch lookups: custom patches for one domain and software type, patches applicable to a
 * VCF and product version, and matching release components.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

public interface FlexibleProductPatchService {

    Set<ProductTypeVersion> getAllCustomPatches(String domainType, String domainId,
            BundleSoftwareType bundleSoftwareType);

    Map<BundleSoftwareType, List<Patch>> getAllApplicablePatches(String vcfVersion, String productVendor,
            String productVersion);

    /**
     * Returns each matching release paired with its product version catalog, and takes
     * skip-upgrade, domain type, target ids and a component version as extra inputs.
     */
    List<Pair<Release, ProductVersionCatalog>> getAllApplicableReleaseComponents(String vcfVersion, String productVendor,
            String productVersion, Boolean isSkipUpgrade, String domainType, List<String> targetIds,
            String componentProductVersion);
}
