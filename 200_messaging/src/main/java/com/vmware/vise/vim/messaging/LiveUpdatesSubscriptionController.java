/*
 * Routes text requests arriving on a WebSocket session. OPEN_INVENTORY and CLOSE_INVENTORY
 * commands go to the UpdatesManager. Subscribes to four legacy topics register a Runnable that,
 * when run, pushes the currently available absolute values for that destination. Subscribes and
 * unsubscribes for notification-service destinations are counted per session and forwarded to
 * NotificationServiceSubscriptionManager only on the first subscribe or the last unsubscribe of a
 * Tuple. Those counts live in the session's user-properties map, are changed under a lock on the
 * subscription manager, and are shared with a SessionRemovedCallback stored in the same map. Each
 * request runs with an MDC entry carrying a hashed client id, removed again in finally.
 */
package com.vmware.vise.vim.messaging;

import com.google.common.base.Function;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.notifications.NotificationServiceSubscriptionManager;
import com.vmware.vise.vim.messaging.websocket.Controller;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.websocket.Session;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Holds no per-connection state in fields; everything tied to one WebSocket connection is kept in
 * that Session's user properties.
 */
public class LiveUpdatesSubscriptionController implements Controller {
   /**
    * Session user-property key whose value is a Map from Tuple to the number of active subscribes
    * this session made for it; the SessionRemovedCallback holds the same map instance.
    */
   public static final String SUBSCRIPTION_COUNT_PER_TUPLE_KEY = "subscriptionCountPerTuple";

   private static Log _logger =
         LogFactory.getLog(LiveUpdatesSubscriptionController.class);

   /**
    * Looked up by exact destination string; only the first provider in each list is ever used.
    */
   private final Map<String, List<AbsoluteDataValuesProvider<?>>>
         _absoluteDataValuesProvidersByDestination;
   /**
    * Both factories are resolved with getObject() at each use, not once in the constructor.
    */
   private final ObjectFactory<UpdatesManager> _updatesManagerFactory;
   private final ObjectFactory<MessageSender> _messageSenderFactory;
   private final NotificationServiceSubscriptionManager
   _notificationServiceSubscriptionManager;

   /**
    * Matched by exact equality; any other destination falls through to the notification-service
    * substring test.
    */
   private static final Set<String> _supportedLegacyDestinations = new HashSet<>(
         Arrays.asList("/topic/alarms", "/topic/navTree", "/topic/object-details",
               "/topic/recent-tasks"));
   /**
    * Tested with contains, not a prefix match, so the text may appear anywhere in the destination
    * or request.
    */
   private static final String NOTIFICATION_SERVICE_TOPIC = "notification-service";

   private static final String OPEN_INVENTORY = "OPEN_INVENTORY";
   private static final String CLOSE_INVENTORY = "CLOSE_INVENTORY";

   private static final String SUBSCRIBE = "SUBSCRIBE";
   private static final String UNSUBSCRIBE = "UNSUBSCRIBE";

   private static final String MDC_KEY_TRIPLET = "sessionGuid";

   public LiveUpdatesSubscriptionController(
         Map<String, List<AbsoluteDataValuesProvider<?>>> absoluteDataValuesProvidersByDestination,
         ObjectFactory<UpdatesManager> updatesManagerFactory,
         ObjectFactory<MessageSender> messageSenderFactory,
         NotificationServiceSubscriptionManager notificationServiceSubscriptionManager) {

      _absoluteDataValuesProvidersByDestination = absoluteDataValuesProvidersByDestination;
      _updatesManagerFactory = updatesManagerFactory;
      _messageSenderFactory = messageSenderFactory;
      _notificationServiceSubscriptionManager = notificationServiceSubscriptionManager;
   }

