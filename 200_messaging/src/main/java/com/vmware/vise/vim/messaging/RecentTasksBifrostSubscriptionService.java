package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.Request;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Bifrost subscription service for RecentTasks data.
 *
 * This service intercepts subscriptions that have a bifrost channel starting
 * with {@link #RECENT_TASKS_PREFIX} and subscribes to the UpdatesManager so
 * that the client receives the available recent tasks values.
 *
 * We also intercept bifrost requests with the command "refresh" and send to the
 * client an update message with the latest property values.
 */
public class RecentTasksBifrostSubscriptionService
      implements BifrostService, BifrostRequestHandler {

   /**
    * Channels whose name starts with this prefix are treated as recent-tasks channels, as
    * isRecentTaskChannel checks.
    */
   public static final String RECENT_TASKS_PREFIX = "recent-tasks.";
   private static final String REFRESH_COMMAND = "refresh";

   private static final Log _logger = LogFactory
         .getLog(RecentTasksBifrostSubscriptionService.class);

   private final EventBus _eventBus;
   /** To be used to marshall messages. */
   private final Marshaller _marshaller;

   private final List<AbsoluteDataValuesProvider<?>>
      _recentTasksAbsoluteValueProviders;

   private final ObjectFactory<UpdatesManager> _updatesManagerFactory;

   /**
    * Constructs a new instance.
    *
    * @param eventBus
    *           the bus to use to post events in
    *
    * @param recentTasksAbsoluteValueProvider
    *           The list of value providers that provides absolute updates for
    *           recent tasks. Only the first element of this list is used.
    *
    * @param marshaller
    *           the marshaller to use to send to channels
    *
    * @param updatesManagerFactory
    *           the updates manager factory to use to get the updates manager
    */
   public RecentTasksBifrostSubscriptionService(final EventBus eventBus,
         final List<AbsoluteDataValuesProvider<?>>
            recentTasksAbsoluteValueProvider, final Marshaller marshaller,
         final ObjectFactory<UpdatesManager> updatesManagerFactory) {

      Validate.notNull(eventBus);
      Validate.notNull(marshaller);
      _eventBus = eventBus;
      _marshaller = marshaller;


      Validate.notNull(recentTasksAbsoluteValueProvider);
      Validate.notNull(updatesManagerFactory);
      _recentTasksAbsoluteValueProviders = recentTasksAbsoluteValueProvider;
      _updatesManagerFactory = updatesManagerFactory;
   }

   /**
    * Returns false for a null channel instead of throwing, so callers need no null check first.
    */
   public static boolean isRecentTaskChannel(String channel) {
      return channel != null && channel.startsWith(RECENT_TASKS_PREFIX);
   }

   /**
    * {@inheritDoc}
    */
   public final void handleNewSubscription(final String channel,
         final String clientId) {
      // The caller's request is saved first so that the finally block can put it back once the
      // subscription is made.
      final HttpServletRequest originalOuterRequest =
         SessionUtil.getHttpRequest();
    /* As the subscription is asynchronous, we must create a dummy
         HttpServletRequest so that we can get the passed in client's
         authentication Id */
      final HttpServletRequest fakeRequestWithValidClientId =
         Session.createFakeHttpRequest(clientId);
         // The subscription below reads the client's identity from SessionUtil, so the fake
         // request has to be in place before it runs.
         SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
      try {
         // The callback built here captures whatever request is current at this point, which is
         // the fake one carrying this clientId.
         subscribeToUpdatesManager(channel, clientId);
      } finally {
         SessionUtil.setHttpRequest(originalOuterRequest);
      }
   }

   /**
    * {@inheritDoc}
    *
    * Interceptor for requests with the "refresh" command.
    */
   public final void handleRequest(final String channel, final String clientId,
         final Request request) {
      // Any command other than "refresh" is ignored; a refresh just subscribes once more, so that
      // the client gets the current values again.
      if (REFRESH_COMMAND.equals(request.getRequest())) {
         subscribeToUpdatesManager(channel, clientId);
      }
   }


   private void subscribeToUpdatesManager(final String channel,
         final String clientId) {
      Validate.notNull(clientId, "Failed to subscribe to UpdatesManager: "
            + "missing clientId.");

      // The request is captured now because the callback runs later, and possibly on another
      // thread where SessionUtil holds a different request or none.
      final HttpServletRequest httpRequest = SessionUtil.getHttpRequest();
      // create runnable
      final Runnable callback = new Runnable() {
         @Override
         public void run() {
            // prepare the request for the tasks
            final HttpServletRequest originalInnerRequest = SessionUtil.getHttpRequest();
            // The callback puts back the request captured at subscribe time so that the value
            // provider sees the subscribing client, then restores the thread's own request in
            // finally.
            SessionUtil.setHttpRequest(httpRequest);
            try {
               // we may not get any value providers.
               if (_recentTasksAbsoluteValueProviders.isEmpty()) {
                  return;
               }

               // only the first value provider is used
               final PartialUpdate<?> destinationBase =
                  _recentTasksAbsoluteValueProviders.get(0)
                        .getAvailableDataValues();

               // Nothing is sent for a null or empty update, so the client gets no message instead
               // of an empty one.
               if (destinationBase == null || destinationBase.isEmpty()) {
                  // no recent tasks found
                  return;
               }

               // populate the message with the destination
               destinationBase.destination = "/topic/recent-tasks";

               // send the message down the bus
               _eventBus.sendResponseMessage(channel,
                     _marshaller.marshall(destinationBase));
            } catch (final Exception ex) {
               // Failures are logged and swallowed so that an exception never escapes the callback
               // into UpdatesManager.
               _logger.error("Failed to subscribe to UpdatesManager.", ex);
            } finally {
               SessionUtil.setHttpRequest(originalInnerRequest);
            }
         }
      };

      // add a new subscription to UpdatesManager for the current provider
      _updatesManagerFactory.getObject()
            .subscribe("/topic/recent-tasks",
                  callback);
   }
}
