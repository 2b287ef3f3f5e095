package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.common.utils.JacksonUtil;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class LcmProductVersionCatalogFileUtil {

    @Autowired
    ProductVersionCatalogDissembler productVersionCatalogDissembler;

    /**
     * Deserializes the REST model of the catalog from JSON; parse and IO failures propagate to the
     * caller unchanged.
     */
    public ProductVersionCatalog getProductVersionCatalogFromFile(File productVersionCatalogFile) throws Exception {
        return JacksonUtil.toObjectFromFile(productVersionCatalogFile, ProductVersionCatalog.class);
    }

    /**
     * Compares a new REST catalog against the stored service model by sequence number only.
     */
    public boolean shouldUpdateLocalFile(ProductVersionCatalog newProductVersionCatalog,
                                         com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog existingProductVersionCatalog)
            throws NullPointerException {

        /* If the existing one is NULL then return true. */
        if (null == existingProductVersionCatalog) {
            return true;
        } else {
            // Uses >= so an equal sequence number still counts as an update, e.g. new 5 vs
            // existing 5 returns true.
            return newProductVersionCatalog.getSequenceNumber() >= existingProductVersionCatalog.getSequenceNumber();
        }
    }

    /**
     * Same rule as the overload above, but both catalogs are read from disk; the new file is
     * parsed only when the local one exists.
     */
    public boolean shouldUpdateLocalFile(File newProductVersionCatalogFile, File localProductVersionCatalogFile)
            throws Exception {

        /* If the local file does not exist then return true. */
        if (!localProductVersionCatalogFile.exists()) {
            return true;
        } else {
            ProductVersionCatalog newProductVersionCatalog = getProductVersionCatalogFromFile(newProductVersionCatalogFile);
            ProductVersionCatalog existingProductVersionCatalog = getProductVersionCatalogFromFile(localProductVersionCatalogFile);

            return newProductVersionCatalog.getSequenceNumber() >= existingProductVersionCatalog.getSequenceNumber();
        }
    }


    /**
     * Reads the REST form of the catalog from a normalized path and converts it to the service
     * model.
     */
    public com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog getPVCServiceModelObjectFromFile(String pvcFilePath)
            throws IOException {
        ProductVersionCatalog rProductVersionCatalog =
                JacksonUtil.toObjectFromFile(GetNormalized.getNormalizedFile(pvcFilePath),
                        ProductVersionCatalog.class);
        return productVersionCatalogDissembler.fromRestProductVersionCatalog(rProductVersionCatalog);
    }

    /**
     * Copies the file from source to destination.
     * If the destination file exists, a backup of it is taken first and restored if the copy fails.
     * The backup is removed after a successful copy.
     *
     * @param sourceFilePath path of the new file
     * @param destFilePath path of the file to replace
     * @param fileType kind of file, used in log and error messages
     */
    public void copyFileWithBackup(String sourceFilePath, String destFilePath, String fileType)
            throws LcmException {
        try {
            Path sourcePath = Path.of(sourceFilePath);
            Path destPath = Path.of(destFilePath);
            // The backup sits next to the destination, so the restore in the catch block can
            // rebuild this same path from destFilePath alone.
            Path backupPath = Path.of(destFilePath + ".bak");
            
            // Create parent directories if needed
            FileUtils.createParentDirectories(destPath.toFile());

            // Create backup of destination file if it exists
            if (Files.exists(destPath)) {
                log.debug("Backing up {} first", destPath);
                // REPLACE_EXISTING overwrites a stale backup left by an earlier run, which would
                // otherwise make this copy fail.
                Files.copy(destPath, backupPath, StandardCopyOption.REPLACE_EXISTING);
            }

            // Copy the new file to destination
            log.debug("Moving the new file to the destination location: {} to {}", sourcePath, destPath);
            Files.copy(sourcePath, destPath, StandardCopyOption.REPLACE_EXISTING);

            // Delete backup after successful copy
            log.debug("Cleaning up the backup file {}", backupPath);
            // Reached only when the copy succeeded; a failure here still enters the catch block
            // and restores the backup over the new file.
            Files.deleteIfExists(backupPath);
            
            log.info("Moved {} file {} => {}", fileType, sourceFilePath, destFilePath);
        } catch (IOException exception) {
            String errMsg = String.format("Error updating '%s' file %s. Error: %s",
                    fileType, sourceFilePath, exception.getMessage());
            // A failed restore is only logged, so the original copy error is the one reported to
            // the caller.
            try {
                // Restore from backup if it exists
                if (Files.exists(Path.of(destFilePath + ".bak"))) {
                    Files.copy(Path.of(destFilePath + ".bak"), Path.of(destFilePath),
                            StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException restoreException) {
                log.warn("Failed to restore backup for {}: {}", destFilePath, restoreException.getMessage());
            }
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SAVE_FAILED.withArgs(errMsg), exception);
        }
    }
}
