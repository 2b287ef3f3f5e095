package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vise.util.Timeout;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.util.VecsUtil;
import com.vmware.vise.vim.internal.Config;

import java.net.URI;
import java.security.cert.CertStore;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A vAPI connection manager that is managing connections to a single vAPI
 * endpoint. The connection lifecycle is controlled by the embedding code; the
 * plugin does not create and destroy connections to this endpoint.
 *
 */
public class StaticEndpointVapiConnectionManager implements VapiConnectionManager {
   /**
    * Holds a single lazily created connection to one endpoint; it is reopened after close or after
    * transport failures.
    */
   private static final Log _logger = LogFactory.getLog(StaticEndpointVapiConnectionManager.class);

   private final KeystoreService _ksService;
   private final VapiConnectionAuthenticationStrategy _authenticator;
   private final URI _endpointUrl;

   // Cache, protected by connectionMonitor
   private volatile ProtocolConnection _vapiConnection;
   private final Object _connectionMonitor = new Object();

   private final ExecutorService _asyncCallExecutor;

   private final VapiConnectionControl _connectionControl;

   private final VapiRecordingProxyApiProvider _recordingApiProvider;

   private final SidecarUrlService _sidecarUrlService;

   /**
    * Clears authentication state for the failed client before deciding on a retry; returns null
    * whenever no retry should happen.
    */
   private final RetryPolicy _retryPolicy = new RetryPolicy() {

      @Override
      public RetrySpec onInvocationError(final RuntimeException exceptionToRetry,
            final RetryContext ctx, int invocationAttempt) {
         try {
            String clientId;
            // clear state needs to happen first
            try {
               // A null ctx throws here; the outer catch turns that into "no retry".
               Validate.notNull(ctx);
               clientId =
                     _authenticator.getClientId(ctx.getExecutionContext().retrieveSecurityContext());
               if (exceptionToRetry instanceof Unauthenticated) {
                  // clear state shared between sessions.
                  _authenticator.clearState(clientId);
               } else if (exceptionToRetry instanceof TransportProtocolException) {
                  // clear state shared between sessions.
                  _authenticator.clearState(clientId);
                  // clear session state. The session behind the current call might be the same
                  // which silently failed over by using shared session persistence or the call might be made in the
                  // context of a different session which didn't trigger the invalid session.
                  _authenticator.clearAllState();
               }
            } finally {
               // Runs even if clearing state throws, so a broken transport always drops the
               // connection and the next call reconnects.
               if (exceptionToRetry instanceof TransportProtocolException) {
                  // re-initialize the ApiProvider in case of TransportProtocolException, that is a possible case if
                  // there was HttpException caused by some of the network communication related exceptions (i.e. failed
                  // to connect
                  close();
               }
            }

            // Asked only after state is cleared, so clearing happens even when no retry follows.
            boolean shouldRetry = _connectionControl.retryOnError(exceptionToRetry, ctx, invocationAttempt);
            if (!shouldRetry) {
               return null;
            } else if (!_authenticator.isSupportedClientId(clientId)) {
               _logger.warn("Obtained an unsupported clientId. Will not retry invocation.");
               return null;
            } else {
               return createRetrySpec(ctx.getExecutionContext(), clientId);
            }
         } catch (RuntimeException e) {
            _logger.error("Exception occurred while trying to handle " +
                  "exception. Will not retry.", e);
            return null;
         }
      }

      // Reauthenticates through a fresh provider chain; a null security context means no retry.
      private RetrySpec createRetrySpec(ExecutionContext existingExecutionContext, String clientId) {
         try {
            ExecutionContext.SecurityContext securityContext = _authenticator.createSecurityContext(clientId, 
                  new StubFactory(getApiProvider()));
            if (securityContext == null) {
               return null;
            }

            // Keeps the application data, and with it the opId, so the retry logs under the same
            // operation id.
            ExecutionContext newExecCtx = new ExecutionContext(
                  existingExecutionContext.retrieveApplicationData(), securityContext);
            InvocationConfig invocationConfig = new InvocationConfig(newExecCtx);
            RetrySpec retrySpec = new RetrySpec(invocationConfig);
            return retrySpec;
         } catch (RuntimeException ex) {
            _logger.error("Could not configure vAPI operation re-attempt.", ex);
            return null;
         }
      }
   };

