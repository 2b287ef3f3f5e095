package com.vmware.evo.sddc.lcm.file.common;

import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.web.multipart.MultipartFile;

/**
 * Static helpers for uploaded JSON decoding, upload file-name checks, directory listing and
 * directory copying.
 */
public class FileParserUtil {

    private static final String PORTABLE_SECURE_FILENAME_FORMAT = "[-_a-zA-Z0-9]{1,200}\\.(iso|zip|json)";
    private static final Pattern fileNamePattern = Pattern.compile(PORTABLE_SECURE_FILENAME_FORMAT);

    private static final Logger logger = LcmLogger.getLogger(FileParserUtil.class);

    public static <T> T decode(MultipartFile file, Class<T> type) throws LcmException, IOException {
        try (final InputStream inputStream = file.getInputStream();
             final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
             final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
             final JsonReader reader = new JsonReader(bufferedReader)) {
            // Lenient mode lets Gson accept relaxed JSON such as comments and unquoted names.
            reader.setStrictness(Strictness.LENIENT);
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // I/O failures are rethrown unchanged. Only parse or mapping failures become
            // LCM_FILE_PARSING_ERROR.
            throw e;
        } catch (Exception e) {
            logger.error("Failed to parse file: {}", file.getOriginalFilename());
            throw new LcmException(LcmErrorCode.LCM_FILE_PARSING_ERROR.withArgs(file.getOriginalFilename(), e));
        }
    }

    /**
     * @param fileName fileName of file being uploaded
     * @return returns if a fileName in adherence with the portable filename standard is passed
     * @implNote portable filename restricts the character-set used for a filename
     * This helps prevent escape characters, ambiguous characters and avoid potential File traversal vulnerabilities.
     */
    public static boolean isValidFileName(String fileName) {
        // matches() requires the whole name to fit the pattern, not just a substring. A null name
        // throws NullPointerException.
        Matcher m = fileNamePattern.matcher(fileName);
        return (m.matches());
    }

    /**
     * Uploads multiple files to the destination directory on SDDC Manager.
     *
     * @param multipartFiles list of files being uploaded to destination directory
     * @param destDirectory  destination directory where files are uploaded
     * @param posixFilePerms Posix file permission string (Eg. rwxrwxrwx)
     * @throws LcmException if a file name is invalid or the upload fails
     */
    public static void uploadFiles(Collection<MultipartFile> multipartFiles, String destDirectory, String posixFilePerms) throws LcmException {
        // The destination is normalized once and reused as the base for every file.
        final File destDirFile = GetNormalized.getNormalizedFile(destDirectory);
        try {
            // Sizes are checked before any directory is created or any file is written.
            FilePermissionUtil.validateMultiPartFilesSize(multipartFiles);
            if (!destDirFile.exists()) {
                FilePermissionUtil.createDirWithPosixPermissions(posixFilePerms,
                        destDirFile.toPath());
            }
            // upload files
            for (MultipartFile file : multipartFiles) {
                // Names are checked one by one inside the loop. If a later name is rejected, files
                // copied before it stay on disk.
                if (!isValidFileName(file.getOriginalFilename())) {
                    final String errMsg = String.format("Invalid personality file name: %s used for uploading files", file.getOriginalFilename());
                    logger.error(errMsg);
                    throw new LcmException(LcmErrorCode.PERSONALITY_FILE_INVALID.withArgs(file.getOriginalFilename()));
                }
                // The destination is built from the checked name and normalized again before
                // transferTo writes it.
                File destFile = GetNormalized.getNormalizedFile(
                        FilenameUtils.concat(destDirFile.getPath(), file.getOriginalFilename()));
                file.transferTo(destFile);
            }
        } catch (IOException e) {
            logger.error("Exception when uploading files to SDDC Manager", e);
            throw new LcmException(
                    LcmErrorFactory.createError(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED));
        }
    }