   @Override
   public Object handleRequest(final String subscriptionRequest, Session session) {

      // If a copy of the thread's MDC already holds a non-empty sessionGuid, it is reinstated now
      // and fully cleared in finally. Otherwise only the sessionGuid entry added here is removed,
      // so other entries the thread had stay in place.
      Map<String, String> mdContextMap = MDC.getCopyOfContextMap();
      final boolean mdcInitialized = mdContextMap != null
            && !StringUtils.isEmpty(mdContextMap.get(MDC_KEY_TRIPLET));
      if (mdcInitialized) {
         MDC.setContextMap(mdContextMap);
      } else {
         // no MDC context yet: tag log lines with the hashed client id of this session
         Map<String, Object> sessionUserProperties = session.getUserProperties();
         String clientId = (String) sessionUserProperties.get("webClientSessionId");

         MDC.put(MDC_KEY_TRIPLET,
               String.format("######## ###### %s", SessionUtil.getHashedClientId(clientId)));
      }
      try {

         String wsSessionId = session.getId();
         // Requests look like "OPEN_INVENTORY:<guid>" or "SUBSCRIBE ... destination:<path>";
         // inventory commands are handled first and return at once.
         if (isListenerChange(subscriptionRequest)) {
            return changeListener(subscriptionRequest);
         }

         if (isSubscribeRequest(subscriptionRequest)) {
            String destination = extractDestination(subscriptionRequest, wsSessionId);
            if (destination == null) {
               // no destination, no subscription
               return null;
            }
            // Legacy topics return here and never reach the notification-service check.
            if (_supportedLegacyDestinations.contains(destination)) {
               return subscribeForLegacyRequest(destination, session, mdContextMap,
                     mdcInitialized);
            }
            // A non-legacy destination without the notification-service text is silently ignored
            // and the method returns null.
            if (destination.contains(NOTIFICATION_SERVICE_TOPIC)) {
               subscribeForNotificationService(destination, session);
            }
         } else if (isUnsubscribeRequest(subscriptionRequest)
               && subscriptionRequest.contains(NOTIFICATION_SERVICE_TOPIC)) {

            // Unsubscribes that lack the notification-service text, including legacy ones, do not
            // reach this branch and are logged as unsupported below.
            String destination = extractDestination(subscriptionRequest, wsSessionId);
            if (destination != null) {
               unsubscribeForNotificationService(destination, session);
            }
         } else {
            _logger.warn("Unsupported WebSocket request: " + subscriptionRequest);
         }

         // Every path of this method returns null; no reply is produced through the return value.
         return null;

      } finally {
         if (mdcInitialized) {
            MDC.clear();
         } else {
            MDC.remove(MDC_KEY_TRIPLET);
         }
      }
   }

   /**
    * Increments this session's count for the Tuple and calls subscribe only when it goes from 0 to
    * 1. Example: an absent entry becomes 1 and triggers subscribe; an entry of 2 becomes 3 with no
    * call.
    */
   private void subscribeForNotificationService(final String destination,
         final Session session) {

      final Tuple tuple;
      Integer oldCount;

      // The lock is the single manager instance shared by all sessions, so count updates from
      // concurrent requests are serialized; the subscribe call itself runs after the lock is
      // released.
      synchronized (_notificationServiceSubscriptionManager) {
         Map<String, Object> sessionUserProperties = session.getUserProperties();
         tuple = createTuple(destination, sessionUserProperties);
         _logger.info("Subscribing for notification service: " + tuple);

         Object subscriptionCountPerTupleObject = sessionUserProperties
               .get(SUBSCRIPTION_COUNT_PER_TUPLE_KEY);
         final Map<Tuple, Integer> subscriptionCountPerTuple;
         // The count map is created lazily on this session's first notification-service subscribe.
         if (subscriptionCountPerTupleObject instanceof Map) {
            subscriptionCountPerTuple = (Map<Tuple, Integer>) subscriptionCountPerTupleObject;
         } else {
            subscriptionCountPerTuple = new HashMap<>();
            sessionUserProperties.put(SUBSCRIPTION_COUNT_PER_TUPLE_KEY, subscriptionCountPerTuple);
         }
         oldCount = subscriptionCountPerTuple.get(tuple);

         if (oldCount == null) {
            oldCount = 0;
         }
         subscriptionCountPerTuple.put(tuple, oldCount + 1);

         // Stored only once per session. It captures the clientId of the first Tuple and the live
         // count map, so Tuples added later are still visible to it.
         if (sessionUserProperties.get("CLOSE_CALLBACK_KEY") == null) {
            sessionUserProperties.put("CLOSE_CALLBACK_KEY",
                  new SessionRemovedCallback(tuple.clientId, subscriptionCountPerTuple));
         }
      }

      // if count was 0 before increment, we need to fire subscribe in the
      // _notificationServiceSubscriptionManager.
      // If its not 0 fired event is not needed since either it is already
      // sent or there is another session that sent it
      if (oldCount == 0) {
         // The count is already incremented when this runs, so if subscribe throws, a later
         // subscribe for the same Tuple in this session still sees a non-zero old count and does
         // not call subscribe again.
         try {
            _notificationServiceSubscriptionManager.subscribe(tuple);
         } catch (Exception e) { // NOSONAR: subscribe may throw anything
            _logger.error("Error subscribing to notification service for " + tuple, e);
         }
      }
   }

