package com.vmware.evo.sddc.common.util;

import static java.lang.String.format;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.command.CommandResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;

/**
 * Runs local commands and keeps the outcome of the last run in mutable fields, so one instance
 * should not run commands from several threads at once.
 */
public class LocalProcessService {

  private static final String LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR = "Local command %s failed with with error %s";
  protected static final String LOCAL_COMMAND_S_FAILED_WITH_EXIT_CODE = "Local command %s failed with exit code %d%n";
  private static final String LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_CODE = "Local command %s executed successfully with exit code %s\n";
  private static final String INFO = "INFO";
  private static final String ERROR_LOGS_ARE_STORED_AT = "Error Logs are stored at ";
  private static final String OUTPUT_LOGS = "Output Logs :";
  private static final String LOCAL_COMMAND_FAILED_WITH_EXIT_CODE = "Local Command Failed with exit code ";
  private static final String LOCAL_COMMAND_EXECUTED_SUCCESSFULLY_WITH_EXIT_CODE = "Local Command executed successfully with exit code ";
  private static final String OUTPUT = "Output";
  private static final String ERROR = "ERROR";
  protected static final String LOCAL_COMMAND_EXECUTION_FAILED_WITH_TIMEDOUT =
      "Local command %s failed due to time out after %s %s with exit code %s\n";

  private static final Logger logger = LoggerFactory.getLogger(LocalProcessService.class);

  @Getter
  @Setter
  private String lastMessage = null;
  @Getter
  @Setter
  private String consoleLog = null;
  @Getter
  @Setter
  private String errorLog = null;

  /**
   * Set only by the timeout variants and read by logProcessResultMessage to fill the timeout
   * message; it stays null for runs that never set a timeout.
   */
  private Long commandTimeoutPeriod = null;

  private TimeUnit commandTimeoutPeriodUnit = null;
  @Getter
  private String lastRanCommand;
  @Getter
  private String lastRunEnvVariables;

  /**
   * Shared by every instance for the threads that drain stdout and stderr; it is replaced when
   * initThreadPoolExecutor installs an override.
   */
  private static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();

  @VisibleForTesting
  static ExecutorService overriddenExecutor = null;

  private Runtime runtime = Runtime.getRuntime();

  /**
   * Reused across calls, so the command and any environment variables added here stay in effect
   * for later runs on this instance.
   */
  private ProcessBuilder processBuilder = new ProcessBuilder();

  /**
   * Replaces the drain executor for all instances. A second call wins and only logs a warning, and
   * the executor it replaces is not shut down.
   */
  static void initThreadPoolExecutor(ExecutorService executor) {
    if (overriddenExecutor != null) {
      logger.warn("Stream overridden already");
    }
    overriddenExecutor = executor;
  }

  /**
   * Executes with a default debug log level.
   *
   * @param cmd The CMD String..
   * @return The Exit code.
   * @throws IOException          Log the exception.
   * @throws InterruptedException The Interrupted exception.
   */
  public int execute(String... cmd) throws IOException, InterruptedException {
    // Passes true for processCommand, so the arguments are joined with spaces and split again by
    // Runtime.exec; an argument that contains a space becomes several arguments.
    return execute(Level.DEBUG, null, true, cmd);
  }

  /**
   * Executes with the given log level.
   *
   * @param logLevel The loglevel.
   * @param patterns The Patterns to be hidden.
   * @param cmd      The CMD string.
   * @return The exit code status.
   * @throws IOException          Log the exceptions.
   * @throws InterruptedException Log the interrupted exceptions.
   */
  public int execute(Level logLevel, String[] patterns, String... cmd) throws IOException, InterruptedException {
    // Passes false, so each array element reaches the process as one argument.
    return execute(logLevel, null, false, patterns, cmd);
  }

  /**
   * Executes with a default debug log level.
   *
   * @param processCommand Process the command if it was single commmand.
   * @param cmd            CMD String to be executed.
   * @return Exit code.
   * @throws IOException          Log the exception messages.
   * @throws InterruptedException log the exception messages.
   */
  public int execute(boolean processCommand, String... cmd) throws IOException, InterruptedException {
    return execute(Level.DEBUG, null, processCommand, cmd);
  }

