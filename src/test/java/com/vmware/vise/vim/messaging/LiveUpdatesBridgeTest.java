package com.vmware.vise.vim.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.bifrost.bridge.spring.config.BifrostBridgeConfiguration;
import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bridge.spring.services.BifrostSubscriptionService;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.bifrost.bus.EventBusImpl;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.serialization.JsonObjectMapper;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.cdc.ObjectDetailsUpdatesProcessor;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.vim.messaging.marshall.JSONMarshaller;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.messaging.Message;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.messaging.simp.SimpMessageType;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.messaging.support.AbstractMessageChannel;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.web.socket.messaging.SessionSubscribeEvent;

/**
 * The live updates reach a web client's subscribed bridge channels: a changed object (a model
 * change and the object details update of an inventory change) is delivered to the client that
 * subscribed, and not to a subscription whose channel names another client. (A VM renamed on the
 * management-server stand-in reaching the client through the web client: LiveUpdatesWebClientTest.)
 */
class LiveUpdatesBridgeTest {

   /** What the clients receive over STOMP, by destination. */
   private final List<String> _received = java.util.Collections.synchronizedList(new ArrayList<>());
   private EventBus _bus;
   private BifrostBridgeSubscriptionRegistry _registry;
   private BifrostSubscriptionService _bridge;

   @BeforeEach
   void bridge() {
      _bus = new EventBusImpl();
      _registry = new BifrostBridgeSubscriptionRegistry(_bus);
      BifrostBridgeConfiguration configuration = new BifrostBridgeConfiguration();
      configuration.addBifrostDestinationPrefixes("/topic", "/pub");
      AbstractMessageChannel clients = new AbstractMessageChannel() {
         @Override
         protected boolean sendInternal(Message<?> message, long timeout) {
            _received.add(SimpMessageHeaderAccessor.getDestination(message.getHeaders()) + " "
                  + message.getPayload());
            return true;
         }
      };
      _bridge = new BifrostSubscriptionService(_bus, _registry, configuration,
            new SimpMessagingTemplate(clients) {
               @Override
               public void convertAndSend(String destination, Object payload) {
                  _received.add(destination + " " + payload);
               }
            });
   }

   /** A STOMP subscription of a client's web socket session (with its session attributes). */
   private void subscribe(String destination, String clientId, String hashedClientId) {
      SimpMessageHeaderAccessor headers = SimpMessageHeaderAccessor.create(SimpMessageType.SUBSCRIBE);
      headers.setDestination(destination);
      headers.setSessionId("ws-" + clientId);
      headers.setSubscriptionId("sub-" + destination);
      Map<String, Object> attributes = new HashMap<>();
      attributes.put("#clientId#", clientId);
      attributes.put("#hashedClientId#", hashedClientId);
      headers.setSessionAttributes(attributes);
      _bridge.onApplicationEvent(new SessionSubscribeEvent(this,
            MessageBuilder.createMessage(new byte[0], headers.getMessageHeaders())));
   }

   @Test
   void changedObjectIsDeliveredToTheSubscribedClientOnly() throws Exception {
      BifrostMessagingService messaging = new BifrostMessagingService(_bus, _registry);
      new BifrostServiceWrapper(_bus, messaging, BifrostMessagingService.CHANNEL_PREFIX);
      subscribe("/topic/messaging.h-1", "client-1", "h-1");
      // another client's session asking for client 1's channel is refused
      subscribe("/topic/messaging.h-1x", "client-2", "h-2");

      SessionUtil.setHttpRequest(Session.createFakeHttpRequest("client-1"));
      try {
         ObjectChangeInfo change = new ObjectChangeInfo();
         change.operationType = OperationType.CHANGE;
         change.objectId = "urn:vmomi:VirtualMachine:vm-42:vc-1";
         messaging.sendMessage(change);
      } finally {
         SessionUtil.setHttpRequest(null);
      }

      assertEquals(1, _received.size(), _received.toString());
      String message = _received.get(0);
      assertTrue(message.startsWith("/topic/messaging.h-1 "), message);
      assertTrue(message.contains("\"modelChanged\"") && message.contains("vm-42"), message);
   }

   @Test
   void inventoryChangeReachesTheObjectDetailsChannel() throws Exception {
      new BifrostServiceWrapper(_bus, (channel, clientId) -> { },
            ObjectDetailsBifrostSubscriptionService.CHANNEL_PREFIX);
      subscribe("/topic/object-details.h-1", "client-1", "h-1");
      InventoryChange change = new InventoryChange();
      change.setObject(new ManagedObjectReference("VirtualMachine", "vm-42", "vc-1"));
      change.setKind(InventoryChange.Kind.updated.name());
      change.setProperties(new String[] { "name" });

      boolean sent = new BifrostPartialUpdateHandler(_bus, _registry,
            new JSONMarshaller(new JsonObjectMapper()), "client-1")
            .sendPartialUpdate(withDestination(new ObjectDetailsUpdatesProcessor()
                  .process(Collections.singletonList(change))));

      assertTrue(sent);
      assertEquals(1, _received.size(), _received.toString());
      String message = _received.get(0);
      assertTrue(message.startsWith("/topic/object-details.h-1 "), message);
      assertTrue(message.contains("vm-42") && message.contains("\"name\""), message);
   }

   @Test
   void inventoryChangeWithoutPropertiesKeepsTheRestOfTheBatch() {
      InventoryChange bare = new InventoryChange();
      bare.setObject(new ManagedObjectReference("VirtualMachine", "vm-41", "vc-1"));
      bare.setKind(InventoryChange.Kind.updated.name());
      InventoryChange renamed = new InventoryChange();
      renamed.setObject(new ManagedObjectReference("VirtualMachine", "vm-42", "vc-1"));
      renamed.setKind(InventoryChange.Kind.updated.name());
      renamed.setProperties(new String[] { "name" });

      assertEquals(2, new ObjectDetailsUpdatesProcessor()
            .process(java.util.Arrays.asList(bare, renamed)).updates.size());
   }

   private static <T> com.vmware.vise.vim.commons.messaging.PartialUpdate<T> withDestination(
         com.vmware.vise.vim.commons.messaging.PartialUpdate<T> update) {
      update.setDestination("/topic/object-details");
      return update;
   }
}
