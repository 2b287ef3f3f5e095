/*
 * Answers a client's RETRIEVE_ALL_ALARMS request on an alarms Bifrost channel by registering a
 * callback with an UpdatesManager under the "/topic/alarms" topic. When the manager runs the
 * callback, it makes the servlet request captured at registration time current again. It then asks
 * the first configured absolute-value provider for its data and, if that data is non-empty, sets
 * the alarms destination on it, marshals it and sends it to the requesting channel. A new
 * subscription triggers no work, so alarm data reaches a client only after it sends this request.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.Request;
import com.vmware.bifrost.bus.EventBus;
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
 * Bifrost service that handles alarms.
 */
public class AlarmsBifrostSubscriptionService implements BifrostService, BifrostRequestHandler {

   /**
    * Channel-name prefix for alarms channels; BifrostPartialUpdateHandler routes "/topic/alarms"
    * updates to a client's channels whose names start with it, such as "alarms.ab12".
    */
   public static final String ALARMS_PREFIX = "alarms.";

   /**
    * The only request string this service acts on; any other request is ignored without logging.
    */
   private static final String RETRIEVE_ALL_ALARMS_REQUEST = "RETRIEVE_ALL_ALARMS";

   private static final Log _logger =
      LogFactory.getLog(AlarmsBifrostSubscriptionService.class);

   /**
    * Only the element at index 0 is consulted when the callback runs, and an empty list makes the
    * callback return without sending.
    */
   private final List<AbsoluteDataValuesProvider<?>> _alarmsAbsoluteValueProviders;

   /**
    * The manager is looked up through this factory on each retrieve request instead of being held
    * in a field.
    */
   private final ObjectFactory<UpdatesManager> _updatesManagerFactory;

   private final EventBus _eventBus;

   private final Marshaller _marshaller;

   public AlarmsBifrostSubscriptionService(
         final EventBus eventBus,
         final List<AbsoluteDataValuesProvider<?>> alarmsAbsoluteValueProviders,
         final Marshaller marshaller,
         final ObjectFactory<UpdatesManager> updatesManagerFactory) {
      Validate.notNull(eventBus);
      Validate.notNull(marshaller);
      _eventBus = eventBus;
      _marshaller = marshaller;

      Validate.notNull(alarmsAbsoluteValueProviders);
      Validate.notNull(updatesManagerFactory);

      _alarmsAbsoluteValueProviders = alarmsAbsoluteValueProviders;
      _updatesManagerFactory = updatesManagerFactory;
   }

   /**
    * Subscribing sends nothing; alarm data goes out only in answer to a RETRIEVE_ALL_ALARMS
    * request.
    */
   @Override
   public final void handleNewSubscription(final String channel,final String clientId) {
   }

   @Override
   public void handleRequest(String channel, String clientId, Request request) {
      // The comparison is made on the constant, so a null request string simply fails to match
      // instead of throwing.
      if (RETRIEVE_ALL_ALARMS_REQUEST.equals(request.getRequest())) {
         retrieveAllAlarms(channel, clientId);
      }
   }

   private void retrieveAllAlarms(final String channel, final String clientId) {
      Validate.notNull(clientId, "Failed to subscribe to UpdatesManager: missing clientId.");

      // Captured on the thread handling the request, because the callback body runs whenever the
      // UpdatesManager invokes it and may find a different request bound then.
      final HttpServletRequest originalRequest = SessionUtil.getHttpRequest();

      UpdatesManager updatesManager = _updatesManagerFactory.getObject();
      updatesManager.subscribe("/topic/alarms", new Runnable() {
         @Override
         public void run() {
            // Run the providers with the subscriber's request in scope
            final HttpServletRequest originalInnerRequest = SessionUtil.getHttpRequest();
            // The request bound at callback time is saved first and restored in finally, so early
            // returns and exceptions also put it back.
            SessionUtil.setHttpRequest(originalRequest);
            try {
               if (_alarmsAbsoluteValueProviders.isEmpty()) {
                  return;
               }

               PartialUpdate<?> alarmPartialUpdate =
                     _alarmsAbsoluteValueProviders.get(0).getAvailableDataValues();

               // Null or empty updates are dropped, so the client never receives an empty alarms
               // message.
               if (alarmPartialUpdate == null || alarmPartialUpdate.isEmpty()) {
                  return;
               }

               // The destination is set before marshalling so that the sent payload names the
               // alarms topic.
               alarmPartialUpdate.destination = "/topic/alarms";
               _eventBus.sendResponseMessage(channel,
                     _marshaller.marshall(alarmPartialUpdate));
            } catch (Exception ex) {
               // Provider and marshalling errors are logged rather than rethrown, so they do not
               // propagate into the UpdatesManager.
               _logger.error("Failed to subscribe to UpdatesManager.", ex);
            } finally {
               SessionUtil.setHttpRequest(originalInnerRequest);
            }
         }
      });
   }
}
