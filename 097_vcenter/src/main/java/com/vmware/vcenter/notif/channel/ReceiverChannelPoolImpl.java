/*
 * Keeps one receiver channel per node for event subscriptions, and hands each subscription's
 * notifications to the client's StreamObserver. subscribe finds or creates the node's
 * ReceiverChannel. On the first subscription the channel opens a WebSocket through WsClientFactory
 * under a random channel id, registers the subscription locally, then calls the remote
 * Channels.subscribe and undoes the local entry if that fails. Two shared maps index channels by
 * node id and by subscription id, and each channel keeps its own subscription map. The channel's
 * lock guards opening, closing and registration. Unsubscribing the last subscription stamps an
 * idle time that isIdleTimeoutDetected compares against the idle timeout; close ends the channel
 * for good and fails every subscriber's observer.
 */
package com.vmware.vcenter.notif.channel;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.Progress;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingTable;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.notif.vapi.StreamObserver;
import com.vmware.vcenter.notif.vapi.bindings.Channels;
import com.vmware.vcenter.notif.vapi.impl.Notification;
import com.vmware.vcenter.notif.ws.WsClientFactory;

import java.io.EOFException;
import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.websocket.WebSocketContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>This class manages the WebSocket channel subscriptions and allows events receiving
 * from multiple vCenter instances through the API Gateway.</p>
 */
