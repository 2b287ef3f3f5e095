/*
 * Posts one informational notification for each vCenter that has upgrade bundles available. run
 * reads every upgradable's available-upgrades map, whose keys pair a bundle with a software type
 * and whose values hold vCenter ids. It inverts those maps into a map from vCenter id to the
 * bundles offered there. Each entry becomes a spec whose message arguments are the distinct bundle
 * type names and whose domain depends on those types. All specs go out in one batch through the
 * operations manager notifications API.
 */
package com.vmware.evo.sddc.lcm.services.notifications;

import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.BUNDLE_NAME;
import static com.vmware.evo.sddc.lcm.services.notifications.UpgradeNotificationType.UPGRADE_BUNDLE_AVAILABLE;
import static lombok.AccessLevel.PRIVATE;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.MessageSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotifiableDomainSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpecs;
import com.vmware.evo.sddc.common.core.i18n.LocalizationTools;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.clients.OperationsManagerSdkClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.services.spi.UpgradablesService;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradablesService", "inventoryServiceAdapter", "operationsManagerSdkClient"})))
@FieldDefaults(level = PRIVATE)
@Slf4j
@Component
public class UpgradeBundleAvailabilityNotificationsGenerator implements Runnable {

    // Validity window for each notification. It stays 0 until the setter is called, and then
    // expiry equals creation time.
    @Setter
    private long upgradeNotificationsIntervalInMinutes;

    private final UpgradablesService upgradablesService;
    private final InventoryServiceAdapter inventoryServiceAdapter;
    private final OperationsManagerSdkClient operationsManagerSdkClient;

    @Override
    public void run() {
        // Every notification is built, with its inventory lookups, before anything is posted. A
        // failure for one vCenter therefore drops the whole batch: the catch logs it and nothing
        // is sent.
        try {
            log.info("Initiating notification generation for upgrade bundle availability");
            //map each vcenter ID to the bundles available for upgrade
            Map<String, List<Bundle>> vcenterIdToBundlesMap = CollectionUtils.emptyIfNull(upgradablesService.getAllUpgradables())
                    .stream()
                    .filter(upgradable -> MapUtils.isNotEmpty(upgradable.getAvailableUpgrades()))
                    .flatMap(upgradable -> upgradable.getAvailableUpgrades().entrySet().stream())
                    .flatMap(availableUpgradeEntry -> toVcenterIdToBundlePairs(availableUpgradeEntry).stream())
                    .collect(Collectors.groupingBy(Pair::getKey, Collectors.mapping(Pair::getValue, Collectors.toList())));

            // For example, bundle B1 offered on vc-1 and vc-2 and bundle B2 on vc-1 give vc-1 →
            // [B1, B2] and vc-2 → [B1]. Upgradables with null or empty maps, and entries with
            // empty vCenter collections, add nothing. A bundle that reaches one vCenter through
            // several entries appears once per entry.
            log.debug("The vcenter ID to the bundle map {}", vcenterIdToBundlesMap);

            //create notification for each vcenter
            List<NotificationSpec> notifications = vcenterIdToBundlesMap.entrySet().stream()
                    .map(vcenterIdToBundleEntry -> createNotification(vcenterIdToBundleEntry.getKey(),
                            getBundleTypes(vcenterIdToBundleEntry.getValue()))).toList();

            // When no upgradable offers anything, the list is empty and the notifications API is
            // not called.
            if (CollectionUtils.isNotEmpty(notifications)) {
                NotificationSpecs notificationSpecs = new NotificationSpecs();
                notificationSpecs.setNotificationSpecs(notifications);
                log.debug("Posting the notifications {}", notificationSpecs);
                operationsManagerSdkClient.notificationsApi().createNotifications(notificationSpecs);
                log.info("Posted the notification to the notification manager");
            }
        } catch (Exception e) {
            log.warn("An error occurred while generating a notification for bundle availability", e);
        }
    }

