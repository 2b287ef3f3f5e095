/*
 * Connects one BifrostService to the event bus by listening on the bus monitor for events on
 * channels whose names start with a given prefix. On a new bridge subscription it reads the
 * session attributes of the STOMP subscribe message. It requires a clientId and a hashed client id
 * equal to the channel's second dot-separated segment. If both are present and match, it stores
 * the clientId as a channel attribute, notifies the service, and then attaches a request listener
 * or takes a channel reference, depending on which interfaces the service implements. On a channel
 * close that leaves a single reference, it lets the service clean up and then closes the channel.
 * Every call into the service runs with an HTTP request created from the clientId set as current.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.Request;
import com.vmware.bifrost.bridge.spring.services.BifrostSubscriptionService;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.bifrost.bus.model.Message;
import com.vmware.bifrost.bus.model.MonitorObject;
import com.vmware.bifrost.bus.model.MonitorType;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;

/**
 * Wrapper for Bifrost services. Necessary as the service has different
 * responsibilities. First, the service must implement the BifrostService
 * interface in order to open channels and handle subscriptions for the channels
 * it supports. The supported channels are galactic style channels named
 * 'prefix.[hashed client id]'.
 */
public class BifrostServiceWrapper {

   /**
    * Channel attribute key for the accepted clientId; BifrostMessagingService and
    * BifrostPartialUpdateHandler find a client's channels by it.
    */
   public static final String CLIENT_ID_CHANNEL_ATTR = "clientId";

   private static final Log _logger = LogFactory.getLog(BifrostServiceWrapper.class);
   private final EventBus _eventBus;
   private final String _galacticChannelPrefix;
   private final BifrostService _bifrostService;

   public BifrostServiceWrapper(
         final EventBus eventBus,
         final BifrostService service,
         final String galacticChannelPrefix) {
      Validate.notNull(eventBus);
      Validate.notNull(service);
      Validate.notNull(galacticChannelPrefix);

      _eventBus = eventBus;
      _bifrostService = service;
      _galacticChannelPrefix = galacticChannelPrefix;

      // Subscribing in the constructor means each wrapper receives monitor events as soon as it
      // exists; every wrapper sees all events and filters them by its own prefix.
      _eventBus.getApi().getMonitor().subscribe(new MonitorChannelMessageConsumer());
   }

   private String getHashedClientIdFromChannel(final String channel) {
      // The split is on literal dots: "alarms.ab12" yields "ab12", "a.b.c" yields "b", and a name
      // without a dot yields null.
      String[] channelSegments = channel.split("\\.");
      if (channelSegments.length < 2) {
         return null;
      }

      return channelSegments[1];
   }

   private String getClientIdForChannel(final String channel) {
      // Reads back the clientId that was stored when the subscription was accepted.
      return (String) _eventBus.getApi().getChannelAttribute(channel, CLIENT_ID_CHANNEL_ATTR);
   }

   private static String getSessionAttrFromMessageHeader(
         final BifrostSubscriptionService.NewBridgeSubscriptionEvent bifrostSubEvent,
         final String sessionAttr) {
      StompHeaderAccessor stompHeaderAccessor = StompHeaderAccessor
            .wrap(bifrostSubEvent.subscribeEvent.getMessage());
      // Session attributes arrive in the simpSessionAttributes header of the subscribe message; if
      // that header is absent both lookups return null and the subscription is rejected.
      Map<String, Object> sessionAttributes = (Map<String, Object>) stompHeaderAccessor
            .getHeader("simpSessionAttributes");
      if (sessionAttributes == null) {
         return null;
      }

      return (String) sessionAttributes.get(sessionAttr);
   }

   /**
    * @param channel
    * @return true if the channel starts with _bifrostService's channel prefix.
    *         Each BifrostService supports only one galactic channel named
    *         'topicName.[hashedClientId]'.
    */
   private boolean shouldSubscribeToChannel(final String channel) {
      return channel.startsWith(_galacticChannelPrefix);
   }

   private void onCloseChannel(String channelName, String clientId) {
      // Services without close handling are skipped, and a null clientId is logged without calling
      // the handler.
      if (!(_bifrostService instanceof BifrostCloseChannelHandler)) return;
      if (clientId == null) {
         _logger.error(String.format("Failed to invoke onCloseHandler for channel '%s': missing clientId",
               channelName));
         return;
      }

      final HttpServletRequest originalRequest = SessionUtil.getHttpRequest();
      // The handler runs with an HTTP request created from the clientId made current; the previous
      // request is restored in finally even if the handler throws.
      HttpServletRequest fakeRequestWithValidClientId =
            Session.createFakeHttpRequest(clientId);
      SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
      try {
         ((BifrostCloseChannelHandler) _bifrostService).onCloseChannel(channelName, clientId);
      } finally {
         SessionUtil.setHttpRequest(originalRequest);
      }
   }

