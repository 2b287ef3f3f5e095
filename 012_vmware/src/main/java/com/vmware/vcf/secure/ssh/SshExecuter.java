package com.vmware.vcf.secure.ssh;

import static com.vmware.evo.sddc.common.core.error.CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.AUTHENTICATION_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.CREATE_DIRECTORY_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.FILE_DOWNLOAD_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.FILE_UPLOAD_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.REMOVE_DIRECTORY_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.SSH_CONNECTION_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.SSH_CONNECTION_FAILED_AS_HOST_KEY_VERIFICATION_FAILED;
import static com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes.SSH_CONNECTION_FAILED_IO_ERROR;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.logging.security.PasswordMasker;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PatternMatcher;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vcf.common.util.LogUtil;
import com.vmware.vcf.secure.ssh.common.CmdResult;
import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.KnownHostKeyRepository;
import com.vmware.vcf.secure.ssh.common.SftpFileAttributes;
import com.vmware.vcf.secure.ssh.common.SshClient;
import com.vmware.vcf.secure.ssh.common.SshClientException;
import com.vmware.vcf.secure.ssh.common.SshClientImpl;
import com.vmware.vcf.secure.ssh.common.SshConfig;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;
import com.vmware.vcf.secure.ssh.errors.VcfSshException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.Validate;
import org.apache.sshd.common.util.ValidateUtils;

/**
 * The base executor class for performing ssh and sftp execution and operations on the remote side.
 * It wraps the SshClient and handles exceptions in connection establishment, command execution (ssh) or file
 * operations  (sftp).
 */

@Slf4j
@NoArgsConstructor
public class SshExecuter implements AutoCloseable {

    static final String SSH_CMD_EXIT_STATUS = "cmd_exit_status";
    static final String SSH_CMD_EXIT_RESULT = "cmd_exit_result";
    static final String SSH_CMD_ERR_OUTPUT = "cmd_err_output";
    static final String IO_ERROR = "End of IO Stream Read";
    static final String AUTH_FAIL_ERROR = "No more authentication methods available";
    static final String REJECT_HOST_KEY_ERROR = "Server key did not validate";
    static final String NO_SUCH_FILE = "SSH_FX_NO_SUCH_FILE";
    private static final String SSH_CMD_HAS_TIMED_OUT = "cmd_timed_out";
    private static final int CONNECT_RETRY_COUNT = 2;
    private static final int CONNECT_SLEEP = 10;

    @Getter
    private SshClient sshClient = null;

    public SshExecuter(SshClient sshClient) {
        this.sshClient = sshClient;
    }

    public SshExecuter(final String hostname,
                       final int port,
                       final String username,
                       final String password,
                       final List<KeySpec> trustedKeySpecs,
                       final Consumer<Properties> sessionConfigurator) {
        // Passes a session timeout of 0, so the client's default timeout applies.
        this(hostname, port, username, password, trustedKeySpecs, sessionConfigurator, 0);
    }

