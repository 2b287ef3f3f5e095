package com.vmware.vise.util.i18n;

import com.vmware.vise.util.session.SessionUtil;
import java.io.IOException;
import java.util.Locale;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * I18nFilter is configured for the web.xml. The filter extracts the locale from the request and
 * sets the application locale for the user in its session.
 */
public class I18nFilter extends OncePerRequestFilter {
   private static final Log _logger = LogFactory.getLog(I18nFilter.class);

   /**
    * This method is invoked for each request. It extracts the request locale and sets the value
    * for appLocaleKey in the http session.
    */
   @Override
   protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
                                   FilterChain filterChain) throws ServletException, IOException {
      // This runs before the chain continues, so downstream code always finds a verified locale in
      // the session, even when none was saved before.
      ResourceUtil.extractAndSaveLocale((javax.servlet.http.HttpServletRequest) (Object) request);

      // The guard keeps the extra session lookup and the manifest check off the path when debug
      // logging is off.
      if (_logger.isDebugEnabled()) {
         HttpSession session = request.getSession();
         Locale locale = ResourceUtil.getVerifiedAppLocale((javax.servlet.http.HttpServletRequest) (Object) request);
         // Only a hashed session id is written to the log, never the raw one.
         String sessionId = SessionUtil.getHashedSessionId((javax.servlet.http.HttpSession) (Object) session);
         _logger.debug("The preferred locale for session " + sessionId + " is set to: " + locale);
      }

      filterChain.doFilter(request, response);
   }
}
