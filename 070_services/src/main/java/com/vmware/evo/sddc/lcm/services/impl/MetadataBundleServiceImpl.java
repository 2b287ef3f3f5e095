package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Resolves the bundles a Product Version Catalog patch carries: one bundle per bundle info of the
 * patch's artifacts, with one element of the patch's software type holding its binaries.
 */
@Slf4j
@Component
public class MetadataBundleServiceImpl implements MetadataBundleService {

    @Override
    public List<Bundle> getBundles(Patch patch, BundleSoftwareType bundleSoftwareType) {
        List<Bundle> bundles = new ArrayList<>();
        // A null patch, artifacts or bundle list gives an empty list, not an error.
        if (patch == null || patch.getArtifacts() == null || patch.getArtifacts().getBundles() == null) {
            return bundles;
        }
        String version = patch.getProductVersion();
        for (BundleInfo info : patch.getArtifacts().getBundles()) {
            bundles.add(toBundle(info, bundleSoftwareType, version, patch.getReleaseDate(), patch.getDescription()));
        }
        log.debug("Patch {} of {} resolves to {} bundles", version, bundleSoftwareType, bundles.size());
        return bundles;
    }

    @Override
    public Bundle getBundle(BundleInfo bundleInfo, BundleSoftwareType bundleSoftwareType, VMwareProductVersion version,
                            Long releaseDate, String description) {
        // A null version stays null and leaves the bundle version unset.
        return toBundle(bundleInfo, bundleSoftwareType, version == null ? null : version.toString(), releaseDate,
                description);
    }

    @Override
    public Bundle getBundle(String bundleId, BundleSoftwareType bundleSoftwareType, ImageType imageType, Patch patch) {
        List<BundleInfo> infos = patch == null || patch.getArtifacts() == null || patch.getArtifacts().getBundles() == null
                ? List.of() : patch.getArtifacts().getBundles();
        // A match on id wins. The image type is only a fallback, compared by enum name with the
        // info's type string. In both cases the first match in patch order is used.
        BundleInfo info = infos.stream().filter(i -> Objects.equals(bundleId, i.getId())).findFirst()
                .orElseGet(() -> infos.stream().filter(i -> imageType != null && imageType.name().equals(i.getType()))
                        .findFirst().orElse(null));
        // Also thrown for a null patch, since its list of infos is then empty.
        if (info == null) {
            throw new IllegalArgumentException(String.format("Patch %s has no bundle %s of image type %s",
                    patch == null ? null : patch.getProductVersion(), bundleId, imageType));
        }
        // The patch is non-null here, because a null patch ends in the throw above.
        return toBundle(info, bundleSoftwareType, patch.getProductVersion(), patch.getReleaseDate(), patch.getDescription());
    }

    private Bundle toBundle(BundleInfo info, BundleSoftwareType bundleSoftwareType, String version, Long releaseDate,
                            String description) {
        List<ProductBinary> binaries = info.getBinaries() == null ? List.of() : info.getBinaries();
        // Binaries without a size count as zero; sizes 100, null and 50 give 150.
        long size = binaries.stream().map(ProductBinary::getSize).filter(Objects::nonNull)
                .mapToLong(Long::longValue).sum();
        BundleElement element = BundleElement.builder()
                .id(info.getId())
                .bundleSoftwareType(bundleSoftwareType)
                .component(bundleSoftwareType.name())
                .imageType(info.getType() == null ? null : ImageType.valueOf(info.getType()))
                .bundleElementVersion(version)
                .bundleElementPreviousVersion(version)
                .description(description)
                .releaseDate(releaseDate)
                .productBinaries(binaries)
                .build();
        return Bundle.builder()
                .bundleId(info.getId())
                .bundleName(info.getName())
                .bundleType(BundleType.VMWARE_SOFTWARE)
                .description(description)
                .bundleVersion(version == null ? null : BundleVersion.parse(version))
                .productVersion(version)
                .releaseDate(releaseDate == null ? null : Instant.ofEpochMilli(releaseDate).toString())
                .bundleSize(size)
                .downloadStatus(DownloadStatus.PENDING)
                .bundleElements(List.of(element))
                .build();
    }
}
