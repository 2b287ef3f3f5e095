package com.vmware.evo.sddc.common.util.command;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandResult {
    /**
     * Map keys read by the map constructor when building a result from raw execution output.
     */
    public static final String SSH_CMD_EXIT_STATUS = "cmd_exit_status";
    public static final String SSH_CMD_EXIT_RESULT = "cmd_exit_result";
    public static final String SSH_CMD_ERR_OUTPUT = "cmd_err_output";
    public static final Integer SUCCESS_EXIT_CODE = 0;
    /**
     * Set when there is no result map or no exit status entry in it.
     */
    public static final Integer ERROR_NO_RESULT = -1;
    /**
     * Set when the exit status text cannot be parsed as an integer.
     */
    public static final Integer ERROR_INVALID_EXIT_STATUS = -2;

    private static final Logger logger = LoggerFactory.getLogger(CommandResult.class);
    private final String output;
    private final String errorOutput;
    private final Integer exitCode;

    public CommandResult(String output, String errorOutput, Integer exitCode) {
        this.output = output;
        this.errorOutput = errorOutput;
        this.exitCode = exitCode;
    }

    /**
     * A null map gives an empty result with ERROR_NO_RESULT. A non-null map must contain both
     * output keys, because their values are trimmed without a null check.
     */
    public CommandResult(Map<String, String> commandResultMap) {
        if (commandResultMap == null) {
            this.exitCode = ERROR_NO_RESULT;
            this.output = "";
            this.errorOutput = "";
        } else {
            this.output = commandResultMap.get(SSH_CMD_EXIT_RESULT).trim();
            this.exitCode = getCommandExitCode(commandResultMap);
            this.errorOutput = commandResultMap.get(SSH_CMD_ERR_OUTPUT).trim();
        }
    }

    public String getOutput(){
        return this.output;
    }

    public String getErrorOutput(){
        return this.errorOutput;
    }

    /**
     * Returns the result of the command.
     * Returns true if command execution was successful and false otherwise.
     * @return true if command execution was successful and false otherwise
     */
    public boolean isSuccessful() {
        // The cast passes a null array, not an array holding null, so only exit code 0 counts as
        // success.
        return isSuccessful((Integer[]) null);
    }

    /**
     * Returns the result of the command.
     * Returns true if command execution was successful and false otherwise.
     * 'acceptedSuccessExitCodes' represents set of exit codes of the command that are considered as an success.
     * This allow us to execute the same command on different platforms (Linux / ESXi etc) and treat results
     * from each platform (exit 0 from Linux and exit 1 from ESX means success), because some of the commands
     * returns different values on different platforms.
     * @param acceptedSuccessExitCodes set of exit codes of the command that are considered as an success
     * @return true if command execution was successful and false otherwise
     */
    public boolean isSuccessful(Integer... acceptedSuccessExitCodes) {
        if (acceptedSuccessExitCodes != null) {
            logger.debug("Validating operation with exit code '" + exitCode + "' and accepted success exit codes '"
                    + Arrays.toString(acceptedSuccessExitCodes) + "'");
        }
        // Exit code 0 always counts as success, whatever extra codes are accepted.
        return SUCCESS_EXIT_CODE.equals(exitCode)
                || (acceptedSuccessExitCodes != null && Arrays.asList(acceptedSuccessExitCodes).contains(exitCode));
    }

    public Integer getExitCode() {
        return this.exitCode;
    }

    public void validateSuccess(String commandDescription) {
        validateSuccess(commandDescription, (Integer[]) null);
    }

    /**
     * Verifies that command was executed successfully by verifying the command exit code
     * If not it logs the detailed information about the reason of failure and throws an exception
     * @param commandDescription
     * @param acceptedSuccessExitCodes which exit codes should be considered as successful
     * @throws CommandExecuterException if command did not run successfully
     */
    public void validateSuccess(String commandDescription, Integer... acceptedSuccessExitCodes) {
        if(!isSuccessful(acceptedSuccessExitCodes)) {
            final String errorMessage = "Error when executing '" + commandDescription + "' - exit code " + getExitCode() + ".";
            String detailedLogMessage = errorMessage;
            // %1$s is the section name, used for both the start and end markers. %2$s is the
            // section body.
            final String SECTION_FORMAT = "\n=== %1$s start ===\n%2$s\n=== %1$s end ===";
            detailedLogMessage += String.format(SECTION_FORMAT, "Output", getOutput());
            detailedLogMessage += String.format(SECTION_FORMAT, "Error output", getErrorOutput());

            // The full output is logged only. The thrown exception carries just the short message
            // with the exit code.
            logger.error(detailedLogMessage);
            throw new CommandExecuterException(errorMessage);
        }
    }

    @Override
    public String toString() {
        return MessageFormat.format("CommandResult [output={0}, errorOutput={1}, exitCode={2}]", output, errorOutput, exitCode);
    }

    private static Integer getCommandExitCode(Map<String, String> commandResultMap) {
        String cmdCode = commandResultMap.get(SSH_CMD_EXIT_STATUS);
        // Surrounding whitespace is trimmed before parsing, so for example " 0\n" reads as 0.
        if (cmdCode != null) {
            try {
                return Integer.parseInt(cmdCode.trim());
            } catch (NumberFormatException e) {
                logger.error("Unexpected command exit status {}", cmdCode);
                return ERROR_INVALID_EXIT_STATUS;
            }
        }
        return ERROR_NO_RESULT;
    }
}
