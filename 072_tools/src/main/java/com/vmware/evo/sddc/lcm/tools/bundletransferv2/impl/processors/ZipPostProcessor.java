/*
 * Expands zip binaries tagged "zip-expand" into a folder under the component path, named by the
 * tag's "relative" configuration value. Processing checks the zip's existence, readability, format
 * and checksum. It then validates the relative path, clears any earlier extraction and unzips.
 * Undo deletes that folder and leaves the zip itself in place. The space estimate finds the folder
 * through the same metadata lookup and reports what extraction would add beyond what already sits
 * there.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Configuration;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Metadata;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.processors.PostProcessorErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.processors.PostProcessorException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.model.PostProcessorData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Post processor for binaries with "zip-expand" tag in their metadata.
 * Zips from product version catalog may contain subcomponents that can be extracted
 * to a specific path for them to be used by specific components / subcomponents.
 */
@Slf4j
@Component
public class ZipPostProcessor implements BinaryPostProcessor {
    
    /**
     * Compares the zip against the catalog checksum before anything is extracted.
     */
    @Autowired
    private ChecksumUtil checksumUtil;

    /**
     * Matches the tag the factory is asked for and the metadata tag searched in
     * getPathFromMetadata.
     */
    private static final String ZIP_TAG = "zip-expand";
    /**
     * Configuration key, matched ignoring case, whose value is the extraction folder relative to
     * the component path.
     */
    private static final String RELATIVE_KEY = "relative";

    @Override
    public String getTag() {
        return ZIP_TAG;
    }

