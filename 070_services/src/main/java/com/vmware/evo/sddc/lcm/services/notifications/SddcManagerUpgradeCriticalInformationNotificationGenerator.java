/*
 * Posts a warning notification that points to a knowledge-base article before upgrading, but only
 * when an SDDC manager with a version history exists. run lists the SDDC managers through the
 * commons services client and reads the version history of the first one. If that history has any
 * versions, run builds one spec whose only message argument is the configured article URL and
 * sends it through the operations manager notifications API. No domain is set on this spec.
 */
package com.vmware.evo.sddc.lcm.services.notifications;

import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.BUNDLE_NAME;
import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION;
import static lombok.AccessLevel.PRIVATE;

import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManager;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SddcManagersApi;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.MessageSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpecs;
import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.common.services.clients.CommonsServicesSdkClient;
import com.vmware.evo.sddc.common.services.clients.OperationsManagerSdkClient;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"commonsServicesSdkClient", "operationsManagerSdkClient"})))
@FieldDefaults(level = PRIVATE)
@Slf4j
@Component
public class SddcManagerUpgradeCriticalInformationNotificationGenerator implements Runnable {

    // Validity window in minutes. It stays 0 until the setter is called, and then the notification
    // expires at its creation time.
    @Setter
    private long upgradeNotificationsIntervalInMinutes;

    // Filled from the notification.lcm.kb.article.url property, with the annotation's default used
    // when the property is absent.
    @Value("${notification.lcm.kb.article.url:https://knowledge.elberen.com/external/article?legacyId=91751}")
    private String kbArticleUrl;

    private final CommonsServicesSdkClient commonsServicesSdkClient;
    private final OperationsManagerSdkClient operationsManagerSdkClient;

    @Override
    public void run() {
        log.debug("Generating a notification about critical information before upgrading");
        // Any failure in the manager queries or the post is caught and logged, so the run ends
        // without posting.
        try {
            SddcManagersApi sddcManagersApi = commonsServicesSdkClient.sddcManagersApi();
            List<SddcManager> sddcManagers = sddcManagersApi.getSddcManagers().getElements();

            // A null or empty element list means there is no manager to check, so nothing is
            // posted.
            if (CollectionUtils.isEmpty(sddcManagers)) {
                return;
            }
            // notify only when the first SDDC Manager has a version history
            var history = sddcManagersApi.getSddcManagerHistory(sddcManagers.get(0).getId()).getVersions();
            // A null or empty version list also skips posting. Any non-empty history produces
            // exactly one notification, however many versions it holds.
            if (CollectionUtils.isNotEmpty(history)) {
                NotificationSpecs notificationSpecs = new NotificationSpecs();
                notificationSpecs.setNotificationSpecs(List.of(createNotification()));
                log.debug("Posting the notifications {}", notificationSpecs);
                operationsManagerSdkClient.notificationsApi().createNotifications(notificationSpecs);
                log.info("Posted the notifications to the notification manager");
            }
        }  catch (Exception e) {
            log.warn("An exception occurred while generating the notification", e);
        }
    }

    // Both timestamps come from one Instant, in UTC and cut to milliseconds, so expiration falls
    // exactly the configured interval after creation.
    private NotificationSpec createNotification() {
        Instant now = Instant.now();
        final NotificationSpec notificationSpec = new NotificationSpec();

        notificationSpec.setType(SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION.toString());
        notificationSpec.setCreationTimestamp(now.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setExpirationTimestamp(now.plus(upgradeNotificationsIntervalInMinutes, ChronoUnit.MINUTES)
                .atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setSeverity("WARNING");
        notificationSpec.setMessage(createMessage());

        return notificationSpec;
    }

    // The URL fills the single placeholder of the localized default text and is also stored as the
    // message argument, so a client that renders by message id gets the same value.
    private MessageSpec createMessage() {
        String[] arguments = {kbArticleUrl};
        final MessageSpec messageSpec = new MessageSpec();
        messageSpec.setDefaultMessage(getDefaultMessage(arguments));
        messageSpec.setId(SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION.toString());
        messageSpec.setArguments(List.of(arguments));
        return messageSpec;
    }

    private String getDefaultMessage(String[] arguments) {
        return LocalizationTools.getDefaultMessage(SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION.toString(), arguments, BUNDLE_NAME);
    }
}
