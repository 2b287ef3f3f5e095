/*
 * Keeps one logged-in Query service client per VC service, creating it lazily the first time a
 * caller asks and handing out wrappers that remember the shared creation future. getClient stores
 * a FutureTask in a concurrent map, so concurrent callers for the same service all wait on one
 * creation. createClient builds a login spec from registered auth data or from the current SSO
 * session. The creation chain then builds the client, logs in, and turns library failures into
 * HostConnectException or AuthenticationException, retrying once after a certificate thumbprint
 * change. closeClient and shutdown remove an entry only if it still holds the same future, then
 * log out, close the client and release its shared HTTP configuration.
 */
package com.vmware.vise.search.transport.impl;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.ol.client.ObjectServiceLocator;
import com.vmware.vim.binding.dataservice.ServiceInformation;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.NotImplementedException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;
import com.vmware.vim.query.client.impl.ClientFactoryImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vise.search.LoginMethod;
import com.vmware.vise.search.LoginSpec;
import com.vmware.vise.search.transport.AuthenticationException;
import com.vmware.vise.search.transport.HostConnectException;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.security.AuthData;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryLocator;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;

import java.net.SocketException;
import java.net.URI;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.apache.commons.lang.Validate;
import org.apache.http.conn.HttpHostConnectException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pool of logged-in Query service Clients, one per VC service.
 */
class QueryServiceClientPool {

   private final static Logger _logger =
         LoggerFactory.getLogger(QueryServiceClientPool.class);
   /**
    * Values are futures rather than clients so that every caller for one VC service waits on the
    * same creation. An entry leaves the map when its creation fails, removed by the inserting
    * thread, or when the client is closed through this pool.
    */
   private final ConcurrentMap<VcService, Future<Client>>
         _clientByVcService =
            new ConcurrentHashMap<VcService, Future<Client>>();
   /**
    * Static, so every pool instance shares this one factory.
    */
   private final static ClientFactory _clientFactory =
         new ClientFactoryImpl();
   /**
    * Not null-checked. It is used only as a fallback, when no auth data is registered for the
    * search URL and the SSO session holds no token private key.
    */
   private final PrivateKey _clientPrivateKey;
   private final AuthDataRegistryLocator _loginSpecRegistryLocator;
   private final VcAwareSharedHttpConfigPool _httpConfigPool;

   /**
    * @param privateKey - the key for the client app.
    * Relevant when login with SAML token is used
    * without the original consumer (plugin) token present in its session.
    * @param loginSpecRegistryLocator - locates a login spec registry that
    * contains user credentials for providers.
    */
   QueryServiceClientPool(VcAwareSharedHttpConfigPool sharedHttpConfigPool,
         PrivateKey privateKey,
         AuthDataRegistryLocator loginSpecRegistryLocator) {
      Validate.notNull(sharedHttpConfigPool, "sharedHttpConfigPool");
      Validate.notNull(loginSpecRegistryLocator, "loginSpecRegistryLocator");
      _clientPrivateKey = privateKey;
      _loginSpecRegistryLocator = loginSpecRegistryLocator;
      _httpConfigPool = sharedHttpConfigPool;
   }

   /**
    * Get a client for the given vcService.
    * If there is a previously created client, it will be reused. Otherwise a
    * new one will be created.
    * @param vcService
    * @return a Client for the given vcService
    * @throws Exception
    */
   Client getClient(final VcService vcService) throws Exception {
      Validate.notNull(vcService, "vcService");
      // Fast path: an existing future, whether finished or still running, is reused without
      // building a new task.
      Future<Client> clientFuture =  _clientByVcService.get(vcService);
      boolean currThreadInsertedFutureIntoMap = false;

      if (clientFuture == null) {
         Callable<Client> c = new Callable<Client>() {
            @Override
            public Client call() throws Exception {
               Client newClient = createClient(vcService);
               return newClient;
            }
         };

         // a create client task has not already been executed
         FutureTask<Client> ft = new FutureTask<Client>(c);
         // putIfAbsent decides the race. If two threads both saw null, only one insert wins; the
         // loser gets the winner's future back and waits on it instead of running its own task.
         clientFuture = _clientByVcService.putIfAbsent(vcService, ft);
         if (clientFuture == null) {
            // a create task was not already added
            currThreadInsertedFutureIntoMap = true;
            // The task runs synchronously in the inserting thread, and other threads asking for
            // the same service block in get() until it finishes.
            ft.run();
            clientFuture = ft;
         }
      }
      Client client = null;
      try {
         // A creation failure surfaces here as an ExecutionException wrapping the original
         // exception, both for the inserting thread and for every thread waiting on the same
         // future.
         client = clientFuture.get();
      } catch (Exception e) {
         // Only the inserting thread removes the failed future. This lets the next getClient call
         // for this service start a fresh creation rather than rethrowing the cached failure.
         if (currThreadInsertedFutureIntoMap) {
            // the insert operation was done by this thread
            boolean removed = _clientByVcService.remove(vcService, clientFuture);
            if (!removed) {
               // that should never happen
               _logger.warn("Could not remove Client created by this thread. "
                     + "This should NEVER happen. It should have been "
                     + "impossible for another thread to remove or replace "
                     + "the Client.");
            }
         }
         throw e;
      }
      // Each call returns a new wrapper, but all wrappers for one creation share the same future,
      // which closeClient uses to find the pool entry.
      return new FutureAwareClient(client, clientFuture);
   }

