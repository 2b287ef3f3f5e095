/*
 * Root of the manifest SSO section, joining the SAML and auth-token settings under "saml" and
 * "authTokens".
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginSsoConfig {
   @JsonProperty("saml")
   public PluginSamlConfig samlConfig;

   @JsonProperty("authTokens")
   public PluginAuthTokensConfig authTokensConfig;
}
