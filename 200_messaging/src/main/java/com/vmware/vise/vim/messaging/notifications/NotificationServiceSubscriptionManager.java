package com.vmware.vise.vim.messaging.notifications;

import com.vmware.vcenter.notif.vapi.NotificationService;
import com.vmware.vcenter.notif.vapi.StreamObserver;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.LiveUpdatesSubscriptionController.Tuple;
import com.vmware.vise.vim.messaging.websocket.MessageSender;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;
import javax.websocket.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Manages the subscriptions needed to get changes from the notification
 * service to the current web sockets.
 */
public class NotificationServiceSubscriptionManager {

   private static final Log _logger = LogFactory.getLog(NotificationServiceSubscriptionManager.class);
   
   private static final String COMPONENT_ID = "componentId";
   private static final String NODE_ID = "nodeId";
   private static final String PAYLOAD = "payload";
   private static final String ERROR = "error";

   /**
    * Whether a cleaning task is currently scheduled to remove subscriptions
    * from the notification service once no user needs a tuple any more
    */
   private boolean _subCleanerTaskScheduled = false;
   private final Set<Tuple> _subscriptionsToClean = new HashSet<>();
   /**
    * If there is a change in the tuples that needed to be cleaned while the
    * cleaner task is scheduled, we add it to this set
    */
   private final Set<Tuple> _subscriptionsToCleanWithDelay =
      new HashSet<>();
   
   private final NotificationService _notificationService;
   private final ObjectFactory<MessageSender> _messageSenderFactory;
   /**
    * One state per tuple; all access to this map and the two clean sets is guarded by this
    * instance's monitor.
    */
   private final Map<Tuple, SubscriptionState> _subscriptionStateByTuple = new HashMap<>();
   private final Long _subscriptionCleanDelay;
   private final TimeUnit _subscriptionCleanDelayUnit;
   private final ScheduledExecutorService _executor;

   public NotificationServiceSubscriptionManager(final NotificationService notificationService,
      final ObjectFactory<MessageSender> messageSenderFactory,
      final Long subscriptionCleanDelay, final TimeUnit subscriptionCleanDelayUnit,
      final ScheduledExecutorService scheduledExecutorService) {
      _notificationService = notificationService;
      _messageSenderFactory = messageSenderFactory;
      _subscriptionCleanDelay = subscriptionCleanDelay;
      _subscriptionCleanDelayUnit = subscriptionCleanDelayUnit;
      _executor = scheduledExecutorService;
   }

   /**
    * Creates a subscription to the notification service if it's not already
    * created and stores the subscriptionId for the tuple.
    */
   public void subscribe(@Nonnull final Tuple tuple) {
      /**
       * Unsubscribing is done with a delay, so a new subscription for the same
       * tuple that comes shortly after reuses the existing notification
       * service subscription instead of creating a new one
       */
      StringBuilder logMessage = new StringBuilder("Subscribing for notification service for :")
         .append(tuple).append(" with count: ");
      
      // The notification service call is made outside the lock so other tuples are not blocked by
      // it; the pendingSubscribeReturn flag stands in for the in-flight call.
      SubscriptionState subscriptionState;
      boolean shouldInvokeSubscribe = false;
      synchronized (this) {
         subscriptionState = _subscriptionStateByTuple.get(tuple);

         if (subscriptionState == null) {
            shouldInvokeSubscribe = true;
            subscriptionState = new SubscriptionState();
            _subscriptionStateByTuple.put(tuple, subscriptionState);
            subscriptionState.subscriptionCount = 1;
            logMessage.append(subscriptionState.subscriptionCount);
            subscriptionState.pendingSubscribeReturn = true;
         } else if (subscriptionState.pendingSubscribeReturn) {
            subscriptionState.subscriptionCount++;
         } else if (subscriptionState.pendingUnsubscribe) {
            /**
             * The pending unsubscribe is cancelled and the tuple is taken out
             * of the sets waiting to be cleaned
             */
            subscriptionState.pendingUnsubscribe = false;
            subscriptionState.subscriptionCount = 1;
            _subscriptionsToClean.remove(tuple);
            _subscriptionsToCleanWithDelay.remove(tuple);
         } else {
            subscriptionState.subscriptionCount++;
         }         
      }

      if (shouldInvokeSubscribe) {
         /**
          * The notification service call relies on the thread-local http
          * request to resolve the clientId. The same request is handed to the
          * stream observer so that events from the notification service are
          * handled with it, and the original request is restored afterwards.
          */
         HttpServletRequest originalRequest = SessionUtil.getHttpRequest();
         // The same thread-local request is read twice, so both variables refer to the same
         // object; it is set again and then restored in the finally block.
         HttpServletRequest httpRequestWithValidClientId =
            SessionUtil.getHttpRequest();
         SessionUtil.setHttpRequest(httpRequestWithValidClientId);
         String subscriptionId;
         try {
            subscriptionId = _notificationService.subscribe(tuple.clientId,
               tuple.componentId, tuple.nodeId, new ChangelogStreamObserver(tuple,
                  httpRequestWithValidClientId));
         } catch (Exception e) {
            _logger.error("Error subscribing for notification service " +
               "for tuple: " + tuple, e);
            Map<String,String> message = new HashMap<>();
            message.put(COMPONENT_ID, tuple.componentId);
            message.put(NODE_ID, tuple.nodeId);
            message.put(ERROR, Boolean.TRUE.toString());

            _messageSenderFactory.getObject().send(message);

            // Removing the state lets the next subscribe for this tuple try again from scratch;
            // callers counted while pending get no separate retry.
            synchronized (this) {
               _subscriptionStateByTuple.remove(tuple);
            }
            return;
         } finally {
            SessionUtil.setHttpRequest(originalRequest);
         }
         synchronized (this) {
            subscriptionState.pendingSubscribeReturn = false;
            subscriptionState.subscriptionId = subscriptionId;
            // Every subscriber left while the call was in flight, so the new subscription is
            // queued for removal straight away.
            if (subscriptionState.subscriptionCount <= 0) {
               scheduleForUnsubscribe(subscriptionState, tuple);
            }
         }
      }
      
      _logger.info(logMessage);
   }

