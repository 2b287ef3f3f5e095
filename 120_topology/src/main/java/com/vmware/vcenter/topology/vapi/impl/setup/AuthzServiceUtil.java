/*
 * Creates and caches a client for the authorization service: connect looks up the IS endpoint,
 * builds a provider client whose login uses a SAML token acquired from the STS with the machine
 * certificate and key, then creates and initializes the authorization client. getAuthzClient
 * reconnects whenever the cached client is missing or no longer valid. close logs out, shuts both
 * clients down and clears them, so the next getAuthzClient builds a new connection.
 */
package com.vmware.vcenter.topology.vapi.impl.setup;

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

import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthzServiceUtil {
    private static final Log _log = LogFactory.getLog(AuthzServiceUtil.class);
    private AuthorizationServiceClient _authzClient;
    private ProviderClient _client;
    /**
     * One HTTP configuration created once and shared by every client this class builds.
     */
    private static HttpClientConfiguration _clientConfig;

    static {
        _clientConfig = HttpClientConfiguration.Factory.newInstance();
    }

    private ClientFactory.Configuration createClientConfiguration() {
        return new ClientFactory.Configuration() {
            @Override
            public AuthenticationStrategy getAuthenticationStrategy() {
                return new AuthenticationStrategy() {
                    @Override
                    public int getMaxLoginAttempts() {
                        // Caps how many times the query client may retry login.
                        return 5;
                    }

                    @Override
                    public void login(Client client) {
                        QueryAuthenticationManager queryAuthenticationManager =
                            client.getAuthenticationManager();
                        try {
                            _log.info("Session not authenticated, performing login");
                            SamlToken token = getSamlTokenForSolution();
                            queryAuthenticationManager.loginBySamlToken(token,
                                ServiceUtil.getPrivateKey("machine"));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                };
            }

            @Override
            public HttpClientConfiguration getClientConfig() {
                return _clientConfig;
            }

            @Override
            public Class<?> getVersion() {
                return null;
            }
        };
    }

    private SamlToken getSamlTokenForSolution() throws Exception {
        ServiceRegistration.Endpoint[] eps = ServiceUtil.getSsoAndStsEndPoint();
        // The first certificate of the machine store is used as the holder-of-key certificate,
        // paired with the machine private key.
        X509Certificate[] certs = ServiceUtil.getCertsFromStore("machine"); // solution identity
        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
            new SecurityTokenServiceConfig.HolderOfKeyConfig(ServiceUtil.getPrivateKey("machine"),
                certs[0], null);
        // The first two endpoints are passed in order as the SSO and STS endpoints.
        SecurityTokenService tokenService =
            ServiceUtil.getSecurityTokenService(eps[0], eps[1], hokConfig);

        // create token spec
        TokenSpec.Builder builder = new TokenSpec.Builder(5 * 60);
        // Delegatable token
        builder.delegationSpec(new TokenSpec.DelegationSpec(true /* delegateable */, null));
        // The lifetime given to the builder is 5 * 60 = 300, and the delegation spec marks the
        // token as delegatable.
        TokenSpec tokenSpec = builder.createTokenSpec();

        return tokenService.acquireTokenByCertificate(tokenSpec);
    }

    private void connect() throws Exception {
        try {
            ServiceRegistration.Endpoint ep = ServiceUtil.getISEndpoint();

            ClientFactory.Configuration cfg = createClientConfiguration();
            _client = new ProviderClientFactoryImpl().createClient(ep.getUrl(), cfg);

            // init must run before the client is handed out by getAuthzClient.
            _authzClient = _client.newAuthorizationServiceClient(false);
            _authzClient.init();
        } catch (Exception e) {
            _log.error("Error creating authz client", e);
            // Logged here and rethrown, so the validator can log it again and deny the request.
            throw e;
        }
    }

    public AuthorizationServiceClient getAuthzClient() throws Exception {
        // Rebuilds the provider client and the authorization client together when the cached one
        // is absent or invalid.
        if (_authzClient == null || !_authzClient.isValid()) {
            connect();
        }
        return _authzClient;
    }

    public void close() {
        try {
            // Any exception skips the remaining steps and is only logged as a warning; the finally
            // block still clears both fields so a later getAuthzClient reconnects.
            _client.getAuthenticationManager().logout();
            if (_authzClient != null) {
                _authzClient.shutDown();
            }
            if (_client != null) {
                _client.close();
            }
        } catch (Exception ex) {
            _log.warn("Error while logging out of authz");
        } finally {
            _authzClient = null;
            _client = null;
        }
    }
}
