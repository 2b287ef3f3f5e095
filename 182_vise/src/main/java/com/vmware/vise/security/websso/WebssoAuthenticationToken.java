package com.vmware.vise.security.websso;

import org.springframework.security.authentication.AbstractAuthenticationToken;

/**
 * The authentication request of a single sign-on login: it carries no user name or password; the
 * token of the login is read from the request (see the authentication details) by the
 * authentication handlers.
 */
public class WebssoAuthenticationToken extends AbstractAuthenticationToken {

   private static final long serialVersionUID = 1L;

   public WebssoAuthenticationToken() {
      // Null authorities leave the token with no authorities and not authenticated until a
      // provider handles it.
      super(null);
   }

   @Override
   public Object getCredentials() {
      // Always null; the login token is read from the request, not from here.
      return null;
   }

   @Override
   public Object getPrincipal() {
      return null;
   }
}
