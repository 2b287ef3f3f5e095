package com.vmware.vcenter.notif.ws;

import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.notif.channel.HeartbeatTrackerFactory;
import com.vmware.vcenter.notif.channel.SenderChannel;
import com.vmware.vcenter.notif.channel.SenderChannelPool;
import com.vmware.vcenter.notif.vapi.impl.AlreadyExistsException;
import com.vmware.vcenter.notif.vapi.impl.Notification;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.HandshakeResponse;
import javax.websocket.MessageHandler;
import javax.websocket.Session;
import javax.websocket.server.HandshakeRequest;
import javax.websocket.server.ServerEndpointConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server end of the channel WebSocket that {@link WsClientFactory} opens at the API-GW's
 * {@link Constants#WEB_SOCKET_PATH}. A WebSocket opened with a valid API-GW session
 * ({@link Constants#HEADER_SESSION_ID}) registers a {@link SenderChannel} under its
 * {@link Constants#HEADER_NS_CHANNEL_ID} in the {@link SenderChannelPool}, is confirmed with
 * {@code CONNECTED#<channel id>} and then gets a heartbeat every interval; the channel is closed
 * with the WebSocket. A WebSocket without a valid session is closed with a policy violation,
 * which the client reads as unauthenticated.
 */
public final class WsServerEndpoint extends Endpoint {

   private static final Logger _logger = LoggerFactory.getLogger(WsServerEndpoint.class);

   /** Session user property holding the channel id of an opened channel. */
   private static final String SESSION_PROP_CHANNEL_ID = "sessionPropChannelId";

   /** Session user property holding the future of the heartbeat task, cancelled on close. */
   private static final String SESSION_PROP_HEARTBEAT_TASK_FUTURE = "sessionPropHeartbeatTaskFuture";

   private final SenderChannelPool _senderChannels;
   private final FrontendSessionManager _sessionManager;
   private final HeartbeatTrackerFactory _heartbeatTrackerFactory;
   private final ScheduledExecutorService _scheduler;
   private final long _heartbeatIntervalTimeMs;

   /**
    * @param senderChannels pool the channels are registered in, not null
    * @param sessionManager API-GW sessions the WebSocket's session is checked against, not null
    * @param heartbeatTrackerFactory keeps track of the last heartbeat received from the client, not null
    * @param scheduler executor of the heartbeat task, not null
    * @param heartbeatIntervalTimeMs time between heartbeats sent to the client, in millis, positive
    */
   public WsServerEndpoint(
         SenderChannelPool senderChannels,
         FrontendSessionManager sessionManager,
         HeartbeatTrackerFactory heartbeatTrackerFactory,
         ScheduledExecutorService scheduler,
         long heartbeatIntervalTimeMs) {
      // Assertions only run with -ea. Without it, bad arguments pass here and fail later.
      assert senderChannels != null;
      assert sessionManager != null;
      assert heartbeatTrackerFactory != null;
      assert scheduler != null;
      // The interval is used as both the first delay and the delay between runs. With 30000, the
      // first heartbeat goes out 30 s after open, then 30 s after each run ends.
      assert heartbeatIntervalTimeMs > 0;
      _senderChannels = senderChannels;
      _sessionManager = sessionManager;
      _heartbeatTrackerFactory = heartbeatTrackerFactory;
      _scheduler = scheduler;
      _heartbeatIntervalTimeMs = heartbeatIntervalTimeMs;
   }

   /**
    * The configuration this endpoint is served with at {@link Constants#WEB_SOCKET_PATH}: the
    * handshake's channel id and session headers reach {@link #onOpen} as user properties.
    */
   public ServerEndpointConfig getEndpointConfig() {
      return ServerEndpointConfig.Builder
            .create(WsServerEndpoint.class, Constants.WEB_SOCKET_PATH)
            .configurator(new ServerEndpointConfig.Configurator() {

               @Override
               public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request, HandshakeResponse response) {
                  // Only the first value of each header is kept. A missing header leaves the
                  // property unset, so onOpen reads null.
                  for (String header : new String[] { Constants.HEADER_NS_CHANNEL_ID, Constants.HEADER_SESSION_ID }) {
                     List<String> values = request.getHeaders().get(header);
                     if (values != null && !values.isEmpty()) {
                        sec.getUserProperties().put(header, values.get(0));
                     }
                  }
               }

               @Override
               public <T> T getEndpointInstance(Class<T> endpointClass) {
                  // The container gets this instance, which holds its dependencies, instead of
                  // creating an endpoint of its own.
                  return endpointClass.cast(WsServerEndpoint.this);
               }
            })
            .build();
   }

   /**
    * Checks the session, registers the channel, confirms it and starts the heartbeats.
    */
   @Override
   public void onOpen(Session session, EndpointConfig config) {
      Map<String, Object> headers = config.getUserProperties();
      String channelId = (String) headers.get(Constants.HEADER_NS_CHANNEL_ID);
      String sessionId = (String) headers.get(Constants.HEADER_SESSION_ID);

      // The session is checked first, so an unauthenticated socket always gets VIOLATED_POLICY,
      // even when the channel header is missing as well.
      if (sessionId == null || !_sessionManager.isValid(sessionId)) {
         _logger.info("Refused WebSocket for channel '{}': no valid API-GW session", channelId);
         close(session, CloseReason.CloseCodes.VIOLATED_POLICY, "Unauthenticated");
         return;
      }
      if (channelId == null) {
         close(session, CloseReason.CloseCodes.CANNOT_ACCEPT, "Missing header " + Constants.HEADER_NS_CHANNEL_ID);
         return;
      }

      final SenderChannel channel;
      try {
         // AlreadyExistsException means the channel id is already registered. The socket is then
         // refused and its id is not stored.
         channel = _senderChannels.onOpenWebSocket(channelId, session);
      } catch (AlreadyExistsException e) {
         close(session, CloseReason.CloseCodes.CANNOT_ACCEPT, e.getMessage());
         return;
      }
      // Stored only after registration succeeds, so onClose closes only a channel this socket
      // registered, never a channel of another socket with the same id.
      session.getUserProperties().put(SESSION_PROP_CHANNEL_ID, channelId);

      // One tracker per socket, fed by the handler below and read by the heartbeat task.
      final HeartbeatTrackerFactory.HeartbeatTracker heartbeatTracker = _heartbeatTrackerFactory.newHeartbeatTracker();
      // Added before the confirmation is sent, so a message the client sends in reply finds a
      // handler.
      session.addMessageHandler(new MessageHandler.Whole<String>() {

         @Override
         public void onMessage(String message) {
            try {
               if (Notification.fromString(message).isHeartbeat()) {
                  heartbeatTracker.updateLastReceivedHeartbeat();
                  return;
               }
            } catch (IllegalArgumentException e) {
               // not a notification: dropped like any other message below
            }
            // Any message that is not a heartbeat, parsable or not, is logged and dropped.
            _logger.debug("Ignored a message on channel {}: {}", channelId, message);
         }
      });

      try {
         session.getBasicRemote().sendText(Notification.MSG_MARKER_CONNECTED + channelId);
      } catch (IOException e) {
         _logger.error("Failed to confirm channel {}", channelId, e);
         close(session, CloseReason.CloseCodes.UNEXPECTED_CONDITION, "Failed to confirm the channel");
         return;
      }
      _logger.info("Opened channel '{}'", channelId);

      // Started only after the confirmation succeeded. A lost connection closes the socket, and
      // onClose then cancels this task.
      Future<?> future = _scheduler.scheduleWithFixedDelay(() -> {
         channel.sendHeartbeat();
         if (heartbeatTracker.isLostConnectionDetected()) {
            close(session, CloseReason.CloseCodes.NORMAL_CLOSURE,
                  "The WebSocket is closed because the other end didn't respond with a heartbeat in the allowed time.");
         }
      }, _heartbeatIntervalTimeMs, _heartbeatIntervalTimeMs, TimeUnit.MILLISECONDS);
      session.getUserProperties().put(SESSION_PROP_HEARTBEAT_TASK_FUTURE, future);
   }

   /**
    * Stops the heartbeats and closes the channel of the WebSocket, if one was opened.
    */
   @Override
   public void onClose(Session session, CloseReason closeReason) {
      // Both properties may be missing when the socket was refused or failed before the heartbeats
      // started.
      Future<?> future = (Future<?>) session.getUserProperties().get(SESSION_PROP_HEARTBEAT_TASK_FUTURE);
      if (future != null) {
         // false: a heartbeat being sent when the socket closes is not interrupted.
         future.cancel(false);
      }
      String channelId = (String) session.getUserProperties().get(SESSION_PROP_CHANNEL_ID);
      if (channelId != null) {
         _logger.info("Closing channel '{}' with its WebSocket: {}", channelId, closeReason);
         _senderChannels.closeChannel(channelId);
      }
   }

   @Override
   public void onError(Session session, Throwable error) {
      // The channel id is null for a socket that never registered a channel.
      _logger.error("An error happened with the WebSocket of channel {}",
            session.getUserProperties().get(SESSION_PROP_CHANNEL_ID), error);
   }

   /**
    * Closing is best effort: any failure, including a runtime one, is only logged, so callers can
    * return right after.
    */
   private static void close(Session session, CloseReason.CloseCodes closeCode, String reason) {
      try {
         session.close(new CloseReason(closeCode, reason));
      } catch (Throwable t) {
         _logger.error("Error while closing the WebSocket", t);
      }
   }
}