   /**
    * Decrements this session's count for the Tuple and calls unsubscribe only when the old count
    * was exactly 1. Example: 3 becomes 2 with no call; 1 removes the entry and unsubscribes; a
    * missing or non-positive count is logged, removed and not forwarded.
    */
   private void unsubscribeForNotificationService(final String destination,
         final Session session) {

      synchronized (_notificationServiceSubscriptionManager) {
         Map<String, Object> sessionUserProperties = session.getUserProperties();
         // Builds a Tuple equal to the one built on subscribe for the same destination and client
         // id, because Tuple equality is by its joined key.
         Tuple tuple = createTuple(destination, sessionUserProperties);

         Object subscriptionCountPerTupleObject = sessionUserProperties
               .get(SUBSCRIPTION_COUNT_PER_TUPLE_KEY);
         if (!(subscriptionCountPerTupleObject instanceof Map)) {
            // should not happen, returning to avoid NPE from possible bug in the
            // following logic
            _logger.error("Unsubscribe error! Websocket session "
                  + "SUBSCRIPTION_COUNT_PER_TUPLE_KEY for " + tuple + " is "
                  + subscriptionCountPerTupleObject);
            return;
         }

         final Map<Tuple, Integer> subscriptionCountPerTuple = (Map<Tuple, Integer>) subscriptionCountPerTupleObject;
         final Integer oldCount = subscriptionCountPerTuple.get(tuple);

         if (oldCount == null || oldCount <= 0) {
            // should not happen, continuing, but clearing entry from the map
            _logger.error("Unsubscribe error! Wrong subscription count for " + tuple
                  + ", count: " + oldCount);
            subscriptionCountPerTuple.remove(tuple);
         } else if (oldCount > 1) {
            subscriptionCountPerTuple.put(tuple, oldCount - 1);
         } else {
            subscriptionCountPerTuple.remove(tuple);
         }

         // if count was 1 before decrement we need to fire unsubscribe in the
         // _notificationServiceSubscriptionManager.
         // If its not 1 fired event is not needed since other sessions are still
         // subscribed
         if (oldCount != null && oldCount == 1) {
            // Unlike subscribe, this call runs inside the lock, and any exception it throws
            // propagates to handleRequest after the entry has already been removed.
            _notificationServiceSubscriptionManager.unsubscribe(tuple);
         }
      }

   }

