package com.vmware.vim.sso.http;

import com.vmware.vim.sso.http.impl.AuthCalculatorImpl;

/**
 * This is a helper class for generating instances of the
 * {@link AuthCalculator}s.
 */
public final class AuthCalculatorFactory {

   /**
    * The hosting HTTP protocols define different ways to specify the
    * authentication token. In case the token value is not limited in size but
    * has to be deliminated in some way, the authentication schemes usually use
    * commas or spaces for this purpose. In order to comply with such
    * restrictions the authentication tokens issued by the
    * {@link AuthCalculator} may be segmented as a whole in order to avoid
    * breaking into the token signature or its ID. Subsequently the
    * {@link AuthVerifier} can reassemble these segments back.
    * <p>
    * This constant denotes the default maximum segment size for the
    * {@link AuthCalculator#computeToken(Request, java.security.PrivateKey, String)}
    * method.
    * <p>
    * This value is <code>4096</code>.
    */
   public static final int DEF_TOKEN_CHUNK_LENGTH = 4096;

   /**
    * The hosting HTTP protocols define different ways to specify the
    * authentication token. In case the token value is not limited in size but
    * has to be deliminated in some way, the authentication schemes usually use
    * commas or spaces for this purpose. In order to comply with such
    * restrictions the authentication tokens issued by the
    * {@link AuthCalculator} may be segmented as a whole in order to avoid
    * breaking into the token signature or its ID. Subsequently the
    * {@link AuthVerifier} can reassemble these segments back.
    * <p>
    * This constant denotes the minimum allowed segment size for the
    * {@link AuthCalculator#computeToken(Request, java.security.PrivateKey, String)}
    * method.
    * <p>
    * This value is <code>128</code>.
    */
   public static final int MIN_TOKEN_CHUNK_LENGTH = AuthCalculatorImpl.MIN_TOKEN_CHUNK_LENGTH;

   /**
    * Creates a HTTP request authentication calculator employing the specified
    * signature algorithm and with a default token chunk length of
    * {@link #DEF_TOKEN_CHUNK_LENGTH}.
    * 
    * @param alg
    *           the not <code>null</code> signature algorithm to use
    */
   public static AuthCalculator instance(SignatureAlgorithm alg) {
      // Delegates to the two-argument overload, so the default chunk length of 4096 goes through
      // the same construction path.
      return instance(alg, DEF_TOKEN_CHUNK_LENGTH);
   }

   /**
    * Creates a HTTP request authentication calculator employing the specified
    * signature algorithm and chunk length.
    * 
    * @param alg
    *           the not <code>null</code> signature algorithm to use
    * @param maxTokenChunkLength
    *           the desired maximum chunk length of the textual tokens produced
    *           by the {@link AuthCalculator#computeToken(Request, java.security.PrivateKey, String)}
    *           method. This should be greater or equal to the
    *           {@link #MIN_TOKEN_CHUNK_LENGTH} constant
    */
   public static AuthCalculator instance(
         SignatureAlgorithm alg, int maxTokenChunkLength) {
      // The MIN_TOKEN_CHUNK_LENGTH lower bound is checked only by an assert in AuthCalculatorImpl,
      // so callers must keep to it when assertions are off. An algorithm unknown to the JCE
      // provider surfaces here as IllegalArgumentException.
      return new AuthCalculatorImpl(alg, maxTokenChunkLength);
   }

   /**
    * Static factory only; it cannot be instantiated.
    */
   private AuthCalculatorFactory() {}
}
