/*
 * Wraps an Apache MINA SSHD client to run shell commands and SFTP file operations against one host
 * over a password-authenticated session. connect() must run first: it installs a known-hosts key
 * verifier, starts the client and stores the session that every later call shares. The three
 * command methods refuse to run while isConnected() is false. Each command call hands the session
 * to a private worker thread, joins it, and reads back a CmdResult whose exception field carries
 * failures from that thread. SFTP methods each open a short-lived SftpClient, retried up to three
 * times, and close it when done. Shell-channel workers pace their reads by fixed time windows and
 * recover exit codes by echoing $? behind a marker that getExitCode parses.
 */
package com.vmware.vcf.secure.ssh.common;

import static java.util.Objects.requireNonNull;

import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vcf.common.util.LogUtil;
import com.vmware.vcf.secure.ssh.CommandPromptAnswerer;
import com.vmware.vcf.secure.ssh.InteractiveCommandHolder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.SocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.Expect;
import net.sf.expectit.ExpectBuilder;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matchers;

import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.channel.ChannelShell;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.AttributeRepository;
import org.apache.sshd.common.util.ValidateUtils;
import org.apache.sshd.common.util.io.IoUtils;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SftpClientFactory;
import org.apache.sshd.sftp.common.SftpException;

/**
 * Holds one SSH connection per instance: the MINA client is built in the constructor, the session
 * is filled in by connect(), and disconnect() or close() closes the session and stops the client.
 * Connection settings are mutable properties that connect() reads at call time, so setters take
 * effect only on the next connect().
 */
@Slf4j
public class SshClientImpl implements SshClient {

    /**
     * Polling interval of waitForData: it sleeps this long (200 ms) between checks of available().
     */
    private static final long STREAM_WAIT_TIMEOUT_MILLIS = TimeUnit.MILLISECONDS.toMillis(200);
    /**
     * Upper bound of 30 000 ms on connect, authentication and channel open; connect() without
     * arguments uses it.
     */
    private static final long SSH_OPERATION_TIMEOUT = TimeUnit.SECONDS.toMillis(30);
    /**
     * Shell command that returns the exit code of last performed command
     */
    static final String SSH_CMD_TO_GET_EXIT_CODE = "echo EXIT_CODE:$?";
    /**
     * Plain-text marker that the expect-based worker waits for once the echoed command line has
     * been consumed; it matches the start of the shell's EXIT_CODE:n output line.
     */
    static final String EXPECT_EXIT_CODE = "EXIT_CODE:";

    /**
     * RegEx pattern used for getting the exit code from command result. Should be used in combination with SSH_CMD_TO_GET_EXIT_CODE.
     */
    static final String PATTERN_FOR_EXIT_CODE = "EXIT_CODE:(\\d+)";

    /**
     * Compiled once and shared by every thread that calls getExitCode.
     */
    private static final Pattern EXIT_CODE_PATTERN = Pattern.compile(PATTERN_FOR_EXIT_CODE);

    /**
     * getExpect reads this in minutes, so each expect() call may wait up to 60 minutes for its
     * match before failing.
     */
    private static final long EXPECT_MATCH_PATTERN_TIMEOUT = 60;

    /**
     * Fixed 5 000 ms pause; each interactive run waits it twice around the exit-code query, adding
     * 10 s to every call.
     */
    private static final long LAST_INTERACTIVE_MESSAGE_DELAY = TimeUnit.SECONDS.toMillis(5);

    /**
     * Configuration constants for interactive commands
     */
    private static final long CHANNEL_SHELL_PROMPT_TIMEOUT = TimeUnit.SECONDS.toMillis(2);
    /**
     * Read window of 3 000 ms, used after each interactive answer and for the final exit-code
     * output in executeWithoutExpect.
     */
    private static final long INTERACTIVE_COMMAND_EXECUTION_TIMEOUT = TimeUnit.SECONDS.toMillis(3);
    /**
     * Read window of 1 000 ms for output right after a command is sent, and for the exit-code line
     * in the multi-command worker.
     */
    private static final long DEFAULT_SHELL_COMMAND_EXECUTION_TIMEOUT = TimeUnit.SECONDS.toMillis(1);
    /**
     * Window of 500 ms used when collecting stderr after a shell command.
     */
    private static final long DEFAULT_SHELL_COMMAND_EXECUTION_ERROR_TIMEOUT = TimeUnit.MILLISECONDS.toMillis(
            500);

    /**
     * Pause between failed SFTP client creation attempts in getSftpClient.
     */
    private static final long DELAY_BEFORE_RETRY_SFTP_CLIENT = TimeUnit.SECONDS.toMillis(2);

    /**
     * Timeout value for to check if channel is closed.
     */
    private static final long WAIT_TO_CLOSE_TIMEOUT = TimeUnit.SECONDS.toMillis(7);

    @Getter
    @Setter
    private String userName;

    @Getter
    @Setter
    private String password;

    @Getter
    @Setter
    private String hostName;

    @Getter
    @Setter
    private int port;

    @Getter
    @Setter
    private HostKey hostKey;

    /**
     * Passed to a new CustomKnownHostsServerKeyVerifier on every connect(); the constructor
     * rejects null.
     */
    @Getter
    @Setter
    private KnownHostKeyRepository knowHostKeyRepository;

    @Getter
    @Setter
    private SshConfig sshConfig;

    /**
     * Created in the constructor with default settings; connect() starts it, and disconnect() and
     * close() stop it.
     */
    @Getter
    @Setter
    private org.apache.sshd.client.SshClient minaSshClient;

    /**
     * Null until connect() succeeds; the workers and the SFTP calls all use this one session.
     */
    @Getter
    @Setter
    private ClientSession session;

