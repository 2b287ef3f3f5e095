// Stand-in for the service framework's single sign-on over REST: checks a received request's Authorization
// header (token issued by a trusted token service, body hash, signature with the token's key, age).
package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.http.AuthSchemaConsts;
import com.vmware.vim.sso.http.AuthVerifierFactory;
import com.vmware.vim.sso.http.Request;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public final class SsoOverRestVerifierUtil {

   /** The request carries no valid token or signature. */
   public static class SsoAuthException extends Exception {
      private static final long serialVersionUID = 1L;

      public SsoAuthException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   private SsoOverRestVerifierUtil() {
   }

   public static void verifySecurityHeader(HttpServletRequest request, byte[] payload, StsCertManager stsCertManager,
         int clockToleranceSec, int maxRequestAgeSec) throws SsoAuthException {
      List<String> headers = Collections.list(request.getHeaders(AuthSchemaConsts.HTTP_TOKEN_ATTRIBUTE));
      try {
         if (headers.isEmpty()) {
            throw new IllegalArgumentException("No " + AuthSchemaConsts.HTTP_TOKEN_ATTRIBUTE + " header");
         }
         String query = request.getQueryString();
         URL url = new URL(request.getScheme(), request.getServerName(), request.getServerPort(),
               request.getRequestURI() + (query == null ? "" : "?" + query));
         SsoOverRestRequest received = new SsoOverRestRequest(Request.Method.valueOf(request.getMethod()), url, payload);
         AuthVerifierFactory.instance(stsCertManager.getStsTrustChain(), clockToleranceSec, maxRequestAgeSec)
               .verifyToken(received, headers.toArray(new String[0]));
      } catch (Exception | AssertionError e) {
         throw new SsoAuthException("The request's single sign-on header is not valid: " + e.getMessage(), e);
      }
   }
}
