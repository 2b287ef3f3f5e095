package com.vmware.evo.sddc.common.core.error;

import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;

import java.util.Locale;

import lombok.extern.slf4j.Slf4j;

/**
 * Localization utilities for extracting localization error message resources.
 */
@Slf4j
public class ValidationLocalizationTools {
    public static final String INFO_MESSAGE_KEY_SUFFIX = ".info";
    public static final String ERROR_MESSAGE_KEY_SUFFIX = ".error";
    /**
     * These suffixes must match the ones the bundle validator ignores, or those keys get reported
     * as missing from the enum.
     */
    public static final String WARNING_MESSAGE_KEY_SUFFIX = ".warning";

    /**
     * Get appropriate localized message for the given ErrorCode.
     *
     * @param locale         locale
     * @param errorCode      error code
     * @param arguments      arguments references inside error code string
     * @return error code standard message
     */
    public static String getLocalizedMessage(Locale locale, ErrorCode errorCode, Object[] arguments) {
        // The code string and bundle name both come from the enum constant.
        return getLocalizedMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName());
    }

    /**
     * Get appropriate localized message for the given message key.
     *
     * @param locale         locale
     * @param messageKey     message key
     * @param arguments      arguments references inside error code string
     * @param messageBundle  message bundle
     * @return error code standard message
     */
    public static String getLocalizedMessage(Locale locale, String messageKey, Object[] arguments, String messageBundle) {
        String localizedMessage = LocalizationTools.getLocalizedMessage(locale, messageKey, arguments, messageBundle);
        // A missing message gives null, logged only at debug, so callers must supply their own
        // fallback.
        if (localizedMessage == null) {
            log.debug("Cannot find message for error code {}", messageKey);
        }
        return localizedMessage;
    }

    /**
     * Get appropriate INFO message for the given ErrorCode
     *
     * @param locale         locale
     * @param errorCode      error code
     * @param arguments      arguments references inside error code string
     * @return error code info message
     */
    public static String getLocalizedInfoMessage(
            Locale locale,
            ErrorCode errorCode,
            Object[] arguments) {
        return getLocalizedInfoMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName());
    }

    /**
     * Get appropriate INFO message for the given error code.
     *
     * @param locale         locale
     * @param errorCode      error code string
     * @param arguments      arguments references inside error code string
     * @param messageBundle  message bundle
     * @return error code info message
     */
    public static String getLocalizedInfoMessage(
            Locale locale,
            String errorCode,
            Object[] arguments,
            String messageBundle) {
        // Looks up key "<code>.info", e.g. "X.info" for code "X".
        return getLocalizedMessage(locale, buildInfoMessageKey(errorCode), arguments, messageBundle);
    }

    /**
     * Get appropriate ERROR message for the given ErrorCode.
     *
     * @param locale         locale
     * @param errorCode      error code
     * @param arguments      arguments references inside error code string
     * @return error code error message
     */
    public static String getLocalizedErrorMessage(
            Locale locale,
            ErrorCode errorCode,
            Object[] arguments) {
        return getLocalizedErrorMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName());
    }

    /**
     * Get appropriate ERROR message for the given ErrorCode.
     *
     * @param locale         locale
     * @param errorCode      error code
     * @param arguments      arguments references inside error code string
     * @param messageBundle  message bundle
     * @return error code error message
     */
    public static String getLocalizedErrorMessage(
            Locale locale,
            String errorCode,
            Object[] arguments,
            String messageBundle) {
        // Looks up key "<code>.error" in the same bundle.
        return getLocalizedMessage(locale, buildErrorMessageKey(errorCode), arguments, messageBundle);
    }

    /**
     * Get appropriate WARNING message for the given ErrorCode.
     *
     * @param locale         locale
     * @param errorCode      error code
     * @param arguments      arguments references inside error code string
     * @return error code warning string
     */
    public static String getLocalizedWarningMessage(
            Locale locale,
            ErrorCode errorCode,
            Object[] arguments) {
        return getLocalizedWarningMessage(locale, errorCode.getCode(), arguments, errorCode.getBundleName());
    }

    /**
     * Get appropriate WARNING message for the given error code.
     *
     * @param locale         locale
     * @param errorCode      error code string
     * @param arguments      arguments references inside error code string
     * @param messageBundle  message bundle
     * @return error code warning string
     */
    public static String getLocalizedWarningMessage(
            Locale locale,
            String errorCode,
            Object[] arguments,
            String messageBundle) {
        // Looks up key "<code>.warning" in the same bundle.
        return getLocalizedMessage(locale, buildWarningMessageKey(errorCode), arguments, messageBundle);
    }

    /**
     * Builds the INFO message key.  The expectation is that a message in the bundle will associated to the key.
     *
     * @param errorCode error code string
     * @return error code info message key
     */
    public static String buildInfoMessageKey(String errorCode) {
        // Plain concatenation; a null code yields "null.info".
        return errorCode + INFO_MESSAGE_KEY_SUFFIX;
    }

    /**
     * Builds the ERROR message key.  The expectation is that a message in the bundle will associated to the key.
     *
     * @param errorCode error code string
     * @return error code error message key
     */
    public static String buildErrorMessageKey(String errorCode) {
        return errorCode + ERROR_MESSAGE_KEY_SUFFIX;
    }

    /**
     * Builds the WARNING message key.  The expectation is that a message in the bundle will associated to the key.
     *
     * @param errorCode error code string
     * @return error code warning message key
     */
    public static String buildWarningMessageKey(String errorCode) {
        return errorCode + WARNING_MESSAGE_KEY_SUFFIX;
    }
}
