package com.vmware.vise.vim.messaging.websocket;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.model.Message;
import com.vmware.vise.vim.messaging.model.ModelChangeMessage;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;

import java.io.IOException;
import java.util.Set;

import javax.websocket.Session;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Within web context you can use this class to send messages towards clients.
 */
public class MessagingServiceImpl implements MessagingService {
   private static final Log _logger = LogFactory.getLog(MessagingServiceImpl.class);

   /**
    * Send provided message. A message that serializes to an empty string will
    * not be sent.
    *
    * @param message
    */
   @Override
   public void sendMessage(Message message) {
      // A new ObjectMapper per call, unlike JSONMarshaller which uses an injected serializer and
      // wraps in an envelope.
      ObjectMapper jsonMapper = new ObjectMapper();

      String msgStr = null;
      try {
         // Serialization errors are logged and leave msgStr null, which the empty check below then
         // rejects.
         msgStr = jsonMapper.writeValueAsString(message);
      } catch (Exception e) {
         _logger.error("Exception while converting message to json: ", e);
      }

      if (StringUtils.isEmpty(msgStr)) {
         _logger.error("Empty message will not be sent.");
         return;
      }

      sendMessage(msgStr);
   }

   /**
    * Send update change.
    *
    * @param changeInfo
    */
   @Override
   public void sendMessage(ObjectChangeInfo changeInfo) {
      // Changes without an object id are dropped without logging.
      if (changeInfo == null
         || StringUtils.isEmpty(changeInfo.objectId)) {
         return;
      }

      ModelChangeMessage event = new ModelChangeMessage();

      event.setObjectChangeInfo(changeInfo);

      sendMessage(event);
   }

   /**
    * Send the message to all websocket sessions of the current session.
    *
    * @param message
    */
   private static void sendMessage(String message) {
      if (StringUtils.isEmpty(message)) {
         _logger.error("Empty message will not be sent.");
         return;
      }
      @SuppressWarnings("unchecked")
      Set<Session> sessions = (Set<Session>) SessionUtil.getData(MessagingUtil.CLIENT_MESSAGE_SESSION_KEY);
      if (CollectionUtils.isEmpty(sessions)) {
         return;
      }
      // Locks the set so that concurrent senders for the same client do not iterate or write at
      // once; IOException and IllegalStateException are caught per session.
      synchronized(sessions) {
         for (Session session : sessions) {
            try {
               session.getBasicRemote().sendText(message);
            } catch (IOException | IllegalStateException e) {
               _logger.error("Could not send message on websocket.", e);
            }
         }
      }// :~synchronized
   }
}