   /**
    * Handles new Bifrost subscriptions and channel closings.
    */
   private class MonitorChannelMessageConsumer implements Consumer<Message> {
      @Override
      public final void accept(final Message message) throws Exception {
         try {
            // The cast expects every monitor payload to be a MonitorObject; any other type throws,
            // and the outer catch only logs it.
            final MonitorObject mo = (MonitorObject) message.getPayload();

            // Events for channels outside this wrapper's prefix end here.
            if (mo == null || !shouldSubscribeToChannel(mo.getChannel())) return;

            final String channelName = mo.getChannel();

            if (mo.getType() == MonitorType.MonitorNewBridgeSubscription) {
               _logger.info("New subscription for Bifrost channel: " + channelName);
               final BifrostSubscriptionService.NewBridgeSubscriptionEvent bifrostSubEvent =
                     (BifrostSubscriptionService.NewBridgeSubscriptionEvent)mo.getData();

               // Example: channel "changelog.ab12" yields "ab12", which must equal the session's
               // hashed id; the plain clientId never appears in the channel name.
               final String channelHashedClientId = getHashedClientIdFromChannel(channelName);

               final String clientId = getSessionAttrFromMessageHeader(bifrostSubEvent,
                     "#clientId#");
               if (clientId == null ) {
                  _logger.warn("Invalid Bifrost channel subscription request for channel '" +
                        channelName + "'. Invalid clientId");
                  return;
               }

               final String hashedClientId =
                     getSessionAttrFromMessageHeader(bifrostSubEvent, "#hashedClientId#");

               // Rejects a subscription to a channel named for another hashed id; nothing is
               // stored and the service is not called.
               if (hashedClientId == null ||
                       !hashedClientId.equals(channelHashedClientId)) {
                  _logger.warn("Invalid Bifrost subscription request for channel '" +
                        channelName + "'. Invalid hashedClientId: " + channelHashedClientId);
                  return;
               }

               // Cache the clientId for this channel; it is used later when
               // handling requests and closing the channel.
               _eventBus.getApi().setChannelAttribute(channelName, CLIENT_ID_CHANNEL_ATTR, clientId);

               // The clientId attribute is already set at this point, so lookups made by the
               // service or by later listeners can read it.
               _bifrostService.handleNewSubscription(channelName, clientId);

               // Request handling takes precedence here: a service implementing both interfaces
               // gets only the request listener, although the close branch below still accepts it.
               if (_bifrostService instanceof BifrostRequestHandler) {
                  // add request listener automatically
                  _eventBus.listenRequestStream(channelName,
                        new Consumer<Message>() {
                           @Override
                           public void accept(Message message)
                                 throws Exception {
                              Request<?> request = (Request<?>)
                                    message.getPayload();
                              // Messages without a Request payload are ignored.
                              if (request == null) {
                                 return;
                              }
                              final HttpServletRequest originalRequest =
                                    SessionUtil.getHttpRequest();
                              // The HTTP request is built from the clientId captured at
                              // subscription, while the clientId argument passed to the handler is
                              // re-read from the channel attribute.
                              HttpServletRequest fakeRequestWithValidClientId =
                                    Session.createFakeHttpRequest(clientId);
                              SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
                              try {
                                 ((BifrostRequestHandler) _bifrostService).handleRequest(
                                       channelName, getClientIdForChannel(channelName), request);
                              } finally {
                                 SessionUtil.setHttpRequest(originalRequest);
                              }
                           }
                        }
                  );
               } else if (_bifrostService instanceof BifrostCloseChannelHandler) {
                  // Register as a listener of the channel object, so that the
                  // close channel event is handled by the BifrostService
                  _eventBus.getApi().getChannelObject(channelName, this.getClass().getSimpleName());
               }
            } else if (mo.getType() == MonitorType.MonitorCloseChannel &&
                  (_bifrostService instanceof BifrostRequestHandler ||
                        _bifrostService instanceof BifrostCloseChannelHandler) &&
                  // React only on channels that only have this listener
                  _eventBus.getApi().getChannelRefCount(channelName) == 1) {

               // Reached only for close events when the service handles requests or closing and
               // exactly one reference to the channel remains; the clientId is read before the
               // channel is closed.
               onCloseChannel(channelName, getClientIdForChannel(channelName));
               // Uses the same owner name, the consumer's simple class name, that getChannelObject
               // was given above.
               _eventBus.closeChannel(channelName, this.getClass().getSimpleName());
            }
         } catch (Exception ex) {
            // Failures are logged and swallowed, so no exception leaves accept and the monitor
            // subscription stays active.
            _logger.error("Error processing Bifrost request.", ex);
         }
      }
   }
}