   /**
    * Decrements the number of subscriptions waiting for the tuple and schedules
    * the subscription to be deleted if needed
    */
   public synchronized void unsubscribe(@Nonnull final Tuple tuple) {
      SubscriptionState subscriptionState =
         _subscriptionStateByTuple.get(tuple);

      if (subscriptionState == null) {
         _logger.info("Ignoring unsubscribe for tuple: " + tuple +
            " because there are no active subscriptions for that tuple");
         return;
      }

      // While a subscribe or an unsubscribe is pending, the count is only lowered and may go below
      // zero; a completed subscribe later schedules removal when it sees a count of 0 or less.
      if (subscriptionState.pendingSubscribeReturn) {
         subscriptionState.subscriptionCount--;
      } else if (subscriptionState.pendingUnsubscribe) {
         subscriptionState.subscriptionCount--;
      } else if (subscriptionState.subscriptionCount <= 1) {
         subscriptionState.subscriptionCount = 0;
         scheduleForUnsubscribe(subscriptionState, tuple);
      } else {
         subscriptionState.subscriptionCount--;
      }
      
      _logger.info("Unsubscribing for notification service for: " + tuple +
         " with new count: " + subscriptionState.subscriptionCount);
   }

   /**
    * Caller must hold the monitor. Only one cleaning task is queued at a time; tuples arriving
    * while it waits go to the delayed set and get a full extra delay.
    */
   private void scheduleForUnsubscribe(final SubscriptionState subscriptionState,
         final Tuple tuple) {
      subscriptionState.pendingUnsubscribe = true;
      subscriptionState.subscriptionCount = 0;
      if (_subCleanerTaskScheduled) {
         /**
          * Add here and the running cleaning task will take care of it after
          * processing the initial list (_subscriptionsToClean)
          */
         _subscriptionsToCleanWithDelay.add(tuple);
      } else {
         _subscriptionsToClean.add(tuple);
         _subCleanerTaskScheduled = true;
         _executor.schedule(new SubscriptionCleaningTask(),
            _subscriptionCleanDelay, _subscriptionCleanDelayUnit);
      }
   }
   
   /**
    * Should be invoked to mark all the subscriptions for this clientId as
    * pending to be cleaned
    */
   public synchronized void clearAllSubscriptionsForClientId(
      String clientId) {
      for (Map.Entry<Tuple, SubscriptionState> entry :
         _subscriptionStateByTuple.entrySet()) {
         Tuple key =
            entry.getKey();
         if (key.clientId.equals(clientId)) {
            SubscriptionState subscriptionState = entry.getValue();
            _logger.info("Cleaning unsubscribed subscription for: " + key +
               " with count: " + subscriptionState.subscriptionCount);

            // Pending subscribe: zero count makes the completing subscribe schedule removal.
            // Pending unsubscribe: already queued.
            if (subscriptionState.pendingSubscribeReturn) {
               subscriptionState.subscriptionCount = 0;
            } else if (subscriptionState.pendingUnsubscribe) {
               subscriptionState.subscriptionCount = 0;
            } else {
               scheduleForUnsubscribe(subscriptionState, key);
            }
         }
      }
   }
   
   /**
    * Runs on a separate thread by the scheduler to clean all subscriptions that
    * don't have any more user sessions asking for data for this tuple
    */
   private class SubscriptionCleaningTask implements Runnable {

