package com.vmware.vcf.lcm.internal.taskrunner.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Resolves resource locations first from the file system and then from the classpath; paths inside
 * a jar ("...jar!/x") are reduced to classpath-relative form.
 */
public class FileReaderUtil {
    private static final Logger logger = LoggerFactory.getLogger(FileReaderUtil.class);
    /**
     * One resolver is shared by all static and instance methods; the code keeps no other state in
     * it.
     */
    private static final PathMatchingResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();

    /**
     * Reads the whole resource into one string, with lines joined by the platform separator. A
     * trailing newline is dropped, and CRLF input comes back with the host separator.
     */
    public static String readResource(String resourceLocation) throws IOException {
        Reader reader = getReader(resourceLocation);
        // Closing the BufferedReader also closes the reader from getReader, so the stream does not
        // leak.
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            return bufferedReader.lines().collect(Collectors.joining(System.lineSeparator()));
        }
    }

    public static List<String> getResourcePathsFromFolderByRegex(String resourceFolder, String regex) throws IOException {
        List<Resource> resources = getResourcesFromFolderByRegex(resourceFolder, regex);
        List<String> resourcesPaths = new ArrayList<>();
        for (Resource resource: resources) {
            resourcesPaths.add(resource.getURI().toString());
        }
        return resourcesPaths;
    }

    public static List<Resource> getResourcesFromFolderByRegex(String resourceFolder, String regex) throws IOException {
        if (!resourceFolder.endsWith("/")) {
            resourceFolder = resourceFolder + "/"; // add trailing slash if missing
        }

        return getFolderResources(resourceFolder + regex);
    }

    /**
     * An existing file on disk wins over a classpath entry with the same path. Either way, the
     * text is decoded as UTF-8.
     */
    public static Reader getReader(String fileLocation) throws IOException {
        File file  = new File(fileLocation);
        if (file.exists()) {
            return new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        }

        // Not found on disk, fall back to classpath
        String relativePath = getRelativeFilePathFromAbsolute(fileLocation);
        // When neither the file nor the classpath entry exists, getInputStream throws IOException
        // to the caller.
        Resource cpfile = resourceResolver.getResource(relativePath);
        InputStream fileStream = cpfile.getInputStream();
        InputStreamReader streamReader = new InputStreamReader(fileStream, StandardCharsets.UTF_8);
        return new BufferedReader(streamReader);
    }

    /**
     * Safely reads the contents of a file to a String
     * @param validationOutput
     *  the filepath of the validation output file
     * @param logPrefix
     *  prefix to be prepended to the log lines
     * @return
     *  String representation of the file contents
     * @throws IOException if the file cannot be read
     */
    public static String readFile(String validationOutput, String logPrefix) throws IOException {


        // Security validation
        if (validationOutput == null || validationOutput.trim().isEmpty()) {
            logger.error("{} Invalid file path: path is null or empty",logPrefix);
            throw new IllegalArgumentException("File path cannot be null or empty");
        }
        // This check runs before validateFile, so a traversal path never reaches Paths.get.
        if (validationOutput.contains("..")) {
            logger.error("{} Invalid file path: path contains '..' (potential path traversal)",logPrefix);
            throw new IllegalArgumentException("Invalid file path: path contains '..'");

        }
        try {
            // Use centralized validation
            File file = FileReaderUtil.validateFile(validationOutput, "Validation output file", true);

            logger.debug("{} Reading validation output file: {}", logPrefix, validationOutput);
            String content = Files.readString(file.toPath(), StandardCharsets.UTF_8);
            logger.debug("{} Successfully read validation output file: {}", logPrefix, validationOutput);
            return content;

        } catch (InvalidPathException e) {
            logger.error("{} Invalid file path: {}", logPrefix, validationOutput, e);
            throw new IllegalArgumentException("Invalid file path: " + validationOutput, e);
        } catch (IOException e) {
            logger.error("{} Failed to read validation output file: {}", logPrefix, validationOutput, e);
            throw new IOException("Failed to read file: " + validationOutput, e);
        }
    }

    /**
     * Returns the on-disk name if the file exists, otherwise the classpath resource's filename. A
     * jar location is first reduced to its part after the last "!".
     */
    public String getFilename(String fileLocation) {
        File file = new File(fileLocation);
        if (file.exists()) {
            return file.getName();
        }
        // Not found on disk, fall back to classpath
        String relativePath = getRelativeFilePathFromAbsolute(fileLocation);
        Resource cpfile = resourceResolver.getResource(relativePath);
        return cpfile.getFilename();
    }

    /**
     * On the classpath branch this returns null rather than throwing if the URI cannot be
     * resolved. For a jar-held resource, the returned path is relative to the jar root.
     */
    public String getPath(String fileLocation) {
        File file = new File(fileLocation);
        if (file.exists()) {
            return file.getPath();
        }
        // Not found on disk, fall back to classpath
        String relativePath = getRelativeFilePathFromAbsolute(fileLocation);
        Resource cpfile = resourceResolver.getResource(relativePath);
        try {
            URI uri = cpfile.getURI();
            return getRelativeFilePathFromAbsolute(uri.toString());
        } catch (IOException e) {
            logger.error("Error while fetching the path for resource: {}", relativePath, e);
            return null;
        }
    }

    /**
     * Returns the resources for a folder either from the filesystem or the classpath.
     * Resources for both, filesystem and classpath will be returned if both exist.
     * @param filesLocation the folders location
     * @return the found files.
     */
    public static List<Resource> getFolderResources(String filesLocation) throws IOException {
        // Will hold the files found from the filesystem or in the classpath
        List<Resource> allResources = new ArrayList<>();

        // Try reading the files from the filesystem
        if (!filesLocation.contains(":")) {
            try {
                // Resolution failures only get a trace log; a missing folder gives an empty or
                // partial list, not an error.
                Resource[] files = resourceResolver.getResources("file:" + filesLocation);
                allResources.addAll(Arrays.asList(files));
            } catch (Exception e) {
                logger.trace("Could not find the folder files on the file system with path {}. Trying on the classpath.", filesLocation, e);
            }
        }

        // Try reading the files from the classpath
        String relativePath = getRelativeFilePathFromAbsolute(filesLocation);
        try {
            Resource[] files = resourceResolver.getResources(relativePath);
            allResources.addAll(Arrays.asList(files));
        } catch (Exception e) {
            logger.trace("Could not find the folder files on the classpath with path {}", relativePath, e);
        }

        return allResources;
    }

    /**
     * Returns the text after the last "!" without its first character. "x.jar!/tasks/a.yml" gives
     * "tasks/a.yml". Input ending in "!" throws StringIndexOutOfBoundsException from substring(1).
     */
    private static String getRelativeFilePathFromAbsolute(String fileLocation) {
        // If there is no jar path, return same path
        if (!fileLocation.contains("!")) {
            return fileLocation;
        }
        // Split by "!" and return the last part
        String[] parts = fileLocation.split("!");
        String returnString = parts[parts.length-1];
        // Remove the leading "/" at the start of whatever is returned from the above logic.
        // e.g. "/tasks/SddcManagerDeploymentTaskflowResources.yml" will be
        // reduced to "tasks/SddcManagerDeploymentTaskflowResources.yml"
        returnString = returnString.substring(1);
        logger.debug("Relative path for the file in jar file: {}", returnString);
        return  returnString;
    }
    /**
     * Create a folder if it doesn't exist
     * @param folderPath Path of the folder to create
     * @param logPrefix  Prefix to prepend to log lines
     */
    public static void createFolderIfNotExists(String folderPath, String logPrefix) throws IOException {

        File folder = new File(folderPath);

        try {
            if (!folder.exists()) {
                // createDirectories creates parents if needed
                Path path = Files.createDirectories(folder.toPath());
                 // Verify creation
                if (!path.toFile().exists()) {
                    logger.error("{} failed to create validation output folder: {}", logPrefix, folderPath);
                    throw new IOException("Unable to create directory: " + folderPath);
                }
                logger.debug("{} created validation output folder: {}", logPrefix, folderPath);
            }


        } catch (IOException e) {
            logger.error("{} Failed to create validation output folder: {}", logPrefix, folderPath, e);
            throw new IOException("Failed to create folder: " + folderPath, e);
        } catch (SecurityException e) {
            logger.error("{} Permission denied creating validation output folder: {}", logPrefix, folderPath, e);
            throw new IOException("Permission denied creating folder: " + folderPath, e);
        }
    }

    /**
     * With mustExist false, only path syntax is checked. The returned File may not exist.
     */
    public static File validateFile(String filePath, String fileType, boolean mustExist) {
        try {
            Path path = Paths.get(filePath);
            File file = path.toFile();

            if (mustExist) {
                if (!file.exists()) {
                    logger.error("{} does not exist: {}", fileType, filePath);
                    throw new IllegalArgumentException(fileType + " does not exist: " + filePath);
                }
                if (!file.isFile()) {
                    logger.error("{} is not a file: {}", fileType, filePath);
                    throw new IllegalArgumentException(fileType + " is not a file: " + filePath);
                }
            }

            return file;
        } catch (InvalidPathException e) {
            logger.error("Invalid path for {}: {}", fileType, filePath, e);
            // fileType must be non-null; it is lower-cased into the message.
            throw new IllegalArgumentException("Invalid " + fileType.toLowerCase() + " path: " + filePath, e);
        }
    }


}
