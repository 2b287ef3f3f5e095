package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Packs and unpacks tar archives. An archive "x.tar" is unpacked into the directory "x" next to
 * it, which {@link #deleteExtractedDir(Path)} removes again.
 */
@Slf4j
public final class TarUtil {

    private static final String TAR_EXTENSION = ".tar";

    private TarUtil() {
    }

    /**
     * Unpacks the archive next to itself and returns the directory holding its entries.
     */
    public static Path extractTarFile(Path tarFile) {
        // The target sits beside the archive, so the archive's folder must be writable.
        Path targetDir = getExtractedDir(tarFile);
        log.info("Extracting {} into {}", tarFile, targetDir);
        try (InputStream in = new BufferedInputStream(Files.newInputStream(tarFile));
             TarArchiveInputStream tar = new TarArchiveInputStream(in)) {
            // Created before the loop, so an archive with no entries still gives an existing,
            // empty directory.
            Files.createDirectories(targetDir);
            TarArchiveEntry entry;
            while ((entry = tar.getNextEntry()) != null) {
                // Resolved and normalized before the check, so a name like "../x" is rejected
                // before anything is written. Path.startsWith compares whole name elements, so
                // "x2/..." does not count as inside "x".
                Path target = targetDir.resolve(entry.getName()).normalize();
                if (!target.startsWith(targetDir)) {
                    throw new IOException("Entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parents are made here because an archive may list a file without its
                    // directory entries.
                    Files.createDirectories(target.getParent());
                    // The tar stream yields only the current entry's bytes. REPLACE_EXISTING lets
                    // a second extraction overwrite a leftover directory.
                    Files.copy(tar, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return targetDir;
        } catch (IOException e) {
            // A rejected entry ends up here too. Files written before the failure stay until
            // deleteExtractedDir removes them.
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_ARCHIVE_EXTRACTION_FAILED
                    .withArgs(tarFile.toString()), e);
        }
    }

    /**
     * Removes the directory that {@link #extractTarFile(Path)} made for this archive, if any.
     */
    public static void deleteExtractedDir(Path tarFile) {
        Path dir = getExtractedDir(tarFile);
        try {
            // A failure to delete is only logged, so cleanup never throws.
            if (Files.exists(dir)) {
                FileUtils.deleteDirectory(dir.toFile());
                log.info("Deleted extracted directory {}", dir);
            }
        } catch (IOException e) {
            log.warn("Could not delete extracted directory {}", dir, e);
        }
    }

    /**
     * Whether the file is a readable tar archive.
     */
    public static boolean isValidTar(Path tarFile) {
        if (tarFile == null || !Files.isRegularFile(tarFile)) {
            return false;
        }
        try (InputStream in = new BufferedInputStream(Files.newInputStream(tarFile));
             TarArchiveInputStream tar = new TarArchiveInputStream(in)) {
            // An archive with no entries counts as invalid. IllegalArgumentException is caught as
            // well, so any parse failure gives false.
            return tar.getNextEntry() != null;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Writes the files into a new tar archive. rootDir is the depot's root folder ("/PROD") and
     * remoteMetadataPath its metadata folder below it ("/metadata"): the folder that holds
     * rootDir/remoteMetadataPath is the depot, and each entry is named from the root folder on
     * (PROD/metadata/..., PROD/COMP/TYPE/...). A file outside the depot keeps its file name; a file
     * that doesn't exist is left out.
     */
    public static void createTar(Path tarFile, Collection<Path> files, String rootDir, String remoteMetadataPath)
            throws IOException {
        // Slashes are stripped and put back, e.g. rootDir "/PROD/" and remoteMetadataPath
        // "metadata" give "/PROD/metadata/".
        String metadataDir = "/" + StringUtils.strip(rootDir, "/") + "/" + StringUtils.strip(remoteMetadataPath, "/") + "/";
        Set<String> depots = new HashSet<>();
        for (Path file : files) {
            String abs = file.toAbsolutePath().normalize().toString();
            if (abs.contains(metadataDir)) {
                // The depot is everything before the root folder, keeping its trailing slash:
                // "/d/PROD/metadata/a.json" gives index 2, so the depot is "/d/". Only files under
                // a metadata folder define a depot.
                depots.add(abs.substring(0, abs.lastIndexOf(metadataDir) + 1));
            }
        }
        // A bare file name has no parent, so there is no folder to create.
        if (tarFile.toAbsolutePath().getParent() != null) {
            Files.createDirectories(tarFile.toAbsolutePath().getParent());
        }
        try (OutputStream out = Files.newOutputStream(tarFile);
             TarArchiveOutputStream tar = new TarArchiveOutputStream(out)) {
            // POSIX headers allow entry names over 100 characters and entry sizes of 8 GiB and
            // more.
            tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            tar.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
            for (Path file : files) {
                Path abs = file.toAbsolutePath().normalize();
                if (!Files.isRegularFile(abs)) {
                    log.debug("Leaving out {}: no such file", abs);
                    continue;
                }
                // The first matching depot wins: "/d/PROD/COMP/TYPE/x.tar" with depot "/d/"
                // becomes "PROD/COMP/TYPE/x.tar".
                String name = depots.stream().filter(depot -> abs.toString().startsWith(depot)).findFirst()
                        .map(depot -> abs.toString().substring(depot.length())).orElse(abs.getFileName().toString());
                TarArchiveEntry entry = new TarArchiveEntry(name);
                // The size must be set before putArchiveEntry, because the header is written at
                // that point.
                entry.setSize(Files.size(abs));
                entry.setModTime(Files.getLastModifiedTime(abs));
                tar.putArchiveEntry(entry);
                Files.copy(abs, tar);
                tar.closeArchiveEntry();
            }
            // Writes the end-of-archive records before the stream closes.
            tar.finish();
        }
    }

    private static Path getExtractedDir(Path tarFile) {
        String name = tarFile.getFileName().toString();
        // The match ignores case: "bundle.TAR" gives "bundle", while "bundle.tgz" gives
        // "bundle.tgz_extracted".
        String base = name.toLowerCase().endsWith(TAR_EXTENSION)
                ? name.substring(0, name.length() - TAR_EXTENSION.length()) : name + "_extracted";
        return tarFile.toAbsolutePath().normalize().resolveSibling(base);
    }
}
