/*
 * Static helpers that loosen permissions on paths by running an external chmod or attrib command,
 * check that listed paths exist, are non-empty, carry at least rw-r--r-- and belong to an allowed
 * group, and create files or directories with a POSIX permission set applied at creation. The only
 * shared state is the static allowed-group list. It starts as "vcf", Spring replaces it from the
 * lcm.tools.group property when the bean is built, and setGroups can overwrite it.
 * validateGroupPermissions reads that list only when the caller passes a blank one. The validators
 * throw LcmException on the first bad path, except the size checks, which first collect every bad
 * name.
 */
package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.evo.sddc.common.util.LocalProcessService;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.common.util.GetNormalized;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Utility for files permission helpers
 */
@Component
public final class FilePermissionUtil {

    private static final Logger logger = LcmLogger.getLogger(FilePermissionUtil.class);

    /**
     * Upper bound, in seconds, handed to LocalProcessService with every permission command.
     */
    private static final long PERMISSION_CHANGE_TIMEOUT_SECONDS = 300;

    /**
     * setVcfGroups is the only instance member, so an instance exists just for Spring to inject
     * the group setting; everything else is called statically.
     */
    private FilePermissionUtil() {
    }

    /**
     * Comma-separated group names used by validateGroupPermissions when it receives a blank
     * argument; being static, one value is shared by every caller.
     */
    private static String groups = "vcf";

    /**
     * Spring injects lcm.tools.group here, defaulting to vcf, and the value goes into the static
     * field, so static callers see it only after the bean has been created; until then the field
     * keeps its initial "vcf".
     */
    @Value("${lcm.tools.group:vcf}")
    @SuppressFBWarnings(value = "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD",
            justification = "needed for testing")
    public void setVcfGroups(String group) {
        groups = group;
    }

    /**
     * Set the directory and file permissions to 777 (rwx)
     * @param downloadDir File
     * @throws InterruptedException
     * @throws IOException
     */
    @SuppressFBWarnings(value = "COMMAND_INJECTION",
            justification = "false positive case since argument downloadDir is always normalized")
    public static void setReadWriteExecutePermissions(File downloadDir) throws InterruptedException, IOException {
        // Null is rejected up front because getAbsolutePath below would otherwise fail with a
        // NullPointerException.
        if (downloadDir == null) {
            throw new IllegalArgumentException("downloadDir cannot be null");
        }
        final String absolutePath = downloadDir.getAbsolutePath();
        final LocalProcessService localProcessService = new LocalProcessService();
        // On Windows only the read-only attribute of the path itself is cleared; elsewhere chmod
        // -R applies 777 to the path and, for a directory, to everything beneath it.
        if (SystemUtils.IS_OS_WINDOWS) {
            localProcessService.execute(PERMISSION_CHANGE_TIMEOUT_SECONDS, TimeUnit.SECONDS, "attrib", "-r",
                    absolutePath);
        } else {
            localProcessService.execute(PERMISSION_CHANGE_TIMEOUT_SECONDS, TimeUnit.SECONDS, "chmod", "-R", "777",
                    absolutePath);
        }
        logger.info("Modified file permissions to 777 on the file: {}", absolutePath);
    }

    /**
     * Set the directory and file permissions to 775 (rwx for owner and group, rx for others)
     * @param downloadDir File
     * @throws InterruptedException
     * @throws IOException
     */
    @SuppressFBWarnings(value = "COMMAND_INJECTION",
            justification = "false positive case since argument downloadDir is always normalized")
    public static void setReadWriteExecuteForGroupAndReadExecuteForOthersPermissions(File downloadDir)
            throws InterruptedException, IOException {
        if (downloadDir == null) {
            throw new IllegalArgumentException("downloadDir cannot be null");
        }
        final String absolutePath = downloadDir.getAbsolutePath();
        final LocalProcessService localProcessService = new LocalProcessService();
        if (SystemUtils.IS_OS_WINDOWS) {
            localProcessService.execute(PERMISSION_CHANGE_TIMEOUT_SECONDS, TimeUnit.SECONDS, "attrib", "-r",
                    absolutePath);
        } else {
            // Same flow as the 777 variant with a different mode: 775 gives owner and group full
            // access and others read and execute, recursively.
            localProcessService.execute(PERMISSION_CHANGE_TIMEOUT_SECONDS, TimeUnit.SECONDS, "chmod", "-R", "775",
                    absolutePath);
        }
        logger.info("Modified file permissions to 775 on the file: {}", absolutePath);
    }

