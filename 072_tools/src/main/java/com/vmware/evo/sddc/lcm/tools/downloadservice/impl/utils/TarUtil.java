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

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.io.FileUtils;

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
        Path targetDir = getExtractedDir(tarFile);
        log.info("Extracting {} into {}", tarFile, targetDir);
        try (InputStream in = new BufferedInputStream(Files.newInputStream(tarFile));
             TarArchiveInputStream tar = new TarArchiveInputStream(in)) {
            Files.createDirectories(targetDir);
            TarArchiveEntry entry;
            while ((entry = tar.getNextEntry()) != null) {
                Path target = targetDir.resolve(entry.getName()).normalize();
                if (!target.startsWith(targetDir)) {
                    throw new IOException("Entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(tar, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return targetDir;
        } catch (IOException e) {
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
            return tar.getNextEntry() != null;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Writes the files into a new tar archive. Entries are named by their path below rootDir,
     * under remoteMetadataPath when that is given for files of the metadata tree.
     */
    public static void createTar(Path tarFile, Collection<Path> files, String rootDir, String remoteMetadataPath)
            throws IOException {
        Path root = Path.of(rootDir).toAbsolutePath().normalize();
        if (tarFile.toAbsolutePath().getParent() != null) {
            Files.createDirectories(tarFile.toAbsolutePath().getParent());
        }
        try (OutputStream out = Files.newOutputStream(tarFile);
             TarArchiveOutputStream tar = new TarArchiveOutputStream(out)) {
            tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            tar.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
            for (Path file : files) {
                Path abs = file.toAbsolutePath().normalize();
                String name = abs.startsWith(root) ? root.relativize(abs).toString() : abs.getFileName().toString();
                TarArchiveEntry entry = new TarArchiveEntry(abs.toFile(), name);
                tar.putArchiveEntry(entry);
                if (Files.isRegularFile(abs)) {
                    Files.copy(abs, tar);
                }
                tar.closeArchiveEntry();
            }
            tar.finish();
        }
    }

    private static Path getExtractedDir(Path tarFile) {
        String name = tarFile.getFileName().toString();
        String base = name.toLowerCase().endsWith(TAR_EXTENSION)
                ? name.substring(0, name.length() - TAR_EXTENSION.length()) : name + "_extracted";
        return tarFile.toAbsolutePath().normalize().resolveSibling(base);
    }
}
