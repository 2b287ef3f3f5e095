/*
 * Changes or checks Linux account passwords on a remote host over SSH. Each public method opens
 * its own session through the injected SshExecuterFactory, runs at most one command built by
 * CommandBuilder, and closes the session through try-with-resources. The password-change methods
 * pass the passwords to the executer as words to hide and report only whether the command
 * succeeded. testHostCredentials runs no command and only checks whether a session is connected.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.util.command.CommandBuilder;
import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LinuxHostHelper {

    /**
     * Pipes three lines into passwd: the current password, then the new one twice. The Java
     * literal puts \\n into the string, the shell reduces that to \n outside the quotes, and echo
     * -e turns it into a newline.
     */
    public static final String LINUX_CHANGE_USR_PASSWD_CMD =
            "/bin/echo -e 'OLD_PASSWORD'\\\\n'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd USERNAME";

    /**
     * Sends no current-password line, only the new password twice, unlike the user command above.
     */
    public static final String LINUX_CHANGE_ROOT_PASSWD_CMD =
            "/bin/echo -e 'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd root";

    public static final String LINUX_CHANGE_CURRENT_USR_PASSWD_CMD =
            "/bin/echo -e 'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd USERNAME";

    private static final String[] LINUX_CHANGE_PASSWORD_MASKS = { "'(.*)'" };

    /**
     * 30 minutes, that is 1,800,000 ms, passed as the command timeout for every password change.
     */
    public static final long DEFAULT_COMMAND_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30);

    @Autowired
    private SshExecuterFactory sshExecuterFactory;

    @Autowired
    private CommandBuilder commandBuilder;

    /**
     * Change Linux Host Credentials
     *
     * @param host          host
     * @param username      username
     * @param oldPassword   oldPassword
     * @param newPassword   newPassword
     * @return isSuccessful
     * @throws Fault
     */
    public boolean changePasswordCommand(final String host,
            final String username, final String oldPassword, final String newPassword) throws Fault {

        Map<String, String> linuxChangePasswordMaskMap = new HashMap<>();
        CommandResult cmdResult;
        String command;
        List<String> wordsToHide = new ArrayList<>();

        wordsToHide.add(newPassword);

        // The comparison ignores case, so ROOT also takes the root path. Only the non-root command
        // contains the old password, so only that path adds it to the words to hide.
        if ("root".equalsIgnoreCase(username)) {
            command = commandBuilder.buildLinuxChangeRootPwdCmd(newPassword);
        } else {
            wordsToHide.add(oldPassword);
            command = commandBuilder.buildLinuxChangeUserPwdCmd(oldPassword, newPassword, username);
        }
        // The session logs in as the account being changed, using its old password.
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(host, username, oldPassword)) {
            cmdResult = sshExecuter.executeWithResultAndHideWords(command, wordsToHide, DEFAULT_COMMAND_TIMEOUT_MILLIS,
                    true);
            // Only the success flag leaves this method; the command output is discarded.
            return cmdResult.isSuccessful();
        }
    }

    /**
     * Change Password for Linux User
     *
     * @param host           host
     * @param connectingUser connectingUser
     * @param connectingUserPassword connectingUserPassword
     * @param username       username
     * @param newPassword    newPassword
     * @return boolean
     * @throws Fault
     */
    public boolean changePasswordCommand(final String host,
    final String connectingUser, final String connectingUserPassword, final String username, final String newPassword) throws Fault {

        Map<String, String> linuxChangePasswordMaskMap = new HashMap<>();

        // The command supplies only the new password, twice, and no old one, so newPassword is the
        // only word hidden; the session belongs to connectingUser, not to username.
        String command = commandBuilder.buildLinuxChangeCurrentUserPwdCmd(newPassword, username);
        List<String> wordsToHide = new ArrayList<>();
        wordsToHide.add(newPassword);
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(host, connectingUser, connectingUserPassword)) {
            CommandResult cmdResult = sshExecuter.executeWithResultAndHideWords(command, wordsToHide, DEFAULT_COMMAND_TIMEOUT_MILLIS,
                    true);
            return cmdResult.isSuccessful();
        }
    }

    /**
     * Test Credentials for Linux Host
     *
     * @param host         host
     * @param username     username
     * @param newPassword  newPassword
     * @return boolean
     * @throws Fault
     */
    public boolean testHostCredentials(final String host, final String username, final String newPassword) throws Fault {

        boolean status = false;
        // Returns true only when a connected session results. No connected session gives false,
        // and any exception also gives false.
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(host, username, newPassword)) {
            if (sshExecuter.isConnected()) {
                status = true;
            }
        } catch (Exception e) {
            // The exception is logged, not rethrown, so a caller sees the same false for wrong
            // credentials and for an unreachable host.
            log.error("Exception when testing host credentials", e);
            status = false;
        }
        return status;
    }

    /**
     * Checked exception with a message and an optional cause; every public method of the enclosing
     * class declares it.
     */
    public static class Fault extends Exception {

        private static final long serialVersionUID = 1L;

        public Fault(final String message) {
            super(message);
        }

        public Fault(final String message, final Throwable cause) {
            super(message, cause);
        }
    }
}
