package com.vmware.vise.security.spring;

import com.vmware.vcenter.apigw.api.ApiGatewaySessionManager;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.security.authentication.AuthenticationHandler;
import com.vmware.vise.security.authentication.PrimaryAuthenticationHandler;
import com.vmware.vise.security.authentication.SecondaryAuthenticationHandler;
import com.vmware.vise.security.internal.Config;
import com.vmware.vise.security.internal.SecurityUtil;
import com.vmware.vise.security.session.SessionListener;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.security.websso.WebssoAuthenticationToken;
import com.vmware.vise.util.ConversionUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.PropertyUtil;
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
import java.nio.charset.StandardCharsets;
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
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetailsService;

/**
 * Provides the base implementation for authentication in common login service Component will be responsible for
 * authenticating users using token/password as credentials
 *
 * @see DefaultAuthenticationProviderInternal
 */
public class DefaultAuthenticationProvider implements DefaultAuthenticationProviderInternal {
   private static final Log _logger = LogFactory.getLog(DefaultAuthenticationProvider.class);

   private static final String GENERAL_FAULT = "generalFault=";
   private static final long LOGIN_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS = TimeUnit.SECONDS.toNanos(3);
   private static final long LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS = TimeUnit.SECONDS.toNanos(3);

   /** Private session attributes */
   private static final String ATTR_NAME_LOGGED_IN = "LOGGED_IN";

   private final UserDetailsService _userDetailsService;
   private final ServiceRegistry _serviceRegistry;
   private final ApiGatewaySessionManager _apiGwSessionMgr;

   private volatile AuthenticationHandler[] _authenticationHandlers;
   private final Object _authenticationHandlersLockObj = new Object();

   private final long _userSessionListenerTimeout;

   /**
    * The key for the session attribute ({@link com.vmware.vise.util.session.SessionDataContainer}), which is used to
    * store the errors that occur while invoking registered session listeners
    */
   public static final String SESSION_ERROR_KEY = "sessionError";

   /** The name of the property from the config service used to determine the user session listener timeout */
   public static final String PROP_NAME__USER_SESSION_LISTENER_TIMEOUT = "UserSessionListener.timeout";

   /**
    * Default timeout after which we no longer wait for all the registered user session listeners to complete their
    * work. It is set to 2 minutes.
    */
   public static final long DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS = 2 * 60 * 1000;

   /**
    * One static pool is shared by all providers for listener tasks. When a queued task expires, it
    * runs on the caller instead of being dropped.
    */
   private static final QueuingCachedThreadPool _threadPool =
      new QueuingCachedThreadPool(
         300,
         new WorkerThreadFactory("session-init-pool"),
         Config.DEFAULT_AUTH_PROVIDER_QCTP_EXPIRATION_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS,
         10, TimeUnit.MINUTES,
         QueuingCachedThreadPool.TaskExpirationPolicy.CALLER_RUNS, true,
         null,
         Config.THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS, TimeUnit.NANOSECONDS,
         Config.THREAD_POOL_WARN_DIAGNOSTICS_EXPIRED_TASK_STEP_SIZE,
         Config.THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE,
         Config.THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS, TimeUnit.NANOSECONDS);

   static {
      // Registered once per class load, not once per instance.
      ThreadPoolManager tpm = ThreadPoolManager.getInstance();
      tpm.register(_threadPool);
   }

   private final ThreadPoolTaskScheduler _logoutTaskScheduler;

   /**
    * Creates an instance of this {@code DefaultAuthenticationProvider} class with default {@code
    * ConfigurationService}. In the simplest case, this will get the configuration service instance from the underlying
    * {@code ServiceRegistry}. If the {@code ServiceRegistry} is also not provided or does not provide a {@code
    * ConfigurationService} instance, the default user session listener timeout is used.
    *
    * @param uds
    * The userDetailsService, which should provide the userDetails for the user.
    * @param serviceRegistry
    * The service registry used by this solution, which may be having a configuration service implementation that can be
    * picked up automatically.
    * @param apiGwSessionMgr
    * The API gateway session manager used to login and logout the session.
    * @param logoutTaskScheduler
    * A task scheduler that will be used to schedule the logout task. The scheduler is needed in order to defer (if
    * needed) the actual logout work.
    */
   public DefaultAuthenticationProvider(UserDetailsService uds, ServiceRegistry serviceRegistry,
      ApiGatewaySessionManager apiGwSessionMgr, ThreadPoolTaskScheduler logoutTaskScheduler)
   {
      this(uds, serviceRegistry, apiGwSessionMgr, null, logoutTaskScheduler);
   }

