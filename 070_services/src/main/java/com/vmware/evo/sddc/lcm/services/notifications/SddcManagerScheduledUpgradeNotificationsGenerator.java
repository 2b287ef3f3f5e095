/*
 * Builds and posts an informational notification when an SDDC manager upgrade is scheduled but has
 * not started. run asks the upgrade service for upgrades in SCHEDULED status with the EVORACK
 * bundle type and takes the first one. It turns that upgrade into a spec whose message gives the
 * time left until the scheduled start and whose domain is the management domain, then sends the
 * spec through the operations manager notifications API. The expiry window comes from
 * upgradeNotificationsIntervalInMinutes, which is filled by its setter, not by the constructor.
 */
package com.vmware.evo.sddc.lcm.services.notifications;

import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.BUNDLE_NAME;
import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS;
import static lombok.AccessLevel.PRIVATE;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.MessageSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotifiableDomainSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpecs;
import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.clients.OperationsManagerSdkClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@FieldDefaults(level = PRIVATE)
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradeService", "inventoryServiceAdapter", "operationsManagerSdkClient"})))
@Slf4j
@Component
public class SddcManagerScheduledUpgradeNotificationsGenerator implements Runnable {

    // Minutes the notification stays valid after it is created. As a plain long it is 0 until the
    // setter runs, and then the expiration timestamp equals the creation timestamp.
    @Setter
    private long upgradeNotificationsIntervalInMinutes;

    private final UpgradeService upgradeService;
    private final InventoryServiceAdapter inventoryServiceAdapter;
    private final OperationsManagerSdkClient operationsManagerSdkClient;

    @Override
    public void run() {
        // Every exception, whether from the queries, the inventory lookup or the post, is caught
        // and logged as a warning, so a failed run posts nothing and nothing escapes run.
        try {
            log.info("Initiating notification generation for scheduled SDDC manager upgrade");
            //check if there is a scheduled upgrade that has not started yet
            Collection<Upgrade> scheduledUpgrades = upgradeService.filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(
                    null, UpgradeStatus.SCHEDULED.toString(), BundleType.EVORACK.toString());

            // A null or empty result ends the run before the notifications API is called.
            if (CollectionUtils.isEmpty(scheduledUpgrades)) {
                log.info("There are no scheduled upgrades. Skipping notification generation");
                return;
            }
            // Only the first upgrade the collection yields is reported, so with several scheduled
            // upgrades the choice follows the collection's iteration order.
            Upgrade sddcManagerUpgrade = scheduledUpgrades.stream().findFirst().orElse(null);
            if (sddcManagerUpgrade != null) {
                NotificationSpecs notificationSpecs = new NotificationSpecs();
                notificationSpecs.setNotificationSpecs(List.of(createNotification(sddcManagerUpgrade)));
                log.debug("Posting the notifications {}", notificationSpecs);
                operationsManagerSdkClient.notificationsApi().createNotifications(notificationSpecs);
                log.info("Posted the notification to the notification manager");
            }
        }  catch (Exception e) {
            log.warn("An exception occurred while generating the notification", e);
        }
    }

    // Creation and expiration come from one Instant, so the window is exactly the configured
    // interval. Both are converted to UTC and cut to milliseconds; for example, with a 60-minute
    // interval, 10:00:00.123456Z gives creation 10:00:00.123Z and expiry 11:00:00.123Z.
    private NotificationSpec createNotification(Upgrade upgrade) {
        Instant now = Instant.now();
        final NotificationSpec notificationSpec = new NotificationSpec();

        notificationSpec.setType(SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS.toString());
        notificationSpec.setCreationTimestamp(now.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setExpirationTimestamp(now.plus(upgradeNotificationsIntervalInMinutes, ChronoUnit.MINUTES)
                .atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setSeverity("INFO");
        notificationSpec.setMessage(createMessage(getDuration(upgrade.getScheduledTime())));
        notificationSpec.setDomain(buildNotifiableDomainSpec());

        return notificationSpec;
    }

    // Splits the time from now until the scheduled epoch-millisecond instant into whole days,
    // leftover hours and leftover minutes, each truncated, and formats them without padding as
    // days:hours:minutes. For example, 1 day 3 h 5 min 40 s ahead gives 1 day, 27 % 24 = 3 hours
    // and 1625 % 60 = 5 minutes, so "1:3:5". A null scheduledTime fails on unboxing, and run
    // catches that failure.
    private String[] getDuration(Long scheduledTime) {
        Instant now = Instant.now();
        Instant scheduledInstant = Instant.ofEpochMilli(scheduledTime);
        long days = ChronoUnit.DAYS.between(now, scheduledInstant);
        long hours = ChronoUnit.HOURS.between(now, scheduledInstant) % 24;
        long minutes = ChronoUnit.MINUTES.between(now, scheduledInstant) % 60;
        String duration = String.format("%s:%s:%s", days, hours, minutes);
        log.debug("The upgrade starts in {}", duration);
        return new String[]{duration};
    }

    // One array feeds both the localized default text and the stored argument list, so the
    // arguments match the placeholders used to render the default message.
    private MessageSpec createMessage(String[] duration) {
        final MessageSpec messageSpec = new MessageSpec();
        messageSpec.setDefaultMessage(getDefaultMessage(duration));
        messageSpec.setId(SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS.toString());
        messageSpec.setArguments(List.of(duration));
        return messageSpec;
    }

    // The management domain's id and name are looked up from the inventory each time a
    // notification is built.
    private NotifiableDomainSpec buildNotifiableDomainSpec() {
        Domain domain = inventoryServiceAdapter.getManagementDomain();
        final NotifiableDomainSpec notifiableDomainSpec = new NotifiableDomainSpec();
        notifiableDomainSpec.setId(domain.getId());
        notifiableDomainSpec.setName(domain.getName());
        return notifiableDomainSpec;
    }

    private String getDefaultMessage(String[] arguments) {
        return LocalizationTools.getDefaultMessage(SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS.toString(), arguments, BUNDLE_NAME);
    }
}