  /**
   * Executes with a default debug log level.
   *
   * @param wordToMask   String value to be masked.
   * @param processCommand Boolean to indicate whether to process single command.
   * @param cmd            CMD to be executed.
   * @return The exit code.
   * @throws IOException          Log the exceptions.
   * @throws InterruptedException Log the exceptions
   */
  public int execute(String wordToMask, boolean processCommand, String... cmd) throws IOException, InterruptedException {

    return execute(Level.DEBUG, wordToMask, processCommand, cmd);
  }

  /**
   * Executes.
   *
   * @param logLevel     the loglevel
   * @param wordToMask   string value to be masked.
   * @param processCommand process cmd
   * @param cmd          The commands to be executed.
   * @return Exit code.
   * @throws IOException          Log the exceptions.
   * @throws InterruptedException Log the exceptions.
   */
  public int execute(Level logLevel, String wordToMask, boolean processCommand, String... cmd) throws IOException,
          InterruptedException {
    return execute(logLevel, wordToMask, processCommand, PatternMatcher.CMD_MATCHING_PATTERNS, cmd);
  }

  /**
   * Executes.
   *
   * @param logLevel     A level to be logged.
   * @param wordToMask   To be masked.
   * @param processCommand To process command.
   * @param patterns     patterns to be masked.
   * @param cmd          Cmd to be executed.
   * @return Exit code.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public int execute(
      Level logLevel,
      String wordToMask,
      boolean processCommand,
      String[] patterns,
      String... cmd
  ) throws IOException, InterruptedException {
    // Every part gets a trailing space, so "ls -l" becomes "ls -l " for masking and for
    // Runtime.exec(String).
    StringBuilder sb = new StringBuilder();
    for (String cm : cmd) {
      sb.append(cm).append(" ");
    }
    Process proc = null;
    int exitvalue = -1;
    try {
      if (StringUtils.isNotBlank(wordToMask)) {
        // A given word to mask replaces pattern masking; the patterns are not applied in that
        // case.
        this.lastRanCommand = PasswordMaskUtil.maskWordInSentence(sb.toString(), wordToMask);
      } else {
        this.lastRanCommand = PatternMatcher.replaceMatcher(sb.toString(), patterns,
                PatternMatcher.MatchingPatternOption.ALL, true);
      }
      logger.debug("Executing the Local command: {}", this.lastRanCommand);
      if (processCommand) {
        // The joined string is split on whitespace by the runtime, so quotes are not honoured.
        proc = runtime.exec(sb.toString());
      } else {
        proc = runtime.exec(cmd);
      }
      InMemoryLogger errorGobbler = new InMemoryLogger(proc.getErrorStream(), ERROR, Level.ERROR);
      InMemoryLogger outputGobbler = new InMemoryLogger(proc.getInputStream(), OUTPUT, logLevel);
      // Both streams are drained on other threads while this thread waits; reading neither could
      // fill the pipe buffer and stall the child before it exits.
      ExecutorService ex = overriddenExecutor != null ? overriddenExecutor : defaultExecutor;
      Future outputFuture = ex.submit(outputGobbler);
      Future errorFuture = ex.submit(errorGobbler);
      // Both futures are awaited after the exit, so the captured output is complete before it is
      // read below.
      exitvalue = proc.waitFor();
      outputFuture.get();
      errorFuture.get();

      if (exitvalue == 0) {
        String message = LOCAL_COMMAND_EXECUTED_SUCCESSFULLY_WITH_EXIT_CODE + exitvalue;
        logger.debug(message);
        this.setLastMessage(message);
        // On success the gobblers are left open, unlike the failure branch below.
        this.setConsoleLog(outputGobbler.getLoggedContentsAsString());
        this.setErrorLog(errorGobbler.getLoggedContentsAsString());
      } else {
        StringBuilder message = new StringBuilder(LOCAL_COMMAND_FAILED_WITH_EXIT_CODE)
                .append(exitvalue).append(". ");
        message
                .append("\n")
                .append(OUTPUT_LOGS)
                .append(outputGobbler.getLoggedContentsAsString());
        // The stderr contents are appended even though the label reads "stored at".
        if (isNotBlank(errorGobbler.getLoggedContentsAsString())) {
          message.append("\n").append(ERROR_LOGS_ARE_STORED_AT).append(errorGobbler.getLoggedContentsAsString());
        }
        outputGobbler.close();
        errorGobbler.close();
        this.setLastMessage(message.toString());
        this.setConsoleLog(outputGobbler.getLoggedContentsAsString());
        this.setErrorLog(errorGobbler.getLoggedContentsAsString());
        logger.error(message.toString());
      }

    } catch (ExecutionException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, this.lastRanCommand, e.getMessage());
      this.setLastMessage(message);
      LocalProcessService.logger.error(message, e);
      // A failure inside a drain task comes back wrapped as an IOException for callers.
      throw new IOException(e);
    } catch (IOException | InterruptedException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, this.lastRanCommand, e.getMessage());
      this.setLastMessage(message);
      LocalProcessService.logger.error(message, e);
      throw e;
    } finally {
      // The process is destroyed only when no exit code was obtained, meaning it was interrupted
      // or failed before waitFor returned.
      if (exitvalue == -1 && proc != null) {
        proc.destroy();
      }
    }
    return exitvalue;
  }

  /**
   * execute command.
   *
   * @param expectedRetValue the expected exit code value
   * @param cmd              Command which should be get executed.
   * @return exit code.
   * @throws IOException          for IO errors.
   * @throws InterruptedException when stream interrupted.
   */

