package com.vmware.vise.vim.messaging.websocket.webconsole;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The purpose of the RemoteConsoleBinaryMessageHandler is to listen to inbound websocket data and relay that data down the authdSocket. In this case
 * the data to write to the VM is a binary message, with possible potential for
 * the end of the message to be in a different message frame
 */
public class RemoteConsoleBinaryMessageHandler implements MessageHandler.Partial<ByteBuffer> {

   private static final Log _logger = LogFactory.getLog(RemoteConsoleBinaryMessageHandler.class);

   /**
    * The stream to write all data to
    */
   private final OutputStream _outputStream;
   private final Socket _socket;
   private final Session _session;
   private final String _vmId;

   public RemoteConsoleBinaryMessageHandler(final Session session, String vmId, final Socket socket, final OutputStream outputStream) {

      this._outputStream = outputStream;
      this._session = session;
      this._socket = socket;
      this._vmId = vmId;
   }

   /**
    * Write the message to a destination out(@see _outputStream) in chunks
    *
    * @see MessageHandler.Partial
    */

   @Override
   public void onMessage(ByteBuffer messagePart, boolean last) {
      // Writes are silently dropped once either side is closed.
      try {
         if(_session.isOpen() &&
               _socket.isConnected() &&
               _socket.isBound() &&
               !_socket.isClosed()) {
            if(_logger.isDebugEnabled()){
               _logger.debug("[webconsole] accessing & operating vm-console "+_vmId+" and the socket is "+_socket);
            }
            // Only the bytes between position and limit are written, for any kind of buffer.
            byte[] bytes = new byte[messagePart.remaining()];
            messagePart.get(bytes);
            _outputStream.write(bytes);
            _outputStream.flush();
         }
      } catch (IOException e) {
         _logger.error("[webconsole] Error writing message to the authd socket", e);
         // Only the message is kept; the IOException cause is not chained.
         throw new AuthdException(e.getMessage());
      }
   }

}
