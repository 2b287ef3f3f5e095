/*
 * Runs commands on the local machine as a CommandRunner. Calls that return results go to
 * LocalCommandService, and its IllegalAccessException is rethrown as CommandRunnerException. The
 * calls that return a Process start it directly with ProcessBuilder after debug-logging the
 * command text passed through PatternMatcher's command patterns. They return without waiting, and
 * waitForProc hands such a process back to the service to wait on.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalCommandRunner extends CommandRunner {

    private static final Logger logger = LoggerFactory.getLogger(LocalCommandRunner.class);

    private LocalCommandService localCommandService = new LocalCommandService();

    @Override
    public CommandRunnerResult executeWithResult(String... command) {
        try {
            return localCommandService.executeWithResult(command);
        } catch (IllegalAccessException e) {
            logger.error("Error in executing command", e);
            throw new CommandRunnerException(e.getMessage(), e);
        }
    }

    @Override
    public CommandRunnerResult executeCommandWithResult(String... command) {
        // The varargs are copied into a new array of the same contents before delegating, so the
        // result equals that of executeWithResult.
        List<String> commands = Arrays.asList(command);
        String[] commandsArray = new String[commands.size()];
        commands.toArray(commandsArray);
        return executeWithResult(commandsArray);
    }

    @Override
    public HashMap<String, String> waitForProc(int expectedRetValue, Process proc, String... cmd)
            throws IOException, InterruptedException {
        return localCommandService.waitForProc(expectedRetValue, proc, cmd);
    }

    @Override
    public Process executeAndReturnProc(String... cmd) throws IOException, InterruptedException {
        Process proc = null;
        logCommand(cmd);
        List<String> commands = Arrays.asList(cmd);
        String[] commandsArray = new String[commands.size()];
        commands.toArray(commandsArray);
        // inheritIO sends the child's stdin, stdout and stderr to this JVM's own streams. The
        // returned Process therefore exposes no readable output.
        ProcessBuilder pb = new ProcessBuilder(commandsArray).inheritIO();
        proc = pb.start();
        return proc;
    }

    /**
     * Each argument is prefixed with a space, so the logged text starts with one. For example,
     * ("ls", "-l") becomes " ls -l" before PatternMatcher rewrites it.
     */
    private String logCommand(String[] cmd) {
        StringBuilder sb = new StringBuilder();
        for (String cm : cmd) {
            sb.append(' ').append(cm);
        }
        String localCmd = PatternMatcher.replaceMatcher(sb.toString(),
                PatternMatcher.CMD_MATCHING_PATTERNS, PatternMatcher.MatchingPatternOption.ALL,
                true);
        logger.debug("Executing the Local command: {}", localCmd);
        return localCmd;
    }

    @Override
    public Process setEnvExecuteAndReturnProc(Map<String, String> envParams, String... cmd)
            throws IOException, InterruptedException {
        Process proc = null;
        logCommand(cmd);
        List<String> commands = Arrays.asList(cmd);
        String[] commandsArray = new String[commands.size()];
        commands.toArray(commandsArray);
        ProcessBuilder pb = new ProcessBuilder(commandsArray).inheritIO();
        // The environment starts as a copy of this JVM's environment, and envParams override
        // variables of the same name. A null envParams throws NullPointerException from putAll
        // before the process starts.
        Map<String, String> env = pb.environment();
        env.putAll(envParams);
        proc = pb.start();
        return proc;
    }
}
