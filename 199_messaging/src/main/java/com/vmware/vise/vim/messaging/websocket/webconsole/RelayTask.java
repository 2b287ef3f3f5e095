package com.vmware.vise.vim.messaging.websocket.webconsole;

import com.vmware.vise.util.io.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLException;
import javax.websocket.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The purpose of the RelayTask is to create a task that will copy all output
 * from a given InputStream (the _authdSocket) to a destination (the _websocketSession) over and over. This is intended to be able to send streaming data
 * on a connection that is constantly open, indefinitely.
 */
public class RelayTask implements Runnable {

   private final static Log _logger = LogFactory.getLog(RelayTask.class);

   private static final int BUFFER_SIZE = 4096;

   private static final long END_OF_FILE_WAIT_INTERVAL_MILLIS = 100L;

   /**
    * The authd socket which sends remote console VM data. Works as the input of the relay.
    */
   private final Socket _authdSocket;

   /**
    * The websocket session, which in this context works as the output stream, to which we need to relay the data from the authd socket.
    */
   private final Session _websocketSession;

   public RelayTask(final Socket socket, final Session session) {

      _authdSocket = socket;
      _websocketSession = session;
   }

   @Override
   public void run() {
      runSocket();
   }

   /**
    * Copy all available input from the input stream to the given output stream.
    * This will also monitor the inputStream continuously, as long as it is open. If the input stream is closed, then it will return instead of blocking.
    * all exception caught by this method will result in return execution
    */
   private void runSocket() {

      InputStream socketInputStream;
      try {
         socketInputStream = this._authdSocket.getInputStream();
      } catch (IOException e) {
         _logger.error("Error getting an input stream from the authd socket: ", e);
         return;
      }
      try {

         //Allocate the buffer from which the data is loaded and then sent to outbound
         byte[] buffer = new byte[BUFFER_SIZE];
         runLoop(buffer, socketInputStream);

      } catch (SocketException | SSLException e) {
         _logger.info("The _authdSocket was closed. Stopping the remote console thread." + "SocketException | SSLException code (expected, not an error): " + e);
         //fallthrough to close everything on close
      } catch (IOException e) {
         _logger.error("An error occurred while reading from the _authdSocket to the outbound", e);
         //fallthrough to close everything on close
      } finally {
         //Once the websocket session is closed or the authdSocket is closed
         // an exception will occur and we will get to this block
         //Close the input (we don't need a reference to the output stream).
         StreamUtil.close(socketInputStream);
         try {
            _authdSocket.close();
            // Skipped if closing the socket throws, because both calls share one try.
            _websocketSession.close();
         } catch (IOException e) {
            _logger.error("Failed to close socket connections", e);
         }
      }
   }



   /**
    * The outer loop keeps polling while the websocket is open; the inner loop stops on end of
    * stream (-1) or a zero-length read.
    */
   private void runLoop(byte[] buffer, InputStream socketInputStream) throws IOException {
      while (_websocketSession.isOpen()) {
         int bytesRead = 0;

         // Conditions are checked in order, so a closed socket stops the loop before another read.
         while (this._authdSocket.isConnected() &&
               this._authdSocket.isBound() &&
               !this._authdSocket.isClosed() &&
               (bytesRead = socketInputStream.read(buffer)) > 0) {

            ByteBuffer buf = ByteBuffer.wrap(buffer, 0, bytesRead);
            // Blocks until the frame is sent, so a slow client slows reading from authd.
            _websocketSession.getBasicRemote().sendBinary(buf);
         }

         if (bytesRead < 0) {
            // The authd peer ended its stream; the finally block in runSocket closes both sides.
            return;
         }

         _logger.info("Encountered EOF character, sleeping for " + END_OF_FILE_WAIT_INTERVAL_MILLIS + " ms.");
         try {
            // Polling every 100 ms after a zero-length read keeps the loop from spinning while the
            // websocket stays open.
            Thread.sleep(END_OF_FILE_WAIT_INTERVAL_MILLIS);
         } catch (InterruptedException e) {
            // An interrupt ends the relay; the finally block in runSocket then closes both sides.
            return;
         }
      }
   }
}
