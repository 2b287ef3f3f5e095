package com.vmware.vise.security;

import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.security.SecureTokenRegistry;
import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpMethod;
import org.springframework.web.context.WebApplicationContext;

/**
 * A filter which creates HTTP sessions.
 *
 * The current request is made available through {@link SessionUtil} for the duration
 * of the HTTP request. Additional protections (HSTS, X-Frame-Options, client id and
 * XSRF checks) may be configured via the filter.
 */
public class SessionManagementFilter implements Filter {
   private static final Logger _logger = LoggerFactory
         .getLogger(SessionManagementFilter.class);
   // Logger for per-operation request processing messages
   private static final Log _opIdLogger = LogUtil.getOpIdLogger();

   /** HTTP response header name for HTTP Strict-Transport-Security */
   private static final String HSTS_HEADER_NAME = "Strict-Transport-Security";
   /** Default value for the max-age parameter to Strict-Transport-Security (356 days). */
   private static final long HSTS_DEFAULT_MAX_AGE_SECONDS = 30758400L;

   /** X-Frame-Options header. */
   private static final String X_FRAME_OPTIONS_HEADER_NAME = "X-Frame-Options";

   /**
    * If an HTTP request takes longer than this time (so that the elapsed time is larger than
    * the threshold value), a WARN level message is logged into the opId log.
    */
   private static final long REQUEST_PROCESSING_TIME_THRESHOLD = TimeUnit.SECONDS.toNanos(30);

   /**
    * Read once per filter instance. When true, every request gets a session and client checks, not
    * only .html pages.
    */
   private final boolean _isH5Client = BuildProperties.isH5Client();

   /** Enables or disables strict transport security. Default false. */
   private boolean _hstsEnabled;
   /** The HSTS max-age header parameter in seconds. */
   private long    _hstsMaxAgeSeconds;
   /**
    * Whether the includeSubDomains flag for the Strict-Transport-Security response header
    * should be set. Default is true.
    */
   private boolean _hstsIncludeSubdomains;

   /** Enables or disables cross-site request forgery protection. Default false. */
   private boolean _xsrfProtectionEnabled;
   /**
    * The cookie name used when storing the XSRF token.
    * Default is set by the build system.
    */
   private String  _xsrfCookieName;
   /** The HTTP header name carrying the XSRF token for POST/PUT/DELETE requests. */
   private String  _xsrfHeaderName;

   /** Enables or disables responses with X-Frame-Options HTTP Header */
   private boolean _xFrameOptionsEnabled;

   /** Enables support for api sessions */
   private boolean _apiSessionHeader;

   /**
    * Maps each setting to its init-parameter name. VMWARE_API_SESSION_ID reads
    * apiProtectionModeEnabled.
    */
   private enum Parameter {
      XSRF_PROTECTION_ENABLED  ("xsrfProtectionEnabled"),
      XSRF_COOKIE_NAME         ("xsrfCookieName"),
      XSRF_HEADER_NAME         ("xsrfHeaderName"),
      HSTS_ENABLED             ("hstsEnabled"),
      HSTS_INCLUDE_SUBDOMAINS  ("hstsIncludeSubdomains"),
      HSTS_MAX_AGE_SECONDS     ("hstsMaxAgeSeconds"),
      X_FRAME_OPTIONS_ENABLED  ("xFrameOptionsEnabled"),
      VMWARE_API_SESSION_ID    ("apiProtectionModeEnabled");

      private final String _parameterName;

      private Parameter(String parameterName) {
         _parameterName = parameterName;
      }

      public String getName() {
         return _parameterName;
      }
   }

   /**
    * Returns the configured string, or String.valueOf(defaultValue) when the parameter is absent.
    * Parsing is left to the caller.
    */
   private String getInitParameter(
      FilterConfig filterConfig, Parameter param, Object defaultValue) {
      String initParameter = filterConfig.getInitParameter(param.getName());
      if (initParameter == null) {
         return String.valueOf(defaultValue);
      } else {
         return initParameter;
      }
   }

