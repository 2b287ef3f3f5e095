/*
 * Rejects HTTP requests that HttpUtil.isSameOrigin does not accept by sending a 403 Forbidden
 * error, and passes every other request unchanged down the filter chain. Request/response pairs
 * that are not both HTTP skip the check.
 */
package com.vmware.vise.security;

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

public class SameOriginFilter implements Filter {

   @Override
   public void init(final FilterConfig filterConfig) throws ServletException {
   }

   @Override
   public void doFilter(final ServletRequest rawRequest, final ServletResponse rawResponse,
         final FilterChain filterChain) throws IOException, ServletException {
      if (rawRequest instanceof HttpServletRequest && rawResponse instanceof HttpServletResponse) {
         final HttpServletRequest request = (HttpServletRequest) rawRequest;
         final HttpServletResponse response = (HttpServletResponse) rawResponse;

         if (!HttpUtil.isSameOrigin(request)) {
            // sendError commits the response, and the return keeps the chain from running, so
            // later filters and the servlet never see a rejected request.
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
