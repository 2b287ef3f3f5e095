/*
 * Builds a tab-separated delta file that lists the bundle manifests still to be downloaded, and
 * prints a table that describes those bundles. The main generateConsolidatedDeltaFile reads an
 * index file of manifest names, downloads and decodes each manifest, and can add async-patch
 * bundles named in local input specs and in the product version catalog. It filters the bundles by
 * applicability and by source and target version, then turns their elements into BundleInfo
 * entries grouped by software type. Partner bundles read from metadata files go under their own
 * keys before getApplicableBundles prunes each group, drops bundles that are already known or
 * already on disk, and emits one line per bundle. While it emits lines, getApplicableBundles fills
 * the shared applicableBundleDetailsTable, which writeDeltaFile then prints through
 * checkAndPrintDeltaFile. The table must therefore be filled before printing, and nothing in this
 * class clears it between calls.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.BundleUtils;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.ActionType;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.AsyncPatchAction;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.AsyncPatchInputSpec;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.BundleConfig;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.Configuration;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.EnablePatchConfig;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.SddcServiceHotPatchConfig;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.LcmManifestServiceFactory;
import com.vmware.evo.sddc.lcm.tools.common.util.BundleListingUtilityConstants;
import com.vmware.evo.sddc.lcm.tools.model.BundleInfo;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.rest.api.model.v1.manifest.PatchBundle;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog;

import jakarta.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring component that holds the depot download service and the manifest helpers, plus one
 * mutable details table that is shared by every call made on the same instance.
 */
