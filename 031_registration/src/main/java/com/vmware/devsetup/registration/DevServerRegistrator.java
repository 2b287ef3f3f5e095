package com.vmware.devsetup.registration;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Class for registering development server. The registration process does the
 * following:
 *
 * <ul>
 * <li>Logs into the vCenter Appliance using the root user.</li>
 * <li>Runs the {@code dev-setup.sh} script remotely to generate the
 * configuration zip file.</li>
 * <li>The zip file is downloaded locally to the default temp directory.
 * </li>
 * <li>The contents of the <code>VMWARE_CFG_DIR</code> folder are cleaned.</li>
 * <li>The downloaded zip file is extracted in the
 * <code>VMWARE_CFG_DIR</code> folder.</li>
 * <li>The tomcat configuration is updated so that it uses the correct keystore
 * file, i.e. the one we just downloaded.</li>
 * </ul>
 */
public class DevServerRegistrator {

    /**
     * Name of the zip file which is copied locally.
     */
    private static final String CFG_ZIP_FILE = "ui-cfg.zip";

    /**
     * Java temp dir.
     */
    private final static String TMP_DIR =
            System.getProperty("java.io.tmpdir");

    /**
     * vCenter IP address.
     */
    private final String _host;

    private final int _port;

    /**
     * SSH password.
     */
    private final String _rootPassword;

    /**
     * <code>VMWARE_CFG_DIR</code> environment variable.
     */
    private final File _vmwareCfgFolder;

    private final boolean _verbose;

    /**
     * @param host vCenter IP address.
     * @param port SSH port.
     * @param rootPassword root user's SSH password.
     * @param vmwareCfgFolder <code>VMWARE_CFG_DIR</code> environment variable.
     * @param verboseOutput if a more elaborate message output is required.
     */
    public DevServerRegistrator(final String host,
                                final int port,
                                final String rootPassword,
                                final String vmwareCfgFolder,
                                final boolean verboseOutput) {
        // The port is not validated; JSch rejects unusable values when connecting.
        Objects.requireNonNull(host);
        Objects.requireNonNull(rootPassword);
        Objects.requireNonNull(vmwareCfgFolder);
        _host = host;
        _port = port;
        _rootPassword = rootPassword;
        _vmwareCfgFolder = new File(vmwareCfgFolder);
        _verbose = verboseOutput;
    }

    public void run() {
        JSch jsch = new JSch();
        try {
            Session session = jsch.getSession("root", _host, _port);
            session.setPassword(_rootPassword);

            //the host key must be present in the user's known_hosts file
            jsch.setKnownHosts(Paths.get(System.getProperty("user.home"),
                                         ".ssh", "known_hosts").toString());
            // With strict checking, connect fails with a JSchException if the host key is missing
            // from known_hosts or has changed.
            session.setConfig("StrictHostKeyChecking", "yes");
            try {
                session.connect();

                generateConfigZip(session);

                downloadConfigZip(session);

                // Cleanup runs only after the download succeeds, so a failed SSH or SFTP step
                // leaves the existing configuration folder untouched.
                cleanupConfigFolder();

                unzipConfig();

                editTomcatConfig();
            } finally {
                // The session stays open during the local steps and is closed even when a step
                // fails.
                session.disconnect();
            }
        } catch (IOException | JSchException | SftpException |
                 URISyntaxException ex) {
            // Only checked exceptions are wrapped here. IllegalStateExceptions thrown by the steps
            // pass through unchanged.
            throw new IllegalStateException(
                    "Error communicating with vCenter Server.", ex);
        }
    }

    /**
     * Generates the configuration zip file that we need.
     * <p>
     * In essence this is done by executing a {@code bash} script, which is
     * specified in the {@code dev-setup.sh} resource.
     */
    private void generateConfigZip(final Session session)
            throws JSchException, IOException, URISyntaxException {
        //open an exec channel
        ChannelExec channelExec = null;
        try {
            channelExec = (ChannelExec)session.openChannel("exec");

            //run the setup script to generate the zip file
            channelExec.setCommand(prepareRemoteScript());
            // The remote command gets no standard input.
            channelExec.setInputStream(null);
            channelExec.setOutputStream(new PrefixOutputStream(System.out,
                                                               "ssh out: "));
            channelExec.setErrStream(new PrefixOutputStream(System.err,
                                                            "ssh err: "));
            channelExec.connect();

            //wait until the SSH command execution completes
            while (true) {
                if (channelExec.isClosed()) {
                    int exitStatus = channelExec.getExitStatus();
                    // The exit status is only read once the channel is closed. A non-zero status
                    // aborts the run before anything local is downloaded or deleted.
                    if (exitStatus != 0) {
                        throw new IllegalStateException(
                                "SSH command completed with exit status " +
                                exitStatus + ". Could not register the " +
                                "development server with " +
                                "vCenter Server " + _host + ".");
                    }
                    break;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ee) {
                    break;
                }
            }
        } finally {
            if (channelExec != null) {
                channelExec.disconnect();
            }
        }
    }