  public int execute(int expectedRetValue, String... cmd) throws IOException, InterruptedException {
    // Uses the shared processBuilder, so environment variables set earlier on this instance apply
    // here too.
    lastRanCommand = logCommand(cmd, PatternMatcher.CMD_MATCHING_PATTERNS);
    Process proc = null;
    int exitvalue = -1;

    InMemoryLogger errorGobbler = null;
    InMemoryLogger outputGobbler = null;
    processBuilder.command(cmd);
    try {
      proc = processBuilder.start();
      errorGobbler = new InMemoryLogger(proc.getErrorStream(), ERROR, Level.ERROR);
      outputGobbler = new InMemoryLogger(proc.getInputStream(), OUTPUT, Level.DEBUG);
      ExecutorService ex = overriddenExecutor != null ? overriddenExecutor : defaultExecutor;
      Future outputFuture = ex.submit(outputGobbler);
      Future errorFuture = ex.submit(errorGobbler);
      exitvalue = proc.waitFor();
      outputFuture.get();
      errorFuture.get();

      // Success means the exit code equals expectedRetValue, not necessarily 0; the method returns
      // the raw exit code either way.
      logProcessResultMessage(exitvalue == expectedRetValue, false, lastRanCommand, outputGobbler, errorGobbler, exitvalue);

    } catch (ExecutionException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      setLastMessage(message);
      LocalProcessService.logger.error(message, e);
      throw new IOException(e);
    } catch (IOException | InterruptedException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      setLastMessage(message);
      LocalProcessService.logger.error(message, e);
      throw e;
    } finally {
      if (outputGobbler != null) {
        outputGobbler.close();
      }

      if (errorGobbler != null) {
        errorGobbler.close();
      }

      if (proc != null) {
        // Destroying a process that has already exited has no effect, so this runs on every path.
        proc.destroy();
      }
    }

    return exitvalue;
  }

  public CommandResult executeWithResult(boolean logOutput, String... cmd) throws IllegalAccessException {
    return executeWithResult(Collections.emptyList(), logOutput, cmd);
  }

  public CommandResult executeWithResult(boolean logOutput, Map<String, String> env, String... cmd) throws IllegalAccessException {
    return executeWithResult(new ProcessBuilder(), Collections.emptyList(), logOutput, null, env, cmd);
  }

  public CommandResult executeWithResult(boolean logOutput, byte[] stdin, String... cmd) throws IllegalAccessException {
    return executeWithResult(new ProcessBuilder(), Collections.emptyList(), logOutput, stdin, null, cmd);
  }

