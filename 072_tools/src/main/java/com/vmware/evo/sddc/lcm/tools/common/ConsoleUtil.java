package com.vmware.evo.sddc.lcm.tools.common;

import static com.vmware.evo.sddc.lcm.tools.common.Constants.MAX_USER_PROMPT_RETRIES;

import com.vmware.evo.sddc.lcm.tools.model.UserChoice;

import jakarta.validation.constraints.NotNull;

import java.io.InputStream;
import java.util.Scanner;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Console IO utility.
 */
@Slf4j
@Component
public class ConsoleUtil {

    private static Scanner systemInReader;
    private static InputStream systemIn;

    /**
     * Writes the console message to System.out.
     * @param consoleMessage the message which needs to be written to the console
     */
    public static void writeToSystemOutput(final String consoleMessage) {
        log.info("Writing to console: {}", consoleMessage);
        System.out.println(consoleMessage);
    }

    /**
     * To get user input password.
     * If console is not present it will fall back to scanner,
     * but hiding the password won't be possible in that scenario.
     * @param consoleMessage the message which needs to be presented onto the console
     * @return the data entered by the user
     */
    public String readPassword(final String consoleMessage) {
        // With a real console the password is not echoed; with redirected input it is echoed and
        // read via the Scanner fallback.
        if (System.console() != null) {
            log.debug("Reading from console password for message: {}", consoleMessage);
            final char[] userInput = System.console().readPassword(consoleMessage);
            // A null from readPassword at end of input becomes the string "null".
            return String.valueOf(userInput);
        } else {
            return readFromSystemInput(consoleMessage);
        }
    }

    /**
     * To get user input.
     * If console is not present it will fall back to scanner.
     * @param consoleMessage the message which needs to be presented onto the console
     * @return the data entered by the user
     */
    public String readInputData(final String consoleMessage) {
        if (System.console() != null) {
            log.debug("Reading from console input for message: {}", consoleMessage);
            // Returns null at end of input, which makes the equalsIgnoreCase call in
            // readUserChoiceFromConsole throw.
            return System.console().readLine(consoleMessage);
        } else {
            return readFromSystemInput(consoleMessage);
        }
    }

    /**
     * Gets the user choice and allows for three re-tries.
     * @param userPromptMessage user message
     * @return user's Choice
     */
    public UserChoice readUserChoiceFromConsole(final String userPromptMessage) {
        // Tries up to MAX_USER_PROMPT_RETRIES times (3); the answers y, yes, n and no are accepted
        // in any case.
        for (int noOfRetries = 1; noOfRetries <= MAX_USER_PROMPT_RETRIES; noOfRetries++) {
            log.debug("trial {}/{}", noOfRetries, MAX_USER_PROMPT_RETRIES);
            final String userConfirmation = readInputData(userPromptMessage);

            if (userConfirmation.equalsIgnoreCase("Y") || userConfirmation.equalsIgnoreCase("YES")) {
                return UserChoice.YES;
            } else if (userConfirmation.equalsIgnoreCase("N") || userConfirmation.equalsIgnoreCase("NO")) {
                return UserChoice.NO;
            } else {
                log.info("Please enter [Y/y] or [N/n], retrying {}/{}", noOfRetries, MAX_USER_PROMPT_RETRIES);
            }
        }

        // Callers must handle INVALID after all retries are spent; no exception is thrown here.
        return UserChoice.INVALID;
    }

    /**
     * One scanner per standard input, shared by every prompt: a scanner reads ahead, so lines
     * buffered by a discarded one would be lost to the next prompt.
     */
    public static synchronized Scanner getSystemInReader() {
        if (systemIn != System.in) {
            systemIn = System.in;
            systemInReader = new Scanner(systemIn);
        }
        return systemInReader;
    }

    @NotNull
    private static String readFromSystemInput(String consoleMessage) {
        writeToSystemOutput(consoleMessage);
        log.debug("Reading input for: {}", consoleMessage);
        final Scanner reader = getSystemInReader();
        // Escape sequences typed by the user, such as \t, are turned into their characters before
        // trimming. nextLine throws if the input is exhausted.
        return reader.nextLine().translateEscapes().trim();
    }
}
