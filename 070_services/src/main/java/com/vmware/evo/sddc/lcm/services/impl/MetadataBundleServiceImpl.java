package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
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
public class MetadataBundleServiceImpl {

    public List<Bundle> getBundles(Patch patch, BundleSoftwareType bundleSoftwareType) {
        List<Bundle> bundles = new ArrayList<>();
        if (patch == null || patch.getArtifacts() == null || patch.getArtifacts().getBundles() == null) {
            return bundles;
        }
        String version = patch.getProductVersion();
        for (BundleInfo info : patch.getArtifacts().getBundles()) {
            List<ProductBinary> binaries = info.getBinaries() == null ? List.of() : info.getBinaries();
            long size = binaries.stream().map(ProductBinary::getSize).filter(Objects::nonNull)
                    .mapToLong(Long::longValue).sum();
            BundleElement element = BundleElement.builder()
                    .id(info.getId())
                    .bundleSoftwareType(bundleSoftwareType)
                    .bundleElementVersion(version)
                    .bundleElementPreviousVersion(version)
                    .description(patch.getDescription())
                    .releaseDate(patch.getReleaseDate())
                    .productBinaries(binaries)
                    .build();
            bundles.add(Bundle.builder()
                    .bundleId(info.getId())
                    .bundleName(info.getName())
                    .bundleType(BundleType.VMWARE_SOFTWARE)
                    .description(patch.getDescription())
                    .bundleVersion(version == null ? null : BundleVersion.parse(version))
                    .productVersion(version)
                    .releaseDate(patch.getReleaseDate() == null ? null
                            : Instant.ofEpochMilli(patch.getReleaseDate()).toString())
                    .bundleSize(size)
                    .downloadStatus(DownloadStatus.PENDING)
                    .bundleElements(List.of(element))
                    .build());
        }
        log.debug("Patch {} of {} resolves to {} bundles", version, bundleSoftwareType, bundles.size());
        return bundles;
    }
}
