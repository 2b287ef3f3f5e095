package com.vmware.vise.mvc.controllers;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/** What the web client's tests share: the management-server stand-in's certificate and its thumbprint. */
final class WebClientTestSupport {

   private WebClientTestSupport() {
   }

   static Certificate serverCertificate(int port) throws Exception {
      SSLContext tls = SSLContext.getInstance("TLS");
      // The trust manager checks no chain, so the handshake can finish before the certificate is
      // known.
      tls.init(null, new TrustManager[] { new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      } }, null);
      try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket("127.0.0.1", port)) {
         socket.startHandshake();
         return socket.getSession().getPeerCertificates()[0];
      }
   }

   /**
    * SHA-1 of the DER encoding as upper-case hex pairs joined by colons. For example, bytes 0x0A,
    * 0xFF give "0A:FF", and 20 digest bytes give 59 characters.
    */
   static String thumbprint(Certificate certificate) throws Exception {
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      return thumbprint.toString();
   }
}
