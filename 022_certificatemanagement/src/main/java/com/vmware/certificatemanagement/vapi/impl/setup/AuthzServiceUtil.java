/*
 * Builds and caches a client for the authorization service and keeps its session logged in.
 * getAuthzClient connects lazily. It picks the inventory service URL, which is a fixed local
 * sidecar address when the FIPS sidecar switch is on and otherwise the endpoint from ServiceUtil,
 * creates a provider client from that URL and a configuration, and initializes an authorization
 * client from it. The configuration's authentication strategy calls retryLogin, which gets a SAML
 * token for the machine solution user and logs in; a lock and a session flag make concurrent
 * logins happen once. close shuts the client and session down and resets that shared state.
 */
package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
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
 * Class to create a QueryClient, and the AuthzClient from that context
 *
 */
public class AuthzServiceUtil {
    private static final Log _log =
            LogFactory.getLog(AuthzServiceUtil.class);
    /**
     * Volatile so that the unsynchronized null-or-invalid check in getAuthzClient sees a client
     * assigned by another thread.
     */
    private volatile AuthorizationServiceClient _authzClient;
    /**
     * The provider client behind the authorization client; connect replaces it, and close logs it
     * out and closes it.
     */
    private ProviderClient _client;
    private static final String INVSVC_SIDECAR_URI="http://localhost:1080/invsvc/";
    /**
     * True after a successful login. retryLogin and close change it under _authzSessionLock, and
     * the strategy's login clears it before each attempt.
     */
    private volatile boolean _authzClientSessionEstablished;
    private ReentrantLock _authzSessionLock;
    /**
     * 2 * 60 * 1000 = 120000 ms, a two-minute HTTP timeout.
     */
    private static final int HTTP_TIMEOUT_IN_MILLISECONDS = 2 * 60 * 1000;
    /**
     * 24 * 60 * 60 = 86400 seconds, so each requested token lives one day.
     */
    private static final long TOKEN_LIFETIME_IN_SECS = 24 * 60 * 60;


    public AuthzServiceUtil() {
        _authzClientSessionEstablished = false;
        _authzSessionLock = new ReentrantLock();
    }

    private ClientFactory.Configuration createClientConfiguration() {
        ClientFactory.Configuration cfg =  new ClientFactory.Configuration() {
            @Override
            public Class<?> getVersion() {
                return null;
            }

            @Override
            public HttpClientConfiguration getClientConfig() {
                HttpClientConfiguration clientConfig = null;
                try {
                    clientConfig = HttpClientConfiguration.Factory.newInstance();
                    clientConfig.getHttpConfiguration().setTimeoutMs(
                            HTTP_TIMEOUT_IN_MILLISECONDS);
                    // With the sidecar switch on, the HTTP client does not set up SSL itself,
                    // matching the plain http sidecar URL that connect chooses in that case.
                    if (FeatureStateSwitch.getVcFipsSidecar()) {
                        clientConfig.getHttpConfiguration().setInitializeSsl(
                                false);
                    }
                    return clientConfig;
                } catch (Exception e) {
                    // Checked failures are rethrown unchecked because this interface method cannot
                    // declare them.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public AuthenticationStrategy getAuthenticationStrategy() {
                return new AuthenticationStrategy() {
                    @Override
                    public int getMaxLoginAttempts() {
                        // The client library may call login up to five times.
                        return 5;
                    }

                    @Override
                    public void login(Client client) {
                        // Clearing the flag first makes retryLogin perform a real login instead of
                        // taking its reuse branch.
                        _authzClientSessionEstablished = false;
                        retryLogin(client);
                    }
                };
            }
        };

        return cfg;
    }

    private SamlToken getSamlTokenForSolution() throws Exception {
        // The first certificate of the machine store is paired with the machine private key as
        // holder-of-key material; an empty store fails at certs[0].
        X509Certificate[] certs = ServiceUtil.getCertsFromStore("machine");
        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                ServiceUtil.getPrivateKey("machine"), certs[0], null);
        SecurityTokenService tokenService = ServiceUtil.getSecurityTokenService(hokConfig);
        TokenSpec.Builder builder =
                new TokenSpec.Builder(TOKEN_LIFETIME_IN_SECS);
        // The true flag asks for a delegable token, with no named delegate.
        builder.delegationSpec(new TokenSpec.DelegationSpec(true, null));
        TokenSpec tokenSpec = builder.createTokenSpec();
        return tokenService.acquireTokenByCertificate(tokenSpec);
    }

