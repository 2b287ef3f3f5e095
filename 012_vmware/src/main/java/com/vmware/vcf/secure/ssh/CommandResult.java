/*
 * Holds the output, error output and exit code of a remote command, built either from explicit
 * values or from a result map whose missing or unparsable exit status becomes a negative sentinel.
 * isSuccessful accepts exit code 0 plus any codes the caller lists. validateSuccess builds on that
 * check, logging both output streams in delimited sections and throwing VcfSshException with
 * COMMAND_EXECUTION_FAILED when it fails.
 */
package com.vmware.vcf.secure.ssh;

import com.vmware.vcf.secure.ssh.errors.VcfSshErrorCodes;
import com.vmware.vcf.secure.ssh.errors.VcfSshException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class represents command result
 */
public class CommandResult {

    private static final Logger LOG = LoggerFactory.getLogger(CommandResult.class);
    public static final Integer SUCCESS_EXIT_CODE = 0;
    /**
     * Negative sentinels: -1 when there is no map or no exit status key, -2 when the status text
     * is not an integer.
     */
    public static final Integer ERROR_NO_RESULT = -1;
    public static final Integer ERROR_INVALID_EXIT_STATUS = -2;
    @Getter
    private final String output;
    @Getter
    private final String errorOutput;
    @Getter
    private final Integer exitCode;

    public CommandResult(final String output, final String errorOutput, final Integer exitCode) {
        this.output = output;
        this.errorOutput = errorOutput;
        this.exitCode = exitCode;
    }

    /**
     * A null map gives exit code -1 with empty output strings rather than nulls.
     */
    public CommandResult(final Map<String, String> commandResultMap) {
        if (commandResultMap == null) {
            this.exitCode = ERROR_NO_RESULT;
            this.output = "";
            this.errorOutput = "";
        } else {
            this.output = commandResultMap.get("cmd_exit_result").trim();
            this.exitCode = getCommandExitCode(commandResultMap);
            this.errorOutput = commandResultMap.get("cmd_err_output").trim();
        }
    }

    /**
     * Validating command result.
     *
     * @param acceptedSuccessExitCodes Accepted success exit codes.
     * @return True if result is valid.
     */
    public boolean isSuccessful(final Integer... acceptedSuccessExitCodes) {
        if (acceptedSuccessExitCodes != null) {
            LOG.debug("Validating operation with exit code '" + exitCode + "' and accepted success exit codes '"
                    + Arrays.toString(acceptedSuccessExitCodes) + "'");
        }
        // Exit code 0 passes even with no accepted codes; for example, exit code 1 passes
        // isSuccessful(1) but fails isSuccessful().
        return SUCCESS_EXIT_CODE.equals(exitCode)
                || (acceptedSuccessExitCodes != null && Arrays.asList(acceptedSuccessExitCodes)
                .contains(exitCode));
    }

    /**
     * Validating command result. Use default success codes.
     *
     * @param commandDescription Command description.
     * @throws VcfSshException throws an Exception with error code
     *                         VcfSshErrorCodes.COMMAND_EXECUTION_FAILED
     */
    public void validateSuccess(final String commandDescription) {
        // The cast makes the varargs array itself null, so only exit code 0 counts as success.
        validateSuccess(commandDescription, (Integer[]) null);
    }

    /**
     * Validating command result with defined accepted success codes.
     *
     * @param commandDescription       Command description.
     * @param acceptedSuccessExitCodes Accepted success exit codes.
     */
    public void validateSuccess(final String commandDescription, final Integer... acceptedSuccessExitCodes) {
        if (!isSuccessful(acceptedSuccessExitCodes)) {
            String errorMessage = String.format("Error when executing '%s' - exit code %d.", commandDescription,
                    getExitCode());

            // %1$s is reused for the start and end labels, %2$s is the section body and %n is the
            // platform line separator.
            String sectionFormat = "%n=== %1$s start ===%n%2$s%n=== %1$s end ===";
            errorMessage += String.format(sectionFormat, "Output", getOutput());
            errorMessage += String.format(sectionFormat, "Error output", getErrorOutput());
            LOG.error(errorMessage);
            // The exception carries only the description and exit code; the two output streams
            // reach only the log.
            throw new VcfSshException(
                    VcfSshErrorCodes.COMMAND_EXECUTION_FAILED.withArgs(commandDescription, getExitCode()));
        }
    }

    @Override
    public String toString() {
        return MessageFormat.format("CommandResult [output={0}, errorOutput={1}, exitCode={2}]",
                output, errorOutput, exitCode);
    }

    /**
     * Trims the status before parsing, so " 2 " gives 2, "abc" gives -2 and a missing key gives
     * -1.
     */
    private static Integer getCommandExitCode(final Map<String, String> commandResultMap) {
        String cmdCode = commandResultMap.get("cmd_exit_status");
        if (cmdCode != null) {
            try {
                return Integer.parseInt(cmdCode.trim());
            } catch (NumberFormatException e) {
                LOG.error("Unexpected command exit status {}", cmdCode);
                return ERROR_INVALID_EXIT_STATUS;
            }
        } else {
            return ERROR_NO_RESULT;
        }
    }
}
