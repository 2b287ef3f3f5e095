package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

/**
 * Unpacks zip archives. An archive "x.zip" is unpacked into the directory "x" next to it, which
 * {@link #deleteExtractedDir(Path)} removes again.
 */
@Slf4j
@Component
public class ZipUtil {

    private static final String ZIP_EXTENSION = ".zip";

    /**
     * Unpacks the archive next to itself and returns the directory holding its entries.
     */
    public static Path extractZipFile(Path zipFile) {
        Path targetDir = getExtractedDir(zipFile);
        log.info("Extracting {} into {}", zipFile, targetDir);
        try (InputStream in = new BufferedInputStream(Files.newInputStream(zipFile));
             ZipInputStream zip = new ZipInputStream(in)) {
            // Created first, so an empty archive still gives an existing directory.
            Files.createDirectories(targetDir);
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Normalized and checked before writing, so an entry such as "../x" cannot leave
                // the target directory.
                Path target = targetDir.resolve(entry.getName()).normalize();
                if (!target.startsWith(targetDir)) {
                    throw new IOException("Entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    // Copies only the current entry; REPLACE_EXISTING overwrites files left by an
                    // earlier extraction.
                    Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return targetDir;
        } catch (IOException e) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_ARCHIVE_EXTRACTION_FAILED
                    .withArgs(zipFile.toString()), e);
        }
    }

    /**
     * Removes the directory that {@link #extractZipFile(Path)} made for this archive, if any.
     */
    public static void deleteExtractedDir(Path zipFile) {
        Path dir = getExtractedDir(zipFile);
        try {
            // A failed delete is only logged, so cleanup never throws.
            if (Files.exists(dir)) {
                FileUtils.deleteDirectory(dir.toFile());
                log.info("Deleted extracted directory {}", dir);
            }
        } catch (IOException e) {
            log.warn("Could not delete extracted directory {}", dir, e);
        }
    }

    private static Path getExtractedDir(Path zipFile) {
        String name = zipFile.getFileName().toString();
        // The match ignores case: "a.ZIP" gives "a", while "a.jar" gives "a.jar_extracted".
        String base = name.toLowerCase().endsWith(ZIP_EXTENSION)
                ? name.substring(0, name.length() - ZIP_EXTENSION.length()) : name + "_extracted";
        return zipFile.toAbsolutePath().normalize().resolveSibling(base);
    }
}