   /**
    * Uses the last two '/'-separated segments as component and node ids. Example:
    * "/topic/notification-service/comp/node" gives componentId "comp" and nodeId "node". Trailing
    * empty segments are dropped by split, and a destination with fewer than two segments throws
    * ArrayIndexOutOfBoundsException.
    */
   private Tuple createTuple(final String destination,
         final Map<String, Object> sessionUserProperties) {
      // A missing webClientSessionId yields a null clientId, which appears as "null" in the Tuple
      // key.
      String clientId = (String) sessionUserProperties.get("webClientSessionId");
      String[] destinationParts = destination.split("/");
      String componentId = destinationParts[destinationParts.length - 2];
      String nodeId = destinationParts[destinationParts.length - 1];
      return new Tuple(clientId, componentId, nodeId);
   }

   /**
    * Takes the text between the first and second ':' as the server GUID. Example:
    * "OPEN_INVENTORY:abc" opens "abc", and "OPEN_INVENTORY:a:b" opens only "a". With no ':' or an
    * empty GUID, nothing is called.
    */
   private Object changeListener(String request) {
      String[] parts = request.split(":");
      if (ArrayUtils.isEmpty(parts) || parts.length < 2) {
         return null;
      }

      String serverGuid = parts[1];
      if (StringUtils.isEmpty(serverGuid)) {
         return null;
      }

      UpdatesManager updatesManger = _updatesManagerFactory.getObject();
      if (request.startsWith(OPEN_INVENTORY)) {
         updatesManger.openInventory(serverGuid);
         return null;
      }

      if (request.startsWith(CLOSE_INVENTORY)) {
         updatesManger.closeInventory(serverGuid);
      }

      return null;
   }

   /**
    * Because MDC is per thread, the callback re-applies either the captured context map or a
    * freshly built hashed-client tag each time it runs, and undoes it in its own finally.
    */
   private Object subscribeForLegacyRequest(final String destination, final Session session,
         final Map<String, String> mdContextMap, final boolean mdcInitialized) {

      if (_logger.isDebugEnabled()) {
         _logger.debug("Initializing Live Updates Pipeline for session: "
               + session.getId() + " topic: " + destination);
      }

      UpdatesManager updatesManger = _updatesManagerFactory.getObject();

      // TODO: rework UpdatesManager (with caches), to have a Runnable
      // that consume PartialUpdate as input and does the job that
      // is now done in getAvailableDataValues
      updatesManger.subscribe(destination, new Runnable() {
         @Override
         public void run() {

            if (mdcInitialized) {
               MDC.setContextMap(mdContextMap);
            } else {
               Map<String, Object> sessionUserProperties = session.getUserProperties();
               String clientId = (String) sessionUserProperties
                     .get("webClientSessionId");

               MDC.put(MDC_KEY_TRIPLET, String.format("######## ###### %s",
                     SessionUtil.getHashedClientId(clientId)));
            }

            try {
               // The provider is asked again on every run, so each invocation sends the values
               // available at that moment.
               PartialUpdate<?> destinationBase = getAvailableDataValuesByDestination(
                     destination);
               // Null or empty updates are not sent; the fallback provider for unmapped
               // destinations returns PartialUpdate.empty().
               if (destinationBase != null && !destinationBase.isEmpty()) {
                  // Stamps the destination on the update before sending, so the client can tell
                  // which topic it belongs to.
                  destinationBase.destination = destination;
                  _logger.info("Available absolute values for session: " + session.getId()
                        + " " + destination + " are retrieved!");
                  _messageSenderFactory.getObject().sendToSession(destinationBase, session);
               }
            } finally {
               if (mdcInitialized) {
                  MDC.clear();
               } else {
                  MDC.remove(MDC_KEY_TRIPLET);
               }
            }
         }

      });

      if (_logger.isDebugEnabled()) {
         _logger.debug(
               "Live Updates for session: " + session.getId() + " " + destination
                     + " is ready!");
      }
      return null;
   }

   private boolean isListenerChange(String request) {
      return request.startsWith(OPEN_INVENTORY) || request.startsWith(CLOSE_INVENTORY);
   }

