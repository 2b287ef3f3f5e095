package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.AllowKnownPinnedCertificateVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

/**
 * Interface for verifying and accepting a pinned certificate
 * in order to be able to validate the server's certificate chain.
 *
 */
public interface PinnedCertificateVerifier {

   /**
    * Verification results
    */
   public enum Result {
      /**
       * The certificate matches a pinned entry.
       */
      MATCH,
      /**
       * The certificate is known to the verifier but does not match a pinned entry.
       */
      MISMATCH,
      /**
       * The verifier has no entry for this certificate, as opposed to a known certificate that
       * does not match.
       */
      UNKNOWN
   }

   /**
    * Verifies a certificate.
    *
    * @param certificate certificate that needs verification
    *
    * @return matching result
    */
   Result verify(X509Certificate certificate);

   /**
    * Called when certificate chain validation succeeds.
    *
    * Override this method in order to perform additional checks.
    *
    * @param chain peer certificates in order sent by the server
    *
    * @param verifyResult the result of the verification
    *
    * @param normalValidationSucceeded indicates result of the standard chain validation
    * @param verifiedAssertions indicates whether assertions were verified
    *
    * @throws SSLException blocks the connection if custom certificate validation fails
    */
   void onSuccess(X509Certificate[] chain, Result verifyResult, boolean normalValidationSucceeded,
         boolean verifiedAssertions) throws SSLException;

   /**
    * Called when certificate chain validation succeeds. Delegates to the variant without a host.
    *
    * @param host the host to which a connection is being established
    * @param chain peer certificates in order sent by the server
    *
    * @param verifyResult the result of the verification
    *
    * @param normalValidationSucceeded indicates result of the standard chain validation
    * @param verifiedAssertions indicates whether assertions were verified
    *
    * @throws SSLException blocks the connection if custom certificate validation fails
    */
   default void onSuccess(
      String host, X509Certificate[] chain, Result verifyResult, boolean normalValidationSucceeded,
      boolean verifiedAssertions) throws SSLException {
      // The host is dropped here, so implementations that need it must override this overload and
      // not only the three-argument one.
      onSuccess(chain, verifyResult, normalValidationSucceeded, verifiedAssertions);
   }

   /**
    * Factory class for creating new instances of {@link PinnedCertificateVerifier}
    */
   public class Factory {

      /**
       * Creates a new instance of {@link PinnedCertificateVerifier}. The result instance is an
       * {@link AllowKnownPinnedCertificateVerifier} built from the given list of pinned certificates.
       *
       * @param pinnedCertificates Pinned X.509 certificates are compared against the server chain certificates
       * @return a new instance of {@link AllowKnownPinnedCertificateVerifier}
       */
      public static PinnedCertificateVerifier createAllowKnownPinnedCertificateVerifier(final X509Certificate[] pinnedCertificates) {
         // The array is passed straight to the constructor; whether it is copied there is decided
         // by AllowKnownPinnedCertificateVerifier.
         return new AllowKnownPinnedCertificateVerifier(pinnedCertificates);
      }

   }

}
