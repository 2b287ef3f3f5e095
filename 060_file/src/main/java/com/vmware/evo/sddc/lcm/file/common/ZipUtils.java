/*
 * Creates zip archives from files, checks whether a path opens as a zip, and extracts either one
 * named entry or a whole archive into a directory. Both extractors create the destination if
 * needed. They compare each entry's canonical target with the destination's canonical path and
 * throw before writing anything outside it. createZipFile also opens permissions through
 * FilePermissionUtil on every input file and on the finished archive.
 */
package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;

public class ZipUtils {

    static Logger logger = LcmLogger.getLogger(ZipUtils.class);

    /**
     * Each entry is named by the file's base name only, so folder structure is dropped, and two
     * inputs with the same name make putNextEntry throw a ZipException for a duplicate entry.
     */
    public static File createZipFile(File outputZipFile, String... fileNames) throws Exception {
        logger.debug("Creating the zip file:{}", outputZipFile.getAbsolutePath());
        try (ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(outputZipFile))) {

            for (String filePath : fileNames) {
                File fileToZip = GetNormalized.getNormalizedFile(filePath);
                FilePermissionUtil.setReadWriteExecutePermissions(fileToZip);
                logger.debug("Zipping:{} to zip file:{}", fileToZip.getName(), outputZipFile.getAbsolutePath());
                zipOut.putNextEntry(new ZipEntry(fileToZip.getName()));
                Files.copy(fileToZip.toPath(), zipOut);
            }
            // The archive's permissions are changed while the stream is still open, before its
            // closing bytes are written when the try block ends.
            FilePermissionUtil.setReadWriteExecutePermissions(outputZipFile);
            return outputZipFile;
        } catch (Exception e) {
            // The failure is logged with the output path and the same exception is rethrown; the
            // partly written file is not deleted.
            logger.error("Error occurred creating the zip file for personality:{}", outputZipFile.getAbsolutePath());
            throw e;
        }
    }

    public static boolean isZipFile(String path) {
        try {
            // Constructing ZipFile reads the archive's central directory, so a missing, unreadable
            // or non-zip file ends in one of the catches and yields false; no entry data is read.
            ZipFile zipFile = new ZipFile(path);
            zipFile.close();
            return true;
        } catch (ZipException e) {
            logger.error("ZipException: Error occurred while checking the validity of the zip file", e);
            return false;
        } catch (IOException e) {
            logger.error("IOExeption: Error occurred while checking the validity of the zip file", e);
            return false;
        }
    }

    public static void extractFileFromZip(String zipPath, String fileName, String desiredPath)
            throws IOException {

        File desiredPathFile = GetNormalized.getNormalizedFile(desiredPath);
        if (!desiredPathFile.exists()) {
            FileUtils.forceMkdir(desiredPathFile);
        }

        logger.debug("Unzipping {} to {}", zipPath, desiredPath);

        String canonicalDestinationDirPath = desiredPathFile.getCanonicalPath();

        try (ZipFile zipFile = new ZipFile(zipPath)){
            Set<ZipEntry> files = new HashSet<>(Collections.list(zipFile.entries()));

            for (ZipEntry entry : files) {
                // Only an entry whose full name equals fileName, e.g. "dir/a.txt", is extracted,
                // keeping its folders under desiredPath; if no entry matches, the method returns
                // without writing or reporting anything.
                if(fileName.equals(entry.getName())){
                    File entryDestination = GetNormalized.getNormalizedFile(FilenameUtils.concat(desiredPath, entry.getName()));
                    String canonicalDestinationFilePath = entryDestination.getCanonicalPath();
                    // The separator suffix keeps /data/out2/a from passing as inside /data/out,
                    // and canonical paths resolve "..", so entry "../a" under /data/out becomes
                    // /data/a and is rejected.
                    if (!canonicalDestinationFilePath.startsWith(canonicalDestinationDirPath + File.separator)) {
                        logger.error("{} is outside of the target dir: {}",  entry.getName(), canonicalDestinationFilePath);
                        throw new RuntimeException("Entry is outside of the target dir: " + entry.getName());
                    }
                    Files.createDirectories(entryDestination.getParentFile().toPath());
                    try(InputStream in = zipFile.getInputStream(entry);
                        OutputStream out = new FileOutputStream(entryDestination)) {

                        IOUtils.copy(in, out);
                    }
                }
            }
        }
    }

    public static void unzipTo(String zipPath, String desiredPath)
            throws IOException {

        File desiredPathFile = GetNormalized.getNormalizedFile(desiredPath);
        if (!desiredPathFile.exists()) {
            FileUtils.forceMkdir(desiredPathFile);
        }

        logger.debug("Unzipping {} to {}", zipPath, desiredPath);

        String canonicalDestinationDirPath = desiredPathFile.getCanonicalPath();

        try (ZipFile zipFile = new ZipFile(zipPath)){
            // Entries pass through a HashSet, so their order is arbitrary; creating each file's
            // parent directories below keeps extraction from depending on directory entries coming
            // first.
            Set<ZipEntry> files = new HashSet<>(Collections.list(zipFile.entries()));

            for (ZipEntry entry : files) {
                File entryDestination = GetNormalized.getNormalizedFile(FilenameUtils.concat(desiredPath, entry.getName()));
                String canonicalDestinationFilePath = entryDestination.getCanonicalPath();
                // An entry naming the destination itself also fails, because its canonical path
                // lacks the trailing separator; an absolute entry name is returned as-is by
                // FilenameUtils.concat and then fails this check.
                if (!canonicalDestinationFilePath.startsWith(canonicalDestinationDirPath + File.separator)) {
                    logger.error("{} is outside of the target dir: {}",  entry.getName(), canonicalDestinationFilePath);
                    throw new RuntimeException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(entryDestination.toPath());
                } else {
                    Files.createDirectories(entryDestination.getParentFile().toPath());
                    try(InputStream in = zipFile.getInputStream(entry);
                        OutputStream out = new FileOutputStream(entryDestination)) {

                        // An existing file at the target is overwritten with the entry's contents.
                        IOUtils.copy(in, out);
                    }
                }
            }
        }
    }
}
