package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;

import java.net.URI;

/**
 * Builds one authentication strategy per vAPI endpoint, optionally bound to a specific SSO domain.
 */
public interface VapiConnectionAuthenticationStrategyFactory {

   /**
    * Creates a new VapiConnectionAuthenticationStrategy
    *
    * @param endpointUrl
    *    The endpointUrl of the vAPI service.
    *
    * @param ssoDomain
    *    The SSO domain.
    */
   VapiConnectionAuthenticationStrategy createAuthenticationStrategy(URI endpointUrl,
         SsoDomain ssoDomain);

   /**
    * Creates a new VapiConnectionAuthenticationStrategy for the default (local) SSO domain.
    *
    * @deprecated Use {@link #createAuthenticationStrategy(URI, SsoDomain)}
    */
   @Deprecated
   VapiConnectionAuthenticationStrategy createAuthenticationStrategy(URI endpointUrl);

}
