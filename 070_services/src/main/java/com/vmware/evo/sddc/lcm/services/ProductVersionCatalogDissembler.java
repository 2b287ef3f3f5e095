/*
 * Converts a product version catalog from the REST model into the internal service model.
 * fromRestProductVersionCatalog is the entry point. It delegates to a chain of converters, one per
 * level: catalog, patches, artifact, bundles, binaries, metadata and configuration. Instant
 * timestamps become epoch milliseconds, and the string-keyed patch map becomes a map keyed by
 * BundleSoftwareType. Empty or null nested input is handled differently at different levels:
 * bundles and binaries become empty lists, metadata and configuration become null, and a missing
 * artifact becomes an empty Artifact.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Artifact;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.BundleInfo;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.Patch;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductBinary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component("com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler")
public class ProductVersionCatalogDissembler {

    /**
     * An LcmException is rethrown unchanged so its error code survives. Any other exception, such
     * as a NullPointerException from a null patch map, is wrapped as
     * LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA carrying the cause's message.
     */
    public ProductVersionCatalog fromRestProductVersionCatalog(
            com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog rProductVersionCatalog) {
        try {
            return fromProductVersionCatalog(rProductVersionCatalog);
        } catch (LcmException lcmException) {
            throw lcmException;
        } catch (Exception e) {
            log.error("Failed to convert product version catalog json from rest model to service model", e);
            throw new LcmException(
                    LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(e.getMessage()), e);
        }
    }

    private ProductVersionCatalog fromProductVersionCatalog(
            com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog rProductVersionCatalog) {
        // A null creation or published time stays null instead of failing. The patch map, however,
        // must not be null, because convertPatches calls entrySet on it directly.
        return ProductVersionCatalog.builder()
                .creationTime(rProductVersionCatalog.getCreationTime() != null
                        ? rProductVersionCatalog.getCreationTime().toEpochMilli() : null)
                .publishedTime(rProductVersionCatalog.getPublishedTime() != null
                        ? rProductVersionCatalog.getPublishedTime().toEpochMilli() : null)
                .version(rProductVersionCatalog.getVersion())
                .sequenceNumber(rProductVersionCatalog.getSequenceNumber())
                .patches(convertPatches(rProductVersionCatalog.getPatches()))
                .build();
    }

    private Map<BundleSoftwareType, List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch>> convertPatches(Map<String, List<Patch>> rPatches) {
        // Keys that are not exact constant names of BundleSoftwareType are dropped silently before
        // conversion. Collectors.toMap throws IllegalStateException if two kept keys resolve to
        // the same type, and that error is wrapped by the entry point.
        return rPatches.entrySet().stream().filter(patch -> EnumUtils.isValidEnum(BundleSoftwareType.class, patch.getKey()))
                .collect(Collectors.toMap(e -> toBundleComponentType(e.getKey()),
                        val -> toPatch(val.getValue())));
    }

    private List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch> toPatch(
            List<Patch> rProductPatches) {
        // A null description becomes an empty string, while a null release date stays null.
        // Artifacts are never null, because toArtifact builds an empty one for null input.
        return rProductPatches.stream()
                .map(rPatch -> com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch.builder()
                        .releaseDate(rPatch.getReleaseDate() != null ? rPatch.getReleaseDate().toEpochMilli() : null)
                        .description(rPatch.getDescription() != null ? rPatch.getDescription() : "")
                        .productVersion(rPatch.getProductVersion())
                        .artifacts(toArtifact(rPatch.getArtifacts()))
                        .metadata(toMetadata(rPatch.getMetadata()))
                        .build()).collect(Collectors.toList());
    }

    private Artifact toArtifact(
            com.vmware.vcf.rest.api.model.v1.productversioncatalog.Artifact rArtifact) {
        // A missing artifact yields an Artifact with no bundles set, so callers get an object
        // rather than null.
        if (rArtifact == null) {
            return Artifact.builder().build();
        }
        return Artifact.builder()
                .bundles(toBundles(rArtifact.getBundles()))
                .build();
    }

    private List<com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo> toBundles(
            List<BundleInfo> rBundles) {
        // A null or empty list returns a new mutable empty list, never null.
        if (rBundles == null || rBundles.isEmpty()) {
            return new ArrayList<>();
        }
        return rBundles.stream().map(rBundle -> com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo.builder()
                        .id(rBundle.getId())
                        .name(rBundle.getName())
                        .type(rBundle.getType())
                        .binaries(toBinaries(rBundle.getBinaries()))
                .build()).collect(Collectors.toList());
    }

    /**
     * Public so it can be called outside the catalog chain. It returns a new empty list for null
     * or empty input and otherwise copies file name, size, checksum and converted metadata for
     * each binary.
     */
    public List<com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary> toBinaries(List<ProductBinary> rProductBinaries) {
        if (rProductBinaries == null || rProductBinaries.size() == 0) {
            return new ArrayList<>();
        }
        List<ProductBinary> binaries = new ArrayList<>();
        return rProductBinaries.stream().map(rProductBinary -> com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary.builder()
                                .fileName(rProductBinary.getFileName())
                                .size(rProductBinary.getSize())
                                .checksum(rProductBinary.getChecksum())
                                .metadata(toMetadata(rProductBinary.getMetadata()))
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * Unlike bundles and binaries, this returns null, not an empty list, for null or empty input.
     * A non-empty result comes from Stream.toList and is unmodifiable.
     */
    private List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Metadata> toMetadata(List<com.vmware.vcf.rest.api.model.v1.productversioncatalog.Metadata> rMetadata) {
        List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Metadata> metadata = null;

        if (CollectionUtils.isNotEmpty(rMetadata))
            metadata = rMetadata.stream()
                    .map(rMeta -> com.vmware.evo.sddc.lcm.model.productversioncatalog.Metadata.builder()
                            .tag(rMeta.getTag())
                            .configuration(toConfiguration(rMeta.getConfiguration()))
                            .build()).toList();

        return metadata;
    }

    /**
     * Follows the same rule as toMetadata: null for null or empty input, otherwise an unmodifiable
     * list of key and value pairs.
     */
    private List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Configuration> toConfiguration(List<com.vmware.vcf.rest.api.model.v1.productversioncatalog.Configuration> rConfiguration) {
        List<com.vmware.evo.sddc.lcm.model.productversioncatalog.Configuration> configuration = null;

        if (CollectionUtils.isNotEmpty(rConfiguration))
            configuration = rConfiguration.stream()
                    .map(rConfig -> com.vmware.evo.sddc.lcm.model.productversioncatalog.Configuration.builder()
                            .key(rConfig.getKey())
                            .value(rConfig.getValue())
                            .build()).toList();
        return configuration;
    }

    // Maps the catalog key HOST to ESX_HOST; any other key is resolved by its name.
    public BundleSoftwareType toBundleComponentType(String type) {
        // Null is rejected up front with BUNDLE_SOFTWARE_TYPE_INVALID, because a switch on a null
        // String would throw NullPointerException.
        if (type == null)
            throw new InvalidStateException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);

        switch (type) {
            case "HOST" : return BundleSoftwareType.ESX_HOST;
        }

        return BundleSoftwareType.value(type);
    }
}
