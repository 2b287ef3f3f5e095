/*
 * Creates, caches and closes the authorization service client, and logs its underlying query
 * client in with a SAML token acquired with the machine certificate. getAuthzClient lazily calls
 * connect. connect builds a ProviderClient for the inventory service endpoint, configured with an
 * authentication strategy whose login runs retryLogin. retryLogin and close share one lock and the
 * session flag, so only one thread logs in at a time, and a thread that queued on the lock while
 * another logged in reuses that session. close tears down both clients and resets all state, so a
 * later getAuthzClient reconnects.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.concurrent.locks.ReentrantLock;

public class AuthzServiceUtil {

  private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(AuthzServiceUtil.class);
  /**
   * volatile so the unlocked first read in getAuthzClient sees a fully constructed client.
   */
  private volatile AuthorizationServiceClient _authzClient;
  /**
   * The ProviderClient made by the latest connect; connect overwrites it and close releases it.
   */
  private ProviderClient _client;
  /**
   * Set true by a successful retryLogin. Cleared by each login request, by a failed login and by
   * close.
   */
  private volatile boolean _authzClientSessionEstablished = false;
  private ReentrantLock _authzSessionLock  = new ReentrantLock();
  /**
   * 120000 ms is 120 seconds, applied as the HTTP timeout for service calls.
   */
  private static final int HTTP_TIMEOUT_IN_MILLISECONDS = 120000;
  /**
   * 86400 seconds is 24 × 60 × 60, so each requested token lasts one day.
   */
  private static final long TOKEN_LIFETIME_IN_SECS = 86400L;

  private ClientFactory.Configuration createClientConfiguration() {
    return new ClientFactory.Configuration() {
      @Override
      public AuthenticationStrategy getAuthenticationStrategy() {
        return (new AuthenticationStrategy() {
          @Override
          public int getMaxLoginAttempts() {
            return 5;
          }

          @Override
          public void login(Client client) {
            // The flag is cleared before the lock is taken, so this request logs in again unless
            // another thread completes a login while this one waits on the lock.
            _authzClientSessionEstablished = false;
            retryLogin(client);
          }
        });
      }

      @Override
      public HttpClientConfiguration getClientConfig() {
        HttpClientConfiguration clientConfig = null;
        try {
          clientConfig = HttpClientConfiguration.Factory.newInstance();
          //Timeout for service call http connection
          clientConfig.getHttpConfiguration().setTimeoutMs(HTTP_TIMEOUT_IN_MILLISECONDS);
          clientConfig.getHttpConfiguration().setInitializeSsl(false);

        } catch (Exception e) {
          // A failure while building the configuration is rethrown unchecked, with the original
          // kept as the cause.
          throw new RuntimeException(e);
        }
        return clientConfig;
      }

      @Override
      public Class<?> getVersion() {
        return null;
      }
    };
  }


  /**
   * Builds a holder-of-key config from the machine private key and the first certificate in the
   * machine store, then asks the security token service for a token valid for
   * TOKEN_LIFETIME_IN_SECS. Any failure propagates to retryLogin.
   */
  private SamlToken getSamlTokenForSolution() throws Exception {
    URI ssoUri = SidecarServiceEndpoint.ADMIN_SERVER_ENDPOINT.getUrl().toURI();
    URI stsUri = SidecarServiceEndpoint.STS_ENDPOINT.getUrl().toURI();
    X509Certificate[] certs = ServiceUtil.getCertsFromStore("machine");
    SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
      new SecurityTokenServiceConfig.HolderOfKeyConfig(ServiceUtil.getPrivateKey("machine"),certs[0], null);
    SecurityTokenService tokenService = ServiceUtil.getSecurityTokenService(ssoUri, stsUri, hokConfig);
    TokenSpec.Builder builder = new TokenSpec.Builder(TOKEN_LIFETIME_IN_SECS); // one day expiry
    builder.delegationSpec(new TokenSpec.DelegationSpec(true, null));
    TokenSpec tokenSpec = builder.createTokenSpec();
    return tokenService.acquireTokenByCertificate(tokenSpec);
  }


  private AuthorizationServiceClient connect() throws Exception {
    AuthorizationServiceClient localAuthzClient = null;
    try {
      _log.info("Creating AuthzClient");

      URI invsvcUri = SidecarServiceEndpoint.INVENTORYSERVICE_ENDPOINT.getUrl().toURI();
      ClientFactory.Configuration cfg = createClientConfiguration();
      // Stores the new ProviderClient in the shared field, where retryLogin's strategy and close
      // will use it.
      _client = new ProviderClientFactoryImpl().createClient(invsvcUri, cfg);
      localAuthzClient = _client.newAuthorizationServiceClient(false);
      // The client is initialized before it is returned, so callers never receive one that has not
      // been initialized.
      localAuthzClient.init();
      _log.info("Created AuthzClient successfully");

    } catch (Exception e) {
      _log.error("Error creating authz client", e);
      // Logged, then rethrown. The assignment in getAuthzClient never happens, and the cached
      // field keeps its old value.
      throw e;
    }
    return localAuthzClient;
  }

  public AuthorizationServiceClient getAuthzClient() throws Exception {
    AuthorizationServiceClient localAuthzClientRef = _authzClient;
    // Double-checked: the unlocked read skips locking while the cached client is valid. The
    // recheck under the lock means only one thread connects when the client is missing or has
    // become invalid.
    if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
      synchronized (this) {
        localAuthzClientRef = _authzClient;
        if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
          // Double-checked: only the first caller connects, and a client that has since become
          // invalid is replaced by a new connection.
          _authzClient = localAuthzClientRef = connect();
        }
      }
    }
    return _authzClient;
  }

  public void close() {
    try {
      // Shares the lock with retryLogin, so teardown never overlaps a login in progress.
      _authzSessionLock.lock();
      if(_authzClient!=null)
        _authzClient.shutDown();
      if (_client != null) {
        _client.getAuthenticationManager().logout();
        _client.close();
        _log.info("Closed AuthzClient successfully");
      }
    } catch (Exception ex) {
      _log.warn("Error while logging out of authz", ex);
    } finally {
      // These resets run even if shutdown or logout fails, so the next getAuthzClient always
      // builds a new connection.
      _authzClient = null;
      _client = null;
      _authzClientSessionEstablished = false;
      _authzSessionLock.unlock();
    }
  }

  private void retryLogin(Client providerClient) {
    assert (providerClient != null);
    try {
      // ensure that only one thread is executing this code
      _authzSessionLock.lock();
      // The early return still releases the lock through the finally block.
      if (_authzClientSessionEstablished == true) {
        _log.info("Some other thread already established Authz session. so reuse");
        return;
      }
      QueryAuthenticationManager queryAuthenticationManager = providerClient.getAuthenticationManager();
      _log.info("AuthzClient session not authenticated, performing loginBySamlToken");
      SamlToken solutionUserToken = getSamlTokenForSolution();
      // Logs the query client in with the fresh token, signed with the same machine private key
      // used to obtain it.
      queryAuthenticationManager.loginBySamlToken(solutionUserToken, ServiceUtil.getPrivateKey("machine"));
      _authzClientSessionEstablished = true;
      _log.info("AuthzClient session authenticated successfully");
    } catch (Exception ex) {
      // The failure is logged and not rethrown, so login returns normally. The flag stays false,
      // so the next login request tries again.
      _authzClientSessionEstablished = false;
      _log.error("AuthzClient session authentication failed with ", ex);
    } finally {
      _authzSessionLock.unlock();
    }
  }
}
