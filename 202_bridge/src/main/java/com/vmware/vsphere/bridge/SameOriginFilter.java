/*
 * Lets an HTTP request continue down the filter chain only when its Origin header names the same
 * host and port as the request URL; otherwise it answers 403 and writes the origin and URL to
 * standard error. A request or response that is not HTTP bypasses the check, and a missing or
 * unparsable Origin counts as a mismatch.
 */
package com.vmware.vsphere.bridge;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Filter which rejects HTTP requests whose Origin header is missing or does not match the host and port
 * of the request URL.
 */
public class SameOriginFilter implements Filter {

   public void init(FilterConfig filterConfig) throws ServletException {}

   public void doFilter(final ServletRequest rawRequest, final ServletResponse rawResponse, final FilterChain filterChain)
         throws IOException, ServletException {
      if (!(rawRequest instanceof HttpServletRequest && rawResponse instanceof HttpServletResponse)) {
         // If request is not an HttpServletRequest or the response is not an HttpServletResponse bypass the filter
         filterChain.doFilter(rawRequest, rawResponse);
         return;
      }

      final HttpServletRequest request = (HttpServletRequest) rawRequest;
      final HttpServletResponse response = (HttpServletResponse) rawResponse;

      if (!isSameOrigin(request)) {
         response.sendError(HttpServletResponse.SC_FORBIDDEN);
         // The message uses the raw Origin header, which prints as null when the header was
         // absent.
         System.err.println(String.format("Request with origin:%s and URL: %s blocked!",
               request.getHeader("Origin"), request.getRequestURL()));
         return;
      }

      filterChain.doFilter(request, response);
   }

   public void destroy() { }

   private boolean isSameOrigin(final HttpServletRequest httpServletRequest) {
      final String originHeader = httpServletRequest.getHeader("Origin");
      final String requestUrl = httpServletRequest.getRequestURL().toString();

      if (originHeader == null) {
         return false;
      }

      try {
         final URI actualUri = new URI(requestUrl);
         final URI originUri = new URI(originHeader);

         return actualUri.getHost().equals(originUri.getHost()) && actualUri.getPort() == originUri.getPort();
      } catch (URISyntaxException e) {
         System.err.println(String.format("Malformed URL: %s or Origin header: %s request blocked", requestUrl, originHeader));
         return false;
      }
   }

}
