/*
 * Holds a command's standard output, error output and exit code. It is built either from the three
 * values directly or from the string map that a runner returns. The map form trims both outputs
 * and parses the status into an integer, with negative sentinel codes when the status is missing
 * or not a number.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import java.text.MessageFormat;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandRunnerResult {

    /**
     * Sentinel exit codes: -1 when there is no result map or no status, -2 when the status text is
     * not an integer.
     */
    public static final Integer ERROR_NO_RESULT = -1;
    public static final Integer ERROR_INVALID_EXIT_STATUS = -2;

    private static final Logger logger = LoggerFactory
            .getLogger(CommandRunnerResult.class);

    private final String output;
    private final String errorOutput;
    private final Integer exitCode;

    public CommandRunnerResult(String output, String errorOutput,
            Integer exitCode) {
        this.output = output;
        this.errorOutput = errorOutput;
        this.exitCode = exitCode;
    }

    public String getOutput() {
        return output;
    }

    public String getErrorOutput() {
        return errorOutput;
    }

    public Integer getExitCode() {
        return exitCode;
    }

    public CommandRunnerResult(HashMap<String, String> commandResultMap) {
        // A null map gives exit code -1 and empty strings rather than nulls, so getters never
        // return null for outputs here.
        if (commandResultMap == null) {
            this.exitCode = ERROR_NO_RESULT;
            this.output = "";
            this.errorOutput = "";
        } else {
            // Both output keys must be present; a missing key makes trim throw
            // NullPointerException.
            this.output = commandResultMap.get("cmd_exit_result").trim();
            this.exitCode = getCommandExitCode(commandResultMap);
            this.errorOutput = commandResultMap.get("cmd_err_output").trim();
        }
    }

    private static Integer getCommandExitCode(
            HashMap<String, String> commandResultMap) {
        String cmdCode = commandResultMap.get("cmd_exit_status");
        if (cmdCode != null) {
            try {
                // Surrounding whitespace is trimmed first, so " 0\n" parses to 0, while "abc" is
                // logged and yields -2.
                return Integer.parseInt(cmdCode.toString().trim());
            } catch (NumberFormatException e) {
                logger.error("Unexpected command exit status {}", cmdCode);
                return ERROR_INVALID_EXIT_STATUS;
            }
        }
        return ERROR_NO_RESULT;
    }

    @Override
    public String toString() {
        return MessageFormat
                .format("CommandResult [output={0}, errorOutput={1}, exitCode={2}]",
                        output, errorOutput, exitCode);
    }
}
