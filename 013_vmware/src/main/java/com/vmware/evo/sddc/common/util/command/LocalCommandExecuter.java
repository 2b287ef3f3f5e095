package com.vmware.evo.sddc.common.util.command;

import com.vmware.evo.sddc.common.util.LocalProcessService;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.springframework.stereotype.Component;

@Component
public class LocalCommandExecuter implements CommandExecuter {
    private static final Logger logger = LoggerFactory.getLogger(LocalCommandExecuter.class);

    /**
     * Each executer owns its own process service instance.
     */
    private final LocalProcessService executor = new LocalProcessService();

    @Override
    public boolean execute(String... cmd) {
        // A null password means nothing is masked.
        return executeAndHidePassword(null, cmd);
    }

    @Override
    public boolean execute(final Level logLevel, final String[] patterns, final String... cmd) {
        try {
            // Only exit status 0 counts as success.
            return executor.execute(logLevel, patterns, cmd) == 0;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the unchecked wrapper is thrown. All other
            // failures, including a non-zero exit, return false.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int executeAndInheritIO(String... cmd) throws IllegalAccessException {
        ProcessBuilder pb = new ProcessBuilder();
        // The child process shares this JVM's stdin, stdout and stderr, so no output is captured
        // in the result.
        pb.inheritIO();
        return executor.executeWithResult(pb, Collections.emptyList(), false, cmd).getExitCode();
    }

    /**
     * Run the command if the caller is not interrupted otherwise throws InterruptedException.
     *
     * @param cmd
     *            command to run.
     * @return true if the command completed normally otherwise false.
     * @throws InterruptedException
     */
    public boolean executeIfNotInterrupted(String... cmd) throws InterruptedException {
        try {
            int return_value = executor.execute(cmd);
            return return_value == 0;
        } catch (InterruptedException e) {
            logger.error("Interrupted while executing command {}", cmd, e);
            throw e;
        } catch (Exception e) {
            logger.error("Error in executing command", e);
            return false;
        }
    }

    @Override
    public boolean executeAndHidePassword(String password, String... cmd) {
        try {
            // An interrupt is swallowed after the flag is restored, and the method reports false.
            int returnValue = executor.execute(password, true, cmd);
            return returnValue == 0;
        } catch (InterruptedException interruptedException) {
            logger.error("Interrupted during executing command", interruptedException);
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            logger.error("Error in executing command", e);
        }
        return false;
    }

    /**
     * @param logOutput setting to true will log the result of the command.
     * @param command command
     * @param password should hide password
     * @return a COMMAND_RESULT structure containing the result of this command
     */
    public CommandResult executeWithResult(String command, boolean logOutput, String password) {
        // Splits on every single whitespace character. Quoted arguments are not kept together, and
        // consecutive spaces produce empty arguments.
        String[] cmd = command.split("\\s");
        try {
            return executor.executeWithResult(password, logOutput, cmd);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }

    @Override
    public CommandResult executeWithResult(String command) {
        // split exactly one space characters between args
        String[] cmd = command.split("\\s");
        try {
            return executor.executeWithResult(true, cmd);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }

    @Override
    public CommandResult executeCommandWithResult(String... command) {
        try {
            return executor.executeWithResult(true, command);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }

    /**
     * @param logOutput setting to true will log the result of the command.
     * @param command command
     * @return a COMMAND_RESULT structure containing the result of this command
     */
    public CommandResult executeWithResult(String command, boolean logOutput) {
        String[] cmd = command.split("\\s");
        try {
            return executor.executeWithResult(logOutput, cmd);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }

    /**
     * @param logOutput setting to true will log the result of the command.
     * @param stdin stdin
     * @param cmd command
     * @return a COMMAND_RESULT structure containing the result of this command
     */
    public CommandResult executeWithResult(boolean logOutput, byte[] stdin, String... cmd) {
        try {
            return executor.executeWithResult(logOutput, stdin, cmd);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }


    /**
     * The command will be executed with given environment
     *
     * @param logOutput {@link Boolean} true to log the output of the command
     * @param env {@link String} command running environment
     * @param cmd {@link String} command
     * @return {@link CommandResult} result of the execution
     */
    public CommandResult executeWithResult(boolean logOutput, Map<String, String> env, String... cmd) {
        try {
            return executor.executeWithResult(logOutput, env, cmd);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandExecuterException(e.getMessage(), e);
        }
    }

    @Override
    public boolean execute(final Level logLevel, final long timeout, final TimeUnit unit, final String[] patterns, final String... command) {
        try {
            return executor.execute(logLevel, timeout, unit, patterns, command);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs with the given environment and a timeout. An interrupt is wrapped as unchecked, and any
     * other failure returns false.
     */
    public boolean execute(final long timeout, final TimeUnit unit, final Map<String, String> env, final String... command) {
        try {
            return executor.execute(timeout, unit, env, command);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * There is no timeout support for local command executor.
     * @param command command to execute
     * @param timeouMillis Timeout in ms. If command was not finished in this amount of time the command will fail.
     * @return {@link CommandResult} data object for the command execution
     */
    @Override
    public CommandResult executeWithResult(String command, long timeouMillis) {
        // Local commands do not support a timeout. Use execute with a timeout instead.
        throw new UnsupportedOperationException("Method not implemented for local commands");
    }

    @Override
    public void upload(InputStream source, String destinationPath) {
        throw new UnsupportedOperationException("Method not implemented for local commands");
    }

    @Override
    public void upload(String sourcePath, String destinationPath) {
        throw new UnsupportedOperationException("Method not implemented for local commands");
    }

    @Override
    public void download(String remoteSourcePath, String localDestinationPath) {
        throw new UnsupportedOperationException("Method not implemented for local commands");
    }
}
