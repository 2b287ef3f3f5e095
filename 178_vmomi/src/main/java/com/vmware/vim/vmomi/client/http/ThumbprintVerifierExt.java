package com.vmware.vim.vmomi.client.http;

/**
 * A thumbprint verifier that names the digest its thumbprints are computed with.
 */
public interface ThumbprintVerifierExt extends ThumbprintVerifier {
   /**
    * A MessageDigest algorithm name such as "SHA-1" or "SHA-256".
    */
   String getDigestAlgorithm();
}
