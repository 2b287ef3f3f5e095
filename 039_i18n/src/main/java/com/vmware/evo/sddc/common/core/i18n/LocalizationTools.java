/*
 * Static entry point that routes each localization request to either a VIP-backed or a
 * resource-bundle-backed ILocalizationTools. The choice is read once from the environment when the
 * class initializes and stays fixed for the life of the process. Most overloads pass straight to
 * the chosen implementation. The class-loader overload tries VIP first and falls back to a local
 * bundle. The default-message methods use bundles in either mode, and stripPseudo uses VIP in
 * either mode.
 */
package com.vmware.evo.sddc.common.core.i18n;

import com.vmware.vipclient.i18n.base.instances.LocaleMessage;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Localization tools that recognize a process-level VCF_USE_RESOURCE_BUNDLE_LOCALIZATION
 * environment switch. It defaults to false. When true, resource bundles are used
 * for localization instead of VIP.
 */
public class LocalizationTools {

    /**
     * Declared before useResourceBundleLocalization because static fields initialize in textual
     * order and parseLocalizationMode logs through this logger; moved below, that call would find
     * it still null.
     */
    static final Logger logger = LoggerFactory.getLogger(LocalizationTools.class);

    private static final ILocalizationTools localizationTools = new VipLocalizationTools();
    private static final ILocalizationTools bundleLocalizationTools = new BundleLocalizationTools();
    private static final boolean useResourceBundleLocalization = parseLocalizationMode();

    /**
     * Checks for VCF_USE_RESOURCE_BUNDLE_LOCALIZATION environment variable. If not set, defaults to false.
     * False --> VIP-based message interpolation and localization.
     * True --> ResourceBundle interpolation and localization.
     *
     * @return true if ResourceBundle-based interpolation and localization is to be used.
     */
    private static boolean parseLocalizationMode() {

        String envValue = System.getenv("VCF_USE_RESOURCE_BUNDLE_LOCALIZATION");
        // Boolean.parseBoolean gives true only for "true" in any letter case, so an unset
        // variable, "yes" or "1" selects VIP.
        boolean useResourceBundle = Boolean.parseBoolean(envValue);
        logger.debug("VCF_USE_RESOURCE_BUNDLE_LOCALIZATION='{}' -> using {} localization",
                envValue, useResourceBundle ? "ResourceBundle-based" : "VIP-based");

        return useResourceBundle;
    }

    @SuppressWarnings("rawtypes")
    public static String getLocalizedMessage(
            Locale locale, String messageKey, Object[] arguments, String localBundle) {
        return useResourceBundleLocalization ?
                bundleLocalizationTools.getLocalizedMessage(locale, messageKey, arguments, localBundle)
                : localizationTools.getLocalizedMessage(locale, messageKey, arguments, localBundle);
    }

    @SuppressWarnings("rawtypes")
    public static String getLocalizedMessage(Locale locale, String messageKey, Map<String, Object> arguments,
                                             String localBundle
    ) {
        return useResourceBundleLocalization ?
                bundleLocalizationTools.getLocalizedMessage(locale, messageKey, arguments, localBundle)
                : localizationTools.getLocalizedMessage(locale, messageKey, arguments, localBundle);
    }

    @SuppressWarnings("rawtypes")
    public static String getLocalizedMessage(Locale locale, String component, String messageKey, Object[] arguments,
                                             String localBundle
    ) {
        return useResourceBundleLocalization ?
                bundleLocalizationTools.getLocalizedMessage(locale, component, messageKey, arguments, localBundle)
                : localizationTools.getLocalizedMessage(locale, component, messageKey, arguments, localBundle);
    }

    public static String getLocalizedMessage(
            ClassLoader classLoader, Locale locale, String messageKey, String messageBundle, Object[] arguments) {
        // In VIP mode a null VIP result falls through to the local bundle; in bundle mode the VIP
        // call is skipped entirely.
        if (!useResourceBundleLocalization) {
            String localizedMessage = localizationTools.getLocalizedMessage(locale, messageKey, arguments, messageBundle);
            if (localizedMessage != null) {
                return localizedMessage;
            } else {
                logger.debug("VIP localized message was not received, attempting to find message from default local message bundle");
            }
        }
        // This local lookup uses the caller's class loader, follows no "$" redirection, and throws
        // MissingResourceException for a missing key instead of returning null. Here messageBundle
        // comes before arguments, unlike in the other overloads.
        return bundleLocalizationTools
                .getLocalizedMessageLocallyWithArguments(classLoader, messageBundle, locale, messageKey, arguments);
    }

    @SuppressWarnings("rawtypes")
    public static String getLocalizedMessage(Locale locale, String component, String messageKey, Map<String, Object> arguments,
                                             String localBundle
    ) {
        return useResourceBundleLocalization ?
                bundleLocalizationTools.getLocalizedMessage(locale, component, messageKey, arguments, localBundle)
                : localizationTools.getLocalizedMessage(locale, component, messageKey, arguments, localBundle);
    }

    public static String stripPseudo(String msg) {
        // Uses the VIP implementation in either localization mode.
        return localizationTools.stripPseudo(msg);
    }

    public static String getDefaultMessage(final String messageKey, final Object[] arguments,
                                           final String localBundle) {
        // Ignores the localization mode and takes no client locale: the text comes from the bundle
        // for the JVM default locale, with the bundle implementation's null-on-missing and
        // error-string behaviour.
        return bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), messageKey, arguments, localBundle);
    }

    public static String getDefaultMessage(final String messageKey, final Map<String, Object> arguments,
                                           final String localBundle) {
        return bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), messageKey, arguments, localBundle);
    }

    // VIP supported languages, for informational purposes only
    public static List<String> getVipLocalizationSupportedLanguages() {
        // A new LocaleMessage is created on every call.
        return (new LocaleMessage()).getSupportedLanguageTagList();
    }

}
