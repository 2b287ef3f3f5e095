/*
 * Lazily builds one authorization-service client against the inventory service endpoint and keeps
 * its session logged in as the machine solution user. getAuthzClient creates the client on first
 * use through connect. connect hands the query library a configuration whose authentication
 * strategy calls back into retryLogin whenever the library asks for a login. retryLogin signs in
 * with the solution user's SAML holder-of-key token and the private key from the same keystore,
 * and a shared flag lets concurrent callbacks reuse one login. close tears everything down and
 * clears the fields, so the next getAuthzClient call reconnects.
 */
package com.vmware.vcenter.tokenservice.clients;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vcenter.tokenservice.providers.KeyStoreProvider;
import com.vmware.vcenter.tokenservice.providers.SolutionUserHokTokenProvider;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

public class AuthzClient {
   private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(AuthzClient.class);

   /**
    * Two minutes: 2 * 60 * 1000 = 120000 ms, applied as the HTTP timeout in getClientConfig.
    */
   private final static int HTTP_TIMEOUT_IN_MILLISECONDS = 2 * 60 * 1000;
   /**
    * Used as the keystore name, as the alias of the key entry inside that keystore, and as the
    * name passed to the token provider.
    */
   private final static String SOLUTION_USER_STORE_NAME = "machine";

   private final KeyStoreProvider keyStoreProvider;
   private final SolutionUserHokTokenProvider solutionUserHokTokenProvider;

   /**
    * Volatile so the unsynchronized first read in getAuthzClient sees a client published by
    * another thread; null until the first getAuthzClient and again after close.
    */
   private volatile AuthorizationServiceClient _authzClient;
   private ProviderClient _client;
   /**
    * True only after a successful loginBySamlToken; written under _authzSessionLock in retryLogin
    * and close, and cleared by every login callback before it calls retryLogin.
    */
   private volatile boolean _authzClientSessionEstablished = false;
   /**
    * Serializes retryLogin against itself and against close; getAuthzClient uses the object
    * monitor instead.
    */
   private ReentrantLock _authzSessionLock = new ReentrantLock();

   public AuthzClient(KeyStoreProvider keyStoreProvider, SolutionUserHokTokenProvider solutionUserHokTokenProvider) {
      assert(keyStoreProvider != null);
      assert(solutionUserHokTokenProvider != null);
      this.keyStoreProvider = keyStoreProvider;
      this.solutionUserHokTokenProvider = solutionUserHokTokenProvider;
   }

   /**
    * Loads the named keystore and reads the entry whose alias equals the store name. A missing
    * alias makes getEntry return null, so the getPrivateKey call throws NullPointerException, and
    * a non-key entry fails the cast.
    */
   PrivateKey getPrivateKey(String storeName) throws Exception {
      assert StringUtils.isNotBlank(storeName);

      long startTime = System.currentTimeMillis();
      KeyStore store = keyStoreProvider.loadKeyStore(storeName);
      KeyStore.ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
      KeyStore.PrivateKeyEntry pk = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);

