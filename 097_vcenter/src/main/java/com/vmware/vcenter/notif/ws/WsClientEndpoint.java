package com.vmware.vcenter.notif.ws;

import com.vmware.vcenter.notif.channel.HeartbeatTrackerFactory;
import com.vmware.vcenter.notif.channel.ReceiverChannelPoolImpl;
import com.vmware.vcenter.notif.vapi.impl.Notification;

import java.net.URI;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.RemoteEndpoint;
import javax.websocket.SendHandler;
import javax.websocket.SendResult;
import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects to the WebSocket exposed by Notification microservice. Delegates
 * all messages to {@link ReceiverChannelPoolImpl.ReceiverChannel}.
 */
public final class WsClientEndpoint extends Endpoint {

   private static final Logger _logger = LoggerFactory.getLogger(WsClientEndpoint.class);

   /**
    * Session user property holding the future of the health check task.
    * It is used to cancel the health check task when the WebSocket is closed.
    */
   private static final String SESSION_PROP_HEALTH_TASK_FUTURE = "sessionPropHealthTaskFuture";

   /**
    * Signals that the WebSocket was closed with a policy violation before the channel handshake completed.
    */
   static final class WsUnauthenticatedException extends RuntimeException {

      private static final long serialVersionUID = 1L;
   }

   private final String _channelId;
   private final URI _endpoint;
   private final ReceiverChannelPoolImpl.ReceiverChannel _receiverChannel;
   private final HeartbeatTrackerFactory _heartbeatTrackerFactory;
   private final ScheduledExecutorService _scheduler;
   private final long _healthCheckIntervalTimeMs;
   private final CompletableFuture<Void> _handshakeFuture;

   /**
    * Constructs the WebSocket client.
    * @param channelId associated with the URI endpoint, not empty
    * @param endpoint path of the /ws endpoint, not null
    * @param receiverChannel to dispatch events to, not null
    * @param heartbeatTrackerFactoryInstance keeps track of the last heartbeat signal received on a channel, not null
    * @param scheduler executor used for the health check task, not null
    * @param healthCheckIntervalTimeMs time interval between heartbeat signals/health check on the WS, in millis, positive
    */
   public WsClientEndpoint(
         String channelId,
         URI endpoint,
         ReceiverChannelPoolImpl.ReceiverChannel receiverChannel,
         HeartbeatTrackerFactory heartbeatTrackerFactoryInstance,
         ScheduledExecutorService scheduler,
         long healthCheckIntervalTimeMs) {
      assert channelId != null;
      assert endpoint != null;
      assert receiverChannel != null;
      assert heartbeatTrackerFactoryInstance != null;
      assert scheduler != null;
      assert healthCheckIntervalTimeMs > 0;
      _channelId = channelId;
      _endpoint = endpoint;
      _receiverChannel = receiverChannel;
      _heartbeatTrackerFactory = heartbeatTrackerFactoryInstance;
      _scheduler = scheduler;
      _healthCheckIntervalTimeMs = healthCheckIntervalTimeMs;
      _handshakeFuture = new CompletableFuture<>();
   }

   /**
    * Returns the future that completes when this WebSocket is ready to forward WebSocket messages to the {@link #_receiverChannel}.
    */
   CompletableFuture<Void> getChannelHandshakeFuture() {
      return _handshakeFuture;
   }

   /**
    * Called after the WebSocket is opened.
    *
    * 1) Wait for the "CONNECTED" message from the other end.
    * 2) Setup the handler to dispatch all other messages received on the WebSocket to the receiver channel.
    */
   @Override
   public void onOpen(Session session, EndpointConfig config_ignored) {
      assert session != null;

      _logger.info("Opened WebSocket to {} with channel id '{}'", _endpoint, _channelId);
      session.addMessageHandler(new MessageHandler.Whole<String>() {

         private volatile HeartbeatTrackerFactory.HeartbeatTracker _heartbeatTracker = null;
         
         @Override
         public void onMessage(String message) {
            _logger.debug("Received a message from endpoint '{}' : {}", _endpoint, message);

            // Until the handshake future is done, the only acceptable message is the channel
            // confirmation. Any other first message closes the socket, and onClose then fails the
            // future, so the opener sees the error.
            if (!_handshakeFuture.isDone()) {
               // If the handshake is not completed, the next message from the endpoint should be the channel confirmation
               if (message.startsWith("CONNECTED#")) {
                  
                  _logger.info("WebSocket is ready for subscriptions: {}", _endpoint);
                  _handshakeFuture.complete(null);
                  // The future is completed before the health check starts. Heartbeats that arrive
                  // before the tracker is assigned reach the later branch and are dropped because
                  // the tracker is still null.
                  _heartbeatTracker = startHealthCheck(session);
                  
               } else {
                  
                  _logger.error("Protocol error : unexpected message while waiting for channel confirmation. "
                        + "Closing the WebSocket to {}. Message: {}", _endpoint, message);
                  closeSilently(
                        _endpoint,
                        session,
                        CloseReason.CloseCodes.PROTOCOL_ERROR,
                        "Unexpected message while waiting for channel confirmation");
                  
               }
               // The confirmation message itself is never forwarded to the receiver channel. After
               // a protocol error nothing more is processed here either, because the future was
               // never completed normally.
               return;
            }
            
            // Ignore messages if the handshake failed
            if (_handshakeFuture.isCompletedExceptionally()) {
               return;
            }
            
            try {
               Notification notification = Notification.fromString(message);
               // Heartbeats only refresh the tracker and are never dispatched. A message that
               // fails to parse is logged and dropped, and the socket stays open.
               if (notification.isHeartbeat()) {
                  if (null != _heartbeatTracker) {
                     _heartbeatTracker.updateLastReceivedHeartbeat();
                  }
                  return;
               }
               // Notify only one channel with this result
               _receiverChannel.receive(notification);
            } catch (Throwable t) {
               _logger.error("Error while processing message: {}", message, t);
            }
         }
      });
   }