    /**
     * @param folder input folder to look for files inside it, at any depth
     * @return each file name mapped to its respective qualified path
     * @throws IOException           if error occurs reading the file paths in folder.
     * @throws IllegalStateException if folder is not a directory or two files are present with same names inside it.
     */
    public static Map<String, String> getFolderPathsInFolder(File folder)
            throws IOException, IllegalStateException {
        // Only directories are accepted. A regular file or a missing path throws
        // IllegalStateException.
        if (!folder.isDirectory()) {
            throw new IllegalStateException(
                    String.format("%s is not a directory", folder.getPath()));
        }
        Map<String, String> pathMap = new HashMap<>();
        // The map is keyed by base name only, so two files with the same name in different
        // subfolders make merge throw and abort the walk.
        try (Stream<Path> stream = Files.walk(Paths.get(folder.getPath()))) {
            stream.filter(Files::isRegularFile)
                    .forEach(path -> pathMap.merge(
                            path.getFileName().toString(), path.toString(),
                            (path1, path2) -> {
                                throw new IllegalStateException(
                                        String.format("Duplicate file name found at %s and %s",
                                                path1, path2));
                            }));
        }
        return pathMap;
    }

    /**
     * @param folder input folder to look for files inside it, at any depth
     * @return paths of each file relative to the directory
     * @throws IOException           if error occurs reading the file paths in folder.
     * @throws IllegalStateException if folder is not a directory.
     */
    public static Set<String> getFilePathsInFolder(File folder)
            throws IOException, IllegalStateException {
        if (!folder.isDirectory()) {
            throw new IllegalStateException(
                    String.format("%s is not a directory", folder.getPath()));
        }
        Path folderPath = Paths.get(folder.getPath());
        try (Stream<Path> stream = Files.walk(folderPath)) {
            // Paths are relative to folder, e.g. "sub/x.json" for folder/sub/x.json. Directories
            // are left out.
            return stream.filter(Files::isRegularFile)
                    .map(folderPath::relativize)
                    .map(Path::toString)
                    .collect(Collectors.toSet());
        }
    }

    /**
     * @param folder input folder to look for files inside it, at any depth
     * @return paths of each file
     * @throws IOException           if error occurs reading the file paths in folder.
     * @throws IllegalStateException if folder is not a directory.
     */
    public static Set<String> getFileAbsolutePathsInFolder(File folder)
            throws IOException, IllegalStateException {
        if (!folder.isDirectory()) {
            throw new IllegalStateException(
                    String.format("%s is not a directory", folder.getPath()));
        }
        Path folderPath = Paths.get(folder.getPath());
        try (Stream<Path> stream = Files.walk(folderPath)) {
            // Paths keep the folder prefix as given, so they are absolute only if folder is.
            return stream.filter(Files::isRegularFile)
                    .map(Path::toString)
                    .collect(Collectors.toSet());
        }
    }

    /**
     * @param folder     input folder to look for child folders inside it
     * @param folderDsrc depth of the child folders. For example a depth of 1 implies immediate
     *                   children of the input-folder.
     * @return each folderNames mapped to their respective qualified paths
     * @throws IOException if error occurs reading the folders path in folder.
     */
    public static Map<String, String> getFolderPathsInFolder(File folder, int folderDsrc)
            throws IOException {
        // Same-named folders at the given depth throw LcmException through extractFileOrFolders.
        return extractFileOrFolders(folder, folderDsrc, false);
    }

    /**
     * @param folder     input folder to look for child files inside it
     * @param folderDsrc depth of the child files. For example a depth of 1 implies immediate
     *                   children of the input-folder.
     * @return each file name mapped to its respective qualified path
     * @throws IOException if error occurs reading the file paths in folder.
     */
    public static Map<String, String> getFilePathsInFolder(File folder, int folderDsrc)
            throws IOException {
        // Same-named files at the given depth throw LcmException through extractFileOrFolders.
        return extractFileOrFolders(folder, folderDsrc, true);
    }

    /**
     * Util function to extract subfolders or filePaths based on configured property
     *
     * @param folder     input folder to look for child files or folders inside it
     * @param folderDsrc depth of the child folders. For example a depth of 1 implies immediate
     *                   children of the input-folder.
     * @param isFile     true if you want to fetch file paths.
     *                   false if you want to fetch folder paths
     * @return each folder or filePaths at the specified depth mapped to their respective qualified paths
     * @throws IOException if error occurs reading the folders path in folder.
     */
    public static Map<String, String> extractFileOrFolders(File folder, int folderDsrc, boolean isFile)
            throws IOException {
        if (!folder.isDirectory()) {
            final String errMsg = String.format("Input folder provided %s is not a directory", folder.getPath());
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.INVALID_FILE_PATH, errMsg);
        }

        // Depth is counted as separator characters in the path text. For example "/a/b" has depth
        // 2.
        int parentFolderDepth = StringUtils.countMatches(folder.toString(), File.separator);
        logger.debug("Fetched parent folder {} depth {}", folder.toString(), parentFolderDepth);