   /**
    * Close the Client related to this {@link VcService}.
    * The Client is removed from the pool and closed. If it was already
    * removed or replaced by another thread, it is left open.
    * @param vcService
    * @param client
    * @throws IllegalArgumentException if the client was not created by
    * this pool or is otherwise not expected by this pool.
    */
   void closeClient(VcService vcService, Client client) {
      Validate.notNull(vcService, "vcService must not be null");
      Validate.notNull(client, "client cannot be null");

      Future<Client> clientFuture;
      try {
         // Only wrappers returned by getClient carry the future, so a plain Client fails the cast
         // and is rejected.
         clientFuture = ((FutureAwareClient)client).getFuture();
      } catch (ClassCastException e) {
         throw new IllegalArgumentException("Unsupported client type", e);
      }
      // Removing by key and exact future makes closing happen once. If two callers close wrappers
      // of the same creation, the first removes the entry and closes the client, and the second
      // sees false and leaves it alone. A newer client created for the same service after the
      // first close is never touched, because its future differs.
      boolean removed = _clientByVcService.remove(vcService, clientFuture);
      if (removed) {
         // there should be no other thread that can remove this Future now.
         quietlyCloseClient(vcService, client);
      } else {
         _logger.warn("Could not remove the Client. Probably another thread "
               + "removed it and there may even already be another Client "
               + "for the VC service. This thread will not try to close "
               + "the Client.");
      }
   }

   /**
    * Close any Clients still in the pool
    */
   void shutdown() {
      // Iterates over a snapshot so entries can be removed from the live map during the loop.
      // Entries added after the copy is taken are not closed.
      Map<VcService, Future<Client>> clientByVcSerivce =
            new HashMap<VcService, Future<Client>>(_clientByVcService);

      for (VcService service : clientByVcSerivce.keySet()) {
         Future<Client> clientFuture = clientByVcSerivce.get(service);
         if (clientFuture != null) {
            // Closes only the entries that no other thread removed or replaced in the meantime.
            boolean removed = _clientByVcService.remove(service, clientFuture);
            if (removed) {
               quietlyCloseClient(service, clientFuture);
            }
         }
      }
   }

   /**
    * Blocks until a pending creation finishes before closing. If creation failed there is no
    * client, so the failure is logged and nothing is closed.
    */
   private void quietlyCloseClient(VcService vcService,
         Future<Client> future) {
      try {
         Client client = future.get();
         quietlyCloseClient(vcService, client);
      } catch (ExecutionException e) {
         Throwable t = e.getCause();
         if (t != null) {
            _logger.error("Error while executing get client. Unable"
                  + " to close the client.\n", t);
         }
      } catch (Exception e) {
         _logger.error("", e);
      }
   }

   /**
    * The endpoint is looked up again from the VC service because closing needs its URL for logging
    * and as the key for releasing the shared HTTP configuration. Any failure is logged rather than
    * thrown.
    */
   private void quietlyCloseClient(VcService vcService, Client client) {
      ServiceEndpoint serviceEndpoint =
            QueryServiceUtil.getInventoryServiceEndpoint(vcService);
      try {
         closeClient(client, serviceEndpoint);
      } catch (Exception e) {
         _logger.error("", e);
      }
   }

