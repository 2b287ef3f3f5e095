package com.vmware.vise.plugin.authn;

import com.vmware.vise.plugin.manifest.model.sso.TokenType;

/**
 * Represents an authentication token issued by the Token Exchange Service.
 */
public class PluginAuthenticationToken {

   /**
    * Fields are public and mutable; the constructor only assigns them.
    */
   public TokenType type;
   public String audience;
   public String accessToken;

   public PluginAuthenticationToken(TokenType type, String audience, String accessToken) {
      this.type = type;
      this.audience = audience;
      this.accessToken = accessToken;
   }
}
