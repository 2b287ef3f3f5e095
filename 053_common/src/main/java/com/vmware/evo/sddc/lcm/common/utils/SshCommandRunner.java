package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SshCommandRunner extends CommandRunner {

    private CommandRunnerParams cmdRunnerParams;
    private SshExecuter sshExecuter;
    private final SshExecuterFactory sshExecuterFactory;

    /**
     * Maximum number of retries for failed commands.
     */
    public static final int MAX_RETRIES = 4;

    /**
     * Maximum number of milliseconds to sleep between retries.
     */
    @SuppressFBWarnings(value = "MS_SHOULD_BE_FINAL",
            justification = "Variable gets reset in unit test")
    public static int MAX_RETRY_SLEEP_INTERVAL = 2000;

    /**
     * Exit code for a command that was not found
     */
    public static final int COMMAND_NOT_FOUND_EXIT_CODE = 127;

    SshCommandRunner( CommandRunnerParams cmdRunnerParams, SshExecuterFactory sshExecuterFactory) {
        this.cmdRunnerParams = cmdRunnerParams;
        this.sshExecuterFactory =  sshExecuterFactory;
    }

    private static final Logger logger = LoggerFactory.getLogger(SshCommandRunner.class);

    /**
     * Execute mentioned command on the remote node, with specified command runner parameters.
     *
     * @param command command to be executed - e.g. "ls", "-l"
     * @return the executed command output, null if execution failed
     */
    @Override
    public CommandRunnerResult executeWithResult(String... command) {
        CommandRunnerResult cmdResult;

        try {
            cmdResult = executeCommandWithResult(command);
        } catch (Exception e) {
            logger.error("Command '{}' execution failed: ", command, e);
            cmdResult = null;
        }

        return cmdResult;
    }

    /**
     * Execute the mentioned command on the remote node, with specified the command runner parameters.
     *
     * @param command command to be executed - e.g. "ls", "-l"
     * @return command runner result containing the output
     */
    @Override
    public CommandRunnerResult executeCommandWithResult(String... command) throws Exception {
        // The retry loop below allows at most MAX_RETRIES calls, so with 4 a missing command is
        // tried four times.
        int retryNum = 0;
        CommandRunnerResult cmdResult = null;

        StringBuilder sb = new StringBuilder();
        // Arguments are joined with single spaces and a trailing space, e.g. "ls", "-l" becomes
        // "ls -l "; no quoting is added, so arguments containing spaces split on the remote shell.
        for (String cm : command) sb.append(cm).append(" ");
        String cmd = sb.toString();

        logger.debug("Executing the command {}", cmd);

        while (retryNum < MAX_RETRIES) {
            retryNum++;
            logger.debug("retrying command {}... {} time(s)", cmd, retryNum);
            cmdResult = executeSshCommand(cmd, cmdRunnerParams);

            // A null result neither breaks nor sleeps, so the loop simply tries again immediately.
            if (cmdResult != null) {
                logger.debug("Command '{}' output:\nExit Code {}: {}", cmd,
                        cmdResult.getExitCode(), cmdResult.getOutput());

                if (cmdResult.getExitCode() != 0) {
                    logger.error("Error output : {}", cmdResult.getErrorOutput());

                    // Only exit code 127 is retried, after a pause; any other non-zero code is
                    // returned at once. The last 127 result is returned after the final attempt,
                    // after one more sleep.
                    if (cmdResult.getExitCode() == COMMAND_NOT_FOUND_EXIT_CODE) {
                        // The sleep's interrupt status return value is ignored, so an interrupt
                        // shortens one pause but does not stop the retries.
                        sleep(MAX_RETRY_SLEEP_INTERVAL);
                    } else break;
                } else break;
            }
        }
        return cmdResult;
    }

    /**
     * Make the current thread sleep for the specified period of milli seconds.
     *
     * @param period milli seconds to sleep
     * @return 0 on success, 1 otherwise
     */
    private int sleep(int period) {
        try {
            Thread.sleep(period);
        } catch (InterruptedException ie) {
            // The interrupt flag is not restored here, so callers cannot see that the thread was
            // interrupted.
            return 1;
        }
        return 0;
    }

    @Override
    public HashMap<String, String> waitForProc(int expectedRetValue, Process proc, String... cmd) {
        throw new UnsupportedOperationException("Method not implemented for remote commands");
    }

    @Override
    public Process executeAndReturnProc(String... cmd) {
        throw new UnsupportedOperationException("Method not implemented for remote commands");
    }

    @Override
    public Process setEnvExecuteAndReturnProc(Map<String, String> envParams, String... cmd) {
        logger.error("Not implemented");
        throw new UnsupportedOperationException("Method not implemented for remote commands");
    }

    CommandRunnerResult executeSshCommand(String cmd, CommandRunnerParams cmdRunnerParams) {
        // A new executer is created for every attempt and stored in the field, replacing the
        // previous one.
        sshExecuter = sshExecuterFactory.createSshExecuter(cmdRunnerParams.getIp(),
                cmdRunnerParams.getUsername(),
                cmdRunnerParams.getPassword(),
                cmdRunnerParams.getKnownHosts());

        logger.debug("Running command {} over SSH on host {}", cmd, cmdRunnerParams.getIp());
        CommandResult executeWithResult = sshExecuter.executeWithResult(cmd);

        return new CommandRunnerResult(executeWithResult.getOutput(),
                executeWithResult.getErrorOutput(), executeWithResult.getExitCode());

    }

}
