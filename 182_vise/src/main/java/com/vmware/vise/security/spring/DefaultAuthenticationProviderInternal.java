package com.vmware.vise.security.spring;

import com.vmware.vise.security.authentication.AuthenticationHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.web.authentication.logout.LogoutHandler;

/**
 * This interface is here for hiding the {@link #logout(HttpSession)} method from
 * {@link DefaultAuthenticationProvider}. 
 *
 */
public interface DefaultAuthenticationProviderInternal extends AuthenticationProvider, LogoutHandler {
   
   /**
    * This method should be called by the class that controls the logged in sessions (SessionListener
    * for example).
    * 
    * @param session
    */
   void logout(HttpSession session);

   /** The user details service of the provider. */
   UserDetailsService getUserDetailsService();

   /** The authentication handlers, primary ones first. */
   AuthenticationHandler[] getAuthenticationHandlers();

   /** Initializes the session of a successful login. */
   void successfulAuthentication(HttpServletRequest request, HttpServletResponse response,
         Authentication authResult);

}
