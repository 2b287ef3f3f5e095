/*
 * Routes a PartialUpdate to the open Bifrost channels of one client, fixed at construction, by
 * mapping the update's destination topic to a channel-name prefix. sendPartialUpdate picks the
 * prefix and reports whether the destination was recognised. The private sender then skips empty
 * updates, marshals the update once and sends the same string to each of that client's channels
 * whose name starts with the prefix.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.io.IOException;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Takes {@code PartialUpdate} objects and sends them to their
 * Bifrost channel.
 */
public class BifrostPartialUpdateHandler {

   private static final Log _logger = LogFactory.getLog(BifrostPartialUpdateHandler.class);

   private EventBus _eventBus;
   private BifrostBridgeSubscriptionRegistry _subscriptionRegistry;
   private Marshaller _marshaller;
   /**
    * Matched against the clientId channel attribute, which confines every send to this one
    * client's channels.
    */
   private String _clientId;

   public BifrostPartialUpdateHandler(EventBus eventBus,
                                      BifrostBridgeSubscriptionRegistry subscriptionRegistry,
                                      Marshaller marshaller,
                                      String clientId) {
      _eventBus = eventBus;
      _subscriptionRegistry = subscriptionRegistry;
      _marshaller = marshaller;
      _clientId = clientId;
   }

   /**
    * Returns false only for a null or unknown destination; true does not mean anything was sent,
    * since an empty update or no matching channel sends nothing and marshalling errors are only
    * logged.
    */
   public boolean sendPartialUpdate(PartialUpdate<?> update) {
      if (update.getDestination() == null) {
         _logger.warn("[BifrostPartialUpdateHandler] invalid PartialUpdate: null destination: ");
         return false;
      }

      // Example: destination "/topic/navTree" maps to prefix "navTree.", so channel "navTree.ab12"
      // receives the update while "alarms.ab12" does not.
      switch (update.getDestination()) {
         case "/topic/alarms":
            sendUpdatesToBifrostChannels(update, AlarmsBifrostSubscriptionService.ALARMS_PREFIX);
            break;
         case "/topic/object-details":
            sendUpdatesToBifrostChannels(update,
                  "object-details.");
            break;
         case "/topic/navTree":
            sendUpdatesToBifrostChannels(update,
                  "navTree.");
            break;
         case "/topic/recent-tasks":
            sendUpdatesToBifrostChannels(update,
                  "recent-tasks.");
            break;
         default:
            _logger.error("[BifrostPartialUpdateHandler] unsupported destination: "
                  + update.getDestination());
            return false;
      }

      return true;
   }

   private void sendUpdatesToBifrostChannels(PartialUpdate<?> u, String channelPrefix) {
      if (u.isEmpty()) {
         return;
      }

      Collection<String> openChannelsForClient = _subscriptionRegistry
            .getOpenChannelsWithAttribute(BifrostServiceWrapper.CLIENT_ID_CHANNEL_ATTR, _clientId);

      try {
         // Marshalled once before the loop, so every matching channel receives the identical
         // string.
         String marshalledMessage = _marshaller.marshall(u);

         for (String channel : openChannelsForClient) {
            if (channel != null && channel.startsWith(channelPrefix)) {
               _eventBus.sendResponseMessage(channel, marshalledMessage);
            }
         }
      } catch (IOException ex) {
         // On an IOException the failure is logged and the caller still receives true.
         _logger.error("Failed to send updates for " + u.getDestination(), ex);
      }
   }
}
