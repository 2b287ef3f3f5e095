/*
 * Builds and caches an authorization service client that talks to the local inventory service
 * sidecar over HTTP, and authenticates its session with a SAML token acquired with the machine
 * certificate and private key. getAuthzClient creates the client through connect on first use or
 * once the cached one is invalid. The client library calls the authentication strategy's login
 * when a session is needed, and that login runs retryLogin. retryLogin and close share one lock
 * and the session flag, and close drops the cached clients and the flag so a later getAuthzClient
 * reconnects from scratch.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthzServiceUtil {
    private static final Log _log = LogFactory.getLog(AuthzServiceUtil.class);
    private volatile AuthorizationServiceClient _authzClient;
    private ProviderClient _client;
    private static final String INVSVC_SIDECAR_URI = "http://localhost:1080/invsvc/";
    private volatile boolean _authzClientSessionEstablished = false;
    private ReentrantLock _authzSessionLock = new ReentrantLock();
    private static final int HTTP_TIMEOUT_IN_MILLISECONDS = 120000; // 2 mins
    /**
     * default STS token validity 24 hours..
     */
    private static final long TOKEN_LIFETIME_IN_SECS = 24 * 60 * 60;

    /**
     * The returned configuration's authentication strategy allows up to 5 login attempts. Its
     * login resets the session flag and delegates to retryLogin, so each re-authentication the
     * library requests normally acquires a fresh token.
     */
    private ClientFactory.Configuration createClientConfiguration() {
        final ClientFactory.Configuration cfg = new ClientFactory.Configuration() {
            /*
             * (non-Javadoc)
             *
             * @see
             * com.vmware.vim.query.client.ClientFactory.Configuration#
             * getAuthenticationStrategy()
             */
            @Override
            public AuthenticationStrategy getAuthenticationStrategy() {

                return new AuthenticationStrategy() {

                    /*
                     * (non-Javadoc)
                     *
                     * @see
                     * com.vmware.vim.query.client.AuthenticationStrategy#
                     * getMaxLoginAttempts()
                     */
                    @Override
                    public int getMaxLoginAttempts() {

                        return 5;
                    }

                    /*
                     * (non-Javadoc)
                     *
                     * @see
                     * com.vmware.vim.query.client.AuthenticationStrategy#
                     * login(com.vmware.vim.query.client.Client)
                     */
                    @Override
                    public void login(Client client) {

                        // Reset session flag to false and login again
                        _authzClientSessionEstablished = false;
                        retryLogin(client);
                    }
                };
            }

            /*
             * (non-Javadoc)
             *
             * @see
             * com.vmware.vim.query.client.ClientFactory.Configuration#
             * getClientConfig()
             */
            @Override
            public HttpClientConfiguration getClientConfig() {
                HttpClientConfiguration clientConfig = null;
                try {
                    clientConfig = HttpClientConfiguration.Factory.newInstance();
                    clientConfig.getHttpConfiguration().setTimeoutMs(HTTP_TIMEOUT_IN_MILLISECONDS);
                    // SSL initialization is switched off for this HTTP configuration; the sidecar
                    // URI used in connect is plain HTTP on localhost.
                    clientConfig.getHttpConfiguration().setInitializeSsl(false);
                } catch (Exception e) {
                    // Checked failures are wrapped so they can leave this interface method, which
                    // declares no checked exceptions.
                    throw new RuntimeException(e);
                }
                return clientConfig;
            }

            /*
             * (non-Javadoc)
             *
             * @see
             * com.vmware.vim.query.client.ClientFactory.Configuration#getVersion
             * ()
             */
            @Override
            public Class<?> getVersion() {
                return null;
            }
        };
        return cfg;
    }

    /**
     * Uses the first certificate of the "machine" store, with that store's private key, as
     * holder-of-key material. It requests a delegable token (delegationSpec true) valid for
     * TOKEN_LIFETIME_IN_SECS.
     */
    private SamlToken getSamlTokenForSolution() throws Exception {
        X509Certificate[] certs = ServiceUtil.getCertsFromStore("machine");
        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                ServiceUtil.getPrivateKey("machine"), certs[0], null);
        SecurityTokenService tokenService = ServiceUtil.getSecurityTokenService(hokConfig);
        TokenSpec.Builder builder = new TokenSpec.Builder(TOKEN_LIFETIME_IN_SECS);
        builder.delegationSpec(new TokenSpec.DelegationSpec(true, null));
        TokenSpec tokenSpec = builder.createTokenSpec();
        return tokenService.acquireTokenByCertificate(tokenSpec);
    }

    /**
     * Connect to the server and create the client
     *
     * @return the initialized authorization service client
     */
    private AuthorizationServiceClient connect() throws Exception {
        AuthorizationServiceClient localAuthzClient = null;

        try {
            _log.info("Creating AuthzClient");
            ClientFactory.Configuration cfg = createClientConfiguration();
            // The provider client is kept in a field so close can later log it out and close it;
            // each reconnect replaces it.
            _client = new ProviderClientFactoryImpl().createClient(new URI(INVSVC_SIDECAR_URI), cfg);
            localAuthzClient = _client.newAuthorizationServiceClient(false);
            localAuthzClient.init();
            _log.info("Created AuthzClient successfully");

        } catch (Exception e) {
            _log.error("Error creating authz client", e);
            // Rethrown after logging, so the caller sees the failure; AuthzPermissionValidator
            // logs it and retries on its next request.
            throw e;
        }
        return localAuthzClient;
    }

    /**
     * Like AuthzPermissionValidator, this creates a client when none exists or the cached one is
     * no longer valid.
     */
    public AuthorizationServiceClient getAuthzClient() throws Exception {
        AuthorizationServiceClient localAuthzClientRef = _authzClient;

        /**
         * Double-checked locking
         */
        if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
            synchronized (this) {
                localAuthzClientRef = _authzClient;
                if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
                    // If connect throws, the field keeps its old value and the exception
                    // propagates, so the next call tries again.
                    _authzClient = localAuthzClientRef = connect();
                }
            }
        }
        return _authzClient;
    }

    /**
     * Shutdown and logout errors are only logged. The finally block always clears both clients and
     * the session flag and releases the lock, so the next getAuthzClient call reconnects.
     */
    public void close() {
        try {
            _authzSessionLock.lock();
            if (_authzClient != null) {
                _authzClient.shutDown();
            }
            if (_client != null) {
                _client.getAuthenticationManager().logout();
                _client.close();
                _log.info("Closed AuthzClient successfully");
            }
        } catch (Exception ex) {
            _log.warn("Error while logging out of authz", ex);
        } finally {
            _authzClient = null;
            _client = null;
            _authzClientSessionEstablished = false;
            _authzSessionLock.unlock();
        }
    }

    /**
     * Runs under the lock shared with close, so a login never overlaps a shutdown.
     */
    private void retryLogin(Client providerClient) {
        assert (providerClient != null);
        try {
            _authzSessionLock.lock();
            // True here only if another thread finished a login after this caller's login() reset
            // the flag and before it got the lock; that thread's session is then reused.
            if (_authzClientSessionEstablished) {
                // session already established by another thread so re-use
                _log.info("Some other thread already established Authz session. so reuse");
                return;
            }
            QueryAuthenticationManager queryAuthenticationManager = providerClient.getAuthenticationManager();
            _log.info("AuthzClient session not authenticated, performing loginBySamlToken");
            SamlToken solutionUserToken = getSamlTokenForSolution();
            // The same machine private key that backs the token's holder-of-key config signs the
            // login.
            queryAuthenticationManager.loginBySamlToken(solutionUserToken, ServiceUtil.getPrivateKey("machine"));
            _authzClientSessionEstablished = true;
            _log.info("AuthzClient session authenticated successfully");
        } catch (Exception ex) {
            // Failures are logged, not thrown, so the strategy's login returns normally with the
            // flag false.
            _authzClientSessionEstablished = false;
            _log.error("AuthzClient session authentication failed with ", ex);
        } finally {
            _authzSessionLock.unlock();
        }
    }
}
