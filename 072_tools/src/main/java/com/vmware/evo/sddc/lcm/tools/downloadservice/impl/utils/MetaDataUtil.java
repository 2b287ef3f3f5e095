/*
 * Moves imported metadata from an upload tree into the live root tree, replacing each kind of
 * metadata only when the uploaded copy is newer. Metadata lives under PROD/metadata in
 * subdirectories named v<number>, and findHighestVersionDir with doesMetafileExistsInPath finds a
 * file in the highest of them. The comparison methods weigh root against upload copies: version
 * and sequence number for the catalog and manifest, the HCL timestamp for vSAN, and the injected
 * validator for vCenter upgrade info. moveMetadata then calls swapDirectories or swapFile under
 * one static lock per metadata kind, findDiffOfDir builds a catalog of patches that are new in the
 * upload, and the hot patch path moves a delta catalog aside and hands it to the merge helper.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.IMPORT_DIR_MISSING;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.IMPORT_FILE_MISSING;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.IMPORT_MOVE_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.IMPORT_PVC_METADATA_VALIDATION_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.VERSION_DIR_MISSING;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.vcf.rest.api.model.Manifest;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Lombok builds one constructor over the five final instance fields in declaration order, and the
 * ConstructorProperties names let Spring match its arguments by name when it creates this
 * component.
 */
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"productVersionCatalogValidator", "upgradeInfoValidator", "binaryFileScanUtil", "metadataUtil", "hotPatchUtil"})))
@Component
@Slf4j
public class MetaDataUtil {

    // Matches a whole directory name of a lowercase "v" followed by digits only, so "v3" and
    // "v012" match but "V3", "v3a" and "v" do not.
    private static final Pattern VERSION_PATTERN = Pattern.compile("^v(\\d+)$");

    private final ProductVersionCatalogValidator productVersionCatalogValidator;
    private final VCenterBundleMetadataValidator upgradeInfoValidator;
    private final BinaryFileScanUtil binaryFileScanUtil;
    private final MetadataUtil metadataUtil;
    private final HotPatchUtil hotPatchUtil;
    // These locks are static, so every instance in the JVM shares them and imports for the same
    // metadata kind run one at a time, while different kinds can move in parallel.
    private static final Object PVC_MOVE_LOCK = new Object();
    private static final Object MANIFEST_MOVE_LOCK = new Object();
    private static final Object VVS_MOVE_LOCK = new Object();
    private static final Object VSAN_MOVE_LOCK = new Object();
    private static final Object UPGRADE_INFO_LOCK = new Object();
    private static final String PROD_DIR = "PROD";
    private static final String METADATA_SUBDIR = "metadata";
    private static final String PVC_SUBDIR = "productVersionCatalog";
    private static final String MANIFEST_SUBDIR = "manifest";
    private static final String VSAN_SUBDIR = "vsan";
    private static final String HCL_SUBDIR = "hcl";
    private static final String VVS_SUBDIR = "Compatibility";

    private static final String PVC_FILE_NAME = "productVersionCatalog.json";
    private static final String PVC_SIG_FILE_NAME = "productVersionCatalog.sig";
    private static final String MANIFEST_FILE_NAME = "vcfManifest.json";
    private static final String HCL_TIMESTAMP_FILE_NAME = "lastupdatedtime.json";

    private static final String PVC_DELTA_FILE_NAME = "productVersionCatalog-delta.json";
    private static final String PVC_DELTA_SIG_FILE_NAME = "productVersionCatalog-delta.sig";
    private static final String HOTPATCH_DIR = "HOTPATCH";
    private static final String PVC_LOCAL_SUBDIR = "productVersionCatalogLocal";
    private static final String PVC_DELTA = "productVersionCatalog-delta-";
    private static final String JSON = ".json";

    // Resolved under the PROD directory of both the root and the upload tree; the upgrade info,
    // its signature and its optional SHA-256 file all sit together in this one directory.
    private static final String VCENTER_UPGRADE_INFO_SUBDIR = "COMP/VCENTER/vmw/8d167796-34d5-4899-be0a-6daade4005a3";
    private static final String VCENTER_UPGRADE_INFO_FILE_NAME = "upgrade_info.xml";
    private static final String VCENTER_UPGRADE_INFO_SIG_FILE_NAME = "upgrade_info.sig";
    private static final String VCENTER_UPGRADE_INFO_SHA256_FILE_NAME = "upgrade_info.xml.sha256";

