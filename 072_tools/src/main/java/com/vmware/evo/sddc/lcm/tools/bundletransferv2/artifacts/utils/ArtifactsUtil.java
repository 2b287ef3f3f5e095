/*
 * Works out which artifact binaries to fetch by matching the unified release manifest (URM)
 * against the product version catalog (PVC), downloads them, and keeps the content-library JSON
 * files (item.json, items.json, lib.json) in each component directory consistent with the files on
 * disk. The selection path runs getArtifactsBinaries → getBinaries → getBinariesForFilter, which
 * turns a release version or range into release BOMs, then per-component version sets, then PVC
 * patches that survive the image-type, component-version and URM/vcf-tag filters.
 * downloadArtifactsBinaries normalizes versions, deletes stale content-library metadata, queues
 * one download per bundle, waits for all, prints a summary and throws one aggregate error if any
 * failed. The backup, clean-up, restore and update methods act on a component directory; restore
 * and update finish by rebuilding items.json from every item.json below that directory. The
 * file-touching content-library methods share the instance lock.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Configuration;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsBinariesFilterSpec;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.exception.ContentLibraryErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.exception.ContentLibraryUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.ProductVersionCatalogService;
import com.vmware.vcf.metadata.utils.MetadataErrorCode;
import com.vmware.vcf.metadata.utils.MetadataException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

/**
 * Lombok builds the constructor from the eight final instance fields in declared order, and Spring
 * injects them; the static constants are not part of it. Most public content-library methods, and
 * the private helpers that read or write item.json, are synchronized on this single instance, so
 * those file edits run one at a time.
 */
@Slf4j
@Component
@AllArgsConstructor
public class ArtifactsUtil {

    /**
     * A product binary counts as content-library metadata only if its file name ends with one of
     * these, e.g. "torcli/3.2.1/item.json" or "lib.json"; endsWith also lets a name like
     * "myitem.json" through.
     */
    private static final List<String> CONTENT_LIBRARY_FILE_SUFFIXES = Arrays.asList("item.json", "lib.json", "items.json");
    /**
     * A backup sits beside its original, so "dir/item.json" becomes "dir/backup_item.json";
     * restore treats every regular file starting with this prefix as a backup and strips the
     * prefix to get the original name.
     */
    private static final String BACKUP_PREFIX = "backup_";
    private static final String WCP_VERSION_REGEX = "^v?([0-9]+(?:\\.[0-9]+){1,2})(?:-[^+]*)?(?:\\+.*)?$";
    private static final Pattern WCP_VERSION_PATTERN = Pattern.compile(WCP_VERSION_REGEX);
    /**
     * A patch whose version is missing from the URM is still kept when it carries metadata with
     * this tag (compared ignoring case) and a vcfVersion configuration equal to one of the
     * applicable release versions.
     */
    private static final String VCF_METADATA_TAG = "vcf";
    private static final String VCF_VERSION_CONFIG_KEY = "vcfVersion";
    /**
     * Collaborators for bundle-id filtering, local metadata paths, metadata service creation,
     * downloads, CLI tables, JSON handling, depot directory names and bundle lookup per patch.
     */
    private final BinariesFilterUtil binariesFilterUtil;
    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;
    private final DownloadUtil downloadUtil;
    private final CliTableService cliTableService;
    private final ObjectMapper objectMapper;
    private final DepotUtil depotUtil;
    private final MetadataBundleServiceImpl metadataBundleService;

    /**
     * Reads the component-to-category mapping and returns the names of components whose category
     * value contains targetCategory, in file order; an entry with a null category is skipped. A
     * category.json under conf/artifacts relative to the working directory wins over the bundled
     * classpath resource. Any read, missing-resource or parse failure is logged and rethrown as
     * FAILED_TO_READ_ARTIFACTS_COMPONENT_CATEGORY_FILE. The list comes from Stream.toList, so it
     * cannot be modified.
     */
    public static List<String> getComponentsFromCategoryFile(String targetCategory) {
        String categoryFile =  "conf/artifacts/category.json";
        Path categoryFilePath = Paths.get(categoryFile);
        ObjectMapper objectMapper = new ObjectMapper();
        try{
            String categoryJsonString;
            // The file-system override is checked first, so a local file fully replaces the
            // packaged default rather than merging with it.
            if (Files.exists(categoryFilePath)) {
                    log.debug("\n[ArtifactsExtension] -- Customized category config file {} exists, will overwrite the default value", categoryFile);
                    categoryJsonString = Files.readString(GetNormalized.getNormalizedFile(categoryFile).toPath());
                } else {
                    InputStream categoryJson = ArtifactsUtil.class.getResourceAsStream("/artifacts/artifactsCategory.json");
                    // getResourceAsStream returns null when the resource is missing from the
                    // classpath, so this turns that case into an IOException that the catch below
                    // wraps.
                    if (categoryJson == null) {
                        throw new IOException("Could not load %s from the resources path");
                    }
                    categoryJsonString = new String(categoryJson.readAllBytes(), StandardCharsets.UTF_8);
                }
            // Each parsed entry exposes a name and a category; only names are returned, and
            // callers later pass them to BundleSoftwareType.valueOf, so each must spell an enum
            // constant exactly.
            ComponentsList componentsList = objectMapper.readValue(categoryJsonString, ComponentsList.class);
            return componentsList.components.stream()
                    .filter(c -> c.category != null && c.category.contains(targetCategory))
                    .map(c -> c.name)
                    .toList();
        } catch (Exception e) {
            log.error("\n[ArtifactsExtension] -- Failed to get artifacts components from category file {}. Exception {}", categoryFilePath, e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_READ_ARTIFACTS_COMPONENT_CATEGORY_FILE, e);
        }
    }

    /**
     * Merges componentCatalog's patches into catalog's patch map and wraps the result in a new
     * catalog. With a null catalog the component's map is reused as is; otherwise catalog's own
     * map is changed in place, and for a software type present in both, the component's list
     * replaces the earlier one. componentCatalog must be non-null.
     */
    public static ProductVersionCatalog appendCatalog(ProductVersionCatalog catalog, ProductVersionCatalog componentCatalog) {
        Map<BundleSoftwareType, List<Patch>> patches;
        if (Objects.nonNull(catalog)) {
            patches = catalog.getPatches();
            patches.putAll(componentCatalog.getPatches());
        } else {
            patches = componentCatalog.getPatches();
        }
        return ProductVersionCatalog.builder().patches(patches).build();
    }