  public CommandResult executeWithResult(String wordToMask, boolean logOutput, String... cmd) throws IllegalAccessException {
    return executeWithResult(Collections.singletonList(wordToMask), logOutput, cmd);
  }

  public CommandResult executeWithResult(List<String> wordsToMask, boolean logOutput, String... cmd) throws IllegalAccessException {
    return executeWithResult(new ProcessBuilder(), wordsToMask, logOutput, cmd);
  }

  public CommandResult executeWithResult(
      ProcessBuilder pb,
      List<String> wordsToMask,
      boolean logOutput,
      String... cmd
  ) throws IllegalAccessException {
    return executeWithResult(pb, wordsToMask, logOutput, null, null, cmd);
  }

  public CommandResult executeWithResult(
      ProcessBuilder pb,
      List<String> wordsToMask,
      boolean logOutput,
      byte[] stdin,
      Map<String, String> env,
      String... cmd
  ) throws IllegalAccessException {
    // Adds to the builder's environment instead of replacing it; a caller-supplied pb keeps what
    // it already had.
    if (env != null) {
      pb.environment().putAll(env);
      logEnv(env, PatternMatcher.CMD_MATCHING_PATTERNS);
    }
    StringBuilder sb = new StringBuilder();
    for (String cm : cmd) {
      // Leading space per part, e.g. {"ls","-l"} gives " ls -l".
      sb.append(' ').append(cm);
    }
    this.lastRanCommand = PasswordMaskUtil.maskWordsInSentence(sb.toString(), wordsToMask);
    logger.debug("Executing the local command: {}", lastRanCommand);
    pb.command(cmd);
    StringBuilder outputBuilder = new StringBuilder();
    StringBuilder errorBuilder = new StringBuilder();
    BufferedReader outputReader = null;
    BufferedReader errorReader = null;
    OutputStream processOutputStream = null;
    try {
      Process proc = pb.start();
      outputReader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      errorReader = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
      BufferedReader stdoutReader = outputReader;
      BufferedReader stderrReader = errorReader;
      // Both streams are drained on other threads while stdin is written and this thread waits.
      ExecutorService ex = overriddenExecutor != null ? overriddenExecutor : defaultExecutor;
      Future<Void> outputFuture = ex.submit(() -> readLines(stdoutReader, outputBuilder));
      Future<Void> errorFuture = ex.submit(() -> readLines(stderrReader, errorBuilder));
      // Stdin is written in full and closed before waiting so the child sees end of input.
      if (stdin != null) {
        processOutputStream = proc.getOutputStream();
        processOutputStream.write(stdin);
        processOutputStream.close();
      }
      int exitCode = proc.waitFor();
      outputFuture.get();
      if (outputBuilder.length() > 0) {
        // Drops the trailing separator, e.g. "a\nb\n" becomes "a\nb".
        outputBuilder.delete(outputBuilder.lastIndexOf(System.lineSeparator()), outputBuilder.length());
      }
      errorFuture.get();
      if (errorBuilder.length() > 0) {
        errorBuilder.delete(errorBuilder.lastIndexOf(System.lineSeparator()), errorBuilder.length());
      }
      if (exitCode == 0) {
        String s = format(LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_CODE, lastRanCommand, exitCode);
        logger.debug(s);
        if (logOutput) {
          logger.debug("Output: {}", outputBuilder.toString());
        }
      } else {
        String s = format(LOCAL_COMMAND_S_FAILED_WITH_EXIT_CODE, lastRanCommand, exitCode);
        logger.debug(s);
        logger.debug("Output: {}", outputBuilder.toString());
        logger.debug("Error Output: {}", errorBuilder.toString());
      }
      // A non-zero exit does not throw; the caller checks the exit code in the CommandResult.
      return new CommandResult(outputBuilder.toString(), errorBuilder.toString(), exitCode);
    } catch (InterruptedException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      logger.error(message, e);
      // Restores the interrupt flag before converting the exception, so callers can still see the
      // interrupt.
      Thread.currentThread().interrupt();
      // Both interrupt and I/O failures surface as IllegalAccessException, with the masked command
      // in the message.
      throw new IllegalAccessException(message);

    } catch (IOException | ExecutionException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      logger.error(message, e);
      throw new IllegalAccessException(message);
    } finally {
      IOUtils.closeQuietly(outputReader);
      IOUtils.closeQuietly(errorReader);
      IOUtils.closeQuietly(processOutputStream);
    }
  }

