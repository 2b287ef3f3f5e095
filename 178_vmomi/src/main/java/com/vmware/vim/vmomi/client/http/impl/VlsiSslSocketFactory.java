package com.vmware.vim.vmomi.client.http.impl;

import java.io.IOException;
import java.util.function.Function;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * The TLS socket factory of the client: the given protocols and verifier, and the client's
 * adjustments to the TLS parameters (such as application protocols) applied to each socket.
 */
public class VlsiSslSocketFactory extends SSLConnectionSocketFactory {
   private final Function<SSLParameters, SSLParameters> _parametersEnhancer;

   public VlsiSslSocketFactory(SSLContext sslContext, String[] supportedProtocols,
         String[] supportedCipherSuites, HostnameVerifier hostnameVerifier,
         Function<SSLParameters, SSLParameters> parametersEnhancer) {
      // Null protocols or cipher suites leave the socket's own defaults.
      super(sslContext, supportedProtocols, supportedCipherSuites, hostnameVerifier);
      _parametersEnhancer = parametersEnhancer;
   }

   @Override
   protected void prepareSocket(SSLSocket socket) throws IOException {
      // Runs for each new socket before its handshake. The enhancer's result replaces the socket's
      // parameters whole, so it must return a complete set.
      if (_parametersEnhancer != null) {
         socket.setSSLParameters(_parametersEnhancer.apply(socket.getSSLParameters()));
      }
   }
}