    // Throws IllegalArgumentException when baseDir is not a directory, so callers that may pass a
    // missing path check it first, as doesMetafileExistsInPath does.
    public Optional<Path> findHighestVersionDir(Path baseDir) throws IOException {
        if (!Files.isDirectory(baseDir)) {
            throw new IllegalArgumentException("Not a directory: " + baseDir);
        }
        log.info("pvc validation is doing for directory {} ", baseDir);
        // The stream from Files.list is closed when the listing is done, so its directory handle
        // is released right away.
        Optional<Path> highestVersionDir;
        try (Stream<Path> entries = Files.list(baseDir)) {
            highestVersionDir = entries
                .filter(Files::isDirectory)
                .map(path -> {
                    // Only the last path element is matched, so the parent directories of baseDir
                    // do not affect which entries count as versions.
                    Matcher m = VERSION_PATTERN.matcher(path.getFileName().toString());
                    if (m.matches()) {
                        // The digits are parsed as an int, so a name with too many digits for an
                        // int makes parseInt throw NumberFormatException out of this method.
                        int version = Integer.parseInt(m.group(1));
                        // Comparing parsed numbers rather than names makes v10 win over v9 and v2;
                        // a plain string comparison would pick v9.
                        return new VersionDir(version, path);
                    }
                    // Directories whose names do not match become null here and are removed by the
                    // next filter, so they never take part in the max.
                    return null;
                })
                .filter(java.util.Objects::nonNull)
                .max(Comparator.comparingInt(v -> v.version))
                .map(v -> v.path);
        }
        // An empty result is only logged, not thrown, so each caller decides whether a missing
        // version directory is an error.
        if (highestVersionDir.isEmpty()) {
            log.error(" No version directories found in " + baseDir);
        }
        return highestVersionDir;
    }

    // Looks only in the highest version directory. For a fileName present in v2 but not in v5 the
    // result is empty, even though an older copy exists.
    public Optional<Path> doesMetafileExistsInPath(Path baseDir, String fileName) throws IOException {
        boolean dirExists = Files.exists(baseDir);
        // These two checks return empty instead of letting findHighestVersionDir throw, which
        // turns a missing or non-directory path into a plain "not found".
        if (!dirExists) {
            log.error("Dir path {} doesn't exist", baseDir.toString());
            return Optional.empty();
        }
        if (!Files.isDirectory(baseDir)) {
            log.error("It is not A Directory {} ", baseDir.toString());
            return Optional.empty();
        }
        Optional<Path> highestVersionDir = findHighestVersionDir(baseDir);
        if (highestVersionDir.isEmpty()) {
            log.error("Version directory does not exists in metadata hierarchy");
            return Optional.empty();
        }
        Path filePath = highestVersionDir.get().resolve(fileName);
        boolean fileExists = Files.exists(filePath);
        log.info("Highest version: {} : exist {} ", filePath.toString(), fileExists);
        return fileExists ? Optional.of(filePath) : Optional.empty();
    }

    // Throws on any failure and returns nothing on success. A hot patch upload is checked with the
    // delta catalog and delta signature names, and a full upload with the regular catalog pair.
    public void validateProductVersionCatalog(Path uploadDir, boolean isHotPatchUpload) throws IOException {

        if (!Files.exists(uploadDir)) {
            log.error("Directory {} is not present", uploadDir.toString());
            throw new InternalServerErrorException(IMPORT_DIR_MISSING.withArgs(uploadDir.toString()));
        }

        if (!Files.isDirectory(uploadDir)) {
            log.error("Path provided is file path {}, but we are expecting directory path", uploadDir);
            throw new InternalServerErrorException(IMPORT_DIR_MISSING.withArgs(uploadDir.toString()));
        }

        Path uploadMetaDirPath = uploadDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR);
        Path uploadPvcMetaDirPath = uploadMetaDirPath.resolve(PVC_SUBDIR);
        String pvcFileName = isHotPatchUpload ? PVC_DELTA_FILE_NAME : PVC_FILE_NAME;
        String pvcSigFileName = isHotPatchUpload ? PVC_DELTA_SIG_FILE_NAME : PVC_SIG_FILE_NAME;