@Component
public class BundleListingUtility {
    private static final Logger logger = LcmLogger.getLogger(BundleListingUtility.class);
    private final DownloadService depotBundleDownloadService;
    private final BundleUtils bundleUtils;
    private final LcmManifestHelper lcmManifestHelper;
    private final LcmManifestService lcmManifestService;
    private final LcmManifestDissembler lcmManifestDissembler;
    private final AssemblerUtil assemblerUtil;
    private final ObjectMapper objectMapper;
    /**
     * Written as the second column of delta-file lines for partner bundles grouped under any key
     * other than "VXRAIL-AP".
     */
    @Setter
    @Value("${lcm.depot.adapter.remote.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadataFilename;
    /**
     * Subdirectory of the download directory whose entries count as bundles that are already
     * downloaded.
     */
    @Setter
    @Value("${lcm.bundle.dirname:bundles}")
    private String bundlesDirname;
    /**
     * Joined with "v" plus lcmSupportedManifestFileVersion to form the folder that holds the async
     * patch input specs.
     */
    @Getter
    @Value("${lcm.depot.adapter.local.input.spec.dirname:asyncPatchSpecs}")
    private String asyncPatchInputSpecDirname;
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private String lcmSupportedManifestFileVersion;
    /**
     * Has no default value, so the property must be defined for the bean to start; it is resolved
     * inside the catalog directory that getRemoteLcmProductVersionCatalogFilePath builds.
     */
    @Getter
    @Value("${lcm.depot.adapter.remote.productVersionCatalog.filename}")
    private String productVersionCatalogFileName;
    @Value("${lcm.depot.adapter.remote.lcmProductVersionCatalogDir:/lcm/productVersionCatalog}")
    private String remoteLcmProductVersionCatalogFilePath;
    @Value("${lcm.depot.adapter.remote.productVersionCatalog.version:1}")
    String lcmSupportedProductVersionCatalogVersion;
    /**
     * Used in two places: as the metadata file read for async-patch partner bundles, and as the
     * second column written for rows under the "VXRAIL-AP" key.
     */
    @Setter
    @Value("${lcm.depot.adapter.remote.vxrailPartnerBundleMetadata.filename:vxrailPartnerBundleMetadata.json}")
    private String vxrailPartnerBundleMetadataFileName;
    @Value("${lcm.depot.adapter.remote.repoDir}")
    private String remoteDepotDir;

    /**
     * Row key is the bundle name, or the partner bundle version for partner bundles; the columns
     * are "Bundle ID", "Product Version", "Bundle Size", "Bundle Component" and "Bundle Type".
     * getApplicableBundles fills it and checkAndPrintDeltaFile reads it, and rows from earlier
     * runs stay in it.
     */
    @Getter
    private Table<String, String, String> applicableBundleDetailsTable = HashBasedTable.create();

    /**
     * Orders the newest product version first, so index 0 of a sorted list is the latest bundle
     * that the pruning steps keep.
     */
    private static Comparator<BundleInfo> bundleProductVersionDescComparator = (o1, o2) -> o2.getProductVersion()
            .compareTo(o1.getProductVersion());

    /**
     * The manifest service is built once from the factory here rather than injected, and all
     * skip-upgrade and SDDC Manager version lookups go through that one instance.
     */
    @Autowired
    public BundleListingUtility(DownloadService depotBundleDownloadService, BundleUtils bundleUtils,
                                LcmManifestHelper lcmManifestHelper,
                                LcmManifestDissembler lcmManifestDissembler,
                                LcmManifestServiceFactory lcmManifestServiceFactory,
                                AssemblerUtil assemblerUtil, ObjectMapper objectMapper) {
        this.depotBundleDownloadService = depotBundleDownloadService;
        this.bundleUtils = bundleUtils;
        this.lcmManifestHelper = lcmManifestHelper;
        this.lcmManifestDissembler = lcmManifestDissembler;
        this.lcmManifestService = lcmManifestServiceFactory.createLcmManifestService();
        this.assemblerUtil = assemblerUtil;
        this.objectMapper = objectMapper;
    }

    /**
     * Collects candidate bundles from the index file and, if asked, from async patch sources, then
     * groups them by software type, prunes them and appends the result to deltaFile. A failure at
     * any step, including a failed manifest download, is wrapped as FAILED_TO_GENERATE_DELTA_FILE,
     * with the delta file path and both versions as arguments.
     */
    public void generateConsolidatedDeltaFile(@Nullable File markerFile, File indexFile, File deltaFile,
                                                 String depotUser, String depotUserPassword, boolean includePartnerBundles,
                                                 boolean includeVrealizeBundles, @Nullable String imageType,
                                                 String downloadDir, String partnerBundleMetadataFileName,
                                                 String sourceVersion, @Nullable String targetVersion,
                                                 Manifest manifest, boolean includeAsyncPatchBundles) throws Exception {
        // A TreeMap, so the components are handled in sorted key order; for example "VXRAIL" comes
        // before "VXRAIL-AP" because it is a prefix of it.
        Map<String, List<BundleInfo>> applicableCumulativeBundles = new TreeMap<>();
        Set<String> markerFileBundleIds = new HashSet<>();
        // Without a marker file the set stays empty, and the marker-based skips later on do
        // nothing.
        if (markerFile != null) {
            markerFileBundleIds = getMarkerFileBundleIds(markerFile);
        }

        // The source version is required; a blank target version leaves tVersion null, and the
        // upper bound and the target-only pruning are then skipped.
        VMwareProductVersion sVersion = new VMwareProductVersion(sourceVersion);
        VMwareProductVersion tVersion = null;
        if (StringUtils.isNotBlank(targetVersion)) {
            tVersion = new VMwareProductVersion(targetVersion);
        }

        Map<String, Bundle> bundlesMap = new HashMap<>();
        try {
            // Index-file bundles are loaded first, so an async patch bundle with the same name
            // replaces the index entry when it is put into the map.
            bundlesMap.putAll(bundleHashMapFromIndexFile(indexFile, depotUser, depotUserPassword));

            if (includeAsyncPatchBundles) {
                // Only names that start with "bundle" are taken from the input specs; catalog
                // names are added without that filter.
                Set<String> asyncPatchBundleNames = getBundleNamesFromAsyncPatchInputSpecs(downloadDir).stream()
                        .filter(name -> name.startsWith("bundle"))
                        .collect(Collectors.toSet());
                // The catalog is looked for under the download directory, in the remote catalog
                // path plus the "v<version>" folder.
                String productVersionCatalogDir = Paths.get(downloadDir,
                        getRemoteLcmProductVersionCatalogFilePath()).toString();
                List<String> productVersionCatalogBundles = getBundleNamesFromProductVersionCatalog(productVersionCatalogDir);
                // Adding to a set collapses a name that comes from both an input spec and the
                // catalog into one download.
                asyncPatchBundleNames.addAll(productVersionCatalogBundles);

                for (String asyncPatchBundleName : asyncPatchBundleNames) {
                    // Each async patch manifest is downloaded on its own; one failed download
                    // stops the whole run through the outer catch.
                    Bundle bundle = createBundleByBundleName(depotUser, depotUserPassword, asyncPatchBundleName);
                    bundlesMap.put(asyncPatchBundleName, bundle);
                }
            }

            for (Map.Entry<String, Bundle> bundleEntry : bundlesMap.entrySet()) {
                Bundle bundle = bundleEntry.getValue();
                String bundleName = bundleEntry.getKey();
                if (StringUtils.isBlank(bundle.getProductVersion()) || !bundle.getProductVersion()
                        .matches("[0-9]+(\\.[0-9]+){2,4}(\\-[a-zA-Z0-9_]+)*((\\.|\\-)([0-9]+))?")) {
                    continue;
                }
                VMwareProductVersion bundleVersion = new VMwareProductVersion(bundle.getProductVersion());
                VMwareProductVersion apVersion = new VMwareProductVersion("1.1.1.1");
                if (!bundleUtils.isBundleApplicable(bundle) ||
                        !(bundleVersion.equals(apVersion) ||
                                bundleVersion.compareTo(sVersion) > 0) ||
                        (StringUtils.isNotEmpty(targetVersion) && bundleVersion.compareTo(tVersion) > 0)) {
                    logger.debug("Bundle - {} will not be downloaded on the current set up as one of the bundle element is not applicable.",
                            bundle.getBundleId());
                    continue;
                }

                for (BundleElement element : bundle.getBundleElements()) {
                    // An element is skipped only when an image type filter is given and the
                    // element carries a different image type; elements with no image type always
                    // pass the filter.
                    if (StringUtils.isNotBlank(imageType) && element.getImageType() != null &&
                            !imageType.equals(element.getImageType().toString())) {
                        logger.debug("Skipping bundle {} because its image type ({}) does not match the desired type ({})",
                                bundleName, element.getImageType(), imageType);
                        continue;
                    }
                    // One BundleInfo is made per element, so a bundle with several elements can
                    // appear in several software-type lists.
                    Optional<BundleInfo> bundleInfoOptional = createBundleInfoFromBundleElement(element, bundleName, bundle);
                    if (bundleInfoOptional.isPresent()) {
                        List<BundleInfo> bomList = applicableCumulativeBundles.getOrDefault(element.getBundleSoftwareType().toString(),
                                new ArrayList<>());
                        bomList.add(bundleInfoOptional.get());
                        applicableCumulativeBundles.put(element.getBundleSoftwareType().toString(), bomList);
                    }
                }
            }
            // Copied into a new list so that the shared constant list is never handed to the
            // pruning code.
            List<String> cumulativeBOMComponents = new ArrayList<>(BundleListingUtilityConstants.cumulativeBOMComponents);
            if (includePartnerBundles) {
                // Partner bundles come from two metadata files: the one named by the caller and
                // the async-patch file named by vxrailPartnerBundleMetadataFileName.
                List<BundleInfo> partnerBundles = getPartnerBundlesInfo(sVersion, tVersion,
                        downloadDir, partnerBundleMetadataFileName, markerFileBundleIds);
                List<BundleInfo> asyncPatchPartnerBundles = getPartnerBundlesInfo(sVersion, tVersion,
                        downloadDir, vxrailPartnerBundleMetadataFileName, markerFileBundleIds);

                // removeAll relies on BundleInfo equality, so "VXRAIL-AP" keeps only the entries
                // that are not also found in the main partner file, and no bundle is listed twice
                // under the two keys.
                asyncPatchPartnerBundles.removeAll(partnerBundles);
                applicableCumulativeBundles.put("VXRAIL-AP", asyncPatchPartnerBundles);
                applicableCumulativeBundles.put("VXRAIL", partnerBundles);
            }

            HashSet<String> cumulativeBundles = new HashSet<>();
            // Skip-upgrade bundle ids are resolved only when a manifest and a target version are
            // both present; otherwise the set stays empty and the cumulative branch keeps just one
            // install and one patch bundle.
            if (manifest != null && targetVersion != null && sourceVersion != null) {
                Collection<String> bundles = lcmManifestService.getVmwBundlesForSkipUpgrade(
                        new VMwareProductVersion(sourceVersion),
                        new VMwareProductVersion(targetVersion),
                        lcmManifestDissembler.fromManifest(manifest));
                cumulativeBundles.addAll(bundles);
            }
            String bundles = getApplicableBundles(applicableCumulativeBundles,
                    cumulativeBundles, markerFileBundleIds,
                    imageType, includeVrealizeBundles, targetVersion,
                    cumulativeBOMComponents, downloadDir, manifest);
            // Appends to the delta file; nothing is written when no bundle survives.
            writeDeltaFile(deltaFile, bundles);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_GENERATE_DELTA_FILE
                    .withArgs(deltaFile.getAbsolutePath(), sourceVersion, targetVersion), e);
        }
    }