   /**
    * Logs out first, then closes the client even when logout fails with a ClientException. It then
    * releases the endpoint's HTTP configuration back to the shared pool, matching the
    * getHttpConfig call made when the client was created.
    */
   private void closeClient(Client client, ServiceEndpoint serviceEndpoint) {
      // Session info is captured once so the logout message identifies the web session doing the
      // close.
      String sessionInfo = SessionUtil.getSessionInfo();
      try {
         if (_logger.isInfoEnabled()) {
            _logger.info("Will log out of Query Client {} " +
                  "(session {}, identity {})",
                  serviceEndpoint.getUrl(), sessionInfo,
                  Integer.toHexString(System.identityHashCode(client)));
         }
         client.getAuthenticationManager().logout();
         _logger.info("Logout request succeeded: " + serviceEndpoint.getUrl());
      } catch (ClientException e) {
         _logger.warn("Error in logout." + serviceEndpoint.getUrl(), e);
      } finally {
         try {
            _logger.debug("Will close client...");
            client.close();
            _logger.debug("Client close succeeded.");

         } catch (Exception e) {
            _logger.warn("Error while trying to close client: " + e.getMessage(), e);
         }
      }
      _httpConfigPool.releaseHttpConfig(serviceEndpoint, false);
   }

   /*
    * Connects to a Query service (Query Service/Inventory Service) and
    * logs in using credentials in spec
    */
   private Client createClient(VcService service)
         throws Exception {
      assert service != null;

      ServiceEndpoint serviceEndpoint =
            QueryServiceUtil.getInventoryServiceEndpoint(service);

      String searchUrl = QueryServiceUtil.getSearchUrl(serviceEndpoint,
            service);

      AuthDataRegistryInternal loginSpecRegistry =
            _loginSpecRegistryLocator.lookupAuthDataRegistry();
      // Registered auth data is keyed by the search URL, so credentials registered for that URL
      // take priority over the session's SSO identity.
      AuthData authData = loginSpecRegistry.get(searchUrl);

      LoginSpec spec = new LoginSpec();
      spec.webServicesUrl = searchUrl;
      // There are three cases. A registered token gives SAML_TOKEN with the registration's token
      // and key. Registered data without a token gives USERNAME_PASSWORD. No registration falls
      // back to the session's SSO token, with SAML_TOKEN when the service supports token login and
      // TICKETING otherwise.
      if (authData != null) {
         SamlToken token = authData.getToken();
         if (token != null) {
            spec.loginMethod = LoginMethod.SAML_TOKEN;
            spec.ssoToken = authData.getToken();
            spec.clientPrivateKey = authData.getPrivateKey();
         } else {
            spec.loginMethod = LoginMethod.USERNAME_PASSWORD;
            spec.userName = authData.getUserName();
            spec.password = authData.getPassword();
         }
      } else {
         spec.loginMethod = service.supportsLoginByToken() ?
               LoginMethod.SAML_TOKEN : LoginMethod.TICKETING;
         spec.ssoToken = AuthSessionUtil.getSsoToken();
         PrivateKey privateKey = AuthSessionUtil.getSsoTokenPrivateKey();
         // The session's token key wins; the pool's own key is used only when the session has
         // none.
         spec.clientPrivateKey = (privateKey != null ? privateKey :
               _clientPrivateKey);
      }

      Client endpoint = createClientWithRetry(serviceEndpoint, spec);
      return endpoint;
   }

   private Client createClientWithRetry(ServiceEndpoint serviceEndpoint,
         LoginSpec loginSpec) throws AuthenticationException, HostConnectException {
      try {
         Client client = createClientForEndpoint(serviceEndpoint, loginSpec);
         return client;
      } catch (CertificateValidationException e) {
         URI uri = URI.create(loginSpec.webServicesUrl);
         String errMsg = QueryClientUtil
               .formatLogMessage(
                     uri.toString(),
                     "Query service threw a CertificateValidationException, "
                           + "seems like its thumbprint has changed. "
                           + "New thumbprint: %1$s.",
                     e.getThumbprint());
         _logger.error(errMsg);
         try {
            // Refetch the endpoint, update its thumbprint and retry once
            ServiceEndpoint newEndpoint =
                  VcServiceUtil.fetchServiceEndpoint(serviceEndpoint.instanceUuid);
            _httpConfigPool.updateThumbprint(newEndpoint);
            Client client = createClientForEndpoint(newEndpoint, loginSpec);
            return client;
         } catch (Exception e1) {
            // Any failure of the retry, including a second certificate error, becomes an
            // AuthenticationException whose cause is the first certificate exception, not the
            // retry's exception.
            throw new AuthenticationException(e);
         }
      }
   }


