/*
 * Signs a request by building a Token from the SAML token, the request and the holder-of-key
 * private key, then formatting it into text chunks no longer than the configured limit. The digest
 * and signature engines are created once in the constructor and shared by every computeToken call
 * on this instance.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.AuthCalculator;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

public final class AuthCalculatorImpl implements AuthCalculator {

   /**
    * 128 characters, the smallest chunk limit the constructor accepts when assertions are enabled.
    */
   public static final int MIN_TOKEN_CHUNK_LENGTH = 1 << 7;

   private final CryptoEngines _crypto;
   private final int _maxTokenChunkLength;

   public AuthCalculatorImpl(SignatureAlgorithm alg, int maxTokenChunkLength) {
      assert alg != null : "No signature algorithm specified!";
      assert maxTokenChunkLength >= MIN_TOKEN_CHUNK_LENGTH 
            : "The desired max chunk length is lower than the minimum supported one!";
      
      // An algorithm the installed JCE providers lack is reported as IllegalArgumentException, so
      // construction fails at once instead of at signing time.
      try {
         _crypto = new CryptoEngines(alg);
         
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalArgumentException(alg.name()
               + " is not supported!", e);
      }
      
      _maxTokenChunkLength = maxTokenChunkLength;
   }

   @Override
   public String[] computeToken(
         Request request, PrivateKey holderOfKey, String samlToken)
         throws IOException {
      assert request != null : "HTTP request is a mandatory argument!";
      assert holderOfKey != null : "The User's Private Key is a mandatory argument!";
      assert samlToken != null : "The User's SAML token is a mandatory argument!";
      
      Token token = new Token(samlToken, _crypto, request, holderOfKey);
      return TokenFormatter.newInstance().format(token, _maxTokenChunkLength);
   }
}
