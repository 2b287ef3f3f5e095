package com.vmware.evo.sddc.common.core.utils;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.i18n.BundleLocalizationTools;
import com.vmware.evo.sddc.common.core.i18n.ILocalizationTools;
import com.vmware.evo.sddc.common.core.info.InfoCode;
import com.vmware.evo.sddc.common.core.info.InfoCodePack;
import com.vmware.evo.sddc.common.core.warning.WarningCode;
import com.vmware.evo.sddc.common.core.warning.WarningCodePack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Tools for retrieving localized notifications from properties by codes
 */
@Slf4j
public class NotificationLocalizationTools {
    /** Default notification originator */
    public static final String DEFAULT_NOTIFICATION_ORIGINATOR = "VCF LCM Service";
    /** Key suffix for a remediation key type */
    public static final String REMEDIATION_KEY_SUFFIX = ".remedy";
    /** Key suffix for a impact information key type */
    public static final String IMPACT_KEY_SUFFIX = ".impact";
    /** Key suffix for a name information key type */
    public static final String NAME_KEY_SUFFIX = ".name";
    /** Key suffix for a description information key type */
    public static final String DESCRIPTION_KEY_SUFFIX = ".description";
    /** Object for localization in bundles **/
    private static final ILocalizationTools bundleLocalizationTools = new BundleLocalizationTools();

    /**
     * Returns the notification from a code pack (for error, warning, info) or a code (for error, warning, info)
     * from a component's properties identified by the code. If a remedy or impact is available,
     * it is added to the notification.
     *
     * @param severityCode transport packed severity code, e.g. {@link ErrorCodePack}; cannot be null
     *
     * @return notification built with the code and the code's severity
     *
     * @throws IllegalArgumentException in case of incorrect input value
     */
    public static Notification getNotification(Object severityCode) {

        if (Objects.isNull(severityCode)) {
            throw new IllegalArgumentException("Severity code cannot be null");
        }

        // Packs are tested before the plain codes, so an object that is both a pack and a code
        // keeps its argument details and arguments.
        if (severityCode instanceof ErrorCodePack errorCodePack) {
            return createNotificationFromErrorCode(errorCodePack, errorCodePack.getArgumentDetails(), errorCodePack.getArguments());
        }

        if (severityCode instanceof ErrorCode errorCode) {
            return NotificationLocalizationTools.createNotificationFromErrorCode(errorCode);
        }

        if (severityCode instanceof WarningCodePack warningPack) {
            return createNotificationFromWarningCode(warningPack, warningPack.getArgumentDetails(), warningPack.getArguments());
        }

        if (severityCode instanceof WarningCode warningCode) {
            return createNotificationFromWarningCode(warningCode);
        }

        if (severityCode instanceof InfoCodePack infoCodePack) {
            return createNotificationFromInfoCode(infoCodePack, infoCodePack.getArgumentDetails(), infoCodePack.getArguments());
        }

        if (severityCode instanceof InfoCode infoCode) {
            return createNotificationFromInfoCode(infoCode);
        }

        // A type matching none of the six branches is rejected here, after the null check, so
        // callers get the same exception type in both cases.
        throw new IllegalArgumentException("Unsupported severity code: " + severityCode);
    }