    /**
     * Stores the settings and builds, but does not start, the MINA client. No network activity
     * happens here. sshConfig may be null, in which case the default client setup is kept.
     */
    public SshClientImpl(String hostname, int port, String username, String password,
                         KnownHostKeyRepository knowHostKeyRepository,
                         SshConfig sshConfig) {
        ValidateUtils.checkNotNull(knowHostKeyRepository, "Known hosts repository cannot be null");

        this.hostName = hostname;
        this.port = port;
        this.userName = username;
        this.password = password;
        this.sshConfig = sshConfig;
        this.knowHostKeyRepository = knowHostKeyRepository;

        log.debug("Current user name {} and  home folder {}", System.getProperty("user.name"),
                  System.getProperty("user.home"));

        this.minaSshClient = org.apache.sshd.client.SshClient.setUpDefaultClient();
        if (sshConfig != null) {
            // Applies the caller's configuration to the client before connect() starts it.
            sshConfig.setSshConfiguration(this.minaSshClient);
        }

        // When the user.home property contains the text "null", the host config resolver is
        // replaced by one that returns null for every host, user and proxy lookup.
        if (System.getProperty("user.home").contains("null")) {
            log.debug("Setting host config entry to null");
            this.minaSshClient.setHostConfigEntryResolver((
                String host, int port1, SocketAddress localAddress,
                String username1, String proxyJump, AttributeRepository clientContext1
            ) -> null);
        }
    }

    @Override
    public void connect() throws SshClientException {
        // Delegates with the 30 s default for both the connection step and the authentication
        // step.
        connect(SSH_OPERATION_TIMEOUT);
    }

    /**
     * The TCP connect and the password authentication each get the full timeOutMillis, so the call
     * can take up to twice that.
     */
    @Override
    public void connect(long timeOutMillis) throws SshClientException {
        try {
            final CustomKnownHostsServerKeyVerifier customVerifier = new CustomKnownHostsServerKeyVerifier(
                    this.knowHostKeyRepository);
            // The verifier is set before start() and the connect, so the server's host key is
            // checked against the repository during the handshake.
            this.minaSshClient.setServerKeyVerifier(customVerifier);
            this.minaSshClient.start();
            this.session = this.minaSshClient.connect(this.userName, this.hostName, this.port)
                                             .verify(timeOutMillis)
                                             .getSession();

            // add password
            this.session.addPasswordIdentity(this.password);
            // verify() blocks until the server accepts or rejects the password, or the timeout
            // passes.
            this.session.auth().verify(timeOutMillis);
        } catch (IOException e) {
            // Stopping the client on failure leaves isConnected() false; a later connect() calls
            // start() again.
            this.minaSshClient.stop();

            log.error("Failed to open ssh connection to {} in {} seconds.", this.hostName,
                      timeOutMillis / 1000);

            // A null exception message is replaced by an empty string.
            throw new SshClientException(this.hostName,
                                         (e.getMessage() != null ? e.getMessage() : ""), e);
        }
    }

    /**
     * Guard used by the command methods; the SFTP methods do not call it and use getSession()
     * directly.
     */
    private void ensureConnected() throws SshClientException {
        if (!isConnected()) {
            log.debug("Client didn't call connect() to establish connection to ssh server "
                              + this.hostName);

            throw new SshClientException("SSH client didn't establish connection to target server");
        }
    }

    /**
     * Runs cmd on an exec channel in a SessionWorker and waits at most timeoutMilliSecs; stdout,
     * stderr and the remote exit status come back in the CmdResult.
     */
    @Override
    public CmdResult executeWithResult(String cmd, long timeoutMilliSecs)
            throws SshClientException {
        ensureConnected();

        try {
            SessionWorker worker = new SessionWorker(this.session, cmd);

            worker.start();
            // join(timeout) returns when time runs out without stopping the worker; an unfinished
            // result then fails as timed out instead of being returned with empty fields.
            worker.join(timeoutMilliSecs);
            // The worker thread is not interrupted here; it keeps running after the timeout is
            // reported.
            if (worker.isAlive()) {
                throw new SshClientException(this.hostName, "Command did not finish in " + timeoutMilliSecs + " ms");
            }
            CmdResult result = worker.getResult();
            if ((result.getSshClientException() != null)) {
                // The worker records I/O and interrupt failures in the result instead of throwing
                // across threads, so they surface here.
                throw result.getSshClientException();
            }

            return result;
        } catch (Exception e) {
            // Every failure, including the timeout and the worker exception thrown just above, is
            // wrapped again with the host name, so callers find the original as the cause.
            throw new SshClientException(this.hostName, "Failed to execute command via ssh", e);
        }
    }

    /**
     * Same thread-and-join pattern as executeWithResult, but on a shell channel. useExpect true
     * matches each prompt through expectit; false sends the answers on fixed timing without
     * reading the questions.
     */
    @Override
    public CmdResult executeInteractive(InteractiveCommandHolder interactiveCommandHolder,
                                        boolean useExpect, long timeoutMilliSecs)
            throws SshClientException {
        ensureConnected();
        try {
            InteractiveSessionWorker worker = new InteractiveSessionWorker(this.session,
                                                                           interactiveCommandHolder,
                                                                           useExpect);
            worker.start();
            // The worker needs at least 12.5 s on the expect path, and 16.5 s plus 3 s per answer
            // on the raw path, for example 22.5 s for two answers, before any channel-close wait;
            // a smaller timeoutMilliSecs always ends in the timeout error.
            worker.join(timeoutMilliSecs);
            if (worker.isAlive()) {
                throw new SshClientException(this.hostName, "Command did not finish in " + timeoutMilliSecs + " ms");
            }
            // InteractiveSessionWorker.run() only logs its exception, so failures reach here
            // through the exception that the worker stored in the result.
            CmdResult result = worker.getResult();
            if ((result.getSshClientException() != null)) {
                throw result.getSshClientException();
            }

            return result;
        } catch (Exception e) {
            throw new SshClientException(this.hostName,
                                         "Failed to execute interactive command via ssh", e);
        }
    }

