/*
 * Answers 404 for HTTP requests whose URL contains /plugin.xml, /WEB-INF/ or /META-INF/ and passes
 * every other request down the filter chain unchanged.
 */
package com.vmware.vsphere.bridge;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DenyConfigurationFilesFilter implements Filter {
   private static final String PLUGIN_XML = "/plugin.xml";
   private static final String WEB_INF = "/WEB-INF/";
   private static final String META_INF = "/META-INF/";

   public void init(FilterConfig filterConfig) throws ServletException { }

   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException{
      String url = null;
      if (request instanceof  HttpServletRequest) {
         // getRequestURL covers scheme, host, port and path but not the query string, so a marker
         // that appears only in query parameters is not matched.
         url = ((HttpServletRequest) request).getRequestURL().toString();
      }
      if (url != null && urlPointsToConfigurationFiles(url)) {
         // If the response is not an HttpServletResponse, no error can be sent and the request
         // falls through to the chain.
         if (response instanceof  HttpServletResponse) {
            ((HttpServletResponse) response).sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
         }
      }
      chain.doFilter(request, response);
   }

   private boolean urlPointsToConfigurationFiles(final String url) {
      // Plain case-sensitive substring tests: /a/META-INF/x matches anywhere in the path, while
      // /web-inf/ does not.
      return url.contains(PLUGIN_XML) || url.contains(WEB_INF) || url.contains(META_INF);
   }

   public void destroy() { }
}