    /**
     * Creates the notification from an error code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param errorCode code for message retrieval and remediation information; cannot be null
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromErrorCode(ErrorCode errorCode) {
        // An empty array stands in for missing arguments, so the message, remedy and impact
        // lookups are made with no parameters.
        return createNotificationFromErrorCode(errorCode, null, Collections.emptyList().toArray());
    }

    /**
     * Creates the notification from an error code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param errorCode code for message retrieval and remediation information; cannot be null
     * @param argumentDetails an instance of the argument details
     * @param arguments parameters for message and remediation
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromErrorCode(ErrorCode errorCode, ArgumentDetails argumentDetails, Object[] arguments) {

        // When argument details are present, their message list wins even if it is empty; the flat
        // arguments are used only when the details or that list are null.
        Object[] messageArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getMessageArgs)
                .map(Collection::toArray).orElse(arguments);

        LocalizableMessage localizableMessage = getMessage(errorCode, messageArgs);
        // No notification is built without a main message; a missing message makes the whole call
        // return null, and the remedy and impact are not looked up.
        if (localizableMessage == null) {
            return null;
        }

        // For errors the remedy falls back to the flat arguments, as the message does, so a remedy
        // text can share the message placeholders.
        Object[] remedyArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getRemedyArgs)
                .map(Collection::toArray).orElse(arguments);

        LocalizableMessage localizableRemedyMessage = getRemedy(errorCode, remedyArgs);

        // Impact never takes the flat arguments; without argument details it is resolved with an
        // empty array.
        Object[] impactArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getImpactArgs)
                .map(Collection::toArray).orElse(Collections.emptyList().toArray());

        LocalizableMessage localizableImpactMessage = getImpact(errorCode, impactArgs);

        return buildNotification(Notification.Severity.ERROR, localizableMessage, localizableRemedyMessage,
                localizableImpactMessage);
    }

    /**
     * Creates the notification from a warning code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param warningCode code for message retrieval and remediation information; cannot be null
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromWarningCode(WarningCode warningCode) {
        return createNotificationFromWarningCode(warningCode, null, Collections.emptyList().toArray());
    }

    /**
     * Creates the notification from a warning code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param warningCode code for message retrieval and remediation information; cannot be null
     * @param argumentDetails an instance of the argument details
     * @param arguments parameters for message and remediation
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromWarningCode(WarningCode warningCode, ArgumentDetails argumentDetails, Object[] arguments) {

        Object[] messageArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getMessageArgs)
                .map(Collection::toArray).orElse(arguments);

        LocalizableMessage localizableMessage = getMessage(warningCode, messageArgs);
        if (localizableMessage == null) {
            return null;
        }

        // Unlike errors, a warning remedy falls back to an empty array rather than to the flat
        // arguments.
        Object[] remedyArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getRemedyArgs)
                .map(Collection::toArray).orElse(Collections.emptyList().toArray());

        LocalizableMessage localizableRemedyMessage = getRemedy(warningCode, remedyArgs);

        Object[] impactArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getImpactArgs)
                .map(Collection::toArray).orElse(Collections.emptyList().toArray());

        LocalizableMessage localizableImpactMessage = getImpact(warningCode, impactArgs);

        return buildNotification(Notification.Severity.WARNING, localizableMessage, localizableRemedyMessage,
                localizableImpactMessage);
    }

    /**
     * Creates the notification from an info code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param infoCode code for message retrieval and remediation information; cannot be null
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromInfoCode(InfoCode infoCode) {
        return createNotificationFromInfoCode(infoCode, null, Collections.emptyList().toArray());
    }

    /**
     * Creates the notification from an info code from a component's properties identified by the code.
     * If a remedy is available, both are added to the notification.
     *
     * @param infoCode code for message retrieval and remediation information; cannot be null
     * @param argumentDetails an instance of the argument details
     * @param arguments parameters for message and remediation
     *
     * @return notification built with the code
     */
    private static Notification createNotificationFromInfoCode(InfoCode infoCode, ArgumentDetails argumentDetails, Object[] arguments) {
        Object[] messageArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getMessageArgs)
                .map(Collection::toArray).orElse(arguments);

        LocalizableMessage localizableMessage = getMessage(infoCode, messageArgs);
        if (localizableMessage == null) {
            return null;
        }