    /**
     * Prepares the script that is to be run in the remote host.
     * <p>
     * Reads the setup script and prepends a command that sets the
     * <code>KEYSTORE</code> variable to the path of <code>store.jks</code>
     * in the local configuration folder.
     */
    private byte[] prepareRemoteScript()
            throws IOException, URISyntaxException {
        //single quotes in the path are escaped for the remote shell
        byte[] envVarCommand = (
                "export KEYSTORE='" + new File(_vmwareCfgFolder, "store.jks")
                        .toString().replace("\\", "\\\\")
                        .replace("'", "'\\''") + "'; ").getBytes();
        // dev-setup.sh must be on the classpath. available() only sizes the initial buffer, and
        // the copy below reads the full stream.
        InputStream in = getClass().getClassLoader().getResourceAsStream(
                "dev-setup.sh");
        ByteArrayOutputStream out = new ByteArrayOutputStream(
                envVarCommand.length + in.available());
        // The export comes before the script body, so KEYSTORE is already set when dev-setup.sh
        // runs. For example, the command starts with "export KEYSTORE='/cfg/store.jks'; ". A quote
        // in the path such as a'b is sent as 'a'\''b'.
        out.write(envVarCommand);
        IOUtils.copy(in, out);
        return out.toByteArray();
    }

    /**
     * Downloads the zip file.
     */
    private void downloadConfigZip(final Session session)
            throws JSchException, IOException, SftpException {
        ChannelSftp downloadChannel = null;
        try {
            downloadChannel = (ChannelSftp)session.openChannel("sftp");
            downloadChannel.connect();
            //download the zip file
            downloadFile(downloadChannel, TMP_DIR, CFG_ZIP_FILE);
        } finally {
            if (downloadChannel != null) {
                downloadChannel.disconnect();
            }
        }
    }

    /**
     * Downloads a file from the remote filesystem to the local one.
     *
     * @param downloadChannel SFTP download channel.
     * @param destDir local dest dir.
     * @param filename name of the file to download.
     */
    private void downloadFile(final ChannelSftp downloadChannel,
                              final String destDir,
                              final String filename) {
        verbose("Downloading ~/" + filename + " to " + destDir + " ...");
        //noinspection ResultOfMethodCallIgnored
        new File(destDir).mkdirs();
        try (FileOutputStream fos =
                     new FileOutputStream(new File(destDir, filename))) {
            // A relative name is resolved against the SFTP session's starting directory, which is
            // why messages show "~/". An earlier ui-cfg.zip in the temp dir is overwritten.
            downloadChannel.get(filename, fos);
            fos.flush();
        } catch (SftpException | IOException ex) {
            throw new IllegalStateException(
                    "Problem downloading ~/" + filename + ".", ex);
        }
        verbose("Downloaded ~/" + filename + " to " + destDir + ".");
    }

    /**
     * Cleans the configuration folder, preparing for the new zip file to be
     * extracted there
     */
    private void cleanupConfigFolder() {
        try {
            if (_vmwareCfgFolder.exists()) {
                verbose("Cleaning up " + _vmwareCfgFolder + " ...");
                // Only the contents are deleted; the folder itself remains. If the folder does not
                // exist, unzip creates it through the mkdirs calls.
                FileUtils.cleanDirectory(_vmwareCfgFolder);
                verbose("Cleaned up " + _vmwareCfgFolder + ".");
            }
        } catch (IOException ex) {
            throw new IllegalStateException(
                    "Failed to clean up " + _vmwareCfgFolder + ".", ex);
        }
    }

    /**
     * Unzips the zip file in the vmware config folder.
     */
    private void unzipConfig() {
        File zipFile = Paths.get(TMP_DIR, CFG_ZIP_FILE).toFile();
        try {
            verbose("Unzipping " + zipFile + " in " + _vmwareCfgFolder +
                    " ...");
            unzip(zipFile, _vmwareCfgFolder);
            verbose("Unzipped " + zipFile + " in " + _vmwareCfgFolder + ".");
        } catch (IOException ex) {
            throw new IllegalStateException(
                    "Could not unzip " + zipFile + " to " + _vmwareCfgFolder +
                    ".", ex);
        }
    }

