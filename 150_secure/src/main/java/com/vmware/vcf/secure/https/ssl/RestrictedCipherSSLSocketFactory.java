/*
 * Wraps an SSLSocketFactory so that each socket it creates has only the permitted cipher suites
 * and protocols enabled. Every createSocket overload delegates to the wrapped factory and passes
 * the result through restrict. The default and supported suite lists it reports are the permitted
 * list itself. Callers therefore cannot pick suites outside that list.
 */
package com.vmware.vcf.secure.https.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * RestrictedCipherSSLSocketFactory encapsulates an approved list of ciphers and protocols, and injects this during the TLS handshaking process.
 * Note: a SocketFactory created from an SSLContext will default to all available cipher suites for that protocol. To encapsulate a security profile,
 * we have to restrict further.
 */
public class RestrictedCipherSSLSocketFactory extends SSLSocketFactory {

   private final SSLSocketFactory sslSocketFactory;
   private final String[] permittedCipherSuites;
   private final String[] permittedProtocols;

   public RestrictedCipherSSLSocketFactory(SSLSocketFactory sslSocketFactory, String[] permittedCipherSuites,
                                           String[] permittedProtocols) {
      // A null suite array fails here with a NullPointerException, before the factory check runs.
      // An empty array is rejected because the sockets would have no suite to negotiate. The
      // protocol array is not checked at all.
      if (permittedCipherSuites.length == 0) {
         throw new AssertionError("No available cipher suites");
      }

      if (sslSocketFactory == null) {
         throw new NullPointerException("sslSocketFactory");
      }


      this.sslSocketFactory = sslSocketFactory;
      this.permittedCipherSuites = permittedCipherSuites;
      this.permittedProtocols = permittedProtocols;
   }


   @Override
   public Socket createSocket() throws IOException {
      // The unconnected socket is restricted too, so the limits still hold when the caller
      // connects it later.
      return restrict(sslSocketFactory.createSocket());
   }

   @Override
   public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      return restrict(sslSocketFactory.createSocket(s, host, port, autoClose));
   }

   @Override
   public String[] getDefaultCipherSuites() {
      // Returns the stored array object itself, the same one that was passed to the constructor.
      return permittedCipherSuites;
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return permittedCipherSuites;
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return restrict(sslSocketFactory.createSocket(host, port));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return restrict(sslSocketFactory.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return restrict(sslSocketFactory.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
      return restrict(sslSocketFactory.createSocket(inetAddress, port, localAddress, localPort));
   }

   protected SSLSocket restrict(Socket socket) {
      // The cast throws ClassCastException if the wrapped factory returns a socket that is not an
      // SSLSocket. Under JSSE, each setter throws IllegalArgumentException if a listed name is not
      // supported.
      SSLSocket sslSocket = (SSLSocket) socket;
      sslSocket.setEnabledCipherSuites(permittedCipherSuites);
      sslSocket.setEnabledProtocols(permittedProtocols);
      return sslSocket;
   }
}
