/*
 * Keeps one connection to a VC server over a vmomi client. The constructor connects right away: it
 * reads the service instance content, the session manager, a supported locale and the service
 * endpoints. Later login calls authenticate through one shared FutureTask, so concurrent callers
 * wait on a single attempt. An authentication state guarded by _lockObject moves between
 * NOT_AUTHENTICATED, AUTHENTICATING, AUTHENTICATED and LOGGED_OUT, and once logged out no login is
 * accepted. Managed objects are handed out as proxies whose calls are counted in a
 * BlockingCounter, so logout can wait for calls in flight before it shuts the client down. A retry
 * callback uses a login counter and a NotAuthenticatedCallback to decide whether a request that
 * failed as not authenticated is sent again.
 */
package com.vmware.vise.vim.commons.vcservice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.vmware.cis.data.internal.adapters.lookup.KeyStoreMaker;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.ext.AggregationInvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vim.vmomi.core.types.impl.VmodlVersionImpl;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.concurrent.BlockingCounter;
import com.vmware.vise.util.concurrent.DiagnosticThreadPoolExecutor;
import com.vmware.vise.util.concurrent.ThreadPoolManager;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.debug.TimeMonitor;
import com.vmware.vise.util.i18n.LocalizationUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.reflection.ReflectionUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.I18nUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.SSPIException;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceConnectionInfo;
import com.vmware.vise.vim.commons.vmomi.ClientWithSharedHttpConfig;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.commons.vmomi.request.DelegatingRequestContextProvider;
import com.vmware.vise.vim.commons.vmomi.request.ManagedObjectContextHandler;
import com.vmware.vise.vim.commons.vmomi.request.OpIdContextHandler;
import com.vmware.vise.vim.commons.vmomi.request.SessionManagerContextHandler;
import com.vmware.vise.vim.commons.vmomi.response.ResultInterceptorImpl;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;
import com.vmware.vise.vim.commons.vsphere.internal.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.NoHttpResponseException;

public class VcServiceImpl implements VcService {

   /**
    * Shared by all instances, so each instance gets its own id: the first one built gets
    * "3000001", the next "3000002", and so on.
    */
   private static final AtomicInteger SERVICE_ID_GENERATOR  = new AtomicInteger();
   /**
    * The login callable tries at most this many times, and only failures caused by
    * NoHttpResponseException lead to another attempt.
    */
   private static final int MAX_LOGIN_ATTEMPTS              = 3;

   private static final Log _logger                         = LogFactory.getLog(VcServiceImpl.class);
   /**
    * Used by the invocation interceptor to log each outgoing call with its operation id, and by
    * FutureWrapper.cancel to log cancellations.
    */
   private static final Log _opIdLogger                     = LogUtil.getOpIdLogger();


   /**
    * The name of the invocation context property that contains the login count at the time of the invocation.
    */
   private static final String KEY_LOGIN_COUNT              = "vsphere.vcService.loginCount";


   /**
    * Selects which authentication path the login task runs. While a login is in progress, a second
    * caller asking for a different type is refused instead of joining it.
    */
   private static enum LoginType {
      REGULAR,
      TICKET;
   }


   /**
    * Guards _authenticationState, _connectionInfo, _vmomiClient, _loginTask and _loginType.
    * RequestRetryCallbackImpl also synchronizes on it when it reads the login count and the state.
    */
   private final Object                       _lockObject        = new Object();
   /**
    * Counts the calls that are using the vmomi client right now. An increment that returns false
    * is treated as a logout in progress, and logout waits for the count to drain before it shuts
    * the client down.
    */
   private final BlockingCounter              _vmomiClientCounter = new BlockingCounter();
   /**
    * Holds the context string of the finished logout, so that calls refused afterwards can log
    * which session was closed.
    */
   private final AtomicReference<String>      _logoutRecord      = new AtomicReference<String>();

   private Client                             _vmomiClient;
   private VcServiceConnectionInfo            _connectionInfo;
   /**
    * Starts as NOT_AUTHENTICATED, so the first processLogin creates and runs a login task.
    */
   private AuthenticationState                _authenticationState = AuthenticationState.NOT_AUTHENTICATED;
   private final LoginSpec                    _loginSpec;

   /**
    * Created without a service. doLogin sets the back reference before the first login, and until
    * then retry answers false for every failure.
    */
   private final RequestRetryCallbackImpl     _retryCallback = new RequestRetryCallbackImpl();
   private final DelegatingRequestContextProvider
                                              _requestContextProvider;
   /**
    * Stays "?" until initializeVmomi sets it to the URL and id, and later to the URL, guid and id.
    * The result interceptor and the per-invocation log line read it.
    */
   private final AtomicReference<String>      _vcDetails = new AtomicReference<String>("?");
   private final ResultInterceptorImpl        _resultInterceptor = new ResultInterceptorImpl(_vcDetails);
   /**
    * Non-null only while a login is pending. Both authenticate methods clear it under the lock, so
    * a later login after a failure builds a fresh task.
    */
   private FutureTask<VcServiceConnectionInfo>_loginTask;
   private LoginType                          _loginType;
   /**
    * Incremented once per successful login. Each invocation records its value under
    * KEY_LOGIN_COUNT, so the retry callback can tell whether a new login happened after the call
    * started.
    */
   private final AtomicInteger                _loginCounter = new AtomicInteger(0);

   private final VmodlContext                 _vmodlContext;
   private final ServiceInstance              _serviceInstance;
   private final ServiceInstanceContent       _serviceInstanceContent;
   /**
    * Replaced as a whole by compare-and-set in the remove methods and never changed in place.
    * Readers get a copy.
    */
   private final AtomicReference<ServiceEndpointEx[]> _endPointsRef;
   private final SessionManager               _sessionManager;
   private final String                       _serviceUrl;
   private final String                       _thumbprint;
   private final boolean                      _ignoreSslErrors;
   private final String                       _serviceGuid;
   private final String                       _serviceVersion;
   private final VcSessionListenerRegistry    _listenerRegistry;
   private final Class<?>                     _version;
   private final NotAuthenticatedCallback     _notAuthenticatedCb;
   /**
    * When true, token login is skipped (see supportsLoginByToken) and SSPI login is allowed.
    */
   private final boolean                      _isSingleServerLogin;
   private final String                       _vcLocale;
   private final String                       _id;

   private final VmodlVersionMap              versionMap = VmodlVersionMap.Factory.getVmodlVersionMap();

   private static final String                       POOL_NAME  = "vc-service-pool";
   private static final DiagnosticThreadPoolExecutor EXECUTOR;

   static {
      WorkerThreadFactory threadFactory = new WorkerThreadFactory(POOL_NAME);
      // A SynchronousQueue holds no tasks, so each submitted task must be taken over directly by a
      // thread. The fair flag makes waiting threads take tasks in FIFO order.
      SynchronousQueue<Runnable> queue = new SynchronousQueue<Runnable>(true);

      // One executor for all instances. It is registered with the ThreadPoolManager and set as the
      // executor of every vmomi client configuration built in initializeVmomi.
      EXECUTOR = DiagnosticThreadPoolExecutor
            .builder(POOL_NAME, 0, 300, 1, TimeUnit.MINUTES, queue, threadFactory)
            .queueWaitTimeThreshold(Config.THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS, TimeUnit.NANOSECONDS)
            .delayedTaskStepSizeForLoggingAdditionalDiagnostics(Config.THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE)
            .rejectedTaskStepSizeForLoggingAdditionalDiagnostics(Config.THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE)
            .minTimeApartForLoggingAdditionalDiagnostics(Config.THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS,
                                                         TimeUnit.NANOSECONDS).build();

      ThreadPoolManager.getInstance().register(EXECUTOR);
   }

   public VcServiceImpl(LoginSpec loginSpec) throws Exception {
      this(loginSpec, null, null, null);
   }