    /**
     * Runs every command in order on one shell channel and stores each CmdResult on its
     * CommandWithResult; each command's own timeout bounds its reads, not the whole call.
     */
    @Override
    public void executeCommandsWithResult(List<CommandWithResult> commandWithResults)
            throws SshClientException {
        ensureConnected();

        try {
            // This check is inside the try, so a null list is reported as a wrapped
            // SshClientException rather than a bare NullPointerException.
            requireNonNull(commandWithResults);
            MultipleCommandsSessionWorker worker = new MultipleCommandsSessionWorker(this.session,
                                                                                     commandWithResults);

            worker.start();
            // There is no timeout here, so the caller blocks until every command finishes. An error
            // that stops the worker is rethrown here, and errors also appear in each command's
            // result.
            worker.join();
            // join() has returned, so the worker has finished and the exception it stored can be
            // read.
            if (worker.getException() != null) {
                throw worker.getException();
            }

        } catch (Exception e) {
            throw new SshClientException(this.hostName, "Failed to execute command via ssh", e);
        }
    }

    /**
     * Adds host, port and user to the message before passing it to LogUtil.logCallStack.
     */
    private void logCallStack(String logInfo) {
        String info = String.format("%s, mina sshClient(%s, %d, %s)", logInfo,
                                    getHostName(), getPort(), getUserName());

        LogUtil.logCallStack(4, info);
    }

    /**
     * Creates an SftpClient on the current session, trying up to three times with 2 s between
     * attempts, so a lasting failure costs about 4 s of waiting before it is thrown. The caller
     * closes the returned client.
     */
    private SftpClient getSftpClient()
            throws SshClientException {
        int count = 1;
        final int threshold = 3;
        SftpClient sftpClient = null;

        // The loop ends on the first success or by the throw on attempt three, so null is never
        // returned.
        while ((count <= threshold) && (sftpClient == null)) {
            try {
                sftpClient = SftpClientFactory.instance().createSftpClient(getSession());
            } catch (Exception e) {
                log.warn("Failed to create sftp client - try {} with exception: {} ", count,
                         e.getMessage());
                // Trace: attempt 1 fails, wait, count 2; attempt 2 fails, wait, count 3; attempt 3
                // fails and throws with its exception as the cause.
                if (count == threshold) {
                    throw new SshClientException(hostName,
                                                 "Failed to create sftp client after multiple retry ",
                                                 e);
                } else {
                    TimerUtil.waitInMillis(DELAY_BEFORE_RETRY_SFTP_CLIENT);
                    count++;
                }
            }
        }

        return sftpClient;
    }

    /**
     * Opens the local file and streams it through the InputStream overload; a missing or
     * unreadable local file fails before any SFTP client is created.
     */
    @Override
    public void upload(final String localFile, final String remoteFile) throws SshClientException {
        Objects.requireNonNull(localFile);
        Objects.requireNonNull(remoteFile);
        logCallStack("Upload local file: " + localFile);

        // try-with-resources closes the local stream even when the inner upload fails; that
        // SshClientException is not an IOException and passes through unwrapped.
        try (InputStream localInputStream = Files.newInputStream(Paths.get(localFile))) {
            upload(localInputStream, remoteFile);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to upload file to " + remoteFile + " via ssh", e);
        }
    }

    /**
     * Copies the stream's content to remoteFile through a fresh SftpClient, which is closed when
     * the transfer ends or fails.
     */
    @Override
    public void upload(final InputStream localInputStream, final String remoteFile)
            throws SshClientException {
        Objects.requireNonNull(localInputStream);
        Objects.requireNonNull(remoteFile);
        logCallStack("uploading to destinationPath:" + remoteFile);

        try (SftpClient sftpClient = getSftpClient()) {
            sftpClient.put(localInputStream, remoteFile);

            log.debug("File {} is uploaded successfully", remoteFile);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to upload file to " + remoteFile + " via ssh", e);
        }
    }

    /**
     * Joins parent and name with the local File.separator, so "/opt" and "logs" give "/opt/logs"
     * on a Unix host, and creates only that last directory with one mkdir. Unlike
     * createDirectory(String), it does not create missing parents.
     */
    @Override
    public void createDirectory(final String remoteDirectoryPath,
                                final String newDirectoryName)
            throws SshClientException {
        final String directoryPath = String.format("%s%s%s", remoteDirectoryPath, File.separator,
                                                   newDirectoryName);

        logCallStack(String.format("Creating directory %s on sftp server", directoryPath));

        try (SftpClient sftpClient = getSftpClient()) {
            sftpClient.mkdir(directoryPath);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to create file path " + directoryPath + e);
        }
    }