    /**
     * Chooses binaries either by version filter or by bundle ids. With an exact version or a start
     * version set, it works out the component names (from the category file, the single given
     * component, or every artifact software type), runs the manifest/PVC filter once per component
     * and merges the results. Otherwise, with bundle ids, it filters by those ids. Returns null
     * when neither case applies, and also when the component list is empty.
     */
    public ProductVersionCatalog getArtifactsBinaries(String outputDirectory, ArtifactsFilterArguments filter) {
        ProductVersionCatalog catalog = null;
        List<String> components = new ArrayList<>();
        // Get all components/category specified in the metadata and handle each of them individually
        if(Objects.nonNull(filter.getVersion()) && (Objects.nonNull(filter.getVersion().getVersion()) || Objects.nonNull(filter.getVersion().getVersionStart()))) {
            if(Objects.nonNull(filter.getCategory())) {
                components = getComponentsFromCategoryFile(filter.getCategory().toString());
                log.debug("\n[ArtifactsExtension] -- categoryComponents get from file {}", components);
            } else if (Objects.nonNull(filter.getComponent())) {
                components.add(filter.getComponent().name());
            } else {
                // Without a category or component, every artifact software type is searched, one
                // pass each.
                components = BundleSoftwareType.artifactsSoftwareTypes.stream().map(Enum::name).toList();
            }
            for (String component : components) {
                // Each per-component spec copies every other field from the caller's filter; only
                // component changes, so SKU, image type and component version apply to every pass
                // alike.
                ArtifactsBinariesFilterSpec artifactsBinariesFilterSpec = ArtifactsBinariesFilterSpec.builder()
                        .version(filter.toArtifactsBinariesFilterSpec().getVersion())
                        .sku(filter.toArtifactsBinariesFilterSpec().getSku())
                        .versionStart(filter.toArtifactsBinariesFilterSpec().getVersionStart())
                        .versionEnd(filter.toArtifactsBinariesFilterSpec().getVersionEnd())
                        .imageType(filter.toArtifactsBinariesFilterSpec().getImageType())
                        .component(BundleSoftwareType.valueOf(component))
                        .componentVersion(filter.toArtifactsBinariesFilterSpec().getComponentVersion())
                        .build();
                // getBinaries reads the local URM and PVC under outputDirectory again on every
                // pass; any failure aborts the loop and drops results gathered so far.
                ProductVersionCatalog componentCatalog = getBinaries(outputDirectory, artifactsBinariesFilterSpec);
                catalog = appendCatalog(catalog, componentCatalog);
            }
        // Get specified bundleIds
        } else if (CollectionUtils.isNotEmpty(filter.getBundleIds())) {
            // The bundle-id path skips the manifest matching entirely and reads binaries for those
            // ids from the metadata in outputDirectory.
            catalog = binariesFilterUtil.getBinaries(outputDirectory, filter.getBundleIds());
        }
        return catalog;
    }

    /**
     * Rewrites each patch's productVersion to its numeric core using WCP_VERSION_PATTERN, e.g.
     * "v1.26.0+vmware.2" becomes "1.26.0". setProductVersion acts on the Patch objects held by the
     * given catalog, so the input catalog sees the change too; the returned catalog wraps the same
     * map.
     */
    public ProductVersionCatalog normalizeArtifactVersions(ProductVersionCatalog productVersionCatalog) {
        Map<BundleSoftwareType, List<Patch>> patches = productVersionCatalog.getPatches();
        patches.forEach((component, componentPatches) ->
                componentPatches.forEach(patch -> {
                    Matcher m = WCP_VERSION_PATTERN.matcher(patch.getProductVersion());
                    if (m.matches()) {
                        patch.setProductVersion(m.group(1));  // "1.27.4"
                    }
                })
        );
        return ProductVersionCatalog.builder().patches(patches).build();
    }

    /**
     * Builds a ManifestService over the local URM and a ProductVersionCatalogService over the
     * local PVC, both found under metadataBaseDir, then delegates the filtering. A
     * BundleTransferUtilityException passes through as is; any other failure, including a
     * MetadataException from the filter, is logged and wrapped as
     * FAILED_TO_GET_BINARIES_FOR_FILTER_SPEC.
     */
    @VisibleForTesting
    public ProductVersionCatalog getBinaries(String metadataBaseDir, ArtifactsBinariesFilterSpec filterSpec)
            throws BundleTransferUtilityException {
        try {
            log.info("\n[ArtifactsExtension] -- Getting artifacts binaries for the filter spec {}", filterSpec);
            ManifestService manifestService = metadataUtil.getManifestServiceInst(
                    localPathUtil.getLocalUrmPath(metadataBaseDir));
            ProductVersionCatalogService productVersionCatalogService = metadataUtil.getPVCServiceInst(
                    localPathUtil.getLocalPvcPath(metadataBaseDir));
            return getBinariesForFilter(manifestService, productVersionCatalogService, filterSpec);
        } catch (BundleTransferUtilityException e) {
            // Passing this type through keeps the more specific error code set where it was raised
            // instead of replacing it with the generic one.
            throw e; // Just rethrow without logging
        } catch (Exception e) {
            log.error("\n[ArtifactsExtension] -- Failed to get artifacts binaries for filter spec {}. Exception {}",
                    filterSpec, e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_GET_BINARIES_FOR_FILTER_SPEC, e);
        }
    }

    /**
     * Runs the usual version/category selection first, then narrows the resulting catalog to the
     * given bundle ids, so a binary must pass both filters to be returned.
     */
    public ProductVersionCatalog getBinariesFromBundleIds(String outputDirectory, ArtifactsFilterArguments filter, Set<String> bundleIds) {
        ProductVersionCatalog catalog = getArtifactsBinaries(outputDirectory, filter);
        log.info("\n[ArtifactsExtension] -- Catalog filtered {}", catalog);
        catalog = binariesFilterUtil.getBinaries(catalog, bundleIds);
        return catalog;
    }

    /**
     * Asks the manifest for each release version's BOM narrowed to the given SKU and component; a
     * null answer means the release has nothing for that pair and is skipped with a debug log. The
     * HashSet keeps no release order.
     */
    private Set<Release> getFilteredReleases(List<String> releaseVersions, ManifestService manifestService, SkuType sku,
            BundleSoftwareType component) {
        Set<Release> filteredReleases = new HashSet<>();
        for (String releaseVersion : releaseVersions) {
            Release filteredRelease = manifestService.filterReleaseBom(releaseVersion, sku, component, null, false);
            if (filteredRelease == null) {
                log.debug("\n[ArtifactsExtension] -- No Bom components corresponding to SKU {}, Component {}, for release {}",
                        sku, component, releaseVersion);
                continue;
            }
            log.trace("\n[ArtifactsExtension] -- Found following filtered bom components for release version {}: {}",
                    releaseVersion, filteredRelease.getBom());
            filteredReleases.add(filteredRelease);
        }
        return filteredReleases;
    }

