/*
 * Looks up localized message text through LocalizationTools in one of three places: the default
 * bundle Remediate_MessageBundle, a bundle named by LcmMessageBundles, or a bundle found under a
 * filesystem location. The getLocalizedMessage overloads and the remedy, impact and header helpers
 * use the current thread's locale from Spring's LocaleContextHolder. The public getMessage
 * overloads always use en_US. Remedy, impact and precheck header texts are looked up under the
 * base key plus a suffix. Arguments given as pairs or as varargs are turned into string maps
 * first, and varargs are keyed "0", "1" and so on by position.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;

public class LcmLocalizationTools {
    static final Logger logger = LoggerFactory.getLogger(LcmLocalizationTools.class);

    private static final String LOCALE_BUNDLE = "Remediate_MessageBundle";

    public static final String REMEDIATION_KEY_SUFFIX = ".remedy";
    public static final String IMPACT_KEY_SUFFIX = ".impact";
    public static final String PRECHECK_HEADER_KEY_SUFFIX = ".header";

    public static String getLocalizedMessage(String messageKey, Object... arguments) {
        Locale locale = getLocale();
        return LocalizationTools.getLocalizedMessage(locale, messageKey, arguments, LOCALE_BUNDLE);
    }

    public static String getLocalizedMessage(LcmMessageBundles localeBundle, String messageKey,
            Object... arguments) {
        Locale locale = getLocale();
        return LocalizationTools.getLocalizedMessage(locale, messageKey, arguments,
                localeBundle.getLocalBundleName());
    }

    /**
     * Builds a URLClassLoader over resourceBundleLocation so that bundle files stored there can be
     * found. A missing bundle returns messageKey itself. A malformed URL or any other failure
     * becomes an LcmException with UNABLE_TO_LOCATE_RESOURCE_BUNDLE.
     */
    public static String getLocalizedMessageForProvidedLocaleBundle(String resourceBundleLocation,
            String messageKey, String localeBundle, Object... arguments) {
        File file = new File(resourceBundleLocation);
        ClassLoader classLoader = null;
        try {
            // File.toURI appends a trailing slash for an existing directory. URLClassLoader needs
            // that slash to read the URL as a directory rather than a jar.
            URL[] urls = {file.toURI().toURL()};
            classLoader = new URLClassLoader(urls);
            logger.debug("Got the class loader {} for bundle location at {}", classLoader,
                    resourceBundleLocation);
            Locale locale = getLocale();
            logger.trace("Got the locale :{}  country {}  language {}", locale.toString(),
                    locale.getCountry(), locale.getLanguage());
            return LocalizationTools.getLocalizedMessage(classLoader, locale, messageKey,
                    localeBundle, arguments);
        } catch (MalformedURLException ex) {
            logger.error("Error in locating the resource bundle {} due to ", resourceBundleLocation,
                    ex);
            throw new LcmException(LcmErrorCode.UNABLE_TO_LOCATE_RESOURCE_BUNDLE
                    .withArgs(new Object[] {ex.getMessage()}));
        } catch (MissingResourceException ex) {
            logger.error("Could not find the resource bundle to load the localized messages from. "
                    + "MissingResourceException caught, falling back to base name for stages");
            // Returning the key itself still gives callers displayable text when no bundle exists.
            return messageKey;
        } catch (Exception ex) {
            logger.error(
                    "Unexpected exception caught while localizing the upgrade stage key {}",
                    messageKey);
            throw new LcmException(LcmErrorCode.UNABLE_TO_LOCATE_RESOURCE_BUNDLE
                    .withArgs(new Object[] {ex.getMessage()}));
        }
    }

    /**
     * For example, the key "x" is looked up as "x.remedy", with the arguments applied to that
     * entry.
     */
    public static String getLocalizedRemedy(String messageKey, Object... arguments) {
        return getLocalizedMessage(messageKey + REMEDIATION_KEY_SUFFIX, arguments);
    }

    public static String getLocalizedImpact(String messageKey, Object... arguments) {
        return getLocalizedMessage(messageKey + IMPACT_KEY_SUFFIX, arguments);
    }

    private static Locale getLocale() {
        return LocaleContextHolder.getLocale();
    }

    public static String getLocalizedPrecheckHeader(String messageKey) {
        return getLocalizedMessage(messageKey + PRECHECK_HEADER_KEY_SUFFIX);
    }

    public static String getLocalizedMessage(String messageKey, Map<String, String> arguments) {
        Locale locale = getLocale();
        return getMessage(messageKey, arguments, locale);
    }

    public static String getMessage(String messageKey, Map<String, String> arguments) {
        // The locale is fixed at en_US, whatever locale the current request carries.
        Locale locale = Locale.of("en", "US");
        return getMessage(messageKey, arguments, locale);
    }

    private static String getMessage(String messageKey, Map<String, String> arguments,
            Locale locale) {
        // A null arguments map is passed on as null. Otherwise it is copied into a Map<String,
        // Object>, because a Map<String, String> is not assignable to that type.
        Map<String, Object> argumentsObj = null;

        if (arguments != null) {
            argumentsObj = new HashMap<>(arguments);
        }

        var message = LocalizationTools.getLocalizedMessage(locale, messageKey, argumentsObj,
                LOCALE_BUNDLE);

        return message;
    }

    public static String getLocalizedMessage(String messageKey, List<Pair<String, String>> pairs) {
        return getLocalizedMessage(messageKey, convertToMap(pairs));
    }

    public static String getMessage(String messageKey, List<Pair<String, String>> pairs) {
        return getMessage(messageKey, convertToMap(pairs));
    }

    public static String getMessage(String messageKey) {
        // An empty map is passed here rather than null, so the lookup receives a non-null argument
        // map.
        return getMessage(messageKey, Collections.emptyMap());
    }

    public static String getMessage(String messageKey, String... args) {
        return getMessage(messageKey, convertToMap(args));
    }

    /**
     * Keys and values go in unchanged, including nulls, since HashMap accepts a null key. When
     * keys repeat, the last pair wins. A null pair in the list throws NullPointerException.
     */
    private static Map<String, String> convertToMap(List<Pair<String, String>> pairs) {
        Map<String, String> attributes = new HashMap<>();

        if (pairs != null) {
            for (Pair<String, String> pair : pairs) {
                String key = (pair.getKey() != null ? pair.getKey() : null);
                String value = (pair.getValue() != null ? pair.getValue() : null);
                attributes.put(key, value);
            }
        }

        return attributes;
    }

    /**
     * For example, args ("a", "b") become {"0":"a", "1":"b"}. A null array yields an empty map.
     */
    private static Map<String, String> convertToMap(String... args) {
        Map<String, String> attributes = new HashMap<>();

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                attributes.put(String.valueOf(i), args[i]);
            }
        }

        return attributes;
    }
}