    /**
     * Creates each missing level of path in turn. Segments are rebuilt from the root with "/", so
     * "a/b" and "/a/b" both give /a then /a/b; empty segments from doubled or leading slashes are
     * skipped.
     */
    private void mkdirs(SftpClient sftp, String path) throws IOException {
        String[] parts = path.split("/");
        StringBuilder current = new StringBuilder();

        for (String part : parts) {
            if ((part == null) || part.isEmpty()) {
                continue;
            }

            current.append("/").append(part);

            try {
                // Check if exists
                SftpClient.Attributes attrs = sftp.lstat(current.toString());

                // An existing non-directory on the way stops the walk, for example a regular file
                // at /a when creating /a/b. That IOException is not an SftpException, so the catch
                // below lets it propagate.
                if (!attrs.isDirectory()) {
                    throw new IOException(
                            "Path exists and is not a directory: " + current);
                }
            } catch (SftpException e) {
                // If not found, create
                if (e.getStatus() == 2) {
                    // Status 2 is the SFTP "no such file" code and is the only status treated as
                    // absent; any other status, such as permission denied, is rethrown wrapped.
                    sftp.mkdir(current.toString());
                } else {
                    throw new IOException("Something went wrong", e);
                }
            }
        }
    }

    /**
     * Rejects a null or empty path, then creates every missing level through mkdirs using one
     * SftpClient.
     */
    @Override
    public void createDirectory(final String directoryPath)
            throws SshClientException {

        ValidateUtils.checkNotNullAndNotEmpty(directoryPath, "Path should not be null");

        logCallStack(String.format("Creating directory on remote: %s", directoryPath));

        try (SftpClient sftpClient = getSftpClient()) {
            mkdirs(sftpClient, directoryPath);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to create file path " + directoryPath, e);
        }
    }