   public VcServiceImpl(LoginSpec loginSpec, NotAuthenticatedCallback notAuthenticatedCb,
                        VcSessionListenerRegistry listenerReg, @Nullable ConfigurationService configurationService)
                              throws Exception {
      // For example, the fifth instance created in the process gets the id "3000005".
      _id = String.valueOf(3000000 + SERVICE_ID_GENERATOR.incrementAndGet());

      _notAuthenticatedCb = notAuthenticatedCb;
      _loginSpec = loginSpec;
      // Normalizes the URL before anything else uses it, so a bare host becomes an https URL that
      // ends in /sdk.
      _serviceUrl = constructServiceUrl(_loginSpec.serviceUrl);
      _thumbprint = _loginSpec.thumbprint;
      _ignoreSslErrors = _loginSpec.ignoreSslThumbprint;
      // With no version in the login spec, the connection starts at the stable version.
      // initializeVmomi may still reconnect at the version the server reports.
      if (loginSpec.vmodlVersion != null) {
         _version = _loginSpec.vmodlVersion;
      } else {
         _logger.warn("The VMODL version is not available for VC " + _loginSpec.serviceUrl + " (" + _loginSpec.serviceGuid +
                      "). Assuming it is " + versions.VIM_VERSION_STABLE.getSimpleName());
         _version = versions.VIM_VERSION_STABLE;
      }
      _listenerRegistry = listenerReg;
      // getAndSet makes only the first instance that has a non-null configuration service hand it
      // to the shared executor; later ones skip this step.
      if (configurationService != null && !_alreadyAssignedConfigServiceToExecutor.getAndSet(true)) {
         EXECUTOR.useConfigurationService(configurationService);
      }

      // The VmodlContext is shared; initialize it if it has not been initialized yet.
      VmodlContext vmodlContext = null;
      // getContext throws IllegalStateException while no context exists, and that is the signal to
      // create one for the vim binding package.
      try {
         vmodlContext = VmodlContext.getContext();
      } catch (IllegalStateException e) {
         vmodlContext = VmodlContext.initContext(new String[]
               { "com.vmware.vim.binding.vim" });
      }

      // Each request gets an operation id from the first handler and session context from the
      // second. The handlers are also exposed through getManagedObjectContextHandlers.
      _requestContextProvider = new DelegatingRequestContextProvider(new OpIdContextHandler(),
                                                                     new SessionManagerContextHandler(_loginSpec));
      _vmodlContext = vmodlContext;

      // Connects synchronously, so the constructor throws when the server cannot be reached or its
      // certificate is rejected, and no half-built instance is left behind.
      InitialProperties initialProperties = initializeVmomi(_serviceUrl, loginSpec.serviceGuid,
                                                            _version, _ignoreSslErrors, _thumbprint,
                                                            loginSpec.sslTrustAnchor, _retryCallback,
                                                            _requestContextProvider,
                                                            _resultInterceptor, _loginSpec.endpoints, _loginCounter,
                                                            _loginSpec.locale, _vcDetails, _id);

      _vmomiClient = initialProperties._vmomiClient;
      _serviceInstance = initialProperties._serviceInstance;
      _serviceInstanceContent = initialProperties._serviceInstanceContent;
      _sessionManager = initialProperties._sessionManager;
      _serviceGuid = initialProperties._serviceGuid;
      _serviceVersion = initialProperties._serviceVersion;
      _isSingleServerLogin = loginSpec.isSingleServerLogin;
      _vcLocale = initialProperties._vcLocale;
      _endPointsRef = new AtomicReference<ServiceEndpointEx[]>(initialProperties._endPoints);

      // The starting connection info has no user session and a false connection state. It carries
      // the initialization error code and the cookie of the fresh client.
      _connectionInfo = new VcServiceConnectionInfo(null, initialProperties._errorCode, false,
            getSessionCookie(initialProperties._vmomiClient));
   }

   @Override
   public Class<?> getVmodlVersion() {
      return _version;
   }

   /** The VC's advanced setting that holds the customer experience program consent. */
   private static final String CONSENT_DATA_OPTION = "VirtualCenter.DataCollector.ConsentData";

   @Override
   public String getConsentData() {
      // Reads the consent option through the option manager proxy. It returns null when there is
      // no content or no setting reference.
      ServiceInstanceContent content = getServiceInstanceContent();
      com.vmware.vim.binding.vim.option.OptionManager setting =
            content == null ? null : getManagedObject(content.getSetting());
      if (setting == null) {
         return null;
      }
      try {
         com.vmware.vim.binding.vim.option.OptionValue[] values = setting.queryView(CONSENT_DATA_OPTION);
         // An empty result, or an option whose value is null, counts as no consent data. Otherwise
         // the first value's string form is returned.
         return values == null || values.length == 0 || values[0].getValue() == null
               ? null : values[0].getValue().toString();
      } catch (com.vmware.vim.binding.vim.fault.InvalidName e) {
         // the VC has no such setting
         return null;
      }
   }

   @Override
   public String getVmodlVersionStringValue() {
      return _version == null ? null : VcServiceUtil.getVersionIdOfVmodlVersion(_version);
   }

   @Override
   public String getThumbprint() {
      return _thumbprint;
   }

   @Override
   public String getThumbprintDigestAlgorithm() {
      // a SHA-256 thumbprint has 32 bytes, a SHA-1 thumbprint 20
      return _thumbprint == null ? null
            : _thumbprint.replace(":", "").length() == 64 ? "SHA-256" : "SHA-1";
   }

   @Override
   public KeyStore getTrustStore() {
      // Builds a new KeyStore from the trust anchor on every call; with no anchor the result is
      // null.
      return _loginSpec.sslTrustAnchor == null ? null
            : KeyStoreMaker.fromTrustedCertificates(_loginSpec.sslTrustAnchor);
   }

   @Override
   public String getNodeId() {
      // the node of the server's own endpoint in its service directory
      for (ServiceEndpointEx endpoint : getServiceEndPoints()) {
         if (_serviceGuid != null && _serviceGuid.equals(endpoint.getInstanceUuid())) {
            return endpoint.getNodeId() != null ? endpoint.getNodeId() : endpoint.getLduGuid();
         }
      }
      return null;
   }

   @Override
   public SsoDomain getSsoDomain() {
      // the servers of a linked group sign in with the tokens of this node's domain
      return SsoDomainHelper.getLocal();
   }

   @Override
   public ServiceInstance getServiceInstance() {
      return _serviceInstance;
   }

   @Override
   public ServiceInstanceContent getServiceInstanceContent() {
      return _serviceInstanceContent;
   }

   @Override
   public ServiceEndpointEx[] getServiceEndPoints() {
      // Returns a copy so that callers cannot change the shared array that the compare-and-set
      // loops replace.
      ServiceEndpointEx[] currentArray = _endPointsRef.get();
      return Arrays.copyOf(currentArray, currentArray.length);
   }

   /**
    * Removes the given endpoints with a compare-and-set loop. It relies on ArrayUtil.removeAll
    * returning the same instance when nothing matched. It returns true only when this call
    * replaced the array, so if another thread already removed the same endpoints, the retry sees
    * no change and returns false.
    */
   boolean removeServiceEndpoints(@Nonnull Collection<? extends ServiceEndpointEx> endpointsToRemove) {
      Preconditions.checkArgument(endpointsToRemove != null);

      if (endpointsToRemove.isEmpty()) {
         return false;
      }

      boolean arrayHasBeenChanged = false;
      boolean isDone = false;
      do {
         ServiceEndpointEx[] currentArray = _endPointsRef.get();
         ServiceEndpointEx[] newArray = ArrayUtil.removeAll(currentArray, endpointsToRemove);
         if (newArray == currentArray) {
            // no changes
            arrayHasBeenChanged = false;
            isDone = true;
         } else {
            arrayHasBeenChanged = true;
            isDone = _endPointsRef.compareAndSet(currentArray, newArray);
            if (isDone) {
               _logger.info("Removed endpoints from VC " + _serviceUrl + ": " + VcServiceUtil.getInfoAboutEndpoints(endpointsToRemove) +
                            "\nRemaining: " + VcServiceUtil.getInfoAboutEndpoints(newArray));
            }
         }
      } while (!isDone);

      return arrayHasBeenChanged;
   }

   /**
    * Works like removeServiceEndpoints, but matches by predicate: it drops the VC and IS endpoints
    * whose VC guid belongs to one of the given services. An empty collection returns false without
    * touching the array.
    */
   boolean removeServiceEndpointsRelatedToVcServices(@Nonnull Collection<VcService> additionalVcServicesToRemove) {
      Preconditions.checkArgument(additionalVcServicesToRemove != null);

      if (additionalVcServicesToRemove.isEmpty()) {
         return false;
      }

      boolean arrayHasBeenChanged = false;
      boolean isDone = false;
      do {
         ServiceEndpointEx[] currentArray = _endPointsRef.get();
         Predicate<ServiceEndpointEx> predicate = new VcServiceRelatedEndpointPredicate(additionalVcServicesToRemove);
         ServiceEndpointEx[] newArray = ArrayUtil.removeAll(currentArray, predicate);
         if (newArray == currentArray) {
            // no changes
            arrayHasBeenChanged = false;
            isDone = true;
         } else {
            arrayHasBeenChanged = true;
            isDone = _endPointsRef.compareAndSet(currentArray, newArray);
            if (isDone) {
               _logger.info("Removed endpoints from VC " + _serviceUrl + ". Remaining: " + VcServiceUtil.getInfoAboutEndpoints(newArray));
            }
         }
      } while (!isDone);

      return arrayHasBeenChanged;
   }

   @Override
   public Unmarshaller getDeserializer() {
      // Builds the unmarshaller for the version this instance was configured with, looked up in
      // the shared version map.
      VmodlVersion ver = versionMap.getVersion(_version);
      return _vmodlContext.createQSResponseUnmarshaller(ver, null);
   }

   /** The name read from the server's service directory by the last getServiceName(true). */
   private volatile String _serviceName;