    /**
     * Collects, per known software type, the union of BOM versions across all given releases, e.g.
     * release A listing X 1.0 and release B listing X 1.1 gives X → {1.0, 1.1}. BOM names that are
     * not exact BundleSoftwareType constants (the check is case-sensitive) are skipped with a
     * warning. An empty release set gives an empty map, which later removes every PVC component.
     */
    public Map<BundleSoftwareType, Set<String>> getReleaseComponentsAndItsVersions(Set<Release> releases) {
        Map<BundleSoftwareType, Set<String>> releaseComponentsAndItsVersions = new HashMap<>();
        for (Release release : releases) {
            for (ProductVersion releaseBom : release.getBom()) {
                if (!EnumUtils.isValidEnum(BundleSoftwareType.class, releaseBom.getName())) {
                    log.warn("\n[ArtifactsExtension] -- Component {} from unified release manifest for version {} is not " +
                            "known. Therefore, skipping it.", releaseBom.getName(), release.getVersion());
                    continue;
                }
                BundleSoftwareType component = BundleSoftwareType.valueOf(releaseBom.getName());
                // A failure while recording one version is logged and skipped, so a single bad BOM
                // entry does not lose the rest of the release.
                try {
                    String version = releaseBom.getVersion();
                    releaseComponentsAndItsVersions.computeIfAbsent(component, k -> new HashSet<>()).add(version);
                } catch (Exception e) {
                    log.warn("\n[ArtifactsExtension] -- Failed to convert version '{}' for component '{}' in release '{}'. " +
                            "Skipping this version.", releaseBom.getVersion(), releaseBom.getName(), release.getVersion(), e);
                }
            }
        }
        return releaseComponentsAndItsVersions;
    }

