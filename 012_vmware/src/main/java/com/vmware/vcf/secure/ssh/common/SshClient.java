package com.vmware.vcf.secure.ssh.common;

import com.vmware.vcf.secure.ssh.InteractiveCommandHolder;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Ssh client common interface, all protocol clients should implement this
 * interface.
 */
public interface SshClient extends AutoCloseable {
    /**
     * Try to connect to destination host, with multiple attempts if needed
     * @throws SshClientException
     */
    void connect() throws SshClientException;

    /**
     * Try to connect to destination host, with multiple attempts if needed.
     * @param maxConnectAttempts
     *
     * @throws SshClientException
     */
    void connect(long maxConnectAttempts) throws SshClientException;


    HostKey getHostKey();

    /**
     * Retrieve host name
     *
     * @return an instance of string
     */
    String getHostName();

    /**
     * Retrieve port
     *
     * @return the port number
     */
    int getPort();

    /**
     * Retrieve user name
     *
     * @return an instance of string
     */
    String getUserName();

    /**
     * create a dir specified by the path.
     *
     * @param path
     * @throws SshClientException
     */
    void createDirectory(final String path, final String permissions) throws SshClientException;

    /**
     * create a dir specified by the path.
     *
     * @param path
     * @throws SshClientException
     */
    void createDirectory(final String path) throws SshClientException;

    /**
     * changes the file permissions on a remote server
     *
     * @param path
     * @param permissions
     * @return whether the permissions were changed
     */
    boolean changeFilePermission(final String path, final int permissions);

    /**
     * Disconnects the connection and close all channels
     *
     * @throws SshClientException
     */
    void disconnect() throws SshClientException;
    /**
     * ends the connection and close all channels
     * 
     * 
     */
    boolean disconnectQuietly();

    /**
     * Download the file from remote host, write to local fileName.
     *
     * @param remoteFilePath
     * @param localFileName
     * @throws SshClientException
     */
    void download(final String remoteFilePath, final String localFileName) throws SshClientException;

    /**
     * Download a file using SFTP after establishment of a connection with SFTP protocol.
     * @param localFile         {@link OutputStream} local file.
     * @param remoteFilePath    File on a remote host with absolute path.
     * @throws SshClientException
     */
    void download(final OutputStream localFile, final String remoteFilePath) throws SshClientException;

    /**
     * Send the command to the remote device and return command execution result.
     *
     * @param command
     * @param timeout in milli seconds
     * @return {@link CmdResult}
     */
    CmdResult executeWithResult(String command, long timeout) throws SshClientException;

    /**
     * Run an interactive command over TTY
     *
     * @param commandHolder an {@link InteractiveCommandHolder}
     * @param withTty an instance of {@link Boolean}
     * @param execTimeout an instance of {@link Long}
     * @return an instance of {@link CmdResult}
     */
    CmdResult executeInteractive(InteractiveCommandHolder commandHolder, boolean withTty, long execTimeout) throws SshClientException;

    /**
     * Send the command to the remote device and return command execution result.
     *
     * @param commandWithResultList an instance of {@link List}
     */
    void executeCommandsWithResult(List<CommandWithResult> commandWithResultList) throws SshClientException;

    /**
     * Get the attributes of a file.
     *
     * @param path path
     * @return file attributes
     * @throws SshClientException
     */
    SftpFileAttributes getSftpFileAttributes(final String path) throws SshClientException;

    /**
     * Upload file from a local path to remote path.
     * @param localFile
     * @param remoteFile
     * @throws SshClientException
     */
    void upload(final String localFile, final String remoteFile) throws SshClientException;

    /**
     * Uploads an inputStream into remote host.
     *
     * @param localFile      {@link InputStream} local file.
     * @param remoteFilePath File on a remote host with absolute path.
     */
    void upload(final InputStream localFile, final String remoteFilePath) throws SshClientException;



    /**
     * Deletes a file on a remote host.
     *
     * @param remoteFilePath File on a remote host with absolute path.
     * @throws SshClientException
     */
    void removeFile(final String remoteFilePath) throws SshClientException;

    /**
     * Removes a directory on a remote host.
     *
     * @param remoteDirPath directory on a remote host with absolute path.
     * @throws SshClientException
     */
    void removeDirectory(final String remoteDirPath) throws SshClientException;

    /**
     * Check if the connection is already established.
     *
     * @return an instance of boolean
     */
    boolean isConnected();

    /**
     * Closes {@link Closeable} quietly.
     */
    void closeQuietly(Closeable closeable);

}
