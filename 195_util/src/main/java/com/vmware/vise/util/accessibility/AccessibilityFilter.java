package com.vmware.vise.util.accessibility;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.web.filter.OncePerRequestFilter;

/**
 * This Filter Class will set the Accessibility for all Requests
 * based on the parameter value set
 * [here the `accessible` parameter value will decide the accessibility]
 *
 * Filter is added to servlet to extract accessibility parameter value
 * from the HTTP Request.
 * Value (true/false) is set as a session attribute
 * {@link AccessibilityFilter#doFilterInternal} to call {@link AccessibilitySessionUtil}
 *      which extracts accessibility from the request and saves it accordingly
 * Accessibility Session attribute will be read when needed
 * {@link AccessibilitySessionUtil#getAccessibilityPref} which will
 *       return the accessibility of the user by reading their session
 *
 * @see org.springframework.web.filter.OncePerRequestFilter
 */
public class AccessibilityFilter extends OncePerRequestFilter {
   /**
    * Method which gets called per HTTP request.
    * Call AccessibilitySessionUtil which extracts the param value
    * from the HTTP request and saves it into the session
    */
   @Override
   protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
         FilterChain filterChain) throws ServletException, IOException {
      // Runs on every request, so a request without the parameter overwrites an earlier true with
      // false.
      AccessibilitySessionUtil.extractAndSaveAccessibilityPref((javax.servlet.http.HttpServletRequest) (Object) request);
      // Call rest of the filters, the whole chain of filters still has to be executed
      // before returning response to browser
      filterChain.doFilter(request, response);
   }
}