   /**
    * Picks the name in this order: the fetched directory name (only when fetch is true), otherwise
    * the cached name, then this server's name among the stored endpoints, then the host of the
    * service URL. A fetch that fails keeps the cached name, but a fetch that finds no name drops
    * it for this call.
    */
   @Override
   public String getServiceName(boolean fetch) {
      String name = _serviceName;
      if (fetch) {
         try {
            name = endpointName(fetchServiceEndpoints());
            if (name != null) {
               _serviceName = name;
            }
         } catch (RuntimeException e) {
            _logger.warn("Cannot read the service directory of " + _serviceUrl + ": " + e.getMessage());
         }
      }
      if (name == null) {
         name = endpointName(getServiceEndPoints());
      }
      if (name == null) {
         name = java.net.URI.create(_serviceUrl).getHost();
      }
      return name;
   }

   /** The instance name of this server's own endpoint among the given ones, or null. */
   private String endpointName(ServiceDirectory.ServiceEndpoint[] endpoints) {
      if (endpoints == null || _serviceGuid == null) {
         return null;
      }
      for (ServiceDirectory.ServiceEndpoint endpoint : endpoints) {
         if (_serviceGuid.equals(endpoint.instanceUuid) && endpoint.instanceName != null) {
            return endpoint.instanceName;
         }
      }
      return null;
   }

   @Override
   public String getServiceGuid() {
      return _serviceGuid;
   }

   /**
    * Returns the url of the vc server
    */
   @Override
   public String getServiceUrl() {
      return _serviceUrl;
   }

   /**
    * Returns the version of the vc server
    */
   @Override
   public String getServiceVersion() {
      return _serviceVersion;
   }

   @Override
   public VcServiceConnectionInfo getConnectionInfo() {
      return getCurrentConnectionInfo();
   }

   /**
    * Logs into the VC. If the service is already authenticated, the current connection info is returned.
    * If the login fails, an Exception is thrown.
    */
   public VcServiceConnectionInfo login() throws Exception {
      return doLogin(LoginType.REGULAR, null);
   }

   /**
    * Only after processLogin returns without throwing does this record the login time and log
    * success. That includes the case where the service was already authenticated.
    */
   private VcServiceConnectionInfo doLogin(LoginType loginType, String ticket) throws Exception {

      // The field is volatile, so threads that run the retry callback see the service once it is
      // set.
      _retryCallback._vcService = this; /* This needs to be initialized when the object construction is done */

      VcServiceConnectionInfo connectionInfo = processLogin(loginType, ticket);

      _loginTimeInNanos = System.nanoTime();

      _logger.info("Successfully logged into VC " + _serviceUrl + " for session: " + SessionUtil.getHashedSessionId());

      return connectionInfo;
   }

   /**
    * Wraps the chosen authentication in a retry loop. For example, attempt 1 fails with a
    * NoHttpResponseException, the loop sleeps 100 ms and tries attempt 2, and if attempt 3 fails
    * too, its exception is thrown. Any other failure is thrown at once.
    */
   private FutureTask<VcServiceConnectionInfo> createLoginTask(final LoginType loginType, final String ticket) {
      Callable<VcServiceConnectionInfo> loginCallable = new Callable<VcServiceConnectionInfo>() {

         @Override
         public VcServiceConnectionInfo call() throws Exception {

            int attemptNumber = 1;

            while (true) {
               try {
                  VcServiceConnectionInfo result = null;
                  if (loginType == LoginType.REGULAR) {
                     result = authenticate();
                  } else if (loginType == LoginType.TICKET) {
                     // The ticket is captured by the callable, so the task keeps the ticket it was
                     // created with even if the caller changes.
                     result = authenticateBySessionTicket(ticket);
                  } else {
                     throw new UnsupportedOperationException("Unsupported loginType: " + loginType);
                  }

                  _logger.info("logged in VC with id " + _id);

                  return result;
               } catch (Exception e) {
                  // after 3 attempts, we give up, if no exception, we return.
                  if (attemptNumber >= MAX_LOGIN_ATTEMPTS) {
                     throw e;
                  }

                  // no need for more attempts, giving up
                  if (!ExceptionUtil.isCausedBy(e, NoHttpResponseException.class)) {
                     throw e;
                  }

                  _logger.warn("Login attempt to VC " + _serviceUrl + " failed. Will retry.", e);
                  // If the sleep is interrupted, the thread's interrupt flag is restored, and the
                  // original login failure is thrown rather than the InterruptedException.
                  try {
                     // small wait before the next attempt
                     Thread.sleep(100);
                     ++attemptNumber;
                  } catch (InterruptedException ex) {
                     _logger.info("Retry aborted due to interruption.");
                     Thread.currentThread().interrupt();
                     throw e;
                  }
               }
            }
         }
      };

      // A FutureTask runs its callable at most once. Every caller blocked in get receives the same
      // connection info, or an ExecutionException that wraps the failure.
      return new FutureTask<VcServiceConnectionInfo>(loginCallable);
   }

   /**
    * Keeps the session cookie but clears the user session and error code, and marks the connection
    * as not made.
    */
   private static VcServiceConnectionInfo getResetConnectionInfo(VcServiceConnectionInfo connectionInfo) {
      return new VcServiceConnectionInfo(null, "noError", false,
            connectionInfo.getSessionCookie());
   }

   /*
    * Returns the connection info of the login; its connection state tells whether
    * the connection was actually made.
    */
   private VcServiceConnectionInfo processLogin(final LoginType loginType, final String ticket)
         throws Exception {

      FutureTask<VcServiceConnectionInfo> theTask = null;
      boolean theRun = false;

      synchronized (_lockObject) {
         if (AuthenticationState.LOGGED_OUT.equals(_authenticationState)) {
            String errorMsg = "Already logged out";
            _logger.error(errorMsg);
            final String errorStr = I18nUtil.getLocalizedString("vcService.cannotLogin");
            throw new IllegalStateException(errorStr);
         }

         if (AuthenticationState.AUTHENTICATED.equals(_authenticationState)) {
            return _connectionInfo;
         }

         if (AuthenticationState.AUTHENTICATING.equals(_authenticationState)) {
            if (!loginType.equals(_loginType)) {
               String msg = I18nUtil.getLocalizedString("vcService.cannotLogin");
               throw new IllegalStateException(msg);
            }
         } else if (AuthenticationState.NOT_AUTHENTICATED.equals(_authenticationState)) {
            // indicates that we need to run the task
            theRun = true;

            // The state moves to AUTHENTICATING before the lock is released, so concurrent callers
            // take the joining branch instead of creating a second task.
            transitionAuthState(AuthenticationState.AUTHENTICATING);

            _connectionInfo = getResetConnectionInfo(_connectionInfo);
            _loginTask = createLoginTask(loginType, ticket);
            _loginType = loginType;
         }

         theTask = _loginTask;
      }

      if (theRun) {
         // don't run it in the synchronized block, because it's long running
         theTask.run();
      }

      // A joining caller blocks here until the thread that runs the task finishes it.
      return theTask.get();
   }