        // Info remedies also fall back to an empty array, as warnings do.
        Object[] remedyArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getRemedyArgs)
                .map(Collection::toArray)
                .orElse(Collections.emptyList().toArray());

        LocalizableMessage localizableRemedyMessage = getRemedy(infoCode, remedyArgs);

        Object[] impactArgs = Optional.ofNullable(argumentDetails)
                .map(ArgumentDetails::getImpactArgs)
                .map(Collection::toArray).orElse(Collections.emptyList().toArray());

        LocalizableMessage localizableImpactMessage = getImpact(infoCode, impactArgs);

        return buildNotification(Notification.Severity.INFO, localizableMessage, localizableRemedyMessage,
                localizableImpactMessage);
    }

    /**
     * Retrieves the message from message bundles identified by the code.
     *
     * @param errorCode code for message retrieval; cannot be null
     * @param messageArgs parameters for the message
     *
     * @return message
     */
    public static LocalizableMessage getMessage(ErrorCode errorCode, Object[] messageArgs) {
        final String messageId = errorCode.getCode();

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), errorCode.getComponent(),
                errorCode.getCode(), messageArgs, errorCode.getBundleName());

        // The lookup in the JVM default locale decides whether the key exists at all. A key found
        // only in the request locale is still treated as missing.
        if (StringUtils.isNotBlank(defaultMessage)) {
            // The request locale comes from Spring's thread-bound LocaleContextHolder, so this
            // lookup depends on the calling thread.
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    errorCode.getComponent(), errorCode.getCode(), messageArgs, errorCode.getBundleName());

            // A blank localized text is replaced by the default text, so the localized message is
            // never blank when one is returned.
            return LocalizableMessage.builder()
                    .id(messageId)
                    .messageAttributes(messageArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        // A missing main message is logged at error level, while a missing remedy or impact is
        // only traced, because only the main message is required.
        log.error("Message is not found for ErrorCode: {}", errorCode.getCode());
        return null;
    }

    /**
     * Retrieves the message from message bundles identified by the code.
     *
     * @param warningCode code for message retrieval; cannot be null
     * @param messageArgs parameters for the message
     *
     * @return message
     */
    public static LocalizableMessage getMessage(WarningCode warningCode, Object[] messageArgs) {
        final String messageId = warningCode.getCode();

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), warningCode.getComponent(),
                warningCode.getCode(), messageArgs, warningCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    warningCode.getComponent(), warningCode.getCode(), messageArgs, warningCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(messageId)
                    .messageAttributes(messageArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.error("Message is not found for WarningCode: {}", warningCode.getCode());
        return null;
    }

    /**
     * Retrieves the message from message bundles identified by the code.
     *
     * @param infoCode code for message retrieval; cannot be null
     * @param messageArgs parameters for the message
     *
     * @return message
     */
    public static LocalizableMessage getMessage(InfoCode infoCode, Object[] messageArgs) {
        final String messageId = infoCode.getCode();

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), infoCode.getComponent(),
                infoCode.getCode(), messageArgs, infoCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    infoCode.getComponent(), infoCode.getCode(), messageArgs, infoCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(messageId)
                    .messageAttributes(messageArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.error("Message is not found for InfoCode: {}", infoCode.getCode());
        return null;
    }

    /**
     * Retrieves the remedy from message bundles identified by the code plus key type.
     *
     * @param errorCode code for remedy retrieval; cannot be null
     * @param remedyArgs parameters for the remedy
     *
     * @return remedy
     */
    public static LocalizableMessage getRemedy(ErrorCode errorCode, Object[] remedyArgs) {
        // The remedy key is the code with a suffix; for example, code "X.Y" is looked up as
        // "X.Y.remedy" in the same component and bundle.
        final String remedyId = errorCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), errorCode.getComponent(),
                errorCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs, errorCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    errorCode.getComponent(), errorCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs,
                    errorCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(remedyId)
                    .messageAttributes(remedyArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        // Many codes have no remedy, so absence is logged only at trace level and turned into
        // null.
        log.trace("Remedy is not found for ErrorCode: {}", errorCode.getCode());
        return null;
    }

    /**
     * Retrieves the remedy from message bundles identified by the code plus key type.
     *
     * @param warningCode code for remedy retrieval; cannot be null
     * @param remedyArgs parameters for the remedy
     *
     * @return remedy
     */
    public static LocalizableMessage getRemedy(WarningCode warningCode, Object[] remedyArgs) {
        final String remedyId = warningCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), warningCode.getComponent(),
                warningCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs, warningCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    warningCode.getComponent(), warningCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs,
                    warningCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(remedyId)
                    .messageAttributes(remedyArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.trace("Remedy is not found for WarningCode: {}", warningCode.getCode());
        return null;
    }

    /**
     * Retrieves the remedy from message bundles identified by the code plus key type.
     *
     * @param infoCode code for remedy retrieval; cannot be null
     * @param remedyArgs parameters for the remedy
     *
     * @return remedy
     */
    public static LocalizableMessage getRemedy(InfoCode infoCode, Object[] remedyArgs) {
        final String remedyId = infoCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), infoCode.getComponent(),
                infoCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs, infoCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    infoCode.getComponent(), infoCode.getCode() + NotificationLocalizationTools.REMEDIATION_KEY_SUFFIX, remedyArgs,
                    infoCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(remedyId)
                    .messageAttributes(remedyArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.trace("Remedy is not found for InfoCode: {}", infoCode.getCode());
        return null;
    }

    /**
     * Retrieves the impact information from message bundles identified by the code plus key type.
     *
     * @param errorCode code for impact retrieval; cannot be null
     * @param impactArgs parameters for the impact information
     *
     * @return impact information
     */
    public static LocalizableMessage getImpact(ErrorCode errorCode, Object[] impactArgs) {
        // The impact key is the code plus ".impact"; for example, "X.Y" becomes "X.Y.impact".
        final String impactId = errorCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), errorCode.getComponent(),
                errorCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs, errorCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    errorCode.getComponent(), errorCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs,
                    errorCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(impactId)
                    .messageAttributes(impactArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.trace("Impact is not found for ErrorCode: {}", errorCode.getCode());
        return null;
    }
    /**
     * Retrieves the impact information from message bundles identified by the code plus key type.
     *
     * @param warningCode code for impact retrieval; cannot be null
     * @param impactArgs parameters for the impact information
     *
     * @return impact information
     */
    public static LocalizableMessage getImpact(WarningCode warningCode, Object[] impactArgs) {
        final String impactId = warningCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), warningCode.getComponent(),
                warningCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs, warningCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    warningCode.getComponent(), warningCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs,
                    warningCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(impactId)
                    .messageAttributes(impactArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.trace("Impact is not found for WarningCode: {}", warningCode.getCode());
        return null;
    }

    /**
     * Retrieves the impact information from message bundles identified by the code plus key type.
     *
     * @param infoCode code for impact information retrieval; cannot be null
     * @param impactArgs parameters for the impact information
     *
     * @return impact information
     */
    public static LocalizableMessage getImpact(InfoCode infoCode, Object[] impactArgs) {
        final String impactId = infoCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), infoCode.getComponent(),
                infoCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs, infoCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    infoCode.getComponent(), infoCode.getCode() + NotificationLocalizationTools.IMPACT_KEY_SUFFIX, impactArgs,
                    infoCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(impactId)
                    .messageAttributes(impactArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.trace("Impact is not found for InfoCode: {}", infoCode.getCode());
        return null;
    }

    /**
     * Retrieves the InfoCode name information from message bundles identified by the code plus key type.
     *
     * @param infoCode code for name retrieval; cannot be null
     * @param nameArgs parameters for the name information
     *
     * @return InfoCode name information
     */
    public static LocalizableMessage getName(InfoCode infoCode, Object... nameArgs) {
        // The name key is the code plus ".name". The varargs allow a call with no arguments, which
        // yields an empty array.
        final String nameId = infoCode.getCode() + NotificationLocalizationTools.NAME_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), infoCode.getComponent(),
                infoCode.getCode() + NotificationLocalizationTools.NAME_KEY_SUFFIX, nameArgs, infoCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    infoCode.getComponent(), infoCode.getCode() + NotificationLocalizationTools.NAME_KEY_SUFFIX, nameArgs,
                    infoCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(nameId)
                    .messageAttributes(nameArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        // A missing name is logged as a warning, not an error, and null is returned.
        log.warn("Name is not found for InfoCode: {}", infoCode.getCode());
        return null;
    }

    /**
     * Retrieves the InfoCode description information from message bundles identified by the code plus key type.
     *
     * @param infoCode code for description retrieval; cannot be null
     * @param descriptionArgs parameters for the description information
     *
     * @return InfoCode description information
     */
    public static LocalizableMessage getDescription(InfoCode infoCode, Object... descriptionArgs) {
        // The description key is the code plus ".description", resolved with the same
        // default-then-request-locale rule as the other lookups.
        final String descriptionId = infoCode.getCode() + NotificationLocalizationTools.DESCRIPTION_KEY_SUFFIX;

        // Get default message
        String defaultMessage = bundleLocalizationTools.getLocalizedMessage(Locale.getDefault(), infoCode.getComponent(),
                infoCode.getCode() + NotificationLocalizationTools.DESCRIPTION_KEY_SUFFIX, descriptionArgs, infoCode.getBundleName());

        if (StringUtils.isNotBlank(defaultMessage)) {
            String localizedMessage = bundleLocalizationTools.getLocalizedMessage(LocaleContextHolder.getLocale(),
                    infoCode.getComponent(), infoCode.getCode() + NotificationLocalizationTools.DESCRIPTION_KEY_SUFFIX, descriptionArgs,
                    infoCode.getBundleName());

            return LocalizableMessage.builder()
                    .id(descriptionId)
                    .messageAttributes(descriptionArgs)
                    .defaultMessage(defaultMessage)
                    .localizedMessage(StringUtils.isNotBlank(localizedMessage) ? localizedMessage : defaultMessage)
                    .build();
        }

        log.warn("Name is not found for InfoCode: {}", infoCode.getCode());
        return null;
    }

    /**
     * Builds notification
     *
     * @param severity the severity level
     * @param localizableMessage the localizable message
     * @param localizableRemedyMessage the localizable remedy message
     * @param localizableImpactMessage the localizable impact information message
     *
     * @return built notification
     */
    private static Notification buildNotification(Notification.Severity severity, LocalizableMessage localizableMessage,
                                                  LocalizableMessage localizableRemedyMessage, LocalizableMessage localizableImpactMessage) {

        // A missing remedy yields an empty list rather than null, so the notification always
        // carries a non-null list of remediation actions.
        List<LocalizableMessage> remediationList = new ArrayList<>();
        if (localizableRemedyMessage != null) {
            remediationList.add(localizableRemedyMessage);
        }

        // Every notification built here carries the fixed default originator. The impact is passed
        // as is and may be null.
        return Notification.builder()
                .severity(severity)
                .originator(DEFAULT_NOTIFICATION_ORIGINATOR)
                .message(localizableMessage)
                .remediationActions(remediationList)
                .impact(localizableImpactMessage)
                .build();
    }
}
