/*
 * Servlet filter that holds back requests until DeploymentUtil reports that all packages are
 * deployed, by finding its status file. Until then, a request whose path matches no exclude
 * pattern is forwarded to a not-found page. The exclude patterns and context path are read in
 * init, so init must run before doFilter. After one successful check, a cached flag lets later
 * requests pass without touching the file system.
 */
package com.vmware.vise.extensionfw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filters requests until the all initial packages are deployed
 *
 */
public class DeploymentFilter implements Filter {
   private static final Log _logger = LogFactory.getLog(DeploymentFilter.class);

   private static final String NOT_FOUND_PAGE_PATH = "/notfound.jsp";

   /**
    * Changes only from false to true, once DeploymentUtil.allPackagesDeployed() first returns
    * true; it is never reset.
    */
   private boolean _allPackagesDeployed = false;
   private List<Pattern> _excludeUrls;
   private String _contextPath;

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.servlet.Filter#init(javax.servlet.FilterConfig)
    */
   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      _logger.info("initialized");
      _excludeUrls = getExcludeUrls(filterConfig);
      _contextPath = filterConfig.getServletContext().getContextPath();
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
    * javax.servlet.ServletResponse, javax.servlet.FilterChain)
    */
   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
         FilterChain chain) throws IOException, ServletException {
      // The cached flag is checked first so that, once deployment is seen, no URL matching or file
      // lookup happens at all.
      if (_allPackagesDeployed || matchExcludeUrls(request)) {
         chain.doFilter(request, response);
         return;
      }
      String uri = ((HttpServletRequest) request).getRequestURI();

      if (DeploymentUtil.allPackagesDeployed()) {
         //update the flag
         _allPackagesDeployed = true;
         chain.doFilter(request, response);
         return;
      }

      if (!NOT_FOUND_PAGE_PATH.equals(uri)) {
         // forward to a custom 404 page
         request.getRequestDispatcher(NOT_FOUND_PAGE_PATH).forward(request,
               response);
      }
   }

   @Override
   public void destroy() {
      // Nothing to do here
   }

   private boolean matchExcludeUrls(ServletRequest request) {
      // With no excludeUrl init parameters, every request waits for deployment.
      if (_excludeUrls.isEmpty()) {
         return false;
      }

      String requestUri = ((HttpServletRequest) request).getRequestURI();
      // replaceFirst treats the context path as a regex. For example, with context "/ui",
      // "/ui/resources/a.js" becomes "/resources/a.js". An empty context path leaves the URI
      // unchanged.
      String contextUri = requestUri.replaceFirst(_contextPath, "");
      for (Pattern excludeUrl : _excludeUrls) {
         // matches() needs the whole path to match. So "/resources/.*" matches "/resources/a.js",
         // but "/resources" alone does not.
         if (excludeUrl.matcher(contextUri).matches()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Builds one pattern per init parameter whose name starts with "excludeUrl.", for example
    * "excludeUrl.static" set to "/resources/.*". A value that is not a valid regex makes
    * Pattern.compile throw, and init fails.
    */
   private static List<Pattern> getExcludeUrls(FilterConfig filterConfig) {
      List<Pattern> result = new ArrayList<>();
      Enumeration<String> parameterNames = filterConfig.getInitParameterNames();
      while (parameterNames.hasMoreElements()) {
         String parameterName = parameterNames.nextElement();
         if (!parameterName.startsWith("excludeUrl.")) {
            continue;
         }
         String parameterValue = filterConfig.getInitParameter(parameterName);
         if (parameterValue == null) {
            continue;
         }
         result.add(Pattern.compile(parameterValue));
      }
      return result;
   }

}
