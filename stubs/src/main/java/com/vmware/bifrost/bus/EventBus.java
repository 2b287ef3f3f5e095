// Stand-in for the message bus library's bus: named channels that carry requests (from clients) and responses (to clients).
package com.vmware.bifrost.bus;

import com.vmware.bifrost.bus.model.Message;

import io.reactivex.functions.Consumer;

public interface EventBus {

   EventBusLowApi getApi();

   /** Sends a response on the channel to its listeners (the clients subscribed to it). */
   void sendResponseMessage(String channel, Object payload);

   /** Sends a request on the channel to its request listeners (the services of the channel). */
   void sendRequestMessage(String channel, Object payload);

   /** Listens to the requests of the channel (opens the channel). */
   void listenRequestStream(String channel, Consumer<Message> consumer);

   /** Listens to the responses of the channel (opens the channel). */
   void listenStream(String channel, Consumer<Message> consumer);

   /** Gives up one hold of the channel; the channel is removed when nobody holds it. */
   void closeChannel(String channel, String from);
}
