/*
 * Servlet filter that gates requests on a feature flag. The flag starts false and init sets it
 * true, so it is only true once the container has initialised the filter. While the flag is false,
 * doFilter logs an error and sends HTTP 503 before the chain call.
 */
package com.vmware.vcenter.stats.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class FeatureStateSwitchFilter implements Filter {

   private static final Logger logger = Logger.getLogger(FeatureStateSwitchFilter.class);

   private boolean enabled = false;

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      enabled = true;
   }

   @Override
   public void destroy() {
   }

   @Override
   public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain)
         throws IOException, ServletException {
      // The cast assumes an HTTP container, because sendError and the status constant exist only
      // on HttpServletResponse.
      HttpServletResponse response = (HttpServletResponse) resp;

      if(!this.enabled) {
         logger.error("ServiceUnavilable:Feature TopN_Stats_API is not enabled.");
         response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
      }

      chain.doFilter(req, resp);
   }
}