   /*
    * Creates a client and connects to a Query service (Query Service/Inventory Service)
    * instance referred to by serviceEndpoint using credentials specified in spec.
    */
   private Client createClientForEndpoint(ServiceEndpoint serviceEndpoint,
         LoginSpec loginSpec) throws AuthenticationException, HostConnectException,
         CertificateValidationException {
      assert serviceEndpoint != null;
      assert loginSpec != null;
      // The token may be replaced by the session's token below, and this final value is what both
      // the login and the error translation receive.
      SamlToken authnToken = loginSpec.ssoToken;
      // Validation happens before any client or HTTP configuration is obtained, so a rejected spec
      // leaves nothing to release. Any method other than SAML_TOKEN or USERNAME_PASSWORD,
      // including TICKETING, ends in IllegalArgumentException here.
      if (loginSpec.loginMethod == LoginMethod.SAML_TOKEN) {
         if (authnToken == null) {
            authnToken = AuthSessionUtil.getSsoToken();
         }
         if (authnToken == null) {
            String msg = "No SAML token found. "
                  + "Cannot login to Inventory Service "
                  + loginSpec.webServicesUrl;
            _logger.error(msg);
            throw new AuthenticationException(loginSpec.webServicesUrl, null);
         }
      } else if (loginSpec.loginMethod == LoginMethod.USERNAME_PASSWORD) {
         // Only the username is checked; a null password is passed on to the login call as it is.
         if (loginSpec.userName == null) {
            String msg = "No username found. "
                  + "Cannot login to Inventory Service "
                  + loginSpec.webServicesUrl;
            _logger.error(msg);
            throw new AuthenticationException(loginSpec.webServicesUrl, null);
         }
      } else {
         throw new IllegalArgumentException("Invalid login method, "
               + "only login by token and login by username/password "
               + "is supported.");
      }

      // The context class loader is switched to the loader of this package's classes for the whole
      // creation and login. The finally block restores it on every path, including exceptions.
      Thread currThread = Thread.currentThread();
      ClassLoader originalClassLoader = currThread.getContextClassLoader();
      currThread.setContextClassLoader(QueryClientUtil.class.getClassLoader());
      try {
         URI uri = URI.create(loginSpec.webServicesUrl);
         String uriStr = uri.toString();

         // Taking the HTTP configuration from the shared pool must be matched by
         // releaseHttpConfig. The failure branches below release it, and on success closeClient
         // releases it later.
         HttpConfiguration config =
               _httpConfigPool.getHttpConfig(serviceEndpoint);

         HttpClientConfiguration clientConfig =
               HttpClientConfiguration.Factory.newInstance();
         clientConfig.setHttpConfiguration(config);
         ClientFactory.Configuration clientFactoryConfig =
               new ClientFactoryConfiguration(clientConfig);

         String sessionInfo = SessionUtil.getSessionInfo();
         _logger.info("Creating a Query Client... " + loginSpec.webServicesUrl
               + " (" + sessionInfo + ")");
         // Creating the client does not authenticate; that happens only in the login switch below.
         Client client = _clientFactory.createClient(uri,
               clientFactoryConfig);
         try {
            switch (loginSpec.loginMethod) {
            case SAML_TOKEN:
               loginBySamlToken(authnToken, loginSpec, client);
               break;
            case USERNAME_PASSWORD:
               loginByUserNameAndPassword(loginSpec, client);
               break;
            default:
               throw new UnsupportedOperationException("Unsupported login method: "
                     + loginSpec.loginMethod);
            }
            _logger.info(QueryClientUtil.formatLogMessage(uriStr,
                  "Login request succeeded."));
         } catch (ClientException e) {
            // On a failed login, the half-built client is closed and its HTTP configuration
            // released before the exception is translated.
            client.close();
            _httpConfigPool.releaseHttpConfig(serviceEndpoint, false);
            // translateClientException throws on every path, so control never falls through to the
            // success logging below.
            translateClientException(e, uriStr, authnToken);
         } catch (RuntimeException e) {
            client.close();
            _httpConfigPool.releaseHttpConfig(serviceEndpoint, false);
            // A HostConnectException wrapped in a runtime exception is unwrapped and rethrown, and
            // a SystemError fault becomes an AuthenticationException. Any other runtime exception
            // propagates unchanged.
            Throwable cause = e.getCause();
            if (cause instanceof HostConnectException) {
               throw (HostConnectException)cause;
            }
            if (e instanceof SystemError) {
                  throw new AuthenticationException(uri.toString(), e);
            }
            throw e;
         }

         _logger.info("Done creating the Query Client " +
               "(" + sessionInfo + ", identity " +
               Integer.toHexString(System.identityHashCode(client)) + ")");
         return client;
      } finally {
         currThread.setContextClassLoader(originalClassLoader);
      }
   }

