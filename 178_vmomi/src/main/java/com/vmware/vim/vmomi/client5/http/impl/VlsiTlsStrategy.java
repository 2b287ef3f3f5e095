/*
 * Wraps another TlsStrategy so that TLS upgrades advertise extra ALPN application protocols and
 * log failed handshakes. The callback-based upgrade may wrap the caller's callback in a logging
 * one. If any extra protocols were given, it also wraps the session layer, whose startTls swaps in
 * an initializer. That initializer runs the original initializer first, then appends the extra
 * protocols to the engine's existing ALPN list and writes the parameters back. The older boolean
 * upgrade only logs a warning and delegates, adding no protocols and no failure logging.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.HttpConnection;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.nio.ssl.TlsStrategy;
import org.apache.hc.core5.net.NamedEndpoint;
import org.apache.hc.core5.reactor.ssl.SSLBufferMode;
import org.apache.hc.core5.reactor.ssl.SSLSessionInitializer;
import org.apache.hc.core5.reactor.ssl.SSLSessionVerifier;
import org.apache.hc.core5.reactor.ssl.TlsDetails;
import org.apache.hc.core5.reactor.ssl.TransportSecurityLayer;
import org.apache.hc.core5.util.Timeout;

/**
 * {@link TlsStrategy} decorator responsible for registering VLSI specific protocols
 */
public class VlsiTlsStrategy implements TlsStrategy {
   private static final Log LOG = LogFactory.getLog(VlsiTlsStrategy.class);

   /**
    * Strategy that performs the actual handshake; both upgrade overloads forward to it.
    */
   private final TlsStrategy delegate;
   /**
    * Protocols appended after those already set on the engine; when empty, the session layer is
    * passed through unwrapped.
    */
   private final List<String> additionalApplicationProtocols;

   public VlsiTlsStrategy(TlsStrategy delegate, String[] applicationProtocols) {
      this.delegate = delegate;
      // The array is cloned so later changes to the caller's array do not reach this list, and
      // null means no extra protocols; Arrays.asList yields a fixed-size list, which is only read
      // here.
      this.additionalApplicationProtocols = applicationProtocols == null ? Collections.emptyList() :
                                               Arrays.asList(applicationProtocols.clone());
   }

   /**
    * Older overload: forwards unchanged, so no extra protocols are added and failures are not
    * logged.
    */
   @Override
   public boolean upgrade(TransportSecurityLayer sessionLayer,
                          HttpHost host,
                          SocketAddress localAddress,
                          SocketAddress remoteAddress,
                          Object attachment,
                          Timeout handshakeTimeout) {
      LOG.warn("Obsolete Apache HTTP Client 5 in use. Upgrade to 5.2 or newer!");
      return delegate.upgrade(sessionLayer, host, localAddress, remoteAddress,
                              attachment, handshakeTimeout);
   }

   @Override
   public void upgrade(TransportSecurityLayer sessionLayer,
                       NamedEndpoint endpoint,
                       Object attachment,
                       Timeout handshakeTimeout,
                       FutureCallback<TransportSecurityLayer> callback) {
      // Stays the caller's own callback when there is no endpoint to name or warnings are off, so
      // no wrapper is created in those cases.
      FutureCallback<TransportSecurityLayer> loggingCb = callback;
      if (endpoint != null && LOG.isWarnEnabled()) {
         loggingCb = new FutureCallback<TransportSecurityLayer>() {
            @Override
            public void failed(final Exception ex) {
               // When the layer is not an HttpConnection, from stays empty and the message reads
               // "SSL handshake to host:port failed".
               String from = "";
               if (sessionLayer instanceof HttpConnection) {
                  HttpConnection connection = (HttpConnection)sessionLayer;
                  from = String.format("from %s ", connection.getLocalAddress());
               }
               String message = String.format("SSL handshake %sto %s:%s failed",
                                              from, endpoint.getHostName(), endpoint.getPort());
               LOG.warn(message);
               // The original exception is passed on unchanged; the warning carries only the
               // addresses, not the exception.
               callback.failed(ex);
            }

            @Override
            public void completed(TransportSecurityLayer result) {
               callback.completed(result);
            }

            @Override
            public void cancelled() {
               callback.cancelled();
            }
         };
      }

      // Only wraps when there is something to add; otherwise the delegate sees the caller's layer
      // itself.
      TransportSecurityLayer alpnSessionLayer =
            additionalApplicationProtocols.isEmpty() ? sessionLayer : new TransportSecurityLayerALPN(sessionLayer);
      delegate.upgrade(alpnSessionLayer, endpoint, attachment, handshakeTimeout, loggingCb);
   }

