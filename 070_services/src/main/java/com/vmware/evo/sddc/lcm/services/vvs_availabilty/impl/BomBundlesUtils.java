/*
 * Finds which bundle dependencies a domain still needs by comparing each dependency's product
 * version with the versions the domain currently runs. Current versions come from every injected
 * VvsProductTypeHandler, whose findCurrentVersions results for the release view are merged into
 * one set. getMissingAndRequiredBundles builds a one-element version set for each dependency and
 * passes both sets to isBundleVersionAlreadyAchieved, collecting the IDs of the dependencies not
 * yet reached. A private helper maps a patch bundle's manifest software versions into the same
 * product-type form.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.CompatibilityStatusHelper;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BomBundlesUtils {

    @Autowired
    LcmManifestService lcmManifestService;

    @Autowired
    List<VvsProductTypeHandler> productTypeHandlers;

    /**
     * Returns the IDs of unmet dependencies, in the iteration order of bundlesDependencies; an
     * empty list means every dependency is met. domain and sourceRelease are used only in the
     * debug log.
     */
    public List<String> getMissingAndRequiredBundles(Domain domain,
                                                     Collection<BundleDependency> bundlesDependencies, String sourceRelease,
                                                     DomainReleaseView domainTargetRelease) {
        // current domain combination of product types
        var domainProductVersions = getCurrentProductTypeVersions(domainTargetRelease);

        final List<String> bundlesWithoutManifest = new ArrayList<>();

        // check required bundles for versions
        for (BundleDependency currentDependency : bundlesDependencies) {
            // An element type of SDDC_MANAGER_VCF is compared under the SDDC_MANAGER product type.
            // Any other element type must match a ProductType constant exactly, or valueOf throws
            // IllegalArgumentException and aborts the whole scan.
            var versionsInBundleProductTypeSet = Set.of(new ProductTypeVersion
                    (
                    ProductType.valueOf(currentDependency.getBundleElementType().equals(BundleSoftwareType.SDDC_MANAGER_VCF.name())
                            ? BundleSoftwareType.SDDC_MANAGER.name()
                            : currentDependency.getBundleElementType()),
                    currentDependency.getBundleElementVersion()));

            if (!isBundleVersionAlreadyAchieved(domainProductVersions, versionsInBundleProductTypeSet)) {
                // product version can be overwritten, we are interested only in missing manifests
                // so we collect only bundles ids
                bundlesWithoutManifest.add(currentDependency.getBundleId());
            }
        }

        if (!bundlesWithoutManifest.isEmpty()) {
            log.debug("Can't upgrade domain {} from source VCF version {} to {} . There is required bundles with missing manifests: {}",
                    domain.getDomainName(),
                    sourceRelease,
                    domainTargetRelease,
                    String.join(", ", bundlesWithoutManifest));
        }

        return bundlesWithoutManifest;
    }

    /**
     * Each handler contributes the versions it finds for the release view. The set removes
     * duplicate entries, but one product type can still appear with several versions, which the
     * check below must account for.
     */
    public Set<ProductTypeVersion> getCurrentProductTypeVersions(DomainReleaseView domainReleaseView) {
        //  initial domain versions version combination
        return productTypeHandlers.stream()
                        .map(vvsProductTypeHandler -> vvsProductTypeHandler.findCurrentVersions(domainReleaseView))
                        .flatMap(Collection::stream)
                        .collect(Collectors.toSet());
    }

    /**
     * Returns true only when, for each target product type, every current version of that type is
     * at or above the target. A product type missing from currentVersions counts as achieved
     * because allMatch over an empty list is true, and an empty target set also gives true. For
     * example, the target {ESX_HOST 8.0} against current {ESX_HOST 7.0, ESX_HOST 8.0} gives false,
     * because 7.0 is lower.
     */
    public boolean isBundleVersionAlreadyAchieved(Set<ProductTypeVersion> currentVersions, Set<ProductTypeVersion> versionsAfterUpgrade) {
        boolean bundleVersionAchieved = true;
        for (var versionAfterUpgrade : versionsAfterUpgrade) {
            var currentVersionsOfProduct =
                    currentVersions.stream().
                            filter(pv -> pv.getProductType().equals(versionAfterUpgrade.getProductType())).
                            collect(Collectors.toList());
            var allVersionGreaterOrEqual = currentVersionsOfProduct.stream()
                    .allMatch(pt -> pt.getVersion().compareTo(versionAfterUpgrade.getVersion()) >= 0);
            log.debug("All versions greater or equal for: {} = {}", currentVersionsOfProduct, allVersionGreaterOrEqual);

            // A miss does not stop the loop, so each target product type still gets its own debug
            // line.
            if (!allVersionGreaterOrEqual) bundleVersionAchieved = false;
        }
        log.debug("Bundle versions achieved for current versions: {}: after upgrade: {} = {}", currentVersions, versionsAfterUpgrade, bundleVersionAchieved);
        return bundleVersionAchieved;
    }

    /**
     * Reads the patch bundle's software versions from the manifest service as a map keyed by
     * BundleSoftwareType name, and converts each entry through CompatibilityStatusHelper. A key
     * that is not a BundleSoftwareType name throws IllegalArgumentException.
     */
    private Set<ProductTypeVersion> getBundleProductTypeVersionsByManifestBom(String patchBundleId) {
        var versionsInBundle = lcmManifestService.getPatchBundleSoftwareVersions(patchBundleId);

        var versionsInBundleProductTypeSet = versionsInBundle.entrySet().stream().map(
                entry -> CompatibilityStatusHelper.getProductTypeVersion(BundleSoftwareType.valueOf(entry.getKey()),
                        new VMwareProductVersion(entry.getValue()))
        ).collect(Collectors.toSet());
        return versionsInBundleProductTypeSet;
    }
}