    /**
     * Appends rather than overwrites, so content from earlier calls stays in the file. Blank
     * content returns before both the write and the table print.
     */
    private void writeDeltaFile(File deltaFile, String content) throws IOException {
        if (StringUtils.isBlank(content)){
            return;
        }
        FileUtils.write(deltaFile, content, Charset.defaultCharset(), true);
        // Prints the shared details table, which getApplicableBundles has just filled for this
        // content.
        checkAndPrintDeltaFile(false);
    }

    /**
     * Single-bundle variant. If several elements share a software type, only the last one is kept
     * because each put replaces the list. With no target version, getApplicableBundles neither
     * sorts these immutable lists nor reads the null cumulative arguments, and the empty marker
     * set and null image type let install and patch bundles alike reach the output.
     */
    public void generateConsolidatedDeltaFile(Bundle bundle, String bundleName, String downloadDir, File deltaFile) throws IOException {
        logger.debug("Generating consolidated delta file for bundle {}", bundleName);
        Map<String, List<BundleInfo>> applicableCumulativeBundles = new TreeMap<>();
        for (BundleElement element : bundle.getBundleElements()) {
            Optional<BundleInfo> bundleInfoOptional = createBundleInfoFromBundleElement(element, bundleName, bundle);
            bundleInfoOptional.ifPresent(bundleInfo -> applicableCumulativeBundles.put(element.getBundleSoftwareType().toString(),
                    List.of(bundleInfo)));
        }
        String bundles = getApplicableBundles(applicableCumulativeBundles, null, Collections.emptySet(),
                null, false, null, null, downloadDir, null);
        writeDeltaFile(deltaFile, bundles);
    }

    /**
     * Returns an empty Optional only for a null element. The product version is kept only when it
     * matches the same dotted pattern used for filtering, and is null otherwise.
     */
    public Optional<BundleInfo> createBundleInfoFromBundleElement(BundleElement element, String bundleName, Bundle bundle) {
        if (Objects.nonNull(element)) {
            VMwareProductVersion version = (!StringUtils.isBlank(bundle.getProductVersion()) && bundle.getProductVersion()
                    .matches("[0-9]+(\\.[0-9]+){2,4}(\\-[a-zA-Z0-9_]+)*((\\.|\\-)([0-9]+))?"))
                    ? new VMwareProductVersion(bundle.getProductVersion()) : null;
            ImageType bundleImageType;
            // When the element has no image type, a previous version of "0.0.0-0" marks a fresh
            // install; for example previous "0.0.0-0" gives INSTALL, while previous "4.4.0-1"
            // gives PATCH.
            if (element.getImageType() != null) {
                bundleImageType = element.getImageType();
            } else {
                bundleImageType = "0.0.0-0"
                        .equals(element.getBundleElementPreviousVersion()) ?
                        ImageType.INSTALL :
                        ImageType.PATCH;
            }
            return Optional.of(BundleInfo.builder()
                    .bundleId(bundle.getBundleId())
                    .bundleName(bundleName)
                    .bundleSize(bundle.getBundleSize())
                    .bundleChecksum(bundle.getBundleChecksum())
                    .releaseDate(bundle.getReleaseDate())
                    .isCumulative(bundle.isCumulative())
                    .productVersion(version)
                    .bundleElementVersion(element.getBundleElementVersion())
                    .bundleElementPreviousVersion(element.getBundleElementPreviousVersion())
                    .isDriftBundle(bundle.isDriftBundle())
                    .bundleSoftwareType(element.getBundleSoftwareType().toString())
                    .bundleImageType(bundleImageType)
                    .build());
        }
        return Optional.empty();
    }