    /**
     * Set the 777 file permissions to a list of files
     *
     * @param filePaths String
     * @throws InterruptedException
     * @throws IOException
     */
    public static void setReadWriteExecutePermissions(List<String> filePaths)
            throws InterruptedException, IOException {

        // Paths are handled in order, and the first failing command's exception ends the loop,
        // leaving earlier paths already changed.
        for (String filePath : filePaths) {
            File currentFile = GetNormalized.getNormalizedFile(filePath);
            setReadWriteExecutePermissions(currentFile);
        }
    }

    /**
     * @param commaSeparatedGroups    String
     * @param fileDirPaths            List
     * @throws Exception
     */
    public static void validateGroupPermissions(String commaSeparatedGroups, List<String> fileDirPaths)
            throws Exception {
        // A blank argument (null, empty or only whitespace) falls back to the configured group
        // list.
        if (StringUtils.isBlank(commaSeparatedGroups)) {
            commaSeparatedGroups = groups;
        }
        logger.debug("Validation if files have:{} group permissions", commaSeparatedGroups);
        // Entries are compared exactly as split, with no trimming, so the list must be written
        // without spaces after the commas, e.g. "vcf,ops".
        List<String> groupList = Arrays.asList(commaSeparatedGroups.split(","));
        GroupPrincipal groupPrincipal;
        for (String fileDirPath : fileDirPaths) {
            File fileDir = GetNormalized.getNormalizedFile(fileDirPath);
            // NOFOLLOW_LINKS reads the group of a symbolic link itself rather than its target; a
            // missing path throws IOException, and a file system without POSIX attributes throws
            // UnsupportedOperationException.
            groupPrincipal = Files.readAttributes(fileDir.toPath(),
                    PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS).group();
            // Example: with groups "vcf" and a file owned by group root, the check fails and the
            // message names both root and vcf. An empty path list passes without any check.
            if (!groupList.contains(groupPrincipal.getName())) {
                String errMsg = String.format(
                        "The current group permission for the file/directory: %s is: %s. Please change the group to: "
                                + "%s and retry.",
                        fileDirPath, groupPrincipal.getName(), commaSeparatedGroups);
                logger.error(errMsg);
                throw new LcmException(LcmErrorCode.LCM_FILE_PERMISSION_ERROR, errMsg);
            }
        }
    }

    /**
     * Validate access permissions of files
     *
     * @param files
     * @throws IOException
     */
    @SuppressFBWarnings(value = "OVERLY_PERMISSIVE_FILE_PERMISSION",
            justification = "permission string is only used to compare with current file permission")
    public static void validateAccessPermissions(List<String> files) throws IOException {
        for (String fileString : files) {
            File file = GetNormalized.getNormalizedFile(fileString);
            // A missing path makes getPosixFilePermissions throw an IOException rather than
            // LcmException.
            Set<PosixFilePermission> currentFilePermissionsSet = Files.getPosixFilePermissions(file.toPath());
            // Minimum permissions the files are expected to have
            Set<PosixFilePermission> allFilePermissionsSet = PosixFilePermissions.fromString("rw-r--r--");
            // containsAll treats the mask as a minimum: rwxrwxr-x passes because it includes every
            // bit of rw-r--r--, while rw-r----- fails for lacking others-read. Only each listed
            // path itself is examined, not the entries inside a directory.
            if (!currentFilePermissionsSet.containsAll(allFilePermissionsSet)) {
                String errMsg = String.format("The file/directory: %s specified should have 644 permissions."
                                + "If this is a directory, all the files in the specified directory should have 644"
                                + " file permissions."
                                + "Please modify the permissions and retry.", file);
                throw new LcmException(LcmErrorCode.LCM_FILE_PERMISSION_ERROR, errMsg);
            }
        }
    }

