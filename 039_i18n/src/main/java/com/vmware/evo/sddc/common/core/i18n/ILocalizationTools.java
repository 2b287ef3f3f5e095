package com.vmware.evo.sddc.common.core.i18n;

import com.google.common.annotations.VisibleForTesting;

import java.util.Locale;
import java.util.Map;

/**
 * Provide interface to localize message
 */
public interface ILocalizationTools {

    /**
     * A message value beginning with this prefix is a reference to another key in the same bundle,
     * not final text.
     */
    String VALUE_REDIRECTION_PREFIX = "$";

    /**
     * Obtain the localized message according to locale and send back to client
     *
     * @param locale - the locale of the client
     * @param messageKey - the key of the message
     * @param arguments - the arguments
     * @param localBundle - the name of the message bundle
     * @return the localized message
     */
    String getLocalizedMessage(Locale locale, String messageKey, Object[] arguments, String localBundle);

    /**
     * Obtain the localized message according to locale and send back to client
     *
     * @param locale - the locale of the client
     * @param messageKey - the key of the message
     * @param arguments - the arguments
     * @param localBundle - the name of the message bundle
     * @return the localized message
     */
    String getLocalizedMessage(Locale locale, String messageKey, Map<String, Object> arguments, String localBundle);

    /**
     * Obtain the localized message according to locale and send back to client
     *
     * @param locale - the locale of the client
     * @param component - a string constant to identify the message originator; optional
     * @param messageKey - the key of the message
     * @param arguments - the arguments
     * @param localBundle - the name of the message bundle
     * @return the localized message
     */
    String getLocalizedMessage(Locale locale, String component, String messageKey, Object[] arguments, String localBundle);

    /**
     * Obtain the localized message according to locale and send back to client
     *
     * @param locale - the locale of the client
     * @param component - a string constant to identify the message originator; optional
     * @param messageKey - the key of the message
     * @param arguments - the arguments
     * @param localBundle - the name of the message bundle
     * @return the localized message
     */
    String getLocalizedMessage(Locale locale, String component, String messageKey, Map<String, Object> arguments,
                               String localBundle
    );

    /**
     * For localization testing purposes only: strip the pseudo-translation.
     *
     * @param msg
     * @return String with pseudo removed from it
     */
    @VisibleForTesting
    String stripPseudo(String msg);

    /**
     * Obtain the localized message locally
     *
     * @param classLoader - the class loader used to load the message bundle
     * @param messageBundle - the name of the message bundle
     * @param locale - the locale of the client
     * @param errorCode - the key of the error code for the message
     * @param arguments - the arguments
     * @return the localized message
     */
    String getLocalizedMessageLocallyWithArguments(ClassLoader classLoader, String messageBundle, Locale locale, String errorCode, Object[] arguments);

}