public final class ReceiverChannelPoolImpl
      implements ReceiverChannelPool {

   private static final Logger _logger  =
         LoggerFactory.getLogger(ReceiverChannelPoolImpl.class);

   /**
    * Used by createVapiStub to build the Channels stubs for remote subscribe and unsubscribe
    * calls.
    */
   private final ApiProvider _apiGwApiProvider;
   private final WsClientFactory _wsFactory;

   /**
    * At most one channel per node id; getChannel inserts, while close and a failed openWebSocket
    * remove the entry so the next subscribe builds a new channel.
    */
   private final ConcurrentMap<String, ReceiverChannel> _channelByNodeId =
         new ConcurrentHashMap<>();
   /**
    * Reverse index kept in step with each channel's own map by addSubscription and
    * removeSubscription; contains and unsubscribe read it.
    */
   private final ConcurrentMap<String, ReceiverChannel> _channelBySubscriptionId =
         new ConcurrentHashMap<>();

   private final long _channelIdleTimeoutMs;
   private final Clock _clock;

   public ReceiverChannelPoolImpl(ApiProvider apiGwApiProvider,
         ServiceConfiguration svcCfg,
         Supplier<RoutingTable> routingTable,
         BackendSecurityContextManager backendSecurity,
         HeartbeatTrackerFactory heartbeatTrackerFactory,
         ScheduledExecutorService scheduler,
         WebSocketContainer wsContainer,
         long healthCheckIntervalTimeMs,
         long channelIdleTimeoutMs,
         long channelHandshakeTimeoutMs) {
      this(apiGwApiProvider,
            svcCfg,
            routingTable,
            backendSecurity,
            heartbeatTrackerFactory,
            scheduler,
            wsContainer,
            healthCheckIntervalTimeMs,
            channelIdleTimeoutMs,
            channelHandshakeTimeoutMs,
            Clock.systemUTC());
   }

   /**
    * Takes the clock explicitly; the asserts only run when Java assertions are enabled.
    */
   ReceiverChannelPoolImpl(ApiProvider apiGwApiProvider,
         ServiceConfiguration svcCfg,
         Supplier<RoutingTable> routingTable,
         BackendSecurityContextManager backendSecurity,
         HeartbeatTrackerFactory heartbeatTrackerFactory,
         ScheduledExecutorService scheduler,
         WebSocketContainer wsContainer,
         long healthCheckIntervalTimeMs,
         long channelIdleTimeoutMs,
         long channelHandshakeTimeoutMs,
         Clock clock) {
      assert apiGwApiProvider != null;
      assert svcCfg != null;
      assert routingTable != null;
      assert backendSecurity != null;
      assert heartbeatTrackerFactory != null;
      assert scheduler != null;
      assert wsContainer != null;
      assert healthCheckIntervalTimeMs > 0;
      assert channelIdleTimeoutMs > 0;
      assert channelHandshakeTimeoutMs > 0;
      assert clock != null;
      _apiGwApiProvider = apiGwApiProvider;
      // The handshake and health-check timings go to the WebSocket factory; the idle timeout stays
      // here for isIdleTimeoutDetected.
      _wsFactory = new WsClientFactory(svcCfg,
            routingTable,
            backendSecurity,
            heartbeatTrackerFactory,
            scheduler,
            wsContainer,
            healthCheckIntervalTimeMs,
            channelHandshakeTimeoutMs);
      _channelIdleTimeoutMs = channelIdleTimeoutMs;
      _clock = clock;
   }

   @Override
   public void subscribe(ExecutionContext.SecurityContext secCtx,
                         String subscriptionId,
                         String componentId,
                         String nodeId,
                         StreamObserver clientObserver) {
      assert secCtx != null;
      assert subscriptionId != null;
      assert componentId != null;
      assert nodeId != null;
      assert clientObserver != null;

      try {
         // May return a channel that another thread is closing; its subscribe then throws
         // IllegalStateException, which is logged and rethrown below.
         ReceiverChannelPoolImpl.ReceiverChannel channel = getChannel(nodeId);
         channel.subscribe(secCtx,
               subscriptionId,
               componentId,
               clientObserver);
      } catch (Throwable t) {
         _logger.error(
               "Could not create subscription '{}' for component '{}' on node '{}'",
               subscriptionId,
               componentId,
               nodeId,
               t);
         // Rethrowing a Throwable compiles because the try block can only throw unchecked
         // exceptions.
         throw t;
      }
   }

   @Override
   public boolean contains(String subscriptionId) {
      assert subscriptionId != null;
      // True from addSubscription until the subscription is removed or its channel is closed.
      return _channelBySubscriptionId.containsKey(subscriptionId);
   }

   @Override
   public void unsubscribe(String subscriptionId) {
      assert subscriptionId != null;
      // An unknown or already removed id returns quietly, so repeated unsubscribe calls do
      // nothing.
      ReceiverChannel ch = _channelBySubscriptionId.get(subscriptionId);
      if (ch == null) {
         return;
      }
      ch.unsubscribe(subscriptionId);
   }

   /**
    * Two threads may each build a ReceiverChannel, but putIfAbsent keeps only one and both get it.
    * The extra one is cheap to drop because the constructor does no I/O.
    */
   private ReceiverChannel getChannel(String nodeId) {
      assert nodeId != null;
      ReceiverChannel ch = new ReceiverChannel(nodeId);
      ReceiverChannel oldCh = _channelByNodeId.putIfAbsent(nodeId, ch);
      return oldCh != null ? oldCh : ch;
   }

   /**
    * Swaps the thread's context class loader to the stub class's loader while the stub is made,
    * and restores the old loader in finally even if createStub throws.
    */
   private <T extends Service> T createVapiStub(Class<T> stubClass) {
      StubFactory stubFactory = new StubFactory(_apiGwApiProvider);

      ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
      ClassLoader newLoader = stubClass.getClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(newLoader);
         return stubFactory.createStub(stubClass);
      } finally {
         Thread.currentThread().setContextClassLoader(oldLoader);
      }
   }

   /**
    * Tags each call with the node and an opId derived from the subscription; for example,
    * subscription "abc" yields opId "sub:abc".
    */
   private static ExecutionContext.ApplicationData createApiGwAppData(String nodeId,
         String subscriptionId) {
      assert nodeId != null;
      assert subscriptionId != null;
      String opId = "sub:" + subscriptionId;
      Map<String, String> appData = new HashMap<>();
      appData.put("vcenter-id", nodeId);
      appData.put("opId", opId);
      return new ExecutionContext.ApplicationData(appData);
   }

   /**
    * Per-subscription state captured at subscribe time: the invocation config is reused for
    * unsubscribe, and the MDC is restored when logging or calling the observer on other threads.
    */
   private static final class SubscriptionContext {
      final InvocationConfig invConfig;
      final StreamObserver observer;
      final String componentId;
      final ApiGwMdc mdc;

      public SubscriptionContext(InvocationConfig invConfig,
                                 StreamObserver observer,
                                 String componentId,
                                 ApiGwMdc mdc) {
         this.invConfig = invConfig;
         this.observer = observer;
         this.componentId = componentId;
         this.mdc = mdc;
      }
   }

   /**
    * One WebSocket to one node carrying many subscriptions. Its states are unopened (_channelId
    * null), open, and closed (_isClosed true); closed is final.
    */
   public final class ReceiverChannel {

      private final String _nodeId;
      private final Object _channelLock = new Object();
      private final ConcurrentMap<String, SubscriptionContext> _subscriptionCtxById =
            new ConcurrentHashMap<>();

      /**
       * Volatile so subscribe and receive can read it without taking _channelLock.
       */
      private volatile boolean _isClosed = false;
      /**
       * Null until openWebSocket succeeds, and set at most once.
       */
      private volatile String _channelId = null;

      /**
       * Holds the time the subscription map was last emptied by unsubscribe, and is cleared by
       * addSubscription. It stays null for a channel that never lost its last subscription, so
       * that channel never reports idle.
       */
      private final AtomicReference<Long> _idleSinceRef = new AtomicReference<>();

      private ReceiverChannel(String nodeId) {
         assert nodeId != null;
         _nodeId = nodeId;
      }

      private void subscribe(ExecutionContext.SecurityContext secCtx,
                             String subscriptionId,
                             String componentId,
                             StreamObserver observer) {
         assert secCtx != null;
         assert subscriptionId != null;
         assert componentId != null;
         assert observer != null;

         // A cheap early check; addSubscription repeats it under the lock because close can run in
         // between.
         if (_isClosed) {
            throw new IllegalStateException(String.format(
                  "Cannot create subscription because the channel is closed:"
                        + " subscriptionId='%s' nodeId='%s' channelId='%s' componentId='%s'",
                  subscriptionId, _nodeId, _channelId, componentId));
         }
         // openWebSocket checks again under the lock, so concurrent first subscribers open a
         // single socket.
         if (_channelId == null) {
            // lazily open the connection
            openWebSocket();
         }

         Channels ch = createVapiStub(Channels.class);
         // Registered locally before the remote call so that notifications arriving right after
         // the remote subscribe find their context in receive.
         SubscriptionContext subCtx =
               addSubscription(secCtx, subscriptionId, componentId, observer);
         try {
            ch.subscribe(_channelId,
                  subscriptionId,
                  componentId,
                  subCtx.invConfig);
         } catch (Throwable t) {
            // Rolls back both maps so a failed remote subscribe leaves no entry behind; the idle
            // time is not stamped here.
            removeSubscription(subscriptionId);
            throw t;
         }
      }

      private void unsubscribe(String subscriptionId) {
         assert subscriptionId != null;
         SubscriptionContext subCtx;
         // Removal and the idle stamp happen together under the lock so addSubscription cannot
         // slip in between them. The stamp is set whenever the map ends up empty, even if the id
         // was unknown.
         synchronized (_channelLock) {
            subCtx = removeSubscription(subscriptionId);
            if (_subscriptionCtxById.isEmpty()) {
               long nowMs = _clock.millis();
               _idleSinceRef.set(nowMs);
            }
         }
         // Nothing was registered under this id, so no remote unsubscribe is sent.
         if (subCtx == null) {
            return;
         }
         Channels ch = createVapiStub(Channels.class);

         AsyncCallback<Void> unsubscribeCallback =
               new AsyncCallback<Void>() {

            // getAndDecrement sees 2, then 1, then 0, so a non-ApiError failure is retried at most
            // twice before the final error is logged.
            private final AtomicInteger _retriesLeft =
               new AtomicInteger(2);

            @Override
            public void onProgress(Progress progress) { }

            @Override
            public void onResult(Void result) {
               if (_logger.isDebugEnabled()) {
                  // Restores the subscribing thread's MDC for the log line; the scope closes at
                  // the end of the try.
                  try (ApiGwMdcScope mdcScope =
                     ApiGwMdc.setThreadMdc(subCtx.mdc)) {
                     _logger.debug(
                        "Closed subscription '{}' for component '{}' on node '{}'",
                        subscriptionId,
                        subCtx.componentId,
                        _nodeId);
                  }
               }
            }

            @Override
            public void onError(RuntimeException error) {
               try (ApiGwMdcScope mdcScope =
                  ApiGwMdc.setThreadMdc(subCtx.mdc)) {
                  // An ApiError is logged once and never retried; only other runtime errors count
                  // against the retries.
                  if (error instanceof ApiError) {
                     _logger.error(
                        "Could not close subscription '{}' for component '{}'"
                              + " on node '{}' : {}",
                              subscriptionId,
                              subCtx.componentId,
                              _nodeId,
                              error.toString());
                  } else {
                     if (_retriesLeft.getAndDecrement() == 0) {
                        _logger.error(
                           "Error while closing subscription '{}'"
                                 + " for component '{}' on node '{}'",
                                 subscriptionId,
                                 subCtx.componentId,
                                 _nodeId,
                                 error);
                     } else {
                        _logger.warn(
                           "Will retry unsubscribe for subscription '{}'"
                                 + " for component '{}' on node '{}'"
                                 + " due to error : {}",
                                 subscriptionId,
                                 subCtx.componentId,
                                 _nodeId,
                                 error.toString());
                        try {
                           // Passing this callback again makes the retry's outcome come back here
                           // with the same shared counter.
                           ch.unsubscribe(_channelId,
                                 subscriptionId,
                                 this,
                                 subCtx.invConfig);
                        } catch (Throwable t2) {
                           _logger.error(
                              "Unexpected error when retrying unsubscribe"
                              + " for subscription '{}'"
                              + " for component '{}' on node '{}'",
                              subscriptionId,
                              subCtx.componentId,
                              _nodeId,
                              t2);
                        }
                     }
                  }
               }
            }
         };
         try {
            // The remote call is asynchronous; its result or error arrives in the callback above.
            ch.unsubscribe(_channelId,
                  subscriptionId,
                  unsubscribeCallback,
                  subCtx.invConfig);
         } catch (Throwable t) {
            _logger.error(
                  "Unexpected error by unsubscribe"
                        + " for subscription '{}'"
                        + " for component '{}' on node '{}'",
                        subscriptionId,
                        subCtx.componentId,
                        _nodeId,
                        t);
            // Ignore the error
         }
      }

      /**
       * Removes the node entry first so a new subscribe for this node gets a fresh channel. Under
       * the lock it marks the channel closed; a second close only logs. It then fails every
       * observer with an EOFException after the lock is released.
       */
      public void close() {
         _channelByNodeId.remove(_nodeId);

         synchronized (_channelLock) {
            if (_isClosed) {
               _logger.error("Attempt to close an already closed channel"
                  + " '{}' to node '{}'",
                  _channelId,
                  _nodeId);
               return;
            }
            _isClosed = true;

            _logger.info(
                  "Closing receiver for channel '{}'. Cancel subscriptions: {}",
                  _channelId,
                  _subscriptionCtxById.keySet());

            // Removing through the keySet view deletes entries from the pool map. The channel's
            // own map is kept so the loop below can still reach every observer.
            _channelBySubscriptionId.keySet().removeAll(
                  _subscriptionCtxById.keySet());
         }
         // One exception instance is shared by every observer notified below.
         EOFException err =
               new EOFException("WebSocket closed for node " + _nodeId);

         // Notify client observers about the channel shutdown
         for (SubscriptionContext subCtx : _subscriptionCtxById.values()) {
            try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(subCtx.mdc)) {
               subCtx.observer.onError(err);
            }
         }
      }

      /**
       * Routes a notification to its subscription's observer; an unknown id or a closed channel
       * causes a log and a return.
       */
      public void receive(Notification notif) {
         assert notif != null;
         String subscriptionId = notif.getSubscription();
         SubscriptionContext subCtx = _subscriptionCtxById.get(subscriptionId);
         if (subCtx == null) {
            _logger.warn("Received notification for unknown subscription '{}'"
                  + " on channel '{}' to node '{}'",
                  subscriptionId,
                  _channelId,
                  _nodeId);
            return;
         }
         // After close the subscription map still holds entries, so this check stops late
         // notifications from reaching observers.
         if (_isClosed) {
            _logger.info(
                  "Received notification for an already closed channel:"
                        + " nodeId='{}' channelId='{}' subscriptionId='{}'",
                        _nodeId, _channelId, subscriptionId);
            return;
         }
         StreamObserver clientObserver = subCtx.observer;
         try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(subCtx.mdc)) {
            try {
               // A notification carrying an error ends its subscription: it is removed from both
               // maps before the observer hears of it.
               if (notif.getError() == null) {
                  clientObserver.onChanges(notif.getPayload());
               } else {
                  // Inform client and cleanup
                  removeSubscription(subscriptionId);
                  clientObserver.onError(notif.getError());
               }
            } catch (Throwable t) {
               _logger.error(
                  "Error while client observer processing notification for subscription: {}",
                  subscriptionId, t);
            }
         }
      }

      /**
       * For example, idle since 10,000 ms with the clock at 70,001 ms and a 60,000 ms timeout
       * gives 60,001 > 60,000, so it returns true; exactly equal returns false.
       */
      public boolean isIdleTimeoutDetected() {
         long nowMs = _clock.millis();
         Long idleSinceMs = _idleSinceRef.get();
         if (idleSinceMs == null) {
            return false;
         }
         long timeIdleMs = nowMs - idleSinceMs;
         _logger.debug("Channel {} has been idle for {} ms.", 
            _channelId, timeIdleMs);

         return timeIdleMs > _channelIdleTimeoutMs;
      }

      private void openWebSocket() {
         synchronized (_channelLock) {
            if (_isClosed) {
               throw new IllegalStateException(
                     "Could not open WebSocket to node " + _nodeId);
            }
            if (_channelId != null) {
               return; // already opened
            }
            // Each channel gets a random UUID as its channel id, which every remote subscribe and
            // unsubscribe call uses.
            String channelId = UUID.randomUUID().toString();

            try {
               // On failure the channel becomes closed and leaves the node map, so later
               // subscribes for this node build a new channel.
               _wsFactory.openWebSocket(_nodeId, channelId, this);
            } catch (Throwable t) {
               _isClosed = true;
               _channelByNodeId.remove(_nodeId);
               _logger.error("Could not open WebSocket to node '{}'", _nodeId, t);
               throw t;
            }
            // Published only after the socket opened, so a non-null id always means an open
            // connection.
            _channelId = channelId;
         }
      }

      /**
       * Builds the subscription's execution context and, under the lock, rejects a closed channel
       * or a duplicate id; in either case the maps stay unchanged. It then registers the
       * subscription in both maps and clears the idle stamp.
       */
      private SubscriptionContext addSubscription(
            ExecutionContext.SecurityContext secCtx,
            String subscriptionId,
            String componentId,
            StreamObserver observer) {
         ExecutionContext execCtx = new ExecutionContext(
               createApiGwAppData(_nodeId, subscriptionId), secCtx);
         InvocationConfig invCfg = new InvocationConfig(execCtx);

         // The MDC is taken from the subscribing thread so that later callbacks log under it.
         SubscriptionContext subCtx = new SubscriptionContext(invCfg,
               observer,
               componentId,
               ApiGwMdc.getThreadMdc());
         synchronized (_channelLock) {
            if (_isClosed) {
               throw new IllegalStateException(String.format(
                     "Cannot create subscription because the channel is closed:"
                           + " subscriptionId='%s' nodeId='%s' channelId='%s' componentId='%s'",
                     subscriptionId, _nodeId, _channelId, componentId));
            }
            SubscriptionContext oldSubCtx = _subscriptionCtxById.putIfAbsent(
                  subscriptionId, subCtx);
            if (oldSubCtx != null) {
               throw new RuntimeException(
                     "Subscription ID already exists:" + subscriptionId);
            }
            _channelBySubscriptionId.put(subscriptionId, this);

            _idleSinceRef.set(null);
         }
         return subCtx;
      }

      /**
       * Not locked; it removes from both maps and returns the removed context, or null if the id
       * was absent.
       */
      private SubscriptionContext removeSubscription(String subscriptionId) {
         _channelBySubscriptionId.remove(subscriptionId);
         return _subscriptionCtxById.remove(subscriptionId);
      }
   }
}
