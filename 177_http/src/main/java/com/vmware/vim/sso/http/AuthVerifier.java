package com.vmware.vim.sso.http;

import com.vmware.vim.sso.client.SamlToken;

import java.io.IOException;

/**
 * An API for verifying the authentication tokens.
 * <p>
 * In case the {@link #verifyToken(Request, String[])} method throws a
 * {@link RuntimeException} or one of its subclasses the supplied HTTP request
 * should be treated as unsigned, malformed or/and replayed.
 */
public interface AuthVerifier {

   /**
    * Verifies the HTTP request contained in the given
    * {@link Request} against the given token sequence.<br>
    * For more information on the request payload refer to
    * {@link AuthCalculator#computeToken(Request, java.security.PrivateKey, String)}.
    * 
    * @param request
    *           the not <code>null</code> HTTP request with the already
    *           <i>content-hashed</i> payload
    * @param token
    *           the not <code>null</code> and not empty textual HTTP token
    * @return the not <code>null</code> SAML-token in case the signature is
    *           valid and the token has not been replayed already; otherwise an
    *           exception is thrown
    * @throws IOException
    *            in case of communication failures or bad token
    */
   SamlToken verifyToken(Request request, String[] token)
         throws IOException;
}
