/*
 * Logout step that clears the current thread's Spring Security context but leaves the HTTP session
 * untouched; the response and authentication arguments are ignored.
 */
package com.vmware.vise.security.spring;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.util.Assert;

/**
 * Implementation altered from the Spring implementation of the
 * SecurityContextLogoutHandler to prevent the call to
 * request.getSession().invalidate(). Only the security context is cleared.
 *
 */
public class SecurityContextLogoutHandler implements LogoutHandler {

   // ~ Instance fields
   // ================================================================================================

   private final Log logger = LogFactory.getLog(getClass());

   public SecurityContextLogoutHandler() {
   }

   public void logout(HttpServletRequest request, HttpServletResponse response,
         Authentication authentication) {
      // A null request fails fast with IllegalArgumentException from Spring's Assert, even though
      // the request is otherwise unused.
      Assert.notNull(request, "HttpServletRequest required");

      SecurityContext context = SecurityContextHolder.getContext();
      // Nulling the authentication first also empties any other reference to this same context
      // object, not just the holder's slot that clearContext drops.
      context.setAuthentication(null);
      SecurityContextHolder.clearContext();
   }
}
