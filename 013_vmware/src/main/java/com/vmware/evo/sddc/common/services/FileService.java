/*
 * Wraps local file-system checks and operations as a Spring component. It checks existence,
 * readability, directory emptiness and POSIX permissions, reads a file into a string, and creates
 * a symlink to a regular file. The methods keep no state, and each works only on the path it is
 * given.
 */
package com.vmware.evo.sddc.common.services;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class FileService {

    public boolean fileExists(String filePath) {
        File mountPoint = new File(filePath);
        return mountPoint.exists();
    }

    public boolean isFileReadable(String filePath) {
        Path path = Paths.get(filePath);
        return Files.isReadable(path);
    }

    public boolean isDirectoryEmpty(String filePath) throws IOException {
        Path path = Paths.get(filePath);
        // A missing path or a regular file also returns false, so false does not mean the
        // directory has entries.
        if (!Files.exists(path) || !Files.isDirectory(path)) {
            return false;
        }
        // Try-with-resources closes the directory stream that Files.list opens.
        try (Stream<Path> entries = Files.list(path)) {
            return entries.count() == 0;
        }
    }

    public String readFileToString(File file) throws IOException {
        // Uses the JVM default charset, so the result depends on the platform's encoding setting.
        return FileUtils.readFileToString(file, Charset.defaultCharset());
    }

    public boolean hasPermissions(final String fileName, final PosixFilePermission... requiredPermissions) {
        try {
            Path p = Paths.get(fileName);
            log.debug("Owner for file {} is {}", fileName, Files.getOwner(p));
            if (!Files.exists(p)) {
                log.debug("File {} does not exists", fileName);
                return false;
            }
            // On a file system without POSIX attributes this view is null, and the resulting
            // exception is handled by the catch below.
            final PosixFileAttributeView posixView = Files.getFileAttributeView(p, PosixFileAttributeView.class);
            final Set<PosixFilePermission> listOfPermissionsOnFile = posixView.readAttributes().permissions();
            // Every required permission must be present; with no arguments the loop is skipped and
            // the method returns true.
            for (final PosixFilePermission permission : requiredPermissions) {
                if (!listOfPermissionsOnFile.contains(permission)) {
                    log.error("File {} doesnt have permission {}", fileName, permission);
                    return false;
                }
            }
        } catch (Exception e) {
            // Any failure, including Files.getOwner throwing for a missing file, is logged and
            // reported as false.
            log.error("Failed to check permissions for {} due to {}", fileName, e);
            return false;
        }
        log.info("The file {} have the required permissions {}", fileName, Arrays.asList(requiredPermissions).stream()
                .filter(Objects::nonNull)
                .map(x -> x.name())
                .collect(Collectors.joining(",")));
        return true;
    }

    /**
     * Creates a symlink for sourceFilePath file at the path represented by symlinkPath
     *
     * @param sourceFilePath Source file for which symlink has to be created
     * @param symlinkPath    Path for the symlink
     */
    public void createFileSymlink(Path sourceFilePath, Path symlinkPath) throws IllegalStateException, IOException {
        // The source must exist and not be a directory, and the link path must be free, before the
        // link is created.
        if (!sourceFilePath.toFile().exists() || sourceFilePath.toFile().isDirectory()) {
            throw new IllegalStateException("Source file " +
                    sourceFilePath.toAbsolutePath() +
                    " is not found");
        }
        if (symlinkPath.toFile().exists()) {
            throw new IllegalStateException("Symlink " + symlinkPath + " already exists");
        }
        // NIO takes the link first and the target second and stores the target path as given, so a
        // relative source resolves from the link's directory.
        Files.createSymbolicLink(symlinkPath, sourceFilePath);
    }
}
