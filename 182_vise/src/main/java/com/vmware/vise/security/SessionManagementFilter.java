package com.vmware.vise.security;

import com.vmware.vise.util.BuildPropertiesService;
import com.vmware.vise.util.BuildPropertiesServiceImpl;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.tomcat.util.http.Rfc6265CookieProcessor;
import org.apache.tomcat.util.http.SameSiteCookies;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SessionManagementFilter is designed to provide the following mitigations:
 * - Session Hijacking prevention - Added an optional filter init param authenticationProtectionEnabled which, if true,
 * allows access to authenticated requests only. See more details below
 * - XSRF protection - Enforcing request to send a header with a value equal to a cookie value sent with previous
 * responses
 * - clickjacking protection via X-FRAME-OPTIONS header
 *
 * Requests are denied if:
 * 1. The request contains a webClientSessionId that is invalid or whose session is not authenticated
 * 2. Session Hijacking prevention is enabled and the session has no client id or is not authenticated
 *
 * All filter init params are defined in the Parameter enum.
 *
 * @see Parameter
 */
public class SessionManagementFilter implements Filter {

   private static final Logger _logger = LoggerFactory.getLogger(SessionManagementFilter.class);

   private static final Log _opIdLogger = LogUtil.getOpIdLogger();

   private static final String X_FRAME_OPTIONS_HEADER_NAME = "X-Frame-Options";

   /** H5 config URL */
   private static final String H5_CONFIG_URL = "h5-config";

   /** default SameSiteCookie policy is lax. */
   private static final String DEFAULT_SAME_SITE_COOKIE_POLICY = "Lax";

   /** Constants for X-Requested-With header name and value, found commonly in requests originating from AJAX */
   public static final String X_REQUESTED_WITH_HEADER_NAME  = "X-Requested-With";
   public static final String XHR_REQUEST_HEADER_VALUE      = "XMLHttpRequest";

   /** HTTP methods that modify the state of the app and thus require XSRF validation */
   public static final String POST_HTTP_METHOD_NAME    = "POST";
   public static final String PUT_HTTP_METHOD_NAME     = "PUT";
   public static final String DELETE_HTTP_METHOD_NAEM  = "DELETE";

   /**
    * Requests taking longer than 30 seconds are logged as warnings even when they succeed.
    */
   private static final long REQUEST_PROCESSING_TIME_THRESHOLD = TimeUnit.SECONDS.toNanos(30);

   private boolean _xsrfProtectionEnabled;
   private String  _xsrfCookieName;
   private String  _xsrfHeaderName;

   private boolean _clientIdSecurityEnabled;
   /** should X-Frame-Options header be added **/
   private boolean _xFrameOptionsEnabled                = false;
   private String _sameSiteCookiePolicy;

   /**
    * Build properties, used for the default XSRF names and the cookie context path.
    */
   protected BuildPropertiesService _buildPropertiesService;

   /* Constructor */
   public SessionManagementFilter() {
      this._buildPropertiesService = new BuildPropertiesServiceImpl();
   }

   @VisibleForTesting
   public void setBuildPropertiesService(BuildPropertiesService buildPropertiesService) {
      this._buildPropertiesService = buildPropertiesService;
   }

   /**
    * Returns the raw init param, or String.valueOf(defaultValue) when it is absent, so a null
    * default becomes the string "null".
    */
   private String getInitParameter(FilterConfig filterConfig, Parameter param, Object defaultValue) {
      String initParameter = filterConfig.getInitParameter(param.getName());
      if (initParameter == null) {
         return String.valueOf(defaultValue);
      }

      return initParameter;
   }

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      this._xsrfCookieName = getInitParameter(filterConfig, Parameter.XSRF_COOKIE_NAME,
            this._buildPropertiesService.getXsrfCookieName());
      this._xsrfHeaderName = getInitParameter(filterConfig, Parameter.XSRF_HEADER_NAME,
            this._buildPropertiesService.getXsrfHeaderName());
      // Boolean.parseBoolean yields true only for "true" in any case. Any other value, including a
      // misspelling, turns the feature off.
      this._xsrfProtectionEnabled = Boolean.parseBoolean(
            getInitParameter(filterConfig, Parameter.XSRF_PROTECTION_ENABLED, false));
      this._xFrameOptionsEnabled = Boolean.parseBoolean(
            getInitParameter(filterConfig, Parameter.X_FRAME_OPTIONS_ENABLED, false));