        Optional<Path> uploadPvcPath = doesMetafileExistsInPath(uploadPvcMetaDirPath, pvcFileName);
        Optional<Path> uploadPvcSigPath = doesMetafileExistsInPath(uploadPvcMetaDirPath, pvcSigFileName);
        // Both the catalog and its signature must exist in the highest version directory before
        // the validator is called; a missing signature fails the same way as a missing catalog.
        if (uploadPvcPath.isEmpty() || uploadPvcSigPath.isEmpty()) {
            log.error("Upload Directory {} don't have PVC metafile", uploadDir);
            throw new InternalServerErrorException(IMPORT_PVC_METADATA_VALIDATION_FAILED);
        }
        productVersionCatalogValidator.validateProductVersionCatalogFiles(uploadPvcPath.get().toString(), uploadPvcSigPath.get().toString());
    }

    // Both arguments point at a productVersionCatalog directory that holds versioned
    // subdirectories. True means the upload's catalog should replace the root's.
    public boolean isUploadDirContainsLatestPVC(Path rootDir, Path uploadDir) throws IOException {
        if (!Files.exists(uploadDir)) {
            log.error("Directory {} is not present", uploadDir.toString());
            return false;
        }

        Optional<Path> uploadPvcPath = doesMetafileExistsInPath(uploadDir, PVC_FILE_NAME);
        if (uploadPvcPath.isEmpty()) {
            log.error("Upload Directory {} don't have PVC metafile", uploadDir);
            return false;
        }
        // A root directory that does not exist yet, under a parent that does, means a first
        // import, so the upload wins without reading any catalog.
        if (!Files.exists(rootDir) && Files.exists(rootDir.getParent())) {
            return true;
        }
        Optional<Path> rootPvcPath = doesMetafileExistsInPath(rootDir, PVC_FILE_NAME);

        if (rootPvcPath.isPresent()) {
            ProductVersionCatalog sourcePvc = metadataUtil.getPVCObjectFromFile(rootPvcPath.get().toString());
            ProductVersionCatalog destPvc = metadataUtil.getPVCObjectFromFile(uploadPvcPath.get().toString());
            // Both rules must hold. With root version 2 and sequence 5, an upload with version 2
            // and sequence 6 is newer, while version 3 with sequence 5 is not, because the
            // sequence number does not grow.
            if (destPvc.getVersion() >= sourcePvc.getVersion() && destPvc.getSequenceNumber() > sourcePvc.getSequenceNumber()) {
                return true;
            } else {
                log.info("Root dir PVC is latest and don't need the update");
            }
        } else {
            log.info("PVC was missing on source. So, update it");
            return true;
        }
        return false;
    }

    // Follows the same rules as isUploadDirContainsLatestPVC, applied to the manifest file, and
    // also rejects an upload path that is a file rather than a directory.
    public boolean validateLatestManifest(Path rootDir, Path uploadDir) throws IOException {

        boolean result = false;
        if (!Files.exists(uploadDir)) {
            log.error("Directory {} is not present", uploadDir.toString());
            return false;
        }

        if (!Files.isDirectory(uploadDir)) {
            log.error("Path provided is file path {}, but we are expecting directory path", uploadDir.toString());
            return false;
        }

        // A first import, where the manifest root directory is missing but its parent exists, is
        // accepted before the upload's manifest file is even looked up.
        if (!Files.exists(rootDir) && Files.exists(rootDir.getParent())) {
            return true;
        }

        Optional<Path> rootPath = doesMetafileExistsInPath(rootDir, MANIFEST_FILE_NAME);
        Optional<Path> uploadPath = doesMetafileExistsInPath(uploadDir, MANIFEST_FILE_NAME);

        if (uploadPath.isEmpty()) {
            log.error("Destination Directory path don't exist");
            return false;
        }

        if (rootPath.isPresent()) {
            Manifest rootManifest = metadataUtil.getManifestObjectFromFile(rootPath.get().toString());
            Manifest uploadManifest = metadataUtil.getManifestObjectFromFile(uploadPath.get().toString());

            // With root version 1 and sequence 10, an upload with version 1 and sequence 11
            // replaces it, while version 1 with sequence 10 is kept out, so re-importing the same
            // manifest changes nothing.
            if (uploadManifest.getVersion() >= rootManifest.getVersion() && uploadManifest.getSequenceNumber() > rootManifest.getSequenceNumber()) {
                result = true;
                log.info("Manifest old {}, new {}", rootManifest, uploadManifest);
            } else {
                log.info("Manifest old {}, new {}", rootManifest, uploadManifest);
                log.info("Manifest is latest and don't need update");
            }
        } else {
            result = true;
            log.info("Manifest was missing on source. So, update it");
        }
        return result;
    }

    // Unlike the catalog and manifest checks, the vSAN tree has no version directories; the file
    // under hcl is read directly and only its data timestamp is compared.
    public boolean validateLatestVsanHcl(Path rootDir, Path uploadDir) throws IOException {

        boolean result = false;
        if (!Files.exists(uploadDir)) {
            log.error("Directory {} is not present", uploadDir.toString());
            return false;
        }

        if (!Files.isDirectory(uploadDir)) {
            log.error("Path provided is file path {}, but we are expecting directory path", uploadDir.toString());
            return false;
        }

        // Checks the grandparent here. For a root vSAN path of PROD/metadata/vsan, an existing
        // PROD directory is enough to treat this as a first import.
        if (!Files.exists(rootDir) && Files.exists(rootDir.getParent().getParent())) {
            return true;
        }

        Path rootVsanHCLPath = rootDir.resolve(HCL_SUBDIR).resolve(HCL_TIMESTAMP_FILE_NAME);
        Path uploadVsanHCLPath = uploadDir.resolve(HCL_SUBDIR).resolve(HCL_TIMESTAMP_FILE_NAME);

        if (!Files.exists(uploadVsanHCLPath)) {
            log.error("Upload Directory path don't exists {} ", uploadVsanHCLPath);
            return false;
        }

        if (Files.exists(rootVsanHCLPath)) {
            long rootTimestamp = VsanHclUtil.getHclDataTimestamp(rootVsanHCLPath.toFile());
            long uploadTimestamp = VsanHclUtil.getHclDataTimestamp(uploadVsanHCLPath.toFile());

            // Only a strictly later timestamp counts, so an upload whose HCL timestamp equals the
            // root's leaves the root in place.
            if (uploadTimestamp > rootTimestamp) {
                result = true;
            } else {
                log.info("Manifest is latest and don't need update");
            }
        } else {
            result = true;
            log.info("Manifest was missing on source. So, update it");
        }
        return result;
    }

    // Returns false when the upload has no upgrade info, true when it must be copied, and throws
    // when the uploaded files fail validation.
    public boolean validateLatestVcenterUpgradeInfo(Path rootDir, Path uploadDir) throws InternalServerErrorException {
        if (!Files.exists(uploadDir)) {
            log.info("Vcenter Upgrade Info directory {} is not present", uploadDir);
            return false;
        }

        Path rootUpgradeInfoPath = rootDir.resolve(VCENTER_UPGRADE_INFO_FILE_NAME);
        Path uploadUpgradeInfoPath = uploadDir.resolve(VCENTER_UPGRADE_INFO_FILE_NAME);
        Path uploadUpgradeInfoSigPath = uploadDir.resolve(VCENTER_UPGRADE_INFO_SIG_FILE_NAME);

        if (!Files.exists(uploadUpgradeInfoPath)) {
            log.info("Upload Vcenter Upgrade Info file {} is not present", uploadUpgradeInfoPath);
            return false;
        }

        // The uploaded XML and signature are validated before the root copy is looked at, so an
        // invalid upload fails even when the root has no upgrade info yet.
        try {
            upgradeInfoValidator.validateVCenterBundleMetadataFiles(uploadUpgradeInfoPath.toString(), uploadUpgradeInfoSigPath.toString());
        } catch (LocalizableRuntimeException localizableRuntimeException) {
            log.error("Failed to validate Vcenter Upgrade Info. Exception {}", localizableRuntimeException.getMessage());
            // Localizable errors from the validator are rethrown unchanged to keep their own error
            // code, and any other exception is wrapped as a move failure naming both paths.
            throw localizableRuntimeException;
        } catch (Exception e) {
            log.error("Failed to validate Vcenter Upgrade Info. Exception {}", e.getMessage());
            throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadUpgradeInfoPath, rootUpgradeInfoPath), e);
        }

        if (!Files.exists(rootUpgradeInfoPath)) {
            log.info("Source Vcenter Upgrade Info file doesn't exists. So, update it");
            return true;
        }

        try {
            // The validator decides whether the uploaded upgrade info is newer than the root copy;
            // its boolean is returned as is, and any exception from it is wrapped as a move
            // failure.
            return upgradeInfoValidator.validateVCenterBundleMetadataIsNewer(rootUpgradeInfoPath.toString(), uploadUpgradeInfoPath.toString());
        } catch (Exception e) {
            log.error("Failed to validate Vcenter Upgrade Info. Exception {}", e.getMessage());
            throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadUpgradeInfoPath, rootUpgradeInfoPath), e);
        }
    }

    // Replaces rootMetaDir with uploadMetaDir as a whole directory. The upload directory is
    // consumed, and the old root is kept under a name ending in ".old_" plus the current
    // milliseconds.
    public void swapDirectories(Path uploadMetaDir, Path rootMetaDir) throws IOException {
        if (!Files.exists(uploadMetaDir) || !Files.isDirectory(uploadMetaDir)) {
            throw new InternalServerErrorException(IMPORT_DIR_MISSING.withArgs(uploadMetaDir.toString()));
        }

        Path parent = rootMetaDir.getParent();
        if (parent == null) {
            throw new InternalServerErrorException(IMPORT_DIR_MISSING.withArgs(rootMetaDir.toString()));
        }
        log.info("Swapping directory staged {}, with current {}", uploadMetaDir, rootMetaDir);

        // A missing root is created first so the move-to-backup step below always has a directory
        // to move, and the upload then lands on a path that is free.
        if (!Files.exists(parent) || !Files.exists(rootMetaDir)) {
            BinaryUtil.createDirectorySafely(rootMetaDir);
        }

        try {
            // In the atomic path the backup is placed beside the upload directory. For a root
            // named manifest it becomes manifest.old_<millis> under the upload's parent.
            Path backup = uploadMetaDir.getParent().resolve(rootMetaDir.getFileName().toString() + ".old_" + System.currentTimeMillis());

            if (Files.exists(rootMetaDir)) {
                // The root must be moved out before the upload moves in, because an atomic move
                // onto an existing non-empty directory fails.
                Files.move(rootMetaDir, backup, StandardCopyOption.ATOMIC_MOVE);
            }

            if (Files.exists(uploadMetaDir)) {
                Files.move(uploadMetaDir, rootMetaDir, StandardCopyOption.ATOMIC_MOVE);
            }
        } catch (AtomicMoveNotSupportedException e) {
            // The fallback places the backup beside the root instead, and it moves the upload only
            // while the root directory exists.
            log.info(" Atomic move not supported on this filesystem. Falling back to non-atomic replace.");
            try {
                if (Files.exists(rootMetaDir)) {
                    Path backup = parent.resolve(rootMetaDir.getFileName().toString() + ".old_" + System.currentTimeMillis());
                    Files.move(rootMetaDir, backup, StandardCopyOption.REPLACE_EXISTING);
                    Files.move(uploadMetaDir, rootMetaDir, StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException exception) {
                throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadMetaDir, rootMetaDir), exception);
            }
        } catch (IOException exception) {
            throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadMetaDir, rootMetaDir), exception);
        }
    }

    // Replaces one file the same way swapDirectories replaces a directory. The backup name is
    // built from rootFile's name and placed beside the upload file, and a missing parent of
    // rootFile is created first.
    public void swapFile(Path uploadFile, Path rootFile) throws InternalServerErrorException {
        if (!Files.exists(uploadFile)) {
            throw new InternalServerErrorException(IMPORT_FILE_MISSING.withArgs(uploadFile.toString()));
        }

        Path backup = uploadFile.getParent().resolve(rootFile.getFileName().toString() + ".old_" + System.currentTimeMillis());
        log.info("Swapping File staged {} with current {} ", uploadFile, rootFile);

        try {
            if (!Files.exists(rootFile.getParent())) {
                BinaryUtil.createDirectorySafely(rootFile.getParent());
            }
            if (Files.exists(rootFile)) {
                Files.move(rootFile, backup, StandardCopyOption.ATOMIC_MOVE);
            }
            // If this move fails after the root file has gone to backup, the root path is left
            // empty until the caught IOException is reported as a move failure.
            Files.move(uploadFile, rootFile, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            log.error("Atomic move not supported on this filesystem. Falling back to non-atomic replace.");
            try {
                if (Files.exists(rootFile)) {
                    Files.move(rootFile, backup, StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(uploadFile, rootFile, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException exception) {
                log.error("Failed to swap File staged {} with current {} ", uploadFile, rootFile);
                throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadFile, rootFile), exception);
            }
        } catch (IOException e) {
            // Any IOException from this try block lands here, whether it came from creating the
            // parent directory or from a move, and each becomes the same move-failure error.
            log.error("Failed to create directories for {}", rootFile);
            throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadFile, rootFile), e);
        }
    }

    // Runs five independent steps in a fixed order: catalog, manifest, Compatibility, vSAN and
    // vCenter upgrade info. An exception in one step stops the ones after it, and the steps
    // already done are not undone.
    public void moveMetadata(Path rootDir, Path uploadDir) throws IOException {
        Path rootMetaDirPath = rootDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR);
        Path uploadMetaDirPath = uploadDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR);

        Path rootPvcMetaDirPath = rootMetaDirPath.resolve(PVC_SUBDIR);
        Path uploadPvcMetaDirPath = uploadMetaDirPath.resolve(PVC_SUBDIR);

        Path rootVsanMetaDirPath = rootMetaDirPath.resolve(VSAN_SUBDIR);
        Path uploadVsantMetaDirPath = uploadMetaDirPath.resolve(VSAN_SUBDIR);

        Path rootVvsMetaDirPath = rootMetaDirPath.resolve(VVS_SUBDIR);
        Path uploadVvsMetaDirPath = uploadMetaDirPath.resolve(VVS_SUBDIR);
        Path rootProdVsanDirPath = rootDir.resolve(PROD_DIR).resolve(VSAN_SUBDIR);
        Path uploadProdVsanDirPath = uploadDir.resolve(PROD_DIR).resolve(VSAN_SUBDIR);

        Path rootVcenterUpgradeInfoDirPath = rootDir.resolve(PROD_DIR).resolve(VCENTER_UPGRADE_INFO_SUBDIR);
        Path uploadVcenterUpgradeInfoDirPath = uploadDir.resolve(PROD_DIR).resolve(VCENTER_UPGRADE_INFO_SUBDIR);
        // The metadata root is created up front so the parent checks inside the later comparison
        // and swap calls find an existing directory.
        if (!Files.exists(rootMetaDirPath)) BinaryUtil.createDirectorySafely(rootMetaDirPath);
        log.info("Metadata move is requested");

        synchronized (PVC_MOVE_LOCK) {
            if (Files.exists(uploadPvcMetaDirPath)) {
                // The comparison reads the root catalog under the same lock that guards the swap,
                // so no other import can replace the root between the check and the move.
                boolean pvcIsNewer = isUploadDirContainsLatestPVC(rootPvcMetaDirPath, uploadPvcMetaDirPath);
                if (pvcIsNewer) {
                    log.info("Directory swap requested from {} to {} ", uploadPvcMetaDirPath, rootPvcMetaDirPath);
                    swapDirectories(uploadPvcMetaDirPath, rootPvcMetaDirPath);
                    log.info("Directory swapped from {} to {} ", uploadPvcMetaDirPath, rootPvcMetaDirPath);
                }
            }
        }

        moveManifest(rootDir, uploadDir);

        synchronized (VVS_MOVE_LOCK) {
            // The Compatibility tree has no newer-than check here: any uploaded copy replaces the
            // root copy.
            if (Files.exists(uploadVvsMetaDirPath)) {
                log.info("Directory swap requested from {} to {} ", uploadVvsMetaDirPath, rootVvsMetaDirPath);
                swapDirectories(uploadVvsMetaDirPath, rootVvsMetaDirPath);
                log.info("Directory swapped from {} to {} ", uploadVvsMetaDirPath, rootVvsMetaDirPath);
            }
        }

        synchronized (VSAN_MOVE_LOCK) {
            if (Files.exists(uploadVsantMetaDirPath)) {
                boolean hclIsNewer = validateLatestVsanHcl(rootVsanMetaDirPath, uploadVsantMetaDirPath);
                if (hclIsNewer) {
                    log.info("Directory swap requested from {} to {} ", uploadVsantMetaDirPath, rootVsanMetaDirPath);
                    swapDirectories(uploadVsantMetaDirPath, rootVsanMetaDirPath);
                    log.info("Directory swapped from {} to {} ", uploadVsantMetaDirPath, rootVsanMetaDirPath);
                    // The PROD/vsan tree is swapped only together with a newer HCL metadata tree,
                    // so the two vSAN directories are replaced as a pair.
                    if (Files.exists(uploadProdVsanDirPath)) {
                        swapDirectories(uploadProdVsanDirPath, rootProdVsanDirPath);
                    }
                }
            }
        }

        synchronized (UPGRADE_INFO_LOCK) {
            if (Files.exists(uploadVcenterUpgradeInfoDirPath)) {
                boolean vcenterUpgradeInfoIsNewer = validateLatestVcenterUpgradeInfo(rootVcenterUpgradeInfoDirPath, uploadVcenterUpgradeInfoDirPath);
                if (vcenterUpgradeInfoIsNewer) {
                    // The XML and signature are swapped one after the other, so each ends up in
                    // the root only if the upgrade info check passed; the SHA-256 file is optional
                    // and skipped when absent.
                    swapFile(uploadVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_FILE_NAME),
                            rootVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_FILE_NAME));

                    swapFile(uploadVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_SIG_FILE_NAME),
                            rootVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_SIG_FILE_NAME));

                    Path uploadSha256Path = uploadVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_SHA256_FILE_NAME);
                    if (Files.exists(uploadSha256Path)) {
                        swapFile(uploadSha256Path, rootVcenterUpgradeInfoDirPath.resolve(VCENTER_UPGRADE_INFO_SHA256_FILE_NAME));
                    }
                } else {
                    log.info("VCenter upgrade info is latest. No need for update.");
                }
            }
        }
        log.info("Meta data move is completed");
    }

    // Shared by the full and hot patch import paths, so both use one lock and one newer-than rule
    // for the manifest.
    private void moveManifest(Path rootDir, Path uploadDir) throws IOException {
        Path rootMetaDirPath = rootDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR);
        Path uploadMetaDirPath = uploadDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR);
        Path rootManifestMetaDirPath = rootMetaDirPath.resolve(MANIFEST_SUBDIR);
        Path uploadManifestMetaDirPath = uploadMetaDirPath.resolve(MANIFEST_SUBDIR);
        synchronized (MANIFEST_MOVE_LOCK) {
            if (Files.exists(uploadManifestMetaDirPath)) {
                boolean manifestIsNewer = validateLatestManifest(rootManifestMetaDirPath, uploadManifestMetaDirPath);
                if (manifestIsNewer) {
                    log.info("Directory swap requested from {} to {} ", uploadManifestMetaDirPath, rootManifestMetaDirPath);
                    swapDirectories(uploadManifestMetaDirPath, rootManifestMetaDirPath);
                    log.info("Directory swapped from {} to {} ", uploadManifestMetaDirPath, rootManifestMetaDirPath);
                }
            }
        }
    }

    // Uses PROD as the source root and the regular catalog file name.
    public ProductVersionCatalog findDiffOfDir(String sourceDir, String uploadDir) throws IOException {
        return findDiffOfDir(sourceDir, uploadDir, PROD_DIR, PVC_FILE_NAME);
    }

    // Returns the catalog of fully downloaded binaries from the upload when the source has no
    // catalog, or else only the patches the upload adds or changes compared with the source.
    public ProductVersionCatalog findDiffOfDir(String sourceDir, String uploadDir, String sourceRootDir, String pvcFileName) throws IOException {
        ProductVersionCatalog pvcForExistingReleasedBinaries = null;
        Path sourceMetaDirPath = Paths.get(sourceDir).resolve(sourceRootDir).resolve(METADATA_SUBDIR).resolve(PVC_SUBDIR);

        Optional<Path> srcPvcPath;
        // The source catalog is read under the catalog move lock so it cannot be swapped by
        // moveMetadata while it is being scanned.
        synchronized (PVC_MOVE_LOCK) {
            srcPvcPath = doesMetafileExistsInPath(sourceMetaDirPath, pvcFileName);
            if (srcPvcPath.isPresent()) {
                pvcForExistingReleasedBinaries = binaryFileScanUtil.getPvcForReleasedBinaries(sourceDir, sourceRootDir, pvcFileName).getFullyDownloaded();
            } else {
                log.info("PVC for directory {} does not exist", sourceDir);
            }
        }

        // The upload side always uses PROD, whatever sourceRootDir is, and it is read outside the
        // lock because the upload tree is not swapped by moveMetadata.
        ProductVersionCatalog pvcForNewUploadedReleasedBinaries = binaryFileScanUtil.getPvcForReleasedBinaries(uploadDir, PROD_DIR, pvcFileName).getFullyDownloaded();
        if (srcPvcPath.isPresent()) {
            return createAdditionsCatalog(pvcForExistingReleasedBinaries, pvcForNewUploadedReleasedBinaries);
        }
        // If the source path does not have a PVC, return the new uploaded PVC as is
        return pvcForNewUploadedReleasedBinaries;

    }

    // Only patches are set on the result, so other catalog fields keep their default values.
    // Product types found only in the old catalog are dropped, and a type with nothing new is left
    // out entirely.
    private ProductVersionCatalog createAdditionsCatalog(ProductVersionCatalog oldCatalog, ProductVersionCatalog newCatalog) {
        ProductVersionCatalog additionsCatalog = new ProductVersionCatalog();
        Map<String, List<Patch>> diffPatches = new HashMap<>();

        for (Map.Entry<String, List<Patch>> newEntry : newCatalog.getPatches().entrySet()) {
            String productType = newEntry.getKey();
            List<Patch> newPatchesForType = newEntry.getValue();

            List<Patch> oldPatchesForType = oldCatalog.getPatches().getOrDefault(productType, Collections.emptyList());

            // Patches are matched by product version and release date. Given an old key 1.0_d1 and
            // new keys 1.0_d1 and 1.1_d2, only 1.1_d2 is added unless the two 1.0_d1 patches
            // differ by equals.
            Function<Patch, String> patchKeyMapper = p -> p.getProductVersion() + "_" + p.getReleaseDate().toString();

            // Collectors.toMap throws IllegalStateException if two old patches share a key, and a
            // null release date throws NullPointerException in the key mapper.
            Map<String, Patch> oldPatchesMap = oldPatchesForType.stream().collect(Collectors.toMap(patchKeyMapper, Function.identity()));

            List<Patch> patchesToAddForThisType = new ArrayList<>();

            for (Patch newPatch : newPatchesForType) {
                String newPatchKey = patchKeyMapper.apply(newPatch);

                if (!oldPatchesMap.containsKey(newPatchKey)) {
                    patchesToAddForThisType.add(newPatch);
                } else {
                    Patch oldPatch = oldPatchesMap.get(newPatchKey);
                    // A patch with the same key but a different body counts as changed and is
                    // added as well.
                    if (!oldPatch.equals(newPatch)) {
                        patchesToAddForThisType.add(newPatch);
                    }
                }
            }

            if (!patchesToAddForThisType.isEmpty()) {
                diffPatches.put(productType, patchesToAddForThisType);
            }
        }

        additionsCatalog.setPatches(diffPatches);
        log.info("New bundle to be added {} ", additionsCatalog);
        return additionsCatalog;
    }


    // The methods below are for hotpatch binaries
    public void moveHotPatchMetadata(Path rootDir, Path uploadDir) throws IOException {
        moveHotPatchPVC(rootDir, uploadDir);
        moveManifest(rootDir, uploadDir);
    }

    // The delta catalog is moved without any newer-than check. Each upload gets its own local
    // copy, named after the upload directory, before the merge.
    private void moveHotPatchPVC(Path rootDir, Path uploadDir) throws IOException {
        Path uploadPvcDirPath = uploadDir.resolve(PROD_DIR).resolve(METADATA_SUBDIR).resolve(PVC_SUBDIR);
        Optional<Path> pvcHighestVersionDirPath = findHighestVersionDir(uploadPvcDirPath);
        if (pvcHighestVersionDirPath.isEmpty()) {
            log.error("Cannot find highest version directory from PVC path {}", uploadPvcDirPath.toString());
            throw new InternalServerErrorException(VERSION_DIR_MISSING.withArgs(uploadPvcDirPath.toString()));
        }
        Path versionDirPath = pvcHighestVersionDirPath.get().getFileName();
        // Only the version directory's name is reused, so the same vN appears under both the
        // upload and the HOTPATCH trees.
        Path uploadPvcFilePath = uploadPvcDirPath.resolve(versionDirPath).resolve(PVC_DELTA_FILE_NAME);
        String uuid = uploadDir.getFileName().toString();
        // For an upload directory named abc and highest version v3, the file lands at
        // HOTPATCH/metadata/productVersionCatalogLocal/v3/productVersionCatalog-delta-abc.json.
        Path pvcLocalFilePath = rootDir.resolve(HOTPATCH_DIR).resolve(METADATA_SUBDIR).resolve(PVC_LOCAL_SUBDIR).resolve(versionDirPath).resolve(PVC_DELTA + uuid + JSON);
        log.info("Move PVC json file from {} to {} ", uploadPvcFilePath, pvcLocalFilePath);
        Path parent = pvcLocalFilePath.getParent();
        if (parent == null) {
            throw new InternalServerErrorException(IMPORT_DIR_MISSING.withArgs(uploadDir.toString()));
        }
        if (!Files.exists(parent)) {
            BinaryUtil.createDirectorySafely(parent);
        }
        try {
            Files.move(uploadPvcFilePath, pvcLocalFilePath, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            log.error("Failed to move PVC file from {} to {}", uploadPvcFilePath, pvcLocalFilePath);
            // On a failed move the uploaded delta file is deleted before the error is thrown; if
            // that delete fails, its IOException propagates in place of the move failure.
            Files.delete(uploadPvcFilePath);
            throw new InternalServerErrorException(IMPORT_MOVE_FAILED.withArgs(uploadPvcFilePath, pvcLocalFilePath), e);
        }
        Path pvcFilePath = rootDir.resolve(HOTPATCH_DIR).resolve(METADATA_SUBDIR).resolve(PVC_SUBDIR).resolve(versionDirPath).resolve(PVC_DELTA_FILE_NAME);
        // The per-upload copy is merged into the shared delta catalog at
        // HOTPATCH/metadata/productVersionCatalog/vN, which is the path passed as the second
        // argument.
        hotPatchUtil.mergePVC(pvcLocalFilePath.toString(), pvcFilePath.toString());
    }

    // Pairs the parsed number from a directory name with that directory's path, so the stream can
    // take the max by number and still return the path.
    private record VersionDir(int version, Path path) {
    }

}
