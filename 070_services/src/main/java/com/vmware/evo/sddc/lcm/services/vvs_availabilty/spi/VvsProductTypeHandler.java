/*
 * Declares per-product-type steps for bundle availability: reading a domain's current versions,
 * mapping a bundle to its target versions, and comparing components against BOM versions.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.Set;

public interface VvsProductTypeHandler {

    Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView);

    /**
     * Target versions are resolved per bundle, in the context of one domain.
     */
    Set<ProductTypeVersion> getTargetVersionPerBundle(Bundle bundle, DomainReleaseView domainReleaseView);

    /**
     * Answers whether a bundle's components already meet the domain's BOM product versions.
     */
    boolean isVersionInBomAchieved(Collection<ProductVersion> bundleComponents, Set<ProductTypeVersion> domainBomProductVersions);
}