   /**
    * Creates an instance of this <code>DefaultAuthenticationProvider</code> class.
    *
    * @param uds
    * The userDetailsService, which should provide the userDetails for the user.
    * @param serviceRegistry
    * The service registry used by this solution.
    * @param apiGwSessionMgr
    * The API gateway session manager used to login and logout the session.
    * @param configurationService
    * The configuration service implementation that should be used by this instance of the <code>
    * DefaultAuthenticationProvider</code>. If this parameter is not provided, the service registry (if provided) will
    * be queried for such service. If neither the configurationService parameter nor the service registry are provided,
    * the default user session listener timeout will be used. Note that this parameter also configures the session
    * initialization thread pool.
    * @param logoutTaskScheduler
    * A task scheduler that will be used to schedule the logout task. The scheduler is needed in order to defer (if
    * needed) the actual logout work.
    */
   public DefaultAuthenticationProvider(UserDetailsService uds, ServiceRegistry serviceRegistry,
      ApiGatewaySessionManager apiGwSessionMgr, ConfigurationService configurationService,
      ThreadPoolTaskScheduler logoutTaskScheduler)
   {
      _userDetailsService = uds;
      _serviceRegistry = serviceRegistry;
      _apiGwSessionMgr = apiGwSessionMgr;

      _logoutTaskScheduler = logoutTaskScheduler;

      // An explicit configuration service takes priority. Only when none is given is the registry
      // asked for one.
      if (configurationService == null && _serviceRegistry != null) {
         configurationService = (ConfigurationService) _serviceRegistry.getService(ConfigurationService.class.getName());
      }

      if (configurationService != null) {
         _userSessionListenerTimeout = PropertyUtil.getLongProperty(configurationService,
            PROP_NAME__USER_SESSION_LISTENER_TIMEOUT, DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS);
         // The thread pool is static and shared, so each construction with a configuration service
         // reconfigures it for all instances.
         _threadPool.useConfigurationService(configurationService);
      } else {
         _userSessionListenerTimeout = DEFAULT_USER_SESSION_LISTENER_TIMEOUT_IN_MILLIS;
      }
   }

   /**
    * Initializes this instance of {@code DefaultAuthenticationProvider} by registering the listeners that reset the
    * cached authentication handlers.
    */
   public void initialize()
   {
      registerServiceListeners();
   }

   @Override
   public UserDetailsService getUserDetailsService()
   {
      return _userDetailsService;
   }

   /**
    * Returns list of authentication handler services registered in application context.
    */
   @Override
   public AuthenticationHandler[] getAuthenticationHandlers()
   {
      // Double-checked locking so that the common path does not need to synchronize.
      if (_authenticationHandlers == null) {
         synchronized (_authenticationHandlersLockObj) {
            if (_authenticationHandlers == null) {

               List<Object> authHandlers =
                  _serviceRegistry.getServices(AuthenticationHandler.class.getName());
               List<Object> primaryAuthHandlers =
                  _serviceRegistry.getServices(PrimaryAuthenticationHandler.class.getName());
               List<Object> secondaryAuthHandlers =
                  _serviceRegistry.getServices(SecondaryAuthenticationHandler.class.getName());

               // Order all primary authentication handlers, then all secondary authentication
               // handlers, and then finally all authentication handlers that implement only
               // AuthenticationHandler. During logout the handlers are invoked in reverse order.
               Set<Object> allAuthHandlers = new LinkedHashSet<Object>(primaryAuthHandlers);
               allAuthHandlers.addAll(secondaryAuthHandlers);
               allAuthHandlers.addAll(authHandlers);

               _authenticationHandlers = allAuthHandlers.toArray(new AuthenticationHandler[0]);
            }
         }
      }

      return _authenticationHandlers;
   }

   private void registerServiceListeners()
   {
      // Any add or remove of a handler service only invalidates the cache, and the array is
      // rebuilt lazily on the next getAuthenticationHandlers call.
      ServiceListener resetAuthHandlers = new ServiceListener() {
         @Override
         public void serviceRemoved(Object service)
         {
            synchronized (_authenticationHandlersLockObj) {
               _authenticationHandlers = null;
            }
         }

         @Override
         public void serviceAdded(Object service)
         {
            synchronized (_authenticationHandlersLockObj) {
               _authenticationHandlers = null;
            }
         }
      };

      _serviceRegistry.registerServiceListener(AuthenticationHandler.class.getName(),
         resetAuthHandlers);
      _serviceRegistry.registerServiceListener(PrimaryAuthenticationHandler.class.getName(),
         resetAuthHandlers);
      _serviceRegistry.registerServiceListener(SecondaryAuthenticationHandler.class.getName(),
         resetAuthHandlers);
   }

