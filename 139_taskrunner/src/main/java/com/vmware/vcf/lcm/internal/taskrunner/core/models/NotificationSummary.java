package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.evo.sddc.common.core.error.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Notification Summary that provides a mapping of the Notifications and their respective Severity
 * It also provides helper methods to interact with the various members
 */
@ToString
public class NotificationSummary {
    @JsonProperty("notifications")
    private final Map<Notification.Severity, Queue<Notification>> notifications;

    public NotificationSummary() {
        // The three severities are pre-filled so hasNotification can read them without null
        // checks.
        notifications = new ConcurrentHashMap<>();
        notifications.put(Notification.Severity.INFO, new ConcurrentLinkedQueue<>());
        notifications.put(Notification.Severity.WARNING, new ConcurrentLinkedQueue<>());
        notifications.put(Notification.Severity.ERROR, new ConcurrentLinkedQueue<>());
    }

    /**
     * Method to add a notification
     *
     * @param notification Notification to be added
     */
    public void addNotification(Notification notification) {
        if (notification != null) {
            // A severity outside the three pre-filled ones gets its own queue on first use. Null
            // notifications are silently dropped.
            notifications.computeIfAbsent(notification.getSeverity(), k -> new ConcurrentLinkedQueue<>())
                    .add(notification);
        }
    }

    /**
     * Method to add all notifications
     *
     * @param notifications List of notifications to be added
     */
    public void addAllNotification(List<Notification> notifications) {
        if (CollectionUtils.isNotEmpty(notifications)) {
            notifications.forEach(this::addNotification);
        }
    }

    /**
     * Method to get notifications of a specified severity
     *
     * @param severity Severity type to get notifications for
     * @return List of notifications for the given severity
     */
    public List<Notification> getNotifications(Notification.Severity severity) {
        // Returns a snapshot copy, so later additions do not show in the returned list. An unknown
        // severity gives an empty list.
        synchronized (notifications) {
            return Collections.unmodifiableList(
                    new ArrayList<>(notifications.getOrDefault(severity, new ConcurrentLinkedQueue<>())));
        }
    }

    /**
     * Method to get all notifications from the summary across severities
     *
     * @return List of all notifications
     */
    public List<Notification> getAllNotifications() {
        // The lock is on the map object, while addNotification and removeNotification do not take
        // it, so it does not exclude concurrent writers.
        synchronized (notifications) {
            List<Notification> allNotifications = new ArrayList<>();
            for (Queue<Notification> queue : notifications.values()) {
                allNotifications.addAll(queue);
            }
            return Collections.unmodifiableList(allNotifications);
        }
    }

    /**
     * Method to remove a notification from the summary
     *
     * @param notification Notification to be removed
     * @return True if removal was successful
     */
    public boolean removeNotification(Notification notification) {
        // Removal looks only in the queue matching the notification's severity. A null
        // notification, or a severity with no queue, yields false.
        if (Objects.isNull(notification)) {
            return false;
        }
        Queue<Notification> queue = this.notifications.get(notification.getSeverity());
        return Objects.nonNull(queue) && queue.remove(notification);
    }

    /**
     * Method to check if there are notifications in the summary
     *
     * @return True if notifications are available
     */
    public boolean hasNotification() {
        synchronized (notifications) {
            // Only INFO, WARNING and ERROR are checked; notifications under any other severity are
            // not counted.
            if (notifications == null || notifications.isEmpty()
                    || (notifications.get(Notification.Severity.INFO).isEmpty()
                    && notifications.get(Notification.Severity.WARNING).isEmpty()
                    && notifications.get(Notification.Severity.ERROR).isEmpty())) {
                return false;
            } else {
                return true;
            }
        }
    }

}
