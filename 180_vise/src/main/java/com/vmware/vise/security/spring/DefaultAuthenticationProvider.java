/*
 * Authenticates users for Spring Security by running every registered authentication handler in
 * order (primary, then secondary, then plain), after Base64-decoding username/password logins.
 * When Spring reports success, successfulAuthentication marks the session as logged in once and
 * calls each handler's success hook. It then calls initSession, which stores this provider and the
 * user session listeners in the session and runs the listeners on a shared thread pool with a
 * timeout. Logout undoes this: it waits for initialization, notifies the listeners, calls the
 * handlers' logout in reverse order and invalidates the session. initialize must run first so that
 * handler changes reset the cached handler array.
 */
package com.vmware.vise.security.spring;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.security.SessionListener;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.security.authentication.AuthenticationHandler;
import com.vmware.vise.security.authentication.PrimaryAuthenticationHandler;
import com.vmware.vise.security.authentication.SecondaryAuthenticationHandler;
import com.vmware.vise.security.internal.Config;
import com.vmware.vise.security.internal.SecurityUtil;
import com.vmware.vise.security.websso.WebssoAuthenticationToken;
import com.vmware.vise.util.ConversionUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.util.concurrent.QueuingCachedThreadPool;
import com.vmware.vise.util.concurrent.ThreadPoolManager;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.debug.TimeMonitor;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.util.session.SessionDataContainerMissingException;
import com.vmware.vise.util.session.SessionUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetailsService;

/**
 * The handler cache is shared by all request threads, and the thread pool is static, so it is
 * shared by every instance in the class loader.
 */
public class DefaultAuthenticationProvider implements DefaultAuthenticationProviderInternal {

   private static final Log _logger = LogFactory
         .getLog(DefaultAuthenticationProvider.class);

   /**
    * Prefix placed in front of the localized message when a login is refused because the same
    * session is still logging out.
    */
   private static final String GENERAL_FAULT = "generalFault=";

   /**
    * Three seconds in nanoseconds (3,000,000,000), passed to TimeMonitor so any login listener
    * that runs longer than this is logged. The logout value is used both for UserSessionListeners
    * and for ClientSessionEndListeners.
    */
   private static final long LOGIN_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS = TimeUnit.SECONDS.toNanos(3);
   private static final long LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS = TimeUnit.SECONDS.toNanos(3);

   /**
    * Session attribute name whose value is set to Boolean.TRUE when the user
    * has logged in. Used to avoid processing the same session login twice.
    */
   private static final String ATTR_NAME_LOGGED_IN = "LOGGED_IN";

   /**
    * Stored only so getUserDetailsService can return it; the authentication path in this class
    * does not call it.
    */
   private final UserDetailsService _userDetailsService;
   /**
    * Supplies the handlers, both kinds of listener and, when none is passed in, the configuration
    * service. It is dereferenced without a null check in getAuthenticationHandlers and
    * registerServiceListeners, so those paths need a non-null registry.
    */
   private final ServiceRegistry _serviceRegistry;

   /** cached handlers, reset whenever an authentication handler service changes */
   private volatile AuthenticationHandler[] _authenticationHandlers;
   /**
    * Guards both the lazy rebuild of the handler array and its reset by the service listener, so a
    * reset cannot interleave with a rebuild.
    */
   private final Object _authenticationHandlersLockObj = new Object();

   /** how long to wait, in milliseconds, for the user session listeners to complete */
   private final long _userSessionListenerTimeout;

   /**
    * Chooses which listener callback a pooled task calls, which time threshold it logs against,
    * and whether errors are stored in the session.
    */
   private enum Phase {
      LOGIN, LOGOUT
   }

   /**
    * Session data key for the unmodifiable list of errors from a login's listeners. It is set only
    * in the LOGIN phase and only when at least one error or a timeout occurred.
    */
   public static final String SESSION_ERROR_KEY = "sessionError";

   /**
    * Configuration property giving the listener wait time in milliseconds; when it is absent, the
    * 120000 ms default applies.
    */
   public static final String PROP_NAME__USER_SESSION_LISTENER_TIMEOUT = "UserSessionListener.timeout";

   /**
    * The time in milliseconds that we wait for the {@link UserSessionListener}s to complete.
    */
   public static final long DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS = 120000L;

