package com.vmware.vise.plugin.authn;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.Request;

import java.net.URI;
import java.security.PrivateKey;

import org.springframework.http.HttpHeaders;

/**
 * Calculates the SAML signature for an HTTP Rest request.
 */
public interface SamlHokRestSignatureCalculator {

   /**
    * Calculates the SAML HOK headers to be added to an HTTP request.
    *
    * @param method HTTP method
    * @param requestUri full URI, including host, port and scheme
    * @param body HTTP entity body
    * @param token SAML token to use
    * @param privateKeyForToken key matching the token's key bindings
    * @return HOK headers
    */
   HttpHeaders sign(Request.Method method, URI requestUri, String body, SamlToken token, PrivateKey privateKeyForToken);

}
