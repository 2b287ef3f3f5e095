/*
 * Runs local commands and reports how they ended. executeWithResult starts a process, collects its
 * stdout and stderr, and returns them with the exit code. waitForProc waits on a process the
 * caller has already started, compares its exit code with an expected value, and stores a status
 * text in last_message. Both paths log the command through logCommand, which masks password-like
 * arguments first. The class also reads and overwrites whole files as UTF-8.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalCommandService {

  private static final String LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR = "Local command %s failed with with error %s";
  private static final String LOCAL_COMMAND_S_FAILED_WITH_EXIT_VALUE = "Local command %s failed with exit value %d%n";
  private static final String LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_VALUE = "Local command %s executed successfully with exit value %d%n";

  private static final Logger logger = LoggerFactory.getLogger(LocalCommandService.class);
  /**
   * Set only by waitForProc or the setter, and overwritten on each call: success text, failure
   * text, or the exception message. Null until then.
   */
  private String last_message = null;
  /**
   * Neither this field nor error_log is filled by the command methods; they change only through
   * their setters.
   */
  private String console_log = null;
  private String error_log = null;

  /**
   * The command runs without a shell, so each array element is one argument. A nonzero exit code
   * is returned, not thrown. An IOException or InterruptedException is rethrown as
   * IllegalAccessException, with the masked command in its message.
   */
  CommandRunnerResult executeWithResult(String... cmd) throws IllegalAccessException {
    String localCmd = logCommand(cmd);
    ProcessBuilder pb = new ProcessBuilder(cmd);
    StringBuilder sb = new StringBuilder();
    StringBuilder errorSb = new StringBuilder();
    try {
      Process proc = pb.start();
      // Both readers decode with the platform default charset. The try-with-resources closes them
      // once the result is built.
      try (BufferedReader outputReader = new BufferedReader(new InputStreamReader(proc.getInputStream(), Charset.defaultCharset()));
          BufferedReader errorReader = new BufferedReader(new InputStreamReader(proc.getErrorStream(), Charset.defaultCharset()))) {
        // Both streams are drained while the process runs: stderr on a helper thread, stdout here;
        // waitFor runs once both streams have been read to the end.
        Thread errorThread = new Thread(() -> {
          // If reading stderr fails, the failure is only logged at debug, so errorOutput may be
          // partial.
          try {
            String errLine;
            while ((errLine = errorReader.readLine()) != null) {
              errorSb.append(errLine).append(System.lineSeparator());
            }
          } catch (IOException e) {
            logger.debug("Reading error stream of local command failed", e);
          }
        });
        errorThread.start();
        String line;
        while ((line = outputReader.readLine()) != null) {
          sb.append(line).append(System.lineSeparator());
        }
        // Every appended line ends with a separator, so only the final one is cut. For example
        // "a<sep>b<sep>" becomes "a<sep>b". Empty output stays "".
        if (sb.length() > 0) {
          sb.delete(sb.lastIndexOf(System.lineSeparator()), sb.length());
        }
        String output = sb.toString();
        // join must come before errorSb is read, so the helper thread has finished appending and
        // its writes are visible here.
        errorThread.join();
        int exitCode = proc.waitFor();
        if (errorSb.length() > 0) {
          errorSb.delete(errorSb.lastIndexOf(System.lineSeparator()), errorSb.length());
        }
        String errorOutput = errorSb.toString();

        if (exitCode == 0) {
          String s = String.format(LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_VALUE, localCmd, exitCode);
          logger.debug(s);
          // CR and LF are stripped so the output fits on one log line: "a\nb" is logged as "ab".
          logger.debug("Output: {}", output.replaceAll("[\r\n]", ""));
        } else {
          String s = String.format(LOCAL_COMMAND_S_FAILED_WITH_EXIT_VALUE, localCmd, exitCode);
          logger.debug(s);
          logger.debug("Output: {}", output.replaceAll("[\r\n]", ""));
          logger.error("Error Output: {}", errorOutput.replaceAll("[\r\n]", ""));
        }
        return new CommandRunnerResult(output, errorOutput, exitCode);
      }
    } catch (IOException | InterruptedException e) {
      String message = String.format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, localCmd, e.getMessage());
      logger.error(message, e);
      throw new IllegalAccessException(message);
    }
  }

  /**
   * cmd is used only for logging. The process streams are never read, and the process is destroyed
   * on every path. The returned map has one key, cmd_exit_status, holding the exit code as a
   * decimal string; for example, exit 3 gives "3".
   */
  public HashMap<String, String> waitForProc(int expectedRetValue, Process proc, String... cmd)
	throws IOException, InterruptedException {
	  String localCmd = logCommand(cmd);
	  int exitvalue = -1;
	  try {
		exitvalue = proc.waitFor();
		if (exitvalue == expectedRetValue) {
		  String s = String.format(LOCAL_COMMAND_S_EXECUTED_SUCCESSFULLY_WITH_EXIT_VALUE, localCmd, exitvalue);
		  StringBuilder message = new StringBuilder(s);
		  String m = message.toString();
		  setLast_Message(m);
		  logger.debug(m);
		}
		else {
		  String s = String.format(LOCAL_COMMAND_S_FAILED_WITH_EXIT_VALUE, localCmd, exitvalue);
		  StringBuilder message = new StringBuilder(s);
		  String m = message.toString();
		  setLast_Message(m);
		  logger.error(m);
		}
	  }
	catch (Exception e) {
          String message = String.format(LOCAL_COMMAND_S_FAILED_WITH_WITH_ERROR, localCmd, e.getMessage());
          setLast_Message(message);
	  logger.error(message.toString(), e);
	  throw e;
	} finally {
	  if (proc != null) {
        proc.destroy();
      }
	}
	HashMap<String, String> resultMap = new HashMap<>();
	resultMap.put("cmd_exit_status", "" + exitvalue);
	return resultMap;
  }

  /**
   * Each argument is prefixed with a space, so {"ls","-l"} becomes " ls -l". All patterns are then
   * applied case-insensitively, and the masked text is used in every later message.
   */
  private String logCommand(String[] cmd) {
    StringBuilder sb = new StringBuilder();
    for (String cm : cmd) {
      sb.append(' ').append(cm);
    }
    String localCmd = PatternMatcher.replaceMatcher(sb.toString(), PatternMatcher.CMD_MATCHING_PATTERNS,
        PatternMatcher.MatchingPatternOption.ALL, true);
    logger.debug("Executing the Local command: {}", localCmd);
    return localCmd;
  }

  public void setLast_Message(String lastMessage) {
    this.last_message = lastMessage;

  }

  public String getLast_Message() {

    return this.last_message;
  }

  public String getConsole_log() {

    return this.console_log;
  }

  public void setConsole_log(String console_log) {
    this.console_log = console_log;

  }


  public String getError_log() {
    return this.error_log;
  }

  public void setError_log(String error_log) {
    this.error_log = error_log;

  }

  /**
   * The whole file is loaded into memory and decoded as UTF-8. A missing file raises an
   * IOException.
   */
  public String getFileContents(String filePath) throws IOException {
    FileSystems.getDefault().getPath(filePath);
    byte[] encoded = Files.readAllBytes(FileSystems.getDefault().getPath(filePath));
    return new String(encoded, StandardCharsets.UTF_8);
  }

  /**
   * Files.write with no options creates the file or truncates an existing one, then writes the
   * UTF-8 bytes.
   */
  public void updateFileContents(String fileContents, File fileAbsolutePath) throws IOException {
    Files.write(FileSystems.getDefault().getPath(fileAbsolutePath.getAbsolutePath()), fileContents.getBytes(StandardCharsets.UTF_8));
  }
}
