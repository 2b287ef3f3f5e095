// Stand-in for the message bus bridge's message controller: a client's STOMP message to "/pub/<channel>" becomes a request on the bus channel.
package com.vmware.bifrost.bridge.spring.controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.bifrost.bridge.Request;
import com.vmware.bifrost.bus.EventBus;

import java.util.Map;

import org.springframework.messaging.Message;
import org.springframework.messaging.handler.annotation.DestinationVariable;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MessageController {

   private final EventBus _eventBus;
   private final ObjectMapper _json = new ObjectMapper();

   public MessageController(EventBus eventBus) {
      _eventBus = eventBus;
   }

   /** The message body is the request: {"request": command, "payload": value}. */
   @MessageMapping("/{channel}")
   public void bridgeMessage(@DestinationVariable("channel") String channel, Message<?> message) throws Exception {
      Object body = message.getPayload();
      Map<?, ?> request = body instanceof byte[] bytes ? _json.readValue(bytes, Map.class)
            : _json.readValue(String.valueOf(body), Map.class);
      _eventBus.sendRequestMessage(channel,
            new Request<>((String) request.get("request"), request.get("payload")));
   }
}
