/*
 * Authenticates requests whose security context uses the OAuth scheme. It parses the incoming
 * context and checks only that an access token is present. On success it hands back the parsed
 * context as the result's security context, with no user and no groups. A missing token is
 * reported as an error through the async handle. supportedAuthenticationSchemes names the single
 * scheme this handler claims.
 */
package com.vmware.vcenter.tokenservice.vapi.setup;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vapi.security.PrincipalId;

import java.util.Collections;
import java.util.List;

/**
 * Handles authentication of requests carrying an OAuth 2 security context.
 */
public class OAuth2AuthnHandler implements AuthenticationHandler {
   
   /**
    * Accepts an OAuth 2 security context that carries an access token and
    * passes it on as the result's security context.
    */
   @Override
   public void authenticate(
       final ExecutionContext.SecurityContext ctx,
       final AsyncHandle<AuthenticationResult> asyncHandle) {
	   
	  // Parsing only converts the generic context into its OAuth form; nothing here checks the
	  // token's signature or claims.
	  OAuthSecurityContext oauthContext = SecurityContextFactory.parseOAuthSecurityContext(ctx);
	  
      if (oauthContext.getAccessToken() != null) {    
         asyncHandle.setResult(new AuthenticationResult() {

            @Override
            public PrincipalId getUser() {
               // User and groups stay null, so the returned security context carries all that this
               // handler passes on.
               return null;
            }

            @Override
            public List<PrincipalId> getGroups() {
               return null;
            }

            @Override
            public ExecutionContext.SecurityContext getSecurityContext() {
               return oauthContext;
            }
         });
      } else {
    	  // The failure goes to the handle rather than being thrown, so the caller receives it
    	  // through the same asynchronous path as a success.
    	  asyncHandle.setError(new RuntimeException("JWT access token is null"));
      }
   }
   
   /**
    * Returns a one-element list holding the OAuth scheme id this handler serves.
    */
   public List<String> supportedAuthenticationSchemes() {
      return Collections.singletonList("com.vmware.vapi.std.security.oauth");
   }
}
