/*
 * WebSocket endpoint for live updates. On open it binds a request carrying the socket's client id
 * to the thread, gets that client's MessageSender from the factory and registers the socket with
 * it. It then installs a handler that reassembles partial text messages and registers the sender
 * with the broadcast service. Every whole message goes to all controllers with the same kind of
 * request bound. Close and error both detach the socket in cleanUp. The client id comes from the
 * socket's user properties under webClientSessionId, and a missing or no longer valid id makes
 * open and cleanup do nothing. Each of these steps restores the thread's previous request
 * afterwards.
 */
package com.vmware.vise.vim.messaging.websocket;

import com.vmware.vise.util.session.SessionUtil;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

public class LiveUpdatesEndpoint extends Endpoint {
   private static final Log _logger = LogFactory
         .getLog(LiveUpdatesEndpoint.class);

   private final ObjectFactory<MessageSender> _messageSenderFactory;
   private final BroadcastService _broadcastService;
   private final Collection<Controller> _controllers;

   /**
    * All three collaborators are required; Validate.notNull throws NullPointerException on a null
    * argument.
    */
   public LiveUpdatesEndpoint(ObjectFactory<MessageSender> messageSenderFactory,
         Collection<Controller> controllers,
         BroadcastService broadcastService) {
      Validate.notNull(messageSenderFactory);
      Validate.notNull(controllers);
      Validate.notNull(broadcastService);

      _messageSenderFactory = messageSenderFactory;
      _controllers = controllers;
      _broadcastService = broadcastService;
   }

   @Override
   public void onOpen(final Session session, javax.websocket.EndpointConfig config) {
      Map<String, Object> wsSessionUserProperties = session.getUserProperties();
      // Increase the timeout for BLOCKING send.
      wsSessionUserProperties.put(
         "org.apache.tomcat.websocket.BLOCKING_SEND_TIMEOUT",
         TimeUnit.MINUTES.toMillis(10));

      //Override HttpRequest attribute stored somewhere in the ThreadLocal
      //variable to current clientId.
      //WS messages for the current session will take place in a different thread
      //than the thread that opened the WS, so components that refer to
      //information from the current request, such as clientId, get it from a
      //fake request bound to the thread while handling them.
      final String clientId = (String) wsSessionUserProperties.get("webClientSessionId");

      // Without a client id the socket stays open but gets no sender, no message handler and no
      // broadcast registration.
      if (clientId == null) {
         _logger.warn(
            "[LiveRefresh] Trying to open WebSocket connection without a clientId.");
         return;
      }

      // An id the session layer no longer accepts, for example after logout, is handled the same
      // way, only logged at info level.
      if (!SessionUtil.isValidClientId(clientId)) {
         _logger.info(
            "[LiveRefresh] Trying to open WebSocket connection on already logged out session.");
         return;
      }

      // The thread's current request is saved so the finally block can put it back on this reused
      // container thread.
      HttpServletRequest originalOpenRequest = SessionUtil.getHttpRequest();
      HttpServletRequest fakeHttpRequestWithValidClientId = com.vmware.vise.vim.messaging.context.support.Session
            .createFakeHttpRequest(clientId);

      // The factory call comes after this, so any lookup it makes of the current client id, such
      // as WebUtils.getCurrentClientId, sees this socket's client.
      SessionUtil.setHttpRequest(fakeHttpRequestWithValidClientId);

      try {
         // cleanUp gets the sender from the factory again under the same client id instead of
         // keeping this reference.
         final MessageSender messageSender = _messageSenderFactory.getObject();
         messageSender.addSession(session);

         _logger
               .info("[LiveRefresh] WebSocket connection opened. ClientId: "
                     + SessionUtil.getHashedClientId(clientId)
                     + " WebSocket sessionId: " + session.getId());

         // Partial handler: fragments are collected until the last one, so a large message that
         // arrives split across calls reaches controllers whole.
         session.addMessageHandler(new MessageHandler.Partial<String>() {
            // The buffer belongs to this handler, so there is one per socket. For example, parts
            // "ab" with last false and then "c" with last true reach the controllers once, as
            // "abc".
            private final StringBuilder _messageBuffer = new StringBuilder();

            @Override
            public void onMessage(final String messagePart, boolean last) {

               // Logs each fragment as it arrives, not the assembled message.
               _logger.info("WebSocket message from session: " + session.getId() + " message: " + messagePart);

               _messageBuffer.append(messagePart);
               if (!last) {
                  return;
               }
               final String message = _messageBuffer.toString();
               // The buffer is cleared before dispatch, so a failing or rejected message never
               // leaves text in front of the next one.
               _messageBuffer.setLength(0);

               // The client id is checked again on every message because the session may have
               // ended since open; such messages are dropped without logging.
               if (!SessionUtil.isValidClientId(clientId)) {
                  return;
               }

               // Message callbacks run on container threads, so whatever request is bound there is
               // saved and restored around dispatch.
               HttpServletRequest originalMessageRequest = SessionUtil
                     .getHttpRequest();

               SessionUtil.setHttpRequest(fakeHttpRequestWithValidClientId);
               try {
                  // Every controller receives every message, and one controller's exception is
                  // logged without stopping the others.
                  for (final Controller controller : _controllers) {
                     try {
                        controller.handleRequest(message, session);
                     } catch (Exception e) {
                        _logger.error("[LiveRefresh] Error responding on subscription request:"
                              + message + " for session "
                              + session.getId(), e);
                     }
                  }
               } finally {
                  SessionUtil.setHttpRequest(originalMessageRequest);
               }
            }
         });

         if (_broadcastService != null) {
            _broadcastService.addSender(messageSender);
         }
      } finally {
         // Restores the opening thread's request even if the factory, addSession or the handler
         // setup throws.
         SessionUtil.setHttpRequest(originalOpenRequest);
      }
   }