   /**
    * Returns the text after the first "destination:" up to any second occurrence. Example:
    * "SUBSCRIBE destination:/topic/alarms" gives "/topic/alarms". If nothing follows the marker,
    * split drops the trailing empty string, so an error is logged and null is returned.
    */
   private String extractDestination(String request, String wsSessionId) {
      String[] parts = request.split("destination:");
      if (ArrayUtils.isEmpty(parts) || parts.length < 2) {
         _logger.error("Request for session: " + wsSessionId
               + " is not in the expected format: " + request);
         return null;
      }
      return parts[1];
   }

   /**
    * Prefix match; the case must be exact.
    */
   private boolean isSubscribeRequest(String request) {
      return request.startsWith(SUBSCRIBE);
   }

   private boolean isUnsubscribeRequest(String request) {
      return request.startsWith(UNSUBSCRIBE);
   }

   /**
    * Unmapped destinations and empty provider lists get an anonymous provider that returns
    * PartialUpdate.empty() instead of null.
    */
   private PartialUpdate<?> getAvailableDataValuesByDestination(
         String destination) {

      List<AbsoluteDataValuesProvider<?>> resolvers =
            _absoluteDataValuesProvidersByDestination.get(destination);

      AbsoluteDataValuesProvider<?> resolver;
      if (resolvers != null && !resolvers.isEmpty()) {
         // TODO: what if more than one resolver?
         resolver = resolvers.get(0);
      } else {
         resolver = new AbsoluteDataValuesProvider<Object>() {

            @Override
            public PartialUpdate<Object> getAvailableDataValues() {
               return PartialUpdate.empty();
            }

         };
      }

      return resolver.getAvailableDataValues();
   }

   /**
    * Inner (non-static) class so it can reach the shared subscription manager; it is meant to be
    * applied with whether the closing session was the last one for its clientId.
    */
   class SessionRemovedCallback implements Function<Boolean, Void> {

      final String _clientId;
      final Map<Tuple, Integer> _subscriptionCountPerTuple;

      SessionRemovedCallback(final String clientId, final Map<Tuple, Integer> subscriptionCountPerTuple) {
         _clientId = clientId;
         _subscriptionCountPerTuple = subscriptionCountPerTuple;
      }

      @Override
      @Nullable
      public Void apply(@Nullable Boolean isLastSessionForClientId) {

         // A null argument is handled like false.
         if (isLastSessionForClientId != null && isLastSessionForClientId) {

            // clean - clear all subscriptions to notification service for this clientId
            _notificationServiceSubscriptionManager.clearAllSubscriptionsForClientId(_clientId);

         } else {

            // other sessions are left: unsubscribe every tuple of this session
            // that still has active subscriptions
            for (Map.Entry<Tuple, Integer> entry : _subscriptionCountPerTuple.entrySet()) {

               if (entry.getValue() <= 0) {
                  continue;
               }

               _notificationServiceSubscriptionManager.unsubscribe(entry.getKey());
            }
         }

         return null;
      }
   }

   /**
    * Equality and hashCode depend only on the precomputed key "clientId:componentId:nodeId", which
    * lets it serve as a HashMap key across calls.
    */
   public static class Tuple {
      public final String clientId;
      public final String componentId;
      public final String nodeId;

      public final String key;

      Tuple(String clientId, String componentId, String nodeId) {
         this.clientId = clientId;
         this.componentId = componentId;
         this.nodeId = nodeId;

         this.key = clientId + ':' + componentId + ':' + nodeId;
      }

      @Override
      public String toString() {
         // The client id is printed only in hashed form, so log lines built with this Tuple do not
         // contain the raw id.
         return "[clientId: " + SessionUtil.getHashedClientId(clientId) + ", componentId: "
               + componentId + ", nodeId: " + nodeId + ']';
      }

      @Override
      public int hashCode() {
         return key.hashCode();
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof Tuple)) {
            return false;
         }
         return key.equals(((Tuple) obj).key);
      }
   }
}
