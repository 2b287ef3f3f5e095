/*
 * Holds the digest and signature engines for one SignatureAlgorithm, created together from its JCE
 * names so an unknown name fails with NoSuchAlgorithmException at construction. Both engines are
 * stateful single instances handed to every caller of this object.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

final class CryptoEngines {
   
   private final SignatureAlgorithm _alg;
   private final MessageDigest _digest;
   private final Signature _signature;

   CryptoEngines(SignatureAlgorithm alg) throws NoSuchAlgorithmException {
      assert alg != null;
      _alg = alg;
      _digest = MessageDigest.getInstance(_alg.digestAlgo());
      assert _digest != null;
      
      _signature = Signature.getInstance(_alg.signatureAlgo());
      assert _signature != null;
   }
   
   SignatureAlgorithm algorithm() { return _alg; }
   MessageDigest digestEngine() { return _digest; }
   Signature signatureEngine() { return _signature; }
}