   /**
    * Initialize the filter from the filter's init parameters, falling back to defaults.
    */
   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      // Boolean.parseBoolean treats anything but "true" (any case) as false, so a misspelled value
      // turns a feature off, even one whose default is true.
      _hstsEnabled =
         Boolean.parseBoolean(getInitParameter(filterConfig, Parameter.HSTS_ENABLED, false));
      _hstsIncludeSubdomains =
         Boolean.parseBoolean(getInitParameter(
            filterConfig, Parameter.HSTS_INCLUDE_SUBDOMAINS, true));
      // Long.parseLong throws NumberFormatException on a non-numeric value, so init fails instead
      // of falling back to the default.
      _hstsMaxAgeSeconds = Long.parseLong(getInitParameter(
            filterConfig, Parameter.HSTS_MAX_AGE_SECONDS, HSTS_DEFAULT_MAX_AGE_SECONDS));

      // _xsrfCookieName and _xsrfHeaderName are initialized regardless of
      // whether _xsrfProtectionEnabled or not
      _xsrfCookieName = getInitParameter(
            filterConfig, Parameter.XSRF_COOKIE_NAME, BuildProperties.getXsrfCookieName());
      _xsrfHeaderName = getInitParameter(
            filterConfig, Parameter.XSRF_HEADER_NAME, BuildProperties.getXsrfHeaderName());
      _xsrfProtectionEnabled =
            Boolean.parseBoolean(getInitParameter(
                  filterConfig, Parameter.XSRF_PROTECTION_ENABLED, false));

      _xFrameOptionsEnabled =
            Boolean.parseBoolean(getInitParameter(
               filterConfig, Parameter.X_FRAME_OPTIONS_ENABLED, false));