        Map<String, String> pathMap = new HashMap<>();
        // The walk's maximum depth keeps it from going deeper than folderDsrc levels.
        try (Stream<Path> stream = Files.walk(Paths.get(folder.getPath()),
                folderDsrc)) {

            stream.filter(e -> isFile ? e.toFile().isFile() : e.toFile().isDirectory())
                    .forEach(path -> {
                        int folderDepth = StringUtils.countMatches(path.toString(), File.separator);
                        logger.debug("Fetched the folder {} depth {}", path.toString(), folderDepth);
                        // Keeps only entries exactly folderDsrc levels down. With folder "/a/b" at
                        // depth 2 and folderDsrc 1, "/a/b/c" at depth 3 is kept, while the root
                        // itself at depth 0 is not.
                        if (Math.abs(folderDepth - parentFolderDepth) == folderDsrc) {
                            // Entries are keyed by base name, so the same name at the target depth
                            // throws INVALID_FILE_PATH.
                            pathMap.merge(path.getFileName().toString(), path.toString(),
                                    (path1, path2) -> {
                                        final String errMsg = String.format("Duplicate file name found at %s and %s",
                                                path1, path2);
                                        logger.error(errMsg);
                                        throw new LcmException(LcmErrorCode.INVALID_FILE_PATH, errMsg);
                                    });
                        }

                    });
        }
        logger.trace("Fetched folders {} at the specified depth {}", pathMap, folderDsrc);
        return pathMap;
    }

    /**
     * Finds all files in a directory (including subdirectories) with a specific extension.
     *
     * @param directoryPath the path to the directory to search
     * @param extension     the file extension to filter for (e.g., ".jar")
     * @return a list of Path objects representing the files matching the extension
     * @throws IOException if there is an error accessing the file system.
     */
    public static List<Path> findFilesWithExtension(String directoryPath, String extension) throws IOException {
        final Path dirPath = Paths.get(directoryPath);
        try {
            // The extension is a plain, case-sensitive suffix match on the full path string, so
            // ".jar" does not match ".JAR".
            return Files.walk(dirPath)
                    .filter(path -> Files.isRegularFile(path) && path.toString().endsWith(extension))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            final String errMsg = String.format("Error occurred fetching files with extension %s in the directory %s",
                    extension, directoryPath);
            logger.error(errMsg);
            throw new IOException(errMsg, e);
        }
    }

    /**
     * Copies all folders and subfolders from the source directory to the destination directory.
     *
     * @param sourceDir   The source directory.
     * @param destDir     The destination directory.
     * @throws IOException if an I/O error occurs.
     */
    public static void copyFolders(File sourceDir, File destDir) throws IOException {
        final Path sourcePath = sourceDir.toPath();
        final Path destPath = destDir.toPath();
        try {
            // Create destination directory if it doesn't exist
            if (!Files.exists(destPath)) {
                // The destination is created before the source is validated, so a bad source still
                // leaves the destination directory behind.
                Files.createDirectories(destPath);
            }

            // A source that is not a directory raises LcmException, which is not an IOException
            // and so passes through the catch below.
            if (!sourceDir.isDirectory()) {
                final String errMsg = String.format("Invalid input source %s provided. Expected the source file to be a folder instead of regular file", sourceDir.getPath());
                throw new LcmException(LcmErrorCode.INVALID_RESOURCE_TYPE.withArgs(sourceDir.getAbsolutePath()), errMsg);
            }

            // Walk through the source directory
            Files.walkFileTree(sourcePath, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    // The source-relative path is re-rooted under the destination, so the tree
                    // layout is kept.
                    Path targetFile = destPath.resolve(sourcePath.relativize(file));
                    // Existing destination files are overwritten rather than failing the copy.
                    Files.copy(file, targetFile, StandardCopyOption.REPLACE_EXISTING);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                    // Directories are created before their files are visited, which gives
                    // visitFile a parent to write into.
                    Path targetDir = destPath.resolve(sourcePath.relativize(dir));
                    if (!Files.exists(targetDir)) {
                        Files.createDirectories(targetDir);
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
            logger.debug("Source Directory structure {} copied successfully to Destination directory {}.", sourceDir.getPath(), destDir.getPath());
        } catch (IOException e) {
            logger.error("Failed copying source folder {} to destination {}", sourceDir.getAbsolutePath(), destDir.getAbsolutePath(), e);
            throw e;
        }
    }
}
