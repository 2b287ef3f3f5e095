package com.vmware.vim.vmomi.client.http.impl;

import org.apache.http.HttpHeaders;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

/**
 * Asks the server to close the connection after each request, for clients that keep no
 * connection alive.
 */
public final class ApacheClientConnectionClose implements HttpRequestInterceptor {
   /**
    * Holds no state, so one shared instance serves every client.
    */
   public static final HttpRequestInterceptor INSTANCE = new ApacheClientConnectionClose();

   private ApacheClientConnectionClose() {
   }

   @Override
   public void process(HttpRequest request, HttpContext context) {
      // setHeader replaces any Connection header already on the request.
      request.setHeader(HttpHeaders.CONNECTION, HTTP.CONN_CLOSE);
   }
}
