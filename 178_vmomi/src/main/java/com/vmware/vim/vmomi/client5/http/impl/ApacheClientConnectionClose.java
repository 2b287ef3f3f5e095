package com.vmware.vim.vmomi.client5.http.impl;

import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpRequestInterceptor;
import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * Asks the server to close the connection after each request, for clients that keep no
 * connection alive.
 */
public final class ApacheClientConnectionClose implements HttpRequestInterceptor {
   /**
    * One shared instance, as the interceptor holds no state.
    */
   public static final HttpRequestInterceptor INSTANCE = new ApacheClientConnectionClose();

   private ApacheClientConnectionClose() {
   }

   @Override
   public void process(HttpRequest request, EntityDetails entity, HttpContext context) {
      // setHeader replaces any Connection header set earlier, such as keep-alive.
      request.setHeader(new BasicHeader(HttpHeaders.CONNECTION, "close"));
   }
}