   /**
    * Tries the login methods in this order: a clone ticket, then a token (when token login is
    * supported and a token is present), then SSPI (only for single-server login), then username
    * and password. Under the lock it sets the final state, stores the connection info, clears the
    * credentials and the task, and counts a success. On failure it shuts the client down and
    * throws.
    */
   private VcServiceConnectionInfo authenticate() throws Exception {
      UserSession userSession = null;
      String errorCode = "noError";
      Exception authFailure = null;

      try {
         if (!StringUtil.isNullOrEmpty(_loginSpec.cloneSessionTicket)) {
            userSession = loginByCloneTicket(_loginSpec.cloneSessionTicket);
         } else if (supportsLoginByToken() && _loginSpec.token != null) {
            userSession = loginByToken();
         } else if (!StringUtil.isNullOrEmpty(_loginSpec.base64SspiToken)) {
            if (!_loginSpec.isSingleServerLogin) {
               throw new SSPIException(_serviceUrl);
            }
            userSession = loginBySspi(_loginSpec.base64SspiToken);
         } else {
            userSession = loginByUsername();
         }
      } catch (NoPermission e) {
         errorCode = "noPermission";
         authFailure = e;
      } catch (InvalidLogin e) {
         errorCode = "invalidCredentials";
         authFailure = e;
      } catch (SSPIException e) {
         errorCode = "sspiError";
         authFailure = e;
      } catch (Exception e) {
         authFailure = e;
      }

      VcServiceConnectionInfo connectionInfo = null;

      synchronized (_lockObject) {
         boolean isAuthenticated = false;
         // A non-null session is what counts as success. The login counter goes up only then,
         // which the retry callback relies on.
         if (userSession != null) {
            isAuthenticated = true;
            transitionAuthState(AuthenticationState.AUTHENTICATED);
            _loginCounter.incrementAndGet();
         } else {
            transitionAuthState(AuthenticationState.NOT_AUTHENTICATED);
         }

         connectionInfo = new VcServiceConnectionInfo(userSession, errorCode, isAuthenticated,
               getSessionCookie(_vmomiClient));
         _connectionInfo = connectionInfo;

         // We should not need these anymore when the login is finished: either successfully or not.
         _loginSpec.userName = null;
         _loginSpec.password = null;

         // Allow the login task to be recreated in case we need to run it
         // again next time because the current operation failed, for e.g.
         _loginTask = null;
         _loginType = null;
      }

      // Listeners run after the lock is released and only when the login succeeded.
      if (userSession != null) {
         notifyListeners();
      }

      // The failure is thrown after the state and connection info are updated, so later readers
      // see the failed state and are not blocked on the task.
      if (authFailure != null) {
         // shut down the client
         shutdownVmomiClient(_vmomiClient, _serviceUrl);

         throw authFailure;
      }

      return connectionInfo;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vise.vim.commons.vcservice.VcService#loginBySessionTicket
    * (java.lang.String)
    */
   public VcServiceConnectionInfo loginBySessionTicket(final String ticket)
         throws Exception {
      return doLogin(LoginType.TICKET, ticket);
   }

   /**
    * Unlike authenticate, this always reports "noError" and leaves the vmomi client running when
    * the ticket login fails; the caught exception is thrown after the state is updated.
    */
   private VcServiceConnectionInfo authenticateBySessionTicket(String ticket)
         throws Exception {
      UserSession userSession = null;
      Exception ex = null;

      try {
         _logger.debug("Sending loginBySessionTicket request to vc - "
               + _serviceUrl);
         userSession = _sessionManager.loginBySessionTicket(ticket);
         _logger.debug("loginBySessionTicket successful on vc " + _serviceUrl);

      } catch (Exception e) {
         ex = e;
      }

      VcServiceConnectionInfo connectionInfo = null;
      synchronized (_lockObject) {
         String errorCode = "noError";
         boolean isAuthenticated = false;
         if (userSession != null) {
            isAuthenticated = true;
            transitionAuthState(AuthenticationState.AUTHENTICATED);
            _loginCounter.incrementAndGet();
         } else {
            transitionAuthState(AuthenticationState.NOT_AUTHENTICATED);
         }

         connectionInfo = new VcServiceConnectionInfo(userSession,
               errorCode, isAuthenticated,
               getSessionCookie(_vmomiClient));

         _connectionInfo = connectionInfo;

         // Allow the login task to be recreated in case we need to run it
         // again next time because the current operation failed, for e.g.
         _loginTask = null;
         _loginType = null;
      }

      if (userSession != null) {
         notifyListeners();
      }

      if (ex != null) {
         throw ex;
      }

      return connectionInfo;
   }

   private UserSession loginBySspi(String base64SspiToken)
         throws Exception {
      _logger.debug("Sending loginBySSPI request to vc - " + _serviceUrl);
      UserSession userSession = _sessionManager.loginBySSPI(base64SspiToken,
            _vcLocale);
      _logger.debug("loginBySSPI successful on vc " + _serviceUrl);
      return userSession;
   }

   /**
    * The formatted name is written back into the login spec before the call, and authenticate
    * clears it once the login ends.
    */
   private UserSession loginByUsername() throws Exception {

      if (_logger.isDebugEnabled()) {
         _logger.debug("Logging into vc using username - " + _serviceUrl
               + " (" + _serviceGuid + ")");
      }

      _loginSpec.userName = formatUsername(_loginSpec.userName);

      UserSession userSession = _sessionManager.login(_loginSpec.userName,
            _loginSpec.password, _vcLocale);

      if (_logger.isDebugEnabled()) {
         _logger.debug("loginByUsername successful on vc " + _serviceUrl);
      }

      return userSession;
   }

   /**
    * For example, "alice@corp" becomes "corp\alice". It splits at the first "@", and a name
    * without "@" is returned as it is.
    */
   private String formatUsername(String u) {
      int atIndex = u.indexOf("@");
      if (atIndex == -1) {
         // we consider this is NetBios format
         return u;
      }

      _logger.debug("Username is in UPM format - " + u);
      // transform upm style to netbios style
      String name = u.substring(0, atIndex);
      String domain = u.substring(atIndex + 1);

      String netbiosUser = domain + "\\" + name;
      _logger.debug("Username is now transformed to Netbios format - " +
            netbiosUser);
      return netbiosUser;
   }

   /**
    * When the server answers NotSupported, this falls back to username login, unless an SSPI token
    * is set; then it throws SSPIException, which authenticate reports as "sspiError".
    */
   private UserSession loginByToken() throws Exception {
      UserSession userSession = null;
      try {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Logging into vc using Saml token - " + _serviceUrl
                  + " (" + _serviceGuid + ")");
         }

         userSession = _sessionManager.loginByToken(_vcLocale);
         _logger.info("loginByToken successful on vc " + _serviceUrl);

      } catch (NotSupported e1) {
         _logger.debug("Login by token is not supported on the vc "
               + _serviceUrl);

         if (!StringUtil.isNullOrEmpty(_loginSpec.base64SspiToken)) {
            // we can't do SSPI login
            throw new SSPIException(_serviceUrl);
         }

         // fallback to login by username
         return loginByUsername();
      }