   /**
    * Maps a login ClientException to the pool's exception types by its cause. For example, a
    * ClientException whose cause is an ExecutionException wrapping a SocketException is unwrapped
    * one level and becomes a HostConnectException.
    */
   private static void translateClientException(ClientException e, String uri,
         SamlToken authnToken) throws HostConnectException,
         CertificateValidationException, AuthenticationException {
      assert e != null;

      Throwable cause = e.getCause();

      // Only one level of ExecutionException is unwrapped, and only when it has a cause.
      if (cause instanceof ExecutionException && cause.getCause() != null) {
         cause = ((ExecutionException)cause).getCause();
      }

      /*
       * Connection failures (unknown or unreachable host, refused port,
       * transport errors, service unavailable) are reported as
       * HostConnectException.
       */
      if ((cause instanceof ConnectionException)
            || (cause instanceof HttpHostConnectException)
            || (cause instanceof SocketException)
            || (cause instanceof TransportProtocolException)
            || isServiceUnavailable(cause)) {
         throw new HostConnectException(uri, cause);
      }

      String sessionInfo = "(" + SessionUtil.getSessionInfo() + ")";
      if (cause instanceof SslException
            || cause instanceof CertificateValidationException) {
         /* A certificate validation failure is rethrown so the caller can
          * refresh the thumbprint.
          */
         if (cause instanceof SslException
               && cause.getCause() instanceof CertificateValidationException) {
            // An SslException caused by a certificate validation failure is replaced by that inner
            // exception, so it reaches createClientWithRetry instead of being reported as a
            // generic SSL failure.
            cause = cause.getCause();
         }

         if (cause instanceof CertificateValidationException) {
            CertificateValidationException cve =
                  (CertificateValidationException)cause;

            throw cve;
         }
         /*
          * Any other SSL failure cannot be handled here and is reported as
          * a HostConnectException.
          */
         _logger.error(QueryClientUtil.formatLogMessage(uri,
               "Invalid certificate. " + sessionInfo), cause);
         throw new HostConnectException(uri, cause);
      } else if (cause instanceof SecurityError && authnToken != null) {
         // The token is non-null here, as when a SecurityError comes from SAML
         // login; its subject, renewability and expiry are logged to explain rejection.
         _logger.info("[Server: {}] SecurityError in login request {}. "
               + "Login token: subject = {} ; renewable = {} ; "
               + "expiration time = {}", uri, sessionInfo,
               authnToken.getSubject(), authnToken.isRenewable(),
               authnToken.getExpirationTime());
      } else {
         _logger.warn(QueryClientUtil.formatLogMessage(uri,
               "Error in login request. " + sessionInfo), e);
      }
      // Every cause not handled above ends here as an AuthenticationException carrying the
      // unwrapped cause. This includes a SecurityError, with or without a token.
      throw new AuthenticationException(uri, cause);
   }

   /**
    * Only an HTTP 503 status counts as a connection failure; other unexpected status codes fall
    * through to authentication errors.
    */
   private static boolean isServiceUnavailable(Throwable e) {
      return (e instanceof UnexpectedStatusCodeException &&
            ((UnexpectedStatusCodeException)e).getStatusCode() == 503);
   }