  private static Void readLines(BufferedReader reader, StringBuilder builder) throws IOException {
    String line;
    while ((line = reader.readLine()) != null) {
      builder.append(line).append(System.lineSeparator());
    }
    return null;
  }

  private String logCommand(String[] cmd, String[] patterns) {
    String maskedCmd = getMaskedCommand(cmd, patterns);
    logger.debug("Executing the Local command: {}", maskedCmd);
    return maskedCmd;
  }

  /**
   * Masks every match of the patterns in the space-prefixed joined command, giving a string safe
   * to log.
   */
  public static String getMaskedCommand(String[] cmd, String[] patterns) {
    StringBuilder sb = new StringBuilder();
    for (String cm : cmd) {
      sb.append(' ').append(cm);
    }

    return PatternMatcher.replaceMatcher(sb.toString(), patterns, PatternMatcher.MatchingPatternOption.ALL, true);
  }

  private String logEnv(Map<String, String> env, String[] patterns) {
    if (env == null) {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> entry : env.entrySet()) {
      // Each entry is rendered as KEY='value' and masked as a whole before logging.
      sb.append(format("%s='%s' ", entry.getKey(), entry.getValue()));
    }
    String envVars = PatternMatcher.replaceMatcher(sb.toString(), patterns, PatternMatcher.MatchingPatternOption.ALL, true);
    logger.debug("Executing with custom environment variables: {}", envVars);

    return envVars;
  }

