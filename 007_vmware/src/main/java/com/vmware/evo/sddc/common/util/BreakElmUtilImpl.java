/*
 * Runs cmsso-util break-elm over SSH on a vCenter appliance, in either pre-check or execute mode,
 * answering its password prompt automatically. Each public call enables the bash shell on the VM,
 * builds the interactive command, runs it with the VC credentials under a 20-minute timeout, and
 * disables the shell again in a finally block.
 */
package com.vmware.evo.sddc.common.util;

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
public class BreakElmUtilImpl implements BreakElmUtil {
    @Autowired
    private VsphereUtils vsphereUtils;
    
    @Autowired
    private SshExecuterFactory sshExecuterFactory;

    /**
     * The %s receives a mode flag, e.g. "/bin/cmsso-util break-elm --mode pre-check".
     */
    private static final String BREAK_ELM_CMSSO_COMMAND_TEMPLATE = "/bin/cmsso-util break-elm %s";
    /**
     * Prompt text to answer; %s becomes the PSC user name given to getBreakElmSshCmd.
     */
    private static final String PROMPT_PASSWORD = "Enter password for %s:";
    private static final String MODE_PRECHECK = "--mode pre-check";
    private static final String MODE_EXECUTE = "--mode execute";
    /**
     * 20 × 60 × 1000 = 1,200,000 ms.
     */
    private static final long   EXEC_TIMEOUT_MILLIS = 20 * 60 * 1000; // 20 min

    @Override
    public CommandResult breakElmThroughSsh(final String vcHostname, final String vcUsername, final String vcPassword, final String pscUserName, final String pscPassword) {
        return prepAndRunCmdBreakElm(vcHostname, vcUsername, vcPassword, pscUserName, pscPassword, false);
    }

    @Override
    public CommandResult breakElmDryRunThroughSsh(final String vcHostname, final String vcUsername, final String vcPassword, final String pscUserName, final String pscPassword) {
        return prepAndRunCmdBreakElm(vcHostname, vcUsername, vcPassword, pscUserName, pscPassword, true);
    }

    private CommandResult prepAndRunCmdBreakElm(final String vcHostname, final String vcUsername,
                                                final String vcPassword, final String pscUserName,
                                                final String pscPassword, final boolean isDryRun) {
        log.info("Enabling bash shell in vCenter vm {}", vcHostname);
        // Enabling runs outside the try, so if it throws, no disable call is made.
        vsphereUtils.enableBashShellOnVM(vcHostname, vcUsername, vcPassword);
        try {
            return runCmdBreakElm(vcHostname, vcUsername, vcPassword, pscUserName, pscPassword, isDryRun);
        } finally {
            // Runs even when the SSH command throws, so the shell is not left enabled after a
            // failure.
            log.info("Disabling bash shell in vCenter vm {}", vcHostname);
            vsphereUtils.disableBashShellOnVM(vcHostname, vcUsername, vcPassword);
        }
    }

    private CommandResult runCmdBreakElm(final String vcHostname, final String vcUsername,
                                         final String vcPassword, final String pscUserName,
                                         final String pscPassword, final boolean isDryRun) {
        log.info("Breaking VC {} out of ELM (dryRun={})", vcHostname, isDryRun);

        // A dry run selects pre-check mode; otherwise the break is executed.
        String mode = isDryRun ? MODE_PRECHECK : MODE_EXECUTE;

        InteractiveCommandHolder command = getBreakElmSshCmd(mode, pscUserName, pscPassword);
        // SSH logs in with the VC credentials, while the PSC credentials only answer the prompt.
        SshExecuter sshExecuter = sshExecuterFactory.createSshExecuter(vcHostname, vcUsername, vcPassword);

        return sshExecuter.executeInteractiveCommandWithResult(command, EXEC_TIMEOUT_MILLIS);
    }

    /**
     * Builds the holder that pairs the command line with its prompt answers.
     */
    protected InteractiveCommandHolder getBreakElmSshCmd(final String mode,
                                                         final String pscAdminUserName,
                                                         final String pscPassword) {

        String breakElmCommand = String.format(BREAK_ELM_CMSSO_COMMAND_TEMPLATE, mode);
        log.info("Break ELM VC command: {}", breakElmCommand);

        // One answerer: when the prompt naming the PSC user appears, the PSC password is sent.
        CommandPromptAnswerer[] params = {
                new CommandPromptAnswerer(String.format(PROMPT_PASSWORD, pscAdminUserName), pscPassword),
        };
        return new InteractiveCommandHolder(breakElmCommand, params);
    }

}