    /**
     * Instantiate a new {@link SshExecuter} instance and establish SSH session with the host. When success
     * it returns a connected SshExecuter instance, otherwise throws a runtime exception.
     *
     * @param hostname           The remote host name or IP address.
     * @param port               The port to be connected on the remote host.
     * @param username           The user name used to access the remote host.
     * @param password           The password used to access the remote host.
     * @param trustedKeySpecs    The key specs of the trusted public key or host.
     * @param sessionConfigurator The consumer for session configuration.
     * @param sessionTimeout     The session timeout, applied only when greater than zero.
     */
    SshExecuter(final String hostname,
                final int port,
                final String username,
                final String password,
                final List<KeySpec> trustedKeySpecs,
                final Consumer<Properties> sessionConfigurator,
                final int sessionTimeout) {
        Validate.notBlank(username);
        Validate.notBlank(password);
        Validate.notBlank(hostname);
        Objects.requireNonNull(trustedKeySpecs);

        // The object is built only for its validation of the strings and is discarded.
        new RemoteEndpoint(hostname, username, password); // Validate input strings.

        KnownHostKeyRepository hostKeyRepository;
        boolean connected = false;
        int retryAttempt = 0;
        log.info("Mina sshd: Establishing SSH session to host: {}", hostname);

        if (trustedKeySpecs.isEmpty()) {
            log.warn("Trusted key specs not found");
        }
        try {
            // The repository comes from getInstance, and its known hosts are replaced with exactly
            // the given specs. An empty list still calls setKnownHosts with an empty reader.
            hostKeyRepository = KnownHostKeyRepository.getInstance();
            StringBuilder hostKeySpecStrings = new StringBuilder();
            for (KeySpec keySpec: trustedKeySpecs) {
                // Each spec becomes one known_hosts style line of the form "host keyType key".
                hostKeySpecStrings.append(String.format("%s %s %s%s", keySpec.getHost(), keySpec.getKeyType(),
                        keySpec.getKey(), System.lineSeparator()));
            }
            hostKeyRepository.setKnownHosts(new StringReader(hostKeySpecStrings.toString()));
        } catch (SshClientException e) {
            String error = String.format("Error parsing host ssh key %s, could not figure out key type",
                    e.getMessage());
            throw new InvalidInputException(
                    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(error));
        }
        Properties properties = new Properties();
        // The configurator fills the session properties before SshConfig is built, so it must not
        // be null.
        sessionConfigurator.accept(properties);
        SshConfig sshConfig = new SshConfig(properties);
        // Connects at most CONNECT_RETRY_COUNT times (2). The loop ends early once connected, and
        // every failure path inside either sleeps and retries or throws, so leaving the loop
        // always means a live client.
        while (++retryAttempt <= CONNECT_RETRY_COUNT && !connected) {
            try {
                log.debug("Connecting over SSH to host: {} [Attempt #{}].", hostname, retryAttempt);
                // A new client is built on each attempt, so a failed attempt's client is simply
                // replaced. The field ends up holding the last one built.
                sshClient = new SshClientImpl(hostname, port, username, password, hostKeyRepository, sshConfig);
                // Zero or a negative value means the client's default connect timeout is used.
                if (sessionTimeout > 0) {
                    sshClient.connect(sessionTimeout);
                } else {
                    sshClient.connect();
                }

                connected = true;
                log.info("Successfully connected over SSH to host: {} [Attempt #{}].", hostname, retryAttempt);
            } catch (SshClientException e) {
                String errorMessage = e.getMessage();
                log.error("error message: {}", errorMessage);
                // Classification relies on substrings of the client's error message. A rejected
                // host key or failed authentication will not get better on retry, so these throw
                // at once with their own error code.
                if (errorMessage.contains(REJECT_HOST_KEY_ERROR)) {
                    log.error("Host key validation failed for host {}", hostname, e);
                    throw new VcfSshException(SSH_CONNECTION_FAILED_AS_HOST_KEY_VERIFICATION_FAILED.
                            withArgs(hostname), e);
                } else if (errorMessage.contains(AUTH_FAIL_ERROR)) {
                    log.error("Authentication failed for host {}", hostname, e);
                    throw new VcfSshException(AUTHENTICATION_FAILED.withArgs(hostname), e);
                } else if (e.getCause() != null && e.getCause() instanceof IOException) {
                    log.error("Unable to establish SSH session to host {}", hostname, e);
                    throw new VcfSshException(SSH_CONNECTION_FAILED_IO_ERROR.withArgs(hostname), e);
                }
                log.error("Unable to establish SSH session to host {}", hostname, e);
                // With CONNECT_RETRY_COUNT = 2 and CONNECT_SLEEP = 10, the worst case is one 10
                // second wait between two attempts before SSH_CONNECTION_FAILED is thrown.
                if (retryAttempt < CONNECT_RETRY_COUNT) {
                    TimerUtil.waitInSeconds(CONNECT_SLEEP);
                } else {
                    throw new VcfSshException(SSH_CONNECTION_FAILED.withArgs(hostname), e);
                }
            } catch (Exception e) {
                log.debug("Unable to establish SSH session to host {}", hostname, e);
                if (retryAttempt < CONNECT_RETRY_COUNT) {
                    TimerUtil.waitInSeconds(CONNECT_SLEEP);
                } else {
                    throw new VcfSshException(SSH_CONNECTION_FAILED.withArgs(hostname), e);
                }
            }
        }
    }

