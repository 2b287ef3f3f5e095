/*
 * Loads the release manifest and product version catalog from local files, either as service
 * objects built through the metadata factory or as plain models parsed with Gson. It also lists
 * the metadata files of a depot store. Every read failure is logged and rethrown as a
 * BundleTransferUtilityException whose error code carries the file path, with the original
 * exception as cause. getMetadataFilePaths first runs validateMetadataFiles, so a depot missing
 * its manifest, catalog or catalog signature fails with a specific code before any directory is
 * walked.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_READ_PRODUCT_VERSION_CATALOG_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_READ_UNIFIED_RELEASE_MANIFEST_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.PVC_FILE_NOT_PRESENT;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.PVC_SIG_FILE_NOT_PRESENT;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.URM_FILE_NOT_PRESENT;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vcf.metadata.impl.ProductVersionCatalogService;
import com.vmware.vcf.rest.api.model.Manifest;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor_ = @Autowired)
@Component
@Slf4j
public class MetadataUtil {
    /**
     * Shared by all instances and used here only for parsing; pretty printing changes only what
     * Gson writes, so it has no effect on fromJson.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final MetadataFactory metadataFactory;
    private final LocalPathUtil localPathUtil;

    /**
     * Not final, so the Lombok constructor leaves it out and Spring sets it by field injection
     * after construction; only getPVCServiceInst reads it.
     */
    @Autowired
    LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;

    public ManifestService getManifestServiceInst(String manifestFilePath) throws BundleTransferUtilityException {
        log.info("Reading unified release manifest file from path {}", manifestFilePath);
        try {
            // Any exception from the factory, checked or unchecked, becomes the manifest
            // read-failure code, so callers see one exception type whatever went wrong.
            return metadataFactory.createOrUpdateManifestService(manifestFilePath);
        } catch (Exception e) {
            log.error("Failed to read unified release manifest file from path {}. Exception {}", manifestFilePath, e.getMessage());
            throw new BundleTransferUtilityException(
                    FAILED_TO_READ_UNIFIED_RELEASE_MANIFEST_FILE.withArgs(manifestFilePath), e);
        }
    }

    public ProductVersionCatalogService getPVCServiceInst(String pvcFilePath) throws BundleTransferUtilityException {
        log.info("Reading Product version catalog file from path {}", pvcFilePath);
        try {
            // Two steps share one catch: the file utility first turns the catalog file into a
            // model object, then the factory receives it, and a failure in either step yields the
            // catalog read-failure code.
            return metadataFactory.createOrUpdatePvcServiceInst(lcmProductVersionCatalogFileUtil.getPVCServiceModelObjectFromFile(pvcFilePath));
        } catch (Exception e) {
            log.error("Failed to read Product version catalog file from path {}. Exception {}", pvcFilePath, e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_READ_PRODUCT_VERSION_CATALOG_FILE.withArgs(pvcFilePath), e);
        }
    }

    public ProductVersionCatalog getPVCObjectFromFile(String pvcFilePath) {
        try {
            // The path goes through getNormalizedFile first, then the whole file is read as one
            // UTF-8 string before parsing.
            String productVersionCatalogJsonString = Files.readString(getNormalizedFile(pvcFilePath).toPath());
            return gson.fromJson(productVersionCatalogJsonString, ProductVersionCatalog.class);
        } catch (Exception e) {
            log.error("Failed to read pvc file from path {}. Exception {}", pvcFilePath, e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_READ_PRODUCT_VERSION_CATALOG_FILE.withArgs(pvcFilePath), e);
        }
    }

    public Manifest getManifestObjectFromFile(String manifestFilePath) {
        try {
            String manifestJsonString = Files.readString(getNormalizedFile(manifestFilePath).toPath());
            return gson.fromJson(manifestJsonString, Manifest.class);
        } catch (Exception e) {
            log.error("Failed to read lcm manifest file from path {}. Exception {}", manifestFilePath, e.getMessage());
            throw new BundleTransferUtilityException(
                    FAILED_TO_READ_UNIFIED_RELEASE_MANIFEST_FILE.withArgs(manifestFilePath), e);
        }
    }

    public Set<Path> getMetadataFilePaths(String depotStoreFilePath) throws IOException {
        // Runs before the walk so that a missing manifest, catalog or signature raises its own
        // error code instead of producing a partial list.
        validateMetadataFiles(depotStoreFilePath);

        // try-with-resources closes the stream, which Files.walk backs with open directory
        // handles; the walk descends every subdirectory and includes the root itself.
        try (Stream<Path> files =
                     Files.walk(localPathUtil.getMetadataPath(depotStoreFilePath))) {
            Set<Path> metadataFilePaths = new HashSet<>();
            // Keeps only regular files, dropping the root and its subdirectories; for example a
            // tree with one folder holding two files contributes just those two paths.
            files
                    .filter(file -> Files.isRegularFile(file))
                    .forEach(metadataFilePaths::add);

            // These three files are added without any existence check, unlike the files tested in
            // validateMetadataFiles; because the result is a set, an entry equal to a path already
            // found by the walk is stored once.
            metadataFilePaths.add(Path.of(localPathUtil.getLocalVcenterInfoPath(depotStoreFilePath)));
            metadataFilePaths.add(Path.of(localPathUtil.getLocalVcenterInfoSigPath(depotStoreFilePath)));
            metadataFilePaths.add(Path.of(localPathUtil.getLocalVcenterInfoSha256Path(depotStoreFilePath)));

            return metadataFilePaths;
        }
    }

    /**
     * Checks in a fixed order: manifest, then catalog, then catalog signature. It throws at the
     * first missing file, so only one absent file is reported per call, and each error names both
     * the missing path and the depot store path.
     */
    private void validateMetadataFiles(String depotStoreFilePath) {
        final String vcfManifestPath = localPathUtil.getLocalUrmPath(depotStoreFilePath);
        if (!Files.exists(Path.of(vcfManifestPath))) {
            throw new BundleTransferUtilityException(
                    URM_FILE_NOT_PRESENT.withArgs(vcfManifestPath, depotStoreFilePath));
        }

        final String pvcPath = localPathUtil.getLocalPvcPath(depotStoreFilePath);
        if (!Files.exists(Path.of(pvcPath))) {
            throw new BundleTransferUtilityException(
                    PVC_FILE_NOT_PRESENT.withArgs(pvcPath, depotStoreFilePath));
        }

        final String pvcSigPath = localPathUtil.getLocalPvcSigPath(depotStoreFilePath);
        if (!Files.exists(Path.of(pvcSigPath))) {
            throw new BundleTransferUtilityException(
                    PVC_SIG_FILE_NOT_PRESENT.withArgs(pvcSigPath, depotStoreFilePath));
        }
    }
}