      _apiSessionHeader =
            Boolean.parseBoolean(getInitParameter(
                  filterConfig, Parameter.VMWARE_API_SESSION_ID, false));
   }

   @Override
   public void doFilter(final ServletRequest rawRequest, final ServletResponse rawResponse,
         final FilterChain filterChain) throws IOException, ServletException {
      if (!(rawRequest instanceof HttpServletRequest &&
            rawResponse instanceof HttpServletResponse)) {
         // This is not an HTTP request, nothing to do
         filterChain.doFilter(rawRequest, rawResponse);
         return;
      }

      final HttpServletRequest request = (HttpServletRequest) rawRequest;
      final HttpServletResponse response = (HttpServletResponse) rawResponse;

      // Called before timing starts. logWarningIfNecessary looks the opId up again for the same
      // request.
      OpIdUtil.getOrGenerateOpIdPrefix(request);

      final long startTimeNanos = System.nanoTime();
      Exception ex = null;
      try {
         // Set first inside the try, so the finally block clears it on every path, including the
         // early returns.
         SessionUtil.setHttpRequest(request);

         // HSTS is added to every HTTP request, including the JS bundles and the requests rejected
         // below.
         addHstsHeader(request, response);

         String uri = request.getRequestURI();
         final String LOCALIZATION_JS_BUNDLE_START_PATH = "/api/ui/";
         // Paths under /api/ui/ ending in .js get no session, client-id or XSRF handling, only the
         // frame header.
         if (uri.startsWith(LOCALIZATION_JS_BUNDLE_START_PATH) && uri.endsWith(".js")) {
            // JS bundles skip the session and client id handling
            if (_xFrameOptionsEnabled) {
               response.setHeader(X_FRAME_OPTIONS_HEADER_NAME, "deny");
            }
            filterChain.doFilter(request, response);
            return;
         }

         // Outside the H5 client only .html pages get a session and client checks. All other
         // requests go straight to the chain.
         if (_isH5Client || uri.endsWith(".html")) {
            final HttpSession session = request.getSession(true /* allowCreate */);
            String clientId;

            // In API mode the client id comes only from the vmware-api-session-id token. An
            // unresolved token ends the request with 401.
            if (_apiSessionHeader) {
               clientId = sessionTokenToClientId(request);
               if (clientId == null) {
                  response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                  return;
               }
            } else {
               clientId = extractClientId(request);
            }

            // validate clientId if we found one
            if (clientId != null) {
               // isClientIdValid may associate the session with this id, so it runs before the
               // authentication check, which looks at that association.
               if ( ! isClientIdValid(clientId, session) ||
                     ! isSessionAuthenticated(session)) {
                  response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                  return;
               }
            }

            // Read after validation, so an id associated just above is the one used for XSRF.
            String sessionClientId = SessionUtil.getClientId(session);

            // handle XSRF protection
            if (_xsrfProtectionEnabled &&
                sessionClientId != null &&
                SessionUtil.isValidClientId(sessionClientId)) {
               String sessionToken = (String) SessionUtil.getData(
                     _xsrfCookieName, sessionClientId);

               // The first request for a client only receives a new token cookie and is not
               // checked. Later requests must present that token.
               if (sessionToken == null) {
                  final Cookie xsrfCookie = createXsrfCookie();
                  SessionUtil.setData(
                        _xsrfCookieName, xsrfCookie.getValue(), sessionClientId);
                  response.addCookie(xsrfCookie);
               } else {
                  if (! isRequestXsrfTokenValid(request, sessionToken)) {
                     response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                     return;
                  }
               }
            }

            if (_xFrameOptionsEnabled) {
               response.setHeader(X_FRAME_OPTIONS_HEADER_NAME, "deny");
            }
         }

         // pass the request along the filter chain
         filterChain.doFilter(request, response);
      } catch (Exception e) {
         // Recorded so the finally block can report the failure. Rethrowing keeps the original
         // exception type for the caller.
         ex = e;
         throw e;
      } finally {
         // always clean up the thread-local request
         SessionUtil.setHttpRequest(null);
         // Measured after the whole chain, so the time includes downstream filters and the
         // servlet.
         long elapsedTimeNanos = (System.nanoTime() - startTimeNanos);
         logWarningIfNecessary(request, elapsedTimeNanos, REQUEST_PROCESSING_TIME_THRESHOLD, ex);
      }
   }

   /** Does nothing */
   @Override
   public void destroy() {
      // Do nothing
   }

   /**
    * Adds HTTP Strict-Transport-Security header to the response if enabled and the
    * request is made over HTTPS.
    */
   private void addHstsHeader(HttpServletRequest request, HttpServletResponse response) {
      // Sent only over HTTPS. With the defaults the header value is "max-age=30758400;
      // includeSubDomains".
      if (_hstsEnabled && request.isSecure()) {
         String hstsHeaderValue = String.format("max-age=%d", _hstsMaxAgeSeconds);
         if (_hstsIncludeSubdomains) {
            hstsHeaderValue = hstsHeaderValue + "; includeSubDomains";
         }
         response.setHeader(HSTS_HEADER_NAME, hstsHeaderValue);
      }
   }

   private boolean isSessionAuthenticated(HttpSession session) {
      return !SessionUtil.isLogoutInitiated(session) &&
             !SessionUtil.isAssociatedWithInvalidClientId(session);
   }

   /**
    * Verifies the validity of the clientId, and will associate the session with the
    * clientId if it hasn't already been associated.
    *
    * @param clientId the String identifier for a client
    * @param session the user's HTTP Session
    *
    * @return true if the clientId is valid for the session, false otherwise
    */
   private boolean isClientIdValid(String clientId, HttpSession session) {
      // Ensure that our clientId is correct UUID format
      try {
         // Only the format is checked here, so any well-formed UUID passes this step.
         UUID.fromString(clientId);
      } catch (IllegalArgumentException e) {
         return false;
      }

      String sessionClientId = SessionUtil.getClientId(session);

      // The client id is not yet associated with this session
      if (! clientId.equals(sessionClientId)) {
         // An id the session does not carry yet is associated now and accepted. Only an id it
         // already carries goes through isValidClientId.
         SessionUtil.associateSessionWithClientId(session, clientId);
         return true;
      }

      return SessionUtil.isValidClientId(clientId);
   }

   /**
    * This will parse the webClientSessionId, which is the clientId, from the request.
    *
    * The clientId is read from the HTTP header and, if missing, from the request
    * parameter of the same name.
    *
    * @return the clientId for the request, if one exists, and null if not
    */
   private String extractClientId(HttpServletRequest request) {
      // The header takes precedence over the request parameter of the same name.
      String clientId = request.getHeader("webClientSessionId");
      if (clientId == null) {
         clientId = request.getParameter("webClientSessionId");
      }

      return clientId;
   }

   private String sessionTokenToClientId(HttpServletRequest request) {
      ApplicationContext ctx = (ApplicationContext) request.getServletContext().getAttribute(
            WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
      String clientId = null;
      try {
         // A missing SecureTokenRegistry bean is only logged. The resulting null id makes the
         // caller answer 401.
         SecureTokenRegistry registry = ctx.getBean(SecureTokenRegistry.class);
         String sessionToken = request.getHeader("vmware-api-session-id");
         clientId = registry.fetchSessionByToken(sessionToken);
      } catch (NoSuchBeanDefinitionException ex) {
         _logger.warn("Working in API mode, but missing a secure token registry to service the requests");
      }
      return clientId;
   }

   private Cookie createXsrfCookie() {
      final String sessionToken = UUID.randomUUID().toString();

      // The value is a fresh random UUID. A max age of -1 keeps the cookie only for the browser
      // session, and the secure flag restricts it to HTTPS.
      final Cookie cookie = new Cookie(_xsrfCookieName, sessionToken);

      // Expire the cookie when the user's session ends
      cookie.setMaxAge(-1);
      // send it if only over https
      cookie.setSecure(true);

      return cookie;
   }

   private boolean isRequestXsrfTokenValid(HttpServletRequest request, String sessionToken) {
      String method = request.getMethod();

      // Only POST, PUT and DELETE must carry the header, and other methods always pass. Method
      // names are compared case-sensitively.
      if (HttpMethod.POST.name().equals(method) ||
         HttpMethod.PUT.name().equals(method) ||
         HttpMethod.DELETE.name().equals(method)) {

         final String headerToken = request.getHeader(_xsrfHeaderName);

         if (headerToken == null || !sessionToken.equals(headerToken)) {
            // this is POST/PUT/DELETE and it doesn't have proper xsrf token
            return false;
         }
      }

      return true;
   }

   /**
    * Logs a message if the elapsed time exceeded the limit, there was an exception,
    * or debug logging is enabled.
    *
    * Logs into the operation identifier specific log.
    *
    * @param request httpRequest
    * @param elapsedTimeNanos the elapsed time in nano seconds for request processing.
    * @param elapsedTimeThreshold the threshold time in nano seconds above which a warning
    *    is logged.
    * @param ex if not null, an error is logged that the request failed in the exception.
    */
   public static void logWarningIfNecessary(
         HttpServletRequest request, long elapsedTimeNanos, long elapsedTimeThreshold, Exception ex) {
      // A failure logs an error, a slow request logs a warning, and anything else logs only at
      // debug. Example: with the 30 s threshold, a 31.5 s request logs "took too long: 31500 ms",
      // while exactly 30 s does not.
      if (elapsedTimeNanos > elapsedTimeThreshold ||
          _opIdLogger.isDebugEnabled() ||
          ex != null) {
         String opIdPrefix = OpIdUtil.getOrGenerateOpIdPrefix(request);

         StringBuilder sb = new StringBuilder(200);
         sb.append("Request processing for opId '").append(opIdPrefix)
           .append("' to URL ").append(request.getRequestURI())
           .append(' ');
         long durationInMillis = TimeUnit.NANOSECONDS.toMillis(elapsedTimeNanos);
         if (ex != null) {
            sb.append("failed in ").append(durationInMillis).append(" ms");
            SessionUtil.appendRequestAddr(sb, request, ", ");
            if (_opIdLogger.isDebugEnabled()) {
               _opIdLogger.error(sb.toString(), ex);
            } else {
               // not going to log the exception backtrace, but making sure
               // it is still mentioned in log
               sb.append(", error: ").append(ex.toString());
               _opIdLogger.error(sb.toString());
            }
         } else if (elapsedTimeNanos > elapsedTimeThreshold){
            sb.append("took too long: ").append(durationInMillis).append(" ms");
            SessionUtil.appendRequestAddr(sb, request, ", ");
            _opIdLogger.warn(sb.toString());
         } else {
            sb.append("completed in ").append(durationInMillis).append(" ms");
            SessionUtil.appendRequestAddr(sb, request, ", ");
            _opIdLogger.debug(sb.toString());
         }
      }
   }

}
