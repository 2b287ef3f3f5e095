package com.vmware.vise.util.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts every certificate: used where the certificate itself is what is read or pinned
 * (e.g. to read a server's certificate and show its thumbprint), never to trust a server.
 */
public class NoOpTrustManager implements X509TrustManager {
   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) {
   }

   /**
    * This returns without throwing, so any server chain is accepted, including a self-signed one.
    */
   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) {
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // The array is empty, so no issuer is named.
      return new X509Certificate[0];
   }
}