      // This value is only the fallback for authenticationProtectionEnabled. For example,
      // default=false with no enabled param gives false, while enabled=true overrides any default.
      final boolean clientIdSecurityEnabledDefault = Boolean.parseBoolean(
            getInitParameter(filterConfig, Parameter.CLIENT_ID_PROTECTION_DEFAULT, true));

      this._clientIdSecurityEnabled = Boolean.parseBoolean(
            getInitParameter(filterConfig, Parameter.CLIENT_ID_PROTECTION_ENABLED, clientIdSecurityEnabledDefault));
      this._sameSiteCookiePolicy = getInitParameter(filterConfig, Parameter.SAME_SITE_COOKIE_POLICY,
            DEFAULT_SAME_SITE_COOKIE_POLICY);

   }

   @Override
   public void doFilter(final ServletRequest rawRequest, final ServletResponse rawResponse,
         final FilterChain chain) throws IOException, ServletException {
      // Non-HTTP requests bypass every check and are passed straight down the chain.
      if (!(rawRequest instanceof HttpServletRequest) || !(rawResponse instanceof HttpServletResponse)) {
         chain.doFilter(rawRequest, rawResponse);
         return;
      }

      HttpServletRequest request = (HttpServletRequest) rawRequest;
      HttpServletResponse response = (HttpServletResponse) rawResponse;

      // make sure the request is prefixed with opId for the logs
      OpIdUtil.getOrGenerateOpIdPrefix(request);
      final long start = System.nanoTime();
      Exception ex = null;
      try {
         // SessionUtil holds this request while the chain runs. The finally block clears it so
         // later work on the same thread does not see a stale request.
         SessionUtil.setHttpRequest(request);
         final String uri = request.getRequestURI();
         // getSession(true) creates a session when none exists, so the checks below always have
         // one.
         final HttpSession session = request.getSession(true);
         final String clientId = extractClientId(request);
         if (clientId != null) {
            boolean isValidAndAuthenticated = false;

            try {
               // Session authentication is checked only after the client id has been validated and
               // bound to the session. An exception from either check is logged and treated as a
               // failed check, which gives 401.
               isValidAndAuthenticated = isClientIdValid(clientId, session) && isSessionAuthenticated(session);
            } catch (Exception e) {
               _logger.warn("Unauthenticated request for URI: " + uri + " with client id: "
                     + SessionUtil.getHashedClientId(clientId), e);
            }

            if (!isValidAndAuthenticated) {
               // stop session hijacking attempts
               response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
               // Early returns still run the finally block, so rejected requests are timed and
               // logged like any other.
               return;
            }
         }

         // Client id lookups below read the unwrapped session, so on an HttpSessionAdaptor they
         // see the wrapped session's data. If unwrapping fails, this is null.
         final HttpSession unwrappedSession = getUnwrappedSession(session);
         final String sessionClientId = SessionUtil.getClientId(unwrappedSession);

         // With clientId protection on, every request needs a session bound to a non-empty,
         // authenticated client id, whether or not the request itself carried one.
         if (_clientIdSecurityEnabled && (StringUtils.isEmpty(sessionClientId)
               || !isSessionAuthenticated(unwrappedSession))) {
            _logger.warn(String.format("Request for URI: %s without a valid client id!", uri));

            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            return;
         }

         final String sessionHashedClientId = SessionUtil.getHashedClientId(sessionClientId);

         // XSRF handling runs only for sessions already bound to a valid client id. Other requests
         // pass without token issue or check.
         if (_xsrfProtectionEnabled && (sessionClientId != null) && SessionUtil.isValidClientId(sessionClientId)) {
            String sessionToken = (String) SessionUtil.getData(_xsrfCookieName, sessionClientId);
            // The token cookie is issued only to XHR requests whose URI contains "h5-config", and
            // those requests are not validated, whatever their method. Every other request is
            // validated instead.
            if (isSafeToPutXsrfTokenInResponse(request)) {
               addXsrfCookie(sessionToken, response, sessionClientId);
            } else if (!isRequestXsrfTokenValid(request, sessionToken, sessionHashedClientId)) {
               response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
               return;
            }
         }

         if (_xFrameOptionsEnabled) {
            // add X-Frame-Options: deny header
            response.setHeader(X_FRAME_OPTIONS_HEADER_NAME, "deny");
         }

         chain.doFilter(request, response);
      } catch (Exception e) {
         ex = e;
         // The exception is recorded for the log in finally and still propagates to the container.
         throw e;
      } finally {
         SessionUtil.setHttpRequest(null);
         final long tookNanos = System.nanoTime() - start;
         // if the processing took too long log a warning or if there was an exception
         // log an error with the whole stacktrace or just logs the duration
         logWarningIfNecessary(request, tookNanos, REQUEST_PROCESSING_TIME_THRESHOLD, ex);
      }

   }

   @Override
   public void destroy() {
   // empty by design. invoked once when filter is unloaded
   }

   private void addXsrfCookie(final String sessionToken, final HttpServletResponse response, final String sessionClientId) {
      Cookie xsrfCookie = createXsrfCookie(sessionToken);

      // setDataIfAbsent keeps the first token stored for the client id. If one was already stored,
      // that value is sent back so every response for the session carries the same token.
      String previousCookieValue = (String) SessionUtil.setDataIfAbsent(_xsrfCookieName, xsrfCookie.getValue(),
            sessionClientId);
      if (previousCookieValue != null) {
         // xsrf cookie has already been set in this session
         xsrfCookie = createXsrfCookie(previousCookieValue);
      }

      // The header is built by Tomcat's Rfc6265CookieProcessor because javax.servlet.http.Cookie
      // has no SameSite attribute. The configured policy text is mapped through
      // SameSiteCookies.fromString.
      SameSiteCookies sameSiteAttribute = SameSiteCookies.fromString(_sameSiteCookiePolicy);
      Rfc6265CookieProcessor cookieProcessor = new Rfc6265CookieProcessor();
      cookieProcessor.setSameSiteCookies(sameSiteAttribute.getValue());
      String cookieHeader = cookieProcessor.generateHeader(xsrfCookie);
      response.addHeader("Set-Cookie", cookieHeader);
   }

   @SuppressWarnings("unused")
   /**
    * In case the HttpSession object supplied is wrapped by other session objects we need to unwrap it
    * @param session the session object
    * @return the HttpSession object
    */
   private HttpSession getUnwrappedSession(HttpSession session){
      if (isSessionWrapped(session)){
         try {
            // Reflection is used because the adaptor type is matched by name only. A missing or
            // failing getSession() yields null.
            Method getSessionMethod = session.getClass().getMethod("getSession", new Class[]{});
            HttpSession rootSession = (HttpSession) getSessionMethod.invoke(session);
            return rootSession;
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            _logger.error(String.format("Cannot unwrap the supplied HttpSession, it's not a wrapper: %s", session.getClass().getCanonicalName()));
            return null;
         }
      }
      return session;
   }

   private boolean isSessionWrapped(HttpSession session){
      // Exact class-name match, so subclasses and other wrappers are returned unchanged.
      return "org.eclipse.equinox.http.servlet.internal.servlet.HttpSessionAdaptor".equals(session.getClass().getCanonicalName());
   }

   private boolean isSafeToPutXsrfTokenInResponse(HttpServletRequest request) {
      String requestedWithHeaderValue = request.getHeader(X_REQUESTED_WITH_HEADER_NAME);
      String uri = request.getRequestURI();
      // The header value is compared ignoring case. The URI matches if "h5-config" appears
      // anywhere in it.
      return XHR_REQUEST_HEADER_VALUE.equalsIgnoreCase(requestedWithHeaderValue) && uri
            .contains(H5_CONFIG_URL);
   }

   private boolean isSessionAuthenticated(HttpSession session) {
      return !(SessionUtil.isLogoutInitiated(session) || SessionUtil.isAssociatedWithInvalidClientId(session));
   }

   /**
    * Examines whether the given string represents a valid client identifier or not.
    *
    * @param clientId
    *           client identifier to check
    * @param session
    *           HttpSession associated with the request
    *
    * @return true if the specified string is a valid client identifier. False otherwise.
    */
   private boolean isClientIdValid(final String clientId, HttpSession session) {
      // Identifiers shorter than 40 characters must parse as a UUID. Identifiers of 40 or more
      // characters skip that parse and rely only on SessionUtil.isValidClientId below. For
      // example, a 36-character UUID string goes through the parse, while a 40-character value
      // does not.
      if (clientId.length() < 40) {
         try {
            UUID.fromString(clientId);
         } catch (IllegalArgumentException e) {
            return false;
         }
      }

      String sessionClientId = SessionUtil.getClientId(session);
      // A differing client id is bound to the session before its validity is checked, so this
      // method changes session state even when it returns false.
      if (!clientId.equals(sessionClientId)) {
         // bind the new client id to this session
         SessionUtil.associateSessionWithClientId(session, clientId);
      }

      return SessionUtil.isValidClientId(clientId);
   }

   /**
    * Reads the client id from the request header, falling back to the request parameter.
    *
    * @param request the request
    * @return the client id, or null if the request carries none
    */
   private String extractClientId(HttpServletRequest request) {
      // The header takes precedence. The request parameter is read only when the header is absent.
      String clientId = request.getHeader("webClientSessionId");
      if (clientId == null) {
         clientId = request.getParameter("webClientSessionId");
      }
      return clientId;
   }

   private Cookie createXsrfCookie(String sessionToken) {
      // A null or empty token is replaced with a fresh random UUID.
      if (StringUtils.isEmpty(sessionToken)) {
         sessionToken = UUID.randomUUID().toString();
      }
      Cookie cookie = new Cookie(_xsrfCookieName, sessionToken);
      // Max age -1 makes this a browser-session cookie, and Secure restricts it to HTTPS.
      cookie.setMaxAge(-1);
      cookie.setSecure(true);
      // Using the path returned by build properties service as this prevents
      // cookies that come from different context paths, from being sent.
      cookie.setPath(_buildPropertiesService.getWebContextPath());
      return cookie;
   }

   private boolean isRequestXsrfTokenValid(HttpServletRequest request, String sessionToken,
        String hashedClientId) {
      final String requestUri = request.getRequestURI();
      final String method = request.getMethod();
      // Only POST, PUT and DELETE must carry the header token. GET, HEAD and other methods pass
      // regardless.
      if (POST_HTTP_METHOD_NAME.equals(method) || PUT_HTTP_METHOD_NAME.equals(method)
            || DELETE_HTTP_METHOD_NAEM.equals(method)) {
         String headerToken = request.getHeader(_xsrfHeaderName);

         if (headerToken == null) {
            _logger.warn(String.format("XSRF token is null for request to %s, clientId: %s", requestUri, hashedClientId));
            return false;
         }
         // The header is compared with the token stored for the client id, not with the cookie the
         // browser sent.
         if (!sessionToken.equals(headerToken)) {
            _logger.warn(String.format(
                  "XSRF token in session is different than one in request %s, clientId: %s",
                  requestUri, hashedClientId));
            return false;
         }
      }
      return true;
   }

   /**
    * Logs a warning including the opId, the uri and the duration if the duration >
    * requestTimeThreshold or if there was an exception log an error message including the duration, the exception and
    * the stack trace if the logging is done with debug level otherwise just a message with a short description <br/>
    *
    * opIdLogger will be used for logging
    *
    * The used message is in the following format: <br/>
    *
    * Request processing for opId '1705300/1705290/1778333' to URL /ui
    * took too long: 30517 ms <br/>
    * or <br/>
    * Request processing for opId '1705300/1705290/1778333' to URL /ui
    * failed in 30517 ms, error: java.lang.NullPointerException <br/>
    * or <br/>
    * Request processing for opId '1705300/1705290/1778333' to URL /ui
    * failed in 30517 ms
    *
    * @param request the request being processed
    * @param duration duration in nano-seconds
    * @param requestTimeThreshold duration in nano-seconds
    * @param ex Exception - if not null a message of this exception will be logged (stacktrace if debug is enabled)
    */
   public static void logWarningIfNecessary(
         final HttpServletRequest request, final long duration, final long requestTimeThreshold, final Exception ex) {

      // Returns early only for a fast, successful request with debug off. With debug on, every
      // request is logged at some level.
      if (duration <= requestTimeThreshold && !_opIdLogger.isDebugEnabled() && ex == null) {
         return;
      }

      final String opIdPrefix = OpIdUtil.getOrGenerateOpIdPrefix(request);

      // create the message for the log
      final StringBuilder sb = new StringBuilder(200);
      sb.append("Request processing for opId '").append(opIdPrefix);
      sb.append("' to URL ").append(request.getRequestURI()).append(' ');
      // Truncates toward zero, e.g. 30,517,400,000 ns becomes 30517 ms.
      final long durationInMillis = TimeUnit.NANOSECONDS.toMillis(duration);
      if (ex != null) {
         sb.append("failed in ").append(durationInMillis).append(" ms");
         SessionUtil.appendRequestAddr(sb, request, ", ");
         // use debug flag as indicator if the stacktrace should be logged or not
         if (_opIdLogger.isDebugEnabled()) {
            _opIdLogger.error(sb.toString(), ex);
         } else {
            sb.append(", error: ").append(ex.toString());
            _opIdLogger.error(sb.toString());
         }
      } else if (duration > requestTimeThreshold) {
         sb.append("took too long: ").append(durationInMillis).append(" ms");
         SessionUtil.appendRequestAddr(sb, request, ", ");
         _opIdLogger.warn(sb.toString());
      } else {
         sb.append("completed in ").append(durationInMillis).append(" ms");
         SessionUtil.appendRequestAddr(sb, request, ", ");
         _opIdLogger.debug(sb.toString());
      }


   }

   // Enum to hold all init parameter names
   enum Parameter {
      // CHECKSTYLE:OFF
      XSRF_PROTECTION_ENABLED("xsrfProtectionEnabled"),
      XSRF_COOKIE_NAME("xsrfCookieName"),
      XSRF_HEADER_NAME("xsrfHeaderName"),
      HSTS_ENABLED("hstsEnabled"),
      HSTS_INCLUDE_SUBDOMAINS("hstsIncludeSubdomains"),
      HSTS_MAX_AGE_SECONDS("hstsMaxAgeSeconds"),
      X_FRAME_OPTIONS_ENABLED("xFrameOptionsEnabled"),
      CLIENT_ID_PROTECTION_DEFAULT("authenticationProtectionDefault"),
      CLIENT_ID_PROTECTION_ENABLED("authenticationProtectionEnabled"),
      SAME_SITE_COOKIE_POLICY("samesiteCookiePolicy");
      // CHECKSTYLE:ON

      private final String _parameterName;

      Parameter(String parameterName) {
         this._parameterName = parameterName;
      }

      public String getName() {
         return _parameterName;
      }
   }

}
