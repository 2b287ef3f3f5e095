package com.vmware.vim.vmomi.client.http.impl;

import java.net.InetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpConnection;
import org.apache.http.HttpInetConnection;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;

/**
 * Records the addresses of the connection a response came over in the HTTP context, under
 * "vlsi-client-connection", so the exchange can report them after the connection is released.
 */
public final class ApacheClientConnectionInterceptor implements HttpResponseInterceptor {
   private static final Log LOG = LogFactory.getLog(ApacheClientConnectionInterceptor.class);

   public static final HttpResponseInterceptor INSTANCE = new ApacheClientConnectionInterceptor();

   private ApacheClientConnectionInterceptor() {
   }

   @Override
   public void process(HttpResponse response, HttpContext context) {
      // Only inet connections have addresses; other connections leave the attribute unset.
      Object conn = context.getAttribute(HttpCoreContext.HTTP_CONNECTION);
      if (!(conn instanceof HttpInetConnection)) {
         return;
      }
      try {
         // The four values are read now, while this exchange still holds the connection.
         context.setAttribute("vlsi-client-connection",
               new CachedInetConnection((HttpInetConnection) conn));
      } catch (RuntimeException e) {
         // Missing address data must not fail the response, so it is only traced.
         LOG.trace("Unable to extract connection info from HTTP context", e);
      }
   }

   /**
    * Immutable copy of the four values taken at construction.
    */
   static final class CachedInetConnection implements InetConnection {
      private final InetAddress _localAddress;
      private final int _localPort;
      private final InetAddress _remoteAddress;
      private final int _remotePort;

      CachedInetConnection(HttpInetConnection conn) {
         _localAddress = conn.getLocalAddress();
         _localPort = conn.getLocalPort();
         _remoteAddress = conn.getRemoteAddress();
         _remotePort = conn.getRemotePort();
      }

      @Override
      public InetAddress getLocalAddress() {
         return _localAddress;
      }

      @Override
      public int getLocalPort() {
         return _localPort;
      }

      @Override
      public InetAddress getRemoteAddress() {
         return _remoteAddress;
      }

      @Override
      public int getRemotePort() {
         return _remotePort;
      }

      @Override
      public String toString() {
         return String.format("%s:%d -> %s:%d", _localAddress, _localPort, _remoteAddress, _remotePort);
      }
   }

   /**
    * A null connection counts as closed.
    */
   static boolean isOpen(HttpConnection conn) {
      return conn != null && conn.isOpen();
   }
}