    @Override
    public void process(PostProcessorData postProcessorData) throws LocalizableRuntimeException {
        log.info("Starting ZIP post processing for binary: {}", postProcessorData.getBinary().getFileName());

        try {
            // Construct the full path to the ZIP file:
            // <component path>/<zip bundle element filename>
            Path zipFilePath = postProcessorData.getComponentPath()
                                               .resolve(postProcessorData.getBinary().getFileName());
            
            // Validation and the metadata lookup run before the old folder is deleted. A missing,
            // unreadable, non-zip or mismatched file therefore leaves any earlier extraction
            // untouched.
            validateZipFile(zipFilePath, postProcessorData.getBinary());
            String relativePathValue = getPathFromMetadata(postProcessorData.getBinary());
            
            // For example, component path /data/comp with relative value "tools/sub" gives
            // /data/comp/tools/sub.
            Path extractionPath = postProcessorData.getComponentPath().resolve(relativePathValue);
            extractZipContents(zipFilePath, extractionPath);
            
            log.info("Successfully completed ZIP post processing for binary: {} to path: {}", 
                postProcessorData.getBinary().getFileName(), extractionPath);
        } catch (LocalizableRuntimeException lre) {
            // LocalizableRuntimeExceptions pass through with their own error code. Any other
            // exception, such as an I/O error during unzip, becomes ZIP_POST_PROCESS_FAILED for
            // this binary.
            throw lre;
        } catch (Exception e) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_FAILED.withArgs(postProcessorData.getBinary().getFileName()), e);
        }
    }

    @Override
    public void undo(PostProcessorData postProcessorData) throws LocalizableRuntimeException {
        log.info("Starting ZIP post processing cleanup for binary: {}", postProcessorData.getBinary().getFileName());

        try {
            // The folder is resolved the same way as in process, so an invalid configuration fails
            // here before anything is deleted.
            String relativePathValue = getPathFromMetadata(postProcessorData.getBinary());
            Path extractionPath = postProcessorData.getComponentPath().resolve(relativePathValue);

            // A missing folder is not an error, so undo can follow a failed extraction or run
            // twice.
            if (Files.exists(extractionPath)) {
                FileUtils.deleteDirectory(extractionPath.toFile());
                log.info("Successfully deleted extraction directory: {}", extractionPath);
            } else {
                log.debug("Extraction directory does not exist, nothing to clean up: {}", extractionPath);
            }
        } catch (LocalizableRuntimeException lre) {
            throw lre;
        } catch (Exception e) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_CLEANUP_FAILED.withArgs(postProcessorData.getBinary().getFileName()), e);
        }
    }

    /**
     * Checks run in order: existence, readability, zip format, then checksum. The first check that
     * fails decides the error code.
     */
    private void validateZipFile(Path zipFilePath, ProductBinary binary) throws PostProcessorException {
        if (!Files.exists(zipFilePath)) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_PACKAGE_NOT_FOUND.withArgs(zipFilePath.toString()));
        }

        if (!Files.isReadable(zipFilePath)) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_FILE_NOT_READABLE.withArgs(zipFilePath.toString()));
        }

        if (!ZipUtils.isZipFile(zipFilePath.toString())) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_NOT_A_ZIP_PACKAGE.withArgs(zipFilePath.toString()));
        }

        if (!checksumUtil.verifyChecksum(zipFilePath.toFile(), binary.getChecksum())) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_CHECKSUM_VALIDATION_FAILED.withArgs(zipFilePath));
        }
    }

    /**
     * Takes the first metadata entry whose tag is "zip-expand" ignoring case, then the first
     * "relative" entry with a non-blank value. For example, entries relative="" and relative="bin"
     * yield "bin". Missing metadata, no usable value and a rejected path all raise the same
     * METADATA_CONFIGURATION_INVALID error.
     */
    private String getPathFromMetadata(ProductBinary binary) throws PostProcessorException {
        Optional<Metadata> matchingMetadata = binary.getMetadata().stream()
            .filter(metadata -> ZIP_TAG.equalsIgnoreCase(metadata.getTag()))
            .findFirst();

        if (matchingMetadata.isEmpty()) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_METADATA_CONFIGURATION_INVALID.withArgs(
                    binary.getFileName()));
        }

        List<Configuration> configurations = matchingMetadata.get().getConfiguration();
        Optional<String> relativePathValue = configurations.stream()
            .filter(config -> RELATIVE_KEY.equalsIgnoreCase(config.getKey()))
            .map(Configuration::getValue)
            .filter(StringUtils::isNotBlank)
            .findFirst();

        if (relativePathValue.isEmpty()) {
            throw new PostProcessorException(
                    PostProcessorErrorCodes.ZIP_POST_PROCESS_METADATA_CONFIGURATION_INVALID.withArgs(
                            binary.getFileName()));
        }

        String extractionPath = relativePathValue.get();
        log.debug("Using extraction path from metadata: {}", extractionPath);
        
        if (!validateRelativePath(extractionPath)) {
            throw new PostProcessorException(
                PostProcessorErrorCodes.ZIP_POST_PROCESS_METADATA_CONFIGURATION_INVALID.withArgs(
                    binary.getFileName()));
        }
        
        return extractionPath;
    }

    private boolean validateRelativePath(String relativePath) {
        // Rejects "..", a leading "/", any backslash and paths naming the component folder itself;
        // for example "tools/sub" passes while "../x", "/opt" and "." fail.
        return !relativePath.contains("..") && !relativePath.startsWith("/") && !relativePath.contains("\\")
            && !Path.of(relativePath).normalize().toString().isEmpty();
    }

    private void extractZipContents(Path zipFilePath, Path extractionPath) throws IOException {
        log.info("Extracting ZIP contents from {} to {}", zipFilePath, extractionPath);

        // Deleting the previous folder first means files no longer in the zip do not survive a
        // re-extraction.
        if (Files.exists(extractionPath)) {
            FileUtils.deleteDirectory(extractionPath.toFile());
            log.debug("Deleted old extraction directory: {}", extractionPath);
        }

        // Extract the ZIP contents to the extraction path
        ZipUtils.unzipTo(zipFilePath.toString(), extractionPath.toString());
        
        log.info("Successfully extracted ZIP contents from {} to {}", zipFilePath.getFileName(), extractionPath);
    }

    @Override
    public double calculateNeededSpace(PostProcessorData postProcessorData) {
        // The result is in megabytes of 1,048,576 bytes. Unusable metadata counts as needing no
        // space rather than failing.
        ProductBinary binary = postProcessorData.getBinary();
        String relativePathValue;
        
        try {
            relativePathValue = getPathFromMetadata(binary);
        } catch (PostProcessorException e) {
            log.warn("Failed to get extraction path from metadata for {}, assuming no space needed", binary.getFileName());
            return 0;
        }

        Path extractionPath = postProcessorData.getComponentPath().resolve(relativePathValue);

        // If sizing the existing folder fails, this stays 0 and the full estimate is reported.
        long existingExtractedSize = 0;
        if (Files.exists(extractionPath)) {
            try {
                // Size of what is already extracted there
                existingExtractedSize = FileUtils.sizeOfDirectory(extractionPath.toFile());
                log.debug("Existing extraction directory {} has size {} bytes",
                    extractionPath, existingExtractedSize);
            } catch (Exception e) {
                log.warn("Failed to calculate size of existing extraction directory {}",
                    extractionPath);
            }
        }

        // Calculate expected extracted size (conservative estimate: 1.2x the zip size)
        long estimatedExtractedSize = (long) (binary.getSize() * 1.2);

        // The existing folder is subtracted because process deletes it before unzipping. For
        // example, a zip size of 104,857,600 gives an estimate of 125,829,120. Minus an existing
        // folder of 20,971,520 bytes, that leaves 104,857,600 bytes, reported as 100.0 MB. An
        // existing folder larger than the estimate clamps the result to 0.
        long additionalSpaceNeeded = Math.max(estimatedExtractedSize - existingExtractedSize, 0);
        double additionalSpaceInMB = (double) additionalSpaceNeeded / (1024 * 1024);
        
        log.debug("Binary {} needs {} MB additional space for extraction",
            binary.getFileName(), additionalSpaceInMB);
        
        return additionalSpaceInMB;
    }
}
