/*
 * Wraps another X509 trust manager so the certificate chain a server presents can be inspected
 * after a TLS handshake. Every trust decision is passed unchanged to the wrapped manager. Server
 * checks first record the chain, so the chain is kept even when the wrapped manager rejects it,
 * and a caller can then read it with getCapturedCertificates or as printable lines with
 * getCapturedCertificateChainLog.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.validator;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

public class CertificateCapturingTrustManager implements X509TrustManager {

   /**
    * Wrapped manager that makes every real trust decision; the constructor rejects null, so it is
    * always set.
    */
   private final X509TrustManager delegate;
   /**
    * Holds the chain from the most recent server check and starts out empty. The atomic reference
    * lets a handshake thread write it while another thread reads it, and each new check replaces
    * the previous chain.
    */
   private final AtomicReference<X509Certificate[]> capturedCertificates = new AtomicReference<>();

   public CertificateCapturingTrustManager(X509TrustManager delegate) {
      if (delegate == null) {
         throw new IllegalArgumentException("Delegate TrustManager cannot be null");
      }
      this.delegate = delegate;
   }

   /**
    * Empty until checkServerTrusted has run at least once. Client checks never fill it.
    */
   public Optional<X509Certificate[]> getCapturedCertificates() {
      return Optional.ofNullable(capturedCertificates.get());
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      // Store the chain for inspection before delegating the trust decision.
      capturedCertificates.set(chain);
      delegate.checkServerTrusted(chain, authType);
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return delegate.getAcceptedIssuers();
   }

   /**
    * Builds three strings per certificate (subject, issuer, expiry), each ending in a newline,
    * indexed from 0. A two-certificate chain gives six entries. A missing or zero-length chain
    * gives a single message entry instead.
    */
   public String[] getCapturedCertificateChainLog() {
      List<String> list = new ArrayList<>();
      Optional<X509Certificate[]> chain = getCapturedCertificates();
      if (chain.isPresent() && chain.get().length > 0) {
         for (int i = 0; i < chain.get().length; i++) {
            X509Certificate cert = chain.get()[i];
               list.add(String.format("  [%d] Subject: %s\n", i, cert.getSubjectX500Principal().getName()));
               list.add(String.format("      Issuer:  %s\n", cert.getIssuerX500Principal().getName()));
               // The extra blank line separates one certificate's block from the next when the
               // entries are printed in sequence.
               list.add(String.format("      Expires: %s\n\n", cert.getNotAfter()));
         }
      } else {
         list.add("Could not retrieve the certificate chain.");
      }
      return list.toArray(new String[0]);
   }

}
