package com.vmware.vise.vim.messaging.websocket;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpSession;
import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A change is sent to every open socket of the client, also when one of its sockets has already
 * closed.
 */
class MessagingServiceImplTest {

   private static final String CLIENT_ID = "messaging-service-client";

   @AfterEach
   void logout() {
      SessionUtil.setHttpRequest(null);
      SessionUtil.removeAll(CLIENT_ID, null, null);
   }

   private static Session socket(RemoteEndpoint.Basic remote) {
      Session session = mock(Session.class);
      when(session.getBasicRemote()).thenReturn(remote);
      return session;
   }

   @Test
   void aClosedSocketDoesNotKeepTheChangeFromTheOthers() throws Exception {
      HttpSession httpSession = mock(HttpSession.class, RETURNS_DEEP_STUBS);
      when(httpSession.getId()).thenReturn("http-session-2");
      SessionUtil.initClientDataContainerAndAssociateSessionWithClientId(httpSession, CLIENT_ID);
      RemoteEndpoint.Basic closedRemote = mock(RemoteEndpoint.Basic.class);
      doThrow(new IllegalStateException("The session has been closed"))
            .when(closedRemote).sendText(anyString());
      RemoteEndpoint.Basic openRemote = mock(RemoteEndpoint.Basic.class);
      Set<Session> sockets = new LinkedHashSet<>();
      sockets.add(socket(closedRemote));
      sockets.add(socket(openRemote));
      SessionUtil.setData(MessagingUtil.CLIENT_MESSAGE_SESSION_KEY, sockets, CLIENT_ID);
      SessionUtil.setHttpRequest(
            com.vmware.vise.vim.messaging.context.support.Session.createFakeHttpRequest(CLIENT_ID));

      ObjectChangeInfo change = new ObjectChangeInfo();
      change.operationType = OperationType.CHANGE;
      change.objectId = "urn:vmomi:VirtualMachine:vm-42:vc-1";
      new MessagingServiceImpl().sendMessage(change);

      verify(openRemote).sendText(contains("vm-42"));
   }
}
