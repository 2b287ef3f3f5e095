package com.vmware.vcf.dataservice.notif.api;

/**
 * Subscribers for notifications from the NotificationService (or one of its implementations)
 */
public interface Subscriber {
    /**
     * Check the notification's Type first, because changes and error may be null.
     */
    void notify(Notification notification);
}
