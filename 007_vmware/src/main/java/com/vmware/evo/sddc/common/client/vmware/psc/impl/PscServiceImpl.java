/*
 * Runs vCenter single sign-on maintenance on a PSC appliance over SSH. It either unregisters a
 * vCenter node with cmsso-util, or repoints to another SSO domain through an interactive session
 * that answers the tool's password and confirmation prompts. Each call opens its own SshExecuter
 * in try-with-resources, so the connection is closed before the boolean result is returned. The
 * WithEnableBash variants run the same work between enabling and disabling the Bash shell on the
 * PSC through VsphereUtils.
 */
package com.vmware.evo.sddc.common.client.vmware.psc.impl;

import com.vmware.evo.sddc.common.client.vmware.psc.PscService;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereUtils;
import com.vmware.vcf.secure.ssh.CommandPromptAnswerer;
import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.InteractiveCommandHolder;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PscServiceImpl implements PscService {

    @Autowired
    protected VsphereUtils vsphereUtils;

    /**
     * Upper bound for the interactive repoint session: 20 × 60 × 1000 = 1,200,000 ms, which is 20
     * minutes.
     */
    private static final long TIMEOUT_MILLIS = 20 * 60 * 1000;
    /**
     * Filled in order with node, user name and password; each value is passed through shellQuote
     * first so it reaches the remote shell as one literal argument.
     */
    private static final String UNREGISTER_VC_CMD_TEMPLATE =
            "/bin/cmsso-util unregister --node-pnid %s --username %s --passwd %s --skip-service-restart";
    private static final String REPOINT_VC_CMD_TEMPLATE =
            "/bin/cmsso-util domain-repoint -m %s -ddn %s -sea %s ";
    private static final String PROMPT_PASSWORD = "Enter Source embedded vCenter Server Admin Password :";
    private static final String PROMPT_CONFIRMATION = "All Repoint configuration settings are correct; proceed? [Y|y|N|n]:";
    private static final String ANSWER_YES = "y";

    @Autowired
    SshExecuterFactory sshExecuterFactory;

    @Override
    public boolean cleanupVcReferencesInPsc(String pscHostname, String pscUsername, String pscPassword,
                                            String vcHostname, String vcUsername, String vcPassword) {

        log.debug("Cleaning up references of VC {} from PSC {}", vcHostname, pscHostname);

        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(pscHostname, pscUsername, pscPassword)) {
            // The logged copy uses unquoted values with the password replaced by asterisks; the
            // command actually sent is formatted separately below.
            log.debug("Cleaning up references command: {}",
                    String.format(UNREGISTER_VC_CMD_TEMPLATE, vcHostname, vcUsername, "******"));
            String unregisterCmd = String.format(UNREGISTER_VC_CMD_TEMPLATE, shellQuote(vcHostname),
                    shellQuote(vcUsername), shellQuote(vcPassword));
            // A non-successful result is logged and turned into false; exceptions from opening the
            // session or running the command are not caught here and reach the caller.
            if (!executer.executeWithResult(unregisterCmd)
                    .isSuccessful()) {
                String message = String.format("Failed to unregister VC %s from PSC %s", vcHostname, pscHostname);
                log.warn(message);
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean repointVcToNewSso(String pscHostName, String pscUsername, String pscPassword, String mode,
                                     String destDomainName,
                                     String srcEmbAdmin) {
        log.debug("Repointing VC to {}", destDomainName);
        // The PSC password serves both as the SSH login and as the answer to the tool's password
        // prompt.
        InteractiveCommandHolder command = getVcenterRepointCommand(mode, srcEmbAdmin, pscPassword, destDomainName);
        try (SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(pscHostName, pscUsername, pscPassword)) {
            CommandResult result = sshExecuter.executeInteractiveCommandWithResult(command, TIMEOUT_MILLIS);
            if (result.isSuccessful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean repointVcToNewSsoWithEnableBash(String pscHostname, String pscUsername, String pscPassword,
                                                   String mode, String destDomainName, String srcEmbAdmin) {
        log.debug("Enable Bash Shell on PSC {}", pscHostname);
        // Disabling sits in finally, so the shell is switched off again whether the repoint
        // returns true, returns false or throws; if enabling throws, neither the repoint nor the
        // disabling runs.
        vsphereUtils.enableBashShellOnVM(pscHostname, pscUsername, pscPassword);
        try {
            return repointVcToNewSso(pscHostname, pscUsername, pscPassword, mode, destDomainName, srcEmbAdmin);
        } finally {
            log.debug("Disable Bash Shell on PSC {}", pscHostname);
            vsphereUtils.disableBashShellOnVM(pscHostname, pscUsername, pscPassword);
        }
    }

    @Override
    public boolean cleanupVcReferencesInPscWithEnableBash(String pscHostname, String pscUsername,
                                                          String pscPassword, String vcHostname,
                                                          String vcUsername, String vcPassword) {
        log.debug("Enable Bash Shell on PSC {}", pscHostname);
        // Same enable, run, disable order as repointVcToNewSsoWithEnableBash, here around the
        // unregister command.
        vsphereUtils.enableBashShellOnVM(pscHostname, pscUsername, pscPassword);
        try {
            return cleanupVcReferencesInPsc(pscHostname, pscUsername, pscPassword,
                    vcHostname, vcUsername, vcPassword);
        } finally {
            log.debug("Disable Bash Shell on PSC {}", pscHostname);
            vsphereUtils.disableBashShellOnVM(pscHostname, pscUsername, pscPassword);
        }

    }


    /**
     * The password is not part of the command string; it is supplied only as a prompt answer, so
     * the whole quoted command can go to the debug log.
     */
    private InteractiveCommandHolder getVcenterRepointCommand(String mode, String srcEmbAdmin, String pscPassword,
                                                              String destDomainName) {
        String repointCommand = String.format(REPOINT_VC_CMD_TEMPLATE, shellQuote(mode),
                shellQuote(destDomainName), shellQuote(srcEmbAdmin));
        log.debug("Repointing VC command: {}", repointCommand);
        CommandPromptAnswerer[] params = {new CommandPromptAnswerer(PROMPT_PASSWORD, pscPassword),
                new CommandPromptAnswerer(PROMPT_CONFIRMATION, ANSWER_YES)};
        return new InteractiveCommandHolder(repointCommand, params);
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
     * quote, reopen), so O'Brien becomes 'O'\''Brien'; a null value becomes the text null through
     * String.valueOf.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public enum Mode {
        preCheck, execute
    }
}
