// Stand-in for the message bus library's message: a payload sent on a channel, as a request or as a response.
package com.vmware.bifrost.bus.model;

public class Message {

   private final Object _payload;
   private final boolean _request;

   public Message(Object payload, boolean request) {
      _payload = payload;
      _request = request;
   }

   public Object getPayload() {
      return _payload;
   }

   public boolean isRequest() {
      return _request;
   }
}
