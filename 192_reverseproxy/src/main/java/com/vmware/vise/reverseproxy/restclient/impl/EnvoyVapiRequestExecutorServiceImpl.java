/*
 * Runs a vAPI stub call against the reverse proxy REST API and retries it up to a fixed limit.
 * Each attempt gets an invocation config that pairs a shared response accessor, which records the
 * status code and any ETag, with an OAuth context holding the current proxy JWT. A 412 response
 * triggers the recovery invocation, whose response refreshes the stored ETag. A 401 triggers a
 * token exchange that swaps the service principal's SAML token for a new JWT. Any other failure is
 * rethrown.
 */
package com.vmware.vise.reverseproxy.restclient.impl;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.tokenservice.TokenExchange;
import com.vmware.vcenter.tokenservice.TokenExchangeTypes;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;

/**
 * Implementation of {@link EnvoyVapiRequestExecutorService}
 */
public class EnvoyVapiRequestExecutorServiceImpl implements EnvoyVapiRequestExecutorService {

   private static final Log _logger = LogFactory.getLog(EnvoyVapiRequestExecutorServiceImpl.class);

   static final String RHTTPPROXY_TES_AUDIENCE = "vmware-tes:vc:rhttpproxy";
   /**
    * Installed only when no HTTP request is bound to the current thread, so that the token
    * exchange still runs with request context for a local invocation.
    */
   private static final HttpServletRequest FAKE_HTTP_REQUEST = Session.createFakeHttpRequest("");

   /**
    * Counts total attempts, not retries: the stub runs at most 15 times before the last exception
    * is rethrown.
    */
   static final int MAX_INVOCATION_ATTEMPTS = 15;
   private final ServicePrincipal _servicePrincipal;
   private final TokenExchange _tokenExchangeService;
   /**
    * Starts empty, so the first request is sent with an empty token. A 401 response then fills it
    * through obtainProxyJwt, and later calls reuse that token until another 401 arrives.
    */
   private char[] _proxyJwt = new char[0];
   /**
    * Invoked after a 412 response with the failed attempt's config, so its response passes through
    * the same accessor.
    */
   private final EnvoyVapiStubInvocation<?> _recoveryConfig;
   /**
    * Shared by all attempts and calls. After a failure, its status code is the one from the latest
    * response it recorded.
    */
   private final EnvoyHttpResponseAccessor _responseAccessor;

   public EnvoyVapiRequestExecutorServiceImpl(final ServicePrincipal servicePrincipal,
                                              final TokenExchange tokenExchangeService,
                                              final EnvoyVapiStubInvocation<?> recoveryConfig) {
      this(servicePrincipal, tokenExchangeService, recoveryConfig, new EnvoyHttpResponseAccessor());
   }

   @VisibleForTesting
   EnvoyVapiRequestExecutorServiceImpl(final ServicePrincipal servicePrincipal,
                                       final TokenExchange tokenExchangeService,
                                       final EnvoyVapiStubInvocation<?> recoveryConfig,
                                       final EnvoyHttpResponseAccessor responseAccessor) {
      _servicePrincipal = servicePrincipal;
      _tokenExchangeService = tokenExchangeService;
      _recoveryConfig = recoveryConfig;
      _responseAccessor = responseAccessor;
   }

   /**
    * Synchronized because _proxyJwt and the accessor's status are written and read across
    * attempts. Without it, concurrent executions could read each other's status codes.
    */
   @Override
   public synchronized <T> T execute(final EnvoyVapiStubInvocation<T> stubInvocation) {

      int invCount = 0;
      // invCount is incremented after the comparison. Attempt one runs with invCount 1 and the
      // fifteenth with invCount 15, where a failure is rethrown instead of retried.
      while (invCount++ < MAX_INVOCATION_ATTEMPTS) {
         // Rebuilt on every attempt so that a JWT obtained after a 401 takes effect on the next
         // try.
         InvocationConfig invocationConfig = buildInvocationConfig(_responseAccessor, _proxyJwt);
         try {
            return stubInvocation.invoke(invocationConfig);
         } catch (RuntimeException e) {
            if (invCount == MAX_INVOCATION_ATTEMPTS) {
               _logger.error("Couldn't execute request to reverse proxy REST API. Known eTag = " +
                             EnvoyEtagHolder.getKnownEtag(), e);
               throw e;
            }

            int responseCode = _responseAccessor.getStatusCode();

            // ETag mismatch: run the recovery invocation and retry
            if (responseCode == HttpStatus.PRECONDITION_FAILED.value()) {
               // The recovery call uses this config's accessor. An ETag header in its response
               // therefore replaces the known ETag that EnvoyHeadersProvider sends as If-Match on
               // the retry.
               _recoveryConfig.invoke(invocationConfig);

            // Unauthorized: obtain a new JWT and retry
            } else if (responseCode == HttpStatus.UNAUTHORIZED.value()) {
               final String jwt = obtainProxyJwt();
               // A failed exchange returns null, which leaves an empty token for the retry.
               _proxyJwt = jwt != null ? jwt.toCharArray() : new char[0];

            } else {
               // Failures with any status other than 412 or 401 are not retried.
               throw e;
            }
         }
      }

      // Should never get here, but to satisfy compile warning
      return null;
   }

   /**
    * Wraps the accessor and an OAuth security context built from the given JWT characters, so the
    * response of each call made with this config is reported to that accessor.
    */
   @VisibleForTesting
   InvocationConfig buildInvocationConfig(final EnvoyHttpResponseAccessor accessor,
                                                    final char[] proxyJwt) {
      final ExecutionContext executionContext = new ExecutionContext.Builder()
            .setResponseAccessor(accessor)
            .setSecurityContext(new OAuthSecurityContext(proxyJwt))
            .build();
      return new InvocationConfig(executionContext);
   }

   /**
    * Exchanges the service principal's local-domain SAML token, sent as Base64-encoded XML, for a
    * JWT with the RHTTPPROXY_TES_AUDIENCE audience through the token service on the local node. If
    * the exchange throws a RuntimeException, it logs the error and returns null.
    */
   @VisibleForTesting
   String obtainProxyJwt() {
      final TokenExchangeTypes.ExchangeSpec spec = new TokenExchangeTypes.ExchangeSpec();
      spec.setRequestedTokenType("urn:ietf:params:oauth:token-type:id_token");
      spec.setGrantType("urn:ietf:params:oauth:grant-type:token-exchange");

      final SamlToken svcPrincipalToken = _servicePrincipal.getTokenForLocalDomain().getToken();
      spec.setSubjectToken(new String(Base64.encodeBase64(svcPrincipalToken.toXml().getBytes())));
      spec.setSubjectTokenType("urn:ietf:params:oauth:token-type:saml2");
      spec.setAudience(RHTTPPROXY_TES_AUDIENCE);

      // Saved so that finally restores the thread's original binding. If the fake request was
      // installed, this restores null.
      HttpServletRequest originalRequest = SessionUtil.getHttpRequest();
      try {
         // Put fake request with local invoke information:
         if (originalRequest == null) {
            SessionUtil.setHttpRequest(FAKE_HTTP_REQUEST);
         }

         InvocationConfig invConfig = VapiUtil.newLocalNodeInvocationConfig();
         TokenExchangeTypes.Info result = _tokenExchangeService.exchange(spec, invConfig);
         return result.getAccessToken();
      } catch (RuntimeException ex) {
         _logger.error("Error obtaining JWT for the vsphere-ui service principal.", ex);
         return null;
      } finally {
         SessionUtil.setHttpRequest(originalRequest);
      }
   }
}
