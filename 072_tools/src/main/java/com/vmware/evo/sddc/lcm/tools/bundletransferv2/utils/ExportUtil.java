package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;

import java.nio.file.Path;
import java.util.UUID;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ExportUtil {
    private static final String WORKING_DIR_NAME = "workingDir";

    @VisibleForTesting
    @Value("${vcfdt.depot.upload.working.dir.parent.override:#{null}}")
    String workingDirOverride;

    @Getter
    public enum ExportFileType {
        /**
         * %s is filled with a random UUID, e.g. "metadata_<uuid>.tar", so repeated exports do not
         * collide.
         */
        METADATA("metadata_%s.tar"),
        BINARIES("binaries_%s.tar"),
        ARTIFACTS("artifacts_%s.tar");

        private final String fileNameTemplate;

        ExportFileType(String fileNameTemplate) {
            this.fileNameTemplate = fileNameTemplate;
        }
    }


    /**
     * Calculates a path for a temporary export file, always placed in a "workingDir" subdirectory
     * of the configured override directory or, if no override is set, of the given parent directory.
     *
     * This path can be used for having a single file path calculation for every export filetype.
     * If no ExportFileType is passed, a random filename will be generated.
     *
     * @param parentDir Path to a parent directory, required when no override directory is configured
     * @param exportFileType A VCFDT Export filetype used to generate a suitable filename template, if provided.
     * @return path to the file location
     */
    public Path calculateTempExportFilePath(String parentDir, ExportFileType exportFileType) {
        Path parent;

        // A blank override is ignored, as if no override were set.
        if (workingDirOverride != null && !workingDirOverride.trim().isEmpty()) {
            parent = Path.of(workingDirOverride)
                    .normalize()
                    .toAbsolutePath();
        } else {
            // Only checked when no override is configured; with an override, parentDir may be
            // null.
            if (parentDir == null || parentDir.isBlank()) {
                throw new InternalServerErrorException("Parent dir for temp export file cannot be null or empty.");
            }

            parent = Path.of(parentDir)
                    .normalize()
                    .toAbsolutePath();

        }

        String fileName = exportFileType != null
                ? String.format(exportFileType.getFileNameTemplate(), UUID.randomUUID())
                : UUID.randomUUID().toString();

        // The workingDir directory is not created here; callers must create it before writing.
        Path filePath = parent
                .resolve(WORKING_DIR_NAME)
                .resolve(fileName);
        log.debug("Exported depot file path: {}", filePath.toAbsolutePath());

        return filePath;
    }
}