   private static void loginBySamlToken(SamlToken token,
         LoginSpec loginSpec, Client client)
         throws ClientException {
      PrivateKey privateKey = loginSpec.clientPrivateKey;
      // The URI is parsed only when info logging is enabled, since it is needed only for the
      // message.
      if (_logger.isInfoEnabled()) {
         URI uri = URI.create(loginSpec.webServicesUrl);
         _logger.info(QueryClientUtil.formatLogMessage(uri.toString(),
               "Logging in using SAML token. "
                     + "Token expiration time: " + token.getExpirationTime()));
      }
      try {
         // There is exactly one retry on TransportProtocolException. A second one propagates to
         // createClientForEndpoint, which closes the client before translating or rethrowing.
         // Other ClientExceptions are not retried.
         client.getAuthenticationManager().loginBySamlToken(token, privateKey);
      } catch (TransportProtocolException e) {
         // Retry the login once on a transport error
         _logger.warn("Unable to login to: " + loginSpec.webServicesUrl
               + ", retrying.");
         client.getAuthenticationManager().loginBySamlToken(token, privateKey);
      }
   }

   private static void loginByUserNameAndPassword(LoginSpec loginSpec,
         Client client) throws ClientException {
      try {
         _logger.info("Logging in using username and password");
         // Same single-retry rule as the token login: a second TransportProtocolException, or any
         // other ClientException, propagates unchanged.
         client.getAuthenticationManager().login(loginSpec.userName,
               loginSpec.password);
      } catch (TransportProtocolException e) {
         // Retry the login once on a transport error
         _logger.warn("Unable to login to: " + loginSpec.webServicesUrl
               + ", retrying.");
         client.getAuthenticationManager().login(loginSpec.userName,
               loginSpec.password);
      }
   }

   /**
    * Delegates every Client call to the real client and also carries the creation future, which
    * identifies the pool entry on close. The constructor rejects null for either argument.
    */
   private static class FutureAwareClient implements Client {

      private final Client _client;
      private final Future<Client> _future;
      FutureAwareClient(Client client, Future<Client> future) {
         if (client == null) {
            throw new IllegalArgumentException(
                  "The client should not be null");
         }
         if (future == null) {
            throw new IllegalArgumentException(
                  "The future should not be null");
         }
         _client = client;
         _future = future;
      }
      @Override
      public QueryAuthenticationManager getAuthenticationManager() {
         return _client.getAuthenticationManager();
      }

      @Override
      public QueryDispatcher getQueryDispatcher() {
         return _client.getQueryDispatcher();
      }

      @Override
      public com.vmware.vim.vmomi.client.Client getVmomiClient() {
         return _client.getVmomiClient();
      }

      @Override
      public TagManager getTagManager() {
         return _client.getTagManager();
      }

      @Override
      public ServiceInformation getServiceInformation()
            throws ServiceUnavailableException, NotImplementedException {
         return _client.getServiceInformation();
      }

      @Override
      public void close() {
         // Closes only the underlying client. The pool entry stays in the map unless closeClient
         // is used, which removes it before closing.
         _client.close();
      }

      public Future<Client> getFuture() {
         return _future;
      }

      @Override
      public ObjectServiceLocator getObjectServiceLocator() {
         return _client.getObjectServiceLocator();
      }

      @Override
      public AuthorizationService getAuthorizationService() {
         return _client.getAuthorizationService();
      }

      @Override
      public AuthorizationServiceInternal getAuthorizationServiceInternal() {
         return _client.getAuthorizationServiceInternal();
      }

      @Override
      public AuthorizationServiceClient newAuthorizationServiceClient(boolean enableClientSideCaching) {
         return _client.newAuthorizationServiceClient(enableClientSideCaching);
      }

      @Override
      public AuthorizationServiceClient newAuthorizationServiceClient(Set<String> products, Set<String> providerIds) {
         return _client.newAuthorizationServiceClient(products, providerIds);
      }
   }

   /**
    * Carries only the HTTP client configuration that createClientForEndpoint builds per endpoint
    * from the shared pool.
    */
   private static class ClientFactoryConfiguration
   implements ClientFactory.Configuration {
      private final HttpClientConfiguration _httpClientConfig;

      public ClientFactoryConfiguration(HttpClientConfiguration httpClientConfig) {
         ValidationUtil.paramsNotNull(httpClientConfig);
         _httpClientConfig = httpClientConfig;
      }

      @Override
      public HttpClientConfiguration getClientConfig() {
         return _httpClientConfig;
      }

      @Override
      public Class<?> getVersion() {
         // Passing null yields the default API version.
         return null;
      }

      @Override
      public AuthenticationStrategy getAuthenticationStrategy() {
         // Passing null yields the default authentication strategy.
         return null;
      }
   }
}
