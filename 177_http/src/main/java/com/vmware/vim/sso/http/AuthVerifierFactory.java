package com.vmware.vim.sso.http;

import com.vmware.vim.sso.http.impl.AuthVerifierImpl;

import java.security.cert.X509Certificate;

/**
 * This is a factory class for instances of {@link AuthVerifier}.
 */
public final class AuthVerifierFactory {

   /**
    * The certificate array must be non-empty and both durations non-negative. AuthVerifierImpl
    * checks these only with assertions.
    */
   public static AuthVerifier instance(
         X509Certificate[] trustedRootCertificates,
         int clockToleranceSec, int maxRequestAgeSec) {
      return new AuthVerifierImpl(
            trustedRootCertificates, clockToleranceSec, maxRequestAgeSec);
   }

   private AuthVerifierFactory() {}
}