    /**
     * validate files exist
     *
     * @param filePaths
     * @throws FileNotFoundException
     */
    public static void validateFilesExist(List<String> filePaths) throws FileNotFoundException {
        for (String filePath : filePaths) {
            logger.debug("Validating if the file: {} exists", filePath);
            File currentFile = GetNormalized.getNormalizedFile(filePath);
            // isFile is false both for a missing path and for a directory, so a directory is
            // reported here as a file that doesn't exist.
            if (!currentFile.isFile()) {
                logger.debug("Current sys directory: {}", System.getProperty("user.dir"));
                final String errMsg = String.format("The user specified file: %s doesn't exist",
                        currentFile.getAbsolutePath());
                // LcmException is unchecked, since it escapes methods that don't declare it, so it
                // is thrown here alongside the declared FileNotFoundException.
                throw new LcmException(LcmErrorCode.INVALID_DATA, errMsg);
            }
        }
    }

    /***
     * Validate the size of the individual files that are passed as part of upload.
     * Verify that file size is greater than 0(If the file is not empty).
     *
     * @param files
     */

    public static void validateMultiPartFilesSize(Collection<MultipartFile> files) {
        // Names of failing uploads are collected so that one error can list all of them.
        List<String> invalidFiles = new LinkedList<>();
        try {
            for (MultipartFile file : files) {
                logger.debug("Multipart file {}: size:{}: ", file.getOriginalFilename(), file.getSize());
                String contentType = file.getContentType();
                // Only this exact content type is opened as a zip; any other type, including other
                // zip MIME types, falls through to the plain emptiness check.
                if (StringUtils.isNotBlank(contentType) && contentType.equals("application/x-zip-compressed")) {
                    ZipInputStream zis = new ZipInputStream(file.getInputStream());
                    ZipEntry entry;
                    long totalFileSize = 0;
                    // Every entry header is walked and the size each entry reports is added; a zip
                    // holding only directories or zero-length files totals 0 and is reported as
                    // empty.
                    while ((entry = zis.getNextEntry()) != null) {
                        totalFileSize += entry.getSize();
                    }
                    logger.debug("Total File size: {}", totalFileSize);
                    if (totalFileSize == 0) {
                        invalidFiles.add(file.getOriginalFilename());
                    }
                    zis.close();

                } else {
                    // isEmpty is true when the upload carries no content, e.g. a zero-byte text
                    // file.
                    if (file.isEmpty()) {
                        invalidFiles.add(file.getOriginalFilename());
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(invalidFiles)) {
                logger.debug("Empty Files uploaded {}", invalidFiles.toString());
                throw new LcmException(
                        LcmErrorCode.INVALID_DATA_FILE_SIZE.withArgs(invalidFiles.toString()));
            }
        } catch (LcmException ex) {
            throw ex;
        } catch (Exception e) {
            logger.error("Exception when uploading files to SDDC Manager", e);
            throw new LcmException(LcmErrorCode.PERSONALITY_FILE_UPLOAD_FAILED);
        }

    }

    /***
     * Validate the size of the individual files that are passed as part of upload.
     * Verify that file size is greater than 0(If the file is not empty).
     *
     * @param filePaths
     */
    public static void validateFilesSize(List<String> filePaths) {
        // A null or empty list is itself an input error here, unlike the other validators, which
        // pass an empty list without complaint.
        if (CollectionUtils.isEmpty(filePaths)) {
            logger.debug("current sys directory: {}", System.getProperty("user.dir"));
            final String errMsg = "The user has not specified file paths";
            throw new LcmException(LcmErrorCode.INVALID_DATA, errMsg);
        }
        List<String> invalidFiles = new LinkedList<>();
        for (String filePath : filePaths) {
            logger.info("Validating if the file: {} size is not 0", filePath);
            File currentFile = GetNormalized.getNormalizedFile(filePath);
            logger.info("Current file size: {}", currentFile.length());
            // File.length returns 0 for a path that does not exist, so missing files are also
            // reported as empty, together with every other offending path.
            if (currentFile.length() <= 0) {
                invalidFiles.add(currentFile.toString());
            }
        }
        if (CollectionUtils.isNotEmpty(invalidFiles)) {
            logger.debug("Empty Files uploaded {}", invalidFiles.toString());
            throw new LcmException(
                    LcmErrorCode.INVALID_DATA_FILE_SIZE.withArgs(invalidFiles.toString()));
        }
    }

    /**
     * Create dir with posix specific file permissions. Note that this may not work for other OSes.
     * @param posixPermissions a permissions string (e.g. rw-------)
     * @param path path to the directory to create
     * @throws IOException
     */
    @SuppressFBWarnings(value = "OVERLY_PERMISSIVE_FILE_PERMISSION",
            justification = "caller sets only the necessary file permissions")
    public static void createDirWithPosixPermissions(String posixPermissions, Path path) throws IOException {
        logger.debug("Creating {} with permissions {}", path.toAbsolutePath(), posixPermissions);
        // fromString needs exactly nine characters in rwx form, e.g. "rwxr-x---"; anything else
        // throws IllegalArgumentException before the file system is touched.
        final Set<PosixFilePermission> permissions = PosixFilePermissions.fromString(posixPermissions);
        final FileAttribute<Set<PosixFilePermission>> fileAttributes =
                PosixFilePermissions.asFileAttribute(permissions);
        // The attribute is applied to every directory createDirectories makes, including missing
        // parents. A directory that already exists keeps its current permissions. A file system
        // that can't set POSIX permissions at creation throws UnsupportedOperationException.
        Files.createDirectories(path, fileAttributes);
        // Permissions are read back for the log because the process umask can clear requested
        // bits, e.g. rwxrwxrwx under umask 022 ends up as rwxr-xr-x.
        logger.debug("Created {} with permissions {}", path.toAbsolutePath(),
                PosixFilePermissions.toString(Files.getPosixFilePermissions(path)));
    }

    /**
     * Create file with posix specific file permissions. Note that this may not work for other OSes.
     * @param posixPermissions a permissions string (e.g. rw-------)
     * @param path path to the file to create
     * @throws IOException
     */
    @SuppressFBWarnings(value = "OVERLY_PERMISSIVE_FILE_PERMISSION",
            justification = "caller sets only the necessary file permissions")
    public static void createFileWithPosixPermissions(String posixPermissions, Path path) throws IOException {
        logger.debug("Creating {} with permissions {}", path.toAbsolutePath(), posixPermissions);
        final Set<PosixFilePermission> permissions = PosixFilePermissions.fromString(posixPermissions);
        final FileAttribute<Set<PosixFilePermission>> fileAttributes =
                PosixFilePermissions.asFileAttribute(permissions);
        // Unlike the directory variant, this fails if the path already exists
        // (FileAlreadyExistsException) or if its parent directory is missing.
        Files.createFile(path, fileAttributes);
        logger.debug("Created {} with permissions {}", path.toAbsolutePath(),
                Files.getPosixFilePermissions(path));
    }

    /**
     * Setter for unit tests
     * @param groupNames
     */
    public static void setGroups(String groupNames) {
        // Overwrites the shared static group list used as the fallback in
        // validateGroupPermissions.
        groups = groupNames;
    }
}
