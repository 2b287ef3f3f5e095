package com.vmware.vise.vim.commons.notifications;

import java.util.List;

/**
 * Gives the current notifications of one kind (registered as a service; the notification
 * service pushes what the providers give to the users).
 */
public interface NotificationsDataProvider {
   /**
    * Each call gives the provider's notifications as they are now.
    */
   List<NotificationData> getNotificationData();
}
