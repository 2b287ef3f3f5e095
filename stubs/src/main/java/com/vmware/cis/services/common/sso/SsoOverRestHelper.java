// Stand-in for the service framework's single sign-on over REST: the Authorization header of a request
// signed with a holder-of-key token's private key (the sign-in HTTP signing scheme, com.vmware.vim.sso.http).
package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.AuthCalculatorFactory;
import com.vmware.vim.sso.http.AuthSchemaConsts;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Map;

public final class SsoOverRestHelper {

   private SsoOverRestHelper() {
   }

   /** The header (name to value) that carries the token and the request's signature, in chunks of the given size. */
   public static Map<String, String> calcAuthHeader(SsoOverRestRequest request, PrivateKey privateKey, SamlToken token,
         int chunkSize) throws IOException {
      String[] parts = AuthCalculatorFactory.instance(SignatureAlgorithm.RSA_SHA256, chunkSize)
            .computeToken(request, privateKey, token.toXml());
      return Map.of(AuthSchemaConsts.HTTP_TOKEN_ATTRIBUTE, String.join(", ", parts));
   }
}
