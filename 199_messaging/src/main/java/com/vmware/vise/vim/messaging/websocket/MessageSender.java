/*
 * Holds the WebSocket sessions attached to one sender and writes marshalled messages to them as
 * text. send goes to every open session in the list, and sendToSession goes to one given session.
 * A null message, a marshalling IOException or a null or empty marshalled string means nothing is
 * written. Writes are serialized per remote endpoint. A session whose write throws IOException or
 * IllegalStateException is closed as abnormal, while other write exceptions are only logged.
 * Removing a session can notify a callback stored in that session's user properties.
 */
package com.vmware.vise.vim.messaging.websocket;

import com.google.common.base.Function;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.websocket.CloseReason;
import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageSender {
   /**
    * Key of a session user property that may hold a Guava Function. removeSession calls it with
    * whether this sender has no sessions left.
    */
   public static final String CLOSE_CALLBACK_KEY = "CLOSE_CALLBACK_KEY";
   private static final Log _logger = LogFactory.getLog(MessageSender.class);
   /**
    * A copy-on-write list lets send iterate a snapshot while other threads add or remove sessions.
    * A session added twice appears twice and gets each message twice.
    */
   private final List<Session> _sessions = new CopyOnWriteArrayList<>();
   private final Marshaller _marshaller;

   public MessageSender(Marshaller marshaller) {
      // A null marshaller throws NullPointerException here rather than at the first send.
      Validate.notNull(marshaller);

      _marshaller = marshaller;
   }

   public void addSession(final Session session) {
      _sessions.add(session);
   }

   public void removeSession(final Session session) {
      // Removes only the first matching entry, and the code after it runs even if the session was
      // not in the list.
      _sessions.remove(session);
      Object closeCallback = session.getUserProperties().get(CLOSE_CALLBACK_KEY);
      // The callback receives a Boolean that is true when the list is now empty; removing the only
      // session passes true. Its return value is ignored.
      if (closeCallback instanceof Function) {
         ((Function)closeCallback).apply(_sessions.isEmpty());
      }
   }

   public void send(Object message) {
      if (message == null) {
         return;
      }

      String marshalledMessage = null;

      try {
         marshalledMessage = _marshaller.marshall(message);
      } catch (IOException exception) {
         _logger.error("[LiveRefresh] Error marshalling message",
               exception);

         return;
      }

      if (StringUtils.isEmpty(marshalledMessage)) {
         return;
      }

      // Iterates the snapshot taken when the loop starts, so sessions added during the loop wait
      // for the next send.
      for (Session s : _sessions) {

         // Sanity check if the session has been closed while we were iterating
         // the sessions list.
         if (!s.isOpen()) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("[LiveRefresh] Skip sending message to websocket session: "
                  + s.getId() + " as it is already closed.");
            }

            continue;
         }

         RemoteEndpoint.Basic basicRemote = s.getBasicRemote();

         // Synchronize on the remote endpoint to prevent concurrent messages being sent.
         synchronized (basicRemote) {
            try {
               // sendText blocks until the text is written. LiveUpdatesEndpoint sets Tomcat's
               // blocking-send timeout to ten minutes on open.
               basicRemote.sendText(marshalledMessage);
            } catch (IllegalStateException | IOException e) {
               _logger.error("[LiveRefresh] Error sending message to websocket session: "
                  + s.getId(), e);

               // The failed session is closed but stays in the list; later sends skip it once
               // isOpen reports false.
               try {
                  s.close(
                     new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY,
                        "[LiveRefresh] Error sending message to ws."));
               } catch (Exception  closeException) {
                  _logger.error("[LiveRefresh] Error closing websocket session: "
                     + s.getId(), closeException);
               }
            } catch(Exception e) {
               // Any other exception is only logged, the session is left open, and the loop moves
               // on to the next session.
               _logger.error("[LiveRefresh] Error sending message to websocket session: "
                  + s.getId(), e);
            }
         }
      }
   }

   /**
    * Uses the same marshalling, locking and failure handling as send, for one session that need
    * not be in this sender's list. The closed check comes first, so a closed session costs no
    * serialization.
    */
   public void sendToSession(Object message, final Session session) {
      if (message == null) {
         return;
      }

      if (!session.isOpen()) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("[LiveRefresh] Skip sending message to websocket session: "
               + session.getId() + " as it is already closed.");
         }

         return;
      }

      String marshalledMessage = null;

      try {
         marshalledMessage = _marshaller.marshall(message);
      } catch (IOException e) {
         _logger.error("[LiveRefresh] Error marshalling message", e);
         return;
      }

      if (StringUtils.isEmpty(marshalledMessage)) {
         return;
      }

      RemoteEndpoint.Basic basicRemote = session.getBasicRemote();

      // Synchronize on the remote endpoint to prevent concurrent messages being sent.
      synchronized (basicRemote) {
         try {
            basicRemote.sendText(marshalledMessage);
         } catch (IllegalStateException | IOException e) {
            _logger.error("[LiveRefresh] Error sending message to websocket session: "
               + session.getId(), e);

            try {
               session.close(
                  new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY,
                     "[LiveRefresh] Error sending message to ws."));
            } catch (Exception  closeException) {
               _logger.error("[LiveRefresh] Error closing websocket session: "
                  + session.getId(), closeException);
            }
         } catch(Exception e) {
            _logger.error("[LiveRefresh] Error sending message to websocket session: "
               + session.getId(), e);
         }
      }
   }

   public Session[] getCurrentSessions() {
      // Returns a new array holding the current sessions, so changing the array does not change
      // the sender's list.
      return _sessions.toArray(new Session[0]);
   }
}
