/*
 * Holds the inputs of one token-exchange request: grant type, target resource and audience,
 * requested scopes and token type, the subject and actor tokens with their types, and the caller's
 * own token details. All fields are public and mutable, so any holder can change them after
 * construction.
 */
package com.vmware.vcenter.tokenservice.structures;

import java.util.List;

public class ExchangeInfo {

   public String grantType;
   public String resource;
   public String audience;
   public List<String> scopes;
   public TokenType requestedTokenType;
   public String subjectToken;
   public TokenType subjectTokenType;
   public String actorToken;
   public TokenType actorTokenType;
   public TokenInfo callerInfo;

   /**
    * The scopes list is stored by reference, not copied.
    */
   public ExchangeInfo(
      String grantType, String resource, String audience, List<String> scopes, 
      TokenType requestedTokenType, String subjectToken, TokenType subjectTokenType, 
      String actorToken, TokenType actorTokenType, TokenInfo callerInfo) {
      
      this.grantType = grantType;
      this.resource = resource;
      this.audience = audience;
      this.scopes = scopes;
      this.requestedTokenType = requestedTokenType;
      this.subjectToken = subjectToken;
      this.subjectTokenType = subjectTokenType;
      this.actorToken = actorToken;
      this.actorTokenType = actorTokenType;
      this.callerInfo = callerInfo;
   }
}
