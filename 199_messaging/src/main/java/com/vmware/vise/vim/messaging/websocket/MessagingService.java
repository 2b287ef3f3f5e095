package com.vmware.vise.vim.messaging.websocket;

import com.vmware.vise.vim.messaging.model.Message;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;

public interface MessagingService {
   /**
    * Send provided message.
    *
    * @param message
    */
   void sendMessage(Message message);

   /**
    * Send provided change information.
    *
    * @param changeInfo
    */
   void sendMessage(ObjectChangeInfo changeInfo);
}