    /**
     * Streams remoteFile into the caller's stream; this method does not close localOutputStream
     * itself.
     */
    @Override
    public void download(final OutputStream localOutputStream, final String remoteFile)
            throws SshClientException {
        Objects.requireNonNull(localOutputStream);
        Objects.requireNonNull(remoteFile);
        logCallStack("Downloading remoteFile: " + remoteFile);

        // Resources close in reverse order, so the remote stream closes before the client it came
        // from.
        try (SftpClient sftpClient = getSftpClient();
             InputStream remoteInputStream = sftpClient.read(remoteFile);) {

            IoUtils.copy(remoteInputStream, localOutputStream);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to download file " + remoteFile + " from sftp server",
                                         e);
        }
    }

    /**
     * Opens the local file and delegates to the stream overload, whose SshClientException passes
     * through unwrapped.
     */
    @Override
    public void download(final String localFile, final String remoteFile)
            throws SshClientException {
        Objects.requireNonNull(localFile);
        Objects.requireNonNull(remoteFile);
        logCallStack("localFile: " + localFile);

        // Files.newOutputStream with no options creates the file or truncates an existing one, so
        // a failed download can leave an empty or partial local file.
        try (OutputStream localOutputStream = Files.newOutputStream(Paths.get(localFile))) {
            download(localOutputStream, remoteFile);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to download file " + remoteFile + " from sftp server",
                                         e);
        }
    }

    /**
     * Deletes one remote file with SFTP remove; any server error is wrapped with the path.
     */
    @Override
    public void removeFile(final String remoteFilePath) throws SshClientException {
        logCallStack("Removing remote file " + remoteFilePath);

        try (SftpClient sftpClient = getSftpClient()) {
            sftpClient.remove(remoteFilePath);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to remove file " + remoteFilePath , e);
        }
    }

    /**
     * Removes a single remote directory with SFTP rmdir; any server error is wrapped with the
     * path.
     */
    @Override
    public void removeDirectory(String remotePath) throws SshClientException {
        logCallStack("Removing empty directory " + remotePath);

        try (SftpClient sftpClient = getSftpClient()) {
            sftpClient.rmdir(remotePath);
        } catch (IOException e) {
            throw new SshClientException(this.hostName,
                                         "Failed to remove directory " + remotePath , e);
        }
    }

    /**
     * Reports success as a boolean instead of throwing. permission is the full mode as an int, for
     * example octal 0755 is decimal 493.
     */
    @Override
    public boolean changeFilePermission(final String remotePath, final int permission) {

        // This check runs before the try, so a null or empty path throws instead of returning
        // false.
        ValidateUtils.checkNotNullAndNotEmpty(remotePath, "Path should not be null");

        log.debug("Changing file {} to decimal value representation of permissions {}", remotePath,
                  permission);

        try (SftpClient sftpClient = getSftpClient()) {

            // lstat reads the attributes of the path itself, not of a symlink's target; only the
            // permissions field is changed before setStat writes them back.
            final SftpClient.Attributes fAttrs = sftpClient.lstat(remotePath);

            fAttrs.setPermissions(permission);

            sftpClient.setStat(remotePath, fAttrs);

            log.debug("Successfully changed permission for path - {}", remotePath);

            return true;
        } catch (Exception e) {
            log.error("Error while changing file {} permission {}", remotePath, permission, e);

            // Every failure inside the try, including SFTP client creation, is logged and turned
            // into false.
            return false;
        }
    }

    /**
     * Uses lstat, so a symbolic link is described as itself: isSymbolicLink can be true and
     * isDirectory false for a link to a directory.
     */
    private SftpClient.Attributes getSftpAttributes(final String filePath)
            throws SshClientException, IOException {
        logCallStack("Getting file attributes of file : " + filePath);

        try (SftpClient sftpClient = getSftpClient()) {
            SftpClient.Attributes fAttrs = sftpClient.lstat(filePath);

            log.debug("Received file attributes: {}", fAttrs);

            return fAttrs;
        }
    }

    /**
     * Copies five fields of the lstat result into SftpFileAttributes; errors from opening the
     * client or from lstat are wrapped with the path.
     */
    @Override
    public SftpFileAttributes getSftpFileAttributes(String filePath)
            throws SshClientException {

        SftpClient.Attributes attrs;
        try {
            attrs = getSftpAttributes(filePath);
        } catch (IOException | SshClientException e) {

            throw new SshClientException("Failed to get file attributes for " + filePath, e);
        }

        return new SftpFileAttributes(attrs.getUserId(),
                                      attrs.getPermissions(),
                                      attrs.isDirectory(),
                                      attrs.isRegularFile(),
                                      attrs.isSymbolicLink());
    }

    /**
     * True only when the client is started and the session is authenticated; before connect() the
     * null fields give false, and after a failed connect() the stopped client does.
     */
    @Override
    public boolean isConnected() {
        if (this.minaSshClient == null || this.session == null) {
            return false;
        }

        return this.minaSshClient.isStarted() && this.session.isAuthenticated();
    }

    /**
     * Closes the session and then, in finally, stops the client, so the client is stopped even
     * when closing the session fails.
     */
    @Override
    public void disconnect()
            throws SshClientException {
        try {
            this.session.close();
        } catch (IOException e) {
            throw new SshClientException(this.hostName, "Failed to disconnect ssh connection", e);
        } finally {
            this.minaSshClient.stop();
        }
    }

    /**
     * Swallows the SshClientException from disconnect() and reports the outcome as a boolean.
     */
    @Override
    public boolean disconnectQuietly() {
        try {
            disconnect();
            return true;
        } catch (SshClientException e) {
            log.warn("Failed to disconnect SSH connection", e);
            return false;
        }
    }

    /**
     * Closes any Closeable, ignoring null and logging rather than rethrowing any exception.
     */
    @Override
    public void closeQuietly(Closeable obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.close();
        } catch (Exception e) {
            log.warn("Failed to close ssh connection", e);
        }
    }

    /**
     * Same steps as disconnect(), differing only in the error text.
     */
    @Override
    public void close()
            throws SshClientException {
        try {
            this.session.close();
        } catch (IOException e) {
            throw new SshClientException(this.hostName, "Failed to close ssh connection", e);
        } finally {
            this.minaSshClient.stop();
        }
    }

    /**
     * Returns the first number after "EXIT_CODE:" in the text, or -1 when the text is null, has no
     * match, or the digits overflow an int. Example: "echo EXIT_CODE:$?\nEXIT_CODE:2\n" skips the
     * echoed command, whose "$?" is not a digit, and returns 2.
     */
    public static int getExitCode(String exitOutput) {
        int exit_code = -1;

        if (exitOutput != null) {
            Matcher matcher = EXIT_CODE_PATTERN.matcher(exitOutput);
            if (matcher.find()) {
                try {
                    // A run of digits too long for an int, such as EXIT_CODE:99999999999, throws
                    // here and leaves -1.
                    exit_code = Integer.parseInt(matcher.group(1));
                } catch (NumberFormatException e) {
                    log.warn("Got exception while parsing exit code, returning -1");
                }
            }
        }

        return exit_code;
    }

    /**
     * Returns "" for a null stream or when nothing arrives within timeoutMillis; otherwise decodes
     * one read with the platform default charset.
     */
    private static String getOutput(InputStream outputStream, long timeoutMillis)
            throws IOException {
        String retVal = "";
        if (outputStream != null) {
            // Always takes at least timeoutMillis, because waitForData leaves its loop only after
            // that much time has passed.
            int availableDataLength = waitForData(outputStream, timeoutMillis);
            if (availableDataLength > 0) {
                byte[] buffer = new byte[availableDataLength];
                // A single read of at most the available byte count. Output
                // that arrives after the wait ends is left unread in the stream for the next
                // getOutput call.
                int actualLength = outputStream.read(buffer, 0, availableDataLength);
                // Uses actualLength rather than the buffer size, since read may return fewer bytes
                // than available() reported.
                retVal = new String(buffer, 0, actualLength);
            }
        }

        return retVal;
    }

    /**
     * Sleeps 200 ms per round and stops only after the elapsed time exceeds timeoutMillis,
     * returning the last non-zero available() count it saw, or 0. With a 1 000 ms timeout it
     * checks about five or six times.
     */
    private static int waitForData(InputStream inputStream, long timeoutMillis)
            throws IOException {
        long start = System.currentTimeMillis();
        int retVal = 0;

        while (true) {
            TimerUtil.waitInMillis(STREAM_WAIT_TIMEOUT_MILLIS);

            // Nothing is consumed here, so available() grows as output arrives, and the final
            // count covers everything buffered at the end.
            if (inputStream.available() > 0) {
                retVal = inputStream.available();
            }

            long end = System.currentTimeMillis() - start;
            if (end > timeoutMillis) {
                break;
            }
        }

        return retVal;
    }

    /**
     * Reads the stream line by line to end-of-stream, so it blocks until the remote side closes
     * it; line breaks become "\n". An IOException ends the read, keeping what was gathered so far.
     */
    private static void readLines(InputStream inputStream, StringBuilder builder) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
        } catch (IOException e) {
            log.warn("Failed to read error stream: {}", e.getMessage());
        }
    }

    /**
     * Replaces every occurrence of password in sb with "****", in place. Example: with "s3", the
     * text "user s3 s3" becomes "user **** ****".
     */
    private static void maskPassword(StringBuilder sb, String password) {
        if ((password == null) || password.isEmpty()) {
            return;
        }

        int passwordLength = password.length();
        String replacementString = "****";

        int index = sb.indexOf(password);

        while (index != -1) {
            sb.replace(index, index + passwordLength, replacementString);
            // Scanning resumes after the inserted "****", so a password that occurs inside "****",
            // such as "**", is not found again in its own replacement and the loop ends.
            index += replacementString.length();
            index = sb.indexOf(password, index);
        }
    }

    /**
     * Thread that runs one command on an exec channel and fills its own CmdResult; the caller
     * reads the result only after join().
     */
    private static final class SessionWorker extends Thread {
        private final String command;
        private final CmdResult result;
        private final ClientSession clientSession;

        private SessionWorker(ClientSession session, String command) {
            this.clientSession = requireNonNull(session);
            this.command = requireNonNull(command);
            this.result = new CmdResult();
        }

        CmdResult getResult() {
            return this.result;
        }

        @Override
        public void run() {
            try {
                execute();
            } catch (SshClientException e) {
                log.warn(e.getMessage());
                // The caller inspects the result, so the exception is stored here as well as in
                // execute's catch blocks.
                this.result.setSshClientException(e);
            }
        }

        /**
         * Opens an exec channel for the command, reads stdout and stderr to their end, and waits
         * up to 7 s for the channel to close. It then records the output and the remote exit
         * status and marks the result finished.
         */
        void execute()
                throws SshClientException {
            StringBuilder logMsgBuilder = new StringBuilder();
            StringBuilder errLogMsgBuilder = new StringBuilder();
            String line;

            try {
                ChannelExec ce = this.clientSession.createExecChannel(this.command);
                // Bounds only the channel open; the reads below have no timeout of their own and
                // rely on the caller's join timeout.
                ce.open().verify(SSH_OPERATION_TIMEOUT);

                InputStream outputStream = ce.getInvertedOut();
                InputStream errorStream = ce.getInvertedErr();

                // Reading stderr on a second thread while this one reads stdout keeps either
                // stream from filling up and stalling the other.
                Thread errorDrainer = null;
                if (errorStream != null) {
                    errorDrainer = new Thread(() -> readLines(errorStream, errLogMsgBuilder));
                    errorDrainer.start();
                }

                if (outputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(outputStream));
                    // stdout is read to end-of-stream here while stderr is drained on its own
                    // thread.
                    while ((line = reader.readLine()) != null) {
                        logMsgBuilder.append(line).append("\n");
                    }
                }

                // Joining the drainer before reading errLogMsgBuilder makes the stderr text
                // complete and visible to this thread.
                if (errorDrainer != null) {
                    errorDrainer.join();
                }

                ce.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), WAIT_TO_CLOSE_TIMEOUT);

                this.result.setStdout(logMsgBuilder.toString());
                this.result.setStderr(errLogMsgBuilder.toString());
                // The exit status comes from the channel itself, so exec channels need no
                // EXIT_CODE echo.
                this.result.setExitCode(ce.getExitStatus());
            } catch (IOException e) {
                this.result.setSshClientException(new SshClientException(e.getMessage()));
                throw new SshClientException("Failed to execute command", e);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the InterruptedException cleared, so code
                // further up can still see the interruption.
                Thread.currentThread().interrupt();
                this.result.setSshClientException(new SshClientException(e.getMessage()));
                throw new SshClientException("Failed to execute command", e);
            }

            // Reached only when no exception occurred, so finished stays false on failure.
            this.result.setFinished(true);
        }

    }

    /**
     * Thread that runs one command in an interactive shell and answers its prompts from an
     * InteractiveCommandHolder, filling its own CmdResult.
     */
    private static final class InteractiveSessionWorker extends Thread {
        private final InteractiveCommandHolder interactiveCommandHolder;
        private final CmdResult result;
        private final ClientSession clientSession;
        /**
         * run() reads this to choose execute() with expectit prompt matching, or
         * executeWithoutExpect() with timed raw writes.
         */
        private final boolean useExpect;

        private InteractiveSessionWorker(ClientSession session,
                                         InteractiveCommandHolder interactiveCommandHolder,
                                         boolean useExpect) {
            this.clientSession = requireNonNull(session);
            this.interactiveCommandHolder = requireNonNull(interactiveCommandHolder);
            this.result = new CmdResult();
            this.useExpect = useExpect;
        }

        CmdResult getResult() {
            return this.result;
        }

        @Override
        public void run() {
            try {
                // if useExpect is true execute command's question / answers using the expectit library
                if (this.useExpect) {
                    this.execute();
                } else {
                    // if useExpect is false this method uses raw input/output stream
                    // to get command's output and send predefine answers/responses to command's questions
                    this.executeWithoutExpect();
                }
            } catch (SshClientException e) {
                // Unlike SessionWorker.run(), this does not copy the exception into the result;
                // the IOException paths store it before throwing.
                log.warn(e.getMessage());
            }
        }

        /**
         * Drains the login banner for 2 s, sends the command, then writes each answer in list
         * order without checking that its question appeared, reading output for 3 s after each. It
         * then waits 5 s, sends the exit-code echo, waits 5 s more and reads for 3 s, so the
         * parsed exit code depends on output arriving within these windows.
         */
        public void executeWithoutExpect()
                throws SshClientException {

            ChannelShell cs = null;
            try {
                cs = this.clientSession.createShellChannel();
                cs.open().verify(SSH_OPERATION_TIMEOUT);

                OutputStream stdin = cs.getInvertedIn();
                InputStream outputStream = cs.getInvertedOut();
                InputStream errorStream = cs.getInvertedErr();

                // get output to clear input stream
                String output = getOutput(outputStream, CHANNEL_SHELL_PROMPT_TIMEOUT);
                log.debug("Initial output: {}", output);

                // Commands and answers are encoded with the platform default charset and ended
                // with "\n", as if typed.
                stdin.write((this.interactiveCommandHolder.getCommand() + "\n").getBytes());
                stdin.flush();
                log.debug("Sent: {}", this.interactiveCommandHolder.getCommand());

                output = getOutput(outputStream, DEFAULT_SHELL_COMMAND_EXECUTION_TIMEOUT);
                StringBuilder outputBuilder = new StringBuilder();
                outputBuilder.append(output);

                String passwordToMask = null;

                // On this path the question text is only logged, so the order of
                // getQuestionAnswers() must match the order in which the command prompts.
                for (CommandPromptAnswerer param : this.interactiveCommandHolder.getQuestionAnswers()) {
                    log.debug("Expected question: {}", param.getQuestion());

                    stdin.write((param.getAnswer() + "\n").getBytes());
                    stdin.flush();

                    output = getOutput(outputStream, INTERACTIVE_COMMAND_EXECUTION_TIMEOUT);
                    outputBuilder.append(output);
                }

                // Give the command time to finish before asking for its exit code
                TimerUtil.waitInMillis(LAST_INTERACTIVE_MESSAGE_DELAY);

                // send command to shell to get exit code of the command
                stdin.write((SSH_CMD_TO_GET_EXIT_CODE + "\n").getBytes());
                stdin.flush();
                // Give time for command execution
                TimerUtil.waitInMillis(LAST_INTERACTIVE_MESSAGE_DELAY);

                // The exit-code line must arrive within this window to be parsed; otherwise
                // getExitCode finds no marker and the result carries -1.
                output = getOutput(outputStream, INTERACTIVE_COMMAND_EXECUTION_TIMEOUT);
                outputBuilder.append(output);

                // Waits up to 7 s for the shell channel to close before collecting the results.
                cs.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), WAIT_TO_CLOSE_TIMEOUT);

                if (passwordToMask != null) {
                    maskPassword(outputBuilder, passwordToMask);
                }

                this.result.setStdout(outputBuilder.toString());
                // stderr is read last, in one 500 ms window, after all the stdout reads.
                this.result.setStderr(
                        getOutput(errorStream, DEFAULT_SHELL_COMMAND_EXECUTION_ERROR_TIMEOUT));
                // Parsed from the whole collected stdout, so the first EXIT_CODE line followed by
                // digits wins.
                this.result.setExitCode(getExitCode(outputBuilder.toString()));

                log.debug(
                        "Execution of interactive command {} is completed",
                        this.interactiveCommandHolder.getCommand());

            } catch (IOException e) {
                this.result.setSshClientException(new SshClientException(e.getMessage()));

                throw new SshClientException("Failed to execute command", e);
            } finally {
                // Closing the channel in finally releases it on both the success and the failure
                // path.
                try {
                    if (cs != null) {
                        cs.close();
                    }
                } catch (IOException e) {
                    throw new SshClientException("Failed to close shell channel", e);
                }
            }

            this.result.setFinished(true);
        }

        /**
         * Sends the command and answers through expectit, waiting for each question's text to
         * appear in the shell output before sending its answer. A question that never appears
         * fails the run after the 60-minute expect timeout.
         */
        void execute()
                throws SshClientException {
            ChannelShell cs = null;
            try {
                cs = this.clientSession.createShellChannel();
                cs.open().verify(SSH_OPERATION_TIMEOUT);

                OutputStream stdin = cs.getInvertedIn();
                InputStream inputStream = cs.getInvertedOut();

                // get output to clear input stream
                String output = getOutput(inputStream, CHANNEL_SHELL_PROMPT_TIMEOUT);
                log.debug("Initial output: {}", output);

                // getExpect echoes both sent and received text into this builder, so it gathers
                // the full transcript that becomes stdout.
                StringBuilder appendable = new StringBuilder();

                // Holds the answer to the latest question whose text contains "password" in any
                // case, so that answer can be masked in stdout.
                String passwordToMask = null;

                try (Expect expect = getExpect(inputStream, stdin, appendable)) {
                    expect.sendLine(this.interactiveCommandHolder.getCommand());

                    for (CommandPromptAnswerer param : this.interactiveCommandHolder.getQuestionAnswers()) {
                        log.debug("Expected question: {}", param.getQuestion());

                        // Matchers.contains matches a substring anywhere in the unread output, so
                        // the question text need not be a full line.
                        expect.expect(Matchers.contains(param.getQuestion()));
                        expect.sendLine(param.getAnswer());

                        if (param.getQuestion().toLowerCase().contains("password")) {
                            passwordToMask = param.getAnswer();
                        }
                    }

                    // Give the command time to finish before asking for its exit code
                    TimerUtil.waitInMillis(LAST_INTERACTIVE_MESSAGE_DELAY);

                    // send command to shell to get exit code of the command
                    expect.sendLine(SSH_CMD_TO_GET_EXIT_CODE);
                    // The second 5 s pause lets the echo run before the two matches below.
                    TimerUtil.waitInMillis(LAST_INTERACTIVE_MESSAGE_DELAY);
                    // cut echoed command from stdout
                    expect.expect(Matchers.contains(SSH_CMD_TO_GET_EXIT_CODE));

                    // wait until any exception is thrown(there is no exception thrown when we reach exit code pattern)
                    // respect timeout passed to expect builder
                    Result finalResult = expect.expect(Matchers.contains(EXPECT_EXIT_CODE));

                    // Joins the text before the match with the result's input and hands it to
                    // getExitCode, which takes the first EXIT_CODE followed by digits.
                    String parseExitcode = finalResult.getBefore() + finalResult.getInput();
                    this.result.setExitCode(getExitCode(parseExitcode));

                    // A second marker whose match bounds the remaining output appended below.
                    expect.sendLine("echo __END__");
                    finalResult = expect.expect(Matchers.contains("__END__"));

                    // The text read before __END__ is added to the transcript already echoed into
                    // appendable.
                    appendable.append(finalResult.getBefore());

                    if (passwordToMask != null) {
                        // Masking runs after the transcript is complete, so every copy of the
                        // answer in the transcript is covered.
                        maskPassword(appendable, passwordToMask);
                    }

                    this.result.setStdout(appendable.toString());
                    String errorOutput = getOutput(inputStream,
                                                   DEFAULT_SHELL_COMMAND_EXECUTION_ERROR_TIMEOUT);
                    this.result.setStderr(errorOutput);
                    // Waits up to 7 s for the shell channel to close.
                    cs.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), WAIT_TO_CLOSE_TIMEOUT);

                    log.debug(
                            "Execution of interactive command {} is completed",
                            this.interactiveCommandHolder.getCommand());
                }

            } catch (IOException e) {
                this.result.setSshClientException(new SshClientException(e.getMessage()));

                throw new SshClientException("Failed to execute command", e);
            } finally {
                try {
                    if (cs != null) {
                        cs.close();
                    }
                } catch (IOException e) {
                    throw new SshClientException("Failed to close shell channel", e);
                }
            }

            this.result.setFinished(true);
        }

        /**
         * Builds an Expect over the shell's streams that echoes both input and output into
         * appendable, waits up to 60 minutes per expect call, and throws when a match fails
         * instead of returning an unsuccessful Result.
         */
        public static Expect getExpect(InputStream inputStream, OutputStream outputStream,
                                       StringBuilder appendable)
                throws IOException {

            return new ExpectBuilder().withOutput(outputStream)
                                      .withInputs(inputStream)
                                      .withEchoInput(appendable)
                                      .withEchoOutput(appendable)
                                      .withTimeout(EXPECT_MATCH_PATTERN_TIMEOUT,
                                                   TimeUnit.MINUTES)
                                      .withExceptionOnFailure()
                                      .build();

        }
    }

    /**
     * Thread that runs a list of commands one after another in a single shell channel and sets a
     * CmdResult on each CommandWithResult.
     */
    private static final class MultipleCommandsSessionWorker extends Thread {
        private final List<CommandWithResult> commands;
        private final ClientSession clientSession;
        /**
         * volatile so that the caller's thread reads the exception written by this worker thread.
         */
        private volatile SshClientException exception;

        private MultipleCommandsSessionWorker(ClientSession session,
                                              List<CommandWithResult> commands) {

            this.clientSession = requireNonNull(session);
            // Not null-checked here; executeCommandsWithResult checks the list before building the
            // worker.
            this.commands = commands;
        }

        SshClientException getException() {
            return this.exception;
        }

        @Override
        public void run() {
            try {
                execute();
            } catch (SshClientException e) {
                log.warn(e.getMessage());
                this.exception = e;
            }
        }

        /**
         * For each command: write it, read stdout for the command's own timeout and stderr for 500
         * ms, echo the exit code and read it for 1 s, then wait up to 7 s for the channel to
         * close. A command with a 2 000 ms timeout thus takes at least 3.5 s before the close
         * wait.
         */
        void execute()
                throws SshClientException {
            ChannelShell cs = null;
            try {
                cs = this.clientSession.createShellChannel();
                cs.open().verify(SSH_OPERATION_TIMEOUT);

                OutputStream stdin = cs.getInvertedIn();
                InputStream outputStream = cs.getInvertedOut();
                InputStream errorStream = cs.getInvertedErr();
                // Declared outside the loop; a fresh CmdResult is created for each command once
                // its output has been read.
                CmdResult result = null;

                // get output to clear input stream
                String output = getOutput(outputStream, CHANNEL_SHELL_PROMPT_TIMEOUT);
                log.debug("Initial output: {}", output);

                // The commands share one shell, so state such as a cd or an exported variable
                // carries into the next command.
                for (CommandWithResult command : this.commands) {

                    try {
                        String cmd = command.getName();
                        stdin.write((cmd + "\n").getBytes());
                        stdin.flush();

                        // Output that arrives after this window stays in the stream and turns up
                        // in the next read, such as the exit-code read below.
                        output = getOutput(outputStream, command.getTimeout());
                        String errorOutput = getOutput(errorStream,
                                                       DEFAULT_SHELL_COMMAND_EXECUTION_ERROR_TIMEOUT);

                        result = new CmdResult();

                        result.setStdout(output);
                        result.setStderr(errorOutput);

                        // send command to shell to get exit code of the command
                        stdin.write((SSH_CMD_TO_GET_EXIT_CODE + "\n").getBytes());
                        stdin.flush();

                        // When the command's output was late, this read holds that output too;
                        // getExitCode still finds the EXIT_CODE line if it has arrived.
                        String exitCode = getOutput(outputStream,
                                                    DEFAULT_SHELL_COMMAND_EXECUTION_TIMEOUT);

                        result.setExitCode(getExitCode(exitCode));
                        result.setFinished(true);

                        cs.waitFor(EnumSet.of(ClientChannelEvent.CLOSED),
                                   WAIT_TO_CLOSE_TIMEOUT);

                    } catch (IOException e) {

                        if (result != null) {
                            result.setSshClientException(new SshClientException(e.getMessage()));
                        }

                        // The failure ends the loop and is reported to the caller. Later commands
                        // are left without a result.
                        throw new SshClientException("Failed to execute command", e);
                    } finally {
                        // Runs on success and failure alike, attaching the current value of result
                        // to the command.
                        command.setResult(result);
                    }
                }

            } catch (IOException e) {
                // Covers the shell open and the banner read; per-command I/O failures are already
                // converted inside the loop.
                throw new SshClientException("Failed to execute command", e);
            } finally {
                try {
                    if (cs != null) {
                        cs.close();
                    }
                } catch (IOException e) {
                    throw new SshClientException("Failed to close shell channel", e);
                }
            }
        }

    }
}