   /*
    * TransportSecurityLayer decorator used to override initializer by decorated SSLSessionInitializer
    */
   private class TransportSecurityLayerALPN implements TransportSecurityLayer {
      /**
       * Layer that actually runs TLS; the wrapper only changes the initializer handed to startTls.
       */
      private final TransportSecurityLayer delegate;

      TransportSecurityLayerALPN(TransportSecurityLayer delegate) {
         this.delegate = delegate;
      }

      @Override
      public void startTls(SSLContext sslContext,
                           NamedEndpoint endpoint,
                           SSLBufferMode sslBufferMode,
                           SSLSessionInitializer initializer,
                           SSLSessionVerifier verifier,
                           Timeout handshakeTimeout) {
         // The initializer supplied by the delegate strategy is wrapped, so its own settings are
         // applied before the extra protocols are appended.
         initializer = new SSLSessionInitializerALPN(initializer);
         delegate.startTls(sslContext, endpoint, sslBufferMode, initializer, verifier, handshakeTimeout);
      }

      @Override
      public TlsDetails getTlsDetails() {
         return delegate.getTlsDetails();
      }

      /*
       * SSLSessionInitializer decorator to apply additional application protocols
       */
      class SSLSessionInitializerALPN implements SSLSessionInitializer {
         private final SSLSessionInitializer delegate;

         SSLSessionInitializerALPN(SSLSessionInitializer delegate) {
            this.delegate = delegate;
         }

         @Override
         public void initialize(NamedEndpoint endpoint, SSLEngine sslEngine) {
            // The original initializer runs first so that any ALPN list it sets becomes the base
            // the extras are appended to; in the reverse order it could overwrite them.
            delegate.initialize(endpoint, sslEngine);
            try {
               addApplicationProtocols(sslEngine);
            } catch (RuntimeException e) {
               LOG.error("Unable to add custom application protocols", e);
               // Rethrown after logging so TLS setup fails instead of continuing without the extra
               // protocols.
               throw e;
            }
         }

         private void addApplicationProtocols(SSLEngine sslEngine) {
            // SSLEngine.getSSLParameters returns a copy, so the edits below take effect only
            // through the setSSLParameters call further down.
            SSLParameters sslParameters = sslEngine.getSSLParameters();

            // Example: existing ["h2", "http/1.1"] plus extras ["x"] gives ["h2", "http/1.1",
            // "x"]; order is kept and duplicates are not removed.
            String[] currentAppProtocols= sslParameters.getApplicationProtocols();
            List<String> appProtocols = new ArrayList<String>(currentAppProtocols.length +
                                                              additionalApplicationProtocols.size());
            appProtocols.addAll(Arrays.asList(sslParameters.getApplicationProtocols()));
            appProtocols.addAll(additionalApplicationProtocols);
            sslParameters.setApplicationProtocols(appProtocols.toArray(new String[appProtocols.size()]));

            sslEngine.setSSLParameters(sslParameters);

            // Guarded so the list is formatted only when trace logging is on.
            if (LOG.isTraceEnabled()) {
               LOG.trace(String.format("Application protocol(s) %s applied", appProtocols));
            }
         }
      }
   }
}
