/*
 * Token types that a TesPolicy may name.
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonValue;

public enum TokenType {
   OIDC_JWT( "urn:ietf:params:oauth:token-type:id_token" );

   private final String tokenTypeIdentifier;

   @JsonValue
   public String getTypeIdentifier() {
      return tokenTypeIdentifier;
   }

   TokenType(String tokenTypeIdentifier) {
      this.tokenTypeIdentifier = tokenTypeIdentifier;
   }
}
