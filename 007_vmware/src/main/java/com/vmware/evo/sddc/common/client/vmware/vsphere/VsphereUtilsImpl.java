/*
 * Runs commands over SSH on an appliance to switch root's login shell between bash and the
 * appliance shell, to detect which shell is active, and to mark a directory user's password as
 * never expiring. Each public method opens its own SshExecuter from the injected factory and
 * closes it through try-with-resources. setPasswordToNeverExpire ties the others together: it
 * checks the shell, switches to bash if needed, runs dir-cli in a fresh session, and in a finally
 * block switches back only when it had switched.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import java.util.Arrays;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor()
@Slf4j
public class VsphereUtilsImpl implements VsphereUtils {

    private final SshExecuterFactory sshExecuterFactory;

    private static final String DIR_CLI_PATH = "/usr/lib/vmware-vmafd/bin/dir-cli ";
    /**
     * The first %s takes the account and the second the password; the format does not quote them,
     * so callers pass values already quoted for the shell.
     */
    private static final String SET_PASSWORD_TO_NEVER_EXPIRE_CMD = DIR_CLI_PATH + "user modify --account %s --password-never-expires --password %s";
    private final String ENABLE_BASH_CMD = "shell chsh -s /bin/bash";
    private final String DISABLE_BASH_CMD = "chsh -s /bin/appliancesh";

    @Override
    public boolean enableBashShellOnVM(String ipAddress, String username, String password) {

        // The executer is closed before any exception leaves the method.
        try (SshExecuter guestSshExecuter = sshExecuterFactory.createSshExecuter(ipAddress, username, password)) {
            // Enabling bash shell
            CommandResult result = guestSshExecuter.executeWithResult(ENABLE_BASH_CMD);
            // A failed command gives false instead of an exception; connection errors still
            // propagate.
            if (!result.isSuccessful()) {
                return false;
            }
            log.debug("Inside shell");
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean disableBashShellOnVM(String ipAddress, String username, String password) {

        try (SshExecuter guestSshExecuter = sshExecuterFactory.createSshExecuter(ipAddress, username, password)) {
            // Reports only the command's own success and does not confirm the shell actually
            // changed.
            return guestSshExecuter.executeWithResult(DISABLE_BASH_CMD).isSuccessful();
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean checkIfBashDisabled(String ipAddress, String username, String password) {
        log.debug("Executing ls to see if bash shell is working");
        try (SshExecuter guestSshExecuter = sshExecuterFactory.createSshExecuter(ipAddress, username, password)) {
            // Outside bash, ls is reported as an unknown command
            CommandResult result = guestSshExecuter.executeWithResult("ls");
            // A failed ls gives false, so setPasswordToNeverExpire then treats bash as active and
            // skips enabling it.
            if (!result.isSuccessful()) {
                return false;
            }

            // Case-sensitive match: a successful ls whose output contains "Unknown command" gives
            // true, and a normal file listing gives false.
            return result.getOutput().contains("Unknown command");
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void setPasswordToNeverExpire(String address, String rootUsername, String rootPassword, String ssoTargetUsername, String ssoAdministratorPassword) {
        // Declared outside the try so the finally block can read it; it stays false if the check
        // throws, so no restore is attempted.
        boolean bashDisabled = false;
        try {
            bashDisabled = checkIfBashDisabled(address, rootUsername, rootPassword);
            if (bashDisabled) {
                log.info("Enabling bash shell on {}", address);
                // The boolean result is ignored, so dir-cli still runs even if enabling bash
                // reported failure.
                enableBashShellOnVM(address, rootUsername, rootPassword);
            }
            // Opened after the shell change, so this new login starts under the newly set shell.
            try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(address, rootUsername, rootPassword)) {
                log.info("Disable password expiration for user {}", ssoTargetUsername);
                // For example, account "admin" and password "p" give "... --account 'admin'
                // --password-never-expires --password 'p'".
                String quotedPassword = shellQuote(ssoAdministratorPassword);
                String command = String.format(SET_PASSWORD_TO_NEVER_EXPIRE_CMD, shellQuote(ssoTargetUsername), quotedPassword);
                // Both the quoted and the raw password are passed as words to hide, covering
                // either form appearing in output.
                sshExecuter.executeWithResultAndHideWords(command,
                        Arrays.asList(quotedPassword, ssoAdministratorPassword),
                        0L,
                        true);
            }
        } catch (Exception e) {
            // The finally block still runs after this, so the shell is restored even on failure.
            throw new IllegalStateException("Failed to disable password expiration for user " + ssoTargetUsername, e);
        } finally {
            if (bashDisabled) {
                log.info("Switching back default shell on {}", address);
                // If this call throws inside finally, its exception replaces the one already being
                // thrown.
                disableBashShellOnVM(address, rootUsername, rootPassword);
            }
        }
    }

    private static String shellQuote(String value) {
        // Each embedded quote becomes '"'"', which closes the quote, adds a double-quoted quote
        // and reopens it, so it's becomes 'it'"'"'s'. A null value throws NullPointerException.
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }
}
