package com.vmware.evo.sddc.lcm.file.common;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_CHECKSUM_ERROR;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_FILESIZE_MISMATCH;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_FILE_INVALID_DATA;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PARTIAL_BUNDLE_DOWNLOAD;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipEncoding;
import org.apache.commons.compress.archivers.zip.ZipEncodingHelper;
import org.slf4j.Logger;

/**
 * Static helpers that check downloaded files against expected SHA-256 hex digests and sizes, plus
 * a digest over tar entry names and sizes only.
 */
public class FileChecksumUtil {
    private static final Logger logger = LcmLogger.getLogger(FileChecksumUtil.class);

    public static final Charset ENCODING = StandardCharsets.UTF_8;

    /**
     * get the SHA256 for the file
     *
     * @param file file
     * @return hex value of SHA256 hash
     */
    public static String getSha256Hex(File file) {
        // The stream is closed on every path. An IOException becomes an unchecked
        // RuntimeException, so callers see no checked exception.
        try(InputStream is = new FileInputStream(file)) {
            return DigestUtils.sha256Hex(is);
        } catch (IOException e) {
            throw new RuntimeException("Cannot get the SHA256 hash for file " + file.toString(), e);
        }
    }

    /**
     * check the SHA256 for the file
     *
     * @param file             file
     * @param expectedChecksum the checksum of the file
     * @return true if checksum is correct
     */
    public static boolean isSha256HexValid(File file, String expectedChecksum) {
        // A missing file or a directory yields false rather than an exception.
        boolean valid = false;
        if (file.exists() && !file.isDirectory()) {
            long checksumComputationStart = System.currentTimeMillis();
            String sha256Hex = FileChecksumUtil.getSha256Hex(file);
            logger.debug("Time taken to compute binary checksum in millis{}", System.currentTimeMillis() - checksumComputationStart);
            // Both sides are lower-cased, so the hex case does not matter. MessageDigest.isEqual
            // takes the same time wherever the first difference is. A null expectedChecksum throws
            // NullPointerException.
            valid = MessageDigest.isEqual(sha256Hex.toLowerCase().getBytes(StandardCharsets.UTF_8), expectedChecksum.toLowerCase().getBytes(StandardCharsets.UTF_8));
        }
        return valid;
    }

    /**
     * Check the size and the sha256 against the bundle catalog manifest
     *
     * @param bundleFile     the bundle file
     * @param bundleManifest the bundle manifest
     */
    public static void bundleSizeAndChecksumValidation(File bundleFile, Bundle bundleManifest) {
        // Existence is checked first, so the later checks can assume a regular file.
        if (!bundleFile.exists() || bundleFile.isDirectory()) {
            logger.error("Bundle tar file {} does NOT exist", bundleFile.getAbsolutePath());
            throw new LcmException(LCM_FILE_INVALID_DATA, "Bundle tar file does NOT exist: " + bundleFile.getAbsolutePath());
        }

        // check filename match with expected tar filename
        String bundleFileName = bundleFile.getName();
        // The match is exact and case-sensitive, and only the base name is compared, not the
        // directory.
        if (!bundleManifest.getTarFile().equals(bundleFile.getName())) {
            logger.error("Bundle tar filename {} does NOT match the manifest filename: {}", bundleFileName, bundleManifest.getTarFile());
            throw new LcmException(LCM_FILE_INVALID_DATA, "Bundle tar filename does NOT match the manifest filename: " + bundleManifest.getTarFile());
        }

        // check filesize quickly
        if (bundleManifest.getBundleSize() != bundleFile.length()) {
            logger.error("Bundle tar file size {} bytes does NOT match the manifest value {}",
                    bundleFile.length(), bundleManifest.getBundleSize());
            // The size check runs before hashing, so a wrong size fails fast without reading the
            // whole file.
            throw new LcmException(BUNDLE_DOWNLOAD_FILESIZE_MISMATCH,
                    "Bundle tar file size " + bundleFile.length() + " bytes does NOT match the manifest value "
                            + bundleManifest.getBundleSize());
        }

        // Hashing reads the entire file, which is why it comes after the cheaper name and size
        // checks.
        String bundleChecksum = FileChecksumUtil.getSha256Hex(bundleFile);

        // check size
        if (bundleManifest.getBundleSize() != bundleFile.length() && !bundleChecksum.equals(bundleManifest.getBundleChecksum())) {
            logger.error("Bundle tar file size {} bytes and checksum {} does NOT match the manifest value {}",
                    bundleFile.length(), bundleChecksum, bundleManifest.getBundleSize());
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_INVALID_DATA,
                    "Bundle tar file size " + bundleFile.length() + " bytes does NOT match the manifest value "
                            + bundleManifest.getBundleSize());
        }