    /**
     * Returns the PVC patches that match the released components. The outer map and each patch
     * list are copied, so removing entries here leaves the service's lists alone, but the Patch
     * objects are shared and the image-type filter trims their bundle lists in place. Order: drop
     * software types absent from the URM map, then per patch trim bundles by image type, drop on a
     * component-version mismatch, and finally check the version against the URM with the vcf-tag
     * fallback.
     */
    public ProductVersionCatalog getBinariesForReleasedComponents(
            ProductVersionCatalogService productVersionCatalogService,
            Map<BundleSoftwareType, Set<String>> releasedComponentsAndItsVersions,
            ImageType filterImageType, String filterPatchVersion, List<String> releaseVersions) {
        // Get the existing patches from PVC and clone it to a new local map of copied lists
        Map<BundleSoftwareType, List<Patch>> patchesFromPvc = productVersionCatalogService
                .getProductVersionCatalog()
                .getPatches();
        Map<BundleSoftwareType, List<Patch>> patches = patchesFromPvc
                .entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> new ArrayList<>(e.getValue())));
        log.debug("\n[ArtifactsExtension] -- Filtered releaseVersions {}", releaseVersions);

        // Step 1: Remove components that are not in releasedComponentsAndItsVersions
        patches.entrySet().removeIf(entry -> !releasedComponentsAndItsVersions.containsKey(entry.getKey()));

        // Step 2: Filter patches within each component
        patches.forEach((component, componentPatches) -> {
            // Returning true removes the patch from the copied list; false keeps it.
            componentPatches.removeIf(patch -> {
                // Apply image type filter
                if (filterImageType != null) {
                    // Runs before the version checks, so even patches dropped later have their
                    // bundles trimmed, and a kept patch may end up with no bundles if none has the
                    // requested type. The type comparison with the enum name is exact and
                    // case-sensitive.
                    patch.getArtifacts().getBundles()
                            .removeIf(bundleInfo -> !bundleInfo.getType().equals(filterImageType.name()));
                }

                // Apply patch version filter
                String patchProductVersion = patch.getProductVersion();
                // The component-version filter ignores case, e.g. filter "1.2.0" keeps "1.2.0" and
                // drops "1.3.0".
                if (filterPatchVersion != null && !patchProductVersion.equalsIgnoreCase(filterPatchVersion)) {
                    return true;
                }

                // Step 3: Check if this patch version matches URM manifest
                Set<String> componentVersionsFromUrm = releasedComponentsAndItsVersions.get(component);
                // The set is null only if the caller's map holds a null value for this component,
                // and then the patch is kept. Example: URM lists {"1.26.0"}, releaseVersions
                // ["5.2.0"]; patch "1.26.0" is kept outright, while patch "1.27.0" stays only if
                // it has metadata tagged "vcf" with vcfVersion exactly "5.2.0". Patches with no
                // metadata are removed.
                if (componentVersionsFromUrm != null && !componentVersionsFromUrm.stream()
                        .anyMatch(patchProductVersion::equalsIgnoreCase)) {
                    // Patch version NOT in URM - apply metadata-tag logic

                    // First, check if patch has metadata (null-safe)
                    boolean hasMatchingVcfVersion = Optional.ofNullable(patch.getMetadata())
                            .orElse(Collections.emptyList())
                            .stream()
                            .anyMatch(metadata -> {
                                // Check if this metadata is a VCF tag
                                if (VCF_METADATA_TAG.equalsIgnoreCase(metadata.getTag())) {

                                    log.info("\n[ArtifactsExtension] -- Artifacts patch {} with version {} contains the vcf metadataTag",
                                            component, patchProductVersion);

                                    // If it is a VCF tag, check if any of its configurations match the applicable release versions
                                    return metadata.getConfiguration().stream()
                                            .filter(config -> VCF_VERSION_CONFIG_KEY.equals(config.getKey()))
                                            .map(Configuration::getValue)
                                            .anyMatch(releaseVersions::contains);
                                }
                                // If it's not a VCF metadata, skip the filtering logic
                                return false;
                            });

                    // keep the patch, if it has the metadata-tag
                    return !hasMatchingVcfVersion;
                }
                // Patch version IS in URM - keep it
                return false;
            });
        });

        return ProductVersionCatalog
                .builder()
                .patches(patches)
                .build();
    }

    /**
     * Resolves the applicable release versions, from an exact version if set, else from the
     * start/end range, then narrows their BOMs to the spec's SKU and component, turns them into
     * per-component version sets and filters the PVC patches with them. MetadataException passes
     * through; anything else is logged and wrapped as FAILED_TO_GET_BINARIES_WITH_FILTER.
     */
    public ProductVersionCatalog getBinariesForFilter(ManifestService manifestService,
                                                      ProductVersionCatalogService productVersionCatalogService,
                                                      ArtifactsBinariesFilterSpec filterSpec) throws MetadataException {
        try {
            log.info("\n[ArtifactsExtension] -- Getting binaries for the filter spec {}", filterSpec);
            List<String> releaseVersions;
            if (filterSpec.getVersion() != null) {
                // The exact version wins; a range is only used when version is null.
                releaseVersions = manifestService.getApplicableReleaseVersions(filterSpec.getVersion());
            } else {
                releaseVersions = manifestService.getApplicableReleaseVersions(filterSpec.getVersionStart(),
                        filterSpec.getVersionEnd());
            }
            // The same releaseVersions list also goes to the PVC filter below, where it is matched
            // against vcfVersion metadata.
            Set<Release> filteredReleases = getFilteredReleases(releaseVersions, manifestService, filterSpec.getSku(),
                    filterSpec.getComponent());
            Map<BundleSoftwareType, Set<String>> releaseComponentsAndItsVersions = getReleaseComponentsAndItsVersions(filteredReleases);
            return getBinariesForReleasedComponents(productVersionCatalogService, releaseComponentsAndItsVersions,
                    filterSpec.getImageType(), filterSpec.getComponentVersion(), releaseVersions);
        } catch (MetadataException e) {
            throw e; // Just rethrow without logging
        } catch (Exception e) {
            log.error("\n[ArtifactsExtension] -- Failed to get filtered artifacts binaries for filter spec {}. Exception {}",
                    filterSpec, e.getMessage());
            throw new MetadataException(MetadataErrorCode.FAILED_TO_GET_BINARIES_WITH_FILTER, e);
        }
    }

    /**
     * Downloads every bundle of the catalog into outputBaseDir. A null catalog or one yielding no
     * bundles returns without error. Before downloading, it deletes items.json and each bundle's
     * declared item.json files in content-library component directories. Downloads run as futures
     * that are all awaited; a summary is printed and, if any failed, one exception carries the
     * count and every cause as suppressed.
     */
    public void downloadArtifactsBinaries(ProductVersionCatalog productVersionCatalog, String depotUser,
                                             String depotPassword, String outputBaseDir)
            throws BundleTransferUtilityException  {
        try {
            if (productVersionCatalog == null) {
                log.info("\n[ArtifactsExtension] -- Nothing to download as ProductVersionCatalog is null.");
                return;
            }
            // Version normalization must come before building download requests so paths and
            // lookups use the short form, e.g. "1.27.4" instead of "v1.27.4+…".
            ProductVersionCatalog productVersionCatalogForDownload = normalizeArtifactVersions(productVersionCatalog);
            // Clean up content library metadata before download
            productVersionCatalogForDownload.getPatches().entrySet().stream()
                    .filter(entry -> BundleSoftwareType.artifactComponentsWithContentLibrary.contains(entry.getKey()))
                    .forEach(entry -> {
                        BundleSoftwareType componentType = entry.getKey();
                        // Component directory = outputBaseDir / local root dir / depot directory
                        // for the component's name; the clean-up below is relative to this path.
                        Path componentPath = Paths.get(outputBaseDir, localPathUtil.getRootDir(), depotUtil.getRemoteBinaryFileDir(componentType.name()));
                        entry.getValue().forEach(
                                patch -> {
                                    // Each bundle of a patch lists its own content-library file
                                    // paths, so the clean-up is called once per bundle with that
                                    // bundle's list.
                                    List<Bundle> bundles = metadataBundleService.getBundles(patch, componentType);
                                    bundles.forEach((bundle-> {
                                        // item.json reconciliation
                                        cleanUpContentLibraryMetadata(componentPath, bundle);
                                    }));
                                }
                        );
                    });

            // Store the original version information before download for summary display
            Map<String, List<String>> versionMap = productVersionCatalog.getPatches().entrySet().stream()
                    .collect(Collectors.toMap(
                            entry -> entry.getKey().toString(),
                            entry -> entry.getValue().stream()
                                    .map(Patch::getProductVersion)
                                    .collect(Collectors.toList())
                    ));

            // One pair per bundle to fetch, each with the patch it belongs to; its size is the
            // count in the final success message.
            List<Pair<Bundle, Patch>> patchBundles = downloadUtil.getPatchBundlesFromPVC(productVersionCatalogForDownload);
            if (patchBundles.isEmpty()) {
                log.info("\n[ArtifactsExtension] -- Nothing to download as ProductVersionCatalog does not contain any binaries info.");
                return;
            }
            // A single summary object is handed to every download task, and each task records its
            // result into it.
            DownloadUtil.DownloadSummary downloadSummary = new DownloadUtil.DownloadSummary();
            // A fresh id per call, shared by every bundle queued in this run.
            String downloadId = UUID.randomUUID().toString();

            Function<Pair<Bundle, Patch>, CompletableFuture<Void>> bundleSubmitForDownloadFunction =
                    downloadUtil.getBundleSubmitForDownloadFunction(depotUser, depotPassword,
                            outputBaseDir, downloadSummary, downloadId);

            // Futures are keyed by bundle id so a failure can be logged against the bundle that
            // caused it.
            Map<String, CompletableFuture<Void>> futures =
                    downloadUtil.queueBundleDownloads(productVersionCatalogForDownload, patchBundles, outputBaseDir, bundleSubmitForDownloadFunction);

            List<Throwable> exceptions = new ArrayList<>();
            // Wait for all threads to complete and check for exceptions
            for (Map.Entry<String, CompletableFuture<Void>> futurePair : futures.entrySet()) {
                String bundleId = futurePair.getKey();
                // join waits for every future, even after earlier ones failed, so all outcomes
                // reach the summary; a failed future throws a CompletionException that is
                // collected here rather than stopping the loop.
                try {
                    futurePair.getValue().join();
                } catch (Exception e) {
                    log.error("\n[ArtifactsExtension] -- Thread for downloading artifacts binaries with id {} had exception: {}", bundleId, e.getMessage());
                    exceptions.add(e);
                }
            }

            // Set the summary versions to the catalog versions of each component
            downloadSummary.getSummaryMap().values().forEach(summaries -> {
                // Each summary's version is replaced with the first version listed for its
                // component in the catalog, e.g. catalog X → ["1.26.0", "1.27.0"] shows "1.26.0".
                // Lookup keys are the software type's toString, so summary.getComponent() must
                // match that form; no match leaves the version unchanged.
                summaries.forEach(summary -> {
                    List<String> versionList = versionMap.get(summary.getComponent());
                    if (versionList != null && !versionList.isEmpty()) {
                        summary.setVersion(versionList.getFirst()); // e.g., "1.26.0"
                        log.info("\n[ArtifactsExtension] -- Updated the artifacts binary version to source {}", versionList.getFirst());
                    }
                });
            });
            // The summary is printed before any failure is thrown, so successful downloads are
            // shown even when the call ends in an error.
            downloadSummary.showBinaryDownloadSummary(cliTableService);
            if (!exceptions.isEmpty()) {
                // withArgs receives the failed count and the total, e.g. 2 failed out of 5 queued
                // futures.
                BundleTransferUtilityException aggregateException =
                        new BundleTransferUtilityException(
                                BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_PRODUCT_BINARIES
                                        .withArgs(exceptions.size(), futures.size()));
                // Each collected cause is attached as suppressed, so the single exception keeps
                // all stack traces.
                exceptions.forEach(aggregateException::addSuppressed);
                throw aggregateException;
            }
            ConsoleUtil.writeToSystemOutput(String.format("Successfully downloaded %d binaries.", patchBundles.size()));

        } catch (BundleTransferUtilityException e) {
            // Already-coded errors, including the aggregate above, pass through without being
            // wrapped again.
            throw e;
        } catch (Exception e) {
            log.error("\n[ArtifactsExtension] -- Failed to download artifacts binaries. Exception {}", e.getMessage());
            // Anything unexpected ends as DOWNLOAD_PRODUCT_BINARIES_FAILED_UNKNOWN_EXCEPTION, with
            // the cause kept.
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.DOWNLOAD_PRODUCT_BINARIES_FAILED_UNKNOWN_EXCEPTION, e);
        }
    }

    /**
     * Rebuilds items.json at the component root as {"items": [...]} from every item.json found at
     * any depth, not only those a bundle declares. A file that cannot be read or parsed is logged
     * and skipped, e.g. three files with one corrupt give two items. Item order follows the
     * directory walk. A missing directory is skipped; a walk or write failure throws.
     */
    public synchronized void rebuildContentLibraryItems(Path targetProductComponentDir) {
        if (!Files.exists(targetProductComponentDir)) {
            log.info("\n[ArtifactsExtension] -- Artifact directory {} does not exist. Skipping items.json rebuild.", targetProductComponentDir);
            return;
        }
        log.info("\n[ArtifactsExtension] -- Rebuilding items.json for artifact in: {}", targetProductComponentDir);
        List<Object> collectedItems = new ArrayList<>();

        // 1. Scan the disk for ALL valid item.json files
        try (Stream<Path> stream = Files.walk(targetProductComponentDir)) {
            // Files.walk includes the root itself, so an item.json directly in
            // targetProductComponentDir is collected too.
            List<Path> itemJsonFiles = stream
                    .filter(path -> !Files.isDirectory(path))
                    .filter(path -> path.getFileName().toString().equals("item.json"))
                    .toList();
            log.info("\n[ArtifactsExtension] -- Found {} item.json files on disk.", itemJsonFiles.size());
            // 2. Parse each item.json and add to the list
            for (Path itemJsonPath : itemJsonFiles) {
                try {
                    // Read every item.json as an object (Map)
                    Map<String, Object> itemContent = objectMapper.readValue(itemJsonPath.toFile(),
                            new TypeReference<Map<String, Object>>() {});
                    // Items are kept as generic maps, so every field of each item.json is copied
                    // unchanged into items.json.
                    collectedItems.add(itemContent);
                } catch (IOException e) {
                    log.error("\n[ArtifactsExtension] -- Failed to read or parse item.json at {}: {}", itemJsonPath, e.getMessage());
                }
            }
        } catch (IOException e) {
            log.error("\n[ArtifactsExtension] -- Failed to walk directory structure at {}: {}", targetProductComponentDir, e.getMessage());
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_SCAN_FOR_REBUILD, e);
        }

        // 3. If we found items, write them to 'items.json'
        if (collectedItems.isEmpty()) {
            log.info("\n[ArtifactsExtension] -- No item.json files found in {}. No need to rebuild items.json.", targetProductComponentDir);
            // Returning here leaves any existing items.json untouched rather than writing an empty
            // list.
            return;
        }
        Path finalItemsJsonPath = targetProductComponentDir.resolve("items.json");
        // Create the wrapper structure: { "items": [ ...collected items... ] }
        Map<String, Object> finalItemsJsonWrapper = new HashMap<>();
        finalItemsJsonWrapper.put("items", collectedItems);
        try {
            // Pretty-printed and overwriting any existing items.json; a write failure is raised as
            // FAILED_TO_WRITE_ITEMS_JSON.
            objectMapper.writerWithDefaultPrettyPrinter().writeValue(finalItemsJsonPath.toFile(), finalItemsJsonWrapper);
            log.info("\n[ArtifactsExtension] -- Successfully rebuilt items.json. Total items: {}", collectedItems.size());
        } catch (IOException e) {
            log.error("\n[ArtifactsExtension] -- Failed to write items.json to {}: {}", finalItemsJsonPath, e.getMessage(), e);
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_WRITE_ITEMS_JSON, e);
        }
    }

    /**
     * Copies each content-library metadata file the bundle declares to a backup_ copy next to it,
     * so restoreContentLibraryMetadata can put it back later. lib.json at the root is only copied
     * if the bundle lists exactly "lib.json"; item.json files are copied when their path relative
     * to the directory equals a declared file name. Existing backups are overwritten. The first
     * failed copy throws and stops the rest, leaving earlier copies in place.
     */
    public synchronized void backupContentLibraryMetadata(Path targetProductComponentDir, Bundle bundle) {
        if (!Files.exists(targetProductComponentDir)) return;

        try {
            List<Path> filesToBackup = new ArrayList<>();
            Set<String> validFilePaths = getValidContentLibraryFilePaths(bundle);

            // 1. Backup lib.json at ROOT (only if it is in valid paths)
            Path libJson = targetProductComponentDir.resolve("lib.json");
            // The existence and declaration checks must both pass; an undeclared lib.json is never
            // backed up.
            if (Files.exists(libJson) && validFilePaths.contains("lib.json")) {
                filesToBackup.add(libJson);
            }

            // 2. Find all item.json files matching valid paths
            try (Stream<Path> stream = Files.walk(targetProductComponentDir)) {
                // The name test is an exact "item.json", so earlier backup_item.json files are
                // never backed up again.
                stream.filter(Files::isRegularFile)
                        .filter(p -> p.getFileName().toString().equals("item.json"))
                        .filter(path -> {
                            String relativePath = targetProductComponentDir.relativize(path).toString();
                            // Matching is exact string equality, e.g. relative
                            // "torcli/3.2.1/item.json" must appear in the bundle's file names
                            // exactly like that.
                            return validFilePaths.contains(relativePath);
                        })
                        .forEach(filesToBackup::add);
            }

            // 3. Perform Backup (copy each file next to the original)
            for (Path original : filesToBackup) {
                try {
                    String backupName = BACKUP_PREFIX + original.getFileName().toString();
                    // Example: "torcli/3.2.1/item.json" is copied to
                    // "torcli/3.2.1/backup_item.json".
                    Path backupPath = original.getParent().resolve(backupName);

                    Files.copy(original, backupPath, StandardCopyOption.REPLACE_EXISTING);
                    log.debug("\n[ArtifactsExtension] -- Backed up {} to {}", original, backupPath);
                } catch (IOException e) {
                    log.error("\n[ArtifactsExtension] -- Failed to backup file {}: {}", original, e.getMessage());
                    throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_BACKUP_METADATA_FILE, e);
                }
            }

        } catch (IOException e) {
            log.warn("\n[ArtifactsExtension] -- Failed to scan directory {} for backups: {}", targetProductComponentDir, e.getMessage());
            // A walk failure becomes FAILED_TO_SCAN_FOR_BACKUPS; copy failures raised inside the
            // loop are a different exception type and pass through this catch.
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_SCAN_FOR_BACKUPS, e);
        }
    }

    /**
     * Deletes the root items.json whenever it exists, plus each item.json whose relative path the
     * bundle declares; lib.json and other item.json files are left. A missing directory is
     * skipped. The first delete failure throws and the remaining files stay on disk.
     */
    public synchronized void cleanUpContentLibraryMetadata(Path targetProductComponentDir, Bundle bundle) {
        if (!Files.exists(targetProductComponentDir)) return;
        try {
            List<Path> filesToCleanUp = new ArrayList<>();

            // 1. Look for items.json to clean up
            Path itemsJson = targetProductComponentDir.resolve("items.json");
            // items.json is removed regardless of the bundle, since it is rebuilt from the
            // item.json files that remain.
            if (Files.exists(itemsJson)) {
                filesToCleanUp.add(itemsJson);
            }

            // 2. Find matching item.json files to delete
            Set<String> validItemJsonPaths = getValidContentLibraryFilePaths(bundle);
            // Same relative-path match as the backup step, so one bundle only removes the
            // item.json files it lists itself.
            try (Stream<Path> stream = Files.walk(targetProductComponentDir)) {
                stream
                        .filter(Files::isRegularFile)
                        .filter(p -> p.getFileName().toString().equals("item.json"))
                        .filter(path -> {
                            String relativePath = targetProductComponentDir.relativize(path).toString();
                            return validItemJsonPaths.contains(relativePath);
                        })
                        .forEach(filesToCleanUp::add);
            }

            // 3. Execute the list of files to delete
            if (!filesToCleanUp.isEmpty()) {
                for (Path file : filesToCleanUp) {
                    try {
                        // deleteIfExists makes a file that vanished between the scan and here a
                        // no-op rather than an error.
                        Files.deleteIfExists(file);
                        log.debug("\n[ArtifactsExtension] -- Removed content library file {}", file);
                    } catch (IOException e) {
                        log.error("\n[ArtifactsExtension] -- Failed to delete file {}: {}", file, e.getMessage());
                        throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_DELETE_METADATA_FILE, e);
                    }
                }
            }

        } catch (IOException e) {
            log.warn("\n[ArtifactsExtension] -- Failed to scan directory {} for cleanup: {}", targetProductComponentDir, e.getMessage());
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_SCAN_FOR_CLEANUP, e);
        }
    }

    /**
     * Puts backed-up metadata back after an operation, then rebuilds items.json. For each backup_
     * file at any depth: if its directory still holds any other regular file, the backup replaces
     * the original (and a restored item.json is then pruned to the files present); if only the
     * backup is left, the backup is deleted. A failure deletes that backup and throws, leaving
     * later backups unprocessed and items.json not rebuilt.
     */
    public synchronized void restoreContentLibraryMetadata(Path targetProductComponentDir) {
        if (!Files.exists(targetProductComponentDir)) return;
        log.info("\n[ArtifactsExtension] -- Scanning for metadata backups to restore in {}", targetProductComponentDir);

        // 1. Find all backup files recursively
        List<Path> backupFiles;
        try (Stream<Path> stream = Files.walk(targetProductComponentDir)) {
            backupFiles = stream
                    .filter(Files::isRegularFile)
                    .filter(path -> path.getFileName().toString().startsWith(BACKUP_PREFIX))
                    .toList();
        } catch (IOException e) {
            log.error("\n[ArtifactsExtension] -- Failed to scan for backup files in {}: {}", targetProductComponentDir, e.getMessage());
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_SCAN_BACKUP_FILES, e);
        }
        if (backupFiles.isEmpty()) {
            log.debug("\n[ArtifactsExtension] -- No backup files found in {}", targetProductComponentDir);
            return;
        }
        // 2. Process each backup file
        for (Path backupFile : backupFiles) {
            try {
                Path parentDir = backupFile.getParent();
                String backupFileName = backupFile.getFileName().toString();
                // Stripping the prefix gives the original name, e.g. "backup_item.json" →
                // "item.json", "backup_lib.json" → "lib.json".
                String originalFileName = backupFileName.substring(BACKUP_PREFIX.length());
                Path targetPath = parentDir.resolve(originalFileName);
                // 3. Check if directory has other files (besides this backup)
                // If it has only the backup file, it means the user deleted the 'delta' files.
                // In that case, we abort the restore for this directory to prevent partial data.
                boolean shouldRestore = Files.exists(parentDir) && hasOtherFiles(parentDir, backupFileName);
                if (shouldRestore) {
                    // 4a. Restore: Move backup -> Original
                    Files.move(backupFile, targetPath, StandardCopyOption.REPLACE_EXISTING);
                    log.info("\n[ArtifactsExtension] -- Restored metadata file to {}", targetPath);
                    // If we just restored item.json, we must clean up stale entries (Partial Add scenario)
                    if ("item.json".equals(originalFileName)) {
                        // The backup may list files that are no longer beside it, e.g. a partially
                        // added version; syncing drops those entries so item.json only names files
                        // on disk.
                        syncItemJsonWithLocalFiles(targetPath);
                    }
                } else {
                    // 4b. Cleanup: Directory matches backup state (only backup exists)
                    log.info("\n[ArtifactsExtension] -- Directory {} is empty (except backup) after delete. Discarding backup {}", parentDir, backupFileName);
                    // Discarding the backup keeps the directory matching the delete instead of
                    // bringing back metadata for files that are gone.
                    Files.deleteIfExists(backupFile);
                }
            } catch (IOException e) {
                log.error("\n[ArtifactsExtension] -- Failed to process restore for backup {}: {}", backupFile, e.getMessage());
                FileUtils.deleteQuietly(backupFile.toFile()); // Force delete on error
                throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_RESTORE_METADATA_FILE, e);
            }
        }
        // items.json is rebuilt from whatever item.json files exist after all restores, even when
        // a backup was discarded.
        rebuildContentLibraryItems(targetProductComponentDir);
    }

    /**
     * Brings a bundle's item.json files up to date, then rebuilds items.json. With a null
     * sourceBundleDir (download), each declared item.json in the target is pruned of entries for
     * missing files. Otherwise (import), each declared item.json under the source is merged into
     * the same relative path under the target and then pruned. The method itself is not
     * synchronized, but the helpers it calls are.
     */
    public void updateContentLibraryMetadata(Path targetProductComponentDir, Path sourceBundleDir, Bundle bundle) {
        if (!Files.exists(targetProductComponentDir)) {
            log.debug("\n[ArtifactsExtension] -- Target directory {} does not exist. Skipping metadata update.", targetProductComponentDir);
            return;
        }

        // An empty set (null bundle or no tagged content-library files) means no item.json is
        // touched, but items.json is still rebuilt at the end.
        Set<String> validItemJsonPaths = getValidContentLibraryFilePaths(bundle);
        if (sourceBundleDir == null) { // download case
            log.info("\n[ArtifactsExtension] -- Syncing metadata with local files for artifact in: {}", targetProductComponentDir);
            try (Stream<Path> stream = Files.walk(targetProductComponentDir)) {
                stream.filter(Files::isRegularFile)
                        .filter(path -> path.getFileName().toString().equals("item.json"))
                        .filter(path -> {
                            String relativePath = targetProductComponentDir.relativize(path).toString();
                            return validItemJsonPaths.contains(relativePath);
                        })
                        .forEach(this::syncItemJsonWithLocalFiles);
            } catch (IOException e) {
                log.error("\n[ArtifactsExtension] -- Failed to update item.json {} for download: {}", targetProductComponentDir, e.getMessage());
                throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_UPDATE_ITEM_JSON_FOR_DOWNLOAD, e);
            }
        } else { // import case
            log.info("\n[ArtifactsExtension] -- Import: Merging metadata from {} to {}", sourceBundleDir, targetProductComponentDir);
            if (!Files.exists(sourceBundleDir)) {
                log.warn("\n[ArtifactsExtension] -- Source directory {} does not exist. Cannot merge metadata.", sourceBundleDir);
                // A missing source returns before the rebuild, so items.json is left as it was.
                return;
            }
            try (Stream<Path> stream = Files.walk(sourceBundleDir)) {
                List<Path> sourceItemFiles = stream
                        .filter(Files::isRegularFile)
                        .filter(path -> path.getFileName().toString().equals("item.json"))
                        .filter(path -> {
                            String relativePath = sourceBundleDir.relativize(path).toString();
                            // Paths are matched relative to the source root here and relative to
                            // the target root in the download case, so the same declared name
                            // works for both.
                            return validItemJsonPaths.contains(relativePath);
                        })
                        .toList();

                for (Path sourceItemPath : sourceItemFiles) {
                    // Calculate relative path from sourcePath
                    // Example source: /import/source/torcli/3.2.1/item.json
                    // relative path is sub-path
                    Path relativePath = sourceBundleDir.relativize(sourceItemPath);
                    // Example: source /import/source/torcli/3.2.1/item.json gives relative
                    // torcli/3.2.1/item.json, resolved under the target directory.
                    Path targetItemPath = targetProductComponentDir.resolve(relativePath);
                    // The merge below still writes the target, creating its directories if needed,
                    // so a missing target only produces this warning.
                    if (!Files.exists(targetItemPath)) {
                        // just in case, the sub-path is not the same in the source bundle and target bundle.
                        // This check is just to log the warning. It's actually ok if the relative path is different.
                        log.warn("\n[ArtifactsExtension] -- Can not find Content Library file {}, Check if the import is successful", targetItemPath);
                    }
                    mergeSourceItemToTarget(targetItemPath, sourceItemPath);
                    // Syncing after merging drops any merged entry whose file is not present in
                    // the target item's directory, so item.json lists only files that were
                    // actually placed there.
                    syncItemJsonWithLocalFiles(targetItemPath);
                }
            } catch (Exception e) {
                // This catch takes any Exception, so errors the helpers raise are wrapped again as
                // FAILED_TO_UPDATE_ITEM_JSON_FOR_IMPORT.
                log.error("\n[ArtifactsExtension] -- Failed to update item.json in {} for import: {}", sourceBundleDir, e.getMessage());
                throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_UPDATE_ITEM_JSON_FOR_IMPORT, e);
            }
        }
        // Runs after both the download and import cases so items.json reflects the item.json files
        // just changed.
        rebuildContentLibraryItems(targetProductComponentDir);
    }

    /**
     * Upserts the source item.json "files" entries into the target item.json by "name". Target
     * entries keep their positions, same-named entries take the source version, and new ones are
     * appended, e.g. target [a(v1), b] and source [a(v2), c] give [a(v2), b, c]. All other target
     * fields stay; a missing target starts empty. A read or write failure throws
     * FAILED_TO_MERGE_ITEM_JSON.
     */
    private synchronized void mergeSourceItemToTarget(Path targetPath, Path sourcePath) {
        try {
            Map<String, Object> sourceContent = objectMapper.readValue(sourcePath.toFile(),
                    new TypeReference<Map<String, Object>>() {});
            List<Map<String, Object>> sourceFiles = getFilesListFromMap(sourceContent);
            // A source without a usable "files" list leaves the target untouched and does not
            // create it.
            if (sourceFiles.isEmpty()) return;
            Map<String, Object> targetContent = Files.exists(targetPath) ?
                    objectMapper.readValue(targetPath.toFile(), new TypeReference<Map<String, Object>>() {}) :
                    new HashMap<>();

            // add other files from the source metadata to the target metadata
            List<Map<String, Object>> targetFiles = getFilesListFromMap(targetContent);

            // do a upsert - update the metadata if it exists in source apply it by adding it to the targetFiles
            Map<String, Map<String, Object>> fileMap = new LinkedHashMap<>();
            // The LinkedHashMap keeps target insertion order, and put on an existing key keeps
            // that key's position.
            targetFiles.forEach(f -> fileMap.put((String)f.get("name"), f)); // Use LinkedHashMap to preserve order
            boolean isUpdated = false;
            for (Map<String, Object> srcFile : sourceFiles) {
                String name = (String) srcFile.get("name");
                // Source entries without a name are skipped because they cannot be matched to a
                // target entry.
                if (name != null) {
                    fileMap.put(name, srcFile);
                    isUpdated = true;
                }
            }
            // isUpdated is false only when every source entry lacked a name; then the target is
            // not rewritten.
            if(!isUpdated) {
                log.info("\n[ArtifactsExtension] -- No valid files found in source item.json to merge. Skipping update for {}", targetPath);
                return;
            }
            // Update target
            targetContent.put("files", new ArrayList<>(fileMap.values()));
            // The parent directory may not exist in the target yet, e.g. on import to a new
            // version folder, so it is created before writing.
            if (!Files.exists(targetPath.getParent())) {
                Files.createDirectories(targetPath.getParent());
            }
            objectMapper.writerWithDefaultPrettyPrinter().writeValue(targetPath.toFile(), targetContent);
            log.info("\n[ArtifactsExtension] -- Merged metadata from {} to {}", sourcePath, targetPath);
        } catch (IOException e) {
            // Log both paths to identify faulty files in a bundle
            log.error("\n[ArtifactsExtension] -- Failed to merge item.json from {} to {}: {}", sourcePath, targetPath, e.getMessage());
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_MERGE_ITEM_JSON, e);
        }
    }

    /**
     * Removes from item.json's "files" list every entry whose name is not a regular file in the
     * same directory, then rewrites the file only if something was removed. Entries without a name
     * and all other fields are kept. Example: entries [a.ova, b.ova] with only a.ova beside
     * item.json leaves [a.ova]. A missing item.json is skipped.
     */
    private synchronized void syncItemJsonWithLocalFiles(Path itemJsonPath) {
        if (!Files.exists(itemJsonPath)) {
            return;
        }
        try {
            Map<String, Object> itemContent = objectMapper.readValue(
                    itemJsonPath.toFile(), new TypeReference<Map<String, Object>>() {});

            // Get ACTUAL files on disk (excluding item.json)
            Set<String> actualLocalFiles = getFileNamesInDir(itemJsonPath.getParent());
            // item.json itself is not a payload file, so an entry naming it would also be dropped.
            actualLocalFiles.remove("item.json");

            List<Map<String, Object>> fileListInItemJson = getFilesListFromMap(itemContent);

            boolean isUpdated = false;

            // Remove entries from item.json that represent missing files
            Iterator<Map<String, Object>> it = fileListInItemJson.iterator();
            while (it.hasNext()) {
                Map<String, Object> fileEntry = it.next();
                String name = (String) fileEntry.get("name");
                if(name == null) continue;
                if (!actualLocalFiles.contains(name)) {
                    it.remove();
                    isUpdated = true;
                    log.debug("\n[ArtifactsExtension] -- Sync: Removed missing file entry {} from {}", name, itemJsonPath);
                }
            }
            if (isUpdated) {
                // Putting the list back is needed when "files" was absent or not a list, since the
                // helper then returned a new list not linked to itemContent.
                itemContent.put("files", fileListInItemJson);
                objectMapper
                        .writerWithDefaultPrettyPrinter()
                        .writeValue(itemJsonPath.toFile(), itemContent);
                log.info("\n[ArtifactsExtension] -- Synced item.json at {} with disk.", itemJsonPath);
            }
        } catch (IOException e) {
            log.error("\n[ArtifactsExtension] -- Failed to sync item.json at {} with local files: {}", itemJsonPath, e.getMessage());
            throw new ContentLibraryUtilityException(ContentLibraryErrorCodes.FAILED_TO_SYNC_ITEM_JSON, e);
        }
    }

    /**
     * Collects the file names of the bundle's product binaries that end with a content-library
     * suffix and carry a metadata tag "content-library-json" (ignoring case). These names are
     * treated as paths relative to a component directory. A null bundle or null element list gives
     * an empty set, and elements without binaries are skipped.
     */
    private Set<String> getValidContentLibraryFilePaths(Bundle bundle) {
        Set<String> validPaths = new HashSet<>();
        if (bundle == null || bundle
                .getBundleElements() == null) return validPaths;
        for (BundleElement element : bundle
                .getBundleElements()) {
            if (element.getProductBinaries() == null) continue;
            for (ProductBinary binary : element.getProductBinaries()) {
                String fileName = binary.getFileName();
                if (fileName == null || CONTENT_LIBRARY_FILE_SUFFIXES.stream()
                        .noneMatch(fileName::endsWith)) continue;
                if (binary.getMetadata() != null && binary.getMetadata().stream()
                        .anyMatch(m -> "content-library-json".equalsIgnoreCase(m.getTag()))) {
                    validPaths.add(binary.getFileName());
                }
            }
        }
        return validPaths;
    }

    /**
     * Reports whether any regular file at any depth below dir has a file name other than
     * excludeFileName. The comparison is by name only, so a same-named file in a subdirectory is
     * also excluded. A null exclude name matches any file; a missing dir gives false.
     */
    private boolean hasOtherFiles(Path dir, String excludeFileName) throws IOException {
        if (!Files.exists(dir)) return false;
        try (Stream<Path> stream = Files.walk(dir)) {
            return stream.filter(Files::isRegularFile)
                    .anyMatch(p -> excludeFileName == null || !p.getFileName().toString().equals(excludeFileName));
        }
    }

    /**
     * Returns the names of regular files directly in dir, without subdirectories; a missing dir
     * gives an empty set.
     */
    private Set<String> getFileNamesInDir(Path dir) throws IOException {
        if (!Files.exists(dir)) return Collections.emptySet();
        try (Stream<Path> stream = Files.list(dir)) {
            return stream
                    .filter(Files::isRegularFile)
                    .map(p -> p.getFileName().toString())
                    .collect(Collectors.toSet());
        }
    }

    /**
     * Returns the live "files" list when present, so edits to it show up in content; otherwise a
     * new list that is not stored back. The cast does not check element types, so a non-map entry
     * only fails later where it is used.
     */
    private List<Map<String, Object>> getFilesListFromMap(Map<String, Object> content) {
        if (content.containsKey("files") && content.get("files") instanceof List) {
            return (List<Map<String, Object>>) content.get("files");
        }
        return new ArrayList<>();
    }
}
