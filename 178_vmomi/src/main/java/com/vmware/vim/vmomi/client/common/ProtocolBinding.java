/*
 * Transport contract that sends a Request and fills a Response, and keeps endpoint, session and
 * bearer token state across calls.
 */
package com.vmware.vim.vmomi.client.common;

import java.net.URI;

public interface ProtocolBinding {

   /**
    * Sends the request as a first, non-redirected attempt.
    */
   default void send(Request request, Response response) {
      send(request, response, false);
   }

   void send(Request request, Response response, boolean redirected);

   URI getEndpointUri();

   Session getSession();

    public char[] getBearerToken();

   void setSession(Session session);

   void setBearerToken(char[] bearerToken);

   void clearSession();

   Session createSession(String message);
}