   @Override
   public Authentication authenticate(Authentication authentication)
      throws AuthenticationException
   {
      HttpSession session = null;

      try {
         if (_logger.isTraceEnabled()) {
            String stackTrace = ExceptionUtil.getCurrentStackTrace();
            _logger.trace("authentication starting\n" + stackTrace);
         } else {
            _logger.info("authentication starting");
         }

         authentication = decodeAuthToken(authentication);

         String userName = (String) authentication.getPrincipal();

         if (authentication instanceof UsernamePasswordAuthenticationToken
             && StringUtils.isEmpty(userName)) {
            String errorMessage =
               SecurityUtil.getLocalizedString("error.invalidCredentials");
            throw new BadCredentialsException(errorMessage);
         }

         // The session is resolved before the handlers run so that any failure below can release
         // the initialization latch and log the session out.
         session = getSession(authentication);
         // Refuses login while a logout of the same session is still in progress. The
         // generalFault= prefix is part of the message the caller receives.
         boolean logoutInitiated = SessionUtil.isLogoutInitiated(session);
         if (logoutInitiated) {
            String errorMessage =
               GENERAL_FAULT + SecurityUtil.getLocalizedString("error.cantLoginBecauseStillLoggingOut");
            throw new DefaultAuthenticationException(errorMessage, null);
         }

         boolean skipProcessing = false;

         // Skip the authentication handlers if the session is already logged in, except for
         // username/password logins, whose credentials are always checked by the handlers.
         if (session != null && !(authentication instanceof UsernamePasswordAuthenticationToken)) {
            // The LOGGED_IN flag is set in successfulAuthentication. When it is present, the
            // handlers are skipped, but a fresh result token is still returned.
            Object alreadyLoggedIn = SessionUtil.getData(ATTR_NAME_LOGGED_IN, session);
            if (alreadyLoggedIn != null) {
               _logger.warn("Already logged in session");
               skipProcessing = true;
            }
         }

         if (!skipProcessing) {
            for (AuthenticationHandler handler : getAuthenticationHandlers()) {
               _logger.info("Authenticating user: " + userName +
                  " using authentication handler: " + handler.toString());
               ClassLoader classLoader = handler.getClass().getClassLoader();
               // Each handler runs with its own class loader as the context loader. It is not
               // restored afterwards, so the thread keeps the last handler's loader.
               Thread.currentThread().setContextClassLoader(classLoader);
               handler.authenticate(authentication);
            }
         }

         if (authentication instanceof UsernamePasswordAuthenticationToken) {
            // The password is not carried into the result token, which holds only the user name
            // and null authorities.
            return new UsernamePasswordAuthenticationToken(userName, null, (Collection<? extends GrantedAuthority>) null);
         } else {
            WebssoAuthenticationToken authToken = new WebssoAuthenticationToken();
            authToken.setAuthenticated(true);
            return authToken;
         }

      } catch (Exception ex) {
         // Every failure, including the already-logging-out case, counts down the latch and
         // attempts a logout before rethrowing. Spring authentication exceptions pass through
         // unchanged, and all others are wrapped.
         if (ex instanceof AuthenticationException) {
            AuthenticationException authException = (AuthenticationException) ex;
            _logger.error("Authentication failure", ex);
            tryLogoutNotInitialized(session);
            throw authException;
         } else {
            String errorMessage = SecurityUtil.getLocalizedString("error.authenticateError");
            _logger.error("Unknown error during authentication", ex);
            tryLogoutNotInitialized(session);
            throw new DefaultAuthenticationException(errorMessage, ex);
         }
      }
   }

   private void tryLogoutNotInitialized(final HttpSession session)
   {
      // Nothing is done when no session was resolved, which happens when the failure occurred
      // before getSession.
      if (session != null ) {
         CountDownLatch initializationLatch = SessionUtil.getSessionMonitor(session);
         // The latch is released first, so logoutInternal does not wait its 10 seconds for an
         // initialization that will never complete.
         initializationLatch.countDown();
         logout(session);
      }
   }

