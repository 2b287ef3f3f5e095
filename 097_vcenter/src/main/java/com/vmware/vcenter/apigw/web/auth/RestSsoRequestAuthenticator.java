/*
 * Decides whether an HTTP request carries valid vSphere SSO tokens in its Authorization headers,
 * and answers with a boolean rather than an exception. authenticateRequest collects the header
 * values and fetches the issuer certificates of the local SSO domain. It then verifies the tokens,
 * refreshing the certificates and trying once more only when verification fails on an invalid
 * signature. verifyTokens builds a verifier from those certificates, the domain's clock tolerance
 * and a one-hour request age limit. It checks the tokens against an SsoRequest view of the servlet
 * request's method, URL and body.
 */
package com.vmware.vcenter.apigw.web.auth;

import com.google.common.collect.Iterators;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vim.sso.client.exception.InvalidSignatureException;
import com.vmware.vim.sso.http.AuthException;
import com.vmware.vim.sso.http.AuthVerifierFactory;
import com.vmware.vim.sso.http.Request;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Authenticates HTTP requests to establish the user identity.</p>
 *
 * <p>This authenticator uses vSphere SSO authentication based on the
 * {@code Authorization} HTTP header.</p>
 */
public class RestSsoRequestAuthenticator
   implements RequestAuthenticator
{
   private static final Logger logger =
      LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * 3600 seconds, passed to the verifier as the largest age a request may have.
    */
   private static final int MAX_REQUEST_AGE_SECS =
      (int) TimeUnit.HOURS.toSeconds(1);

   /**
    * Supplies the issuer certificates, their refresh and the clock tolerance, all for the local
    * domain.
    */
   private final SsoService _ssoService;
   private final SsoDomainManager _ssoDomainManager;

   /**
    * <p>Create an {@link RestSsoRequestAuthenticator} which uses the
    * specified services related to the SSO.
    * {@link RestSsoRequestAuthenticator} will use those services to do
    * the correspoding SSO validations.</p>
    *
    * @param ssoService SSO service for calls to SSO server
    * @param ssoDomainManager SSO service for providing the Domains
    */
   public RestSsoRequestAuthenticator(@Nonnull SsoService ssoService,
                                      @Nonnull SsoDomainManager ssoDomainManager)
   {
      // Both services are required; Validate.notNull throws NullPointerException here rather than
      // at the first request.
      Validate.notNull(ssoService);
      Validate.notNull(ssoDomainManager);

      this._ssoService = ssoService;
      this._ssoDomainManager = ssoDomainManager;
   }

   @Override
   public boolean authenticateRequest(HttpServletRequest request)
      throws IOException
   {
      // A request with no Authorization header at all is rejected before any SSO call is made.
      String[] authTokens = extractAuthTokens(request);
      if (authTokens == null) {
         logger.warn("Missing token(s) in the 'Authorization' header in request.");
         return false;
      }

      // The same local domain is used for the certificate lookup, the refresh and the clock
      // tolerance.
      SsoDomain localSsoDomain = this._ssoDomainManager.getLocalSsoDomain();

      try {
         // The trusted issuer certificates are refreshed when token
         // verification fails due to an invalid signature, so that
         // we can handle key rotation.
         try {
            X509Certificate[] trustedStsIssuers =
               this._ssoService.getStsIssuersCertificates(localSsoDomain);
            verifyTokens(request, authTokens, localSsoDomain, trustedStsIssuers);
         } catch (com.vmware.vim.sso.http.AuthException e) {
            // Only an invalid signature earns one refresh and one more verification; any other
            // AuthException goes to the outer catch.
            if (ExceptionUtil.isCausedBy(e,
                                         InvalidSignatureException.class)) {
               X509Certificate[] trustedStsIssuers =
                  this._ssoService.refreshStsIssuersCertificates(localSsoDomain);
               // A second failure here is not retried again and ends in the outer catch.
               verifyTokens(request, authTokens, localSsoDomain,
                            trustedStsIssuers);
            } else {
               throw e;
            }
         }
         return true;
      } catch (Exception e) {
         logger.error("Request authentication failure", e);
         return false;
      }
   }

   private void verifyTokens(@Nonnull HttpServletRequest request,
                             @Nonnull String[] authTokens,
                             @Nonnull SsoDomain localDomain,
                             @Nonnull X509Certificate[] trustedIssuersCerts)
      throws IOException, com.vmware.vim.sso.http.AuthException
   {
      long clockToleranceSecs =
         this._ssoService.getClockToleranceSecs(localDomain);
      // Clamps before the int cast so a large value cannot wrap, e.g. 3,000,000,000 becomes
      // 2,147,483,647 instead of a negative number.
      if (clockToleranceSecs > Integer.MAX_VALUE) {
         clockToleranceSecs = Integer.MAX_VALUE;
      }
      // A fresh verifier is built on every call so it always uses the certificates passed in.
      AuthVerifierFactory.instance(
                                   trustedIssuersCerts,
                                   (int) clockToleranceSecs,
                                   MAX_REQUEST_AGE_SECS)
         .verifyToken(new SsoRequest(request), authTokens);
   }

   @Nullable
   private String[] extractAuthTokens(HttpServletRequest request)
   {
      // Collects every Authorization header value in the order the container returns them, so
      // several tokens can be checked together.
      Enumeration<String> authHdrs =
         request.getHeaders("Authorization");
      // getHeaders may return null when the container does not allow header access; that case is
      // treated like a missing header.
      if ((authHdrs != null) && authHdrs.hasMoreElements()) {
         return Iterators.toArray(Iterators.forEnumeration(authHdrs),
                                  String.class);
      } else {
         return null;
      }
   }

   /**
    * Adapts the servlet request to the shape the SSO verifier reads: method, path, host, port and
    * body.
    */
   private static class SsoRequest implements Request
   {
      private Method _requestMethod;
      private URL _requestUrl;
      private InputStream _requestBody;

      SsoRequest(HttpServletRequest request)
         throws IOException
      {
         // An HTTP method with no matching Method constant throws here, which authenticateRequest
         // turns into false.
         this._requestMethod = Method.valueOf(request.getMethod());
         // The body stream is only kept here; the verifier reads it through payload().
         this._requestBody = request.getInputStream();
         // getRequestURL has no query string, so requestURI below returns only the path.
         this._requestUrl =
            new URL(request.getRequestURL().toString());
      }

      @Override
      public Method method()
      {
         return this._requestMethod;
      }

      @Override
      public String requestURI()
      {
         return this._requestUrl.getPath();
      }

      @Override
      public String hostName()
      {
         return this._requestUrl.getHost();
      }

      @Override
      public int port()
      {
         int port = this._requestUrl.getPort();
         if (port == -1) {
            port = this._requestUrl.getDefaultPort();
         }
         return port;
      }

      @Override
      public InputStream payload()
      {
         return this._requestBody;
      }
   }
}
