/*
 * Adds one fixed Content-Security-Policy header to each HTTP response passing through this filter
 * and then always continues the chain; a response that is not an HttpServletResponse passes on
 * without the header.
 */
package com.vmware.vsphere.bridge;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class ContentSecurityPolicyFilter implements Filter {

   static final String CONTENT_SECURITY_POLICY_HEADER_NAME = "Content-Security-Policy";
   public static final String CONTENT_SECURITY_POLICY_HEADER_VALUE = "script-src 'self' 'unsafe-inline' 'unsafe-eval'" +
         " *.partner-cloud.example *.vendor.example; style-src 'self' 'unsafe-inline'; object-src 'self'; media-src 'self' 'unsafe-inline'";

   public void init(FilterConfig filterConfig) throws ServletException { }
   public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
         throws IOException, ServletException {

      if (response instanceof HttpServletResponse) {
         final HttpServletResponse httpResponse = (HttpServletResponse) response;
         // setHeader replaces any policy header already on the response, and it runs before the
         // chain so the header is in place before downstream code can commit the response.
         httpResponse.setHeader(CONTENT_SECURITY_POLICY_HEADER_NAME, CONTENT_SECURITY_POLICY_HEADER_VALUE);
      }
      chain.doFilter(request, response);
   }
   public void destroy() { }
}
