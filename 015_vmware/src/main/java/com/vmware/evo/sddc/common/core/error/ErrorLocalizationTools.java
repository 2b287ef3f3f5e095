package com.vmware.evo.sddc.common.core.error;

import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that resolve message keys of error codes into localized text through
 * LocalizationTools.
 */
public class ErrorLocalizationTools {

    static final Logger logger = LoggerFactory.getLogger(ErrorLocalizationTools.class);

    /**
     * Suffix for a code's remediation key; a missing remediation text is expected and not logged.
     */
    public static final String REMEDIATION_KEY_SUFFIX = ".remedy";
    public static final String IMPACT_KEY_SUFFIX = ".impact";

    /**
     * Loads and formats the message found in messageBundle.
     * The given message key is resolved in the bundle and arguments are used in the
     * related message to provide details about the failure.
     *
     * @param locale -
     *            locale
     * @param messageKey -
     *            the message key to be resolved
     * @param arguments -
     *            fill the string with arguments
     * @param messageBundle -
     *            the bundle from where the messages are loaded
     * @return formatted error message
     */
    public static String getLocalizedMessage(final Locale locale, final String messageKey,
                                             final Object[] arguments, final String messageBundle) {
        String localizedMessage = LocalizationTools.getLocalizedMessage(locale, messageKey, arguments, messageBundle);
        // Remediation keys are optional, so only ordinary message keys log a miss; null is still
        // returned in both cases.
        if (localizedMessage == null && !messageKey.endsWith(REMEDIATION_KEY_SUFFIX)) {
            logger.debug("Cannot find message for error code {}", messageKey);
        }
        return localizedMessage;
    }

    /**
     * Same as <code>getLocalizedMessage</code> above, but the lookup also takes the component into account.
     *
     * @param locale locale
     * @param messageKey the message key to be resolved
     * @param arguments fill the string with arguments
     * @param messageBundle The default bundle from where the error messages are loaded
     * @param component      The component the message belongs to
     * @return a localized string describing the error code
     */
    public static String getLocalizedMessage(final Locale locale, final String messageKey, final Object[] arguments,
                                             final String messageBundle, final String component) {
        // Passes the component as well so the lookup can use the component-specific bundle.
        String localizedMessage = LocalizationTools.getLocalizedMessage(locale, component, messageKey, arguments, messageBundle);
        if (localizedMessage == null && !messageKey.endsWith(REMEDIATION_KEY_SUFFIX)) {
            logger.debug("Cannot find message for error code {}", messageKey);
        }
        return localizedMessage;
    }

    /**
     * Same as <code>getLocalizedMessage</code> but relates to the remediation message. If none is found,
     * <code>null</code> is returned.
     */
    public static String getLocalizedRemediationMessage(final Locale locale,
                                                        final String errorCode,
                                                        final Object[] arguments,
                                                        final String messageBundle,
                                                        final String component) {
        return getLocalizedMessage(locale, buildRemediationMessageKey(errorCode), arguments, messageBundle, component);
    }

    /**
     * Same as <code>getLocalizedMessage</code> but relates to the remediation message. If none is found,
     * <code>null</code> is returned.
     */
    public static String getLocalizedRemediationMessage(final Locale locale,
                                                        final String errorCode,
                                                        final Object[] arguments,
                                                        final String messageBundle) {
        return getLocalizedMessage(locale, buildRemediationMessageKey(errorCode), arguments, messageBundle);
    }

    public static String buildRemediationMessageKey(String errorCode) {
        // Example: code "ABC" gives key "ABC.remedy".
        return errorCode + REMEDIATION_KEY_SUFFIX;
    }

    public static String getLocalizedMessage(final Locale locale, final ErrorCode errorCode, final Object[] arguments) {
        // Resolves using the code, bundle and component all taken from the error code.
        return getLocalizedMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName(), errorCode.getComponent());
    }

    public static String getLocalizedRemediationMessage(final Locale locale, final ErrorCode errorCode, final Object[] arguments) {
        return getLocalizedRemediationMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName(), errorCode.getComponent());
    }

    public static String getLocalizedMessage(final Locale locale, final ErrorCodePack errorCodePack) {
        // Passes the raw argument objects, not the pack's cached string arguments.
        return getLocalizedMessage(locale, errorCodePack, errorCodePack.getArguments());
    }

    public static String getLocalizedRemediationMessage(final Locale locale, final ErrorCodePack errorCodePack) {
        return getLocalizedRemediationMessage(locale, errorCodePack, errorCodePack.getArguments());
    }

    /**
     * Uses the default message lookup, which takes no locale and no component.
     */
    public static String getDefaultMessage(final ErrorCode errorCode, final Object[] arguments) {
        final String messageKey = errorCode.getCode();
        final String messageBundle = errorCode.getBundleName();
        final String defaultMessage = LocalizationTools.getDefaultMessage(messageKey, arguments, messageBundle);
        if (defaultMessage == null && !messageKey.endsWith(REMEDIATION_KEY_SUFFIX)) {
            logger.debug("Cannot find message for error code {}", messageKey);
        }
        return defaultMessage;
    }
}
