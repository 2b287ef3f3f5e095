/*
 * Records which local and remote socket addresses carried each HTTP response, for handlers that
 * run after it. The one shared instance's process method reads the endpoint details from a core
 * HTTP context and copies the two addresses into a CachedInetConnection. It then stores that
 * object as a context attribute. A failure in either step is logged at trace level and swallowed,
 * so the response is never failed by this interceptor.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.impl.InetConnection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.core5.annotation.Contract;
import org.apache.hc.core5.annotation.ThreadingBehavior;
import org.apache.hc.core5.http.EndpointDetails;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.HttpResponseInterceptor;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.http.protocol.HttpCoreContext;

/**
 * Apache Client response interceptor that tries to extract connection info and add it into the
 * current HTTP context (with "vlsi-client-connection" key) for downstream handlers to use.
 */
@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class ApacheClientConnectionInterceptor implements HttpResponseInterceptor {

   private static final Log LOG = LogFactory.getLog(ApacheClientConnectionInterceptor.class);

   /**
    * This is the only instance, since the constructor is private; the class keeps no per-instance
    * state, so one object serves every response.
    */
   public static final HttpResponseInterceptor INSTANCE = new ApacheClientConnectionInterceptor();

   private ApacheClientConnectionInterceptor() {
   }

   /**
    * Despite its name, the first parameter is the response being processed; only the context is
    * read.
    */
   @Override
   public void process(HttpResponse request, EntityDetails entityDetails, HttpContext context)
         throws HttpException, IOException {
      if (!(context instanceof HttpCoreContext)) {
         // only a "core" http context carries the endpoint details
         return;
      }
      final HttpCoreContext ctx = (HttpCoreContext) context;
      final CachedInetConnection conn;
      try {
         // getEndpointDetails returns null when no connection details are attached; the
         // constructor then throws NullPointerException, which the catch turns into a silent skip.
         conn = new CachedInetConnection(ctx.getEndpointDetails());
      } catch (Exception e) {
         LOG.trace("Unable to extract connection info from HTTP context", e);
         // don't fail, just try to continue with no connection
         return;
      }

      try {
         // Any value already stored under this key is replaced, so later handlers see the
         // connection of the latest response.
         context.setAttribute("vlsi-client-connection", conn);
      } catch (Exception e) {
         LOG.trace("Unable to set connection as context attribute", e);
         // don't fail, just try to continue, same as above
         return;
      }
   }

   /**
    * Reads both endpoint addresses once, at construction, and answers every later query from those
    * copies rather than from the live connection.
    */
   static class CachedInetConnection implements InetConnection {
      private InetSocketAddress localAddress;
      private InetSocketAddress remoteAddress;

      /**
       * Non-IP socket addresses fail the casts with ClassCastException; a null address passes the
       * cast but makes the matching getters throw NullPointerException.
       */
      CachedInetConnection(EndpointDetails endpointDetails) {
         localAddress = (InetSocketAddress) endpointDetails.getLocalAddress();
         remoteAddress = (InetSocketAddress) endpointDetails.getRemoteAddress();
      }

      @Override
      public InetAddress getLocalAddress() {
         return localAddress.getAddress();
      }

      @Override
      public int getLocalPort() {
         return localAddress.getPort();
      }

      @Override
      public InetAddress getRemoteAddress() {
         return remoteAddress.getAddress();
      }

      @Override
      public int getRemotePort() {
         return remoteAddress.getPort();
      }

      @Override
      public String toString() {
         // Renders as "local -> remote", each side being InetSocketAddress.toString followed by
         // its port.
         return String.format("%s:%d -> %s:%d", localAddress, getLocalPort(),
               remoteAddress, getRemotePort());
      }
   }
}