    /**
     * @return the host name.
     */
    public String getHost() {
        // Throws NullPointerException if no client was set, as with the no-argument constructor.
        // isConnected and checkConnectionOpen behave the same way.
        return sshClient.getHostName();
    }

    /**
     * @return the host key.
     */
    public KeySpec getHostKey() {
        // Returns null when there is no client, but throws when a client exists without a host
        // key.
        if (sshClient != null) {
            HostKey hostKey = sshClient.getHostKey();
            if (hostKey == null) {
                throw new InternalVcfSshException("Host key is null");
            } else {
                return new KeySpec(hostKey.getHost(), hostKey.getKeyType(), hostKey.getKeyString());
            }
        }
        return null;
    }

    /**
     * @return True if connection established, otherwise False.
     */
    public boolean isConnected() {
        return sshClient.isConnected();
    }

    /**
     * This method executes command through an existing SSH session and returns results back.
     * @param command The command string to be executed.
     * @return A CommandResult which contains the command output, error and execution status.
     */
    public CommandResult executeWithResult(final String command) {
        // A timeout of 0 is passed on to the client as is. What 0 means is up to the client.
        return executeWithResultAndHideWords(command, Collections.emptyList(), 0, true);
    }

    public CommandResult executeWithResult(final String command, long timeoutMillis) {
        return executeWithResultAndHideWords(command, Collections.emptyList(), timeoutMillis, true);
    }

    /**
     * This method executes command through an existing SSH session and returns results back with no any logs printed.
     *
     * @param command The command string to be executed.
     * @return A CommandResult which contains the command output, error and execution status.
     */
    public CommandResult executeWithoutLogging(final String command) {
        return executeWithResultAndHideWords(command, Collections.emptyList(), 0, false);
    }

    /**
     * Run an interactive command and return results to caller.
     * @param command   Linux command to be executed.
     * @param timeoutMillis The timeout value of the command execution in milli seconds.
     * @return A CommandResult of the command results, where command exit status and output are stored.
     */
    public CommandResult executeInteractiveCommandWithResult(final InteractiveCommandHolder command,
                                                             long timeoutMillis) {
        return executeInteractiveWithResultAndHideWords(command, Collections.emptyList(), timeoutMillis, true);
    }