   /**
    * Runs UserSessionListener callbacks for both login and logout. It is built once in the static
    * initializer and registered with ThreadPoolManager. Each instance that finds a configuration
    * service applies it to this same shared pool.
    */
   private static final QueuingCachedThreadPool _threadPool;
   static {
      _threadPool = new QueuingCachedThreadPool(300,
            new WorkerThreadFactory("session-init-pool"),
            Config.DEFAULT_AUTH_PROVIDER_QCTP_EXPIRATION_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS,
            10, TimeUnit.MINUTES, QueuingCachedThreadPool.TaskExpirationPolicy.CALLER_RUNS, true,
            null,
            Config.THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS, TimeUnit.NANOSECONDS,
            Config.THREAD_POOL_WARN_DIAGNOSTICS_EXPIRED_TASK_STEP_SIZE,
            Config.THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE,
            Config.THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS, TimeUnit.NANOSECONDS);

      ThreadPoolManager.getInstance().register(_threadPool);
   }

   /**
    * Passes a null configuration service, so the other constructor tries to look one up in the
    * registry.
    */
   public DefaultAuthenticationProvider(UserDetailsService uds, ServiceRegistry serviceRegistry) {
      this(uds, serviceRegistry, null);
   }

   /**
    * Works out the listener timeout once per instance. An explicit service wins, then a registry
    * lookup, then the default. For example, with no service and a null registry the timeout is
    * 120000 ms, which is two minutes.
    */
   public DefaultAuthenticationProvider(UserDetailsService uds, ServiceRegistry serviceRegistry,
         ConfigurationService configurationService) {
      _userDetailsService = uds;
      _serviceRegistry = serviceRegistry;

      // Falls back to the registry only when the caller passed no service and a registry exists; a
      // null registry just leads to the default timeout.
      if (configurationService == null && _serviceRegistry != null) {
         configurationService = (ConfigurationService) _serviceRegistry
               .getService(ConfigurationService.class.getName());
      }

      // let's use the configuration service if we have one
      if (configurationService != null) {
         _userSessionListenerTimeout = PropertyUtil.getLongProperty(configurationService,
               PROP_NAME__USER_SESSION_LISTENER_TIMEOUT,
               DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS);
         _threadPool.useConfigurationService(configurationService);
      } else {
         _userSessionListenerTimeout = DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS;
      }
   }

   /**
    * Must be called before handler services change. Without it, the array built on first use is
    * never cleared and later added or removed handlers are ignored.
    */
   @Override
   public void initialize() {
      registerServiceListeners();
   }

   @Override
   public UserDetailsService getUserDetailsService() {
      return _userDetailsService;
   }

   /**
    * Lazily builds the ordered handler array with double-checked locking. The volatile field makes
    * the finished array visible to threads that skip the lock. Callers that already hold an array
    * keep iterating it even after a reset, because a reset only nulls the field.
    */
   @Override
   public AuthenticationHandler[] getAuthenticationHandlers() {
      if (_authenticationHandlers == null) {
         // Reason for evaluation of _authenticationHandlers twice is to ensure
         // that any updates to _authenticationHandlers are seen by all threads
         synchronized (_authenticationHandlersLockObj) {
            if (_authenticationHandlers == null) {
               // The three lists must be non-null: the LinkedHashSet constructor and addAll throw
               // on null.
               List<Object> authHandlers = _serviceRegistry.getServices(AuthenticationHandler.class
                     .getName());
               List<Object> primaryAuthHandlers = _serviceRegistry
                     .getServices(PrimaryAuthenticationHandler.class.getName());
               List<Object> secondaryAuthHandlers = _serviceRegistry
                     .getServices(SecondaryAuthenticationHandler.class.getName());

               // order all authentication handlers - first primary, then
               // secondary and finally the plain authentication handlers
               Set<Object> allAuthHandlers = new LinkedHashSet<>(primaryAuthHandlers);
               // The set keeps insertion order and drops repeats. If primary gives [P], secondary
               // [S] and plain [A, P], the result is [P, S, A], so an object listed under more
               // than one name runs once, at its earliest position.
               allAuthHandlers.addAll(secondaryAuthHandlers);
               allAuthHandlers.addAll(authHandlers);

               // The typed zero-length array gives an AuthenticationHandler[] result; a registered
               // object that is not an AuthenticationHandler would cause an ArrayStoreException
               // here.
               _authenticationHandlers = allAuthHandlers
                     .toArray(new AuthenticationHandler[0]);
            }
         }
      }

      return _authenticationHandlers;
   }

