/*
 * Maintains a hot-patch product version catalog kept as a JSON file. mergePVC folds a source
 * catalog's per-product-type patch arrays into a target catalog and then removes the source file;
 * deleteBundleFromHotPatchPVC strips one bundle and deletes the catalog once no patches remain.
 * Both public mutators are synchronized, so calls on the same instance don't interleave their
 * read-modify-write of a catalog file. Every write goes through savePVCToFile, which writes the
 * JSON and a SHA-256 hex sidecar to temp files before moving them into place.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.common.utils.JacksonUtil;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FilenameUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
public class HotPatchUtil {

    private static final String HOTPATCH_DIR = "HOTPATCH";
    private static final String PVC_DELTA_FILE_NAME = "productVersionCatalog-delta.json";

    private static final String TMP = ".tmp";
    private static final String SHA256 = ".sha256";
    private static final String PATCHES = "patches";
    private static final String PRODUCT_VERSION = "productVersion";
    private static final String ARTIFACTS = "artifacts";
    private static final String BUNDLES = "bundles";
    private static final String ID = "id";


    /**
     * Merge source PVC into target PVC, save target PVC to file, delete source PVC file
     *
     * If target PVC doesn't exists, the source PVC will be saved as target PVC
     *
     * @param sourcePVCFilePath - Path to source PVC, the source PVC file is outside of hot patch directory
     * @param targetPVCFilePath - Path to target PVC, the target PVC file is inside of hot patch directory
     * @throws InternalServerErrorException - If failed to get JSON object from file
     *                                      - If failed to save PVC to file
     */
    public synchronized void mergePVC(String sourcePVCFilePath, String targetPVCFilePath) throws InternalServerErrorException {
        // The source is read first, so a missing or malformed source fails before the target is
        // touched.
        JsonObject sourcePVC = getJsonObjectFromFile(sourcePVCFilePath);
        JsonObject targetPVC;
        if(!new File(targetPVCFilePath).exists()) {
            // With no target on disk, the source object is saved unchanged and no merge runs.
            targetPVC = sourcePVC; // Save source PVC as target PVC if target PVC doesn't exists
        } else {
            targetPVC = getJsonObjectFromFile(targetPVCFilePath);
            mergePatches(sourcePVC, targetPVC); // Merge target PVC with source PVC
        }

        savePVCToFile(targetPVC, targetPVCFilePath); // Save the merged PVC

        // Only reached after savePVCToFile returns, since it throws on failure; a failed delete
        // here is just logged.
        deleteFile(sourcePVCFilePath); // Delete source PVC
    }

    private JsonObject getJsonObjectFromFile(String filePath) throws InternalServerErrorException {
        JsonObject jsonObject;
        try {
            jsonObject = GsonUtil.toObjectFromFile(filePath, JsonObject.class);
        } catch (FileNotFoundException ex) {
            // FileNotFoundException is caught before the generic handler, so a missing file
            // reports IMPORT_FILE_MISSING rather than a format error.
            log.error("Cannot get JSON object from file {} because file doesn't exist", filePath);
            throw new InternalServerErrorException(
                    DownloadServiceErrorCodes.IMPORT_FILE_MISSING.withArgs(filePath), ex);
        } catch (Exception ex) {
            log.error("Cannot get JSON object from file {} because file has invalid content", filePath);
            throw new InternalServerErrorException(
                    DownloadServiceErrorCodes.IMPORT_METADATA_FORMAT_INVALID.withArgs(filePath), ex);
        }
        return jsonObject;
    }

    /**
     * Both catalogs need a "patches" object keyed by product type. A type missing from the target
     * gets the whole source array; otherwise each source patch replaces the target patch with the
     * same productVersion or is appended. Example: target versions [1.0, 2.0] and source [2.0,
     * 3.0] give [1.0, source 2.0, 3.0].
     */
    private void mergePatches(JsonObject sourcePVC, JsonObject targetPVC) {
        JsonObject sourcePatches = sourcePVC.get(PATCHES).getAsJsonObject();
        JsonObject targetPatches = targetPVC.get(PATCHES).getAsJsonObject();

        for(String productType : sourcePatches.keySet()) {
            if(!targetPatches.keySet().contains(productType)) { // Add new product type patch array
                targetPatches.add(productType, sourcePatches.get(productType));
                continue;
            }
            JsonArray sourcePatchArray = sourcePatches.get(productType).getAsJsonArray();
            JsonArray targetPatchArray = targetPatches.get(productType).getAsJsonArray();
            for(int sourcePatchIndex = 0; sourcePatchIndex < sourcePatchArray.size(); sourcePatchIndex++) {
                JsonObject sourcePatch = sourcePatchArray.get(sourcePatchIndex).getAsJsonObject();
                boolean patchExist = false;
                for(int targetPatchIndex = 0; targetPatchIndex < targetPatchArray.size(); targetPatchIndex++) {
                    JsonObject targetPatch = targetPatchArray.get(targetPatchIndex).getAsJsonObject();
                    // JsonElement equality compares values, so matching versions in separately
                    // parsed files are found.
                    if(sourcePatch.get(PRODUCT_VERSION).equals(targetPatch.get(PRODUCT_VERSION))) { // Replace existing patch in target
                        // The break means only the first target patch with that version is
                        // replaced.
                        targetPatchArray.set(targetPatchIndex, sourcePatch);
                        patchExist = true;
                        break;
                    }
                }
                if(!patchExist) { // Add new patch to target
                    // Because the patch joins targetPatchArray, a later source patch with the same
                    // productVersion replaces it, so the last duplicate in the source wins.
                    targetPatchArray.add(sourcePatch);
                }
            }
        }
    }

    private void savePVCToFile(JsonObject pvc, String filePath) throws InternalServerErrorException {
        Path pvcFilePath = Path.of(filePath);
        String pvcFileName = pvcFilePath.getFileName().toString();
        // The sidecar sits beside the catalog with the extension swapped, e.g.
        // productVersionCatalog-delta.json pairs with productVersionCatalog-delta.sha256; filePath
        // must have a parent directory.
        String sha256FileName = FilenameUtils.removeExtension(pvcFileName) + SHA256;
        Path sha256FilePath = Path.of(pvcFilePath.getParent().toString(), sha256FileName);
        Path tmpPvcFilePath = Path.of(pvcFilePath.toString() + TMP);
        Path tmpSha256FilePath = Path.of(sha256FilePath.toString() + TMP);
        try {
            // Write to temp files
            String pvcJsonStr = GsonUtil.fromObject(pvc);
            JacksonUtil.writeJsonStringToFile(pvcJsonStr, tmpPvcFilePath.toString());
            // The hash is taken from the temp file, so it covers exactly the bytes that are moved
            // into place.
            String sha256 = FileChecksumUtil.getSha256Hex(tmpPvcFilePath.toFile());
            Files.writeString(tmpSha256FilePath, sha256);
            // If no exception, move temp files into place
            Files.move(tmpPvcFilePath, pvcFilePath, StandardCopyOption.REPLACE_EXISTING);
            // The catalog is moved before its checksum; the catch below removes only leftover temp
            // files, not files already moved.
            Files.move(tmpSha256FilePath, sha256FilePath, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            log.error("Save PVC to file failed with exception {}", e);
            // Temp files are removed so a failed save leaves no ".tmp" files beside the catalog.
            deleteFile(tmpPvcFilePath.toString());
            deleteFile(tmpSha256FilePath.toString());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.FAILED_TO_SAVE_PVC, e);
        }
    }

    private void deleteFile(String filePath) {
        try {
            Files.deleteIfExists(Path.of(filePath));
        } catch (IOException e) {
            log.error("Failed to delete file {} with exception {}", filePath, e);
        }
    }

    /**
     * Directory name for hot-patch content, exposed so callers build paths from the same constant.
     */
    public static final String getHotPatchTopDirName() {
        return HOTPATCH_DIR;
    }

    /**
     * File name of the hot-patch catalog, the same name used for the delta catalog.
     */
    public static final String getHotPatchPVCFileName() {
        return PVC_DELTA_FILE_NAME;
    }

    /**
     * The bundle must have at least one element; its first element's software type names the
     * product-type key to search.
     */
    public synchronized void deleteBundleFromHotPatchPVC(Bundle bundle, String hotPatchPVCFilePath) {
        // Get bundle product type
        String productType = bundle.getBundleElements().getFirst().getBundleSoftwareType().name();

        JsonObject hotPatchPVC = getJsonObjectFromFile(hotPatchPVCFilePath);
        deleteBundleFromPVC(hotPatchPVC, productType, bundle.getBundleId());
        // When the last product type is gone, the catalog and its sidecar are deleted instead of
        // saving an empty catalog; the sidecar path is derived the same way savePVCToFile derives
        // it.
        if (hotPatchPVC.get(PATCHES).getAsJsonObject().isEmpty()) {
            deleteFile(hotPatchPVCFilePath);
            deleteFile(FilenameUtils.removeExtension(hotPatchPVCFilePath) + SHA256);
        } else {
            savePVCToFile(hotPatchPVC, hotPatchPVCFilePath);
        }
    }

    private void deleteBundleFromPVC(JsonObject pvc, String productType, String bundleId) {
        // The product type must exist in the catalog. Only the first bundle with a matching id is
        // removed; an emptied patch is dropped, then an emptied product type. Example: removing
        // the sole bundle of the only patch under a type deletes that type's key. Returning right
        // after removal means shifted indexes are never read.
        JsonArray patchArray = pvc.get(PATCHES).getAsJsonObject().get(productType).getAsJsonArray();
        for (int patchIdx = 0; patchIdx < patchArray.size(); patchIdx++) {
            JsonObject patch = patchArray.get(patchIdx).getAsJsonObject();
            JsonArray bundleArray = patch.get(ARTIFACTS).getAsJsonObject().get(BUNDLES).getAsJsonArray();
            for (int bundleIdx = 0; bundleIdx < bundleArray.size(); bundleIdx++) {
                JsonObject bundle = bundleArray.get(bundleIdx).getAsJsonObject();
                if (bundleId.equals(bundle.get(ID).getAsString())) {
                    bundleArray.remove(bundleIdx);
                    if (bundleArray.isEmpty()) {
                        patchArray.remove(patchIdx);
                        if (patchArray.isEmpty()) {
                            pvc.get(PATCHES).getAsJsonObject().remove(productType);
                        }
                    }
                    return;
                }
            }
        }
    }
}
