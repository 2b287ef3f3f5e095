/*
 * Redirects a request whose URI is exactly /ui or / to /ui/ and forwards every other request
 * unchanged down the filter chain.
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

/**
 * Filter which redirects requests for exactly '/ui' or '/' to '/ui/'
 */
public class RedirectFilter implements Filter {

   private static final String VSPHERE_CLIENT = "/ui";
   private static final String VPSHERE_CLIENT_SLASH = VSPHERE_CLIENT + "/";
   private static final String ROOT_URL = "/";

   /**
    * Reroutes '/ui' or '/' (root url) to '/ui/'; all other requests pass through.
    */
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {
      final HttpServletRequest req = (HttpServletRequest) request;
      final String requestURI = req.getRequestURI();
      // Exact string comparison: /ui/ and /ui/index.html pass through, and because getRequestURI
      // excludes the query string, /ui?x=1 is still redirected.
      if (!VSPHERE_CLIENT.equals(requestURI) && !ROOT_URL.equals(requestURI)) {
         chain.doFilter(request, response);
         return;
      }
      final HttpServletResponse resp = (HttpServletResponse) response;
      // The relative target /ui/ is resolved against the current request when the redirect is
      // sent, and the chain is not called afterwards.
      resp.sendRedirect(VPSHERE_CLIENT_SLASH);
   }

   public void init(FilterConfig filterConfig) throws ServletException {}
   public void destroy() {}
}
