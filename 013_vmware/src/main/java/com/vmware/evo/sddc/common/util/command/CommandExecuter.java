package com.vmware.evo.sddc.common.util.command;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.slf4j.event.Level;

/**
 * Interface to run a generalised command.
 */
public interface CommandExecuter {

    /**
     * Returns true when the command succeeds.
     */
    boolean execute(String... command);

    /**
     * @param logLevel log level
     * @param patterns patterns to search
     * @param command command
     * @return true if pattern is founded
     */
    boolean execute(Level logLevel, String[] patterns, String... command);

    /**
     * @param command command
     * @return int exit status
     * @throws IllegalAccessException IllegalAccessException
     */
    int executeAndInheritIO(String... command) throws IllegalAccessException;

    /**
     * The password is given so it can be hidden in output. Returns true on success.
     */
    boolean executeAndHidePassword(String password, String... command);

    /**
     * A single command line. Implementations may split it into arguments.
     */
    CommandResult executeWithResult(String command);

    /**
     * Arguments are passed already split, so no whitespace splitting takes place.
     */
    CommandResult executeCommandWithResult(String... command);

    /**
     * Timeout can be specified for the commands
     *
     * @param logLevel {@link Level}
     * @param timeout  during value required to wait for the execution of the command to finish.
     * @param unit     {@link TimeUnit}
     * @param patterns patterns to search
     * @param command  command
     * @return true if pattern is founded
     */
    boolean execute(Level logLevel, long timeout, TimeUnit unit, String[] patterns, String... command);

    /**
     * @param command command to execute
     * @param timeouMillis Timeout in ms. If command was not finished in this amount of time the command will fail.
     * @return {@link CommandResult} data object for the command execution
     */
    CommandResult executeWithResult(String command, long timeouMillis);

    /**
     * Transfers the stream contents to destinationPath on the executor's target.
     */
    void upload(InputStream source, String destinationPath);

    void upload(String sourcePath, String destinationPath);

    /**
     * Copies a file from the target to a local path.
     */
    void download(String remoteSourcePath, String localDestinationPath);
}
