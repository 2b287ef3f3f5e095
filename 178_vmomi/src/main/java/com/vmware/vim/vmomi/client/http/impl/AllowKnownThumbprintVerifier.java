package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * Accepts the servers whose certificate thumbprint is one of the known thumbprints. Thumbprints
 * are compared without case and without the colons between byte pairs.
 */
public class AllowKnownThumbprintVerifier implements ThumbprintVerifier {
   private final String[] _knownThumbprints;

   public AllowKnownThumbprintVerifier(String[] knownThumbprints) {
      if (knownThumbprints == null || knownThumbprints.length == 0) {
         throw new IllegalArgumentException("Array of known thumbprints is null or empty");
      }
      // Copied, so later changes to the caller's array leave the accepted set unchanged.
      _knownThumbprints = knownThumbprints.clone();
   }

   @Override
   public Result verify(String thumbprint) {
      if (thumbprint == null) {
         // A null thumbprint never matches, even when a known entry is null.
         return Result.MISMATCH;
      }
      String actual = normalize(thumbprint);
      for (String known : _knownThumbprints) {
         // Null entries are skipped; each known value is normalized again on every call.
         if (known != null && normalize(known).equals(actual)) {
            return Result.MATCH;
         }
      }
      return Result.MISMATCH;
   }

   @Override
   public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
         boolean trustedChain, boolean verifiedAssertions) {
      // nothing to record
   }

   private static String normalize(String thumbprint) {
      // Example: " ab:cd:EF " becomes "ABCDEF". Spaces between pairs stay. Locale.ROOT keeps case
      // mapping independent of the default locale.
      return thumbprint.replace(":", "").trim().toUpperCase(Locale.ROOT);
   }
}