    // Chooses the domain that a vCenter's notification is reported against. If any bundle type is
    // EVORACK, the notification goes to the management domain without looking at the vCenter, so
    // several such vCenters each get a notification on that same domain. Otherwise the vCenter
    // record supplies the domain id that is then looked up.
    private Domain getDomainByVcenter(String vcenterId, String[] bundleTypes) {
        Domain domain;
        boolean containsSddcManagerUpgradeBundle = Arrays.stream(bundleTypes).anyMatch(bundleType -> BundleType.EVORACK.toString().equals(bundleType));
        log.debug("Is sddc manager bundle present {}", containsSddcManagerUpgradeBundle);
        // SDDC manager upgrade notifications are reported against the management domain
        if (containsSddcManagerUpgradeBundle) {
            domain = inventoryServiceAdapter.getManagementDomain();
        } else {
            Vcenter vcenter = inventoryServiceAdapter.getVcenterDataById(vcenterId);
            domain = inventoryServiceAdapter.getDomainById(vcenter.getDomainId());
        }
        return domain;
    }

    // Reduces the bundles to their distinct type names, so two bundles of one type give one
    // argument. A set has no defined order, so the argument order can differ between runs.
    private String[] getBundleTypes(List<Bundle> bundles) {
        return bundles.stream().map(bundle -> bundle.getBundleType().toString()).collect(Collectors.toSet()).toArray(String[]::new);
    }

    // Both timestamps share one Instant, in UTC and cut to milliseconds. The domain lookups happen
    // here, once for each vCenter.
    private NotificationSpec createNotification(String vcenterId, String[] bundleTypes) {
        Instant now = Instant.now();
        final NotificationSpec notificationSpec = new NotificationSpec();

        notificationSpec.setType(UPGRADE_BUNDLE_AVAILABLE.toString());
        notificationSpec.setCreationTimestamp(now.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setExpirationTimestamp(now.plus(upgradeNotificationsIntervalInMinutes, ChronoUnit.MINUTES)
                .atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        notificationSpec.setSeverity("INFO");
        notificationSpec.setMessage(createMessage(bundleTypes));
        notificationSpec.setDomain(toNotifiableDomainSpec(getDomainByVcenter(vcenterId, bundleTypes)));

        return notificationSpec;
    }

    private NotifiableDomainSpec toNotifiableDomainSpec(Domain domain) {
        final NotifiableDomainSpec notifiableDomainSpec = new NotifiableDomainSpec();
        notifiableDomainSpec.setName(domain.getName());
        notifiableDomainSpec.setId(domain.getId());
        return notifiableDomainSpec;
    }

    // The distinct type names fill the placeholders of the localized default text and are also
    // stored as the arguments. The notification type doubles as the message id.
    private MessageSpec createMessage(String[] bundleTypes) {
        final MessageSpec messageSpec = new MessageSpec();
        messageSpec.setDefaultMessage(getDefaultMessage(bundleTypes));
        messageSpec.setId(UPGRADE_BUNDLE_AVAILABLE.toString());
        messageSpec.setArguments(List.of(bundleTypes));
        return messageSpec;
    }

    private String getDefaultMessage(String[] arguments) {
        return LocalizationTools.getDefaultMessage(UPGRADE_BUNDLE_AVAILABLE.toString(), arguments, BUNDLE_NAME);
    }

    // Fans one available-upgrade entry out into one pair per vCenter id in its value, each pairing
    // that id with the entry's bundle, and drops the software-type half of the key. A null or
    // empty id collection yields no pairs.
    private List<ImmutablePair<String, Bundle>> toVcenterIdToBundlePairs(Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> bundleToVcenterIdsEntry) {
        if (CollectionUtils.isEmpty(bundleToVcenterIdsEntry.getValue())) {
            return Collections.emptyList();
        }

        return bundleToVcenterIdsEntry.getValue()
                .stream()
                .map(domainId -> new ImmutablePair<>(domainId, bundleToVcenterIdsEntry.getKey().getLeft()))
                .toList();
    }
}
