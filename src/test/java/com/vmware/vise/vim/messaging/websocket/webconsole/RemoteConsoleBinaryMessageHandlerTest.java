package com.vmware.vise.vim.messaging.websocket.webconsole;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.websocket.Session;

import org.junit.jupiter.api.Test;

/**
 * A binary frame from the browser reaches the console server as exactly the bytes it carries.
 */
class RemoteConsoleBinaryMessageHandlerTest {

   @Test
   void writesOnlyTheBytesOfTheFrame() {
      Session session = mock(Session.class);
      when(session.isOpen()).thenReturn(true);
      Socket socket = mock(Socket.class);
      when(socket.isConnected()).thenReturn(true);
      when(socket.isBound()).thenReturn(true);
      ByteArrayOutputStream server = new ByteArrayOutputStream();
      RemoteConsoleBinaryMessageHandler handler =
            new RemoteConsoleBinaryMessageHandler(session, "vm-1", socket, server);

      // A frame in a part of a larger buffer, as a container hands out from its own buffers.
      ByteBuffer frame = ByteBuffer.wrap(new byte[] { 9, 9, 1, 2, 3, 9 }, 2, 3);
      handler.onMessage(frame, true);

      assertArrayEquals(new byte[] { 1, 2, 3 }, server.toByteArray());
   }
}
