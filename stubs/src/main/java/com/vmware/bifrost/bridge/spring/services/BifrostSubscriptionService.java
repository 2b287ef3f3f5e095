// Stand-in for the message bus bridge: STOMP subscriptions to "/topic/<channel>" open the bus channel, announce the new subscriber on the bus monitor and receive the channel's responses.
package com.vmware.bifrost.bridge.spring.services;

import com.vmware.bifrost.bridge.spring.config.BifrostBridgeConfiguration;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.bifrost.bus.model.MonitorObject;
import com.vmware.bifrost.bus.model.MonitorType;

import java.util.HashSet;
import java.util.Set;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.web.socket.messaging.AbstractSubProtocolEvent;
import org.springframework.web.socket.messaging.SessionDisconnectEvent;
import org.springframework.web.socket.messaging.SessionSubscribeEvent;
import org.springframework.web.socket.messaging.SessionUnsubscribeEvent;

public class BifrostSubscriptionService implements ApplicationListener<ApplicationEvent> {

   private static final String FROM = "bifrost-bridge";

   /** The STOMP subscription that opened a bridge channel. */
   public static class NewBridgeSubscriptionEvent {
      public final SessionSubscribeEvent subscribeEvent;

      public NewBridgeSubscriptionEvent(SessionSubscribeEvent subscribeEvent) {
         this.subscribeEvent = subscribeEvent;
      }
   }

   private final EventBus _eventBus;
   private final BifrostBridgeSubscriptionRegistry _registry;
   private final BifrostBridgeConfiguration _configuration;
   private final SimpMessagingTemplate _messagingTemplate;
   private final Set<String> _forwarded = new HashSet<>();

   public BifrostSubscriptionService(EventBus eventBus, BifrostBridgeSubscriptionRegistry registry,
         BifrostBridgeConfiguration configuration, SimpMessagingTemplate messagingTemplate) {
      _eventBus = eventBus;
      _registry = registry;
      _configuration = configuration;
      _messagingTemplate = messagingTemplate;
   }

   @Override
   public void onApplicationEvent(ApplicationEvent event) {
      if (event instanceof SessionSubscribeEvent) {
         onSubscribe((SessionSubscribeEvent) event);
      } else if (event instanceof SessionUnsubscribeEvent || event instanceof SessionDisconnectEvent) {
         SimpMessageHeaderAccessor headers = SimpMessageHeaderAccessor
               .wrap(((AbstractSubProtocolEvent) event).getMessage());
         String subscriptionId = event instanceof SessionUnsubscribeEvent ? headers.getSubscriptionId() : null;
         for (String channel : _registry.removeSubscriptions(headers.getSessionId(), subscriptionId)) {
            _eventBus.closeChannel(channel, FROM);
         }
      }
   }

   private void onSubscribe(SessionSubscribeEvent event) {
      SimpMessageHeaderAccessor headers = SimpMessageHeaderAccessor.wrap(event.getMessage());
      String destination = headers.getDestination();
      String prefix = _configuration.getTopicPrefix(destination);
      if (prefix == null) {
         return;
      }
      String channel = destination.substring(prefix.length());
      if (_registry.addSubscription(channel, headers.getSessionId() + "/" + headers.getSubscriptionId())) {
         _eventBus.getApi().getChannelObject(channel, FROM);
         synchronized (_forwarded) {
            if (_forwarded.add(channel)) {
               _eventBus.listenStream(channel, message ->
                     _messagingTemplate.convertAndSend(destination, message.getPayload()));
            }
         }
      }
      _eventBus.getApi().sendMonitorEvent(new MonitorObject(MonitorType.MonitorNewBridgeSubscription,
            channel, new NewBridgeSubscriptionEvent(event)));
   }
}
