package com.vmware.vim.vmomi.client5.http.impl;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.ssl.TlsSocketStrategy;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * TlsSocketStrategy interceptor that logs a failed TLS handshake performed by the
 * {@link #delegate} and re-throws the {@link IOException} unmodified.
 */
class VlsiTlsSocketStrategy implements TlsSocketStrategy {

   /**
    * Logger of this class.
    */
   private static final Log LOG = LogFactory.getLog(VlsiTlsSocketStrategy.class);

   /**
    * The wrapped socket strategy that performs the upgrade.
    * If the upgrade fails with an {@link IOException} the local and remote
    * addresses are logged and the {@link IOException} re-thrown.
    */
   private final TlsSocketStrategy delegate;

   /**
    * Creates an instance of a TLS strategy interceptor wrapping {@link #delegate}.
    * @param delegate The wrapped strategy instance.
    */
   VlsiTlsSocketStrategy(final TlsSocketStrategy delegate) {
     this.delegate = delegate;
   }

   @Override
   public SSLSocket upgrade(final Socket socket,
                            final String target,
                            final int port,
                            final Object attachment,
                            final HttpContext context) throws IOException {
      try {
         return delegate.upgrade(socket, target, port, attachment, context);
      } catch (final IOException e) {
         // The socket may be null. Only the addresses are logged; the cause travels unchanged with
         // the rethrown exception for the caller to report.
         if (socket != null && LOG.isWarnEnabled()) {
            final String message =  String.format(
                  "SSL handshake from %s:%s to %s:%s failed",
                  socket.getLocalAddress(),
                  socket.getLocalPort(),
                  socket.getInetAddress(),
                  socket.getPort());
            LOG.warn(message);
         }
         // Rethrows the same instance so callers see the original exception type and stack trace.
         throw e;
      }
   }
}
