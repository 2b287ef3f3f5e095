/*
 * Applies the same-origin rejection only when the configuration property sameOrigin.check parses
 * as true; otherwise every HTTP request passes down the chain unchecked. The ConfigurationService
 * sits in a static field that only the one-argument constructor sets, so it must be set before
 * doFilter runs. Any later construction replaces it for all instances.
 */
package com.vmware.vise.security;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.http.HttpUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SameOriginFilterWebconsole implements Filter {

   /**
    * Shared by every instance of the filter and assigned only through initializeConfigObject.
    */
   private static ConfigurationService _configurationService = null;

   private static final String SAME_ORIGIN_FLAG = "sameOrigin.check";

   private static final Log _logger = LogFactory
           .getLog(SameOriginFilterWebconsole.class);

   public SameOriginFilterWebconsole() {
   }

   public SameOriginFilterWebconsole(ConfigurationService configurationService) {
      initializeConfigObject(configurationService);
   }

   private static void initializeConfigObject(ConfigurationService configurationService) {
      _configurationService = configurationService;
   }

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {

   }

   @Override
   public void doFilter(final ServletRequest rawRequest, final ServletResponse rawResponse, final FilterChain filterChain) throws IOException, ServletException {
      if (rawRequest instanceof HttpServletRequest && rawResponse instanceof HttpServletResponse) {
         final HttpServletRequest request = (HttpServletRequest) rawRequest;
         final HttpServletResponse response = (HttpServletResponse) rawResponse;
         // Boolean.valueOf gives false for a missing (null) value or any text other than "true" in
         // any case, so "yes" leaves the check off. The property is read again on each request.
         Boolean sameOriginCheck = Boolean.valueOf(_configurationService.getProperty(SAME_ORIGIN_FLAG));
         _logger.info("Same Origin Check Enabled:: " + sameOriginCheck);
         if (sameOriginCheck && !HttpUtil.isSameOrigin(request)) {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
            return;
         }
         filterChain.doFilter(request, response);
      } else {
         // Do nothing, just pass the request along the chain
         filterChain.doFilter(rawRequest, rawResponse);
      }
   }

   @Override
   public void destroy() {
   }
}
