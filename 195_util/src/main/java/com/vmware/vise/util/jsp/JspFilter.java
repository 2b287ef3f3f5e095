package com.vmware.vise.util.jsp;

import com.vmware.vise.util.StringUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * This Class filters request URIs. Malformed URIs and URIs containing
 * reserved paths are forwarded to the notfound.jsp page, JSP extensions
 * with mismatching case are redirected, everything else is passed on.
 */
public class JspFilter extends OncePerRequestFilter {

   private static final Log _logger = LogFactory.getLog(JspFilter.class);

   private static final String NOT_FOUND_PAGE_PATH = "/notfound.jsp";

   /**
    * Reserved path segments.  If a URI contains any of these, a 404 error
    * will be returned.
    */
   private static final Pattern URL_PATTERN;

   static {
      // The names are quoted and joined by alternation, so either one matches anywhere in the URI,
      // in any case.
      final StringBuilder reservedPattern = new StringBuilder();
      reservedPattern.append(Pattern.quote("web-inf"));
      reservedPattern.append('|');
      reservedPattern.append(Pattern.quote("meta-inf"));
      URL_PATTERN = Pattern.compile(reservedPattern.toString(), Pattern.CASE_INSENSITIVE);
   }

   /**
    * Method which gets called per HTTP request.
    */
   @Override
   protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
         FilterChain filterChain) throws ServletException, IOException {

      if (_logger.isTraceEnabled()) {
         String requestURL = request.getRequestURL().toString();
         _logger.trace("JspFilter is handling an HTTP request: " + requestURL);
      }

      // Check if request URI contains "*" or ends with ".", in this case forward
      // request to notfound.jsp as the needed error page.
      final String requestUri = request.getRequestURI();
      // Nothing is checked for an empty URI, which also keeps charAt below from failing on an
      // empty string.
      if (StringUtil.isNullOrEmpty(requestUri)) {
         // this should not happen, but go on
         filterChain.doFilter(request, response);
         return;
      } else if (requestUri.contains("*") || requestUri.endsWith(".")) {
         request.getRequestDispatcher(NOT_FOUND_PAGE_PATH).forward(request,
               response);
         return;
      } else {
         // Serve exceptional request that ends with whitespace symbol
         String encoding = request.getCharacterEncoding();
         // With no encoding declared on the request, decoding uses UTF-8.
         if (encoding == null) {
            encoding = "UTF-8";
         }
         try {
            // The URI is decoded first so that encoded trailing whitespace, such as "%20", is
            // caught as well.
            String decodedUrl = URLDecoder.decode(requestUri, encoding);
            // The decoded string can be shorter than the URI, but it is not empty after the
            // earlier checks.
            char charAtEndOfUrl = decodedUrl.charAt(decodedUrl.length() - 1);
            if (Character.isWhitespace(charAtEndOfUrl)) {
               request.getRequestDispatcher(NOT_FOUND_PAGE_PATH)
                     .forward(request, response);
               return;
            }
         } catch (UnsupportedEncodingException exception) {
            request.getRequestDispatcher(NOT_FOUND_PAGE_PATH).forward(request,
               response);
            return;
         }
      }

      // The reserved-path check comes after this one, so a URI with no dot anywhere is passed on
      // without it.
      int posExt = requestUri.lastIndexOf('.');
      if (posExt == -1) {
         // No extension, nothing to change, pass the request
         filterChain.doFilter(request, response);
         return;
      }

      // Checks if the URL contains some forbidden paths
      if (URL_PATTERN.matcher(requestUri).find()) {
        // The error attribute carries the rejected URI to the not-found page.
        _logger.error("The requestUri contains forbidden paths like web-inf or meta-inf - " + requestUri);
        request.setAttribute("javax.servlet.error.request_uri", requestUri);
        request.getRequestDispatcher(NOT_FOUND_PAGE_PATH)
            .forward(request, response);
        return;
      }

      String extension = requestUri.substring(posExt);
      // Example: "/page.JSP" is redirected to "/page.jsp", while "/page.jsp" passes through
      // unchanged.
      if ((extension.equalsIgnoreCase(".jsp")) && !(extension.equals(".jsp"))) {
         // Case mismatch, redirect sending fully matching JSP page
         String newUri = requestUri.substring(0, posExt) + ".jsp";
         response.sendRedirect(newUri);
         return;
      }

      filterChain.doFilter(request, response);
      return;
   }
}
