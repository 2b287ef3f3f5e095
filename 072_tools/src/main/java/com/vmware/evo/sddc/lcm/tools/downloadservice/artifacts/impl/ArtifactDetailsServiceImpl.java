/*
 * Builds Artifact records from the patches of a product version catalog. getArtifacts walks every
 * component's patches and their bundles, keeps only bundles whose id is in the requested list, and
 * hands each one to getArtifact along with the patch version and its release date in epoch
 * milliseconds. getArtifact fills in the record by looking up the component's release in the
 * manifest located under the configured root directory, taking the public name from the release
 * BOM and summing the bundle's binary sizes.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl;

import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;
import com.vmware.vcf.rest.api.model.BundleInfo;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductBinary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ArtifactDetailsServiceImpl implements ArtifactDetailsService {

    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;

    /**
     * Root of local storage, taken from the root.dir property; getReleaseForComponent uses it to
     * locate the manifest.
     */
    @Value("${root.dir}")
    private String rootDir;

    @Override
    public List<Artifact> getArtifacts(ProductVersionCatalog pvc, SkuType skuType, boolean isFullyDownloaded,
                                       List<String> bundleIds) {
        List<Artifact> artifacts = new ArrayList<>();
        // Keys are component names, and the nested loops visit each component, then each of its
        // patches, then each bundle of a patch, so output order follows the catalog's map and list
        // order.
        for (Map.Entry<String, List<Patch>> componentPatches : pvc.getPatches().entrySet()) {
            String component = componentPatches.getKey();
            for (Patch patch : componentPatches.getValue()) {
                String version = patch.getProductVersion();
                // Parsed once per patch and shared by all of its bundles; the string must be an
                // ISO-8601 instant, and a parse failure is not caught, so it aborts the whole call
                // rather than skipping the patch.
                Long releaseDate = Instant.parse(patch.getReleaseDate()).toEpochMilli();
                for (BundleInfo bundle : patch.getArtifacts().getBundles()) {
                    // bundleIds acts as an allow-list: an empty list yields no artifacts, and a
                    // bundle listed under more than one patch produces one artifact per
                    // occurrence.
                    if (!bundleIds.contains(bundle.getId())) {
                        continue;
                    }
                    artifacts.add(getArtifact(bundle, component, skuType, isFullyDownloaded, version, releaseDate));
                }
            }
        }
        return artifacts;
    }

    /**
     * Public so a single bundle can be converted directly; each call performs its own manifest
     * release lookup, so the cost grows with the number of matching bundles.
     */
    public Artifact getArtifact(BundleInfo bundle, String component, SkuType skuType,
                                boolean isFullyDownloaded, String version, Long releaseDate) {
        log.debug("\n[ArtifactsExtension] -- Fetching artifact component {} with version {}", component, version);
        Artifact.ArtifactBuilder artifactPackage = Artifact.builder().id(bundle.getId());
        artifactPackage.component(component);
        artifactPackage.componentVersion(version);
        artifactPackage.releaseDate(releaseDate);
        Optional<Release> release = getReleaseForComponent(component, version);
        // Both lookups run only when a release was found; an absent release leaves every derived
        // value empty.
        Optional<ProductVersion> productVersion = release.flatMap(rel -> getProductVersion(rel, component));
        Optional<ProductVersion> skuProductVersion = release.flatMap(rel -> getSkuProductVersion(rel, component, skuType));
        // Stays null when the component has no release for this version, or when that release's
        // BOM has no entry with the component's name.
        artifactPackage.componentFullName(productVersion.map(ProductVersion::getPublicName).orElse(null));
        // Null rather than zero when the bundle lists no binaries; see calculateTotalSize.
        artifactPackage.totalSize(calculateTotalSize(bundle.getBinaries()));
        // The flag is stored as given; the query processor passes true for catalogs of partially
        // downloaded binaries and false for fully downloaded ones.
        artifactPackage.isPartial(isFullyDownloaded);
        return artifactPackage.build();
    }

    /**
     * Sums the size of every binary, so sizes 100 and 250 give 350; a null or empty list returns
     * null, which lets callers tell a missing size apart from a zero total.
     */
    private Long calculateTotalSize(List<ProductBinary> bundleElementsForGivenVersion) {
        Long totalSize = null;
        if (CollectionUtils.isNotEmpty(bundleElementsForGivenVersion)) {
            totalSize = bundleElementsForGivenVersion.stream()
                    .mapToLong(ProductBinary::getSize)
                    .sum();
        }
        return totalSize;
    }

    /**
     * Matches the BOM entry by name ignoring case, so a component key of "abc" finds an entry
     * named "ABC"; if several entries match, findAny may return any of them.
     */
    private Optional<ProductVersion> getProductVersion(Release release, String component) {
        return release.getBom().stream().filter(productVer -> component.equalsIgnoreCase(productVer.getName())).findAny();
    }

    /**
     * A null SKU short-circuits to empty. Otherwise the SKU entry is matched by enum constant name
     * ignoring case, and the component is then looked up in that SKU's own BOM; a missing SKU or
     * component gives empty.
     */
    private Optional<ProductVersion> getSkuProductVersion(Release release, String component, SkuType skuType) {
        if (skuType == null) {
            return Optional.empty();
        }
        Optional<SkuBomDetails> skuBomDetails = release.getSku().stream()
                .filter(sku -> skuType.name().equalsIgnoreCase(sku.getName()))
                .findAny();
        return skuBomDetails.flatMap(skuBom -> skuBom.getBom()
                .stream()
                .filter(productVer -> component.equalsIgnoreCase(productVer.getName()))
                .findAny());
    }

    /**
     * Returns empty without touching the manifest when either argument is blank. Any exception
     * from building the manifest service or from the lookup is logged as a warning and turned into
     * empty, so the artifact is still built, only without a full name, instead of failing the
     * query.
     */
    private Optional<Release> getReleaseForComponent(String component, String componentVersion) {
        Optional<Release> release = Optional.empty();
        if (StringUtils.isNotBlank(component) && StringUtils.isNotBlank(componentVersion)) {
            log.debug("\n[ArtifactsExtension] -- Component and version not provided, skipping full name search in manifest");
            try {
                release = metadataUtil.getManifestServiceInst(localPathUtil.getLocalUrmPath(rootDir))
                        .getRelease(component, componentVersion);
                release.ifPresent(rel -> log.debug("\n[ArtifactsExtension] -- Found release {} for component {} with version {}",
                        rel.getVersion(), component, componentVersion));
            } catch (Exception e) {
                log.warn("\n[ArtifactsExtension] -- Could not get release for component {} with version {}", component, componentVersion, e);
                return Optional.empty();
            }
        }
        return release;
    }
}
