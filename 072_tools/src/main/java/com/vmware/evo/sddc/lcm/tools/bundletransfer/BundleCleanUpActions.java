/*
 * Deletes bundle files from the local download directory and rewrites the records that list them.
 * Each of the four public entry points picks a set of bundle base names. One uses manifests in the
 * index file older than a given version, one uses async patch input specs, one uses the product
 * version catalog, and one uses partner bundle metadata older than a version. Each entry point
 * then calls deleteFiles once per extension, and deleteFiles maps the extension to a subfolder of
 * the download directory. Every failure is logged and rethrown as a RuntimeException, so a caller
 * sees one unchecked exception type.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.tools.common.BundleListingUtility;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class BundleCleanUpActions {

    /**
     * Subfolder for .manifest and .manifest.sig files; it falls back to "manifests" when the
     * property is not set.
     */
    @Value("${lcm.bundle.manifest.dirname:manifests}")
    private String manifestsDirname;

    /**
     * Subfolder for .tar and .zip files; it falls back to "bundles" when the property is not set.
     */
    @Value("${lcm.bundle.dirname:bundles}")
    private String bundlesDirname;

    private final BundleTransferUtilityHelper bundleTransferUtilityHelper;

    private final BundleListingUtility bundleListingUtility;

    private final ObjectMapper objectMapper;

    private static final Logger logger = LcmLogger.getLogger(BundleCleanUpActions.class);

    /**
     * The bundle names are computed from the index before the index is rewritten, because the
     * rewrite drops the very entries the names come from. For a tar file "bundle-7.tar", this
     * deletes bundles/bundle-7.tar, manifests/bundle-7.manifest and
     * manifests/bundle-7.manifest.sig, and only then removes the matching index entries.
     */
    public void cleanUpVSRNBundles(String version) {
        try {
            List<String> bundleNames = getVsrnBundleNamesToBeDeleted(version);
            deleteFiles(bundleNames, ".tar");
            deleteFiles(bundleNames, ".manifest");
            deleteFiles(bundleNames, ".manifest.sig");
            deleteBundlesFomIndexFile(bundleNames);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private List<String> getVsrnBundleNamesToBeDeleted(String version) {
        try {
            List<Bundle> bundles = new ArrayList<>();
            // Only the index values are used here: each value is a manifest file name resolved
            // under the download directory's manifests folder. A manifest that cannot be read or
            // parsed aborts the whole lookup.
            for (String manifestFileName : getIndexFileEntries().values()) {
                File bundleManifestFile = Paths.get(
                        bundleTransferUtilityHelper.getDefaultDownloadDir(),
                        manifestsDirname,
                        manifestFileName
                ).toFile();
                Bundle bundle = BundleParser.decode(bundleManifestFile.getAbsolutePath(), com.vmware.evo.sddc.lcm.model.bundle.Bundle.class);
                bundles.add(bundle);
            }

            VMwareProductVersion ver = new VMwareProductVersion(version);
            // The comparison is strict, so a bundle whose product version equals the given version
            // is kept. replace strips every ".tar", turning "bundle-7.tar" into "bundle-7".
            return bundles.stream().filter(bundle -> new VMwareProductVersion(bundle.getProductVersion()).compareTo(ver) < 0)
                    .map(bundle -> bundle.getTarFile().replace(".tar", ""))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps only the index entries whose value contains none of the given names as a substring,
     * then writes the survivors back in the same tab-delimited format that getIndexFileEntries
     * reads.
     */
    private void deleteBundlesFomIndexFile(List<String> bundleNames) {
        try {
            Map<String, String> indexMap = new HashMap<>();
            for (Map.Entry<String, String> entry : getIndexFileEntries().entrySet()) {
                if (bundleNames.stream().noneMatch(name -> entry.getValue().contains(name))) {
                    indexMap.put(entry.getKey(), entry.getValue());
                }
            }

            if (!indexMap.isEmpty()) {
                // FileWriter truncates the index before writing. The rows come from a HashMap, so
                // their order in the file can differ from the order they were read in.
                try (FileWriter out = new FileWriter(getIndexFilePath().toString())) {
                    CSVFormat csvFormat = CSVFormat.TDF.builder().build();
                    CSVPrinter printer = new CSVPrinter(out, csvFormat);
                    for (Map.Entry<String, String> entry : indexMap.entrySet()) {
                        printer.printRecord(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads the index as tab-delimited records, mapping column 0 to column 1. If a key repeats,
     * the last row wins. A missing file, or a row with fewer than two fields, throws, and the
     * exception is rewrapped.
     */
    private Map<String, String> getIndexFileEntries() {
        try {
            Path indexFile = getIndexFilePath();

            CSVParser parser = CSVFormat.TDF.parse(Files.newBufferedReader(indexFile));
            Iterator<CSVRecord> iterator = parser.iterator();

            Map<String, String> indexMap = new HashMap<>();
            while (iterator.hasNext()) {
                CSVRecord line = iterator.next();
                indexMap.put(line.get(0), line.get(1));
            }
            return indexMap;
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The read path and the write path both resolve the index through this method, so they always
     * point at the same file.
     */
    private Path getIndexFilePath() {
        return Paths.get(
                bundleTransferUtilityHelper.getDefaultDownloadDir(),
                bundleTransferUtilityHelper.getIndexFilename()
        );
    }

    /**
     * Only names starting with "bundle" are deleted. After the tar, manifest and signature files
     * are gone, each spec file whose path contains "bundle-" is removed too. For example,
     * ".../bundle-42.spec" yields the name "bundle-42", and deleteFiles re-adds ".spec".
     */
    public void cleanUpAsyncPatchBundles() {
        try {
            List<String> bundleNames = bundleListingUtility.getBundleNamesFromAsyncPatchInputSpecs(bundleTransferUtilityHelper.getDefaultDownloadDir())
                    .stream()
                    .filter(name -> name.startsWith("bundle"))
                    .collect(Collectors.toList());

            deleteFiles(bundleNames, ".tar");
            deleteFiles(bundleNames, ".manifest");
            deleteFiles(bundleNames, ".manifest.sig");

            Path asyncPatchInputSpecsFolderPath = bundleListingUtility.getAsyncPatchInputSpecsFullFolderPath(bundleTransferUtilityHelper.getDefaultDownloadDir());

            // Files.list reads only the top level of the folder, and try-with-resources closes the
            // directory stream.
            try (Stream<Path> files = Files.list(asyncPatchInputSpecsFolderPath)) {
                List<String> fileNames = files
                        .filter(name -> name.toString().contains("bundle-"))
                        .map(path -> FilenameUtils.getName(path.toString().replace(".spec", "")))
                        .collect(Collectors.toList());

                deleteFiles(fileNames, ".spec");
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void cleanUpProductVersionCatalogAsyncPatchBundles() {
        try {
            // Despite its name, this variable holds the folder of the catalog file, not the
            // download directory itself; the catalog file name is joined to it below.
            String defaultDownloadDir = Paths.get(bundleTransferUtilityHelper.getDefaultDownloadDir(), bundleListingUtility.getRemoteLcmProductVersionCatalogFilePath()).toString();
            List<String> bundleNames = bundleListingUtility.getBundleNamesFromProductVersionCatalog(defaultDownloadDir);
            deleteFiles(bundleNames, ".tar");
            deleteFiles(bundleNames, ".manifest");
            deleteFiles(bundleNames, ".manifest.sig");

            Path productVersionCatalogFilePath = Paths.get(defaultDownloadDir, bundleListingUtility.getProductVersionCatalogFileName());
            // When the catalog file exists, its patch list is emptied and the whole object is
            // serialized back over the same file. When it is absent, only the bundle files are
            // deleted.
            if (Files.exists(productVersionCatalogFilePath)) {
                ProductVersionCatalog productVersionCatalog = objectMapper.readValue(Files.readString(productVersionCatalogFilePath), ProductVersionCatalog.class);
                productVersionCatalog.getPatches().clear();
                Files.write(productVersionCatalogFilePath, objectMapper.writeValueAsBytes(productVersionCatalog));
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The metadata file is resolved against the download directory. If it does not exist, nothing
     * is deleted.
     */
    public void cleanUpPartnerBundles(String version, String pbmFileName) {
        try {
            File partnerBundleMetadataFile = GetNormalized.getNormalizedFile(FilenameUtils.concat(bundleTransferUtilityHelper.getDefaultDownloadDir(), pbmFileName));
            if (partnerBundleMetadataFile.exists()) {
                List<PartnerBundleMetadata> partnerBundleMetadataList = PartnerBundleUtils.getPartnerBundleMetadataList(partnerBundleMetadataFile);
                VMwareProductVersion ver = new VMwareProductVersion(version);
                // Entries are chosen with a strict less-than comparison, so partner bundles at
                // exactly the given version stay.
                List<PartnerBundleMetadata> bundlesToBeDeleted = partnerBundleMetadataList.stream()
                        .filter(bundle -> bundle.getVcfProductVersion().compareTo(ver) < 0)
                        .toList();
                // The base name is the last segment of the bundle location without ".zip". For
                // example, "depot/partner/pb-1.zip" becomes "pb-1", which is deleted as
                // bundles/pb-1.zip.
                List<String> bundleNames = bundlesToBeDeleted.stream()
                        .map(bundle -> FilenameUtils.getName(bundle.getBundleLocation()).replace(".zip", ""))
                        .collect(Collectors.toList());
                deleteFiles(bundleNames, ".zip");
                // The removed elements are the same objects that were taken from this list. The
                // rewritten metadata therefore keeps only the entries that were not deleted.
                partnerBundleMetadataList.removeAll(bundlesToBeDeleted);
                bundleTransferUtilityHelper.writeToPbmFile(partnerBundleMetadataFile, partnerBundleMetadataList);
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Deletes download-dir/folder/name+extension for each name. A missing file is skipped by
     * deleteIfExists, and an empty list deletes nothing but still records SUCCESS.
     */
    private void deleteFiles(List<String> bundleNames, String extension) throws IOException {
        String startTime = bundleTransferUtilityHelper.getCurrentTime();
        String errorMessage = "";
        String status = "SUCCESS";
        String folderName;
        // An extension outside this switch throws before the try block, so no FILE_CLEAN_UP record
        // is written for it.
        switch (extension) {
            case ".manifest":
            case ".manifest.sig":
                folderName = manifestsDirname;
                break;
            case ".tar":
            case ".zip":
                folderName = bundlesDirname;
                break;
            case ".spec":
                folderName = bundleListingUtility.getAsyncPatchInputSpecsFolderPath().toString();
                break;
            default:
                throw new RuntimeException("Unsupported file extension");
        }
        try {
            // The first failed delete ends the loop, so the remaining names are not attempted.
            for (String bundleName : bundleNames) {
                Path filePath = Paths.get(
                        bundleTransferUtilityHelper.getDefaultDownloadDir(),
                        folderName,
                        bundleName + extension);
                logger.info("Deleting file: " + filePath);
                Files.deleteIfExists(filePath);
            }
        } catch (Exception e) {
            // The names are joined with no separator, so "a" and "b" with ".tar" are logged as
            // "a.tarb.tar".
            String files = bundleNames.stream().map(name -> name + extension).collect(Collectors.joining());
            logger.error("Exception while deleting the files: {}", files);
            errorMessage = String.format("Failed to delete the following files %s : %s", files, e.getMessage());
            status = "FAILURE";
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // This runs on success and on failure. Because the status and the message are set
            // before the rethrow, a failed run is recorded as FAILURE with its error text.
            if (bundleTransferUtilityHelper.isConsent()) {
                bundleTransferUtilityHelper.populateData(startTime, status, "", errorMessage, "FILE_CLEAN_UP");
            }
        }
    }

}