   /**
    * Creates the connection manager instance
    *
    * @param endpointUrl is the endpoint that will be connected to.
    * @param ksService is the keystore service that gives access to the SSL trust certificates
    * @param asyncCallExecutor executor to use for asynchronous calls in vAPI
    * @param authenticationStrategy component to handle authentication of session and invocations to vAPI
    * @param connectionControl is used to control the lifecycle of the vapi connection.
    * @param recordingProvider a proxy provider which registers and unregisters global recorders allowing vapi calls
    *       to be recorded.
    * @param sidecarUrlService translates the direct-to-vCenter URL to a corresponding sidecar-aware URL
    */
   public StaticEndpointVapiConnectionManager(
         URI endpointUrl,
         KeystoreService ksService, ExecutorService asyncCallExecutor,
         VapiConnectionAuthenticationStrategy authenticationStrategy,
         VapiConnectionControl connectionControl,
         VapiRecordingProxyApiProvider recordingProvider,
         SidecarUrlService sidecarUrlService) {
      // connectionControl and recordingProvider are not checked; the factory passes a null
      // recording provider.
      Validate.notNull(endpointUrl);
      Validate.notNull(ksService);
      Validate.notNull(asyncCallExecutor);
      Validate.notNull(authenticationStrategy);
      Validate.notNull(sidecarUrlService);
      _endpointUrl = endpointUrl;
      _ksService = ksService;
      _asyncCallExecutor = asyncCallExecutor;
      _authenticator = authenticationStrategy;
      _connectionControl = connectionControl;
      _recordingApiProvider = recordingProvider;
      _sidecarUrlService  = sidecarUrlService;
   }

   @Override
   public Service createServiceStub(
         final Class<? extends Service> serviceClass) {
      Validate.notNull(serviceClass);
      ApiProvider apiProvider = getApiProvider();
      if (apiProvider == null) {
         _logger.error(String.format("vAPI service of " +
               "type %s cannot be provided because vAPI connection is missing",
               serviceClass.toString()));
         return null;
      }
      StubFactory stubFactory = new StubFactory(apiProvider);
      // The stub is created with the service class's loader as the context loader; the original
      // loader is always restored afterwards.
      ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
      Thread.currentThread().setContextClassLoader(serviceClass.getClassLoader());
      try {
         return stubFactory.createStub(serviceClass, getStubConfig());
      } finally {
         Thread.currentThread().setContextClassLoader(originalLoader);
      }
   }

   @Override
   public void close() {
      // Disconnect and clearing share the connection lock with vapiConnection, so a connect cannot
      // overlap them; the field becomes null even if disconnect throws.
      synchronized (_connectionMonitor) {
         if (_vapiConnection != null) {
            try {
               _vapiConnection.disconnect();
            } finally {
               _vapiConnection = null;
            }
         }
      }
   }

   @Override
   public ApiProvider getApiProvider() {
      ProtocolConnection connection = vapiConnection();
      if (connection == null) {
         return null;
      }

      ApiProvider opIdProvider = new OpIdProxyApiProvider(connection.getApiProvider());
      // The recording provider may be null and CompositeApiProvider skips it. Order matters: the
      // opId provider runs first.
      ApiProvider apiProvider = new CompositeApiProvider(Arrays.asList(new ApiProvider[] { opIdProvider,
            _recordingApiProvider }));
      return _connectionControl.getApiProvider(apiProvider);
   }

   @Override
   public StubConfiguration getStubConfig() {
      // Built fresh on every call, so each stub uses the current HTTP session's security context.
      return createStubConfig();
   }

