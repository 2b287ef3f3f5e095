package com.vmware.evo.sddc.lcm.services.util;

import com.google.gson.Gson;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GsonUtil;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;

/**
 * A utility class for saving and loading checkset response objects (POJOs)
 * to a compressed file using Gson.
 */
@Slf4j
public class ChecksetPersistenceUtil {
    /**
     * The directory for CSV exports. Can be relative or absolute.
     */
    public static String EXPORT_DIR = "";
    private static String CSV_FILE_EXTENSION = ".csv";
    private static String PRECHECK_RESULT_EXTENSION = ".json";
    static final Gson gson = GsonUtil.getGson();
    public static final String outputDirectory;

    // Used for efficient streaming I/O operations
    private static final int DEFAULT_BUFFER_SIZE = 16 * 1024; // 16KB
    public static final String COMPRESSED_FILE_FORMAT = ".gz";

    /**
     * Accepts the mount root and any nested path under it, with or without a trailing slash;
     * "/nfs/vmware/vcf/nfs-mount/checkset/result/" matches.
     */
    private static final String ALLOWED_OUTPUT_PATH_REGEX =
            "^/nfs/vmware/vcf/nfs-mount(?:/[^/]+)*/?$";

    static {
        // Define the default path
        String defaultCheckset = "/nfs/vmware/vcf/nfs-mount/checkset/";
        // A blank or whitespace-only property value is treated as unset, and the default result
        // directory is used instead.
        String checksetFilePath = System.getProperty("checkset.outputDirectory.precheck.result");
        if (checksetFilePath == null || checksetFilePath.trim().isEmpty()) {
            checksetFilePath = defaultCheckset + "result";
            log.warn(
                    "System property 'checkset.outputDirectory.precheck.result' not set or empty." +
                            " Using default: {}",
                    checksetFilePath);
        } else {
            log.info("System property 'checkset.outputDirectory.precheck.result' found: {}",
                    checksetFilePath);
        }

        // Define the default path
        String defaultExport = "/nfs/vmware/vcf/nfs-mount/checkset/";
        String exportFilePath = System.getProperty("checkset.outputDirectory.precheck.export");
        if (exportFilePath == null || exportFilePath.trim().isEmpty()) {
            exportFilePath = defaultExport + "export";
            log.warn(
                    "System property 'checkset.outputDirectory.precheck.export' not set or empty." +
                            " Using default: {}",
                    exportFilePath);
        } else {
            log.info("System property 'checkset.outputDirectory.precheck.export' found: {}",
                    exportFilePath);
        }

        // Normalising the trailing separator lets plain string joins such as new File(EXPORT_DIR)
        // work on either form of the property.
        EXPORT_DIR = exportFilePath.endsWith(File.separator) ? exportFilePath :
                exportFilePath + File.separator;

        String testProperty = System.getProperty("checkset.util.test");
        // Only the text "true", in any case, enables test mode; a missing or other value keeps the
        // path check switched on.
        boolean isProduction = !Boolean.parseBoolean(testProperty); // Defaults to true if null
        // This logs the derived production flag, not the raw property value.
        log.info("System property 'checkset.util.test' found: {}", isProduction);

        // Ensure the output directory ends with a separator
        outputDirectory = checksetFilePath.endsWith(File.separator) ? checksetFilePath :
                checksetFilePath + File.separator;

        // Check against the allowed pattern
        if (isProduction && !outputDirectory.matches(ALLOWED_OUTPUT_PATH_REGEX)) {
            log.error("Output directory '{}' does not match allowed pattern. Expected path within" +
                            " /nfs/vmware/vcf/nfs-mount.",
                    outputDirectory);
            // Throwing inside a static initialiser fails class loading, and later uses of this
            // class then raise NoClassDefFoundError.
            throw new IllegalArgumentException(String.format(
                    "Invalid output directory: %s. Path must be within /nfs/vmware/vcf/nfs" +
                            "-mount/.", outputDirectory));
        }

        log.info("Effective output directory for checkset response :: {}", outputDirectory);
    }

    /**
     * Validates the filename to ensure it is not null or empty.
     * @param fileName The filename to validate.
     */
    private static void filenameValidator(String fileName) {
        // Whitespace-only names are rejected as well as null and empty ones.
        if (fileName == null || fileName.trim().isEmpty()) {
            throw new IllegalArgumentException("fileName cannot be null or empty.");
        }
    }

