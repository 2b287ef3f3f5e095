/*
 * Checks that an enum of localizable messages and its resource bundle agree. It takes the bundle
 * name from the first constant, compares the enum codes with the bundle keys in both directions,
 * and tries to localize each code through LocalizationTools. All problems go into one report,
 * thrown as a single IllegalArgumentException; a consistent pair throws nothing.
 */
package com.vmware.evo.sddc.common.core.i18n;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

public class LocalizableMessageBundleValidator {

    public void validateBundle(Class<? extends LocalizableMessage> localizableMessageClass) {
        // Uses the locale tag "zz", so the keys checked are those the bundle lookup resolves for
        // that locale through the control's fallback.
        Locale nonExistentLocale = Locale.of("zz");
        validateBundle(localizableMessageClass, nonExistentLocale);
    }

    public void validateBundle(Class<? extends LocalizableMessage> localizableMessageClass, Locale locale) {
        LocalizableMessage[] message = localizableMessageClass.getEnumConstants();
        // A non-enum class gives null here and an empty enum gives an empty array; both return
        // without any check.
        if (message == null || message.length == 0) {
            return;
        }
        String bundleName = message[0].getBundleName();
        ResourceBundle messagesBundle = ResourceBundle.getBundle(
                bundleName, locale,
                localizableMessageClass.getClassLoader(), UnicodeBundle.CONTROL);
        Enumeration<String> bundleKeysEnum = messagesBundle.getKeys();
        Set<String> bundleKeys = new HashSet<>(Collections.list(bundleKeysEnum));
        Set<String> onlyInEnum = new HashSet<>();
        Set<String> onlyInBundle = new HashSet<>(bundleKeys);
        Map<String,String> problemErrorCodes = new HashMap<>();
        for (int i = 0; i < message.length; i++) {
            LocalizableMessage errorCode = message[i];
            String code = errorCode.getCode();
            onlyInBundle.remove(code);
            if (!bundleKeys.contains(code)) {
                onlyInEnum.add(code);
            }
            // Any exception from the lookup is recorded under the code with its message; a null or
            // error-string result does not count as a problem.
            try {
                getLocalizedMessage(locale, errorCode.getCode(), null, errorCode.getBundleName());
            } catch (Exception e) {
                problemErrorCodes.put(errorCode.getCode(), e.getMessage());
            }
        }
        StringBuilder errorMsg = new StringBuilder();
        if (!onlyInEnum.isEmpty()) {
            errorMsg.append(String.format("Missing keys in bundle %s with locale %s:%n", bundleName, locale));
            onlyInEnum.stream().map(key -> "\t" + key + "\n").forEach(errorMsg::append);
        }
        if (!onlyInBundle.isEmpty()) {
            errorMsg.append(String.format("Missing keys in enum %s:%n", localizableMessageClass));
            onlyInBundle.stream().map( key -> "\t" + key + "\n").forEach(errorMsg::append);
        }
        if (!problemErrorCodes.isEmpty()) {
            errorMsg.append(String.format("Invalid error codes in enum %s:%n", localizableMessageClass));
            problemErrorCodes.keySet().stream().map( key -> "\t" + key + ": " + problemErrorCodes.get(key) + "\n").forEach(errorMsg::append);
        }
        // Example: a constant FOO with no bundle key and a bundle key BAR with no constant produce
        // one message listing FOO under the missing bundle keys and BAR under the missing enum
        // keys.
        if (errorMsg.length() > 0) {
            throw new IllegalArgumentException(errorMsg.toString());
        }

    }

    public static String getLocalizedMessage(Locale locale, String messageKey, Object[] arguments, String messageBundle) {
        return LocalizationTools.getLocalizedMessage(locale, messageKey, arguments, messageBundle);
    }
}