    /**
     * Extracts the zip file to the destination directory, creating the
     * needed directories.
     *
     * @param file zip file.
     * @param destDir target directory.
     */
    private static void unzip(final File file, final File destDir)
            throws IOException {
        try (ZipFile zipFile = new ZipFile(file)) {
            String destPath = destDir.getCanonicalPath();
            // The trailing separator stops a sibling folder from passing the prefix test. With a
            // destination of "/cfg", the path "/cfg-old/a" does not start with "/cfg/".
            String destPrefix = destPath.endsWith(File.separator) ?
                    destPath : destPath + File.separator;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File entryDestination = new File(destDir, entry.getName());
                String entryPath = entryDestination.getCanonicalPath();
                // The canonical path resolves ".." and symlinks, so an entry such as "../x" ends
                // up outside destDir and aborts the whole extraction with an IOException. Files
                // extracted before that entry stay on disk.
                if (!entryPath.equals(destPath) &&
                    !entryPath.startsWith(destPrefix)) {
                    throw new IOException("Zip entry " + entry.getName() +
                                          " is outside of " + destDir + ".");
                }
                if (entry.isDirectory()) {
                    //noinspection ResultOfMethodCallIgnored
                    entryDestination.mkdirs();
                } else {
                    //noinspection ResultOfMethodCallIgnored
                    entryDestination.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry);
                         OutputStream out =
                                 new FileOutputStream(entryDestination)) {
                        IOUtils.copy(in, out);
                    }
                }
            }
        }
    }

    /**
     * Edits the tomcat configuration, so that the dev folder keystore is used.
     */
    private void editTomcatConfig() {
        Path tomcatConfigPath = tomcatServerPath();
        // When no Tomcat path is found, this step is skipped and registration still completes
        // without an error.
        if (tomcatConfigPath == null) {
            System.err.println("Tomcat configuration will not be updated.");
            return;
        }
        try {
            verbose("Updating Tomcat configuration " + tomcatConfigPath +
                    "...");

            String content = new String(Files.readAllBytes(tomcatConfigPath),
                                        StandardCharsets.UTF_8);

            //disable compression after the HTTPS port declaration
            String[] contentParts =
                    content.split("port=\"\\$\\{https\\.port}\"");
            // Only the first compression="on" after the last https.port declaration is switched
            // off. If the file has no such declaration, split returns the whole content, so the
            // first compression="on" anywhere in the file is changed.
            String changedLastPart = contentParts[contentParts.length - 1]
                    .replaceFirst("compression=\"on\"", "compression=\"off\"");

            //use the local keystore
            String replacement = Matcher.quoteReplacement(
                    "certificateKeystoreFile=\"" + new File(_vmwareCfgFolder,
                                                            "store.jks")
                            .toString().replace("\\", "\\\\") + "\"");
            // The keystore path in the replacement is written with doubled backslashes:
            // "C:\cfg\store.jks" becomes "C:\\cfg\\store.jks". quoteReplacement keeps replaceFirst
            // from reading those backslashes or any "$" as group syntax. Only the first
            // certificateKeystoreFile attribute ending in store.jks is changed. Because "." does
            // not match a newline, the match stays on one line.
            String resultContent = content
                    .replace(contentParts[contentParts.length - 1],
                             changedLastPart)
                    .replaceFirst("certificateKeystoreFile=\".*store[.]jks\"",
                                  replacement);

            Files.write(tomcatConfigPath,
                        resultContent.getBytes(StandardCharsets.UTF_8));
            verbose(
                    "Updated Tomcat configuration " + tomcatConfigPath + "" +
                    ".");
        } catch (IOException ex) {
            throw new IllegalStateException("Could not update Tomcat " +
                                            "configuration " + tomcatConfigPath + "" +
                                            ".", ex);
        }
    }

    /**
     * @return path to tomcat server configuration.
     */
    private static Path tomcatServerPath() {
        String h5ClientPath = System.getenv("H5_CLIENT");
        // H5_CLIENT takes precedence over VSPHERE_SDK_HOME.
        if (h5ClientPath != null) {
            return Paths.get(h5ClientPath, "server/conf/server.xml");
        }
        String sdkHomeDir = System.getenv("VSPHERE_SDK_HOME");
        if (sdkHomeDir != null) {
            return Paths.get(sdkHomeDir, "vsphere-ui/server/conf/server.xml");
        }

        // This uses print without a newline, so the message from the caller continues on the same
        // line.
        System.err.print("WARNING: VSPHERE_SDK_HOME environment variable not " +
                         "set. ");
        return null;
    }

    /**
     * Outputs verbose message only if the verbose flag is set.
     *
     * @param message verbose message.
     */
    private void verbose(final String message) {
        if (_verbose) {
            System.out.println(message);
        }
    }
}
