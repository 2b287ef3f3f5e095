/*
 * Extracts a tar archive into a destination directory, recreating its entries and rejecting any
 * entry whose normalized path falls outside that directory. Both paths are fixed at construction
 * and untar does the work. Afterwards getRootEntryName returns the name of the archive's first
 * entry, which stays null until untar has run.
 */
package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.vcf.common.util.GetNormalized;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

public class UntarUtil {

    private static final int BUFFER_SIZE = 4096;

    private String rootEntryName;

    private final String tarFilePath;

    private final String destDirectory;

    public UntarUtil(final String tarFilePath, final String destDirectory) {
        this.tarFilePath = tarFilePath;
        this.destDirectory = destDirectory;
    }

    public String getRootEntryName() {
        return rootEntryName;
    }

    public String getTarFilePath() {
        return tarFilePath;
    }

    public String getDestDirectory() {
        return destDirectory;
    }

    public void untar() throws IOException {

        File destDir = GetNormalized.getNormalizedFile(destDirectory);
        Files.createDirectories(destDir.toPath());
        File tarFile = GetNormalized.getNormalizedFile(tarFilePath);

        try (FileInputStream fileInputStream = new FileInputStream(tarFile);
             TarArchiveInputStream tarIn = new TarArchiveInputStream(fileInputStream)) {

            TarArchiveEntry entry = tarIn.getNextEntry();

            // An archive with no entries is treated as invalid; by then only the destination
            // directory has been created.
            if (entry == null) {
                throw new RuntimeException(String.format("Invalid tar file %s", tarFilePath));
            }

            rootEntryName = entry.getName();

            while (entry != null) {
                Path destDirPath = destDir.toPath().toAbsolutePath().normalize();
                // Path.startsWith compares whole name elements. With destination /tmp/out, entry
                // "../x" resolves to /tmp/x and "/etc/x" resolves to /etc/x, and both are
                // rejected. /tmp/out2 would not count as inside /tmp/out either.
                Path resolvedPath = destDirPath.resolve(entry.getName()).normalize();
                // Reject entries that would be written outside the destination directory
                if (!resolvedPath.startsWith(destDirPath)) {
                    throw new RuntimeException("Entry is outside of the target dir: " + entry.getName());
                }
                File outFile = resolvedPath.toFile();
                if (!entry.isDirectory()) {
                    // Parents are created for each file because an archive may list a file before
                    // its directory entry, or without one at all; an existing file at the target
                    // is overwritten.
                    Files.createDirectories(outFile.getParentFile().toPath());
                    extractFile(tarIn, outFile.getPath());
                } else {
                    Files.createDirectories(outFile.toPath());
                }
                entry = tarIn.getNextEntry();
            }
        }
    }

    private void extractFile(TarArchiveInputStream tarIn, String filePath) throws IOException {
        File file = GetNormalized.getNormalizedFile(filePath);
        byte[] bytesIn = new byte[BUFFER_SIZE];

        try (FileOutputStream outputStream = new FileOutputStream(file);
             BufferedOutputStream bos = new BufferedOutputStream(outputStream)) {
            int read;
            // The tar stream returns -1 at the end of the current entry, so only this entry's
            // bytes are copied before untar moves on to the next header.
            while ((read = tarIn.read(bytesIn)) != -1) {
                bos.write(bytesIn, 0, read);
            }
        }
    }
}
