package com.vmware.vise.vim.messaging.websocket.webconsole;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

import org.junit.jupiter.api.Test;

/**
 * The relay copies what the console server sends to the browser's websocket and, once the server
 * ends its stream, stops and closes both sides.
 */
class RelayTaskTest {

   @Test
   void endsAndClosesBothSidesWhenTheServerEndsItsStream() throws Exception {
      ByteArrayOutputStream relayed = new ByteArrayOutputStream();
      RemoteEndpoint.Basic remote = mock(RemoteEndpoint.Basic.class);
      doAnswer(call -> {
         ByteBuffer buf = call.getArgument(0);
         byte[] bytes = new byte[buf.remaining()];
         buf.get(bytes);
         relayed.write(bytes);
         return null;
      }).when(remote).sendBinary(any(ByteBuffer.class));
      Session websocket = mock(Session.class);
      when(websocket.isOpen()).thenReturn(true);
      when(websocket.getBasicRemote()).thenReturn(remote);

      try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
            Socket peer = server.accept()) {
         OutputStream out = peer.getOutputStream();
         out.write("frame".getBytes(StandardCharsets.UTF_8));
         out.flush();
         peer.shutdownOutput();

         Thread relay = new Thread(new RelayTask(client, websocket));
         relay.setDaemon(true);
         relay.start();
         relay.join(5000);

         assertFalse(relay.isAlive(), "the relay still runs after the server ended its stream");
         assertArrayEquals("frame".getBytes(StandardCharsets.UTF_8), relayed.toByteArray());
         verify(websocket).close();
         assertTrue(client.isClosed());
      }
   }
}