   /**
    * One listener instance is registered for all three handler names, so adding or removing any
    * kind of handler clears the cache. Because it takes the same lock, a change that arrives
    * during a rebuild waits for it and then clears the result, so the next call rebuilds with the
    * new service.
    */
   private void registerServiceListeners() {
      ServiceListener resetAuthHandlers = new ServiceListener() {

         @Override
         public void serviceRemoved(Object service) {
            synchronized (_authenticationHandlersLockObj) {
               _authenticationHandlers = null;
            }
         }

         @Override
         public void serviceAdded(Object service) {
            synchronized (_authenticationHandlersLockObj) {
               _authenticationHandlers = null;
            }
         }
      };

      _serviceRegistry.registerServiceListener(AuthenticationHandler.class.getName(),
            resetAuthHandlers);
      _serviceRegistry.registerServiceListener(
            PrimaryAuthenticationHandler.class.getName(), resetAuthHandlers);
      _serviceRegistry.registerServiceListener(
            SecondaryAuthenticationHandler.class.getName(),
            resetAuthHandlers);
   }

   /**
    * Decodes the token, rejects an empty username, refuses while the session is logging out, and
    * then runs the handlers in order. Any handler that throws stops the remaining handlers. On
    * success it returns a new token: for username/password logins the three-argument Spring
    * constructor marks it authenticated and drops the credentials; otherwise an authenticated
    * WebssoAuthenticationToken is returned.
    */
   @Override
   public Authentication authenticate(Authentication authentication) throws AuthenticationException {
      try {
         if (_logger.isTraceEnabled()) {
            final String stackTrace = ExceptionUtil.getCurrentStackTrace();
            _logger.trace("authentication starting\n" + stackTrace);
         } else {
            _logger.info("authentication starting");
         }

         // For username/password logins this replaces the token with one holding the decoded name
         // and password, so every handler sees plain text; the details are carried over for
         // getSession.
         authentication = decodeAuthToken(authentication);
         // The principal of every token type must be a String or null; anything else causes a
         // ClassCastException, which the catch below wraps.
         final String userName = (String) authentication.getPrincipal();

         // The empty-name check applies only to username/password tokens; a WebSSO token with a
         // null principal goes on to the handlers.
         if (authentication instanceof UsernamePasswordAuthenticationToken
               && StringUtil.isNullOrEmpty(userName)) {
            final String errorMessage = SecurityUtil
                  .getLocalizedString("error.invalidCredentials");
            throw new BadCredentialsException(errorMessage);
         }

         // Reached only after decoding, so the details read here are those copied onto the new
         // token.
         final HttpSession session = getSession(authentication);
         boolean logoutInitiated = SessionUtil.isLogoutInitiated(session);

         // don't log in while the session is still logging out
         if (logoutInitiated) {
            String errorMessage = GENERAL_FAULT
                  + SecurityUtil.getLocalizedString("error.cantLoginBecauseStillLoggingOut");
            throw new DefaultAuthenticationException(errorMessage, null);
         }

         boolean skipProcessing = false;
         // skip the authentication handlers if the session is already logged in, except for
         // username/password logins, whose credentials are always checked by the handlers
         if (session != null && !(authentication instanceof UsernamePasswordAuthenticationToken)) {
            Object alreadyLoggedIn = SessionUtil.getData(ATTR_NAME_LOGGED_IN, session);
            if (alreadyLoggedIn != null) {
               _logger.warn("Already logged in session");
               skipProcessing = true;
            }
         }

         if (!skipProcessing) {
            AuthenticationHandler[] authenticationHandlers = getAuthenticationHandlers();
            // Handlers run in the order primary, secondary, plain; a handler rejects a login by
            // throwing.
            for (AuthenticationHandler handler : authenticationHandlers) {
               _logger.info("Authenticating user: " + userName
                     + " using authentication handler: " + handler.toString());

               // Set the context classloader for the current thread so that services can obtain
               // classloaders via Thread.currentThread().getContextClassLoader().
               final ClassLoader classLoader = handler.getClass().getClassLoader();
               Thread.currentThread().setContextClassLoader(classLoader);

               handler.authenticate(authentication);
            }
         }

         // login may have succeeded.
         final Authentication returnedAuth;
         // The result is built fresh rather than returning the input, so the decoded password
         // stored in the input token is not part of the returned token.
         if (authentication instanceof UsernamePasswordAuthenticationToken) {
            returnedAuth = new UsernamePasswordAuthenticationToken(userName, null,
                  (Collection<? extends GrantedAuthority>) null);
         } else {
            WebssoAuthenticationToken authToken = new WebssoAuthenticationToken();
            authToken.setAuthenticated(true);
            returnedAuth = authToken;
         }

         return returnedAuth;
      } catch (Exception ex) {
         // AuthenticationExceptions such as BadCredentialsException are logged and rethrown
         // unchanged. Any other exception, including class cast failures from the token or details
         // casts, is wrapped with a localized generic message and keeps the original as its cause.
         if (ex instanceof AuthenticationException) {
            AuthenticationException authException = (AuthenticationException) ex;
            _logger.error("Authentication failure", ex);
            throw authException;
         } else {
            final String errorMessage = SecurityUtil.getLocalizedString("error.authenticateError");
            _logger.error("Unknown error during authentication", ex);
            throw new DefaultAuthenticationException(errorMessage, ex);
         }
      }
   }