    private AuthorizationServiceClient connect() throws Exception {
        AuthorizationServiceClient localAuthzClient = null;
        try {
            _log.info("Creating AuthzClient");
            URI invsvcURI;
            // The switch is read on every connect, so the URL follows its current state.
            if (FeatureStateSwitch.getVcFipsSidecar()) {
                _log.debug("Using Sidecar urls as VC_FIPS_SIDECAR is enabled.");
                invsvcURI = URI.create(INVSVC_SIDECAR_URI);
            } else {
                ServiceRegistration.Endpoint ep = ServiceUtil.getISEndpoint();
                invsvcURI = ep.getUrl();
            }
            ClientFactory.Configuration cfg = createClientConfiguration();
            // The provider client is kept in _client so that close can later log it out and close
            // it.
            _client = new ProviderClientFactoryImpl().createClient(invsvcURI, cfg);
            localAuthzClient = _client.newAuthorizationServiceClient(false);
            // The client is initialized before it is returned, so callers always get one that has
            // been initialized.
            localAuthzClient.init();
            _log.info("Created AuthzClient successfully");
            return localAuthzClient;
        } catch (Exception e) {
            _log.error("Error creating authz client", e);
            // Rethrown after logging, so getAuthzClient leaves the cached client unchanged and the
            // next call tries again.
            throw e;
        }
    }

    /**
     * Double-checked lazy connect. If connect throws, the field keeps its old value and the next
     * call tries again.
     */
    public AuthorizationServiceClient getAuthzClient() throws Exception {
        AuthorizationServiceClient localAuthzClientRef = _authzClient;
        if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
            // Locks on this instance, which is separate from _authzSessionLock; connecting and
            // logging in are serialized independently.
            synchronized (this) {
                localAuthzClientRef = _authzClient;
                if (localAuthzClientRef == null || !localAuthzClientRef.isValid()) {
                    _authzClient = localAuthzClientRef = connect();
                }
            }
        }
        return _authzClient;
    }

    /**
     * Holds the session lock so it cannot overlap a login. The finally block clears every field
     * even when shutdown or logout throws, so the next getAuthzClient connects from scratch.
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

    private void retryLogin(Client providerClient) {
        // This check runs only when assertions are enabled.
        assert (providerClient != null);
        try {
            _authzSessionLock.lock();
            // A thread that waited on the lock while another thread logged in finds the flag set
            // and skips a second login.
            if (_authzClientSessionEstablished) {
                _log.debug("Some other thread already established Authz session. so reuse");
            } else {
                QueryAuthenticationManager queryAuthenticationManager = providerClient.getAuthenticationManager();

                _log.info(
                        "AuthzClient session not authenticated, performing loginBySamlToken");

                // A fresh token is acquired for every login, and the machine private key is read
                // again for the login call.
                SamlToken solutionUserToken = getSamlTokenForSolution();
                queryAuthenticationManager.loginBySamlToken(
                        solutionUserToken, ServiceUtil.getPrivateKey("machine"));

                _authzClientSessionEstablished = true;
                _log.info("AuthzClient session authenticated successfully");
            }
        } catch (Exception ex) {
            // The failure is logged and swallowed, and the flag stays false, so the next login
            // call tries again.
            _authzClientSessionEstablished = false;
            _log.error("AuthzClient session authentication failed with ", ex);
        } finally {
            _authzSessionLock.unlock();
        }
    }
}
