/*
 * Creates GET requests for a URI, adding SSO over REST authentication headers when a SAML token is
 * given.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.Request;

import java.net.URI;
import java.security.PrivateKey;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;

/**
 * Wrapper of the SsoOverRestRequest creation process.
 *
 */
public class SsoOverRestRequestFactory {

   private static final int HEADER_CHUNK_SIZE = 1024;

   public HttpGet createSsoOverRestReq(URI uri, SamlToken ssoToken, PrivateKey privateKey) throws Exception {
      HttpGet req = new HttpGet(uri);
      Request.Method method = Request.Method.GET;
      // Without a token the request carries no auth headers; with one, the helper signs a
      // description of the same URL with the private key and chunk size 1024, and each returned
      // header is set, replacing any of that name.
      if (ssoToken != null) {
         SsoOverRestRequest ssoOverRestRequest = new SsoOverRestRequest(method, req.getURI().toURL(), null);
         Map<String, String> headerMap = SsoOverRestHelper.calcAuthHeader(
            ssoOverRestRequest, privateKey, ssoToken, HEADER_CHUNK_SIZE);
         for (Map.Entry<String, String> e : headerMap.entrySet()) {
            req.setHeader(e.getKey(), e.getValue());
         }
      }
      return req;
   }

}
