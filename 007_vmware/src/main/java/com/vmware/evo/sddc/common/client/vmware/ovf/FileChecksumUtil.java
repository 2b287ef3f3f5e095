package com.vmware.evo.sddc.common.client.vmware.ovf;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerGuestProgramExecutor;
import com.vmware.evo.sddc.common.constants.GuestOsType;
import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.evo.sddc.common.util.RetriableCallable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;

/**
 * This class contains helper methods/util function to get the sha256 of a local zip and
 * whether or not the file on the provided remote VM has the same checksum
 */
@Slf4j
public class FileChecksumUtil {

    private static final String WIN_CMD_PATH = "c:\\windows\\system32\\cmd.exe";
    private static final String LINUX_BASH_PATH = "/bin/bash";

    private static final String GENERATE_HASH_FORMAT =
            "CertUtil -hashfile \"%s\" SHA256";
    private static final String FIND_STRING_FORMAT =
            "FINDSTR /C:\"%s\"";
    private static final String FIND_STRING_IN_GENERATED_HASH_FORMAT =
            GENERATE_HASH_FORMAT + " | " + FIND_STRING_FORMAT;
    /**
     * Wraps a command for cmd.exe: "/c" makes it exit when done, and "||" runs the second check
     * only if the first one fails, so either hash form counts as a match.
     */
    private static final String RUN_OR_COMMAND_THEN_TERMINATE_FORMAT =
            "/c %s || %s";

    private static int RETRY_INTERVAL_SECS = 5;
    private static int RETRIES_COUNT = 5;

    /**
     * Streams the whole file into SHA-256 and returns lowercase hex, for example 64 characters for
     * any input. Any IOException, including a missing file, is rethrown unchecked.
     */
    public static String getSha256Hex(final File file) {
        try (InputStream is = new FileInputStream(file)) {
            return DigestUtils.sha256Hex(is);
        } catch (final IOException e) {
            throw new RuntimeException("Cannot get the SHA256 hash as there was a problem " +
                    "while fetching the file " + file.toString(), e);
        }
    }

    public static String getSha256Hex(final String filePath) {
        final File file = new File(filePath);
        return getSha256Hex(file);
    }

    /**
     * Calculates the sha256 checksum of all the files within a directory by hashing
     * the sorted, concatenated hashes of the files within the directory.
     *
     * @param files directories or files which are to be hashed
     * @return an entire hash of all files or directories passed
     */
    public static String getDirSha256Hex(final File... files) {
        // Directories are walked recursively and every file is hashed separately. Null entries are
        // skipped.
        List<String> hashList = new ArrayList<>();
        for(final File file : files) {
            if(file != null) {
                if (file.isDirectory()) {
                    final Collection<File> dirFiles = FileUtils.listFiles(file, null, true);
                    for (final File dirfile : dirFiles) {
                        final String checksum = getSha256Hex(dirfile);
                        hashList.add(checksum);
                    }
                } else {
                    hashList.add(getSha256Hex(file));
                }
            }
        }
        // With exactly one hash, the result equals getSha256Hex of that file, so a single file
        // gives the same value whether it is passed alone or as the only file in a directory. With
        // no files, the code falls through and hashes the empty concatenation.
        if(hashList.size() == 1) { // A single file's hash is returned as is
            return hashList.get(0);
        }
        // Sorting makes the result independent of listing order and argument order, so the same
        // set of file contents always gives the same digest. It also means that renaming or moving
        // files inside a directory does not change the result.
        Collections.sort(hashList);
        final StringBuilder concatenatedHashSB = new StringBuilder();
        hashList.forEach(hash -> concatenatedHashSB.append(hash));
        return DigestUtils.sha256Hex(concatenatedHashSB.toString());
    }

    /**
     * Checks whether the file on the provided guest VM has the given sha256 checksum.
     * This method operates under the assumption that
     * VMWare tools have been installed and are up to date.
     *
     * On Windows this method uses "CertUtil -hashfile <File Path> SHA256" to generate the hash
     * and the find utility to search for the checksum using an OR condition.
     *
     * @param remoteFilePath path of the file on the guest VM
     * @return true if the checksum matches, false otherwise or if the check could not be done
     */
    public static boolean isFileSha256EqualTo(
            final VcManagerGuestProgramExecutor vcManagerGuestProgramExecutor,
            final String guestVmName, final String guestUserName, final String guestPassword,
            final String remoteFilePath, final String sha256, final GuestOsType guestOsType) {
        log.info("Checking if file {} has checksum: {}", remoteFilePath, sha256);
        final GuestProgram commandPrompt = new GuestProgram();
        final String command;
        final String path;

        switch (guestOsType) {
            case WINDOWS:
                // SHA256 string is returned with spaces in between (eg: 1F B3 CC). We have used 2 different
                // checks to confirm the sha256 output and added appropriate steps in the command
                final String spaceSeparatedSha256 = sha256.replaceAll("..(?!$)","$0 ");
                command = String.format(RUN_OR_COMMAND_THEN_TERMINATE_FORMAT,
                        String.format(FIND_STRING_IN_GENERATED_HASH_FORMAT, remoteFilePath, sha256),
                        String.format(FIND_STRING_IN_GENERATED_HASH_FORMAT, remoteFilePath, spaceSeparatedSha256));
                path = WIN_CMD_PATH;
                break;
            case LINUX:
                // The test compares only the first space-separated field of the sha256sum output
                // against the expected value. Its exit status, 0 on match, is what the executor
                // reports. The path is not quoted, so a path containing spaces splits into several
                // arguments.
                command = "-c '[ \"`(sha256sum " + remoteFilePath + " | cut -d\" \" -f1)`\" = \"" + sha256 + "\" ]'";
                path = LINUX_BASH_PATH;
                break;
            default:
                log.error("The provided GuestOsType {} is not supported", guestOsType);
                return false;
        }

        commandPrompt.setPath(path);
        commandPrompt.setArguments(command);
        try {
            // Retries the guest execution every RETRY_INTERVAL_SECS seconds, up to RETRIES_COUNT
            // times. Once retries run out, the exception is logged and the method returns false. A
            // non-match and a failed check look the same to the caller.
            final Boolean result = new RetriableCallable<>(() -> {
                return vcManagerGuestProgramExecutor.executeGuestProgram(
                                    guestVmName, guestUserName, guestPassword,
                                    Arrays.asList(commandPrompt));
            }, "initiateFileTransferToGuest", TimeUnit.SECONDS,
                    RETRY_INTERVAL_SECS, RETRIES_COUNT).call();
            // Auto-unboxing here throws a NullPointerException if the executor returns null. That
            // exception is caught below, so the method returns false.
            return result;
        } catch (final Exception e) {
            log.error("Could not validate that the sha256 checksum of {} located on {}" +
                            " was equal to {}. Reason: {}", remoteFilePath, guestVmName, sha256,
                    e.getMessage());
        }
        return false;
    }

}
