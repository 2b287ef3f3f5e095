/*
 * Resolves localized messages from Java resource bundles loaded through this class's class loader
 * and the UnicodeBundle control. The short overloads pass a null component to the full ones. The
 * full overloads read the key, follow "$" redirections to other keys in the same bundle, and then
 * format the text with MessageFormat. A missing key yields null. Any other failure is logged at
 * error level and returns a diagnostic string, so callers of these overloads get no exception. The
 * map overloads first rewrite named placeholders into indexed ones. The local-arguments method
 * skips redirection and lets bundle errors reach the caller.
 */
package com.vmware.evo.sddc.common.core.i18n;

import com.google.common.annotations.VisibleForTesting;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BundleLocalizationTools implements ILocalizationTools {
    static final Logger logger = LoggerFactory.getLogger(BundleLocalizationTools.class);

    @SuppressWarnings("rawtypes")
    @Override
    public String getLocalizedMessage(Locale locale, String messageKey, Object[] arguments, String localBundle) {
        return getLocalizedMessage(locale, null, messageKey, arguments, localBundle);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public String getLocalizedMessage(Locale locale, String messageKey, Map<String, Object> arguments,
            String localBundle) {
        return getLocalizedMessage(locale, null, messageKey, arguments, localBundle);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public String getLocalizedMessage(Locale locale, String component, String messageKey, Object[] arguments,
            String messageBundle) {
        // Bundles are looked up with this class's own class loader, so the bundle must be visible
        // to it; only the local-arguments method accepts a caller's loader.
        ClassLoader classLoader = getClass().getClassLoader();
        String baseMessage = null;

        try {
            ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle, locale,
                    classLoader, UnicodeBundle.CONTROL);
            baseMessage = getLocalizedMessage(classLoader, messageBundle, locale, messageKey, arguments);
            // retrieve real message in case this was a $message_id
            while (baseMessage.startsWith(VALUE_REDIRECTION_PREFIX)) {
                messageKey = baseMessage.substring(VALUE_REDIRECTION_PREFIX.length());
                baseMessage = messagesBundle.getString(messageKey);
            }
            MessageFormat formatter = new MessageFormat(baseMessage);
            // With a null locale the formatter keeps the default format locale chosen by the
            // MessageFormat constructor.
            if (locale != null) {
                formatter.setLocale(locale);
            }
            return formatter.format(arguments);
        } catch (MissingResourceException e) {
            logger.trace("Cannot find message for error code {} in bundle {}", messageKey, messageBundle);
            return null;
        } catch (Exception e) {
            StringBuilder errorMessage = new StringBuilder(String.format("Error code [%s] with message [%s]. Arguments:",
                    messageKey, baseMessage));
            for (int i = 0; i < arguments.length; i++) {
                Object arg = arguments[i];
                if (arg != null) {
                    errorMessage.append(" [").append(arg.toString()).append("]");
                } else {
                    errorMessage.append(" [null]");
                }
            }
            String emsg = errorMessage.toString();
            logger.error(String.format("Problem handling %s", emsg), e);
            return emsg;
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public String getLocalizedMessage(Locale locale, String component, String messageKey,
            Map<String, Object> arguments, String messageBundle) {
        ClassLoader classLoader = getClass().getClassLoader();
        String baseMessage = null;

        try {
            ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle, locale,
                    classLoader, UnicodeBundle.CONTROL);
            baseMessage = getLocalizedMessage(classLoader, messageBundle, locale, messageKey, arguments);
            // retrieve real message in case this was a $message_id
            while (baseMessage.startsWith(VALUE_REDIRECTION_PREFIX)) {
                messageKey = baseMessage.substring(VALUE_REDIRECTION_PREFIX.length());
                baseMessage = messagesBundle.getString(messageKey);
            }
            // Named placeholders such as {name} are turned into indexed ones, and the map values are
            // passed as the matching array, since MessageFormat.format(Object) expects an array.
            String pattern = baseMessage;
            Object[] values = null;
            if (arguments != null) {
                values = new Object[arguments.size()];
                int index = 0;
                for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                    // Example: pattern "Host {host} has {count} VMs" with a map iterated as
                    // host=h1, count=3 becomes "Host {0} has {1} VMs" with values [h1, 3]. The
                    // same loop assigns both the index and the value, so they stay matched
                    // whatever the map's order. A named placeholder with no map entry stays
                    // unconverted, MessageFormat rejects it, and the generic catch handles it.
                    pattern = pattern.replace("{" + entry.getKey() + "}", "{" + index + "}");
                    values[index++] = entry.getValue();
                }
            }
            MessageFormat formatter = new MessageFormat(pattern);
            if (locale != null) {
                formatter.setLocale(locale);
            }
            return formatter.format(values);
        } catch (MissingResourceException e) {
            logger.trace("Cannot find message for error code {} in bundle {}", messageKey, messageBundle);
            return null;
        } catch (Exception e) {
            StringBuilder errorMessage = new StringBuilder(String.format("Error code [%s] with message [%s]. Arguments:",
                    messageKey, baseMessage));
            if (arguments != null) {
                for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                    errorMessage.append("[");
                    errorMessage.append(entry.getKey()).append("->").append(entry.getValue());
                    errorMessage.append("]");
                }
            }
            String emsg = errorMessage.toString();
            logger.error(String.format("Problem handling %s", emsg), e);
            return emsg;
        }
    }

    @Override
    @VisibleForTesting
    public String stripPseudo(String msg) {
        // Returns the message unchanged; this implementation performs no stripping.
        return msg;
    }

    @Override
    public String getLocalizedMessageLocallyWithArguments(ClassLoader classLoader, String messageBundle, Locale locale,
            String errorCode, Object[] arguments) {
        // Unlike the public overloads, this follows no "$" redirection, and a
        // MissingResourceException or formatting error reaches the caller.
        ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle, locale, classLoader,
                UnicodeBundle.CONTROL);
        return MessageFormat.format(messagesBundle.getString(errorCode), arguments);
    }

    private String getLocalizedMessage(ClassLoader classLoader, String messageBundle, Locale locale, String errorCode,
            Object[] arguments) {
        // Returns the raw, unformatted value; the caller handles redirection and formatting.
        ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle, locale, classLoader,
                UnicodeBundle.CONTROL);
        return messagesBundle.getString(errorCode);
    }

    private String getLocalizedMessage(ClassLoader classLoader, String messageBundle, Locale locale, String errorCode,
            Map<String, Object> arguments) {
        ResourceBundle messagesBundle = ResourceBundle.getBundle(messageBundle, locale, classLoader,
                UnicodeBundle.CONTROL);
        return messagesBundle.getString(errorCode);
    }

}
