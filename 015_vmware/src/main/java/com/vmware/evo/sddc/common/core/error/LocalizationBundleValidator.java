package com.vmware.evo.sddc.common.core.error;

import com.vmware.evo.sddc.common.core.i18n.UnicodeBundle;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Class which purpose is to validate that the localization bundle corresponds to it's error code. A listing for missing error codes in both bundle file and
 * the enum itself is printed with details.
 */
public class LocalizationBundleValidator {

    /**
     * Validate the error methods
     *
     * @param errorCodeClass - enum class
     * @throws IllegalArgumentException if the bundle file's keys does not match enum's code
     */
    public void validateBundle(Class<? extends ErrorCode> errorCodeClass) throws IllegalArgumentException {
        // Take non existing locale
        Locale nonexistentLocale = Locale.of("zz");

        // A locale with no bundle falls back to the base bundle, so the default keys are what get
        // checked.
        validateBundle(errorCodeClass, nonexistentLocale);
    }

    /**
     * Validate the error methods
     *
     * @param errorCodeClass - enum class
     * @param locale         - locale of the bundle to validate with the enum
     * @throws IllegalArgumentException if the bundle file's keys does not match enum's code
     */
    public void validateBundle(Class<? extends ErrorCode> errorCodeClass, Locale locale) throws IllegalArgumentException {
        // Retreive the error code of the given class's enum. If not enum constants then nothing to verify
        ErrorCode[] errorCodes = errorCodeClass.getEnumConstants();
        if ((errorCodes == null) || (errorCodes.length == 0)) {
            return;
        }

        // Load the class's bundle
        String bundleName = errorCodes[0].getBundleName();
        // The enum's own class loader is used so bundles packaged beside the enum are found; a
        // missing bundle throws MissingResourceException.
        ResourceBundle messagesBundle = ResourceBundle.getBundle(bundleName, locale, errorCodeClass.getClassLoader(), UnicodeBundle.CONTROL);

        // Retrieve the bundle's keys, removing all keys with known suffix.
        Enumeration<String> bundleKeysEnum = messagesBundle.getKeys();
        Set<String> bundleKeys = new HashSet<>(Collections.list(bundleKeysEnum));
        // Keys with these suffixes are secondary messages tied to a code, not codes themselves, so
        // they must not be reported as missing from the enum.
        bundleKeys.removeIf((key) -> (key.endsWith(".remedy") || key.endsWith(".impact") || key.endsWith(".info") || key.endsWith(".warning")
            || key.endsWith(".error")));

        Set<String> onlyInEnum = new HashSet<>();   // Enum key and not in bundle.
        Set<String> onlyInBundle = new HashSet<>(bundleKeys);     // Bundle key not present in the enum

        Map<String, String> problemErrorCodes = new HashMap<>(); // Error keys that cannot be translated

        // For each error code of the enum
        for (ErrorCode errorCode : errorCodes) {
            String code = errorCode.getCode();

            // Remove error code from the bundle map, so we know which keys in the bundle does not have a corresponding error code
            onlyInBundle.remove(code);

            // If nut not present in the loaded bundle keys, then the code is not present.
            if (!bundleKeys.contains(code)) {
                onlyInEnum.add(code);
            }

            // Try to use each error code to get a localized message. If some arguments are wrong, this will fail
            try {
                // Formatting with null arguments exposes malformed message patterns; messages are
                // checked in Locale.US regardless of the locale argument.
                ErrorLocalizationTools.getLocalizedMessage(Locale.US, errorCode, null);
                ErrorLocalizationTools.getLocalizedRemediationMessage(Locale.US, errorCode, null);

            } catch (Exception e) {
                // The code is recorded with the exception text so all problems are reported
                // together rather than stopping at the first.
                problemErrorCodes.put(errorCode.getCode(), e.getMessage());
            }
        }

        // Prepare the error message
        StringBuilder errorMsg = new StringBuilder();

        // If some enum codes are missing from the bundle, print them
        if (!onlyInEnum.isEmpty()) {
            errorMsg.append(String.format("Missing keys in bundle %s with locale %s:%n", bundleName, locale));
            onlyInEnum.stream().map((key) -> "\t" + key + "\n").forEach(errorMsg::append);
        }

        // If some bundle keys are missing from the enum, print them
        if (!onlyInBundle.isEmpty()) {
            errorMsg.append(String.format("Missing keys in enum %s:%n", errorCodeClass));
            onlyInBundle.stream().map((key) -> "\t" + key + "\n").forEach(errorMsg::append);
        }

        // If some error keys are not translated properly, print them
        if (!problemErrorCodes.isEmpty()) {
            errorMsg.append(String.format("Invalid error codes in enum %s:%n", errorCodeClass));
            problemErrorCodes.keySet().stream().map((key) -> "\t" + key + ": " + problemErrorCodes.get(key) + "\n").forEach(errorMsg::append);
        }

        // If some error message was created then throw an exception with those error messages
        if (errorMsg.length() > 0) {
            // All three kinds of mismatch are collected into a single exception message.
            throw new IllegalArgumentException(errorMsg.toString());
        }
    }

}