        // check checksum
        if (!bundleChecksum.equals(bundleManifest.getBundleChecksum())) {
            logger.error("bundle checksum does NOT match the manifest value");
            // The checksum comparison is an exact string match, so hex case must agree with the
            // manifest.
            throw new LcmException(LCM_FILE_INVALID_DATA, "bundle checksum does NOT match the manifest value");
        }
    }

    /**
     * Checks the checksum first, then the size. The size check fails only when the file is shorter
     * than expectedSize, so a larger file passes. With compareFileSize true, a null expectedSize
     * throws NullPointerException on unboxing.
     */
    public static void checkFileSizeAndChecksum(File file, String expectedCheckSum, Long expectedSize, boolean compareFileSize, boolean doChecksumValidation) {
        if (!file.exists() || file.isDirectory()) {
            logger.error("Patch file {} does not exist", file.getAbsolutePath());
            throw new LcmException(LCM_FILE_INVALID_DATA, String.format("Patch file %s does not exist", file.getAbsolutePath()));
        }
        if (doChecksumValidation) {
            // check checksum
            String sha256Hex = FileChecksumUtil.getSha256Hex(file);
            if (!MessageDigest.isEqual(
                    sha256Hex.toLowerCase().getBytes(ENCODING),
                    expectedCheckSum.toLowerCase().getBytes(ENCODING)
            )) {
                logger.error("Patch file {} checksum {} does NOT match with the element checksum {}", file.getAbsolutePath(),
                        sha256Hex, expectedCheckSum);
                throw new LcmException(BUNDLE_CHECKSUM_ERROR, String.format(
                        "Patch file %s checksum %s does NOT match with the element checksum %s", file.getAbsolutePath(),
                        sha256Hex, expectedCheckSum));
            }
        }
        // check size
        if ((compareFileSize) && expectedSize > file.length()) {
            // Reached only for a file shorter than expected, hence the partial download error
            // code.
            logger.error("Patch file {} size does NOT match with bundle catalog manifest", file.getAbsolutePath());
            throw new LcmException(PARTIAL_BUNDLE_DOWNLOAD, String.format(
                    "Patch file %s size does NOT match with bundle catalog manifest", file.getAbsolutePath()));
        }
    }

    /**
     * Get the SHA-256 hash of the .tar file metadata (filenames and sizes), not file contents
     * This ensures we can detect changes in file names, file sizes, and directory structure
     *
     * @param tarFile the tar file
     * @return hex value of SHA256 hash of tar metadata
     */
    public static String getTarMetadataSha256Hex(File tarFile) {
        // Walks the tar headers directly instead of streaming the archive, so file contents are
        // skipped by seeking and never read.
        try (RandomAccessFile raf = new RandomAccessFile(tarFile, "r")) {
            List<String> metadataEntries = new ArrayList<>();
            ZipEncoding zipEncoding = ZipEncodingHelper.getZipEncoding(StandardCharsets.UTF_8);

            // Tar headers and data are laid out in 512-byte blocks.
            byte[] headerBuffer = new byte[512];
            long position = 0;
            long fileLength = raf.length();

            // Read tar file sequentially, processing one header at a time
            while (position < fileLength) {
                // A seek is needed on every pass because position jumps over the data blocks after
                // each header.
                raf.seek(position);

                // Read tar header (512 bytes)
                int bytesRead = raf.read(headerBuffer);

                // If we read less than 512 bytes, we're at a corrupted or invalid tar
                if (bytesRead < 512) {
                    // A header block cut short by the end of the file is treated as a corrupt
                    // archive, not as the end.
                    throw new RuntimeException("Provided tar is either corrupted or invalid " + tarFile.toString());
                }

                // Check for two consecutive zero blocks indicating end of archive
                if (isZeroBuffer(headerBuffer)) {
                    // Check if there's another zero block following (indicating end of archive)
                    if (position + 512 >= fileLength) {
                        // We're at EOF and found one zero block - this is the end
                        break;
                    }

                    // Read next block to check if it's also zeros
                    raf.seek(position + 512);
                    // A single zero block that is not followed by a second one falls through and
                    // is parsed as a header below.
                    byte[] nextBuffer = new byte[512];
                    int nextBytesRead = raf.read(nextBuffer);

                    if (nextBytesRead == 512 && isZeroBuffer(nextBuffer)) {
                        // Found two consecutive zero blocks - end of archive
                        break;
                    }
                }

                // Parse the tar entry using Apache Commons Tar
                try {
                    // The false argument makes header parsing strict, so a malformed header throws
                    // and reaches the catch below.
                    TarArchiveEntry entry = new TarArchiveEntry(headerBuffer, zipEncoding, false);

                    // Collect metadata entry (filename and size)
                    if (!entry.isDirectory()) {
                        // Directories are left out. A file yields for example "dir/a.txt|1000".
                        String entryMetadata = entry.getName() + "|" + entry.getSize();
                        metadataEntries.add(entryMetadata);
                    }

                    // Calculate next entry position
                    long entrySize = entry.getSize();
                    // Example: a size of 1000 gives (1000 + 511) / 512 = 2 data blocks, so
                    // position advances by 512 + 1024 = 1536.
                    long dataBlocks = (entrySize + 511) / 512; // Round up to nearest 512 boundary
                    position += 512 + (dataBlocks * 512);

                } catch (Exception e) {
                    // If parsing fails, we might be at corrupted data or end of archive
                    logger.warn("Failed to parse tar entry at position {}: {}", position, e.getMessage());
                    // On a bad header the scan moves one block on and tries again, so unparseable
                    // blocks are skipped rather than fatal.
                    position += 512; // Skip this header and try next position
                }
            }

            // Sort metadata entries for consistent hashing
            Collections.sort(metadataEntries);

            // Build concatenated string
            StringBuilder metadataString = new StringBuilder();
            // Every entry ends with a newline. After sorting, the digest does not depend on entry
            // order in the archive. An archive with no files hashes empty input.
            for (String metadata : metadataEntries) {
                metadataString.append(metadata).append("\n");
            }

            // Compute SHA-256 of the metadata string
            byte[] metadataBytes = metadataString.toString().getBytes(StandardCharsets.UTF_8);
            return DigestUtils.sha256Hex(metadataBytes);

        } catch (IOException e) {
            throw new RuntimeException("Cannot get the tar metadata SHA256 hash for file " + tarFile.toString(), e);
        }
    }

    /**
     * True only if every byte is zero. An empty array also counts as zero.
     */
    private static boolean isZeroBuffer(byte[] buffer) {
        for (byte b : buffer) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }
}