    /**
     * Sends the file defined in sourcePath to destinationPath.
     * @param sourcePath the path to the file to be uploaded.
     * @param destinationPath the path to where the file is to be uploaded to the remote side.
     */
    @SuppressFBWarnings(value = {"PATH_TRAVERSAL_IN"}, justification =
            "the sourcePath is intended to be user input in this method")
    public void upload(final String sourcePath, final String destinationPath) {
        try {
            sshClient.upload(sourcePath, destinationPath);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_UPLOAD_FAILED.withArgs(destinationPath), e);
        }
    }

    /**
     * Sends the contents of inputStream to destinationPath.
     * @param inputStream IS to be sent.
     * @param destinationPath the path to where the file is to be uploaded to the remote side.
     */

    public void upload(final InputStream inputStream, final String destinationPath) {
        try {
            sshClient.upload(inputStream, destinationPath);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_UPLOAD_FAILED.withArgs(destinationPath), e);
        }
    }

    /**
     * Sends the contents of inputStream to destinationPath.
     * @param inputStream - InputStream to upload.
     * @param destinationPath - File upload location
     */
    public void uploadWithProgressWait(final InputStream inputStream, final String destinationPath) {
        try {
            sshClient.upload(inputStream, destinationPath);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_UPLOAD_FAILED.withArgs(destinationPath), e);
        }
    }

    /**
     * Upload the files and folders from the local folder to the destination folder.
     * @param localFolderPath The local folder which contains the files and folders to upload.
     * @param destinationPath The folder on the remote side that the files and folders will be uploaded to.
     */
    @SuppressFBWarnings(value = {"PATH_TRAVERSAL_IN"}, justification =
            "the localFolderPath is intended to be user input in this method")
    public void uploadFolder(final String localFolderPath, final String destinationPath) {
        try {
            ValidateUtils.checkNotNullAndNotEmpty(localFolderPath, "Path should not be null");
            ValidateUtils.checkNotNullAndNotEmpty(destinationPath, "Path should not be null");
            File baseFolder = new File(localFolderPath);
            logCallStack("Listing files from folder: " + baseFolder);
            Collection<File> files = FileUtils.listFilesAndDirs(baseFolder, TrueFileFilter.TRUE, TrueFileFilter.TRUE);
            log.info("Removing base folder: {}", baseFolder);
            // listFilesAndDirs includes the root folder itself. It is removed so the loop does not
            // create destinationPath twice or map it to an empty relative path.
            files.remove(baseFolder);

            // Create destinationPath folder if it doesn't exist
            createDirectory(destinationPath);

            // Create directory structure in the remote sftp server
            for (File file : files) {
                // The relative path comes from file URIs, so a directory's path ends in "/".
                // Backslashes are turned into "/" for the remote side.
                String relativePath = baseFolder.toURI().relativize(file.toURI()).getPath();
                String remoteFileName = new File(destinationPath, relativePath).toString().replace("\\", "/");
                if (file.isDirectory()) {
                    createDirectory(remoteFileName);
                }
            }

            //Add files to the remote sftp server
            for (File file : files) {
                String relativePath = baseFolder.toURI().relativize(file.toURI()).getPath();
                String remoteFileName = new File(destinationPath, relativePath).toString().replace("\\", "/");
                if (file.isFile()) {

                    try (InputStream inoutStream = new FileInputStream(file)) {
                        logCallStack("Uploading localFile: " + file.getPath());
                        upload(inoutStream, remoteFileName);
                    } catch (IOException e) {
                        // A local read failure is wrapped in SshClientException so that the outer
                        // catch reports it as FILE_UPLOAD_FAILED.
                        throw new SshClientException(
                                sshClient.getHostName(),
                                "Failed to upload files to " + destinationPath + " on sftp server",
                                e);
                    }
                }
            }
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_UPLOAD_FAILED.withArgs(destinationPath), e);
        }
    }

    /**
     * Downloads the remote file into the given output stream.
     * @param localOutputStream IO stream represents the local file need to be created and populated.
     * @param remoteFile The path to the file on the remote host.
     */
    public void download(final OutputStream localOutputStream, final String remoteFile) {
        try {
            sshClient.download(localOutputStream, remoteFile);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_DOWNLOAD_FAILED.withArgs(remoteFile), e);
        }
    }

    /**
     * Downloads the file from the remote host.
     * @param localFile The path to where the file will be downloaded to.
     * @param remoteFile The path to the file on the remote host.
     */
    public void download(String localFile, final String remoteFile) {
        try {
            sshClient.download(localFile, remoteFile);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    FILE_DOWNLOAD_FAILED.withArgs(remoteFile), e);
        }
    }

    /**
     * Download the remote file content as a String
     * @param remoteFile The path to the file on the remote host.
     * @return The file contents as a string.
     */
    public String download(String remoteFile) {
        logCallStack("download: remoteFile=" + remoteFile);
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            sshClient.download(outputStream, remoteFile);
            // Bytes are decoded with the platform default charset.
            return outputStream.toString();
        } catch (Exception e) {
            throw new VcfSshException(
                    FILE_DOWNLOAD_FAILED.withArgs(remoteFile), e);
        }
    }

    /**
     * List the files and folders in the directory provided
     * @param baseFolder The folder which path will be listed.
     * @return The files
     * @throws SshClientException Failed to list files
     */
    public String[] listFilesAndFolders(final String baseFolder) throws SshClientException {
        ValidateUtils.checkNotNullAndNotEmpty(baseFolder, "Path should not be null");
        // Output of the remote find, split on newlines. When the command fails the output may be
        // empty, which yields a single empty element.
        String findOutput = executeWithResult(String.format("find %s", shellQuote(baseFolder))).getOutput();
        return findOutput.split("\n");
    }

    /**
     * create a directory in sftp server.
     * @param remoteDirectoryPath sftp server base folder path.
     * @param newDirectoryName New directory name to be created.
     * @throws VcfSshException ssh exception.
     */
    public void createDirectoryInSftpServer(final String remoteDirectoryPath,
                                            final String newDirectoryName)
            throws VcfSshException {
        try {
            sshClient.createDirectory(remoteDirectoryPath, newDirectoryName);
        } catch (SshClientException e) {
            throw new VcfSshException(
                    CREATE_DIRECTORY_FAILED.withArgs(newDirectoryName, remoteDirectoryPath, sshClient.getHostName()),
                    e);
        }
    }

    /**
     * Change the permissions of the file specified in 'path' to 'permission'.
     * @param path The path of the file whose permissions are to changed.
     * @param permission The new permission of the file.
     */
    public boolean changeFilePermission(final String path, final int permission) {
        return sshClient.changeFilePermission(path, permission);
    }

    /**
     * remove a directory in sftp server.
     * @param remoteDirectoryPath sftp server base folder path.
     * @param newDirectoryName Existing directory name to be removed.
     */
    public void removeDirectoryInSftpServer(final String remoteDirectoryPath,
                                            final String newDirectoryName) {
        removeFileInSftpServer(remoteDirectoryPath, newDirectoryName, true);
    }

    /**
     * Delete a file or directory in the SFTP server.
     *
     * @param remoteFilePath sftp server base folder path.
     * @param newFileName    file or directory name to be delete.
     * @param isDirectory    true for remove directory, false for remove a file
     */
    public void removeFileInSftpServer(final String remoteFilePath,
                                       final String newFileName,
                                       boolean isDirectory) {
        try {
            if (isDirectory) {
                // File.separator is used as the remote separator, so the path depends on the local
                // platform.
                sshClient.removeDirectory(remoteFilePath + File.separator + newFileName);
            } else {
                sshClient.removeFile(remoteFilePath + File.separator + newFileName);
            }
        } catch (SshClientException e) {
            throw new VcfSshException(
                    REMOVE_DIRECTORY_FAILED.withArgs(newFileName, remoteFilePath, sshClient.getHostName()), e);
        }
    }

    /**
     * Lists the attributes of the remote file or directory.
     * @param filePath Gets the attributes of the provided file path.
     * @return The file attributes, or null if reading them failed for another reason than a missing file.
     * @throws VcfSshException If the file/directory does not exist.
     */
    public SftpFileAttributes getFileSftpAttrs(final String filePath) throws SshClientException {
        logCallStack("fileExists: filePath=" + filePath);
        log.debug("Checking for file existence {}", filePath);
        try {
            return sshClient.getSftpFileAttributes(filePath);
        } catch (SshClientException e) {
            // A missing file throws, while any other attribute read failure returns null. This is
            // the opposite of what the fileExists name suggests, and callers must handle both
            // outcomes.
            if (e.getMessage().contains(NO_SUCH_FILE)) {
                throw new VcfSshException(
                        REMOVE_DIRECTORY_FAILED.withArgs(sshClient.getHostName()), e);
            } else {
                return null;
            }
        }
    }

    /**
     * Checks if the remote file or directory exists based on the provided file path.
     * @param filePath The path of the file to check if exists on the provided host.
     * @return True if the path is a directory, regular file or symbolic link; otherwise false.
     * @throws VcfSshException If the file/directory does not exist.
     */
    public boolean fileExists(final String filePath) {
        try {
            SftpFileAttributes attr = sshClient.getSftpFileAttributes(filePath);
            // Other file types, such as devices, count as not existing.
            return attr.isDirectory() || attr.isRegularFile() || attr.isSymbolicLink();
        } catch (SshClientException e) {
            if (e.getMessage().contains(NO_SUCH_FILE)) {
                throw new VcfSshException(
                        REMOVE_DIRECTORY_FAILED.withArgs(sshClient.getHostName()), e);
            } else {
                return false;
            }
        }
    }

    /**
     * checks if the remote file or directory exists based on the provided file path and attributes.
     * @param filePath path of the file to check if it exists on the provided host
     * @return true if the file/directory has any permissions set; otherwise false
     * @throws VcfSshException if the file/directory does not exist
     */
    public boolean fileExistsUsingPermission(final String filePath) throws SshClientException {
        try {
            SftpFileAttributes attrs = sshClient.getSftpFileAttributes(filePath);
            // A path that exists but has permission bits equal to 0 reports false.
            return (attrs.getPermissions() > 0);
        } catch (SshClientException e) {
            if (e.getMessage().contains(NO_SUCH_FILE)) {
                throw new VcfSshException(
                        REMOVE_DIRECTORY_FAILED.withArgs(sshClient.getHostName()), e);
            } else {
                return false;
            }
        }
    }

    /**
     * Creates a directory on the remote host.
     * @param directoryPath The path of the directory.
     */
    public void createDirectory(final String directoryPath) {
        try {
            sshClient.createDirectory(directoryPath);
        } catch (SshClientException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes the remote folder's content without removing the folder itself.
     * @param remotePath The folder location.
     */
    public CommandResult removeDirContent(final String remotePath) {
        Validate.notBlank(remotePath);
        String path = toDirPath(remotePath);
        // Checked after normalisation, so both "/" and "" followed by the separator are caught.
        // Blank input is already rejected above.
        validateNotFilesystemRoot(path);
        // Because the glob is "*", hidden dot-files in the directory are not matched by the shell.
        return executeWithResult(String.format("rm -rf %s*", shellQuote(path)));
    }

    private void validateNotFilesystemRoot(final String path) {
        if ("/".equals(path)) {
            throw new IllegalArgumentException("Attempting to delete file-system root node");
        }
    }

    private static String shellQuote(final String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    private String toDirPath(final String path) {
        String unixSeparator = "/";
        if (!path.endsWith(unixSeparator)) {
            return path.concat(unixSeparator);
        } else {
            return path;
        }
    }

    /**
     * Run an interactive command and return results to caller.
     * @param command    Linux command to be executed.
     * @param wordsToHide The list of confidential keywords to hide.
     * @param timeoutMillis  The timeout value of the command execution in milli seconds.
     * @param isOutputLogged whether the command output is logged.
     * @return A CommandResult of the command results, where command exit status
     *          and output are stored.
     */
    private CommandResult executeInteractiveWithResultAndHideWords(final InteractiveCommandHolder command,
                                                                   final List<String> wordsToHide, final long timeoutMillis,
                                                                   boolean isOutputLogged) {
        Validate.notNull(command, "Command holder cannot be empty");
        String logCmd = PatternMatcher.replaceMatcher(command.getCommand(), PatternMatcher.CMD_MATCHING_PATTERNS,
                PatternMatcher.MatchingPatternOption.ALL, true);
        logCmd = PasswordMasker.maskWordsInSentence(logCmd, wordsToHide);
        HashMap<String, String> cmdResult;
        try {
            // A non-positive timeout is normalised to 0 before it reaches the client.
            cmdResult = executeInteractiveCommandAndHideWords(command, timeoutMillis <= 0 ? 0 : timeoutMillis,
                    wordsToHide, isOutputLogged);
        } catch (Exception e) {
            log.error("Command '{}' execution failed: {}", logCmd, e.getMessage());
            // A null map is handed to CommandResult when execution throws. The inner method
            // already catches client errors, so this only covers failures before or after the
            // call.
            cmdResult = null;
        }
        return new CommandResult(cmdResult);
    }

    /**
     * Run command and return results to caller.
     * @param command    Linux command to be executed.
     * @param wordsToHide  list of confidential keywords to hide
     * @param timeoutMillis The timeout value of the command execution in ms.
     * @param isOutputLogged whether the command output is logged.
     * @return A CommandResult of the command results, where command exit status
     *          and output are stored.
     */
    public CommandResult executeWithResultAndHideWords(final String command, final List<String> wordsToHide,
                                                            final long timeoutMillis, boolean isOutputLogged) {
        Validate.notBlank(command);
        String logCmd = PatternMatcher.replaceMatcher(command, PatternMatcher.CMD_MATCHING_PATTERNS,
                PatternMatcher.MatchingPatternOption.ALL, true);
        logCmd = PasswordMasker.maskWordsInSentence(logCmd, wordsToHide);
        HashMap<String, String> cmdResult;
        try {
            // Same normalisation: negative timeouts become 0.
            cmdResult = executeCommandAndHideWords(command, timeoutMillis <= 0 ? 0 : timeoutMillis, wordsToHide,
                    isOutputLogged);
        } catch (Exception e) {
            log.error("Command '{}' execution failed: {}", logCmd, e.getMessage());
            cmdResult = null;
        }
        return new CommandResult(cmdResult);
    }

    /**
     * Run command and return results to caller in a HashMap object.
     * @param command       Linux command to be executed.
     * @param timeoutMillis The timeout value of the command execution in ms.
     * @param wordsToHide  list of confidential keywords to hide
     * @param isOutputLogged whether the command output is logged.
     * @return A HashMap of the command results, where command exit status
     *         and output are stored.
     */
    public HashMap<String, String> executeCommandAndHideWords(final String command,
                                                              final long timeoutMillis, final List<String> wordsToHide,
                                                              boolean isOutputLogged) {
        Validate.notBlank(command);
        Objects.requireNonNull(sshClient);

        HashMap<String, String> resultMap = new HashMap<>();
        // -1 stays the exit status whenever the client call throws, so callers can tell "never
        // ran" apart from real exit codes.
        int cmdExitStatus = -1;
        String logMsg = "";
        String errLog = "";
        String cmdLog = PatternMatcher.replaceMatcher(command, PatternMatcher.CMD_MATCHING_PATTERNS,
                PatternMatcher.MatchingPatternOption.ALL, true);
        cmdLog = PasswordMasker.maskWordsInSentence(cmdLog, wordsToHide);
        boolean hasTimedOut = false;
        logCallStack("executeCommandAndHideWords: command=" + cmdLog);
        log.trace("Starting to execute command [ {} ]", cmdLog);
        try {
            CmdResult cmdResult = sshClient.executeWithResult(command, timeoutMillis);
            // Output and error text are masked before being stored, so the returned map never
            // holds the hidden words in clear text.
            logMsg = PasswordMasker.maskWordsInSentence(cmdResult.getStdout(), wordsToHide);
            errLog = PasswordMasker.maskWordsInSentence(cmdResult.getStderr(), wordsToHide);
            // An unfinished result is reported as timed out. Its exit code is whatever the client
            // supplies.
            hasTimedOut = !cmdResult.isFinished();
            cmdExitStatus = cmdResult.getExitCode();
        } catch (Exception e) {
           log.error("Received exception during command execution", e);
        } finally {
            String stringToLog = PasswordMasker.maskWordsInSentence(
                    PatternMatcher.replaceMatcher(command, PatternMatcher.CMD_MATCHING_PATTERNS,
                            PatternMatcher.MatchingPatternOption.ALL, true), wordsToHide);
            if (isOutputLogged) {
                log.debug("End of execution of command [{}], Status: {}\nOutput: {}\nError output: {}\nCommand timed out: {}",
                    stringToLog, cmdExitStatus, logMsg, errLog, hasTimedOut);
            }
        }
        // All four keys are always present in the map, even after an exception, with the default
        // values.
        resultMap.put(SSH_CMD_EXIT_STATUS, "" + cmdExitStatus);
        resultMap.put(SSH_CMD_EXIT_RESULT, logMsg);
        resultMap.put(SSH_CMD_ERR_OUTPUT, errLog);
        resultMap.put(SSH_CMD_HAS_TIMED_OUT, String.valueOf(hasTimedOut));
        return resultMap;
    }

    /**
     * This method executes interactive command through an existing SSH session and returns results back.
     *
     * @param command   Linux command to be executed in interactive mode.
     * @param timeoutMillis The timeout value of the command execution in milli seconds.
     * @param wordsToHide list of confidential keywords to hide
     * @param isOutputLogged whether the command output is logged.
     * @return A HashMap which contains the command output, error and execution status.
     */
    private HashMap<String, String> executeInteractiveCommandAndHideWords(final InteractiveCommandHolder command,
                                                                          final long timeoutMillis,
                                                                          final List<String> wordsToHide,
                                                                          boolean isOutputLogged) {
        Validate.notNull(command, "Command holder cannot be null");
        Objects.requireNonNull(sshClient);

        HashMap<String, String> resultMap = new HashMap<>();
        int cmdExitStatus = -1;
        String logMsg = "";
        String errLog = "";
        String cmdLog = PatternMatcher.replaceMatcher(command.getCommand(),
                PatternMatcher.CMD_MATCHING_PATTERNS, PatternMatcher.MatchingPatternOption.ALL, true);
        cmdLog = PasswordMasker.maskWordsInSentence(cmdLog, wordsToHide);
        boolean hasTimedOut = false;
        logCallStack("executeCommandAndHideWords: command=" + cmdLog);
        log.debug("Starting to execute interactive command [ {} ]", cmdLog);
        try {
            // true is passed through to the client's interactive execution. Unlike the plain path,
            // completion is logged at info level.
            CmdResult cmdResult = sshClient.executeInteractive(command, true, timeoutMillis);
            logMsg = PasswordMasker.maskWordsInSentence(cmdResult.getStdout(), wordsToHide);
            errLog = PasswordMasker.maskWordsInSentence(cmdResult.getStderr(), wordsToHide);
            hasTimedOut = !cmdResult.isFinished();
            cmdExitStatus = cmdResult.getExitCode();
        } catch (Exception e) {
            log.error("Received exception during command execution", e);
        } finally {
            String stringToLog = PasswordMasker.maskWordsInSentence(
                    PatternMatcher.replaceMatcher(command.getCommand(), PatternMatcher.CMD_MATCHING_PATTERNS,
                            PatternMatcher.MatchingPatternOption.ALL, true), wordsToHide);
            if (isOutputLogged) {
                log.info(
                        "End of execution of interactive command [{}], Status: {}\n" +
                                "Output: {}\n" +
                                "Error output: {}\n" +
                                "Command timed out: {}",
                        stringToLog,
                        cmdExitStatus,
                        logMsg,
                        errLog,
                        hasTimedOut);
            }
        }
        resultMap.put(SSH_CMD_EXIT_STATUS, "" + cmdExitStatus);
        resultMap.put(SSH_CMD_EXIT_RESULT, logMsg);
        resultMap.put(SSH_CMD_ERR_OUTPUT, errLog);
        resultMap.put(SSH_CMD_HAS_TIMED_OUT, String.valueOf(hasTimedOut));
        return resultMap;
    }

    @Override
    public void close() {
        // Disconnects only a connected client, and closing twice is harmless.
        if (sshClient != null && sshClient.isConnected()) {
            sshClient.disconnectQuietly();
        }
    }

    public boolean checkConnectionOpen() {
        return sshClient.isConnected();
    }

    private void logCallStack(String logInfo) {
        // Dereferences sshClient, so any method that calls this throws NullPointerException when
        // no client is set.
        String info = String.format("%s, sshClient(%s, %d, %s)", logInfo,
                sshClient.getHostName(),
                sshClient.getPort(),
                sshClient.getUserName());
        // Depth 4 is passed to LogUtil so the logged stack starts at the caller of these public
        // methods.
        LogUtil.logCallStack(4, info);
    }
}
