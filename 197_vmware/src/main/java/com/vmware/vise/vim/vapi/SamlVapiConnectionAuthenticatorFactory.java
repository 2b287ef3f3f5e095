/*
 * Creates a new SamlVapiConnectionAuthenticator on each call, and all of them share one
 * SsoService. The endpoint URL is ignored; only the SSO domain affects the result.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URI;

/**
 * Creates instances of {@link SamlVapiConnectionAuthenticator}.
 */
public class SamlVapiConnectionAuthenticatorFactory implements
      VapiConnectionAuthenticationStrategyFactory {
   private final SsoService _ssoService;

   public SamlVapiConnectionAuthenticatorFactory(SsoService ssoService) {
      _ssoService = ssoService;
   }

   @Override
   public VapiConnectionAuthenticationStrategy createAuthenticationStrategy(
         URI endpointUrl, SsoDomain ssoDomain) {
      return new SamlVapiConnectionAuthenticator(_ssoService, ssoDomain);
   }

   @Override
   public VapiConnectionAuthenticationStrategy createAuthenticationStrategy(
         URI endpointUrl) {
      // When no domain is given, the local SSO domain is used.
      return createAuthenticationStrategy(endpointUrl, SsoDomain.getLocal());
   }
}
