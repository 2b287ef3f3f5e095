/*
 * A trust manager whose checks accept every certificate chain. Both check methods only log a
 * warning and return without throwing, so no handshake is rejected on trust grounds.
 */
package com.vmware.vcf.secure.config;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

@SuppressFBWarnings(value = "WEAK_TRUST_MANAGER", justification = "Once VCF environment is MITM complaint,"
      + "TrustManager would still be used by few test classes.")
@Slf4j
public final class TrustAllTrustManager implements javax.net.ssl.X509TrustManager {

   @Override
   public void checkClientTrusted(
         X509Certificate[] certs, String authType) {
      log.warn("Trusting client");
   }

   @Override
   public void checkServerTrusted(
         X509Certificate[] certs, String authType) {
      log.warn("Trusting server");
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // The empty array advertises no certificate authorities to the peer.
      return new X509Certificate[0];
   }

}
