// Stand-in for the message bus bridge's request: a command with a payload, sent by a client on a channel.
package com.vmware.bifrost.bridge;

public class Request<T> {

   private String request;
   private T payload;

   public Request() {
   }

   public Request(String request, T payload) {
      this.request = request;
      this.payload = payload;
   }

   public String getRequest() {
      return request;
   }

   public T getPayload() {
      return payload;
   }
}