      log.debug("Getting private key took {} ms", System.currentTimeMillis() - startTime);
      return pk.getPrivateKey();
   }

   private ClientFactory.Configuration createClientConfiguration() {
      return new ClientFactory.Configuration() {
         public AuthenticationStrategy getAuthenticationStrategy() {
            return new AuthenticationStrategy() {
               public int getMaxLoginAttempts() {
                  // Returned to the query client as its limit on login attempts.
                  return 5;
               }

               // The flag is cleared first so that retryLogin performs a real login instead of
               // reusing a session it believes is live. A thread that completes a login while this
               // one waits for the lock sets the flag back to true and is reused.
               public void login(Client client) {
                  _authzClientSessionEstablished = false;
                  retryLogin(client);
               }
            };
         }

         public HttpClientConfiguration getClientConfig() {
            HttpClientConfiguration clientConfig = null;
            try {
               clientConfig = HttpClientConfiguration.Factory.newInstance();
               clientConfig.getHttpConfiguration().setTimeoutMs(HTTP_TIMEOUT_IN_MILLISECONDS);
               // SSL initialization is turned off in this HTTP configuration; any exception while
               // building it is rethrown as an unchecked RuntimeException.
               clientConfig.getHttpConfiguration().setInitializeSsl(false);
               return clientConfig;
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }

         public Class<?> getVersion() {
            return null;
         }
      };
   }

   /**
    * Stores the provider client in _client so close can later log out of it, then creates and
    * initializes the authorization client from it. Failures are logged and rethrown, so
    * getAuthzClient never assigns _authzClient and the next call tries again.
    */
   private AuthorizationServiceClient connect() throws Exception {
      AuthorizationServiceClient localAuthzClient = null;

      try {
         log.info("Creating AuthzClient");
         URI invsvcUri = SidecarServiceEndpoint.INVENTORYSERVICE_ENDPOINT.getUrl().toURI();
         ClientFactory.Configuration cfg = createClientConfiguration();

         _client = new ProviderClientFactoryImpl().createClient(invsvcUri, cfg);
         localAuthzClient = _client.newAuthorizationServiceClient(false);
         localAuthzClient.init();

         log.info("Created AuthzClient successfully");
      } catch (Exception e) {
         log.error("Error creating authz client", e);
         throw e;
      }

      return localAuthzClient;
   }

   /**
    * Double-checked lazy creation: the volatile read skips locking once a client exists, and the
    * second read inside the monitor stops two first callers from both connecting, so the second
    * waits and reuses the first one's client.
    */
   public AuthorizationServiceClient getAuthzClient() throws Exception {
      AuthorizationServiceClient localAuthzClientRef = _authzClient;
      if (null == localAuthzClientRef) {
         synchronized (this) {
            localAuthzClientRef = _authzClient;
                if (null == localAuthzClientRef)
                    _authzClient = localAuthzClientRef = connect();
            }
         }
      return _authzClient;
   }

   /**
    * Takes _authzSessionLock so it cannot run in the middle of a login, and logs any shutdown or
    * logout failure as a warning instead of throwing.
    */
   public void close() {
      try {
         _authzSessionLock.lock();

         if (_authzClient != null) _authzClient.shutDown();

         if (_client != null) {
            _client.getAuthenticationManager().logout();
            _client.close();

            log.info("Closed AuthzClient successfully");
         }
      }  catch(Exception ex) {
         log.warn("Error while logging out of authz", ex);
      } finally {
         // Cleared even when shutdown fails, so getAuthzClient builds a fresh client and the next
         // login callback logs in again.
         _authzClient = null;
         _client = null;
         _authzClientSessionEstablished = false;
         _authzSessionLock.unlock();
      }
   }

   private void retryLogin(Client providerClient) {
      assert(providerClient != null);

      try {
         _authzSessionLock.lock();

         // Another thread logged in while this one waited for the lock.
         if (_authzClientSessionEstablished) {
            log.debug("Some other thread already established Authz session. so reuse");
            return;
         }

         QueryAuthenticationManager queryAuthenticationManager = providerClient.getAuthenticationManager();

         log.info("AuthzClient session not authenticated, performing loginBySamlToken");
         SamlToken solutionUserToken = solutionUserHokTokenProvider.getToken(SOLUTION_USER_STORE_NAME);
         queryAuthenticationManager.loginBySamlToken(solutionUserToken, getPrivateKey(SOLUTION_USER_STORE_NAME));
         _authzClientSessionEstablished = true;
         log.info("AuthzClient session authenticated successfully");

      } catch (Exception ex) {
         // Failures are logged and not rethrown, so the library sees a normal return and the flag
         // stays false for the next callback.
         _authzClientSessionEstablished = false;
         log.error("AuthzClient session authentication failed with ", ex);
      } finally {
         _authzSessionLock.unlock();
      }
   }

}