    /**
     * Takes a string, compresses it, and saves it to a GZIP file.
     * This is a streaming method with buffered I/O.
     * This method avoids loading the entire string into a ByteArrayOutputStream.
     *
     * @param fileName The name of the output .gz file.
     * @param data The string to compress and write.
     * @throws IOException If a file I/O error occurs.
     */

    public static void writeCompressedString(String fileName, String data) throws IOException {
        // A null value is refused before any path or directory work, so nothing is created for it.
        if (Objects.isNull(data)) {
            throw new IllegalArgumentException("Data to compress and write cannot be null.");
        }

        String compressedFileName = getCompressedFileName(fileName);
        long startTime = System.nanoTime();
        Path outputPath;
        try {
            // Create the Path object with a guaranteed non-null filePath
            outputPath = Paths.get(outputDirectory, compressedFileName);

        } catch (InvalidPathException e) {
            log.error("Invalid path generated for compressed file: {}. Filename: {}, Output " +
                            "directory: {}",
                    compressedFileName, fileName, outputDirectory, e);
            throw new IOException("Failed to create valid path for output file: " +
                    compressedFileName, e);
        }
        log.info("Attempting to compress data to: {}", outputPath.toAbsolutePath());
        try {
            // Missing parent directories are created first; an existing file at the target is
            // overwritten, not appended to.
            Files.createDirectories(outputPath.getParent());
            // Resources close in reverse order, writer first, so buffered text reaches the GZIP
            // stream before the file closes.
            try (FileOutputStream fos = new FileOutputStream(outputPath.toFile());
                 GZIPOutputStream gzos = new GZIPOutputStream(fos, true);
                 OutputStreamWriter osw = new OutputStreamWriter(gzos, StandardCharsets.UTF_8);
                 BufferedWriter writer = new BufferedWriter(osw)) {
                writer.write(data);
                writer.flush();
                // finish writes the GZIP trailer explicitly before the stream is closed, so the
                // file is complete even if close fails.
                gzos.finish();
                log.info("Successfully compressed and wrote data to {} (buffer size: {}) " +
                                "in {} ms", outputPath.toAbsolutePath(), DEFAULT_BUFFER_SIZE,
                        (double) (System.nanoTime() - startTime) / 1_000_000);
            }
        } catch (IOException e) {
            log.error("Failed to compress and write data to file {}: {}",
                    outputPath.toAbsolutePath(), e.getMessage(), e);
            // Rethrowing after logging leaves any partial file behind; callers must not assume it
            // was removed.
            throw e;
        }
    }

