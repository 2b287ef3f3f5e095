/*
 * Creates and caches the authorization service client and keeps its session logged in with a SAML
 * token acquired with the machine certificate and key. getAuthzClient connects lazily through a
 * provider client built from a custom configuration. That configuration's authentication strategy
 * calls retryLogin whenever the query client needs a login, and retryLogin logs in under
 * _authzSessionLock. close shuts down the client, logs out and clears all cached state under the
 * same lock, so a later getAuthzClient reconnects from scratch.
 */
package com.vmware.vcenter.activedirectory.vapi.authz;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Authz Service Client initialization and helper class
 */
public class AuthzServiceUtil {

    private final static Log _log = LogFactory.getLog(AuthzServiceUtil.class);

    // Cached authz client and the provider client it was created from
    private volatile AuthorizationServiceClient _authzClient;
    /**
     * Kept so close can log out of and close the provider that the cached authz client was created
     * from.
     */
    private ProviderClient _client;

    // Whether the authz client session is logged in; guarded by _authzSessionLock
    private volatile boolean _authzClientSessionEstablished = false;
    /**
     * Serializes retryLogin and close so a login and a teardown never interleave.
     */
    private ReentrantLock _authzSessionLock = new ReentrantLock();

    /**
     * 120000 ms is two minutes, applied as the HTTP timeout at 406.
     */
    private static final int HTTP_TIMEOUT_IN_MILLISECONDS = 120000; // 2 minutes

    /**
     * 86400 s is 24 hours, the token lifetime requested at 433.
     */
    private static final long TOKEN_LIFETIME_IN_SECS = 86400; // 24 hrs

    private ClientFactory.Configuration createClientConfiguration() {
        ClientFactory.Configuration cfg = new ClientFactory.Configuration() {

            @Override
            public Class<?> getVersion() {
                return null;
            }

            @Override
            public AuthenticationStrategy getAuthenticationStrategy() {
                return new AuthenticationStrategy() {

                    // Caps how many login attempts the query client makes through this strategy.
                    @Override
                    public int getMaxLoginAttempts() {
                        // Set max login attempts to some number
                        return 5;
                    }

                    @Override
                    public void login(Client client) {

                        // Authz client session is not authenticated, so reinitialize
                        _authzClientSessionEstablished = false;
                        retryLogin(client);
                    }

                };
            }

            @Override
            public HttpClientConfiguration getClientConfig() {
                HttpClientConfiguration clientConfig = null;
                // Factory failures are rethrown unchecked, so they surface to whoever asks the
                // configuration for its client settings.
                try {
                    clientConfig = HttpClientConfiguration.Factory.newInstance();
                    clientConfig.getHttpConfiguration().setTimeoutMs(HTTP_TIMEOUT_IN_MILLISECONDS);
                    clientConfig.getHttpConfiguration().setInitializeSsl(false);
                    return clientConfig;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        };
        return cfg;
    }

    /**
     * Builds an STS client from the admin-server and STS endpoints with a holder-of-key config
     * made of the machine private key and the first machine certificate. It then requests a
     * 24-hour token marked delegable, signed with that key.
     */
    private SamlToken getSamlTokenForSolution() throws Exception {

        // Get solution specific token

        // Get the STS endpoint and admin server endpoint
        URI ssoUri = SidecarServiceEndpoint.ADMIN_SERVER_ENDPOINT.getUrl().toURI();
        URI stsUri = SidecarServiceEndpoint.STS_ENDPOINT.getUrl().toURI();

        // Get the certificates of the service
        X509Certificate[] certs = ServiceUtil.getCertsFromStore("machine");

        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                ServiceUtil.getPrivateKey("machine"), certs[0], null);

        SecurityTokenService tokenService = ServiceUtil.getSecurityTokenService(ssoUri, stsUri, hokConfig);

        TokenSpec.Builder builder = new TokenSpec.Builder(TOKEN_LIFETIME_IN_SECS);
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
            // Stored as a side effect so close can later log out of and close this provider
            // client.
            _client = new ProviderClientFactoryImpl().createClient(invsvcUri, cfg);
            localAuthzClient = _client.newAuthorizationServiceClient(false);

            localAuthzClient.init();

            _log.info("Created AuthzClient successfully");

        } catch (Exception ex) {
            _log.error("Error creating authz client", ex);
            // Rethrown so getAuthzClient leaves its cached client unchanged and the caller sees
            // the failure.
            throw ex;
        }
        return localAuthzClient;
    }

    /**
     * Double-checked locking on this object: only one thread calls connect when the cached client
     * is missing or invalid, and exceptions from connect propagate to the caller.
     */
    public AuthorizationServiceClient getAuthzClient() throws Exception {

        AuthorizationServiceClient localAuthzClientRef = _authzClient;
        if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
            synchronized (this) {
                localAuthzClientRef = _authzClient;
                if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
                    _authzClient = localAuthzClientRef = connect();
                }
            }
        }
        return _authzClient;
    }

    public void close() {
        try {
            // Holding the session lock keeps a concurrent retryLogin from logging in while the
            // client is torn down.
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
            // State is cleared even if shutdown or logout failed, so the next getAuthzClient
            // always reconnects.
            _authzClient = null;
            _client = null;
            _authzClientSessionEstablished = false;
            _authzSessionLock.unlock();
        }
    }

    /**
     * Called by the authentication strategy; the first thread to get the lock logs in and others
     * reuse that session. Failures are only logged and leave the flag false, so the next login
     * callback tries again.
     */
    private void retryLogin(Client providerClient) {

        // Checked only when assertions are enabled.
        assert (providerClient != null);

        try {

            _authzSessionLock.lock();

            if (_authzClientSessionEstablished) {
                _log.debug("Some other thread already established Authz session. so reuse");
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
            // just log the exception and mark the session as not established
            _authzClientSessionEstablished = false;
            _log.error("AuthzClient session authentication failed with ", ex);
            return;
        } finally {
            _authzSessionLock.unlock();
        }
    }
}
