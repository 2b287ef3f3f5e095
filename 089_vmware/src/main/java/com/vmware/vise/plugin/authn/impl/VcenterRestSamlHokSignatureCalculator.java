/*
 * Builds the SAML holder-of-key Authorization header for a REST request. The method, URI and body
 * are wrapped in a Request adapter, and the signature is computed with RSA-SHA256. The header
 * parts that come back are joined into a single Authorization value. The port that goes into the
 * signature comes from the constructor flag or from the URI.
 */
package com.vmware.vise.plugin.authn.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.AuthCalculatorFactory;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;
import com.vmware.vise.plugin.authn.SamlHokRestSignatureCalculator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.http.HttpHeaders;

/**
 * Calculates SAML HOKs according to the vCenter REST remote API.
 */
public class VcenterRestSamlHokSignatureCalculator implements SamlHokRestSignatureCalculator {

   /**
    * When true, port() reports 80 whatever the URI says, so the signature is computed as if the
    * request went to port 80.
    */
   private boolean _enforceHttpPort;

   /** {@inheritDoc}  */
   @Override
   public HttpHeaders sign(final Request.Method method, final URI requestUri, final String body, final SamlToken token,
         final PrivateKey privateKeyForToken) {
      // Only the URI, body and token are checked here. The method and the private key go on to the
      // signature calculation unchecked.
      Validate.notNull(requestUri);
      Validate.notNull(body);
      Validate.notNull(token);

      final SignatureAlgorithm algo = SignatureAlgorithm.RSA_SHA256;

      final Request request = new Request() {

         @Override
         public Request.Method method() {
            return method;
         }

         @Override
         public String requestURI() {
            return requestUri.getPath();
         }

         @Override
         public String hostName() {
            return requestUri.getHost();
         }

         @Override
         public int port() {
            if (_enforceHttpPort) {
               return 80;
            }
            int explicitPort = requestUri.getPort();
            if (explicitPort == -1) {
               // if port is not explicitly mentioned,
               // the signature is created as if the appropriate magic value for this part of the URI is used
               String schema = requestUri.getScheme().toLowerCase();
               if ("http".equals(schema)) {
                  return 80;
               } else if ("https".equals(schema)) {
                  return 443;
               }
               throw new IllegalStateException("Unsupported schema: " + schema);
            }
            return explicitPort;
         }

         @Override
         public InputStream payload() {
            // A new stream is made on each call, so the calculator can read the payload more than
            // once. The body is always encoded as UTF-8.
            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
         }
      };

      try {
         // A null result from the calculator is treated the same as no header parts.
         String[] signatureHeaders =
            ArrayUtils.nullToEmpty(AuthCalculatorFactory.instance(algo).computeToken(request, privateKeyForToken,
                  token.toXml()));
         HttpHeaders headers = new HttpHeaders();
         // With no parts, the returned headers are empty and carry no Authorization entry.
         if (signatureHeaders.length > 0) {
            StringBuilder headerValue = new StringBuilder();
            for (final String hdr : signatureHeaders) {
               // The parts are joined with ", " in their original order. For example, ["a", "b"]
               // becomes "a, b".
               if (headerValue.length() > 0) {
                  headerValue.append(", ");
               }
               headerValue.append(hdr);
            }
            headers.add(HttpHeaders.AUTHORIZATION, headerValue.toString());
         }
         return headers;
      } catch (IOException ex) {
         // The checked IOException is wrapped in an unchecked exception that names the target URI.
         throw new IllegalStateException("Could not calculate authentication headers for request to " + requestUri, ex);
      }
   }

   /**
    * Ctor
    *
    * @param enforceHttpPort true if port 80 should be enforced
    */
   public VcenterRestSamlHokSignatureCalculator(final boolean enforceHttpPort) {
      _enforceHttpPort = enforceHttpPort;
   }
}
