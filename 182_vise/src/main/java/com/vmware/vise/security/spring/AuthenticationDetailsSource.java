package com.vmware.vise.security.spring;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Builds the authentication details of a login request: the web client's own details, which keep
 * the request (and through it the session) for the authentication provider and its handlers.
 */
public class AuthenticationDetailsSource implements
      org.springframework.security.authentication.AuthenticationDetailsSource<HttpServletRequest, WebAuthenticationDetails> {

   @Override
   public WebAuthenticationDetails buildDetails(HttpServletRequest request) {
      // A new details object for each request, so one login's details never hold another request's
      // session.
      return new WebAuthenticationDetails(request);
   }
}
