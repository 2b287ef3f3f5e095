/*
 * Static helpers that put controller data on disk by writing a sibling ".tmp" file and then moving
 * it over the target, so the target is replaced in one move instead of being rewritten in place.
 * createFileIfNotPresent makes sure the path, its parent directories and its permissions exist
 * before anything is written. Both methods resolve paths through FileUtils.getNormalizedUriForFile
 * first.
 */
package com.vmware.vcf.compatibility.controllers.common;

import com.vmware.evo.sddc.common.util.FileUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class ControllerFileUtil {

    /**
     * Owner and group may read and write, others only read; this is applied to every file passed
     * to createFileIfNotPresent, whether it is new or already existed.
     */
    private static final String POSIX_PERMISSIONS = "rw-rw-r--";

    private static final FileUtils VCF_FILE_UTILS = new FileUtils();

    private ControllerFileUtil() {
    }

    @SuppressFBWarnings(value = {"OVERLY_PERMISSIVE_FILE_PERMISSION", "PATH_TRAVERSAL_IN"},
            justification = "Caller sets only the necessary file permissions. "
                    + "The paths are sanitized from internal embedded path locations and not user specified")
    public static Path writeDataToFileThroughTempFile(final String fileLocation, final String inputString) throws IOException {
        //Write to a temp file first, then move it over the target file.
        final String tempLocalMetadataFileLocation = fileLocation
                .concat(".tmp");
        Path tempFilePath;
        // A leftover ".tmp" file from an earlier run is reused: its permissions are reset, and
        // FileUtils.write below overwrites its content rather than appending.
        tempFilePath = createFileIfNotPresent(tempLocalMetadataFileLocation);
        org.apache.commons.io.FileUtils.write(
                tempFilePath.toFile(),
                inputString,
                StandardCharsets.UTF_8);
        log.debug("Successfully wrote metadata to file {}", tempLocalMetadataFileLocation);
        //Normalize and make the file to a path object
        Path localMetadataFilePath = Paths.get(VCF_FILE_UTILS.getNormalizedUriForFile(fileLocation));
        // REPLACE_EXISTING lets the move succeed when an earlier data file is already there;
        // without it Files.move would throw FileAlreadyExistsException.
        Files.move(tempFilePath, localMetadataFilePath, StandardCopyOption.REPLACE_EXISTING);
        log.debug("Successfully moved file {} to file {}", tempLocalMetadataFileLocation, fileLocation);
        // For "/a/b/data.json" the data passes through "/a/b/data.json.tmp", and the normalized
        // "/a/b/data.json" is returned.
        return localMetadataFilePath;
    }

    @SuppressFBWarnings(value = {"OVERLY_PERMISSIVE_FILE_PERMISSION", "PATH_TRAVERSAL_IN"},
            justification = "Caller sets only the necessary file permissions. "
                    + "The paths are sanitized from internal embedded path locations and not user specified")
    public static Path createFileIfNotPresent(final String fileLocation) throws IOException {
        //Normalize and make the file to a path object
        Path filePath = Paths.get(VCF_FILE_UTILS.getNormalizedUriForFile(fileLocation));
        // A path with no parent, such as a bare root, is rejected up front.
        if (filePath.getParent() == null) {
            throw new IOException("File path is invalid");
        }
        if (!Files.exists(filePath.getParent())) {
            log.debug("Creating parent directory {} to store compatibility data", filePath.getParent());
            Files.createDirectories(filePath.getParent());
        }
        // Files.createFile throws if the file appears between this check and the call, so callers
        // may still see an IOException here.
        if (!Files.exists(filePath)) {
            log.debug("Creating file {} to store compatibility data", filePath);
            Files.createFile(filePath);
        }
        Set<PosixFilePermission> permissions = PosixFilePermissions.fromString(POSIX_PERMISSIONS);
        if (!Files.exists(filePath)) {
            throw new IOException("Unable to create local metadata file");
        }
        // On file systems without POSIX attributes this throws UnsupportedOperationException.
        Files.setPosixFilePermissions(filePath, permissions);
        return filePath;
    }
}