   /**
    * Get http request from the authentication
    */
   private HttpServletRequest getRequest(Authentication authentication)
   {
      WebAuthenticationDetails details =
         (WebAuthenticationDetails) authentication.getDetails();
      return (HttpServletRequest) (Object) details.getRequest();
   }

   /**
    * Get session from the authentication
    */
   private HttpSession getSession(Authentication authentication) {
      HttpServletRequest request = getRequest(authentication);
      return request.getSession();
   }

   /**
    * Logs out the session and releases any resources
    */
   @Override
   public void logout(jakarta.servlet.http.HttpServletRequest request,
      jakarta.servlet.http.HttpServletResponse response, Authentication authentication) {
      // getSession() creates a session when none exists, so this null check normally never
      // returns.
      HttpSession session = (HttpSession) (Object) request.getSession();
      if (session == null) {
         return;
      }
      logout(session);
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.security.spring.DefaultAuthenticationProviderInternal#logout(javax.servlet.http.HttpSession)
    */
   @Override
   public void logout(HttpSession session)
   {
      if (session == null) {
         throw new IllegalArgumentException("The session is null. Can't log out.");
      }

      String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         // This attribute lets an expected case be told apart from an unexpected one: the session
         // was invalidated before the request to the IdP. Either way, logout stops here.
         Object sessionAlreadyInvalidated = session.getAttribute("SESSION_ALREADY_INVALIDATED");
         if (sessionAlreadyInvalidated != null) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("The session is not associated wih a clientId because the original session was already "
                  + "invalidated prior to sending the logout request to the IdP so there is nothing remaining to do at "
                  + "this point.");
            }
         } else {
            _logger.warn("The session is not associated with a clientId. Will skip most of the logout procedure.");
         }
         return;
      }

      // The context is captured on the calling thread, because a deferred run executes on a
      // scheduler thread that has no session context of its own.
      final SessionUtil.ThreadContext desiredThreadContext = SessionUtil.getThreadContext(true);
      Runnable r = newLogoutRunnable(desiredThreadContext);
      r.run();
   }

   private Runnable newLogoutRunnable(final SessionUtil.ThreadContext desiredThreadContext) {
      return new Runnable() {
         /**
          * How many times the logout work has been delayed/rescheduled until the time of completion of this {@link
          * Runnable} object's work
          */
         private int _deferredTimes = 0;

         @Override
         public void run()
         {
            try {
               // The scope installs the thread context captured at logout time, so the same
               // session is seen whether this runs on the caller or later on a scheduler thread.
               try (SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(desiredThreadContext)) {
                  // The session is taken from the desired thread context rather than passed in directly, since this
                  // may run later on a scheduler thread. While prolonged scopes are still open, the logout is
                  // rescheduled.
                  AtomicInteger prolongedScopesCount = (AtomicInteger)SessionUtil
                     .getData("#prolongedScopesCount#");

                  // Logout is postponed while prolonged scopes are open, by rescheduling this same
                  // Runnable every minute. There is no upper limit on deferrals, and
                  // _deferredTimes only counts them for the log. Without a scheduler, logout runs
                  // at once regardless of open scopes.
                  if (_logoutTaskScheduler != null && prolongedScopesCount != null && prolongedScopesCount.get() > 0) {
                     _logger.info(String.format("Deferring/Rescheduling the logout, alreadyDeferredTimes = %s, "
                        + "prolongedScopesCount = %s", _deferredTimes, prolongedScopesCount));
                     ++_deferredTimes;
                     _logoutTaskScheduler.getScheduledExecutor().schedule(this, 1, TimeUnit.MINUTES);
                  } else {
                     _logger.info(String.format("Continue with the logout, totalDeferredTimes = %d, prolongedScopesCount = %s",
                        _deferredTimes, prolongedScopesCount));
                     // getHttpSession(false) reads the session from the installed thread context
                     // rather than from the caller's argument.
                     DefaultAuthenticationProvider.this.logoutInternal(SessionUtil.getHttpSession(false));
                  }
               }
            } catch (Exception e) {
               // Exceptions are swallowed here, because a rethrow from a scheduled run would only
               // be lost in the executor. The caller of logout(HttpSession) therefore never sees a
               // logout failure.
               _logger.error(e);
            }
         }
      };
   }

   private void logoutInternal(HttpSession session)
   {
      String clientId = SessionUtil.getClientId(session);

      String sessionInfo = null;

      try {
         String hashedSessionId = SessionUtil.getHashedSessionId(session);

         sessionInfo = SessionUtil.getSessionInfo(session);

         // Do not allow logout once the clientId is no longer valid.
         if (!SessionUtil.isValidClientId(clientId)) {
            String history = SessionUtil.getClientIdHistory(clientId, false);
            _logger.info("The clientId is not valid. Probably already logged out and destroyed. " +
               "Skipping logout. (" + sessionInfo + ", " +
               (history != null ? "history: " + history : "no history data available") + ")");
            return;
         }

         _logger.info("Beginning logout for " + sessionInfo);

         // Attempt to verify that the logout process can be started and mark it as 'has started' only if not yet.
         boolean success = SessionUtil.markAsLoggingOut(clientId);
         if (!success) {
            // Mark failed. This means that a concurrent logout has already started or has finished.
            boolean isLoggingOut = SessionUtil.isLoggingOut(clientId);
            boolean isLoggedOut = SessionUtil.isLoggedOut(clientId);
            _logger.warn("Already logged out session: " + sessionInfo + "\nFlags: loggingOut=" + isLoggingOut
               + ", loggedOut=" + isLoggedOut);
            return;
         }
         /*
          * Wait for the session initialization to complete before attempting to logout all the session-related
          * services.
          */
         CountDownLatch initializationLatch = SessionUtil.getSessionMonitor(session);
         // Waits at most 10 seconds for successfulAuthentication or tryLogoutNotInitialized to
         // release the latch, then logs out anyway so a stuck initialization cannot block logout.
         boolean initComplete = BlockingUtil.await(initializationLatch, 10, TimeUnit.SECONDS);
         if (!initComplete) {
            _logger.warn("The session initialization did not complete within the allotted timeout."
               + " Proceeding with the logout anyway."
               + " This may cause some initialization-related errors to be printed in the log because the"
               + " initialization may not be able to complete properly once we start logging out of the"
               + " various services.");
         }
         if (_logger.isTraceEnabled()) {
            SessionUtil.dumpSessionAttributeNames(session);
         }

         // An API gateway failure is only logged so that listeners and handlers still get their
         // logout calls.
         try {
            _apiGwSessionMgr.logout(clientId);
         } catch (Exception e) {
            _logger.error("APIGW logout failed: ", e);
         }

         _logger.info("Will notify " + UserSessionListener.class.getSimpleName() + "s");

         @SuppressWarnings("unchecked")
         List<UserSessionListener> listeners = (List<UserSessionListener>)
            SessionUtil.getData("USER_SESSION_LISTENERS", session);

         invokeSessionListeners(session, null, listeners, Phase.LOGOUT);

         _logger.info("Will notify " + ClientSessionEndListener.class.getSimpleName() + "s");

         invokeClientSessionEndListeners(session);

         _logger.info("Will invoke the " + AuthenticationHandler.class.getSimpleName() + "s");

         AuthenticationHandler[] authHandlers = getAuthenticationHandlers();

         // Invoke each of the authentication handlers in the reverse order.
         for (int i = authHandlers.length - 1; i >= 0; i--) {
            AuthenticationHandler handler = authHandlers[i];
            try {
               _logger.info("Logging out using authentication handler: " + handler.toString());
               handler.logout(session);
            } catch (Exception ex) {
               _logger.warn("Failed to logout using authentication handler: " +
                  handler.getClass().getCanonicalName(), ex);
            }
         }

         // Removed only after the listeners have been notified above, which read this same entry.
         SessionUtil.removeData("USER_SESSION_LISTENERS", session);

         // Now, when all handlers have logged out, mark the session as logged out.
         success = SessionUtil.markAsLoggedOut(clientId);
         if (!success) {
            _logger.warn("Failed to mark the session as 'logged out'");
         }

         SessionListener.invalidate(clientId, session, hashedSessionId);

         Utils.removeAuthenticationProvider(session);

         _logger.info("Completed logout for " + sessionInfo);

      } catch (SessionDataContainerMissingException e) {
         _logger.warn("clientId already missing. Skipping logout.", e);
      } catch (RuntimeException ex) {
         _logger.error("logout failed for " + sessionInfo, ex);
         // Other runtime failures are logged with the session info and rethrown unchanged.
         throw ex;
      }
   }

   @Override
   public boolean supports(Class<?> className) {
      return (UsernamePasswordAuthenticationToken.class.isAssignableFrom(className));
   }

   @Override
   public void successfulAuthentication(HttpServletRequest request, HttpServletResponse response,
      Authentication authResult)
   {

      HttpSession session = request.getSession();
      String sessionInfo = SessionUtil.getSessionInfo(session);

      if (_logger.isTraceEnabled()) {
         String stackTrace = ExceptionUtil.getCurrentStackTrace();
         _logger.info("Successful authentication handler running for " + sessionInfo + "\n" + stackTrace);
      } else {
         _logger.info("Successful authentication handler running for " + sessionInfo);
      }

      // Atomic set-if-absent, so only the first successful authentication of a session runs the
      // handlers and initSession. Repeated calls return early without touching the latch.
      Object alreadyLoggedIn = SessionUtil.setDataIfAbsent(ATTR_NAME_LOGGED_IN, Boolean.TRUE, session);
      if (alreadyLoggedIn != null) {
         _logger.warn("Already logged in session: " + sessionInfo);
         return;
      }

      // The session monitor is released once the session initialization below is done.
      CountDownLatch initializationLatch = SessionUtil.getSessionMonitor(request.getSession());
      try {

         _logger.info("Starting authhandlers for " + sessionInfo);
         for (AuthenticationHandler handler : getAuthenticationHandlers()) {
            try {
               // Handler failures here are logged and skipped so that one handler cannot prevent
               // session initialization.
               handler.successfulAuthentication(request, response, authResult);
            } catch (Exception e) {
               _logger.error("Error while running auth handler: " + sessionInfo, e);
            }
         }
         _logger.info("Running initSession for " + sessionInfo);
         initSession(request);
      } finally {
         // allow APIs to run even if session initialization fails
         initializationLatch.countDown();
      }
   }
   /**
    * Decode authentication token
    */
   private Authentication decodeAuthToken(Authentication authentication)
   {
      // Only username/password tokens are decoded. Other tokens, such as WebSSO, pass through
      // unchanged.
      if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
         return authentication;
      }

      WebAuthenticationDetails details =
         (WebAuthenticationDetails) authentication.getDetails();

      String rememberMeString = details.getParameter("_remember_me");
      boolean rememberMe = Boolean.parseBoolean(rememberMeString);
      // A remember-me or _ignoreEncoding request skips decoding, so its user name and password are
      // used as given.
      if (rememberMe) {
         return authentication;
      }

      String ignoreEncodingString =  details.getParameter("_ignoreEncoding");
      boolean ignoreEncoding = Boolean.parseBoolean(ignoreEncodingString);
      if (ignoreEncoding) {
         return authentication;
      }

      String userName = (String) authentication.getPrincipal();
      byte[] decodedBytes = null;
      if (StringUtils.isNotEmpty(userName)) {
         // The user name is Base64 of UTF-8 bytes. For example, "dXNlcg==" decodes to "user".
         // Invalid characters are ignored by the commons-codec decoder rather than rejected.
         decodedBytes = org.apache.commons.codec.binary.Base64.decodeBase64(userName.getBytes());

         try {
            userName = new String(decodedBytes, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            _logger.error("Error decoding bytes to unicode ", e);
         }
      }
      Object password = authentication.getCredentials();
      // The decoded token always carries the password as a char array, or null when the
      // credentials are null.
      char[] passwordAsChars = decodePassword(password);

      UsernamePasswordAuthenticationToken newAuthToken =
         new UsernamePasswordAuthenticationToken(userName, passwordAsChars);
      newAuthToken.setDetails(authentication.getDetails());
      return newAuthToken;
   }

   /**
    * Decodes the Base64-encoded password into UTF-8 characters.
    */
   private char[] decodePassword(Object password) {
      if (password == null) {
         return null;
      }

      byte[] bytes = null;
      // The default charset is used only to turn the Base64 text into bytes. The decoded bytes are
      // always read as UTF-8.
      Charset charset = Charset.defaultCharset();

      if (password instanceof String) {
         String sPassword = (String) password;
         // An empty string returns an empty array, so an empty password never reaches the decoder.
         if ("".equals(sPassword)) {
            // an empty password decodes to an empty array
            return ArrayUtils.EMPTY_CHAR_ARRAY;
         }
         bytes = ((String) password).getBytes(charset);
      } else if (password instanceof byte[]) {
         bytes = (byte[]) password;
      } else if (password instanceof char[]) {
         bytes = ConversionUtil.chars2bytes((char[]) password, charset);
      } else {
         // Only String, byte[] and char[] credentials are accepted. Any other type fails
         // authentication.
         throw new BadCredentialsException("Unsupported password type: " +
            password.getClass().getCanonicalName());
      }

      charset = StandardCharsets.UTF_8;
      byte[] decodedBytes = org.apache.commons.codec.binary.Base64.decodeBase64(bytes);

      return ConversionUtil.bytes2chars(decodedBytes, charset);
   }

   /**
    * Used in DefaultAuthenticationProvider.logout()
    *
    * @param session
    */
   private void invokeClientSessionEndListeners(HttpSession session) {

      List<ClientSessionEndListener> listeners = null;
      try {
         listeners = _serviceRegistry.getServices(ClientSessionEndListener.class.getName());
      } catch (Exception e) {
         _logger.error("Error when getting implementers of ClientSessionEndListener interface",
            e);
         return;
      }

      if(listeners == null){
         _logger.info("No ClientSessionEndListener found.");
         return;
      }

      TimeMonitor timeMonitor = new TimeMonitor();

      String clientId = SessionUtil.getClientId(session);
      // Listeners run one at a time on the calling thread. A null entry is skipped, and an
      // exception is logged without stopping the rest.
      for (ClientSessionEndListener listener : listeners) {
         if (listener == null) {
            continue;
         }

         try {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Invoking sessionEnded on " + listener);
            }
            timeMonitor.init();

            listener.sessionEnded(clientId);
         } catch (Exception e) {
            _logger.error("Error ending session: ", e);
         } finally {
            // Logs only listeners that took longer than 3 seconds, measured from init for each
            // listener.
            timeMonitor.logTimeIfExceeding(LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
               "DefaultAuthenticationProvider.logout", ClientSessionEndListener.class, listener);
         }
      }
   }

   /* Sets the authentication provider and the user session listeners on the session
    * and invokes the listeners for the login phase.
    *
    * Used in successfulAuthentication
    */
   private void initSession(HttpServletRequest request)
   {
      HttpSession session = request.getSession();
      String sessionInfo = SessionUtil.getSessionInfo(session);
      _logger.info("Initializing Session: " + sessionInfo);

      _logger.debug("Setting authentication provider for " + sessionInfo);
      Utils.setAuthenticationProvider(this, session);
      _logger.debug("Authentication provder set for session " + sessionInfo);


      List<UserSessionListener> listeners = getSessionListeners(request);
      int listenersCount = 0;
      if (listeners != null) {
         listenersCount = listeners.size();
      }
      _logger.debug("Found " + listenersCount +  " sessionlisteners for " + sessionInfo);

      _logger.debug("Setting session listeners for " + sessionInfo);
      // Stored even when null. Logout later reads this entry and treats null as no listeners.
      SessionUtil.setData("USER_SESSION_LISTENERS", listeners, session);
      _logger.debug("Session listeners set for " + sessionInfo);

      // When the listener lookup failed, login-phase notification is skipped entirely.
      if (listeners == null) {
          _logger.debug("Listeners null, setting SESSION_INITIALIZED_KEY true for " + sessionInfo);

          return;
      }

      Locale locale = ResourceUtil.getLocale(request);
      invokeSessionListeners(session, locale, listeners, Phase.LOGIN);

      _logger.info("Session initialization complete for " + sessionInfo);
   }

   private List<UserSessionListener> getSessionListeners(HttpServletRequest request)
   {
      String sessionInfo = SessionUtil.getSessionInfo(request.getSession());

      _logger.info("Retrieving session listeners for " + sessionInfo);

      String contextPath = request.getContextPath();

      // The context path is only trimmed for the debug log. Listener lookup does not depend on it.
      if (contextPath.startsWith("/")) {
         contextPath = contextPath.substring(1);
      }

      _logger.debug("Context path: " + contextPath);

      try {
         return _serviceRegistry.getServices(UserSessionListener.class.getName());
      } catch (Exception e) {
         // A failed lookup returns null, which initSession treats the same as having no listeners.
         _logger.error("Error when getting implementers of UserSessionListener interface", e);
         return null;
      }
   }

   private void invokeSessionListeners(
      final HttpSession session,
      final Locale locale,
      final List<UserSessionListener> listeners,
      final Phase phase)
   {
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

      final HttpSessionEvent evt = new HttpSessionEvent(session);
      // One count per listener. The caller waits on this latch, so the count must match the number
      // of tasks submitted below.
      final CountDownLatch workerDone = new CountDownLatch(listeners.size());
      // Listener tasks add errors concurrently from pool threads while the caller may read the
      // list after a timeout, hence a concurrent list.
      final List<Throwable> errors = new CopyOnWriteArrayList<>();

      final SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext();

      // Keep track of which listeners have not finished when the "waiting" timeout is reached.
      final List<UserSessionListener> unfinishedListeners =
         Collections.synchronizedList(new ArrayList<UserSessionListener>(listeners.size()));

      for (final UserSessionListener listener : listeners) {

         Runnable task = new Runnable() {
            @Override
            public void run()
            {
               TimeMonitor timeMonitor = new TimeMonitor();
               SessionUtil.ThreadContext originalThreadCtx = SessionUtil.getThreadContext(false);
               try {
                  // Pool threads do not carry the caller's session context, so the context
                  // captured on the calling thread is installed here. It is put back to the
                  // worker's previous context afterwards so that pooled threads do not keep
                  // another user's session.
                  SessionUtil.setThreadContext(threadContext);

                  timeMonitor.init();
                  if (phase == Phase.LOGIN) {
                     listener.sessionStarted(evt, locale);
                     return; // NOPMD
                  }

                  if (phase == Phase.LOGOUT) {
                     listener.sessionEnded(evt);
                     return; // NOPMD
                  }

                  throw new IllegalStateException("Unsupported phase: " + phase);
               } catch (Throwable ex) {
                  _logger.error(UserSessionListener.class.getSimpleName() + " " +
                     listener.toString() + " failed.", ex);
                  errors.add(ex);
               } finally {
                  if (phase == Phase.LOGIN) {
                     timeMonitor.logTimeIfExceeding(
                        LOGIN_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
                        "DefaultAuthenticationProvider.invokeSessionListeners(login)",
                        UserSessionListener.class, listener);
                  } else {
                     timeMonitor.logTimeIfExceeding(
                        LOGOUT_TIME_THRESHOLD_FOR_USER_SESSION_LISTENERS,
                        "DefaultAuthenticationProvider.invokeSessionListeners(logout)",
                        UserSessionListener.class, listener);
                  }

                  // restore the original thread's context
                  SessionUtil.setThreadContext(originalThreadCtx);

                  // Removal happens after the thread context is restored, so a listener appears in
                  // the timeout warning only if it has not reached this point. It is added to the
                  // list before submit, so a fast task cannot remove it before it was added.
                  unfinishedListeners.remove(listener);
                  // The latch must be counted down in finally on every path, including throwing
                  // listeners and the unsupported-phase case, or the waiting thread would block
                  // until the full listener timeout.
                  workerDone.countDown();
               }
            }

            @Override
            public String toString()
            {
               return "UserSessionListener:" + (phase == Phase.LOGIN ? "login" : "logout") + ":" + listener.toString();
            }
         };

         unfinishedListeners.add(listener);
         _threadPool.submit(task);
      }

      // Wait for the listeners up to the configured user session listener timeout.
      boolean allListenersDone = BlockingUtil.await(workerDone, _userSessionListenerTimeout, TimeUnit.MILLISECONDS);

      if (!allListenersDone) {
         if (Thread.currentThread().isInterrupted()) {
            _logger.warn(phase + ": " + "Thread interruption occurred while waiting for the UserSessionListeners to complete." +
               " Listeners that haven't finished: " + unfinishedListeners.toString());
         } else {
            _logger.warn(phase + ": " +
               "Some UserSessionListeners did not complete on time." +
               " Will not wait for them any longer." +
               " Listeners that haven't finished: " + unfinishedListeners.toString());

            // A timeout is recorded as a session error only at login. At logout, slow listeners
            // are only logged.
            if (phase == Phase.LOGIN) {
               String localizedMessage = SecurityUtil
                  .getLocalizedString("error.someUserSessionListenersTimedOutDuringLogin");
               // Interrupted waits are excluded from this error, so an interrupted login stores
               // only the errors the listeners actually threw.
               errors.add(new MethodFault(localizedMessage));
            }
         }
      }

      // Errors are published for the client only at login, under SESSION_ERROR_KEY, as a read-only
      // view. Nothing is stored when all listeners succeeded in time.
      if (phase == Phase.LOGIN && !errors.isEmpty()) {
         SessionUtil.setData(SESSION_ERROR_KEY, Collections.unmodifiableList(errors), session);
      }

      if (_logger.isDebugEnabled()) {
         String sessionInfo = SessionUtil.getSessionInfo(session);
         _logger.debug("Invoke session listeners complete " + sessionInfo);
      }
   }

   /** Represents the operation performed by {@link DefaultAuthenticationProvider#invokeSessionListeners}. */
   private enum Phase { LOGIN, LOGOUT }
}
