package com.vmware.vise.security.spring;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * This is a customized version of the UsernamePasswordAuthenticationFilter that
 * attaches its own authentication details to the inbound authentication request
 * and notifies the DefaultAuthenticationProvider of successful authentication.
 *
 */
public class AuthenticationProcessingFilter extends
      UsernamePasswordAuthenticationFilter {

   /**
    * Receives the successful authentication callback before the superclass handles the success.
    */
   private DefaultAuthenticationProvider _authenticationProvider;

   public AuthenticationProcessingFilter(
         DefaultAuthenticationProvider authenticationProvider) {
      _authenticationProvider = authenticationProvider;
   }

   /**
    * Uses our own AuthenticationDetailsSource so the authentication details
    * carry our own set of resources for use by the AuthenticationProvider.
    *
    * @param request
    * @param authRequest
    */
   @Override
   protected void setDetails(HttpServletRequest request,
         UsernamePasswordAuthenticationToken authRequest) {
      // The details source is reset on every call, so each login gets details built by
      // AuthenticationDetailsSource.
      setAuthenticationDetailsSource(new AuthenticationDetailsSource());
      super.setDetails(request, authRequest);
   }

   /**
    * Expand the capability of the successful authentication method to
    * support allowed custom actions once the authentication is complete.
    *
    * @see org.springframework
    * .security.web.authentication.UsernamePasswordAuthenticationFilter
    * #successfulAuthentication
    * (javax.servlet.http.HttpServletRequest,
    *       javax.servlet.http.HttpServletResponse, javax.servlet.FilterChain,
    * org.springframework.security.core.Authentication)
    *
    * @param request
    * @param response
    * @param chain
    * @param authResult
    * @throws IOException
    * @throws ServletException
    */

   @Override
   protected void successfulAuthentication(HttpServletRequest request,
                                           HttpServletResponse response,
                                           FilterChain chain,
                                           Authentication authResult) throws IOException,
         ServletException {

      // The provider is notified first, so it has run before the superclass stores the result and
      // sends the success response. If the provider throws, the superclass success step is
      // skipped.
      _authenticationProvider.successfulAuthentication((javax.servlet.http.HttpServletRequest) (Object) request, (javax.servlet.http.HttpServletResponse) (Object) response,
            authResult);
      super.successfulAuthentication(request, response, chain, authResult);

   }
}
