/*
 * Static helpers that check and change POSIX permissions, group and owner on transfer directories
 * and files. Changes run external attrib, chmod, chgrp or chown commands through ProcessBuilder
 * and wait for them to finish. Checks read attributes through NIO and throw
 * BundleTransferUtilityException on the first path that fails. The validateAndSet methods walk
 * directory trees recursively. They descend into compliant directories and apply a recursive fix
 * to a non-compliant directory, or to a file's parent. Group lists are comma-separated, and only
 * the first name is used when a group is changed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.common.util.GetNormalized;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;

public final class FilePermissionUtil {

    private final static Logger logger = LcmLogger.getLogger(FilePermissionUtil.class);

    private FilePermissionUtil() {

    }

    /**
     * The command string is split on single spaces into arguments, so the absolute path reaches
     * the command as one argument only when it contains no spaces.
     */
    @SuppressFBWarnings(value = "SECCI - COMMAND_INJECTION", justification = "Needed for Runtime execution of command")
    public static void setReadWriteExecutePermissions(File downloadDir) throws InterruptedException, IOException {
        String cmdToModifyPerm = "";
        if (SystemUtils.IS_OS_WINDOWS) {
            cmdToModifyPerm = "attrib -r " + downloadDir.getAbsolutePath();
        } else {
            // chmod -R applies 777 to the path and everything below it, while the Windows branch
            // only clears the read-only attribute.
            cmdToModifyPerm = "chmod -R 777 " + downloadDir.getAbsolutePath();
        }
        Process permModifyProcess = new ProcessBuilder(cmdToModifyPerm.split(" ")).start();
        // Blocks until the command ends. Its exit status is not examined, so a failing command
        // raises nothing, and the next line logs either way.
        permModifyProcess.waitFor();
        logger.info("Modified file permissions to 777 on the file: {}", downloadDir.getAbsolutePath());
    }

    public static void setReadWriteExecutePermissions(String... filePaths) throws InterruptedException, IOException {
        for (String filePath : filePaths) {
            setReadWriteExecutePermissions(GetNormalized.getNormalizedFile(filePath));
        }
    }

    @SuppressFBWarnings(value = "SECCI - COMMAND_INJECTION", justification = "Needed for Runtime execution of command")
    public static void setReadWritePermissions(File downloadDir) throws InterruptedException, IOException {
        String cmdToModifyPerm = "";
        if (SystemUtils.IS_OS_WINDOWS) {
            cmdToModifyPerm = "attrib -r " + downloadDir.getAbsolutePath();
        } else {
            // 755 gives the owner rwx and group and others r-x, recursively on the path.
            cmdToModifyPerm = "chmod -R 755 " + downloadDir.getAbsolutePath();
        }
        Process permModifyProcess = new ProcessBuilder(cmdToModifyPerm.split(" ")).start();
        permModifyProcess.waitFor();
        logger.debug("Modified file permissions to 755 on the file: {}", downloadDir.getAbsolutePath());
    }

    public static void setReadWritePermissions(String... filePaths) throws InterruptedException, IOException {
        for (String filePath : filePaths) {
            setReadWritePermissions(GetNormalized.getNormalizedFile(filePath));
        }
    }

    /**
     * Group names must match exactly: "a, b" splits into "a" and " b" with the leading space kept.
     * NOFOLLOW_LINKS reads a symlink's own group rather than its target's. Paths checked before
     * the first mismatch are not rolled back.
     */
    public static void validateGroupPermissions(String commaSeparatedGroups, Path... fileDirPaths) throws Exception {
        List<String> groupList = Arrays.asList(commaSeparatedGroups.split(","));

        for (Path fileDirPath : fileDirPaths) {
            GroupPrincipal groupPrincipal = Files.readAttributes(fileDirPath, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS).group();
            if (!groupList.contains(groupPrincipal.getName())) {
                logger.error(BundleTransferUtilityErrorCodes.IMPROPER_GROUP_PERMISSION.withArgs(fileDirPath.toAbsolutePath(), groupPrincipal.getName(), commaSeparatedGroups).toString());
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.IMPROPER_GROUP_PERMISSION.withArgs(fileDirPath.toAbsolutePath(), groupPrincipal.getName(), commaSeparatedGroups));
            }
        }
    }

    @SuppressFBWarnings(value = "SECOPFP - OVERLY_PERMISSIVE_FILE_PERMISSION", justification = "File Permissions needed")
    public static void validateAccessPermissions(String... files) throws IOException {
        for (String file : files) {
            Set<PosixFilePermission> currentFilePermissionsSet = Files.getPosixFilePermissions(Paths.get(GetNormalized.getNormalizedURI(file)));
            Set<PosixFilePermission> allFilePermissionsSet = PosixFilePermissions.fromString("rwxrwxrwx");
            if (!currentFilePermissionsSet.containsAll(allFilePermissionsSet)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DIR_FILE_PERM_NOT_RWX.withArgs(file));
            }
        }
    }

    /**
     * Requires at least rwxr-x---, with extra bits allowed: 750 and 755 pass, while 700 fails for
     * lacking group read and execute.
     */
    public static void validateReadExecutePermissions(String... files) throws IOException {
        for (String file : files) {
            Set<PosixFilePermission> currentFilePermissionsSet = Files.getPosixFilePermissions(Paths.get(GetNormalized.getNormalizedURI(file)));
            Set<PosixFilePermission> allFilePermissionsSet = PosixFilePermissions.fromString("rwxr-x---");
            if (!currentFilePermissionsSet.containsAll(allFilePermissionsSet)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DIR_FILE_PERM_NOT_RX.withArgs(file));
            }
        }
    }

    /**
     * lookupPrincipalByName throws UserPrincipalNotFoundException, an IOException, for an unknown
     * name. That and any other IOException are reported as false.
     */
    public static boolean checkUserExists(String ownerUser) {
        try {
            UserPrincipalLookupService lookupService = FileSystems.getDefault().getUserPrincipalLookupService();
            lookupService.lookupPrincipalByName(ownerUser);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * For each path, the group and then the owner are changed only when they differ from the
     * current ones, and then 755 is applied recursively. Both names are looked up before the
     * comparison, so an unknown name throws even when nothing would change.
     */
    public static void modifyFileReadWritePermissions(String commaSeparatedGroups, String ownerUser, Path... fileDirPaths) throws Exception {
        String groupUser = Arrays.asList(commaSeparatedGroups.split(",")).get(0);

        for (Path fileDirPath : fileDirPaths) {
            UserPrincipalLookupService lookupService = FileSystems.getDefault().getUserPrincipalLookupService();
            GroupPrincipal group = lookupService.lookupPrincipalByGroupName(groupUser);

            GroupPrincipal destinationGroupPrincipal = Files.readAttributes(fileDirPath, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS).group();
            if (!groupUser.equals(destinationGroupPrincipal.getName())) {
                Files.getFileAttributeView(fileDirPath, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).setGroup(group);
            }

            UserPrincipal owner = lookupService.lookupPrincipalByName(ownerUser);
            UserPrincipal destinationOwner = Files.readAttributes(fileDirPath, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS).owner();
            if (!ownerUser.equals(destinationOwner.getName())) {
                Files.getFileAttributeView(fileDirPath, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).setOwner(owner);
            }

            setReadWritePermissions(fileDirPath.toFile());
        }
    }

    /**
     * Tree walk: a matching file needs no action and a matching directory is descended into. A
     * non-matching directory gets chgrp -R and is not descended, because the command already
     * covered it. A non-matching file gets chgrp -R on its parent, which also regroups its
     * siblings.
     */
    public static void validateAndSetValidGroupPermissions(String commaSeparatedGroups, Path... fileDirPaths) throws Exception {
        List<String> groupList = Arrays.asList(commaSeparatedGroups.split(","));

        for (Path fileDirPath : fileDirPaths) {
            GroupPrincipal groupPrincipal = Files.readAttributes(fileDirPath, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS).group();
            if (!groupList.contains(groupPrincipal.getName())) {
                logger.info("The current group permission for the file/directory:{} is {}", fileDirPath.toAbsolutePath(), groupPrincipal.getName());
                logger.info("The required group permission is: {}", commaSeparatedGroups);
                if (fileDirPath.toFile().isDirectory()) {
                    /*This setGroupPermissions will set permissions on fileDirPath and all it's sub-directory.*/
                    setGroupPermissions(fileDirPath, commaSeparatedGroups);
                } else {
                    setGroupPermissions(fileDirPath.getParent(), commaSeparatedGroups);
                }
                continue;
            }
            if (fileDirPath.toFile().isDirectory()) {
                try (Stream<Path> files = Files.list(fileDirPath)) {
                    validateAndSetValidGroupPermissions(commaSeparatedGroups, files.toArray(Path[]::new));
                }
            }
        }
    }

    /**
     * Does nothing for a non-directory. The recursive chgrp uses only the first listed group and,
     * like the other commands, does not check the exit status.
     */
    private static void setGroupPermissions(Path fileDirPath, String commaSeparatedGroups) throws IOException, InterruptedException {
        if (fileDirPath.toFile().isDirectory()) {
            String cmdToModifyPerm = "";

            cmdToModifyPerm = "chgrp -R " + commaSeparatedGroups.split(",")[0] + " " + fileDirPath.toString();

            Process permModifyProcess = new ProcessBuilder(cmdToModifyPerm.split(" ")).start();
            permModifyProcess.waitFor();
            logger.info("Modified Group for directory: {} and all its sub-directories", fileDirPath);
        }
    }

    @SuppressFBWarnings(value = "SECOPFP - OVERLY_PERMISSIVE_FILE_PERMISSION", justification = "File Permissions needed")
    public static void validateAndSetValidAccessPermissions(String... files) throws IOException, InterruptedException {
        for (String fileName : files) {
            Path filePath = Paths.get(GetNormalized.getNormalizedURI(fileName));
            Set<PosixFilePermission> currentFilePermissionsSet = Files.getPosixFilePermissions(filePath);
            Set<PosixFilePermission> allFilePermissionsSet = PosixFilePermissions.fromString("rwxrwxrwx");
            if (!currentFilePermissionsSet.containsAll(allFilePermissionsSet)) {
                logger.info("The file/directory: {} specified should have 777 permissions.", filePath);
                if (filePath.toFile().isDirectory()) {
                    setReadWriteExecutePermissions(filePath.toFile());
                } else {
                    setReadWriteExecutePermissions(filePath.getParent().toFile());
                }
                continue;
            }
            if (filePath.toFile().isDirectory()) {
                try (Stream<Path> fileList = Files.list(filePath)) {
                    // Entries are passed back as strings and normalized again through
                    // getNormalizedURI on the recursive call.
                    validateAndSetValidAccessPermissions(fileList.map(x -> x.toString()).toArray(String[]::new));
                }
            }
        }
    }

    /**
     * Has no Windows branch and always runs chown -R with owner:firstGroup, changing ownership for
     * the whole subtree in one command.
     */
    public static void setOwnershipGroupPermissions(Path fileDirPath, String fileOwnership, String commaSeparatedGroups) throws IOException, InterruptedException {
        String cmdToModifyPerm = "";
        cmdToModifyPerm = "chown -R " + fileOwnership + ":" + commaSeparatedGroups.split(",")[0] + " " + fileDirPath;
        Process permModifyProcess = new ProcessBuilder(cmdToModifyPerm.split(" ")).start();
        permModifyProcess.waitFor();
        logger.debug("Modified Ownership and Group for directory : {} and all its sub-directories as {}:{}", fileDirPath, fileOwnership, commaSeparatedGroups);
    }
}
