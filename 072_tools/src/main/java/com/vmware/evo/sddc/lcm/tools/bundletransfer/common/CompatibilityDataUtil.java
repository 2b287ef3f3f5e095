/*
 * Chooses a directory for compatibility data and resolves metadata files as Spring resources. The
 * directory handler tries the caller's path first. A blank path is an error, a missing path is
 * created, and an unwritable path gets a permission change through FilePermissionUtil. Any
 * exception along that route falls back to creating the alternative path. createDirectory
 * normalizes through GetNormalized and calls mkdirs. getFileSystemResourceFromPath checks that the
 * file exists and is readable before wrapping it.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.core.io.FileSystemResource;
import org.springframework.stereotype.Component;

@Component
public class CompatibilityDataUtil {
    private static final Logger logger = LcmLogger.getLogger(CompatibilityDataUtil.class);

    /**
     * An existing path is returned exactly as passed in. Created paths come back as the normalized
     * File's string form, so callers may receive either form.
     */
    public String compatibilityDataDirectoryHandler(String downloadPathStr, String alternativePathStr) throws Exception {
        try {

            // If downloadPath is blank throw error
            if (StringUtils.isBlank(downloadPathStr)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOAD_PATH_BLANK);
            }

            File file = GetNormalized.getNormalizedFile(downloadPathStr);
            // If downloadPath does not exist, create it and return
            if (!file.exists()) {
                logger.info("The path provided to download compat data does not exist. Attempting to create one");
                // Returns the normalized path from createDirectory without checking whether mkdirs
                // succeeded.
                return createDirectory(downloadPathStr);
            }

            // If the downloadPath is not writable, try to change permissions.
            // If could not change permissions, use alternative path.
            if (!Files.isWritable(file.toPath())) {
                logger.info("The path provided is not writable. Attempting to set permissions.");
                try {
                    // Only an exception from the permission call triggers the fallback. After a
                    // call that returns normally, the path is returned without checking
                    // writability again.
                    FilePermissionUtil.setReadWritePermissions(file);
                } catch (Exception e) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UNABLE_TO_SET_PERMISSIONS);
                }
            }

            return downloadPathStr;

        } catch (Exception e) {
            // Extra log lines are written only for the two error codes thrown above; other
            // exceptions go straight to the generic fallback message.
            if (e instanceof BundleTransferUtilityException) {
                if (((BundleTransferUtilityException) e).getErrorCode() == BundleTransferUtilityErrorCodes.DOWNLOAD_PATH_BLANK) {
                    logger.info("The path provided to download compat data is blank");
                } else if (((BundleTransferUtilityException) e).getErrorCode() == BundleTransferUtilityErrorCodes.UNABLE_TO_SET_PERMISSIONS) {
                    logger.info("Necessary permissions are not present on the directory and unable to set the permissions on the directory {}", downloadPathStr);
                }
            }
            logger.info("Unable to create a directory at the path specified by the user. Using the default path: {}", alternativePathStr);
            return createDirectory(alternativePathStr);
        }
    }

    /**
     * mkdirs also creates missing parents. Its boolean result is ignored, so the returned string
     * does not prove the directory exists.
     */
    public String createDirectory(String filePathStr) throws Exception {
        File file = GetNormalized.getNormalizedFile(filePathStr);
        file.mkdirs();
        return file.toString();
    }

    public FileSystemResource getFileSystemResourceFromPath(String filePath) throws Exception {
        File file = GetNormalized.getNormalizedFile(filePath);
        if (!file.exists()) {
            logger.info("Unable to find the file: {}", filePath);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.COMPATIBILITY_METADATA_FILE_NOT_FOUND.withArgs(filePath));
        } else if (!file.canRead()) {
            logger.info("Unable to read the file: {}", filePath);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.COMPATIBILITY_METADATA_FILE_NOT_READABLE.withArgs(filePath));
        }
        // Existence and readability are checked on the normalized File, but the resource is built
        // from the raw filePath string.
        return new FileSystemResource(filePath);
    }
}
