/*
 * Creates directories and copies files for the bundle transfer tool, turning each failure into a
 * BundleTransferUtilityException tied to an error code. Paths are normalized before directories
 * are made. copyFile first calls createDirForFile on the destination, so the parent tree exists
 * before Files.copy runs.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class FileUtil {
    /**
     * Makes only the parent directories of the given path, not the file itself: for
     * /depot/bundles/x.tar it creates /depot/bundles. A bare name such as x.tar has no parent, so
     * nothing is created and no error is raised.
     */
    void createDirForFile(String filePath) throws BundleTransferUtilityException {
        try {
            File file = GetNormalized.getNormalizedFile(filePath);
            File parentDir = file.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
        } catch (Exception e) {
            log.error("Failed to create directory for file path {}. Exception {}", filePath, e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_OUTPUT_DIR.withArgs(filePath), e);
        }
    }

    /**
     * Makes the whole path, including missing ancestors. The call is skipped when anything already
     * exists at that path, even a regular file.
     */
    void createDir(String dirPath) throws BundleTransferUtilityException {
        try {
            File file = GetNormalized.getNormalizedFile(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            log.error("Failed to create directory for path {}. Exception {}", dirPath, e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_OUTPUT_DIR.withArgs(dirPath), e);
        }
    }

    Path copyFile(File srcFile, File destFile, CopyOption... options) {
        try {
            // Files.copy does not create missing parent directories, so they are made first. A
            // failure here is caught below and reported as a copy failure, not a directory
            // failure.
            createDirForFile(destFile.getAbsolutePath());
            // With no options, Files.copy fails when the destination already exists; pass
            // REPLACE_EXISTING to overwrite it.
            Path copiedFilePath = Files.copy(srcFile.toPath(), destFile.toPath(), options);
            log.info("Success copied the file {} to {}", srcFile, destFile);
            return copiedFilePath;
        } catch (Exception e) {
            log.error("Fail to copy file to {}", destFile);
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAIL_TO_COPY_FILE.withArgs(destFile), e);
        }
    }
}
