/*
 * Builds StaticEndpointVapiConnectionManager instances that all share one executor for
 * asynchronous vAPI calls and one sidecar URL service. For each call it wraps the given trust
 * keystore in a minimal KeystoreService and replaces a null strategy or control with a no-op one.
 * No recording provider is passed, so each manager gets null there.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * See {@link StaticEndpointVapiConnectionManagerFactory} for jsdoc.
 */
public class StaticEndpointVapiConnectionManagerFactoryImpl 
implements StaticEndpointVapiConnectionManagerFactory {

   private static final Log _logger = LogFactory.getLog(StaticEndpointVapiConnectionManagerFactoryImpl.class);
   private ExecutorService _asyncCallExecutor;
   private SidecarUrlService _sidecarUrlService;

   public StaticEndpointVapiConnectionManagerFactoryImpl(
         ExecutorService asyncCallExecutor,
         SidecarUrlService sidecarUrlService) {
      // The log line comes before validation, so it is written even when a null argument makes
      // Validate throw IllegalArgumentException.
      _logger.info("instantiated");
      Validate.notNull(asyncCallExecutor);
      Validate.notNull(sidecarUrlService);
      _asyncCallExecutor = asyncCallExecutor;
      _sidecarUrlService = sidecarUrlService;
   }

   @Override
   public VapiConnectionManager newVapiConnectionManager(URI endpointUri, KeyStore sslTrustKeystore,
         VapiConnectionAuthenticationStrategy authenticationStrategy,
         VapiConnectionControl connectionControl) {
      // The manager therefore never receives a null strategy or control; arguments that are not
      // null are used as given.
      VapiConnectionAuthenticationStrategy strategy =
            (authenticationStrategy != null) ? authenticationStrategy : newDummyAuthenticationStrategy();
      VapiConnectionControl control = (connectionControl != null) ? connectionControl : newDummyConnectionControl();
      // A null keystore is still wrapped; the manager's connect then builds its SSL configuration
      // with a null keystore.
      KeystoreService keystoreService = newKeystoreServiceImpl(sslTrustKeystore);
      // no vAPI recording proxy is used here, so passing null
      return new StaticEndpointVapiConnectionManager(
            endpointUri, keystoreService, _asyncCallExecutor, strategy, control, null, _sidecarUrlService);
   }

   private VapiConnectionAuthenticationStrategy newDummyAuthenticationStrategy() {
      return new VapiConnectionAuthenticationStrategy() {
         @Override
         public void onUserSessionStarted(HttpSessionEvent event) {
         }

         @Override
         public void onUserSessionEnded(HttpSessionEvent event, StubFactory stubFactory) {
         }

         // With this strategy, getClientId gives null and isSupportedClientId gives false, so the
         // manager's retry policy never builds a retry spec, and stub configurations get a null
         // security context.
         @Override
         public ExecutionContext.SecurityContext createSecurityContext(String clientId, StubFactory stubFactory) {
            return null;
         }

         @Override
         public String getClientId(ExecutionContext.SecurityContext context) {
            return null;
         }

         @Override
         public boolean isSupportedClientId(String clientId) {
            return false;
         }

         @Override
         public void clearState(String clientId) { }

         @Override
         public void clearAllState() { }
      };
   }

   private VapiConnectionControl newDummyConnectionControl() {
      return new VapiConnectionControl() {

         // The manager's retry policy still clears authenticator state, and closes the connection
         // on transport errors, before asking this; it then gives up after the first failure.
         @Override
         public boolean retryOnError(RuntimeException ex, RetryPolicy.RetryContext ctx,
               int invocationAttempt) {
            return false;
         }

         @Override
         public ApiProvider getApiProvider(ApiProvider originalProvider) {
            return originalProvider;
         }

      };
   }

   private KeystoreService newKeystoreServiceImpl(final KeyStore sslTrustKeystore) {
      return new KeystoreService() {
         @Override
         public KeyStore getKeyStore() {
            return sslTrustKeystore;
         }

         @Override
         public String getKeyStorePassword() {
            return null;
         }

         // Returns an empty array whatever the keystore holds; the manager's connect reads only
         // getKeyStore.
         public X509Certificate[] getSslTrustCertificates() {
            return new X509Certificate[0];
         }
      };
   }
}
