/*
 * Turns requests to its processing URL into Spring Security authentication attempts that carry the
 * live request and response to the provider. attemptAuthentication builds an empty
 * WebssoAuthenticationToken, attaches details holding both objects, and asks the authentication
 * manager to authenticate it. The base class then calls successfulAuthentication or
 * unsuccessfulAuthentication depending on the result. Success first goes to the
 * DefaultAuthenticationProvider from the constructor and then to the base class's usual handling.
 */
package com.vmware.vise.security.websso;

import com.vmware.vise.security.spring.DefaultAuthenticationProvider;
import com.vmware.vise.security.spring.WebAuthenticationDetails;
import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;

public class WebssoAuthenticationProcessingFilter extends
      AbstractAuthenticationProcessingFilter {

   private DefaultAuthenticationProvider _authenticationProvider;

   /**
    * The base class uses defaultFilterProcessesUrl to decide which requests reach
    * attemptAuthentication; all other requests pass straight through the filter.
    */
   protected WebssoAuthenticationProcessingFilter(
         String defaultFilterProcessesUrl,
         DefaultAuthenticationProvider authenticationProvider) {
      super(defaultFilterProcessesUrl);
      this._authenticationProvider = authenticationProvider;
   }

   @Override
   public Authentication attemptAuthentication(HttpServletRequest request,
         HttpServletResponse response) throws AuthenticationException,
         IOException, ServletException {

      // The token carries no credentials of its own, so the provider must draw everything it needs
      // from the request in the details.
      WebssoAuthenticationToken authRequest = new WebssoAuthenticationToken();
      WebAuthenticationDetails details = new WebAuthenticationDetails(request);
      // The response is put in the details so the provider can write to it directly, for example
      // to send a redirect.
      details.setResponse(response);
      authRequest.setDetails(details);
      return this.getAuthenticationManager().authenticate(authRequest);
   }

   @Override
   protected void unsuccessfulAuthentication(HttpServletRequest request,
         HttpServletResponse response, AuthenticationException failed)
         throws IOException, ServletException {
      // A request the provider already answered (sent on to the sign-in page) keeps that answer.
      if (response.getStatus() != HttpServletResponse.SC_FOUND) {
         // The base handling clears the security context and runs the failure handler, which could
         // overwrite a redirect already set on the response.
         super.unsuccessfulAuthentication(request, response, failed);
      }
   }

   @Override
   protected void successfulAuthentication(HttpServletRequest request,
         HttpServletResponse response, FilterChain filterChain,
         Authentication authResult) throws IOException, ServletException {
      // The provider is called before super, so its own work on the response comes before the
      // success handler runs.
      this._authenticationProvider.successfulAuthentication((javax.servlet.http.HttpServletRequest) (Object) request, (javax.servlet.http.HttpServletResponse) (Object) response,
            authResult);
      super.successfulAuthentication(request, response, filterChain,
            authResult);
   }
}
