package com.vmware.vise.vim.messaging.websocket.webconsole;

import java.io.IOException;
import java.io.OutputStream;

import javax.websocket.MessageHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A <tt>MessageHandler.Partial</tt> that will be added to a <tt>WebSocket</tt>
 * <tt>Session</tt> which receives message.
 * Writes the message it receives directly to the authd socket output stream.
 */
public class RemoteConsoleTextMessageHandler implements MessageHandler.Partial<String> {

   private static final Log _logger = LogFactory.getLog(RemoteConsoleTextMessageHandler.class);

   /**
    * Belongs to the host socket. This handler writes to it but never closes it.
    */
   private final OutputStream _outputStream;

   /**
    * Creates a handler that will directly write to the authd
    * socket output stream.
    * @param outputStream
    */
   public RemoteConsoleTextMessageHandler(OutputStream outputStream) {
      _outputStream = outputStream;
   }

   /**
    * {@inheritDoc}
    *
    * Handles partial messages.
    */
   @Override
   public void onMessage(String messagePart, boolean last) {
      try {
         // Each fragment is forwarded and flushed as it arrives, regardless of last. getBytes()
         // uses the platform default charset.
         _outputStream.write(messagePart.getBytes());
         _outputStream.flush();
      } catch (IOException e) {
         _logger.error("Error writing message to the authd socket", e);
         // Only the message is carried over. The full cause is logged above.
         throw new AuthdException(e.getMessage());
      }
   }
}
