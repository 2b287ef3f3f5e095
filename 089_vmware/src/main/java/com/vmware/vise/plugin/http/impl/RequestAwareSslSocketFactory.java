package com.vmware.vise.plugin.http.impl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.commons.lang3.Validate;
import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;

/**
 * An {@link LayeredConnectionSocketFactory} that delegates creating the socket to different
 * factories based on the per-request socket factory.
 * 
 * This class assumes that the HttpContext that is passed for the requests to the client that uses
 * this class contains an attribute named {@link #REQUEST_SOCKET_FACTORY_ATTRIBUTE}, whose value
 * contains a valid {@link LayeredConnectionSocketFactory}
 */
public class RequestAwareSslSocketFactory implements LayeredConnectionSocketFactory {
   /**
    * The attribute under which the per-request {@link LayeredConnectionSocketFactory} is to be set.
    */
   public static final String REQUEST_SOCKET_FACTORY_ATTRIBUTE =
         "http_request.request_specific_socket_factory";
   
   /**
    * Each method looks up the factory from the request context on every call, so one client can
    * talk to endpoints with different trust settings; a missing context or attribute fails
    * Validate.notNull with NullPointerException.
    */
   @Override
   public Socket createSocket(final HttpContext context) throws IOException {
      Validate.notNull(context);
      final LayeredConnectionSocketFactory socketFactory = getFactoryForRequest(context);
      Validate.notNull(socketFactory);
      return socketFactory.createSocket(context);
   }
   
   @Override
   public Socket connectSocket(final int connectTimeout, final Socket sock, final HttpHost host,
         final InetSocketAddress remoteAddress, final InetSocketAddress localAddress,
         final HttpContext context) throws IOException {
      Validate.notNull(context);
      final LayeredConnectionSocketFactory socketFactory = getFactoryForRequest(context);
      Validate.notNull(socketFactory);
      return socketFactory.connectSocket(connectTimeout, sock, host, remoteAddress, localAddress,
            context);
   }
   
   @Override
   public Socket createLayeredSocket(final Socket socket, final String target, final int port,
         final HttpContext context) throws IOException {
      Validate.notNull(context);
      final LayeredConnectionSocketFactory socketFactory = getFactoryForRequest(context);
      Validate.notNull(socketFactory);
      return socketFactory.createLayeredSocket(socket, target, port, context);
   }
   
   /**
    * Protected so subclasses can change where the per-request factory comes from; a value of
    * another type under the attribute causes ClassCastException.
    */
   protected LayeredConnectionSocketFactory getFactoryForRequest(final HttpContext context) {
      return (LayeredConnectionSocketFactory) context.getAttribute(REQUEST_SOCKET_FACTORY_ATTRIBUTE);
   }
}