    /**
     * Downloads "<bundleName>.manifest" from the depot and decodes it into a Bundle. A download
     * failure is rethrown as BUNDLE_MANIFEST_DOWNLOAD_FAILED, naming the manifest file.
     */
    public Bundle createBundleByBundleName(String depotUser,
                                           String depotUserPassword,
                                           String bundleName) {

        File tmpDirManifestFile = null;
        String asyncPatchBundleManifest = bundleName + ".manifest";

        try {
            tmpDirManifestFile = depotBundleDownloadService.getBundleManifestFile(depotUser, depotUserPassword,
                    asyncPatchBundleManifest);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_DOWNLOAD_FAILED.withArgs(asyncPatchBundleManifest), e);
        }
        return BundleParser.decode(tmpDirManifestFile.getAbsolutePath(), Bundle.class);
    }

    /**
     * Parses the index as tab-delimited rows where column 1 is the manifest file name and column 0
     * appears only in the error message. A row with fewer than two columns makes get(1) throw.
     * Each manifest is downloaded and decoded in order, the map key is the file name with
     * ".manifest" removed, and a repeated name keeps the last row's bundle.
     */
    public HashMap<String, Bundle> bundleHashMapFromIndexFile(File indexFile,
                                                              String depotUser,
                                                              String depotUserPassword) throws Exception {
        HashMap<String, Bundle> bundlesMap = new HashMap<>();
        try (InputStream inputStream = new FileInputStream(indexFile);
             Reader indexFileReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            CSVParser parser = CSVFormat.TDF.parse(indexFileReader);
            Iterator<CSVRecord> iterator = parser.iterator();
            while (iterator.hasNext()) {
                CSVRecord line = iterator.next();
                String bundleManifestFile = line.get(1);
                String bundleName = bundleManifestFile.replace(".manifest", "");
                File tmpDirManifestFile;
                try {
                    tmpDirManifestFile = depotBundleDownloadService.getBundleManifestFile(depotUser,
                            depotUserPassword, bundleManifestFile);
                } catch (Exception e) {
                    throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_DOWNLOAD_FAILED.withArgs(line.get(0)), e);
                }
                Bundle bundle = BundleParser.decode(tmpDirManifestFile.getAbsolutePath(), Bundle.class);
                bundlesMap.put(bundleName, bundle);
            }
        } catch (Exception e) {
            throw e;
        }
        return bundlesMap;
    }

    /**
     * Prunes each software-type list to the bundles that should be downloaded, then renders one
     * "bundleId<TAB>manifestOrMetadataFile" line per surviving bundle and records display rows for
     * the table. The pruning runs only when a target version is given; marker, on-disk and
     * duplicate checks run in every case.
     */
    protected String getApplicableBundles(Map<String, List<BundleInfo>> applicableBundlesCandidates,
                                          HashSet<String> cumulativeBundles,
                                          Set<String> markerFileBundleIds,
                                          String imageType,
                                          boolean includeVrealizeBundles,
                                          String targetVersion,
                                          List<String> cumulativeBOMComponents,
                                          String downloadDir, Manifest manifest) {
        // Holds the delta-file text, and also serves as the duplicate check, since a bundle id
        // already found anywhere in this text is not written again.
        StringBuffer sb = new StringBuffer();
        // Install rows are collected apart and merged last, so that for the same bundle name the
        // install row's cells replace any patch row's cells in the shared table.
        Table<String, String, String> applicableInstallBundleDetailsTable = HashBasedTable.create();
        for (String bomComponent : applicableBundlesCandidates.keySet()) {
            // Aria components are dropped whole unless the caller asked for them.
            if (!includeVrealizeBundles && BundleListingUtilityConstants.vRealizeComponents.contains(bomComponent)) {
                logger.debug("Skip adding bundle {} to delta file since VMware Aria bundles are excluded", bomComponent);
                continue;
            }
            List<BundleInfo> bundleList = applicableBundlesCandidates.get(bomComponent);
            // The lists are sorted in place, newest first, which the keep-first steps below depend
            // on.
            if (StringUtils.isNotEmpty(targetVersion) && (bundleList != null && !bundleList.isEmpty())) {
                bundleList.sort(bundleProductVersionDescComparator);
                if (cumulativeBOMComponents.contains(bomComponent)) {
                    // With an image type filter, each cumulative component except SDDC Manager
                    // keeps just its newest bundle.
                    if (StringUtils.isNotBlank(imageType) && !bomComponent.equals(BundleSoftwareType.SDDC_MANAGER_VCF.name())) {
                        bundleList.subList(1, bundleList.size()).clear();
                    } else if (bomComponent.equals(BundleSoftwareType.ESX_HOST.name())) {
                        bundleList.subList(1, bundleList.size()).clear();
                    } else if (bomComponent.equals(BundleSoftwareType.SDDC_MANAGER_VCF.name())) {
                        // SDDC Manager keeps the bundles whose id is among the EVORACK patch
                        // bundles of the manifest release whose version string equals
                        // targetVersion exactly; this path needs a non-null manifest.
                        Set<String> sddcPatchBundles = findPatchBundlesByVersionAndType(manifest.getReleases(),
                                targetVersion,
                                BundleType.EVORACK.name())
                                .stream().map(PatchBundle::getBundleId)
                                .collect(Collectors.toSet());
                        bundleList.removeIf(bundle -> !sddcPatchBundles.contains(bundle.getBundleId()));
                    } else {
                        // The newest install and the newest patch are captured before the list is
                        // cleared, because clearing the list would otherwise lose them.
                        Optional<BundleInfo> installBundle = bundleList.stream()
                                .filter(bundleInfo -> ImageType.INSTALL.equals(bundleInfo.getBundleImageType()))
                                .findFirst();
                        Optional<BundleInfo> patchBundle = bundleList.stream()
                                .filter(bundleInfo -> ImageType.PATCH.equals(bundleInfo.getBundleImageType()))
                                .findFirst();

                        // The result is the skip-upgrade bundles in sorted order, then the newest
                        // install, then the newest patch. For example [5.0 PATCH, 4.5 INSTALL, 4.5
                        // PATCH] with the 4.5 patch id in cumulativeBundles gives [4.5 PATCH, 4.5
                        // INSTALL, 5.0 PATCH]. A bundle picked twice is later dropped by the text
                        // check.
                        List<BundleInfo> cumulativeBundleList = new ArrayList<>();
                        for (BundleInfo bundleInfo : bundleList) {
                            if (cumulativeBundles.contains(bundleInfo.getBundleId())) {
                                cumulativeBundleList.add(bundleInfo);
                            }
                        }

                        bundleList.clear();
                        bundleList.addAll(cumulativeBundleList);
                        if (!installBundle.isPresent()) {
                            logger.debug("No applicable install bundle found for bom component {}", bomComponent);
                        } else {
                            bundleList.add(installBundle.get());
                        }
                        if (!patchBundle.isPresent()) {
                            logger.debug("No applicable patch bundle found for bom component {}", bomComponent);
                        } else {
                            bundleList.add(patchBundle.get());
                        }
                    }
                } else if (BundleListingUtilityConstants.vRealizeComponents.contains(bomComponent)) {
                    // For Aria components only the newest install bundle is kept, appended at the
                    // end of the list; patch bundles are left as they are.
                    List<BundleInfo> installBundles = bundleList.stream()
                            .filter(bundle -> ImageType.INSTALL.equals(bundle.getBundleImageType()))
                            .collect(Collectors.toList());
                    if (installBundles.size() > 1) {
                        bundleList.removeAll(installBundles);
                        installBundles.subList(1, installBundles.size()).clear();
                        bundleList.addAll(installBundles);
                    }
                }
            }
            if (bundleList != null) {
                // The download folder is listed again for each component; a missing folder gives
                // an empty list, and the on-disk check is then skipped.
                List<String> downloadedBundleFileNames = getDownloadedBundleFileNames(downloadDir, bundlesDirname);
                for (BundleInfo bundle : bundleList) {
                    if (!markerFileBundleIds.isEmpty() && markerFileBundleIds.contains(bundle.getBundleId())) {
                        logger.info("Skip adding {} as the bundle is present in marker file", bundle.getBundleName());
                        continue;
                    }
                    if (!downloadedBundleFileNames.isEmpty() && isBundleAlreadyDownloaded(bundle, downloadedBundleFileNames)) {
                        continue;
                    }
                    // Bundles built from manifests have no partner version, while partner bundles
                    // always carry one, and this is what sends each kind down its own branch.
                    if (StringUtils.isBlank(bundle.getPartnerBundleVersion())) {
                        String bundleName = bundle.getBundleName();
                        // The install table is used when the previous version is "0.0.0-0" and the
                        // filter is not PATCH. Under a PATCH filter such a bundle falls through to
                        // the next check and lands in the main table, because PATCH is not
                        // INSTALL.
                        if (bundle.getBundleElementPreviousVersion().equals("0.0.0-0")
                                && (StringUtils.isEmpty(imageType)
                                || !imageType.equals(ImageType.PATCH.toString()))) {
                            updateApplicableBundleDetailsTableForVsrn(applicableInstallBundleDetailsTable, bundle, bundleName);
                        } else if (StringUtils.isEmpty(imageType)
                                || !imageType.equals(ImageType.INSTALL.toString())) {
                            updateApplicableBundleDetailsTableForVsrn(applicableBundleDetailsTable, bundle, bundleName);
                        }
                        // The table is updated before this duplicate check, so a repeated id still
                        // rewrites its display row but adds no second line.
                        if (sb.toString().contains(bundle.getBundleId())) {
                            continue;
                        }
                        sb.append(bundle.getBundleId());
                        sb.append("\t");
                        sb.append(bundleName);
                        sb.append(".manifest");
                        sb.append(System.lineSeparator());
                    } else {
                        // Partner bundles are checked for duplicates before their row is written,
                        // and a row is keyed by partner version, so equal versions share one row.
                        if (sb.toString().contains(bundle.getBundleId())) {
                            continue;
                        }
                        updateApplicableBundleDetailsTableForVxRail(applicableBundleDetailsTable, bundle);
                        sb.append(bundle.getBundleId());
                        sb.append("\t");
                        // "VXRAIL-AP" entries point at the async-patch metadata file, and all
                        // other partner entries point at the main metadata file.
                        if (bomComponent.equalsIgnoreCase("VXRAIL-AP")) {
                            sb.append(vxrailPartnerBundleMetadataFileName);
                        } else {
                            sb.append(partnerBundleMetadataFilename);
                        }
                        sb.append(System.lineSeparator());
                    }
                }
            }
        }
        // Install rows are merged into the shared table, which already holds rows from earlier
        // calls.
        if (applicableInstallBundleDetailsTable.size() > 0) {
            applicableBundleDetailsTable.putAll(applicableInstallBundleDetailsTable);
        }
        return sb.toString();
    }

    /**
     * Collects the patch bundles of every release whose version string equals the given version,
     * keeping those whose bundle type equals bundleType; both checks are exact string matches with
     * no version parsing.
     */
    public List<PatchBundle> findPatchBundlesByVersionAndType(Collection<Release> releaseList,
                                                              String version, String bundleType) {
        return releaseList.stream()
                .filter(release -> release.getVersion().equals(version))
                .flatMap(release -> release.getPatchBundles().stream())
                .filter(bundle -> bundle.getBundleType().equals(bundleType))
                .collect(Collectors.toList());
    }

    /**
     * Returns an empty list when the metadata file does not exist. With a target version,
     * PartnerBundleUtils chooses at most one metadata entry for the source and target pair;
     * without one, each entry whose VCF version is strictly newer than the source is taken. In
     * both cases, ids found in the marker file are left out.
     */
    private List<BundleInfo> getPartnerBundlesInfo(VMwareProductVersion sourceVersion,
                                                   VMwareProductVersion targetVersion,
                                                   String downloadDir,
                                                   String partnerBundleMetadataFileName,
                                                   Set<String> markerFileBundleIds) throws Exception {
        List<BundleInfo> partnerBundles = new ArrayList<>();
        File partnerBundleMetadataFile = GetNormalized.getNormalizedFile(
                FilenameUtils.concat(downloadDir, partnerBundleMetadataFileName));
        if (!partnerBundleMetadataFile.exists()) {
            return partnerBundles;
        }
        List<PartnerBundleMetadata> partnerBundleMetadataList =
                PartnerBundleUtils.getPartnerBundleMetadataList(partnerBundleMetadataFile);
        if (targetVersion != null) {
            PartnerBundleMetadata metadata = PartnerBundleUtils.getPartnerBundleMetadataByVcfVersion(sourceVersion,
                    targetVersion, partnerBundleMetadataFile);
            if (metadata != null) {
                BundleInfo bundle = toVxrailBundleInfo(metadata, partnerBundleMetadataFileName);
                if (!markerFileBundleIds.contains(bundle.getBundleId())) {
                    partnerBundles.add(bundle);
                } else {
                    logger.info("Skip adding bundle VXRAIL {} as the bundle is present in marker file",
                            bundle.getPartnerBundleVersion());
                }
            }
        } else {
            for (PartnerBundleMetadata metadata : partnerBundleMetadataList) {
                if (metadata.getVcfProductVersion() != null &&
                        metadata.getVcfProductVersion().compareTo(sourceVersion) > 0) {
                    BundleInfo bundle = toVxrailBundleInfo(metadata, partnerBundleMetadataFileName);
                    if (markerFileBundleIds.contains(bundle.getBundleId())) {
                        logger.info("Skip adding bundle VXRAIL {} as the bundle is present in marker file",
                                bundle.getPartnerBundleVersion());
                    } else {
                        partnerBundles.add(bundle);
                    }
                }
            }
        }
        return partnerBundles;
    }

    /**
     * Turns every entry of the metadata file into a BundleInfo, with no version or marker
     * filtering; a missing file gives an empty list.
     */
    public List<BundleInfo> getPartnerBundlesInfo(String downloadDir, String partnerBundleMetadataFileName)
            throws Exception {
        List<BundleInfo> partnerBundles = new ArrayList<>();
        File partnerBundleMetadataFile = GetNormalized.getNormalizedFile(
                FilenameUtils.concat(downloadDir, partnerBundleMetadataFileName));
        if (partnerBundleMetadataFile.exists()) {
            List<PartnerBundleMetadata> partnerBundleMetadataList =
                    PartnerBundleUtils.getPartnerBundleMetadataList(partnerBundleMetadataFile);
            for (PartnerBundleMetadata metadata : partnerBundleMetadataList) {
                BundleInfo bundle = toVxrailBundleInfo(metadata, partnerBundleMetadataFileName);
                partnerBundles.add(bundle);
            }
        }
        return partnerBundles;
    }

    /**
     * Logs the table between dash lines as long as the formatted header, and returns only the
     * formatted data rows, without the header or the dash lines. An empty table logs a notice and
     * returns an empty list. The "Bundle ID" cell is stored but is not printed.
     */
    public List<String> checkAndPrintDeltaFile(
            Table<String, String, String> applicableBundleDetailsTable,
            boolean isBundlesSelected) {
        if (applicableBundleDetailsTable.isEmpty()) {
            logger.info("There are no available bundles to download");
            return Collections.emptyList();
        }
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append(System.lineSeparator());
        String headerFormatter = String.format(BundleListingUtilityConstants.ROW_FORMAT,
                "Bundle",
                "Product Version",
                "Bundle Size",
                "Bundle Component",
                "Bundle Type");
        char[] line = new char[headerFormatter.length()];
        Arrays.fill(line, '-');
        sb.append(line);
        sb.append(System.lineSeparator());
        sb.append(headerFormatter);
        sb.append(System.lineSeparator());
        sb.append(line);
        sb.append(System.lineSeparator());
        for (String rowKey : applicableBundleDetailsTable.rowKeySet()) {
            Map<String, String> row = applicableBundleDetailsTable.row(rowKey);
            String rowFormatter = String.format(BundleListingUtilityConstants.ROW_FORMAT,
                    rowKey,
                    row.get("Product Version"),
                    row.get("Bundle Size"),
                    row.get("Bundle Component"),
                    row.get("Bundle Type"));
            sb.append(rowFormatter);
            sb.append(System.lineSeparator());
            lines.add(rowFormatter);
        }
        sb.append(line);
        sb.append(System.lineSeparator());
        if (isBundlesSelected) {
            logger.info("List of selected bundles: ");
        } else {
            logger.info("List of applicable bundles: ");
        }
        logger.info(sb.toString());
        return lines;
    }

    /**
     * Prints the shared table that getApplicableBundles fills.
     */
    public List<String> checkAndPrintDeltaFile(boolean isBundlesSelected) {
        return checkAndPrintDeltaFile(applicableBundleDetailsTable, isBundlesSelected);
    }


    /**
     * Fills one row keyed by bundle name. The version shows "-" unless it matches the dotted
     * pattern. The size is bytes divided by 1,048,576 with one decimal place, so 524288000 bytes
     * gives " 500.0 MB", and bundleSize must be non-null. The component is
     * "<softwareType>-<elementVersion>", and the type is INSTALL, PATCH, or "PATCH (Drift)" for
     * drift bundles.
     */
    public void updateApplicableBundleDetailsTableForVsrn(Table<String, String, String> applicableBundlesTable,
                                                          BundleInfo bundle, String bundleName) {
        applicableBundlesTable.put(bundleName, "Bundle ID", bundle.getBundleId());
        String version = "-";
        if (bundle.getProductVersion() != null && bundle.getProductVersion().toString()
                .matches("[0-9]+(\\.[0-9]+){2,4}(\\-[a-zA-Z0-9_]+)*((\\.|\\-)([0-9]+))?")) {
            version = bundle.getProductVersion().toString();
        }
        applicableBundlesTable.put(bundleName, "Product Version", version);
        applicableBundlesTable.put(bundleName,
                "Bundle Size",
                String.format(" %.1f MB", bundle.getBundleSize().longValue() / 1.048576E06));
        StringBuilder component = new StringBuilder();
        component.append(bundle.getBundleSoftwareType())
                .append("-")
                .append(bundle.getBundleElementVersion());
        applicableBundlesTable.put(bundleName,
                "Bundle Component",
                component.toString());
        if (bundle.getBundleImageType().equals(ImageType.INSTALL)) {
            applicableBundlesTable.put(bundleName, "Bundle Type", ImageType.INSTALL.toString());
        } else {
            applicableBundlesTable.put(bundleName, "Bundle Type",
                    (bundle.isDriftBundle()?"PATCH (Drift)":ImageType.PATCH.toString()));
        }
    }

    /**
     * Keys the row by partner bundle version. A missing VCF version prints as a single space, and
     * the type column always reads PATCH.
     */
    public void updateApplicableBundleDetailsTableForVxRail(Table<String, String, String> applicableBundlesTable,
                                                            BundleInfo bundle) {
        String vcfProductVersion = Objects.nonNull(bundle.getProductVersion()) ?
                bundle.getProductVersion().toString() : " ";

        applicableBundlesTable.put(bundle.getPartnerBundleVersion(),
                "Bundle ID",
                bundle.getPartnerBundleVersion());
        applicableBundlesTable.put(bundle.getPartnerBundleVersion(),
                "Product Version",
                vcfProductVersion);
        applicableBundlesTable.put(bundle.getPartnerBundleVersion(),
                "Bundle Size",
                String.format(" %.1f MB", bundle.getBundleSize().longValue() / 1.048576E06));
        applicableBundlesTable.put(bundle.getPartnerBundleVersion(),
                "Bundle Component",
                bundle.getBundleSoftwareType());
        applicableBundlesTable.put(bundle.getPartnerBundleVersion(),
                "Bundle Type",
                ImageType.PATCH.toString());
    }

    /**
     * The id is a hash of the metadata from PartnerBundleUtils, and the software type text is
     * "<sku> <partnerVersion> ESXI<esxiVersion>". For example sku "S", version "1.2" and ESXi
     * "8.0" give "S 1.2 ESXI8.0". No bundle name is set, so the name check on disk is skipped for
     * partner bundles.
     */
    private BundleInfo toVxrailBundleInfo(PartnerBundleMetadata partnerBundleMetadata, String partnerBundleMetadataFileName) {
        StringBuilder component = new StringBuilder();
        component.append(partnerBundleMetadata.getSku())
                .append(" ").append(partnerBundleMetadata.getPartnerBundleVersion())
                .append(" ").append("ESXI").append(partnerBundleMetadata.getEsxiVersion());
        return BundleInfo.builder()
                .bundleId(PartnerBundleUtils.getPartnerBundleMetadataStringHash(partnerBundleMetadata))
                .bundleSize(partnerBundleMetadata.getSize())
                .bundleChecksum(partnerBundleMetadata.getChecksum())
                .releaseDate(partnerBundleMetadata.getReleaseDate())
                .isCumulative(false)
                .productVersion(partnerBundleMetadata.getVcfProductVersion())
                .isDriftBundle(false)
                .bundleSoftwareType(component.toString())
                .partnerBundleVersion(partnerBundleMetadata.getPartnerBundleVersion())
                .partnerBundleMetadataFileName(partnerBundleMetadataFileName)
                .build();
    }

    /**
     * Reads the string array "downloadedBundleIds" from a JSON object and keeps file order. Any
     * failure is wrapped as BUNDLE_DOWNLOAD_MARKER_FILE_PARSE_ERROR with the file path, including
     * a missing array, which makes getAsJsonArray return null and the loop throw.
     */
    public Set<String> getMarkerFileBundleIds(File markerFile) throws IOException {
        Set<String> bundleIds = new LinkedHashSet<>();
        try (InputStream inputStream = new FileInputStream(markerFile);
             Reader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
             BufferedReader mFileReader = new BufferedReader(inputReader)) {
            JsonElement jsonElement = JsonParser.parseReader(mFileReader);
            JsonObject jsonObj = jsonElement.getAsJsonObject();
            JsonArray jsonArr = jsonObj.getAsJsonArray("downloadedBundleIds");
            for (int i = 0; i < jsonArr.size(); ++i) {
                bundleIds.add(jsonArr.get(i).getAsString());
            }
        } catch (Exception ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_MARKER_FILE_PARSE_ERROR.withArgs(markerFile.getAbsolutePath()), ex);
        }
        return bundleIds;
    }

    /**
     * Returns the names of the entries directly under downloadDir/bundlesDirname, or an empty list
     * when that folder does not exist. A listing failure becomes an OPERATION_FAILURE exception.
     */
    private List<String> getDownloadedBundleFileNames(String downloadDir, String bundlesDirname) {
        Path bundlesDownloadDir = Paths.get(downloadDir, bundlesDirname);
        if (Files.exists(bundlesDownloadDir)) {
            try (Stream<Path> bundleNamesStream = Files.list(bundlesDownloadDir)) {
                return bundleNamesStream
                        .map(path -> path.getFileName().toString())
                        .collect(Collectors.toList());
            } catch (Exception e) {
                logger.error("An error occurred: " + e.getMessage());
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.OPERATION_FAILURE, e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * A bundle counts as downloaded when a file name contains its bundle name, or when its id
     * contains the file name with dots turned into dashes. For example a file "a.b" matches an id
     * that contains "a-b".
     */
    private boolean isBundleAlreadyDownloaded(BundleInfo bundle, List<String> downloadedBundleFileNames) {
        for (String bundleName : downloadedBundleFileNames) {
            if ((Objects.nonNull(bundle.getBundleName()) && bundleName.contains(bundle.getBundleName())) ||
                    bundle.getBundleId().contains(bundleName.replace(".", "-"))) {
                logger.info("Bundle {} is already downloaded", bundleName);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads each regular file in the versioned input-spec folder and merges the bundle names of
     * all actions in file-listing order. A missing folder makes Files.list throw, and that error,
     * like any parse error, is rethrown as OPERATION_FAILURE carrying the message.
     */
    public Set<String> getBundleNamesFromAsyncPatchInputSpecs(String downloadDir) {
        logger.debug("Fetching bundle names from inputs.");
        Path asyncPatchInputSpecsFolder = getAsyncPatchInputSpecsFullFolderPath(downloadDir);
        try (Stream<Path> inputSpecFilePathStream = Files.list(asyncPatchInputSpecsFolder)) {
            List<Path> inputSpecFiles = inputSpecFilePathStream
                    .filter(path -> !Files.isDirectory(path))
                    .collect(Collectors.toList());

            Set<String> bundleNames = new LinkedHashSet<>();
            for (Path inputSpec : inputSpecFiles) {
                AsyncPatchInputSpec asyncPatchInputSpec = assemblerUtil.getAsyncPatchInputSpecFromFile(inputSpec.toFile());
                bundleNames.addAll(fetchBundleNamesFromAsyncPatchInputSpec(asyncPatchInputSpec));
            }
            return bundleNames;
        } catch (Exception e) {
            logger.error("Failed to parse async patch input specs", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.OPERATION_FAILURE.withArgs(e.getMessage()));
        }

    }

    /**
     * A null spec gives an empty set. Errors from the action handling, such as a configuration of
     * the wrong class or an unsupported action, are logged and rethrown as OPERATION_FAILURE.
     */
    private Set<String> fetchBundleNamesFromAsyncPatchInputSpec(AsyncPatchInputSpec asyncPatchInputSpec) {
        Set<String> bundleNames = new LinkedHashSet<>();
        try {
            if (asyncPatchInputSpec != null) {
                for (AsyncPatchAction action : asyncPatchInputSpec.getActions()) {
                    bundleNames.addAll(getBundleNamesForAction(action.getAction(), action.getConfiguration()));
                }
            }
            return bundleNames;
        } catch (Exception ex) {
            logger.error("Failed to parse async patch input spec file", ex);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.OPERATION_FAILURE.withArgs(ex.getMessage()));
        }
    }

    /**
     * Casts the configuration according to the action type, so a configuration that does not match
     * its action throws ClassCastException. Hot-patch actions collect the bundle names of the
     * services in every sub-configuration, install actions add nothing, and any other action type
     * is rejected.
     */
    private Set<String> getBundleNamesForAction(ActionType actionType, Configuration abstractConfiguration) {
        switch (actionType) {
            case ENABLE_BOM_PATCH:
            case ENABLE_SDDC_SERVICE_UPGRADE:
                EnablePatchConfig configuration = (EnablePatchConfig) abstractConfiguration;
                return configuration.getBundles().stream()
                        .map(BundleConfig::getBundleName)
                        .collect(Collectors.toCollection(LinkedHashSet::new));
            case ENABLE_SDDC_SERVICE_HOT_PATCH:
                SddcServiceHotPatchConfig sddcServiceHotPatchConfig = (SddcServiceHotPatchConfig) abstractConfiguration;
                return sddcServiceHotPatchConfig.getIndividualSddcServiceConfigs().stream()
                        .flatMap(subConfig -> subConfig.getSddcServices().stream())
                        .map(SddcServiceHotPatchConfig.SddcServiceInfo::getBundleName)
                        .collect(Collectors.toCollection(LinkedHashSet::new));
            case ENABLE_BOM_INSTALL:
                logger.debug("Ignoring install bundles for async patch day-n workflows");
                return new LinkedHashSet<>();
            default:
                throw new UnsupportedOperationException("Unsupported Action type");
        }
    }

    /**
     * Resolves the input-spec folder under the download directory; with the defaults and a
     * download directory "/d" this gives "/d/asyncPatchSpecs/v1".
     */
    public Path getAsyncPatchInputSpecsFullFolderPath(String downloadDir) {
        return Paths.get(downloadDir, getAsyncPatchInputSpecsFolderPath().toString());
    }

    public Path getAsyncPatchInputSpecsFolderPath() {
        return Paths.get(getAsyncPatchInputSpecDirname(), "v" + lcmSupportedManifestFileVersion);
    }

    /**
     * Turns the REST manifest into the manifest service's model first, because the service works
     * only on that form.
     */
    public String getSddcManagerVersionAssociatedWithVcfRelease(String targetVcfVersion, Manifest manifest) {
        return lcmManifestService.getSddcManagerVersionAssociatedWithVcfRelease(targetVcfVersion,
                lcmManifestDissembler.fromManifest(manifest));
    }

    /**
     * Downloads each named manifest and returns one BundleInfo per element, with no version,
     * applicability or image-type filtering; a failed download ends the whole call.
     */
    public List<BundleInfo> getBundleInfoFromBundleNames(String depoUser, String depoUserPassword, List<String> bundleNames) {
        List<BundleInfo> bundleInfoList = new ArrayList<>();
        for (String bundleName : bundleNames) {
            Bundle bundle = createBundleByBundleName(depoUser, depoUserPassword, bundleName);
            for (BundleElement element : bundle.getBundleElements()) {
                Optional<BundleInfo> bundleInfoOptional = createBundleInfoFromBundleElement(element, bundleName, bundle);
                bundleInfoOptional.ifPresent(bundleInfoList::add);
            }
        }
        return bundleInfoList;
    }

    public List<String> getBundleNamesFromProductVersionCatalog(String downloadDir) throws IOException {
        Path productVersionCatalogPath = Paths.get(downloadDir, productVersionCatalogFileName);
        if (!Files.exists(productVersionCatalogPath)) {
            return new ArrayList<>();
        }
        ProductVersionCatalog productVersionCatalog = objectMapper.readValue(Files.readString(productVersionCatalogPath),
                ProductVersionCatalog.class);

        return productVersionCatalog.getPatches().values().stream()
                .flatMap(Collection::stream)
                .filter(patch -> new VMwareProductVersion(patch.getProductVersion())
                        .compareTo(new VMwareProductVersion("9.0.0.0")) < 0)
                .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                .map(bundleInfo -> bundleInfo.getName())
                .collect(Collectors.toList());
    }

    /**
     * Joins the catalog base path with "v" plus the catalog version; with the defaults this gives
     * "/lcm/productVersionCatalog/v1" using the platform's separator.
     */
    public String getRemoteLcmProductVersionCatalogFilePath(){
        return Paths.get(remoteLcmProductVersionCatalogFilePath, "v".concat(lcmSupportedProductVersionCatalogVersion)).toString();
    }

    /**
     * Builds the same path as getRemoteLcmProductVersionCatalogFilePath but always joins with "/",
     * whatever the platform separator is.
     */
    public String getRemoteLcmUpgradeCatalogDownloadPath() {
        return remoteLcmProductVersionCatalogFilePath.concat("/")
                .concat("v")
                .concat(lcmSupportedProductVersionCatalogVersion);
    }
}
