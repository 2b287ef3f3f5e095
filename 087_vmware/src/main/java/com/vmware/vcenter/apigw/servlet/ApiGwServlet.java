package com.vmware.vcenter.apigw.servlet;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vcenter.apigw.exception.ApiGwException;
import com.vmware.vcenter.apigw.handler.ApiGwRequest;
import com.vmware.vcenter.apigw.handler.ApiGwRequestHandler;
import com.vmware.vcenter.apigw.handler.ApiGwResponse;
import com.vmware.vcenter.apigw.handler.risetovise.RiseToViseApiGwRequestHandler;
import com.vmware.vcenter.apigw.odata.ODataErrorSerializer;
import com.vmware.vcenter.apigw.parse.ApiGwResourcePath;
import com.vmware.vcenter.apigw.parse.ApiGwResourcePathParser;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The servlet provided with the API gateway endpoint.
 */
public final class ApiGwServlet
      extends HttpServlet {

   private static final long serialVersionUID = 1L;

   private static final Logger _logger =
         LoggerFactory.getLogger(ApiGwServlet.class);

   private final String _servletPath;
   private final ODataErrorSerializer _errorSerializer;
   /**
    * Every request goes to this single handler, whatever the scope or collection.
    */
   private final ApiGwRequestHandler _provider;

   /**
    * Creates an APIGW {@link HttpServlet} instance for this servlet path.
    *
    * @param servletPath servlet path, starting with a slash but without
    *    a trailing slash. Must not be an empty string.
    * @param queryServiceFactory service for underlying data, the same one
    *    used to fulfill local requests.
    * @param jsonObjectMapper transforms JSON to/from POJOs.
    * @throws IllegalArgumentException if any argument is {@code null} or
    *    servletPath is empty.
    */
   public ApiGwServlet(
         String servletPath,
         QueryServiceFactory queryServiceFactory,
         ObjectMapper jsonObjectMapper) {

      Validate.notEmpty(servletPath);
      Validate.notNull(queryServiceFactory);
      Validate.notNull(jsonObjectMapper);

      _servletPath = servletPath;
      _errorSerializer = new ODataErrorSerializer(jsonObjectMapper);
      // The query service is fetched once at construction and shared by all requests this servlet
      // serves.
      _provider = new RiseToViseApiGwRequestHandler(
            queryServiceFactory.getQueryService(),
            jsonObjectMapper);
   }

   @Override
   protected void doGet(
         HttpServletRequest servletRequest,
         HttpServletResponse servletResponse)
         throws ServletException, IOException {
      assert (servletRequest != null);
      assert (servletResponse != null);

      // Read before anything else so that even failed requests are logged and answered with an
      // operation ID.
      final String opId = getOpId(servletRequest);
      _logger.info("Received request opId='{}' uri='{}'",
            opId, getFullUri(servletRequest));

      // Built outside the try so the error path can write to the same response.
      final ApiGwResponse response =
            new ServletApiGwResponse(opId, servletResponse);
      try {
         ApiGwResourcePath pathInfo = parseUrlPath(servletRequest);

         final ApiGwRequest request = new ServletApiGwRequest(
               opId,
               pathInfo.nodeId,
               pathInfo.resourceCollection,
               pathInfo.resourceId,
               servletRequest);

         _provider.handleRequest(request, response);

      } catch (RuntimeException ex) {
         // Write out a common error.
         _logger.error("Error when processing request opId='{}' uri='{}'",
               opId, getFullUri(servletRequest), ex);
         // Any status or content already written by the handler is not reset here.
         _errorSerializer.writeError(response, ex);
      }
   }

   /**
    * Parse the request path into structured components.
    *
    * @param request servlet request.
    * @return The portion of the API GW URI after its servlet name.
    * @throws ApiGwException if the request path is malformed or cannot be
    *    parsed.
    */
   private ApiGwResourcePath parseUrlPath(
         HttpServletRequest request) {
      assert (request != null);

      final String contextPath = requireContextPath(request);
      final String requestUri = requireRequestURI(request);

      // The root is rebuilt on each request from the live context path, so a parser is created per
      // call.
      final String rootUrlPath = contextPath + _servletPath;

      try {
         final ApiGwResourcePathParser pathParser =
               new ApiGwResourcePathParser(rootUrlPath);
         return pathParser.parse(requestUri);
      } catch (RuntimeException ex) {
         // The request URI is malformed; report it as a bad request.
         throw new ApiGwException(HttpServletResponse.SC_BAD_REQUEST,
               "BadSyntax", ex);
      }
   }

   /**
    * Gets the servlet request URI for use in the API.
    *
    * @param request servlet request.
    * @return servlet request URI. Not null and not an empty string.
    * @throws ApiGwException if the URI is missing.
    */
   private static String requireRequestURI(HttpServletRequest request) {
      assert (request != null);

      // getRequestURI is still percent-encoded, which is what the parser expects.
      String requestUri = request.getRequestURI();
      if (requestUri == null || requestUri.isEmpty()) {
         throw new ApiGwException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
               "InternalError",
               "Missing servlet request URI");
      }

      // Sanity test for the request URI path and the servlet context path.
      String contextPath = requireContextPath(request);
      if (!requestUri.startsWith(contextPath)) {
         throw new ApiGwException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
               "InternalError",
               String.format("Servlet request URI '%s' does not start with"
               + " context path '%s'", requestUri, contextPath));
      }

      return requestUri;
   }

   /**
    * Gets the servlet context path for use in the API.
    *
    * @param request servlet request.
    * @return context path. Not null.
    * @throws ApiGwException if the context path is missing.
    */
   private static String requireContextPath(HttpServletRequest request) {
      assert (request != null);

      String contextPath = request.getContextPath();
      // The root context is the empty string, not null, so it passes.
      if (contextPath == null) {
         throw new ApiGwException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
               "InternalError",
               "Missing servlet context path");
      }

      return contextPath;
   }

   /**
    * Extracts the opId from the HTTP request so that it can be logged
    * in the ApiGw implementation.
    * <p>
    * This operation does not throw exceptions.
    *
    * @param request servlet request.
    * @return operation Id of the ApiGw call as seen by the servlet, or the
    *    empty string if none is available. Not {@code null}.
    */
   private static String getOpId(HttpServletRequest request) {
      assert (request != null);

      String opId;
      try {
         // An absent header leaves the ID empty instead of generating one.
         opId = request.getHeader("X-Request-ID");
      } catch (RuntimeException ex) {
         // Called during logging, so a failure here must not abort the request.
         _logger.error("HttpServletRequest.getHeader() failed", ex);
         opId = null;
      }

      if (opId == null) {
         opId = "";
      }
      return opId;
   }

   /**
    * Returns the request URI followed by the query string, if any.
    *
    * @param request servlet request.
    * @return String full URI. Not null.
    */
   private static String getFullUri(HttpServletRequest request) {
      assert (request != null);

      String servletPath;
      String queryString;
      try {
         servletPath = request.getRequestURI();
         // Assigned up front so the variable is definitely set even if the next call throws.
         queryString = null;
      } catch (RuntimeException ex) {
         _logger.error("HttpServletRequest.getRequestURI failed", ex);
         return "";
      }
      try {
         queryString = request.getQueryString();
      } catch (RuntimeException ex) {
         // On failure the URI is still returned, just without its query string.
         _logger.error("HttpServletRequest.getQueryString failed", ex);
      }

      final String full;
      if ((queryString == null) || queryString.isEmpty()) {
         full = servletPath;
      } else {
         full = servletPath + "?" + queryString;
      }
      return full;
   }
}
