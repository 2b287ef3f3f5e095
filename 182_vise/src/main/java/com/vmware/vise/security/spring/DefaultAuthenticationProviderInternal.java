package com.vmware.vise.security.spring;

import javax.servlet.http.HttpSession;

import org.springframework.security.authentication.AuthenticationProvider;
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

}