   private HttpServletRequest getRequest(Authentication authentication) {
      // The details must be WebAuthenticationDetails; any other type gives a ClassCastException,
      // and null details give a NullPointerException, both wrapped by authenticate.
      WebAuthenticationDetails details = (WebAuthenticationDetails) authentication.getDetails();
      return details.getRequest();
   }

   private HttpSession getSession(Authentication authentication) {
      HttpServletRequest request = getRequest(authentication);
      // By the servlet API, getSession() creates a session when the request has none.
      return request.getSession();
   }

   /**
    * This is called directly by spring to logout. Convert it to a call to the
    * internal implementation.
    */
   @Override
   public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication) {
      // The response and the Authentication are not used; only the session matters for logout.
      HttpSession session = request.getSession();
      if (session == null) {
         return;
      }
      logout(session);
   }

   /**
    * The public logout interface that removes the need for the client to fake
    * an 'Authentication' object.
    *
    * For call flow from spring, see the implementation for logout taking
    * 'Authentication' argument. {@inheritDoc}
    */
   @Override
   public void logout(HttpSession session) {
      String sessionInfo = null;
      // A null session is an error here, while the servlet overload just returns quietly.
      if (session == null) {
         throw new IllegalArgumentException("The session is null. Can't log out.");
      }
      try {
         // Without a client id nothing can be marked as logging out, so the method returns before
         // any listener or handler runs.
         String clientId = SessionUtil.getClientId(session);
         if (clientId == null) {
            _logger.warn("The session is not associated with a clientId. Will skip most of the logout procedure.");
            return;
         }
         String hashedSessionId = SessionUtil.getHashedSessionId(session);
         sessionInfo = SessionUtil.getSessionInfo(session);
         // The history is read only for the log message explaining why logout was skipped.
         if (!SessionUtil.isValidClientId(clientId)) {// has expired or was
                                                      // removed in the
                                                      // meantime
            String history = SessionUtil.getClientIdHistory(clientId, false);
            _logger.info("The clientId is not valid. Probably already logged out and destroyed."
                  + " Skipping logout. (" + sessionInfo + ", "
                  + (history != null ? "history: " + history : "no history data available") + ")");
            return;
         }

         _logger.info("Beginning logout for " + sessionInfo);

         // Acts as the guard against running logout twice: only a call that gets true continues to
         // the teardown, and a false result logs the current flags and returns.
         boolean success = SessionUtil.markAsLoggingOut(clientId);
         if (!success) {
            boolean isLoggingOut = SessionUtil.isLoggingOut(clientId);
            boolean isLoggedOut = SessionUtil.isLoggedOut(clientId);
            _logger.warn("Already logged out session: " + sessionInfo + "\nFlags: loggingOut="
                  + isLoggingOut + ", loggedOut=" + isLoggedOut);
            return;
         }

         // wait for the session initialization to complete first

         CountDownLatch initializationLatch = SessionUtil.getSessionMonitor(session);
         // The latch is counted down in the finally block of successfulAuthentication. If login
         // listeners are still running (they may take up to the listener timeout, 120000 ms by
         // default), logout stops waiting after 10 seconds and tears down anyway.
         boolean initComplete = BlockingUtil.await(initializationLatch, 10, TimeUnit.SECONDS);

         if (!initComplete) {
            _logger.warn("The session initialization did not complete within the allotted timeout."
                  + " Proceding with the logout anyway. This may cause some initialization-related"
                  + " errors to be printed in the log because the initialization may not be able"
                  + " to complete properly once we start logging out of the various services.");
         }

         if (_logger.isTraceEnabled()) {
            SessionUtil.dumpSessionAttributeNames(session);
         }

         _logger.info("Will notify " + UserSessionListener.class.getSimpleName() + "s");
         // This is the same list initSession stored at login, so the instances that received
         // sessionStarted now receive sessionEnded. It is null when none were found or the lookup
         // failed, in which case invokeSessionListeners returns at once.
         List<UserSessionListener> listeners = (List<UserSessionListener>) SessionUtil.getData(
               "USER_SESSION_LISTENERS", session);

         // we will wait for the listeners to complete
         invokeSessionListeners(session, null, listeners, Phase.LOGOUT);

         _logger.info("Will notify " + ClientSessionEndListener.class.getSimpleName() + "s");

         // Unlike the user session listeners, these are fetched fresh from the registry and run
         // one after another on this thread.
         invokeClientSessionEndListeners(session);

         _logger.info("Will invoke the " + AuthenticationHandler.class.getSimpleName() + "s");
         AuthenticationHandler[] authHandlers = getAuthenticationHandlers();

         // The loop runs backwards, so handlers log out in the reverse of login order (plain, then
         // secondary, then primary). A failing handler is logged and the rest still run.
         for (int i = authHandlers.length - 1; i >= 0; i--) {
            AuthenticationHandler handler = authHandlers[i];
            try {
               _logger.info("Logging out using authentication handler: " + handler.toString());
               handler.logout(session);
            } catch (Exception ex) {
               // log the error but proceed with the next handler
               _logger.warn("Failed to logout using authentication handler: "
                     + handler.getClass().getCanonicalName(), ex);
            }
         }
         // The stored listener list is removed only after every listener and handler has had its
         // logout call.
         SessionUtil.removeData("USER_SESSION_LISTENERS", session);
         // A failed mark is only logged; the session is still invalidated below.
         success = SessionUtil.markAsLoggedOut(clientId);
         if (!success) {
            _logger.warn("Failed to mark the session as 'logged out'");
         }
         // Uses the client id and the hashed session id read at the start of the method.
         SessionListener.invalidate(clientId, session, hashedSessionId);
         // remove the authentication provider from the session as the last thing we do
         Utils.removeAuthenticationProvider(session);

         _logger.info("Completed logout for " + sessionInfo);
      } catch (SessionDataContainerMissingException e) {
         _logger.warn("clientId already missing. Skipping logout.", e);
      } catch (RuntimeException e) {
         _logger.error("logout failed for " + sessionInfo, e);
         throw e;
      }
   }

   @Override
   public boolean supports(Class<?> className) {
      // True for UsernamePasswordAuthenticationToken and its subclasses only.
      return UsernamePasswordAuthenticationToken.class.isAssignableFrom(className);
   }

   /**
    * After a successful authentication or in the case of webSSO, after the web
    * server has set the corresponding cookie, this is called by spring security
    * filter to notify others of successfulAuthentication;
    */
   @Override
   public void successfulAuthentication(HttpServletRequest request,
         HttpServletResponse response, Authentication authResult) {
      // Runs once per session: it calls each handler's success hook, initializes the session and
      // then releases the latch that logout waits on.
      HttpSession session = request.getSession();
      String sessionInfo = SessionUtil.getSessionInfo(session);

      if (_logger.isTraceEnabled()) {
         final String stackTrace = ExceptionUtil.getCurrentStackTrace();
         _logger.info("Successful authentication handler running for " + sessionInfo
               + "\n" + stackTrace);
      } else {
         _logger.info("Successful authentication handler running for " + sessionInfo);
      }

      // setDataIfAbsent returns the previous value. The first caller gets null and carries on,
      // while any later call for the same session returns here, so the handlers and initSession
      // run at most once per session.
      Object alreadyLoggedIn = SessionUtil.setDataIfAbsent(ATTR_NAME_LOGGED_IN, Boolean.TRUE,
            session);
      if (alreadyLoggedIn != null) {
         _logger.warn("Already logged in session: " + sessionInfo);
         return;
      }

      // The latch is fetched before any work and counted down in finally, so a waiting logout is
      // released even if a handler hook or initSession throws.
      CountDownLatch initializationLatch = SessionUtil.getSessionMonitor(request.getSession());
      try {
         _logger.info("Starting authhandlers for " + sessionInfo);
         // A failing handler hook is logged and does not stop the other handlers or the session
         // initialization.
         for (AuthenticationHandler handler : getAuthenticationHandlers()) {
            try {
               handler.successfulAuthentication(request, response, authResult);
            } catch (Exception e) {
               _logger.error("Error while running auth handler: " + sessionInfo, e);
            }
         }

         _logger.info("Running initSession for " + sessionInfo);
         initSession(request);
      } finally {
         initializationLatch.countDown();
      }
   }

   private Authentication decodeAuthToken(Authentication authentication) {

      // Only username/password tokens are encoded; any other token is returned as given.
      if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
         return authentication;
      }

      WebAuthenticationDetails details = (WebAuthenticationDetails) authentication.getDetails();

      // Check if remember me is enabled; if so, just return authentication
      // with plain-text password.
      String rememberMeString = details.getParameter("_remember_me");
      // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing parameter
      // (null) keeps the decoding on.
      boolean rememberMe = Boolean.parseBoolean(rememberMeString);
      if (rememberMe) {
         return authentication;
      }

      // If ignoreEncoding param is included in request details,
      // return authentication with plain-text password and plain-text user-name.
      String ignoreEncodingString = details.getParameter("_ignoreEncoding");
      boolean ignoreEncoding = Boolean.parseBoolean(ignoreEncodingString);
      if (ignoreEncoding) {
         return authentication;
      }

      String userName = (String) authentication.getPrincipal();
      byte[] decodedBytes = null;
      if (!StringUtil.isNullOrEmpty(userName)) {
         // Base64 text is ASCII, so the default charset used by getBytes does not change it. For
         // example, "dXNlcg==" decodes to the bytes of "user". If the UTF-8 conversion threw,
         // userName would keep the encoded value.
         decodedBytes = Base64.decodeBase64(userName.getBytes());
         try {
            userName = new String(decodedBytes, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            _logger.error("Error decoding bytes to unicode ", e);
         }
      }
      final Object password = authentication.getCredentials();
      // A null password stays null, so the new token then has null credentials.
      char[] passwordAsChars = decodePassword(password);

      // The two-argument constructor yields an unauthenticated token. Copying the details keeps
      // getRequest and getSession working for the rest of authenticate.
      UsernamePasswordAuthenticationToken newAuthToken = new UsernamePasswordAuthenticationToken(
            userName, passwordAsChars);
      newAuthToken.setDetails(authentication.getDetails());
      return newAuthToken;
   }

   /**
    * Decodes a Base64 character sequence extracted from an authentication token
    * back into a plain text password.
    *
    * @param password
    *           A password represented as either String, byte[] or char[]
    *
    * @return A plain text password as a {@code char[]}.
    *
    * @throws BadCredentialsException
    *            If the password instance is of an unsupported type.
    */
   private char[] decodePassword(Object password) {

      // Lets a token without credentials pass through; the handlers then see null credentials.
      if (password == null) {
         return null;
      }

      final byte[] bytes;
      Charset charset = Charset.defaultCharset();

      if (password instanceof String) {
         final String sPassword = (String) password;
         // An empty password skips decoding and returns the shared empty array.
         if ("".equals(sPassword)) {
            return StringUtil.EMPTY_CHAR_ARR;
         }
         // String and char[] passwords are first turned into bytes with the default charset;
         // because Base64 text is ASCII, the charset does not affect the bytes that are decoded.
         bytes = sPassword.getBytes(charset);
      } else if (password instanceof byte[]) {
         bytes = (byte[]) password;
      } else if (password instanceof char[]) {
         bytes = ConversionUtil.chars2bytes((char[]) password, charset);
      } else {
         throw new BadCredentialsException("Unsupported password type: "
               + password.getClass().getCanonicalName());
      }
      // the Base64-decoded bytes are read as UTF-8 to get the plain text password
      charset = StringUtil.CHARSET_UTF8;
      // For example, the bytes of "cGFzcw==" decode to the bytes of "pass", which UTF-8 turns into
      // the chars p, a, s, s.
      final byte[] decodedBytes = Base64.decodeBase64(bytes);
      final char[] passwordAsChars = ConversionUtil.bytes2chars(decodedBytes,
            charset);
      return passwordAsChars;
   }

   /**
    * Runs during logout, after the user session listeners and before the handlers. Each listener
    * gets the session's client id on the calling thread. A registry failure skips every listener;
    * a failing listener is logged and the loop continues.
    */
   private void invokeClientSessionEndListeners(HttpSession session) {
      List<ClientSessionEndListener> listeners = null;
      try {
         listeners = _serviceRegistry.getServices(ClientSessionEndListener.class.getName());
      } catch (Exception e) {
         _logger.error("Error when getting implementers of ClientSessionEndListener interface", e);
         return;
      }

      if (listeners == null) {
         _logger.info("No ClientSessionEndListener found.");
         return;
      }

      TimeMonitor timeMonitor = new TimeMonitor();
      String clientId = SessionUtil.getClientId(session);
      for (ClientSessionEndListener listener : listeners) {
         if (listener == null) {
            continue;
         }

         try {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Invoking sessionEnded on " + listener);
            }
            // The monitor is reset before each listener, and the finally block logs any listener
            // that took longer than the three-second logout threshold, even when it threw.
            timeMonitor.init();

            listener.sessionEnded(clientId);

         } catch (Exception e) {
            _logger.error("Error ending session: ", e);
         } finally {
            timeMonitor.logTimeIfExceeding(LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
                  "DefaultAuthenticationProvider.logout", ClientSessionEndListener.class, listener);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private void initSession(HttpServletRequest request) {
      HttpSession session = request.getSession();
      String sessionInfo = SessionUtil.getSessionInfo(session);
      _logger.info("Initializing Session: " + sessionInfo);

      _logger.debug("Setting authentication provider for " + sessionInfo);
      Utils.setAuthenticationProvider(this, session); // provide access to this
                                                      // instance for Services
      _logger.debug("Authentication provder set for session " + sessionInfo);

      // retrieve session listeners
      List<UserSessionListener> listeners = getSessionListeners(request);
      int listenersCount = 0;
      if (listeners != null) {
         listenersCount = listeners.size();
      }

      _logger.debug("Found " + listenersCount + " sessionlisteners for " + sessionInfo);
      _logger.debug("Setting session listeners for " + sessionInfo);

      // The list is stored even when it is null, so logout later reads the same value and the same
      // instances.
      SessionUtil.setData("USER_SESSION_LISTENERS", listeners, session);
      _logger.debug("Session listeners set for " + sessionInfo);

      if (listeners == null) {
         _logger.debug("Listeners null, setting SESSION_INITIALIZED_KEY true for "
               + sessionInfo);
         return;
      }

      // The request locale is passed to every sessionStarted call; logout passes null.
      Locale locale = ResourceUtil.getLocale(request);

      invokeSessionListeners(session, locale, listeners, Phase.LOGIN);

      _logger.info("Session initialization complete for " + sessionInfo);
   }

   @SuppressWarnings("unchecked")
   private List<UserSessionListener> getSessionListeners(HttpServletRequest request) {
      HttpSession session = request.getSession();
      String sessionInfo = SessionUtil.getSessionInfo(session);

      _logger.info("Retrieving session listeners for " + sessionInfo);
      String contextPath = request.getContextPath();
      if (contextPath.startsWith("/")) {
         contextPath = contextPath.substring(1);
      }

      _logger.debug("Context path: " + contextPath);

      List<UserSessionListener> listeners = null;
      try {
         listeners = _serviceRegistry.getServices(UserSessionListener.class.getName());
      } catch (Exception e) {
         _logger.error("Error when getting implementers of UserSessionListener interface", e);
      }

      return listeners;
   }

   // runs the listeners in the thread pool and waits for them up to the
   // configured timeout
   @SuppressWarnings("unchecked")
   private void invokeSessionListeners(HttpSession session, Locale locale,
         List<UserSessionListener> listeners, final Phase phase) {
      // Submits one task per listener to the shared pool, then blocks on a latch. On login,
      // failures and a timeout become session errors; on logout they are only logged.
      if (_logger.isDebugEnabled()) {
         String sessionInfo = SessionUtil.getSessionInfo(session);
         _logger.debug("Invoking session listeners for " + sessionInfo);
      } else {
         _logger.info("Invoking session listeners");
      }
      if (listeners == null || listeners.isEmpty()) {
         _logger.info("There are no registered listeners.");
         return;
      }

      // A single event for the session is shared by every task.
      final HttpSessionEvent event = new HttpSessionEvent(session);
      // The count equals the number of listeners, and each task counts down in its finally block,
      // so the latch reaches zero only when every task has ended, whether it succeeded or failed.
      final CountDownLatch workerDone = new CountDownLatch(listeners.size());
      // The list is concurrent because worker threads add to it while the calling thread may read
      // it after the wait.
      final List<Throwable> errors = new CopyOnWriteArrayList<>();
      // Captures the caller's SessionUtil thread context so the pooled threads run each listener
      // with it. Each task restores the worker's own context afterwards, so a reused pool thread
      // does not keep this session's context.
      final SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext();

      // Lists the listeners still running when the wait gives up. Each listener is added before
      // its task is submitted, so the task's remove cannot come before the add.
      final List<UserSessionListener> unfinishedListeners = Collections
            .synchronizedList(new ArrayList<UserSessionListener>(listeners.size()));

      for (final UserSessionListener listener : listeners) {
         Runnable task = new Runnable() {
            @Override
            public void run() {
               TimeMonitor timeMonitor = new TimeMonitor();
               SessionUtil.ThreadContext originalThreadCtx = SessionUtil.getThreadContext(false);
               try {
                  SessionUtil.setThreadContext(threadContext);
                  timeMonitor.init();

                  if (phase == Phase.LOGIN) {
                     listener.sessionStarted(event, locale);
                  } else if (phase == Phase.LOGOUT) {
                     listener.sessionEnded(event);
                  } else {
                     throw new IllegalStateException("Unsupported phase: " + phase);
                  }
               } catch (Throwable e) {
                  _logger.error(UserSessionListener.class.getSimpleName() + " "
                        + listener.toString() + " failed.", e);

                  // on login the errors are stored in the session
                  errors.add(e);
               } finally {
                  if (phase == Phase.LOGIN) {
                     timeMonitor.logTimeIfExceeding(LOGIN_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
                           "DefaultAuthenticationProvider.invokeSessionListeners(login)",
                           UserSessionListener.class, listener);
                  } else {
                     timeMonitor.logTimeIfExceeding(
                           LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
                           "DefaultAuthenticationProvider.invokeSessionListeners(logout)",
                           UserSessionListener.class, listener);
                  }
                  SessionUtil.setThreadContext(originalThreadCtx);
                  // remove takes out one equal entry, so a listener listed twice needs both of its
                  // tasks to finish before it leaves the list.
                  unfinishedListeners.remove(listener);
                  workerDone.countDown();
               }
            }

            @Override
            public String toString() {
               return UserSessionListener.class.getSimpleName() + ":"
                     + (phase == Phase.LOGIN ? "login" : "logout") + ":" + listener.toString();
            }
         };

         // Tasks are submitted one by one; the caller waits only after every task has been handed
         // to the pool.
         unfinishedListeners.add(listener);
         _threadPool.submit(task);
      }

      // wait until all of the listeners finish or the timeout is reached
      boolean allListenersDone = BlockingUtil.await(workerDone, _userSessionListenerTimeout,
            TimeUnit.MILLISECONDS);

      // Reached on a timeout or an interruption. Tasks still running are not cancelled and keep
      // running in the pool.
      if (!allListenersDone) {
         // An interrupted wait is only logged; no timeout error is added, even on login.
         if (Thread.currentThread().isInterrupted()) {
            _logger.warn(phase
                  + ": Thread interruption occurred while waiting for the "
                  + UserSessionListener.class.getSimpleName() + "s to complete."
                  + " Listeners that haven't finished: "
                  + unfinishedListeners.toString());
         } else {
            _logger.warn(phase
                  + ": Some " + UserSessionListener.class.getSimpleName()
                  + "s did not complete on time. Will not wait for them any longer."
                  + " Listeners that haven't finished: " + unfinishedListeners.toString());

            // On login, report the timeout to the user as an error.
            if (phase == Phase.LOGIN) {
               // On a login timeout, the user is shown a localized MethodFault through the session
               // error list.
               final String localizedMessage = SecurityUtil
                     .getLocalizedString("error.someUserSessionListenersTimedOutDuringLogin");
               errors.add(new MethodFault(localizedMessage));
            }
         }
      }

      if (phase == Phase.LOGIN && !errors.isEmpty()) {
         // The unmodifiable list is a view over the concurrent list, so a listener that fails
         // after the timeout still shows up in the stored errors.
         List<Throwable> errorList = Collections.unmodifiableList(errors);
         SessionUtil.setData(SESSION_ERROR_KEY, errorList, session);
      }

      if (_logger.isDebugEnabled()) {
         String sessionInfo = SessionUtil.getSessionInfo(session);
         _logger.debug("Invoke session listeners complete " + sessionInfo);
      }
   }
}
