/*
 * Contract for keeping a set of MessageSenders and passing one message to each of them.
 */
package com.vmware.vise.vim.messaging.websocket;

import java.io.IOException;

public interface BroadcastService {
   void addSender(final MessageSender messageSender);

   void removeSender(final MessageSender messageSender);

   void broadcast(Object message) throws IOException;
}
