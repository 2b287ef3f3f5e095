/*
 * Keeps a registry of active polling tasks keyed by subscription id and logs their combined
 * metrics on demand. logMetrics calls getMetrics on each registered task, which for PcPollingTask
 * resets its counters, so each log line covers the time since the previous call.
 */
package com.vmware.vcf.dataservice.notif.impl;

import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.notif.impl.api.PollingTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
@NoArgsConstructor
public class NotificationServiceMetrics {

    private static final Logger dlog = new Dlogger(log);

    /**
     * A concurrent map lets subscriptions be added or removed while logMetrics is iterating;
     * adding an id that already exists replaces its task.
     */
    Map<String, PollingTask> subscriptionMetrics = new ConcurrentHashMap<>();

    public void addSubscription(String subsciptionId, PollingTask pollingTask) {
        this.subscriptionMetrics.put(subsciptionId, pollingTask);
    }

    public void removeSubscription(String subsciptionId) {
        this.subscriptionMetrics.remove(subsciptionId);
    }

    private String getSubscriptionMetrics() {
        return String.format("[%s]",
                subscriptionMetrics.values().stream()
                        .map(PollingTask::getMetrics)
                        .collect(Collectors.joining(", ")));
    }

    public void logMetrics() {
        dlog.info("NotificationService metrics: [active subscriptions = {}, " +
                        "subscription metrics (subId, dataSourceId, notifications, sync errors, session losts): {}]",
                subscriptionMetrics.size(), getSubscriptionMetrics());
    }
}