   /**
    * Authenticates the newly started session against the configured vAPI server.
    *
    * @param event on user session started. No unused parameter allows for only notifications to be sent to subscribed
    *       plugins.
    * @param locale - the locale from the UI. Not used as vAPI services try to guess their locale based on session
    *       information.
    * @throws Exception if something goes wrong
    */
   public void sessionStarted(HttpSessionEvent event, Locale locale) throws Exception {
      // forward to the login strategy
      _authenticator.onUserSessionStarted(event);
   }

   /**
    * Calls getApiProvider, which can open a new connection just to log out.
    */
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      _logger.info("Logging out of vAPI service: " + _endpointUrl);
      // forward to the login strategy
      _authenticator.onUserSessionEnded(event, new StubFactory(getApiProvider()));
   }

   /**
    * Double-checked locking on the volatile field, so only one connect runs at a time and later
    * reads avoid the lock.
    */
   private ProtocolConnection vapiConnection() {
      ProtocolConnection connection = _vapiConnection;
      if (connection == null) {
         synchronized (_connectionMonitor) {
            connection = _vapiConnection;
            if (connection == null) {
               _vapiConnection = connection = connect();
            }
         }
      }
      return connection;
   }

   private StubConfiguration createStubConfig() {
      HttpSession currentSession = SessionUtil.getHttpSession();
      // Throws when called outside an HTTP session, so stubs can only be built on request threads.
      Validate.notNull(currentSession, "Attempting login to a vAPI service " +
            "without session context");
      ExecutionContext.SecurityContext securityContext = _authenticator.createSecurityContext(
            SessionUtil.getClientId(currentSession), new StubFactory(getApiProvider()));
      StubConfiguration stubConfig = new StubConfiguration();
      stubConfig.setSecurityContext(securityContext);
      stubConfig.setRetryPolicy(_retryPolicy);
      return stubConfig;
   }

   //-------------------------------------------------------------------------
   // Private methods
   //-------------------------------------------------------------------------
   private ProtocolConnection connect() {
      ProtocolFactory protFactory = new ProtocolFactory();

      CertStore crlCertStore = VecsUtil.getVecsCrlCertStore();
      HttpConfiguration.SslConfiguration sslConfig =
            new HttpConfiguration.SslConfiguration(
                  _ksService != null ? _ksService.getKeyStore() : null, null, null, crlCertStore);
      HttpConfiguration.Builder builder = new HttpConfiguration.Builder();
      URI sidecarUri = _sidecarUrlService.createSidecarUrl(_endpointUrl, SidecarUrlService.CertificateAuthority.VECS);
      // The scheme check is not case sensitive; SSL settings are applied only for https.
      if (sidecarUri.getScheme().equalsIgnoreCase("https")) {
         builder.setSslConfiguration(sslConfig);
      }

      // NOTE: Do not blindly set the values of fields based on the current values of properties
      // that reference the fields. It is also more reliable to reference the properties instead 
      // of hard-code property keys. 

      if (Config.VAPI_SOCKET_CONNECTION_TIMEOUT != Timeout.DEFAULT) {
         builder.setConnectTimeout(
               (int) Config.VAPI_SOCKET_CONNECTION_TIMEOUT.toIntMillis());
      }
      if (Config.VAPI_SOCKET_TIMEOUT != Timeout.DEFAULT) {
         builder.setSoTimeout((int) Config.VAPI_SOCKET_TIMEOUT.toIntMillis());
      }
      // Only positive values are passed; 0 or below keeps the client default.
      if (Config.VAPI_MAX_CONNECTIONS > 0) {
         // 0 will use the defaults set by vAPI client; we can't pass invalid values here
         builder.setMaxConnections(Config.VAPI_MAX_CONNECTIONS);
      }

      HttpConfiguration httpConfig = builder.getConfig();
      ProtocolConnection connection = protFactory.getHttpConnection(
            sidecarUri.toString(),
            new ClientConfiguration.Builder().setExecutor(_asyncCallExecutor).getConfig(),
            httpConfig);
      _logger.info("Connected to vAPI endpoint " + sidecarUri);

      return connection;
   }
}
