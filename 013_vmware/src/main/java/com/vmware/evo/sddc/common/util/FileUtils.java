package com.vmware.evo.sddc.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * File helpers: normalised paths, files readable by their owner only, reading and finding files.
 */
public class FileUtils {

    /**
     * Removes . and .. segments lexically. The file system is not accessed and links are not
     * resolved.
     */
    public String getNormalizedUriForFile(String fileLocation) {
        return Paths.get(fileLocation).normalize().toString();
    }

    public File getFileByNormalizingThePath(String filePath) {
        return Paths.get(filePath).normalize().toFile();
    }

    public static String readFile(String path) throws IOException {
        return Files.readString(Paths.get(path), StandardCharsets.UTF_8);
    }

    /**
     * Creates the file (and its parent folders) with read and write access for its owner only.
     */
    public static void createFileOwnerAccessibleOnly(File file) throws IOException {
        if (file.getParentFile() != null) {
            Files.createDirectories(file.getParentFile().toPath());
        }
        // This throws FileAlreadyExistsException when the file exists, so an existing file keeps
        // its permissions.
        Files.createFile(file.toPath());
        chmodOwnerAccessibleOnly(file);
    }

    /**
     * rw------- for a file, rwx------ for a folder.
     */
    public static void chmodOwnerAccessibleOnly(File file) {
        try {
            // This works only on POSIX file systems; elsewhere it throws
            // UnsupportedOperationException.
            Files.setPosixFilePermissions(file.toPath(),
                    PosixFilePermissions.fromString(file.isDirectory() ? "rwx------" : "rw-------"));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The paths of the files under the folder (any depth) whose names end with the extension.
     */
    public static List<String> findFilesWithExtension(String folder, String extension) {
        try (Stream<Path> files = Files.walk(Paths.get(folder))) {
            // Paths are sorted as strings, so the order is the same across runs. The extension
            // match is case-sensitive.
            return files.filter(Files::isRegularFile).map(Path::toString).filter(p -> p.endsWith(extension))
                    .sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list " + folder, e);
        }
    }
}
