/*
 * Runs ntpq -pn through a command executer and reduces its peer table to one server address and
 * its delay. The static getNtpqData variants differ in command and executer type: one runs the
 * full output, the others drop the two header lines with sed, optionally prefixed with shell. Each
 * passes non-blank successful output to parseOutputResult on a fresh instance and otherwise
 * returns an NtpqData built with no fields set. getCommand supplies the header-free command for
 * the collector interface that parseOutputResult also implements.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.util.command.CommandExecuter;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.vcf.common.model.NtpqData;
import com.vmware.vcf.common.util.HostSshCommandCollector;
import com.vmware.vcf.secure.ssh.SshExecuter;

import java.util.Arrays;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class NtpqSSHUtil implements HostSshCommandCollector<NtpqData> {

    private static final int SERVER_OFFSET = 0;
    private static final int DELAY_OFFSET = 7;
    private static final String NTPQ_COMMAND = "ntpq -pn";
    /**
     * sed -n '1,2!p' prints every line except the first two, which are the column header and the
     * === separator of the ntpq table.
     */
    private static final String NTPQ_COMMAND_SKIP_FIRST_TWO_LINES = "ntpq -pn | sed -n '1,2!p'";
    private static final String NTPQ_SHELL_COMMAND = "shell ntpq -pn | sed -n '1,2!p'";

    public String getCommand() {
        return NTPQ_COMMAND_SKIP_FIRST_TWO_LINES;
    }

    /**
     * Unlike the other variants, this one logs the command, its output and, on failure, the exit
     * code and error output. The header lines stay in the output, and the parser skips them.
     */
    public static NtpqData getNtpqData(final CommandExecuter commandExecuter) {
        log.info("Executing command: {}", NTPQ_COMMAND);
        CommandResult commandResult = commandExecuter.executeWithResult(NTPQ_COMMAND);
        log.info("Received the following output from '{}' command: {}", NTPQ_COMMAND,
                commandResult.getOutput());
        if (commandResult.isSuccessful()) {
            if (StringUtils.isNotBlank(commandResult.getOutput())) {
                return new NtpqSSHUtil().parseOutputResult(commandResult.getOutput());
            }
        } else {
            log.info("'{}' command returned exit code {} and error output: {}", NTPQ_COMMAND,
                    commandResult.getExitCode(), commandResult.getErrorOutput());
        }
        return NtpqData.builder().build();
    }

    public static NtpqData getNtpqData(final CommandExecuter commandExecuter, final boolean useShell) {
        String ntpsCommand = useShell ? NTPQ_SHELL_COMMAND : NTPQ_COMMAND_SKIP_FIRST_TWO_LINES;
        CommandResult commandResult = commandExecuter.executeWithResult(ntpsCommand);
        if (commandResult.isSuccessful() && StringUtils.isNotBlank(commandResult.getOutput())) {
            return new NtpqSSHUtil().parseOutputResult(commandResult.getOutput());
        }
        return NtpqData.builder().build();
    }

    /**
     * Same logic as the overload above, but for an SshExecuter, whose result type is the secure
     * SSH library's CommandResult.
     */
    public static NtpqData getNtpqData(final SshExecuter commandExecuter, final boolean useShell) {
        String ntpsCommand = useShell ? NTPQ_SHELL_COMMAND : NTPQ_COMMAND_SKIP_FIRST_TWO_LINES;
        com.vmware.vcf.secure.ssh.CommandResult commandResult = commandExecuter.executeWithResult(ntpsCommand);
        if (commandResult.isSuccessful() && StringUtils.isNotBlank(commandResult.getOutput())) {
            return new NtpqSSHUtil().parseOutputResult(commandResult.getOutput());
        }
        return NtpqData.builder().build();
    }

    /**
     * A non-numeric value makes Float.parseFloat throw NumberFormatException, which none of this
     * class's methods catch.
     */
    private static Float parseDelay(final String delay) {
        if (StringUtils.isBlank(delay)) {
            return null;
        }
        return Float.parseFloat(delay);
    }

    @Override
    public NtpqData parseOutputResult(final String output) {
        log.info("Extracting ntp server and delay from {} output", output);

        // The split is on line breaks, absorbing CR and surrounding whitespace. A line starting
        // with * wins, since * marks ntpq's current sync peer. Otherwise the first line that is
        // not blank, not the === separator and not the remote header is used. With neither, the
        // empty string is used, which has too few columns.
        if (StringUtils.isNotBlank(output)) {
            // Split output by line
            String[] lines = output.split("\\s*\\r?\\n\\s*");

            // Pick up line beginning with *, otherwise the first non-header line
            String selectedServer = Arrays.stream(lines)
                    .map(String::trim)
                    .filter(line -> line.startsWith("*"))
                    .findFirst()
                    .orElseGet(() -> Arrays.stream(lines).map(String::trim)
                            .filter(line -> !line.isEmpty()
                                    && !line.startsWith("===")
                                    && !line.startsWith("remote"))
                            .findFirst()
                            .orElse(""));
            // Split every column by whitespace
            String[] ntpqfields = selectedServer.trim().split("\\s+");

            if (ntpqfields.length > DELAY_OFFSET) {
                String server = ntpqfields[SERVER_OFFSET].replace("*", "");
                Float delay = parseDelay(ntpqfields[DELAY_OFFSET]);
                return NtpqData.builder().server(server).delay(delay).build();
            }
        }
        return NtpqData.builder().build();
    }
}
