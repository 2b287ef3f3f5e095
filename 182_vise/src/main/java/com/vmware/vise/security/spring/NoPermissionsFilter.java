package com.vmware.vise.security.spring;

import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * This filter just redirects the user to the logout page if the session
 * currently processed has {@link #USER_HAS_NO_PERMISSIONS_FOR_ALL_SERVERS}
 * session data set.
 *
 */
public class NoPermissionsFilter extends OncePerRequestFilter {
    /**
     * Any non-null flag forces a logout, even Boolean.FALSE, because only null is checked.
     */
    private static final Log _logger = LogFactory
          .getLog(NoPermissionsFilter.class);

    public static final String USER_HAS_NO_PERMISSIONS_FOR_ALL_SERVERS =
          "userHasNoPermissionsForAllServers";

    // should be relative
    private static final String LOGOUT_URL = "/logout";

    @Override
    protected void doFilterInternal(HttpServletRequest request,
          HttpServletResponse response, FilterChain filterChain)
          throws ServletException, IOException {
      Boolean userHasNoPermissions = getUserHasNoPermissionsFlag(request);
      if (userHasNoPermissions != null) {
          _logger.info("Logout user without permissions authenticated with session: "
                + SessionUtil.getSessionInfo((javax.servlet.http.HttpSession) (Object) request.getSession()));
          RequestDispatcher reqDisp = request
                .getRequestDispatcher(LOGOUT_URL);
          // A forward keeps the current request; the redirect is only a fallback when no
          // dispatcher is returned.
          if (reqDisp != null) {
              reqDisp.forward(request, response);
          } else {
              response.sendRedirect(request.getContextPath() + LOGOUT_URL);
          }
       } else {
          filterChain.doFilter(request, response);
       }
    }

   /**
    * Fetches the
    * {@link #USER_HAS_NO_PERMISSIONS_FOR_ALL_SERVERS} flag
    * from the http session associated with the passed request.
    * @return the flag stored in the session, or null if it is not set.
    */
   protected Boolean getUserHasNoPermissionsFlag(HttpServletRequest request) {
      // Throws ClassCastException if the session holds a value under this key that is not a
      // Boolean.
      return (Boolean) SessionUtil.getData(
            USER_HAS_NO_PERMISSIONS_FOR_ALL_SERVERS, (javax.servlet.http.HttpSession) (Object) request.getSession());
   }
}
