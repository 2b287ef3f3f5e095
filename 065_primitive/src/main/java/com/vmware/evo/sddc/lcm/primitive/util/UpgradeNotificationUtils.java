package com.vmware.evo.sddc.lcm.primitive.util;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class UpgradeNotificationUtils {

    private final Logger logger = LcmLogger.getLogger(UpgradeNotificationUtils.class);

    /**
     * Message id of the default remedy, used both as the lookup key for its text and as its
     * remediation id.
     */
    private static final String VCF_LCM_DEFAULT_REMEDY = "com.vmware.vcf.default.remedy";

    @Autowired
    protected UpgradeClient upgradeClient;

    /**
     * When the property is unset, "/tmp/lcm" is used as the log folder.
     */
    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    /**
     * When server.address is unset, this also falls back to "/tmp/lcm".
     */
    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    /**
     * Used here to parse stored error details into UpgradeError.
     */
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();


    /**
     * Updates error details for an upgrade element
     *
     * @param primitiveSpec
     *     The primitive spec for which the error details need to be updated
     *
     * @param upgradeError
     *     The error details
     */
    private void updateErrorDetailsInUpgradeElement(PrimitiveSpec primitiveSpec, UpgradeError upgradeError) {
        // The upgrade element is identified by upgrade id, bundle element order, resource type and
        // resource id together, and the given error is written to it.
        upgradeClient.updateUpgradeElementError(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
            primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), upgradeError);
    }

    /**
     * Gets the error details of a given primitive spec
     *
     * @param primitiveSpec
     *     the primitive spec for which the error details need to be returned
     *
     * @return
     *     The current error details of the primitive spec
     */
    private String getErrorDetailsFromUpgradeElement(PrimitiveSpec primitiveSpec) {
        return upgradeClient.getUpgradeElementErrorDetails(primitiveSpec.getUpgradeId(),
            primitiveSpec.getBundleElementOrder(), primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    /**
     * Gets the upgradeError for a given primitive spec
     *
     * @param primitiveSpec
     *    The primitive spec for which the upgradeError is fetched
     *
     * @return
     *     The parsed (from JSON to an object) {@link UpgradeError} if found, null otherwise
     *
     * @throws IllegalArgumentException
     *     if the given primitiveSpec is NULL
     * @throws JsonSyntaxException
     *     if there is a syntax error when parsing the stored error details
     */
    public UpgradeError getUpgradeError(PrimitiveSpec primitiveSpec) {
        if (primitiveSpec == null) {
            throw new IllegalArgumentException("PrimitiveSpec is a required field.");
        }

        String errorDetails = getErrorDetailsFromUpgradeElement(primitiveSpec);
        UpgradeError upgradeError = null;

        // Null or empty stored details mean there is no error, and null is returned without
        // parsing.
        if (StringUtils.isNotEmpty(errorDetails)) {
            try {
                upgradeError = gson.fromJson(errorDetails, UpgradeError.class);
            } catch (JsonSyntaxException e) {
                logger.error("JSON syntax error encountered while fetching upgradeError: {} for upgrade_id: {}",
                    errorDetails, primitiveSpec.getUpgradeId());
                // The exception is rethrown after logging. The add methods therefore stop before
                // writing over details they could not parse.
                throw e;
            }
        }
        return upgradeError;
    }

    /**
     * Adds a notification in the upgradeError of the primitiveSpec
     *
     * @param primitiveSpec
     *    The primitive spec for which the notification has to be added
     * @param notification
     *    The notification to add
     *
     * @throws IllegalArgumentException
     *     if the given primitiveSpec is NULL
     */
    public void addNotification(PrimitiveSpec primitiveSpec, Notification notification) {
        if (primitiveSpec == null) {
            throw new IllegalArgumentException("PrimitiveSpec is a required field.");
        }

        // A null notification is ignored, but only after the spec check, so a null spec still
        // throws.
        if (notification == null) {
            logger.debug("Notification is set to null, skipping the addition for upgrade_id: {}",
                primitiveSpec.getUpgradeId());
            return;
        }

        UpgradeError upgradeError = getUpgradeError(primitiveSpec);

        logger.debug("Adding notification type: {} value: {} for upgrade_id: {}"
            + " bundle_element_order: {}, resource_type: {} resource_id: {}",
            notification.getSeverity(), notification, primitiveSpec.getUpgradeId(),
            primitiveSpec.getBundleElementOrder(), primitiveSpec.getResourceType(),
            primitiveSpec.getResourceId());

        if (upgradeError == null) {
            // When nothing is stored yet, the new error carries only this notification.
            updateErrorDetailsInUpgradeElement(primitiveSpec, UpgradeError.builder()
                .notifications(Collections.singletonList(notification)).build());
            return;
        }

        List<Notification> savedNotifications = upgradeError.getNotifications();

        if (savedNotifications == null) {
            logger.debug("notifications is empty, adding notification to upgrade error:");

            // The stored error's other fields are kept, and a notifications list holding only the
            // new notification is attached.
            updateErrorDetailsInUpgradeElement(primitiveSpec, UpgradeError.builder()
                .fromUpgradeErrorWithoutNotifications(upgradeError)
                .notifications(Collections.singletonList(notification)).build());
            return;
        }

        // Duplicate detection relies on Notification equality. A match skips the addition without
        // any write to the upgrade element.
        if (savedNotifications.contains(notification)) {
            logger.debug("Notification type: {} value: {} is already added, skipping the addition.",
                notification.getSeverity().toString(), notification);
            return;
        }

        // This is a read-modify-write. The list parsed from the stored JSON is extended and the
        // whole error, with its other fields, is written back.
        savedNotifications.add(notification);
        updateErrorDetailsInUpgradeElement(primitiveSpec, upgradeError);
    }


    /**
     * Add a list  of notifications in the upgradeError of the primitiveSpec
     *
     * @param primitiveSpec
     *    The primitive spec for which the notification has to be added
     * @param notificationList
     *    The list of notification to add
     *
     * @throws IllegalArgumentException
     *     if the given primitiveSpec is NULL
     */

    public void addNotifications(PrimitiveSpec primitiveSpec, List<Notification> notificationList) {
        if (primitiveSpec == null) {
            throw new IllegalArgumentException("PrimitiveSpec is a required field.");
        }

        // A null or empty list returns before anything is read or written.
        if (CollectionUtils.isEmpty(notificationList)) {
            logger.debug("Notification list is set to null or empty, skipping the addition for upgrade_id: {}",
                primitiveSpec.getUpgradeId());
            return;
        }

        UpgradeError upgradeError = getUpgradeError(primitiveSpec);
        logger.debug("Adding list of notifications value: {} for upgrade_id: {}"
                + " bundle_element_order: {}, resource_type: {} resource_id: {}",
            notificationList, primitiveSpec.getUpgradeId(),
            primitiveSpec.getBundleElementOrder(), primitiveSpec.getResourceType(),
            primitiveSpec.getResourceId());

        // The stored error is extended only when it already has notifications. Entries in
        // notificationList are appended without a duplicate check.
        if (upgradeError != null && CollectionUtils.isNotEmpty(upgradeError.getNotifications())) {
            upgradeError.getNotifications().addAll(notificationList);
            updateErrorDetailsInUpgradeElement(primitiveSpec, upgradeError);
        } else {
            // When nothing is stored, or the stored error has no notifications, the written error's
            // notifications are only notificationList. Other fields from a stored error are carried
            // over.
            updateErrorDetailsInUpgradeElement(primitiveSpec, upgradeError != null
                ? UpgradeError.builder().fromUpgradeErrorWithoutNotifications(upgradeError)
                    .notifications(notificationList).build()
                : UpgradeError.builder().notifications(notificationList).build());
        }
    }


    /**
     * Adds a notification in the upgradeError of the primitiveSpec
     *
     * @param spec
     *    The primitive spec for which the notification has to be added
     * @param severity
     *    The severity of the notification to create
     * @param code
     *    The code of the notification to create
     * @param message
     *    The message of the notification to create
     * @param localizedMessage
     *    The localized message of the notification to create
     * @param remediationCode
     *    The remediation code of the notification to create
     * @param remediationMessage
     *    The remediation message of the notification to create
     * @param localizedRemediationMessage
     *    The remediation localized message of the notification to create
     * @param originator
     *    The originator of the notification to create
     * @param stage
     *    The stage of the notification to create
     *
     * @throws IllegalArgumentException
     *     if the given spec is NULL
     */
    public void addNotification(PrimitiveSpec spec, Notification.Severity severity, String code, String message,
        String localizedMessage, String remediationCode, String remediationMessage,
        String localizedRemediationMessage, LcmOriginator originator, String stage) {
        if (spec == null) {
            throw new IllegalArgumentException("PrimitiveSpec is a required field.");
        }

        // Blank code or message drops the notification silently, with only a debug log.
        if (StringUtils.isBlank(code) || StringUtils.isBlank(message)) {
            logger.debug("code and message are required fields. Skipping the addition for upgrade_id: {}",
                spec.getUpgradeId());
            return;
        }

        // Only a null remediation message triggers the default remedy; an empty string is kept.
        // The default replaces any remediationCode and localizedRemediationMessage the caller
        // passed.
        if (remediationMessage == null) {
            logger.debug("Remediation message is not set. Adding a default remedy for code : {}", code);
            // The default remedy text is filled with the configured host address and log folder
            // under the RemediateActions keys.
            Map<String,String> defaultRemedy = ImmutableMap.<String, String>builder()
                .put(RemediateActions.Keys.LCM_HOST_ADDRESS.toString(), lcmHostAddress)
                .put(RemediateActions.Keys.LCM_LOG_LOCATION.toString(), lcmLogLocation)
                .build();
            remediationCode = VCF_LCM_DEFAULT_REMEDY;
            remediationMessage = getMessage(VCF_LCM_DEFAULT_REMEDY, null, defaultRemedy, false);
            localizedRemediationMessage = getMessage(VCF_LCM_DEFAULT_REMEDY, null, defaultRemedy, true);
        }

        // A null originator falls back to VCF_LCM. A null localized text falls back to the default
        // text. Severity is passed through as given, even when null.
        Notification notification = Notification.builder()
            .severity(severity)
            .stage(stage)
            .originator(originator != null ? originator.toString(): LcmOriginator.VCF_LCM.toString())
            .message(LocalizableMessage.builder()
                .id(code)
                .defaultMessage(message)
                .localizedMessage(localizedMessage != null ? localizedMessage : message)
                .build())
            .remediationActions(Collections.singletonList(LocalizableMessage.builder()
                .id(remediationCode != null ? remediationCode : code + ".remedy")
                .defaultMessage(remediationMessage)
                .localizedMessage(localizedRemediationMessage != null ? localizedRemediationMessage
                    : remediationMessage)
                .build())
            )
            .build();

        addNotification(spec, notification);
    }

    /**
     * Adds a notification in the upgradeError of the primitiveSpec
     *
     * @param primitiveSpec
     *    The primitive spec for which the notification has to be added
     * @param severity
     *    The severity of the notification to create
     * @param error
     *    The pair of {@link String}<error-key, error-args (List<String>)> of the notification to create
     * @param remedyList
     *    The list of pair of {@link String}<remedy-key, remedy-args (List<String>)> of the notification to create
     * @param messageParameters
     *    The message parameters to pass when translating error and remediation messages
     * @param originator
     *    The originator of the notification to create
     * @param stage
     *    The stage of the notification to create
     *
     * @throws IllegalArgumentException
     *     if the given primitiveSpec is NULL
     */
    public void addNotification(PrimitiveSpec primitiveSpec, Notification.Severity severity,
        Pair<String, List<String>> error, List<Pair<String, List<String>>> remedyList,
        Map<String, String> messageParameters, LcmOriginator originator, String stage) {
        if (primitiveSpec == null) {
            throw new IllegalArgumentException("PrimitiveSpec is a required field.");
        }

        // Without an error pair no notification is built, so remedies are not evaluated either.
        if (error == null) {
            logger.debug("The error field is required for adding a notification. Skipping the addition for "
                + "upgrade_id: {}", primitiveSpec.getUpgradeId());
            return;
        }

        String errorCode = error.getKey();
        // errorArgs may be null; convertToMap then contributes no positional keys.
        List<String> errorArgs = error.getValue();
        // The arguments list is stored as a single array element in messageAttributes, not spread
        // into separate attributes.
        LocalizableMessage localizableError = LocalizableMessage.builder()
            .id(errorCode)
            .defaultMessage(getMessage(errorCode, errorArgs, messageParameters, false))
            .localizedMessage(getMessage(errorCode, errorArgs, messageParameters, true))
            .messageAttributes(new Object[] {errorArgs})
            .build();

        List<LocalizableMessage> remedyActions = new ArrayList<>();

        // A null or empty remedyList gets exactly one default remedy built from the host address
        // and log folder.
        if (CollectionUtils.isNotEmpty(remedyList)) {
            // Remedies keep the order of remedyList, and each is interpolated with the same
            // messageParameters as the error.
            for (Pair<String, List<String>> remedy : remedyList) {
                String remediationCode = remedy.getKey();
                List<String> remediationArgs = remedy.getValue();
                LocalizableMessage localizableRemedy = LocalizableMessage.builder()
                    .id(remediationCode)
                    .defaultMessage(getMessage(remediationCode, remediationArgs, messageParameters, false))
                    .localizedMessage(getMessage(remediationCode, remediationArgs, messageParameters, true))
                    .messageAttributes(new Object[] {remediationArgs})
                    .build();
                remedyActions.add(localizableRemedy);
            }
        } else {
            logger.debug("Remediation message is not set. Adding a default remedy for error code : {}", error.getKey());
            Map<String,String> defaultRemedyAttributes = ImmutableMap.<String, String>builder()
                .put(RemediateActions.Keys.LCM_HOST_ADDRESS.toString(), lcmHostAddress)
                .put(RemediateActions.Keys.LCM_LOG_LOCATION.toString(), lcmLogLocation)
                .build();

            LocalizableMessage defaultRemedy = LocalizableMessage.builder()
                .id(VCF_LCM_DEFAULT_REMEDY)
                .defaultMessage(getMessage(VCF_LCM_DEFAULT_REMEDY, null, defaultRemedyAttributes, false))
                .localizedMessage(getMessage(VCF_LCM_DEFAULT_REMEDY, null, defaultRemedyAttributes, true))
                .build();
            remedyActions.add(defaultRemedy);
        }

        Notification notification = Notification.builder()
            .severity(severity != null ? severity : Notification.Severity.ERROR)
            .stage(stage)
            .originator(originator != null ? originator.toString() : LcmOriginator.VCF_LCM.toString())
            .message(localizableError)
            .remediationActions(remedyActions)
            .build();

        // The single-notification overload does the storing, so its duplicate check and merge
        // rules apply here too.
        addNotification(primitiveSpec, notification);
    }

    /**
     * Interpolate messages
     *
     * @param id
     *         the error or remediation id to use for the message retrieval
     * @param args
     *         the arguments needed to use in the message template
     * @param messageParameters
     *         The message parameters to pass when translating error and remediation messages
     * @param localize
     *         whether to get the localized message or not
     *
     * @return the final error or remediation message
     */
    public String getMessage(
        String id, List<String> args, Map<String, String> messageParameters, boolean localize) {
        // Builds a fresh map on each call, so the caller's messageParameters map is never
        // modified.
        Map<String, String> argsMap = convertToMap(args);
        if (messageParameters != null) {
            // Named parameters are added after the positional ones, so a parameter whose key is
            // "0", "1" and so on replaces the argument at that position.
            argsMap.putAll(messageParameters);
        }
        // The same id and arguments give either the default-language text or the localized text,
        // depending on localize.
        return localize
            ? LcmLocalizationTools.getLocalizedMessage(id, argsMap)
            : LcmLocalizationTools.getMessage(id, argsMap);
    }

    private static Map<String, String> convertToMap(List<String> args) {
        Map<String, String> attributes = new HashMap<>();
        // A null or empty list yields an empty mutable map, so getMessage can still add
        // messageParameters to it.
        if (CollectionUtils.isNotEmpty(args)) {
            for (int i = 0; i < args.size(); i++) {
                // Argument positions become the map keys, so ["esx-1", "7.0"] becomes {"0":
                // "esx-1", "1": "7.0"} for the message template to reference by index.
                attributes.put(String.valueOf(i), args.get(i));
            }
        }
        return attributes;
    }
}
