/*
 * Manages property collector subscriptions, allowing at most one per data source. Subscribing
 * creates a polling task that feeds a stream observer wrapping the subscriber, then starts it
 * after a random delay and records it in two maps and in the metrics. Unsubscribing removes those
 * entries under the same lock, then stops the task and waits for it outside the lock. Both maps
 * are read and written only inside synchronized blocks on this instance.
 */
package com.vmware.vcf.dataservice.notif.api;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.notif.impl.NotificationServiceMetrics;
import com.vmware.vcf.dataservice.notif.impl.PollingTaskFactory;
import com.vmware.vcf.dataservice.notif.impl.api.PollingTask;
import com.vmware.vcf.dataservice.notif.impl.pc.PcStreamObserver;

import jakarta.annotation.PreDestroy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NotificationServiceImpl implements NotificationService {
    private static final Logger dlog = new Dlogger(log);
    private final CommonInfra commonInfra;

    private final PollingTaskFactory pollingTaskFactory;
    /**
     * Keyed by subscription id; it must stay in step with subscriptionsPerDataSource, which maps
     * the other way.
     */
    private final Map<String, SubscriptionInfo> subscriptions = new HashMap<>();
    // dataSourceId -> subscriptionId
    private final Map<String, String> subscriptionsPerDataSource = new HashMap<>();
    private final NotificationServiceConfig notificationServiceConfig;
    private final NotificationServiceMetrics notificationServiceMetrics;

    @Autowired
    public NotificationServiceImpl(CommonInfra commonInfra,
                                   DataSourceLookup dataSourceLookup,
                                   CommonInfraConfig commonInfraConfig,
                                   NotificationServiceConfig notificationServiceConfig) {
        this.commonInfra = commonInfra;
        this.pollingTaskFactory = new PollingTaskFactory(
                dataSourceLookup,
                new VcAuthenticatedClientFactory(commonInfra.getAsyncClientFactory(), commonInfraConfig),
                commonInfraConfig,
                commonInfra);
        this.notificationServiceConfig = notificationServiceConfig;
        this.notificationServiceMetrics = new NotificationServiceMetrics();
    }

    @Override
    public String subscribeToPropertyCollector(PcSubscriptionSpec spec, Subscriber subscriber) throws IllegalArgumentException {
        synchronized (this) {
            // A second subscription for the same data source is refused with IllegalStateException
            // before any task is created, so the existing one is left untouched.
            if (subscriptionsPerDataSource.containsKey(spec.getDataSourceId())) {
                dlog.error("Subscription with id '{}' already exists for data source '{}'",
                        subscriptionsPerDataSource.get(spec.getDataSourceId()), spec.getDataSourceId());
                throw new IllegalStateException("Only one subscription is allowed per data source");
            }
            String subscriptionId = UUID.randomUUID().toString();

            var task = pollingTaskFactory.createPcPollingTask(
                    subscriptionId, spec, new PcStreamObserver(spec.getDataSourceId(), subscriber));
            // The task is started before it is recorded in the maps. This is fine because start
            // only runs later, on the delayed executor, and this call returns at once.
            startPollingTaskWithRandomDelay(task);
            subscriptions.put(subscriptionId, new SubscriptionInfo(spec.getDataSourceId(), task));
            subscriptionsPerDataSource.put(spec.getDataSourceId(), subscriptionId);
            notificationServiceMetrics.addSubscription(subscriptionId, task);
            return subscriptionId;
        }
    }

    private void startPollingTaskWithRandomDelay(PollingTask task) {
        // Math.random is in [0, 1) and the cast truncates, so with the default maximum of 10 the
        // delay is a whole number from 0 to 9 seconds. A maximum of 0 always gives 0.
        var delay = (int) (Math.random() * notificationServiceConfig.getMaxPollingTaskStartDelaySeconds());
        // supplyAsync is used with a delayed executor so that start runs off the caller's thread
        // after the chosen delay.
        CompletableFuture.supplyAsync(task::start, commonInfra.delayedExecutor(delay, TimeUnit.SECONDS));
    }

    @Override
    @SneakyThrows
    public void unsubscribe(String subscriptionId) {
        SubscriptionInfo info;
        synchronized (this) {
            // An unknown or already removed id only logs a warning, so repeated unsubscribe calls
            // do nothing more.
            info = subscriptions.remove(subscriptionId);
            if (info == null) {
                dlog.warn("No subscription was found for id: '{}'", subscriptionId);
                return;
            }
            // The data source id kept in SubscriptionInfo lets the reverse map be cleared, which
            // allows a new subscription for that source.
            subscriptionsPerDataSource.remove(info.getDataSourceId());
            notificationServiceMetrics.removeSubscription(subscriptionId);
        }
        // Waiting for stop happens outside the lock, so other subscribe and unsubscribe calls are
        // not blocked meanwhile. SneakyThrows lets checked exceptions from get propagate
        // undeclared.
        info.getPollingTask().stop().get();
    }

    @Scheduled(fixedRate = 10, timeUnit = TimeUnit.MINUTES)
    public void logMetrics() {
        commonInfra.logMetrics();
        notificationServiceMetrics.logMetrics();
    }

    /**
     * Releases the shared infrastructure when the container shuts this bean down.
     */
    @PreDestroy
    private void destroy() {
        commonInfra.destroy();
    }

    @Getter
    @AllArgsConstructor
    private static class SubscriptionInfo {
        @NonNull private final String dataSourceId;
        @NonNull private final PollingTask pollingTask;
    }
}
