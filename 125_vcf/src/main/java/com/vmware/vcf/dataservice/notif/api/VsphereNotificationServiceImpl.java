/*
 * Keeps one notification-service subscription for each vCenter data source that the inventory
 * lookup discovers, and passes DELETE changes to the caller's subscriber. subscribe admits a
 * single caller and then runs a reconciliation pass. Each pass unsubscribes data sources that are
 * no longer discovered, subscribes new ones, and schedules the next pass after the configured
 * interval. The passes repeat until cleanup sets stopped. init must run before subscribe, because
 * subscriptions use resourceTypes.
 */
package com.vmware.vcf.dataservice.notif.api;

import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.dataservice.notif.impl.nsclient.InventoryLookup;
import com.vmware.vcf.dataservice.notif.impl.nsclient.NotificationServiceClient;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Fallback;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@Fallback
@RequiredArgsConstructor
public final class VsphereNotificationServiceImpl implements VsphereNotificationService {
    @NonNull
    private final NotificationService notificationService;
    @NonNull
    private final InventoryLookup inventoryLookup;
    @NonNull
    private VsphereNotificationServiceConfig vsphereNotificationServiceConfig;
    @NonNull
    private final CommonInfra commonInfra;

    /**
     * Volatile so the scheduled thread sees cleanup's write; it is checked only at the start of a
     * pass, so a pass already running still finishes.
     */
    private volatile boolean stopped = false;
    /**
     * Guarded by the instance lock; once it is set, any later subscribe call throws
     * IllegalStateException.
     */
    private boolean activeSubscription = false;
    /**
     * For example, "HostSystem,ClusterComputeResource" gives two entries, used both for inventory
     * lookups and in each subscription spec.
     */
    private List<String> resourceTypes;
    @NonNull
    private final Map<String, String> subscriptionsByDataSourceId = new HashMap<>();

    @PostConstruct
    public void init() {
        log.debug("Initializing VSphere Notification Service");
        resourceTypes = Arrays.asList(vsphereNotificationServiceConfig.getMonitoredResourceTypes().split(","));
    }

    @PreDestroy
    public void cleanup() {
        log.debug("Cleaning up VSphere Notification Service");
        stopped = true;
        subscriptionsByDataSourceId.forEach((dataSourceId, subscriptionId) -> {
            notificationService.unsubscribe(subscriptionId);
        });
        subscriptionsByDataSourceId.clear();
    }

    @Override
    public void subscribe(ChangeSubscriber changeSubscriber, List<ChangeType> changeTypes) {
        synchronized (this) {
            if (activeSubscription) {
                throw new IllegalStateException("There is already an active subscription.");
            }
            activeSubscription = true;
        }
        subscribeToExistingDataSources(changeSubscriber, changeTypes);
    }

    private void subscribeToExistingDataSources(ChangeSubscriber changeSubscriber, List<ChangeType> changeTypes) {
        // NB: when this is stopped it should not trigger any new calls.
        if (stopped) {
            return;
        }
        // Fetched before taking the lock, so the remote lookup does not block other synchronized
        // callers.
        Set<String> discoveredDataSourceIds = inventoryLookup.fetchVcenterDataSourceIds();
        synchronized (this) {
            Set<String> existingSubscriptionDataSourceIds = subscriptionsByDataSourceId.keySet();
            Set<String> subscriptionsForRemoval = new HashSet<>(existingSubscriptionDataSourceIds);
            // Example: existing {a,b} and discovered {b,c} leave {a} for removal.
            subscriptionsForRemoval.removeAll(discoveredDataSourceIds);
            subscriptionsForRemoval.forEach(dataSourceId -> {
                notificationService.unsubscribe(subscriptionsByDataSourceId.get(dataSourceId));
                subscriptionsByDataSourceId.remove(dataSourceId);
            });
            // The removal has been done, so we can update the set without extra check.
            discoveredDataSourceIds.removeAll(existingSubscriptionDataSourceIds);
            discoveredDataSourceIds.forEach(
                    dataSourceId -> subscriptionsByDataSourceId.put(dataSourceId,
                            createSubscription(changeSubscriber, dataSourceId)));
        }
        // Reschedules after every pass, even when nothing changed, which makes the refresh
        // periodic.
        scheduleSubscriptionUpdate(changeSubscriber, changeTypes);
    }

    private String createSubscription(ChangeSubscriber changeSubscriber, String dataSourceId) {
        log.debug("Subscribing to Notification Service: {}", dataSourceId);

        // The client receives a supplier that fetches this data source's inventory of the
        // monitored types, along with the caller's subscriber.
        NotificationServiceClient notificationServiceClient = new NotificationServiceClient(dataSourceId,
                () -> inventoryLookup.fetchVcenterInventory(dataSourceId, resourceTypes), changeSubscriber,
                // Only DELETE changes are delivered.
                Set.of(ChangeType.DELETE));
        PcSubscriptionSpec subscriptionSpec = PcSubscriptionSpec.builder()
                .dataSourceId(dataSourceId)
                .resourceTypes(resourceTypes)
                .build();
        return notificationService.subscribeToPropertyCollector(subscriptionSpec, notificationServiceClient);
    }

    private void scheduleSubscriptionUpdate(ChangeSubscriber changeSubscriber, List<ChangeType> changeTypes) {
        // The delay comes from the configured interval, 120 seconds by default.
        Executor executor = commonInfra.delayedExecutor(vsphereNotificationServiceConfig.getDomainListUpdateIntervalInSeconds(), TimeUnit.SECONDS);
        // supplyAsync needs a value, so the pass returns null and the future is not kept.
        CompletableFuture.supplyAsync(() -> {
            subscribeToExistingDataSources(changeSubscriber, changeTypes);
            return null;
        }, executor);
    }
}