      return userSession;
   }

   private UserSession loginByCloneTicket(String cloneTicket)
         throws Exception {
      _logger.debug("Sending cloneSession request to vc - " + _serviceUrl);
      UserSession userSession = _sessionManager.cloneSession(cloneTicket);
      _logger.debug("cloneSession successful on vc " + _serviceUrl);
      return userSession;
   }

   /**
    * Returns null for a null reference and when no client is set, and throws NotAuthenticatedError
    * when logged out or while logout is draining the counter. The counter covers only the creation
    * of the stub. Each later call through the returned proxy is counted on its own by
    * ManagedObjectHandler.
    */
   @Override
   public <T extends ManagedObject> T getManagedObject(ManagedObjectReference ref) {
      if (ref == null) {
         return null;
      }

      // The type is looked up in this server's namespace first: the shared type map may hold another
      // binding's type of the same name (as a lookup or SCA ServiceInstance).
      VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
      // The type is looked up first in the namespace of this instance's version, and only then by
      // the bare type name.
      VmodlType type = typeMap.getVmodlType(ref.getType(), versionMap.getVersion(_version).getService());
      Class<T> cls = (Class<T>) (type != null ? type : typeMap.getVmodlType(ref.getType())).getTypeClass();

      Client client = null;
      synchronized (_lockObject) {
         if (AuthenticationState.LOGGED_OUT.equals(_authenticationState)) {
            _logger.error("Client is already logged out");
            throw new NotAuthenticatedError();
         }
         client = _vmomiClient;
      }
      if (client == null) {
         _logger.error("Vmomi client is not initialized.");
         return null;
      }

      if (!_vmomiClientCounter.increment()) {
         _logger.info("VC logout in progress: " + _logoutRecord.get());
         throw new NotAuthenticatedError();
      }

      try {
         // The stub is wrapped in a proxy so that every call on it goes through the counter and
         // gets server guids on returned references.
         T mo = VmomiClientHelper.createStub(client, cls, ref, VcServiceImpl.class.getClassLoader());
         return getProxy(mo, cls);
      } finally {
         _vmomiClientCounter.decrement();
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.commons.vcservice.VcService#logout()
    */
   public void logout() {

      // The login time is 0 until the first doLogin, and then the elapsed time stays -1. So a
      // logout without any login also falls under the "very quickly" branch, like one within three
      // seconds of login.
      final long loginTime = _loginTimeInNanos;

      long timeFromLoginInNanos = -1;
      if (loginTime > 0) {
         timeFromLoginInNanos = System.nanoTime() - loginTime;
      }

      String vcContext = getVcContext();
      if (timeFromLoginInNanos <= LOGIN_LOGOUT_INTERVAL_THRESHOLD_NANOS) {

         StringBuilder m = new StringBuilder();
         m.append("Logging out of VC very quickly after login: ").append(vcContext);

         if (_logger.isDebugEnabled()) {
            // log with stack trace
            m.append('\n').append(ExceptionUtil.getCurrentStackTrace());
            _logger.debug(m.toString());
         } else {
            _logger.info(m.toString());
         }
      } else {
         _logger.info("Logging out of VC " + vcContext);
      }

      Client clientToRelease = null;

      boolean shouldPerformLogout = true;
      TimeMonitor tm = new TimeMonitor();
      tm.init();

      // Under the lock, the state becomes LOGGED_OUT, the client is detached and the connection
      // info is reset. From here on getManagedObject and fetchServiceEndpoints refuse new work.
      synchronized (_lockObject) {
         shouldPerformLogout = transitionAuthState(AuthenticationState.LOGGED_OUT);
         clientToRelease = _vmomiClient;
         _connectionInfo = new VcServiceConnectionInfo(null,
               "noError", false, null);
         _vmomiClient = null;
      }

      // Only when the state change was accepted does this wait for calls in flight, end the server
      // session, and then shut the client down. The wait comes first so that calls already running
      // can finish on the live client.
      if (shouldPerformLogout) {

         waitForClientTasks(clientToRelease);

         logoutVc();

         shutdownVmomiClient(clientToRelease);

         // Recorded last, so refusals logged during the drain may still show the earlier record.
         _logoutRecord.set(vcContext);

         tm.logTime("VcServiceImpl logout");

      } else {
         _logger.info("VC: " + vcContext + ", was not authenticated. Skipping VC logout.");
      }
   }

   @Override
   public boolean supportsLoginByToken() {
      // Token login is offered only when the login spec is not a single-server login.
      if (!_isSingleServerLogin) {
         return true;
      }

      return false;
   }

   /**
    * Uses the same guards as getManagedObject: logged out throws, a missing client returns null,
    * and a logout in progress throws NotAuthenticatedError. The directory query runs while the
    * counter is held.
    */
   @Override
   public ServiceDirectory.ServiceEndpoint[] fetchServiceEndpoints() {
      Client client = null;
      synchronized (_lockObject) {
         if (AuthenticationState.LOGGED_OUT.equals(_authenticationState)) {
            _logger.error("Client is already logged out");
            throw new NotAuthenticatedError();
         }
         client = _vmomiClient;
      }
      if (client == null) {
         _logger.error("Vmomi client is not initialized.");
         return null;
      }

      if (!_vmomiClientCounter.increment()) {
         _logger.info("VC logout in progress: " + _logoutRecord.get());
         throw new NotAuthenticatedError();
      }

      try {
         return fetchServiceEndpoints(_serviceInstance, _vmomiClient);
      } finally {
         _vmomiClientCounter.decrement();
      }
   }

   @Override
   public Boolean getConnectionState() {
      // Blocks while a login is in progress and then reads the state from the resulting connection
      // info.
      return getCurrentConnectionInfo().getConnectionState();
   }

   @Override
   public String getErrorCode() {
      return getCurrentConnectionInfo().getErrorCode();
   }

   @Override
   public String getSessionCookie() {
      // Unlike the other getters, this does not wait for a pending login; it returns the cookie of
      // the info stored right now.
      synchronized (_lockObject) {
         return _connectionInfo.getSessionCookie();
      }
   }

   @Override
   public UserSession getUserSession() {
      return getCurrentConnectionInfo().getUserSession();
   }

   @Override
   public Client getVmomiClient() {
      synchronized (_lockObject) {
         return _vmomiClient;
      }
   }

   /**
    * Exposes the handlers of the delegating request context provider set up in the constructor.
    */
   public List<ManagedObjectContextHandler> getManagedObjectContextHandlers() {
      return _requestContextProvider.getHandlers();
   }

   /**
    * Waits up to the configured release timeout for the counted calls to finish. If the wait times
    * out or is interrupted, it only logs a warning and logout goes on.
    */
   private void waitForClientTasks(Client client) {
      try {
         // wait until the calls in progress release the client
         if (client != null) {
            boolean released = _vmomiClientCounter.blockUntilEmpty(Config.VMOMI_VC_CLIENT_PERMIT_RELEASE_TIMEOUT_MS
                  .toMillis(), TimeUnit.MILLISECONDS);

            if (!released) {
               _logger.warn("Timed out or interrupted while waiting for clients to release.");
            }
         }
      } catch (Exception e) {
         String msg = String.format("Error waiting for clients to be released %1s.",
               _serviceUrl);
         _logger.error(msg, e);
      }
   }

   private void shutdownVmomiClient(Client client) {
      shutdownVmomiClient(client, _serviceUrl);
   }

   /**
    * Static so that initializeVmomi can close a client before any instance exists. Shutdown errors
    * are logged and not thrown.
    */
   private static void shutdownVmomiClient(Client client, String serviceUrl) {
      try {
         if (client != null) {
            client.shutdown();
         }
      } catch (Exception e) {
         String msg = String.format("Error stopping vmomi client at service url %1s.",
               serviceUrl);
         _logger.error(msg, e);
      }
   }

   /**
    * Logout errors are only logged. A NotAuthenticated fault anywhere in the cause chain means the
    * server no longer has the session, so it is logged as a warning rather than an error.
    */
   private void logoutVc() {
      try {
         if (_sessionManager != null) {
            _sessionManager.logout();
         }
      } catch (Exception e) {
         // The client runtime hands a server fault on as the cause of its own exception.
         if (org.apache.commons.lang3.exception.ExceptionUtils.indexOfThrowable(e, NotAuthenticated.class) >= 0) {
            _logger.warn("NotAuthenticated error when logging out on session - "
                  + SessionUtil.getHashedSessionId());
         } else {
            String msg = String.format("Error when logging out session manager for vc %1s.", _serviceUrl);
            _logger.error(msg, e);
         }
      }
   }

   /**
    * Builds a log label from the URL, guid, id, user name and the hashed HTTP session and client
    * ids. After any login ends, the user name is null because authenticate clears it.
    */
   private String getVcContext() {
      HttpSession session = SessionUtil.getHttpSession();
      String sessionId = SessionUtil.getHashedSessionId(session);
      String clientId = SessionUtil.getHashedClientId(session);
      StringBuilder theResult = new StringBuilder();

      theResult.append(_serviceUrl).append(" (guid ").append(_serviceGuid)
      .append(", id ").append(_id)
      .append(", username ").append(_loginSpec.userName)
      .append(", sessionID ").append(sessionId)
      .append(", clientId ").append(clientId)
      .append(')');

      return theResult.toString();
   }

   /**
    * While a login is pending, waits for the task and logs its failure; NoPermission is logged at
    * info level only. It then rereads the connection info that the login stored under the lock. In
    * any other state it returns the stored info at once.
    */
   private VcServiceConnectionInfo getCurrentConnectionInfo() {
      FutureTask<VcServiceConnectionInfo> theTask = null;

      synchronized (_lockObject) {
         if (AuthenticationState.AUTHENTICATING.equals(_authenticationState)) {
            theTask = _loginTask;
         } else {
            return _connectionInfo;
         }
      }

      try {
         return theTask.get();
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         if (cause instanceof NoPermission) {
            _logger.info("NoPermission error when logging in to vc - "
                  + _serviceUrl);
         } else {
            _logger.error("Error while waiting for login: " + _serviceUrl, e);
         }
      } catch (Exception e) {
         _logger.error("Error while waiting for login: " + _serviceUrl, e);
      }

      synchronized (_lockObject) {
         return _connectionInfo;
      }
   }

   /**
    * Returns the session id of the client's protocol binding, which serves as the cookie. It gives
    * null when there is no client, binding or session, or when reading them fails.
    */
   private static String getSessionCookie(Client vmomiClient) {
      if (vmomiClient == null) {
         return null;
      }

      try {
         ProtocolBinding binding = vmomiClient.getBinding();
         if (binding == null) {
            _logger.error("Null protocol binding returned by vc client");
            return null;
         }

         Session session = binding.getSession();
         if (session == null) {
            _logger.debug("Null session returned by protocol binding");
            return null;
         }

         // this id actually is the cookie
         return session.getId();
      } catch (Exception e) {
         _logger.error("Error in getSessionCookie", e);
         return null;
      }
   }

   /**
    * Constructs the service url. If no protocol is specified, it defaults to
    * https. If no context path is provided, it defaults to /sdk
    */
   private String constructServiceUrl(String serviceUrl) {
      String theServiceUrl = serviceUrl;
      if (theServiceUrl.indexOf("://") == -1) {
         theServiceUrl = "https://" + theServiceUrl;
      }
      if (theServiceUrl.indexOf("/sdk") == -1) {
         theServiceUrl += "/sdk";
      }
      return theServiceUrl.trim();
   }

   /**
    * Initializes the vmomi client and the associated service instance, session
    * manager and endpoints using the service url, thumbprint and trust anchor.
    * This is done synchronously. The method throws an exception if the
    * initialization is not possible.
    */
   private static InitialProperties initializeVmomi(final String serviceUrl,
         String expectedGuid, Class<?> vmodlVersion, boolean ignoreSslErrors,
         String thumbprint, String sslTrustAnchor,
         RequestRetryCallback requestRetryCallback,
         RequestContextProvider requestContextProvider,
         ResultInterceptor resultInterceptor, ServiceEndpointEx[] endPoints,
         final AtomicInteger loginCounter, String preferredLocale, final AtomicReference<String> vcDetails,
         final String vmsId) throws Exception {

      VmodlVersionMap vmodlVersionMap = VmodlVersionMap.Factory.getVmodlVersionMap();
      VmodlVersion vmodlVersionForLog = vmodlVersionMap.getVersion((Class<? extends Enum<?>>)vmodlVersion);
      _logger.info("Initializing vmomi for vc - " + serviceUrl + " at VMODL version " + vmodlVersion.getCanonicalName()
            + (vmodlVersionForLog != null ? " with ID '" + vmodlVersionForLog.getVersionId() + "'" : ""));

      InitialProperties intitalProperties = new InitialProperties();

      ClientWithSharedHttpConfig client = null;
      ServiceInstance serviceInstance = null;
      ServiceInstanceContent serviceInstanceContent = null;
      SessionManager sessionManager = null;
      ServiceEndpointEx[] eps = null;
      String serviceGuid;
      String serviceVersion;
      String errorCode = "noError";
      String userLocale;

      try {
         // With SSL errors ignored, no thumbprint goes into the HTTP configuration.
         if (ignoreSslErrors) {
            // ignore the SSL error by not configuring the thumbprint
            thumbprint = null;
         }

         // The pool is created lazily and shared by every instance.
         VcAwareSharedHttpConfigPool httpConfigPool = getHttpConfigPool();
         HttpConfiguration httpConfiguration = httpConfigPool.getHttpConfig(serviceUrl, vmodlVersion, sslTrustAnchor,
                                                                            thumbprint);

         URI uri = URI.create(serviceUrl);
         HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();

         config.setExecutor(EXECUTOR);
         config.setHttpConfiguration(httpConfiguration);
         config.setRequestRetryCallback(requestRetryCallback);
         config.setRequestContextProvider(requestContextProvider);
         config.setResultInterceptor(resultInterceptor);

         AggregationInvocationInterceptor interceptor = new AggregationInvocationInterceptor();
         config.setInvocationInterceptor(interceptor);

         // Set before the first call, so the log lines of the content request already name the
         // server; it is set again once the guid is known.
         vcDetails.set(serviceUrl + " (id=" + vmsId + ")");

         // Runs around every call of this client. At the start it stores the current login count
         // and a start time and logs the call. At completion it stores an end time under its own
         // key.
         interceptor.addInvocationInterceptor(new InvocationInterceptor() {

            @Override
            public void beginInvocation(InvocationContext invocationContext) {
               invocationContext.putInvocationContextObject(KEY_LOGIN_COUNT, loginCounter.get());
               putSystemNanoTimeIntoInvocationContext(invocationContext, "#invocation.start#");

               logInvocation(invocationContext);
            }

            @Override
            public void completeInvocation(InvocationContext invocationContext,
                  boolean isSuccess) {
               putSystemNanoTimeIntoInvocationContext(invocationContext, "#invocation.end#");
            }

            private void putSystemNanoTimeIntoInvocationContext(@Nonnull InvocationContext invocationContext,
                                                                @Nonnull String key) {
               assert key != null;
               invocationContext.putInvocationContextObject(key, System.nanoTime());
            }

            private Object getOpId(InvocationContext invocationContext) {
               return invocationContext.getInvocationContextObject("operationID");
            }

            private void logInvocation(InvocationContext invocationContext) {
               Method method = invocationContext.getMethod().getMethod();

               // When the logger is off for this method, this returns before any message is built.
               LogUtil.LogLevel logLevel = OpIdUtil.determineLogLevelFor(_opIdLogger, method);
               if (logLevel == LogUtil.LogLevel.OFF) {
                  return;
               }

               Object opId = getOpId(invocationContext);

               StringBuilder m = new StringBuilder(200);

               m.append("Invoking method '");

               String vcDetailsCopy = vcDetails.get();
               String methodSignature = ReflectionUtil.getBasicSignatureInfo(method);
               m.append(methodSignature)
                  .append("' for ")
                  .append(vcDetailsCopy)
                  .append(" for opId '").append(opId)
                  .append("'  (").append(this.getClass().getName()).append(')');

               if (logLevel == LogUtil.LogLevel.TRACE) {
                  _opIdLogger.trace(m);
               } else {
                  _opIdLogger.debug(m);
               }
            }
         });

         Client vmomiClient = Client.Factory.createClient(uri, vmodlVersion, config);
         client = new ClientWithSharedHttpConfig(vmomiClient, httpConfigPool);

         String refType;
         String refValue;
         ClassLoader classLoaderModule;
         classLoaderModule = VcServiceImpl.class.getClassLoader();

         refType = "ServiceInstance";

         refValue = "ServiceInstance";
         // The first reference carries no server guid, because the guid is only known once the
         // content has been read.
         ManagedObjectReference ref = new ManagedObjectReference(refType, refValue,
                                                                 null /*serverGuid*/);
         ServiceInstance siStub = VmomiClientHelper.createStub(client, ServiceInstance.class,
                                                               ref, classLoaderModule);
         serviceInstanceContent = siStub.retrieveContent();
         if (serviceInstanceContent == null) {
            throw new IllegalStateException("Null serviceInstanceContent returned for VC at " + serviceUrl);
         }

         serviceVersion = serviceInstanceContent.getAbout().getVersion();
         Class<?> realVersion = VcServiceUtil.determineInternalStableVmodlVersionByStringVersion(serviceVersion);
         // For example, when the client started at a version from an older release than the one
         // the server reports, the client is shut down and rebuilt at the reported version, and
         // the content and version are read again. A server whose version maps to no known version
         // keeps the first connection.
         if (realVersion != null && (vmodlVersion == null || !VcServiceUtil.areVersionsInSameRelease(vmodlVersion, realVersion))) {
            _logger.warn("We had used version " + vmodlVersion.getName() + " when connecting to VC " + serviceUrl +
                         " but the VC itself reports that it has version " + realVersion.getName() +
                         ", so we'll discard the current connection and we'll connect again using the version which the VC has reported");

            shutdownVmomiClient(client, serviceUrl);
            client = null;

            vmodlVersion = realVersion;
            vmomiClient = Client.Factory.createClient(uri, vmodlVersion, config);
            client = new ClientWithSharedHttpConfig(vmomiClient, httpConfigPool);
            ref = new ManagedObjectReference(refType, refValue, null /*serverGuid*/);
            siStub = VmomiClientHelper.createStub(client, ServiceInstance.class, ref, classLoaderModule);
            serviceInstanceContent = siStub.retrieveContent();
            if (serviceInstanceContent == null) {
               throw new IllegalStateException("Null serviceInstanceContent returned for VC at " + serviceUrl);
            }

            serviceVersion = serviceInstanceContent.getAbout().getVersion();
         }

         serviceGuid = serviceInstanceContent.getAbout().getInstanceUuid();
         // the content's references (property collector, managers, root folder) belong to this server
         setServerGuid(serviceInstanceContent, serviceGuid, 0);

         // A guid that differs from the expected one is only logged; the connection goes on with
         // the actual guid.
         if (expectedGuid != null && !expectedGuid.equals(serviceGuid)) {
            _logger.warn("The expected GUID was '" + expectedGuid + "' but the actual GUID is '" + serviceGuid + "'");
         }

         vcDetails.set(serviceUrl + " (guid=" + serviceGuid + ", id=" + vmsId + ")");

         // The stored service instance stub is rebuilt with the server guid, so its reference
         // names this server.
         ref =
               new ManagedObjectReference(refType, refValue, serviceGuid /*serviceGuid*/);
         siStub =
               VmomiClientHelper.createStub(client, ServiceInstance.class, ref,
                                            classLoaderModule);
         serviceInstance = siStub;

         ManagedObjectReference smref = serviceInstanceContent.getSessionManager();
         sessionManager =
               VmomiClientHelper.createStub(client, SessionManager.class, smref,
                                            classLoaderModule);

         // Chooses among the locales the session manager supports and falls back to "en"; when the
         // requested locale is not supported, a warning is logged.
         userLocale = LocalizationUtil.selectSuitableSupportedLocale(preferredLocale, sessionManager.getMessageLocaleList(), "en");

         if (!userLocale.equals(preferredLocale)) {
            _logger.warn("VC " + serviceUrl + " doesn't support the requested locale \"" + preferredLocale
                  + "\". Will use \"" + userLocale + "\" instead.");
         }

         // Servers older than 6.0 get their endpoints straight from the service directory. Newer
         // ones start from the endpoints in the login spec and add only what the directory reports
         // beyond them.
         if (!VcServiceUtil.is60VcOrLater(new Version(serviceVersion))) {
            eps = fetchServiceEndpoints(siStub, client);
         } else {
            eps = adjustEndpointsForVC60OrLater(endPoints, serviceGuid, siStub, serviceUrl, client);
         }

         // The array is copied so that the instance does not share it with the caller. A null
         // result becomes the shared empty array.
         if (eps != null) {
            eps = Arrays.copyOf(eps, eps.length);
         } else {
            eps = ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY;
         }
      } catch (Exception e) {
         // The client is shut down on every failure. A CertificateValidationException wrapped in
         // an UndeclaredThrowableException, SslException or InternalException is thrown unwrapped;
         // any other exception is thrown as it came.
         shutdownVmomiClient(client, serviceUrl);
         // certificate validation failures are rethrown unwrapped
         if (e instanceof UndeclaredThrowableException) {
            UndeclaredThrowableException ut = (UndeclaredThrowableException) e;
            Throwable cause = ut.getUndeclaredThrowable();
            if (cause instanceof CertificateValidationException) {
               errorCode = "sslError";
               throw ((CertificateValidationException) cause);
            }
         } else if (e instanceof SslException || e instanceof InternalException) {
            Throwable cause = e.getCause();
            if (cause instanceof CertificateValidationException) {
               errorCode = "sslError";
               throw ((CertificateValidationException) cause);
            }
         }

         errorCode = "connectError";
         throw e;
      }

      _logger.info("Vmomi initialization successful for VC " + serviceUrl + " (" + serviceGuid + "), locale=" + userLocale);

      intitalProperties._errorCode = errorCode;
      intitalProperties._sessionManager = sessionManager;
      intitalProperties._serviceInstance = serviceInstance;
      intitalProperties._serviceInstanceContent = serviceInstanceContent;
      intitalProperties._endPoints = eps;
      intitalProperties._vmomiClient = client;
      intitalProperties._serviceGuid = serviceGuid;
      intitalProperties._serviceVersion = serviceVersion;
      intitalProperties._vcLocale = userLocale;

      return intitalProperties;
   }

   /**
    * For example, with given endpoints [A, B] whose guids do not include this server's guid C, and
    * a directory listing [C, B], the result is [C, A, B]: the new endpoints first, then the given
    * ones. If the given endpoints already contain C, or the directory adds nothing new, the given
    * array is returned unchanged.
    */
   private static ServiceEndpointEx[] adjustEndpointsForVC60OrLater(ServiceEndpointEx[] endPoints, String serviceGuid,
                                                             ServiceInstance serviceInstance, String serviceUrl,
                                                             Client client) {
      if (containsGuid(endPoints, serviceGuid)) {
         // already good
         return endPoints;
      }

      ServiceEndpointEx[] additionalEndPoints = fetchServiceEndpoints(serviceInstance, client);
      if (additionalEndPoints == null || additionalEndPoints.length == 0) {
         return endPoints;
      }

      List<ServiceEndpointEx> endpointsThatForSure_NotInSessionManager = new ArrayList<ServiceEndpointEx>(10);
      for (ServiceEndpointEx serviceEndpointEx : additionalEndPoints) {
         String additionalGuid = serviceEndpointEx.getInstanceUuid();
         // Directory entries without an instance uuid are skipped, because they cannot be matched
         // against the given endpoints.
         if (additionalGuid != null && !containsGuid(endPoints, additionalGuid)) {
            endpointsThatForSure_NotInSessionManager.add(serviceEndpointEx);
         }
      }

      if (endpointsThatForSure_NotInSessionManager.size() == 0) {
         // nothing new reported by the VC
         return endPoints;
      }

      String info = VcServiceUtil.getInfoAboutEndpoints(endpointsThatForSure_NotInSessionManager);
      String msg = "Found additional endpoints reported by VC " + serviceUrl + ": " + info;
      _logger.warn(msg);

      if (endPoints == null) {
         return endpointsThatForSure_NotInSessionManager.toArray(ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY);
      }

      if (endPoints.length > 0) {
         endpointsThatForSure_NotInSessionManager.addAll(Arrays.asList(endPoints));
      }

      return endpointsThatForSure_NotInSessionManager.toArray(ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY);
   }

   /**
    * A null array or a null guid never matches.
    */
   private static boolean containsGuid(ServiceEndpointEx[] endpoints, String guid) {
      if (endpoints == null || guid == null) {
         return false;
      }

      for (ServiceEndpointEx serviceEndpointEx : endpoints) {
         String endpointInstanceGuid = serviceEndpointEx.getInstanceUuid();
         if (guid.equals(endpointInstanceGuid)) {
            return true;
         }
      }
      return false;
   }

   private void notifyListeners() {
      if (_listenerRegistry == null) {
         return;
      }

      // Listeners are told the guid of this server after a successful login; without a registry
      // nothing happens.
      _listenerRegistry.notifyListeners(_serviceGuid);
   }

   /**
    * Callers hold _lockObject. When AuthenticationState rejects the move, the state stays
    * unchanged and false is returned, which logout uses to skip its work.
    */
   private boolean transitionAuthState(AuthenticationState newState) {
      if (!AuthenticationState.isTransitionOk(_authenticationState, newState)) {
         return false;
      }
      AuthenticationState oldState = _authenticationState;
      _authenticationState = newState;
      if (_logger.isDebugEnabled()) {
         _logger.debug("VC " + getServiceUrl() + " transitioned from authentication state " + oldState +
                       " to state " + newState);
      }
      return true;
   }

   /**
    * Changes the state only if it still equals the expected one, so a state another thread already
    * changed is left alone.
    */
   private boolean transitionAuthStateIfStateIs(AuthenticationState newState, AuthenticationState expectedState) {
      if (!expectedState.equals(_authenticationState)) {
         return false;
      }
      return transitionAuthState(newState);
   }

   /**
    * Each missing step gives the shared empty array: no service instance, no directory reference,
    * no stub, or no listed endpoints. Otherwise every endpoint is converted one for one.
    */
   private static ServiceEndpointEx[] fetchServiceEndpoints(ServiceInstance serviceInstance, Client client) {
      if (serviceInstance == null) {
         return ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY;
      }

      ManagedObjectReference serviceDirectoryRef = serviceInstance.retrieveInternalContent().getServiceDirectory();
      if (serviceDirectoryRef == null) {
         return ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY;
      }

      ServiceDirectory serviceDirectory = VmomiClientHelper.createStub(client, ServiceDirectory.class,
                                                                       serviceDirectoryRef,
                                                                       VcServiceImpl.class.getClassLoader());
      if (serviceDirectory == null) {
         return ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY;
      }

      ServiceDirectory.ServiceEndpoint[] endpoints = serviceDirectory.queryServiceEndpointList();
      if (endpoints == null || endpoints.length == 0) {
         return ServiceEndpointEx.EMPTY_SERVICE_ENDPOINT_EX_ARRAY;
      }

      ServiceEndpointEx[] result = new ServiceEndpointEx[endpoints.length];
      for (int i = 0; i < endpoints.length; i++) {
         result[i] = ServiceEndpointEx.toServiceEndpointEx(endpoints[i]);
      }
      return result;
   }

   /**
    * Decides whether the vmomi client re-sends a failed request. Only NotAuthenticated failures
    * qualify, and only when the service is set, has a NotAuthenticatedCallback and is not logged
    * out.
    */
   private static class RequestRetryCallbackImpl implements RequestRetryCallback {
      private volatile VcServiceImpl _vcService;

      public boolean retry(Exception e, InvocationContext ic, int currentAttempt) {
         if (_logger.isDebugEnabled()) {
            ManagedMethod m = ic.getMethod();
            String methodName = m != null ? m.getName() : "???";
            String msg =
                  "Will determine whether to retry managed method " + methodName +
                  " for moref " + ic.getMoRef() + ". The failure was " + e.getClass().getName() +
                  ": " + e.getMessage();
            _logger.debug(msg);
         }
         if (!(e instanceof NotAuthenticated)) {
            _logger.debug("Will not retry because of the failure type");
            return false;
         }

         VcServiceImpl vcService = _vcService;
         if (vcService == null) {
            return false;
         }
         if (vcService._notAuthenticatedCb == null) {
            return false;
         }

         Integer loginCount = (Integer)ic.getInvocationContextObject(KEY_LOGIN_COUNT);
         // A missing count becomes Integer.MAX_VALUE, so the "already logged in again" shortcut
         // cannot fire. For example, a call made at count 2 while the counter now reads 3 is
         // retried at once without calling back.
         int loginCountAtInvocation = loginCount != null ? loginCount.intValue() : Integer.MAX_VALUE;

         synchronized (vcService._lockObject) {
            if (_vcService._loginCounter.get() > loginCountAtInvocation) {
               // we've already logged in again after the invocation started.
               return true;
            }

            AuthenticationState state = vcService._authenticationState;

            if (_logger.isDebugEnabled()) {
               _logger.debug("The VC " + _vcService._serviceUrl + " authentication state is " + state);
            }

            if (AuthenticationState.LOGGED_OUT.equals(state)) {
               // If the connection has already been logged out, do not attempt to relogin,
               // regardless of what the callback would try to do
               return false;
            }

            // Moves AUTHENTICATED to NOT_AUTHENTICATED so that the callback's login starts a new
            // task. When a login is already pending, the state stays as it is and the callback
            // joins that login.
            vcService.transitionAuthStateIfStateIs(AuthenticationState.NOT_AUTHENTICATED,
                        AuthenticationState.AUTHENTICATED);

            if (_logger.isDebugEnabled()) {
               _logger.debug("After the transition, the VC authentication state is: " + vcService._authenticationState);
            }
         }

         // The callback runs outside the lock, because logging in takes the same lock again.
         boolean result = vcService._notAuthenticatedCb.retry(vcService);
         if (_logger.isDebugEnabled()) {
            _logger.debug("The NotAuthenticatedCallback returned: " + result);
         }
         return result;
      }
   }

   /**
    * Carries the results of initializeVmomi back to the constructor so that the final fields can
    * be assigned there.
    */
   private static class InitialProperties {
      Client                     _vmomiClient;
      ServiceInstance            _serviceInstance;
      ServiceInstanceContent     _serviceInstanceContent;
      ServiceEndpointEx[]        _endPoints;
      SessionManager             _sessionManager;
      String                     _serviceGuid;
      String                     _serviceVersion;
      String                     _errorCode;
      String                     _vcLocale;
   }

   /**
    * Counts every call on a stub. A synchronous call releases the counter in the finally block. An
    * asynchronous call, recognized by a Future as its last argument, hands the release to a
    * FutureWrapper that runs when the result arrives.
    */
   private class ManagedObjectHandler<T extends ManagedObject> implements InvocationHandler {
      private final T _managedObject;

      ManagedObjectHandler(T mo) {
         _managedObject = mo;
      }

      @Override
      public Object invoke(Object proxy, Method method, Object[] argsUnsafe)
         throws Throwable {

         // Once logout has begun draining, calls on proxies handed out earlier are refused with
         // NotAuthenticatedError.
         if (!_vmomiClientCounter.increment()) {
            _logger.info("Already logged out of VC: " + _logoutRecord.get());
            throw new NotAuthenticatedError();
         }

         boolean decrementCounter = true;

         Object[] argsSafe = argsUnsafe;
         if (argsSafe != null && argsSafe.length > 0) {
            int index = argsSafe.length - 1;
            Object lastArgument = argsSafe[index];
            if (lastArgument instanceof Future<?>) {
               // the wrapper releases the counter when the asynchronous call completes
               decrementCounter = false;
               @SuppressWarnings("unchecked")
               Future<?> future = (Future<?>) lastArgument;
               Future<?> wrapped =
                     new FutureWrapper(future,
                           _vmomiClientCounter, _managedObject, method);
               // The arguments are copied before the Future is replaced, so the caller's array is
               // left as it was.
               argsSafe = Arrays.copyOf(argsSafe, argsSafe.length);
               argsSafe[index] = wrapped;
            }
         }

         try {
            Object result = method.invoke(_managedObject, argsSafe);
            // the references the server returns (a method's task, the objects of retrieved properties) belong to it
            setServerGuid(result, _serviceGuid, 0);
            return result;
         } catch (Exception e) {
            Throwable cause = e;
            // Reflection wraps the stub's own exception in InvocationTargetException. Unwrapping
            // it lets callers catch the server fault itself.
            if (e instanceof InvocationTargetException) {
               cause = e.getCause();
            }
            throw cause;
         } finally {
            if (decrementCounter) {
               _vmomiClientCounter.decrement();
            }
         }
      }
   }

   /**
    * Passes every call through to the original future and releases the counter exactly once: when
    * a result or exception is set, or when a cancel succeeds. A get does not release it.
    */
   private class FutureWrapper<T> implements Future<T> {

      private final Future<T> _originalFuture;

      private final BlockingCounter _counter;

      /**
       * Flips from false to true on the first release, so a cancel followed by a set decrements
       * only once.
       */
      private final AtomicBoolean   _shouldDecrementedCounter = new AtomicBoolean(false);

      private final ManagedObject _managedObject;

      private final Method       _method;

      public FutureWrapper(Future<T> originalFuture,
            BlockingCounter counter, ManagedObject managedObject, Method method) {

         ValidationUtil.paramsNotNull(originalFuture, counter, managedObject);

         _originalFuture = originalFuture;
         _counter = counter;
         _method = method;
         _managedObject = managedObject;
      }

      /**
       * Common internal method to perform decrement of the counter.
       */
      private void decrementCounter() {
         if (_shouldDecrementedCounter.compareAndSet(false, true)) {
            _counter.decrement();
         }
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         // The operation id is read from the stub's request context for the log line, and may be
         // null.
         String opId = getOpIdFromRequestContext();

         _opIdLogger.warn("Canceling invocation of method " + _method +
                          "' for " + getVcContext() + " for opId " + opId);

         boolean cancelled = _originalFuture.cancel(mayInterruptIfRunning);

         if (cancelled) {
            decrementCounter();
         }

         return cancelled;
      }

      @Override
      public boolean isCancelled() {
         return _originalFuture.isCancelled();
      }

      @Override
      public boolean isDone() {
         return _originalFuture.isDone();
      }

      @Override
      public T get() throws InterruptedException, ExecutionException {
         return _originalFuture.get();
      }

      @Override
      public T get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
         return _originalFuture.get(timeout, unit);
      }

      @Override
      public void set(T obj) {
         try {
            _originalFuture.set(obj);
         } finally {
            decrementCounter();
         }
      }

      @Override
      public void set() {
         try {
            _originalFuture.set();
         } finally {
            decrementCounter();
         }
      }

      @Override
      public void setException(Exception e) {
         try {
            _originalFuture.setException(e);
         } finally {
            decrementCounter();
         }
      }

      @Nullable
      private String getOpIdFromRequestContext() {
         Stub thisStub = (Stub) _managedObject;
         return (String) thisStub._getRequestContext().get("operationID");
      }

   }

   /**
    * Makes sure the configuration service is handed to the shared executor by one constructor
    * only.
    */
   private static final AtomicBoolean                       _alreadyAssignedConfigServiceToExecutor = new AtomicBoolean(false);
   /**
    * Holds the HTTP configuration pool shared by all instances; it is null until the first
    * connection or until a test sets it.
    */
   private static final AtomicReference<VcAwareSharedHttpConfigPool> _httpConfigPoolRef                      = new AtomicReference<VcAwareSharedHttpConfigPool>();

   /**
    * Gives the references without a server guid in a value this server returned (a reference, an
    * array, a data object's fields, nested) the server's guid.
    */
   private static void setServerGuid(Object value, String serverGuid, int depth) throws IllegalAccessException {
      if (value instanceof ManagedObjectReference ref) {
         if (ref.getServerGuid() == null) {
            ref.setServerGuid(serverGuid);
         }
      } else if (value instanceof Object[] values && depth < 16) {
         for (Object v : values) {
            setServerGuid(v, serverGuid, depth + 1);
         }
      } else if (value instanceof com.vmware.vim.binding.vmodl.DataObject && depth < 16) {
         for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
               if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.trySetAccessible()) {
                  setServerGuid(field.get(value), serverGuid, depth + 1);
               }
            }
         }
      }
   }

   /**
    * The proxy implements only the requested interface and uses the stub's class loader, so
    * callers see the managed object type and every call goes through ManagedObjectHandler.
    */
   private <T extends ManagedObject> T getProxy(T mo, Class<T> managedObjectInterface) {
      ValidationUtil.paramsNotNull(mo);

      ManagedObjectHandler<T> handler = new ManagedObjectHandler<T>(mo);

      ClassLoader classLoader = mo.getClass().getClassLoader();
      return (T) Proxy.newProxyInstance(classLoader, new Class[] {managedObjectInterface}, handler);
   }

   /**
    * Replaces the shared pool. Setting null makes the next connection build a fresh one.
    */
   @VisibleForTesting
   static void setHttpConfigPool(@Nullable VcAwareSharedHttpConfigPool httpConfigPool) {
      _httpConfigPoolRef.set(httpConfigPool);
   }

   /**
    * Builds the pool lazily. When two threads race, the loser's compare-and-set fails, it loops,
    * and it returns the pool the winner stored.
    */
   private static VcAwareSharedHttpConfigPool getHttpConfigPool() {

      while (true) {
         VcAwareSharedHttpConfigPool existing = _httpConfigPoolRef.get();
         if (existing != null) {
            return existing;
         }

         VcAwareSharedHttpConfigPool httpConfigPool = VcAwareSharedHttpConfigPool.builder()
               .maxConnections(Config.VMOMI_HTTP_CONNECTION_POOL_SIZE_VC)
               .timeoutInMillis(Config.VMOMI_HTTP_SOCKET_TIMEOUT_VC)
               .connectionTimeoutInMillis(Config.VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_VC).build();
         if (_httpConfigPoolRef.compareAndSet(null, httpConfigPool)) {
            return httpConfigPool;
         }
      }
   }

   /**
    * A logout within three seconds of login is logged as suspicious, with the stack trace when
    * debug logging is on.
    */
   private final static long LOGIN_LOGOUT_INTERVAL_THRESHOLD_NANOS = TimeUnit.SECONDS.toNanos(3);

   /**
    * Written after each successful doLogin and read by logout. It stays 0 while no login has
    * happened.
    */
   private volatile long _loginTimeInNanos;


   /**
    * Called when a request to the VC server failed as not authenticated: logs in again (or not)
    * and tells whether the request is to be retried.
    */
   public interface NotAuthenticatedCallback {
      /**
       * Called with the service whose request failed. It returns whether the request should be
       * sent again, usually after this service has logged in again.
       */
      boolean retry(VcServiceImpl vcService);
   }

   /**
    * True for the endpoints of the given VC services (by their VC guid).
    */
   private static final class VcServiceRelatedEndpointPredicate implements Predicate<ServiceEndpointEx> {
      /**
       * Filled once from the given services. A duplicate guid in the collection simply collapses
       * into one entry.
       */
      private final Set<String> _vcGuids = new HashSet<String>();

      VcServiceRelatedEndpointPredicate(Collection<VcService> vcServices) {
         for (VcService vcService : vcServices) {
            _vcGuids.add(vcService.getServiceGuid());
         }
      }

      @Override
      public boolean apply(ServiceEndpointEx endpoint) {
         // A null endpoint gives a null type, and the check below then short-circuits to false
         // before the VC guid is read.
         ServiceEndpointType type = endpoint == null ? null : endpoint.getServiceEndpointType();
         return (type == ServiceEndpointType.VC || type == ServiceEndpointType.IS)
               && _vcGuids.contains(endpoint.getVcGuid());
      }
   }
}
