package com.vmware.vise.vim.messaging.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

/**
 * A request that the browser sends over the live updates socket reaches the controllers whole,
 * even when the container hands it over in several parts.
 */
class LiveUpdatesEndpointTest {

   private static final String CLIENT_ID = "live-updates-endpoint-client";

   @AfterEach
   void logout() {
      SessionUtil.removeAll(CLIENT_ID, null, null);
   }

   @Test
   @SuppressWarnings("unchecked")
   void aMessageInPartsReachesTheControllersWhole() {
      HttpSession httpSession = mock(HttpSession.class, RETURNS_DEEP_STUBS);
      when(httpSession.getId()).thenReturn("http-session-1");
      SessionUtil.initClientDataContainerAndAssociateSessionWithClientId(httpSession, CLIENT_ID);
      List<String> handled = new ArrayList<>();
      Controller controller = (message, webSocketSession) -> handled.add(message);
      LiveUpdatesEndpoint endpoint = new LiveUpdatesEndpoint(() -> mock(MessageSender.class),
            Collections.singletonList(controller), mock(BroadcastService.class));

      Session session = mock(Session.class);
      Map<String, Object> properties = new HashMap<>();
      properties.put("webClientSessionId", CLIENT_ID);
      when(session.getUserProperties()).thenReturn(properties);
      endpoint.onOpen(session, mock(EndpointConfig.class));
      ArgumentCaptor<MessageHandler.Partial<String>> handler =
            ArgumentCaptor.forClass(MessageHandler.Partial.class);
      verify(session).addMessageHandler(handler.capture());

      handler.getValue().onMessage("{\"subscribe\":", false);
      handler.getValue().onMessage("\"vm-42\"}", true);
      handler.getValue().onMessage("{\"unsubscribe\":\"vm-42\"}", true);

      assertEquals(List.of("{\"subscribe\":\"vm-42\"}", "{\"unsubscribe\":\"vm-42\"}"), handled);
   }
}
