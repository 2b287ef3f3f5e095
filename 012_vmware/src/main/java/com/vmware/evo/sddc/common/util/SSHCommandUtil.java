package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Used for connecting to a host and run a command (eg. enabling or disabling SSH on VC appliance).
 *
 * Important :
 * ===========
 * This utility class has been introduced to replace the use of SSHCommandSupport present
 * in cloud-mgmt-common library.
 */
@Slf4j
@Service
@AllArgsConstructor
public class SSHCommandUtil {

    final SshExecuterFactory sshExecuterFactory;

    /**
     * Runs the given command on the given host with default port 22 and returns true if the command is successful.
     *
     * @param host         Host where the command needs to be run
     * @param userName     The username to log into remote host
     * @param password     The password for the given username
     * @param command      The command to be run remote on the target host
     * @return True if the user is able to run the command.
     */
    public boolean executeCommand(final String host, final String userName, final String password, final String command) {
        // Uses the standard SSH port 22.
        return executeCommand(host, 22, userName, password, command);
    }

    /**
     * Runs the given command on the given host and port and returns true if the command is successful.
     *
     * @param host         Host where the command needs to be run
     * @param port         Port where SSH is running
     * @param userName     The username to log into remote host
     * @param password     The password for the given username
     * @param command      The command to be run remote on the target host
     * @return True if the user is able to run the command.
     */
    public boolean executeCommand(final String host, final int port, final String userName, final String password,
            final String command) {
        CommandResult result = executeCommandInternal(host, port, userName, password, command);
        return result.isSuccessful();
    }

    /**
     * Runs the given command on the given host with default port 22 and returns its output.
     *
     * @param host         Host where the command needs to be run
     * @param userName     The username to log into remote host
     * @param password     The password for the given username
     * @param command      The command to be run remote on the target host
     * @return output of the command
     */
    public String getCommandOutput(final String host, final String userName, final String password, final String command) {
        return getCommandOutput(host, 22, userName, password, command);
    }

    /**
     * Runs the given command on the given host and port and returns its output.
     *
     * @param host         Host where the command needs to be run
     * @param port         Port where SSH is running
     * @param userName     The username to log into remote host
     * @param password     The password for the given username
     * @param command      The command to be run remote on the target host
     * @return output of the command
     */
    public String getCommandOutput(final String host, final int port, final String userName, final String password,
            final String command) {
        CommandResult result = executeCommandInternal(host, port, userName, password, command);
        // The output is returned whatever the exit status, so a failed command can still produce a
        // string.
        return result.getOutput();
    }

    /**
     * Check if ssh connection is successful.
     *
     * @param host         Host to connect
     * @param userName     The user name
     * @param password     The password
     * @return true if ssh connection is successful.
     */
    public boolean isSshServiceEnabled(final String host, final String userName, final String password) {

        // Connecting is the whole check. Failures are not caught here and reach the caller.
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(host, userName, password)) {
            return sshExecuter.isConnected();
        }
    }

    private CommandResult executeCommandInternal(final String host, final int port, final String userName, final String password,
            final String command) {
        // This check runs only when assertions are enabled with -ea. Otherwise a blank command is
        // sent as is.
        assert StringUtils.isNotBlank(command);
        // A new session is opened and closed for each command. Nothing is reused between calls.
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(host, port, userName, password)) {
            return sshExecuter.executeWithResult(command);
        }
    }
}