  /**
   * Executes.
   *
   * @param timeout Timeout value to be configured.
   * @param unit    Time Unit of the time out.
   * @param command Command to be executed.
   * @return true if the command finished in time with exit code 0.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public boolean execute(long timeout, TimeUnit unit, String... command) throws IOException, InterruptedException {
    return execute(Level.DEBUG, timeout, unit, PatternMatcher.CMD_MATCHING_PATTERNS, command);
  }

  /**
   * Executes.
   *
   * @param timeout Timeout value to be configured.
   * @param unit    Time Unit of the time out.
   * @param env     environment set to the process.
   * @param command Command to be executed.
   * @return true if the command finished in time with exit code 0.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public boolean execute(long timeout, TimeUnit unit, Map<String, String> env, String... command) throws IOException, InterruptedException {
    return execute(Level.DEBUG, timeout, unit, PatternMatcher.CMD_MATCHING_PATTERNS, env, command);
  }

  /**
   * Executes with timeout and logging level
   *
   * @param logLevel  Log level to be used.
   * @param timeout   Timeout value to be configured.
   * @param unit      Time Unit of the time out.
   * @param cmd       Command to be executed.
   * @return true if the command finished in time with exit code 0.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public boolean execute(Level logLevel, long timeout, TimeUnit unit, String... cmd) throws IOException, InterruptedException {
    return execute(logLevel, timeout, unit, PatternMatcher.CMD_MATCHING_PATTERNS, cmd);
  }

  /**
   * Executes with timeout and logging level
   *
   * @param logLevel  Log level to be used.
   * @param timeout   Timeout value to be configured.
   * @param unit      Time Unit of the time out.
   * @param patterns  The patterns to be masked.
   * @param cmd       Command to be executed.
   * @return true if the command finished in time with exit code 0.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public boolean execute(Level logLevel, long timeout, TimeUnit unit, String[] patterns, String... cmd) throws IOException, InterruptedException {
    return execute(logLevel, timeout, unit, patterns, null, cmd);
  }

  /**
   * Executes with timeout and logging level
   *
   * @param logLevel  Log level to be used.
   * @param timeout   Timeout value to be configured.
   * @param unit      Time Unit of the time out.
   * @param patterns  The patterns to be masked.
   * @param env       environment set to the process.
   * @param cmd       Command to be executed.
   * @return true if the command finished in time with exit code 0.
   * @throws IOException          Logs the exceptions
   * @throws InterruptedException Logs the exceptions.
   */
  public boolean execute(
      Level logLevel,
      long timeout,
      TimeUnit unit,
      String[] patterns,
      Map<String, String> env,
      String... cmd
  ) throws IOException, InterruptedException {
    logger.debug("Execute method with {} {} timeout period initiated", timeout, unit);
    this.lastRunEnvVariables = logEnv(env, patterns);
    this.lastRanCommand = logCommand(cmd, patterns);
    Process proc = null;
    boolean hasTimedout = false;
    InMemoryLogger errorLogger = null;
    InMemoryLogger outputLogger = null;
    // Saved on the instance for the timeout message, so a concurrent call on the same instance can
    // overwrite it.
    this.commandTimeoutPeriod = timeout;
    this.commandTimeoutPeriodUnit = unit;
    processBuilder.command(cmd);
    int exitValue;
    if (env != null) {
      // Stays in the shared builder after this call, so later runs on this instance inherit these
      // variables.
      processBuilder.environment().putAll(env);
    }
    try {
      proc = processBuilder.start();
      errorLogger = new InMemoryLogger(proc.getErrorStream(), ERROR, Level.ERROR);
      outputLogger = new InMemoryLogger(proc.getInputStream(), INFO, logLevel);
      ExecutorService ex = overriddenExecutor != null ? overriddenExecutor : defaultExecutor;
      Future outputFuture = ex.submit(outputLogger);
      Future errorFuture = ex.submit(errorLogger);
      hasTimedout = !proc.waitFor(timeout, unit);
      if (hasTimedout && proc != null) {
        // Waiting after the forced kill makes sure exitValue below does not throw
        // IllegalThreadStateException.
        proc.destroyForcibly().waitFor();
      }
      //The execution should be completed at this point.
      exitValue = proc.exitValue();
      logger.debug("Command exit code: {}", exitValue);
      // Killing the child closes its pipes, so the drain tasks reach end of stream and these waits
      // return.
      outputFuture.get();
      errorFuture.get();
      logProcessResultMessage(exitValue == 0, hasTimedout, lastRanCommand, outputLogger, errorLogger, exitValue);
    } catch (ExecutionException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      setLastMessage(message);
      LocalProcessService.logger.error(message, e);
      throw new IOException(e);
    } catch (IOException | InterruptedException ex) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, ex.getMessage());
      setLastMessage(message);
      LocalProcessService.logger.error(message, ex);
      throw ex;
    } finally {
      if (outputLogger != null) {
        outputLogger.close();
      }
      if (errorLogger != null) {
        errorLogger.close();
      }
      if (proc != null) {
        proc.destroy();
      }
      logger.debug("Local command execution with timeout period {} completed.", timeout);
    }

    // A timed-out run returns false even when the killed process reports exit code 0.
    return !hasTimedout && exitValue == 0;
  }

  /**
   * Starts the process and its drains without waiting. The returned Execution owns the process and
   * gobblers until waitForExecution closes them.
   */
  public Execution startExecution(int expectedExitValue, String... cmd) throws IOException {
    this.lastRanCommand = logCommand(cmd, PatternMatcher.CMD_MATCHING_PATTERNS);
    Process proc = null;
    InMemoryLogger errorGobbler = null;
    InMemoryLogger outputGobbler = null;
    processBuilder.command(cmd);
    try {
      proc = processBuilder.start();
      outputGobbler = new InMemoryLogger(proc.getInputStream(), LocalProcessService.INFO, Level.DEBUG);
      errorGobbler = new InMemoryLogger(proc.getErrorStream(), ERROR, Level.ERROR);
      ExecutorService ex = overriddenExecutor != null ? overriddenExecutor : defaultExecutor;
      Future outputFuture = ex.submit(outputGobbler);
      Future errorFuture = ex.submit(errorGobbler);
      // If the command fails to start, no Execution is built and nothing needs to be cleaned up.
      return Execution.builder()
              .command(lastRanCommand)
              .expectedExitValue(expectedExitValue)
              .process(proc)
              .outputGobbler(outputGobbler)
              .errorGobbler(errorGobbler)
              .outputFuture(outputFuture)
              .errorFuture(errorFuture)
              .build();
    } catch (IOException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, lastRanCommand, e.getMessage());
      this.setLastMessage(message);
      logger.error(message, e);
      throw e;
    }
  }

  public int waitForExecution(Execution execution) throws InterruptedException, ExecutionException {
    logger.debug("Wait for command: {} to complete", execution.getCommand());
    Process proc = execution.getProcess();
    InMemoryLogger outputGobbler = execution.getOutputGobbler();
    InMemoryLogger errorGobbler = execution.getErrorGobbler();
    int exitValue = -1;
    try {
      // A failure in a drain task propagates as ExecutionException and is not logged here; the
      // finally block still cleans up.
      exitValue = proc.waitFor();
      execution.getOutputFuture().get();
      execution.getErrorFuture().get();
      logProcessResultMessage(exitValue == execution.getExpectedExitValue(),
              false, execution.getCommand(), outputGobbler, errorGobbler, exitValue);
    } catch (InterruptedException e) {
      String message = format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, execution.getCommand(), e.getMessage());
      this.setLastMessage(message);
      logger.error(message, e);
      throw e;
    } finally {
      if (outputGobbler != null) {
        outputGobbler.close();
      }
      if (errorGobbler != null) {
        errorGobbler.close();
      }
      if (proc != null) {
        proc.destroy();
      }

    }

    return exitValue;
  }

  /**
   * Stores the console and error logs on every path; the message text depends on success and on
   * timeout.
   */
  private void logProcessResultMessage(
      boolean hasExitedSuccessfully,
      boolean hasTimedOut,
      String localCmd,
      InMemoryLogger outputLogger,
      InMemoryLogger errorLogger,
      int exitCode
  ) {
    if (hasExitedSuccessfully) {
      StringBuilder message = new StringBuilder(format(LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_CODE, localCmd, exitCode));
      message.append(format("Out Stream: %s%n", outputLogger.getLoggedContentsAsString()));
      this.setLastMessage(message.toString());
      logger.trace(message.toString());
    } else {
      StringBuilder message = hasTimedOut
          ? new StringBuilder(format(LOCAL_COMMAND_EXECUTION_FAILED_WITH_TIMEDOUT, localCmd, commandTimeoutPeriod, commandTimeoutPeriodUnit, exitCode))
          : new StringBuilder(format(LOCAL_COMMAND_S_FAILED_WITH_EXIT_CODE, localCmd, exitCode));
      message.append(format("Out Stream: %s%n", outputLogger.getLoggedContentsAsString()));
      message.append(format("Error Stream: %s%n", errorLogger.getLoggedContentsAsString()));
      this.setLastMessage(message.toString());
      logger.error(message.toString());
    }
    this.setConsoleLog(outputLogger.getLoggedContentsAsString());
    this.setErrorLog(errorLogger.getLoggedContentsAsString());
  }

  /**
   * Sets the environment variables.
   *
   * @param environmentVariables The Environment Variable.
   */
  public void setEnvironmentVariables(List<Pair<String, String>> environmentVariables) {
    logger.debug("Setting {} environment variables for the current process", CollectionUtils.size(environmentVariables));
    if (CollectionUtils.isNotEmpty(environmentVariables)) {
      Map<String, String> existingEnvVariables = processBuilder.environment();
      // Null pairs and pairs with a blank key or value are skipped; existing keys are overwritten.
      environmentVariables.stream().filter(Objects::nonNull)
              .filter(envPair -> isNotBlank(envPair.getKey()) && isNotBlank(envPair.getValue()))
              .forEach(envPair -> {
                existingEnvVariables.put(envPair.getKey(), envPair.getValue());
              });
    }
    // Logs only the names of the variables in the environment.
    logger.debug("The update environment for current process {}", processBuilder.environment().keySet());
  }
}
