package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.PinnedCertificateVerifier;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A PinnedCertificateVerifier that allows a specific set of pinned
 * certificates to be accepted by the client. When a certificate is provided
 * in the array of accepted pinned certificates, the client won't check
 * for its hostname, validity dates, and so on, and it will be accepted if
 * found in the allowed pinned certificates array.
 */
public class AllowKnownPinnedCertificateVerifier implements PinnedCertificateVerifier {

   private static final Log _logger = LogFactory.getLog(AllowKnownPinnedCertificateVerifier.class);
   private final List<X509Certificate> _pinnedCertificates;

   /**
    * Creates an instance that accepts the specified X509Certificates.
    * @param pinnedCertificates an array of certificates to accept (cannot be
    *    null or empty, or contain null).
    */
   public AllowKnownPinnedCertificateVerifier(X509Certificate[] pinnedCertificates){
      // Null or empty input is rejected here so that verify never has to handle an empty pin list;
      // an empty list would mismatch every certificate.
      if (pinnedCertificates == null || pinnedCertificates.length == 0){
         throw new IllegalArgumentException("Array of pinned certificates is null or empty");
      }
      for (X509Certificate cert : pinnedCertificates){
         if (cert == null){
            throw new IllegalArgumentException("A certificate in the array of pinned certificates is null or empty");
         }
      }

      // The list is backed by the caller's array, so later writes to that array change which
      // certificates are accepted.
      _pinnedCertificates = Arrays.asList(pinnedCertificates);
   }

   @Override
   public Result verify(X509Certificate cert) {
      // A null certificate is reported as MISMATCH instead of throwing, so the caller always gets
      // a result.
      if (cert == null) {
         return Result.MISMATCH;
      }

      for (X509Certificate pinnedCertificate : _pinnedCertificates){
         // The match uses X509Certificate.equals, which compares encoded forms. Only an exact
         // certificate matches, never a name or key match.
         if (pinnedCertificate.equals(cert)) {
            if (_logger.isDebugEnabled()){
               _logger.debug("Accepting connection with pinned leaf certificate " + cert);
            }
            return Result.MATCH;
         }
      }
      return Result.MISMATCH;
   }

   @Override
   public void onSuccess(X509Certificate[] chain, Result validationResult, boolean trustManagerVerified, boolean verifiedAssertion) {
      // Nothing to do
   }
}