   @Override
   public void onClose(final Session session, CloseReason closeReason) {
      super.onClose(session, closeReason);
      _logger.info("[LiveRefresh] onClose: " + session.getId() + " " + closeReason);
      // Close and error share cleanUp, so either event detaches the socket from its sender and the
      // broadcast service.
      cleanUp(session, "[LiveRefresh] onClose:");
   }

   @Override
   public void onError(final Session session, Throwable thr) {
      super.onError(session, thr);
      _logger.warn("[LiveRefresh] onError: " + session.getId()
         + " WebSocket connection exception: " + session.getId()
         + " threw " + thr.getClass().getSimpleName()
         + " with message: " + thr.getMessage());
      cleanUp(session, "[LiveRefresh] onError:");
   }

   /**
    * Resolves the client's sender with a request for the socket's client id bound. It removes that
    * sender from the broadcast service and then removes this socket from the sender. With a
    * missing or invalid id it only logs at debug level.
    */
   private void cleanUp(final Session session, final String logMessagePrefix) {
      final String clientId = (String) session.getUserProperties()
            .get("webClientSessionId");

      if (clientId == null) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(logMessagePrefix + " on session with null clientId.");
         }
         return;
      }

      if (!SessionUtil.isValidClientId(clientId)) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(logMessagePrefix + " on already logged out session.");
         }
         return;
      }

      HttpServletRequest originalCleanUpRequest = SessionUtil.getHttpRequest();
      HttpServletRequest fakeHttpRequestWithValidClientId = com.vmware.vise.vim.messaging.context.support.Session
            .createFakeHttpRequest(clientId);

      SessionUtil.setHttpRequest(fakeHttpRequestWithValidClientId);
      try {
         final MessageSender messageSender = _messageSenderFactory.getObject();
         if (_broadcastService != null) {
            // Broadcast removal comes before removeSession, which may run a close callback stored
            // on the socket.
            _broadcastService.removeSender(messageSender);
         }

         messageSender.removeSession(session);
      } finally {
         // Puts back the request that was bound before cleanup, even when the factory or removal
         // throws.
         SessionUtil.setHttpRequest(originalCleanUpRequest);
      }
   }
}
