/*
 * One policy pairing a token type with an audience string.
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TesPolicy {
   @JsonProperty("tokenType")
   public TokenType tokenType;

   @JsonProperty("audience")
   public String audience;
}