    /**
     * Saves a DiscoveryOutputRest object to a compressed GZIP file.
     *
     * This method uses a large buffer to stream the JSON representation
     * to the gzipped file, minimizing memory overhead.
     *
     * @param fileName The filename for the compressed file.
     * @param data The DiscoveryOutputRest object to serialize.
     * @throws IOException If an I/O error occurs.
     */
    public static void saveDiscoveryOutputAsCompressedJson(String fileName,
                                                           DiscoveryOutputRest data) throws
            IOException {
        if (Objects.isNull(data)) {
            throw new IllegalArgumentException("Data to compress and write cannot be null.");
        }

        final String compressedFileName = getCompressedFileName(fileName);
        long startTime = System.nanoTime();
        final Path absolutePath;
        try {
            // Create the Path object with a guaranteed non-null filePath
            absolutePath = Paths.get(outputDirectory, compressedFileName);

        } catch (InvalidPathException e) {
            // Only the raw fileName is logged here, not the resolved output directory.
            log.error("Invalid path provided for absolute file path: {}", fileName, e);
            throw new IOException("Failed to create valid Path object from filePath: " +
                    fileName, e);
        }

        try {
            // Ensure the file's parent directories exist
            Files.createDirectories(absolutePath.getParent());

            try (FileOutputStream fos = new FileOutputStream(absolutePath.toFile());
                 GZIPOutputStream gzos = new GZIPOutputStream(fos, DEFAULT_BUFFER_SIZE);
                 OutputStreamWriter osw = new OutputStreamWriter(gzos, StandardCharsets.UTF_8);
                 BufferedWriter writer = new BufferedWriter(osw, DEFAULT_BUFFER_SIZE)) {
                // Gson streams straight into the buffered writer, so no full JSON string is built
                // in memory.
                gson.toJson(data, writer);
                writer.flush();
                gzos.finish();
                log.info("Successfully wrote data to {} (buffer size: {}) in {} ms",
                        absolutePath.toAbsolutePath(), DEFAULT_BUFFER_SIZE,
                        (double) (System.nanoTime() - startTime) / 1_000_000);
            }
        } catch (IOException e) {
            log.error("Failed to write gzipped JSON file: {}. Error: {}",
                    absolutePath.toAbsolutePath(), e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Opens a compressed file and returns a GZIPInputStream for it.
     * The caller is responsible for closing the returned stream.
     *
     * @param fileName The name of the .gz file to read.
     * @return A GZIPInputStream for reading the decompressed data.
     * @throws IOException If a file I/O error occurs.
     */

    public static GZIPInputStream getDecompressedInputStream(String fileName) throws IOException {

        // Ensure the filename has the .gz extension
        String compressedFileName = getCompressedFileName(fileName);

        final Path filePath;
        try {
            // Create the Path object with a guaranteed non-null filePath
            filePath = Paths.get(outputDirectory, compressedFileName);
        } catch (InvalidPathException e) {
            log.error("Invalid path generated for compressed file input stream: {}. Filename: {}," +
                            " Output directory: {}", compressedFileName, fileName, outputDirectory,
                    e);
            throw new IOException("Failed to create valid path for input file: " + compressedFileName, e);
        }
        // The returned stream is open; the caller must close it.
        return openGzipInputStream(filePath);
    }

    /**
     * Reads a compressed gzipped file from the specified path and deserializes it
     * into a DiscoveryOutputRest object using Gson.
     *
     * @param fileName The name of the compressed file response to read.
     * @return The deserialized DiscoveryOutputRest object.
     * @throws IOException If an I/O error occurs.
     */

    public static DiscoveryOutputRest loadDiscoveryOutputFromCompressedJson(String fileName) throws IOException {

        // Names pass through the same suffix and validation rules as the writers, so a saved name
        // loads unchanged.
        final String compressedFileName = getCompressedFileName(fileName);
        final Path filePath;
        try {
            // Create the Path object with a guaranteed non-null filePath
            filePath = Paths.get(outputDirectory, compressedFileName);
        } catch (InvalidPathException e) {
            log.error("Invalid path generated for compressed file response: {}. Filename: {}, " +
                            "Output directory: {}", compressedFileName, fileName, outputDirectory,
                    e);
            throw new IOException("Failed to get valid path for response file: " + compressedFileName, e);
        }
        log.info("Loading config from compressed file into POJO (using Gson): {}", filePath);

        // A corrupt or non-GZIP file fails with an IOException here, before any parsing.
        try (GZIPInputStream gzis = openGzipInputStream(filePath);
             InputStreamReader reader = new InputStreamReader(gzis, StandardCharsets.UTF_8)) {
            // Gson reads and parses directly from the stream.
            return gson.fromJson(reader, DiscoveryOutputRest.class);
        }
    }

    /**
     * Converts a DiscoveryOutputRest object to a plain JSON InputStream in-memory.
     * Useful when a stream of plain JSON data is required, but compression is
     * not desired. It uses a ByteArrayOutputStream internally.
     *
     * @param object The object to serialize.
     * @return An InputStream containing the plain JSON data.
     * @throws IOException If serialization fails.
     */

    public static InputStream toJsonInputStream(DiscoveryOutputRest object) throws IOException {
        if (Objects.isNull(object)) {
            throw new IllegalArgumentException("Object to serialize in-memory cannot be null.");
        }


        // The whole JSON body is held in memory twice: once in baos, then in the copied byte
        // array.
        long startTime = System.nanoTime();
        // Serialize into an in-memory buffer, without file I/O or compression.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (OutputStreamWriter writer = new OutputStreamWriter(baos, StandardCharsets.UTF_8);
             BufferedWriter bufferedWriter = new BufferedWriter(writer, DEFAULT_BUFFER_SIZE)) {
            gson.toJson(object, bufferedWriter);
            // Flushing before the size is logged makes baos.size() report the full serialized
            // length.
            bufferedWriter.flush();
            log.info("Serialized object to plain JSON InputStream (Normal method) in {} ms. Size: {} bytes.",
                    (double) (System.nanoTime() - startTime) / 1_000_000, baos.size());
        } catch (IOException e) {
            log.error("Failed to serialize object to in-memory InputStream (Normal method): {}", e.getMessage(), e);
            throw e;
        }

        // This runs after the writers are closed, so all bytes are in baos.
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Opens a GZIP input stream for reading compressed data from the specified file path.
     *
     * The caller is responsible for closing the returned stream.
     *
     * @param filePath The Path of the compressed file to read.
     * @return A GZIPInputStream for reading the decompressed data.
     * @throws IOException If a file I/O error occurs.
     */
    private static GZIPInputStream openGzipInputStream(Path filePath) throws IOException {
        if (Objects.isNull(filePath)) {
            throw new IllegalArgumentException("File Path for decompression cannot be null.");
        }

        log.info("Opening GZIP input stream for: {}", filePath);

        // The existence and readability checks give clearer messages than the FileInputStream
        // failure, though the file can still change before it is opened.
        if (!Files.exists(filePath)) {
            String errorMessage = "Error: File not found for input stream: " + filePath;
            log.error(errorMessage);
            throw new IOException(errorMessage);
        }

        if (!Files.isReadable(filePath)) {
            String errorMessage = "Error: File is not readable for input stream: " + filePath;
            log.error(errorMessage);
            throw new IOException(errorMessage);
        }

        // Closing the returned GZIPInputStream also closes the underlying
        // FileInputStream.
        return new GZIPInputStream(new FileInputStream(filePath.toFile()));
    }

    /**
     * Appends .gz to the fileName when needed.
     */
    public static String getCompressedFileName(String fileName){
        filenameValidator(fileName);
        // The suffix check is case-sensitive, so "x.GZ" becomes "x.GZ.gz".
        return fileName.endsWith(COMPRESSED_FILE_FORMAT) ? fileName : fileName + COMPRESSED_FILE_FORMAT;
    }
    /**
     * Appends .gz to the fileName and returns the Path for that file.
     */
    public static Path getCompressedFilePath(String fileName) throws IOException {
        // The name's validation exception is an IllegalArgumentException and is not wrapped as an
        // IOException.
        try {
            // Create the Path object with a guaranteed non-null filePath
            return Paths.get(outputDirectory, getCompressedFileName(fileName));
        } catch (InvalidPathException e) {
            log.error("Invalid path provided for absolute file path: {}", fileName, e);
            throw new IOException("Failed to create valid Path object from filePath: " +
                    fileName, e);
        }
    }

    /**
     * Creates the export directory on each call; a failed mkdirs is not reported, and the path is
     * returned anyway. A null runId throws.
     */
    public static Path getCsvExportPath(UUID runId) {
        createDirectory(new File(EXPORT_DIR));

        return Path.of(EXPORT_DIR, runId.toString() + CSV_FILE_EXTENSION);
    }

    /**
     * Returns true when the directory already exists; it also returns true if the path exists as a
     * plain file.
     */
    public static boolean createDirectory(File directoryLocation) {
        log.info("Creating directory: {}", directoryLocation);
        if (!directoryLocation.exists()) {
            try {
                // mkdirs returns false when creation fails, including a partial creation of parent
                // directories.
                return directoryLocation.mkdirs();
            } catch (Exception e) {
                log.warn("Unable to directory {}", directoryLocation.getPath(), e);
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes the folder's contents but keeps the folder itself; a missing folder counts as
     * success.
     */
    public static boolean clearDirectory(File folderLocation) {

        // Check if folder directory exists
        if (folderLocation.exists()) {
            File[] files = folderLocation.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; that case
            // also reports success.
            if (files != null) {
                for (File file : files) {
                    try {
                        if (file.isFile()) {
                            FileUtils.delete(file);
                        } else if (file.isDirectory()) {
                            FileUtils.deleteDirectory(file);
                        }
                    } catch (IOException e) {
                        log.warn("Unable to clean up directory {}", folderLocation.getPath(), e);
                        // Stops at the first failure, so entries already deleted stay deleted and
                        // later ones are left.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean doesDirectoryExists(String path) {
        // True for any existing path, including a plain file; null gives false.
        return (path != null) && (new File(path).exists());
    }
}
