/*
 * Keeps registered MessageSenders as the keys of a Guava cache used as a set, and broadcasts by
 * calling send on each key present at that moment.
 */
package com.vmware.vise.vim.messaging.websocket;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.IOException;

public class BroadcastServiceImpl implements BroadcastService {

   /**
    * Weak keys let a sender drop out once nothing else holds it, even without removeSender. Weak
    * keys are also compared by identity, not equals.
    */
   private final Cache<MessageSender, Boolean> _senders =
         CacheBuilder.newBuilder().weakKeys().build();

   @Override
   public void addSender(MessageSender sender) {
      _senders.put(sender, Boolean.TRUE);
   }

   @Override
   public void removeSender(MessageSender sender) {
      _senders.invalidate(sender);
   }

   @Override
   public void broadcast(Object message) throws IOException {
      // A null message reaches no sender.
      if (message == null) {
         return;
      }

      for (final MessageSender sender : _senders.asMap().keySet()) {
         sender.send(message);
      }
   }
}
