package com.vmware.vim.vmomi.client.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

/**
 * Decides whether a server certificate is accepted by its thumbprint, and hears the outcome of
 * each certificate check.
 */
public interface ThumbprintVerifier {
   enum Result {
      MATCH,
      MISMATCH,
      UNKNOWN
   }

   /**
    * Neither verifier below ever returns null or UNKNOWN.
    */
   Result verify(String thumbprint);

   /**
    * Called after a server's certificate was accepted; throwing rejects it after all.
    */
   void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
         boolean trustedChain, boolean verifiedAssertions) throws SSLException;

   class Factory {
      /** Accepts every server certificate by its thumbprint. */
      public static ThumbprintVerifier createAllowAllThumbprintVerifier() {
         // Every thumbprint matches and every outcome is ignored.
         return new ThumbprintVerifier() {
            @Override
            public Result verify(String thumbprint) {
               // MATCH for any input, including null.
               return Result.MATCH;
            }

            @Override
            public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
                  boolean trustedChain, boolean verifiedAssertions) {
            }
         };
      }

      /**
       * A verifier that accepts the servers with one of these certificate thumbprints.
       */
      public static ThumbprintVerifier createAllowKnownThumbprintVerifier(String[] knownThumbprints) {
         // Throws IllegalArgumentException for a null or empty array; the array is copied.
         return new com.vmware.vim.vmomi.client.http.impl.AllowKnownThumbprintVerifier(knownThumbprints);
      }
   }
}
