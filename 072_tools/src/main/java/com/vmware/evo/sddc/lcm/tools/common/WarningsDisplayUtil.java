/*
 * Collects the warnings that apply to a bundle transfer run, prints them as a framed banner in the
 * log and asks the user for Y/N confirmation. At startup loadWarningMessageMap reads
 * WarningMessageMap.json from the classpath into a static map of section name to warning key to
 * message text. getAllBundleTransferWarningsBasedOnOptions merges the sections for the
 * functionalities implied by the command-line options, getWarningMessages removes skipped keys and
 * adds extra messages, and getUserAcknowledgementToContinue prints the result and reads the
 * console choice unless prompting is skipped. The map must be loaded before warnings are gathered.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.BundletransferFunctionality;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import joptsimple.OptionSet;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class WarningsDisplayUtil {
    /**
     * When the skip.user.prompt.itest property is true, the three-argument entry point prints the
     * warnings but never reads the console.
     */
    @Value("${skip.user.prompt.itest:false}")
    private Boolean skipUserPrompt;

    @Autowired
    private ConsoleUtil consoleUtil;

    @Autowired
    private ResourceLoader resourceLoader;

    /**
     * One shared Gson instance; the TypeToken captures the nested generic type, so fromJson builds
     * Map<String, Map<String, String>> instead of untyped maps.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final Type type = new TypeToken<Map<String, Map<String, String>>>() {}.getType();

    private static final String warningMessageMapFile = "WarningMessageMap.json";

    private static final String USER_PROMPT =
            "Please acknowledge that the above requirements are met and press [Y/N] to continue: ";

    private static final int BANNER_WIDTH = 100;

    private static Map<String, Map<String, String>> optionSpecificWarningsMap;

    @PostConstruct
    private void loadWarningMessageMap() {
        try {
            Resource mapResource = resourceLoader.getResource("classpath:/" + warningMessageMapFile);

            // First read the file as a String and then deserialize that String into a map
            try (InputStreamReader inputStreamReader = new InputStreamReader(mapResource.getInputStream());
                    BufferedReader reader = new BufferedReader(inputStreamReader)) {

                String warningMessageJson = reader.lines().collect(Collectors.joining("\n"));
                // Replaces any previously loaded map; the file's top-level keys must match the
                // section names looked up below: download, upload and generatePlannerFile.
                optionSpecificWarningsMap = gson.fromJson(warningMessageJson, type);
                log.debug("Loaded warning message map file: {}", warningMessageMapFile);
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before the broader IOException, so a missing
            // resource maps to FILE_NOT_FOUND and other read errors map to
            // WARNING_MESSAGE_MAP_FILE_INVALID.
            log.error("Warning message mapping resource file not found");
            throw new LcmException(LcmErrorCode.FILE_NOT_FOUND.withArgs(warningMessageMapFile));
        } catch (IOException e) {
            throw new LcmException(LcmErrorCode.WARNING_MESSAGE_MAP_FILE_INVALID.withArgs(warningMessageMapFile));
        }
    }

    public boolean getUserAcknowledgementToContinue(List<String> skipWarnings, List<String> includeWarningMessages,
            Map<String, String> allWarnings) {
        // A null property value counts as false, so the console prompt is shown.
        if (skipUserPrompt != null && skipUserPrompt) {
            return getUserAcknowledgementToContinue(skipWarnings, includeWarningMessages, allWarnings, true);
        } else {
            return getUserAcknowledgementToContinue(skipWarnings, includeWarningMessages, allWarnings, false);
        }
    }

    public boolean getUserAcknowledgementToContinue(List<String> skipWarnings, List<String> includeWarningMessages,
            Map<String, String> allWarnings, boolean skipUserPrompt) {
        Set<String> warnings = getWarningMessages(skipWarnings, includeWarningMessages, allWarnings);
        // The banner is left out when there are no warnings, but the Y/N prompt below still runs
        // unless it is skipped.
        if (!warnings.isEmpty()) {
            printBanner(warnings);
        }

        // Returns true only after the banner has been printed, so runs with the prompt skipped
        // still log the warnings.
        if(skipUserPrompt) {
            // This is just for IT. If skipUserPrompt is set to true, then just continue.
            log.debug("Skipping user prompt.");
            return true;
        }

        boolean continueExecution = true;
        final UserChoice choice = consoleUtil.readUserChoiceFromConsole(USER_PROMPT);
        // Any choice other than YES or NO falls to the default branch and ends execution, the same
        // as NO.
        switch (choice) {
            case YES:
                log.debug("Customer acknowledged to proceed.");
                break;

            case NO:
                log.debug("Customer chose to terminate");
                continueExecution = false;
                break;

            default:
                log.warn("Could not determine the Y/N selection. Terminating the execution");
                continueExecution = false;
                break;
        }
        return continueExecution;
    }

    /**
     * Returns the warning messages to be printed in the banner.
     * 1. Start of with the list of all warnings possible for the given options.
     * 2. Remove the warning message for the option user wants to skip.
     * 3. Then add the warning message for the option user wants to include.
     * Return distinct messages with no empty strings
     */
    @VisibleForTesting
    public Set<String> getWarningMessages(List<String> skipWarnings, List<String> includeWarningMessages,
            Map<String, String> allWarnings) {
        log.debug("Skip warnings: {}", skipWarnings);
        // Removes the skipped keys from the caller's map in place, and unknown keys are ignored;
        // e.g. allWarnings {a:X, b:Y, c:""}, skip [b], include [Z, ""] gives {X, Z}.
        skipWarnings.forEach(allWarnings::remove);

        // The HashSet drops duplicate texts that are shared by several keys; its iteration order,
        // and so the banner order, is unspecified.
        Set<String> messages = new HashSet<>();
        for (String warning : allWarnings.keySet()) {
            messages.add(allWarnings.get(warning));
        }

        log.debug("Include warnings: {}", includeWarningMessages);
        messages.addAll(includeWarningMessages);

        // Empty strings are filtered after the union, so empty entries from both the map and the
        // include list are dropped.
        return messages.stream().filter(message -> !message.isEmpty()).collect(Collectors.toSet());
    }

    /**
     * Gets all the bundleTransfer warnings based on the user options
     */
    public Map<String, String> getAllBundleTransferWarningsBasedOnOptions(OptionSet options) {
        final Map<String, String> allWarnings = new HashMap<>();
        // The functionalities come from BundletransferFunctionality.getFunctionality for the
        // parsed options and are copied into a new list.
        final List<BundletransferFunctionality> functionalities = new ArrayList<>(BundletransferFunctionality.getFunctionality(options));

        // The final list of warnings is populated with all the warnings that are possible for the given options.
        // The warnings that can be skipped are handled in a different function
        Map<String, String> functionalityMap;
        for (BundletransferFunctionality functionality : functionalities) {
            // Reset on each pass so that a functionality with no matching section does not re-add
            // the previous section's warnings.
            functionalityMap = null;
            switch (functionality) {
                case DOWNLOAD:
                // DOWNLOAD and OFFLINE_DEPOT both read the download section.
                case OFFLINE_DEPOT:
                    functionalityMap = optionSpecificWarningsMap.get("download");
                    break;
                case UPLOAD:
                    functionalityMap = optionSpecificWarningsMap.get("upload");
                    break;
                case GENERATE_PLANNER_FILE:
                    functionalityMap = optionSpecificWarningsMap.get("generatePlannerFile");
                    break;
                default:
                    break;
            }

            if (functionalityMap != null) {
                // putAll lets a later section overwrite an earlier section's message for the same
                // key; a section missing from the JSON is skipped.
                allWarnings.putAll(functionalityMap);
            }
        }
        return allWarnings;
    }

    private void printBanner(Set<String> warnings) {
        log.info(String.join("", Collections.nCopies(BANNER_WIDTH, "-")));
        log.info(centerString(BANNER_WIDTH, "WARNING"));
        for (String warning : warnings) {
            // Prefixing " * " and then trimming produces a leading "*" bullet word; splitting on
            // single spaces turns runs of spaces into empty words.
            String[] wordArray = (" * " + warning).trim().split(" ");
            printWarning(BANNER_WIDTH, wordArray);
        }
        log.info(String.join("", Collections.nCopies(BANNER_WIDTH, "-")));
    }

    private static void printWarning(int size, String[] wordArray) {
        StringBuilder str = new StringBuilder(size);
        for (String word : wordArray) {
            // The joining space is not counted: at width 100 with 95 chars buffered, a 4-char word
            // is appended to make a 100-char line, while a 5-char word starts a new line; a word
            // longer than the width is never split.
            if (str.length() + word.length() >= size) {
                log.info(str.toString());
                str = new StringBuilder(word);
            } else {
                str.append(((str.length() == 0) ? "" : " ") + word);
            }
        }
        log.info(str.toString());
    }

    public static String centerString(int width, String s) {
        // With width 100 and "WARNING" (7 chars) the inner pad is 7 + 93/2 = 53, so 46 spaces come
        // before the text, and the outer format adds 47 trailing spaces to reach 100.
        return String.format("%-" + width + "s", String.format("%" + (s.length() + (width - s.length()) / 2) + "s", s));
    }

}
