package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ProcessorUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BinaryUtil {

    @Autowired
    private BinariesValidationUtil binariesValidationUtil;
    private static final String COMPONENTS_SUBDIR = "COMP";

    @Autowired
    private ProcessorUtil processorUtil;

    /**
     * Handles binary files associated with a bundle and creates hard links from the upload directory to the target directory.
     * It iterates through each ProductBinary in the bundle. For each binary, it expects a pre-existing file
     * in {@code uploadRootDir/COMP/<ProductType>/<FileName>} and creates a hard link from there
     * to {@code rootDir/COMP/<ProductType>/<FileName>}.
     * Filesystem must support hard links. Both paths ({@code uploadRootDir} and {@code rootDir}) must
     * be on the same filesystem.
     * Binaries are not moved from the upload directory; hard links are created instead.
     *
     * @param bundle      The bundle for which binaries are handled.
     * @param patch The patch passed on to binary post-processing.
     * @param uploadRootDir Directory the bundle binaries were copied to during upload.
     * @param rootDir The root directory under which the target subdirectories are created.
     * @param uploadId The ID of the current import job.
     * @throws InternalServerErrorException if validation fails, source files are missing,
     * directory creation fails, link creation fails or post-processing fails.
     */
    public void submitMoveBundle(Bundle bundle,
            Patch patch,
            Path uploadRootDir,
            Path rootDir,
            String uploadId) {
        // uploadRootDir is not checked here; a null value would only fail later when the first
        // source path is resolved.
        if (bundle == null || patch == null || rootDir == null || uploadId == null) {
            log.error("Bundle move parameter validation failed - bundle: {}, patch: {}, rootDir: {}, uploadId: {}",
                    bundle != null, patch != null, rootDir != null, uploadId != null);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INTERNAL_ERROR_DURING_IMPORT);
        }

        List<BundleElement> bundleElements = bundle.getBundleElements();
        if (bundleElements == null || bundleElements.isEmpty()) {
            log.error("Bundle {} has no bundle elements. Skipping submitMoveBundle operation.", bundle.getBundleId());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INTERNAL_ERROR_DURING_IMPORT);
        }

        // Only the first bundle element is read; its software type picks the COMP subdirectory and
        // its binaries are the only ones linked, so binaries of any later element are ignored.
        BundleElement firstBundleElement = bundleElements.getFirst();
        List<ProductBinary> productBinaries = firstBundleElement.getProductBinaries();
        String productType = firstBundleElement.getBundleSoftwareType().toString();

        // An empty binary list passes this check, so the loop does nothing and post-processing
        // still runs.
        if (productBinaries == null) {
            log.error("Bundle {} for product type {} has no binaries. Skipping.", bundle.getBundleId(), productType);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INTERNAL_ERROR_DURING_IMPORT);
        }

        // Define the target subdirectory under rootDir where binaries will be linked.
        Path targetProductTypeDir = rootDir.resolve(COMPONENTS_SUBDIR).resolve(productType);
        // Holds the link made in the latest loop pass, so post-processing failure can remove it;
        // links from earlier passes stay, and a binary skipped because its target exists leaves
        // this null.
        Path targetLink = null;
        for (ProductBinary binary : productBinaries) {
            String binaryFileName = binary.getFileName();

            // Any blank name aborts the whole import, though binaries linked earlier in this loop
            // are left in place.
            if (binaryFileName == null || binaryFileName.trim().isEmpty()) {
                log.error("Binary with null or empty filename found in bundle {}. Skipping.", bundle.getBundleId());
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_METADATA_FORMAT_INVALID.withArgs(binaryFileName));
            }

            // The source mirrors the target layout under uploadRootDir, for example
            // upload/COMP/<type>/a.iso linked as root/COMP/<type>/a.iso.
            Path sourceFile = uploadRootDir.resolve(COMPONENTS_SUBDIR).resolve(productType).resolve(binaryFileName);
            // Target location is .../rootDir/COMP/<ProductType>/<FileName>
             targetLink = targetProductTypeDir.resolve(binaryFileName);

            // 1. Validate source file existence
            if (!Files.exists(sourceFile)) {
                log.error("Source binary file for linking does not exist in upload directory: {}. Cannot create link.", sourceFile);
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_FILE_MISSING.withArgs(binaryFileName));
            }
            if (!Files.isRegularFile(sourceFile)) {
                log.error("Source path {} is not a regular file. Cannot create link.", sourceFile);
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_FILE_MISSING.withArgs(binaryFileName));
            }

            // 2. Check if the target link/file already exists
            if (Files.exists(targetLink)) {
                // An existing target is taken as already imported: its checksum is not checked and
                // no link is made, which makes a repeated import of the same bundle idempotent.
                log.warn("Target link or file already exists for bundle id {} at {}.", bundle.getBundleId(), targetLink);
                targetLink = null;
                continue; // Skip to the next binary in the bundle
            }
            log.debug("Target does not exist {}", targetLink);

            // 3. Validate source file checksum (only for non-content-library binaries)
            boolean isContentLibrary = binary.getMetadata() != null
                    && !binary.getMetadata().isEmpty()
                    && "content-library-json".equalsIgnoreCase(binary.getMetadata().getFirst().getTag());

            // Content-library binaries, picked by the first metadata tag only, skip size and
            // checksum checks.
            if (!isContentLibrary) {
                    if (!binariesValidationUtil.checkBinaryFileExistAndIsValid(sourceFile.toString(), binary.getSize(), binary.getChecksum())) {
                        log.error("Binary {} checksum is invalid ", sourceFile.toString());
                        throw new InternalServerErrorException(
                                DownloadServiceErrorCodes.IMPORT_BINARY_CHECKSUM_INVALID
                                        .withArgs(binaryFileName));
                    }
            }

            // Ensure parent directory for the link exists
            try {
                Path targetParentDir = targetLink.getParent();
                if (targetParentDir != null && !Files.exists(targetParentDir)) {
                    Files.createDirectories(targetParentDir);
                    log.debug("Created parent directories for target link: {}", targetParentDir);
                }
            } catch (IOException e) {
                log.error("Failed to create parent directories for {}: {}", targetLink, e.getMessage());
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_MOVE_FAILED.withArgs(sourceFile, targetLink), e);
            }

            // 4. Create the hard link
            try {
                // Files.createLink needs both paths on one filesystem; across filesystems it fails
                // with an IOException and the import aborts.
                Files.createLink(targetLink, sourceFile);
                log.info("Successfully created hard link: {} -> {}", sourceFile, targetLink);
            } catch (FileAlreadyExistsException e) {
                log.warn("Skipping creation of the hard link because target at {} already exists.", targetLink);
                targetLink = null;
            }
            // Other IOExceptions
            catch (IOException e) {
                log.error("Failed to create link {} -> {}: {}. Check permissions or target validity.", targetLink, sourceFile, e.getMessage());
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_MOVE_FAILED.withArgs(sourceFile, targetLink), e);
            }
        }

        // Post-processing is given the parent of rootDir, so a root path with no parent cannot be
        // processed and fails only after all links are made.
        if (rootDir.getParent() == null) {
            log.error("Parent is not present for rootDir");
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INTERNAL_ERROR_DURING_IMPORT);
        }
        try {
            processorUtil.postProcessBinary(bundle, patch, new ArrayList<>(), rootDir.getParent().toString());
        } catch (Exception e) {
            log.error("Post processing work for bundle {} is failed. Exception: {} ", bundle.getBundleId(), e.getMessage());
            try {
                // delete the last target link in case post processing step failed
                if(targetLink != null) {
                    Files.deleteIfExists(targetLink);
                }
            } catch (IOException ie) {
                log.error("Failed to delete file {}, Exception", targetLink, ie);
            }
            // Localizable errors from post-processing keep their own error code; anything else is
            // wrapped as a post-processing failure.
            if (e instanceof LocalizableRuntimeException) {
                throw e;
            }
            throw new InternalServerErrorException(
                    BundleTransferErrorCodes.BINARY_POST_PROCESSING_FAILED, e);
        }
    }

    /**
     * Creates directories safely, throwing appropriate exceptions on failure.
     *
     * @param directoryPath The directory path to create.
     * @throws InternalServerErrorException if directory creation fails due to I/O errors.
     */
    public static void createDirectorySafely(Path directoryPath) throws InternalServerErrorException {
        // createDirectories succeeds when the directory already exists, so this may be called
        // repeatedly for the same path.
        try {
            Files.createDirectories(directoryPath);
        } catch (IOException e) {
            log.error("Failed to create directory {}: {}", directoryPath, e.getMessage());
            throw new InternalServerErrorException(
                    DownloadServiceErrorCodes.IMPORT_CREATE_DIRECTORY_FAILED
                            .withArgs(directoryPath.toString()),
                    e);
        }
    }
}
