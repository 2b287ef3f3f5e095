package com.vmware.vise.vim.vapi;

import java.net.URI;
import java.security.KeyStore;

/**
 * Builds connection managers for one fixed endpoint outside the plugin's own connection lifecycle.
 */
public interface StaticEndpointVapiConnectionManagerFactory {

   /**
    * Creates a new VapiConnectionManager.
    * 
    * @param endpointUri the base URI of the endpoint. e.g. "https://host.example:443". No trailing slash allowed.
    * @param sslTrustKeystore a JKS keystore containing trusted certificates from a certificate authority
    * @param authenticationStrategy a strategy that controls vAPI authentication.
    * @param connectionControl a control that will be used when invoking vapi or errors occurs.
    */
   public VapiConnectionManager newVapiConnectionManager(
         URI endpointUri,
         KeyStore sslTrustKeystore,
         VapiConnectionAuthenticationStrategy authenticationStrategy,
         VapiConnectionControl connectionControl);

}
