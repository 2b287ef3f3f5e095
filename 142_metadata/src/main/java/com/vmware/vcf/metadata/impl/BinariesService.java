/*
 * Gathers the patch binaries that match a filter spec. The spec's release version, or its start
 * and end range, is resolved to release versions through the manifest service. Each release's bill
 * of materials is narrowed by SKU, component, lifecycle owner and automated-install flag. The
 * surviving releases are reduced to a map from component to versions, and that map goes to the
 * catalog service with the image-type, patch, upgrade and component-version filters. The bean
 * keeps no state, and each call works only on the two services passed in.
 */
package com.vmware.vcf.metadata.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.vcf.metadata.model.BinariesFilterSpec;
import com.vmware.vcf.metadata.utils.MetadataErrorCode;
import com.vmware.vcf.metadata.utils.MetadataException;
import com.vmware.vcf.metadata.utils.MetadataLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class BinariesService {
    private static final Logger logger = MetadataLogger.getLogger(BinariesService.class);

    /**
     * Return binaries for filter spec instance
     *
     * @param manifestService
     * @param productVersionCatalogService
     * @param filterSpec
     * @return
     * @throws MetadataException
     */
    public ProductVersionCatalog getBinariesForFilter(ManifestService manifestService,
            ProductVersionCatalogService productVersionCatalogService,
            BinariesFilterSpec filterSpec) throws MetadataException {
        try {
            logger.info("Getting binaries for the filter spec {}", filterSpec);
            List<String> releaseVersions;
            // A non-null single version takes precedence, and the start and end range is then
            // ignored entirely.
            if (filterSpec.getVersion() != null) {
                releaseVersions = manifestService.getApplicableReleaseVersions(filterSpec.getVersion());
            } else {
                releaseVersions = manifestService.getApplicableReleaseVersions(filterSpec.getVersionStart(),
                        filterSpec.getVersionEnd());
            }

            // Releases with nothing left after filtering are dropped rather than kept empty, so
            // the component map below only reflects releases with matching content.
            Set<Release> filteredReleases = getFilteredReleases(releaseVersions, manifestService, filterSpec.getSku(),
                    filterSpec.getComponent(), filterSpec.getLifeCycleManagedBy(), filterSpec.isAutomatedInstall());

            Map<BundleSoftwareType, Set<VMwareProductVersion>> releaseComponentsAndItsVersions = manifestService.getReleaseComponentsAndItsVersions(filteredReleases);

            return productVersionCatalogService.getBinariesForReleasedComponents(releaseComponentsAndItsVersions,
                    filterSpec.getImageType(), filterSpec.isPatchesOnly(), filterSpec.isUpgradesOnly(),
                    filterSpec.getComponentVersion());
        } catch (MetadataException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to get binaries for filter spec {}. Exception {}", filterSpec, e.getMessage());
            // Any other failure is wrapped here. For example, a null filterSpec passes the info
            // log, fails on getVersion(), is logged as null and surfaces as
            // FAILED_TO_GET_BINARIES_WITH_FILTER.
            throw new MetadataException(MetadataErrorCode.FAILED_TO_GET_BINARIES_WITH_FILTER, e);
        }
    }

    /**
     * Asks the manifest service to filter each release in turn and returns an empty set when the
     * version list is empty. Duplicates collapse according to Release equality.
     */
    private Set<Release> getFilteredReleases(List<String> releaseVersions, ManifestService manifestService,
            SkuType sku, BundleSoftwareType component, String lifeCycleManagedBy,
            boolean automatedInstall) {
        Set<Release> filteredReleases = new HashSet<>();
        for (String releaseVersion : releaseVersions) {
            Release filteredRelease = manifestService.filterReleaseBom(releaseVersion, sku, component,
                    lifeCycleManagedBy, automatedInstall);
            // A null result means no bill-of-materials entry in that release matched the criteria,
            // so the release is only logged and left out.
            if (filteredRelease == null) {
                logger.debug(
                        "No Bom components corresponding to SKU {}, Component {}, "
                        + "Automated Install {}, lifecycle managed by {} for release {}",
                        sku,
                        component,
                        automatedInstall,
                        lifeCycleManagedBy,
                        releaseVersion);
            } else {
                logger.trace("Found following filtered bom components for release version {}: {}",
                        releaseVersion,
                        filteredRelease.getBom());
                filteredReleases.add(filteredRelease);
            }
        }

        return filteredReleases;
    }

}
