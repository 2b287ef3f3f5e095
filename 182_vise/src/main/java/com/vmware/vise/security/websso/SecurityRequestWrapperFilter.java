/*
 * Chooses, per request, whether to pass the request down the chain as is or wrapped in a
 * SecurityRequestWrapper, based on a constructor flag, the X-Forwarded-Proto header and the
 * request's own scheme; the flag and the logger are the only state, and both are fixed for the
 * filter's life.
 */
package com.vmware.vise.security.websso;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Extends Spring's OncePerRequestFilter, so doFilterInternal runs at most once per request even
 * across internal forwards or includes.
 */
public class SecurityRequestWrapperFilter extends OncePerRequestFilter {

   private static final Log _logger = LogFactory
         .getLog(SecurityRequestWrapperFilter.class);

   private final boolean _forceHttps;

   public SecurityRequestWrapperFilter(boolean forceHttps) {
      this._forceHttps = forceHttps;
   }

   @Override
   protected void doFilterInternal(HttpServletRequest request,
         HttpServletResponse response, FilterChain filterChain)
         throws ServletException, IOException {

      String forwardedProto = request.getHeader("X-Forwarded-Proto");
      // The request is wrapped when forceHttps is true, or when the header says https but the
      // scheme does not; for example header "HTTPS" with scheme "http" gives wrapping, while a
      // missing header or scheme "https" passes through.
      if (!this._forceHttps
            && (!"https".equalsIgnoreCase(forwardedProto) || "https"
                  .equalsIgnoreCase(request.getScheme()))) {
         // don't encapsulate
         filterChain.doFilter(request, response);
      } else {
         if (_logger.isDebugEnabled()) {
            _logger
                  .debug("X-Forwarded-Proto set to https, so encapsulate it with secure request.");
         }
         // Only the wrapped object goes down the chain, so later filters and servlets see the
         // wrapper and not the raw request.
         HttpServletRequest secureRequest = new SecurityRequestWrapper(request);

         filterChain.doFilter(secureRequest, response);
      }
   }

}