      @Override
      public void run() {
         synchronized (NotificationServiceSubscriptionManager.this) {
            // Reached only if the flag was cleared elsewhere; the state is logged and processing
            // continues.
            if (!_subCleanerTaskScheduled) {
               _logger.error("Wrong _subCleanerTaskScheduled state. Should be true");
            }
            // Cleared before the loop so scheduleForUnsubscribe is not called during it; all of
            // this runs under the monitor.
            _subCleanerTaskScheduled = false;
            for (Tuple tuple : _subscriptionsToClean) {
               SubscriptionState subscriptionState =
                  _subscriptionStateByTuple.remove(tuple);
               // A tuple queued while its subscribe was still in flight can have a null
               // subscriptionId; its state is still removed.
               if (subscriptionState != null &&
                  subscriptionState.subscriptionId != null) {
                  try {
                     // This remote call is made while holding the monitor, so subscribe and
                     // unsubscribe calls wait for it.
                     _notificationService.unsubscribe(subscriptionState.subscriptionId);
                  } catch (Exception e) {
                     _logger.error("Error unsubscribing for notification service for tuple: " +
                        tuple, e);
                  }
               } else {
                  _logger.error("SubscriptionId is not preserved for tuple: "+tuple);
               }
            }
            _subscriptionsToClean.clear();

            // Tuples queued during the wait are moved to the main set and get their own full delay
            // before removal.
            if (_subscriptionsToCleanWithDelay.size() > 0) {
               _subscriptionsToClean.addAll(_subscriptionsToCleanWithDelay);
               _subscriptionsToCleanWithDelay.clear();
               _subCleanerTaskScheduled = true;
               _executor.schedule(this, _subscriptionCleanDelay, _subscriptionCleanDelayUnit);
            }
         }
      }
   }

   /**
    * Receives the events of the notification service subscription for a tuple
    * and forwards them to the web sockets
    */
   private class ChangelogStreamObserver extends StreamObserver {

      private final Tuple _tuple;
      /**
       * Same request object that was current on the subscribing thread; installed around each
       * callback so the clientId can be resolved on the notification thread.
       */
      private final HttpServletRequest _fakeHttpRequestWithValidClientId;

      private ChangelogStreamObserver(final Tuple tuple,
            final HttpServletRequest fakeHttpRequestWithValidClientId) {
         _tuple = tuple;
         _fakeHttpRequestWithValidClientId = fakeHttpRequestWithValidClientId;
      }

      public void onChanges(final String changes) {
         /**
          * To be able to get ClientId
          */
         HttpServletRequest originalHttpRequest = SessionUtil.getHttpRequest();

         SessionUtil.setHttpRequest(_fakeHttpRequestWithValidClientId);
         try {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Change for " + _tuple + ", event: " + changes);
            }

            Map<String,String> message = new HashMap<>();
            message.put(COMPONENT_ID, _tuple.componentId);
            message.put(NODE_ID, _tuple.nodeId);
            message.put(PAYLOAD, changes);
            _messageSenderFactory.getObject().send(message);
         } finally {
            SessionUtil.setHttpRequest(originalHttpRequest);
         }
      }

      @Override
      public void onError(final Throwable t) {
         _logger.error("Stream for " + _tuple + " threw an error:", t);

         HttpServletRequest originalHttpRequest = SessionUtil.getHttpRequest();
         SessionUtil.setHttpRequest(_fakeHttpRequestWithValidClientId);
         try {
            /**
             * We need to control that there won't be concurrent modifications
             * in the list of sessions
             */
            MessageSender messageSender = _messageSenderFactory.getObject();
            // Sessions' per-tuple counts are cleared under the manager's monitor so they change
            // together with the state map.
            synchronized (NotificationServiceSubscriptionManager.this) {
               Session[] currentSessions = messageSender.getCurrentSessions();
               for (Session session : currentSessions) {
                  Object subscriptionCountPerTupleObject =
                     session.getUserProperties().get("subscriptionCountPerTuple");
                  if (subscriptionCountPerTupleObject instanceof Map) {

                     @SuppressWarnings("unchecked")
                     Map<Tuple, Integer> subscriptionCountPerTuple =
                        (Map<Tuple, Integer>) subscriptionCountPerTupleObject;
                     subscriptionCountPerTuple.remove(_tuple);
                  }
               }

               SubscriptionState subscriptionState =
                  _subscriptionStateByTuple.remove(_tuple);
               // The state was already removed, so no error message is sent to the sockets.
               if (subscriptionState == null) {
                  return;
               }

               // Dropping the tuple from both clean sets keeps the cleaner from unsubscribing a
               // stream that has already failed.
               if (subscriptionState.pendingUnsubscribe) {
                  _subscriptionsToClean.remove(_tuple);
                  _subscriptionsToCleanWithDelay.remove(_tuple);
               }
            }
            Map<String,Object> message = new HashMap<>();
            message.put(COMPONENT_ID, _tuple.componentId);
            message.put(NODE_ID, _tuple.nodeId);
            message.put(ERROR, Boolean.TRUE.toString());
            messageSender.send(message);
         } finally {
            SessionUtil.setHttpRequest(originalHttpRequest);
         }
      }
   }

   private static class SubscriptionState {
      /**
       * May be zero or negative while pendingSubscribeReturn or pendingUnsubscribe is set.
       */
      int subscriptionCount = 0;
      boolean pendingSubscribeReturn = false;
      String subscriptionId = null;
      boolean pendingUnsubscribe = false;
   }
}
