/*
 * On each new subscription, submits a task to the notifications thread pool. Under an HTTP request
 * built from the client id, the task collects every NotificationsDataProvider registered in the
 * ServiceRegistry and asks each one for its current notifications. It sets each notification's
 * destination and sends the marshalled form on the subscribed channel through the EventBus. The
 * subscribing call returns after the task is submitted, not after delivery. Failures are caught
 * per provider, so one failing provider does not stop the others.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.notifications.NotificationData;
import com.vmware.vise.vim.commons.notifications.NotificationsDataProvider;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Pushes data from NotificationsDataProvider implementations to users
 * that subscribe to the data-notifications channel
 */
public class NotificationsBifrostSubscriptionService implements BifrostService {

   public static final String DATA_NOTIFICATIONS_PREFIX = "data-notifications.";

   private static final Log _logger = LogFactory
         .getLog(NotificationsBifrostSubscriptionService.class);

   private final ThreadPoolExecutor _notificationsWorker;
   private final ServiceRegistry _serviceRegistry;
   private final EventBus _eventBus;
   private final Marshaller _marshaller;

   /**
    * Only the event bus and marshaller are checked for null; a null worker or registry fails only
    * when the first subscription arrives.
    */
   public NotificationsBifrostSubscriptionService(final EventBus eventBus,
         final Marshaller marshaller,
         final ThreadPoolExecutor notificationsWorker,
         final ServiceRegistry serviceRegistry) {

      Validate.notNull(eventBus);
      Validate.notNull(marshaller);
      this._eventBus = eventBus;
      this._marshaller = marshaller;
      this._notificationsWorker = notificationsWorker;
      this._serviceRegistry = serviceRegistry;
   }

   @Override
   public final void handleNewSubscription(final String channel,
         final String clientId) {

      if (_logger.isDebugEnabled()) {
         _logger.debug("Initializing data-notifications notifications.");
      }

      // Built on the calling thread, then installed inside the task on the worker's thread, where
      // the previous value is put back in finally.
      final HttpServletRequest httpRequest = Session
            .createFakeHttpRequest(clientId);

      final Runnable forExecution = new Runnable() {
         @Override
         public void run() {
            final HttpServletRequest originalRequest = SessionUtil.getHttpRequest();
            SessionUtil.setHttpRequest(httpRequest);
            try {
               Collection<NotificationsDataProvider> notificationsDataProviders =
                     _serviceRegistry.getServices(
                     NotificationsDataProvider.class.getName());
               // A null collection means no providers, and nothing is sent.
               if (notificationsDataProviders != null) {
                  for (NotificationsDataProvider notificationsDataProvider :
                        notificationsDataProviders) {
                     try {
                        List<NotificationData> notifications =
                              notificationsDataProvider.getNotificationData();
                        // If a provider returns null, iterating it throws NullPointerException,
                        // which the RuntimeException handler below logs before moving on to the
                        // next provider.
                        for(NotificationData notification : notifications) {
                           notification.destination = "/topic/data-notifications";
                           _eventBus.sendResponseMessage(
                                 channel, _marshaller.marshall(notification));
                        }
                     } catch (IOException ex) {
                        // An IOException from marshall or sendResponseMessage skips that
                        // provider's remaining notifications only.
                        _logger.error("Cant't send notification data", ex);
                     } catch(RuntimeException e) {
                        _logger.error("Cant't get notification data", e);
                     }
                  }
               }
            } finally {
               SessionUtil.setHttpRequest(originalRequest);
            }
         }
      };

      // The returned Future is discarded, so an exception thrown outside the per-provider
      // handlers, for example from getServices, is held in that Future and not logged here.
      _notificationsWorker.submit(forExecution);
      if (_logger.isDebugEnabled()) {
         _logger.debug("Notifications data-notifications is ready!");
      }
   }
}