   private HeartbeatTrackerFactory.HeartbeatTracker startHealthCheck(Session session) {

      assert session != null;

      final HeartbeatTrackerFactory.HeartbeatTracker heartbeatTracker = _heartbeatTrackerFactory.newHeartbeatTracker();

      // use the asynchronous version of the remote endpoint
      final RemoteEndpoint.Async remoteEndpoint = session.getAsyncRemote();

      // The first run waits one full interval. Each run sends a heartbeat and then checks both
      // timeouts, so a dead or idle socket is closed at most about one interval after it expires.
      // For example, with 30000 ms the first check happens 30 s after the handshake.
      ScheduledFuture<?> future = _scheduler.scheduleWithFixedDelay(new Runnable() {

         @Override
         public void run() {

            // send a heartbeat every interval
            sendHeartbeat(remoteEndpoint);
            // terminate the WS if expired
            if (heartbeatTracker.isLostConnectionDetected()) {
               // the other end didn't send a heartbeat in time. Consider the connection lost.
               closeSilently(
                     _endpoint,
                     session,
                     CloseReason.CloseCodes.NORMAL_CLOSURE,
                     "The WebSocket is closed because the other end didn't respond with a heartbeat in the allowed time.");
            }
            // This check is independent of the heartbeat check. Both may fire in the same run and
            // call close twice, and closeSilently swallows any failure from the second call.
            if (_receiverChannel.isIdleTimeoutDetected()) {
               // close the WebSocket if no subscription used it in the allowed time
               closeSilently(
                     _endpoint,
                     session,
                     CloseReason.CloseCodes.NORMAL_CLOSURE,
                     "The WebSocket is closed because it isn't used by any subscription in the allowed time.");
            }
         }
      }, _healthCheckIntervalTimeMs, _healthCheckIntervalTimeMs, TimeUnit.MILLISECONDS);

      // the future keeps a reference to the health check task. We cancel the task when the WS is closed.
      session.getUserProperties().put(SESSION_PROP_HEALTH_TASK_FUTURE, future);
      
      return heartbeatTracker;
   }

   /**
    * Send a heartbeat to the other end of the WebSocket asynchronously.
    *
    * @param remoteEndpoint WebSocket async remote endpoint, not null
    */
   private void sendHeartbeat(RemoteEndpoint.Async remoteEndpoint) {
      assert remoteEndpoint != null;

      // The send is asynchronous so the scheduler thread never blocks on a slow peer. A failed
      // send is only logged, and detecting the lost connection is left to the tracker.
      remoteEndpoint.sendText(Notification.HEARTBEAT.toString(), new SendHandler() {

         @Override
         public void onResult(SendResult result) {
            if (result.isOK()) {
               _logger.debug("Successfully send a heartbeat signal on channel: {}", _channelId);
            } else {
               Throwable exception = result.getException();
               _logger.error("Failed to send a heartbeat signal on channel: {}", _channelId, exception);
            }
         }
      });
   }

   /**
    * Called after the WebSocket is closed.
    *
    * - Cancels the health check task
    * - Closes receiver channel
    */
   @Override
   public void onClose(Session session, CloseReason closeReason) {

      _logger.info("Closing the WebSocket to endpoint '{}' with reason: {}", _endpoint, closeReason);

      // Complete the future exceptionally in order for the opener thread to receive the close reason
      if (!_handshakeFuture.isDone()) {
         RuntimeException t;
         // A policy-violation close is turned into the dedicated exception so that the factory can
         // renew the API-GW session and retry. Every other close code becomes an
         // IllegalStateException.
         if (CloseReason.CloseCodes.VIOLATED_POLICY == closeReason.getCloseCode()) {
            t = new WsUnauthenticatedException();
         } else {
            t = new IllegalStateException("WebSocket closed: " + closeReason);
         }
         _handshakeFuture.completeExceptionally(t);
         return;
      }

      // After the handshake completed, the _receiverChannel should receive the close reason
      _receiverChannel.close();

      // The future is absent if no health check was started. It is cancelled with interruption so
      // that a run already in progress is stopped.
      Future<?> future = (Future<?>) session.getUserProperties().get(SESSION_PROP_HEALTH_TASK_FUTURE);
      if (null != future) {
         future.cancel(true);
      }
   }

   /**
    * Called when a websocket error occurs.
    */
   @Override
   public void onError(Session session, Throwable error) {
      _logger.error("An error happend with the WebSocket to endpoint: {}", _endpoint, error);
   }
   
   /**
    * Close failures are logged rather than thrown, because callers run on the scheduler or message
    * threads, or are already handling an error.
    */
   static void closeSilently(URI endpoint, Session session, CloseReason.CloseCodes closeCode, String reason) {
      assert endpoint != null;
      assert session != null;
      assert closeCode != null;
      assert reason != null;
      
      try {
         
         session.close(new CloseReason(closeCode, reason));
         
      } catch (Throwable t) {
         _logger.error("Error while closing the WebSocket to {}" ,endpoint, t);
      }
   }
}
